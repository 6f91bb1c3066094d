/*
 * Reads TitledSuggestions by an int code or into a map. The map version also takes
 * TraversalOptions, which it uses to create the map and to resolve the suggestions entry.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TitledSuggestionFields {

    /**
     * Three fixed codes select getters, and any other code throws what HashUtils3.unknownValue
     * builds.
     */
    public static Object getSuggestionValue(TitledSuggestions suggestions, int featureCode) {
        switch (featureCode) {
            case 3373707:
                return suggestions.getName();
            case 110371416:
                return suggestions.getTitle();
            case -1525319953:
                return suggestions.getSuggestions();
            default:
                throw HashUtils3.unknownValue(featureCode);
        }
    }

    public static Map toSuggestionMap(TraversalOptions options, TitledSuggestions suggestions) {
        LinkedHashMap resultMap = MapBuilder.getNewMapWith1Method(options);

        GraphQLModelHelpers.putIfNotNull("name", suggestions.getName(), resultMap);
        // suggestions is added only when it is present, resolved against the same options that
        // created the map.
        GraphQLModelHelpers.putResolvedIfPresent(suggestions.getSuggestions(), options, "suggestions", resultMap);

        // title goes in last through copyUnmodifiableMap, whose return value is the result.
        return ModelHelpers.copyUnmodifiableMap("title", suggestions.getTitle(), resultMap);
    }
}
