/*
 * Callbacks for a catalog's start, end, reset and version, plus its properties map.
 */
package app.ui;

import java.util.Map;

public interface CatalogListener {
    Map getCatalogProperties();

    void onCatalogEnd();

    void onCatalogReset();

    void onCatalogStart();

    void onCatalogVersion(Integer version);
}
