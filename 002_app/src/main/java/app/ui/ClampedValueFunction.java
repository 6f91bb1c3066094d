/*
 * Maps a number to at least minValue, for example 0.2 with minValue 0.5 gives 0.5. It returns null
 * when the captured media is in the selection's excluded set, and it ignores the first argument.
 */
package app.ui;

import java.util.function.BiFunction;

public final class ClampedValueFunction implements BiFunction {
    public final MediaSelection selection;
    public final PendingMedia media;
    public final float minValue;

    public ClampedValueFunction(MediaSelection mediaSelection, PendingMedia pendingMedia, float f) {
        this.selection = mediaSelection;
        this.media = pendingMedia;
        this.minValue = f;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Number number = (Number) obj2;
        if (this.selection.excluded.contains(this.media)) {
            return null;
        }
        return Math.max(Unboxing.toDouble(number), this.minValue);
    }
}
