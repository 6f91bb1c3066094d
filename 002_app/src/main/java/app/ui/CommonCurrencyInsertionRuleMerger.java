/*
 * Combines two insertion rules field by field, converts a rule to a map keyed by JSON names, and
 * reads one part of a rule chosen by an integer tag. mergeRules walks the four parts of a rule:
 * consumption cost, eligibility constraints, forced insertions and priority index. For each of the
 * three nested parts it descends one level and merges the single inner value it handles. Merged
 * parts and the merged rule are new objects, while a part taken whole from either input is reused
 * as it is.
 */
package app.ui;

import com.dalnera.api.schemas.CommonCurrencyConsumptionCost;
import com.dalnera.api.schemas.CommonCurrencyConsumptionCostImpl;
import com.dalnera.api.schemas.CommonCurrencyEligibilityConstraints;
import com.dalnera.api.schemas.CommonCurrencyEligibilityConstraintsImpl;
import com.dalnera.api.schemas.CommonCurrencyForcedInsertions;
import com.dalnera.api.schemas.CommonCurrencyForcedInsertionsImpl;
import com.dalnera.api.schemas.CommonCurrencyInsertionRule;
import com.dalnera.api.schemas.CommonCurrencyInsertionRuleImpl;
import com.dalnera.api.schemas.MaxPositionGapForcedInsertion;
import com.dalnera.api.schemas.MaxPositionGapForcedInsertionImpl;
import com.dalnera.api.schemas.MinPositionGapConstraint;
import com.dalnera.api.schemas.MinPositionGapConstraintImpl;

import java.util.LinkedHashMap;

import redex.$StoreFenceHelper;

