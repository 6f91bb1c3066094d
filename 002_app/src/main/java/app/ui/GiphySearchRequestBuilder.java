/*
 * Builds a media search request for a session and surface. The requested media types are collected
 * as their values into a JSON array. That array, the query text and the surface's string form are
 * added as parameters before the built request is returned.
 */
package app.ui;

import com.dalnera.api.schemas.GiphyRequestSurface;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public abstract class GiphySearchRequestBuilder {
    public static final TagBuilder buildGiphySearch(GiphyRequestSurface giphyRequestSurface, UserSession userSession, String str, List list) {
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullArgument(giphyRequestSurface);
        JSONArray newJsonArray = ObjectHelpers2.newJsonArray();
        // An empty type list still produces a parameter, the JSON text "[]".
        Iterator it = list.iterator();
        while (it.hasNext()) {
            newJsonArray.put(((GiphyMediaType) it.next()).value);
        }
        GraphQlRequest request = RequestFactory.create(FactoryHolder2.factory, GiphyRequestMapper.INSTANCE, userSession);
        request.url = StringTable5.getString(207);
        request.addParam("media_types", newJsonArray.toString());
        request.addParam("q", str);
        request.addParam(StringTable5.getString(26), giphyRequestSurface.toString());
        return request.build();
    }
}
