/*
 * Typed view over a natively backed list-capable tree holding counts, a timestamp, caption and URL
 * strings, and a list of nested tree items. Scalar getters read by integer key on each call. The
 * nested list is not read on demand: setItems must first be called with a TreeListBuilder to fill
 * the items field, and until then getStickers returns null. Field lookup and map building are
 * delegated to SnapshotDataFields and take a FieldKey, and parceling goes through
 * SnapshotDataParcelWriter.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.ErrorReporter;
import X.FieldKey;
import X.IndexedTreeCreatorFactory;
import X.SnapshotDataFields;
import X.TreeListBuilder;
import X.ParcelCreator;
import X.TreeItem;
import X.Preconditions;
import X.HybridListTreeBase;
import X.SnapshotDataParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoSnapshotData extends HybridListTreeBase implements SnapshotDataIntf {
    public static final ParcelCreator CREATOR;
    /**
     * This holds the list built by setItems. It stays null until then, and is also null when the
     * tree has no list under that key. The field is public and mutable, so any holder of the
     * instance can replace it.
     */
    public List items;

    public ImmutablePandoSnapshotData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        return SnapshotDataFields.getField(this, i);
    }

    @Override
    public final Integer getSlideIndex() {
        return getOptionalIntValueByHashCode(-1307793340);
    }

    @Override
    public final Long getTimestamp() {
        // The value is read with the time-value accessor and returned as a boxed Long, so check
        // for null before unboxing.
        return getOptionalTimeValueByHashCode(1197591881);
    }

    @Override
    public final String getImageUrl() {
        return getStringValueByHashCode(904444871);
    }

    @Override
    public final String getCaption() {
        return getStringValueByHashCode(2080666358);
    }

    @Override
    public final String getThumbnailUrl() {
        return getStringValueByHashCode(-168585866);
    }

    @Override
    public final List getStickers() {
        // This returns the stored field as it is, without reading the tree, so it must be called
        // after setItems.
        return this.items;
    }

    @Override
    public final Integer getTotalCount() {
        return getOptionalIntValueByHashCode(-1115199084);
    }

    @Override
    public final Integer getLikeCount() {
        return getOptionalIntValueByHashCode(12722959);
    }

    @Override
    public final Integer getShareCount() {
        return getOptionalIntValueByHashCode(1771893180);
    }

    @Override
    public final void setItems(TreeListBuilder treeListBuilder) {
        Preconditions.checkNotNull(treeListBuilder);
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(-1884266413, TreeItem.class);
        // The list starts as null, so a missing list is recorded as null rather than as an empty
        // list.
        ArrayList arrayList = null;
        if (optionalTreeListByHashCode != null) {
            // The new list is created from the source collection before the loop runs; what it
            // holds at that point depends on CoroutineUtils.newArrayList.
            arrayList = CoroutineUtils.newArrayList(optionalTreeListByHashCode);
            Iterator iterator = optionalTreeListByHashCode.iterator();
            // The loop never calls iterator.next itself, so each ErrorReporter.addNextTree call
            // must consume one element or the loop never ends.
            while (iterator.hasNext()) {
                ErrorReporter.addNextTree(treeListBuilder, arrayList, iterator);
            }
        }
        // The assignment is unconditional, so a second call replaces any list stored by an earlier
        // call, including with null.
        this.items = arrayList;
    }

    @Override
    public final Map getFieldMap(FieldKey fieldKey) {
        return SnapshotDataFields.toMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater(FieldKey fieldKey) {
        // A null FieldKey is rejected before the map is built.
        Preconditions.checkNotNull(fieldKey);
        // Forces TreeUpdaterJNI class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, SnapshotDataFields.toMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTSnapshotData";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The write goes through SnapshotDataParcelWriter rather than the GraphQLBooleanReader
        // writer used by most siblings.
        SnapshotDataParcelWriter.write(parcel, this);
    }

    static {
        ParcelCreator creator = IndexedTreeCreatorFactory.create(10);
        CREATOR = creator;
    }
}
