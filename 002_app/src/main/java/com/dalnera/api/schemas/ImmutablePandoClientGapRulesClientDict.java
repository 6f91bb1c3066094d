/*
 * Read-only view of client gap rules that live in a native tree. Four getters return nested rule
 * objects, each wrapped in the ImmutablePando class passed to getTreeValueByHashCode.
 * getAndAggregators returns an optional list of ImmutablePandoAndAggregatorClientDict trees. The
 * remaining getters read scalar fields by fixed integer keys: mostly boxed Integers, plus one
 * Double, two Booleans and one string read through getStringField. Generic field access, map
 * conversion and tree-updater creation are handed to ClientGapRulesHelpers, and parceling writes
 * the whole tree through GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.ClientGapRulesHelpers;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.ParcelCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoClientGapRulesClientDict extends BaseTreeModel implements ClientGapRulesClientDictIntf {
    public static final ParcelCreator CREATOR = new IndexedCreator(48);

    @Override
    public Object getFieldValue(int i) {
        return ClientGapRulesHelpers.getFieldValue(this, i);
    }

    @Override
    public Map toFieldMap() {
        return ClientGapRulesHelpers.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is fed the same map that toFieldMap returns.
        return GraphQLBooleanReader.toTreeUpdater(this, ClientGapRulesHelpers.toFieldMap(this));
    }

    public ImmutablePandoClientGapRulesClientDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public AdsAutoscrollTriggerRulesClientDict getAdsAutoscrollTriggerRules() {
        // The class argument chooses the wrapper type built for the nested subtree. If it
        // disagrees with the cast on the left, the cast throws a ClassCastException.
        return (AdsAutoscrollTriggerRulesClientDict) getTreeValueByHashCode(143234716, ImmutablePandoAdsAutoscrollTriggerRulesClientDict.class);
    }

    @Override
    public List getAndAggregators() {
        // This field is a list rather than a single tree. It is read with the optional list
        // reader, and each element is wrapped as ImmutablePandoAndAggregatorClientDict.
        return getOptionalTreeListByHashCode(99612, ImmutablePandoAndAggregatorClientDict.class);
    }

    @Override
    public CommonCurrencyInsertionRule getCommonCurrencyInsertionRule() {
        return (CommonCurrencyInsertionRule) getTreeValueByHashCode(-2075619802, ImmutablePandoCommonCurrencyInsertionRule.class);
    }

    @Override
    public PushupClientGapRulesClientDict getPushupGapRules() {
        return (PushupClientGapRulesClientDict) getTreeValueByHashCode(-1201547431, ImmutablePandoPushupClientGapRulesClientDict.class);
    }

    @Override
    public TimeBasedInsertionGapHpRulesClientDict getTimeBasedInsertionGapRules() {
        return (TimeBasedInsertionGapHpRulesClientDict) getTreeValueByHashCode(-1868312553, ImmutablePandoTimeBasedInsertionGapHpRulesClientDict.class);
    }

    @Override
    public Integer getGapCountLimit() {
        // This getter and the count, retry, index and timing getters below all follow one pattern:
        // one optional int read per fixed key, with no range check or default applied in this
        // class.
        return getOptionalIntValueByHashCode(-1015241329);
    }

    @Override
    public Integer getGapMaxDuration() {
        return getOptionalIntValueByHashCode(1450174044);
    }

    @Override
    public Integer getGapOffset() {
        return getOptionalIntValueByHashCode(-877316797);
    }

    @Override
    public Integer getGapRetryCount() {
        return getOptionalIntValueByHashCode(364593787);
    }

    @Override
    public Integer getGapRetryLimit() {
        return getOptionalIntValueByHashCode(491153610);
    }

    @Override
    public Integer getGapStartIndex() {
        return getOptionalIntValueByHashCode(1189631779);
    }

    @Override
    public Integer getGapWeight() {
        return getOptionalIntValueByHashCode(-1355347940);
    }

    @Override
    public Integer getMaxGapCount() {
        return getOptionalIntValueByHashCode(691009648);
    }

    @Override
    public Integer getMinGapCount() {
        return getOptionalIntValueByHashCode(1083575266);
    }

    @Override
    public Integer getGapEndIndex() {
        return getOptionalIntValueByHashCode(-1440277513);
    }

    @Override
    public Integer getGapPadding() {
        return getOptionalIntValueByHashCode(1709232679);
    }

    @Override
    public Integer getGapPriority() {
        return getOptionalIntValueByHashCode(1558741194);
    }

    @Override
    public Integer getGapSpacing() {
        return getOptionalIntValueByHashCode(1540828952);
    }

    @Override
    public Integer getGapThreshold() {
        return getOptionalIntValueByHashCode(987198673);
    }

    @Override
    public Integer getGapTimeoutMillis() {
        // Milliseconds and seconds are separate keys, and nothing in this class converts one into
        // the other.
        return getOptionalIntValueByHashCode(1642560535);
    }

    @Override
    public Integer getGapTimeoutSeconds() {
        return getOptionalIntValueByHashCode(1800745576);
    }

    @Override
    public Integer getGapMinDuration() {
        return getOptionalIntValueByHashCode(-604529053);
    }

    @Override
    public Integer getPushupGapLimit() {
        return getOptionalIntValueByHashCode(826692981);
    }

    @Override
    public Double getGapScale() {
        // This is the only floating-point field in this class, read with the optional double
        // reader.
        return getOptionalDoubleValueByHashCode(776480260);
    }

    @Override
    public Integer getPushupGapWindow() {
        return getOptionalIntValueByHashCode(-386404958);
    }

    @Override
    public Boolean isGapEnabled() {
        // The boolean flags are read with the optional boolean reader and returned boxed.
        return getOptionalBooleanValueByHashCode(-1846302201);
    }

    @Override
    public Boolean isGapReversed() {
        return getOptionalBooleanValueByHashCode(-174861114);
    }

    @Override
    public String getPushupGapLabel() {
        // This field is read with getStringField, not getStringValueByHashCode like the keyed
        // string getters in the other models.
        return getStringField(1552490240);
    }

    @Override
    public String getTypeName() {
        return "XDTClientGapRulesClientDict";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
