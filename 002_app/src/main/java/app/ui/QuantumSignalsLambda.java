/*
 * Two-argument lambda switching on kind. Kinds 0 and 1 take a content scope and a position. Kind 0
 * invokes a three-argument handler with the scope's owner, and kind 1 notifies the handler of an
 * item action. Both then record a SU_KICKSTART_FOLLOW event, with the flag off for kind 0 and on
 * for kind 1. Any other kind serializes a surface object with a JSON string, but only once a lazy
 * reference is initialized; otherwise it returns null.
 */
package app.ui;

import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsSurface;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsSurface$Companion;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class QuantumSignalsLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object handler;
    public final Object logger;

    /**
     * The first object argument is stored as logger and the second as handler, the reverse of the
     * parameter order.
     */
    public QuantumSignalsLambda(int i, Object obj, Object obj2) {
        super(2);
        this.kind = i;
        this.handler = obj2;
        this.logger = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContentScope contentScope;
        int position;
        EventRecorder recorder;
        Integer flag;
        switch (this.kind) {
            case 0:
                contentScope = (ContentScope) obj;
                position = CollectionUtils4.toInt(obj2);
                ArgChecks.requireNonNull(contentScope);
                ((Function3) this.handler).invoke(contentScope.owner, EntryPoint5.DEFAULT, null);
                recorder = (EventRecorder) this.logger;
                flag = Constants2.FLAG_OFF;
                break;
            case 1:
                contentScope = (ContentScope) obj;
                position = CollectionUtils4.toInt(obj2);
                ArgChecks.requireNonNull(contentScope);
                ((Callbacks4) this.handler).notifyItemAction(contentScope, position);
                recorder = (EventRecorder) this.logger;
                flag = Constants2.FLAG_ON;
                break;
            default:
                IGQuantumSignalsSurface iGQuantumSignalsSurface = (IGQuantumSignalsSurface) obj;
                String json = LambdaBase.requireStringArg(obj2, iGQuantumSignalsSurface);
                // Returns null, not Unit, when the lazy handler has not been initialized yet, so
                // no serializer is created early.
                if (CollectionUtils4.isInitialized((LazyRef) this.handler)) {
                    // The serializer is fetched from the session context or created there through
                    // SingletonFactory2(7), so repeated calls reuse the stored instance.
                    SurfaceSerializer serializer = (SurfaceSerializer) CollectionUtils4.getOrCreate((SessionContext6) this.logger, SurfaceSerializer.class, new SingletonFactory2(7));
                    LazyRef serializerDelegate = IGQuantumSignalsSurface.$cachedSerializer$delegate;
                    return serializer.serialize(IGQuantumSignalsSurface$Companion.fromSurface(iGQuantumSignalsSurface), json);
                }
                return null;
        }
        // Shared recording step for kinds 0 and 1; the default branch always returns before
        // reaching it.
        recorder.record(SuggestedUserEvent.SU_KICKSTART_FOLLOW, contentScope, flag, position);
        return Unit.INSTANCE;
    }
}
