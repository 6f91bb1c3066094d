/*
 * Keeps two observable lists of banner items, plus the placement and padding that the latest
 * request set. show builds one item and then suspends on a continuation handle. The item holds
 * snapshot-backed title, subtitle, description and severity, and a countdown timer. If queue is 0
 * the item goes to the primary list, otherwise to the secondary list, after any item with the same
 * key in that list is dismissed as Replaced. dismissItem takes an item out of both lists and
 * resumes its handle with a result while the handle is still active. The show* overloads fix most
 * arguments. findItem, updateDuration and updateItem act only on active, unpinned secondary items.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class BannerQueue {
    /**
     * Shared by the whole queue: each show call overwrites it, including the showInTabBar
     * overload, which sets TabBarBottom.
     */
    public BannerPlacement placement = BannerPlacement.None;
    /**
     * Starts at 16 and is overwritten by every show call; every overload passes 16.0f.
     */
    public float padding = 16.0f;
    /**
     * Receives items whose queue argument is 0. Being a SnapshotStateList, adds and removes are
     * seen by snapshot observers.
     */
    public final SnapshotStateList primaryItems = new SnapshotStateList<>();
    /**
     * Receives items whose queue argument is anything other than 0. It is the only list that
     * findItem searches.
     */
    public final SnapshotStateList secondaryItems = new SnapshotStateList<>();

    // Only active, unpinned items of the secondary list can be updated
    public static final ActionState4 findItem(BannerQueue bannerQueue, String str) {
        // Linear scan in list order that returns the first match. An empty list, or a list with no
        // match, yields null.
        Iterator it = bannerQueue.secondaryItems.iterator();
        while (true) {
            Object next;
            if (it.hasNext()) {
                next = it.next();
                ActionState4 itemState4 = (ActionState4) next;
                if (!Checks.areEqual(itemState4.key, str) || !itemState4.continuation.isActive() || itemState4.pinned) {
                    continue;
                }
            } else {
                // End of the list: null falls through to the shared return.
                next = null;
            }
            return (ActionState4) next;
        }
    }

    /**
     * Builds one item and suspends until its handle completes. The handle is created from the
     * intercepted continuation and started, the item is fully filled in, then added to its list,
     * and only after that is onShown called and await returned. queue must not be null because it
     * is unboxed. Any duration is turned into milliseconds by toMillis.
     */
    public final Object show(final StatusArgs statusArgs, final TextStyle5 titleStyle, final TextStyle5 bodyStyle, final BackgroundSpec backgroundColor, final Severity severity, final BannerPlacement bannerPlacement, final Integer duration, final Integer queue, final String title, final String subtitle, final String description, final String key, final SuspendContinuation continuation, final Function0 onAction, final Function0 onDismiss, final Function1 onShown, final SuspendFunction2 content, final Function3 bodyRenderer, final float padding, final boolean fadeIn, final boolean closeable, final boolean swipeable, final boolean autoDismiss, final boolean persistent) {
        AtomicIntegerFieldUpdater updater = ContinuationHandle.STATE_UPDATER;
        SuspendContinuation intercepted = ContinuationIntercept.intercepted(continuation);
        final ContinuationHandle continuationHandle = new ContinuationHandle(1, intercepted);
        continuationHandle.start();
        // These two fields belong to the queue, not the item, so they change for items already on
        // screen.
        this.placement = bannerPlacement;
        this.padding = padding;
        final ActionState4 actionState4 = new ActionState4();
        actionState4.titleStyle = titleStyle;
        actionState4.fadeIn = fadeIn;
        actionState4.bodyStyle = bodyStyle;
        actionState4.backgroundColor = backgroundColor;
        actionState4.closeable = closeable;
        actionState4.swipeable = swipeable;
        actionState4.key = key;
        actionState4.continuation = continuationHandle;
        actionState4.statusArgs = statusArgs;
        actionState4.autoDismiss = autoDismiss;
        actionState4.content = content;
        actionState4.bodyRenderer = bodyRenderer;
        actionState4.onDismiss = onDismiss;
        // The four text and severity values sit in snapshot states so that updateItem can replace
        // them later and readers see the new values.
        EmptyState10 policy = EmptyState10.INSTANCE;
        actionState4.titleState = new ParcelableSnapshotMutableState(policy, title);
        actionState4.descriptionState = new ParcelableSnapshotMutableState(policy, description);
        actionState4.subtitleState = new ParcelableSnapshotMutableState(policy, subtitle);
        actionState4.severityState = new ParcelableSnapshotMutableState(policy, severity);
        actionState4.persistent = persistent;
        actionState4.onAction = onAction;
        ClockSource clock = ClockSource.INSTANCE;
        // elapsed starts at 0 and durationMs comes from the duration. updateDuration later reuses
        // this timer to move the deadline.
        CountdownTimer timer = new CountdownTimer();
        timer.clock = clock;
        timer.elapsed = new ParcelableSnapshotMutableIntState(0);
        timer.durationMs = ListComposables.toMillis(duration);
        // The volatile writes around the assignment order the timer's field writes before the item
        // refers to the timer.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        actionState4.timer = timer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SnapshotStateList items;
        // Example: queue 0 selects primaryItems, and queue 1 or 2 selects secondaryItems.
        if (queue.intValue() != 0) {
            items = this.secondaryItems;
        } else {
            items = this.primaryItems;
        }
        // An item with the same key in the target list is replaced by the new one
        if (key != null) {
            // Finds the first item in the target list whose key equals the new key. The other list
            // is not searched, and a null key skips this step.
            Iterator it = items.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!key.equals(((ActionState4) next).key));
            ActionState4 itemState4 = (ActionState4) next;
            if (itemState4 != null) {
                // The old item leaves both lists and its waiting caller resumes with Replaced
                // before the new item is added, so the target list does not end up with two items
                // under that key.
                dismissItem(itemState4, ClickAction7.Replaced);
            }
        }
        // Appended at the end, so list order is arrival order.
        items.add(actionState4);
        // onShown gets a scope holding this queue and the new item, and runs only after the item
        // is already in its list.
        if (onShown != null) {
            ActionScope actionScope = new ActionScope();
            actionScope.owner = this;
            actionScope.item = actionState4;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            onShown.invoke(actionScope);
        }
        // The result is whatever the handle's await yields. dismissItem is the code here that
        // resumes that handle, with a ClickAction7.
        return continuationHandle.await();
    }

    /**
     * Takes the placement and body renderer from the caller. z sets fadeIn and z2 sets swipeable,
     * while closeable and autoDismiss are false and persistent is true. str to str4 become title,
     * subtitle, description and key.
     */
    public final Object showCustom(Severity severity, BannerPlacement bannerPlacement, Integer num, Integer num2, String str, String str2, String str3, String str4, SuspendContinuation continuation, Function3 function3, boolean z, boolean z2) {
        return show(null, null, null, null, severity, bannerPlacement, num, num2, str, str2, str3, str4, continuation, null, null, null, null, function3, 16.0f, z, false, z2, false, true);
    }

    /**
     * Defaults shared by this and the overloads below: padding 16, fadeIn and swipeable true,
     * closeable and autoDismiss false, persistent true, and no callbacks or styles. str to str4
     * are title, subtitle, description and key.
     */
    public final Object showDefault(Severity severity, Integer num, Integer num2, String str, String str2, String str3, String str4, SuspendContinuation continuation) {
        return show(null, null, null, null, severity, BannerPlacement.None, num, num2, str, str2, str3, str4, continuation, null, null, null, null, null, 16.0f, true, false, true, false, true);
    }

    /**
     * Same as showDefault but with no description, so str3 is the key.
     */
    public final Object showWithSubtitle(Severity severity, Integer num, Integer num2, String str, String str2, String str3, SuspendContinuation continuation) {
        return show(null, null, null, null, severity, BannerPlacement.None, num, num2, str, str2, null, str3, continuation, null, null, null, null, null, 16.0f, true, false, true, false, true);
    }

    /**
     * Title plus key only: str2 is the key, not shown text.
     */
    public final Object showWithTitle(Severity severity, Integer num, Integer num2, String str, String str2, SuspendContinuation continuation) {
        return show(null, null, null, null, severity, BannerPlacement.None, num, num2, str, null, null, str2, continuation, null, null, null, null, null, 16.0f, true, false, true, false, true);
    }

    /**
     * Passes no severity and keeps the caller's placement. str is the title and str2 the key.
     */
    public final Object showAt(BannerPlacement bannerPlacement, Integer num, Integer num2, String str, String str2, SuspendContinuation continuation) {
        return show(null, null, null, null, null, bannerPlacement, num, num2, str, null, null, str2, continuation, null, null, null, null, null, 16.0f, true, false, true, false, true);
    }

    /**
     * Title only, with a null key, so no earlier item is replaced.
     */
    public final Object showInPlacement(BannerPlacement bannerPlacement, Integer num, Integer num2, String str, SuspendContinuation continuation) {
        return show(null, null, null, null, null, bannerPlacement, num, num2, str, null, null, null, continuation, null, null, null, null, null, 16.0f, true, false, true, false, true);
    }

    /**
     * No severity and placement None. str2 is the subtitle and str3 the key.
     */
    public final Object showSimple(Integer num, Integer num2, String str, String str2, String str3, SuspendContinuation continuation) {
        return show(null, null, null, null, null, BannerPlacement.None, num, num2, str, str2, null, str3, continuation, null, null, null, null, null, 16.0f, true, false, true, false, true);
    }

    /**
     * Same as showSimple except that the placement is TabBarBottom.
     */
    public final Object showInTabBar(Integer num, Integer num2, String str, String str2, String str3, SuspendContinuation continuation) {
        return show(null, null, null, null, null, BannerPlacement.TabBarBottom, num, num2, str, str2, null, str3, continuation, null, null, null, null, null, 16.0f, true, false, true, false, true);
    }

    /**
     * Fixes the severity to Info. str is the title and str2 the key.
     */
    @NeverInline
    public final Object showInfo(Integer num, Integer num2, String str, String str2, SuspendContinuation continuation) {
        return show(null, null, null, null, Severity.Info, BannerPlacement.None, num, num2, str, null, null, str2, continuation, null, null, null, null, null, 16.0f, true, false, true, false, true);
    }

    /**
     * Same as showInfo but with a null severity.
     */
    @NeverInline
    public final Object showUnplaced(Integer num, Integer num2, String str, String str2, SuspendContinuation continuation) {
        return show(null, null, null, null, null, BannerPlacement.None, num, num2, str, null, null, str2, continuation, null, null, null, null, null, 16.0f, true, false, true, false, true);
    }

    /**
     * Title only, with no severity and no key.
     */
    public final Object showMinimal(Integer num, Integer num2, String str, SuspendContinuation continuation) {
        return show(null, null, null, null, null, BannerPlacement.None, num, num2, str, null, null, null, continuation, null, null, null, null, null, 16.0f, true, false, true, false, true);
    }

    /**
     * Removing from both lists means the caller does not need to know which list holds the item,
     * since removing from the other list leaves it unchanged. A continuation that is no longer
     * active is not resumed.
     */
    @NeverInline
    public final void dismissItem(ActionState4 itemState4, ClickAction7 result) {
        this.primaryItems.remove(itemState4);
        this.secondaryItems.remove(itemState4);
        ActiveContinuation continuation = itemState4.continuation;
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }

    /**
     * Searches the primary list first and then the secondary list, and dismisses the first item
     * whose key matches with Dismissed. An unknown key returns without effect. Unlike findItem,
     * the active and pinned flags are ignored. key must not be null.
     */
    public final void dismissById(String key) {
        Iterator it = this.primaryItems.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!key.equals(((ActionState4) next).key));
        ActionState4 item = (ActionState4) next;
        if (item == null) {
            Object found = null;
            for (Object next2 : this.secondaryItems) {
                if (key.equals(((ActionState4) next2).key)) {
                    found = next2;
                    break;
                }
            }
            item = (ActionState4) found;
            if (item == null) {
                return;
            }
        }
        dismissItem(item, ClickAction7.Dismissed);
    }

    /**
     * Does nothing unless findItem finds an active, unpinned secondary item with this key.
     */
    public final void updateDuration(String key, Integer duration) {
        ActionState4 issuesScreen$findItem = findItem(this, key);
        if (issuesScreen$findItem != null) {
            CountdownTimer countdownTimer = issuesScreen$findItem.timer;
            long durationMs = countdownTimer.durationMs = ListComposables.toMillis(duration);
            // The deadline becomes now plus the new duration, or null while paused or when the
            // duration is Long.MAX_VALUE. Example: the clock reads 10000 and the duration is 5000
            // ms, so endTimeMs becomes 15000.
            countdownTimer.endTimeMs = !countdownTimer.paused && durationMs != Long.MAX_VALUE ? Long.valueOf(((Number) countdownTimer.clock.invoke()).longValue() + countdownTimer.durationMs) : null;
            // Bumping this snapshot int state notifies its readers that the timer was reset. Its
            // value counts these resets.
            int elapsed = countdownTimer.elapsed.getIntValue() + 1;
            countdownTimer.elapsed.setIntValue(elapsed);
        }
    }

    /**
     * Returns false when no active, unpinned secondary item has this id. Otherwise it overwrites
     * all four values, and a null argument is stored as null, clearing that text. It also always
     * sets persistent to true and replaces the action.
     */
    @NeverInline
    public final boolean updateItem(Severity severity, String id, String title, String description, String subtitle, Function0 action) {
        ActionState4 itemState4 = findItem(this, id);
        if (itemState4 == null) {
            return false;
        }
        itemState4.titleState.setValue(title);
        itemState4.descriptionState.setValue(description);
        itemState4.subtitleState.setValue(subtitle);
        itemState4.severityState.setValue(severity);
        itemState4.persistent = true;
        itemState4.onAction = action;
        return true;
    }
}
