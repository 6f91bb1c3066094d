package app.ui;

/**
 * Unchecked, so callers need not declare it. It wraps either a message or a cause.
 */
public final class SlideRuntimeException extends RuntimeException {
    public SlideRuntimeException(String str) {
        super(str);
    }

    public SlideRuntimeException(Throwable th) {
        super(th);
    }
}
