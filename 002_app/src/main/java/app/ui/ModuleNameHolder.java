/*
 * Static holder for the first module name and version it receives. Once a name is stored, later
 * calls change nothing.
 */
package app.ui;

public abstract class ModuleNameHolder {
    public static volatile Integer cachedVersion;
    public static volatile String cachedModuleName;

    public static final void setModuleOnce(String str, Integer num) {
        if (cachedModuleName == null) {
            // The stored name comes from NameStrings.extractName with '.' as the separator.
            cachedModuleName = NameStrings.extractName(str, str, '.');
            cachedVersion = num;
        }
    }
}
