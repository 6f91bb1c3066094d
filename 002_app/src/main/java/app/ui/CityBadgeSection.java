/*
 * Shows a city badge by passing the model's badge text, the city name formatted into a string
 * resource, the click callback and the selection flag to CityBadge, with PRIMARY as its style
 * argument.
 */
package app.ui;

import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.local.ui.badge.CityBadgeKt;

import kotlin.jvm.functions.Function0;

public abstract class CityBadgeSection {
    public static final void renderCityBadge(Composer composer, Modifier3 modifier3, CityBadgeModel model, Function0 onClick, int defaults, boolean selected) {
        Modifier3 currentModifier = modifier3;
        // Bit 2 of defaults means no modifier was supplied, so the empty Modifier3.Companion is
        // used in its place.
        if ((defaults & 2) != 0) {
            currentModifier = Modifier3.Companion;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-77493108);
        }
        String badgeText = model.badgeText;
        CityBadgeKt.CityBadge(composer, currentModifier, null, Constants2.PRIMARY, badgeText, ComposeUtils.formattedString(composer, model.cityName, 2131954778), null, onClick, 0, 48, 368,
                false, selected);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1147182255);
        }
    }
}
