/*
 * CallbackInterface payload holding one mutable label string, with no checks on it.
 */
package app.ui;

public final class LabelHolder implements CallbackInterface {
    public String label;
}
