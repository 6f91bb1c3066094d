/*
 * Exception with no message; the int constructor argument is ignored.
 */
package app.ui;

public final class EmptyException extends Exception {
    public EmptyException(int i) {
    }

    public EmptyException() {
    }
}
