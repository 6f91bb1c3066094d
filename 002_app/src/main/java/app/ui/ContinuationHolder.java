/*
 * Undoes a registration or resets shared state when dispose is called, with kind choosing the
 * action applied to two untyped references, owner and payload. There are three constructors. The
 * general one stores the arguments as given, and the other two decide from kind which argument
 * goes into which field. dispose casts both fields to the types its case expects, so kind must
 * agree with the constructor used and with the objects passed, or the cast fails at dispose time.
 * Many cases clear a value only if it still refers to this holder's object, so a newer value put
 * there in the meantime is left alone.
 */
package app.ui;

import android.app.Activity;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._00E;
import X._00V;
import X._0lq;

// Disposal callback; kind selects what is released from owner and payload.
public final class ContinuationHolder implements Disposable2 {
    /**
     * Values 0 to 70 have their own case. Any other value takes the default, which casts owner to
     * _00V and payload to _00E.
     */
    public final int kind;
    /**
     * Which of payload and owner is the registrar and which is the registered object depends on
     * kind; see the matching case in dispose.
     */
    public final Object payload;
    public final Object owner;

    /**
     * Arguments are kind, then owner, then payload, each stored as given.
     */
    @NeverInline
    public ContinuationHolder(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Kind 27 stores the LocalState in owner and the holder in payload, and every other kind swaps
     * them. Case 56 relies on this, reading the holder from owner and the LocalState from payload.
     * For example, kind 27 gives owner = localState, while kind 56 gives owner = stateHolder31.
     */
    public ContinuationHolder(StateHolder31 stateHolder31, LocalState localState, int i) {
        this.kind = i;
        switch (i) {
            case 27:
                this.owner = localState;
                this.payload = stateHolder31;
                break;
            default:
                this.payload = localState;
                this.owner = stateHolder31;
                break;
        }
    }

    /**
     * Kinds 1, 5, 6, 14, 23, 32, 33, 37, 38, 43 to 47, 59, 60 and 69 store the lifecycle owner in
     * owner and the listener in payload, which suits their dispose cases that cast owner to _00V.
     * Every other kind swaps the two, which is what cases 28, 40 and 41 expect, since they cast
     * payload to _00V.
     */
    public ContinuationHolder(EventListener5 eventListener5, _00V lifecycleOwner, int i) {
        this.kind = i;
        switch (i) {
            case 32:
            case 33:
            case 37:
            case 38:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
                this.owner = lifecycleOwner;
                this.payload = eventListener5;
                break;
            default:
                switch (i) {
                    case 1:
                    case 5:
                    case 6:
                    case 14:
                    case 23:
                    case 59:
                    case 60:
                    case 69:
                        this.owner = lifecycleOwner;
                        this.payload = eventListener5;
                        break;
                    default:
                        this.payload = lifecycleOwner;
                        this.owner = eventListener5;
                        break;
                }
        }
    }

    /**
     * Each call repeats its case's action, because nothing marks the holder as already disposed.
     */
    @Override
    public final void dispose() {
        int i = this.kind;
        switch (i) {
            case 0:
                // The stream is stopped before the host's reference to it is cleared.
                EventStream2 eventStream = (EventStream2) this.owner;
                eventStream.stop();
                ((StreamHost) this.payload).activeStream = null;
                return;
            case 1:
                ((_00V) this.owner).getLifecycle().A07((_00E) this.payload);
                return;
            case 2:
            case 7:
            case 8:
                ((_0lq) this.owner).A07((_00E) this.payload);
                return;
            case 3:
                MutableState mutableState = ((LyricsContent) this.payload).selection;
                // Clears the selection only if it is still this holder's owner, compared by
                // reference, so a newer selection survives.
                if (mutableState.getValue() == this.owner) {
                    mutableState.setValue(null);
                    return;
                }
                return;
            case 4:
                ((Map) this.owner).remove(((ItemState4) this.payload).registryKey);
                return;
            case 5:
                ((_00V) this.owner).getLifecycle().A07((_00E) this.payload);
                return;
            case 6:
                _00V lifecycleOwner = (_00V) this.owner;
                lifecycleOwner.getLifecycle().A07((_00E) this.payload);
                return;
            case 9:
                ((Map) this.owner).remove(((StateWrapper2) this.payload).mapKey);
                return;
            case 10:
                StateHolder31 stateHolder31 = (StateHolder31) this.owner;
                List list = ColorList.colors;
                if (((Boolean) stateHolder31.getValue()).booleanValue()) {
                    ((Function1) ((StateHolder31) this.payload).getValue()).invoke(DisposeSignal.INSTANCE);
                    return;
                }
                return;
            case 11:
                ((Map) this.payload).remove(((KeyedEntry) this.owner).getEntryKey());
                return;
            case 12:
                ChipFallbackMarkerLogger chipFallbackMarkerLogger = (ChipFallbackMarkerLogger) this.owner;
                // Markers are keyed by the view model's instanceKey, so each text-input instance
                // ends only its own marker.
                int instanceKey = ((TextInputViewModel) this.payload).instanceKey;
                Map map = chipFallbackMarkerLogger.activeMarkers;
                // a still-open marker is ended as cancelled by the user
                if (!C4S.A0s(map.get(Integer.valueOf(instanceKey)))) {
                    MarkerLogger4 markerLogger4 = chipFallbackMarkerLogger.markerLogger;
                    markerLogger4.markerAnnotate(650649967, instanceKey, "cancel_reason", "user_dismissed");
                    markerLogger4.markerEnd(650649967, instanceKey, (short) 4);
                    map.remove(Integer.valueOf(instanceKey));
                    return;
                }
                return;
            case 13:
                UserSession userSession = (UserSession) this.payload;
                // The session's exit state is stored before the handler is called with the
                // activity.
                SessionStateStore.forSession(userSession).exitState = Constants2.DISMISSED;
                SessionExitHandler.INSTANCE.handle((Activity) this.owner, userSession);
                return;
            case 14:
                ((_00V) this.owner).getLifecycle().A07((_00E) this.payload);
                return;
            case 15:
                AudioController audioController = (AudioController) this.payload;
                CleanupTarget cleanupTarget = audioController.cleanupTarget;
                String audioId = audioController.audioId;
                C4S.A0Y(audioId);
                TaskPermissionsLabels taskPermissionsLabels = cleanupTarget.labels;
                // labels and entry are each cleared only when their ownerId equals this
                // controller's audioId. A null labels or entry compares as unequal and is kept.
                if (audioId.equals(taskPermissionsLabels != null ? taskPermissionsLabels.ownerId : null)) {
                    cleanupTarget.labels = null;
                }
                OwnedEntry ownedEntry = cleanupTarget.entry;
                if (audioId.equals(ownedEntry != null ? ownedEntry.ownerId : null)) {
                    cleanupTarget.entry = null;
                }
                CurrentPlayer currentPlayer = (CurrentPlayer) this.owner;
                // Stops the player only when it is not already stopped.
                if (!currentPlayer.isStopped()) {
                    currentPlayer.stop();
                    return;
                }
                return;
            case 16:
                TextWidthCache textWidthCache = (TextWidthCache) this.payload;
                Object cacheKey = this.owner;
                C4S.A0Y(cacheKey);
                // Pruning runs only if the key was present, so disposing a key that is already
                // gone does nothing.
                if (textWidthCache.entries.remove(cacheKey) != null) {
                    TextWidthCache.pruneStaleEntries(textWidthCache);
                    return;
                }
                return;
            case 17:
                ActionHolder7 actionHolder7 = (ActionHolder7) this.owner;
                // The callback is cleared before the suspend function is called with FALSE and the
                // holder's current state.
                actionHolder7.callback = null;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.payload;
                Boolean bool = Boolean.FALSE;
                suspendFunction2.invoke(bool, actionHolder7.state);
                return;
            case 18:
                ((PhotoRenderer) this.payload).cache.remove(this.owner);
                return;
            case 19:
                Number number = (Number) this.owner;
                // A null number leaves the window as it is. Otherwise its float value is applied;
                // for example, an Integer 0 becomes 0.0f.
                if (number != null) {
                    ((Window) this.payload).setDimAmount(number.floatValue());
                    return;
                }
                return;
            case 20:
                ((AdItem) this.payload).removeListener((ItemListener) this.owner);
                return;
            case 21:
                ((FlagHolder20) this.payload).enabled = false;
                ((MutableState) this.owner).setValue(null);
                return;
            case 22:
                CancelHandle cancelHandle = (CancelHandle) this.owner;
                // The cancel handle may be null, but the state is cleared in either case.
                if (cancelHandle != null) {
                    cancelHandle.cancel();
                }
                ((MutableState) this.payload).setValue(null);
                return;
            case 23:
                ((_00V) this.owner).getLifecycle().A07((_00E) this.payload);
                return;
            case 24:
                PopupOffsetState popupOffsetState = (PopupOffsetState) this.payload;
                String updateId = ((PendingUpdate) this.owner).target.getId();
                popupOffsetState.layoutHolder.remove(updateId);
                return;
            case 25:
                FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) this.owner;
                String feedKey = ((KeyHolder5) this.payload).key;
                ((MainFeedViewModel) feedItemCallbacks).keyTracker.release(feedKey);
                return;
            case 26:
                ExperimentState experimentState = (ExperimentState) this.owner;
                // Resets only while this holder's payload is still the active token. Both actions
                // then receive new Companion objects.
                if (experimentState.activeToken == this.payload) {
                    experimentState.activeToken = null;
                    experimentState.primaryAction.setValue(new Companion(67));
                    experimentState.secondaryAction.setValue(new Companion(68));
                    return;
                }
                return;
            case 27:
                LocalState localState = (LocalState) this.owner;
                localState.update(StateHolder32.DEFAULT, ColorConstants.DEFAULT_COLOR, ((Boolean) ((StateHolder31) this.payload).getValue()).booleanValue());
                return;
            case 28:
            case 40:
            case 41:
                ((_00V) this.payload).getLifecycle().A07((_00E) this.owner);
                return;
            case 29:
                ((EventBus6) this.owner).removeListener((CacheListener) this.payload, CacheUpdateEvent.class);
                return;
            case 30:
            case 31:
                ((FlagHolder20) this.payload).enabled = true;
                ((Function0) this.owner).invoke();
                return;
            case 32:
            case 33:
            case 37:
            case 38:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
                ((_00V) this.owner).getLifecycle().A07((_00E) this.payload);
                return;
            case 34:
                LoginUiState loginUiState = (LoginUiState) ((StateHolder31) this.owner).getValue();
                // A login still PENDING at dispose time has its performance marker ended, and
                // other statuses leave it alone.
                if (loginUiState.status == Constants2.PENDING) {
                    ((LoginViewModel) this.payload).performanceLogger.markerEnd(358229205, (short) 4);
                    return;
                }
                return;
            case 35:
            case 36:
                ((AccountSwitcher2) this.payload).removeBackStackListener((BackStackListener2) this.owner);
                return;
            case 39:
                MutableState mutableState2 = (MutableState) this.owner;
                // The flag is set before the callback runs, so the callback fires at most once
                // while the flag stays true.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    ((Function0) ((StateHolder31) this.payload).getValue()).invoke();
                    return;
                }
                return;
            case 42:
                MutableState mutableState3 = ((ScrollHolder) this.payload).overlayState;
                Object value = mutableState3.getValue();
                OverlayState overlayState = (OverlayState) value;
                // Clears the overlay only if its anchor is this holder's owner. A null overlay
                // yields a null anchor, which matches only a null owner.
                if ((overlayState != null ? overlayState.anchor : null) == this.owner) {
                    mutableState3.setValue(null);
                    return;
                }
                return;
            case 48:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.payload;
                String profileKey = ((KeyHolder5) this.owner).key;
                KeyTracker keyTracker = profileViewModel.keyTracker;
                keyTracker.release(profileKey);
                return;
            case 49:
                MutableState callbackState = (MutableState) this.owner;
                float defaultSize = ReactionListDefaults.DEFAULT_SIZE;
                Function0 function0 = (Function0) callbackState.getValue();
                // The stored callback runs first if present. Then pendingUpdate is cleared before
                // its task is launched in the scope from IgApplicationScope.get(), so a second
                // dispose finds no update to send.
                if (function0 != null) {
                    function0.invoke();
                }
                ReactionListViewModel reactionListViewModel = (ReactionListViewModel) this.payload;
                ReactionUpdate reactionUpdate = reactionListViewModel.pendingUpdate;
                if (reactionUpdate != null) {
                    reactionListViewModel.pendingUpdate = null;
                    CoroutineLauncher.launch(DispatchersHolder.DEFAULT, new ReactionUpdateTask(reactionUpdate, reactionListViewModel, null, 30), IgApplicationScope.get());
                    return;
                }
                return;
            case 50:
                RowState rowState = (RowState) this.owner;
                Object rowItem = this.payload;
                C4S.A0Y(rowItem);
                MutableState mutableState4 = rowState.activeItem;
                // Only if the active item is this row item are the item, the bounds and the offset
                // reset together; the offset becomes a FloatBitUtils built from 0L.
                if (mutableState4.getValue() == rowItem) {
                    mutableState4.setValue(null);
                    rowState.activeBounds.setValue(null);
                    rowState.activeOffset.setValue(new FloatBitUtils(0L));
                    return;
                }
                return;
            case 51:
                ((Function1) this.payload).invoke(((KeyHolder5) this.owner).key);
                return;
            case 52:
                ErrorCallbackHolder errorCallbackHolder = (ErrorCallbackHolder) this.owner;
                if (errorCallbackHolder != null) {
                    ((AdItem) this.payload).removeListener(errorCallbackHolder);
                    return;
                }
                return;
            case 53:
                ((ListSource) this.payload).listeners.remove(this.owner);
                return;
            case 54:
                ((ListSource) this.payload).pending.remove(this.owner);
                return;
            case 55:
                ListSource listSource = (ListSource) this.owner;
                Object removedItem = this.payload;
                Set set = listSource.selected;
                // After removal, selectedIds is rebuilt from the itemId of every remaining item
                // and published as a copy. For example, if the items with ids 3 and 7 are selected
                // and the id-3 item is removed, [7] is published.
                set.remove(removedItem);
                Set set2 = set;
                int size = CollectionUtils5.sizeOf(set2);
                ArrayList arrayList = new ArrayList(size);
                Iterator it = set2.iterator();
                while (it.hasNext()) {
                    arrayList.add(((SelectableItem) it.next()).itemId);
                }
                listSource.selectedIds.setValue(ListUtils4.copyOf(arrayList));
                return;
            case 56:
                LocalState localState2 = (LocalState) this.payload;
                localState2.update(StateHolder32.DEFAULT, ColorConstants.DEFAULT_COLOR, ((Boolean) ((StateHolder31) this.owner).getValue()).booleanValue());
                return;
            case 57:
                ((Function1) ((StateHolder31) this.owner).getValue()).invoke(null);
                ((Function1) ((StateHolder31) this.payload).getValue()).invoke(null);
                return;
            case 58:
                // Case 58 dismisses only while the flag is true, whereas case 64 resets only while
                // its flag is false.
                if (((Boolean) ((MutableState) this.owner).getValue()).booleanValue()) {
                    ((ChatController) this.payload).dismiss();
                    return;
                }
                return;
            case 59:
            case 60:
                ((_00V) this.owner).getLifecycle().A07((_00E) this.payload);
                return;
            case 61:
                ((AccountSwitcher2) this.payload).removeBackStackListener((BackStackListener2) this.owner);
                return;
            case 62:
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.owner;
                // A null accessibility manager is tolerated and nothing is removed.
                if (accessibilityManager != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener((AccessibilityManager.TouchExplorationStateChangeListener) this.payload);
                    return;
                }
                return;
            case 63:
                ExoPlayer exoPlayer = (ExoPlayer) this.owner;
                // EVU is called with the listener before the player is released.
                exoPlayer.EVU((PlayerListener) this.payload);
                exoPlayer.release();
                return;
            case 64:
                if (!((Boolean) ((MutableState) this.owner).getValue()).booleanValue()) {
                    ((ChartTouchListener) this.payload).reset();
                    return;
                }
                return;
            case 65:
                // Cancels the analytics job only when the payload's flag is false.
                if (!((Boolean) ((StateHolder31) this.payload).getValue()).booleanValue()) {
                    ((Analytics2) this.owner).getJob().cancel();
                    return;
                }
                return;
            case 66:
                Activity activity = (Activity) this.owner;
                // A null activity, or one being recreated for a configuration change, logs
                // nothing. Only a teardown that is not a recreation logs
                // SERIES_INSIGHTS_RETRY_CANCELLED.
                if (activity != null && !activity.isChangingConfigurations()) {
                    SeriesInsightsLogger seriesInsightsLogger = (SeriesInsightsLogger) this.payload;
                    SeriesInsightsLogger.log(InsightsEvent.SERIES_INSIGHTS_RETRY_CANCELLED, seriesInsightsLogger);
                    return;
                }
                return;
            case 67:
                HatchChatViewModel hatchChatViewModel = (HatchChatViewModel) this.owner;
                HatchChatLinkPreviews hatchChatLinkPreviews = (HatchChatLinkPreviews) this.payload;
                // The link previews are detached from the chat client before they are closed.
                hatchChatViewModel.chatClient.removeLinkPreviews(hatchChatLinkPreviews);
                hatchChatLinkPreviews.close();
                return;
            case 68:
                ((ChatActionHolder) this.owner).setState(this.payload, false);
                return;
            case 69:
                ((_00V) this.owner).getLifecycle().A07((_00E) this.payload);
                return;
            case 70:
                ((CacheState) this.payload).entries.remove(this.owner);
                return;
            default:
                ((_00V) this.owner).getLifecycle().A07((_00E) this.payload);
                return;
        }
    }
}
