/*
 * Mutable record of an int value, a label, a nullable code and a flag.
 */
package app.ui;

/** Int label pair. */
public final class IntLabel {
    public int value;
    public String label;
    public Integer code;
    public boolean flag;
}
