/*
 * Renders an item's progress display on a timeline. It remembers a MutableState seeded with an
 * ItemHolder2 holding the duration in microseconds and the measured item. It also builds a
 * StateHolder7 with a fixed size and full alpha. These go to ComposeRenderer.render together with
 * a clipped, bordered modifier, the content id and the item key. The border's draw lambda captures
 * the start time, the offset calculator and $onFinished.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ProgressAnimationLambda extends LambdaBase implements AnimatedContent2 {
    public final VideoSourceNode $config;
    public final LayoutParams $ir;
    public final Function0 $onFinished;
    public final long $startTime;
    public final int $durationMillis;

    public ProgressAnimationLambda(VideoSourceNode videoSourceNode, LayoutParams layoutParams, Function0 function0, int i, long j) {
        super(5);
        this.$config = videoSourceNode;
        this.$durationMillis = i;
        this.$ir = layoutParams;
        this.$onFinished = function0;
        this.$startTime = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        TimestampResolver timestampResolver = (TimestampResolver) obj;
        MeasuredItem measuredItem = (MeasuredItem) obj2;
        TimelineOffsetCalculator timelineOffsetCalculator = (TimelineOffsetCalculator) obj3;
        Composer m = (Composer) obj4;
        int flags = CollectionUtils4.unboxInt(obj5);
        CollectionUtils4.checkNotNull(timestampResolver, measuredItem, timelineOffsetCalculator);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1588564108);
        }
        String str = this.$config.contentId;
        // The duration in milliseconds becomes microseconds, so 1500 ms gives 1,500,000.
        long j = TimeUnit.MILLISECONDS.toMicros(this.$durationMillis);
        ItemHolder2 itemHolder2 = new ItemHolder2();
        itemHolder2.timeMicros = j;
        itemHolder2.item = measuredItem;
        // This volatile write comes after the holder's fields are filled, ordering those stores
        // before the holder is handed on.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // A new ItemHolder2 is built on every call and passed to rememberState.
        MutableState mutableStateRememberState = MutableStateFactory.rememberState(m, itemHolder2);
        LayoutParams layoutParams = this.$ir;
        float f = ComposeFloatConst.SIZE_DP;
        StateHolder7 stateHolder7 = new StateHolder7();
        stateHolder7.scale = f;
        stateHolder7.alpha = 1.0f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String str2 = measuredItem.key;
        Modifier3 clipped = ClipHelper.clip(SheetModifiers.padAll(Modifier3.Companion, f), ComposeFloatConst.SHAPE);
        Function0 onFinished = this.$onFinished;
        long startTime = this.$startTime;
        // The flag word shifts the bits of flags under mask 896 up three places into mask 7168,
        // keeps mask 14 and adds a constant; flags of 256 contribute 2048.
        ComposeRenderer.render(timelineOffsetCalculator, stateHolder7, timestampResolver, layoutParams, m, mutableStateRememberState, BorderUtils.border(clipped, new DrawLambda2(23, startTime, timelineOffsetCalculator, onFinished)), str, str2, 0.0f, 0.0f, (flags << 3) & 7168 | (flags & 14) | 12779520, 256);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1051466312);
        }
        return Unit.INSTANCE;
    }
}
