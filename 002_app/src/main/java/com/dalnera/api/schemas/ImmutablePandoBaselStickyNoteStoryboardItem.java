/*
 * Wraps a native tree handle as a read-only sticky note storyboard item. The id, text, draft video
 * list and optional integer are read from that tree each time a getter is called. Tag lookup and
 * map conversion go through FieldHelper, and toTreeUpdater is built from that same map, so the map
 * and the updater carry the same fields.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CreatorFactoryA;
import X.FieldChecker;
import X.FieldHelper;
import X.GraphQLBooleanReader;
import X.StringTable;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoBaselStickyNoteStoryboardItem extends BaseTreeModel implements BaselStickyNoteStoryboardItemIntf {
    /**
     * CREATOR is the field name Android looks up when it rebuilds a Parcelable. writeToParcel
     * below writes the data it reads back.
     */
    public static final TreeCreator CREATOR = new CreatorFactoryA(18);

    public ImmutablePandoBaselStickyNoteStoryboardItem(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int tagKey) {
        return FieldHelper.getFieldValue(this, tagKey);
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
    public final List getDraftVideos() {
        // Each child tree is wrapped in ImmutablePandoBaselStickyNoteDraftVideo, so the list holds
        // that model type and not raw data.
        return getOptionalTreeListByHashCode(450438976, ImmutablePandoBaselStickyNoteDraftVideo.class);
    }

    @Override
    public final Integer getOptionalIntValue() {
        // The value is a boxed Integer. Unboxing it without a check throws NullPointerException if
        // the accessor yields null.
        return getOptionalIntValueByHashCode(949817804);
    }

    @Override
    public final Map toMap() {
        return FieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from the same field map that toMap returns, so a field added to
        // that map also reaches the updater.
        return GraphQLBooleanReader.createTreeUpdater(this, FieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(709);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        GraphQLBooleanReader.writeTreeToParcel(dest, this);
    }
}
