/*
 * Wraps a movie entry with title, poster, release year, genre, rating text and runtime, all read
 * from the native tree. Most strings use keyed lookups, while the rating text uses
 * readStringField. The poster is produced by a PosterImageFactory passed into
 * readFieldWithFactory. Index access and the parameter map are delegated to
 * MovieKnowledgeGraphItemHelpers, and that map also seeds toTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MovieKnowledgeGraphItemHelpers;
import X.ParcelableCreator;
import X.PosterImage;
import X.PosterImageFactory;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMovieKnowledgeGraphItem extends TreeModelBase implements MovieKnowledgeGraphItem {
    /**
     * Built with creator number 52.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createCreator(52);

    public ImmutablePandoMovieKnowledgeGraphItem(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getMovieTitle() {
        return getStringValueByHashCode(1334482919);
    }

    @Override
    public final PosterImage getPosterImage() {
        // Creates a new PosterImageFactory on every call and passes 28 to it unchanged. The value
        // read with that factory is cast to PosterImage.
        return (PosterImage) readFieldWithFactory(-1326197564, new PosterImageFactory(28));
    }

    @Override
    public final Object getValueByIndex(int i) {
        return MovieKnowledgeGraphItemHelpers.getValueByIndex(this, i);
    }

    @Override
    public final String getTypeName() {
        return "XDTMovieKnowledgeGraphItem";
    }

    @Override
    public final String getReleaseYear() {
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final String getGenre() {
        return getStringValueByHashCode(-1323418941);
    }

    @Override
    public final String getRatingText() {
        // Uses readStringField rather than the getStringValueByHashCode lookup that the other
        // string getters use.
        return readStringField(406924594);
    }

    @Override
    public final Integer getRuntime() {
        // The runtime is a boxed Integer, so check it for null before unboxing.
        return getOptionalIntValueByHashCode(-1965226635);
    }

    @Override
    public final Map getParamsMap() {
        return MovieKnowledgeGraphItemHelpers.toParamsMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the updater from this tree and the same helper map that getParamsMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, MovieKnowledgeGraphItemHelpers.toParamsMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
