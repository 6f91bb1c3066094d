/*
 * Immutable success flag with optional error text, plus a readable toString.
 */
package app.ui;

public final class SuccessState2 {
    public final boolean succeeded;
    public final String errorMessage;

    public SuccessState2(boolean succeeded, String errorMessage) {
        this.succeeded = succeeded;
        this.errorMessage = errorMessage;
    }

    @Override
    public final String toString() {
        String description = this.succeeded ? "Succeeded" : "Failed";
        String errMessage = "<none>";
        String message = this.errorMessage;
        if (message != null) {
            errMessage = message;
        }
        return StringUtils.concat("[Success State: ", description, " Err Msg If Present: ", errMessage, "]");
    }
}
