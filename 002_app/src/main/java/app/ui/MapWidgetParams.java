/*
 * Value object for a map widget: static map URLs for the light and dark themes, a list of places,
 * the query status and a flag for place details only. All five fields take part in equals,
 * hashCode and toString, so two instances built from equal inputs behave alike as list items.
 */
package app.ui;

import java.util.List;

public final class MapWidgetParams implements ListItem4 {
    public final String darkThemeStaticMapUrl;
    public final MapQueryStatus mapQueryStatus;
    public final boolean placeDetailsOnly;
    public final List places;
    public final String staticMapUrl;

    /**
     * The constructor takes mapQueryStatus first, unlike the order in which the fields are
     * assigned and compared.
     */
    public MapWidgetParams(MapQueryStatus mapQueryStatus, String staticMapUrl, String darkThemeStaticMapUrl, List places, boolean placeDetailsOnly) {
        this.staticMapUrl = staticMapUrl;
        this.darkThemeStaticMapUrl = darkThemeStaticMapUrl;
        this.places = places;
        this.mapQueryStatus = mapQueryStatus;
        this.placeDetailsOnly = placeDetailsOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapWidgetParams)) {
            return false;
        }
        MapWidgetParams other = (MapWidgetParams) obj;
        // mapQueryStatus is compared by reference; the strings and places go through the
        // null-tolerant areEqual.
        return Preconditions.areEqual(this.staticMapUrl, other.staticMapUrl) && Preconditions.areEqual(this.darkThemeStaticMapUrl, other.darkThemeStaticMapUrl) && Preconditions.areEqual(this.places, other.places) && this.mapQueryStatus == other.mapQueryStatus && this.placeDetailsOnly == other.placeDetailsOnly;
    }

    @Override
    public final int hashCode() {
        // The hash folds in staticMapUrl, darkThemeStaticMapUrl, places, mapQueryStatus and
        // placeDetailsOnly in that order, multiplying by 31 between steps. Reordering changes
        // every hash but not equality.
        int hashWith = (HashUtils3.hashString(this.staticMapUrl) * 31) + HashUtils3.hashString(this.darkThemeStaticMapUrl);
        return (CollectionUtils4.combineBoolHash(this.placeDetailsOnly, (CollectionUtils4.combineListHash(this.places, hashWith * 31) + HashUtils3.hashObject(this.mapQueryStatus)) * 31));
    }

    @Override
    public final String toString() {
        String str = this.staticMapUrl;
        String str2 = this.darkThemeStaticMapUrl;
        List list = this.places;
        MapQueryStatus mapQueryStatus = this.mapQueryStatus;
        boolean z = this.placeDetailsOnly;
        return CollectionUtils4.buildString(CollectionUtils4.startBuilder("MapWidgetParams(staticMapUrl=", str).append(", darkThemeStaticMapUrl=").append(str2)
                .append(", places=").append(list).append(", mapQueryStatus=").append(mapQueryStatus).append(", placeDetailsOnly=")
                .append(z));
    }
}
