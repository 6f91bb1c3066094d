/*
 * FailureDetails that carries one mutable label string, initially null.
 */
package app.ui;

public final class StickerLabelHolder implements FailureDetails {
    public String label;
}
