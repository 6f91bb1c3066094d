/*
 * A zero-argument callback whose work depends on kind. Kind 0 launches a TaskContinuation3 for the
 * host activity on the scope that ExecutorFactory3 returns for it. Kinds 1 and 2 record a bucketed
 * count of durationMs on the host store's logger, under a key built from tag. Any other kind
 * reports an impression for the view of the host VideoRenderState. Every path returns
 * Unit.INSTANCE.
 */
package app.ui;

import android.view.View;

import androidx.core.app.ComponentActivity;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityMarkerAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object host;
    public final long durationMs;
    public final String tag;
    @NeverInline
    public ActivityMarkerAction(Object host, String tag, int kind, long durationMs) {
        super(0);
        this.kind = kind;
        this.host = host;
        this.durationMs = durationMs;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // host is cast to a different type in each branch, so the kind given to the constructor
        // must match the host's type, or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                ComponentActivity activity = (ComponentActivity) host;
                CoroutineScope2 cs2 = ExecutorFactory3.forActivity(activity);
                CollectionUtils4.launch(new TaskContinuation3(activity, tag, null, 2, durationMs), cs2);
                break;
            }
            case 1: {
                long duration = durationMs;
                String markerTag = tag;
                QuantumSignalsReplayer store = (QuantumSignalsReplayer) host;
                ThreadLocal threadLocal = QuantumSignalsReplayer.THREAD_STATE;
                // The key joins a "skip_" prefix, the tag and a "_no_payload" suffix, and
                // durationMs is the value that gets bucketed.
                store.logger.recordBucketedCount(StringUtils2.join("skip_", markerTag, "_no_payload"), duration);
                break;
            }
            case 2: {
                long duration = durationMs;
                String markerTag = tag;
                QuantumSignalsReplayer store = (QuantumSignalsReplayer) host;
                ThreadLocal threadLocal = QuantumSignalsReplayer.THREAD_STATE;
                store.logger.recordBucketedCount(StringUtils2.join("skip_", markerTag, "_session_only"), duration);
                break;
            }
            // This branch handles every kind except 0, 1 and 2, negative values included.
            default: {
                long duration = durationMs;
                String markerTag = tag;
                View view = ((VideoRenderState) host).holder.view;
                ImpressionTracker3.INSTANCE.onImpression(view, null, markerTag, duration);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
