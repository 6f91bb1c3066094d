/*
 * Three source name strings for text posts: mention, quote post and reply.
 */
package app.ui;

public abstract class TextPostSourceNames {
   public static final java.util.Set sourceNames = CollectionUtils.asSet(new String[]{"text_post_app_mention", "text_post_app_quote_post", "text_post_app_reply"});
}
