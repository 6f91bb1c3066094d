/*
 * Adds nothing to ContentItem; the constructor only forwards the key and root content.
 */
package app.ui;

public final class SerpFeedSectionFour extends ContentItem  {
    public SerpFeedSectionFour(ConfigKey2 key, TreeNode4 rootContent) {
        super(key, rootContent);
    }
}
