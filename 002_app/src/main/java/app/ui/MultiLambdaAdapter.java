/*
 * Two-argument lambda whose kind picks the behaviour. Kinds 0 to 4 pair the two arguments and hand
 * the pair to one of five launchers, together with the payload cast to that launcher's callback
 * type and the variant passed through spreadOddBits. Any other kind treats the arguments as a
 * sample-rate map and an eligibility flag. It applies them to TraceMarker's sampler under
 * TraceMarker's lock and then drains buffered entries, with an AtomicBoolean payload letting only
 * one call do this.
 */
package app.ui;

import android.util.Log;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiLambdaAdapter extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object payload;
    public final int variant;

    @NeverInline
    public MultiLambdaAdapter(Object obj, int i, int i2) {
        // Arity 2 is passed to the base class. Note the parameter order: the second constructor
        // argument becomes variant and the third becomes kind.
        super(2);
        this.kind = i2;
        this.payload = obj;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LauncherE.launch(CollectionUtils4.pair(obj, obj2), (CallbackE) this.payload, BitSpreader.spreadOddBits(this.variant));
                break;
            case 1:
                LauncherD.launch(CollectionUtils4.pair(obj, obj2), (CallbackD) this.payload, BitSpreader.spreadOddBits(this.variant));
                break;
            case 2:
                LauncherC.launch(CollectionUtils4.pair(obj, obj2), (CallbackC) this.payload, BitSpreader.spreadOddBits(this.variant));
                break;
            case 3:
                LauncherB.launch(CollectionUtils4.pair(obj, obj2), (CallbackB) this.payload, BitSpreader.spreadOddBits(this.variant));
                break;
            case 4:
                LauncherA.launch(CollectionUtils4.pair(obj, obj2), (Function0) this.payload, BitSpreader.spreadOddBits(this.variant));
                break;
            default:
                Map map = (Map) obj;
                boolean eligible = CollectionUtils4.toBoolean(obj2);
                ArgChecks.checkIndex(map, 0);
                // Only the first callback applies the sample rates
                if (((AtomicBoolean) this.payload).compareAndSet(false, true)) {
                    TraceMarker marker = TraceMarker.lock;
                    int i = this.variant;
                    // Clearing pending, applying the rates and draining all run under the same
                    // lock, so other holders of that lock see them as one step.
                    synchronized (marker) {
                        TraceMarker.pending = null;
                        try {
                            // A non-empty rate map together with false eligibility is only logged;
                            // the sampler still receives both values.
                            if (!map.isEmpty() && !eligible) {
                                TraceMarker.log("app_version_not_determined", "Server returned sample rates but app-version eligibility is false", null, i);
                            }
                            TraceMarker.sampler.apply(eligible, map);
                        } catch (Exception e) {
                            // If applying the rates fails, the error is handled and the method
                            // returns before draining, leaving buffered entries in place.
                            TraceMarker.handleError(e, marker, i);
                            return Unit.INSTANCE;
                        }
                        try {
                            // Draining runs only after a successful apply; a drain failure is
                            // logged as a warning and not rethrown.
                            TraceMarker.drain(marker);
                        } catch (Exception e2) {
                            Log.w(StringTable.getString(1837), "Vulture Android: Failed to drain buffered detections", e2);
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
