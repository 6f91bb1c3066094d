/*
 * Holds a response model with two fields, a list of media items and a single nested tree item,
 * filled from a tree source instead of read lazily. populateFromTree is the only code here that
 * assigns mediaList and mediaTree, so the getters and getFieldValue return null for both until it
 * has run. getFieldValue maps the two field hash codes onto those getters. toMap, getTreeUpdater
 * and writeToParcel hand the whole object to shared helpers.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ErrorReporter;
import X.FieldKey;
import X.GraphUserItem;
import X.CreatorFactory;
import X.NuxMediaResponseFields;
import X.TreeSource;
import X.ParcelableCreator;
import X.ImmutablePandoNuxMedia;
import X.Preconditions;
import X.PandoTreeModel;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoNuxMediaResponse extends PandoTreeModel implements NuxMediaResponseIntf {
    /**
     * Android's Parcel mechanism finds the creator through this public static field named CREATOR,
     * so the field must keep that name and those modifiers.
     */
    public static final ParcelableCreator CREATOR = CreatorFactory.createCreator(56);
    public List mediaList;
    public GraphUserItem mediaTree;

    public ImmutablePandoNuxMediaResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == 3599307) {
            return getMediaTree();
        }
        if (i == 106855379) {
            return getMediaList();
        }
        // Any hash code other than the two above is rejected with the exception TimeUtils builds,
        // so a new field needs its own branch here.
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final List getMediaList() {
        return this.mediaList;
    }

    @Override
    public final GraphUserItem getMediaTree() {
        return this.mediaTree;
    }

    @Override
    public final void populateFromTree(TreeSource treeSource) {
        Preconditions.checkNotNull(treeSource);
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(106855379, ImmutablePandoNuxMedia.class);
        // A null list from the tree leaves mediaList null instead of empty; otherwise the copy,
        // not the tree's own collection, is what the loop passes on and what gets stored.
        ArrayList arrayList = optionalTreeListByHashCode != null ? CoroutineUtils.copyToArrayList(optionalTreeListByHashCode) : null;
        if (optionalTreeListByHashCode != null) {
            Iterator iterator = optionalTreeListByHashCode.iterator();
            // The loop body never calls next(), so each addTreeItem call has to consume one
            // element for the loop to end.
            while (iterator.hasNext()) {
                ErrorReporter.addTreeItem(treeSource, arrayList, iterator);
            }
        }
        this.mediaList = arrayList;
        // The nested item is read only after the list has been handled, and readTreeField receives
        // this model together with the same tree source.
        this.mediaTree = ErrorReporter.readTreeField(this, treeSource, 3599307);
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        return NuxMediaResponseFields.buildMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        return GraphQLBooleanReader.createTreeUpdater(this, NuxMediaResponseFields.buildMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTNuxMediaResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        ParcelWriter.write(parcel, this);
    }
}
