/*
 * A BaseWrapper2 and WrapperInterface built only from a UserDictBuilder.
 */
package app.ui;

public final class SourceWrapperA extends BaseWrapper2 implements WrapperInterface {
    public SourceWrapperA(UserDictBuilder userDictBuilder) {
        super(userDictBuilder);
    }
}
