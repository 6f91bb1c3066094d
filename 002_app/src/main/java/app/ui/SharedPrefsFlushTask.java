/*
 * Copies a PrefsStore2's buffered changes into its SharedPreferences through one editor, then
 * empties the buffer. The whole pass holds the store's lock, so code that also synchronizes on the
 * store cannot add entries between the copy and the clear. Each pending value is matched by
 * runtime type to the corresponding put call, and a value that is the store itself means the key
 * is removed.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SharedPrefsFlushTask extends BaseTask {
    public final PrefsStore2 store;

    public SharedPrefsFlushTask(PrefsStore2 store, boolean backgroundable) {
        super(52, 4, backgroundable);
        this.store = store;
    }

    @Override
    public final void run() {
        PrefsStore2 store = this.store;
        synchronized (store) {
            SharedPreferences.Editor editor = store.sharedPreferences.edit();
            Map pending = store.pendingValues;
            Iterator iterator = CollectionUtils4.entryIterator(pending);
            while (iterator.hasNext()) {
                Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                String key = ObjectHelpers.getEntryStringKey(entry);
                Object value = entry.getValue();
                // The store itself is used as the marker for a removed key
                if (value == store) {
                    editor.remove(key);
                    continue;
                }
                // The set is passed with an unchecked cast, so it has to hold strings for
                // putStringSet.
                if (value instanceof Set) {
                    Set typed = (Set) value;
                    editor.putStringSet(key, typed);
                    continue;
                }
                if (value instanceof Boolean) {
                    editor.putBoolean(key, CollectionUtils4.unboxBoolean(value));
                    continue;
                }
                if (value instanceof Long) {
                    editor.putLong(key, CollectionUtils4.unboxLong(value));
                    continue;
                }
                if (value instanceof Float) {
                    editor.putFloat(key, CollectionUtils4.unboxFloat(value));
                    continue;
                }
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                    continue;
                }
                // Integer is checked last; a value of any other type, such as Double, is neither
                // written nor kept.
                if (value instanceof Integer) {
                    editor.putInt(key, CollectionUtils4.unboxInt(value));
                }
            }
            editor.apply();
            // Clearing after apply empties the buffer, including values that were skipped.
            pending.clear();
        }
    }
}
