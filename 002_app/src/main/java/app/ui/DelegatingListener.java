/*
 * Hands a GraphQLEditor to BaseWrapper2 and declares WrapperInterface on top.
 */
package app.ui;

public final class DelegatingListener extends BaseWrapper2 implements WrapperInterface {
    public DelegatingListener(GraphQLEditor editor) {
        super(editor);
    }
}
