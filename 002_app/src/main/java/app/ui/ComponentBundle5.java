/*
 * Groups a data source, presenter and renderer.
 */
package app.ui;

public final class ComponentBundle5 {
    public final DataSource dataSource;
    public final Presenter presenter;
    public final Renderer renderer;

    public ComponentBundle5(ComponentBuilder componentBuilder, DataSource dataSource, Renderer renderer, Presenter presenter) {
        this.dataSource = dataSource;
        this.presenter = presenter;
        this.renderer = renderer;
        // The constructor also sets the builder's component to a PresenterWrapper around the
        // presenter.
        componentBuilder.component = new PresenterWrapper(presenter);
    }
}
