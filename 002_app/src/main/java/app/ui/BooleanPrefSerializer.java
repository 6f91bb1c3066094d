/*
 * Stores and loads a boolean preference through a shared stateless instance, with no fields of its
 * own.
 */
package app.ui;

public final class BooleanPrefSerializer implements PrefSerializer {

    /**
     * Built with the int constructor, which ignores its argument, so it behaves the same as a
     * no-argument instance.
     */
    public final static BooleanPrefSerializer INSTANCE = new BooleanPrefSerializer(0);

    public BooleanPrefSerializer() {
    }

    @Override
    public final void write(PrefsEditor3 d, Object obj, String str) {
        // The value is unboxed before the editor and key are checked.
        boolean value = CollectionUtils4.unboxBoolean(obj);
        Preconditions.requireNonNull(d);
        Preconditions.requireNonNullValue(str);
        d.putBoolean(str, value);
    }

    @Override
    public final Object read(EditorProvider sharedPreferences, Object defaultValue, String name) {
        // A null default throws NullPointerException on unboxing, and a non-Boolean default throws
        // ClassCastException, before the stored value is read.
        boolean booleanValue = ((Boolean)defaultValue).booleanValue();
        Preconditions.checkIndex(sharedPreferences, 0);
        Preconditions.checkIndex(name, 1);
        return Boolean.valueOf(sharedPreferences.getBoolean(name, booleanValue));
    }

    public BooleanPrefSerializer(int i) {
    }
}
