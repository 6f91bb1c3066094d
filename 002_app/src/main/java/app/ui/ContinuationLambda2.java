/*
 * Packs many unrelated single-argument callbacks into one Function1 class: each instance holds a
 * tag that picks the behaviour, two object captures (firstArg, secondArg) and one int (index).
 * invoke handles tags 0 to 23, running some inline and sending the rest to static helpers, and
 * passes any other tag to dispatch, which covers 24 to 48 and returns null otherwise. Each branch
 * casts the instance back and casts firstArg and secondArg to the types its tag expects, so a
 * constructor call must supply captures that match the tag or invoke fails with a
 * ClassCastException. The fields are final and set once in a constructor. Most branches return
 * Unit.INSTANCE; some return a built object, a Boolean or another call's result.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.common.ui.filtertab.FilterTabState;
import com.dalnera.barcelona.creation.animatedmedia.StickerSectionNavigatorBarKt;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.CreationSession;
import com.dalnera.igds.components.datepicker.IgTimePicker;
import com.dalnera.zero.productflows.CMonFlow;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Single-argument lambda whose behaviour is selected by {@link #tag}.
 */
public final class ContinuationLambda2 extends LambdaBase implements Function1 {
    /**
     * Picks the branch in invoke and dispatch; fixed at construction, so one instance always runs
     * the same behaviour.
     */
    public final int tag;
    /**
     * First captured object; its type depends on the tag, for example a Placeable for tag 0 or a
     * FilterTabState for tag 2.
     */
    public final Object firstArg;
    /**
     * Captured int whose meaning depends on the tag: a position, a limit, a list index, an x or y
     * coordinate, or a width.
     */
    public final int index;
    /**
     * Second captured object, cast per tag like firstArg; some branches allow it to be null and
     * check for that, as the callback in tag 2 does.
     */
    public final Object secondArg;

