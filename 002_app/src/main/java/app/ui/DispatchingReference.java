/*
 * Wraps one of three two-argument callables behind a single reference object whose kind, fixed at
 * construction, chooses both the reflective metadata passed to the base class and the branch that
 * invoke takes. Kind 0 fires the bound receiver's foreground callback, kind 1 reads a timestamp
 * from an ad request context for certain signal types, and any other kind forwards a message and a
 * continuation to a suspending emitter on the bound receiver.
 */
package app.ui;

import com.dalnera.barcelona.mainactivity.BarcelonaActivityToaster;

import kotlin.Unit;

// Two-argument function reference bound to one of three targets, selected by kind.
public final class DispatchingReference extends FunctionReferenceBase implements BinaryFunction {
    public final int kind;
    public DispatchingReference(Object boundReceiver, int targetKind) {
        // Arity is 2; owner class, method name and descriptor are each picked by the same nested
        // test, so kind 0 maps to the foreground listener, 1 to the timestamp source, and any
        // other value, say 2, to the toaster class.
        super(2, boundReceiver,
              targetKind != 0 ? (targetKind != 1 ? BarcelonaActivityToaster.class : SignalTimestampSource.class) : ForegroundListener.class,
              targetKind != 0 ? (targetKind != 1 ? "showLegacyIgReelsSharingEvent" : "threadsClickTimestamp") : "onForegroundBegin",
              targetKind != 0 ? (targetKind != 1 ? "showLegacyIgReelsSharingEvent(Lcom/dalnera/barcelona/mainactivity/model/MainViewUiMessage$IgStorySharing;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "threadsClickTimestamp$fbandroid_java_com_dalnera_barcelona_feed_ads_realtimesignals_realtimesignals(Lcom/dalnera/sponsored/asyncads/requestpathsignals/signalmanager/signaldata/SignalType;Lcom/dalnera/sponsored/asyncads/requestpathsignals/realtimesignals/ExtraDataInfo;)Ljava/lang/Long;") : "onForegroundBegin(JZ)V",
              0);
        kind = targetKind;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
        case 1: {
            CarouselSwipeType signalType = (CarouselSwipeType) p1;
            AdRequestContext weakRef = (AdRequestContext) p2;
            ArgumentChecks.requireNonNull(signalType);
            ArgumentChecks.requireNonNullValue(weakRef);
            SignalTimestampSource timestampSource = SignalTimestampSource.INSTANCE;
            int ordinal = signalType.ordinal();
            // Ordinals 29 and 30 skip the set check and go straight to the lookup below; any other
            // type gets a timestamp only when it is in the hidden types set, otherwise null.
            if (ordinal != 29) {
                if (ordinal != 30) {
                    if (!HiddenMessageTypes.TYPES.contains(signalType)) {
                        return null;
                    } else {
                        AdSignalHolder signalHolderWeakReference = weakRef.signalHolder;
                        return signalHolderWeakReference == null ? null : signalHolderWeakReference.timestamp;
                    }
                }
            }
            // A missing holder yields null rather than throwing, matching the set branch above.
            AdSignalHolder signalHolderWeakReference = weakRef.signalHolder;
            return signalHolderWeakReference == null ? null : signalHolderWeakReference.timestamp;
        }
        case 0: {
            ((Number) p1).longValue();
            // The receiver must be a ForegroundListener, which holds only when this object was
            // built with kind 0; otherwise the cast throws.
            SceneSubscriber sceneSubscriber = ((ForegroundListener) receiver).callback;
            sceneSubscriber.invoke();
            return Unit.INSTANCE;
        }
        default: {
            MessageRequest message = (MessageRequest) p1;
            CoroutineContinuation continuation = (CoroutineContinuation) p2;
            Object result = BarcelonaActivityToaster.emitLegacyIgReelsSharingEvent((BarcelonaActivityToaster) receiver, message, continuation);
            // The suspension marker is passed straight back so the calling coroutine can resume
            // later; a completed call is reported as Unit.
            if (result != CoroutineMarkers.COROUTINE_SUSPENDED) {
                return Unit.INSTANCE;
            }
            return result;
        }
        }
    }
}
