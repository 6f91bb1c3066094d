/*
 * A mutable box with one String field that code can share or replace.
 */
package app.ui;

public final class TextValue {
    public String text;
}
