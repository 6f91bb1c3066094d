/*
 * Stateless cache marker whose equality is object identity; INSTANCE is one shared object.
 */
package app.ui;

public final class DefaultKey implements CacheMarker {
    public static final DefaultKey INSTANCE = new DefaultKey(0);

    public DefaultKey() {
    }

    public DefaultKey(int i) {
    }
}
