/*
 * Typed view over a map model backed by native HybridData. Its getters read a string, an optional
 * int and two optional booleans by fixed integer keys. Hash-keyed lookup and map conversion are
 * delegated to CreatorTipStateMerger, and that same map also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ClipsDeliveryParameters extends HybridMapModelBase implements StatusFields {
    public ClipsDeliveryParameters(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStringField1() {
        return getStringValueByHashCode(-176164089);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Key dispatch lives in the shared merger, so a field added here also has to be added
        // there.
        return CreatorTipStateMerger.getCreatorTipField(this, i);
    }

    @Override
    public final Integer getOptionalIntField1() {
        return getOptionalIntValueByHashCode(-906567675);
    }

    @Override
    public final Boolean getOptionalBooleanField1() {
        // The two boolean getters use different keys and therefore read separate fields.
        return getOptionalBooleanValueByHashCode(-1333248959);
    }

    @Override
    public final Boolean getOptionalBooleanField2() {
        return getOptionalBooleanValueByHashCode(355949158);
    }

    @Override
    public final Map getFieldValues() {
        return CreatorTipStateMerger.toCreatorTipMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The map is rebuilt on every call, in the same way as getFieldValues.
        return ModelHelpers.newTreeUpdater(this, CreatorTipStateMerger.toCreatorTipMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsDeliveryParameters";
    }
}
