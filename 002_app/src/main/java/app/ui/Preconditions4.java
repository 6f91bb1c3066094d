/*
 * Throws the exception that ResultFactory.nullPointer builds from msg plus " must not be null"
 * when reference is null; otherwise it returns.
 */
package app.ui;

public abstract class Preconditions4 {
    public static void checkNotNull(Object reference, String msg) {
        if (reference != null) return;
        throw ResultFactory.nullPointer(msg.concat(" must not be null"));
    }
}
