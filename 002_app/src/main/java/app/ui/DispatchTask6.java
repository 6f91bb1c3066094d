/*
 * Runs one of many unrelated small actions or computations behind a single no-argument function,
 * with the action chosen by taskId when invoke is called. Every body reads the same three captured
 * values: two untyped object slots, cast to whatever that case expects, and one int whose meaning
 * changes per case (list position, resource id, colour, retry attempt, scale factor). The
 * constructors only store these values, and invoke never writes them back, so one instance can be
 * invoked repeatedly with the same inputs. A caller must pair each taskId with objects of the
 * types its case casts to, or invoke fails with a ClassCastException. Side-effect cases return
 * Unit; the others return the value they compute.
 */
package app.ui;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.profile.multiplelinks.model.UserBioLink;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.permissionview.HatchFlightCheckoutPassengerSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchFlightCheckoutPassengersSheetKey;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared index-bound lambda; {@code taskId} selects which body runs.
 */
public final class DispatchTask6 extends LambdaBase implements Function0 {
    /**
     * Selects the body run by invoke. Ids 31 and 33 share one body. Any id with no case of its
     * own, such as 32, 34, a negative id or one above 39, runs the default body.
     */
    public final int taskId;
    /**
     * Untyped first operand; each case decides its type by casting, so its meaning depends
     * entirely on taskId.
     */
    public final Object primary;
    /**
     * Per-case integer: a list or segment position, a resource or drawable id, an ARGB colour, a
     * retry attempt number, or a multiplier or divisor for the scale cases.
     */
    public final int index;
    public final Object secondary;

    /**
     * General constructor. Note the argument order: the first int becomes index and the second
     * becomes taskId, which is the reverse of the typed constructors below.
     */
    public DispatchTask6(int i, int taskId, Object primary, Object secondary) {
        this.taskId = taskId;
        this.primary = primary;
        this.index = i;
        this.secondary = secondary;
        super(0);
    }

    /**
     * Typed constructor used by the suggested-user cases, which read primary as the view model and
     * secondary as the user info. Both branches store the same values, so taskId does not change
     * the result. Cases 2 and 3 expect the user info in primary, so they cannot use this
     * constructor.
     */
    public DispatchTask6(SuggestedUsersViewModel suggestedUsersViewModel, ResultUserInfo resultUserInfo, int i, int taskId) {
        this.taskId = taskId;
        this.primary = suggestedUsersViewModel;
        if (taskId != 5) {
            this.index = i;
            this.secondary = resultUserInfo;
        } else {
            this.secondary = resultUserInfo;
            this.index = i;
        }
        super(0);
    }

