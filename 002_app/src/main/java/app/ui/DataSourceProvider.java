/*
 * Declares one accessor that returns a FragmentVisibilityDetector as the data source.
 */
package app.ui;

public interface DataSourceProvider {
    FragmentVisibilityDetector getDataSource();
}
