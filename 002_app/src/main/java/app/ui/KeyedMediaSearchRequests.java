/*
 * Builds a cached request for the keyed story media search endpoint. The request carries one media
 * type, the text post request surface and a search query.
 */
package app.ui;

import com.dalnera.api.schemas.GiphyRequestSurface;
import com.dalnera.common.session.UserSession;

import org.json.JSONArray;

/** API request helpers for keyed story media search. */
public abstract class KeyedMediaSearchRequests {

    /**
     * Builds a keyed story media search request filtered by media type and query.
     */
    public static final TagBuilder searchKeyedMedia(UserSession session, String query, String mediaType) {
        ApiRequestBuilder builder =
                StringResolver2.newRequestBuilder(FactoryHolder2.factory, RequestRouter.DEFAULT, session);
        builder.path = "creatives/story_media_search_keyed_format/";
        // The single media type is sent as a JSON array string, for example ["gif"] for "gif".
        JSONArray mediaTypes = JsonFactories.newJsonArray();
        mediaTypes.put(mediaType);
        builder.addParam("media_types", mediaTypes.toString());
        builder.addParam("request_surface", GiphyRequestSurface.TEXT_POST_APP.toString());
        // A null query is sent as an empty string, both here and in fullUrl.
        builder.addParam("q", query == null ? "" : query);
        // fullUrl is built by concatenating the raw media type and query.
        builder.fullUrl = "creatives/story_media_search_keyed_format/?media_types=" + mediaType + "&q=" + (query == null ? "" : query);
        builder.setCachePolicy(Constants2.CACHE_POLICY);
        return builder.build();
    }

}
