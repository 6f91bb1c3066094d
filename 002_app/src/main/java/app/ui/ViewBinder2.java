/*
 * Contract for a binder that binds views using a navigation event builder and a data source
 * factory, and reports a position and a tag.
 */
package app.ui;

public interface ViewBinder2 {
    void bindView(NavigationEventBuilder navigationEventBuilder, DataSourceFactory3 dataSourceFactory);

    int getPosition();

    String getTag();
}
