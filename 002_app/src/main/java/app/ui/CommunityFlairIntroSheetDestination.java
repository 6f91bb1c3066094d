/*
 * Registers the community flair intro sheet as a same-app navigation destination keyed by
 * CommunityFlairIntroSheetKey; getModule assembles its screen while the other overrides return
 * fixed values.
 */
package app.ui;

import com.dalnera.barcelona.clout.navigation.key.CommunityFlairIntroSheetKey;

public final class CommunityFlairIntroSheetDestination implements ModuleProvider {
    public final EventLogger9 dependencies;
    public final ClassKey2 key;

    public CommunityFlairIntroSheetDestination(EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.key = new ClassKeyFactory(CommunityFlairIntroSheetKey.class);
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // Each call builds a new composable lambda around a DestinationContent given this
        // instance, and with it the dependencies field.
        BadgeContent content = ComposableLambdaFactory.create(new DestinationContent(this, 4), -1256877731, true);
        return NavScreenBuilder.build(navContext, this, null, EmptyNavArguments.INSTANCE, content, false, false);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getResources() {
        return this.key;
    }

    @Override
    public final String getName() {
        // No display name is supplied.
        return null;
    }

    @Override
    public final String getModuleName() {
        return "ig_text_post_community_flair_intro_sheet";
    }
}