public abstract class CommonCurrencyInsertionRuleMerger {
    // Values present in the second rule take precedence over those of the first.
    public static CommonCurrencyInsertionRuleImpl mergeRules(CommonCurrencyInsertionRule commonCurrencyInsertionRule, CommonCurrencyInsertionRule commonCurrencyInsertionRule2) {
        // Holds the merged priority index, chosen near the end.
        Integer num;
        // Start from the first rule's four parts; each block below replaces one of them only when
        // the second rule supplies that part.
        CommonCurrencyConsumptionCost consumptionCost = commonCurrencyInsertionRule.getConsumptionCost();
        CommonCurrencyEligibilityConstraints eligibilityConstraints = commonCurrencyInsertionRule.getEligibilityConstraints();
        CommonCurrencyForcedInsertions forcedInsertions = commonCurrencyInsertionRule.getForcedInsertions();
        Integer priorityIndex = commonCurrencyInsertionRule.getPriorityIndex();
        if (commonCurrencyInsertionRule2.getConsumptionCost() != null) {
            CommonCurrencyConsumptionCost consumptionCost2 = commonCurrencyInsertionRule2.getConsumptionCost();
            // With both costs present, a new cost takes the second's amount when it is non-null
            // and the first's otherwise, so 2.5 and null give 2.5; with only the second cost
            // present, that object is used as is.
            if (consumptionCost != null && consumptionCost2 != null) {
                Double amount = consumptionCost.getAmount();
                if (consumptionCost2.getAmount() != null) {
                    amount = consumptionCost2.getAmount();
                }
                CommonCurrencyConsumptionCostImpl commonCurrencyConsumptionCostImpl = new CommonCurrencyConsumptionCostImpl(StringPool.get(415));
                consumptionCost2 = commonCurrencyConsumptionCostImpl;
                commonCurrencyConsumptionCostImpl.amount = amount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            consumptionCost = consumptionCost2;
        }
        if (commonCurrencyInsertionRule2.getEligibilityConstraints() != null) {
            CommonCurrencyEligibilityConstraints eligibilityConstraints2 = commonCurrencyInsertionRule2.getEligibilityConstraints();
            // The same pattern applies one level deeper: when both rules have constraints, their
            // min-gap parts are merged and wrapped in a fresh constraints object, and a null
            // min-gap part in the second keeps the first's inside that fresh object.
            if (eligibilityConstraints != null && eligibilityConstraints2 != null) {
                MinPositionGapConstraint minPositionGapConstraint = eligibilityConstraints.getMinPositionGapConstraint();
                if (eligibilityConstraints2.getMinPositionGapConstraint() != null) {
                    MinPositionGapConstraint minPositionGapConstraint2 = eligibilityConstraints2.getMinPositionGapConstraint();
                    // With both min-gap parts present, the second's minGap wins unless it is null,
                    // so 3 and null give 3, and 3 and 5 give 5.
                    if (minPositionGapConstraint != null && minPositionGapConstraint2 != null) {
                        Integer minGap = minPositionGapConstraint.getMinGap();
                        if (minPositionGapConstraint2.getMinGap() != null) {
                            minGap = minPositionGapConstraint2.getMinGap();
                        }
                        MinPositionGapConstraintImpl minPositionGapConstraintImpl = new MinPositionGapConstraintImpl("XDTMinPositionGapConstraint");
                        minPositionGapConstraint2 = minPositionGapConstraintImpl;
                        minPositionGapConstraintImpl.minGap = minGap;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    minPositionGapConstraint = minPositionGapConstraint2;
                }
                CommonCurrencyEligibilityConstraintsImpl commonCurrencyEligibilityConstraintsImpl = new CommonCurrencyEligibilityConstraintsImpl(StringPool.get(416));
                eligibilityConstraints2 = commonCurrencyEligibilityConstraintsImpl;
                commonCurrencyEligibilityConstraintsImpl.minPositionGapConstraint = minPositionGapConstraint;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            eligibilityConstraints = eligibilityConstraints2;
        }
        if (commonCurrencyInsertionRule2.getForcedInsertions() != null) {
            CommonCurrencyForcedInsertions forcedInsertions2 = commonCurrencyInsertionRule2.getForcedInsertions();
            // Forced insertions mirror the constraints block, with maxGap in place of minGap.
            if (forcedInsertions != null && forcedInsertions2 != null) {
                MaxPositionGapForcedInsertion maxPositionGapForcedInsertion = forcedInsertions.getMaxPositionGapForcedInsertion();
                if (forcedInsertions2.getMaxPositionGapForcedInsertion() != null) {
                    MaxPositionGapForcedInsertion maxPositionGapForcedInsertion2 = forcedInsertions2.getMaxPositionGapForcedInsertion();
                    if (maxPositionGapForcedInsertion != null && maxPositionGapForcedInsertion2 != null) {
                        Integer maxGap = maxPositionGapForcedInsertion.getMaxGap();
                        if (maxPositionGapForcedInsertion2.getMaxGap() != null) {
                            maxGap = maxPositionGapForcedInsertion2.getMaxGap();
                        }
                        MaxPositionGapForcedInsertionImpl maxPositionGapForcedInsertionImpl = new MaxPositionGapForcedInsertionImpl("XDTMaxPositionGapForcedInsertion");
                        maxPositionGapForcedInsertion2 = maxPositionGapForcedInsertionImpl;
                        maxPositionGapForcedInsertionImpl.maxGap = maxGap;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    maxPositionGapForcedInsertion = maxPositionGapForcedInsertion2;
                }
                CommonCurrencyForcedInsertionsImpl commonCurrencyForcedInsertionsImpl = new CommonCurrencyForcedInsertionsImpl("XDTCommonCurrencyForcedInsertions");
                forcedInsertions2 = commonCurrencyForcedInsertionsImpl;
                commonCurrencyForcedInsertionsImpl.maxPositionGapForcedInsertion = maxPositionGapForcedInsertion;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            forcedInsertions = forcedInsertions2;
        }
        // The priority index is a plain Integer with no nesting, so the second's value replaces
        // the first's whenever it is non-null.
        if (commonCurrencyInsertionRule2.getPriorityIndex() != null) {
            num = commonCurrencyInsertionRule2.getPriorityIndex();
        } else {
            num = priorityIndex;
        }
        // The result is always a new rule; when the second rule supplies nothing, it carries the
        // first rule's parts unchanged.
        CommonCurrencyInsertionRuleImpl commonCurrencyInsertionRuleImpl2 = new CommonCurrencyInsertionRuleImpl("XDTCommonCurrencyInsertionRule");
        commonCurrencyInsertionRuleImpl2.cost = consumptionCost;
        commonCurrencyInsertionRuleImpl2.constraints = eligibilityConstraints;
        commonCurrencyInsertionRuleImpl2.insertions = forcedInsertions;
        commonCurrencyInsertionRuleImpl2.priorityIndex = num;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return commonCurrencyInsertionRuleImpl2;
    }

    /**
     * Builds an insertion-ordered map of the nested parts under their JSON names, then hands it
     * and the priority index to copyUnmodifiableMap and returns the map that call produces.
     */
    public static java.util.Map toMap(CommonCurrencyInsertionRule commonCurrencyInsertionRule) {
        CommonCurrencyInsertionRule commonCurrencyInsertionRule2 = commonCurrencyInsertionRule;
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModelIfPresent(commonCurrencyInsertionRule2.getConsumptionCost(), "common_currency_consumption_cost", newLinkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(commonCurrencyInsertionRule2.getEligibilityConstraints(), "constraints", newLinkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(commonCurrencyInsertionRule2.getForcedInsertions(), "forced_insertions", newLinkedHashMap);
        return ModelHelpers.copyUnmodifiableMap("priority_index", commonCurrencyInsertionRule2.getPriorityIndex(), newLinkedHashMap);
    }

    /**
     * Each of four fixed integer tags selects one getter; any other tag throws the exception built
     * by HashUtils3.newUnknownValueException, so callers must pass only these tags.
     */
    public static Object getRuleField(CommonCurrencyInsertionRule rule, int fieldTag) {
        if (fieldTag == 304036471) {
            return rule.getPriorityIndex();
        } else if (fieldTag == 499128075) {
            return rule.getConsumptionCost();
        } else if (fieldTag == -469985078) {
            return rule.getForcedInsertions();
        } else if (fieldTag == -1606703562) {
            return rule.getEligibilityConstraints();
        } else {
            throw HashUtils3.newUnknownValueException(fieldTag);
        }
    }
}
