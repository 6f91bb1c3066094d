package app.ui;

/**
 * Mutable box holding a single PayloadModel field, with no behavior.
 */
public final class PayloadHolder10 {
    public PayloadModel payload;
}
