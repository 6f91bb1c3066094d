/*
 * Exposes a note-response record held in a native tree through the KnowledgeGraphNoteResponseInfo
 * interface. Each getter reads one field by a fixed integer key through the TreeObjectBase
 * helpers. The movie and TV-show children are wrapped as their own immutable classes. Keyed field
 * access, map conversion and tree updating all go through NoteResponseFields, while parceling goes
 * through BooleanHelpers.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.TreeObjectBase;
import X.NoteResponseFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoKnowledgeGraphNoteResponseInfo extends TreeObjectBase implements KnowledgeGraphNoteResponseInfo {
    /**
     * Android finds the static CREATOR field by name when it rebuilds this object from a Parcel.
     */
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(28);

    public ImmutablePandoKnowledgeGraphNoteResponseInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return NoteResponseFields.getFieldValue(this, i);
    }

    @Override
    public final MovieKnowledgeGraphItem getMovieItem() {
        // The class argument names the wrapper built for the child node, and the cast narrows the
        // result to the interface type.
        return (MovieKnowledgeGraphItem) getTreeValueByHashCode(-1806445049, ImmutablePandoMovieKnowledgeGraphItem.class);
    }

    @Override
    public final String getName() {
        return GraphQLFloatReader.readName(this);
    }

    @Override
    public final Integer getOptionalCount() {
        // The boxed Integer lets the result be null, so unboxing it without a check can throw
        // NullPointerException.
        return getOptionalIntValueByHashCode(-938102371);
    }

    @Override
    public final TvShowKnowledgeGraphItem getTvShowItem() {
        return (TvShowKnowledgeGraphItem) getTreeValueByHashCode(2107495281, ImmutablePandoTvShowKnowledgeGraphItem.class);
    }

    @Override
    public final String getTypeName() {
        return "XDTKnowledgeGraphNoteResponseInfo";
    }

    @Override
    public final Map toMap() {
        return NoteResponseFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, NoteResponseFields.getFieldMap(this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
