/*
 * Gating model over a native tree with a single nested settings field, read through ViewHelpers at
 * index 50. getField answers only that field's key. getFieldValues builds an immutable map of it,
 * and createTreeUpdater is seeded from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GatingConfig extends HybridMapModelBase implements GatingConfig2 {

    public GatingConfig(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        if (i == -1558388848) {
            return getSettings();
        }
        throw HashUtils3.createUnknownFieldException(i);
    }

    @Override
    public final DealTermsModel getSettings() {
        return ViewHelpers.readNestedModel(this, 50);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap entry = CollectionFactory.newLinkedHashMap();
        // This repeats the read that getSettings does, with the same index 50, so both paths see
        // the same model.
        DealTermsModel dealTermsModel = ViewHelpers.readNestedModel(this, 50);
        // When the settings are null, nothing is added and an empty immutable map is returned.
        if (dealTermsModel != null) {
            MapUtils.addIfPresent(dealTermsModel, "mes_status_for_product", entry);
        }
        // The map is copied into an immutable one, so callers cannot change the updater's seed
        // after the fact.
        return MapFactory.immutableCopy(entry);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTGatingConfig";
    }
}
