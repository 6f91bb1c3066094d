/*
 * Fixed failure toast showing the edit_message_15min_toast_text resource. It uses the same
 * Constants2.EDIT_ICON as EditMessageErrorToast, and all its values are class constants.
 */
package app.ui;

public final class EditPastFifteenMinErrorToast implements ToastSpec {
    /**
     * Shared instance from the int constructor, whose argument is ignored.
     */
    public static final EditPastFifteenMinErrorToast INSTANCE = new EditPastFifteenMinErrorToast(0);
    public static final Integer icon = Constants2.EDIT_ICON;
    public static final Severity severity = Severity.Fail;

    public EditPastFifteenMinErrorToast() {
    }

    public EditPastFifteenMinErrorToast(int unused) {
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    @Override
    public int getTextResId() {
        return R.string.edit_message_15min_toast_text;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Every instance equals every other because there is no instance state, and the constant
     * hashCode keeps hashing consistent with that.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof EditPastFifteenMinErrorToast;
    }

    @Override
    public int hashCode() {
        return 1527034650;
    }

    @Override
    public String toString() {
        return "EditPastFifteenMinErrorToast";
    }
}
