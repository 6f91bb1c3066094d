/*
 * Exposes two fields of a native-backed tree model: the first question data and a dwell trigger
 * time in seconds, each read through a fixed field hash. getFieldByHash sends those two hashes to
 * the typed getters. getFieldValues and createTreeUpdater build the same map, with
 * first_question_data added only when present followed by
 * first_question_dwell_trigger_time_in_sec; createTreeUpdater then hands that map to
 * ModelHelpers.newTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class LeadGenReelsMidCardInfo extends HybridMapModelBase implements LeadGenReelsMidCardInfoSpec {
    public LeadGenReelsMidCardInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int hashCode) {
        // Only two hashes are accepted: -566222805 selects the dwell time and 489495828 the
        // question data. Any other value throws what HashUtils3.unsupportedHash returns, so a new
        // field needs a branch here as well as a getter.
        if (hashCode == -566222805) {
            return getDwellTriggerTimeInSec();
        }
        if (hashCode != 489495828) {
            throw HashUtils3.unsupportedHash(hashCode);
        }
        return getFirstQuestionData();
    }

    @Override
    public final ContentInfo3 getFirstQuestionData() {
        // Reads the nested tree under the same hash that getFieldByHash uses, with
        // LeadGenQuestionCardInfoDict as the model class, and casts the result to ContentInfo3.
        return (ContentInfo3) getTreeValueByHashCode(489495828, LeadGenQuestionCardInfoDict.class);
    }

    @Override
    public final Integer getDwellTriggerTimeInSec() {
        return getOptionalIntValueByHashCode(-566222805);
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap fieldMap = CollectionUtils4.newLinkedHashMap();
        // The question data is put only when present, through putModelIfPresent; the dwell time is
        // added by copyUnmodifiableMap, whose result is the returned map.
        GraphQLModelHelpers.putModelIfPresent(getFirstQuestionData(), "first_question_data", fieldMap);
        return ModelHelpers.copyUnmodifiableMap("first_question_dwell_trigger_time_in_sec", getDwellTriggerTimeInSec(), fieldMap);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGLeadGenReelsMidCardInfoDict";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI $redex_init_class = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap fieldMap = CollectionUtils4.newLinkedHashMap();
        // Builds the same map as getFieldValues, in the same key order, so the updater sees
        // exactly the fields that getFieldValues reports.
        GraphQLModelHelpers.putModelIfPresent(getFirstQuestionData(), "first_question_data", fieldMap);
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("first_question_dwell_trigger_time_in_sec", getDwellTriggerTimeInSec(), fieldMap));
    }
}
