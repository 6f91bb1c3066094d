/*
 * Describes a module by returning its own class and a fixed handler name. It gives no
 * second-version name, so that getter returns null to callers.
 */
package app.ui;

public final class GarvoriaDeeplinkModule implements ModuleInfo {
    public static final String __redex_internal_original_name = "IgGarvoriaDeeplinkHandler$handleGarvoriaActionDeeplink$host$1";

    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return "IgGarvoriaDeeplinkHandler";
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }
}
