/*
 * Exposes a count and a summary object from a record behind a HybridData handle as
 * AdSourcedCommentSocialProof. Unlike most sibling classes, it resolves keyed field access itself
 * instead of delegating to a Fields class. The field map and tree updater still come from
 * AdSourcedCommentSocialProofFields. It is the object returned by
 * ImmutablePandoAdSourcedCommentAuthor.getSocialProof.
 */
package com.dalnera.api.schemas;

import X.AdSourcedCommentSocialProofFields;
import X.FieldErrors;
import X.GraphQLBooleanReader;
import X.NullChecks;
import X.PandoCommentCreator;
import X.PandoParcelWriter;
import X.PandoParcelableCreator;
import X.PandoTreeObject;
import X.ProofSummary;
import X.ValueConverter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAdSourcedCommentSocialProof extends PandoTreeObject implements AdSourcedCommentSocialProof {
    public static final PandoParcelableCreator CREATOR = new PandoCommentCreator(2);

    public ImmutablePandoAdSourcedCommentSocialProof(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Dispatches on the same keys the getters read: getFieldValue(3575610) returns
     * getProofSummary(), getFieldValue(94851343) returns the count boxed, and any other key, such
     * as 0, throws the exception from FieldErrors.unknownFieldException. A new field needs a
     * branch here as well as a getter.
     */
    @Override
    public final Object getFieldValue(int i) {
        if (i == 3575610) {
            return getProofSummary();
        }
        if (i == 94851343) {
            // getCount returns a primitive int, so it is boxed to fit the Object return type.
            return Integer.valueOf(getCount());
        }
        throw FieldErrors.unknownFieldException(i);
    }

    @Override
    public final Map getFieldMap() {
        return AdSourcedCommentSocialProofFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, AdSourcedCommentSocialProofFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getCount() {
        return getIntValueByHashCode(94851343);
    }

    @Override
    public final String getTypeName() {
        return "XDTAdSourcedCommentSocialProof";
    }

    @Override
    public final ProofSummary getProofSummary() {
        // The raw value passes through a fresh ValueConverter(5) and is cast to ProofSummary, so a
        // converter returning another type makes the cast throw.
        return (ProofSummary) new ValueConverter(5).invoke(getObjectValueByHashCode(3575610));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        PandoParcelWriter.write(parcel, this);
    }
}
