/*
 * Mutable holder for one TextValue, null until a caller assigns it.
 */
package app.ui;

public final class TextValueHolder {

    public TextValue value;
}
