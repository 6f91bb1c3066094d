/*
 * Holds a filter model together with a provider, a map key and a label. On request it places the
 * provider's model into the held model under that key and returns the held model. Only filterModel
 * can be replaced after construction; the other fields are final.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterChain;

public final class FilterStateHolder {
    public final FilterModelProvider modelProvider;
    public FilterModel filterModel;
    public final String mapKey;
    public final String label;

    public FilterStateHolder() {
        this(null, null, null, null);
    }

    public FilterStateHolder(FilterModel filterModel, FilterModelProvider modelProvider, String mapKey, String label) {
        this.filterModel = filterModel;
        this.modelProvider = modelProvider;
        this.mapKey = mapKey;
        this.label = label;
    }

    /**
     * Returns the held model untouched unless filterModel, modelProvider and mapKey are all set;
     * with the no-argument constructor every field is null, so the result is null. Otherwise it
     * updates the held model in place and returns the same reference, asking the provider for a
     * fresh model on every call.
     */
    public final FilterModel resolveFilterModel() {
        final FilterModel filterModel = this.filterModel;
        if (filterModel != null) {
            final FilterModelProvider modelProvider = this.modelProvider;
            if (modelProvider != null) {
                final String mapKey = this.mapKey;
                if (mapKey != null) {
                    final FilterModel providedModel = modelProvider.getFilterModel();
                    if (filterModel instanceof ValueMapFilterModel) {
                        ((ValueMapFilterModel)filterModel).putFilterModel(providedModel, mapKey);
                    }
                    else {
                        final boolean b = filterModel instanceof FilterChain;
                        if (b) {
                            final FilterChain filterChain = (FilterChain)filterModel;
                            // For a FilterChain, only the model that getFilterModelAt gives for
                            // position 1 is updated, and only when it is a ValueMapFilterModel.
                            // Any other kind of model is returned as it is.
                            final FilterModel filterModelAt = AtomicFactory.getFilterModelAt(filterChain, 1);
                            if (filterModelAt instanceof ValueMapFilterModel) {
                                ((ValueMapFilterModel)filterModelAt).putFilterModel(providedModel, mapKey);
                            }
                        }
                    }
                    return filterModel;
                }
            }
        }
        return filterModel;
    }
}
