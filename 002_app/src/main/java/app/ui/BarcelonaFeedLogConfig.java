/*
 * Holds one immutable logging configuration for the feed log buffer: identifier, buffer size,
 * active and forwarding flags, minimum level, on-call name, bug report file name and crash
 * resilience setting. The static BARCELONA_FEED instance is the preset. applyOverrides and
 * copyWithBuffer never change an instance but return a new one with some fields replaced, and
 * BarcelonaLogger.getOrCreateLogger uses copyWithBuffer to layer registry overrides on top. equals
 * and hashCode cover all eight fields, so two configs with the same values are interchangeable as
 * map keys.
 */
package app.ui;

public final class BarcelonaFeedLogConfig implements LogConfig {
    /**
     * Preset built once in the static block; its crash resilience is null.
     */
    public static final BarcelonaFeedLogConfig BARCELONA_FEED;
    public final String identifier;
    public final int bufferSize;
    public final boolean isActive;
    public final String oncall;
    public final boolean forwardToDebugLogs;
    public final int minLogLevel;
    public final String bugReportFilename;
    public final CrashResilience crashResilience;

    static {
        // Argument order follows the constructor: null crash resilience, identifier, on-call name,
        // report file, a buffer of 200 entries, minimum level 2, then active and forwarding to
        // debug logs both true.
        BARCELONA_FEED = new BarcelonaFeedLogConfig(null, "barcelona_feed", "barcelona_android_oncall", "barcelona_feed.txt", 200, 2, true, true);
    }

    /**
     * Stores the arguments as given, with no checks; identifier and oncall must be non-null for
     * equals and hashCode to work, while bugReportFilename and crashResilience may be null.
     */
    public BarcelonaFeedLogConfig(final CrashResilience crashResilience, final String identifier, final String oncall, final String bugReportFilename, final int bufferSize, final int minLogLevel, final boolean isActive, final boolean forwardToDebugLogs) {
        this.identifier = identifier;
        this.bufferSize = bufferSize;
        this.isActive = isActive;
        this.oncall = oncall;
        this.forwardToDebugLogs = forwardToDebugLogs;
        this.minLogLevel = minLogLevel;
        this.bugReportFilename = bugReportFilename;
        this.crashResilience = crashResilience;
    }

    /**
     * Keeps identifier, buffer size, on-call name, report file and crash resilience, and takes
     * only isActive, forwardToDebugLogs and minLogLevel from the overrides, which must be
     * non-null. For example, overrides with minLogLevel 4 turn the preset into an otherwise
     * identical config at level 4.
     */
    @Override
    public final LogConfig applyOverrides(final LogOverrides logOverrides) {
        RuntimeChecks.requireNonNull(logOverrides);
        final boolean isActive = logOverrides.isActive;
        final boolean forwardToDebugLogs = logOverrides.forwardToDebugLogs;
        final int minLogLevel = logOverrides.minLogLevel;
        final String identifier = this.identifier;
        final int bufferSize = this.bufferSize;
        final String oncall = this.oncall;
        final String bugReportFilename = this.bugReportFilename;
        final CrashResilience crashResilience = this.crashResilience;
        return new BarcelonaFeedLogConfig(crashResilience, identifier, oncall, bugReportFilename, bufferSize, minLogLevel, isActive, forwardToDebugLogs);
    }

    /**
     * The first four arguments become buffer size, minimum level, active flag and forwarding flag,
     * in that order; the string fields and crash resilience carry over from this instance.
     */
    @Override
    public final LogConfig copyWithBuffer(final int n, final int n2, final boolean b, final boolean b2, final boolean b3) {
        final String identifier = this.identifier;
        final String oncall = this.oncall;
        final String bugReportFilename = this.bugReportFilename;
        final CrashResilience crashResilience = this.crashResilience;
        return new BarcelonaFeedLogConfig(crashResilience, identifier, oncall, bugReportFilename, n, n2, b, b2);
    }

    @Override
    public final int getBufferSize() {
        return this.bufferSize;
    }

    @Override
    public final String getBugReportFilename() {
        return this.bugReportFilename;
    }

    @Override
    public final CrashResilience getCrashResilience() {
        return this.crashResilience;
    }

    @Override
    public final boolean getForwardToDebugLogs() {
        return this.forwardToDebugLogs;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final int getMinLogLevel() {
        return this.minLogLevel;
    }

    /**
     * Always true here, so when an instance of this class is the registered override,
     * getOrCreateLogger passes true as the fifth copyWithBuffer argument.
     */
    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    /**
     * identifier and oncall use plain equals, while bugReportFilename and crashResilience use a
     * null-safe comparison, so two configs that both lack a report file still match.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BarcelonaFeedLogConfig) {
                final BarcelonaFeedLogConfig barcelonaFeedLogConfig = (BarcelonaFeedLogConfig)o;
                if (this.identifier.equals(barcelonaFeedLogConfig.identifier) && this.bufferSize == barcelonaFeedLogConfig.bufferSize && this.isActive == barcelonaFeedLogConfig.isActive && this.oncall.equals(barcelonaFeedLogConfig.oncall) && this.forwardToDebugLogs == barcelonaFeedLogConfig.forwardToDebugLogs && this.minLogLevel == barcelonaFeedLogConfig.minLogLevel && RuntimeChecks.areEqual(this.bugReportFilename, barcelonaFeedLogConfig.bugReportFilename) && RuntimeChecks.areEqual(this.crashResilience, barcelonaFeedLogConfig.crashResilience)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the same eight fields as equals into the multiply-by-31 chain, in a different order,
     * with a null report file or crash resilience contributing 0, so configs equal under equals
     * get equal hashes.
     */
    @Override
    public final int hashCode() {
        final int hashCode = ((this.identifier.hashCode() * 31 + this.bufferSize) * 31 + Boolean.hashCode(this.isActive)) * 31 + this.oncall.hashCode();
        final int hashCode2 = Boolean.hashCode(this.forwardToDebugLogs);
        final String bugReportFilename = this.bugReportFilename;
        int hashCode3;
        if (bugReportFilename == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = bugReportFilename.hashCode();
        }
        int hashCode4 = (((hashCode * 31 + hashCode2) * 31 + this.minLogLevel) * 31 + hashCode3) * 31;
        final CrashResilience crashResilience = this.crashResilience;
        int hashCode5;
        if (crashResilience != null) {
            hashCode5 = crashResilience.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        hashCode4 += hashCode5;
        return hashCode4;
    }

    /**
     * A null report file or crash resilience appears as the text null.
     */
    @Override
    public final String toString() {
        final String identifier = this.identifier;
        final int bufferSize = this.bufferSize;
        final boolean isActive = this.isActive;
        final String oncall = this.oncall;
        final boolean forwardToDebugLogs = this.forwardToDebugLogs;
        final int minLogLevel = this.minLogLevel;
        final String bugReportFilename = this.bugReportFilename;
        final CrashResilience crashResilience = this.crashResilience;
        final StringBuilder sb = new StringBuilder("BarcelonaFeedPLogConfigGenerated(identifier=");
        sb.append(identifier);
        sb.append(", bufferSize=");
        sb.append(bufferSize);
        sb.append(", isActive=");
        sb.append(isActive);
        sb.append(", oncall=");
        sb.append(oncall);
        sb.append(", forwardToDebugLogs=");
        sb.append(forwardToDebugLogs);
        sb.append(", minLogLevel=");
        sb.append(minLogLevel);
        sb.append(", bugReportFilename=");
        sb.append(bugReportFilename);
        sb.append(", crashResilience=");
        sb.append(crashResilience);
        sb.append(")");
        return sb.toString();
    }
}
