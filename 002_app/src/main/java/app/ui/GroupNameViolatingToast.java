/*
 * Fixed failure toast showing the group_call_invalid_name_toast_text resource with
 * Constants2.GROUP_NAME_ICON. Its severity, text and icon are the same for every instance.
 */
package app.ui;

public final class GroupNameViolatingToast implements ToastSpec {
    /**
     * Shared instance built through the int constructor, which ignores its argument.
     */
    public static final GroupNameViolatingToast INSTANCE = new GroupNameViolatingToast(0);
    public static final Integer icon = Constants2.GROUP_NAME_ICON;
    public static final Severity severity = Severity.Fail;

    public GroupNameViolatingToast() {
    }

    public GroupNameViolatingToast(int unused) {
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    @Override
    public int getTextResId() {
        return R.string.group_call_invalid_name_toast_text;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Equality depends only on the type because the class carries no state, and hashCode is a
     * matching constant.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof GroupNameViolatingToast;
    }

    @Override
    public int hashCode() {
        return -1031735992;
    }

    @Override
    public String toString() {
        return "GroupNameViolatingToast";
    }
}
