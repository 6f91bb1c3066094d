/*
 * Holds two optional lists of nested trees, communities and topics, each read from a native tree
 * by hash key. resolve walks the community list and stores a resolved list in the public field,
 * which getCommunityList returns in preference to the tree. Topics are never resolved or cached.
 * getFieldValue sends the two known keys to those getters, and the helper builds the map used both
 * by buildMap and by the tree updater.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.IteratorHelpers;
import X.FieldKey;
import X.ModelResolver;
import X.TreeCreator;
import X.NullChecks;
import X.TreeCreatorFactory;
import X.StitchedCommunitiesHelper;
import X.TreeModelBaseWithCache;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppStitchedCommunities extends TreeModelBaseWithCache implements TextAppStitchedCommunities {
    public static final TreeCreator CREATOR = TreeCreatorFactory.create(41);
    /**
     * Null until resolve sees a community list; when the tree has none, resolve leaves it null.
     */
    public List communities;

    public ImmutablePandoTextAppStitchedCommunities(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getCommunityList() {
        List list = this.communities;
        if (list == null) {
            return getOptionalTreeListByHashCode(-885478841, ImmutablePandoTextAppStitchedCommunity.class);
        }
        return list;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Any key other than the community and topic keys throws from
        // TimeUtils.unknownFieldException.
        if (i != -885478841) {
            if (i != -868034268) {
                throw TimeUtils.unknownFieldException(i);
            }
            return getTopicList();
        }
        return getCommunityList();
    }

    @Override
    public final List getTopicList() {
        // Read from the tree on every call; resolve does not touch this list.
        return getOptionalTreeListByHashCode(-868034268, ImmutablePandoTextAppStitchedTopic.class);
    }

    @Override
    public final void resolve(ModelResolver modelResolver) {
        ArrayList arrayList;
        NullChecks.checkNotNull(modelResolver);
        List communityList = getCommunityList();
        if (communityList != null) {
            // The list from copyList is passed to every resolveNext call and is the one that gets
            // cached, while the loop iterates the original list.
            arrayList = CoroutineUtils.copyList(communityList);
            Iterator it = communityList.iterator();
            // The loop never calls next itself, so it ends only because resolveNext advances the
            // iterator.
            while (it.hasNext()) {
                IteratorHelpers.resolveNext(modelResolver, arrayList, it);
            }
        } else {
            arrayList = null;
        }
        this.communities = arrayList;
    }

    @Override
    public final Map buildMap(FieldKey fieldKey) {
        return StitchedCommunitiesHelper.buildFieldMapWith(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdaterWith(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, StitchedCommunitiesHelper.buildFieldMapWith(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppStitchedCommunities";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
