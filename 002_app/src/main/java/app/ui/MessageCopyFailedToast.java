/*
 * Fixed failure toast showing the direct_message_copy_failure resource with
 * Constants2.MESSAGE_COPY_ICON. Its severity, text and icon are class constants shared by every
 * instance.
 */
package app.ui;

public final class MessageCopyFailedToast implements ToastSpec {
    /**
     * Shared instance created with the int constructor, whose argument is ignored.
     */
    public static final MessageCopyFailedToast INSTANCE = new MessageCopyFailedToast(0);
    public static final Integer icon = Constants2.MESSAGE_COPY_ICON;
    public static final Severity severity = Severity.Fail;

    public MessageCopyFailedToast() {
    }

    public MessageCopyFailedToast(int unused) {
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    @Override
    public int getTextResId() {
        return R.string.direct_message_copy_failure;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Any two instances are equal because the class holds no state, and hashCode returns a fixed
     * constant in agreement.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MessageCopyFailedToast;
    }

    @Override
    public int hashCode() {
        return -780043560;
    }

    @Override
    public String toString() {
        return "MessageCopyFailedToast";
    }
}
