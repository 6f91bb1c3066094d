/*
 * Adds nothing to ContentItem; the constructor only forwards the key and root content.
 */
package app.ui;

public final class SerpFeedSectionFive extends ContentItem  {
    public SerpFeedSectionFive(ConfigKey2 key, TreeNode4 rootContent) {
        super(key, rootContent);
    }
}
