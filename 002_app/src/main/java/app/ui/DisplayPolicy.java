/*
 * Holds immutable display settings, and shouldShow combines them with device checks to decide
 * visibility.
 */
package app.ui;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class DisplayPolicy {
    public final boolean forceEnabled;
    public final Integer mode;
    public final boolean showBanner;
    public final boolean showIcon;

    @NeverInline
    public DisplayPolicy(Integer num, boolean z, boolean z2, boolean z3) {
        // mode must be non-null; the three flags are stored as given.
        Preconditions.checkArgumentNotNull(num);
        this.showBanner = z;
        this.showIcon = z2;
        this.forceEnabled = z3;
        this.mode = num;
    }

    @NeverInline
    public final boolean shouldShow(Context context, DeviceConfig deviceConfig) {
        // Support is evaluated first, even when the policy rejects. A true result needs the
        // support check to pass, plus either forceEnabled or the default mode together with a
        // column fit.
        boolean isSupported = CollectionUtils4.isSupported(context, deviceConfig);
        if (!this.forceEnabled && (this.mode != Constants2.MODE_DEFAULT || !ColumnCountCalculator.fitsInColumns(context, deviceConfig))) {
            return false;
        }
        return isSupported;
    }
}
