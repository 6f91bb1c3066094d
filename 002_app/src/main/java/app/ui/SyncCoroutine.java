/*
 * A two-argument suspend lambda with two kinds, fixed by which constructor is used. Kind 1 logs an
 * ad action for the session, with the placement body, but only when enabled is true. Kind 0 writes
 * enabled into the target's enabled state, then launches two BarcelonaSuspendLambda2 jobs in the
 * coroutine scope it receives as its first argument. create copies the captured values into a new
 * instance for each run, and invoke builds that instance and runs its body.
 */
package app.ui;

import X._2ai;
import X._2bt;
import X._2cf;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class SyncCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final boolean enabled;
    public final int kind;
    public final Object dependency;
    /**
     * Kind 1 holds the placement from its constructor; kind 0 receives its coroutine scope here
     * through create.
     */
    public Object state;

    public SyncCoroutine(AdPlacement placement, UserSession session, _2cf continuation, boolean z) {
        super(2, continuation);
        this.kind = 1;
        this.enabled = z;
        this.dependency = session;
        this.state = placement;
    }

    @NeverInline
    public SyncCoroutine(SyncTarget target, _2cf continuation, boolean enabled) {
        super(2, continuation);
        this.kind = 0;
        this.dependency = target;
        this.enabled = enabled;
    }

    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        if (this.kind != 0) {
            // Kind 1 does not use obj, so the first call argument never reaches its body.
            return new SyncCoroutine((AdPlacement) this.state, (UserSession) this.dependency, continuation, this.enabled);
        }
        SyncCoroutine SyncCoroutine = new SyncCoroutine((SyncTarget) this.dependency, continuation, this.enabled);
        SyncCoroutine.state = obj;
        return SyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two call arguments are handed to CollectionUtils4.createCoroutine in reversed order,
        // obj2 before obj.
        return ((SyncCoroutine) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.kind != 0) {
            CollectionUtils4.checkResult(obj);
            if (this.enabled) {
                ActionLogger actionLogger = ActionLogger.INSTANCE;
                AdPlacement adPlacement = (AdPlacement) this.state;
                // A null placement still logs the action, with a null body.
                actionLogger.logSimpleAction(ActionEvent.AD_ACTION, (UserSession) this.dependency,
                        adPlacement != null ? adPlacement.body : null);
            }
        } else {
            _2ai coroutineScope = (_2ai) this.state;
            ResultUtils.throwOnFailure(obj);
            SyncTarget garvoriaManager = (SyncTarget) this.dependency;
            boolean z = this.enabled;
            // The flag is stored before either job starts, so both launched jobs start after the
            // new value is stored.
            CollectionUtils4.setEnabled(garvoriaManager.enabledState, z);
            // The two launches use the same target and scope and differ only in the trailing int
            // given to BarcelonaSuspendLambda2.
            CoroutineLauncher.launch$default(_2bt.A00, new BarcelonaSuspendLambda2(garvoriaManager, null, 69), coroutineScope);
            CoroutineLauncher.launch$default(_2bt.A00, new BarcelonaSuspendLambda2(garvoriaManager, null, 70), coroutineScope);
        }
        return Unit.INSTANCE;
    }
}
