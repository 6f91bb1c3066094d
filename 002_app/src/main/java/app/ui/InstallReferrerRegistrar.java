/*
 * ModuleInfo with the fixed name "install_referrer", its own runtime class and a null V2 name,
 * holding a Context and a referrer client.
 */
package app.ui;

import android.content.Context;

public final class InstallReferrerRegistrar implements ModuleInfo {
    /**
     * Both flags are static, so all instances share them.
     */
    public static boolean sReceiverRegistered;
    public static boolean sReferrerStarted;
    public static final String __redex_internal_original_name = "InstallReferrerRegistrar";
    public Context context;
    public AccountInfo installReferrerClient;

    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return "install_referrer";
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }
}
