/*
 * Exposes a tree node backed by native data with two fields, a string label and an integer unix
 * time, each read from the tree by a fixed integer key. getValueByHashCode routes a key to the
 * matching getter. toMap and toTreeUpdater both build an ordered map of the two fields, and the
 * updater wraps that map in a TreeUpdaterJNI together with this node. Parceling hands the whole
 * node to TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.MapFieldWriter;
import X.Preconditions;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppChampionSinceDate extends TreeModel implements TextAppChampionSinceDate {
    public static final TreeCreator CREATOR = new CreatorFactory(14);

    public ImmutablePandoTextAppChampionSinceDate(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getLabel() {
        return super.getStringValueByHashCode(102727412);
    }

    @Override
    public Integer getUnixTime() {
        return super.getOptionalIntValueByHashCode(-288020395);
    }

    @Override
    public Object getValueByHashCode(int hashCode) {
        // Only the two keys that the getters read are accepted. Any other key throws the exception
        // built by TimeUtils.unknownHashCode rather than returning null.
        if (hashCode == -288020395) {
            return getUnixTime();
        }
        if (hashCode == 102727412) {
            return getLabel();
        }
        throw TimeUtils.unknownHashCode(hashCode);
    }

    @Override
    public Map toMap() {
        // A LinkedHashMap keeps insertion order, so the label entry always comes before the
        // unixtime entry.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapFieldWriter.putField("label", getLabel(), newLinkedHashMap);
        return GraphQLBooleanReader.withField("unixtime", getUnixTime(), newLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI class initialization.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        // Builds the same two-field map as toMap, but inline rather than by calling toMap, then
        // hands it to the updater together with this node.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapFieldWriter.putField("label", getLabel(), newLinkedHashMap);
        Map withField = GraphQLBooleanReader.withField("unixtime", getUnixTime(), newLinkedHashMap);
        return new TreeUpdaterJNI(withField, this);
    }

    public int describeContents() {
        return 0;
    }

    public String getTypeName() {
        return "XDTTextAppChampionSinceDate";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
