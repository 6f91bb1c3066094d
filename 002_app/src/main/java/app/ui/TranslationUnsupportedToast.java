/*
 * Fixed failure toast showing the translations_unsupported_toast_text resource with
 * Constants2.TRANSLATION_ICON. The severity, text and icon are class constants, so all instances
 * render alike.
 */
package app.ui;

public final class TranslationUnsupportedToast implements ToastSpec {
    /**
     * Shared instance built through the int constructor, which ignores its argument.
     */
    public static final TranslationUnsupportedToast INSTANCE = new TranslationUnsupportedToast(0);
    public static final Integer icon = Constants2.TRANSLATION_ICON;
    public static final Severity severity = Severity.Fail;

    public TranslationUnsupportedToast() {
    }

    public TranslationUnsupportedToast(int unused) {
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    @Override
    public int getTextResId() {
        return R.string.translations_unsupported_toast_text;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Equality is by type alone because the class holds no state, and hashCode returns one
     * constant to stay consistent with it.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TranslationUnsupportedToast;
    }

    @Override
    public int hashCode() {
        return 2115589977;
    }

    @Override
    public String toString() {
        return "TranslationUnsupportedToast";
    }
}
