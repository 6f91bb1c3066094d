/*
 * Mutable holder for a search location: coordinates, origin parameters, search context, query text
 * and a dismiss callback.
 */
package app.ui;

import com.dalnera.search.common.analytics.SearchContext;

import kotlin.jvm.functions.Function0;

public final class SearchLocationState {
    public double latitude;
    public double longitude;
    public SerpOriginParams location;
    public SearchContext searchContext;
    public String query;
    public Function0 onDismiss;
}
