/*
 * Layout callback that keeps a playback object informed of where a view sits. It packs the
 * received box's bounds into one position value, signals the playback only when that value
 * changes, and then applies the playback's preparation for the view with the stored threshold.
 */
package app.ui;

import android.view.View;

import com.dalnera.barcelona.kaomoji.KaomojiFeedPlayback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KaomojiPlaybackLambda extends LambdaBase implements Function1 {
    public final KaomojiFeedPlayback playback;
    public final View targetView;
    public final float threshold;

    public KaomojiPlaybackLambda(View view, KaomojiFeedPlayback kaomojiFeedPlayback, float f) {
        super(1);
        this.playback = kaomojiFeedPlayback;
        this.targetView = view;
        this.threshold = f;
    }

    @Override
    public final Object invoke(Object obj) {
        SizeBox box = (SizeBox) obj;
        Preconditions.requireNonNull(box);
        KaomojiFeedPlayback kaomojiFeedPlayback = this.playback;
        View view = this.targetView;
        // Either captured reference may be null; in that case the call only returns Unit.
        if (kaomojiFeedPlayback != null && view != null) {
            long packed = box.getBounds().toPacked();
            // The high 32 bits of the packed bounds go in as an int and the low half as a float.
            long jPackFloatsHiLoAlt = UiHelpers2.packFloatsHiLoAlt((int) (packed >> 32), LongValue2.extractLowFloat(packed));
            if (jPackFloatsHiLoAlt != kaomojiFeedPlayback.lastPosition) {
                kaomojiFeedPlayback.lastPosition = jPackFloatsHiLoAlt;
                kaomojiFeedPlayback.signal.emit(Unit.INSTANCE);
            }
            KaomojiFeedPlayback.apply(kaomojiFeedPlayback.prepare(view, this.threshold), kaomojiFeedPlayback);
        }
        return Unit.INSTANCE;
    }
}
