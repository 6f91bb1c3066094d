package app.ui;

public final class WrappedCursor extends CursorWrapperBase {
    /**
     * Adds nothing; all behaviour comes from the wrapped cursor source through the base class.
     */
    public WrappedCursor(CursorSource cursorSource) {
        super(cursorSource);
    }
}
