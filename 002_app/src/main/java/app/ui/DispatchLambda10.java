/*
 * Packs many small, unrelated actions into one Function0: the constructor fixes a `kind`, a
 * `target` object and an int `index`, and `invoke()` switches on `kind`, casts `target` to
 * whatever that case needs and acts on it with `index`. The fields are final, so each instance
 * always repeats the same action on the same object. Cases that only cause side effects return
 * `Unit`; the rest return a Boolean, a number, a built object, or null. Case 56 creates another
 * instance, of kind 62, and hands it to `ClipUpdater.update`. That callback later writes the same
 * frame index into the pending media.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.nux.helper.NuxMessageOnlyFallbackRecovery;
import com.meta.hatch.api.HatchSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Several merged lambda bodies; {@code kind} selects which one {@link #invoke()} runs.
 */
public final class DispatchLambda10 extends LambdaBase implements Function0 {
    /**
     * Selects the switch branch in `invoke()`. Any value with no matching case, such as 35–38 or
     * anything above 67, falls through to the default branch, which treats `target` as a
     * `MutableState`.
     */
    public final int kind;
    /**
     * The object each case acts on. Its runtime type must match the cast in the case that `kind`
     * selects; otherwise `invoke()` throws `ClassCastException`.
     */
    public final Object target;
    /**
     * The integer each case works with. Depending on the case it is an item position, a threshold,
     * a colour, a key or a count.
     */
    public final int index;

    /**
     * Both branches store the same `count` and `baseIndex`, so the resulting fields never depend
     * on `i`. Only `kind` records which body runs.
     */
    public DispatchLambda10(Function0 baseIndex, int count, int i) {
        super(0);
        this.kind = i;
        if (i != 0 && i != 10) {
            target = baseIndex;
            index = count;
        } else {
            index = count;
            target = baseIndex;
        }
    }

    /**
     * The `i2` test only changes the order of two assignments. Every path ends with the same
     * `index` and `target`.
     */
    public DispatchLambda10(CardStateHolder cardStateHolder, int i, int i2) {
        super(0);
        this.kind = i2;
        if (i2 != 5 && i2 != 9 && i2 != 13 && i2 != 16 && i2 != 29) {
            target = cardStateHolder;
            index = i;
            return;
        }
        index = i;
        target = cardStateHolder;
    }

    /**
     * As in the other constructors, both paths store the same two values, so `i2` only ends up in
     * `kind`.
     */
    public DispatchLambda10(UserSession userSession, int i, int i2) {
        super(0);
        this.kind = i2;
        if (i2 != 27 && i2 != 28) {
            index = i;
            target = userSession;
            return;
        }
        target = userSession;
        index = i;
    }

