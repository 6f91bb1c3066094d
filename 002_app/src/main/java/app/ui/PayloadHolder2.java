package app.ui;

/**
 * Wraps a single public, mutable PayloadData field.
 */
public final class PayloadHolder2 extends FormAnswerValidator {

    public PayloadData payload;
}
