/*
 * Carries one optional nested value, the target tab, read from a native-backed tree by a field key
 * plus a name taken from ConfigUtils.fieldName. toMap turns it into an unmodifiable map, and that
 * map also seeds the tree updater.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ContentValuesUtils;
import X.ConfigUtils;
import X.MapHelpers;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.TreeModelBase;
import X.InspirationTab;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoOpenInspirationHubCommand extends TreeModelBase implements OpenInspirationHubCommand {
    public static final TreeCreator CREATOR = GraphQLFloatReader.commandCreatorFor(2);

    public ImmutablePandoOpenInspirationHubCommand(HybridData data) {
        super(data);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final InspirationTab getTargetTab() {
        // The lookup takes both the numeric key and a field name from the ConfigUtils table, and
        // the result is cast to InspirationTab.
        return (InspirationTab) getTreeValueByFieldName(486944743, ConfigUtils.fieldName(197));
    }

    @Override
    public final String getTypeName() {
        return "XDTOpenInspirationHubCommand";
    }

    @Override
    public final Object getFieldByIndex(int i) {
        if (i != 486944743) {
            throw TimeUtils.unknownField(i);
        }
        return getTargetTab();
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedMap();
        InspirationTab targetTab = getTargetTab();
        // The entry is added only when a tab is present; with no tab the map stays empty, so toMap
        // then returns an empty unmodifiable map.
        if (targetTab != null) {
            ContentValuesUtils.putIfNotNull(targetTab, "target_tab", map);
        }
        return MapHelpers.unmodifiableMap(map);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater receives the unmodifiable map built by toMap.
        return GraphQLBooleanReader.createUpdater(this, toMap());
    }
}
