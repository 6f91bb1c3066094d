/*
 * Declares twenty-one abstract flag queries, twenty returning boolean and one returning long, that
 * a concrete subclass such as BCNAndroidMCIAppExperimentsPluginSessionless must implement. Each
 * abstract query has a private twin whose name adds a JNI suffix and which returns a fixed value,
 * false for the booleans and 30000L for the timeout. Neither the abstract methods nor the private
 * twins touch any field, and both constructors are empty, so an instance carries no state.
 */
package com.dalnera.barcelona.direct.msys.plugins.mciappexperimentsplugin;

/**
 * Abstract, so it cannot be created directly; callers obtain answers through a subclass instance.
 */
public abstract class Sessionless {
    /**
     * Empty, like the int overload below; there are no fields to set.
     */
    public Sessionless() {}

    /**
     * Every abstract query takes no arguments, so an implementation cannot vary its answer by
     * anything the caller passes in.
     */
    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowROConnectionForEchoInitialization();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowROConnectionForMailboxThreadThemeLoad();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowROConnectionForPinnedMessages();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowThreadViewDataOnlyMediaMessagesReadOnly();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowThreadViewReadOnlyConnectionUsage();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnableMccErrorLoggingOnArmadilloMediaS2sQPL();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnablePlatformTTCTracking();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnableStandaloneDBDropLogging();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnableStandaloneDBSizeLogging();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnableTTOAttributedLogging();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetEnableBoxedAllocForDasm();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetEnableReadOnlyForAllReadOnlyFunctions();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetEnableTraceIDGenerationV2();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetEnableVMStackCachingInDasm();

    /**
     * The only long among the abstract queries; the shown subclass answers 30000L, and this
     * class's private twin returns the same number.
     */
    public abstract long BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetPlatformTTOTimeout();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetUseResultSetV2();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsIsOnUpgradeOrInstall();

    /**
     * Declared separately from the timeout getter above, so an implementation can return a timeout
     * while this flag is false, as the shown subclass does.
     */
    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsShouldSetPlatformTTOTimeout();

    public abstract boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsTTOShouldUseUpdatedTracking();

    /**
     * This and the next query use the BCNAndroidMCIExperimentsConfigPluginSessionless prefix
     * rather than BCNAndroidMCIAppExperimentsPluginSessionless, yet they belong to the same
     * contract and must be implemented together with the rest.
     */
    public abstract boolean BCNAndroidMCIExperimentsConfigPluginSessionless_MCIExperimentsConfigExtensionUseCustomQPLCrashResiliance();

    public abstract boolean BCNAndroidMCIExperimentsConfigPluginSessionless_MCIExperimentsConfigExtensionUseNativeQPL();

    /**
     * Private twins start here: being private they are invisible to subclasses and are not
     * overridden by them, so subclass overrides never change what these return. Java code outside
     * this class cannot call them, while native code through JNI can reach a method regardless of
     * its access modifier.
     */
    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowROConnectionForEchoInitializationJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowROConnectionForMailboxThreadThemeLoadJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowROConnectionForPinnedMessagesJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowThreadViewDataOnlyMediaMessagesReadOnlyJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsAllowThreadViewReadOnlyConnectionUsageJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnableMccErrorLoggingOnArmadilloMediaS2sQPLJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnablePlatformTTCTrackingJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnableStandaloneDBDropLoggingJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnableStandaloneDBSizeLoggingJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsEnableTTOAttributedLoggingJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetEnableBoxedAllocForDasmJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetEnableReadOnlyForAllReadOnlyFunctionsJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetEnableTraceIDGenerationV2JNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetEnableVMStackCachingInDasmJNI() {
        return false;
    }

    /**
     * Returns 30000L, matching the subclass override of the abstract getter; keeping the two
     * constants equal keeps both reporting the same timeout.
     */
    private long BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetPlatformTTOTimeoutJNI() {
        return 30000L;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsGetUseResultSetV2JNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsIsOnUpgradeOrInstallJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsShouldSetPlatformTTOTimeoutJNI() {
        return false;
    }

    private boolean BCNAndroidMCIAppExperimentsPluginSessionless_MCIAppExperimentsTTOShouldUseUpdatedTrackingJNI() {
        return false;
    }

    private boolean BCNAndroidMCIExperimentsConfigPluginSessionless_MCIExperimentsConfigExtensionUseCustomQPLCrashResilianceJNI() {
        return false;
    }

    /**
     * Last twin, paired with the abstract UseNativeQPL query; like every boolean twin here it
     * returns false.
     */
    private boolean BCNAndroidMCIExperimentsConfigPluginSessionless_MCIExperimentsConfigExtensionUseNativeQPLJNI() {
        return false;
    }

    /**
     * The int argument is not stored or read; BCNAndroidMCIAppExperimentsPluginSessionless calls
     * this overload with 0, and the result is the same as with the no-arg constructor.
     */
    public Sessionless(int i) {}
}
