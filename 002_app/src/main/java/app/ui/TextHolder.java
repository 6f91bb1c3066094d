/*
 * Mutable holder for one String; both constructors leave it null.
 */
package app.ui;

public final class TextHolder extends EmptyHolder32 {
    public String text;

    public TextHolder() {}

    public TextHolder(int i) {}
}
