/*
 * Enumerates composer and editor tool contexts as EventSource3 values, each returning its fixed
 * snake_case label from getValue.
 */
package app.ui;

/**
 * Most labels are the lowercased constant name. Code that parses a label back must match it
 * against label, not name().
 */
public enum ComposerToolType implements EventSource3 {
    POST_COMPOSER_TOOL("post_composer_tool"),
    POST_COMPOSER_ATTACHMENT("post_composer_attachment"),
    POST_COMPOSER_CARD("post_composer_card"),
    COMPOSER_THREADS_FRIENDS_PROOF("composer_threads_friends_proof"),
    EDIT_COMPOSER_TOOL("edit_composer_tool"),
    SNIPPETS_COMPOSER_TOOL("snippets_composer_tool"),
    PERMALINK_REPLY_TOOL("permalink_reply_tool"),
    PERMALINK_REPLY_ATTACHMENT("permalink_reply_attachment"),
    FEED_INLINE_COMPOSER_TOOL("feed_inline_composer_tool"),
    FLOATING_REPLY_TOOL("floating_reply_tool"),
    CUSTOM_LIKES("custom_likes"),
    CHAT_COMPOSER_TOOL("chat_composer_tool"),
    CHAT_COMPOSER_TRAY("chat_composer_tray"),
    PROFILE_COVER("profile_cover"),
    BIO_COVER("bio_cover"),
    MEME_EDITOR("meme_editor"),
    COMPOSER_REPOST_BACKGROUND("composer_repost_background"),
    REPOST_EDITOR("repost_editor"),
    COMPOSER_REPOST_GIF_CAROUSEL("composer_repost_gif_carousel"),
    REPOST_GIF_CAROUSEL("repost_gif_carousel"),
    MEDIA_EDITOR_MEME("media_editor_meme");
    
    /**
     * Set once in the constructor, and it is the only value getValue exposes, so a constant's
     * serialized form depends only on this string.
     */
    public final String label;

    private ComposerToolType(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
