/*
 * Handles three media-picker actions, chosen by mode, from untyped fields that each branch casts
 * as it needs. Mode 0 reports a visible item count and, when the picker session matches, scrolls
 * the list to an index. Mode 1 turns an item's session, selection and lock state into a state
 * value, then starts an upload job or reports the count. Any other mode computes crop bounds for a
 * selection from packed position and size values and passes a SelectionResult to a callback.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.AbstractMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The same field carries different objects in different modes. For example, density is a numeric
 * value in the selection branch but a state holder or task holder in the other two.
 */
public final class ListScrollAction extends LambdaBase implements Function0 {
    public final int mode;
    public final String key;
    public final Object callback;
    public final Object sizeState;
    public final Object fallbackCallback;
    public final Object owner;
    public final int index;
    public final Object scrollState;
    public final Object density;

    public ListScrollAction(Object owner, Object density, Object callback, Object sizeState, Object fallbackCallback, Object scrollState, String key, int index, int mode) {
        super(0);
        this.mode = mode;
        this.key = key;
        this.callback = callback;
        this.sizeState = sizeState;
        this.fallbackCallback = fallbackCallback;
        this.owner = owner;
        this.index = index;
        this.scrollState = scrollState;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        // Only mode 0 and mode 1 are matched; every other value builds a selection result.
        if (i != 0) {
            if (i != 1) {
                Function1 onSelection = (Function1) this.callback;
                String id = this.key;
                int index = this.index;
                float aspectRatio = ((AspectRatioSource) this.owner).getAspectRatio();
                float density = MathUtil.toFloatValue(this.density);
                long position = PositionStateHelper.getPackedPosition((MutableState) this.sizeState);
                long size = SnapshotValueHelper.getLongValue((MutableState) this.scrollState);
                float cornerRadius = MathUtil.toFloatValue(this.fallbackCallback);
                // The fallback inset fraction is 0.75 times the index. For example, index 2 gives
                // 1.5.
                float defaultInsetFraction = 0.75f * index;
                // Width and height are packed into the high and low 32 bits.
                int width = (int) (size >> 32);
                int height;
                Bounds bounds;
                // Crop bounds are computed only when width, height and aspect ratio are all
                // positive. A size with 0 in its high word goes straight to the fallback bounds.
                if (width > 0 && (height = (int) (0xffffffffL & size)) > 0 && !(aspectRatio <= 0.0f)) {
                    long fittedSize = RectFitter.fitSize(aspectRatio, size);
                    float widthValue = width;
                    // The center is the box midpoint offset by the packed position. For example,
                    // width 200 at x 40 gives centerX 140.
                    float centerX = widthValue / 2.0f + CommonUtils.getHighInt(position);
                    float heightValue = height;
                    float centerY = heightValue / 2.0f + CommonUtils.getLowInt(position, 4294967295L);
                    float fittedWidth = CommonUtils.getHighInt(fittedSize);
                    // Raising density below 1 up to 1 keeps the scaled size from ever being
                    // smaller than the fitted size.
                    if (density < 1.0f) {
                        density = 1.0f;
                    }
                    float scaledWidth = fittedWidth * density;
                    float scaledHeight = CommonUtils.getLowInt(fittedSize, 4294967295L) * density;
                    float halfWidth = scaledWidth / 2.0f;
                    // The crop is built around the center from the scaled half extents and
                    // computed against the full box from (0,0) to (width,height), using the corner
                    // radius.
                    bounds = CropCalculator.computeCrop(Crop.fromCenter(centerY, scaledHeight / 2.0f, centerX, halfWidth, centerX - halfWidth),
                            new Crop(0.0f, 0.0f, widthValue, heightValue), cornerRadius).toBounds();
                } else {
                    bounds = Bounds.getFallbackBounds(aspectRatio, defaultInsetFraction);
                    // Bounds.DEFAULT replaces a null fallback, so every selection carries bounds.
                    if (bounds == null) {
                        bounds = Bounds.DEFAULT;
                    }
                }
                SelectionResult selection = new SelectionResult();
                selection.id = id;
                selection.index = index;
                selection.bounds = bounds;
                SelectionSource source = SelectionSource.PICKER;
                selection.source = new SourceWrapper(source);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The callback always receives the id, the index, the bounds and PICKER as the
                // source.
                onSelection.invoke(selection);
            } else {
                PickerMedia edb = (PickerMedia) this.callback;
                java.util.Map augmentedMetricsByMediaId = (java.util.Map) this.scrollState;
                String mediaKey = edb.id;
                int visibleItemCount = AnimatedMediaPickerGridKt.getVisibleItemCount(edb, (AnimatedMediaResults) augmentedMetricsByMediaId.get(mediaKey));
                StateHolder stateHolder = (StateHolder) this.owner;
                LocalKey localKey = PickerLocals.DEFAULT_KEY;
                String captureSessionId = this.key;
                // Whether this item's capture session is the picker's current session decides
                // which state rules below apply.
                boolean areEqual = Preconditions.areEqual(ApiParamsBuilder.getPickerState(stateHolder).sessionId, captureSessionId);
                AnimatedMediaResults animatedMediaResults = (AnimatedMediaResults) augmentedMetricsByMediaId.get(mediaKey);
                int i2 = this.index;
                int selectedCount = SelectionLimits.getSelectedCount(edb, animatedMediaResults, i2);
                int maxCount = SelectionLimits.getMaxCount(edb, i2);
                SelectedMedia selectedMedia = (SelectedMedia) this.sizeState;
                boolean selected = selectedMedia != null && ApiParamsBuilder.getPickerState(stateHolder).selectedIds.contains(selectedMedia.mediaId);
                boolean locked = selectedMedia != null && ApiParamsBuilder.getPickerState(stateHolder).lockedIds.contains(selectedMedia.mediaId);
                Number itemState;
                // Outside the current session, the state depends only on selection and on whether
                // selectedCount exceeds maxCount. Inside it, locked is checked first, then
                // unselected, then selected.
                if (!areEqual) {
                    itemState = (!selected && selectedCount <= maxCount) ? IntConstants.STATE_IDLE : IntConstants.STATE_ACTIVE;
                } else if (locked) {
                    itemState = IntConstants.STATE_LOCKED;
                } else if (!selected) {
                    itemState = IntConstants.STATE_INACTIVE;
                } else {
                    itemState = IntConstants.STATE_ACTIVE;
                }
                // Values 0 and 2 do nothing, and 3 reports the visible count. For 1, an upload job
                // starts when the session matches and media is selected; otherwise the count is
                // reported. Any other value throws.
                switch (itemState.intValue()) {
                    case 0:
                    case 2:
                        break;
                    case 1:
                        if (areEqual && selectedMedia != null) {
                            ActionTaskHolder actionTaskHolder = (ActionTaskHolder) this.density;
                            String mediaId = selectedMedia.mediaId;
                            AbstractMap jobs = actionTaskHolder.jobs;
                            ActiveJob activeJob = (ActiveJob) jobs.get(mediaId);
                            // A new job starts only when no job exists for this media id or the
                            // previous one is no longer active, so each id has at most one active
                            // job.
                            if (activeJob == null || !activeJob.isActive()) {
                                UploadEntry uploadEntry = (UploadEntry) ((java.util.Map) actionTaskHolder.store.entries.getValue()).get(actionTaskHolder.sessionKey);
                                if (uploadEntry != null) {
                                    String uploadId = uploadEntry.uploadId;
                                    // A job needs a non-blank upload id, a non-blank caption, and
                                    // the media listed in the upload entry. If any of these is
                                    // missing, nothing is started.
                                    if (uploadId != null && StringUtils.isNotBlank(uploadId)
                                            && StringUtils.isNotBlank((CharSequence) actionTaskHolder.captionState.getValue())
                                            && uploadEntry.mediaById.containsKey(mediaId)) {
                                        AtomicStateFlow pendingIds = actionTaskHolder.pendingIds;
                                        Object value;
                                        // Retry until the id is added without a concurrent change in between.
                                        while (!pendingIds.compareAndSet(value = pendingIds.getValue(), SetUtils.plus(mediaId, (java.util.Set) value))) {
                                        }
                                        TaskScope scope = ScopeProvider.getScope(actionTaskHolder);
                                        // The id is added to pendingIds before the job is
                                        // launched, and the job is then stored under that id.
                                        jobs.put(mediaId, KotlinHelpers.launchJob(new SuspendingTask(actionTaskHolder, mediaId, null, 4), scope));
                                    }
                                }
                            }
                        } else {
                            ((Function1) this.fallbackCallback).invoke(Integer.valueOf(visibleItemCount));
                        }
                        break;
                    case 3:
                        ((Function1) this.fallbackCallback).invoke(Integer.valueOf(visibleItemCount));
                        break;
                    default:
                        throw CommonUtils.noWhenBranchMatched();
                }
            }
        } else {
            // The visible count goes to onItemSelected on every call, but the scroll happens only
            // when the picker session matches.
            StateHolder stateHolder2 = (StateHolder) this.density;
            LocalKey localKey2 = PickerLocals.DEFAULT_KEY;
            String captureSessionId2 = this.key;
            boolean areEqual2 = Preconditions.areEqual(ApiParamsBuilder.getPickerState(stateHolder2).sessionId, captureSessionId2);
            Function1 function1 = ((PickerCallbacks) this.callback).onItemSelected;
            PickerMedia edb2 = (PickerMedia) this.sizeState;
            CallbackUtils.invokeInt(function1, AnimatedMediaPickerGridKt.getVisibleItemCount(edb2, (AnimatedMediaResults) ((java.util.Map) this.fallbackCallback).get(edb2.id)));
            if (areEqual2) {
                LazyListState lazyListState = (LazyListState) this.owner;
                int i3 = this.index;
                if (lazyListState.A01() > i3) {
                    ComposeHelpers.scrollToItem(lazyListState, (UiScope) this.scrollState, i3, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
