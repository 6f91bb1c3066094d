/*
 * Supplies a module's names, its navigation destination for a given context, and its resources and
 * settings.
 */
package app.ui;

public interface ModuleProvider {
    String getName();

    NavDestination getModule(NavContext navContext);

    ClassKey2 getResources();

    AppScope getSettings();

    String getModuleName();
}
