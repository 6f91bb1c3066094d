/*
 * Holds a list of search results, each materialized as ImmutablePandoHighProfileSearchItem, on a
 * PandoSearchModel base. populateFields delegates to populateSearchResults, which copies the list
 * element by element through a TreeReader and caches the copy. getSearchResults returns that
 * cache, or reads the tree while the cache is null. The map seeded from the FieldKey gets the list
 * under high_profile_search_results, and toTreeUpdaterWithParams reuses that map.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.ErrorResultFactory;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.IteratorHelpers;
import X.ModelCreator;
import X.NullChecks;
import X.PandoSearchModel;
import X.StringTable;
import X.TimeUtils;
import X.TreeReader;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoHighProfileSearchResponse extends PandoSearchModel implements HighProfileSearchResponse {
    public static final ModelCreator CREATOR = CreatorFactory.create(29);
    /**
     * Cached copy; while it is null, getSearchResults goes back to the tree.
     */
    public List searchResults;

    public ImmutablePandoHighProfileSearchResponse(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Public, so it can be called directly as well as through populateFields; it needs a non-null
     * reader.
     */
    public final void populateSearchResults(TreeReader treeReader) {
        NullChecks.checkNotNull(treeReader);
        // Read through the getter, so a second call copies the cached list rather than reading the
        // tree again.
        List searchResults2 = getSearchResults();
        ArrayList copyList;
        if (searchResults2 != null) {
            copyList = CoroutineUtils.copyList(searchResults2);
            Iterator it = searchResults2.iterator();
            while (it.hasNext()) {
                // The loop body does not call next, so copyTreeElement has to advance the iterator
                // for the loop to end.
                IteratorHelpers.copyTreeElement(treeReader, copyList, it);
            }
        } else {
            copyList = null;
        }
        // Null when the tree has no list, which keeps the getter's tree fallback in place.
        this.searchResults = copyList;
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == 1146759410) {
            return getSearchResults();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final List getSearchResults() {
        List list = this.searchResults;
        // Before populateFields, each call reads the tree; after it, the cached copy is returned
        // while it is non-null.
        return list == null ? getOptionalTreeListByHashCode(1146759410, ImmutablePandoHighProfileSearchItem.class) : list;
    }

    @Override
    public final void populateFields(TreeReader treeReader) {
        populateSearchResults(treeReader);
    }

    @Override
    public final Map toMapWithParams(FieldKey fieldKey) {
        LinkedHashMap newEntryMap = ErrorResultFactory.newEntryMap(fieldKey);
        // The list stored is whatever getSearchResults returns at that moment, cached copy or tree
        // read.
        return GraphQLFloatReader.putTreeList(fieldKey, "high_profile_search_results", getSearchResults(), newEntryMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdaterWithParams(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Calls toMapWithParams after the key null check, so the map and the updater share one
        // build path.
        return GraphQLBooleanReader.createTreeUpdater(this, toMapWithParams(fieldKey));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.get(729);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fails fast on a null parcel before it is handed to TreeParcelable.A01.
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
