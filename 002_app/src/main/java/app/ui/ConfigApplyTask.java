/*
 * Runnable that, when run, copies a catalog fields map, a catalog URL and a navigation ID captured
 * at construction onto a CatalogStructuredDataHandler, overwriting whatever it held.
 */
package app.ui;

import java.util.List;

public final class ConfigApplyTask implements Runnable {
    public final String catalogUrl;
    public final String navigationId;
    public final CatalogFieldsResult result;
    public final CatalogStructuredDataHandler handler;

    public ConfigApplyTask(CatalogFieldsResult fieldsResult, CatalogStructuredDataHandler catalogStructuredDataHandler, String str, String str2) {
        this.handler = catalogStructuredDataHandler;
        this.result = fieldsResult;
        this.catalogUrl = str;
        this.navigationId = str2;
    }

    @Override
    public final void run() {
        CatalogStructuredDataHandler catalogStructuredDataHandler = this.handler;
        java.util.Map map = this.result.fields;
        List list = CatalogStructuredDataHandler.PRODUCT_TYPES;
        // The map is assigned by reference, so later changes to result.fields show through the
        // handler.
        catalogStructuredDataHandler.catalogFields = map;
        catalogStructuredDataHandler.catalogUrl = this.catalogUrl;
        catalogStructuredDataHandler.navigationId = this.navigationId;
    }
}
