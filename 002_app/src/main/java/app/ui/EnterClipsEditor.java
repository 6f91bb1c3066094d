/*
 * Field-free event whose instances all compare equal and hash to one constant. INSTANCE is the
 * shared value.
 */
package app.ui;

public final class EnterClipsEditor implements ExitEvent {
    public static final EnterClipsEditor INSTANCE = new EnterClipsEditor(0);

    public EnterClipsEditor() {
    }

    @Override
    public final boolean equals(final Object o) {
        // Any EnterClipsEditor matches, because the class holds no state.
        return this == o || o instanceof EnterClipsEditor;
    }

    @Override
    public final int hashCode() {
        return 739095265;
    }

    @Override
    public final String toString() {
        return "EnterClipsEditor";
    }

    public EnterClipsEditor(int unused) {
    }
}
