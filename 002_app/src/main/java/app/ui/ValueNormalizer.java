/*
 * Resolves place details for a scene request and, when no override flag is given, replaces an
 * unresolved result that has an identifier with a copy marked resolved.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ValueNormalizer {
    public static final PlaceDetails normalize(SceneRequest navigationContext, NormalizeArgs args) {
        Boolean bool = args.overrideFlag;

        if (!CollectionUtils4.matchesBoolean(bool, false)) {
            Preconditions.areEqual(args.sourceValue, null);
        }
        PlaceDetails url = PlaceResolver.resolve(navigationContext);
        // Only a null override leads here; with the flag true or false the resolved details are
        // returned unchanged.
        if (bool == null) {
            String str = url.identifier;
            if (str != null && !url.resolved) {
                String title = url.title;
                String description = url.description;
                Double latitude = url.latitude;
                Double longitude = url.longitude;
                // Only identifier, title, description, latitude and longitude carry over into the
                // new instance. For example, identifier "a1" with resolved false yields a copy
                // with resolved true, while a null identifier or an already resolved result
                // returns the original.
                url = new PlaceDetails(0);
                url.latitude = latitude;
                url.longitude = longitude;
                url.description = description;
                url.title = title;
                url.identifier = str;
                url.resolved = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }
        return url;
    }
}
