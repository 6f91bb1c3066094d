/*
 * Carries two strings that describe a creator tool, its type and its attribution text, read from a
 * native tree by integer key. getValueForKey accepts only those two keys and throws for any other.
 * toMap and getTreeUpdater each build an insertion-ordered map with attribution_text first and
 * tool_type second. The updater wraps that map together with this object.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorHelper;
import X.FieldMapHelper;
import X.GraphQLBooleanReader;
import X.PandoObjectBase;
import X.ParcelCreator;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoWearablesCreatorToolInfo extends PandoObjectBase implements WearablesCreatorToolInfo {
    public static final ParcelCreator CREATOR = CreatorHelper.createCreator(8);

    public ImmutablePandoWearablesCreatorToolInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getAttributionText() {
        return getStringValueByHashCode(115008749);
    }

    @Override
    public Object getValueForKey(int i) {
        // Each branch maps one key to the getter that reads with the same key, for example
        // 115008749 to getAttributionText. A new field needs its own branch here, or generic
        // lookups of it will throw.
        if (i == -415949439) {
            return getToolType();
        }
        if (i == 115008749) {
            return getAttributionText();
        }
        throw TimeUtils.unknownKeyException(i);
    }

    @Override
    public String getToolType() {
        return getStringValueByHashCode(-415949439);
    }

    @Override
    public Map toMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // This string goes in through putStringField. The final entry uses putAndReturn so the
        // finished map can be returned directly.
        FieldMapHelper.putStringField("attribution_text", getAttributionText(), newLinkedHashMap);
        return GraphQLBooleanReader.putAndReturn("tool_type", getToolType(), newLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Duplicates the steps of toMap, so the two must change together to keep the updater's map
        // identical.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        FieldMapHelper.putStringField("attribution_text", getAttributionText(), newLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putAndReturn("tool_type", getToolType(), newLinkedHashMap));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTWearablesCreatorToolInfo";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
