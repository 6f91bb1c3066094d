/*
 * Formats a time label for a time bucket. It returns the bucket's fixed string resource when
 * labels are enabled and not compact. Otherwise it formats the timestamp in a bucket-specific way
 * and may decorate the text with a suffix resource, which a config switch and the compact setting
 * select.
 */
package app.ui;

import android.content.Context;

public final class TimeLabelFormatter extends FormatterBase {
    @Override
    public final String formatLabel(final Context context, final TimeLabelSpec spec) {
        Preconditions.checkIndex(context, 0);
        int useResource = 0;
        if (labelsEnabled && !compact) {
            useResource = 1;
        }
        Integer resourceId = null;
        final TimeBucket bucket = spec.bucket;
        final Number labelRes = bucket.labelRes;
        // A bucket with no label resource falls through to formatting, even when labels are
        // enabled.
        if (useResource != 0 && labelRes != null) {
            return context.getString(labelRes.intValue());
        }
        final TreeNode4 node = ObjectHelpers.getChildAt(config.root, -942074344, 0);
        Number mode;
        // The config switch is on only when one long field is 0 and the other field is present.
        if (node.getLongField(-1573145462) == 0L && node.getLongObject(1725551537) != null) {
            mode = Constants2.ON;
        }
        else {
            mode = Constants2.OFF;
        }
        if (mode.intValue() == 1) {
            // With the switch on, the suffix is either the compact or the full variant; with it
            // off, resourceId stays null and no decoration is added.
            if (compact) {
                resourceId = spec.suffixes.compact;
            }
            else {
                resourceId = spec.suffixes.full;
            }
        }
        String s;
        switch (bucket.ordinal()) {
            default: {
                // Any ordinal outside 0 to 4 throws, so a new bucket value needs its own case
                // here.
                throw CollectionUtils4.unexpectedCase();
            }
            case 4: {
                s = TimeFormatter2.formatPattern("MMM d", timestamp);
                break;
            }
            case 3: {
                s = formatLong(context, resourceId);
                break;
            }
            case 2: {
                s = formatMedium(context, resourceId);
                break;
            }
            case 1: {
                s = formatShort(context, resourceId);
                break;
            }
            case 0: {
                s = TimeFormatter2.formatRecent(context, timestamp);
                break;
            }
        }
        // The decoration step runs only when a suffix was chosen above.
        if (resourceId != null) {
            return StringResolver2.decorateLabel(context, s, resourceId.intValue());
        }
        return s;
    }

    public TimeLabelFormatter(final ConfigDefaults4 configDefaults4, final FormatterOptions options) {
        super(configDefaults4, options);
    }
}