    /**
     * Typed constructor for the duration-scale bodies (31, 33 and default), which read primary as
     * a float scale and fall back to secondary's int state. Both branches assign identical values.
     */
    public DispatchTask6(MutableDurationScale mutableDurationScale, StateHolder31 stateHolder, int i, int taskId) {
        this.taskId = taskId;
        this.primary = mutableDurationScale;
        if (taskId != 31 && taskId != 33) {
            this.secondary = stateHolder;
            this.index = i;
        } else {
            this.index = i;
            this.secondary = stateHolder;
        }
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                // Case 0 builds six key/value event properties: the segment index; start and end
                // times of the secondary builder and of the primary builder, both read in
                // milliseconds; and a fixed threshold. Some keys are looked up from a string table
                // rather than written inline.
                EventProperties[] eventPropertiesArr = new EventProperties[6];
                eventPropertiesArr[0] = CollectionUtils4.newPair("segmentIndex", Integer.valueOf(this.index));
                EffectChainBuilder effectChainBuilder = (EffectChainBuilder) this.secondary;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                eventPropertiesArr[1] = CollectionUtils4.newPair(StringTable5.getString(1126), effectChainBuilder.getStartTime(timeUnit));
                eventPropertiesArr[2] = CollectionUtils4.newPair(StringTable5.getString(1125), effectChainBuilder.getEndTime(timeUnit));
                EffectChainBuilder effectChainBuilder2 = (EffectChainBuilder) this.primary;
                eventPropertiesArr[3] = CollectionUtils4.newPair(StringTable5.getString(1275), effectChainBuilder2.getStartTime(timeUnit));
                eventPropertiesArr[4] = CollectionUtils4.newPair("uploadEndMs", effectChainBuilder2.getEndTime(timeUnit));
                // The 300 ms threshold is only reported alongside the timings; nothing here
                // compares against it.
                eventPropertiesArr[5] = CollectionUtils4.newPair("thresholdMs", Long.valueOf(300L));
                return Arrays.asList(eventPropertiesArr);
            case 1:
                int i5 = this.index;
                // Case 1 treats index as a text resource id and secondary as the fallback text
                // passed to getText, then rejects a null result.
                CharSequence text = ((TextResourceHolder) this.primary).resources.getText(i5, (CharSequence) this.secondary);
                Preconditions.checkNotNull(text);
                return text;
            case 2:
                // Cases 2 and 3 are identical: they forward the user's id and the list position to
                // the callback held in secondary.
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.secondary;
                String str = ((ResultUserInfo) this.primary).userId;
                suspendFunction2.invoke(str, Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 3:
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.secondary;
                String str2 = ((ResultUserInfo) this.primary).userId;
                suspendFunction22.invoke(str2, Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 4:
                // Case 4 prefers a positive count from the state flow, narrowed to int. If the
                // count is zero or negative, it uses the number held in the mutable state, and if
                // that is null it uses index. Example: flow count 0, state null, index 3 gives 3.
                int count = (int) ((ReactionsSample) ((ScrollProvider) this.secondary).stateFlow.getValue()).count;
                if (count <= 0) {
                    MutableState countState = (MutableState) this.primary;
                    ItemList2 itemList2 = VariantDefaults.defaultVariants;
                    Number numberValue = MathUtil.getNumberValue(countState);
                    if (numberValue != null) {
                        count = numberValue.intValue();
                    } else {
                        count = this.index;
                    }
                }
                return Integer.valueOf(count);
            case 5:
                // Case 5 logs a facepile tap for the user at this position. It looks up the item
                // at the same index in the current UI state to parse a recommendation source. A
                // missing item list or no item there passes a null id to the parser. Fields are
                // written and the event is sent only when the builder is sampled.
                SuggestedUsersViewModel suggestedUsersViewModel = (SuggestedUsersViewModel) this.primary;
                String str3 = ((ResultUserInfo) this.secondary).userId;
                int i6 = this.index;
                String str4 = SuggestedBundleLogger.WATERFALL_ID;
                UserSession userSession2 = suggestedUsersViewModel.userSession;
                AnalyticsLogger10 analyticsLogger103 = suggestedUsersViewModel.module;
                String str5 = FollowingLogger.lastStepName;
                ItemList2 itemList5 = ((UserListUiState) suggestedUsersViewModel.selectionState.getValue()).state.items;
                ListItemData listItemData;
                String itemId;
                if (itemList5 != null && (listItemData = (ListItemData) ListUtils4.getItemAt(itemList5, i6)) != null) {
                    itemId = listItemData.id;
                } else {
                    itemId = null;
                }
                RecommendationSource parseRecommendationSource = FollowingLogger.parseRecommendationSource(itemId);
                NavigationEventBuilder navigationEventBuilder = ObjectHelpers.toEventBuilder(
                        ComposeHelpers2.createSessionAccess(analyticsLogger103, userSession2).newEvent("threads_user_facepile_tap"), 977);
                if (ObjectHelpers.isSampled(navigationEventBuilder)) {
                    AnalyticsSessionHelper.logModuleName(navigationEventBuilder, analyticsLogger103);
                    navigationEventBuilder.payload.put("position", Integer.valueOf(i6));
                    navigationEventBuilder.putString(parseRecommendationSource, "interaction_source");
                    // The user id string is sent as a long, or as null when toLongOrNull cannot
                    // parse it.
                    navigationEventBuilder.putExtra(StringTable.getString(645), StringConversions.toLongOrNull(str3));
                    navigationEventBuilder.logEvent();
                }
                return Unit.INSTANCE;
            case 6:
                // Case 6 uses the same position-to-recommendation-source lookup as case 5, but
                // logs an impression for the user instead of a tap event.
                SuggestedUsersViewModel suggestedUsersViewModel2 = (SuggestedUsersViewModel) this.primary;
                int i7 = this.index;
                String str7 = ((ResultUserInfo) this.secondary).userId;
                String str8 = SuggestedBundleLogger.WATERFALL_ID;
                UserSession userSession3 = suggestedUsersViewModel2.userSession;
                AnalyticsLogger10 analyticsLogger104 = suggestedUsersViewModel2.module;
                String str9 = FollowingLogger.lastStepName;
                ItemList2 itemList6 = ((UserListUiState) suggestedUsersViewModel2.selectionState.getValue()).state.items;
                ListItemData listItemData2;
                String itemId2;
                if (itemList6 != null && (listItemData2 = (ListItemData) ListUtils4.getItemAt(itemList6, i7)) != null) {
                    itemId2 = listItemData2.id;
                } else {
                    itemId2 = null;
                }
                SuggestedBundleLogger.logRecommendedUserImpression(FollowingLogger.parseRecommendationSource(itemId2), analyticsLogger104, userSession3, str7, i7);
                return Unit.INSTANCE;
            case 7:
                // Case 7 mirrors case 5 with a different event name, and writes the position
                // through the putPosition helper instead of a direct payload put.
                SuggestedUsersViewModel suggestedUsersViewModel3 = (SuggestedUsersViewModel) this.primary;
                int i8 = this.index;
                String str10 = ((ResultUserInfo) this.secondary).userId;
                String str11 = SuggestedBundleLogger.WATERFALL_ID;
                UserSession userSession4 = suggestedUsersViewModel3.userSession;
                AnalyticsLogger10 analyticsLogger105 = suggestedUsersViewModel3.module;
                String str12 = FollowingLogger.lastStepName;
                ItemList2 itemList7 = ((UserListUiState) suggestedUsersViewModel3.selectionState.getValue()).state.items;
                ListItemData listItemData3;
                String itemId3;
                if (itemList7 != null && (listItemData3 = (ListItemData) ListUtils4.getItemAt(itemList7, i8)) != null) {
                    itemId3 = listItemData3.id;
                } else {
                    itemId3 = null;
                }
                RecommendationSource parseRecommendationSource2 = FollowingLogger.parseRecommendationSource(itemId3);
                NavigationEventBuilder navigationEventBuilder2 = ObjectHelpers.toEventBuilder(
                        ComposeHelpers2.createSessionAccess(analyticsLogger105, userSession4).newEvent("threads_nux_recommended_username_tapped"), 870);
                if (ObjectHelpers.isSampled(navigationEventBuilder2)) {
                    AnalyticsSessionHelper.logModuleName(navigationEventBuilder2, analyticsLogger105);
                    EventFieldHelpers.putPosition(navigationEventBuilder2, i8);
                    navigationEventBuilder2.putString(parseRecommendationSource2, "interaction_source");
                    navigationEventBuilder2.putExtra(StringTable.getString(645), StringConversions.toLongOrNull(str10));
                    navigationEventBuilder2.logEvent();
                }
                return Unit.INSTANCE;
            case 8:
                // Case 8 resets the view state only when every guard still holds: the key is the
                // same object (reference comparison), nothing is pending, a loaded value exists,
                // and the counter still equals the captured index. A callback created for an older
                // key or counter value therefore does nothing.
                DefaultViewState defaultViewState = (DefaultViewState) this.primary;
                Object obj3 = CollectionUtils4.unwrapValue(this.secondary);
                int i9 = this.index;
                Preconditions.requireNonNull(obj3);
                if (defaultViewState.key == obj3 && defaultViewState.pendingValue.getValue() == null && defaultViewState.loadedValue.getValue() != null && ComposeHelpers2.readIntState(defaultViewState.counterState) == i9) {
                    DefaultViewState.resetState(defaultViewState);
                }
                return Unit.INSTANCE;
            case 9:
                LinkHolder linkHolder = (LinkHolder) this.primary;
                UserBioLink userBioLink = (UserBioLink) this.secondary;
                // Case 9 widens the link's position to long before passing it to the tap handler.
                long linkIndex = this.index;
                Preconditions.requireNonNull(userBioLink);
                linkHolder.handler.onLinkTap(userBioLink, linkIndex);
                return Unit.INSTANCE;
            case 10:
                // Case 10 reports whether the item at index has scrolled out above the viewport.
                // It first searches the laid-out items linearly for a matching item index.
                LazyListState lazyListState = (LazyListState) this.primary;
                List lazyItems = ComposeHelpers2.getLazyItems(lazyListState);
                int i10 = this.index;
                int size = lazyItems.size();
                boolean z = false;
                Object obj4 = null;
                for (int i11 = 0; i11 < size; i11++) {
                    Object candidate = lazyItems.get(i11);
                    if (CoreUtils.itemIndex(candidate) == i10) {
                        obj4 = candidate;
                        break;
                    }
                }
                LazyListItem lazyListItem = (LazyListItem) obj4;
                // An item that is not laid out but sits after the viewport yields false.
                if (lazyListItem == null) {
                    // Not laid out: scrolled past when it sits before the first visible item.
                    if (i10 < lazyListState.getFirstVisibleItemIndex()) {
                        z = true;
                    }
                } else {
                    // A laid-out item counts as scrolled past when the tracked distance is
                    // positive and the item's offset plus that distance is at most zero. Example:
                    // offset -120 and distance 100 gives -20, so true; offset -50 gives 50, so
                    // false. A null or non-positive distance gives false.
                    Number numberValue2 = MathUtil.getNumberValue(((LayoutDistanceTracker) this.secondary).distanceState);
                    if (numberValue2 != null) {
                        int distance = numberValue2.intValue();
                        if (distance > 0 && ((LazyItemInfo2) lazyListItem).offset + distance <= 0) {
                            z = true;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 11:
                // Case 11 returns how far, as a fraction of index pixels, the list has scrolled.
                // It first caches every visible item's size in the caller-owned map, keyed by item
                // index, so sizes of items that later scroll out of view stay available.
                LazyListState lazyListState2 = (LazyListState) this.primary;
                List lazyItems2 = ComposeHelpers2.getLazyItems(lazyListState2);
                java.util.Map map = (java.util.Map) this.secondary;
                Iterator it = lazyItems2.iterator();
                while (it.hasNext()) {
                    LazyItemInfo2 lazyItemInfo = ComposeUtils2.nextCastItem(it);
                    ComposeModifierHelpers.putIntInMap(lazyItemInfo.index, map, lazyItemInfo.size);
                }
                int firstIndex = lazyListState2.getFirstVisibleItemIndex();
                int scrolled = lazyListState2.getFirstVisibleItemScrollOffset();
                int i12 = this.index;
                // A non-positive threshold short-circuits to 0 and also avoids dividing by it.
                if (i12 <= 0) {
                    return Float.valueOf(0.0f);
                }
                int i13 = 0;
                // Starting from the first visible item's scroll offset, the loop adds cached sizes
                // of earlier items until the total reaches the threshold. An item whose size was
                // never cached makes the result 1. Example: threshold 300, first index 2, offset
                // 50, sizes 100 and 200 give 350, and 350 and 300 are passed to divideToUnitFloat.
                while (i13 < firstIndex && scrolled < i12) {
                    Number number = (Number) CoreUtils.mapGet(map, CoreUtils.boxInt(i13));
                    if (number == null) {
                        return Float.valueOf(1.0f);
                    }
                    scrolled += number.intValue();
                    i13++;
                }
                return Float.valueOf(CoerceKt.divideToUnitFloat(scrolled, i12));
            case 12:
                // Case 12 stores index in the state first, then launches a suspend task carrying
                // the same index in the owner's coroutine scope, so the state already holds the
                // new value when the task is created.
                MutableState mutableState = (MutableState) this.secondary;
                int i14 = this.index;
                ComposeModifierHelpers.setStateInt(mutableState, i14);
                ScopeOwner scopeOwner = (ScopeOwner) this.primary;
                CoroutineScope3 scope = ScopeProvider2.getScope(scopeOwner);
                CollectionUtils4.launchIn(new SuspendTask14(scopeOwner, null, i14, 16), scope);
                return Unit.INSTANCE;
            case 13:
                SuspendFunction2 suspendFunction23 = (SuspendFunction2) this.secondary;
                int i15 = this.index;
                // Case 13 passes the position and the currently selected theme value to the
                // callback.
                Object value = ((ListAdapter2) this.primary).selectedTheme.getValue();
                suspendFunction23.invoke(Integer.valueOf(i15), value);
                return Unit.INSTANCE;
            case 14:
                // Case 14 hands secondary to consumeValue only when the state currently holds a
                // non-null value, and then always overwrites the state with index.
                MutableState mutableState2 = (MutableState) this.primary;
                if (mutableState2.getValue() != null) {
                    CollectionUtils4.consumeValue(this.secondary);
                }
                int i16 = this.index;
                ComposeModifierHelpers.setStateInt(mutableState2, i16);
                return Unit.INSTANCE;
            // Cases 15 and 19 are identical: they report the secondary folder as selected at
            // index.
            case 15:
                ((GalleryFolderListener) this.primary).onFolderSelected((GalleryFolder) this.secondary, this.index);
                return Unit.INSTANCE;
            // Case 16 passes the position and the element at that position in the holder's item
            // list.
            case 16:
                ((SuspendFunction2) this.primary).invoke(Integer.valueOf(this.index), ((ItemHolder) this.secondary).items.get(this.index));
                return Unit.INSTANCE;
            // Case 17 is like case 16 but fetches the element through ListAccess from the raw
            // secondary object.
            case 17:
                ((SuspendFunction2) this.primary).invoke(Integer.valueOf(this.index), ListAccess.getListItem(this.secondary, this.index));
                return Unit.INSTANCE;
            // Case 18 reports the folder found at index in the primary list as deselected.
            case 18:
                ((GalleryFolderListener) this.secondary).onFolderDeselected((GalleryFolder) ListAccess.getListItem(this.primary, this.index), this.index);
                return Unit.INSTANCE;
            case 19:
                ((GalleryFolderListener) this.primary).onFolderSelected((GalleryFolder) this.secondary, this.index);
                return Unit.INSTANCE;
            case 20:
                // Case 20 does not act; it returns a new listener bound to the connection manager,
                // the callback and the index.
                return new IndexedItemListener((ConnectionManager) this.primary, (Function1) this.secondary, this.index);
            case 21:
                // Case 21 launches the browser at most once per launcher. The launched flag is set
                // before the lifecycle checks, so a launch skipped because the activity is
                // finishing, destroyed or past saved state is never retried by a later call.
                IabLauncher iabLauncher = (IabLauncher) this.primary;
                Fragment fragment = (Fragment) this.secondary;
                int i17 = this.index;
                if (!iabLauncher.launched) {
                    iabLauncher.launched = true;
                    Activity activity = iabLauncher.activity;
                    if (activity != null) {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return Unit.INSTANCE;
                        }
                        if (activity instanceof FragmentActivity) {
                            FragmentStore fragmentStore = ObjectHelpers.getFragmentStore((FragmentActivity) activity);
                            // Skipping after state has been saved keeps fragment work from running
                            // once the activity's state has been saved.
                            if (fragmentStore != null && fragmentStore.isStateSaved()) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // A null fragment is allowed; a non-null fragment must still be added. Runtime
                    // failures from the launch are logged and swallowed rather than propagated.
                    if (fragment == null || fragment.isAdded()) {
                        try {
                            IabLauncher.launchBrowser(fragment, iabLauncher, i17);
                        } catch (RuntimeException e) {
                            Logger9.logException(StringTable.getString(760), "Browser launch after the native URL interceptor failed", e);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 22:
                // Case 22 passes the position and the holder's current value to the callback.
                SuspendFunction2 suspendFunction24 = (SuspendFunction2) this.secondary;
                int i18 = this.index;
                Object obj5 = ((ValueHolder) this.primary).value;
                suspendFunction24.invoke(Integer.valueOf(i18), obj5);
                return Unit.INSTANCE;
            // Case 23 passes the primary object itself, followed by the position, to the callback.
            case 23:
                ((SuspendFunction2) this.secondary).invoke(this.primary, Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 24:
                // Case 24 decides whether a playback error gets retried. Nothing happens if the
                // owner is closed, the controller is cancelled or already failed, or this attempt
                // number is below the controller's start attempt.
                RetryState retryState = (RetryState) this.primary;
                if (retryState.owner.isClosed) {
                    return Unit.INSTANCE;
                }
                RetryController retryController = retryState.controller;
                Throwable th = (Throwable) this.secondary;
                int i19 = this.index;
                if (!retryController.cancelled && !retryController.failed && i19 >= retryController.startAttempt) {
                    try {
                        // A retry needs both shouldRetry and a changed gate. The delay is the
                        // sink's timestamp when it is positive, otherwise the default delay.
                        if (RetryController.shouldRetry(retryController, th) && HashUtils3.isChanged(retryController.gate)) {
                            Sink sink = retryController.sink;
                            long delayMs;
                            if (sink == null || (delayMs = Long.valueOf(sink.timestampMs).longValue()) <= 0L) {
                                delayMs = retryController.defaultDelayMs;
                            }
                            boolean z2 = retryController.notifyOnSuccess;
                            Config config = retryController.config;
                            // The controller's config is replaced by a copy marked ready, and the
                            // previous config is kept so it can be restored if no retry is
                            // scheduled.
                            ConfigBuilder configBuilder = new ConfigBuilder(retryController.config);
                            configBuilder.ready = true;
                            retryController.config = new Config(configBuilder);
                            boolean rescheduled = false;
                            try {
                                // Order matters: reset, flush any writer, then commit before
                                // scheduling. A missing sink restores the old config and leaves
                                // rescheduled false, which falls through to the failure path
                                // below.
                                RetryController.reset(retryController);
                                Writer writer = retryController.writer;
                                if (writer != null) {
                                    writer.stream.flush();
                                }
                                RetryController.commit(retryController);
                                Sink sink2 = retryController.sink;
                                if (sink2 == null) {
                                    retryController.config = config;
                                } else {
                                    sink2.scheduleAfter(delayMs);
                                    if (z2) {
                                        Sink sink3 = retryController.sink;
                                        if (sink3 != null) {
                                            // When notifyOnSuccess is set, message 1 is also sent
                                            // to the sink's handler right after scheduling.
                                            sink3.handler.obtainMessage(1).sendToTarget();
                                        }
                                    }
                                    rescheduled = true;
                                }
                            } catch (Throwable th2) {
                                // Any throw during the retry steps resets the controller, restores
                                // the saved config and rethrows to the outer handler.
                                RetryController.reset(retryController);
                                retryController.config = config;
                                throw th2;
                            }
                            if (rescheduled) {
                                Function1 onRetry = retryController.onRetry;
                                if (onRetry != null) {
                                    onRetry.invoke(th);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                    } catch (Throwable th3) {
                        // The original error is attached to the new one as suppressed. If the flag
                        // chosen for the new error's kind is non-zero, the controller fails with
                        // the new error; otherwise it falls through and fails with the original
                        // error.
                        Suppressor.addSuppressed(th3, th);
                        if ((th3 instanceof CancellationException ? Constants2.CANCELLATION_FLAG : Constants2.DEFAULT_FLAG).intValue() != 0) {
                            retryController.failed = true;
                            MediaPrismPlayer.postError(retryController.owner.player, th3);
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached whenever no retry was scheduled: the controller is marked failed so
                    // later attempts are ignored, and the original error is posted to the player.
                    retryController.failed = true;
                    MediaPrismPlayer.postError(retryController.owner.player, th);
                }
                return Unit.INSTANCE;
            case 25:
                // Case 25 moves the entry at index + 1 to the front by swapping it with entry 0,
                // then recomputes the label from the new first entry. Example: [7, 3, 9] with
                // index 1 becomes [9, 3, 7] and labels 9. An out-of-range index + 1 leaves the
                // list unchanged.
                ExpandedPreviewController expandedPreviewController = (ExpandedPreviewController) this.primary;
                List list = expandedPreviewController.items;
                if (list != null) {
                    int i20 = this.index + 1;
                    if (i20 < list.size()) {
                        int i21 = CollectionUtils4.toInt(list.get(i20));
                        list.set(i20, list.get(0));
                        list.set(0, Integer.valueOf(i21));
                    }
                }
                List list2 = expandedPreviewController.items;
                Number number2;
                String label;
                if (list2 != null && (number2 = (Number) ListUtils4.getItemAt(list2, 0)) != null) {
                    label = ExpandedPreviewController.getLabel(expandedPreviewController, number2.intValue());
                } else {
                    label = null;
                }
                expandedPreviewController.currentLabel = label;
                // The view holder is rebound only while the controller is bound; otherwise just
                // the label is updated.
                if (expandedPreviewController.bound) {
                    ExpandedPreviewController.bind((PreviewViewHolder) this.secondary, expandedPreviewController);
                }
                return Unit.INSTANCE;
            case 26:
                // Case 26 treats index 0 as "no drawable" and returns null.
                int i22 = this.index;
                if (i22 == 0) {
                    return null;
                }
                // mutate() gives this drawable its own state, so the colour filter does not tint
                // other uses of the same resource. A null colour in primary leaves the drawable
                // untinted.
                Drawable mutate = ResourceResolver.resolveDrawable((BuildContext) this.secondary, i22).mutate();
                Number number3 = (Number) this.primary;
                if (number3 != null) {
                    mutate.setColorFilter(new PorterDuffColorFilter(number3.intValue(), PorterDuff.Mode.SRC_ATOP));
                }
                return mutate;
            case 27:
                // Case 27 builds a filled oval (shape 1) whose colour is index. Its size is 40 dp
                // for the first shape kind and 60 dp for the second, converted to pixels; any
                // other kind throws.
                int ordinal = ((ShapeSpec) this.primary).kind.ordinal();
                BuildContext buildContext;
                int sizeDp;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CollectionUtils4.newIllegalState();
                    }
                    buildContext = (BuildContext) this.secondary;
                    sizeDp = 60;
                } else {
                    buildContext = (BuildContext) this.secondary;
                    sizeDp = 40;
                }
                int i3 = buildContext.toPixels(Double.doubleToRawLongBits(sizeDp));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(1);
                gradientDrawable.setColor(this.index);
                gradientDrawable.setSize(i3, i3);
                return gradientDrawable;
            case 28:
                // Case 28 logs a warning that includes primary as the source and index as the
                // attempt number, then hands secondary to consumeValue.
                Logger9.logWarning("SUBSBenefitFetcher", StringHelpers.appendWithInt(", attempt=",
                        CollectionUtils4.labelWith(this.primary, "Query returned null active benefits (source="), this.index));
                CollectionUtils4.consumeValue(this.secondary);
                return Unit.INSTANCE;
            case 29:
                // Case 29 logs the error with its attempt number and then passes the same error to
                // the secondary callback.
                String message = StringFormats.surroundInt("Retry attempt ", " threw before executor.execute", this.index);
                Throwable error = (Throwable) this.primary;
                Logger9.logError("SUBSBenefitFetcher", message, error);
                ObjectHelpers.invokeFunction1(this.secondary, error);
                return Unit.INSTANCE;
            case 30:
                // Case 30 builds a single-passenger sheet key from the list key's name and
                // selected flag plus this position, then navigates to it with false as the second
                // argument.
                NavigationController navigationController = (NavigationController) this.primary;
                HatchFlightCheckoutPassengersSheetKey hatchFlightCheckoutPassengersSheetKey = (HatchFlightCheckoutPassengersSheetKey) this.secondary;
                String str14 = hatchFlightCheckoutPassengersSheetKey.name;
                int i23 = this.index;
                boolean z3 = hatchFlightCheckoutPassengersSheetKey.selected;
                Preconditions.checkIndex(str14, 0);
                HatchFlightCheckoutPassengerSheetKey hatchFlightCheckoutPassengerSheetKey = new HatchFlightCheckoutPassengerSheetKey();
                hatchFlightCheckoutPassengerSheetKey.name = str14;
                hatchFlightCheckoutPassengerSheetKey.index = i23;
                hatchFlightCheckoutPassengerSheetKey.selected = z3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                navigationController.navigateTo(hatchFlightCheckoutPassengerSheetKey, false);
                return Unit.INSTANCE;
            // Cases 31 and 33 multiply a non-negative scale by index, or use the secondary state's
            // int when the scale is negative, then integer-divide by 1000, truncating toward zero.
            // Example: scale 1.5 and index 2000 give 3; a negative scale with state 2500 gives 2.
            case 31:
            case 33:
                int i24 = this.index;
                float floatValue = MathUtil.toFloatValue(this.primary);
                int scaled;
                if (floatValue >= 0.0f) {
                    scaled = (int) (floatValue * i24);
                } else {
                    scaled = ComposeHelpers.stateIntValue((StateHolder31) this.secondary);
                }
                return Integer.valueOf(scaled / 1000);
            case 35:
                // Case 35 tags the logger with index before storing the same index in the mutable
                // state.
                ImageOptionsWidgetUi.applyIndexedTag((AnalyticsLogger6) this.secondary, this.index);
                ComposeModifierHelpers.setStateInt((MutableState) this.primary, this.index);
                return Unit.INSTANCE;
            // Case 36 dispatches index as an event to the chat session, then hands primary to
            // consumeValue.
            case 36:
                ((ChatSession2) this.secondary).dispatchEvent(this.index);
                CollectionUtils4.consumeValue(this.primary);
                return Unit.INSTANCE;
            case 37:
                // Case 37 always prepares the fragment. It switches folders only when secondary
                // holds a folder id different from index; a null id means prepare only.
                CarouselFragment2.prepareFragment((CarouselFragment2) this.primary);
                Number number4 = (Number) this.secondary;
                if (number4 != null) {
                    int i25 = this.index;
                    int intValue = number4.intValue();
                    if (intValue != i25) {
                        ((CarouselFragment2) this.primary).setCurrentFolderById(intValue);
                    }
                }
                return Unit.INSTANCE;
            case 38:
                // Case 38 returns a new editor session built from the user session, the editor and
                // the index.
                EditorSession editorSession = new EditorSession();
                editorSession.userSession = (UserSession) this.primary;
                editorSession.editor = (MediaEditor) this.secondary;
                editorSession.index = this.index;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return editorSession;
            case 39:
                // Case 39 appends the capture-format marker to the applied-tools list before the
                // sampling check, so the list grows even when the event is not logged. The index
                // is logged as capture_format_index.
                CameraAudioLogger cameraAudioLogger = ((CameraSessionController) this.secondary).promptStickerLogger;
                int i26 = this.index;
                MediaInfo5 mediaInfo5 = cameraAudioLogger.feedContext;
                List appliedTools = mediaInfo5.items;
                AnalyticsMetaMetaId analyticsMetaMetaId = AnalyticsMetaMetaId.CAPTURE_FORMAT;
                appliedTools.add(analyticsMetaMetaId);
                NavigationEventBuilder forIgCameraUiToolApply = NavigationEventBuilder.forIgCameraUiToolApply(((CameraLoggerBase) cameraAudioLogger).primaryStore);
                if (ObjectHelpers.isSampled(forIgCameraUiToolApply)) {
                    forIgCameraUiToolApply.setEntryValue(analyticsMetaMetaId);
                    cameraAudioLogger.addCameraSessionId(forIgCameraUiToolApply);
                    EventFieldHelpers.logItem(forIgCameraUiToolApply, mediaInfo5);
                    AnalyticsSessionHelper.logModuleName(forIgCameraUiToolApply, cameraAudioLogger.moduleInfo);
                    forIgCameraUiToolApply.setSurface();
                    forIgCameraUiToolApply.setCameraDestination(ProductType4.FEED);
                    forIgCameraUiToolApply.putExtra("capture_format_index", ObjectHelpers.boxLong(i26));
                    forIgCameraUiToolApply.putString(mediaInfo5.mediaType, "media_type");
                    LayoutInflaterUtils.logSessionEvent(forIgCameraUiToolApply);
                    forIgCameraUiToolApply.logEvent();
                }
                // The thread state is marked active whether or not the event was sampled.
                ThreadState4.unwrap((ThreadState4) this.primary).setActive(true);
                return Unit.INSTANCE;
            default:
                // The default body returns a non-negative scale unchanged. Otherwise it passes the
                // secondary state's int and index to divideToUnitFloat.
                int i27 = this.index;
                float floatValue2 = MathUtil.toFloatValue(this.primary);
                return Float.valueOf(floatValue2 >= 0.0f ? floatValue2 : CoerceKt.divideToUnitFloat(ComposeHelpers.stateIntValue((StateHolder31) this.secondary), i27));
        }
    }
}
