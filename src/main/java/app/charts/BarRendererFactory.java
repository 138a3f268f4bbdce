/*
 * Produces a new BarRenderer on each create() call, and INSTANCE gives callers one shared factory
 * to hold.
 */
package app.charts;

import app.charts.factory.RendererFactory;
import app.charts.render.Renderer;
import app.charts.renderers.BarRenderer;

public class BarRendererFactory extends RendererFactory
{
    public static final BarRendererFactory INSTANCE = new BarRendererFactory();

    @Override
    public Renderer create() {
        return new BarRenderer();
    }
}
