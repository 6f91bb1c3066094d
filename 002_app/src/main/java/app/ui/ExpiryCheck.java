/*
 * Packs many small callbacks into one Function1. The constructor fixes a long threshold and an int
 * mode, and invoke switches on mode, casts its argument to the type that branch expects and
 * applies threshold to it. Depending on mode, threshold acts as a time cutoff, a timeout, a
 * deadline, an id or key to compare, or a packed pair of values. Branches either return a result
 * directly or fall through to wrap a computed long in a PackedValue; modes with no case, such as
 * 13 and 14, wrap threshold itself.
 */
package app.ui;

import android.os.SystemClock;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.SeenMediaEntry;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpiryCheck extends FunctionBase implements Function1 {

    public final int mode;
    public final long threshold;

    public ExpiryCheck(long threshold, int mode) {
        super(1);
        this.mode = mode;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object input) {
        long packed;
        switch (mode) {
            case 0: {
                LayerScope layer = (LayerScope) input;
                long size = threshold;
                layer.setScaleY(PackedSize.height(size));
                layer.setScaleX(PackedSize.width(size));
                layer.setOrigin(Origins.of(0.0F, 0.0F));
                return Unit.INSTANCE;
            }
            case 1:
            case 2:
                // True only when the input's time is strictly earlier than threshold; an equal
                // time gives false.
                return ((Timestamped) input).time < threshold;
            case 3: {
                TimedRecord record = (TimedRecord) input;
                return threshold - record.timestamp > 600000L;
            }
            case 4:
            case 7:
                return TimedBuilder.withTimeout((TimedBuilder) input, TimeUnit.NANOSECONDS, threshold);
            case 5: {
                StampedItem item = (StampedItem) input;
                long time = item.time;
                // With threshold 1000, a time of 500 is close and earlier, so the result is false;
                // a time of 2000 is later and gives true, as does any time more than 600000 before
                // threshold.
                if (threshold - time <= 600000L) {
                    return time > threshold;
                }
                return true;
            }
            case 6:
                return ((IdentifiedItem) input).id != threshold;
            case 8:
            case 9: {
                // Waits until the deadline given as elapsed-realtime milliseconds
                Future future = (Future) input;
                try {
                    // A deadline already past gives a zero or negative wait; any exception from
                    // get, checked ones included, leaves through sneakyThrow unwrapped.
                    return future.get(threshold - SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
            }
            case 10:
                // A timestamp later than threshold makes the difference negative, so it also
                // counts as recent.
                return threshold - ((RecentEntry) input).timestamp <= 300000L;
            case 11: {
                AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) input;
                // A threshold of zero or less turns the check off and accepts every result;
                // otherwise the source's duration must reach threshold.
                if (threshold > 0L && !(result.source.getDurationMs() >= threshold)) {
                    return false;
                }
                return true;
            }
            case 12:
                return ((KeyedItem) input).key == threshold;
            case 15:
                packed = PackedConversions.convert(threshold);
                break;
            case 16: {
                DensityScope density = (DensityScope) input;
                // Each float half of threshold is rounded to pixels, and the high half's result is
                // shifted into the upper 32 bits before being combined with the rounded low half.
                int x = density.roundToPx(FloatValues.highFloat(threshold));
                packed = IntPacking.combine(density.roundToPx(PackedFloats.lowFloat(threshold)), (long) x << 32);
                break;
            }
            case 17:
                return ((SeenMediaEntry) input).timestampMs > threshold;
            case 18:
                packed = IntPairs.pack((int) FloatValues.highFloat(threshold),
                        (int) FloatValues.maskedFloat(threshold, 4294967295L));
                break;
            case 19: {
                AnchorBuilder builder = (AnchorBuilder) input;
                builder.at(FeedbackAnchor.CLOSED, 0.0F);
                // Only a positive low int adds the two outer anchors; with 200 they sit at -200
                // and 130, the second being 0.65 of it, while CLOSED always stays at 0.
                int height = Packing.lowInt(threshold);
                if (height > 0) {
                    float offset = height;
                    builder.at(FeedbackAnchor.NOT_INTERESTED, -offset);
                    builder.at(FeedbackAnchor.MORE_LIKE_THIS, offset * 0.65F);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                AnchorBuilder builder = (AnchorBuilder) input;
                builder.at(false, 0.0F);
                builder.at(FloatValues.anchorValue(), -(float) Packing.lowInt(threshold));
                return Unit.INSTANCE;
            }
            default:
                packed = threshold;
                break;
        }
        // Cases 15, 16 and 18 and any unmatched mode reach here with a packed long to wrap.
        return new PackedValue(packed);
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape invoke, which declares none; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
