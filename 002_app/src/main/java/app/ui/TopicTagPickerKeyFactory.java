/*
 * Registers the topic tag picker as a same-app navigation module keyed by TopicTagPickerKey.
 * getModule builds it through NavScreenBuilder.build with a null third argument,
 * ScreenDefaults.EMPTY, a ScreenLambdaB composable and two false flags.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.TopicTagPickerKey;

public final class TopicTagPickerKeyFactory implements ModuleProvider {
    public final PresenterHolder3 host;
    public final ClassKey2 keyType;

    public TopicTagPickerKeyFactory(PresenterHolder3 t) {
        this.host = t;
        keyType = new ClassKeyFactory(TopicTagPickerKey.class);
    }

    @Override
    public NavDestination getModule(NavContext navController) {
        return NavScreenBuilder.build(navController, this, null, ScreenDefaults.EMPTY, ComposableLambdaFactory.create(new ScreenLambdaB(this, 6), 2089815654, true), false, false);
    }

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public ClassKey2 getResources() {
        return this.keyType;
    }

    @Override
    public String getName() {
        // No name is stored, so callers of getName receive null.
        return null;
    }

    @Override
    public String getModuleName() {
        return "topic_tag_picker";
    }
}
