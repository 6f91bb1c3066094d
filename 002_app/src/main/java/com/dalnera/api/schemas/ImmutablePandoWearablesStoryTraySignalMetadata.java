/*
 * Wraps story-tray signal metadata whose only field is a nested app-attribution record.
 * setCachedValue fetches that child, has it fill its own cache from the TreeReader, and keeps it
 * in cachedAppAttribution. Later getFirstWearablesAttribution calls then return that same instance
 * with its cache. Before that, reads go to the tree through getTreeValueByHashCode. The field map
 * is built with FieldKey options and also seeds the tree updater.
 */
package com.dalnera.api.schemas;

import X.CreatorHelper;
import X.ErrorResultFactory;
import X.FieldKey;
import X.FieldMapHelper;
import X.GraphQLBooleanReader;
import X.ListHelper2;
import X.PandoCachingObjectBase;
import X.ParcelCreator;
import X.Preconditions;
import X.TimeUtils;
import X.TreeReader;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoWearablesStoryTraySignalMetadata extends PandoCachingObjectBase implements WearablesStoryTraySignalMetadata {
    public static final ParcelCreator CREATOR = CreatorHelper.createCreator(9);
    /**
     * Null until setCachedValue stores a child. Once set, it takes precedence over the tree read.
     */
    public WearablesAppAttributionIntf cachedAppAttribution;

    public ImmutablePandoWearablesStoryTraySignalMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getValueForKey(int i) {
        if (i == -976378453) {
            return getFirstWearablesAttribution();
        }
        throw TimeUtils.unknownKeyException(i);
    }

    @Override
    public WearablesAppAttributionIntf getFirstWearablesAttribution() {
        WearablesAppAttributionIntf wearablesAppAttributionIntf = this.cachedAppAttribution;
        // Prefers the cached child so that any cache it filled is kept. Otherwise it reads key
        // -976378453 and materializes ImmutablePandoWearablesAppAttribution.
        return wearablesAppAttributionIntf != null ? wearablesAppAttributionIntf : (WearablesAppAttributionIntf) getTreeValueByHashCode(-976378453, ImmutablePandoWearablesAppAttribution.class);
    }

    @Override
    public void setCachedValue(TreeReader treeReader) {
        // Rejects a null reader before the child is touched.
        Preconditions.checkNotNull(treeReader);
        // When the child is absent, nothing is cached and the field becomes null, so the next
        // getter call falls back to the tree.
        WearablesAppAttributionIntf firstWearablesAttribution = getFirstWearablesAttribution();
        if (firstWearablesAttribution != null) {
            firstWearablesAttribution.setCachedValue(treeReader);
        } else {
            firstWearablesAttribution = null;
        }
        this.cachedAppAttribution = firstWearablesAttribution;
    }

    @Override
    public Map toMapWithOptions(FieldKey fieldKey) {
        // The map is created from the FieldKey options, and the child is added under
        // first_wearables_attribution with the same options. ListHelper2.toImmutableMap then
        // converts the result.
        LinkedHashMap createMap = ErrorResultFactory.createMap(fieldKey);
        FieldMapHelper.putFieldWithOptions(getFirstWearablesAttribution(), fieldKey, "first_wearables_attribution", createMap);
        return ListHelper2.toImmutableMap(createMap);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdaterWith(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Calls this object's own toMapWithOptions, so the updater is seeded with exactly the map
        // that callers see.
        return GraphQLBooleanReader.createTreeUpdater(this, toMapWithOptions(fieldKey));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTWearablesStoryTraySignalMetadata";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
