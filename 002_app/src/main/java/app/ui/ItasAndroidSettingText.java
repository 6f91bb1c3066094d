/*
 * Wraps a TreeNode4 under the "itas-android" key and reads display text from it. fromSettings
 * narrows a settings node to one field, wraps it, and returns the subtitle string that
 * getDisplayText reads.
 */
package app.ui;

public final class ItasAndroidSettingText extends ModelBase4 {
    public ItasAndroidSettingText(TreeNode4 treeNode4) {
        Preconditions.requireNonNull(treeNode4);
        super(ComposerUtils.newNamedKey("itas-android", 105470164), treeNode4);
    }
    public static String fromSettings(TreeNode4 treeNode4) {
        return new ItasAndroidSettingText(
                treeNode4.withFieldAt(2137201114)
        ).getDisplayText();
    }
    public final String getDisplayText() {
        return FeatureUtils.getSubtitleString(node, 177);
    }
}
