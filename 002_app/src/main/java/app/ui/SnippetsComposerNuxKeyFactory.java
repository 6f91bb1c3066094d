/*
 * Registers the snippets composer bottom-sheet NUX as a same-app navigation module keyed by
 * SnippetsComposerBottomsheetNUXKey. getModule uses NavScreenBuilder.build, passing null where the
 * episode index factory passes 1.0f, plus ScreenDefaults.EMPTY, a ScreenLambdaB composable and two
 * false flags.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.SnippetsComposerBottomsheetNUXKey;

public final class SnippetsComposerNuxKeyFactory implements ModuleProvider {
    public final PresenterHolder3 host;
    public final ClassKey2 keyType;

    public SnippetsComposerNuxKeyFactory(PresenterHolder3 t) {
        this.host = t;
        keyType = new ClassKeyFactory(SnippetsComposerBottomsheetNUXKey.class);
    }

    @Override
    public NavDestination getModule(NavContext navController) {
        return NavScreenBuilder.build(navController, this, null, ScreenDefaults.EMPTY, ComposableLambdaFactory.create(new ScreenLambdaB(this, 4), -1448530138, true), false, false);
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
        // No name is kept for this provider, so null is returned.
        return null;
    }

    @Override
    public String getModuleName() {
        return "snippets_composer_bottomsheet_nux";
    }
}
