/*
 * Read-only model of a sticky note text part, holding an id and a text backed by a native tree.
 * getFieldValue dispatches on two fixed tag keys. toMap and toTreeUpdater each build an
 * insertion-ordered map with "id" first and then "text". The updater is built from its own copy of
 * that map, not from toMap.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.CreatorFactoryA;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.MapPutHelper;
import X.StringTable;
import X.TimeUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselStickyNoteTextPart extends BaseTreeModel implements BaselStickyNoteTextPartIntf {
    public static final TreeCreator CREATOR = new CreatorFactoryA(19);

    public ImmutablePandoBaselStickyNoteTextPart(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int tagKey) {
        // Only two tag keys are known here. Any other key reaches the throw below and does not
        // return null.
        if (tagKey == 3355) {
            return getId();
        }
        if (tagKey == 3556653) {
            return getText();
        }
        throw TimeUtils.unknownFieldException(tagKey);
    }

    @Override
    public final String getId() {
        return getIdValue();
    }

    @Override
    public final String getText() {
        return FieldChecker.getTextValue(this);
    }

    @Override
    public final Map toMap() {
        // LinkedHashMap keeps insertion order, so the map always lists "id" before "text".
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        String id = getId();
        MapPutHelper.putValue("id", id, newLinkedHashMap);
        String text = getText();
        // The result of putEntry is returned directly as the finished map.
        return GraphQLBooleanReader.putEntry("text", text, newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // These steps repeat toMap. A key renamed in toMap must also be renamed here, or the map
        // and the updater will differ.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        String id = getId();
        MapPutHelper.putValue("id", id, newLinkedHashMap);
        String text = getText();
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putEntry("text", text, newLinkedHashMap));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(710);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        GraphQLBooleanReader.writeTreeToParcel(dest, this);
    }
}
