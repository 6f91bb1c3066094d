/*
 * Exposes the author of a comment, held behind a HybridData handle, as AdSourcedCommentAuthor:
 * five string getters, an optional verified flag and a nested social-proof tree, each read by a
 * fixed integer key through PandoTreeObject lookups. It is the object returned by
 * ImmutablePandoAdSourcedComment.getAuthor. Its getSocialProof leads one level further down to
 * ImmutablePandoAdSourcedCommentSocialProof. Keyed access and the field map are delegated to
 * AdSourcedCommentAuthorFields.
 */
package com.dalnera.api.schemas;

import X.AdSourcedCommentAuthorFields;
import X.GraphQLBooleanReader;
import X.NullChecks;
import X.PandoCommentCreator;
import X.PandoParcelWriter;
import X.PandoParcelableCreator;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAdSourcedCommentAuthor extends PandoTreeObject implements AdSourcedCommentAuthor {
    /**
     * Android reads this public static CREATOR field by name when rebuilding the object from a
     * Parcel; its argument, 1, differs from the 0 and 2 used by the comment and social-proof
     * classes, which share PandoCommentCreator.
     */
    public static final PandoParcelableCreator CREATOR = new PandoCommentCreator(1);

    public ImmutablePandoAdSourcedCommentAuthor(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getAuthorAvatarUrl() {
        return getStringValueByHashCode(-773796026);
    }

    @Override
    public final String getAuthorBio() {
        return getStringValueByHashCode(-265713450);
    }

    @Override
    public final String getAuthorHandle() {
        return getStringValueByHashCode(1782139044);
    }

    @Override
    public final String getAuthorId() {
        return getStringValueByHashCode(-1677176261);
    }

    @Override
    public final String getAuthorName() {
        return getStringValueByHashCode(1475600463);
    }

    @Override
    public final AdSourcedCommentSocialProof getSocialProof() {
        // The child is requested as ImmutablePandoAdSourcedCommentSocialProof, whose getFieldValue
        // handles exactly two keys and throws for any other.
        return (AdSourcedCommentSocialProof) getTreeValueByHashCode(-1570882062, ImmutablePandoAdSourcedCommentSocialProof.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AdSourcedCommentAuthorFields.getFieldValue(this, i);
    }

    @Override
    public final Boolean isVerified() {
        // Boxed Boolean from the optional lookup, so a caller that unboxes it needs a null check
        // first.
        return getOptionalBooleanValueByHashCode(1565553213);
    }

    @Override
    public final Map getFieldMap() {
        return AdSourcedCommentAuthorFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, AdSourcedCommentAuthorFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTAdSourcedCommentAuthor";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Same parceling path as the comment and social-proof classes: reject a null Parcel, then
        // call PandoParcelWriter.write.
        NullChecks.checkNotNull(parcel);
        PandoParcelWriter.write(parcel, this);
    }
}
