/*
 * Immutable logging switch holding a name, enabled and override flags, and a mode set to
 * IntConstants.FIRST by the constructor. Equality compares the name and both flags.
 */
package app.ui;

public final class LoggingSettings {
    public final boolean enabled;
    public final String name;
    public final boolean override;
    public final Integer mode;

    public LoggingSettings(String name, boolean enabled, boolean override) {
        Integer mode = IntConstants.FIRST;
        this.enabled = enabled;
        this.name = name;
        this.override = override;
        this.mode = mode;
    }

    @Override
    public final int hashCode() {
        // Folds enabled, name (0 when null) and override together with the 31 multiplier, then
        // adds two fixed constants. Equal objects hash alike because only the compared fields
        // vary.
        int hashCode = Boolean.hashCode(this.enabled) * 31;
        String str = this.name;
        return (((hashCode + (str == null ? 0 : str.hashCode())) * 31 + Boolean.hashCode(this.override)) * 31 - 619954295) * 31 + Integer.MAX_VALUE;
    }

    @Override
    public final boolean equals(Object t) {
        if (this == t) {
            return true;
        }
        if (!(t instanceof LoggingSettings)) {
            return false;
        }
        LoggingSettings loggingSettings = (LoggingSettings) t;
        if (this.enabled == loggingSettings.enabled && NullChecks.areEqual(this.name, loggingSettings.name) && this.override == loggingSettings.override) {
            return true;
        }
        return false;
    }
}
