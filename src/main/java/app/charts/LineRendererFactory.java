/*
 * Produces a new LineRenderer on each create() call, and INSTANCE gives callers one shared factory
 * to hold.
 */
package app.charts;

import app.charts.factory.RendererFactory;
import app.charts.render.Renderer;
import app.charts.renderers.LineRenderer;

public class LineRendererFactory extends RendererFactory
{
    public static final LineRendererFactory INSTANCE = new LineRendererFactory();

    @Override
    public Renderer create() {
        return new LineRenderer();
    }
}
