/*
 * Navigation entry point registered under its key class. getModule builds a destination whose
 * composable content is a DestinationContent lambda over this provider. The other getters report a
 * same-app scope, the key class, a null name and a fixed module name.
 */
package app.ui;

import com.dalnera.barcelona.clout.navigation.key.ManagingCloutNuxSheetKey;

public final class ManagingCloutNuxSheetEntryPoint implements ModuleProvider {
    public final ActionSet2 navigator;
    public final NavigationHost cloutStore;
    public final ClassKey2 keyClass = new ClassKeyFactory(ManagingCloutNuxSheetKey.class);

    public ManagingCloutNuxSheetEntryPoint(NavigationHost navigationHost, ActionSet2 actionSet) {
        this.navigator = actionSet;
        this.cloutStore = navigationHost;
    }

    @Override
    public final NavDestination getModule(NavContext navigation) {
        Preconditions.checkIndex(navigation, 0);
        // No extra arguments are passed (EmptyMap) and both flags are false; the lambda holds
        // this, so the content can reach navigator and cloutStore.
        return NavScreenBuilder.build(navigation, this, null, EmptyMap.INSTANCE, ComposableLambdaFactory.create(new DestinationContent(this, 5), 1800479013, true), false, false);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getResources() {
        return this.keyClass;
    }

    @Override
    public final String getName() {
        // Returns null, unlike the entry points that derive a name from their class.
        return null;
    }

    @Override
    public final String getModuleName() {
        return "ig_text_post_managing_clout_nux_sheet";
    }
}
