/*
 * Wraps a native tree that holds two nested app-URL records, one for the installed case and one
 * for the uninstalled case, and returns each as an ImmutablePandoTIFUAppURL. toFieldMap and
 * toTreeUpdater build the same two-entry ordered map by hand. getFieldByHash maps the two integer
 * keys the getters use back onto those getters.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.FieldChecker;
import X.MapEntryHelpers;
import X.PandoCreator;
import X.CreatorFactory;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTIFUDestination extends PandoTreeBase implements TIFUDestination {
    @Override
    public TIFUAppURL getInstalledDestination() {
        return (TIFUAppURL) getTreeValueByHashCode(-1748733239, ImmutablePandoTIFUAppURL.class);
    }

    @Override
    public TIFUAppURL getUninstalledDestination() {
        return (TIFUAppURL) getTreeValueByHashCode(1306897872, ImmutablePandoTIFUAppURL.class);
    }

    public ImmutablePandoTIFUDestination(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Map toFieldMap() {
        // A LinkedHashMap keeps insertion order, so the order of the two put calls below sets the
        // order of the keys in the result.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapEntryHelpers.putValue(getInstalledDestination(), "installed_destination", map);
        // The map returned by putFieldEntry is the method's result, so uninstalled_destination has
        // to be the last entry added.
        return FieldChecker.putFieldEntry(getUninstalledDestination(), "uninstalled_destination", map);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        // Repeats the map building in toFieldMap line for line, so a field added to one must be
        // added to the other or the updater and the field map will disagree.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapEntryHelpers.putValue(getInstalledDestination(), "installed_destination", map);
        return GraphQLBooleanReader.createTreeUpdater(this, FieldChecker.putFieldEntry(getUninstalledDestination(), "uninstalled_destination", map));
    }

    @Override
    public Object getFieldByHash(int i) {
        if (i == -1748733239) {
            return getInstalledDestination();
        }
        if (i == 1306897872) {
            return getUninstalledDestination();
        }
        // Any key other than the two getter keys, for example 0, reaches this line and throws the
        // exception that TimeUtils.unknownField builds.
        throw TimeUtils.unknownField(i);
    }

    @Override
    public String getTypeName() {
        return "XDTTIFUDestination";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcelTree(parcel, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final PandoCreator CREATOR = CreatorFactory.getCreator(13);
}
