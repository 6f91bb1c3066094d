/*
 * Holds a model with a single field, a list of phrases, readable through getPhrases, through
 * getFieldValue with its one accepted id, or under the "phrases" key of toFieldMap. copyFrom
 * builds a new instance typed "XDTLyrics" from any LyricsIntf, after requiring that its phrase
 * list is non-null. Equality and hashing look only at phrases, not at the type name given to the
 * constructor. writeToParcel passes the list to ErrorReporter.writeListSize and then writes each
 * element from the iterator it returns, so the creator for index 51 has to read the data back in
 * that order.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.ErrorReporter;
import X.GraphQLFloatReader;
import X.GraphQLHelpers;
import X.GraphQLTypedModel;
import X.Preconditions;
import X.SchemaParcelableCreator;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class Lyrics extends GraphQLTypedModel implements Parcelable, LyricsIntf {
    public static final Parcelable.Creator CREATOR = SchemaParcelableCreator.forIndex(51);
    /**
     * Public and mutable, and null until assigned when built through the constructor; hashCode
     * calls phrases.hashCode() directly, so it has to be set before hashing.
     */
    public List phrases;

    public Lyrics(String __typename) {
        super(__typename);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Any id other than this single accepted one throws the exception built by
        // StickerUtils.unknownFieldException.
        if (i != -593086246) {
            throw StickerUtils.unknownFieldException(i);
        }
        return getPhrases();
    }

    @Override
    public final List getPhrases() {
        return this.phrases;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // The map returned by putList is returned unchanged as the field map.
        return GraphQLFloatReader.putList("phrases", this.phrases, map);
    }

    @Override
    public final Lyrics copyFrom(LyricsIntf lyricsIntf) {
        List phrases = lyricsIntf.getPhrases();
        // A source without a phrase list fails here, before a new instance is created.
        Preconditions.checkNotNull(phrases);
        Lyrics lyrics = new Lyrics("XDTLyrics");
        // The copy holds the same list object as the source, so later changes to that list show up
        // in both.
        lyrics.phrases = phrases;
        // store fence before the new instance is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return lyrics;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The type name is not compared, so two instances with equal phrases match even if
            // built with different type names.
            return (other instanceof Lyrics) && Preconditions.areEqual(this.phrases, ((Lyrics) other).phrases);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.phrases.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // The returned iterator drives the loop below, which writes one element per step with the
        // caller's flags.
        Iterator it = ErrorReporter.writeListSize(parcel, this.phrases);
        while (it.hasNext()) {
            GraphQLHelpers.writeNextParcelable(parcel, it, flags);
        }
    }
}
