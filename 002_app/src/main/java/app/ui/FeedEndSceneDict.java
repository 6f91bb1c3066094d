/*
 * Typed view over a map model backed by native HybridData that exposes an optional int, a Long
 * time value, a string and a boolean, each read by a fixed key. Lookup by hash and map conversion
 * go through FeedEndSceneDictHelper, and that map also seeds the tree updater. One further string
 * read is handed to SerializationHelpers and does not use a key here.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class FeedEndSceneDict extends HybridMapModelBase implements FeedEndSceneDictIntf {
    public FeedEndSceneDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getOptionalIntValue() {
        return getOptionalIntValueByHashCode(-754252067);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return FeedEndSceneDictHelper.getField(this, i);
    }

    @Override
    public final Long getOptionalTimeValue() {
        // Time values come back as a boxed Long, not as an int.
        return getOptionalTimeValueByHashCode(-2107390546);
    }

    @Override
    public final String getStringField() {
        return getStringValueByHashCode(883692091);
    }

    @Override
    public final String readStringField() {
        // No key appears here; the read is done entirely by the serialization helper.
        return SerializationHelpers.readStringField1(this);
    }

    @Override
    public final Boolean getOptionalBooleanField() {
        return getOptionalBooleanValueByHashCode(1219646146);
    }

    @Override
    public final Map getFieldValues() {
        return FeedEndSceneDictHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The helper map is recomputed on every call.
        return ModelHelpers.newTreeUpdater(this, FeedEndSceneDictHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTFeedEndSceneDict";
    }
}
