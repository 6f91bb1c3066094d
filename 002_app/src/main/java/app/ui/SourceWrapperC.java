/*
 * A BaseWrapper2 and WrapperInterface built only from a UserDictBuilder.
 */
package app.ui;

public final class SourceWrapperC extends BaseWrapper2 implements WrapperInterface {
    public SourceWrapperC(UserDictBuilder userDictBuilder) {
        super(userDictBuilder);
    }
}
