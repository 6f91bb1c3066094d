/*
 * Exposes a sticky note held in a Pando tree: color, title and description strings, a storyboard
 * enum, a style key, an id, and a list of parts built as ImmutablePandoBaselStickyNotePart. Each
 * part leads on to a storyboard and its items, so this class is the entry point of that nested
 * tree. Reading a field by key and building the field map are delegated to StickyNoteFields with
 * this instance, and the tree updater is built from that same map.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.IdCreator;
import X.StickyNoteStoryboard;
import X.StickyNoteFields;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoBaselStickyNote extends PandoTreeBase implements BaselStickyNoteIntf {
    /**
     * Uses IdCreator, as the other sticky note classes in this package do, with its own distinct
     * integer.
     */
    public static final ParcelCreator CREATOR = new IdCreator(14);

    public ImmutablePandoBaselStickyNote(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getBackgroundColor() {
        // All four string getters here use the plain string read, not the required one.
        return getStringValueByHashCode(690934503);
    }

    @Override
    public final String getTextColor() {
        return getStringValueByHashCode(951530617);
    }

    @Override
    public final List getParts() {
        // Each list entry is built as ImmutablePandoBaselStickyNotePart, whose storyboard and text
        // fields hold the note's content.
        return getOptionalTreeListByHashCode(13022106, ImmutablePandoBaselStickyNotePart.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return StickyNoteFields.getFieldValue(this, i);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-1337032279);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(-1221270899);
    }

    @Override
    public final StickyNoteStoryboard getStoryboardInfo() {
        // Resolved against the enum type from ConfigUtils.getEnumType(25) and cast to
        // StickyNoteStoryboard; the two must stay matched for the cast to hold.
        return (StickyNoteStoryboard) getEnumByHashCode(-892481550, ConfigUtils.getEnumType(25));
    }

    @Override
    public final String getStyleKey() {
        // Shares the inherited style helper with ImmutablePandoBaselReusableTextStyle.getStyleId.
        return getStyleField();
    }

    @Override
    public final Map getFieldMap() {
        return StickyNoteFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, StickyNoteFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // Comes from the inherited id helper, not from a keyed read.
        return getIdField();
    }

    @Override
    public final String getTypeName() {
        // The schema name contains App although the class name does not, so it cannot be built
        // from the class name.
        return "XDTBaselAppStickyNote";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeEntity(parcel, this);
    }
}
