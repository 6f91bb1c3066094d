/*
 * Reacts to switch toggles in settings screens, with kind choosing the target type and the state
 * change. Kinds 0 and 1 set a pair of opposite checked flags, kinds 2 to 4 keep a none, first and
 * second option state in step, and each then launches a coroutine on the page's view model scope
 * with its own code; any other kind dispatches the checked value as an event. Each state write is
 * a compare-and-set retry loop.
 */
package app.ui;

import android.widget.CompoundButton;

import redex.$StoreFenceHelper;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        switch (this.kind) {
            // default is placed first but only catches kinds other than 0 to 4.
            default: {
                // The checked value is wrapped in a BooleanState and dispatched through the
                // dispatcher of the renderer's session.
                EventDispatcher dispatcher = EventDispatcher.get(((DialogRenderer) this.target).session);
                BooleanState booleanState = new BooleanState();
                booleanState.value = bl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                dispatcher.dispatch(booleanState);
                return;
            }
            case 0: {
                ContentSettingsState settingsState = (ContentSettingsState) ((ContentSettingsHolder) this.target).settings.getValue();
                AtomicStateRef stateRef = settingsState.state;
                Object current;
                ContentSettingsUpdate update;
                // Retry until the state is swapped without a concurrent change.
                do {
                    // The loop uses the old value only for the compare, so the new flags replace
                    // whatever was there; a fresh update is built on each retry.
                    current = stateRef.getValue();
                    update = new ContentSettingsUpdate();
                    // The two flags always end up opposite: checking this switch sets the first
                    // and clears the second.
                    update.firstChecked = bl;
                    update.secondChecked = !bl;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!stateRef.compareAndSet(current, update));
                CoroutineLauncher.launch(settingsState, ViewModelScopes.scopeOf(settingsState), 60);
                return;
            }
            case 1: {
                ContentSettingsState settingsState = (ContentSettingsState) ((ContentSettingsHolder) this.target).settings.getValue();
                AtomicStateRef stateRef = settingsState.state;
                Object current;
                ContentSettingsUpdate update;
                do {
                    current = stateRef.getValue();
                    update = new ContentSettingsUpdate();
                    // Mirror of kind 0: the second flag follows this switch and the first takes
                    // its opposite.
                    update.firstChecked = !bl;
                    update.secondChecked = bl;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!stateRef.compareAndSet(current, update));
                CoroutineLauncher.launch(settingsState, ViewModelScopes.scopeOf(settingsState), 59);
                return;
            }
            case 2: {
                // Kind 2 is the none switch; LimitsState takes noneSelected, firstOption and
                // secondOption in that order.
                LimitsPlusSettingsPage page = (LimitsPlusSettingsPage) ((LimitsHolder) this.target).settingsPage.getValue();
                AtomicStateRef stateRef = page.state;
                if (!bl) {
                    // Turning none off with neither option set selects both options, so this
                    // switch cannot leave nothing chosen; with an option already set, the options
                    // are kept and only none is cleared.
                    if (!((LimitsState) stateRef.getValue()).secondOption && !((LimitsState) stateRef.getValue()).firstOption) {
                        // These loops retry with whatever value is current until the swap
                        // succeeds.
                        while (!stateRef.compareAndSet(stateRef.getValue(), new LimitsState(false, true, true))) {}
                    } else {
                        Object current;
                        boolean first;
                        boolean second;
                        do {
                            current = stateRef.getValue();
                            LimitsState limitsState = (LimitsState) current;
                            first = limitsState.firstOption;
                            second = limitsState.secondOption;
                        } while (!stateRef.compareAndSet(current, new LimitsState(false, first, second)));
                    }
                } else {
                    // Turning none on clears both options.
                    while (!stateRef.compareAndSet(stateRef.getValue(), new LimitsState(true, false, false))) {}
                }
                CoroutineLauncher.launch(page, ViewModelScopes.scopeOf(page), 62);
                return;
            }
            case 3: {
                LimitsPlusSettingsPage page = (LimitsPlusSettingsPage) ((LimitsHolder) this.target).settingsPage.getValue();
                AtomicStateRef stateRef = page.state;
                if (!bl) {
                    // Kind 3 is the first-option switch. Unchecking it while the second is off
                    // falls back to none, e.g. (false, true, false) becomes (true, false, false);
                    // with the second on, none keeps its value and only the first is cleared.
                    if (!((LimitsState) stateRef.getValue()).secondOption) {
                        Object current;
                        boolean second;
                        do {
                            current = stateRef.getValue();
                            second = ((LimitsState) current).secondOption;
                        } while (!stateRef.compareAndSet(current, new LimitsState(true, false, second)));
                    } else {
                        Object current;
                        boolean none;
                        boolean second;
                        do {
                            current = stateRef.getValue();
                            LimitsState limitsState = (LimitsState) current;
                            none = limitsState.noneSelected;
                            second = limitsState.secondOption;
                        } while (!stateRef.compareAndSet(current, new LimitsState(none, false, second)));
                    }
                } else {
                    // Checking the first option clears none and keeps the second.
                    Object current;
                    boolean second;
                    do {
                        current = stateRef.getValue();
                        second = ((LimitsState) current).secondOption;
                    } while (!stateRef.compareAndSet(current, new LimitsState(false, true, second)));
                }
                CoroutineLauncher.launch(page, ViewModelScopes.scopeOf(page), 61);
                return;
            }
            case 4: {
                LimitsPlusSettingsPage page = (LimitsPlusSettingsPage) ((LimitsHolder) this.target).settingsPage.getValue();
                AtomicStateRef stateRef = page.state;
                if (!bl) {
                    // Kind 4 mirrors kind 3 for the second option: unchecking it with the first
                    // off selects none, otherwise only the second is cleared.
                    if (!((LimitsState) stateRef.getValue()).firstOption) {
                        Object current;
                        boolean first;
                        do {
                            current = stateRef.getValue();
                            first = ((LimitsState) current).firstOption;
                        } while (!stateRef.compareAndSet(current, new LimitsState(true, first, false)));
                    } else {
                        Object current;
                        boolean none;
                        boolean first;
                        do {
                            current = stateRef.getValue();
                            LimitsState limitsState = (LimitsState) current;
                            none = limitsState.noneSelected;
                            first = limitsState.firstOption;
                        } while (!stateRef.compareAndSet(current, new LimitsState(none, first, false)));
                    }
                } else {
                    // Checking the second option clears none and keeps the first.
                    Object current;
                    boolean first;
                    do {
                        current = stateRef.getValue();
                        first = ((LimitsState) current).firstOption;
                    } while (!stateRef.compareAndSet(current, new LimitsState(false, first, true)));
                }
                CoroutineLauncher.launch(page, ViewModelScopes.scopeOf(page), 63);
                return;
            }
        }
    }

}
