/*
 * Preference operation that removes the entry keyed by value from the given editor, which must be
 * non-null.
 */
package app.ui;

public final class StringSetter implements PreferenceOperation {

    public String value;

    @Override
    public void apply(PreferenceEditor preferenceEditor) {
        Preconditions.requireNonNull(preferenceEditor);
        preferenceEditor.remove(this.value);
    }
}
