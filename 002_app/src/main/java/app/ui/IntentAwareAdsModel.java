/*
 * Holds intent-aware ads info and a list of ads items. It exposes them through typed getters,
 * through lookup by numeric field id, and as a map built by MultiAdsMediaMapper. equals and
 * hashCode use only these two fields, never the name passed to the superclass.
 */
package app.ui;

import com.dalnera.api.schemas.IntentAwareAdsInfoIntf;

import java.util.List;
import java.util.Map;

public final class IntentAwareAdsModel extends DictBase implements IntentAdsInfo {
    public IntentAwareAdsInfoIntf adsInfo;
    public List adsItems;

    @Override
    public Object getFieldValue(int fieldId) {
        // Only two field ids are known; any other id throws the exception from
        // newUnknownFieldException.
        if (fieldId != -1964130399) {
            if (fieldId == 557197200) {
                return getAdsItems();
            }
            throw HashUtils3.newUnknownFieldException(fieldId);
        }
        return getAdsInfo();
    }

    @Override
    public IntentAwareAdsInfoIntf getAdsInfo() {
        return this.adsInfo;
    }

    @Override
    public List getAdsItems() {
        return this.adsItems;
    }

    @Override
    public Map asMap(TraversalOptions options) {
        return MultiAdsMediaMapper.toMap(options, this);
    }

    public IntentAwareAdsModel(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise adsInfo and then adsItems are compared
        // through areEqual, stopping at the first mismatch.
        if (this != other) {
            if (!(other instanceof IntentAwareAdsModel)) {
                return false;
            }
            IntentAwareAdsModel that = (IntentAwareAdsModel) other;
            if (!Preconditions.areEqual(this.adsInfo, that.adsInfo)) {
                return false;
            }
            if (!Preconditions.areEqual(this.adsItems, that.adsItems)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = CollectionUtils4.hashOf(this.adsInfo);
        return CollectionUtils4.combineHash(this.adsItems, hash);
    }
}
