/*
 * Reads four comment-interaction flags from an IGLiveCommentInteractions object, either one by
 * numeric key or all into a map.
 */
package app.ui;

import com.dalnera.api.schemas.IGLiveCommentInteractions;

import java.util.AbstractMap;

public abstract class InteractionsFieldMapper {
    public static Boolean getInteractionFlag(final IGLiveCommentInteractions obj, final int n) {
        switch (n) {
            // Although it is listed first, default still runs only when none of the four keys
            // below matches, and it throws.
            default: {
                throw HashUtils3.newUnexpectedValueException(n);
            }
            case 1222465066: {
                return obj.DIm();
            }
            case 793490218: {
                return obj.DE3();
            }
            case 148998488: {
                return obj.DIl();
            }
            case -1232430275: {
                return obj.AkA();
            }
        }
    }

    public static java.util.Map toInteractionsMap(final IGLiveCommentInteractions obj) {
        final AbstractMap map = CollectionUtils4.newLinkedHashMap();
        // Entries are put without null checks, unlike putIfNotNull in the gift mapper, so a null
        // flag still gets its key.
        map.put("android_is_required_mvvm_enabled", obj.AkA());
        map.put("is_broadcast_level_expand_enabled", obj.DE3());
        map.put("is_host_comment_liking_enabled", obj.DIl());
        return LayoutInflaterUtils.addEntry("is_host_comment_reply_redesign_enabled", obj.DIm(), map);
    }
}
