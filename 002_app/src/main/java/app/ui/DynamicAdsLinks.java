/*
 * Typed view over a map model backed by native HybridData that holds two optional lists of
 * ImmutablePandoAdLink under different keys, plus one required string. Lookup by hash and map
 * conversion are delegated to DynamicAdsLinksHelper, and the resulting map also seeds the tree
 * updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoAdLink;

import java.util.List;
import java.util.Map;

public final class DynamicAdsLinks extends HybridMapModelBase implements DynamicAdsLinksIntf {
    public DynamicAdsLinks(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getOptionalAdLinks1() {
        // Both list getters use the same element class and differ only in their key.
        return getOptionalTreeListByHashCode(-683992599, ImmutablePandoAdLink.class);
    }

    @Override
    public final String getStringField() {
        // This is the only getter here that goes through the required-string accessor and not the
        // plain string read.
        return getRequiredStringByHashCode(986649031);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return DynamicAdsLinksHelper.getField(this, i);
    }

    @Override
    public final List getOptionalAdLinks2() {
        return getOptionalTreeListByHashCode(1180716295, ImmutablePandoAdLink.class);
    }

    @Override
    public final Map getFieldValues() {
        return DynamicAdsLinksHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The map is rebuilt on each call, in the same way as getFieldValues.
        return ModelHelpers.newTreeUpdater(this, DynamicAdsLinksHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTDynamicAdsLinks";
    }
}
