/*
 * Persistence service for the JavaScript module key, whose MODULE_REF also carries a class name;
 * it holds module id and name arrays in public fields.
 */
package app.ui;

public final class JavascriptModulesProvider extends PersistenceServiceBase {
    public static final ServiceModuleRef MODULE_REF = new ServiceModuleRef(
            PersistenceModuleKey.MODULE_JAVASCRIPT,
            "com.facebook.cameracore.mediapipeline.dataproviders.javascriptmodules.implementation.JavascriptModulesDataProviderModule");

    public String[] moduleIds;
    public String[] moduleNames;
}
