/*
 * Builds eight immutable lookup tables from icon name strings to drawable resource ids, one per
 * icon family: reels, aura, save, media, edit, channels, camera and layout. They are built once,
 * during class initialization. Within a table several names usually share one value, so plain,
 * pano and other variant names resolve to the same drawable. Some drawables are kept in locals and
 * reused across tables. Five names appear in both the media and layout tables with equal values,
 * so a resolver checking the tables in turn reaches the same drawable through either family.
 * Looking up an absent name yields null.
 */
package app.ui;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;
import com.dalnera.barcelona.R;

public abstract class IconNameMaps {
    /**
     * Aura table: three names, each mapped to its own drawable, built from a flat key/value array
     * instead of a builder.
     */
    public static final ImmutableMap auraIcons;
    /**
     * Camera table: nineteen names over fourteen drawables; five of those drawables each serve two
     * names.
     */
    public static final ImmutableMap cameraIcons;
    /**
     * Channels table: nineteen names over sixteen drawables, also covering the comment, sms,
     * limited interactions and text-to-speech icons.
     */
    public static final ImmutableMap channelIcons;
    /**
     * Edit table: ten names over six drawables; the gen AI drawable alone serves three names.
     */
    public static final ImmutableMap editIcons;
    /**
     * Layout table: thirty-one names over twenty-four drawables, three of which are reused from
     * the media section.
     */
    public static final ImmutableMap layoutIcons;
    /**
     * Media table: twenty-seven names over twenty drawables, also covering the background, ecg,
     * gif, photo and dashboard icons.
     */
    public static final ImmutableMap mediaIcons;
    /**
     * Reels table: nineteen names over six drawables, one drawable per size and fill.
     */
    public static final ImmutableMap reelsIcons;
    /**
     * Save table: ten names over seven drawables, including one unsave icon.
     */
    public static final ImmutableMap saveIcons;

