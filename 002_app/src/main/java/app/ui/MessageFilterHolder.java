/*
 * Filters a CatalogSnapshot into a List under a boolean switch, with DefaultMessageFilter.INSTANCE
 * as DEFAULT.
 */
package app.ui;

import java.util.List;

public interface MessageFilterHolder {
    public static final MessageFilterHolder DEFAULT = DefaultMessageFilter.INSTANCE;

    List filter(CatalogSnapshot catalogSnapshot, boolean enabled);
}
