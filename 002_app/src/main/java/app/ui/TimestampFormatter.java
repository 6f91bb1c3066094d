/*
 * Formats a timestamp label. When an override is set and not inverted and the label type has a
 * string resource, that string is returned; otherwise the label type's ordinal picks a time,
 * today, yesterday, this-week or month-and-day format.
 */
package app.ui;

import android.content.Context;

public final class TimestampFormatter extends FormatterBase {
    @Override
    public final String formatLabel(Context context, LabelInfo labelInfo) {
        boolean useLabelText;
        Preconditions.requireNonNull(context);
        if (this.hasOverride) {
            // With hasOverride set, invertFlag decides; without it the resource text is never
            // used.
            useLabelText = !this.invertFlag;
        } else {
            useLabelText = false;
        }
        LabelType labelType = labelInfo.label;
        Number number = labelType.resId;
        // A label type with no resource id falls through to the ordinal formats even when the
        // override applies.
        if (useLabelText && number != null) {
            return context.getString(number.intValue());
        }
        int ordinal = labelType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            // Ordinal 4 gives abbreviated month and day, such as Mar 5; any
                            // ordinal above 4 throws.
                            return TimeFormatter2.formatPattern("MMM d", this.timestamp);
                        }
                        throw CollectionUtils4.illegalState();
                    }
                    return formatThisWeek(context, null);
                }
                return formatYesterday(context, null);
            }
            return formatToday(context, null);
        }
        return TimeFormatter2.formatTime(context, this.timestamp);
    }

    public TimestampFormatter(ConfigDefaults4 configDefaults4, LabelConfig labelConfig) {
        super(configDefaults4, labelConfig);
    }
}
