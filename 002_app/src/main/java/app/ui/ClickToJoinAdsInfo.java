/*
 * Typed view over a map model backed by native HybridData. Each getter reads one value by a fixed
 * integer key through the base class. Generic field lookup and map conversion are delegated to
 * ClickToJoinAdsInfoHelper. createTreeUpdater builds its updater from the same helper map, so the
 * updater and getFieldValues see the same contents.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ClickToJoinAdsInfo extends HybridMapModelBase implements ClickToJoinAdsInfoIntf {
    public ClickToJoinAdsInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStringField1() {
        // Each string getter uses its own key, and the three keys differ, so the three fields are
        // distinct.
        return getStringValueByHashCode(-81305529);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return ClickToJoinAdsInfoHelper.getClickToJoinField(this, i);
    }

    @Override
    public final String getStringField2() {
        return getStringValueByHashCode(-1174422632);
    }

    @Override
    public final String getStringField3() {
        return getStringValueByHashCode(-1503905936);
    }

    @Override
    public final Integer getOptionalIntField1() {
        // The boxed return types leave room for an absent value instead of a primitive default.
        return getOptionalIntValueByHashCode(98662759);
    }

    @Override
    public final Boolean getOptionalBooleanField1() {
        return getOptionalBooleanValueByHashCode(222122024);
    }

    @Override
    public final Map getFieldValues() {
        return ClickToJoinAdsInfoHelper.toClickToJoinMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The map is rebuilt on every call instead of being cached.
        return ModelHelpers.newTreeUpdater(this, ClickToJoinAdsInfoHelper.toClickToJoinMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTClickToJoinAdsInfo";
    }
}
