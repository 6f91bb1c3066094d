/*
 * Wraps a native tree node that holds a single boolean saying whether emoji rain is enabled. The
 * getter, the key dispatcher and toMap all read the same integer key. toTreeUpdater reuses toMap,
 * and parceling goes through TreeParcelWriter.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.Preconditions;
import X.SimpleTreeCreators;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModel;
import X.TreeParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppCommunityEmojiRainResponse extends TreeModel implements TextAppCommunityEmojiRainResponse {
    public static final TreeCreator CREATOR = SimpleTreeCreators.create(22);

    public ImmutablePandoTextAppCommunityEmojiRainResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Boolean getEmojiRainEnabled() {
        return super.getOptionalBooleanValueByHashCode(-1609594047);
    }

    @Override
    public Object getValueByHashCode(int hashCode) {
        // Only this one field key is known, and every other key throws.
        if (hashCode == -1609594047) {
            return getEmojiRainEnabled();
        }
        throw TimeUtils.unknownHashCode(hashCode);
    }

    @Override
    public Map toMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // Reads the key directly instead of calling getEmojiRainEnabled, which gives the same
        // value. The map key is "enabled", not the getter's name, so anything reading the map must
        // use that string.
        return GraphQLBooleanReader.withField("enabled", super.getOptionalBooleanValueByHashCode(-1609594047), newLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI class initialization.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        // The updater's map comes from toMap, so any change to toMap's keys also changes what the
        // updater writes.
        return GraphQLBooleanReader.createUpdater(this, toMap());
    }

    public int describeContents() {
        return 0;
    }

    public String getTypeName() {
        return "XDTTextAppCommunityEmojiRainResponse";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelWriter.writeTree(parcel, this);
    }
}
