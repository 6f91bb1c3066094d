/*
 * Fixed failure toast showing the translations_too_long_toast_text resource with
 * Constants2.TRANSLATION_ICON. Its severity, text and icon are identical for every instance.
 */
package app.ui;

public final class TranslationTooLongToast implements ToastSpec {
    /**
     * Shared instance from the int constructor, whose argument is ignored.
     */
    public static final TranslationTooLongToast INSTANCE = new TranslationTooLongToast(0);
    public static final Integer icon = Constants2.TRANSLATION_ICON;
    public static final Severity severity = Severity.Fail;

    public TranslationTooLongToast() {
    }

    public TranslationTooLongToast(int unused) {
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    @Override
    public int getTextResId() {
        return R.string.translations_too_long_toast_text;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Every instance equals every other because there is no instance state, and the constant
     * hashCode keeps hashing consistent.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TranslationTooLongToast;
    }

    @Override
    public int hashCode() {
        return -863948802;
    }

    @Override
    public String toString() {
        return "TranslationTooLongToast";
    }
}
