/*
 * Groups a ServiceLocator4, an LruCacheEvictor and a NavigationHandler2 into one holder whose
 * final fields the constructor assigns once and never changes.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ComponentDeps2 {

    public final LruCacheEvictor secondaryDep;
    public final NavigationHandler2 tertiaryDep;
    public final ServiceLocator4 primaryDep;

    @NeverInline
    public ComponentDeps2(ServiceLocator4 primaryDep, LruCacheEvictor secondaryDep, NavigationHandler2 tertiaryDep) {
        this.primaryDep = primaryDep;
        this.tertiaryDep = tertiaryDep;
        this.secondaryDep = secondaryDep;
    }
}
