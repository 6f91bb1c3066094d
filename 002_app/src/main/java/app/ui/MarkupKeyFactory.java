/*
 * Registers the markup screen as a same-app navigation module keyed by MarkupKey. getModule builds
 * it through TextShareScreens.createScreen with ScreenDefaults.EMPTY and a composable made from
 * CreationScreenLambda. The other getters return fixed values.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.MarkupKey;

public final class MarkupKeyFactory implements ModuleProvider {
    public final PresenterHolder3 host;
    public final ClassKey2 keyType;
    public final String moduleName;

    public MarkupKeyFactory(PresenterHolder3 t) {
        this.host = t;
        keyType = new ClassKeyFactory(MarkupKey.class);
        // This is computed once, so getName always returns this simple class name.
        moduleName = ClassNameUtil.nameOf(getClass());
    }

    @Override
    public NavDestination getModule(NavContext navController) {
        return TextShareScreens.createScreen(navController, this, ScreenDefaults.EMPTY, ComposableLambdaFactory.create(new CreationScreenLambda(this, 19), 1443698934, true));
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
        return "markup";
    }
}