    /**
     * Java picks an overload from the static argument type. Arguments not statically typed as
     * `Function0`, `CardStateHolder` or `UserSession` land here.
     */
    public DispatchLambda10(Object obj, int i, int i2) {
        super(0);
        this.kind = i2;
        target = obj;
        index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Adds `index` to the int produced by the target function. For example, index 2
                // and a function result of 5 give 7.
                return this.index + LambdaUtils.invokeInt((Function0) this.target);
            case 1: {
                // Builds a fresh `IdLossGraceExpired` event that carries the recording session and
                // the index as its token. Nothing is mutated.
                RecordingSession recordingSession = (RecordingSession) this.target;
                int token = this.index;
                IdLossGraceExpired idLossGraceExpired = new IdLossGraceExpired();
                idLossGraceExpired.session = recordingSession;
                idLossGraceExpired.token = token;
                return idLossGraceExpired;
            }
            case 2:
                ((StateMap) this.target).putIfAbsent(this.index, DefaultStateFactory.INSTANCE.invoke());
                return Unit.INSTANCE;
            case 3: {
                // Scans only the currently visible items. The result is null whenever the
                // requested index is scrolled out of view, even if the item exists.
                List items = ComposeHelpers.visibleItemsInfo((LazyListState) this.target);
                int itemIndex = this.index;
                for (Object item : items) {
                    if (UiHelpers.itemIndex(item) == itemIndex) {
                        return item;
                    }
                }
                return null;
            }
            case 4: {
                int modeId = this.index;
                ComposerMode composerMode = (ComposerMode) this.target;
                // Acts only when this instance's index is still the composer's active mode id. A
                // stale call for another mode leaves the state unchanged.
                if (modeId == composerMode.modeId) {
                    Object mode = StateHelpers.isTrue(composerMode.tracked) ? FallbackMode.NONE : FallbackMode.LEGACY;
                    composerMode.state.setValue(mode);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int page = this.index;
                PagerState pagerState = ((CardStateHolder) this.target).pagerState;
                // Passes the page's offset relative to `pagerState.A07()`, together with `A04()`,
                // to `combineInts`. For example, page 4 with `A07()` at 2 gives an offset of 2.
                return UiHelpers.combineInts(page - pagerState.A07(), pagerState.A04());
            }
            case 6:
                // The start value shrinks by 0.06 per index step, so index 0 starts at 1.0 and
                // index 2 at 0.88. The end value is always 1.0, and the target's float is the
                // third argument.
                return Interpolation.lerp(1.0F - this.index * 0.06F, 1.0F, ValueHelpers.floatValue(this.target));
            case 7:
                // Index 0 always yields 1.0. Otherwise the target's float is shifted by 0.3 before
                // being passed to `FloatHelpers.divide` with 0.7. For example, 1.0 gives a first
                // argument of 0.7.
                return this.index == 0 ? 1.0F : FloatHelpers.divide(ValueHelpers.floatValue(this.target) - 0.3F, 0.7F);
            case 8:
                ((StateMap) this.target).remove(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 9:
            case 13:
                // Compares `index` against the target's int value. Kinds 9 and 13 share this
                // equality test.
                return this.index == UiHelpers.intValue(this.target);
            case 10:
                // Pairs the fixed index with the target's current int value through `combineInts`.
                return UiHelpers.combineInts(this.index, ValueHelpers.intValue(this.target));
            case 11:
                // The target's int is first coerced to a float, then passed with `index` to
                // `roundedMul`.
                return MiscHelpers.roundedMul(FloatHelpers.coerceToUnitFloat(ValueHelpers.intValue(this.target)), this.index);
            case 12: {
                ShareInsightsFactory shareInsightsFactory = (ShareInsightsFactory) this.target;
                int selectedIndex = this.index;
                MutableState state = shareInsightsFactory.state;
                // `getOrNull` gives null for an out-of-range index, so an invalid selection leaves
                // the list untouched.
                InsightsMetricShareCardModel insightsMetricShareCardModel = (InsightsMetricShareCardModel) ListHelpers.getOrNull(StateAccessors.getListState(state), selectedIndex);
                if (insightsMetricShareCardModel != null) {
                    InsightsChartData chartData = insightsMetricShareCardModel.chartData;
                    // Cards whose chart lacks enough points cannot be toggled. In that case the
                    // state is not rewritten at all.
                    if (ChartPointValidator.hasEnoughChartPoints(chartData)) {
                        List listState = StateAccessors.getListState(state);
                        AbstractCollection cards = CollectionFactory.createList(listState);
                        int position = 0;
                        // Rebuilds the whole list so the state receives a new value. Every card
                        // keeps its identity except the one at `selectedIndex`.
                        for (Object card : listState) {
                            int nextPosition = position + 1;
                            // The counter can only go negative after int overflow. This check
                            // aborts the loop instead of mismatching positions.
                            if (position < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw ThrowHelper.createAndThrow();
                            }
                            if (position == selectedIndex) {
                                boolean selected = !insightsMetricShareCardModel.selected;
                                InsightsMetricType insightsMetricType = insightsMetricShareCardModel.metricType;
                                long value = insightsMetricShareCardModel.value;
                                String label = insightsMetricShareCardModel.label;
                                String formattedValue = insightsMetricShareCardModel.formattedValue;
                                String formattedChange = insightsMetricShareCardModel.formattedChange;
                                // Replaces the card with a copy that has its `selected` flag
                                // inverted and every other field reused. Tapping twice restores
                                // the original selection.
                                card = new InsightsMetricShareCardModel(insightsMetricType, label, formattedValue, formattedChange, chartData, value, selected);
                            }
                            cards.add(card);
                            position = nextPosition;
                        }
                        // The list is published as an immutable copy, so later edits to `cards`
                        // cannot reach the stored state.
                        state.setValue(ImmutableListFactory.copyOf(cards));
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                int mode = this.index;
                ToolbarState2 toolbarState = (ToolbarState2) this.target;
                // Mirrors case 4 for the toolbar. The mode state is written only when this index
                // matches the toolbar's current mode.
                if (mode == toolbarState.mode) {
                    Object toolbarMode = StateHelpers.isTrue(toolbarState.onLongClick) ? ToolbarMode.NONE : ToolbarMode.LEGACY;
                    toolbarState.visible.setValue(toolbarMode);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                BroadcastStateHolder broadcastStateHolder = (BroadcastStateHolder) this.target;
                int removeIndex = this.index;
                AtomicStateFlow source = broadcastStateHolder.source;
                ArrayList entries = ListHelpers.toArrayList(((BroadcastState) source.getValue()).entries);
                // Ignores indexes outside the list. It also refuses removal once only two entries
                // remain, so at least two always stay after a removal.
                if (removeIndex >= 0 && removeIndex < entries.size() && entries.size() > 2) {
                    entries.remove(removeIndex);
                    // Keeps a blank trailing entry while there are fewer than ten. For example,
                    // removing index 1 from ["a","b","c"] gives ["a","c"]; the last entry "c" is
                    // non-empty, so "" is appended to give ["a","c",""].
                    if (entries.size() < 10) {
                        String str = (String) ListHelpers.lastOrNull(entries);
                        if (str != null && str.length() > 0) {
                            entries.add("");
                        }
                    }
                    // Retry until the updated state is published.
                    Object value;
                    // Each attempt re-reads the current state and copies it with the new entries.
                    // `compareAndSet` fails and the loop retries if another writer replaced the
                    // state in between.
                    while (!source.compareAndSet(value = source.getValue(),
                            BroadcastStateHolder.normalize(BroadcastState.copy((BroadcastState) value, null, ImmutableListFactory.copyOf(entries), 509)))) {}
                }
                return Unit.INSTANCE;
            }
            case 16:
            case 29:
                // True when this page index equals the value `A09()` reports for the holder's
                // pager. Kinds 16 and 29 share this test.
                return this.index == ((CardStateHolder) this.target).pagerState.A09();
            case 17:
            case 18:
                // The same equality as kinds 9 and 13, with the operands swapped.
                return UiHelpers.intValue(this.target) == this.index;
            case 19:
            case 20: {
                GestureGroup f = (GestureGroup) this.target;
                int gestureIndex = this.index;
                // Reads the current value of the gesture at `index`. An index outside the
                // `gestures` array throws `ArrayIndexOutOfBoundsException`.
                return f.gestures[gestureIndex].currentValue();
            }
            case 21:
                ((IndexCallback) this.target).invoke(Integer.valueOf(this.index), AdTapSource.THREADS_ADS_MEDIA_TAP);
                return Unit.INSTANCE;
            case 22:
                ((IndexCallback) this.target).invoke(null, Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 23: {
                FlowCheckpointHolder flowCheckpointHolder = (FlowCheckpointHolder) this.target;
                // The `logged` flag makes this one-shot per holder. Later invocations skip both
                // the annotation and the marker point.
                if (!flowCheckpointHolder.logged) {
                    flowCheckpointHolder.logged = true;
                    UserFlowLoggerImpl userFlowLoggerImpl2 = flowCheckpointHolder.logger;
                    // The index is recorded as the menu height, then a single "menu_shown" event
                    // point is added to the same flow instance.
                    userFlowLoggerImpl2.flowAnnotate(flowCheckpointHolder.instanceKey, "menu_height", this.index);
                    userFlowLoggerImpl2.markPointWithEditor(flowCheckpointHolder.instanceKey, "event").addPointData("event_name", "menu_shown").markerEditingCompleted();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                FlowHolder flowHolder2 = (FlowHolder) this.target;
                // Also one-shot through `logged`. The height is written both as a flow annotation
                // and as data on the "menu_presented" point.
                if (!flowHolder2.logged) {
                    flowHolder2.logged = true;
                    UserFlowLoggerImpl userFlowLoggerImpl = flowHolder2.logger;
                    long instanceKey = flowHolder2.instanceKey;
                    int height = this.index;
                    userFlowLoggerImpl.flowAnnotate(instanceKey, "height", height);
                    userFlowLoggerImpl.markPointWithEditor(flowHolder2.instanceKey, "menu_presented").addPointData("height", height).markerEditingCompleted();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                AttachmentFlowLogger attachmentFlowLogger = (AttachmentFlowLogger) this.target;
                // First marks the "prepare_attachments" point, then annotates the same flow
                // instance with the index as the attachment count.
                AttachmentFlowLogger.markPoint(attachmentFlowLogger, "prepare_attachments", false);
                attachmentFlowLogger.logger.flowAnnotate(attachmentFlowLogger.instanceKey, "num_attachments", this.index);
                return Unit.INSTANCE;
            }
            case 26: {
                ProductGridAdapter productGridAdapter = (ProductGridAdapter) this.target;
                int itemIndex = this.index;
                // An out-of-range index or an item without a url ends the call with no callback
                // invoked.
                ProductItem productItem = (ProductItem) ListHelpers.getOrNull(productGridAdapter.items, itemIndex);
                if (productItem != null) {
                    String url = productItem.url;
                    if (url != null) {
                        // The tile-click callback runs first when present, independently of which
                        // link handler runs next.
                        IndexCallback onTileClick = productGridAdapter.onTileClick;
                        if (onTileClick != null) {
                            ComposerUtils.invokeCallback(productItem, onTileClick, itemIndex);
                        }
                        // When a featured binder is set it handles the link and `onLinkClick` is
                        // skipped. `onLinkClick` only runs when no binder exists.
                        Function3 function3 = productGridAdapter.featuredBinder;
                        if (function3 != null) {
                            InvokeHelpers.invokeWithIndex(productItem.payload, url, function3, itemIndex);
                        } else {
                            IndexCallback onLinkClick = productGridAdapter.onLinkClick;
                            if (onLinkClick != null) {
                                onLinkClick.invoke(productItem.payload, url);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 27:
            case 28:
                ((Set) ReelsDefaults.defaultValue.getValue()).contains(Integer.valueOf(this.index));
                // Whatever the set lookup yields, the value returned is always
                // `ComposerUtils.defaultResult()`.
                return ComposerUtils.defaultResult();
            case 30: {
                LazyGridState gridState = (LazyGridState) this.target;
                GridItem lastItem = GridHelpers.lastVisibleItem(gridState);
                int totalItemsCount = UiHelpers.gridLayoutInfo(gridState).totalItemsCount;
                boolean nearEnd = false;
                Integer lastIndex;
                int itemIndex;
                // No load-more position is reported when the grid has no items, nothing is
                // visible, or the last visible index is 0. In those cases `lastIndex` is null and
                // `nearEnd` stays false.
                if (totalItemsCount != 0 && lastItem != null && (itemIndex = ((GridItemImpl) lastItem).index) != 0) {
                    // Counts the items after the last visible one and compares that count with the
                    // threshold in `index`. For example, 50 items, last visible index 46 and
                    // threshold 3 give 50-46-1 = 3, so `nearEnd` is true.
                    if (totalItemsCount - itemIndex - 1 <= this.index) {
                        nearEnd = true;
                    }
                    lastIndex = itemIndex;
                } else {
                    lastIndex = null;
                }
                return new LoadMoreState(lastIndex, nearEnd);
            }
            case 31: {
                // The target is unwrapped before use, so `this.target` itself is not the
                // `OffsetSource`.
                OffsetSource h7 = (OffsetSource) UiHelpers.unwrap(this.target);
                int mask = this.index;
                return new OffsetTextMeasurer(h7, mask);
            }
            case 32: {
                ProviderSource p = (ProviderSource) UiHelpers.unwrap(this.target);
                // As in case 31, the unwrapped target and the index are passed straight into a
                // newly built object.
                int important = this.index;
                return new ProviderTarget(p, important);
            }
            case 33: {
                // Returns the matching child's title, or null when no child has this index.
                MediaItem child = MediaItemHelpers.findChildByIndex((MediaItem) this.target, this.index);
                if (child != null) {
                    return child.metadata.title;
                }
                return null;
            }
            case 34: {
                FrameTimingTracker tracker = (FrameTimingTracker) this.target;
                // Records the index as "frame_duration" on the tracker's performance marker
                // instance.
                MiscHelpers.performanceLogger(tracker.owner).markerAnnotate(850986740, tracker.instanceKey, "frame_duration", this.index);
                return Unit.INSTANCE;
            }
            case 39: {
                int i5 = this.index;
                // Passes the index and its predecessor to the callback. Returning true reports
                // that the action was handled.
                ComposerUtils.invokeCallback(i5, (IndexCallback) this.target, i5 - 1);
                return true;
            }
            case 40: {
                int i6 = this.index;
                // The forward counterpart of case 39: it passes the index and its successor.
                ComposerUtils.invokeCallback(i6, (IndexCallback) this.target, i6 + 1);
                return true;
            }
            case 41: {
                int i7 = this.index;
                NuxMessageOnlyFallbackRecovery nuxMessageOnlyFallbackRecovery = (NuxMessageOnlyFallbackRecovery) this.target;
                // Recovery only proceeds when this index is the current step, the state is pending
                // or failed, and recovery has not completed yet.
                if (i7 == nuxMessageOnlyFallbackRecovery.currentStep) {
                    Integer state = nuxMessageOnlyFallbackRecovery.state;
                    if ((state == Constants2.STATE_PENDING || state == Constants2.STATE_FAILED) && !nuxMessageOnlyFallbackRecovery.completed) {
                        // An enabled fallback shows the fallback path. Otherwise the recovery
                        // retries instead.
                        if (StateHelpers.isTrue(nuxMessageOnlyFallbackRecovery.fallbackEnabled)) {
                            NuxMessageOnlyFallbackRecovery.showFallback(nuxMessageOnlyFallbackRecovery);
                        } else {
                            nuxMessageOnlyFallbackRecovery.retry();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 42: {
                IndexedController controller = (IndexedController) this.target;
                Map entries = controller.entries;
                int key = this.index;
                entries.get(key);
                ((IndexHandler) controller.handler.getValue()).handle(key);
                return CommonHelpers.unit();
            }
            case 43: {
                GridLayoutSnapshot layoutInfo = UiHelpers.gridLayoutInfo((LazyGridState) this.target);
                int totalItemsCount = layoutInfo.totalItemsCount;
                GridItem lastItem = (GridItem) ListHelpers.lastOrNull(layoutInfo.visibleItems);
                // True once the last visible item is within `index` positions of the end. For
                // example, 20 items with threshold 5 need a last visible index of at least 15.
                // With nothing visible, 0 is used.
                return (lastItem != null ? ((GridItemImpl) lastItem).index : 0) >= totalItemsCount - this.index;
            }
            case 44:
            case 45: {
                List list = (List) this.target;
                if (list != null) {
                    // A null list yields null. An index outside a non-null list throws
                    // `IndexOutOfBoundsException` from `get`.
                    return list.get(this.index);
                }
                return null;
            }
            case 46: {
                int row = this.index;
                GridPosition gridPosition = new GridPosition();
                // Builds a position whose column is one less than its row. For index 4 that is row
                // 4, column 3. The callback receives this position.
                gridPosition.rowIndex = row;
                gridPosition.columnIndex = row - 1;
                ((Function1) this.target).invoke(gridPosition);
                return CommonHelpers.unit();
            }
            case 47: {
                int row = this.index;
                GridPosition gridPosition2 = new GridPosition();
                gridPosition2.rowIndex = row;
                // Same as case 46 but with the column one greater than the row. Index 4 gives row
                // 4, column 5.
                gridPosition2.columnIndex = row + 1;
                ((Function1) this.target).invoke(gridPosition2);
                return CommonHelpers.unit();
            }
            case 48: {
                // Here the index is the ARGB colour of the triangle, not a position.
                final int stringArg = this.index;
                boolean direction = ValueHelpers.isReversed((ArrowDirection) this.target);
                float x = 10.5F;
                float y = 5.25F;
                // The reversed direction swaps the two y values, moving the base to y=10.5 and the
                // tip to y=5.25. Android's y axis grows downward, so the default points down and
                // the reversed one points up.
                if (direction) {
                    y = 10.5F;
                    x = 5.25F;
                }
                final Path path = new Path();
                // The triangle's base runs from x=3.75 to x=12.25 at y, and its tip sits at x=8 in
                // a 16×16 box. `PathShape` scales that box to the drawable's bounds.
                path.moveTo(3.75F, y);
                path.lineTo(12.25F, y);
                path.lineTo(8.0F, x);
                path.close();
                final PathShape colorPathShape = new PathShape(path, 16.0f, 16.0f);
                final ShapeDrawable colorDrawable = new ShapeDrawable(colorPathShape);
                colorDrawable.getPaint().setColor(stringArg);
                colorDrawable.getPaint().setAntiAlias(true);
                // Filling and stroking with a 1-unit round-joined stroke slightly enlarges and
                // rounds the triangle's corners.
                colorDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                colorDrawable.getPaint().setStrokeWidth(1.0f);
                colorDrawable.getPaint().setStrokeJoin(Paint.Join.ROUND);
                return colorDrawable;
            }
            case 49:
            case 50: {
                HatchSession session = (HatchSession) this.target;
                Object lock = session.lock;
                int sessionId = this.index;
                // Both `sessionId` and `active` are read under the session's lock. This gives a
                // consistent pair with respect to writers that hold the same lock.
                synchronized (lock) {
                    return session.sessionId == sessionId && ComposeHelpers.isSet(session.active);
                }
            }
            case 51:
                // The bare-`PagerState` form of the `A09()` comparison in case 16.
                return this.index == ((PagerState) this.target).A09();
            case 52:
                return this.index == StateReaders.currentIndex((IndexedState) this.target);
            case 53: {
                LazyListState listState = (LazyListState) this.target;
                ListItem lastItem = (ListItem) ListHelpers.lastOrNull(ComposeHelpers.visibleItemsInfo(listState));
                int totalItemsCount = UiHelpers.listLayoutInfo(listState).totalItemsCount;
                boolean nearEnd = false;
                Integer lastIndex;
                int itemIndex;
                // Same near-end rule as case 30, applied to a lazy list. For example, 30 items,
                // last visible index 25 and threshold 4 give 30-25-1 = 4, so `nearEnd` is true.
                // The result is a `LoadMoreInfo`.
                if (totalItemsCount != 0 && lastItem != null && (itemIndex = ((ListItemImpl) lastItem).index) != 0) {
                    if (totalItemsCount - itemIndex - 1 <= this.index) {
                        nearEnd = true;
                    }
                    lastIndex = itemIndex;
                } else {
                    lastIndex = null;
                }
                LoadMoreInfo loadMoreInfo = new LoadMoreInfo();
                loadMoreInfo.nearEnd = nearEnd;
                loadMoreInfo.lastVisibleIndex = lastIndex;
                return loadMoreInfo;
            }
            case 54:
                UiHelpers.setFlag(ComposerUtils.castList(this.target), this.index);
                return Unit.INSTANCE;
            case 55:
                ((PendingMedia) this.target).selection.index = this.index;
                return Unit.INSTANCE;
            case 56: {
                ClipFragment clipFragment = (ClipFragment) this.target;
                PlayerController player = clipFragment.player;
                // Only a video player is paused. When it is already prepared it is also rewound to
                // its configured start position.
                if (player instanceof VideoPlayerController) {
                    VideoPlayerController videoPlayer = (VideoPlayerController) player;
                    videoPlayer.setPaused(true);
                    if (videoPlayer.prepared) {
                        videoPlayer.seekTo(((BasePlayerController) videoPlayer).config.startPosition);
                    }
                }
                ClipViewModel clipViewModel = ClipFragment.getViewModel(clipFragment);
                int frameIndex = this.index;
                PendingMedia pendingMedia = clipViewModel.getPendingMedia();
                // Without pending media, no clip update is made, but loading is still cleared
                // below.
                if (pendingMedia != null) {
                    UserSession userSession4 = clipViewModel.userSession;
                    String clipId = pendingMedia.clipId;
                    RecordingToDisk recordingToDisk = new RecordingToDisk();
                    recordingToDisk.timeMs = frameIndex;
                    // The update carries the index as `timeMs`. The kind-62 callback built here
                    // writes the same index into `pendingMedia.frameIndex`.
                    ClipUpdater.update(userSession4, recordingToDisk, clipId, new DispatchLambda10(pendingMedia, frameIndex, 62), false);
                }
                // Clears loading on every path, whether or not an update was issued.
                ClipFragment.getViewModel(clipFragment).setLoading(false);
                return Unit.INSTANCE;
            }
            case 57: {
                int page = this.index;
                PagerState pagerState = (PagerState) this.target;
                // Requires both that this page matches `A09()` and that `DOK()` is false.
                return page == pagerState.A09() && !pagerState.DOK();
            }
            case 58:
                ((ToggleController) this.target).onToggle.invoke(Integer.valueOf(this.index), Boolean.TRUE);
                return Unit.INSTANCE;
            case 59:
                ((ToggleController) this.target).onToggle.invoke(Integer.valueOf(this.index), Boolean.FALSE);
                return Unit.INSTANCE;
            case 60:
                ((PendingMedia) this.target).coverFrameIndex = this.index;
                return Unit.INSTANCE;
            case 61: {
                PendingMedia pendingMedia2 = (PendingMedia) this.target;
                pendingMedia2.frameIndex = this.index;
                // Unlike kind 62, this also raises `frameIndexSet`, marking the frame as
                // explicitly chosen.
                pendingMedia2.frameIndexSet = true;
                return Unit.INSTANCE;
            }
            case 62:
                ((PendingMedia) this.target).frameIndex = this.index;
                return Unit.INSTANCE;
            case 63: {
                // Wraps the board's value at the index in a new `IntrinsicResult`.
                float value = ((BoardRef) this.target).valueAt(this.index);
                return new IntrinsicResult(value);
            }
            case 64: {
                TreeNode node = ((NodeTree) this.target).nodeAt(this.index);
                List children;
                // A missing node or a null child list both give an empty map.
                if (node == null || (children = node.children) == null) {
                    children = EmptyLists.EMPTY;
                }
                ArrayList entries = CommonHelpers.newArrayList();
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeNode child = MiscHelpers.nextNode(iterator);
                    String key = child.key;
                    // Children without a key are skipped, so only keyed children appear in the
                    // resulting map.
                    if (key != null) {
                        ComposerUtils.addEntry(key, child, entries);
                    }
                }
                return MapHelpers.toMap(entries);
            }
            case 65: {
                GridItem lastItem = GridHelpers.lastVisibleItem((LazyGridState) this.target);
                // True when the last visible index is at least `index − 6`. For example, a
                // threshold of 30 needs index 24 or more. With nothing visible, -1 is used, so the
                // result is true only when `index` ≤ 5.
                return (lastItem != null ? ((GridItemImpl) lastItem).index : -1) >= this.index - 6;
            }
            case 66: {
                TreeModel model = (TreeModel) this.target;
                if (model != null) {
                    TreeData data = model.data;
                    Class modelClass = model.getClass();
                    // The cache is keyed by the numeric id and the model's class. A null result
                    // means nothing has been stored yet.
                    Object cached = data.getCachedValue(-683992599, modelClass);
                    if (cached != null) {
                        // `NullValue.INSTANCE` marks a stored "no children" result. It turns back
                        // into null without rebuilding.
                        if (cached == NullValue.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        AbstractCollection childData = data.getChildren(-683992599);
                        if (childData != null) {
                            AbstractCollection childModels = CollectionFactory.createList(childData);
                            Iterator iterator = childData.iterator();
                            while (iterator.hasNext()) {
                                TreeData childEntry = CommonHelpers.nextData(iterator);
                                childModels.add(new ChildModel(null, childEntry));
                            }
                            // Wraps each child data entry in a `ChildModel` and stores them as an
                            // immutable list.
                            cached = ImmutableList.copyOf(childModels);
                        } else {
                            cached = null;
                        }
                        // Cache the built children (or null) on the data for this model class.
                        data.putCachedValue(modelClass, cached, -683992599);
                    }
                    AbstractCollection childList = (AbstractCollection) cached;
                    if (childList != null) {
                        int parentIndex = this.index;
                        AbstractCollection items = CollectionFactory.createList(childList);
                        int position = 0;
                        for (Object child : childList) {
                            int nextPosition = position + 1;
                            // Guards the position counter against int overflow, as in case 12.
                            if (position < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw ThrowHelper.createAndThrow();
                            }
                            TreeData childEntry = ((TreeModel) child).data.getChild(-126324739);
                            ChildWrapper wrapper = new ChildWrapper(childEntry);
                            ItemPosition itemPosition = new ItemPosition();
                            // Each item records the parent index from `index` and its own position
                            // in the child list. The third child of parent 2 gets parentIndex 2
                            // and position 2.
                            itemPosition.parentIndex = parentIndex;
                            itemPosition.position = position;
                            items.add(new PositionedItem(itemPosition, wrapper));
                            position = nextPosition;
                        }
                        // Returns null instead when the model or its children are absent.
                        return items;
                    }
                }
                return null;
            }
            case 67: {
                int startIndex = this.index;
                long configuredCount = CommonHelpers.getLong(ValueHelpers.userSession(this.target), 36603880258213667L);
                DispatcherProvider dispatchers = DispatcherProviders.DEFAULT;
                FlashStoriesCacheScopes scopes = new FlashStoriesCacheScopes();
                int parallelism;
                // Only configured values from 1 to 5 are used directly. Anything else, such as 0
                // or 8, gives 3 parallel threads.
                if (1L <= configuredCount && configuredCount < 6L) {
                    parallelism = (int) configuredCount;
                } else {
                    parallelism = 3;
                }
                // The index is raised to at least 1. For example, 0 gives a write concurrency of
                // 1.
                int writeConcurrency = UiHelpers.coerceAtLeast(startIndex, 1);
                int cacheConstant = CacheConstants.DEFAULT;
                // A single `ConcurrencyLimit` is shared by the writer and both readers, so all of
                // them count against the same bound.
                ConcurrencyLimit limit = new ConcurrencyLimit(writeConcurrency);
                scopes.limit = limit;
                ApplicationScopeHolder appScopeHolder = IgApplicationScope.appScopeHolder;
                AppScope writeScope = IgApplicationScope.scopeFor(dispatchers.dispatcherFor(332, parallelism));
                CacheWriter writer = new CacheWriter();
                writer.limit = limit;
                ScopeContext writeContext = writeScope.getContext();
                // Building fails with `IllegalStateException` unless the write scope's context
                // holds an `AppDispatcher`.
                if (!(writeContext.get(DispatcherKey.INSTANCE) instanceof AppDispatcher)) {
                    throw CommonHelpers.illegalState("Flash Stories cache-write scope must include a CoroutineDispatcher");
                }
                ContextElement element = (ContextElement) writeContext.get(ContextElement.KEY);
                writer.scope = NamedScopes.create("FlashStoriesCacheCoroutineWrite", ScopeBuilders.plus(new ContextElementWrapper(element, 0), writeScope), writeConcurrency);
                scopes.writer = writer;
                AppScope readScope = IgApplicationScope.scopeFor(dispatchers.dispatcherFor(331, parallelism));
                AppDispatcher ioDispatcher = dispatchers.ioDispatcher;
                CacheReader reader = new CacheReader();
                reader.dispatcher = ioDispatcher;
                reader.limit = limit;
                // The read scope uses the same clamped index as the writer and the
                // `dispatcherFor(331, …)` dispatcher.
                reader.scope = NamedScopes.create("FlashStoriesCacheCoroutineRead", readScope, startIndex < 1 ? 1 : startIndex);
                scopes.reader = reader;
                AppScope fallbackReadScope = IgApplicationScope.scopeFor(dispatchers.backgroundDispatcherFor(331, parallelism));
                CacheReader fallbackReader = new CacheReader();
                fallbackReader.dispatcher = ioDispatcher;
                fallbackReader.limit = limit;
                // The fallback reader mirrors the main reader but runs on the background
                // dispatcher for 331.
                fallbackReader.scope = NamedScopes.create("FlashStoriesCacheCoroutineRead", fallbackReadScope, startIndex < 1 ? 1 : startIndex);
                scopes.fallbackReader = fallbackReader;
                return scopes;
            }
            default: {
                MutableState state = (MutableState) this.target;
                // -1 stands for "nothing selected". Any other value is the currently selected
                // index.
                int selected = ComposeHelpers.getIntValue(state);
                int clicked = this.index;
                // Tapping the selected entry again clears the selection.
                StateAccessors.setIntValue(state, selected == clicked ? -1 : clicked);
                return Unit.INSTANCE;
            }
        }
    }
}
