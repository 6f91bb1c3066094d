/*
 * Persistence service registered under the data-source module key, exposing a public
 * DataSourceHolder field.
 */
package app.ui;

public final class DataSourceProviderB extends PersistenceServiceBase {
    public static final ServiceModuleRef MODULE_REF =
            new ServiceModuleRef(PersistenceModuleKey.MODULE_DATA_SOURCE);

    public DataSourceHolder dataSourceHolder;
}
