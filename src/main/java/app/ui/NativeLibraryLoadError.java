/*
 * An UnsatisfiedLinkError subtype that carries only the given message.
 */
package app.ui;

public final class NativeLibraryLoadError extends UnsatisfiedLinkError {
    public NativeLibraryLoadError(String message) {
        super(message);
    }
}
