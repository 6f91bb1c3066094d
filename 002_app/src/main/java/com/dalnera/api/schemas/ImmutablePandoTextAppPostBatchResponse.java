/*
 * Models a batch response whose item list is not read live from the tree but kept in a public
 * field. transformItems, also reached through updateItems, reads the raw list under key 106855379,
 * runs each element through a transformer supplied by the caller and stores the result. Until that
 * happens, getItems returns a shared empty list. The map and updater forms take a context object
 * and are built by ResponseHelpers.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CollectionHelpers;
import X.TimeUtils;
import X.BooleanHelpers;
import X.TreeMapContext;
import X.BatchCreator;
import X.TreeTransformer;
import X.PandoCreator;
import X.TreeItem;
import X.EmptyListHolder;
import X.GraphQLFloatReader;
import X.NullChecks;
import X.ResponseHelpers;
import X.TreeListModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppPostBatchResponse extends TreeListModelBase implements TextAppPostBatchResponseIntf {
    public static final PandoCreator CREATOR = new BatchCreator(2);
    /**
     * This field is null until transformItems runs, and because it is public, code outside the
     * class can also replace it.
     */
    public List items;

    public ImmutablePandoTextAppPostBatchResponse(HybridData hybridData) {
        super(hybridData);
    }

    // Rebuilds the cached item list by passing every raw item through the transformer.
    public final void transformItems(TreeTransformer transformer) {
        NullChecks.checkNotNull(transformer);
        List treeList = readTreeList(106855379, TreeItem.class);
        ArrayList transformed = CollectionHelpers.newArrayListFor(treeList);
        Iterator it = treeList.iterator();
        // The loop only moves forward through transformNext, so that call must take one element
        // from the iterator on each pass or the loop never ends.
        while (it.hasNext()) {
            GraphQLFloatReader.transformNext(transformer, transformed, it);
        }
        // The field is assigned only after the whole list is built, so a transformer that throws
        // leaves the previous cached list in place.
        this.items = transformed;
    }

    @Override
    public final Object getFieldByHash(int i) {
        if (i == 106855379) {
            // This returns the cached, transformed list rather than the raw tree list, so before
            // any transform it is the empty list.
            return getItems();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final List getItems() {
        List list = this.items;
        return list == null ? EmptyListHolder.INSTANCE : list;
    }

    @Override
    public final void updateItems(TreeTransformer transformer) {
        transformItems(transformer);
    }

    @Override
    public final Map toContextMap(TreeMapContext context) {
        return ResponseHelpers.toMap(context, this);
    }

    @Override
    public final TreeUpdaterJNI toContextTreeUpdater(TreeMapContext context) {
        // The context is null-checked here before use, while toContextMap passes it straight to
        // the helper.
        NullChecks.checkNotNull(context);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.buildTreeUpdater(this, ResponseHelpers.toMap(context, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.get(775);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
