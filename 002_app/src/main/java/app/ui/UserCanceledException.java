/*
 * Coded exception using the user-cancel code, whose isUserCanceled always reports true.
 */
package app.ui;

public final class UserCanceledException extends CodedExceptionBase {
    public UserCanceledException(CodecResult codecResult) {
        super(Constants2.USER_CANCELED_CODE, "User Canceled", codecResult);
    }

    @Override
    public final boolean isUserCanceled() {
        return true;
    }
}
