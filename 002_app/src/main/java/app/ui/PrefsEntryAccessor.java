/*
 * Reads and writes one keyed preference on a PrefsHolder. On read, the codec turns the stored
 * entry into an object, falling back to the default. On write, it puts the value into a fresh
 * editor, which is then committed or applied.
 */
package app.ui;

// Property delegate backed by a preferences store; writes either commit or apply.
public final class PrefsEntryAccessor implements PropertyDelegate {
    public final PrefsValueCodec codec;
    public final String key;
    public final Object defaultValue;
    public final boolean commitImmediately;

    /**
     * Argument order is codec, default value, key, flag, so key and default come in the opposite
     * order to the fields.
     */
    public PrefsEntryAccessor(PrefsValueCodec prefsValueCodec, Object obj, String str, boolean z) {
        this.codec = prefsValueCodec;
        this.key = str;
        this.defaultValue = obj;
        this.commitImmediately = z;
    }

    @Override
    public final Object getValue(Object obj, PropertyInfo propertyInfo) {
        // The owner must be a PrefsHolder, or the cast throws ClassCastException; the same holds
        // in setValue.
        PrefsHolder prefsHolder = (PrefsHolder) obj;
        return this.codec.read(prefsHolder.preferences, this.defaultValue, this.key);
    }

    @Override
    public final void setValue(Object obj, Object obj2, PropertyInfo propertyInfo) {
        PrefsHolder prefsHolder = (PrefsHolder) obj;
        PrefsEditor3 edit = prefsHolder.preferences.edit();
        PrefsValueCodec prefsValueCodec = this.codec;
        String str = this.key;
        prefsValueCodec.write(edit, obj2, str);
        if (this.commitImmediately) {
            edit.commit();
        } else {
            edit.apply();
        }
    }
}
