/*
 * Mutable holder that adds one public String text to HolderBase.
 */
package app.ui;

public final class TextHolder10 extends HolderBase {
    public String text;
}
