/*
 * Value key for a log event that compares and hashes all five of its fields.
 */
package app.ui;

public final class LogEventKey {
    public final boolean enabled;
    public final String extra;
    public final String name;
    public final int level;
    public final String tag;

    /**
     * name must be non-null; tag and extra may be null and are compared null-safely in equals.
     */
    public LogEventKey(final String name, final String tag, final boolean enabled, final int level, final String extra) {
        RuntimeChecks.checkNotNullParameter(name, 1);
        this.enabled = enabled;
        this.name = name;
        this.level = level;
        this.tag = tag;
        this.extra = extra;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof LogEventKey) {
                final LogEventKey logEventKey = (LogEventKey)o;
                if (this.enabled == logEventKey.enabled && this.name.equals(logEventKey.name) && this.level == logEventKey.level && RuntimeChecks.areEqual(this.tag, logEventKey.tag) && RuntimeChecks.areEqual(this.extra, logEventKey.extra)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier chain over the same fields as equals; Objects.hashCode maps a null
     * tag or extra to 0, keeping the hash consistent with equals.
     */
    @Override
    public final int hashCode() {
        return (((Boolean.hashCode(this.enabled) * 31 + this.name.hashCode()) * 31 + this.level) * 31 + java.util.Objects.hashCode(this.tag)) * 31 + java.util.Objects.hashCode(this.extra);
    }
}
