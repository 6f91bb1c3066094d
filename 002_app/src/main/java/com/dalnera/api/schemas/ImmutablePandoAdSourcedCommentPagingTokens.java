/*
 * Reads two token strings and a boolean flag from a record behind a HybridData handle, each
 * fetched by a fixed integer key through the inherited PandoTreeObject lookups, and exposes them
 * as AdSourcedCommentPagingTokens. Keyed access and the field map go through
 * AdSourcedCommentPagingTokensFields, and tree updates are built from that same map.
 */
package com.dalnera.api.schemas;

import X.AdSourcedCommentPagingTokensFields;
import X.GraphQLBooleanReader;
import X.NullChecks;
import X.PandoCreatorFactory;
import X.PandoParcelWriter;
import X.PandoParcelableCreator;
import X.PandoTreeObject;
import X.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAdSourcedCommentPagingTokens extends PandoTreeObject implements AdSourcedCommentPagingTokens {
    /**
     * The creator comes from PandoCreatorFactory.create rather than a direct constructor; Android
     * needs this public static CREATOR field to read the object back from a Parcel.
     */
    public static final PandoParcelableCreator CREATOR = PandoCreatorFactory.create(2);

    public ImmutablePandoAdSourcedCommentPagingTokens(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AdSourcedCommentPagingTokensFields.getFieldValue(this, i);
    }

    @Override
    public final String getNextToken() {
        return getStringValueByHashCode(497130182);
    }

    @Override
    public final String getPreviousToken() {
        return getStringValueByHashCode(28903346);
    }

    @Override
    public final boolean hasMore() {
        // Returns a primitive boolean, unlike the boxed optional getters in sibling classes, so
        // callers have no null case to handle.
        return getBooleanValueByHashCode(140636634);
    }

    @Override
    public final Map getFieldMap() {
        return AdSourcedCommentPagingTokensFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, AdSourcedCommentPagingTokensFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from StringTable by index rather than a literal, so changing the
        // index changes the name reported for this record.
        return StringTable.get(80);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        PandoParcelWriter.write(parcel, this);
    }
}
