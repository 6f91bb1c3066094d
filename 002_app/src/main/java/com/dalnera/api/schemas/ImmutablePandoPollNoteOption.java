/*
 * Models one poll option from a native tree: its text, key, optional vote count and an optional
 * list of PollOptionItem trees. The list is copied on demand: makeMutableCopy reads straight from
 * the tree, copies each item into a new list and stores it in options, and after that
 * getOptionList returns that list instead of the tree's. A missing list stays null on both paths.
 * Field lookup and map building go through PollNoteOptionHelpers, and the map takes a FieldKey for
 * context.
 */
package com.dalnera.api.schemas;

import X.BaseOptionTreeModel;
import X.CoroutineUtils;
import X.ErrorReporter;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.NullChecks;
import X.PollNoteOptionHelpers;
import X.PollOptionItem;
import X.TreeCreator;
import X.TreeCreators;
import X.TreeMutationContext;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoPollNoteOption extends BaseOptionTreeModel implements PollNoteOption {
    public static final TreeCreator CREATOR = TreeCreators.create(63);
    /**
     * Null before makeMutableCopy and also after it when the tree has no list, so a null here does
     * not show whether a copy was made.
     */
    public List options;

    public ImmutablePandoPollNoteOption(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getField(int i) {
        return PollNoteOptionHelpers.getField(this, i);
    }

    @Override
    public String getOptionText() {
        return getStringFieldValue(1845434661);
    }

    @Override
    public String getOptionKey() {
        return getStringValueByHashCode(-358451529);
    }

    @Override
    public Integer getOptionVotes() {
        // Null when no vote count is stored in the tree.
        return getOptionalIntValueByHashCode(2082975610);
    }

    @Override
    public List getOptionList() {
        List list = this.options;
        // Without a cached copy the tree is read, and because the list is optional the result can
        // still be null.
        return list == null ? getOptionalTreeListByHashCode(-1028324049, PollOptionItem.class) : list;
    }

    @Override
    public void makeMutableCopy(TreeMutationContext treeMutationContext) {
        NullChecks.checkNotNull(treeMutationContext);
        // Reads the tree directly rather than through getOptionList, so a repeated call copies
        // from the tree again and replaces any earlier copy along with its edits.
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(-1028324049, PollOptionItem.class);
        ArrayList arrayList;
        // An absent list leaves options null rather than empty, so getOptionList still gives null
        // for that case.
        if (optionalTreeListByHashCode != null) {
            arrayList = CoroutineUtils.copyList(optionalTreeListByHashCode);
            Iterator iterator = optionalTreeListByHashCode.iterator();
            while (iterator.hasNext()) {
                // The loop never calls next itself, so ErrorReporter.copyOptionalItem is what
                // moves the iterator forward while it fills arrayList.
                ErrorReporter.copyOptionalItem(treeMutationContext, arrayList, iterator);
            }
        } else {
            arrayList = null;
        }
        this.options = arrayList;
    }

    @Override
    public Map toMapWithContext(FieldKey fieldKey) {
        return PollNoteOptionHelpers.getMapWithContext(fieldKey, this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdaterWithContext(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, PollNoteOptionHelpers.getMapWithContext(fieldKey, this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTPollNoteOption";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
