/*
 * Wraps a blend record with type name XDTIgdBlend over a native-backed tree: an optional count,
 * two boolean flags, a sequence number, a description and a list of item trees. Unlike the plain
 * models, it extends TreeModelWithItems. getItems does not read the tree on each call; it returns
 * a field that setItems fills from the tree through a TreeSetter. Field maps and updaters take a
 * FieldKey and are built by BlendRefreshDataFields.
 */
package com.dalnera.api.schemas;

import X.BlendRefreshDataFields;
import X.BlendRefreshItem;
import X.CoroutineUtils;
import X.ErrorReporter;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.TreeCreatorFactory;
import X.TreeModelWithItems;
import X.TreeSetter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoBlendRefreshData extends TreeModelWithItems implements BlendRefreshDataIntf {
    /**
     * Created by TreeCreatorFactory with 6, a different factory from the sibling models.
     */
    public static final TreeCreator CREATOR = TreeCreatorFactory.createCreator(6);
    /**
     * Cached item list; it stays null until setItems runs, and setItems sets it back to null when
     * the tree has no item list.
     */
    public List items;

    public ImmutablePandoBlendRefreshData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Integer getCountValue() {
        return getOptionalIntValueByHashCode(-1243790150);
    }

    @Override
    public String getDescription() {
        return getOptionalStringByHashCode(-1562235024);
    }

    @Override
    public Boolean getEnabledFlag() {
        return getOptionalBooleanValueByHashCode(279897502);
    }

    @Override
    public String getId() {
        // Id and title come from base-class helpers rather than a keyed reader in this class.
        return getIdString();
    }

    @Override
    public List getItems() {
        // Returns the cached field, not a fresh read, so before setItems it returns null.
        return this.items;
    }

    @Override
    public Boolean getPausedFlag() {
        return getOptionalBooleanValueByHashCode(-3455246);
    }

    @Override
    public Integer getSequenceNumber() {
        return getOptionalIntValueByHashCode(-2075099701);
    }

    @Override
    public String getTitle() {
        return getTitleString();
    }

    @Override
    public String getTypeName() {
        return "XDTIgdBlend";
    }

    @Override
    public Object getFieldByHashCode(int i) {
        return BlendRefreshDataFields.getFieldValue(this, i);
    }

    @Override
    public void setItems(TreeSetter treeSetter) {
        // Reads the optional item list as BlendRefreshItem trees.
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(-1979713632, BlendRefreshItem.class);
        // Starts as null, so an absent list leaves items null rather than empty.
        ArrayList arrayList = null;
        if (optionalTreeListByHashCode != null) {
            // Copies the list first, then walks the source iterator, passing the setter, the copy
            // and the iterator to ErrorReporter.addTreeItem at each step.
            arrayList = CoroutineUtils.copyToArrayList(optionalTreeListByHashCode);
            Iterator iterator = optionalTreeListByHashCode.iterator();
            while (iterator.hasNext()) {
                ErrorReporter.addTreeItem(treeSetter, arrayList, iterator);
            }
        }
        // Assigns even when the result is null, replacing any list cached earlier.
        this.items = arrayList;
    }

    @Override
    public Map toFieldMapWith(FieldKey fieldKey) {
        return BlendRefreshDataFields.getFieldMapWith(fieldKey, this);
    }

    @Override
    public TreeUpdaterJNI buildTreeUpdaterWith(FieldKey fieldKey) {
        // The updater uses the same FieldKey-specific map that toFieldMapWith returns.
        return GraphQLBooleanReader.createTreeUpdater(this, BlendRefreshDataFields.getFieldMapWith(fieldKey, this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes through TreeParcelable.A01 with true, instead of the GraphQLBooleanReader writer
        // that the other models call.
        TreeParcelable.A01(parcel, this, true);
    }
}
