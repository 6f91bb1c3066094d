/*
 * Fixed toast showing the translations_not_needed_toast_text resource with
 * Constants2.TRANSLATION_NOT_NEEDED_ICON. It is the only toast here with Severity.Info rather than
 * Severity.Fail.
 */
package app.ui;

public final class TranslationNotNeededToast implements ToastSpec {
    /**
     * Shared instance created with the int constructor, which ignores its argument.
     */
    public static final TranslationNotNeededToast INSTANCE = new TranslationNotNeededToast(0);
    public static final Integer icon = Constants2.TRANSLATION_NOT_NEEDED_ICON;
    public static final Severity severity = Severity.Info;

    public TranslationNotNeededToast() {
    }

    public TranslationNotNeededToast(int unused) {
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    @Override
    public int getTextResId() {
        return R.string.translations_not_needed_toast_text;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Any two instances are equal because the class carries no fields, and hashCode returns a
     * fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TranslationNotNeededToast;
    }

    @Override
    public int hashCode() {
        return 753244870;
    }

    @Override
    public String toString() {
        return "TranslationNotNeededToast";
    }
}
