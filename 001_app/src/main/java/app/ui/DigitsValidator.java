package app.ui;

/**
 * Validator that shows an error when a numeric-only text field contains non-digit
 * characters.
 */
public final class DigitsValidator implements PlaybackController {
    public static final DigitsValidator INSTANCE = new DigitsValidator();

    public TextFieldConfig getLimit() { return null; }
    public void onAttach(Input2 activity) {}

    public void validate(Disposable4 state) {
        NullChecks.requireNonNull(state);
        String digits = ((Object) state.text).toString();
        // Empty text passes. The loop stops at the first non-digit, so showError runs at most
        // once.
        for (int i = 0; i < digits.length(); i++) {
            if (!Character.isDigit(digits.charAt(i))) {
                state.showError();
                return;
            }
        }
    }
}
