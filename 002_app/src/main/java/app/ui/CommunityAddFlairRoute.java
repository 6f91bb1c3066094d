/*
 * Exposes the community create-flair screen as a navigation module built from an ActionSet2
 * parent. Routes such as the settings ones return null from getName, but this one returns an
 * instance id. That id is computed once in the constructor from InteropHelpers.getClassName(this).
 * getResources hands out the CommunityAddFlairKey class key, and getModule builds the destination
 * after rejecting a null context.
 */
package app.ui;

import com.dalnera.barcelona.topics.navigation.key.CommunityAddFlairKey;

public final class CommunityAddFlairRoute implements ModuleProvider {
    public final String instanceId;
    public final ActionSet2 parent;
    public final ClassKey2 routeKey;

    public CommunityAddFlairRoute(ActionSet2 actionSet2) {
        this.parent = actionSet2;
        this.routeKey = ObjectHelpers.newClassHolder(CommunityAddFlairKey.class);
        this.instanceId = InteropHelpers.getClassName(this);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getResources() {
        return this.routeKey;
    }

    @Override
    public final String getName() {
        return this.instanceId;
    }

    @Override
    public final String getModuleName() {
        return "ig_text_community_feed_create_flair";
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        Preconditions.checkNotNullParameter(navContext);
        return ModelFactories.createWrappedEffect(navContext, this, new ComposeLambda12(this, 23), -1807215472);
    }
}
