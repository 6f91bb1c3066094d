/*
 * Defines the fixed, ordered list of tab entries, built once when the class loads. Each entry
 * pairs a string key, an int and a drawable resource.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class HatchTabConfig
{
    /**
     * There are fourteen entries, and every key and int is distinct. List position follows array
     * order, so inserting or moving an entry shifts the index of every entry after it. Most icons
     * use the hatch_bug prefix, but hatch_voice uses hatch_audio_artwork and hatch_other, the last
     * entry, uses an ellipsis drawable.
     */
    public static final SubListableList tabEntries = ImmutableListFactory.createList(
        new TabEntry[]{new TabEntry("hatch_accounts_activation", 2131952867, R.drawable.hatch_bug_circle_user_wght400_outline_24), new TabEntry("hatch_bot_status_activity", 2131952869, R.drawable.hatch_bug_circle_bolt_wght400_filled_24), new TabEntry("hatch_artifacts", 2131952868, R.drawable.hatch_bug_folder_wght400_outline_24), new TabEntry("hatch_media", 2131952875, R.drawable.hatch_bug_image_wght400_outline_24), new TabEntry("hatch_connectors_channels", 2131952870, R.drawable.hatch_bug_meta_brand_design_system_icons_vector_star_four_points_outline_24), new TabEntry("hatch_main_chat", 2131952874, R.drawable.hatch_bug_speech_bubble_stack_wght400_outline_24), new TabEntry("hatch_side_chats", 2131952878, R.drawable.hatch_bug_speech_bubble_wght400_outline_24), new TabEntry("hatch_goals", 2131952871, R.drawable.hatch_bug_meta_brand_design_system_icons_vector_small_circle_dot_circle_outline_24), new TabEntry("hatch_ideas", 2131952873, R.drawable.hatch_bug_meta_brand_design_system_icons_vector_light_bulb_stardust_outline_24), new TabEntry("hatch_subscriptions", 2131952879, R.drawable.hatch_bug_credit_card_outline_24), new TabEntry("hatch_settings", 2131952877, R.drawable.hatch_bug_settings_gear_android_wght400_outline_24), new TabEntry("hatch_voice", 2131952881, R.drawable.hatch_audio_artwork), new TabEntry("hatch_home_link", 2131952872, R.drawable.hatch_bug_meta_icons_2_0_vector_housesignalfan_outline_24_wght400), new TabEntry("hatch_other", 2131952876, R.drawable.ellipsis_wght400_outline_24)}
    );

}
