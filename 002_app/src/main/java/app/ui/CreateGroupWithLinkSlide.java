/*
 * Provides the same-app destination keyed by CreateGroupWithLinkKey, holding only the community
 * controller. The constructor computes the class key and a class-name tag once, and the getters
 * return them as they are. getModule builds the screen with content from ScreenLambda4 bound to
 * this provider.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.CreateGroupWithLinkKey;

public final class CreateGroupWithLinkSlide implements ModuleProvider {
    public final ClassKey2 routeKey;
    public final String routeTag;
    public final CommunityController session;

    public CreateGroupWithLinkSlide(CommunityController communityController) {
        this.session = communityController;
        this.routeKey = new ClassKeyFactory(CreateGroupWithLinkKey.class);
        // getClass() is this final class, so the tag is its own class name, and getName returns
        // it.
        this.routeTag = ClassNameUtil.nameOf(getClass());
    }

    @Override
    public ClassKey2 getResources() {
        return this.routeKey;
    }

    @Override
    public String getName() {
        return this.routeTag;
    }

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public NavDestination getModule(NavContext navContext) {
        ParamChecks.checkIndex(navContext, 0);
        // Uses NavScreenHelper.build$default, which takes no sheet style, unlike the sheet-based
        // providers.
        return NavScreenHelper.build$default(navContext, this, null, ScreenContentFactory.create(new ScreenLambda4(this, 12), -1212044046, true), 62);
    }

    @Override
    public String getModuleName() {
        return "ig_text_feed_slide_create_group_with_link";
    }
}
