/*
 * Unchecked IllegalStateException whose no-argument constructor always sets one fixed message.
 */
package app.ui;

public final class MissingChapterException extends IllegalStateException {
    public MissingChapterException() {
        super("No tailored chapter returned (OMC produced none)");
    }
}
