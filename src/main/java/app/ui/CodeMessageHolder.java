/*
 * Mutable holder pairing a boxed Integer code with a message string.
 */
package app.ui;

public final class CodeMessageHolder {
    public Integer code;
    public String message;
    public CodeMessageHolder() {
    }
}
