/*
 * Supplies constant answers for every abstract query in Sessionless: twenty boolean flags all
 * return false and the platform timeout returns 30000L. No config is read and no field is kept, so
 * each method gives the same value on every call and from any thread. The object is built through
 * the parent's int constructor.
 */
package com.dalnera.barcelona.direct.msys.plugins.mciappexperimentsplugin;

/**
 * Being final and concrete, it must override all twenty-one abstract methods of Sessionless;
 * dropping one makes the class fail to compile.
 */
public final class BCNAndroidMCIAppExperimentsPluginSessionless extends Sessionless {
    public BCNAndroidMCIAppExperimentsPluginSessionless() {
        // Passes 0 to Sessionless(int), which ignores its argument, so this behaves like calling
        // the no-arg parent constructor.
        super(0);
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowROConnectionForEchoInitialization() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowROConnectionForMailboxThreadThemeLoad() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowROConnectionForPinnedMessages() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowThreadViewDataOnlyMediaMessagesReadOnly() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowThreadViewReadOnlyConnectionUsage() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnableMccErrorLoggingOnArmadilloMediaS2sQPL() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnablePlatformTTCTracking() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnableStandaloneDBDropLogging() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnableStandaloneDBSizeLogging() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnableTTOAttributedLogging() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetEnableBoxedAllocForDasm() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetEnableReadOnlyForAllReadOnlyFunctions() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetEnableTraceIDGenerationV2() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetEnableVMStackCachingInDasm() {
        return false;
    }

    /**
     * The one long-valued answer; 30000L equals what the private JNI-suffixed method in
     * Sessionless returns, so the two agree only while both constants match.
     */
    @Override
    public long BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetPlatformTTOTimeout() {
        return 30000L;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetUseResultSetV2() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsIsOnUpgradeOrInstall() {
        return false;
    }

    /**
     * Stays false although the getter above returns 30000L; the two are separate answers and a
     * change to one does not change the other.
     */
    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsShouldSetPlatformTTOTimeout() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsTTOShouldUseUpdatedTracking() {
        return false;
    }

    /**
     * These last two carry the BCNAndroidMCIExperimentsConfigPluginSessionless prefix yet are
     * declared abstract in the same parent, so they are overridden here alongside the rest.
     */
    @Override
    public boolean BCNAndroidMCIExperimentsConfigPluginSessionless_MCIExperimentsConfigExtensionUseCustomQPLCrashResiliance() {
        return false;
    }

    @Override
    public boolean BCNAndroidMCIExperimentsConfigPluginSessionless_MCIExperimentsConfigExtensionUseNativeQPL() {
        return false;
    }
}
