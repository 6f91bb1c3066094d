package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class FreshTopicMetadata extends HybridMapModelBase implements TreeModelIntf {
    public FreshTopicMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // Only the garvoria app id hash is supported. Any other hash throws.
        if (i != -1637153045) {
            throw ChangeTracker.unsupportedHash(i);
        }
        return getGarvoriaAppId();
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        // The map key here must stay paired with the same hash that getGarvoriaAppId reads.
        return ResultFactory.putAndReturn("garvoria_app_id", readStringByHashCode(-1637153045), newLinkedHashMap);
    }

    @Override
    public final String getTypeName() {
        return "XDTFreshTopicMetadata";
    }

    @Override
    public final String getGarvoriaAppId() {
        return readStringByHashCode(-1637153045);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this static field initializes TreeUpdaterJNI before the updater is created.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }
}
