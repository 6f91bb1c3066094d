/*
 * Config singleton with id 12 and name CATALOG_TYPE, built in the static block.
 */
package app.ui;

public final class CatalogType extends ConfigBase {
    public static final CatalogType INSTANCE;
    static {
        INSTANCE = new CatalogType();
    }

    public CatalogType() {
        super(12, "CATALOG_TYPE");
    }
}
