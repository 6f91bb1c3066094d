/*
 * Turns unit codes and second counts into display text: a code is matched against a unit list for
 * its label, and a count of seconds is split into hours, minutes and seconds.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class DurationFormat {
    @NeverInline
    public static final String toDisplayName(int code) {
        // Linear scan in list order; the first unit whose code matches wins, so a duplicated code
        // resolves to the earliest unit.
        for (Integer unit : Constants2.getUnits(14)) {
            if (DurationUnit.getCode(unit) == code) {
                return DurationUnit.getLabel(unit);
            }
        }
        // With no match, the text is built from the raw code between "unknown(" and ")".
        return StringUtils.wrap("unknown(", ")", code);
    }

    /**
     * Formats seconds remaining into a readable string like "2h 15m 30s".
     */
    public static final String formatDuration(long seconds) {
        StringBuilder sb;
        // Example: 8130 gives h=2, m=15, s=30, so "2h 15m 30s"; once h>0 the minutes always print,
        // so 7205 gives "2h 0m 5s".
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            sb = ObjectHelpers.newStringBuilder();
            sb.append(h);
            sb.append("h ");

            sb.append(m);
            sb.append("m ");
        } else {
            sb = ObjectHelpers.newStringBuilder();
            // Below one hour, zero minutes are dropped, so 45 gives "45s".
            if (m > 0) {
                sb.append(m);
                sb.append("m ");
            }
        }
        sb.append(s);
        return CollectionUtils4.finishWith("s", sb);
    }
}
