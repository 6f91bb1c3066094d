/*
 * A BaseWrapper2 subclass that only forwards its GraphQLEditor to the superclass.
 */
package app.ui;

public final class ViewModelWrapperA extends BaseWrapper2 {
    public ViewModelWrapperA(GraphQLEditor editor) {
        super(editor);
    }
}
