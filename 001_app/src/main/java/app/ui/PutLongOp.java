/*
 * Preference operation that, when applied, stores its long value under key in the supplied editor,
 * which must be non-null.
 */
package app.ui;

public final class PutLongOp implements PreferenceOperation {

    public final String key;
    public final long value;

    public PutLongOp(String key, long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void apply(PreferenceEditor preferenceEditor) {
        Preconditions.requireNonNull(preferenceEditor);
        preferenceEditor.putLong(this.key, this.value);
    }
}
