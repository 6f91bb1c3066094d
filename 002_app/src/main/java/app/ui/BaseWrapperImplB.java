/*
 * Final BaseWrapper2 subclass for WrapperInterface whose constructor only hands the editor up.
 */
package app.ui;

public final class BaseWrapperImplB extends BaseWrapper2 implements WrapperInterface {

    public BaseWrapperImplB(GraphQLEditor graphQLEditor) {
        super(graphQLEditor);
    }
}
