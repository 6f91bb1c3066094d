/*
 * Produces a RenderResult from factory, layout, binder, object and long inputs.
 */
package app.ui;

public interface Renderer2 {
    RenderResult render(FieldFactory fieldFactory, LayoutContext layoutContext, BinderContext binderContext, Object obj, long j);
}
