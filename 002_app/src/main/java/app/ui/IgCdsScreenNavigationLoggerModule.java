/*
 * ModuleInfo that reports its runtime class, a settable name and a null V2 name.
 */
package app.ui;

public final class IgCdsScreenNavigationLoggerModule implements ModuleInfo {
    public static final String __redex_internal_original_name = "IgCdsScreenNavigationLoggerModule";
    /**
     * Stays null until assigned; getModuleName returns it unchanged.
     */
    public String moduleName;

    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }
}
