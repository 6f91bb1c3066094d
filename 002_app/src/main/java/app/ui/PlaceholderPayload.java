package app.ui;

/**
 * Has no fields, and both constructors do nothing; the int argument is ignored.
 */
public final class PlaceholderPayload extends FormAnswerValidator {

    public PlaceholderPayload() {
    }

    public PlaceholderPayload(int i) {
    }
}
