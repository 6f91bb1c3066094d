/*
 * Presents a tappable comment payload with two string ids, the comment's and its parent media's.
 * Key dispatch and the field map are written inline. The map puts comment_id before
 * parent_media_id, and the updater rebuilds that same map.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.FieldPutter;
import X.GraphQLBooleanReader;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppTappableCommentPayload extends TreeModelBase implements TextAppTappableCommentPayload {
    /**
     * This model uses index 49.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(49);

    public ImmutablePandoTextAppTappableCommentPayload(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getCommentId() {
        // Both ids are read with getStringFieldByHash using the same keys that getFieldValue
        // dispatches on.
        return getStringFieldByHash(899150587);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        // The parent media key is checked first. Any key besides the two ids throws; for example,
        // i = 899150587 returns getCommentId().
        if (i == -1615360181) {
            return getParentMediaId();
        }
        if (i != 899150587) {
            throw TimeUtils.unknownField(i);
        }
        return getCommentId();
    }

    @Override
    public final String getParentMediaId() {
        return getStringFieldByHash(-1615360181);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTappableCommentPayload";
    }

    @Override
    public final Map getFieldMap() {
        // Insertion order keeps "comment_id" before "parent_media_id"; the second put returns the
        // finished map.
        LinkedHashMap newLinkedMap = CoroutineUtils.newLinkedMap();
        FieldPutter.putOptionalField("comment_id", getCommentId(), newLinkedMap);
        return GraphQLBooleanReader.putBooleanField("parent_media_id", getParentMediaId(), newLinkedMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // This duplicates getFieldMap instead of calling it, so both must list the same fields.
        LinkedHashMap newLinkedMap = CoroutineUtils.newLinkedMap();
        FieldPutter.putOptionalField("comment_id", getCommentId(), newLinkedMap);
        return GraphQLBooleanReader.newTreeUpdater(this, GraphQLBooleanReader.putBooleanField("parent_media_id", getParentMediaId(), newLinkedMap));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is unused.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