    static {
        // The 4 is only an expected-size hint, and the builder grows to hold all nineteen reels
        // entries. build() throws IllegalArgumentException on a repeated key, which would fail
        // class initialization, so every name put into one builder must be distinct.
        ImmutableMap.Builder builder = new ImmutableMap.Builder(4);
        // Each shared drawable is read once into a local and put under every name that should
        // resolve to it, so aliases get equal Integer values.
        Integer num = R.drawable.instagram_reels_tall_ufi_outline_16;
        builder.put("instagram_reels_outline_16", num);
        builder.put("instagram_reels_prism_outline_16", num);
        Integer num2 = R.drawable.instagram_reels_tall_ufi_outline_24;
        builder.put("instagram_reels_outline_24", num2);
        builder.put("instagram_reels_pano_outline_24", num2);
        builder.put("instagram_reels_prism_outline_24", num2);
        builder.put("instagram_reels_pano_prism_outline_24", num2);
        Integer num3 = R.drawable.instagram_reels_tall_ufi_filled_12;
        builder.put("instagram_reels_filled_12", num3);
        builder.put("instagram_reels_pano_prism_filled_12", num3);
        Integer num4 = R.drawable.instagram_reels_tall_ufi_filled_16;
        builder.put("instagram_reels_filled_16", num4);
        builder.put("instagram_reels_prism_filled_16", num4);
        builder.put("instagram_reels_pano_prism_filled_16", num4);
        Integer num5 = R.drawable.instagram_reels_tall_ufi_filled_24;
        builder.put("instagram_reels_filled_24", num5);
        builder.put("instagram_reels_pano_filled_24", num5);
        builder.put("instagram_reels_prism_filled_24", num5);
        builder.put("instagram_reels_pano_prism_filled_24", num5);
        // The testing variant is one more alias for the filled 24 drawable.
        builder.put("instagram_reels_pano_prism_testing_filled_24", num5);
        Integer num6 = R.drawable.instagram_reels_tall_ufi_filled_32;
        builder.put("instagram_reels_filled_32", num6);
        builder.put("instagram_reels_prism_filled_32", num6);
        builder.put("instagram_reels_pano_prism_filled_32", num6);
        // Example: the plain filled 24 reels name and its pano prism testing variant both look up
        // the same drawable, num5.
        reelsIcons = builder.build();
        // Keys and values alternate in this array: even slots hold names and odd slots hold
        // drawable ids, three pairs in all.
        Object[] objArr = {"instagram_aura_outline_12", Integer.valueOf((int) R.drawable.instagram_aura_prism_outline_12), "instagram_aura_outline_24", Integer.valueOf((int) R.drawable.instagram_aura_prism_outline_24), "instagram_aura_filled_24", Integer.valueOf((int) R.drawable.instagram_aura_prism_filled_24)};
        // The 3 equals the number of key/value pairs in the array above.
        auraIcons = RegularImmutableMap.A00(null, objArr, 3);
        ImmutableMap.Builder builder2 = new ImmutableMap.Builder(4);
        Integer num7 = R.drawable.instagram_save_prism_filled_24;
        builder2.put("instagram_save_filled_24", num7);
        // The 44-size filled and outline save drawables are put inline because no other name
        // reuses them.
        builder2.put("instagram_save_filled_44", Integer.valueOf((int) R.drawable.instagram_save_prism_filled_44));
        Integer num8 = R.drawable.instagram_save_prism_outline_16;
        builder2.put("instagram_save_outline_16", num8);
        Integer num9 = R.drawable.instagram_save_prism_outline_24;
        builder2.put("instagram_save_outline_24", num9);
        builder2.put("instagram_save_outline_44", Integer.valueOf((int) R.drawable.instagram_save_prism_outline_44));
        // The filled 16 save drawable is reachable only through this pano name.
        builder2.put("instagram_save_pano_filled_16", Integer.valueOf((int) R.drawable.instagram_save_prism_filled_16));
        // From here the pano names reuse the locals read above, so the pano outline 24 save name
        // returns num9, the same as the plain outline 24 name.
        builder2.put("instagram_save_pano_filled_24", num7);
        builder2.put("instagram_save_pano_outline_16", num8);
        builder2.put("instagram_save_pano_outline_24", num9);
        builder2.put("instagram_unsave_outline_24", Integer.valueOf((int) R.drawable.instagram_unsave_prism_outline_24));
        saveIcons = builder2.build();
        ImmutableMap.Builder builder3 = new ImmutableMap.Builder(4);
        builder3.put("instagram_background_gen_ai_filled_24", Integer.valueOf((int) R.drawable.instagram_background_gen_ai_prism_filled_24));
        builder3.put("instagram_background_gen_ai_outline_44", Integer.valueOf((int) R.drawable.instagram_background_gen_ai_prism_outline_44));
        // The background gen AI outline 24 drawable has only this pano name; the table has no
        // plain outline 24 key for it.
        builder3.put("instagram_background_gen_ai_pano_outline_24", Integer.valueOf((int) R.drawable.instagram_background_gen_ai_prism_outline_24));
        Integer num10 = R.drawable.instagram_ecg_prism_outline_24;
        builder3.put("instagram_ecg_outline_24", num10);
        builder3.put("instagram_ecg_pano_outline_24", num10);
        builder3.put("instagram_gif_filled_24", Integer.valueOf((int) R.drawable.instagram_gif_prism_filled_24));
        builder3.put("instagram_gif_outline_16", Integer.valueOf((int) R.drawable.instagram_gif_prism_outline_16));
        Integer num11 = R.drawable.instagram_gif_prism_outline_24;
        builder3.put("instagram_gif_outline_24", num11);
        builder3.put("instagram_gif_pano_outline_24", num11);
        builder3.put("instagram_media_filled_24", Integer.valueOf((int) R.drawable.instagram_media_prism_filled_24));
        // The locals num12 and num13, like num15 below, are reused by the layout table, so that
        // block has to stay after these assignments.
        Integer num12 = R.drawable.instagram_media_prism_outline_24;
        builder3.put("instagram_media_outline_24", num12);
        Integer num13 = R.drawable.instagram_media_prism_outline_44;
        builder3.put("instagram_media_outline_44", num13);
        builder3.put("instagram_media_outline_96", Integer.valueOf((int) R.drawable.instagram_media_prism_outline_96));
        builder3.put("instagram_media_pano_outline_24", num12);
        builder3.put("instagram_photo_add_filled_24", Integer.valueOf((int) R.drawable.instagram_photo_add_prism_filled_24));
        Integer num14 = R.drawable.instagram_photo_prism_filled_24;
        builder3.put("instagram_photo_filled_24", num14);
        builder3.put("instagram_photo_filled_44", Integer.valueOf((int) R.drawable.instagram_photo_prism_filled_44));
        builder3.put("instagram_photo_gallery_gen_ai_outline_24", Integer.valueOf((int) R.drawable.instagram_photo_gallery_gen_ai_prism_outline_24));
        Integer num15 = R.drawable.instagram_photo_gallery_prism_outline_24;
        builder3.put("instagram_photo_gallery_outline_24", num15);
        builder3.put("instagram_photo_gallery_pano_outline_24", num15);
        Integer num16 = R.drawable.instagram_photo_gen_ai_prism_outline_24;
        builder3.put("instagram_photo_gen_ai_outline_24", num16);
        builder3.put("instagram_photo_gen_ai_pano_outline_24", num16);
        builder3.put("instagram_photo_outline_16", Integer.valueOf((int) R.drawable.instagram_photo_prism_outline_16));
        Integer num17 = R.drawable.instagram_photo_prism_outline_24;
        builder3.put("instagram_photo_outline_24", num17);
        // The pano filled photo name reuses num14, the filled 24 drawable read above.
        builder3.put("instagram_photo_pano_filled_24", num14);
        builder3.put("instagram_photo_pano_outline_24", num17);
        // The dashboard drawable has only this pano name.
        builder3.put("instagram_professional_dashboard_pano_outline_24", Integer.valueOf((int) R.drawable.instagram_professional_dashboard_prism_outline_24));
        // The media table is complete; five of its names reappear in the layout table with the
        // same values.
        mediaIcons = builder3.build();
        ImmutableMap.Builder builder4 = new ImmutableMap.Builder(4);
        Integer num18 = R.drawable.instagram_compose_prism_outline_24;
        builder4.put("instagram_compose_outline_24", num18);
        builder4.put("instagram_compose_pano_outline_24", num18);
        Integer num19 = R.drawable.instagram_edit_gen_ai_prism_outline_24;
        // The edit AI pano name shares the gen AI drawable num19 with two names put just below,
        // giving three names for one drawable.
        builder4.put("instagram_edit_ai_pano_outline_24", num19);
        builder4.put("instagram_edit_filled_12", Integer.valueOf((int) R.drawable.instagram_edit_prism_filled_12));
        builder4.put("instagram_edit_gen_ai_outline_24", num19);
        builder4.put("instagram_edit_gen_ai_pano_outline_24", num19);
        builder4.put("instagram_edit_outline_16", Integer.valueOf((int) R.drawable.instagram_edit_prism_outline_16));
        builder4.put("instagram_edit_outline_20", Integer.valueOf((int) R.drawable.instagram_edit_prism_outline_20));
        Integer num20 = R.drawable.instagram_edit_prism_outline_24;
        builder4.put("instagram_edit_outline_24", num20);
        builder4.put("instagram_edit_pano_outline_24", num20);
        editIcons = builder4.build();
        ImmutableMap.Builder builder5 = new ImmutableMap.Builder(4);
        builder5.put("instagram_channels_broadcast_filled_24", Integer.valueOf((int) R.drawable.instagram_channels_broadcast_prism_filled_24));
        builder5.put("instagram_channels_broadcast_outline_24", Integer.valueOf((int) R.drawable.instagram_channels_broadcast_prism_outline_24));
        builder5.put("instagram_channels_filled_24", Integer.valueOf((int) R.drawable.instagram_channels_prism_filled_24));
        builder5.put("instagram_channels_outline_24", Integer.valueOf((int) R.drawable.instagram_channels_prism_outline_24));
        builder5.put("instagram_channels_outline_96", Integer.valueOf((int) R.drawable.instagram_channels_prism_outline_96));
        // The 44 and 12 size comment drawables have one name each, while the 24 size filled and
        // outline drawables also get pano aliases.
        builder5.put("instagram_comment_filled_44", Integer.valueOf((int) R.drawable.instagram_comment_prism_filled_44));
        Integer num21 = R.drawable.instagram_comment_prism_filled_24;
        builder5.put("instagram_comment_filled_24", num21);
        builder5.put("instagram_comment_outline_12", Integer.valueOf((int) R.drawable.instagram_comment_prism_outline_12));
        Integer num22 = R.drawable.instagram_comment_prism_outline_24;
        builder5.put("instagram_comment_outline_24", num22);
        builder5.put("instagram_comment_outline_44", Integer.valueOf((int) R.drawable.instagram_comment_prism_outline_44));
        builder5.put("instagram_comment_pano_filled_24", num21);
        builder5.put("instagram_comment_pano_outline_24", num22);
        builder5.put("instagram_comments_off_outline_24", Integer.valueOf((int) R.drawable.instagram_comments_off_prism_outline_24));
        Integer num23 = R.drawable.instagram_limited_interactions_prism_outline_24;
        builder5.put("instagram_limited_interactions_outline_24", num23);
        builder5.put("instagram_limited_interactions_pano_outline_24", num23);
        builder5.put("instagram_sms_filled_24", Integer.valueOf((int) R.drawable.instagram_sms_prism_filled_24));
        builder5.put("instagram_sms_outline_24", Integer.valueOf((int) R.drawable.instagram_sms_prism_outline_24));
        builder5.put("instagram_text_to_speech_outline_20", Integer.valueOf((int) R.drawable.instagram_text_to_speech_prism_outline_20));
        // The filled text-to-speech drawable has only a pano name.
        builder5.put("instagram_text_to_speech_pano_filled_24", Integer.valueOf((int) R.drawable.instagram_text_to_speech_prism_filled_24));
        channelIcons = builder5.build();
        ImmutableMap.Builder builder6 = new ImmutableMap.Builder(4);
        Integer num24 = R.drawable.instagram_camera_prism_filled_16;
        builder6.put("instagram_camera_filled_16", num24);
        builder6.put("instagram_camera_filled_24", Integer.valueOf((int) R.drawable.instagram_camera_prism_filled_24));
        builder6.put("instagram_camera_outline_16", Integer.valueOf((int) R.drawable.instagram_camera_prism_outline_16));
        Integer num25 = R.drawable.instagram_camera_prism_outline_24;
        builder6.put("instagram_camera_outline_24", num25);
        builder6.put("instagram_camera_outline_44", Integer.valueOf((int) R.drawable.instagram_camera_prism_outline_44));
        // The filled 12 camera drawable is reachable only by its pano name, while num24 serves
        // both the plain and the pano filled 16 names.
        builder6.put("instagram_camera_pano_filled_12", Integer.valueOf((int) R.drawable.instagram_camera_prism_filled_12));
        builder6.put("instagram_camera_pano_filled_16", num24);
        builder6.put("instagram_camera_pano_outline_24", num25);
        builder6.put("instagram_camera_add_filled_24", Integer.valueOf((int) R.drawable.instagram_camera_add_prism_filled_24));
        builder6.put("instagram_camera_add_outline_24", Integer.valueOf((int) R.drawable.instagram_camera_add_prism_outline_24));
        Integer num26 = R.drawable.instagram_camera_effects_prism_outline_24;
        // The plain and pano keys here differ by more than the pano part, effect against effects.
        // Both hold num26, and a lookup has to match a key exactly.
        builder6.put("instagram_camera_effect_outline_24", num26);
        builder6.put("instagram_camera_effects_pano_outline_24", num26);
        builder6.put("instagram_camera_gallery_filled_24", Integer.valueOf((int) R.drawable.instagram_camera_gallery_prism_filled_24));
        Integer num27 = R.drawable.instagram_camera_gallery_prism_outline_24;
        builder6.put("instagram_camera_gallery_outline_24", num27);
        builder6.put("instagram_camera_gallery_pano_outline_24", num27);
        builder6.put("instagram_camera_reaction_outline_24", Integer.valueOf((int) R.drawable.instagram_camera_reaction_prism_outline_24));
        builder6.put("instagram_camera_reply_outline_24", Integer.valueOf((int) R.drawable.instagram_camera_reply_prism_outline_24));
        Integer num28 = R.drawable.instagram_dual_camera_prism_outline_24;
        builder6.put("instagram_dual_camera_outline_24", num28);
        builder6.put("instagram_dual_camera_pano_outline_24", num28);
        cameraIcons = builder6.build();
        // The layout builder reuses num12, num13 and num15 from the media section, so this block
        // runs after those locals are set.
        ImmutableMap.Builder builder7 = new ImmutableMap.Builder(4);
        builder7.put("instagram_group_story_outline_24", Integer.valueOf((int) R.drawable.instagram_group_story_prism_outline_24));
        Integer num29 = R.drawable.instagram_layout_prism_outline_24;
        builder7.put("instagram_layout_outline_24", num29);
        // This entry has the same name and drawable as in the media table. IconResolver2 checks
        // media first and falls back to this table when the media gate is off.
        builder7.put("instagram_media_outline_24", num12);
        builder7.put("instagram_calendar_outline_24", Integer.valueOf((int) R.drawable.instagram_calendar_prism_outline_24));
        Integer num30 = R.drawable.instagram_crosspost_prism_outline_24;
        builder7.put("instagram_crosspost_outline_24", num30);
        Integer num31 = R.drawable.instagram_copy_prism_outline_24;
        builder7.put("instagram_copy_outline_24", num31);
        builder7.put("instagram_photo_gallery_outline_24", num15);
        Integer num32 = R.drawable.instagram_sticker_prism_outline_24;
        builder7.put("instagram_sticker_outline_24", num32);
        builder7.put("instagram_layout_outline_12", Integer.valueOf((int) R.drawable.instagram_layout_prism_outline_12));
        builder7.put("instagram_layout_outline_44", Integer.valueOf((int) R.drawable.instagram_layout_prism_outline_44));
        builder7.put("instagram_layout_filled_24", Integer.valueOf((int) R.drawable.instagram_layout_prism_filled_24));
        // Also present in the media table, with the same drawable num13.
        builder7.put("instagram_media_outline_44", num13);
        builder7.put("instagram_calendar_outline_44", Integer.valueOf((int) R.drawable.instagram_calendar_prism_outline_44));
        builder7.put("instagram_calendar_filled_12", Integer.valueOf((int) R.drawable.instagram_calendar_prism_filled_12));
        builder7.put("instagram_calendar_filled_24", Integer.valueOf((int) R.drawable.instagram_calendar_prism_filled_24));
        builder7.put("instagram_copy_outline_16", Integer.valueOf((int) R.drawable.instagram_copy_prism_outline_16));
        builder7.put("instagram_copy_outline_20", Integer.valueOf((int) R.drawable.instagram_copy_prism_outline_20));
        builder7.put("instagram_copy_filled_16", Integer.valueOf((int) R.drawable.instagram_copy_prism_filled_16));
        builder7.put("instagram_photo_gallery_outline_44", Integer.valueOf((int) R.drawable.instagram_photo_gallery_prism_outline_44));
        builder7.put("instagram_photo_gallery_filled_24", Integer.valueOf((int) R.drawable.instagram_photo_gallery_prism_filled_24));
        builder7.put("instagram_sticker_outline_20", Integer.valueOf((int) R.drawable.instagram_sticker_prism_outline_20));
        Integer num33 = R.drawable.instagram_sticker_prism_filled_24;
        builder7.put("instagram_sticker_filled_24", num33);
        // From here the pano aliases reuse drawables already put under plain names; for example
        // the copy pano outline 24 and copy outline 24 names both resolve to num31.
        builder7.put("instagram_layout_pano_outline_24", num29);
        builder7.put("instagram_media_pano_outline_24", num12);
        builder7.put("instagram_copy_pano_outline_24", num31);
        builder7.put("instagram_photo_gallery_pano_outline_24", num15);
        builder7.put("instagram_sticker_pano_outline_24", num32);
        builder7.put("instagram_sticker_pano_filled_24", num33);
        builder7.put("instagram_crosspost_pano_outline_24", num30);
        // The calendar outline 16 drawable and the copy filled 24 drawable below are reachable
        // only through their pano names.
        builder7.put("instagram_calendar_pano_outline_16", Integer.valueOf((int) R.drawable.instagram_calendar_prism_outline_16));
        builder7.put("instagram_copy_pano_filled_24", Integer.valueOf((int) R.drawable.instagram_copy_prism_filled_24));
        // This is the last table built, so all eight fields are set when class initialization
        // finishes, before any code outside it can read them.
        layoutIcons = builder7.build();
    }
}
