/*
 * Describes one failure toast. Its severity, text resource and icon are all class constants, so
 * every instance shows the same toast.
 */
package app.ui;

public final class CharacterLimitToast implements ToastSpec {
    /**
     * Shared instance built through the int constructor, which ignores its argument.
     */
    public static final CharacterLimitToast INSTANCE = new CharacterLimitToast(0);
    public static final Integer icon = Constants2.CHARACTER_LIMIT_ICON;
    public static final Severity severity = Severity.Fail;

    public CharacterLimitToast() {
    }

    public CharacterLimitToast(int unused) {
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    @Override
    public int getTextResId() {
        return R.string.character_limit_error_toast_text;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Any two instances are equal because the class has no instance state, and hashCode returns a
     * fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CharacterLimitToast;
    }

    @Override
    public int hashCode() {
        return 193784523;
    }

    @Override
    public String toString() {
        return "CharacterLimitToast";
    }
}
