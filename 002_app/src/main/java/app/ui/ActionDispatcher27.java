/*
 * Adapts five different target methods into one FlowCollector and picks the behaviour by the kind
 * fixed at construction. Each emitted item goes to the branch for that kind. Kinds 0 and 1 rewrite
 * one field of the ThreadListState3 held in a PrefetchLauncher's state flow. Kind 2 swaps a
 * HatchViewHolder's state under its lock, and kind 3 rebuilds the audience option list of a
 * QuickSendsViewModelHolder. Any other kind dismisses and finishes a BlockingScreenFragment.
 * getFunctionDelegate describes the same target method as a bound function reference, and equals
 * and hashCode use it, so two collectors for the same receiver and method compare equal.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import redex.$StoreFenceHelper;

import X.C4S;

public final class ActionDispatcher27 implements FunctionAdapter, FlowCollector {
    /**
     * Selects both the emit branch and the reported method: 0 and 1 for PrefetchLauncher, 2 for
     * HatchViewHolder, 3 for QuickSendsViewModelHolder, anything else for BlockingScreenFragment.
     */
    public final int kind;
    /**
     * Receiver of the routed call. Its runtime type must match kind, because each branch casts it
     * without checking.
     */
    public final Object target;

    public ActionDispatcher27(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        // Default branch. It acts only while the fragment is added, so an emission
                        // that arrives after removal is dropped.
                        BlockingScreenFragment fragment = (BlockingScreenFragment) this.target;
                        if (fragment.isAdded()) {
                            Lazy callbacksViewModel = fragment.callbacksViewModel;
                            // The dismiss callback receives the emitted item as its result.
                            // Clearing the callback and pendingResult afterwards means a repeated
                            // emission finds null and does not invoke it again.
                            Function1 dismissCallback = ((CallbacksState) callbacksViewModel.getValue()).dismissCallback;
                            if (dismissCallback != null) {
                                dismissCallback.invoke(item);
                            }
                            ((CallbacksState) callbacksViewModel.getValue()).dismissCallback = null;
                            ((CallbacksState) callbacksViewModel.getValue()).pendingResult = null;
                            // getActivity can be null once the fragment is detached, so finishing
                            // is skipped in that case.
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    } else {
                        // Kind 3: the item is the newly chosen audience option, and every option
                        // held by the reconciler is marked selected when its mode equals the
                        // chosen mode.
                        AudienceOption selected = (AudienceOption) item;
                        QuickSendsViewModelHolder holder = (QuickSendsViewModelHolder) this.target;
                        List options = (List) ((SelectionReconciler) holder.reconcilerFlow.getValue()).options.getValue();
                        AudienceMode mode = selected.getMode();
                        // Order is preserved. For example, options A, B, C with the chosen mode
                        // equal to B's give entries (A,false), (B,true), (C,false).
                        ArrayList entries = CollectionUtils5.newArrayList();
                        for (AudienceOption option : (List<AudienceOption>) options) {
                            boolean isSelected = C4S.areEqual(option.getMode(), mode);
                            OptionEntry entry = new OptionEntry();
                            entry.option = option;
                            entry.isSelected = isSelected;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            entries.add(entry);
                        }
                        // Counts options whose mode is a CustomAudience. The emptiness test only
                        // skips the loop for an empty Collection and gives a count of 0.
                        boolean isCollection = options instanceof Collection;
                        int customCount = 0;
                        if (!isCollection || !options.isEmpty()) {
                            for (AudienceOption option : (List<AudienceOption>) options) {
                                // The counter is an int. If it wraps past Integer.MAX_VALUE to a
                                // negative value, the overflow is reported and thrown instead of
                                // being used.
                                if (option.getMode() instanceof CustomAudience && ++customCount < 0) {
                                    ThrowHelper.reportOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                        }
                        // An OptionMarker is appended after all entries only when the flag is on,
                        // the session passes FeatureGate10, and the custom count is below the
                        // configured limit. For example, 2 custom options with a limit of 3 add
                        // the marker, but 3 do not.
                        if (CollectionUtils5.isFlagEnabled(holder.flagSource)) {
                            UserSession session = ObjectHelpers.getUserSession(holder.sessionLazy);
                            C4S.A0c(session, 0);
                            if (FeatureGate10.isEnabled(session) && customCount < CollectionUtils5.getLimit(MobileConfigProvider.forSession(session, false), 36603820131751706L)) {
                                entries.add(new OptionMarker(0));
                            }
                        }
                        // Hands the rebuilt list, including any marker, to the holder together
                        // with Constants2.OPTIONS_UPDATE.
                        holder.publishOptions(Constants2.OPTIONS_UPDATE, entries);
                    }
                } else {
                    // Kind 2: the new state replaces the holder's state inside a block
                    // synchronized on the holder, so the swap is serialized with other code that
                    // locks the same holder.
                    HatchState state = (HatchState) item;
                    HatchViewHolder viewHolder = (HatchViewHolder) this.target;
                    synchronized (viewHolder) {
                        C4S.A0Y(state);
                        C4S.areEqual(state.value, viewHolder.state.value);
                        viewHolder.state = state;
                    }
                }
            } else {
                // Kind 1: the item is the new display name, and every other field is copied from
                // the current ThreadListState3.
                String displayName = (String) item;
                MutableStateFlow stateFlow = ((PrefetchLauncher) this.target).stateFlow;
                Object current;
                ThreadListState3 state;
                String title;
                String subtitle;
                boolean isMuted;
                String avatarUrl;
                boolean isPinned;
                // Compare-and-set loop: read the current state, build a copy carrying the new
                // value, and retry if another writer replaced the state in between, so concurrent
                // edits to other fields are not lost.
                do {
                    Object latest;
                    current = latest = stateFlow.getValue();
                    state = (ThreadListState3) latest;
                    title = state.title;
                    subtitle = state.subtitle;
                    isMuted = state.isMuted;
                    avatarUrl = state.avatarUrl;
                    isPinned = state.isPinned;
                } while (!stateFlow.compareAndSet(current, ThreadListState3.create(title, displayName, subtitle, avatarUrl, state.unreadCount, state.lastActive, isMuted, isPinned)));
            }
        } else {
            // Kind 0: the item becomes the title. Unlike kind 1, this copy passes null in the
            // avatar URL position, so setting the title clears the avatar URL.
            String title = (String) item;
            MutableStateFlow stateFlow = ((PrefetchLauncher) this.target).stateFlow;
            Object current;
            ThreadListState3 state;
            String displayName;
            String subtitle;
            boolean isMuted;
            boolean isPinned;
            // Same retry loop as kind 1, keeping displayName, subtitle, flags and counters from
            // the latest state.
            do {
                Object latest;
                current = latest = stateFlow.getValue();
                state = (ThreadListState3) latest;
                displayName = state.displayName;
                subtitle = state.subtitle;
                isMuted = state.isMuted;
                isPinned = state.isPinned;
            } while (!stateFlow.compareAndSet(current, ThreadListState3.create(title, displayName, subtitle, null, state.unreadCount, state.lastActive, isMuted, isPinned)));
        }
        // No branch suspends, so the result is returned directly without using the continuation.
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality requires the other object to be both a FlowCollector and a FunctionAdapter. Two
        // adapters are then equal when their function references are equal.
        if (other instanceof FlowCollector && other instanceof FunctionAdapter) {
            return this.getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Maps each kind to the owning class, method name and JVM signature it stands for. For
        // kind 0, the name and signature come from StringTable entries.
        int n = this.kind;
        Object receiver = this.target;
        Class owner;
        String signature;
        String name;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        owner = BlockingScreenFragment.class;
                        signature = "dismissWithResult(Lcom/dalnera/wellbeing/timetools/blockingscreen/presentation/FullScreenDismissResult;)V";
                        name = "dismissWithResult";
                    } else {
                        owner = QuickSendsViewModelHolder.class;
                        signature = "updateAudienceSelectionUI(Lcom/dalnera/quicksnap/data/model/AudienceOption;)V";
                        name = "updateAudienceSelectionUI";
                    }
                } else {
                    owner = HatchViewHolder.class;
                    signature = "update(Lcom/dalnera/hatch/IgHatchThreadViewTtrc$State;)V";
                    name = "update";
                }
            } else {
                owner = PrefetchLauncher.class;
                signature = "onDisplayNameEdited(Ljava/lang/String;)V";
                name = "onDisplayNameEdited";
            }
        } else {
            owner = PrefetchLauncher.class;
            signature = StringTable.get(2394);
            name = StringTable.get(2393);
        }
        // The reference is bound to target. Arity 2 counts the emitted item and the continuation.
        return new AdaptedFunctionReference(2, receiver, owner, name, signature, 4);
    }

    @Override
    public final int hashCode() {
        // Derived from the same function reference as equals, so the equals and hashCode contract
        // holds.
        return this.getFunctionDelegate().hashCode();
    }
}
