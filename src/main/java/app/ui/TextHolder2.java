/*
 * Mutable holder for one String, null until assigned.
 */
package app.ui;

public final class TextHolder2 {
    public String text;
}
