/*
 * Thin final subclass that only passes a GraphQLEditor to BaseWrapper2.
 */
package app.ui;

public final class DelegatingWrapper extends BaseWrapper2 {
    public DelegatingWrapper(GraphQLEditor editor) {
        super(editor);
    }
}
