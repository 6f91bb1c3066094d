/*
 * Final WrapperInterface implementation over BaseWrapper2 that forwards its editor to the
 * superclass.
 */
package app.ui;

public final class BaseWrapperImplC extends BaseWrapper2 implements WrapperInterface {

    public BaseWrapperImplC(GraphQLEditor graphQLEditor) {
        super(graphQLEditor);
    }
}
