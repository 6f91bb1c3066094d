/*
 * Models pill metadata from a native tree: one nested Android link built as ImmutablePandoAdLink,
 * and a text string read through FieldChecker.readText. It does its own key dispatch and map
 * building. Each of its two keys maps to its getter, and android_link then text are listed in an
 * ordered map that also seeds the tree updater.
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

public final class ImmutablePandoMidScenePillMetadataDict extends TreeModel implements MidScenePillMetadataDict {
    public static final ParcelCreator CREATOR = new DictModelCreator(45);

    public ImmutablePandoMidScenePillMetadataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AdLink getAndroidLink() {
        return (AdLink) getTreeValueByHashCode(-991895606, ImmutablePandoAdLink.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == -991895606) {
            return getAndroidLink();
        }
        // The text key goes through getText, so lookups by key and by getter share one read path.
        if (i == 3556653) {
            return getText();
        }
        // Any other key throws the exception built by TimeUtils.unknownField.
        throw TimeUtils.unknownField(i);
    }

    @Override
    public final String getText() {
        // Text is read by a shared helper rather than directly by key.
        return FieldChecker.readText(this);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapEntries.putTree(getAndroidLink(), "android_link", map);
        // The text entry goes in after android_link, so the LinkedHashMap iterates in that order.
        return GraphQLBooleanReader.putEntry("text", getText(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapEntries.putTree(getAndroidLink(), "android_link", map);
        // Repeats getFieldMap's steps inline; both need the same keys in the same order for the
        // updater to match the map.
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putEntry("text", getText(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTMidScenePillMetadataDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parceling is delegated to GraphQLBooleanReader; the flags argument is unused.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
