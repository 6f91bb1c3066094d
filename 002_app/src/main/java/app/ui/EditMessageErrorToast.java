/*
 * Fixed failure toast showing the edit_message_128_toast_text resource with Constants2.EDIT_ICON.
 * Severity, text and icon are constants shared by all instances.
 */
package app.ui;

public final class EditMessageErrorToast implements ToastSpec {
    /**
     * Shared instance built with the int constructor, which ignores its argument.
     */
    public static final EditMessageErrorToast INSTANCE = new EditMessageErrorToast(0);
    public static final Integer icon = Constants2.EDIT_ICON;
    public static final Severity severity = Severity.Fail;

    public EditMessageErrorToast() {
    }

    public EditMessageErrorToast(int unused) {
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    @Override
    public int getTextResId() {
        return R.string.edit_message_128_toast_text;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Equality is by type alone because the class has no instance state, and hashCode returns one
     * constant to stay consistent.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof EditMessageErrorToast;
    }

    @Override
    public int hashCode() {
        return -1131254382;
    }

    @Override
    public String toString() {
        return "EditMessageErrorToast";
    }
}
