/*
 * Defines fixed lists of preference writes grouped by feature area, and applies a list in one
 * editor session. Each entry is a ClassifierListener (a PutIntOp, PutBooleanOp, PutLongOp or
 * StringSetter) whose onResult receives the editor, and applyPrefs runs the entries in list order
 * before one final apply. The static block builds six group lists, combines them into allNuxPrefs,
 * and adds two four-entry presets for sharesheet and community keys. Everything is built when the
 * class loads, and each list is backed by an array, so its size is fixed.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class NuxPrefLists {
    /**
     * The raw List type means elements come back as Object, so callers cast them as applyPrefs
     * does.
     */
    public static final List allNuxPrefs;
    public static final List composerNuxPrefs;
    public static final List graphImportNuxPrefs;
    public static final List highlighterNuxPrefs;
    public static final List liveChatNuxPrefs;
    public static final List profileTagsNuxPrefs;
    /**
     * sharesheetDismissedPrefs and sharesheetShownPrefs write the same four keys, and each of
     * those keys also appears with a default value in sharesheetNuxPrefs or liveChatNuxPrefs.
     */
    public static final List sharesheetDismissedPrefs;
    public static final List sharesheetNuxPrefs;
    public static final List sharesheetShownPrefs;

    /**
     * Opens one editor from the provider, lets each entry write into it in list order, then calls
     * apply once, so a whole list goes through as one batch. An empty list still opens an editor
     * and applies it with nothing written. An element that is not a ClassifierListener throws
     * ClassCastException partway through, before apply is reached.
     */
    public static final void applyPrefs(EditorProvider editorProvider, List list) {
        PrefsEditor3 editorProviderEdit = editorProvider.edit();
        for (Object obj : list) {
            ((ClassifierListener) obj).onResult(editorProviderEdit);
        }
        // Reached only if every entry's onResult returns normally.
        editorProviderEdit.apply();
    }

    static {
        // In the six group lists every int entry is 0, every boolean entry is false and every long
        // entry is 0 or -1. Only the two presets at the end use other values.
        PutIntOp putIntOp = new PutIntOp("message_tab_nux_impression_count", 0);
        PutBooleanOp putBooleanOpOf = PutBooleanOp.of("has_seen_community_notes_post_action_menu_tooltip", false);
        PutIntOp putIntOp2 = new PutIntOp("has_seen_sharesheet_slide_nux_count", 0);
        PutIntOp putIntOp3 = new PutIntOp("has_seen_sharesheet_slide_nux_v2_count", 0);
        PutIntOp putIntOp4 = new PutIntOp("has_seen_slide_share_sheet_and_creation_eu_nux_count_tat", 0);
        PutLongOp putLongOp = new PutLongOp("slide_share_sheet_and_creation_eu_nux_last_seen_time_tat", 0L);
        PutBooleanOp putBooleanOpOf2 = PutBooleanOp.of("has_seen_sharesheet_slide_tooltip", false);
        PutBooleanOp putBooleanOpOf3 = PutBooleanOp.of("has_seen_sharesheet_disclaimer_banner", false);
        PutBooleanOp putBooleanOpOf4 = PutBooleanOp.of("has_seen_create_group_chats_tooltip", false);
        PutBooleanOp putBooleanOpOf5 = PutBooleanOp.of("has_seen_create_live_chat_tooltip", false);
        PutIntOp putIntOp5 = new PutIntOp("sharesheet_groups_button_tooltip_impression_count", 0);
        PutBooleanOp putBooleanOpOf6 = PutBooleanOp.of("has_seen_slide_requests_nux", false);
        PutLongOp putLongOp2 = new PutLongOp("slide_request_setting_prompt_seen_time", 0L);
        PutIntOp putIntOp6 = new PutIntOp("slide_request_setting_prompt_seen_count", 0);
        PutIntOp putIntOp7 = new PutIntOp("share_to_foa_upsell_count", 0);
        PutLongOp putLongOp3 = new PutLongOp("share_to_foa_upsell_last_seen_ts", -1L);
        // Slot order is the order in which applyPrefs writes these keys. The array size must equal
        // the number of filled slots, because a slot left empty stays null and applyPrefs would
        // throw NullPointerException on it before apply.
        ClassifierListener[] classifierListenerArr = new ClassifierListener[16];
        classifierListenerArr[0] = putIntOp;
        classifierListenerArr[1] = putBooleanOpOf;
        classifierListenerArr[2] = putIntOp2;
        classifierListenerArr[3] = putIntOp3;
        classifierListenerArr[4] = putIntOp4;
        classifierListenerArr[5] = putLongOp;
        classifierListenerArr[6] = putBooleanOpOf2;
        classifierListenerArr[7] = putBooleanOpOf3;
        classifierListenerArr[8] = putBooleanOpOf4;
        classifierListenerArr[9] = putBooleanOpOf5;
        classifierListenerArr[10] = putIntOp5;
        classifierListenerArr[11] = putBooleanOpOf6;
        classifierListenerArr[12] = putLongOp2;
        classifierListenerArr[13] = putIntOp6;
        classifierListenerArr[14] = putIntOp7;
        classifierListenerArr[15] = putLongOp3;
        // Arrays.asList returns a fixed-size list backed by the array, so add and remove throw
        // UnsupportedOperationException. The same holds for every list built this way below.
        sharesheetNuxPrefs = Arrays.asList(classifierListenerArr);
        PutBooleanOp putBooleanOpOf7 = PutBooleanOp.of("has_seen_profile_tags_badge", false);
        PutLongOp putLongOp4 = new PutLongOp("profile_tags_add_nux_first_seen_time", -1L);
        PutBooleanOp putBooleanOpOf8 = PutBooleanOp.of("has_seen_profile_tags_full_screen_nux", false);
        PutBooleanOp putBooleanOpOf9 = PutBooleanOp.of("has_seen_feed_created_by_profile_tag_nux", false);
        PutBooleanOp putBooleanOpOf10 = PutBooleanOp.of("has_seen_profile_tag_community_champion_sparkle_nux", false);
        PutBooleanOp putBooleanOpOf11 = PutBooleanOp.of("has_seen_public_view_count_nux", false);
        PutBooleanOp putBooleanOpOf12 = PutBooleanOp.of("has_seen_flippable_card_peek_nux", false);
        PutBooleanOp putBooleanOpOf13 = PutBooleanOp.of("has_tapped_recent_view_count", false);
        PutIntOp putIntOp8 = new PutIntOp("recent_view_count_shimmer_impression_count", 0);
        PutBooleanOp putBooleanOpOf14 = PutBooleanOp.of("has_seen_managing_clout_nux", false);
        PutBooleanOp putBooleanOpOf15 = PutBooleanOp.of("has_seen_winning_clout_nux", false);
        PutBooleanOp putBooleanOpOf16 = PutBooleanOp.of("has_seen_top_contributor_nux", false);
        PutBooleanOp putBooleanOpOf17 = PutBooleanOp.of("has_seen_community_set_flair_nux", false);
        PutBooleanOp putBooleanOpOf18 = PutBooleanOp.of("has_seen_community_pick_flair_nux", false);
        PutBooleanOp putBooleanOpOf19 = PutBooleanOp.of("has_seen_topic_community_join_nux", false);
        PutBooleanOp putBooleanOpOf20 = PutBooleanOp.of("has_seen_topic_community_notif_nux", false);
        ClassifierListener[] classifierListenerArr2 = new ClassifierListener[16];
        classifierListenerArr2[0] = putBooleanOpOf7;
        classifierListenerArr2[1] = putLongOp4;
        classifierListenerArr2[2] = putBooleanOpOf8;
        classifierListenerArr2[3] = putBooleanOpOf9;
        classifierListenerArr2[4] = putBooleanOpOf10;
        classifierListenerArr2[5] = putBooleanOpOf11;
        classifierListenerArr2[6] = putBooleanOpOf12;
        classifierListenerArr2[7] = putBooleanOpOf13;
        classifierListenerArr2[8] = putIntOp8;
        classifierListenerArr2[9] = putBooleanOpOf14;
        classifierListenerArr2[10] = putBooleanOpOf15;
        classifierListenerArr2[11] = putBooleanOpOf16;
        classifierListenerArr2[12] = putBooleanOpOf17;
        classifierListenerArr2[13] = putBooleanOpOf18;
        classifierListenerArr2[14] = putBooleanOpOf19;
        classifierListenerArr2[15] = putBooleanOpOf20;
        profileTagsNuxPrefs = Arrays.asList(classifierListenerArr2);
        // Five entries built inline. Two of them, the community privacy NUX and the community live
        // chat tooltip, are also written by both presets at the end.
        liveChatNuxPrefs = Arrays.asList(new ClassifierListener[]{PutBooleanOp.of("has_seen_live_chat_nux", false), PutBooleanOp.of("has_seen_live_chat_cohost_invite_nux", false), PutBooleanOp.of("has_seen_community_privacy_nux", false), PutBooleanOp.of("has_seen_community_live_chat_tooltip", false), PutBooleanOp.of("ghost_post_fediverse_nux_dismissed", false)});
        PutBooleanOp putBooleanOpOf21 = PutBooleanOp.of("composer_fediverse_nux_dismissed", false);
        PutBooleanOp putBooleanOpOf22 = PutBooleanOp.of("composer_fediverse_reminder_dismissed", false);
        PutBooleanOp putBooleanOpOf23 = PutBooleanOp.of("dear_algo_composer_footer_nux_seen", false);
        PutBooleanOp putBooleanOpOf24 = PutBooleanOp.of("dm_me_composer_nux_seen", false);
        PutBooleanOp putBooleanOpOf25 = PutBooleanOp.of("community_member_replies_only_composer_nux_seen", false);
        PutBooleanOp putBooleanOpOf26 = PutBooleanOp.of("has_seen_feature_upsell_bottom_sheet", false);
        PutIntOp putIntOp9 = new PutIntOp("feature_upsell_lifetime_count", 0);
        PutLongOp putLongOp5 = new PutLongOp("feature_upsell_last_seen_time_ms", 0L);
        // Unlike the other ops, the key goes into the public value field after construction
        // instead of through a constructor or factory.
        StringSetter stringSetter = new StringSetter();
        stringSetter.value = "feature_upsell_post_ids";
        // Store fence after publishing the field value
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PutIntOp putIntOp10 = new PutIntOp("meta_ai_creation_nux_impression_count", 0);
        PutLongOp putLongOp6 = new PutLongOp("meta_ai_creation_nux_last_seen_time_ms", 0L);
        PutBooleanOp putBooleanOpOf27 = PutBooleanOp.of("has_posted_with_meta_ai", false);
        PutIntOp putIntOp11 = new PutIntOp("meta_ai_permalink_nux_impression_count", 0);
        PutLongOp putLongOp7 = new PutLongOp("meta_ai_permalink_nux_last_seen_time_ms", 0L);
        PutIntOp putIntOp12 = new PutIntOp("meta_ai_dm_permalink_upsell_impression_count", 0);
        PutLongOp putLongOp8 = new PutLongOp("meta_ai_dm_permalink_upsell_last_seen_time_ms", 0L);
        PutBooleanOp putBooleanOpOf28 = PutBooleanOp.of("meta_ai_response_time_notice_seen", false);
        PutIntOp putIntOp13 = new PutIntOp("ask_meta_ai_new_badge_impression_count", 0);
        PutBooleanOp putBooleanOpOf29 = PutBooleanOp.of("has_tapped_ask_meta_ai", false);
        // Nineteen slots. The StringSetter sits at index 8, between the upsell timestamp op and
        // the first Meta AI op.
        ClassifierListener[] classifierListenerArr3 = new ClassifierListener[19];
        classifierListenerArr3[0] = putBooleanOpOf21;
        classifierListenerArr3[1] = putBooleanOpOf22;
        classifierListenerArr3[2] = putBooleanOpOf23;
        classifierListenerArr3[3] = putBooleanOpOf24;
        classifierListenerArr3[4] = putBooleanOpOf25;
        classifierListenerArr3[5] = putBooleanOpOf26;
        classifierListenerArr3[6] = putIntOp9;
        classifierListenerArr3[7] = putLongOp5;
        classifierListenerArr3[8] = stringSetter;
        classifierListenerArr3[9] = putIntOp10;
        classifierListenerArr3[10] = putLongOp6;
        classifierListenerArr3[11] = putBooleanOpOf27;
        classifierListenerArr3[12] = putIntOp11;
        classifierListenerArr3[13] = putLongOp7;
        classifierListenerArr3[14] = putIntOp12;
        classifierListenerArr3[15] = putLongOp8;
        classifierListenerArr3[16] = putBooleanOpOf28;
        classifierListenerArr3[17] = putIntOp13;
        classifierListenerArr3[18] = putBooleanOpOf29;
        composerNuxPrefs = Arrays.asList(classifierListenerArr3);
        PutLongOp putLongOp9 = new PutLongOp("snippets_production_nux_badge_seen_count", 0L);
        PutBooleanOp putBooleanOpOf30 = PutBooleanOp.of("snippets_production_has_seen_bottomsheet_nux", false);
        PutBooleanOp putBooleanOpOf31 = PutBooleanOp.of("has_seen_location_consent_screen", false);
        PutBooleanOp putBooleanOpOf32 = PutBooleanOp.of("has_seen_unsend_message_nux", false);
        PutIntOp putIntOp14 = new PutIntOp("kitkat_nux_display_count", 0);
        PutLongOp putLongOp10 = new PutLongOp("last_kit_kat_complete_time_stamp", 0L);
        StringSetter stringSetter2 = new StringSetter();
        stringSetter2.value = "kit_kat_ads_completion_time_cache";
        // Each StringSetter in this block is followed by its own fence write, so keep each pair
        // together when entries move.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PutIntOp putIntOp15 = new PutIntOp("highlighter_reaction_sheet_nux_impression_count", 0);
        PutIntOp putIntOp16 = new PutIntOp("super_reaction_reaction_sheet_nux_impression_count", 0);
        StringSetter stringSetter3 = new StringSetter();
        stringSetter3.value = "highlighter_subline_nux_post_id";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        StringSetter stringSetter4 = new StringSetter();
        stringSetter4.value = "highlighter_recent_reactions";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Eighteen entries. The last seven are built inline, and the three StringSetters made
        // above sit at indexes 6, 9 and 10.
        highlighterNuxPrefs = Arrays.asList(new ClassifierListener[]{putLongOp9, putBooleanOpOf30, putBooleanOpOf31, putBooleanOpOf32, putIntOp14, putLongOp10, stringSetter2, putIntOp15, putIntOp16, stringSetter3, stringSetter4, new PutIntOp("swipe_bounce_hint_impression_count", 0), PutBooleanOp.of("swipe_bounce_hint_completed", false), new PutIntOp("basketball_tap_to_play_nux_tap_count", 0), new PutIntOp("post_engagement_follow_upsell_impression_count", 0), new PutLongOp("post_engagement_follow_upsell_impression_window_start_time", -1L), new PutIntOp("suggested_user_chaining_row_impression_count", 0), new PutLongOp("suggested_user_chaining_last_seen_timestamp", -1L)});
        // Five entries built inline: two booleans and three int counts.
        graphImportNuxPrefs = Arrays.asList(new ClassifierListener[]{PutBooleanOp.of("has_seen_graph_import_app_start_interstitial", false), new PutIntOp("has_seen_graph_import_app_start_interstitial_times_seen_v5_1", 0), PutBooleanOp.of("has_logged_graph_import_app_start_interstitial_times_seen", false), new PutIntOp("has_seen_nux_v1_follow_bundles_times_seen", 0), new PutIntOp("has_seen_nux_v1_ig_enriched_times_seen", 0)});
        // Joins the six group lists through ListUtils4.plus, nesting from sharesheetNuxPrefs
        // outward, so the final order follows how that helper joins its two arguments. It has to
        // come after the six assignments above, which the compiler enforces for these blank final
        // fields.
        allNuxPrefs = ListUtils4.plus(graphImportNuxPrefs, ListUtils4.plus(highlighterNuxPrefs, ListUtils4.plus(composerNuxPrefs, ListUtils4.plus(liveChatNuxPrefs, ListUtils4.plus(profileTagsNuxPrefs, sharesheetNuxPrefs)))));
        // Writes count 999 and true for both tooltips and for the privacy NUX.
        sharesheetDismissedPrefs = Arrays.asList(new ClassifierListener[]{new PutIntOp("has_seen_sharesheet_slide_nux_count", 999), PutBooleanOp.of("has_seen_sharesheet_slide_tooltip", true), PutBooleanOp.of("has_seen_community_privacy_nux", true), PutBooleanOp.of("has_seen_community_live_chat_tooltip", true)});
        // Differs from the dismissed preset only in the count (3 instead of 999) and the two
        // tooltip flags (false instead of true). The privacy NUX is true in both.
        sharesheetShownPrefs = Arrays.asList(new ClassifierListener[]{new PutIntOp("has_seen_sharesheet_slide_nux_count", 3), PutBooleanOp.of("has_seen_sharesheet_slide_tooltip", false), PutBooleanOp.of("has_seen_community_privacy_nux", true), PutBooleanOp.of("has_seen_community_live_chat_tooltip", false)});
    }
}
