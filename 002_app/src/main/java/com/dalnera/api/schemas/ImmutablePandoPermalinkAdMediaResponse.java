/*
 * Wraps a native response tree that holds a list of thread trees and a more-available flag.
 * getThreads returns the threads field once makeMutableCopy has filled it and reads the tree
 * before that, so edits to the list only show through getThreads after a copy is made. getField
 * routes two keys to the getters and rejects any other key. Map and updater building go through
 * PermalinkAdMediaResponseHelpers with a FieldKey the caller supplies.
 */
package com.dalnera.api.schemas;

import X.BaseListTreeModel;
import X.CoroutineUtils;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.IteratorHelpers;
import X.NullChecks;
import X.PermalinkAdMediaResponseHelpers;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeCreators;
import X.TreeMutationContext;
import X.TreeParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoPermalinkAdMediaResponse extends BaseListTreeModel implements PermalinkAdMediaResponseIntf {
    public static final TreeCreator CREATOR = TreeCreators.create(62);
    /**
     * Null until makeMutableCopy fills it; once set, getThreads returns it in place of the tree's
     * list.
     */
    public List threads;

    public ImmutablePandoPermalinkAdMediaResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getField(int i) {
        // Only the two keys read by getThreads and isMoreAvailable are accepted; any other value
        // ends in the exception built by TimeUtils.illegalFieldException.
        if (i != -1390592136) {
            if (i != 600787369) {
                throw TimeUtils.illegalFieldException(i);
            }
            return Boolean.valueOf(isMoreAvailable());
        }
        return getThreads();
    }

    @Override
    public List getThreads() {
        List list = this.threads;
        return list == null ? getTreeListFieldValue(-1390592136, ImmutablePandoThread.class) : list;
    }

    @Override
    public boolean isMoreAvailable() {
        return getBooleanValueByHashCode(600787369);
    }

    @Override
    public void makeMutableCopy(TreeMutationContext treeMutationContext) {
        NullChecks.checkNotNull(treeMutationContext);
        // Uses getThreads before the field is reassigned, so a second call copies the list cached
        // by the first call, not the tree's list.
        List list = getThreads();
        ArrayList copyList = CoroutineUtils.copyList(list);
        Iterator iterator = list.iterator();
        // The loop never calls next itself, so IteratorHelpers.copyItem is what moves the iterator
        // forward while it fills the copy.
        while (iterator.hasNext()) {
            IteratorHelpers.copyItem(treeMutationContext, copyList, iterator);
        }
        this.threads = copyList;
    }

    @Override
    public Map toMapWithContext(FieldKey fieldKey) {
        return PermalinkAdMediaResponseHelpers.getMapWithContext(fieldKey, this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdaterWithContext(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, PermalinkAdMediaResponseHelpers.getMapWithContext(fieldKey, this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTPermalinkAdMediaResponse";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // Parceling here goes through TreeParcelWriter rather than the TreeParcelable call used by
        // the paging and phrase models.
        TreeParcelWriter.write(parcel, this);
    }
}
