/*
 * Wraps a search trends response: a required query string and a list of trend threads.
 * resolveFields resolves every trend and caches the list, and getTrends returns that cache once
 * set. Index lookup is handled inline for the two known hash codes. Field maps and updaters are
 * keyed by FieldKey through SearchTrendsHelper.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.IteratorHelpers;
import X.FieldKey;
import X.ModelCreatorFactory;
import X.SearchTrendsHelper;
import X.TreeResolver;
import X.TreeCreator;
import X.TreeModelListBase;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppSearchTrendsResponse extends TreeModelListBase implements TextAppSearchTrendsResponse {
    public static final TreeCreator CREATOR = ModelCreatorFactory.create(30);
    /**
     * Stays null until resolveFields runs; until then getTrends reads the tree on each call.
     */
    public List cachedTrends;

    public ImmutablePandoTextAppSearchTrendsResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getQuery() {
        return requireStringValueByHashCode(-297021103);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // Index -2086603283 maps to getTrends and -297021103 to getQuery, the same hash codes
        // those getters read. Any other int, for example 0, falls through to the
        // TimeUtils.fieldNotFound throw.
        if (i != -2086603283) {
            if (i != -297021103) {
                throw TimeUtils.fieldNotFound(i);
            }
            return getQuery();
        }
        return getTrends();
    }

    @Override
    public final List getTrends() {
        List list = this.cachedTrends;
        // Trend items are typed as ImmutablePandoTextAppNullstatePopularKeywordThread.
        return list == null ? getTreeListByHashCode(-2086603283, ImmutablePandoTextAppNullstatePopularKeywordThread.class) : list;
    }

    @Override
    public final void resolveFields(TreeResolver treeResolver) {
        // Going through getTrends means a second call resolves the cached list again rather than
        // the tree list.
        List trends = getTrends();
        ArrayList resolvedTrends = CoroutineUtils.newArrayList(trends);
        Iterator it = trends.iterator();
        while (it.hasNext()) {
            // Each call is expected to take the next trend from the iterator and add its resolved
            // form to resolvedTrends.
            IteratorHelpers.resolveNextInto(treeResolver, resolvedTrends, it);
        }
        // Assigned only after the loop finishes, so a throw during resolution leaves the previous
        // cache in place.
        this.cachedTrends = resolvedTrends;
    }

    @Override
    public final Map getFieldMapFor(FieldKey fieldKey) {
        return SearchTrendsHelper.getFieldMapFor(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdaterFor(FieldKey fieldKey) {
        // Wraps the FieldKey-specific helper map with GraphQLBooleanReader.newTreeUpdater instead
        // of constructing TreeUpdaterJNI directly.
        return GraphQLBooleanReader.newTreeUpdater(this, SearchTrendsHelper.getFieldMapFor(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from the shared string table.
        return StringTable.get(780);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelWriter.write(parcel, this);
    }
}
