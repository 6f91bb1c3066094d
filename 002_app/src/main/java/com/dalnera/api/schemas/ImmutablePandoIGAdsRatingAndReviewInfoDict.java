/*
 * Wraps a native tree of rating and review data. It reads a summary string, a rating histogram and
 * review list as typed child values, plus an optional average rating, review count and has-reviews
 * flag. RatingAndReviewHelper handles key lookup and map conversion. writeToParcel checks its
 * Parcel argument before passing it to ParcelWriter, unlike the classes here that call
 * GraphQLBooleanReader.writeTree.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.FragmentTagKeys;
import X.ConfigUtils;
import X.SchemaCreatorFactory;
import X.TreeCreator;
import X.RatingAndReviewHelper;
import X.ArgumentChecks;
import X.PandoTreeModel;
import X.ParcelWriter;
import X.RatingHistogramTreeValue;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGAdsRatingAndReviewInfoDict extends PandoTreeModel implements IGAdsRatingAndReviewInfoDictIntf {
    public static final TreeCreator CREATOR = SchemaCreatorFactory.create(31);

    @Override
    public final String getReviewSummary() {
        return getStringValueByHashCode(1615269514);
    }

    @Override
    public final Object getFieldValue(int i) {
        return RatingAndReviewHelper.getField(this, i);
    }

    @Override
    public final RatingHistogramTreeValue getRatingHistogram() {
        // The histogram child is found by integer key plus a second key from
        // ConfigUtils.getFieldKey(119), and the result is cast to RatingHistogramTreeValue.
        return (RatingHistogramTreeValue) getTreeValue(364443985, ConfigUtils.getFieldKey(119));
    }

    @Override
    public final List getReviewList() {
        // A new FragmentTagKeys(238) is created on each call and passed as the second argument.
        return getTreeList(-1057513340, new FragmentTagKeys(238));
    }

    @Override
    public final Double getAverageRating() {
        // Average rating, review count and the has-reviews flag all come back boxed; unboxing a
        // null would throw.
        return getOptionalDoubleValueByHashCode(-316741264);
    }

    @Override
    public final Integer getReviewCount() {
        return getOptionalIntValueByHashCode(-807286424);
    }

    @Override
    public final Boolean getHasReviews() {
        return getOptionalBooleanValueByHashCode(-1588561853);
    }

    @Override
    public final Map toMap() {
        return RatingAndReviewHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, RatingAndReviewHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdsRatingAndReviewInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ArgumentChecks.checkNotNull(parcel);
        ParcelWriter.write(parcel, this);
    }

    public ImmutablePandoIGAdsRatingAndReviewInfoDict(HybridData hybridData) {
        super(hybridData);
    }
}
