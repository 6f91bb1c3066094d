/*
 * Holds a selection of items plus primary, secondary and lock toggles, and sends selection changes
 * as actions launched in the controller's scope. Selection counts as active when any item is
 * selected or the primary toggle is on. refresh clears the toggles and the selection and reports
 * the reset only while the lock toggle is off.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SelectionController2 extends ViewModelBase {
    public int pendingSyncVersion;
    public LiveValue loader;
    public UserSession userSession;
    public java.util.Set selectedItems;
    public SourceEmitter eventSink;
    public ToggleState primaryToggle;
    public ToggleState secondaryToggle;
    public ToggleState lockToggle;
    public StateFlow2 sessionStore;

    public static final void dispatchAction(ViewAction action, SelectionController2 controller) {
        Launcher.launch(action, controller, ScopeProvider.scopeOf(controller), 65);
    }

    public static final void dispatchSelectionState(SelectionController2 controller) {
        boolean bool;
        // Selected is true if the copied selection is non-empty or the primary toggle is on, and
        // false only when both are off.
        if (ListUtils4.copySet(controller.selectedItems).isEmpty()) {
            if (ComposeHelpers2.getBoolValue(controller.primaryToggle)) {
                bool = true;
            } else {
                bool = false;
            }
        } else {
            bool = true;
        }
        SelectionState selectionState = new SelectionState();
        selectionState.selected = bool;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatchAction(selectionState, controller);
    }

    public final void refresh() {
        int i;
        // Does nothing while lockToggle is on.
        if (!ComposeHelpers2.getBoolValue(this.lockToggle)) {
            this.pendingSyncVersion = Integer.MIN_VALUE;
            ToggleState toggleState = this.primaryToggle;
            if (ComposeHelpers2.getBoolValue(toggleState)) {
                i = 1;
            } else {
                // Captures whether anything was selected before the reset below clears it: 1 if
                // the primary toggle is on or any item is selected, otherwise 0.
                i = ListUtils4.copySet(this.selectedItems).isEmpty() ? 0 : 1;
            }
            Boolean b = false;
            toggleState.publish(b);
            this.secondaryToggle.publish(b);
            this.selectedItems = EmptySet2.INSTANCE;
            dispatchAction(EmptyAction.INSTANCE, this);
            if (i != 0) {
                // Built from selectedItems as it stands after the reset above.
                java.util.Set set = ListUtils4.copySet(ListUtils4.copySet(this.selectedItems));
                ComposeHelpers2.getBoolValue(this.primaryToggle);
                NullChecks.checkIndex(set, 0);
                SelectedItemsAction selectedItemsAction = new SelectedItemsAction();
                selectedItemsAction.items = set;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                dispatchAction(selectedItemsAction, this);
            }
            // Always sent last, after the reset and any SelectedItemsAction.
            dispatchSelectionState(this);
        }
    }
}
