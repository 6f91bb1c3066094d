/*
 * Implements a one-argument function whose branch is chosen by $r8$classId, with first, second,
 * intValue and flag meaning different things in each branch. Branch 0 computes a pixel offset for
 * a bubble that grows with animation progress and is kept inside the container. Branch 1 notifies
 * a selection listener and returns Strings.get(1226). Branch 2 hands journal compaction to a
 * background executor. Branch 3 places two measured items. Any other id returns null.
 */
package app.ui;

import com.dalnera.barcelona.reactions.ui.ReactionNuxFloatingBubbleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BubbleLayoutAction extends LambdaBase implements Function1 {
    /**
     * Picks the branch in invoke. The constructor takes it as its second argument, after intValue,
     * so the argument order differs from the field order.
     */
    public final int $r8$classId;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int intValue;

    public BubbleLayoutAction(int intValue, int classId, Object first, Object second, boolean flag) {
        super(1);
        $r8$classId = classId;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.intValue = intValue;
    }

    @Override
    public final Object invoke(Object arg) {
        int classId = $r8$classId;
        if (classId != 0) {
            if (classId != 1) {
                if (classId != 2) {
                    if (classId != 3) {
                        return null;
                    }
                    // Branch 3 places leading at the origin. When flag is set, trailing goes on
                    // the same row, right-aligned to intValue. Otherwise it goes directly below
                    // leading. With intValue 200 and a trailing width of 50, trailing lands at x
                    // 150.
                    DrawScope4 placement = (DrawScope4) arg;
                    MeasuredItem leading = (MeasuredItem) first;
                    placement.place(leading, 0, 0);
                    boolean sideBySide = flag;
                    MeasuredItem trailing = (MeasuredItem) second;
                    if (sideBySide) {
                        placement.place(trailing, intValue - trailing.width, 0);
                    } else {
                        placement.place(trailing, 0, leading.height);
                    }
                    return Unit.INSTANCE;
                }
                QuantumSignalsReplayer replayer = (QuantumSignalsReplayer) second;
                AppRegistry registry = (AppRegistry) first;
                int reason = intValue;
                boolean compactNow = flag;
                // The watermark is sent only when compacting immediately; otherwise it is 0.
                long watermark = compactNow ? replayer.compactionWatermark : 0L;
                // Any Throwable from dispatch, including rejection by the executor, is logged and
                // swallowed, so invoke still returns Unit.
                try {
                    SessionPrewarmer.EXECUTOR.execute(new CompactionTask(registry, replayer, reason, watermark, compactNow));
                } catch (Throwable e) {
                    CountedJournalErrorLogger.logError("QSv2BackgroundCompact: dispatch failed on the app-backgrounded lifecycle event \u2014 journal compaction skipped this cycle; the periodic timer will retry.",
                            e);
                }
                return Unit.INSTANCE;
            }
            ((SelectionListener) second).onItemSelected(((ItemRef) first).id, intValue, flag);
            // Branch 1 returns this string lookup instead of Unit, after notifying the listener
            // with the item id, intValue and flag.
            return Strings.get(1226);
        }
        DpConverter density = (DpConverter) arg;
        long anchor = ((PackedPoint) CollectionUtils.stateValue(second)).packedValue;
        int containerWidth = intValue;
        float progress = Animator4.currentValue(((ReactionNuxFloatingBubbleState) first).progress);
        boolean alignEnd = flag;
        BubbleMetrics metrics = ReactionNuxBubble.METRICS;
        float collapsedSize = density.toPx(24.0F);
        // The size interpolates linearly from 24 dp at progress 0 to 38 dp at progress 1. At
        // density 1 and progress 0.5 it is (38 - 24) * 0.5 + 24 = 31.
        float size = (density.toPx(38.0F) - collapsedSize) * progress + collapsedSize;
        float gap = density.toPx(4.0F);
        float edgePadding = density.toPx(4.0F);
        int anchorXBits = (int) (anchor >> 32);
        float position;
        float candidate;
        // Keep the bubble inside the container on the side it is aligned to.
        if (alignEnd) {
            // End alignment puts the bubble before the anchor x but never closer to the start than
            // edgePadding + size. With anchor x 40, this gives 40 - 4 - 24 = 12, which is below 4
            // + 31 = 35, so the position becomes 35.
            position = Float.intBitsToFloat(anchorXBits) - gap - collapsedSize;
            candidate = edgePadding + size;
            if (position < candidate) {
                position = candidate;
            }
        } else {
            // Start alignment puts the bubble after the anchor x, capped at containerWidth -
            // edgePadding - size. With anchor x 300 and width 360, the candidate is 328 and the
            // cap is 325, so the position is 325.
            candidate = Float.intBitsToFloat(anchorXBits) + gap + collapsedSize;
            position = containerWidth - edgePadding - size;
            if (!(candidate > position)) {
                position = candidate;
            }
        }
        // The clamped x is paired with the value taken from the anchor's packed bits, shifted by
        // BooleanUtils.centerOffset of the 38-dp size in whole pixels, and then rounded.
        long offset = AnimationSpecs.round(PackedPoint.subtract(ApiParamsBuilder.pack(position, CollectionUtils4.maskedFloat(anchor, 4294967295L)), BooleanUtils.centerOffset(InteropUtils.roundToPx(density, 38.0F))));
        return new OffsetResult(offset);
    }
}
