/*
 * Presents a native tree node for an ad snippet, with three optional integers, a string label and
 * two nested info trees. Scalars are read by fixed integer key. The nested trees are fetched by
 * key together with a field name from GraphQLHelpers, then cast to their interface types.
 * getFieldValue, toMap and toTreeUpdater all defer to ReelsAdSnippetFields, which decides the
 * exported fields.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.GraphQLHelpers;
import shared.PandoParcelableCreator;
import shared.ReelsAdSnippetFields;
import shared.ReelsAdSnippetPrimaryInfoDict;
import shared.ReelsAdSnippetSecondaryInfoDict;
import shared.TreeCreator;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoReelsAdSnippetInfoDict extends TreeModel implements ReelsAdSnippetInfoDict {
    public static final PandoParcelableCreator CREATOR = new TreeCreator(35);

    public ImmutablePandoReelsAdSnippetInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ReelsAdSnippetFields.getFieldValue(this, i);
    }

    @Override
    public final Integer getCount1() {
        return getOptionalIntValueByHashCode(421050507);
    }

    @Override
    public final String getLabel() {
        // The same key is read as an ImageUrl in ImmutablePandoReelToastAPI; here it is read as a
        // plain String.
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final Integer getCount2() {
        return getOptionalIntValueByHashCode(-1773565470);
    }

    @Override
    public final Integer getCount3() {
        return getOptionalIntValueByHashCode(1952883039);
    }

    @Override
    public final ReelsAdSnippetPrimaryInfoDict getPrimaryInfo() {
        // Unlike sibling classes, which pass an implementation class, this lookup passes a name
        // fetched from GraphQLHelpers by index (229 here, 230 below). The cast throws
        // ClassCastException if the returned object does not implement
        // ReelsAdSnippetPrimaryInfoDict.
        return (ReelsAdSnippetPrimaryInfoDict) getTreeValueByHashCodeAndName(209071466, GraphQLHelpers.getFieldName(229));
    }

    @Override
    public final ReelsAdSnippetSecondaryInfoDict getSecondaryInfo() {
        return (ReelsAdSnippetSecondaryInfoDict) getTreeValueByHashCodeAndName(-718179134, GraphQLHelpers.getFieldName(230));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Map toMap() {
        return ReelsAdSnippetFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI's class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.toTreeUpdater(this, ReelsAdSnippetFields.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsAdSnippetInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
