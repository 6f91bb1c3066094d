/*
 * Handles see-more card models: it merges two cards so that each non-null overlay text on the
 * second card wins, reads one overlay field by its integer id, and flattens a card into a map with
 * snake_case keys.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class SeeMoreCardMapper {

    public static SeeMoreCardImpl mergeSeeMore(final SeeMoreCard base, final SeeMoreCard other) {
        final String ctaDestination = base.getOverlayCtaDestination();
        final String subtitle = base.getOverlaySubtitle();
        final String title = base.getOverlayTitle();
        final String upperSubtitle = base.getOverlayUpperSubtitle();
        // Example: base title "More" with other title null keeps "More"; other subtitle "New"
        // replaces any base subtitle.
        final String mergedCtaDestination = other.getOverlayCtaDestination() != null ? other.getOverlayCtaDestination() : ctaDestination;
        final String mergedSubtitle = other.getOverlaySubtitle() != null ? other.getOverlaySubtitle() : subtitle;
        final String mergedTitle = other.getOverlayTitle() != null ? other.getOverlayTitle() : title;
        final String mergedUpperSubtitle = other.getOverlayUpperSubtitle() != null ? other.getOverlayUpperSubtitle() : upperSubtitle;
        // A new card is always built, even when the other card supplies no values.
        final SeeMoreCardImpl card = new SeeMoreCardImpl("XDTSeeMoreCardDict");
        card.overlayCtaDestination = mergedCtaDestination;
        card.overlaySubtitle = mergedSubtitle;
        card.overlayTitle = mergedTitle;
        card.overlayUpperSubtitle = mergedUpperSubtitle;
        return card;
    }

    /**
     * The nested checks amount to a four-way switch over ids: upper subtitle, title, subtitle and
     * CTA destination.
     */
    public static String getFieldById(final SeeMoreCard card, final int id) {
        String value;
        if (id != -1838630172) {
            if (id != 273960361) {
                if (id != 924848935) {
                    if (id != 1574209136) {
                        // An id matching none of the four throws rather than returning null.
                        throw HashUtils3.invalidFieldId(id);
                    }

                    value = card.getOverlayCtaDestination();
                } else {
                    value = card.getOverlaySubtitle();
                }
            } else {
                value = card.getOverlayTitle();
            }
        } else {
            value = card.getOverlayUpperSubtitle();
        }

        return value;
    }

    /**
     * The first three overlay fields go through putIfNotNull; the upper subtitle goes through
     * copyUnmodifiableMap, and that helper's result is what the caller receives.
     */
    public static java.util.Map toMap(final SeeMoreCard card) {
        final LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("overlay_cta_destination", card.getOverlayCtaDestination(), map);
        GraphQLModelHelpers.putIfNotNull("overlay_subtitle", card.getOverlaySubtitle(), map);
        GraphQLModelHelpers.putIfNotNull("overlay_title", card.getOverlayTitle(), map);
        return ModelHelpers.copyUnmodifiableMap("overlay_upper_subtitle", card.getOverlayUpperSubtitle(), map);
    }
}
