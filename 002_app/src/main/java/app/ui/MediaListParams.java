/*
 * Wraps one list of media as a node parameter that is served by field id, converted to an
 * immutable map under "medias", and compared and hashed by the list's value.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;

public final class MediaListParams extends ProductDetails2 implements GraphQLNode {
    public List body;

    @Override
    public Object getFieldById(int field_code) {
        // Any id but the one for the media list throws the unknown-id error.
        if(field_code != -1078031089) {
            throw ChangeTracker.unknownIdError(field_code);
        }
        return this.body;
    }

    @Override
    public java.util.Map toMap(MediaContext context) {
        LinkedHashMap params = ComposeFactory.createMediaMap(context);
        List medias = this.body;
        // The list goes to a helper that decides whether to add it, and the map is then copied so
        // callers get an immutable result.
        JsonMapHelper.putResolvedListIfPresent(context, "medias", medias, params);
        return ImmutableMaps.copyOf(params);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof MediaListParams) {
            return EqualityChecks.areEqual(this.body, ((MediaListParams)obj).body);
        }
        return false;
    }

    @Override
    public int hashCode() {
        List body = this.body;
        if(body == null) {
            return 0;
        }
        return body.hashCode();
    }

    public MediaListParams(String typeName) {
        super(typeName);
    }
}
