/*
 * Singleton validator that scans the text character by character and shows an error at the first
 * non-digit; otherwise it parses the digits and shows an error for values above 100.
 */
package app.ui;

/**
 * Validator that shows an error when a text field holds anything but digits
 * or a number above 100.
 */
public final class NumericLimitValidator implements PlaybackController {
    public static final NumericLimitValidator INSTANCE = new NumericLimitValidator();

    public TextFieldConfig getLimit() { return null; }
    public void onAttach(Input2 activity) {}

    public void validate(Disposable4 state) {
        NullChecks.requireNonNull(state);
        String digits = ((Object) state.text).toString();
        int i = 0;
        while (true) {
            if (i >= digits.length()) {
                Number parsed = NumberParser.parseNumber(digits);
                // For example, "100" passes, "101" shows an error, and "1a" fails in the scan
                // before any parsing; a null parse result shows no error.
                if (parsed != null && parsed.intValue() > 100) {
                    state.showError();
                }
                return;
            }
            if (!Character.isDigit(digits.charAt(i))) {
                state.showError();
                return;
            }
            i++;
        }
    }
}
