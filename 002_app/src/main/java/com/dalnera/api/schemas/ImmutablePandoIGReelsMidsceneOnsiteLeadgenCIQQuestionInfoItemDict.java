/*
 * Exposes four string fields of a native-backed record, and each getter reads its field by a fixed
 * integer key through the inherited getStringValueByHashCode. Generic key lookup and map
 * conversion go to QuestionInfoItemHelper. toTreeUpdater is seeded with that same helper map, so
 * adding a field touches the helper as well as the getters here. Writing to a Parcel goes through
 * BooleanHelpers.writeTree.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.GraphQLFloatReader;
import shared.PandoBaseDict;
import shared.ParcelCreator;
import shared.QuestionInfoItemHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDict extends PandoBaseDict implements IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDict {
    /**
     * Android Parcel code looks up a public static field named CREATOR. Here it comes from
     * GraphQLFloatReader with argument 2, not from ParcelDictCreator like the other non-tooltip
     * classes.
     */
    public static final ParcelCreator CREATOR = GraphQLFloatReader.newParcelCreator(2);

    @Override
    public final String getAnswerText() {
        return getStringValueByHashCode(576861023);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(-1927005363);
    }

    @Override
    public final String getPlaceholderText() {
        return getStringValueByHashCode(-1875657537);
    }

    @Override
    public final String getQuestionText() {
        return getStringValueByHashCode(1265525146);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        // There is no local switch here, so QuestionInfoItemHelper decides which keys are accepted
        // and what happens on an unknown key.
        return QuestionInfoItemHelper.getValue(this, i);
    }

    @Override
    public final Map toMap() {
        return QuestionInfoItemHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater starts from the same map toMap returns, so the two outputs cannot drift
        // apart.
        return BooleanHelpers.createTreeUpdater(this, QuestionInfoItemHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDict";
    }

    public ImmutablePandoIGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
