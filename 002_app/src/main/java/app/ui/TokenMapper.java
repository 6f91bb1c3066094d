/*
 * Reads the free and normal tokens of a TokenSource, either one at a time by integer key or both
 * together as an immutable map keyed free_token and normal_token.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TokenMapper {
    public static TokenModel getTokenByHash(TokenSource source, int hash) {
        // Only two keys are known, and any other key throws an IllegalArgumentException whose
        // message includes the hash.
        if (hash != -551832986) {
            if (hash != 494686369) {
                String message = StringUtils.buildMessage("Requested missing field (hash: ", ")", hash);
                throw new IllegalArgumentException(message);
            }
            return source.normalToken();
        }
        return source.freeToken();
    }

    public static Map toTokenMap(TokenSource source) {
        LinkedHashMap map = new LinkedHashMap();
        GraphQLModelHelpers.putModel(source.freeToken(), "free_token", map);
        GraphQLModelHelpers.putModel(source.normalToken(), "normal_token", map);
        return MapFactory.immutable(map);
    }
}
