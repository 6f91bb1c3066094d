/*
 * Reports the features it needs from availability: XoH.A0B when A01() is true, else a new array
 * holding only XoH.A07.
 */
package app.ui;

import com.google.android.gms.common.Feature;

import java.util.concurrent.Executor;

import X.WcW;
import X.XoH;
import X.byM;
import X.ora;

public final class FeatureClient extends byM implements ora {
    /**
     * Must be set before C4z runs, which dereferences it without a null check.
     */
    public WcW availability;

    public FeatureClient(RecognizerTask context, Executor executor) {
        super(context, executor);
    }

    @Override
    public final Feature[] C4z() {
        return this.availability.A01() ? XoH.A0B : new Feature[]{XoH.A07};
    }
}
