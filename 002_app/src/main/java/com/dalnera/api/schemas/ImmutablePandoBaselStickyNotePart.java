/*
 * Represents one part of a sticky note: a nested storyboard and a nested text part, each read by
 * its own key with the plain tree read and built as its ImmutablePando class. getFieldValue maps
 * the two keys to the getters and throws for any other key. getFieldMap and toTreeUpdater each
 * build their own ordered map with the storyboard entry first and the text entry second, so both
 * must be edited together.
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
import java.util.Map;

public final class ImmutablePandoBaselStickyNotePart extends PandoTreeBase implements BaselStickyNotePartIntf {
    public static final ParcelCreator CREATOR = new IdCreator(16);

    public ImmutablePandoBaselStickyNotePart(HybridData hybridData) {
        super(hybridData);
    }

    // Looks up a field value by the hash of its name.
    @Override
    public final Object getFieldValue(int i) {
        // The text key is tested before the storyboard key; the keys differ, so either order gives
        // the same result.
        if (i == 3556653) {
            return getTextPart();
        }
        if (i == 1497122577) {
            return getStoryboard();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final BaselStickyNoteStoryboardIntf getStoryboard() {
        // Built as ImmutablePandoBaselStickyNoteStoryboard, which carries an id and a list of
        // items.
        return (BaselStickyNoteStoryboardIntf) getTreeValueByHashCode(1497122577, ImmutablePandoBaselStickyNoteStoryboard.class);
    }

    @Override
    public final BaselStickyNoteTextPartIntf getTextPart() {
        // Built as ImmutablePandoBaselStickyNoteTextPart and cast to its interface.
        return (BaselStickyNoteTextPartIntf) getTreeValueByHashCode(3556653, ImmutablePandoBaselStickyNoteTextPart.class);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Mind the argument order: putObject and putObjectField take the value before the name,
        // while putString in sibling classes takes the name first.
        FieldMapPutter.putObject(getStoryboard(), "storyboard", map);
        // The text part is stored under "text", a name that differs from the getter's.
        return FieldChecker.putObjectField(getTextPart(), "text", map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Duplicates getFieldMap's two puts rather than calling it, so the updater stays in step
        // with the map only if both methods change together.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        FieldMapPutter.putObject(getStoryboard(), "storyboard", map);
        return GraphQLBooleanReader.createTreeUpdater(this, FieldChecker.putObjectField(getTextPart(), "text", map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from a StringTable entry rather than a literal.
        return StringTable.get(707);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeEntity(parcel, this);
    }
}
