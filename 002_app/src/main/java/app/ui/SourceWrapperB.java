/*
 * A BaseWrapper2 and WrapperInterface built only from a UserDictBuilder.
 */
package app.ui;

public final class SourceWrapperB extends BaseWrapper2 implements WrapperInterface {
    public SourceWrapperB(UserDictBuilder userDictBuilder) {
        super(userDictBuilder);
    }
}
