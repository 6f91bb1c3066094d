/*
 * Final BaseWrapper2 subclass that implements WrapperInterface and passes the editor to its
 * superclass.
 */
package app.ui;

public final class BaseWrapperImplA extends BaseWrapper2 implements WrapperInterface {

    public BaseWrapperImplA(GraphQLEditor graphQLEditor) {
        super(graphQLEditor);
    }
}
