/*
 * Reads the fields of an IGPostTriggerExperienceDataAdditionalSpecs in two ways. getSpecValue
 * picks one getter by an integer key, and toMap copies all four fields into a map under snake_case
 * names.
 */
package app.ui;

import com.dalnera.api.schemas.IGPostTriggerExperienceDataAdditionalSpecs;

import java.util.LinkedHashMap;

public abstract class IgPostTriggerExperienceMapper {
    public static Object getSpecValue(IGPostTriggerExperienceDataAdditionalSpecs iGPostTriggerExperienceDataAdditionalSpecs, int i) {
        Object obj;
        if (i == -1462310362) {
            obj = iGPostTriggerExperienceDataAdditionalSpecs.getDwellTimeThreshold();
        } else if (i == -1126862706) {
            obj = iGPostTriggerExperienceDataAdditionalSpecs.getDwellCoinFlip();
        } else if (i == 81004331) {
            obj = iGPostTriggerExperienceDataAdditionalSpecs.getMaxRateLimiting();
        } else if (i == 2107103191) {
            obj = iGPostTriggerExperienceDataAdditionalSpecs.getEnabledEntrypoints();
        } else {
            // Any key other than the four above throws the exception built by
            // HashUtils3.invalidKey.
            throw HashUtils3.invalidKey(i);
        }
        return obj;
    }

    public static java.util.Map toMap(IGPostTriggerExperienceDataAdditionalSpecs iGPostTriggerExperienceDataAdditionalSpecs) {
        // A LinkedHashMap keeps insertion order, so entries appear alphabetically by name. The
        // last put goes through putAndReturn, and its result is what this method returns.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.put("dwell_coin_flip", iGPostTriggerExperienceDataAdditionalSpecs.getDwellCoinFlip(), map);
        GraphQLModelHelpers.put("dwell_time_threshold", iGPostTriggerExperienceDataAdditionalSpecs.getDwellTimeThreshold(), map);
        GraphQLModelHelpers.put("enabled_entrypoints", iGPostTriggerExperienceDataAdditionalSpecs.getEnabledEntrypoints(), map);
        return ModelHelpers.putAndReturn("max_rate_limiting", iGPostTriggerExperienceDataAdditionalSpecs.getMaxRateLimiting(), map);
    }
}
