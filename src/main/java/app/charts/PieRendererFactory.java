/*
 * Produces a new PieRenderer on each create() call, and INSTANCE gives callers one shared factory
 * to hold.
 */
package app.charts;

import app.charts.factory.RendererFactory;
import app.charts.render.Renderer;
import app.charts.renderers.PieRenderer;

public class PieRendererFactory extends RendererFactory
{
    public static final PieRendererFactory INSTANCE = new PieRendererFactory();

    @Override
    public Renderer create() {
        return new PieRenderer();
    }
}
