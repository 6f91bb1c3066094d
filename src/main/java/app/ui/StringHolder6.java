/*
 * An abstract base holding one mutable text field, null by default.
 */
package app.ui;

public abstract class StringHolder6 {
    public String text;
}
