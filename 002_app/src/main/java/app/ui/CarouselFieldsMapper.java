/*
 * Exposes the four fields of a CompositionSpec in two ways: getFieldByKey returns one field for an
 * integer key and throws for any other key, and toFieldMap builds an unmodifiable map under names
 * such as carousel_questions_data.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class CarouselFieldsMapper {
    public static Object getFieldByKey(CompositionSpec compositionSpec, int i) {
        if (i == -2001987516) {
            return compositionSpec.isVisible();
        }
        if (i == 128929819) {
            return compositionSpec.getItems();
        }
        if (i == 489495828) {
            return compositionSpec.getTiming();
        }
        if (i == 2008111456) {
            return compositionSpec.getTransform();
        }
        throw HashUtils3.newUnknownKeyException(i);
    }

    public static java.util.Map toFieldMap(CompositionSpec compositionSpec) {
        // The map keeps insertion order, so the keys come out as the items, feature_format,
        // first_question_data and is_high_intent.
        LinkedHashMap fields = CollectionUtils4.newInsertionOrderedMap();
        JsonMapHelper.putModelListIfPresent("carousel_questions_data", compositionSpec.getItems(), fields);
        FeatureFormat featureFormat = compositionSpec.getTransform();
        // When the transform is null, feature_format is left out of the map.
        if (featureFormat != null) {
            TextViewFinder.putString(featureFormat, "feature_format", fields);
        }
        JsonMapHelper.putModelIfPresent(compositionSpec.getTiming(), "first_question_data", fields);
        return MapFactory.copyUnmodifiableMap("is_high_intent", compositionSpec.isVisible(), fields);
    }
}
