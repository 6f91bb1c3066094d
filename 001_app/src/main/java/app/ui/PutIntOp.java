/*
 * Preference operation that, when applied, writes its int value under key into the given editor,
 * which must be non-null.
 */
package app.ui;

public final class PutIntOp implements PreferenceOperation {

    public final String key;
    public final int value;

    public PutIntOp(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void apply(PreferenceEditor preferenceEditor) {
        Preconditions.requireNonNull(preferenceEditor);
        preferenceEditor.putInt(this.key, this.value);
    }
}
