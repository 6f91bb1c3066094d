/*
 * Names the three places a share can start from, each returning its snake_case label as the value
 * from getValue.
 */
package app.ui;

public enum ShareEntryPoint implements ValuedEnum {
    IMAGE_ACTION_MENU("image_action_menu"),
    PHOTO_VIEWER_DOWNLOAD("photo_viewer_download"),
    NATIVE_SHARE_SHEET("native_share_sheet");

    public final String label;

    ShareEntryPoint(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
