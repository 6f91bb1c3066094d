/*
 * Pushes the current time, in seconds, into each registered filter model on every tick, under two
 * value keys. The tick time arrives in nanoseconds. When a clock is set and its time source
 * reports a value, that millisecond reading replaces the tick time.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;

import java.util.ArrayList;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class FrameTimeDriver implements TimeListener {
    public TaskOwner clock;
    public ArrayList models;

    /**
     * The model list starts empty and the clock stays null, so ticks use the tick time until a
     * clock is assigned.
     */
    public FrameTimeDriver() {
        this.clock = null;
        this.models = CollectionUtils4.newArrayList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final void onTick(Long time) {
        // A null tick gives 0 seconds, and 2500000000 ns gives 2.5.
        float seconds = time == null ? 0.0F : time.longValue() / 1E09F;
        TaskOwner owner = this.clock;
        if (owner != null) {
            Number currentMillis = owner.timeSource.currentMillis();
            if (currentMillis != null) {
                // A clock reading of 1500 ms gives 1.5 seconds and overrides the tick value.
                seconds = currentMillis.longValue() / 1000.0F;
            }
        }
        Iterator iterator = ViewUtils.iterator(this.models);
        while (iterator.hasNext()) {
            ValueMapFilterModel model = (ValueMapFilterModel) ViewUtils.next(iterator);
            // One boxed Float goes to both keys, so each model gets the same value under each
            // name.
            Float boxed = seconds;
            model.setValue("renderFrameTimeSeconds", boxed);
            model.setValue("time_sec", boxed);
        }
    }

    // Leaves both fields unset.
    public FrameTimeDriver(int marker) {}
}
