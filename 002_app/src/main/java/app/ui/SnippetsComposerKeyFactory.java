/*
 * Registers the snippets composer screen as a same-app navigation module keyed by
 * SnippetsComposerKey. getModule goes through TextShareScreens.createScreen with
 * ScreenDefaults.EMPTY and a composable from ScreenLambdaB. The bottom-sheet NUX and topic tag
 * picker factories use the same lambda class.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.SnippetsComposerKey;

public final class SnippetsComposerKeyFactory implements ModuleProvider {
    public final PresenterHolder3 host;
    public final ClassKey2 keyType;
    public final String moduleName;

    public SnippetsComposerKeyFactory(PresenterHolder3 t) {
        this.host = t;
        keyType = new ClassKeyFactory(SnippetsComposerKey.class);
        // This is computed once at construction, and getName returns it unchanged.
        moduleName = ClassNameUtil.nameOf(getClass());
    }

    @Override
    public NavDestination getModule(NavContext navController) {
        return TextShareScreens.createScreen(navController, this, ScreenDefaults.EMPTY, ComposableLambdaFactory.create(new ScreenLambdaB(this, 5), 1436245430, true));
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
        return this.moduleName;
    }

    @Override
    public String getModuleName() {
        return "snippets_composer";
    }
}
