/*
 * Fires the profile-editor-loaded promotion trigger once the trigger is attached and resumed, and
 * re-arms it on the first qualifying pause. onAttach registers the promotion host and this
 * observer on the owner's lifecycle; onDetach removes both and resets the tracker's stores. The
 * gate records the state that pause handling checks before re-arming.
 */
package app.ui;

import com.dalnera.quickpromotion.intf.Trigger;

import java.util.Collections;

public final class ProfileEditorTrigger implements LifecycleCallbacks4, QpLifecycleListener {
    public LifecycleOwner owner;
    public PromoTooltipCoordinator lifecycleTracker;
    public FooterAction sessionHolder;
    public ActionGate gate;
    public PromotionHost observer;
    public boolean triggered;
    public boolean resumed;

    /**
     * Needs resumed true and triggered false, so the trigger fires at most once until it is
     * re-armed. The gate state is set to TAIL before the host is asked to show.
     */
    private final void fireTriggerIfReady() {
        if (this.resumed && !this.triggered) {
            this.gate.state = Constants2.TAIL;
            this.triggered = true;
            this.observer.tryShow(null, Collections.singleton(Trigger.BARCELONA_PROFILE_EDITOR_LOADED), false);
        }
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onCreate(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDetach() {
        // resumed is cleared first so a later onResume cannot fire the trigger.
        this.resumed = false;
        final LifecycleOwner owner = this.owner;
        owner.getLifecycle().removeObserver(this);
        owner.getLifecycle().removeObserver(this.observer);
        this.lifecycleTracker.resetStores();
    }

    @Override
    public final void onPause(final LifecycleOwner lifecycleOwner) {
        // Re-arms only when the gate is unlocked and in TAIL or HEAD; the state moves to UPWARDS
        // either way. The first such pause sets consumed and clears triggered. Once consumed is
        // set, later pauses no longer re-arm.
        final ActionGate gate = this.gate;
        if (!gate.locked) {
            final Integer state = gate.state;
            if (state == Constants2.TAIL || state == Constants2.HEAD) {
                gate.state = Constants2.UPWARDS;
                if (!gate.consumed) {
                    gate.consumed = true;
                    this.triggered = false;
                    return;
                }
            }
        }
    }

    @Override
    public final void onAttach() {
        this.resumed = true;
        final LifecycleOwner owner = this.owner;
        owner.getLifecycle().addObserver(this.observer);
        CollectionUtils.registerLifecycleObserver(this, owner);
        // resumed was just set, so this fires immediately unless the trigger has already fired.
        this.fireTriggerIfReady();
    }

    @Override
    public final void onResume(final LifecycleOwner lifecycleOwner) {
        this.fireTriggerIfReady();
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