    /** Handles the tags that {@link #invoke(Object)} does not handle itself. */
    public static Object dispatch(int tag, Object self, Object arg) {
        // invoke's default branch sends every tag outside 0 to 23 here; a tag with no case returns
        // null rather than Unit.
        switch (tag) {
            case 24:
                return applyFirstSetting(arg, self);
            case 25:
                return applySecondSetting(arg, self);
            case 26:
                return buildTextLayer(arg, self);
            case 27: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                // The Function3 is read from the state holder on each call, so whatever callback
                // the holder has at that moment is used, with the argument, the boxed index and
                // the slot's value.
                Function3 callback = (Function3) ((StateHolder31) lambda.firstArg).getValue();
                Object slotValue = ((SlotHolder) lambda.secondArg).slotValue;
                callback.invoke(arg, Integer.valueOf(lambda.index), slotValue);
                return Unit.INSTANCE;
            }
            case 28: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                boolean booleanValue = ((Boolean) arg).booleanValue();
                TreeNode4 node = ((ModelBase4) lambda.firstArg).reader;
                // Both string fields fall back to the empty string when missing, so
                // updateSelection never receives null text.
                String firstValue = node.getStringField(-569689631);
                if (firstValue == null) {
                    firstValue = "";
                }
                String secondValue = node.getStringField(1561923207);
                AnswerSheetFragment fragment = (AnswerSheetFragment) lambda.secondArg;
                fragment.updateSelection(lambda.index, firstValue, secondValue == null ? "" : secondValue, booleanValue);
                return Unit.INSTANCE;
            }
            case 29: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                // The secondArg action always runs first; then the custom handler in firstArg gets
                // the listener, or, when there is none, the listener selects the stored index
                // itself.
                IndexListener3 listener = (IndexListener3) arg;
                ((Function0) lambda.secondArg).invoke();
                Function1 function1 = (Function1) lambda.firstArg;
                if (function1 == null) {
                    listener.selectIndex(lambda.index);
                } else {
                    function1.invoke(listener);
                }
                return Unit.INSTANCE;
            }
            case 30: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                ComposeTransaction transaction = (ComposeTransaction) arg;
                ImageStyle style = (ImageStyle) lambda.secondArg;
                // The try/finally clears currentKey even if run throws, so the key set here never
                // stays on the transaction for later bindings.
                InputState.applyState(transaction, new FunctionArgs(60));
                int position = lambda.index;
                try {
                    transaction.currentKey = StringTruncator.truncate("src_autoMirrorForRTL", 127);
                    Object[] args = {style.source, false, position};
                    transaction.run(new ContentBlock3(style, position, 127), args);
                } finally {
                    transaction.currentKey = null;
                }
                Integer zero = 0;
                transaction.bind(style.widthValue, zero, LeftAlignKey.INSTANCE);
                transaction.bind(style.heightValue, zero, RightAlignKey.INSTANCE);
                transaction.bind(style.scaleType, ImageView.ScaleType.FIT_CENTER, ScaleTypeKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 31: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                // Only a cancellation is reported with the request id and index; a null argument
                // or any other throwable leaves the handler untouched.
                if (arg instanceof CancellationException) {
                    ((ArtistRequestHandler) lambda.secondArg).reportError(((ArtistRequest) lambda.firstArg).requestId, lambda.index, "artist request cancelled");
                }
                return Unit.INSTANCE;
            }
            case 32: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                ConfigEvent event = (ConfigEvent) arg;
                event.annotateInt("pageCount", ((SearchSectionConfig) lambda.secondArg).pageCount);
                event.annotateInt("chunkIndex", lambda.index);
                event.annotateInt("candidates", ((List) lambda.firstArg).size());
                return Unit.INSTANCE;
            }
            case 33:
                return runContextAction(self);
            case 34: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                LayoutQuery query = (LayoutQuery) arg;
                Object slotType = lambda.firstArg;
                int limit = lambda.index;
                // TRUE needs the query's slot type to be the very object captured. For the
                // trailing type, TRUE when there is no range or its last index, range[0] +
                // range[1] - 1, is below limit: range {3, 4} ends at 6, so limit 7 gives TRUE and
                // limit 6 FALSE. For the leading type, TRUE when there is no range or its start is
                // above limit. Any other type gives FALSE.
                if (slotType == query.slotType) {
                    if (slotType == Constants2.TYPE_TRAILING) {
                        int[] range = ((SessionOwner) lambda.secondArg).indexer.lookup(query.nodeId);
                        return Boolean.valueOf(range == null || (range[0] + range[1]) - 1 < limit);
                    } else if (slotType == Constants2.TYPE_LEADING) {
                        int[] range = ((SessionOwner) lambda.secondArg).indexer.lookup(query.nodeId);
                        return Boolean.valueOf(range == null || range[0] > limit);
                    } else {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.FALSE;
            }
            case 35: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                Throwable error = (Throwable) arg;
                // A null throwable means success: the start text is sent and the flow result is
                // logged with the leading type, the session id and index. Cancellation only sends
                // the cancel text; any other error sends its message, or the text "null" when it
                // has none, and then completion.
                if (error == null) {
                    PrefetchResult2 result = (PrefetchResult2) lambda.secondArg;
                    result.onStart(StringTable.getString(2264));
                    CMonFlow.logFlowResult((MediaRequest4) lambda.firstArg, Constants2.TYPE_LEADING, result.sessionId, lambda.index);
                } else if (error instanceof CancellationException) {
                    ((PrefetchResult2) lambda.secondArg).onCancel(StringTable.getString(2262));
                } else {
                    PrefetchResult2 result = (PrefetchResult2) lambda.secondArg;
                    String message = error.getMessage();
                    if (message == null) {
                        message = "null";
                    }
                    result.onError(StringTable.getString(2261), message);
                    result.onComplete(StringTable.getString(2263));
                }
                return Unit.INSTANCE;
            }
            case 36: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                TextLayoutResult layout = (TextLayoutResult) arg;
                TextDirectionState directionState = (TextDirectionState) lambda.secondArg;
                CharSequence charSequence = (CharSequence) lambda.firstArg;
                int offset = lambda.index;
                String text = layout.layoutData.textData.text;
                // The state is reapplied with a collapsed range at offset only when the stored
                // offset differs, which avoids a redundant update.
                if (offset != directionState.offsetState.getIntValue()) {
                    TextDirectionState.applyTextState(directionState, charSequence, offset, offset);
                }
                int length = text.length();
                // Only texts longer than 3000 characters get a trailing range. The start line is
                // the smaller of "12 lines before the line count" and the line holding the
                // character 1500 from the end; for 4000 characters over 200 lines that is min(188,
                // line of offset 2499).
                if (length > 3000) {
                    LineIndex2 lineIndex = layout.lineIndex;
                    int min = Math.min(lineIndex.lineCount - 12, lineIndex.lineForOffset(length - 1500));
                    if (min > 0) {
                        int start = layout.offsetAt(min);
                        // When the start is at or before the last newline, it is moved back to the
                        // start of its own line, one past the newline before it (or to 0 when
                        // there is none).
                        if (start <= StringUtils2.lastIndexOf(text, '\n', length - 1)) {
                            start = StringUtils2.lastIndexOf(text, '\n', start - 1) + 1;
                        }
                        // A start of 0 leaves the state as it is; otherwise the range runs from
                        // offset + start to offset plus the offset the line index gives for the
                        // start's line.
                        if (start > 0) {
                            TextDirectionState.applyTextState(directionState, charSequence, offset + start,
                                    offset + lineIndex.lineOffset(lineIndex.lineForOffset(start), false));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 37: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                // The argument is stored only while the pager's A07() value equals this instance's
                // index, so instances built with other index values do not write to the shared
                // state.
                if (lambda.index == ((PagerState) lambda.firstArg).A07()) {
                    ((MutableState) lambda.secondArg).setValue(arg);
                }
                return Unit.INSTANCE;
            }
            case 38: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                DrawScope3 scope = (DrawScope3) arg;
                float alpha;
                // When the flag is set, only the instance whose index equals the pager's A07()
                // value stays opaque and the rest get alpha 0; when the flag is clear, every one
                // is drawn at alpha 1.
                if (((Boolean) ((MutableState) lambda.secondArg).getValue()).booleanValue()) {
                    alpha = lambda.index == ((PagerState) lambda.firstArg).A07() ? 1.0f : 0.0f;
                } else {
                    alpha = 1.0f;
                }
                scope.setAlpha(alpha);
                return Unit.INSTANCE;
            }
            case 39: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                DrawScope4 scope = (DrawScope4) arg;
                Placeable leading = (Placeable) lambda.firstArg;
                // The optional first placeable sits at the origin; the second, which must be
                // non-null, is placed at y = index.
                if (leading != null) {
                    scope.placeChild(leading, 0, 0);
                }
                scope.placeChild((Placeable) lambda.secondArg, 0, lambda.index);
                return Unit.INSTANCE;
            }
            case 40: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                int selected = ((Number) arg).intValue();
                // Event 26 is sent only when the selection differs from the captured index; the
                // callback gets the selection in both cases.
                if (selected != lambda.index) {
                    ((ChatSession2) lambda.firstArg).dispatchEvent(26);
                }
                ((Function1) lambda.secondArg).invoke(Integer.valueOf(selected));
                return Unit.INSTANCE;
            }
            case 41: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                int position = ((Number) arg).intValue();
                // The new position is logged only when it differs from index; the callback is then
                // told, in every case, whether the position equals 1.
                if (position != lambda.index) {
                    AnalyticsLogger6 logger = (AnalyticsLogger6) lambda.firstArg;
                    AnalyticsEventName eventName = AnalyticsEventName.ABSOLUTE_POSITION;
                    String value = String.valueOf(position);
                    logger.logEvent(eventName, SingletonMaps.mapOf(new Pair2("absolute_position", value)));
                }
                ((Function1) lambda.secondArg).invoke(Boolean.valueOf(position == 1));
                return Unit.INSTANCE;
            }
            case 42: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                DrawMeasure measure = (DrawMeasure) arg;
                measure.beginFrame();
                GridMeasureSpec spec = (GridMeasureSpec) lambda.secondArg;
                float strokeWidth = measure.toPx(spec.spacing);
                // Lines are drawn only when reversed and the spacing in pixels is positive: index
                // - 1 lines, each at the running sum of item sizes, with indices past the size
                // list using defaultSize. For example, index 3 with sizes [10, 20] draws lines at
                // 10 and 30, before conversion to pixels.
                if (spec.isReversed && strokeWidth > 0.0f) {
                    int lineCount = lambda.index - 1;
                    float position = 0.0f;
                    for (int i = 0; i < lineCount; i++) {
                        List list = (List) lambda.firstArg;
                        Object size;
                        if (i >= 0 && i < list.size()) {
                            size = list.get(i);
                        } else {
                            size = new ComposeFloatHolder(spec.defaultSize);
                        }
                        position += measure.toPx(((ComposeFloatHolder) size).value);
                        long color = spec.packedFlags;
                        // Each point packs two floats as raw bits in one long, x in the high 32
                        // bits and y in the low 32; a line runs from y = 0 down to the float held
                        // in the low half of getPackedSize().
                        long x = ((long) Float.floatToRawIntBits(position)) << 32;
                        measure.placeItem(null, strokeWidth, 1.0f, 0, 3, color,
                                x | (Float.floatToRawIntBits(0.0f) & 4294967295L),
                                x | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (measure.getPackedSize() & 4294967295L))) & 4294967295L));
                    }
                }
                return Unit.INSTANCE;
            }
            case 43: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                AspectRatio ratio = (AspectRatio) arg;
                CameraEventLogger logger = ((CameraSessionController) lambda.firstArg).rankingLogger;
                String name = ratio.name();
                int formatIndex = lambda.index;
                NavigationEventBuilder event = NavigationEventBuilder.forIgCameraUiToolClick(((SessionDataSource) logger).primaryStore);
                // The analytics event is filled and logged only when it is sampled; the selected
                // ratio reaches the selector whether or not logging happened.
                if (event.loggerEvent.isSampled()) {
                    event.setToolType(CameraTool.CROP);
                    logger.addSessionFields(event);
                    CaptureInfo captureInfo = logger.captureInfo;
                    event.setCaptureSessionId(captureInfo.sessionId);
                    event.addDefaultFields();
                    event.putString("action", "SELECT");
                    event.setModuleName(logger.analyticsModule.getModuleName());
                    event.addCommonFields();
                    event.setSurface(CameraSurface.FEED);
                    event.putLong("capture_format_index", (long) formatIndex);
                    event.putEnum(captureInfo.mediaType, "media_type");
                    event.putString("crop_action", name);
                    event.setCameraSessionId(CameraSessionIds.INSTANCE.currentId());
                    event.log();
                }
                ClipFragment.getController((ClipFragment) lambda.secondArg).ratioSelector.onRatioSelected(ratio);
                return Unit.INSTANCE;
            }
            case 44: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                Context context = ((View) arg).getContext();
                boolean enabled = false;
                // The button is enabled only with the permission, a share type other than
                // PROFILE_PHOTO, index below 20 and a mode other than 1. When the permission is
                // granted but the share type is null, the call throws before the button state is
                // read.
                if (PermissionRequester.hasPermission(context)) {
                    CreationSession session = (CreationSession) lambda.firstArg;
                    CreationSessionType shareType = session.shareType;
                    if (shareType == null) {
                        throw new IllegalStateException("Required value was null.");
                    } else if (shareType != CreationSessionType.PROFILE_PHOTO &&
                        lambda.index < 20 &&
                        session.mode != 1) {
                        enabled = true;
                    }
                }
                ShareButtonState buttonState = (ShareButtonState) ((MutableState) lambda.secondArg).getValue();
                // Without a current button state the computed flag is dropped.
                if (buttonState != null) {
                    buttonState.setEnabled(enabled);
                }
                return Unit.INSTANCE;
            }
            case 45: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                DrawScope3 scope = (DrawScope3) arg;
                BoardPageStyle boardPageStyle = (BoardPageStyle) ((StateHolder31) lambda.secondArg).getValue();
                int page = lambda.index;
                float baseOffset = boardPageStyle.getBaseOffset();
                // The page position comes from the style for this page, the current float from the
                // firstArg supplier and the style's spacing, plus the base offset; x then
                // subtracts baseOffset / step. Both scales use step and the pivot is set at (1,
                // 0).
                float position = boardPageStyle.positionOf(page, ((Number) ((Function0) lambda.firstArg).invoke()).floatValue(), boardPageStyle.spacing) + baseOffset;
                float step = boardPageStyle.step;
                scope.setOffsetX(BottomSheetHeight.convert(position - (baseOffset / step)));
                scope.setOffsetY(BottomSheetHeight.convert(boardPageStyle.offsetAt(page)));
                scope.setScaleX(step);
                scope.setScaleY(step);
                scope.setPivot(OffsetZero.createOffset(1.0f, 0.0f));
                return Unit.INSTANCE;
            }
            case 46: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                Item3 item = (Item3) arg;
                // Hidden items never match. An item that has stickers goes on only if some sticker
                // entry's primary media type is VIDEO; an empty or missing sticker list, or no
                // video entry, returns FALSE.
                if (!item.hidden) {
                    if (!ItemOps.hasNoStickers(item)) {
                        StickerLayerGroup layer = ItemOps.getStickerLayer(item);
                        List entries = layer == null ? null : layer.items;
                        if (entries == null) {
                            entries = EmptyList2.INSTANCE;
                        }
                        if ((entries instanceof Collection) && entries.isEmpty()) {
                            return Boolean.FALSE;
                        }
                        Iterator it = entries.iterator();
                        StickerReplaceOptions options;
                        do {
                            if (!it.hasNext()) {
                                return Boolean.FALSE;
                            }
                            options = ((MenuEntry) it.next()).kind;
                        } while ((options != null ? options.primary.mediaType : null) != MediaType2.VIDEO);
                    }
                    StickerReplaceOptions videoSticker;
                    StickerFilter filter;
                    // A remaining item matches when its tile indices contain index and bounds are
                    // off, or it has no video sticker, or that sticker's filter is missing or
                    // disabled.
                    if ((!((EditorConfig) lambda.secondArg).useBounds
                            || (videoSticker = ItemOps.getVideoSticker(item)) == null
                            || (filter = videoSticker.filter) == null
                            || !filter.enabled)
                            && TileIndexer.tileIndicesFor((BoardData) lambda.firstArg, item).contains(lambda.index)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 47:
                return createTimePicker(arg, self);
            case 48: {
                ContinuationLambda2 lambda = (ContinuationLambda2) self;
                PlaybackState playbackState = (PlaybackState) arg;
                PlaybackTimer timer = (PlaybackTimer) lambda.secondArg;
                TrackInfo track = (TrackInfo) lambda.firstArg;
                int trackIndex = lambda.index;
                // Playback changes apply only while the timer is still on this track index and the
                // same track object, the track is playable and the timer is ready; otherwise the
                // event is ignored.
                if (timer.trackIndex == trackIndex && timer.trackState == track && track.isPlayable() && timer.isReady()) {
                    // Ordinals 0 to 4 mark started, mark paused, resume with a fresh tick time,
                    // set a deadline and schedule the next tick, or report the track end with the
                    // current position; any other ordinal throws.
                    switch (playbackState.ordinal()) {
                        case 0:
                            timer.isStarted = true;
                            break;
                        case 1:
                            timer.isPaused = true;
                            break;
                        case 2:
                            timer.isPaused = false;
                            long elapsed = 0;
                            timer.lastTickMs = SystemClock.elapsedRealtime();
                            // Live tracks keep elapsed at 0; other tracks take the source's
                            // duration.
                            if (!track.isLive) {
                                elapsed = track.source.info.getDuration();
                            }
                            timer.elapsedMs = elapsed;
                            break;
                        case 3:
                            // The deadline is 15000 ms after now on the elapsedRealtime clock,
                            // which counts from boot and does not follow wall-clock changes.
                            timer.deadlineMs = SystemClock.elapsedRealtime() + 15000;
                            timer.scheduleNext();
                            break;
                        case 4:
                            timer.onTrackEnd.invoke(timer.trackRef, timer.currentPosition());
                            break;
                        default:
                            throw new IllegalStateError(0);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @NeverInline
    public static Object runContextAction(Object self) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        Context context = (Context) lambda.firstArg;
        int intValue = lambda.index;
        ToastUtils.showToast(context, intValue);
        ((DataSource) ((DataHolder2) lambda.secondArg).sourceState.getValue()).dispatchAction(EmptyOptionState.INSTANCE);
        return ResultWrapperB.ok(59);
    }

    @NeverInline
    public static Object computeOffset(Object self) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        int rounded = BottomSheetHeight.convert(BooleanUtils.unboxNumber(lambda.secondArg));
        return ModelHelpers.newPackedKey(ViewMathUtils.roundedSub(((ScrollOffsetHolder) lambda.firstArg).offset, lambda.index), rounded);
    }

    /**
     * Tag 1 builds a holder with firstArg as its context and a binder around secondArg that
     * carries index. Primary and secondary are assigned the same IntegerBox instance, which wraps
     * the error-state singleton.
     */
    public static Object createFlow(Object self) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        SupportStatus status = (SupportStatus) lambda.firstArg;
        Object target = lambda.secondArg;
        int intValue = lambda.index;
        ComposeTargetBinder binder = new ComposeTargetBinder(target, null, intValue, 1);
        ModelHolder4 holder = new ModelHolder4();
        holder.context = status;
        holder.binder = binder;
        ErrorState5 errorState = ErrorState5.INSTANCE;
        holder.primary = holder.secondary = new IntegerBox(errorState);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    @NeverInline
    public static Object computeScrollDelta(Object self) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        return ModelHelpers.newPackedKey(BooleanUtils.coerceSafe(lambda.index - ViewMathUtils.getIntValue(lambda.secondArg), ViewMathUtils.getIntValue(lambda.firstArg)), 0L);
    }

    /**
     * Tag 47 builds a picker for the context it receives. The minimum date is the current time in
     * the captured time zone, the date part is hidden, index becomes pickerIndex, and selections
     * go to the firstArg function through an adapter.
     */
    public static Object createTimePicker(Object context, Object self) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        Context ctx = (Context) context;
        IgTimePicker picker = new IgTimePicker(ctx);
        int intValue = lambda.index;
        TimeZone timeZone = (TimeZone) lambda.secondArg;
        Function1 function1 = (Function1) lambda.firstArg;
        picker.setDatePeriod(1);
        picker.pickerIndex = intValue;
        Calendar instance = Calendar.getInstance(timeZone);
        picker.setMinDate(instance);
        picker.setSelectionListener(new SelectionListenerAdapter(function1));
        picker.setDatePickerVisible(false);
        return picker;
    }

    @NeverInline
    public static Object applyFirstSetting(Object arg, Object self) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        SuspendFunction2 callback = (SuspendFunction2) lambda.secondArg;
        ComposeUtils.applyBorderSetting(((BorderStyle2) lambda.firstArg).value, callback, lambda.index);
        return ComposerHelpers.getResultCode(1308);
    }

    @NeverInline
    public static Object applySecondSetting(Object arg, Object self) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        SuspendFunction2 callback = (SuspendFunction2) lambda.secondArg;
        ComposeUtils.applyBorderSetting(lambda.firstArg, callback, lambda.index);
        return ComposerHelpers.getResultCode(1311);
    }

    @NeverInline
    public static Object buildTextLayer(Object arg, Object self) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        TextStyle7 style = InteropHelpers.castToTab(arg);
        int intValue = lambda.index;
        return TextStyle7.copyWithStyle(style, (BorderStyle2) lambda.secondArg, (Float) lambda.firstArg, intValue, -8390913);
    }

    /**
     * Tag 6 takes a packed pointer position. When it lies inside the list bounds it works out a
     * target line and a scroll amount, stores them in the state when they changed and scrolls by a
     * ratio. Outside the bounds it clears the stored parameters and applies the fixed ratio 1.03.
     */
    public static Object adjustScrollOffset(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        long packedPosition = ((OffsetValue) arg).packed;
        ScrollController controller = (ScrollController) lambda.firstArg;
        ScrollState4 scrollState = (ScrollState4) lambda.secondArg;
        int limit = lambda.index;
        // The viewport width is the high 32 bits of the packed viewport value.
        int viewportWidth = (int) (ComposeRenderHelpers.getLongValue(controller.viewportState) >> 32);
        float scrollAmount = 0.0f;
        int targetIndex = 0;
        boolean inside = false;
        Attachment2 bounds = scrollState.bounds;
        if (bounds != null) {
            float padding = scrollState.density.toPx(PaddingConstants.DEFAULT_PADDING);
            float start = bounds.start;
            float end = bounds.end;
            float x = CollectionUtils4.unpackFirstFloat(packedPosition);
            // x must lie within [start, end] and y within [top - padding, bottom + padding]; a
            // limit of 0 is treated as outside as well.
            if (start <= x && x <= end) {
                float top = bounds.top - padding;
                float bottom = bounds.bottom + padding;
                float y = CollectionUtils4.unpackSecondFloat(packedPosition, 4294967295L);
                if (top <= y && y <= bottom && limit != 0) {
                    LazyListState listState = scrollState.lazyState;
                    LayoutInfo layoutInfo = listState.A03();
                    // Subtracting the negated scroll offset adds it, giving x's position within
                    // the scrolled content: x - start + scrollOffset.
                    float offset = x - start - -((LayoutInfoImpl) layoutInfo).scrollOffset;
                    List lazyItems = ComposeHelpers2.getLazyItems(listState);
                    AbstractCollection candidates = CollectionUtils4.newCollection();
                    // Only items whose count is below limit are candidates. After sorting, the
                    // first one whose end (start + size) lies beyond offset is the match; for
                    // offset 130 and items [0, 100) and [100, 200), the second matches.
                    for (Object item : lazyItems) {
                        if (CoreUtils.getCount(item) < limit) {
                            candidates.add(item);
                        }
                    }
                    Iterator it = SampleUtil.sortedByKind(candidates, 18).iterator();
                    Object found;
                    MeasuredLazyItem measured;
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        measured = (MeasuredLazyItem) (LazyItemInfo2) found;
                    } while (!(offset < measured.start + measured.size));
                    LazyItemInfo2 match = (LazyItemInfo2) found;
                    // Without a match the target falls back to limit. The scroll amount is three
                    // quarters of the low 32 bits of the viewport size, so 800 gives 600.
                    targetIndex = match != null ? ((MeasuredLazyItem) match).lineIndex : limit;
                    scrollAmount = ((int) (layoutInfo.getViewportSize() & 4294967295L)) * 0.75f;
                    inside = true;
                }
            }
        }
        MutableState holderState = scrollState.stateHolder;
        FlingParams2 current = (FlingParams2) holderState.getValue();
        float ratio;
        if (!inside) {
            if (current != null) {
                holderState.setValue(null);
            }
            ratio = 1.03f;
        } else {
            float progress = scrollState.density.toDp(scrollAmount);
            // New parameters are stored only when there are none yet or the target or progress
            // changed, so unchanged input does not write the state again.
            if (current == null || current.count != targetIndex || !ComposeFloatHolder.floatEquals(current.progress, progress)) {
                SpringSpecProvider anchor = TrackPlayerView.defaultSpec;
                FlingParams2 params = new FlingParams2();
                params.count = targetIndex;
                params.progress = progress;
                params.anchor = anchor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                holderState.setValue(params);
            }
            // The ratio is the scroll amount over the viewport width after clampMin1; for example,
            // 600 over a width of 1200 gives 0.5.
            ratio = scrollAmount / CoreUtils.clampMin1(viewportWidth, 1);
        }
        controller.applyScroll(ratio);
        return Unit.INSTANCE;
    }

    /**
     * Tag 19 truncates the text using index as the limit. When that changes the text, the value is
     * rebuilt with the cursor collapsed at the new length. The state and the firstArg listener
     * then get the result.
     */
    public static Object updateTextState(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        TextFieldValue value = (TextFieldValue) arg;
        String text = value.annotatedString.text;
        String truncated = StringTruncator.truncate(text, lambda.index);
        MutableState state = (MutableState) lambda.secondArg;
        if (!Objects.equals(truncated, text)) {
            int length = truncated.length();
            value = TextFieldValue.create(value.selection, truncated, TextRangeFactory.create(length, length));
        }
        state.setValue(value);
        ObjectHelpers.invokeFunction1(lambda.firstArg, truncated);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object launchProfileJob(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        boolean booleanValue = CollectionUtils4.toBoolean(arg);
        ProfileViewModel viewModel = (ProfileViewModel) lambda.secondArg;
        CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
        int intValue = lambda.index;
        LinkedAccount account = (LinkedAccount) lambda.firstArg;
        CollectionUtils4.launch(new SyncHandler(viewModel, account, null, intValue, booleanValue), scope);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object openCommunityTopic(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        UserSession session = (UserSession) lambda.secondArg;
        ScreenContext2 screenContext = CommunityComposables.INSTANCE;
        RecommendedEntityType entityType = RecommendedEntityType.COMMUNITY_TOPIC;
        CommunityItem item = (CommunityItem) lambda.firstArg;
        RecommendedEntityLogger.logImpression(entityType, screenContext, session, item.topicName, item.topicId, lambda.index);
        return ComposerHelpers.getResultCode(103);
    }

    @NeverInline
    public static Object reportSelection(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        if (arg != null) {
            ((AnalyticsLogger11) lambda.secondArg).schedule(Constants2.DEFAULT_PRIORITY, Integer.valueOf(lambda.index), new ConstantFunction(28), (Cancellable7) lambda.firstArg, true);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object scrollByNavigatorBar(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        float floatValue = CollectionUtils4.toFloatValue(arg);
        LazyListState listState = (LazyListState) lambda.secondArg;
        float overlap = StickerSectionNavigatorBarKt.computeOverlap(listState, (LazyListState) lambda.firstArg, lambda.index);
        if (overlap > 0.0f) {
            listState.dispatchRawDelta(-floatValue * overlap);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object placeTwoItems(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        DrawScope4 scope = (DrawScope4) arg;
        Placeable leading = (Placeable) lambda.secondArg;
        if (leading != null) {
            scope.placeRelative(leading, 0, 0);
        }
        Placeable trailing = (Placeable) lambda.firstArg;
        if (trailing != null) {
            scope.placeRelative(trailing, lambda.index - trailing.width, 0);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object invokeItemAt(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        SuspendFunction2 callback = (SuspendFunction2) lambda.firstArg;
        List list = (List) lambda.secondArg;
        int intValue = lambda.index;
        return callback.invoke(arg, intValue < list.size() ? list.get(intValue) : Alignment7.EMPTY);
    }

    public static Object layoutOverlay(Object self, Object arg) {
        // Tag 11 centres the overlay horizontally on the bounds and vertically on the density's
        // float value. It moves it to the bottom margin when it would cross either margin. Nothing
        // is placed without an attached view, a placeable, valid non-empty bounds, finite offsets,
        // a margin of at least 0, a positive size, and room for the size plus twice the margin.
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        long offset = 0;
        DrawScope4 scope = (DrawScope4) arg;
        boolean attached = false;
        AttachableView view = scope.getAttachable();
        if (view != null) {
            offset = view.getOffset(0L);
            attached = true;
        }
        Placeable placeable = (Placeable) lambda.firstArg;
        if (placeable != null && attached) {
            ValueHolder8 holder = (ValueHolder8) lambda.secondArg;
            // When the start state holds no bounds, the end state's bounds are used.
            Attachment2 bounds = (Attachment2) holder.startState.getValue();
            if (bounds == null) {
                bounds = (Attachment2) holder.endState.getValue();
            }
            // Width goes in the high 32 bits and height in the low 32, the same packing that the
            // two reads below take apart.
            long size = (((long) placeable.width) << 32) | (((long) placeable.height) & 4294967295L);
            int margin = lambda.index;
            float anchorY = holder.density.getFloatValue();
            if (bounds != null && BoundsChecker.isValid(bounds)) {
                float offsetX = CollectionUtils4.unpackFirstFloat(offset);
                if (Math.abs(offsetX) <= Float.MAX_VALUE) {
                    float offsetY = CollectionUtils4.unpackSecondFloat(offset, 4294967295L);
                    if (Math.abs(offsetY) <= Float.MAX_VALUE && margin >= 0 && !bounds.isEmptyRect()) {
                        int width = (int) (size >> 32);
                        if (width > 0) {
                            int height = (int) (size & 4294967295L);
                            if (height > 0) {
                                float available = bounds.end - bounds.start;
                                int doubleMargin = margin * 2;
                                // Room check on both axes: with bounds 200 wide, an overlay 180
                                // wide with margin 12 needs 204 and is not placed.
                                if (!(available < width + doubleMargin)) {
                                    float bottom = bounds.bottom;
                                    float top = bounds.top;
                                    if (!(bottom - top < doubleMargin + height)) {
                                        float x = CollectionUtils4.unpackFirstFloat(bounds.center()) - width / 2.0f;
                                        float heightF = height;
                                        float y = anchorY - heightF / 2.0f;
                                        if (Math.abs(y) <= Float.MAX_VALUE) {
                                            float marginF = margin;
                                            // Outside the margins the overlay goes to the bottom edge.
                                            if (!(y >= top + marginF) || !(y + heightF <= bottom - marginF)) {
                                                y = bottom - margin - heightF;
                                            }
                                        } else {
                                            // A y that is not finite also falls back to the bottom
                                            // edge minus margin and height.
                                            y = bottom - margin - heightF;
                                        }
                                        // Both coordinates are made relative to the view's own
                                        // offset before placing.
                                        long position = CoreUtils.packIntsReversed(ViewMathUtils.roundedSub(x, offsetX), ViewMathUtils.roundedSub(y, offsetY));
                                        scope.placeRelative(placeable, (int) (position >> 32), LongValue2.unpackY(position));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object placeWithTrailing(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        DrawScope4 scope = (DrawScope4) arg;
        scope.placeChild((Placeable) lambda.secondArg, 0, 0);
        Placeable trailing = (Placeable) lambda.firstArg;
        if (trailing != null) {
            scope.placeChild(trailing, 0, lambda.index);
        }
        return Unit.INSTANCE;
    }

    public static Object cacheEntry(Object self, Object arg) {
        // Tag 14 keys entries by the pair (index, summary key). An existing entry keeps its
        // timestamp and only has summary, type id and view replaced; a new entry starts with
        // timestamp -1.
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        AttachableView view = (AttachableView) arg;
        EntryCache cache = (EntryCache) lambda.secondArg;
        int intValue = lambda.index;
        PendingUpdate update = (PendingUpdate) lambda.firstArg;
        ThreadSummary summary = update.summary;
        Integer typeId = update.typeId;
        AbstractMap entries = (AbstractMap) cache.entries;
        Integer num = intValue;
        String key = summary.getKey();
        CacheEntry entry = (CacheEntry) entries.get(CollectionUtils4.pairOf(num, key));
        if (entry == null) {
            Pair2 pair = CollectionUtils4.pairOf(num, key);
            CacheEntry newEntry = new CacheEntry();
            newEntry.summary = summary;
            newEntry.typeId = typeId;
            newEntry.mediaView = view;
            newEntry.timestamp = -1L;
            entries.put(pair, newEntry);
        } else {
            entry.summary = summary;
            entry.typeId = typeId;
            entry.mediaView = view;
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 9 centres each placeable in a width of index, (index - width) / 2 (width 60 in 100 gives
     * 20), at the y from the offsets entry with the same position. The offsets list must have at
     * least as many entries as there are placeables.
     */
    public static Object placeItemsWithOffsets(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        DrawScope4 scope = (DrawScope4) arg;
        List list = (List) lambda.firstArg;
        int intValue = lambda.index;
        List offsets = (List) lambda.secondArg;
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            if (i >= 0) {
                Placeable placeable = (Placeable) obj;
                int x = (intValue - placeable.width) / 2;
                int y = CollectionUtils4.toInt(offsets.get(i));
                scope.placeWithAlignment(placeable, ComposeModifierHelpers.listSizeMinus(list, i), x, y);
                i = next;
            } else {
                ListFactory4.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 8 stores the coerced argument times index as a long, so a coerced 0.25 with index 400
     * stores 100. The value read back is floored at 0 before it goes into the command text sent to
     * the media state.
     */
    public static Object updateOffsetCommand(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        float floatValue = CollectionUtils4.toFloatValue(arg);
        MutableState state = (MutableState) lambda.firstArg;
        float coerceToUnitFloat = CoerceKt.coerceToUnitFloat(floatValue);
        int intValue = lambda.index;
        CoreUtils.setLongState(state, (long) (coerceToUnitFloat * ((float) intValue)));
        MediaState4 mediaState = (MediaState4) lambda.secondArg;
        long value = CollectionUtils4.toLong(state.getValue());
        if (value < 0) {
            value = 0;
        }
        MediaState4.updateState(mediaState, StringUtils.concat(StringTable.getString(2665), value, ");"));
        return Unit.INSTANCE;
    }

    /**
     * Tag 12 stacks all firstArg placeables at the origin. The secondArg ones are placed downward
     * from y = index, each height added for the next; index 50 with heights 20 and 30 places them
     * at 50 and 70.
     */
    public static Object placeLeadingTrailing(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        DrawScope4 scope = (DrawScope4) arg;
        Iterator it = ViewMathUtils.getIterator(lambda.firstArg);
        while (it.hasNext()) {
            scope.placeRelative((Placeable) it.next(), 0, 0);
        }
        int y = lambda.index;
        Iterator it2 = ViewMathUtils.getIterator(lambda.secondArg);
        while (it2.hasNext()) {
            Placeable placeable = (Placeable) it2.next();
            scope.placeRelative(placeable, 0, y);
            y += placeable.height;
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 22: a non-null callback stores a new holder, the callback plus the secondArg function,
     * under key index in the gesture state's extras; null removes that key.
     */
    public static Object updateMapEntry(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        HandlerCallback callback = (HandlerCallback) arg;
        DragIndexTracker tracker = (DragIndexTracker) lambda.firstArg;
        int intValue = lambda.index;
        ProviderCallbackHolder holder;
        if (callback != null) {
            Function0 function = (Function0) lambda.secondArg;
            holder = new ProviderCallbackHolder();
            holder.provider = callback;
            holder.onResult = function;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            holder = null;
        }
        ConfigHolder12 config = tracker.gestureState;
        java.util.Map map = config.extras;
        Integer key = intValue;
        java.util.Map updated = holder == null
            ? MapFactory.removeEntry(key, map)
            : ComposeHelpers2.putMapEntry(key, holder, map);
        // The extras field takes the map the helper returns, so changes persist whether the helper
        // edits the map or builds a new one.
        config.extras = updated;
        return Unit.INSTANCE;
    }

    /**
     * Tag 21: with gesture buffers both axes scale by the buffer at index. Without them, alpha is
     * 0.4 unless nothing is hovered (-1) or this index is the hovered one.
     */
    public static Object applyAlpha(Object self, Object arg) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        DrawScope3 scope = ViewMathUtils.asMeasure(arg);
        GestureTrackBuffers buffers = (GestureTrackBuffers) lambda.secondArg;
        if (buffers != null) {
            float scale = buffers.gestures[lambda.index].getFloatValue();
            scope.setScaleX(scale);
            scope.setScaleY(scale);
        } else {
            int current = ((DragIndexTracker) lambda.firstArg).hoveredIndex.getIntValue();
            float alpha = 0.4f;
            int intValue = lambda.index;
            if (current == -1 || current == intValue) {
                alpha = 1.0f;
            }
            scope.setAlpha(alpha);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Tags 0 to 23 are handled here, a few inline; any other tag goes to dispatch, which
        // returns null for tags it has no case for.
        switch (this.tag) {
            case 0:
                return placeTwoItems(this, obj);
            case 1:
                return createFlow(this);
            case 2: {
                // Tag 2 stores the tab's measured start and end plus its width, the high 32 bits
                // of the packed size, in the filter state. It then reports index and that width to
                // the optional callback.
                FilterTabState filterTabState = (FilterTabState) this.firstArg;
                AttachableView view = (AttachableView) obj;
                Attachment2 bounds = InsetsFactory.measureBounds(view, true);
                filterTabState.tabState.setValue(new FilterTabBounds(bounds.start,
                    bounds.end,
                    (float) ((int) (view.getPackedSize() >> 32))));
                SuspendFunction2 callback = (SuspendFunction2) this.secondArg;
                if (callback != null) {
                    callback.invoke(Integer.valueOf(this.index), Integer.valueOf((int) (view.getPackedSize() >> 32)));
                }
                return Unit.INSTANCE;
            }
            case 3:
                return invokeItemAt(this, obj);
            case 4:
                return openCommunityTopic(this, obj);
            case 5:
                return scrollByNavigatorBar(this, obj);
            case 6:
                return adjustScrollOffset(this, obj);
            case 7:
                return reportSelection(this, obj);
            case 8:
                return updateOffsetCommand(this, obj);
            case 9:
                return placeItemsWithOffsets(this, obj);
            case 10: {
                // Tag 10 places the placeable at x = index and y = half the source's int value;
                // integer division rounds down, so 15 gives 7.
                DrawScope4 scope = (DrawScope4) obj;
                Placeable placeable = (Placeable) this.secondArg;
                int x = this.index;
                FlowSource3 source = (FlowSource3) this.firstArg;
                float spacing = LayoutDefaults.SPACING;
                scope.placeRelative(placeable, x, source.getIntValue() / 2);
                return Unit.INSTANCE;
            }
            case 11:
                return layoutOverlay(this, obj);
            case 12:
                return placeLeadingTrailing(this, obj);
            case 13:
                return placeWithTrailing(this, obj);
            case 14:
                return cacheEntry(this, obj);
            case 15: {
                // Tag 15 acts later: it returns a new ArraySlotClearer built from index, 0 and
                // both captures, and ignores the argument.
                Object second = this.secondArg;
                int intValue = this.index;
                Object first = this.firstArg;
                return new ArraySlotClearer(intValue, 0, first, second);
            }
            case 16: {
                // Tag 16 sends index, the holder's name and the boolean argument to the callback
                // and returns the callback's result.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ComposeEnfCallback callback = (ComposeEnfCallback) this.firstArg;
                String name = ((ComposeEjfHolder) this.secondArg).name;
                return callback.onSelected(this.index, name, booleanValue);
            }
            case 17:
                return announceItem(this);
            case 18:
                return computeOffset(this);
            case 19:
                return updateTextState(this, obj);
            case 20:
                return launchProfileJob(this, obj);
            case 21:
                return applyAlpha(this, obj);
            case 22:
                return updateMapEntry(this, obj);
            case 23:
                return computeScrollDelta(this);
            default:
                return dispatch(this.tag, this, obj);
        }
    }

    @NeverInline
    public static Object announceItem(Object self) {
        ContinuationLambda2 lambda = (ContinuationLambda2) self;
        int i = lambda.index;
        if (i > 0) {
            List list = (List) lambda.firstArg;
            if (i < list.size()) {
                ((View) lambda.secondArg).announceForAccessibility((CharSequence) list.get(i));
            }
        }
        return ResettingDisposable.create(62);
    }

    @NeverInline
    public ContinuationLambda2(int index, int tag, Object firstArg, Object secondArg) {
        super(1);
        this.tag = tag;
        this.firstArg = firstArg;
        this.index = index;
        this.secondArg = secondArg;
    }

    public ContinuationLambda2(Placeable first, Placeable second, int index, int tag) {
        super(1);
        this.tag = tag;
        // For tags 0 and 13 the two placeables are stored swapped, the first argument going to
        // secondArg, which both placing helpers put at the origin; every other tag keeps the given
        // order.
        switch (tag) {
            case 13:
            case 0:
                this.secondArg = first;
                this.firstArg = second;
                break;
            default:
                this.firstArg = first;
                this.secondArg = second;
                break;
        }
        this.index = index;
    }
}
