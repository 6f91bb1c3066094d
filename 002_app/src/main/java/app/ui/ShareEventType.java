/*
 * Enumerates share actions, each carrying a lowercase snake-case string that matches its constant
 * name.
 */
package app.ui;

public enum ShareEventType implements ValuedEnum {
    IMPRESSION("impression"),
    SHARE_TO_FB_POST("share_to_fb_post"),
    SHARE_TO_FB_REELS("share_to_fb_reels"),
    SHARE_TO_FB_STORY("share_to_fb_story"),
    SHARE_TO_IG_POST("share_to_ig_post"),
    SHARE_TO_IG_REEL("share_to_ig_reel"),
    SHARE_TO_IG_STORY("share_to_ig_story"),
    SHARE_TO_IGD("share_to_igd"),
    SHARE_TO_IGD_SUCCESS("share_to_igd_success"),
    SHARE_TO_LINKEDIN("share_to_linkedin"),
    SHARE_TO_MUSE("share_to_muse"),
    SHARE_TO_OTHER("share_to_other"),
    SHARE_TO_REDDIT("share_to_reddit"),
    SHARE_TO_SMS("share_to_sms"),
    SHARE_TO_SNAPCHAT("share_to_snapchat"),
    SHARE_TO_SYSTEM_SHARE_SHEET("share_to_system_share_sheet"),
    SHARE_TO_TELEGRAM("share_to_telegram"),
    SHARE_TO_WHATSAPP("share_to_whatsapp"),
    SHARE_TO_WHATSAPP_STATUS("share_to_whatsapp_status"),
    SHARE_TO_X("share_to_x"),
    SHARE_TO_ZALO("share_to_zalo"),
    TAP_COPY_LINK("tap_copy_link");
    
    /**
     * The string form used as each constant's value; it equals name() lowercased, so renaming a
     * constant without changing its string keeps the old value.
     */
    public final String eventName;

    private ShareEventType(String str) {
        this.eventName = str;
    }

    /**
     * Exposes eventName through ValuedEnum, so code using getValue sees the lowercase string
     * rather than name().
     */
    @Override
    public Object getValue() {
        return this.eventName;
    }
}
