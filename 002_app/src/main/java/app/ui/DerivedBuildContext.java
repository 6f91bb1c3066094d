/*
 * BuildContext subtype that only passes its RenderContext to the superclass.
 */
package app.ui;

public final class DerivedBuildContext extends BuildContext {
    public DerivedBuildContext(RenderContext renderContext) {
        super(renderContext);
    }
}
