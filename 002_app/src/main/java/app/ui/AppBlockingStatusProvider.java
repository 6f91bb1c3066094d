/*
 * Builds and tears down per-mode blocking status for a session. createMode copies the provider's
 * scheduler scope and mode registry into a new FocusWindowStatusHolder, so both must be set on the
 * provider before it is called. stopAll cancels every job in statusModes, clears the status of
 * each holder in modeStates, then resets appState and blockingState. The session-end callback
 * marks the provider stopped and clears the status publisher.
 */
package app.ui;

import X.ARP;
import X._4eN;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class AppBlockingStatusProvider implements AppLifecycleListener3 {
    public List statusModes;
    public java.util.Map modeStates;
    public StateFlow2 primaryMode;
    public StateFlow2 secondaryMode;
    public SuspendFunction2 modeRegistry;
    public StateFlowHolder3 statusPublisher;
    public ARP blockingState;
    public ARP appState;
    public static final BlockingMode defaultState = new BlockingMode(0);
    public CoroutineScopeHolder scheduler;
    public UserSession userSession;
    /**
     * Set to true at session end; the shown code never sets it back.
     */
    public AtomicBoolean stopped;

    public static final FocusWindowStatusHolder createMode(PlayerState5 playerState, AppBlockingStatusProvider provider, FocusWindowContext focusContext, Function0 function) {
        DefaultFileSupplier file = new DefaultFileSupplier(42);
        ValueSupplier value = new ValueSupplier(109);
        StatusConfig statusConfig = StatusConfig.FACTORY.create();
        CoroutineScopeHolder scope = provider.scheduler;
        // The scope and the registry go through the precondition helpers before any holder field
        // is filled.
        Preconditions.requireNonNullScope(scope);
        SuspendFunction2 registry = provider.modeRegistry;
        Preconditions.requireNonNullRegistry(registry);
        FocusWindowStatusHolder holder = new FocusWindowStatusHolder();
        holder.emptyFlow = EmptyStateFlow.create();
        holder.coroutineHolder = ObjectHelpers.newCoroutineHolder(holder.emptyFlow);
        // A new holder starts idle with no status value, and with ready and publishEnabled both
        // false; stopAll later looks at publishEnabled.
        holder.statusState = StateFlowFactory.create(Constants2.STATE_IDLE, null, -1);
        holder.ready = ObjectHelpers.newAtomicBoolean(false);
        holder.publishEnabled = ObjectHelpers.newAtomicBoolean(false);
        holder.playerState = playerState;
        holder.function = function;
        holder.focusContext = focusContext;
        holder.scope = scope;
        holder.registry = registry;
        holder.fileSupplier = file;
        holder.config = statusConfig;
        holder.supplier = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    public static final void stopAll(AppBlockingStatusProvider provider) {
        // Cancel every mode's job.
        Iterator modeIt = provider.statusModes.iterator();
        while (modeIt.hasNext()) {
            Cancellable7 job = (Cancellable7) modeIt.next();
            // Each job is cancelled with a null cause.
            job.cancel(null);
        }
        // Stop each mode's status publisher; a failure in one mode does not stop the others.
        Iterator it = ModelHelpers.valuesIterator(provider.modeStates);
        while (it.hasNext()) {
            FocusWindowStatusHolder holder = (FocusWindowStatusHolder) it.next();
            try {
                // The status value is cleared only when the helper's compare-and-set on
                // publishEnabled succeeds, so the same holder is not cleared twice by this path.
                if (CommonUtils.compareAndSetTrue(holder.publishEnabled)) {
                    holder.statusState.setValue(null);
                }
            } catch (Exception e) {
                Logger9.error("AppBlockingStatusProviderImpl", "failed to stop a mode's status publisher", e);
            }
        }
        // Reset the published state.
        _4eN empty = _4eN.A00;
        // Observers of appState get the shared empty value, and blockingState goes to false, so
        // nothing reads as blocked after a stop.
        provider.appState.Ep7(empty);
        ViewUtils.setStateValue(provider.blockingState, false);
    }

    @Override
    public final void onSessionWillEnd() {
        // stopped is set before the publisher is cleared.
        this.stopped.set(true);
        this.statusPublisher.setValue(null);
    }
}
