/*
 * Exposes a rule set read from a native-backed tree. It holds an active flag, two ratios, a count,
 * a score, three labels and an optional list of child setting trees. Nothing is cached on the Java
 * side, so each getter reads the tree on every call. Field lookup by key and the name-to-value map
 * go to a shared helper, and createUpdater uses that helper's map. getBuilder wraps this instance
 * in a new builder.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.PandoModelBaseAlt;
import X.PushupClientGapRulesBuilder;
import X.PushupClientGapRulesHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoPushupClientGapRulesClientDict extends PandoModelBaseAlt implements PushupClientGapRulesClientDict {
    public static final TreeCreator CREATOR = new IndexedCreator(25);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final PushupClientGapRulesBuilder getBuilder() {
        // A new builder is made on every call and handed this instance. No builder is kept here.
        return new PushupClientGapRulesBuilder(this);
    }

    @Override
    public final Boolean getIsActive() {
        return getOptionalBooleanValueByHashCode(1684297097);
    }

    @Override
    public final Object getFieldValue(int i) {
        return PushupClientGapRulesHelper.getFieldValue(this, i);
    }

    @Override
    public final Double getRatioA() {
        return getOptionalDoubleValueByHashCode(841304681);
    }

    @Override
    public final String getFirstLabel() {
        // The three labels use readStringByHashCode, not the getStringValueByHashCode accessor
        // that other string fields here use. Keep the accessor when editing these getters.
        return readStringByHashCode(-880243409);
    }

    @Override
    public final String getSecondLabel() {
        return readStringByHashCode(-1551648676);
    }

    @Override
    public final Double getRatioB() {
        return getOptionalDoubleValueByHashCode(396493666);
    }

    @Override
    public final String getThirdLabel() {
        return readStringByHashCode(1606477834);
    }

    @Override
    public final Integer getCount() {
        return getOptionalIntValueByHashCode(1450174044);
    }

    @Override
    public final Double getScore() {
        return getOptionalDoubleValueByHashCode(-607183684);
    }

    @Override
    public final List getRules() {
        // Each element is typed as ImmutablePandoUserEngagementBasedInsertionSetting. Since
        // nothing is cached, the list is read from the tree again on each call.
        return getOptionalTreeListByHashCode(-781022901, ImmutablePandoUserEngagementBasedInsertionSetting.class);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeParcel(parcel, this);
    }

    @Override
    public final String getTypeName() {
        return "XDTPushupClientGapRulesClientDict";
    }

    @Override
    public final Map getFieldMap() {
        return PushupClientGapRulesHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        // The helper map is rebuilt for each updater, so it reflects current values.
        return GraphQLBooleanReader.createUpdater(this, PushupClientGapRulesHelper.getFieldMap(this));
    }

    public ImmutablePandoPushupClientGapRulesClientDict(HybridData hybridData) {
        super(hybridData);
    }
}
