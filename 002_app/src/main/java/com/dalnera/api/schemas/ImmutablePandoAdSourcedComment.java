/*
 * Wraps a comment record held behind a HybridData handle as an AdSourcedComment, reading each
 * field by a fixed integer key through the inherited PandoTreeObject lookups. The author comes
 * back as a nested ImmutablePandoAdSourcedCommentAuthor tree. The creation time is a raw object
 * that a ValueConverter turns into a CommentTimestamp. Keyed access and the field map go through
 * AdSourcedCommentFields, and parceling checks the Parcel before handing it to PandoParcelWriter.
 */
package com.dalnera.api.schemas;

import X.AdSourcedCommentFields;
import X.CommentTimestamp;
import X.GraphQLBooleanReader;
import X.NullChecks;
import X.PandoCommentCreator;
import X.PandoParcelWriter;
import X.PandoParcelableCreator;
import X.PandoTreeObject;
import X.ValueConverter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAdSourcedComment extends PandoTreeObject implements AdSourcedComment {
    public static final PandoParcelableCreator CREATOR = new PandoCommentCreator(0);

    public ImmutablePandoAdSourcedComment(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AdSourcedCommentAuthor getAuthor() {
        // The nested tree is requested as ImmutablePandoAdSourcedCommentAuthor, so the cast to the
        // interface holds only while that class implements AdSourcedCommentAuthor.
        return (AdSourcedCommentAuthor) getTreeValueByHashCode(-1406328437, ImmutablePandoAdSourcedCommentAuthor.class);
    }

    @Override
    public final String getCommentId() {
        return getStringValueByHashCode(3029410);
    }

    @Override
    public final String getCommentText() {
        return getNonNullStringValueByHashCode(899150587);
    }

    @Override
    public final Integer getLikeCount() {
        // Returned boxed as Integer rather than int, so callers should not unbox it without a null
        // check.
        return getOptionalIntValueByHashCode(1369680106);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AdSourcedCommentFields.getFieldValue(this, i);
    }

    @Override
    public final CommentTimestamp getCreatedAt() {
        // A new ValueConverter(4) is made on each call and its result is cast to CommentTimestamp,
        // so a converter producing any other type makes the cast throw ClassCastException.
        return (CommentTimestamp) new ValueConverter(4).invoke(getObjectValueByHashCode(-1111127043));
    }

    @Override
    public final Map getFieldMap() {
        return AdSourcedCommentFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, AdSourcedCommentFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTAdSourcedComment";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The Parcel is checked for null before PandoParcelWriter.write is reached.
        NullChecks.checkNotNull(parcel);
        PandoParcelWriter.write(parcel, this);
    }
}
