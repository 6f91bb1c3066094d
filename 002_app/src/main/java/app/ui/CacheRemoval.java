/*
 * A Disposable2 that removes one key from a registry chosen by tag. Tag 0 targets
 * RegistryHolder.cache, tag 1 clears Selection.current only when its first element equals the key,
 * and any other tag targets StyleRegistry.styles.
 */
package app.ui;

public final class CacheRemoval implements Disposable2 {
    public final int tag;
    public final String key;

    public CacheRemoval(String key, int tag) {
        this.tag = tag;
        this.key = key;
    }

    @Override
    public final void dispose() {
        int currentTag = this.tag;
        if (currentTag != 0) {
            if (currentTag != 1) {
                StyleRegistry.styles.remove(this.key);
            } else {
                String currentKey = this.key;
                // A null key never clears the selection, and a null current selection simply fails
                // the equals check.
                if (currentKey != null) {
                    Pair2 selected = Selection.current;
                    if (currentKey.equals(selected != null ? selected.first : null)) {
                        Selection.current = null;
                        return;
                    }
                }
            }
        } else {
            RegistryHolder.cache.remove(this.key);
        }

    }
}
