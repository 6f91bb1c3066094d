/*
 * Native-backed model of a range setting: an optional min and max, a unit and a title, each read
 * from the hybrid data by a field hash code. Generic lookups and the field map go through
 * ModelFieldLookup, and the tree updater is seeded from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class GifsCreateModeInfo extends HybridMapModelBase implements RangeState {
    public GifsCreateModeInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        return ModelFieldLookup.lookupByHashCode(this, i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ModelFieldLookup.buildFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTGIFSCreateModeInfo";
    }

    /**
     * Returns null when the field is absent, as the boxed return type allows.
     */
    @Override
    public final Integer getMax() {
        return getOptionalIntValueByHashCode(2055064437);
    }

    @Override
    public final Integer getMin() {
        return getOptionalIntValueByHashCode(-1150506664);
    }

    @Override
    public final String getTitle() {
        return SerializationHelpers.readStringField6(this);
    }

    @Override
    public final String getUnit() {
        return getStringValueByHashCode(1427833566);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, ModelFieldLookup.buildFieldValues(this));
    }
}
