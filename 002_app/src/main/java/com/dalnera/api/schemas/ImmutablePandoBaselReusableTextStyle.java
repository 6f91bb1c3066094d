/*
 * Reads a reusable text style from a Pando tree: a nested text style info, a sticky note, a pinned
 * flag, and id, style id and label strings. The three strings come from inherited helper accessors
 * rather than keyed reads, while the other fields use fixed keys. Reading a field by key and
 * building the field map are both delegated to ReusableTextStyleFields with this instance, and the
 * tree updater is built from that helper's map.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.PandoTreeBase;
import X.ReusableTextStyleFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselReusableTextStyle extends PandoTreeBase implements BaselReusableTextStyle {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(10);

    public ImmutablePandoBaselReusableTextStyle(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ReusableTextStyleFields.getFieldValue(this, i);
    }

    @Override
    public final BaselStickyNoteIntf getStickyNote() {
        // The sticky note is built as ImmutablePandoBaselStickyNote, the class that exposes the
        // note's parts and, through them, its storyboards.
        return (BaselStickyNoteIntf) getTreeValueByHashCode(-2142437240, ImmutablePandoBaselStickyNote.class);
    }

    @Override
    public final String getStyleId() {
        // Uses the inherited style helper, the same one ImmutablePandoBaselStickyNote.getStyleKey
        // calls, so both types read their style through one accessor.
        return getStyleField();
    }

    @Override
    public final BaselTextStyleInfo getTextStyleInfo() {
        // Uses the required tree read, unlike getStickyNote, which uses the plain
        // getTreeValueByHashCode.
        return (BaselTextStyleInfo) getRequiredTreeValueByHashCode(1728702670, ImmutablePandoBaselTextStyleInfo.class);
    }

    @Override
    public final String getLabel() {
        return getLabelField();
    }

    @Override
    public final boolean isPinned() {
        // Returns a primitive boolean, so this getter has no separate value for an unset flag.
        return getBooleanValueByHashCode(124180274);
    }

    @Override
    public final Map getFieldMap() {
        return ReusableTextStyleFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Uses the same helper map as getFieldMap, so the updater and the map list the same
        // fields.
        return GraphQLBooleanReader.createTreeUpdater(this, ReusableTextStyleFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // Comes from the inherited id helper, not from a keyed read in this class.
        return getIdField();
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselReusableTextStyle";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeEntity(parcel, this);
    }
}
