/*
 * A map model for product eligibility criteria: an id, a name and a list of criteria item models,
 * each read by integer key. ProductValueProps.getValuePropsEligibility returns instances of this
 * class. ProductEligibilityCriteriaHelper supplies key-based lookup and the name-to-value map,
 * which createTreeUpdater passes to MapFactory with this model.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ProductEligibilityCriteriaComponent extends HybridMapModelBase implements ProductEligibilityCriteriaModel {
    @Override
    public final String getCriteriaId() {
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public final List getCriteriaList() {
        // Reads the list under its key and passes CriteriaItemModel.class, so the elements come
        // back typed as that model instead of raw values.
        return getModelListField(-118662191, CriteriaItemModel.class);
    }

    @Override
    public final Object getField(int i) {
        // Key lookup is delegated to the helper, so a new getter needs a matching entry there.
        return ProductEligibilityCriteriaHelper.getField(this, i);
    }

    @Override
    public final String getCriteriaName() {
        return getStringValueByHashCode(110371416);
    }

    @Override
    public final Map getFieldValues() {
        return ProductEligibilityCriteriaHelper.getFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTProductEligibilityCriteriaComponent";
    }

    public ProductEligibilityCriteriaComponent(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, ProductEligibilityCriteriaHelper.getFieldValues(this));
    }
}
