/*
 * A BaseWrapper2 that forwards its GraphQLEditor upward and also implements WrapperInterface.
 */
package app.ui;

public final class ViewModelWrapperB extends BaseWrapper2 implements WrapperInterface {
    public ViewModelWrapperB(GraphQLEditor editor) {
        super(editor);
    }
}
