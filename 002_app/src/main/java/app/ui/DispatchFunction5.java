/*
 * Implements many small one-argument functions in a single class: the constructor fixes a branch
 * number and one int, and invoke runs that branch against whatever object the caller passes.
 * Branches cover drawing (a bottom rule, a percentage clip, layer rotation and scale),
 * slide-and-fade transition specs, accessibility collection info, string keys built from the int,
 * copies of immutable state objects with one field replaced, and closing a transcription session.
 * Branches that only cause side effects fall through to return Unit.INSTANCE, while the rest
 * return their value directly. Branch 17 builds further instances of this class with branches 15
 * and 16 to supply slide offsets.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.barcelona.audio.model.MusicTrackModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DispatchFunction5 extends LambdaBase implements Function1 {
    /**
     * Selects the switch branch in invoke and is fixed for the instance's lifetime; numbers with
     * no case label (1, 12, 13, 15) take the default branch, which returns $arg.
     */
    public final int caseId;
    /**
     * The single captured int that every branch reads: a color, an id, a percentage, an index, a
     * multiplier or a status code, depending on caseId.
     */
    public final int $arg;

    @NeverInline
    public DispatchFunction5(int arg, int caseId) {
        // Arity 1, matching the single parameter of Function1.invoke.
        super(1);
        this.caseId = caseId;
        this.$arg = arg;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 0: {
                // Converts 1 and 16 density units to pixels for the stroke and the line start, so
                // the rule looks the same across screens.
                DrawingScope drawScope = CastUtils.toDrawingScope(p0);
                float strokeWidth = drawScope.toPx(1.0f);
                float lineLength = drawScope.toPx(16.0f);
                // The int argument goes into the high 32 bits of the packed color value passed to
                // drawLine.
                long packedColor = (long) this.$arg << 32;
                DrawStyle drawStyle = DrawStyles.DEFAULT;
                long size = drawScope.getSize();
                // Takes the low 32 bits of the packed size as a float and moves up by half the
                // stroke, so the full stroke stays inside the bottom edge instead of being half
                // clipped.
                float y = CommonUtils.maskedFloat(size, 4294967295L) - strokeWidth / 2.0f;
                long xBits = MotionUtils.floatBits(lineLength);
                // The mask keeps only the low 32 bits, so OR-ing it into the packed offset cannot
                // overwrite the x half.
                long yBits = MotionUtils.floatBits(y) & 0xffffffffL;
                // Horizontal line from (lineLength, y) to the offset end point at the same y
                drawScope.drawLine(null, strokeWidth, 1.0f, 0, 3, packedColor, xBits << 32 | yBits,
                        BitPacking.combine(OffsetMath.shiftedBits(lineLength, size), yBits));
                break;
            }
            case 2: {
                ScriptInvoker invoker = (ScriptInvoker) p0;
                // Makes two calls in sequence: target 0 with no arguments, then target 1 with the
                // int wrapped in an IntBox.
                Checks.checkParameter(invoker, 0);
                Object[] noArgs = new Object[0];
                invoker.call(new CallTarget(0), noArgs);
                int value = this.$arg;
                Object[] args = new Object[1];
                IntBox box = new IntBox();
                box.value = value;
                args[0] = box;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                invoker.call(new CallTarget(1), args);
                break;
            }
            case 3:
            case 4: {
                Context context = CastUtils.toContext(p0);
                // Gives the container the argument as its view id so fragments can be attached to
                // it; unlike branch 19, no layout params are set here.
                View view = new FragmentContainerView(context);
                view.setId(this.$arg);
                return view;
            }
            case 5: {
                AvatarQuestModel avatarQuestModel = (AvatarQuestModel) p0;
                Checks.checkNotNull(avatarQuestModel);
                int section = this.$arg;
                String questId = avatarQuestModel.getQuestId();
                Checks.checkStringNotNull(questId);
                // Builds a key from the section number, the two fixed literals and the quest id,
                // so the same quest in different sections gets distinct keys.
                return StringConcat.joinIntAndStrings(section, "section_", "_quest_", questId);
            }
            case 6:
                // Scales the boxed int by the argument, e.g. input 4 with argument 10 gives 40;
                // branch 7 gives -40 for the same values.
                return CommonUtils.unboxInt(p0) * this.$arg;
            case 7:
                return -CommonUtils.unboxInt(p0) * this.$arg;
            case 8: {
                ContentDrawingScope drawScope2 = (ContentDrawingScope) p0;
                Checks.checkNotNull(drawScope2);
                boolean isRtl = CommonUtils.areEqual(drawScope2.getLayoutDirection(), LayoutDir.Rtl);
                long size = drawScope2.getSize();
                float width = SizeUtils.width(size);
                // The argument is a percentage of the width, e.g. width 200 and argument 25 give
                // 50.
                float right = width * this.$arg / 100.0f;
                float left;
                // In right-to-left layout the clip is anchored to the right edge: with the numbers
                // above, LTR clips to [0, 50] and RTL to [150, 200].
                if (isRtl) {
                    left = width - right;
                    right = width;
                } else {
                    left = 0.0f;
                }
                float height = SizeUtils.height(size);
                DrawingContext drawingContext = drawScope2.getDrawingContext();
                DrawingContextImpl contextImpl = (DrawingContextImpl) drawingContext;
                DrawingState state = contextImpl.drawParams.state;
                // The drawing state is saved before clipping and restored in finally, so the clip
                // does not leak into later drawing even if drawContent throws.
                long saved = StateUtils.save(state);
                try {
                    contextImpl.transform.clipRect(1, left, 0.0f, right, height);
                    drawScope2.drawContent();
                } finally {
                    StateUtils.restore(state, drawingContext, saved);
                }
                break;
            }
            case 9: {
                ScreenState screenState = (ScreenState) p0;
                Checks.checkParameter(screenState, 0);
                int value = this.$arg;
                // Appends a new entry that carries the argument, then runs the reducer over the
                // copied state, so the input state object is left as it was.
                StateEntry entry = new StateEntry(null, null, null, null, value, 1, 1, false, true);
                return StateReducer.INSTANCE.reduce(
                        ScreenState.copyWithEntries(screenState, ListUtils.withElement(entry, screenState.entries)), true);
            }
            case 10: {
                MusicTrackModel musicTrackModel = (MusicTrackModel) p0;
                Checks.checkParameter(musicTrackModel, 0);
                return MusicTrackModel.copyWithIndex(musicTrackModel, this.$arg);
            }
            case 11: {
                int count = CommonUtils.unboxInt(p0);
                // True only strictly between 1 and the argument: with argument 5, the inputs 2, 3
                // and 4 give true, and 1 or 5 give false.
                return count > 1 && count < this.$arg;
            }
            case 14:
                // Tilts even-numbered items one way and odd-numbered items the other way, so
                // neighbouring items alternate.
                CastUtils.toLayerScope(p0).setRotationZ(this.$arg % 2 == 0 ? -1.36f : 0.91f);
                break;
            case 16:
            case 21:
                Args.requireArgument(p0);
                // Also serves as the exit slide offset that branch 17 builds: the content leaves
                // toward -arg.
                return -this.$arg;
            case 17: {
                EnterMotion fadeIn = Motions.fadeIn(MotionUtils.springSpec(null, 1.0f, 195.0f));
                SpringCurve enterSpec = MotionUtils.springSpec(null, 1.0f, 195.0f);
                int arg = this.$arg;
                // Branch 15 has no label, so this function takes the default branch and returns
                // +arg: content enters from +arg and, through branch 16, exits toward -arg.
                DispatchFunction5 enterOffset = new DispatchFunction5(arg, 15);
                EnterMotionImpl enter = fadeIn.plus(Motions.slideIn(enterSpec, new LambdaAdapter(enterOffset, 3)));
                ExitMotion fadeOut = Motions.fadeOut(Tweens.tween(150));
                SpringCurve exitSpec = MotionUtils.springSpec(null, 1.0f, 195.0f);
                DispatchFunction5 exitOffset = new DispatchFunction5(arg, 16);
                return TransitionPairs.together(enter,
                        fadeOut.plus(Motions.slideOut(exitSpec, new LambdaAdapter(exitOffset, 5))));
            }
            case 18: {
                TransitionScope scope = (TransitionScope) p0;
                Checks.checkParameter(scope, 0);
                // The direction is +1 only when moving to a higher state; equal or lower states
                // give -1, so forward and backward navigation slide opposite ways.
                int target = CommonUtils.unboxInt(scope.getTargetState());
                int initial = CommonUtils.unboxInt(scope.getInitialState());
                int direction = -1;
                if (target > initial) {
                    direction = 1;
                }
                EnterMotion fadeIn = Motions.fadeIn(MotionUtils.springSpec(null, 1.0f, 195.0f));
                SpringCurve enterSpec = MotionUtils.springSpec(null, 1.0f, 195.0f);
                int arg = this.$arg;
                OffsetLambda enterOffset = new OffsetLambda(arg, direction, 2);
                EnterMotionImpl enter = fadeIn.plus(Motions.slideIn(enterSpec, new LambdaAdapter(enterOffset, 3)));
                // Enter uses a spring, while exit uses a 150 ms fade with the EXIT easing and the
                // same spring for the slide.
                ExitMotion fadeOut = ExitFactory.fadeOutWith(Easings.EXIT, 150, 0);
                SpringCurve exitSpec = MotionUtils.springSpec(null, 1.0f, 195.0f);
                OffsetLambda exitOffset = new OffsetLambda(arg, direction, 3);
                return TransitionPairs.together(enter,
                        fadeOut.plus(Motions.slideOut(exitSpec, new LambdaAdapter(exitOffset, 5))));
            }
            case 19: {
                Context context = CastUtils.toContext(p0);
                View view = new FragmentContainerView(context);
                view.setId(this.$arg);
                // Both -1 values are MATCH_PARENT, so this container fills its FrameLayout parent,
                // which branches 3 and 4 leave unset.
                view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return view;
            }
            case 20:
                return CommonUtils.unboxInt(p0) + this.$arg;
            case 22:
            case 36:
                Checks.checkNotNull(p0);
                // Joins the input's hashCode and the argument with "_"; inputs whose hash codes
                // are equal produce the same key for the same argument.
                return StringConcat.joinWithSeparator("_", p0.hashCode(), this.$arg);
            case 23: {
                TextEditorState editorState = (TextEditorState) p0;
                Checks.checkNotNull(editorState);
                int value = this.$arg;
                TextStyleSpec style = TextEditorState.currentStyle(editorState);
                // With no current style there is nothing to update, and the branch returns false
                // instead of a new editor state.
                if (style != null) {
                    TextTransform transform = TextTransform.LETTER;
                    StyleAlignment alignment = style.alignment;
                    List effects = style.effects;
                    float spacing = style.spacing;
                    float lineHeight = style.lineHeight;
                    float fontSize = style.fontSize;
                    float outlineWidth = style.outlineWidth;
                    float paddingStart = style.paddingStart;
                    boolean enabled = style.enabled;
                    float paddingEnd = style.paddingEnd;
                    StyleBackground background = style.background;
                    StyleColor color = style.color;
                    // Rebuilds the style with every field copied except the transform, which is
                    // forced to LETTER, and the int slot, which takes the argument.
                    return TextEditorState.applyStyle(editorState,
                            TextStyleSpec.create(style.fontFamily, style.fontWeight, style.fontStyle, background, color,
                                    transform, alignment, effects, spacing, lineHeight, fontSize, outlineWidth,
                                    paddingStart, paddingEnd, value, enabled));
                }
                return false;
            }
            case 24: {
                ViewState viewState = (ViewState) p0;
                Checks.checkParameter(viewState, 0);
                return ViewState.copyWithValues(viewState, null, 0, this.$arg, -257);
            }
            case 25: {
                ViewState viewState = StateCasts.toViewState(p0);
                int value = this.$arg;
                // Stores the argument and its mapped form side by side; the last int passed to
                // each copy helper differs per branch (-257, -289, -65).
                return ViewState.copyWithValues(viewState, null, value, ValueMapper.map(value), -289);
            }
            case 26: {
                ViewState viewState = (ViewState) p0;
                Checks.checkParameter(viewState, 0);
                return ViewState.copyWithFields(viewState, null, null, null, null, null, 0, this.$arg, 0, -65);
            }
            case 27: {
                SemanticsReceiver receiver = CastUtils.toSemanticsReceiver(p0);
                int rows = this.$arg;
                // Describes a collection whose row count is the argument and whose column count is
                // 1, for accessibility services.
                Object collectionInfo = new CollectionInfoValue(rows, 1);
                SemanticKey key = SemanticKeys.COLLECTION_INFO;
                receiver.set(key, collectionInfo);
                break;
            }
            case 28: {
                List items = (List) p0;
                Checks.checkParameter(items, 0);
                int max = this.$arg;
                ArrayList result = Lists.newListSized(items);
                for (ItemModel item : (List<ItemModel>) items) {
                    // Parses each item's value and clamps it into [0, max], e.g. with max 10, 15
                    // becomes 10 and -3 becomes 0; order and count match the input.
                    result.add(ItemModels.withValue(item, Ranges.coerceIn(ValueParser.parse(item.getValue()), 0, max)));
                }
                return result;
            }
            case 29:
            case 30: {
                OptionState optionState = (OptionState) p0;
                Checks.checkNotNull(optionState);
                OptionValue optionValue = optionState.value;
                // Only the label changes, to the decimal text of the argument; weight and the
                // selected and visible flags are copied from the old value.
                String label = String.valueOf(this.$arg);
                boolean selected = optionValue.selected;
                boolean visible = optionValue.visible;
                float weight = optionValue.weight;
                OptionValue updatedValue = new OptionValue(label, weight, selected, visible);
                boolean enabled = optionState.enabled;
                boolean expanded = optionState.expanded;
                boolean loading = optionState.loading;
                boolean focused = optionState.focused;
                // All four flags are copied onto a fresh state, so the caller receives a new
                // object and the input state is not changed.
                OptionState updated = new OptionState(0);
                updated.enabled = enabled;
                updated.expanded = expanded;
                updated.loading = loading;
                updated.value = updatedValue;
                updated.focused = focused;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return updated;
            }
            case 31:
                // The argument indexes the shared VALUES array and must be within its bounds.
                CastUtils.toLayerScope(p0).applyFrameValue(FrameValues.VALUES[this.$arg].floatValue());
                break;
            case 32:
                // Adds an error message that ends with the unexpected type number to the payload
                // and returns the result of putString.
                return CastUtils.putString(CastUtils.toPayload(p0), "message",
                        StringConcat.appendInt("RegisterRecentStoreApi.getEntryType: Unexpected type: ", this.$arg));
            case 33: {
                FeedState feedState = (FeedState) p0;
                Checks.checkNotNull(feedState);
                int sectionId = this.$arg;
                List items = feedState.items;
                ArrayList sections = CommonUtils.newArrayList();
                for (Object item : items) {
                    if (item instanceof SectionItem) {
                        sections.add(item);
                    }
                }
                // First section whose id matches, or null
                Iterator iterator = sections.iterator();
                Object match;
                do {
                    boolean hasNext = iterator.hasNext();
                    match = null;
                    if (!hasNext) {
                        break;
                    }
                    match = iterator.next();
                } while (((SectionItem) match).data.id != sectionId);
                SectionItem section = (SectionItem) match;
                // The do-while leaves match null when no section id equals the argument, including
                // when the feed holds no sections.
                if (section != null) {
                    SectionData data = section.data;
                    // The state is updated only when the matching section exists and has content;
                    // otherwise the same state object is returned unchanged.
                    if (data != null && ContentChecks.hasContent(data.entries)) {
                        return FeedStates.updateSection(feedState, sectionId);
                    }
                }
                return feedState;
            }
            case 34:
                // Stores the argument in the payload under a key taken from the string table.
                CastUtils.toPayload(p0).putInt(StringTable.get(327), this.$arg);
                break;
            case 35: {
                SemanticsReceiver receiver = (SemanticsReceiver) p0;
                Checks.checkParameter(receiver, 0);
                int row = this.$arg;
                ItemInfo itemInfo = new ItemInfo();
                Object info = itemInfo;
                itemInfo.rowIndex = row;
                itemInfo.rowSpan = 1;
                itemInfo.columnIndex = 0;
                itemInfo.columnSpan = 1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SemanticKey key = SemanticKeys.COLLECTION_ITEM_INFO;
                receiver.set(key, info);
                break;
            }
            case 37: {
                TranscriptionSession session = (TranscriptionSession) p0;
                Checks.checkParameter(session, 0);
                int code = this.$arg;
                String errorPrefix = StringTable.get(3066);
                AbstractCollection callbacks = CommonUtils.newArrayList();
                synchronized (session) {
                    // Breaking out while the lock is held skips the callback loop entirely, so a
                    // session that is already closed produces no events.
                    if (session.closed) {
                        break;
                    }
                    LambdaBase callback;
                    // Code 1000 on a started session is the clean-close path; every other code, or
                    // a session that never started, produces an error event whose message ends
                    // with the code.
                    if (code == 1000 && session.started) {
                        String transcript = session.transcript;
                        // An empty transcript with no final result reports only a close event and
                        // delivers no transcript.
                        if (transcript.length() <= 0 && !session.finalReceived) {
                            callback = TranscriptionSession.closeEvent(session, "clean_close_without_transcript", false);
                            if (callback != null) {
                                callbacks.add(callback);
                            }
                        } else {
                            if (session.finalReceived) {
                                session.completedCleanly = true;
                            }
                            // The transcript callback is queued before the close event, so
                            // listeners receive the text before the close notice; a transcript
                            // that has not reached a final result is flagged as partial.
                            callbacks.add(new TranscriptCallback(transcript, session, 177));
                            boolean isFinal = session.finalReceived;
                            callback = TranscriptionSession.closeEvent(session,
                                    isFinal ? "clean_close_final" : "clean_close_partial", !isFinal);
                            if (callback != null) {
                                callbacks.add(callback);
                            }
                        }
                    } else {
                        callback = TranscriptionSession.errorEvent(null, session, StringConcat.appendInt(errorPrefix, code), 0);
                        if (callback != null) {
                            callbacks.add(callback);
                        }
                    }
                }
                // Callbacks run outside the lock
                for (Object pending : callbacks) {
                    CommonUtils.runCallback(pending);
                }
                break;
            }
            case 38: {
                LayerScope layer = CastUtils.toLayerScope(p0);
                // The argument is in steps of 3 degrees, e.g. 10 gives 30 degrees; the radian
                // round trip gives a Z rotation of -30.
                double radians = Math.toRadians(this.$arg * 3.0);
                layer.setRotationZ(-(float) Math.toDegrees(radians));
                LayerUtils.setScale(layer,
                        220.0f / (GeometryUtils.sinExtent(radians, 170.0f) + GeometryUtils.cosExtent(radians, 220.0f)));
                // The pivot is set at x 0, y 1 before the next draw, so the layer rotates and
                // scales about that point.
                GeometryUtils.setPivot(layer, 0.0f, 1.0f);
                break;
            }
            case 39: {
                SemanticsReceiver receiver = CastUtils.toSemanticsReceiver(p0);
                SemanticsUtils.setIndex(receiver, this.$arg);
                SemanticsUtils.markTraversal(receiver);
                break;
            }
            case 40: {
                KeyedItem keyedItem = (KeyedItem) p0;
                Checks.checkNotNull(keyedItem);
                // Prefixes the item's own key with the argument and ":", so equal keys under
                // different arguments stay distinct.
                return StringConcat.joinIntWithString(this.$arg, ":", keyedItem.getKey());
            }
            case 41: {
                int row = CommonUtils.unboxInt(p0);
                // Combines the argument and the row number with the "artifact-row-" and "-"
                // literals into a row key.
                return StringConcat.joinTwoInts(this.$arg, row, "artifact-row-", "-");
            }
            case 42: {
                ScrollState scrollState = (ScrollState) p0;
                Checks.checkNotNull(scrollState);
                ItemLayout layout = scrollState.layout;
                Object target = scrollState.target;
                int index = this.$arg;
                // Jumps only to an index inside the laid-out range and only when no pending target
                // exists; an index of -1 or one at or past the count returns the current target
                // unchanged.
                if (index >= 0 && index < layout.getItemCount() && !(target instanceof PendingTarget)) {
                    float offset = layout.offsets.offsetAt(index);
                    OffsetTarget offsetTarget = new OffsetTarget();
                    offsetTarget.offset = offset;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return offsetTarget;
                }
                return target;
            }
            case 43: {
                ScrollState scrollState = (ScrollState) p0;
                Checks.checkNotNull(scrollState);
                return ScrollTargets.resolve(scrollState.layout, scrollState.target, this.$arg);
            }
            // Covers every branch number without its own label, including 15, which branch 17
            // uses: the input is checked and the captured int is returned.
            default:
                Args.requireArgument(p0);
                return this.$arg;
        }
        // Reached only by the branches that break, which act by side effect on their input.
        return Unit.INSTANCE;
    }
}
