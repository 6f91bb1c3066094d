/*
 * Holds a seek request as three final values: a reason, a config and an optional target. toString
 * formats them with Locale.US.
 */
package app.ui;

import java.util.Locale;

public final class SeekState {
    public final SeekConfig config;
    public final Long seekTarget;
    public final SeekReason seekReason;

    public SeekState(SeekReason seekReason2, SeekConfig seekConfig, Long l) {
        this.config = seekConfig;
        this.seekTarget = l;
        this.seekReason = seekReason2;
        // Touches SeekConfig's static state.
        java.util.Set values = SeekConfig.VALUES;
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        Long target = this.seekTarget;
        // The text is built from the target, two StringTable5 entries and the reason. It is then
        // formatted with Locale.US and an empty argument array.
        return MediaHelpers.formatLocalized(ChangeTracker.appendAndBuild(this.seekReason, ", seekReason=",
                ComposerUtils.builderWith(target, StringTable5.getString(679)).append(StringTable5.getString(436)).append((Object) null)),
                locale, new Object[0], 0);
    }
}
