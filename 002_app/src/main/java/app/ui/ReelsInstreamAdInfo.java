/*
 * Native-backed hybrid model for an in-stream ad on a reel, exposing an ad id, an ad label and a
 * nested ad tree. The strings are read by fixed field ids. The nested tree is built through a
 * SwitchFunction and cast to InstreamAd. Lookup by id and the field map come from
 * InstreamAdInfoFields, and the tree updater is seeded with that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class ReelsInstreamAdInfo extends HybridMapModelBase implements InstreamAdInfo {
    public ReelsInstreamAdInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldById(int i) {
        return InstreamAdInfoFields.getField(this, i);
    }

    @Override
    public final String getAdId() {
        return getStringValueByHashCode(-1627824115);
    }

    @Override
    public final InstreamAd getInstreamAd() {
        // The SwitchFunction builds the nested model, and the cast expects that model to be an
        // InstreamAd.
        return (InstreamAd) getOptionalTree(-482264320, new SwitchFunction(51));
    }

    @Override
    public final String getAdLabel() {
        return getStringValueByHashCode(-1145577342);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return InstreamAdInfoFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, InstreamAdInfoFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsInstreamAdInfo";
    }
}
