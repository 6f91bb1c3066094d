/*
 * ContentItem subclass that passes a key and default reader to its parent, and keeps one shared
 * ItasModelFactory2 built with 0.
 */
package app.ui;

public final class DefaultSpecHolder2 extends ContentItem {
    public static final ItasModelFactory2 DEFAULT;

    static {
        ItasModelFactory2 it = new ItasModelFactory2(0);
        DEFAULT = it;
    }

    public DefaultSpecHolder2(ConfigKey2 key, FieldReader2 defaultValue) {
        super(key, defaultValue);
    }
}
