/*
 * A result state carrying one string in a public mutable field.
 */
package app.ui;

public final class TextHolder4 implements ResultState
{
    public String text;
}
