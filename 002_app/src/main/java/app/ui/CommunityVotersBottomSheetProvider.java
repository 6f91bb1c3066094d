/*
 * Supplies the navigation module keyed by the CommunityVotersBottomSheetKey class. getModule
 * builds the screen from a composable lambda with an empty argument map. The other getters report
 * a fixed scope, no name, a fixed module name and the key.
 */
package app.ui;

import com.dalnera.barcelona.topics.navigation.key.CommunityVotersBottomSheetKey;

public final class CommunityVotersBottomSheetProvider implements ModuleProvider {
    public final ClassKey2 key;
    public final ActionSet2 deps;

    public CommunityVotersBottomSheetProvider(ActionSet2 deps) {
        this.deps = deps;
        // The key is built once per provider, and getResources returns that same instance.
        this.key = ObjectHelpers.newClassHolder(CommunityVotersBottomSheetKey.class);
    }

    @Override
    public final NavDestination getModule(NavContext context) {
        Preconditions.checkIndex(context, 0);
        BadgeContent content = ComposableLambdaFactory.create(new ComposeLambda12(this, 37), 515983252);
        return NavScreenBuilder.build(context, this, EmptyMap.INSTANCE, content);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getModuleName() {
        return "ig_text_community_voters_bottom_sheet";
    }

    @Override
    public final ClassKey2 getResources() {
        return this.key;
    }
}
