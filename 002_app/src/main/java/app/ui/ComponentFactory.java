/*
 * Builds one fresh set of five UI state holders in its constructor. ComponentBundle2 copies these
 * same fields from a factory instance.
 */
package app.ui;

public final class ComponentFactory {
    public ThemeState2 themeState;
    public ItemCache itemCache;
    public FeatureGate7 headerCache;
    public DraftStore draftStore;
    public ScrollState2 scrollState;

    public ComponentFactory() {
        super();
        this.themeState = new ThemeState2(0);
        this.itemCache = new ItemCache(0);
        this.headerCache = new FeatureGate7(0);
        this.draftStore = new DraftStore();
        this.scrollState = new ScrollState2();
    }
}
