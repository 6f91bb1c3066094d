/*
 * Two zero-argument callbacks for a space library screen, chosen by type. Type 0 clears an active
 * job's callback and, when a selection exists, clears the selection and passes a float read from
 * state to a callback. Any other type logs a delete-space action and launches a delete coroutine
 * unless a deletion is already pending.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.library.HatchLibraryDeleteSpaceKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpaceActionTask extends kotlin.jvm.internal.Lambda implements Function0<Object> {
    public final int type;
    public final Object field0;
    public final Object field1;
    public final Object field2;
    public final Object field3;
    public final Object field4;
    public final Object field5;
    public final Object field6;
    public final Object field7;
    public final Object field8;
    public final Object field9;
    public final String label;

    /**
     * Arguments are stored out of order: value0 goes to field2, value2 to field4 and value5 to
     * field0. Callers must therefore pass values in parameter order, not field order.
     */
    public SpaceActionTask(Object value0, Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, Object value8, Object value9, String label, int type) {
        super(0);
        this.type = type;
        this.field4 = value2;
        this.field5 = value4;
        this.field0 = value5;
        this.field9 = value9;
        this.field3 = value1;
        this.field7 = value6;
        this.field8 = value8;
        this.field1 = value3;
        this.field2 = value0;
        this.label = label;
        this.field6 = value7;
    }

    @Override
    public final Object invoke() {
        if (type == 0) {
            ComposerUtils.clearState(field3);
            MutableState jobState = (MutableState) field1;
            LibraryScreenConfig screenConfig = LibraryScreenDefaults.CONFIG;
            // The value with the callback cleared is written to both jobState and field9 so the
            // two states stay in step.
            Object cleared = JobStateUtils.clearCallback((ActiveJob) jobState.getValue());
            jobState.setValue(cleared);
            IteratorUtils.setMutableState(field9, cleared);
            MutableState selectionState = (MutableState) field5;
            Object value = selectionState.getValue();
            if (value != null) {
                // The float is read before the states change, so the callback receives the value
                // from before the reset.
                float readFloatState = ActionStateHelper.readFloatState((MutableState) field8);
                selectionState.setValue(cleared);
                IteratorUtils.setMutableState(field7, cleared);
                ComposerFlags.setStateFalse(field6);
                String str = this.label;
                // The label reaches the search state only when both are non-null.
                if (str != null) {
                    SearchQueryState searchState = (SearchQueryState) field4;
                    if (searchState != null) {
                        searchState.onTextChanged(str);
                    }
                }
                ComposeUtils.resetThread(ComposerUtils.getSession(field2));
                Function1 callback = ComposeUtils.castFunction(field0);
                // When field0 yields no function, the float is not delivered, but the resets above
                // have already happened.
                if (callback != null) {
                    CoreUtils.invokeFloat(callback, readFloatState);
                }
            }
        } else {
            MutableState pendingState = (MutableState) field3;
            // Nothing happens while a deletion is pending, so a second tap after the flag is set
            // below does not start another coroutine.
            if (!ChangeTracker.isPending(pendingState)) {
                EventLogger10 logger = (EventLogger10) field4;
                HatchLibraryDeleteSpaceKey deleteKey = (HatchLibraryDeleteSpaceKey) field5;
                boolean confirmed = deleteKey.confirmed;
                ItemState4 itemState = (ItemState4) field0;
                String spaceName = itemState != null ? itemState.spaceName : null;
                // A confirmed key logs the primary action and any other key the secondary one. The
                // space name is null when no item state was passed.
                SpaceLauncher.logSpaceEvent(confirmed ? ActionType7.PRIMARY_ACTION : ActionType7.SECONDARY_ACTION, logger, spaceName, confirmed, false, true);
                // The pending flag is set before the launch, so the guard above blocks repeats for
                // as long as it stays set.
                ComposerUtils.setBooleanState(pendingState, true);
                LaunchScope scope = (LaunchScope) field9;
                ComposerUtils.launch(
                        new DeleteSpaceCoroutine(field2, pendingState, field1, deleteKey, field7, field6, field8, this.label, null, 3),
                        scope
                );
            }
        }
        return Unit.INSTANCE;
    }
}
