/*
 * Presents a trend header as read-only accessors over a native-backed tree: two primitive flags, a
 * title, a subtitle, an image and an action reference. The image and action are fetched with types
 * that GraphQLHelpers looks up by index. Key-based access and the field map go through
 * TrendHeaderHelpers.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLHelpers;
import X.FieldChecker;
import X.TreeCreator;
import X.TreeCreators;
import X.ImageRef;
import X.ActionRef;
import X.TrendHeaderHelpers;
import X.PandoObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTrendHeaderCF extends PandoObject implements TrendHeaderCF {
    public static final TreeCreator CREATOR = TreeCreators.create(68);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isTrendingEnabled() {
        // This is a primitive boolean, unlike the boxed flags in the translation settings, so it
        // needs no null check before use.
        return getBooleanValueByHashCode(100743639);
    }

    public ImmutablePandoTrendHeaderCF(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return TrendHeaderHelpers.getFieldValue(this, i);
    }

    @Override
    public final ImageRef getHeaderImage() {
        return (ImageRef) getObjectValueByHashCode(98629247, GraphQLHelpers.lookupType(319));
    }

    @Override
    public final boolean isPinned() {
        return getBooleanValueByHashCode(-2005038523);
    }

    @Override
    public final ActionRef getHeaderAction() {
        // Unlike getHeaderImage, the action is read through FieldChecker.getTreeField, which takes
        // the object first, then the type, then the key.
        return (ActionRef) FieldChecker.getTreeField(this, GraphQLHelpers.lookupType(320), 1890087195);
    }

    @Override
    public final String getHeaderTitle() {
        // Read with getStringField, the same accessor TvShowKnowledgeGraphItem uses for its slug.
        // The subtitle below uses getStringValueByHashCode instead.
        return getStringField(1394945789);
    }

    @Override
    public final String getHeaderSubtitle() {
        return getStringValueByHashCode(513256429);
    }

    @Override
    public final Map getFieldMap() {
        return TrendHeaderHelpers.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        return GraphQLBooleanReader.createUpdater(this, TrendHeaderHelpers.buildFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTrendHeaderCF";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeFields(parcel, this);
    }
}
