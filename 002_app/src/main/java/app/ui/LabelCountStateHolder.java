/*
 * Mutable holder pairing a label with a nullable Integer count, as a CallbackInterface.
 */
package app.ui;

public final class LabelCountStateHolder implements CallbackInterface {
    public String label;
    public Integer count;
}
