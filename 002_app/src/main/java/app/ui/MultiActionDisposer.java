/*
 * Bundles nine unrelated cleanup routines behind one dispose(), chosen by kind 0 to 8, with any
 * other value taking the default branch. The four Object fields mean something different in each
 * case and are cast where used. Between them, the cases unregister lifecycle, accessibility and
 * client observers, fire removal callbacks, persist list position and permalink state, stop
 * playback work, or reset Compose state. Any Throwable thrown inside the switch is caught and
 * passed through rethrow().
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.util.LruCache;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.Closeable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MultiActionDisposer implements Disposable2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiActionDisposer(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void dispose() {
        // Closeable.close() may throw a checked exception; it is rethrown unchanged.
        try {
            boolean z;
            switch (this.kind) {
                // Removes first from the set in second. The CallbackPair2 listeners in third are
                // notified only if the value was actually present and ViewMathUtils.setContains
                // does not report it in fourth.
                case 0:
                    Set set = (Set) this.second;
                    Object obj = this.first;
                    boolean remove = set.remove(obj);
                    if (!ViewMathUtils.setContains(this.fourth, obj) && remove) {
                        List list = InteropHelpers.getListValue(this.third);
                        // Both branches walk the list from its last element to its first;
                        // RandomAccess lists are indexed directly instead of building a reversed
                        // view.
                        if (list instanceof RandomAccess) {
                            int lastIndex = ImageUrlFactory.lastIndex(list);
                            // A negative lastIndex skips the loop entirely.
                            if (lastIndex >= 0) {
                                while (true) {
                                    // The next index is computed before the callback, so the loop
                                    // stops right after index 0; for example, a lastIndex of 2
                                    // visits 2, 1 and 0.
                                    int i = lastIndex - 1;
                                    ((CallbackPair2) list.get(lastIndex)).onChange.invoke(obj);
                                    if (i < 0) {
                                        return;
                                    }
                                    lastIndex = i;
                                }
                            }
                        } else {
                            Iterator it = ListUtils4.reversed(list).iterator();
                            while (it.hasNext()) {
                                ((CallbackPair2) it.next()).onChange.invoke(obj);
                            }
                        }
                    }
                    return;
                // setSource runs before show, so the source is already set when labels are shown
                // for the activity in first.
                case 1:
                    AccountLabels accountLabels = (AccountLabels) this.second;
                    accountLabels.setSource((SearchLogName) this.third, "bottom_sheet_fragment");
                    SearchLogName searchLogName = (SearchLogName) this.fourth;
                    accountLabels.show((Activity) this.first, searchLogName);
                    return;
                // Stops observing the lifecycle of first, resets the music model, reactivates the
                // media controls if there are any, and sets the reactions state to null.
                case 2:
                    ViewMathUtils.getLifecycle2(this.first).removeObserver((LifecycleObserver) this.fourth);
                    ((MusicRecsItemModel) this.third).reset();
                    ReactionsState reactionsState = (ReactionsState) this.second;
                    MediaPlayerControls controls = ReactionsState.getControls(reactionsState);
                    if (controls != null) {
                        controls.setActive(true);
                    }
                    reactionsState.state.setValue(null);
                    return;
                // A DismissEvent is posted only while the sheet controller reports visible; the
                // observer is removed from the lifecycle of fourth in both cases.
                case 3:
                    if (((SheetController2) this.third).visible) {
                        ((EventBus4) this.first).post(new DismissEvent());
                    }
                    ViewMathUtils.getLifecycle2(this.fourth).removeObserver((LifecycleObserver) this.second);
                    return;
                // Disables the comments controller, clears the session in fourth, then passes the
                // caption event in second with 0 to the handler in third.
                case 4:
                    ((CommentsController2) this.first).setEnabled(false);
                    SessionProvider2.clearSession(this.fourth);
                    ((CaptionHandler) this.third).handle((CaptionEvent) this.second, 0);
                    return;
                // Captures the list position, tries to resolve the permalink coordinator's mode,
                // writes post view state only if that succeeded, then runs pending work and
                // unregisters the observer.
                case 5:
                    FeedViewModel3 feedViewModel3 = (FeedViewModel3) this.third;
                    LazyListState lazyListState = (LazyListState) this.first;
                    // A01 and A02 are read once into the slot; A01 is read again inside the loop
                    // to find the matching item.
                    int i2 = lazyListState.A01();
                    int i3 = lazyListState.A02();
                    Iterator<ListItem10> it2 = ComposeHelpers2.getLazyItems(lazyListState).iterator();
                    // Linear search: obj ends as the first lazy item whose CoreUtils.getCount
                    // equals A01, or null when none matches, which gives the slot a null key.
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                        if (CoreUtils.getCount(obj) == lazyListState.A01()) {
                            break;
                        }
                    }
                    ListItem10 listItem10 = (ListItem10) obj;
                    Object rawValue = listItem10 == null ? null : ((LazyItemInfo2) listItem10).rawValue;
                    ItemSlot itemSlot = new ItemSlot(rawValue, i2, i3);
                    PermalinkContentStateHolder permalinkContentStateHolder = feedViewModel3.contentHolder;
                    PermalinkScreenCoordinator coordinator = PermalinkContentStateHolder.getCoordinator(permalinkContentStateHolder);
                    // z records whether resolution succeeded. It is false with no coordinator,
                    // with a mode other than 1, or when the resolver rejects the current state.
                    if (coordinator == null) {
                        z = false;
                    } else {
                        ModeHolder modeHolder2 = coordinator.mode;
                        // With no mode set, the current selection and the current time are stored
                        // in the fetch trigger's LruCache under the first part of the session id,
                        // and the selection is then validated.
                        if (modeHolder2 == null) {
                            Resolver resolver = coordinator.resolver;
                            Snapshot2 readState = SessionStateHolder2.readState(resolver.sessionHolder);
                            if (resolver.canResolve(readState)) {
                                PermalinkCache permalinkCache = resolver.permalinkCache;
                                String str = resolver.sessionHolder.info.id;
                                Selection3 selection3 = readState.selection;
                                Preconditions.requireNonNullValue(selection3);
                                PermalinkCacheState fetchTrigger = PermalinkCache.fetchTrigger(permalinkCache);
                                String firstPart = MediaUtils.getFirstPart(str);
                                Preconditions.requireNonNull(firstPart);
                                LruCache lruCache = fetchTrigger.cache;
                                long currentTimeMillis = System.currentTimeMillis();
                                Provider2 provider2 = new Provider2();
                                provider2.selection = selection3;
                                provider2.timestamp = currentTimeMillis;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                lruCache.put(firstPart, provider2);
                                SingleEntryValidator.validateSingleEntry(selection3);
                                z = true;
                            } else {
                                z = false;
                            }
                        } else if (modeHolder2.mode != 1) {
                            z = false;
                        } else {
                            Resolver resolver2 = coordinator.resolver;
                            if (resolver2.canResolve(SessionStateHolder2.readState(resolver2.sessionHolder))) {
                                for (ModeHolder modeHolder3 : (Collection<ModeHolder>) SessionProvider2.asCollection(((ModeSnapshot) coordinator.modeStore.modesState.getValue()).modes)) {
                                    if (modeHolder3 != modeHolder2 && Preconditions.areEqual(modeHolder3.info.id, modeHolder2.info.id)) {
                                        modeHolder3.active.set(false);
                                    }
                                }
                                modeHolder2.active.set(true);
                                z = true;
                            } else {
                                z = false;
                            }
                        }
                    }
                    PostStateWriters postStateWriters = permalinkContentStateHolder.postState;
                    EffectsHolder effectsHolder = postStateWriters.viewState;
                    // Both post-state writes need a successful resolve. They store the flag value
                    // and the captured slot under each holder's own post id.
                    if (z) {
                        PostViewStateRepository postViewStateRepository = effectsHolder.repository;
                        String str3 = effectsHolder.postId;
                        boolean booleanValue = ComposeHelpers2.readBoolean(effectsHolder.flag);
                        Preconditions.requireNonNull(str3);
                        PostViewStateRepository.update(postViewStateRepository, str3, new BooleanUpdater(booleanValue, 20));
                    }
                    SlotStateHolder slotStateHolder = postStateWriters.slotState;
                    if (z) {
                        PostViewStateRepository postViewStateRepository2 = slotStateHolder.repository;
                        String str4 = slotStateHolder.postId;
                        KeyedPair keyedPair = new KeyedPair(itemSlot.key, itemSlot.slot, itemSlot.count);
                        Preconditions.requireNonNull(str4);
                        PostViewStateRepository.update(postViewStateRepository2, str4, new ValueUpdater(keyedPair, 51));
                    }
                    Lifecycle lifecycle = ViewMathUtils.getLifecycle2(this.fourth);
                    LifecycleObserver lifecycleObserver = (LifecycleObserver) this.second;
                    // If this check throws, the try is never entered, so the finally block below
                    // does not run.
                    Preconditions.requireNonNullValue(lifecycle);
                    try {
                        PendingWorkQueue pendingWorkQueue = feedViewModel3.pendingTrigger;
                        PendingWork pendingWork = PendingWorkQueue.poll(pendingWorkQueue);
                        if (pendingWork != null) {
                            PendingWorkQueue.execute(pendingWork, pendingWorkQueue);
                        }
                    } finally {
                        feedViewModel3.pendingTrigger.current = null;
                        feedViewModel3.resetState();
                        feedViewModel3.notifyChanged();
                        lifecycle.removeObserver(lifecycleObserver);
                    }
                    return;
                // Listeners are removed only when an accessibility manager exists, but the
                // optional callback in fourth runs either way.
                case 6:
                    AccessibilityManager accessibilityManager = (AccessibilityManager) this.first;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeAccessibilityStateChangeListener((AccessibilityManager.AccessibilityStateChangeListener) this.second);
                        accessibilityManager.removeTouchExplorationStateChangeListener((AccessibilityManager.TouchExplorationStateChangeListener) this.third);
                    }
                    Function0 function0 = (Function0) this.fourth;
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    return;
                // The closeable is closed last, after it is unregistered from the chat client and
                // the observer is removed from the lifecycle.
                case 7:
                    ((HatchChatClient) this.fourth).unregister((Closeable) this.first);
                    ((Lifecycle) this.second).removeObserver((LifecycleObserver) this.third);
                    ((Closeable) this.first).close();
                    return;
                // Sets the flag first, then drops the entry in second from the playback state.
                // Passing null to removeCallbacksAndMessages clears every callback and message on
                // the handler.
                case 8:
                    ((AtomicBoolean) this.first).set(true);
                    HatchPlaybackController hatchPlaybackController = (HatchPlaybackController) this.third;
                    Object obj5 = this.second;
                    Preconditions.requireNonNull(obj5);
                    hatchPlaybackController.stateHolder.entries.remove(obj5);
                    ((Handler) this.fourth).removeCallbacksAndMessages(null);
                    return;
                // Any other kind clears the callback of the current ActiveJob, then writes the
                // Boolean built from first to both the state in fourth and the MutableState in
                // second.
                default:
                    MutableState<ActiveJob> mutableState = (MutableState) this.third;
                    ActiveJob value = mutableState.getValue();
                    mutableState.setValue(InteropUtils.clearCallback(value));
                    Boolean value2 = BooleanUtils.toBoolean(this.first);
                    ComposeUtils2.setMutableState(this.fourth, value2);
                    ((MutableState) this.second).setValue(value2);
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws the given Throwable through an unchecked type parameter, so checked exceptions pass
     * through without wrapping. The RuntimeException return type lets callers write throw
     * rethrow(th), but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
