/*
 * Models a card info dictionary that holds two nested links, one Android and one iOS, each
 * materialized from the native tree as ImmutablePandoAdLink. Unlike most of its siblings, it
 * dispatches key lookups itself: getFieldValue maps each of its two keys to the matching getter.
 * getFieldMap builds an ordered map of both links, and toTreeUpdater builds the same map again for
 * the updater.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.DictModelCreator;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.MapEntries;
import X.ParcelCreator;
import X.TimeUtils;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoMidSceneLastPageCardInfoDict extends TreeModel implements MidSceneLastPageCardInfoDict {
    public static final ParcelCreator CREATOR = new DictModelCreator(44);

    public ImmutablePandoMidSceneLastPageCardInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AdLink getAndroidLink() {
        return (AdLink) getTreeValueByHashCode(-991895606, ImmutablePandoAdLink.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Keys match the ones the getters read, so getFieldValue(-991895606) returns
        // getAndroidLink's result.
        if (i == -991895606) {
            return getAndroidLink();
        }
        if (i == 1423560940) {
            return getIosLink();
        }
        // Any key other than the two above throws the exception built by TimeUtils.unknownField;
        // no null is returned.
        throw TimeUtils.unknownField(i);
    }

    @Override
    public final AdLink getIosLink() {
        return (AdLink) getTreeValueByHashCode(1423560940, ImmutablePandoAdLink.class);
    }

    @Override
    public final Map getFieldMap() {
        // A LinkedHashMap keeps insertion order, so android_link is put first and iterates before
        // ios_link.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapEntries.putTree(getAndroidLink(), "android_link", map);
        return FieldChecker.putEntry(getIosLink(), "ios_link", map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapEntries.putTree(getAndroidLink(), "android_link", map);
        // Builds the same two entries as getFieldMap, but inline; a key added to one needs adding
        // to the other so the map and the updater match.
        return GraphQLBooleanReader.createTreeUpdater(this, FieldChecker.putEntry(getIosLink(), "ios_link", map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTMidSceneLastPageCardInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parceling is handed entirely to GraphQLBooleanReader with the parcel and this tree; the
        // flags argument is unused.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
