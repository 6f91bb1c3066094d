/*
 * Wraps a paged connection of preview edges held in a native-backed tree, and exposes an edge list
 * and page info. Edges are read lazily from the tree by field hash until resolve runs. After that,
 * the resolved copy stored in the edges field is served instead. Page info is never cached and is
 * read from the tree on every call. toFieldMap and createTreeUpdater both take their field map
 * from TreeFieldMaps.buildFieldMap, and parceling is handed to GraphQLBooleanReader.
 */
package com.dalnera.feed.media;

import shared.CoroutineUtils;
import shared.FieldKey;
import shared.IteratorHelpers;
import shared.Preconditions;
import shared.ResolveContext;
import shared.StringTable;
import shared.TimeUtils;
import shared.TreeCreator;
import shared.TreeFieldMaps;
import shared.TreeModel;
import shared.GraphQLBooleanReader;
import shared.CreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoPageInfo;
import com.dalnera.api.schemas.PageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppAMAPreviewConnection extends TreeModel implements TextAppAMAPreviewConnection {
    /**
     * Static creator paired with writeToParcel, following the Parcelable convention of a public
     * static CREATOR field.
     */
    public static final TreeCreator CREATOR = CreatorFactory.createCreator(44);
    /**
     * Null until resolve stores its resolved copy; while it is null, getEdges reads the list from
     * the tree on each call.
     */
    public List edges;

    public ImmutablePandoTextAppAMAPreviewConnection(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getEdges() {
        List list = this.edges;
        return list == null ? getOptionalTreeListByHashCode(96356950, ImmutablePandoTextAppAMAPreviewEdge.class) : list;
    }

    // Returns the field value for the given field-name hash.
    @Override
    public final Object getFieldByHash(int i) {
        // Hash 96356950 maps to edges and 883555422 to page info; for example, 883555422 fails the
        // first test, passes the second and returns getPageInfo(), while any other hash throws
        // what TimeUtils.unknownHash builds.
        if (i != 96356950) {
            if (i != 883555422) {
                throw TimeUtils.unknownHash(i);
            }
            return getPageInfo();
        }
        return getEdges();
    }

    @Override
    public final PageInfo getPageInfo() {
        return (PageInfo) getTreeValueByHashCode(883555422, ImmutablePandoPageInfo.class);
    }

    @Override
    public final void resolve(ResolveContext resolveContext) {
        Preconditions.checkNotNull(resolveContext);
        List edges = getEdges();
        ArrayList arrayList = null;
        if (edges != null) {
            // The original list drives the iteration while the copy is handed to resolveNext
            // beside it; the copy, not the original, is what gets cached below.
            arrayList = CoroutineUtils.copyList(edges);
            Iterator it = edges.iterator();
            while (it.hasNext()) {
                IteratorHelpers.resolveNext(resolveContext, arrayList, it);
            }
        }
        // When the tree has no edges this stores null, so later getEdges calls keep falling back
        // to the tree.
        this.edges = arrayList;
    }

    @Override
    public final Map toFieldMap(FieldKey fieldKey) {
        return TreeFieldMaps.buildFieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createUpdater(this, TreeFieldMaps.buildFieldMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        // Parcelable flag value 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.lookup(408);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
