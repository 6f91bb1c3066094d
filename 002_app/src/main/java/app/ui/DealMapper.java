/*
 * Exposes a DealInfo record in two ways. getField returns one property chosen by an integer key
 * code. toMap writes every property into an insertion-ordered map under snake_case keys, in
 * alphabetical key order. Some keys are always written, even with null values. Others are written
 * only when non-null.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public abstract class DealMapper {
    // Returns the field value for the given key code.
    public static Object getField(DealInfo dealInfo, int i) {
        // There are fifteen cases, one per getter; for example, 1540492750 yields getDealId(). Any
        // other code goes to HashUtils3.unknownKeyError, whose result is thrown.
        switch (i) {
            case -1751071286:
                return dealInfo.isDealTemplateIgBonusProgram();
            case -1724546052:
                return dealInfo.getDescription();
            case -1130532561:
                return dealInfo.getDealEstimatedContractPayment();
            case -892481550:
                return dealInfo.getStatus();
            case -832806321:
                return dealInfo.getPayoutContractId();
            case -11722820:
                return dealInfo.getDealDeliverableCount();
            case 155366317:
                return dealInfo.getDealTemplateId();
            case 438296325:
                return dealInfo.getDealEndDate();
            case 762637394:
                return dealInfo.getDealTotalContractValue();
            case 1450218929:
                return dealInfo.getDealProgram();
            case 1540492750:
                return dealInfo.getDealId();
            case 1618787123:
                return dealInfo.getBoostActivationParams();
            case 1932333101:
                return dealInfo.getCreationTime();
            case 2003326064:
                return dealInfo.getMaximumDeliverableCount();
            case 2084947888:
                return dealInfo.getIncentiveProgram();
            default:
                throw HashUtils3.unknownKeyError(i);
        }
    }

    public static Map toMap(DealInfo dealInfo) {
        AbstractMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        // Keys written through putIfNotNull are skipped when the getter returns null. So the map
        // for a deal lacking boost_activation_params simply has no such key.
        GraphQLModelHelpers.putIfNotNull("boost_activation_params", dealInfo.getBoostActivationParams(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("creation_time", dealInfo.getCreationTime(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("deal_deliverable_count", dealInfo.getDealDeliverableCount(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("deal_end_date", dealInfo.getDealEndDate(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("deal_estimated_contract_payment", dealInfo.getDealEstimatedContractPayment(), newLinkedHashMap);
        // These keys are put directly, so each is present in the result even when its value is
        // null.
        newLinkedHashMap.put("deal_id", dealInfo.getDealId());
        newLinkedHashMap.put("deal_program", dealInfo.getDealProgram());
        newLinkedHashMap.put("deal_template_id", dealInfo.getDealTemplateId());
        GraphQLModelHelpers.putIfNotNull("deal_total_contract_value", dealInfo.getDealTotalContractValue(), newLinkedHashMap);
        newLinkedHashMap.put("description", dealInfo.getDescription());
        // getIncentiveProgram() must be non-null, since toString() is called on it and its text,
        // not the object, is stored.
        newLinkedHashMap.put("incentive_program", dealInfo.getIncentiveProgram().toString());
        newLinkedHashMap.put("is_deal_template_ig_bonus_program", dealInfo.isDealTemplateIgBonusProgram());
        GraphQLModelHelpers.putIfNotNull("maximum_deliverable_count", dealInfo.getMaximumDeliverableCount(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("payout_contract_id", dealInfo.getPayoutContractId(), newLinkedHashMap);
        // status is added last by putAndReturn, and that call's return value is the map handed
        // back.
        return LayoutInflaterUtils.putAndReturn("status", dealInfo.getStatus(), newLinkedHashMap);
    }
}
