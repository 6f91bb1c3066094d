/*
 * Holds logging-configuration values behind the LogConfig interface, where several getters read
 * fields stored under other names. applyOverrides and copyWithBuffer never modify the receiver.
 * Each validates identifier and label, then returns a new instance that keeps identifier, label,
 * fallbackUrl and extras and takes the flags and counts from its inputs. equals, hashCode and
 * toString cover the same nine fields, so copies built from equal inputs are equal.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class BasicConfigImpl implements LogConfig {
    /**
     * Returned by getBufferSize. applyOverrides carries it over from this instance, while
     * copyWithBuffer replaces it with its bufferSize argument.
     */
    public int retryCount;
    /**
     * Returned by getMinLogLevel. Both copy methods take it from their inputs rather than from
     * this instance.
     */
    public int timeoutMs;
    /**
     * Returned by getCrashResilience and shared by reference with every copy, so copies and the
     * original point at the same object.
     */
    public CrashResilienceConfig extras;
    /**
     * Returned by getBugReportFilename. Both copy methods copy it unchanged and do not check it.
     */
    public String fallbackUrl;
    /**
     * Returned by isActive.
     */
    public boolean verbose;
    public String identifier;
    /**
     * Returned by isSupported.
     */
    public boolean softErrorEnabled;
    /**
     * Has no getter. The copy methods read it and run Preconditions.checkNotEmpty on it before
     * building anything.
     */
    public String label;
    /**
     * Returned by getForwardToDebugLogs.
     */
    public boolean blocking;

    @Override
    public final LogConfig applyOverrides(ConfigOverrides overrides) {
        // Only the overrides reference is checked here. Active, forwardToDebugLogs, minLogLevel
        // and supported come from overrides, and everything else comes from this instance.
        Preconditions.requireNonNull(overrides);
        boolean isActive = overrides.active;
        boolean forwardToDebugLogs = overrides.forwardToDebugLogs;
        int minLogLevel = overrides.minLogLevel;
        boolean isSupported = overrides.supported;
        String identifier = this.identifier;
        int bufferSize = this.retryCount;
        String str = this.label;
        String bugReportFilename = this.fallbackUrl;
        CrashResilienceConfig crashResilience = this.extras;
        // Both checks run before the new object exists, so a failed check leaves no half-filled
        // copy behind.
        Preconditions.requireNonNull(identifier);
        Preconditions.checkNotEmpty(str);
        BasicConfigImpl config = new BasicConfigImpl();
        config.identifier = identifier;
        config.retryCount = bufferSize;
        config.verbose = isActive;
        config.label = str;
        config.blocking = forwardToDebugLogs;
        config.timeoutMs = minLogLevel;
        config.fallbackUrl = bugReportFilename;
        config.extras = crashResilience;
        config.softErrorEnabled = isSupported;
        // This volatile write follows every field store, so under the Java memory model those
        // stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }

    @Override
    public final LogConfig copyWithBuffer(int bufferSize, int minLogLevel, boolean isActive, boolean forwardToDebugLogs, boolean isSupported) {
        String identifier = this.identifier;
        String str = this.label;
        String bugReportFilename = this.fallbackUrl;
        CrashResilienceConfig crashResilience = this.extras;
        Preconditions.requireNonNull(identifier);
        Preconditions.checkNotEmpty(str);
        BasicConfigImpl config = new BasicConfigImpl();
        config.identifier = identifier;
        // Unlike applyOverrides, the buffer size here comes from the argument rather than from
        // this instance.
        config.retryCount = bufferSize;
        config.verbose = isActive;
        config.label = str;
        config.blocking = forwardToDebugLogs;
        config.timeoutMs = minLogLevel;
        config.fallbackUrl = bugReportFilename;
        config.extras = crashResilience;
        config.softErrorEnabled = isSupported;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }

    @Override
    public final int getBufferSize() {
        return this.retryCount;
    }

    @Override
    public final String getBugReportFilename() {
        return this.fallbackUrl;
    }

    @Override
    public final CrashResilienceConfig getCrashResilience() {
        return this.extras;
    }

    @Override
    public final boolean getForwardToDebugLogs() {
        return this.blocking;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final int getMinLogLevel() {
        return this.timeoutMs;
    }

    @Override
    public final boolean isSupported() {
        return this.softErrorEnabled;
    }

    @Override
    public final boolean isActive() {
        return this.verbose;
    }

    @Override
    public final boolean equals(final Object other) {
        // Comparing an object with itself returns true without checking any field.
        if (this != other) {
            boolean b;
            if (other instanceof BasicConfigImpl) {
                final BasicConfigImpl basicConfigImpl = (BasicConfigImpl)other;
                // Strings and extras go through Preconditions.areEqual and primitives through ==.
                // These are the same nine fields that hashCode mixes in.
                if (Preconditions.areEqual(this.identifier, basicConfigImpl.identifier) && this.retryCount == basicConfigImpl.retryCount && this.verbose == basicConfigImpl.verbose && Preconditions.areEqual(this.label, basicConfigImpl.label) && this.blocking == basicConfigImpl.blocking && this.timeoutMs == basicConfigImpl.timeoutMs && Preconditions.areEqual(this.fallbackUrl, basicConfigImpl.fallbackUrl) && Preconditions.areEqual(this.extras, basicConfigImpl.extras) && this.softErrorEnabled == basicConfigImpl.softErrorEnabled) {
                    b = true;
                }
                else {
                    b = false;
                }
            }
            else {
                b = false;
            }
            if (!b) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final String identifier = this.identifier;
        // Example: with an identifier hash of 7 and a retryCount of 3, the seed is (7 + 3) * 31 =
        // 310. The remaining fields are then folded in, in the same order that equals checks them.
        int hash = (ComposerUtils.hashString(identifier) + this.retryCount) * 31;
        hash = ChangeTracker.hashBoolean(this.verbose, hash);
        hash = ChangeTracker.combineString(this.label, hash);
        hash = (((ChangeTracker.hashBoolean(this.blocking, hash) + this.timeoutMs) * 31 + ChangeTracker.hashString(this.fallbackUrl)) * 31 + ChangeTracker.hashObject(this.extras)) * 31;
        return ComposerUtils.combineBoolean(this.softErrorEnabled, hash);
    }

    @Override
    public final String toString() {
        final String identifier = this.identifier;
        final int retryCount = this.retryCount;
        final boolean verbose = this.verbose;
        final String label = this.label;
        final boolean blocking = this.blocking;
        final int timeoutMs = this.timeoutMs;
        final String fallbackUrl = this.fallbackUrl;
        final CrashResilienceConfig extras = this.extras;
        final boolean softErrorEnabled = this.softErrorEnabled;
        StringBuilder builder = EventAttributes.buildActiveStateString("BasicConfigImpl(identifier=", identifier, retryCount, verbose);
        EventAttributes.appendConfigFields(label, fallbackUrl, builder, timeoutMs, blocking);
        // extras is appended straight into the builder before appendBoolArg adds the final flag
        // and returns the finished string.
        return AnalyticsUtils.appendBoolArg(", softErrorEnabled=", builder.append(extras), softErrorEnabled);
    }
}
