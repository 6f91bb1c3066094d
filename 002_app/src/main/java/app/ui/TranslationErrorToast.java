/*
 * Fixed failure toast using Constants2.TRANSLATION_ICON with the direct_message_copy_failure text
 * resource. Its severity, text and icon are class constants shared by all instances.
 */
package app.ui;

public final class TranslationErrorToast implements ToastSpec {
    /**
     * Shared instance built through the int constructor, whose argument is ignored.
     */
    public static final TranslationErrorToast INSTANCE = new TranslationErrorToast(0);
    public static final Integer icon = Constants2.TRANSLATION_ICON;
    public static final Severity severity = Severity.Fail;

    public TranslationErrorToast() {
    }

    public TranslationErrorToast(int unused) {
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
     * Equality depends only on the type because the class has no state, and hashCode is a constant
     * in agreement.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TranslationErrorToast;
    }

    @Override
    public int hashCode() {
        return -1107809114;
    }

    @Override
    public String toString() {
        return "TranslationErrorToast";
    }
}
