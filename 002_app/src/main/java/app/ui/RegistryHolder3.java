/*
 * Holds one shared, mutable LinkedHashMap, created once at class load.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class RegistryHolder3 {
    public static final LinkedHashMap registry = CollectionUtils4.createLinkedHashMap();
}
