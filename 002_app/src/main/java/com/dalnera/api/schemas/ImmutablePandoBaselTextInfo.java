/*
 * Read-only model that wraps one text string read from a native tree. getFieldValue, getText and
 * toMap all read the same hashed key. toTreeUpdater builds its updater from toMap's single-entry
 * map under the key "text".
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.ConfigUtils;
import X.CoroutineUtils;
import X.CreatorFactoryB;
import X.GraphQLBooleanReader;
import X.TimeUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselTextInfo extends BaseTreeModel implements BaselTextInfoIntf {
    public static final TreeCreator CREATOR = new CreatorFactoryB(24);

    public ImmutablePandoBaselTextInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int tagKey) {
        // Only one tag key is recognized; any other key throws.
        if (tagKey == 3556653) {
            return getText();
        }
        throw TimeUtils.unknownFieldException(tagKey);
    }

    @Override
    public final String getText() {
        return getStringByHash(3556653);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // Reads the string by key directly instead of calling getText, with the same result. The
        // entry is added through ConfigUtils, not through GraphQLBooleanReader as in the sibling
        // models.
        return ConfigUtils.putEntry("text", getStringByHash(3556653), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Delegates to toMap, so the updater always carries exactly the fields that toMap writes.
        return GraphQLBooleanReader.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaseTextInfo";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        GraphQLBooleanReader.writeTreeToParcel(dest, this);
    }
}
