/*
 * Typed view over a map model backed by native HybridData that exposes four strings and two
 * optional ints, each read by its own fixed integer key. Field lookup by hash and conversion to a
 * map go through CreativeAwareSellingPointHelper. The tree updater is seeded with that same map.
 * These models are the elements that CreativeAwareSellingPointsInfo reads into its selling points
 * list.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class CreativeAwareSellingPoint extends HybridMapModelBase implements CreativeAwareSellingPointIntf {
    public CreativeAwareSellingPoint(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStringField1() {
        // All string getters call the same base accessor and differ only in the key they pass.
        return getStringValueByHashCode(-1544248201);
    }

    @Override
    public final String getStringField2() {
        return getStringValueByHashCode(-905668796);
    }

    @Override
    public final Integer getOptionalIntField1() {
        return getOptionalIntValueByHashCode(-557632268);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // The helper receives this instance and reads fields back through the getters here.
        return CreativeAwareSellingPointHelper.getField(this, i);
    }

    @Override
    public final String getStringField3() {
        return getStringValueByHashCode(1036725817);
    }

    @Override
    public final Integer getOptionalIntField2() {
        // The boxed Integer leaves room for an absent value instead of zero.
        return getOptionalIntValueByHashCode(1106770299);
    }

    @Override
    public final String getStringField4() {
        return getStringValueByHashCode(3556653);
    }

    @Override
    public final Map getFieldValues() {
        return CreativeAwareSellingPointHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The map is built on each call, so it always comes from the helper's current conversion.
        return ModelHelpers.newTreeUpdater(this, CreativeAwareSellingPointHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTCreativeAwareSellingPoint";
    }
}
