/*
 * Builds a param map from the traversal options, adding is_close_friend and, under "user", the
 * user's own param map; getUser must not return null.
 */
package app.ui;

import java.util.AbstractMap;

public abstract class UserPayloadMapper {
    public static java.util.Map toUserParamMap(TraversalOptions traversal, UserPayload payload) {
        AbstractMap map = ComposeUtils.newParamMap(traversal);
        map.put("is_close_friend", payload.isCloseFriend());
        return LayoutInflaterUtils.putEntry("user", payload.getUser().toParamMap(traversal), map);
    }
}
