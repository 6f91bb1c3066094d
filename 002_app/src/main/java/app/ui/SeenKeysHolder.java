/*
 * Holds one shared instance and a static SEEN_KEYS set created once when the class loads.
 */
package app.ui;

public final class SeenKeysHolder {
    public static final SeenKeysHolder INSTANCE = new SeenKeysHolder(0);

    public static final java.util.Set SEEN_KEYS;

    public SeenKeysHolder() {
    }

    public SeenKeysHolder(int i) {
    }

    static {
        SEEN_KEYS = ObjectHelpers.newLinkedHashSet();
    }
}
