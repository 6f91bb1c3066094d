/*
 * Builds a parameter map from emoji reaction settings. is_host_enabled is put in directly, then
 * LayoutInflaterUtils.withEntry adds use_emoji_set_2, and its result is returned.
 */
package app.ui;

import com.dalnera.api.schemas.IGLiveEmojiReactions;

import java.util.AbstractMap;

public abstract class LiveEmojiParams {
    public static java.util.Map toEmojiParams(IGLiveEmojiReactions igLiveEmojiReactions) {
        AbstractMap map = CollectionUtils4.newHashMap();
        map.put("is_host_enabled", igLiveEmojiReactions.isHostEnabled());
        return LayoutInflaterUtils.withEntry("use_emoji_set_2", igLiveEmojiReactions.getUseEmojiSet2(), map);
    }
}
