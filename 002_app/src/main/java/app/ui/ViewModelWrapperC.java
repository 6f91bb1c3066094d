/*
 * A BaseWrapper2 that forwards its GraphQLEditor upward and also implements WrapperInterface.
 */
package app.ui;

public final class ViewModelWrapperC extends BaseWrapper2 implements WrapperInterface {
    public ViewModelWrapperC(GraphQLEditor editor) {
        super(editor);
    }
}
