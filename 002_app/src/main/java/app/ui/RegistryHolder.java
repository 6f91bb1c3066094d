/*
 * Holds one shared ConcurrentHashMap cache created by a helper factory.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public abstract class RegistryHolder {
    public static final ConcurrentHashMap cache = ComposeUtils2.newConcurrentMap();
}
