/*
 * Carries the five state holders taken from a ComponentFactory. The factory constructor copies
 * each reference, while the no-argument constructor leaves every field null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ComponentBundle2 {
    public ItemCache itemCache;
    public FeatureGate7 headerCache;
    public DraftStore draftStore;
    public ThemeState2 themeState;
    public ScrollState2 scrollState;

    public ComponentBundle2(ComponentFactory factory) {
        super();
        // Plain reference assignment, so the bundle and the factory point at the same objects, and
        // a change made through either is seen by both.
        this.itemCache = factory.itemCache;
        this.headerCache = factory.headerCache;
        this.draftStore = factory.draftStore;
        this.themeState = factory.themeState;
        this.scrollState = factory.scrollState;
        // Store fence so the copied fields are published to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ComponentBundle2() {
    }
}
