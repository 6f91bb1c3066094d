/*
 * Exposes rating and review data from a record behind a HybridData handle as
 * AdsIAWRatingAndReviewInfoDictIntf: an average, a count, a label, a visibility flag and a list of
 * review trees, each read by a fixed integer key through the inherited PandoTreeObject lookups.
 * Keyed access and the field map are delegated to AdsIAWRatingAndReviewInfoDictFields, and the
 * tree updater is built from that map. Parceling rejects a null Parcel before PandoParcelWriter
 * runs.
 */
package com.dalnera.api.schemas;

import X.AdsIAWRatingAndReviewInfoDictFields;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.NullChecks;
import X.PandoCreatorFactory;
import X.PandoParcelWriter;
import X.PandoParcelableCreator;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoAdsIAWRatingAndReviewInfoDict extends PandoTreeObject implements AdsIAWRatingAndReviewInfoDictIntf {
    public static final PandoParcelableCreator CREATOR = PandoCreatorFactory.create(3);

    public ImmutablePandoAdsIAWRatingAndReviewInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Double getAverageRating() {
        return getOptionalDoubleValueByHashCode(-316741264);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AdsIAWRatingAndReviewInfoDictFields.getFieldValue(this, i);
    }

    @Override
    public final List getReviews() {
        // Unlike the optional list getters elsewhere, this uses getTreeListByHashCode and names
        // the element type through a FieldKey(217) rather than a class literal.
        return getTreeListByHashCode(-1057513340, new FieldKey(217));
    }

    @Override
    public final Integer getReviewCount() {
        // Count and average are read separately and returned boxed, so callers check each one
        // before unboxing; nothing here checks that they agree.
        return getOptionalIntValueByHashCode(-807286424);
    }

    @Override
    public final String getRatingLabel() {
        return getStringValueByHashCode(-1218051907);
    }

    @Override
    public final Boolean isRatingVisible() {
        // Boxed Boolean from the optional lookup, so treat a null result separately from false
        // when unboxing.
        return getOptionalBooleanValueByHashCode(414389290);
    }

    @Override
    public final Map getFieldMap() {
        return AdsIAWRatingAndReviewInfoDictFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, AdsIAWRatingAndReviewInfoDictFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTAdsIAWRatingAndReviewInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        PandoParcelWriter.write(parcel, this);
    }
}
