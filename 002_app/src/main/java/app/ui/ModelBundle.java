/*
 * Mutable holder grouping a BundleModel with its ModelPresenter and ModelLoader, all unset until
 * assigned.
 */
package app.ui;

public final class ModelBundle {
    public BundleModel model;
    public ModelPresenter presenter;
    public ModelLoader loader;
}
