/*
 * Read-only model of template attribution data, holding the media id and creator username of the
 * original template, read from a native tree. The two tag keys in getFieldValue are the same keys
 * the getters read. toMap stores the values under snake_case keys, and toTreeUpdater builds the
 * same two-entry map again. The type name is a fixed string literal, not a StringTable lookup.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MapPutHelper;
import X.TimeUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselTemplateAttributionInfo extends BaseTreeModel implements BaselTemplateAttributionInfo {
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(20);

    @Override
    public final Object getFieldValue(int tagKey) {
        // An unknown key throws and does not return null, so callers must pass one of the two keys
        // the getters use.
        if (tagKey == -1021438323) {
            return getOriginalMediaId();
        }
        if (tagKey == 7558080) {
            return getOriginalCreatorUsername();
        }
        throw TimeUtils.unknownFieldException(tagKey);
    }

    @Override
    public final String getOriginalCreatorUsername() {
        return getStringValueByHashCode(7558080);
    }

    @Override
    public final String getOriginalMediaId() {
        return getStringFieldByHash(-1021438323);
    }

    @Override
    public final Map toMap() {
        // Insertion order puts the creator username before the media id. The map keys differ from
        // the getter names; for example, getOriginalMediaId ends up under
        // "original_template_media_id".
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        String originalCreatorUsername = getOriginalCreatorUsername();
        MapPutHelper.putValue("original_template_creator_username", originalCreatorUsername, newLinkedHashMap);
        String originalMediaId = getOriginalMediaId();
        return GraphQLBooleanReader.putEntry("original_template_media_id", originalMediaId, newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds a fresh map with the same two entries as toMap, in the same order. A key changed
        // in one method must be changed in both.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        String originalCreatorUsername = getOriginalCreatorUsername();
        MapPutHelper.putValue("original_template_creator_username", originalCreatorUsername, newLinkedHashMap);
        String originalMediaId = getOriginalMediaId();
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putEntry("original_template_media_id", originalMediaId, newLinkedHashMap));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselTemplateAttributionInfo";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        GraphQLBooleanReader.writeTreeToParcel(dest, this);
    }

    /**
     * The native HybridData handle is passed to BaseTreeModel, and every getter reads through it.
     */
    public ImmutablePandoBaselTemplateAttributionInfo(HybridData hybridData) {
        super(hybridData);
    }
}
