/*
 * Provides the same-app destination keyed by CreateLiveChatAddCohostsKey, holding only the
 * community controller. The constructor computes the class key and the class-name tag once, and
 * getResources and getName return them unchanged. getModule builds the screen with content from
 * ScreenLambda4 bound to this provider.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.CreateLiveChatAddCohostsKey;

public final class CreateLiveChatAddCohostsSlide implements ModuleProvider {
    public final ClassKey2 routeKey;
    public final String routeTag;
    public final CommunityController session;

    public CreateLiveChatAddCohostsSlide(CommunityController communityController) {
        this.session = communityController;
        this.routeKey = new ClassKeyFactory(CreateLiveChatAddCohostsKey.class);
        // The class is final, so getClass() always resolves to it and the tag equals this class's
        // name.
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
        // Built through NavScreenHelper.build$default rather than the sheet builder, so no sheet
        // style is given.
        return NavScreenHelper.build$default(navContext, this, null, ScreenContentFactory.create(new ScreenLambda4(this, 27), -1315756102, true), 62);
    }

    @Override
    public String getModuleName() {
        return "ig_text_feed_slide_create_live_chat_add_cohosts";
    }
}
