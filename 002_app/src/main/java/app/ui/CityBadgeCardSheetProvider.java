/*
 * Registers the navigation destination for CityBadgeCardSheetKey. The constructor stores the
 * navigator and the key class, and getResources returns that key. getModule builds the screen: it
 * wraps a ComposeLambda12 bound to this provider in composable content and passes it to
 * NavScreenBuilder with a float of 1.0, an empty map and both flags false. The provider reports
 * the SAME_APP scope and a null name.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.CityBadgeCardSheetKey;

public final class CityBadgeCardSheetProvider implements ModuleProvider {
    public final ActionSet2 navigator;
    public final ClassKey2 keyType;

    public CityBadgeCardSheetProvider(ActionSet2 actionSet2) {
        this.navigator = actionSet2;
        this.keyType = ObjectHelpers.keyOf(CityBadgeCardSheetKey.class);
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        Preconditions.checkIndex(navContext, 0);
        Float f = 1.0F;
        ComposeLambda12 composeLambda12 = new ComposeLambda12(this, 22);
        ComposableContent content = ComposableLambdaFactory.create(composeLambda12, -1156544944);
        return NavScreenBuilder.build(navContext, this, f, EmptyMap.INSTANCE, content, false, false);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getResources() {
        return this.keyType;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getModuleName() {
        return StringTable2.get(360);
    }
}
