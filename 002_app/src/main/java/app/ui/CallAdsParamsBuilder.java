/*
 * Exposes the six call-ads fields of an IGLeadGenCallAdsInfoDict in two forms. getFieldValue
 * returns one value chosen by an integer field key. toParamMap gathers all six into an ordered map
 * keyed by their snake_case names. Both read only through the dict's getters and keep no state.
 */
package app.ui;

import com.dalnera.api.schemas.IGLeadGenCallAdsInfoDict;

import java.util.LinkedHashMap;

public abstract class CallAdsParamsBuilder {
    /**
     * Any key outside the six cases falls to the default branch and throws whatever
     * HashUtils3.unknownValue returns, so callers must pass only these keys.
     */
    public static Object getFieldValue(IGLeadGenCallAdsInfoDict igLeadGenCallAdsInfoDict, int i) {
        switch (i) {
            case -1710415494:
                return igLeadGenCallAdsInfoDict.isEligibleForCallAdsAiAgentBeta();
            case -1457540128:
                return igLeadGenCallAdsInfoDict.getCallAdsBizAiAgentEntrypoints();
            case -1187227973:
                return igLeadGenCallAdsInfoDict.isEligibleForDisableRemoveCallConfirmation();
            case -955829934:
                return igLeadGenCallAdsInfoDict.isEligibleForIntentFilter();
            case 100924477:
                return igLeadGenCallAdsInfoDict.isEligibleForCallAdsTranscript();
            case 796611733:
                return igLeadGenCallAdsInfoDict.isEligibleForCallAdsOption();
            default:
                throw HashUtils3.unknownValue(i);
        }
    }

    public static java.util.Map toParamMap(IGLeadGenCallAdsInfoDict igLeadGenCallAdsInfoDict) {
        // A LinkedHashMap keeps entries in insertion order, so the map lists the fields in the
        // order they are put below, and putIfNotNull leaves out null values.
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("call_ads_biz_ai_agent_entrypoints", igLeadGenCallAdsInfoDict.getCallAdsBizAiAgentEntrypoints(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_eligible_for_call_ads_ai_agent_beta", igLeadGenCallAdsInfoDict.isEligibleForCallAdsAiAgentBeta(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_eligible_for_call_ads_transcript", igLeadGenCallAdsInfoDict.isEligibleForCallAdsTranscript(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull(StringTable.getString(585), igLeadGenCallAdsInfoDict.isEligibleForCallAdsOption(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_eligible_for_disable_remove_call_confirmation", igLeadGenCallAdsInfoDict.isEligibleForDisableRemoveCallConfirmation(), newLinkedHashMap);
        // The last field goes through ModelHelpers.copyUnmodifiableMap, and its return value is
        // what callers receive.
        return ModelHelpers.copyUnmodifiableMap("is_eligible_for_intent_filter", igLeadGenCallAdsInfoDict.isEligibleForIntentFilter(), newLinkedHashMap);
    }
}
