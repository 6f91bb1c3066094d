/*
 * On each tick, converts the nanosecond time to milliseconds and writes each registered filter's
 * progress into its model. Value-map models get progress under a key chosen by filter name, plus
 * the duration when enabled. Transition models always get transition_progress.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.transition.ValueMapTransitionFilterModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class TimelineFilterDriver implements TimeListener {
    public final ArrayList filters = CollectionUtils4.newArrayList();

    @Override
    public final void onTick(Long nanos) {
        long millis;
        if (nanos == null) {
            // A null tick means time 0, so filters are set to their progress at the start.
            millis = 0L;
        } else {
            millis = ObjectHelpers2.nanosToMillis(nanos.longValue());
        }
        Iterator iterator = ViewUtils.iterator(this.filters);
        while (iterator.hasNext()) {
            TimelineFilter filter = (TimelineFilter) ViewUtils.next(iterator);
            FilterModel model = filter.model;
            // This type is tested first, so a model that matches both checks takes this branch.
            if (model instanceof ValueMapFilterModel) {
                ValueMapFilterModel valueModel = (ValueMapFilterModel) model;
                // The filter named by the compared literal reads progress. Every other value-map
                // filter reads transition_progress.
                ObjectHelpers2.setFilterFloat(valueModel, "igluscript_graph".equals(valueModel.getFilterName()) ? "progress" : "transition_progress",
                        TimelineFilter.computeProgress(filter, millis));
                // Duration is written only when the filter enables it. Otherwise the model keeps
                // whatever value it had.
                if (filter.durationEnabled) {
                    valueModel.setValue("duration", filter.duration);
                }
            } else if (model instanceof ValueMapTransitionFilterModel) {
                ObjectHelpers2.setFilterFloat((ValueMapFilterModel) model, "transition_progress",
                        TimelineFilter.computeProgress(filter, millis));
            }
        }
    }
}
