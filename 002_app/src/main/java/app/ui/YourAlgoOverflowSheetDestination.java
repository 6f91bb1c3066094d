/*
 * Destination for the overflow sheet keyed by YourAlgoOverflowSheetKey; getModule builds its
 * screen and the other overrides return fixed values or the key from construction.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.YourAlgoOverflowSheetKey;

public final class YourAlgoOverflowSheetDestination implements ModuleProvider {
    public final EventLogger9 dependencies;
    public final ClassKey2 key;

    public YourAlgoOverflowSheetDestination(EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.key = new ClassKeyFactory(YourAlgoOverflowSheetKey.class);
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // A new composable lambda around ScreenLambda3 with this instance is created per call and
        // passed with empty arguments and both flags false.
        BadgeContent content = ComposableLambdaFactory.create(new ScreenLambda3(this, 18), 1602100418, true);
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
        return null;
    }

    @Override
    public final String getModuleName() {
        return "ig_text_post_your_algo_overflow_sheet";
    }
}
