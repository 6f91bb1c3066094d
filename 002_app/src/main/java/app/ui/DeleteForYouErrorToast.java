/*
 * Fixed failure toast whose text is the disabled_delete_for_you_toast_text resource and whose icon
 * is Constants2.DELETE_FOR_YOU_ICON. Every instance returns these same constants.
 */
package app.ui;

public final class DeleteForYouErrorToast implements ToastSpec {
    /**
     * Shared instance created through the int constructor, whose argument is ignored.
     */
    public static final DeleteForYouErrorToast INSTANCE = new DeleteForYouErrorToast(0);
    public static final Integer icon = Constants2.DELETE_FOR_YOU_ICON;
    public static final Severity severity = Severity.Fail;

    public DeleteForYouErrorToast() {
    }

    public DeleteForYouErrorToast(int unused) {
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    @Override
    public int getTextResId() {
        return R.string.disabled_delete_for_you_toast_text;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Any two instances compare equal because the class holds no fields, and hashCode is a
     * constant that agrees with this.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DeleteForYouErrorToast;
    }

    @Override
    public int hashCode() {
        return -268105558;
    }

    @Override
    public String toString() {
        return "DeleteForYouErrorToast";
    }
}
