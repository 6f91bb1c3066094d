/*
 * Runs one of four suspend bodies, none of which suspends. Body 0 keeps an integer state in step
 * with a list's size while a pager lock holds. Body 1 watches a toggle and fires callbacks when it
 * turns off. Body 2 updates a reminder snapshot and launches a repository update in the scope
 * passed to create, and body 3 merges a loaded page into a session's item buffer; bodies 2 and 3
 * publish new snapshots through compare-and-set retry loops on a StateCell.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.upcomingevents.common.repository.UpcomingEventReminderRepository;
import com.dalnera.user.model.UpcomingEvent;

import java.util.List;

import kotlin.Unit;

// Several suspend lambdas share this class; label selects which body runs.
public final class ReminderSyncContinuation extends CoroutineLambda implements TwoArgLambda {
    public final boolean $bs;
    public final Object $ctx;
    public final Object $handler;
    public final Object $owner;
    public final int label;
    /**
     * $label is the only mutable field. It holds a MutableState for bodies 0 and 1, the
     * LaunchScope given to create for body 2, and the request key that body 3 compares by
     * identity.
     */
    public Object $label;

    public ReminderSyncContinuation(Object obj, Object obj2, Object obj3, Object obj4, CoroutineContinuation continuation, int i, boolean z) {
        super(2, continuation);
        this.label = i;
        this.$bs = z;
        this.$label = obj;
        this.$handler = obj2;
        this.$ctx = obj3;
        this.$owner = obj4;
    }

    /**
     * Constructor for body 2; $label is filled in afterwards by create.
     */
    public ReminderSyncContinuation(ReminderState reminderState, ReminderHandler reminderHandler, UpcomingEvent upcomingEvent, CoroutineContinuation continuation, boolean z) {
        super(2, continuation);
        this.label = 2;
        this.$owner = reminderState;
        this.$ctx = reminderHandler;
        this.$bs = z;
        this.$handler = upcomingEvent;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        switch (this.label) {
            case 0:
                return new ReminderSyncContinuation(this.$label, this.$handler, this.$ctx, this.$owner, continuation, 0, this.$bs);
            case 1:
                return new ReminderSyncContinuation(this.$label, this.$handler, this.$ctx, this.$owner, continuation, 1, this.$bs);
            case 2:
                ReminderSyncContinuation reminderSyncContinuation2 = new ReminderSyncContinuation((ReminderState) this.$owner, (ReminderHandler) this.$ctx, (UpcomingEvent) this.$handler, continuation, this.$bs);
                reminderSyncContinuation2.$label = obj;
                return reminderSyncContinuation2;
            // Any label above 2 is rebuilt as body 3.
            default:
                return new ReminderSyncContinuation(this.$label, this.$handler, this.$ctx, this.$owner, continuation, 3, this.$bs);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReminderSyncContinuation) LambdaHelpers.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                if (PagerScrollLock.lock(this.$handler)) {
                    // When $bs is true, syncing is skipped, and when the sizes already match
                    // nothing is written and the action does not run. If the lock does not hold,
                    // the count is reset to the default instead.
                    if (!this.$bs) {
                        List list = (List) this.$owner;
                        int size = list.size();
                        MutableState mutableState = (MutableState) this.$label;
                        if (size != IntStates.read(mutableState)) {
                            mutableState.setValue(ListSizes.sizeOf(list));
                            CallbackHelpers.invokeAction(this.$ctx);
                        }
                    }
                } else {
                    ((MutableState) this.$label).setValue(Constants2.defaultCount());
                }
                return Unit.INSTANCE;
            case 1: {
                ResultChecks.throwOnFailure(obj);
                boolean booleanValue = LambdaHelpers.getBooleanValue(((ReminderToggleState) this.$owner).enabled);
                MutableState mutableState = (MutableState) this.$ctx;
                // Fires only on a true-to-false change and only when $bs is set. The new value is
                // stored either way, so the next run compares against it.
                if (StateReads.readBoolean(mutableState) && !booleanValue && this.$bs) {
                    CallbackUtils.invokeCallback(this.$handler);
                    CallbackHelpers.invokeAction(this.$label);
                }
                mutableState.setValue(booleanValue);
                return Unit.INSTANCE;
            }
            case 2: {
                LaunchScope launchScope = (LaunchScope) this.$label;
                ResultChecks.throwOnFailure(obj);
                ReminderState reminderState = (ReminderState) this.$owner;
                StateCell stateCell = reminderState.flow;
                boolean z = this.$bs;
                // Retry until the snapshot is swapped without a concurrent update.
                while (true) {
                    Object value = stateCell.getValue();
                    ReminderEventSnapshot reminderEventSnapshot = (ReminderEventSnapshot) value;
                    // copyWith keeps the image, state, state label, timestamp and enabled flag,
                    // replaces the second field with VALUE_12 and sets the flag to z.
                    if (stateCell.accept(value, ReminderEventSnapshot.copyWith(reminderEventSnapshot.imageUrl, IntegerEnums.VALUE_12, reminderEventSnapshot.state, reminderEventSnapshot.stateLabel, reminderEventSnapshot.timestamp, z, reminderEventSnapshot.isEnabled))) {
                        break;
                    }
                }
                UpcomingEventReminderRepository repository = reminderState.repository;
                Object handler = this.$ctx;
                UpcomingEvent upcomingEvent = (UpcomingEvent) this.$handler;
                ReminderToggleCallback callback = new ReminderToggleCallback(reminderState, upcomingEvent, z);
                // Both the handler and the captured scope must be non-null before the update is
                // launched.
                Checks.requireNonNull(handler);
                Checks.requireScope(launchScope);
                LambdaHelpers.launchIn(new ReminderUpdateLambda(callback, repository, handler, null, 12), launchScope);
                return Unit.INSTANCE;
            }
            default: {
                ResultChecks.throwOnFailure(obj);
                ReminderSession reminderSession2 = (ReminderSession) this.$owner;
                // Results are applied only while the session's scope is active and its currentKey
                // is the very object this body captured, so a load for an older key is dropped.
                if (ScopeChecks.isActive(ScopeProvider2.getScope(reminderSession2)) && reminderSession2.currentKey == this.$label) {
                    // A different item id means the session has moved on, so it is reset instead
                    // of merged.
                    if (!Checks.areEqual(this.$ctx, reminderSession2.session.getItemId())) {
                        ReminderSession.resetSession(reminderSession2);
                    } else {
                        ItemBuffer itemBuffer = reminderSession2.buffer;
                        // Example: if the buffer's count is 20 but it holds only 15 items, it is
                        // cleared before the new list is appended; a true $bs forces the same
                        // clear.
                        if (this.$bs || itemBuffer.getCount() > itemBuffer.items.size()) {
                            itemBuffer.truncate(0);
                        }
                        itemBuffer.addAll((List) this.$handler);
                        itemBuffer.setCursor(reminderSession2.cursor);
                        StateCell stateCell2 = reminderSession2.flow;
                        while (true) {
                            Object value2 = stateCell2.getValue();
                            SessionState5 sessionState5 = (SessionState5) value2;
                            if (stateCell2.accept(value2, SessionState5.copyWith(sessionState5.rules, itemBuffer, sessionState5.pagination, sessionState5.filter, sessionState5.config, sessionState5.selectedIndex, sessionState5.loadState, sessionState5.isLoading, sessionState5.isRefreshing, sessionState5.extras))) {
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
