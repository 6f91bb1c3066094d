/*
 * Hands its DataProvider to callers through getDataProvider.
 */
package app.ui;

public interface DataProviderHolder {
    DataProvider getDataProvider();
}
