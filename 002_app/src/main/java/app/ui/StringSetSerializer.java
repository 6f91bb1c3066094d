/*
 * Reads and writes string-set preferences, validating the key and set before each access and
 * returning the caller's default when nothing is stored.
 */
package app.ui;

public final class StringSetSerializer implements PreferenceSerializer {
    /**
     * Shared instance, so callers need not create their own serializer.
     */
    public static final StringSetSerializer INSTANCE = new StringSetSerializer(0);

    public StringSetSerializer() {}

    @Override
    public final Object read(EditorProvider sharedPreferences, Object value, String str) {
        java.util.Set set = (java.util.Set) value;
        CollectionUtils.validateSet(sharedPreferences, str, set);
        java.util.Set stringSet = sharedPreferences.getStringSet(str, set);
        // A null lookup result returns the given default set.
        if (stringSet == null) {
            return set;
        }
        return stringSet;
    }

    @Override
    public final void write(PreferenceWriter sharedPreferencesEditor, Object value, String str) {
        java.util.Set set = (java.util.Set) value;
        CollectionUtils.validateSet(sharedPreferencesEditor, str, set);
        sharedPreferencesEditor.putStringSet(str, set);
    }

    public StringSetSerializer(int unused) {}
}
