/*
 * Reads four system-comment flags from an IGLiveShareSystemComment object, singly by numeric key
 * or all together into a map.
 */
package app.ui;

import com.dalnera.api.schemas.IGLiveShareSystemComment;

import java.util.AbstractMap;

public abstract class SystemCommentMapper {
    /**
     * The four cases are the only accepted keys; anything else throws the exception built by
     * HashUtils3.
     */
    public static Boolean getSystemCommentFlag(final IGLiveShareSystemComment obj, final int n) {
        switch (n) {
            case 1992768027: {
                return obj.Bja();
            }
            case 158385539: {
                return obj.CXm();
            }
            case -161034126: {
                return obj.Cb0();
            }
            case -505226063: {
                return obj.CbP();
            }
            default: {
                throw HashUtils3.newUnexpectedValueException(n);
            }
        }
    }

    public static java.util.Map toSystemCommentMap(final IGLiveShareSystemComment obj) {
        final AbstractMap map = CollectionUtils4.newLinkedHashMap();
        // Each flag is put as returned, so a null flag still gets an entry under its key.
        map.put("join_request_system_comment_delay_5_else_0", obj.Bja());
        map.put("share_system_comment_delay_10_else_5", obj.CXm());
        map.put("show_join_request_system_comment", obj.Cb0());
        return LayoutInflaterUtils.addEntry("show_share_system_comment", obj.CbP(), map);
    }
}
