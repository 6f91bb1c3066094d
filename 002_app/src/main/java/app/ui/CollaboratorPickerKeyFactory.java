/*
 * Registers the collaborator picker screen as a same-app navigation module keyed by
 * CollaboratorPickerKey. getModule builds the destination through TextShareScreens.createScreen
 * with ScreenDefaults.EMPTY and a composable built from CreationScreenLambda. The key, name and
 * module id are fixed values.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.CollaboratorPickerKey;

public final class CollaboratorPickerKeyFactory implements ModuleProvider {
    public final PresenterHolder3 host;
    public final ClassKey2 keyType;
    public final String moduleName;

    public CollaboratorPickerKeyFactory(PresenterHolder3 t) {
        this.host = t;
        keyType = new ClassKeyFactory(CollaboratorPickerKey.class);
        // The simple class name is captured at construction and returned unchanged by getName.
        moduleName = ClassNameUtil.nameOf(getClass());
    }

    @Override
    public NavDestination getModule(NavContext navController) {
        return TextShareScreens.createScreen(navController, this, ScreenDefaults.EMPTY, ComposableLambdaFactory.create(new CreationScreenLambda(this, 11), -1528383050, true));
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
        return "bcn_collaborator_picker";
    }
}
