/*
 * Flattens a user link into its link time plus the user's own map form; a null user throws
 * NullPointerException.
 */
package app.ui;

import java.util.AbstractMap;

public abstract class UserLinkMapper {
    public static java.util.Map toMap(final UserLink link) {
        final AbstractMap map = CollectionUtils4.newLinkedHashMap();
        map.put("link_time", link.getLinkTime());
        return LayoutInflaterUtils.putEntry("user", link.getUser().toMap(), map);
    }
}
