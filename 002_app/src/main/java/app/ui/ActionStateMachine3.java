/*
 * Keeps at most one pending action per user session in stateRef and runs its callback when a
 * matching step arrives. forSession gets the session-scoped instance through CollectionUtils4.
 * tryAdvance reads the pending action and checks that the step number fits the action's kind and
 * that both keys share their first part. It then clears stateRef with compare-and-set before
 * invoking the callback.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionStateMachine3 {
    /**
     * Null means no action is pending, and tryAdvance then returns false at once.
     */
    public final AtomicReference stateRef = new AtomicReference<>(null);

    public static final ActionStateMachine3 forSession(UserSession userSession) {
        Checks.checkNotNull(userSession);
        return (ActionStateMachine3) CollectionUtils4.getSessionScoped(userSession, ActionStateMachine3.class, FeedFactory.instance);
    }

    /**
     * Step 0 accepts kinds with ordinal 0 or 3, step 1 only ordinal 1, and any other step only
     * ordinal 2. Every other pairing returns false and an ordinal above 3 throws. For example,
     * step 1 with a kind of ordinal 3 returns false and leaves stateRef untouched. A pending
     * action means num must be non-null, because intValue is called on it.
     */
    public final boolean tryAdvance(Integer num, String str) {
        AtomicReference atomicReference = this.stateRef;
        PendingAction action = (PendingAction) atomicReference.get();
        if (action != null) {
            ActionKind kind = action.kind;
            int intValue = num.intValue();
            if (intValue != 0) {
                if (intValue != 1) {
                    int ordinal = kind.ordinal();
                    if (ordinal == 0 || ordinal == 1) {
                        return false;
                    }
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        return false;
                    }
                } else {
                    int ordinal = kind.ordinal();
                    if (ordinal == 0 || ordinal == 3) {
                        return false;
                    }
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        return false;
                    }
                }
            } else {
                int ordinal = kind.ordinal();
                if (ordinal != 0 && ordinal != 3) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw CollectionUtils4.noWhenBranchMatched();
                    }
                    return false;
                }
            }
            // Only the caller that clears the pending action runs its callback.
            if (Checks.areEqual(MediaUtils.getFirstPart(action.key), MediaUtils.getFirstPart(str))
                    && AtomicUtil.compareAndSet(action, null, atomicReference)) {
                // stateRef is already null when the callback runs, so a second caller racing on
                // the same action gets false.
                action.callback.invoke();
                return true;
            }
        }
        return false;
    }
}
