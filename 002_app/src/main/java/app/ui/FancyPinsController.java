/*
 * Tracks which map pin is current, focused and selected for one active PinSession, and passes
 * those changes to the session's view. selectPin must run on the main thread while a session is
 * active. It resolves the pin from the cached pinsById map or the session's pin source, wraps it
 * in a FancyPinState and passes it to applyPinSelection. applyPinSelection first clears any
 * earlier pin through applyTransientPin, then records the new current and focused ids and cluster
 * members and sets the accessibility delegate on the view again. reset detaches the session, drops
 * all pin state and removes the listeners the session holds.
 */
package app.ui;

import com.meta.maps.fancypins.FancyPin;

import java.util.LinkedHashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public final class FancyPinsController {
    public int generation;
    public PinAccessibilityDelegate accessibilityDelegate;
    public String selectedPinId;
    public String currentPinId;
    public String focusedPinId;
    public LinkedHashMap recentPins;
    public List selectedClusterMembers;
    public List pendingClusterMembers;
    public java.util.Map pinsById;
    public long epoch;
    public FancyPin selectedPin;
    public volatile PinSession activeSession;

    /**
     * Reads the volatile session field once, so the null check and the returned value refer to the
     * same session; off the main thread or after reset it throws the exception built by
     * CollectionUtils4.newIllegalState.
     */
    public static final PinSession requireActiveSession(FancyPinsController controller) {
        if (!CommonUtils.isMainThread()) {
            throw CollectionUtils4.newIllegalState("FancyPinsController must be used on the Android main thread");
        }
        PinSession session = controller.activeSession;
        if (session != null) {
            return session;
        }
        throw CollectionUtils4.newIllegalState("FancyPinsController is no longer valid");
    }

    /**
     * Does nothing when the pin is already current. After clearing the earlier pin it checks again
     * that this session is still the active one and that no pin became current, since the clear
     * calls into the session's view.
     */
    private final void applyPinSelection(PinSession session, FancyPinState state) {
        String id = state.pin.id;
        if (!Preconditions.areEqual(this.currentPinId, id)) {
            applyTransientPin(this, null);
            if (this.activeSession == session && this.currentPinId == null) {
                Preconditions.requireNonNull(id);
                // The pin source's version takes precedence and a copy of the cached pin is the
                // fallback; when neither exists the method returns with the earlier pin already
                // cleared.
                FancyPin fancyPinPin = session.pinSource.pin(id);
                if (fancyPinPin == null) {
                    FancyPin fancyPin = (FancyPin) this.pinsById.get(id);
                    if (fancyPin == null) {
                        return;
                    } else {
                        fancyPinPin = ViewHelpers.copyFancyPin(fancyPin);
                    }
                }
                if (fancyPinPin != null) {
                    this.currentPinId = id;
                    // focusedPinId is kept only for states marked selected, which selectPin builds
                    // for pins found in pinsById.
                    this.focusedPinId = state.selected ? id : null;
                    List list = state.pins;
                    this.pendingClusterMembers = list != null ? ListUtils4.copyOf(list) : null;
                    PinAccessibilityDelegate customPinAccessibilityDelegate = this.accessibilityDelegate;
                    session.view.setPinAccessibilityDelegate(customPinAccessibilityDelegate);
                }
            }
        }
    }

    /**
     * No-op unless a pin is current. The pin argument is kept only when its id matches the current
     * id; otherwise a copy of the cached current pin is used, but only when that pin was also
     * focused, and null in every other case.
     */
    public static final void applyTransientPin(FancyPinsController controller, FancyPin fancyPin) {
        String str = controller.currentPinId;
        if (str != null) {
            // Focus and cluster members are read before the fields are cleared below, because the
            // selection values further down are built from them.
            String str2 = controller.focusedPinId;
            List list = controller.pendingClusterMembers;
            if (fancyPin == null || !str.equals(fancyPin.id)) {
                if (str2 == null || !str2.equals(str) || (fancyPin = (FancyPin) controller.pinsById.get(str2)) == null) {
                    fancyPin = null;
                } else {
                    fancyPin = ViewHelpers.copyFancyPin(fancyPin);
                }
            }
            controller.currentPinId = null;
            controller.focusedPinId = null;
            controller.pendingClusterMembers = null;
            PinSession session = controller.activeSession;
            if (session != null) {
                PinAccessibilityDelegate customPinAccessibilityDelegate = controller.accessibilityDelegate;
                session.view.setPinAccessibilityDelegate(customPinAccessibilityDelegate);
            }
            FancyPin fancyPin2 = controller.selectedPin;
            String str3 = controller.selectedPinId;
            List list2 = controller.selectedClusterMembers;
            controller.selectedPin = fancyPin;
            controller.selectedPinId = (str2 == null || !str2.equals(str)) ? null : str2;
            controller.selectedClusterMembers = list != null ? ListUtils4.copyOf(list) : null;
            controller.selectedPin = fancyPin2;
            controller.selectedPinId = str3;
            controller.selectedClusterMembers = list2;
        }
    }

    /**
     * The session field is nulled first, so requireActiveSession fails from here on even if
     * listener removal throws; epoch and generation each go up by one per call.
     */
    public final void reset() {
        PinSession session = this.activeSession;
        this.activeSession = null;
        this.currentPinId = null;
        this.focusedPinId = null;
        this.pendingClusterMembers = null;
        this.selectedPin = null;
        this.selectedPinId = null;
        this.selectedClusterMembers = null;
        this.pinsById = EmptyMap.INSTANCE;
        this.epoch++;
        this.recentPins.clear();
        this.generation++;
        if (session != null) {
            // Every listener is cleared; the first failure is rethrown with later ones attached to it.
            Throwable failure;
            try {
                session.view.setAppliedFrameListener(null);
                failure = null;
            } catch (Throwable th) {
                failure = th;
            }
            try {
                session.pinSource.setRuntimeClusterPinsChangedListener(null);
            } catch (Throwable th) {
                if (failure == null) {
                    failure = th;
                } else if (failure != th) {
                    ExceptionChaining.addSuppressed(failure, th);
                }
            }
            try {
                session.view.setPinAccessibilityDelegate(null);
            } catch (Throwable th) {
                if (failure == null) {
                    // When only this last removal fails, its own Throwable propagates unchanged.
                    throw th;
                }
                if (failure != th) {
                    ExceptionChaining.addSuppressed(failure, th);
                }
                throw sneakyThrow(failure);
            }
            if (failure != null) {
                throw sneakyThrow(failure);
            }
        }
    }

    /**
     * Returns false only when the id is neither cached nor known to the session's pin source. An
     * uncached pin is applied unselected with no cluster members; a cached pin is applied
     * selected, reusing stored cluster members when the id is already selected or focused and
     * otherwise asking the pin source for them.
     */
    public final boolean selectPin(String id) {
        PinSession sessionRequireActiveSession = requireActiveSession(this);
        FancyPin fancyPin = (FancyPin) this.pinsById.get(id);
        if (fancyPin == null) {
            FancyPin fancyPinPin = sessionRequireActiveSession.pinSource.pin(id);
            if (fancyPinPin == null) {
                return false;
            }
            FancyPinState state = new FancyPinState();
            state.pin = fancyPinPin;
            state.selected = false;
            state.pins = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            applyPinSelection(sessionRequireActiveSession, state);
            return true;
        }
        FancyPin fancyPinCopyFancyPin = ViewHelpers.copyFancyPin(fancyPin);
        boolean areEqual = Preconditions.areEqual(this.selectedPinId, id);
        List pendingClusterMembers;
        if (!areEqual && !Preconditions.areEqual(this.focusedPinId, id)) {
            pendingClusterMembers = sessionRequireActiveSession.pinSource.clusterMemberPinIds(id);
        } else {
            List knownMembers = areEqual ? this.selectedClusterMembers : this.pendingClusterMembers;
            pendingClusterMembers = knownMembers != null ? ListUtils4.copyOf(knownMembers) : null;
        }
        FancyPinState state2 = new FancyPinState();
        state2.pin = fancyPinCopyFancyPin;
        state2.selected = true;
        state2.pins = pendingClusterMembers;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The new selection is published only while applyPinSelection runs; the finally block puts
        // back the earlier pin, id and members whether it returns or throws.
        FancyPin fancyPin2 = this.selectedPin;
        String str = this.selectedPinId;
        List list2 = this.selectedClusterMembers;
        this.selectedPin = state2.pin;
        this.selectedPinId = fancyPinCopyFancyPin.id;
        this.selectedClusterMembers = pendingClusterMembers != null ? ListUtils4.copyOf(pendingClusterMembers) : null;
        try {
            applyPinSelection(sessionRequireActiveSession, state2);
            return true;
        } finally {
            this.selectedPin = fancyPin2;
            this.selectedPinId = str;
            this.selectedClusterMembers = list2;
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it; the RuntimeException
     * return type only lets callers write throw at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
