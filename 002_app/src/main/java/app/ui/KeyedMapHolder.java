/*
 * Copies every entry of a KeyedMapSource's values into its own map when constructed. It also
 * creates three KeyToken constants once, at class load.
 */
package app.ui;

import java.util.AbstractMap;

public final class KeyedMapHolder {
    public static final KeyToken KEY_SECOND = KeyToken.create();
    public static final KeyToken KEY_THIRD = KeyToken.create();
    public static final KeyToken KEY_FIRST = KeyToken.create();

    public final java.util.Map values = MapFactory.newHashMap();

    public KeyedMapHolder(KeyedMapSource source) {
        ((AbstractMap) values).putAll(source.values);
    }
}
