/*
 * Groups three three-argument suspend-lambda bodies selected by caseIndex. invoke turns its second
 * argument into a boolean flag and, for index 0 and for any other index not 1, builds a fresh
 * instance that holds the flag and the first argument, then runs invokeSuspend with Unit. Index 1
 * computes its state directly inside invoke. Index 0 builds a permission state from a view model
 * and a list. The shopping action index returns a Challenge or null.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import X._2cc;
import X._2cf;
import X._3jz;

public final class ClipsSuspendLambda extends _2cc implements Function3 {

    /**
     * Selects the body in both invoke and invokeSuspend. The second constructor fixes it at 2.
     */
    public final int caseIndex;

    /**
     * The boolean converted from invoke's second argument, read by every body.
     */
    public boolean flag;

    /**
     * Index 0 keeps the view model in input and the permission list in payload. Index 2 keeps the
     * action in payload and the raw enabled value in input.
     */
    public Object input;
    public Object payload;

    public ClipsSuspendLambda(Object receiver, _2cf continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.input = receiver;
    }

    public ClipsSuspendLambda(ShoppingResultsAction action, _2cf continuation) {
        super(3, continuation);
        this.caseIndex = 2;
        this.payload = action;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        boolean bool;
        ClipsSuspendLambda lambda;
        switch (caseIndex) {
            case 0:
                bool = CollectionUtils4.toBooleanValue(arg1);
                lambda = new ClipsSuspendLambda(this.input, (_2cf) arg2, 0);
                lambda.payload = arg0;
                lambda.flag = bool;
                return lambda.invokeSuspend(Unit.INSTANCE);

            case 1: {
                // Computed directly, without a new coroutine instance
                bool = CollectionUtils4.toBooleanValue(arg1);
                _2cf continuation = (_2cf) arg2;
                if (continuation != null) {
                    // The context is only fetched here, and only when a continuation was passed
                    // in.
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                StatePair pair = (StatePair) arg0;
                _3jz.A01(unit);
                return Controller3.buildState(pair, bool);
            }

            default:
                bool = CollectionUtils4.toBooleanValue(arg1);
                // Reuses the captured action and the action constructor, so the new instance also
                // runs the default body.
                lambda = new ClipsSuspendLambda((ShoppingResultsAction) this.payload, (_2cf) arg2);
                lambda.input = arg0;
                lambda.flag = bool;
                return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean flag;

        switch (caseIndex) {
            case 0: {
                List permissions = (List) this.payload;
                flag = this.flag;
                _3jz.A01(obj);
                return AgentPermissionsViewModel.buildPermissionState(
                        AgentPermissionsViewModel.findPermission(
                                (AgentPermissionsViewModel) this.input, permissions),
                        flag);
            }

            case 1: {
                StatePair pair = (StatePair) this.payload;
                flag = this.flag;
                _3jz.A01(obj);
                return Controller3.buildState(pair, flag);
            }

            default: {
                Object enabledValue = this.input;
                flag = this.flag;
                _3jz.A01(obj);
                ShoppingResultsAction action = (ShoppingResultsAction) this.payload;
                boolean isEnabled = CollectionUtils4.asBoolean(enabledValue);

                // With neither the flag nor the enabled value set, there is no challenge. For
                // example, flag false and enabled true still builds one, passing false as its
                // flag.
                if (!flag && !isEnabled) {
                    return null;
                }
                return new Challenge(
                        action.source,
                        IconKind.STANDARD,
                        2131962747,
                        flag,
                        false);
            }
        }
    }
}
