/*
 * Preference operation that writes one boolean under key when applied to an editor. of is a static
 * factory equivalent to calling the constructor.
 */
package app.ui;

public final class PutBooleanOp implements PreferenceOperation {

    public final String key;
    public final boolean value;

    public PutBooleanOp(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    public static PutBooleanOp of(String key, boolean value) {
        return new PutBooleanOp(key, value);
    }

    @Override
    public void apply(PreferenceEditor preferenceEditor) {
        // The editor must be non-null; the check runs before any write.
        Preconditions.requireNonNull(preferenceEditor);
        preferenceEditor.putBoolean(this.key, this.value);
    }
}
