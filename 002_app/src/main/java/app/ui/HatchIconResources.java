/*
 * Resolves the painter for a chat-input icon kind. HatchIcon first asks the ChatInputState found
 * in the composition for an override drawable id. When there is none, it falls back to the fixed
 * table in iconDrawableRes, then loads the chosen id as a painter. The table is keyed by the
 * enum's ordinal, so the mapping depends on the declaration order of IconKind, and some ordinals
 * share a drawable.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class HatchIconResources {
    /**
     * Composable lookup that must run inside composition, because it reads a composition local
     * through the composer. The result is whatever painter PainterResources.iconPainterRes builds
     * for the chosen drawable id.
     */
    public static final Painter3 HatchIcon(Composer composer, IconKind kind) {
        int resId;
        // Trace markers bracket the lookup only while tracing is active; they never change the
        // returned painter.
        if (ComposeInlines.shouldTrace(0, kind)) {
            ComposeTracing.traceEventStart(-1489666630);
        }
        // A drawable supplied by the chat input state takes precedence over the built-in one.
        Number overrideResId = ((ChatInputState) CompositionLocalAccess.consume(ChatInputLocals.InputStateKey, (ComposerInstance) composer)).getIconOverride(kind);
        // A null override means the input state has nothing for this kind. Any non-null Number is
        // narrowed with intValue, so only its integer part is used as the resource id.
        if (overrideResId != null) {
            resId = overrideResId.intValue();
        } else {
            // Fallback path: for example, a kind at ordinal 2 with no override resolves to
            // hatch_icon_send.
            resId = iconDrawableRes(kind);
        }
        // Override ids and fallback ids both go through this one loader, so they are painted the
        // same way.
        Painter3 iconPainterRes = PainterResources.iconPainterRes(composer, resId);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd(949315717);
        }
        return iconPainterRes;
    }

    /**
     * Plain, non-composable mapping from an icon kind to a drawable resource id. Every ordinal
     * from 0 to 94 has a case, and several ordinals map to the same drawable.
     */
    public static final int iconDrawableRes(IconKind kind) {
        // Switching on ordinal ties each case to a position in the enum declaration. Inserting or
        // reordering constants in IconKind silently shifts which drawable every later kind gets.
        switch (kind.ordinal()) {
            // Ordinals 0 and 6 both return the same drawable, so a change here alters two icon
            // kinds at once.
            case 0:
            case 6:
                return R.drawable.hatch_bug_caret_left;
            case 1:
                return R.drawable.hatch_icon_close;
            case 2:
                return R.drawable.hatch_icon_send;
            case 3:
                return R.drawable.hatch_card_hatch_stop_square;
            case 4:
            // Ordinals 4, 5 and 33 all resolve to the attach drawable. Because 33 sits here rather
            // than in numeric order, a search for a single case label can miss this sharing.
            case 5:
            case 33:
                return R.drawable.hatch_icon_attach;
            case 7:
                return R.drawable.hatch_icon_dictate;
            case 8:
                return R.drawable.hatch_icon_play;
            case 9:
                return R.drawable.hatch_icon_pause;
            case 10:
                return R.drawable.hatch_icon_expand;
            case 11:
                return R.drawable.hatch_icon_more;
            case 12:
                return R.drawable.hatch_icon_arrow_down;
            case 13:
                return R.drawable.hatch_icon_trash;
            case 14:
                return R.drawable.hatch_icon_camera;
            case 15:
                return R.drawable.hatch_icon_photos;
            case 16:
                return R.drawable.hatch_icon_videos;
            case 17:
                return R.drawable.hatch_icon_files;
            case 18:
                return R.drawable.hatch_icon_retry;
            case 19:
                return R.drawable.hatch_icon_reply;
            case 20:
                return R.drawable.hatch_icon_info;
            case 21:
                return R.drawable.hatch_icon_copy;
            case 22:
                return R.drawable.hatch_icon_share;
            case 23:
                return R.drawable.hatch_icon_select_text;
            case 24:
            // Ordinals 24 and 28 share one drawable, so both kinds look the same unless the input
            // state overrides one of them.
            case 28:
                return R.drawable.hatch_card_globe_wght400_outline_24;
            case 25:
                return R.drawable.hatch_icon_search;
            case 26:
                return R.drawable.hatch_icon_mute;
            case 27:
                return R.drawable.hatch_icon_app;
            case 29:
                return R.drawable.hatch_icon_wallet;
            case 30:
                return R.drawable.hatch_icon_document;
            case 31:
                return R.drawable.hatch_icon_disconnect;
            case 32:
                return R.drawable.hatch_icon_chevron_right;
            case 34:
                return R.drawable.hatch_icon_edit;
            case 35:
                return R.drawable.hatch_icon_done;
            case 36:
                return R.drawable.hatch_icon_ideas;
            case 37:
                return R.drawable.hatch_icon_download;
            case 38:
                return R.drawable.hatch_icon_document_code;
            case 39:
                return R.drawable.hatch_icon_document_pdf;
            case 40:
                return R.drawable.hatch_icon_google_drive;
            case 41:
            // Ordinals 41 and 42 share the pin drawable, like the other grouped cases.
            case 42:
                return R.drawable.hatch_icon_pin;
            case 43:
                return R.drawable.hatch_icon_sticker;
            case 44:
                return R.drawable.four_squares_grid_wght400_outline_24;
            case 45:
                return R.drawable.hatch_details_activity;
            case 46:
                return R.drawable.hatch_card_clock_wght400_outline_24;
            case 47:
                return R.drawable.hatch_icon_alphabetic;
            case 48:
                return R.drawable.hatch_icon_cms;
            case 49:
                return R.drawable.ellipsis_wght400_outline_24;
            case 50:
                return R.drawable.hatch_icon_more_cropped;
            case 51:
                return R.drawable.hatch_icon_more_vertical;
            case 52:
                return R.drawable.hatch_bug_checkmark_outline_24;
            case 53:
                return R.drawable.hatch_icon_pencil;
            case 54:
                return R.drawable.hatch_action_browser_copy;
            case 55:
                return R.drawable.hatch_icon_caret_right;
            case 56:
                return R.drawable.hatch_icon_file_stack;
            case 57:
                return R.drawable.hatch_icon_play_rounded;
            case 58:
                return R.drawable.hatch_icon_arrow_down_line;
            case 59:
                return R.drawable.hatch_icon_phone;
            case 60:
                return R.drawable.hatch_icon_laptop_phone;
            case 61:
                return R.drawable.hatch_icon_smart_glasses;
            case 62:
                return R.drawable.hatch_icon_oakley_vanguard;
            case 63:
                return R.drawable.hatch_bug_meta_icons_2_0_vector_housesignalfan_outline_24_wght400;
            case 64:
                return R.drawable.hatch_icon_house;
            case 65:
                return R.drawable.hatch_icon_pendant_device;
            case 66:
                return R.drawable.hatch_icon_arrow_clockwise;
            case 67:
                return R.drawable.hatch_bug_settings_gear_android_wght400_outline_24;
            case 68:
                return R.drawable.hatch_icon_eye;
            case 69:
                return R.drawable.hatch_icon_eye_slash;
            case 70:
                return R.drawable.hatch_icon_circle_alert;
            case 71:
                return R.drawable.arrows_expand_wght400_outline;
            case 72:
                return R.drawable.hatch_icon_cross_cropped;
            case 73:
                return R.drawable.hatch_icon_smile_badge_ai;
            case 74:
                return R.drawable.hatch_bug_credit_card_outline_24;
            case 75:
                return R.drawable.chevron_up_down_wght400_outline_24;
            case 76:
                return R.drawable.hatch_icon_location_pin;
            case 77:
                return R.drawable.hatch_bug_folder_wght400_outline_24;
            case 78:
                return R.drawable.hatch_icon_arrows_up_down;
            case 79:
                return R.drawable.hatch_icon_caret_right_circle;
            case 80:
                return R.drawable.hatch_icon_document_outline;
            case 81:
                return R.drawable.credentials_edit;
            case 82:
                return R.drawable.hatch_activity_caret_right_outline_24;
            case 83:
                return R.drawable.hatch_icon_bookmark;
            case 84:
                return R.drawable.hatch_icon_bookmark_filled;
            case 85:
                return R.drawable.hatch_icon_flag;
            case 86:
                return R.drawable.hatch_bug_circle_user_wght400_outline_24;
            case 87:
                return R.drawable.hatch_icon_circle_x;
            case 88:
                return R.drawable.hatch_connector_account_group_info;
            case 89:
                return R.drawable.hatch_icon_cloud_slash;
            case 90:
                return R.drawable.hatch_card_shopping_bag_wght400_outline_24;
            case 91:
                return R.drawable.hatch_details_notifications;
            case 92:
                return R.drawable.hatch_bug_speech_bubble_wght400_outline_24;
            case 93:
                return R.drawable.credentials_secure_lock;
            case 94:
                return R.drawable.hatch_icon_dollar_sign_double_clockwise_arrow;
            // Any ordinal above 94 lands here and throws through ComposeSupport.noBranchMatched.
            // An IconKind constant added without a matching case therefore fails at runtime, but
            // only when that kind is drawn without an override, since HatchIcon skips this method
            // when an override exists.
            default:
                throw ComposeSupport.noBranchMatched();
        }
    }
}
