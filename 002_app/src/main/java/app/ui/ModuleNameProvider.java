/*
 * Returns the module name found for a context. It gives "unknown" when there is no module info,
 * the name is null or the lookup throws.
 */
package app.ui;

import android.content.Context;

public abstract class ModuleNameProvider {
    public static final String getModuleName(Context context) {
        String moduleName;
        // This check is outside the try, so anything it throws reaches the caller instead of
        // becoming "unknown".
        Preconditions.requireNonNull(context);
        try {
            AnalyticsLogger10 moduleInfo = ModuleInfoLookup.findModuleInfo(context);
            return (moduleInfo == null || (moduleName = moduleInfo.getModuleName()) == null) ? "unknown" : moduleName;
        } catch (Exception e) {
            // Any lookup failure falls back to the default name.
            return "unknown";
        }
    }
}
