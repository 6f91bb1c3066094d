/*
 * Debug fragment module that builds one analytics component from a fixed tool tag when the
 * instance is created. getComponent returns that component, getModuleName forwards to it,
 * getModuleClass returns the runtime class, and getModuleNameV2 returns null.
 */
package app.ui;

public final class AccessLibraryV2DebugModule extends DebugFragmentBase implements AnalyticsLogger10, ComponentProvider2 {
    public static final String __redex_internal_original_name = "IgAccessLibraryV2DebugFragment";
    public final AnalyticsLogger10 moduleConfig = new SearchLogName("ig_access_library_v2_debug_tool");

    public final AnalyticsLogger10 getComponent() {
        return this.moduleConfig;
    }

    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return this.moduleConfig.getModuleName();
    }

    public final String getModuleNameV2() {
        return null;
    }
}
