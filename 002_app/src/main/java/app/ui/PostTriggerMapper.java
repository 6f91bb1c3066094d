/*
 * Exposes the three fields of post-trigger experience data by integer id and as a parameter map.
 * In the map, the eligibility type is converted from its string form by NumberParser.
 */
package app.ui;

import com.dalnera.api.schemas.IGPostTriggerExperienceData;

import java.util.AbstractMap;
import java.util.Map;

public abstract class PostTriggerMapper {
    public static Object readField(IGPostTriggerExperienceData iGPostTriggerExperienceData, int i) {
        if (i == -808577876) {
            return iGPostTriggerExperienceData.getEligibilityType();
        }
        if (i == 637493760) {
            return iGPostTriggerExperienceData.getAdditionalSpecs();
        }
        if (i == 1189028089) {
            return iGPostTriggerExperienceData.getEnabledTriggers();
        }
        throw HashUtils3.unknownFieldException(i);
    }

    public static Map toParamMap(IGPostTriggerExperienceData iGPostTriggerExperienceData) {
        // Typed as AbstractMap, but it comes from the same LinkedHashMap factory as the other
        // mappers, so insertion order is kept.
        AbstractMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        GraphQLModelHelpers.putModelIfPresent(iGPostTriggerExperienceData.getAdditionalSpecs(), "additional_specs", newLinkedHashMap);
        TriggerEligibility eligibility = iGPostTriggerExperienceData.getEligibilityType();
        // A null eligibility type leaves the key out; otherwise its toString output is parsed and
        // the parsed value is stored.
        if (eligibility != null) {
            newLinkedHashMap.put("eligibility_type", NumberParser.parseValue(eligibility.toString()));
        }
        return ModelHelpers.copyUnmodifiableMap("enabled_triggers", iGPostTriggerExperienceData.getEnabledTriggers(), newLinkedHashMap);
    }
}
