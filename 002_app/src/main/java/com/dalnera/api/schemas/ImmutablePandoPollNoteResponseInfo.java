/*
 * Holds a poll's responses from a native tree: an optional list of ImmutablePandoPollNoteOption
 * trees and a plain list of response ids. makeMutableCopy fills the options field with a copied
 * item list, and getResponseItems prefers that copy to the tree. getField accepts exactly two keys
 * and throws for any other. Map and updater building go through PollNoteResponseInfoHelpers with a
 * FieldKey.
 */
package com.dalnera.api.schemas;

import X.BaseOptionTreeModel;
import X.CoroutineUtils;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.IteratorHelpers;
import X.NullChecks;
import X.PollNoteResponseInfoHelpers;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeCreators;
import X.TreeMutationContext;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoPollNoteResponseInfo extends BaseOptionTreeModel implements PollNoteResponseInfo {
    public static final TreeCreator CREATOR = TreeCreators.create(64);
    /**
     * Cache for the response items only; the response ids are always read from the tree.
     */
    public List options;

    public ImmutablePandoPollNoteResponseInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getField(int i) {
        // The ids key returns getResponseIds, the items key returns getResponseItems, and any
        // other key is thrown as an illegal-field exception.
        if (i != -1774611168) {
            if (i != -1249474914) {
                throw TimeUtils.illegalFieldException(i);
            }
            return getResponseItems();
        }
        return getResponseIds();
    }

    @Override
    public List getResponseItems() {
        List list = this.options;
        return list == null ? getOptionalTreeListByHashCode(-1249474914, ImmutablePandoPollNoteOption.class) : list;
    }

    @Override
    public List getResponseIds() {
        return getListFieldValue(-1774611168);
    }

    @Override
    public void makeMutableCopy(TreeMutationContext treeMutationContext) {
        NullChecks.checkNotNull(treeMutationContext);
        ArrayList arrayList;
        // Goes through getResponseItems, so after a first copy a later call copies the cached list
        // rather than the tree's.
        List responseItems = getResponseItems();
        // A null item list leaves options null, so getResponseItems goes back to reading the tree.
        if (responseItems != null) {
            arrayList = CoroutineUtils.copyList(responseItems);
            Iterator iterator = responseItems.iterator();
            while (iterator.hasNext()) {
                // The loop never calls next itself, so IteratorHelpers.copyItem is what moves the
                // iterator forward.
                IteratorHelpers.copyItem(treeMutationContext, arrayList, iterator);
            }
        } else {
            arrayList = null;
        }
        this.options = arrayList;
    }

    @Override
    public Map toMapWithContext(FieldKey fieldKey) {
        return PollNoteResponseInfoHelpers.getMapWithContext(fieldKey, this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdaterWithContext(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, PollNoteResponseInfoHelpers.getMapWithContext(fieldKey, this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTPollNoteResponseInfo";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
