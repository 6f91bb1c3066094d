/*
 * Exposes a sticky note storyboard from a Pando tree: an id read through an inherited
 * storyboard-id helper and a list of items built as ImmutablePandoBaselStickyNoteStoryboardItem.
 * getFieldValue routes key 3355 to getId and key 100526016 to getItems and throws for any other
 * key. getFieldMap and toTreeUpdater each build their own map with the id first and the items
 * second. This is the type a sticky note part's storyboard field is built as.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.FieldChecker;
import X.FieldMapPutter;
import X.ParcelCreator;
import X.IdCreator;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoBaselStickyNoteStoryboard extends PandoTreeBase implements BaselStickyNoteStoryboardIntf {
    public static final ParcelCreator CREATOR = new IdCreator(17);

    public ImmutablePandoBaselStickyNoteStoryboard(HybridData hybridData) {
        super(hybridData);
    }

    // Looks up a field value by the hash of its name.
    @Override
    public final Object getFieldValue(int i) {
        // The id key goes through getId, so a lookup by key and a direct getter call return the
        // same value.
        if (i == 3355) {
            return getId();
        }
        if (i == 100526016) {
            return getItems();
        }
        // Any key other than the two above reaches this throw.
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        FieldMapPutter.putString("id", getId(), map);
        // Uses the string put for id and the list put for items; the LinkedHashMap keeps them in
        // that order.
        return FieldChecker.putListField("items", getItems(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Repeats getFieldMap's puts instead of calling it; a new field must be added in both
        // places to keep the updater and the map matched.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        FieldMapPutter.putString("id", getId(), map);
        return GraphQLBooleanReader.createTreeUpdater(this, FieldChecker.putListField("items", getItems(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // Comes from getStoryboardIdField rather than the getIdField helper that the sticky note
        // and text style classes use.
        return getStoryboardIdField();
    }

    @Override
    public final List getItems() {
        // Each item is built as ImmutablePandoBaselStickyNoteStoryboardItem and returned in a
        // plain List.
        return getOptionalTreeListByHashCode(100526016, ImmutablePandoBaselStickyNoteStoryboardItem.class);
    }

    @Override
    public final String getTypeName() {
        // The type name is taken from a StringTable entry rather than written as a literal.
        return StringTable.get(708);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeEntity(parcel, this);
    }
}
