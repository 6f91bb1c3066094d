/*
 * Carries the text of a bottom sheet: a title, up to three body rows, and primary and secondary
 * button labels. Each body row is made of an icon name, an icon variant and a markdown text.
 * readArgs pulls these values out of an Android bundle by fixed keys and stores two tag strings
 * directly on the given BottomSheetState. It then replaces that state's args with a fresh
 * instance. The constructors shown never fill subtitle, caption or the three extra fields, so
 * these stay null until something assigns them.
 */
package app.ui;

import android.os.BaseBundle;

public final class BottomSheetArgs {
    public String title;
    public String subtitle;
    public String caption;
    public String bodyIconName1;
    public String bodyIconVariant1;
    public String bodyMarkdownText1;
    public String bodyIconName2;
    public String bodyIconVariant2;
    public String bodyMarkdownText2;
    public String bodyIconName3;
    public String bodyIconVariant3;
    public String bodyMarkdownText3;
    public String extraIcon;
    public String extraMarkdown;
    public String extraButton;
    public String primaryButtonText;
    public String secondaryButtonText;

    public BottomSheetArgs() {
        // Every field starts out null.
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameters are positional, and all of them are Strings, so swapping two still compiles.
     * Callers must keep this exact order.
     */
    public BottomSheetArgs(String title, String bodyIconName1, String bodyIconVariant1, String bodyMarkdownText1, String bodyIconName2, String bodyIconVariant2, String bodyMarkdownText2, String bodyIconName3, String bodyIconVariant3, String bodyMarkdownText3, String primaryButtonText, String secondaryButtonText) {
        this.title = title;
        this.subtitle = null;
        this.caption = null;
        this.bodyIconName1 = bodyIconName1;
        this.bodyIconVariant1 = bodyIconVariant1;
        this.bodyMarkdownText1 = bodyMarkdownText1;
        this.bodyIconName2 = bodyIconName2;
        this.bodyIconVariant2 = bodyIconVariant2;
        this.bodyMarkdownText2 = bodyMarkdownText2;
        this.bodyIconName3 = bodyIconName3;
        this.bodyIconVariant3 = bodyIconVariant3;
        this.bodyMarkdownText3 = bodyMarkdownText3;
        this.extraIcon = null;
        this.extraMarkdown = null;
        this.extraButton = null;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }

    public static void readArgs(BaseBundle bundle, BottomSheetState state) {
        // A missing source tag or waterfall id falls back to an empty string, so these two state
        // fields are never null when set through this path.
        String sourceTag = bundle.getString(StringTable5.getString(20), "");
        state.sourceTag = sourceTag;
        String waterfallId = bundle.getString("args_waterfall_id", "");
        state.waterfallId = waterfallId;
        // These getString calls have no default, so a missing key leaves null in the matching
        // constructor argument.
        String string = bundle.getString("args_title");
        String string2 = bundle.getString("args_body_icon_name_1");
        String string3 = bundle.getString("args_body_icon_variant_1");
        String string4 = bundle.getString("args_body_markdown_text_1");
        String string5 = bundle.getString("args_body_icon_name_2");
        String string6 = bundle.getString("args_body_icon_variant_2");
        String string7 = bundle.getString("args_body_markdown_text_2");
        String string8 = bundle.getString("args_body_icon_name_3");
        String string9 = bundle.getString("args_body_icon_variant_3");
        String string10 = bundle.getString("args_body_markdown_text_3");
        String string11 = bundle.getString("args_primary_button_text");
        String string12 = bundle.getString("args_secondary_button_text");
        // Any args the state already holds are replaced, not merged.
        state.args = new BottomSheetArgs(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12);
    }
}
