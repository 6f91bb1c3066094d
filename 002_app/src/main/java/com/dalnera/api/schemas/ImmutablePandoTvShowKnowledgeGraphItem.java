/*
 * Models a TV show entry backed by a native tree: an optional year, a slug, a title, a URL, a
 * description and a poster image object. Key-based access and the field map are delegated to
 * TvShowHelpers, and createUpdater reuses that map. The poster is built through an ObjectFactory
 * that is created on each call.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.GraphQLBooleanReader;
import X.ObjectFactory;
import X.TreeCreator;
import X.TreeCreators;
import X.PosterImageRef;
import X.TvShowHelpers;
import X.PandoObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTvShowKnowledgeGraphItem extends PandoObject implements TvShowKnowledgeGraphItem {
    public static final TreeCreator CREATOR = TreeCreators.create(69);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Integer getYear() {
        // Returns a boxed Integer, so unboxing a null year throws NullPointerException.
        return getOptionalIntValueByHashCode(1969882768);
    }

    @Override
    public final String getSlug() {
        return getStringField(406924594);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final String getUrl() {
        return getStringValueByHashCode(1843485230);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(-1323418941);
    }

    public ImmutablePandoTvShowKnowledgeGraphItem(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return TvShowHelpers.getFieldValue(this, i);
    }

    @Override
    public final PosterImageRef getPosterImage() {
        // Constructs a new ObjectFactory on every call, so repeated calls never share a factory
        // instance.
        return (PosterImageRef) getObjectValueByHashCode(-1326197564, new ObjectFactory(39));
    }

    @Override
    public final Map getFieldMap() {
        return TvShowHelpers.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        return GraphQLBooleanReader.createUpdater(this, TvShowHelpers.buildFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        // Resolved through StringTable on each call instead of a string literal.
        return StringTable.get(1443);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written by GraphQLBooleanReader.writeFields, not through TreeParcelable as in
        // TrustedDevice.
        GraphQLBooleanReader.writeFields(parcel, this);
    }
}
