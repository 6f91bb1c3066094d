/*
 * Read-only wrapper for call-ad lead-form settings: a string list of questions and five Boolean
 * switches, each fetched by hash from the native tree. LeadGenFieldHelper supplies lookup by hash
 * and the field map. The map also seeds the tree updater, and GraphQLBooleanReader writes the tree
 * to a Parcel.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.LeadGenFieldHelper;
import X.PandoTreeBase;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGLeadGenCallAdsInfoDict extends PandoTreeBase implements IGLeadGenCallAdsInfoDict {
    /**
     * Built by GraphQLFloatReader.newCreator rather than CreatorFactory, with a number that
     * differs from every other class here.
     */
    public static final TreeCreator CREATOR = GraphQLFloatReader.newCreator(21);

    public ImmutablePandoIGLeadGenCallAdsInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getQuestions() {
        // Strings come back as a list with no per-element wrapper class, unlike the tree lists
        // elsewhere in this package.
        return getOptionalStringListByHashCode(-1457540128);
    }

    @Override
    public final Object getFieldValueByHash(int i) {
        return LeadGenFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final Boolean getCallButtonEnabled() {
        // The five flags are boxed Booleans; an if test on one unboxes it and would throw
        // NullPointerException on null.
        return getOptionalBooleanValueByHashCode(-1710415494);
    }

    @Override
    public final Boolean getSmsEnabled() {
        return getOptionalBooleanValueByHashCode(100924477);
    }

    @Override
    public final Boolean getEmailEnabled() {
        return getOptionalBooleanValueByHashCode(796611733);
    }

    @Override
    public final Boolean getAutoDialEnabled() {
        return getOptionalBooleanValueByHashCode(-1187227973);
    }

    @Override
    public final Boolean getConsentRequired() {
        return getOptionalBooleanValueByHashCode(-955829934);
    }

    @Override
    public final Map getFieldMap() {
        return LeadGenFieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.newTreeUpdater(this, LeadGenFieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is a literal here, not an index into StringTable as in the screenshot and
        // eligibility classes.
        return "XDTIGLeadGenCallAdsInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
