/*
 * A map model for revenue share settings: a nested tier model and three RevshareValue fields,
 * rate, ceiling and floor. ProductGatingDecision.getRevshareConfig requests this class. The three
 * values share one accessor, getObjectField, but each uses its own key and a newly built
 * TypedConverter. RevshareConfigHelper handles key-based lookup and builds the name-to-value map
 * that createTreeUpdater passes to MapFactory.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class RevshareConfig extends HybridMapModelBase implements RevshareConfigModel {
    @Override
    public final Object getField(int i) {
        return RevshareConfigHelper.getField(this, i);
    }

    @Override
    public final DealTermsModel getRevshareTier() {
        // Read through ListAccessor with the fixed argument 78 rather than a field key, and
        // returned as DealTermsModel without a cast.
        return ListAccessor.readNestedModel(this, 78);
    }

    @Override
    public final RevshareValue getRevshareRate() {
        // Uses converter 77; ceiling uses 80 and floor uses 79, so each field keeps its own
        // converter number.
        return (RevshareValue) getObjectField(333726744, new TypedConverter(77));
    }

    @Override
    public final RevshareValue getRevshareCeiling() {
        return (RevshareValue) getObjectField(-860146312, new TypedConverter(80));
    }

    @Override
    public final RevshareValue getRevshareFloor() {
        return (RevshareValue) getObjectField(-1497664999, new TypedConverter(79));
    }

    @Override
    public final Map getFieldValues() {
        return RevshareConfigHelper.getFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTRevshareConfig";
    }

    public RevshareConfig(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, RevshareConfigHelper.getFieldValues(this));
    }
}
