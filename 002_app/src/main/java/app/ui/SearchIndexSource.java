/*
 * Supplies the app surface whose preferences a SearchIndex loads.
 */
package app.ui;

public interface SearchIndexSource {
    AppSurface getSource();
}
