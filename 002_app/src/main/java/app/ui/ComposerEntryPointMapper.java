/*
 * Classifies EntryPointSource2 values and maps each one to a ComposerEntryPoint. Two predicates
 * test membership in fixed sets of four constants each, by identity comparison. toEntryPoint maps
 * by ordinal through one switch in which several ordinals share a result. The class holds no state
 * and every method is static, so calls can come in any order.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class ComposerEntryPointMapper {

    /**
     * True only for the four PRIMARY_* constants, compared by identity; a null argument returns
     * false rather than throwing, and the answer does not depend on toEntryPoint.
     */
    public static final boolean isPrimaryVariant(EntryPointSource2 $this$isPrimaryVariant) {
        return $this$isPrimaryVariant == EntryPointSource2.PRIMARY_FIRST || $this$isPrimaryVariant == EntryPointSource2.PRIMARY_SECOND || $this$isPrimaryVariant == EntryPointSource2.PRIMARY_THIRD || $this$isPrimaryVariant == EntryPointSource2.PRIMARY_FOURTH;
    }

    /**
     * Same identity test for the four SECONDARY_* constants; since the two sets hold different
     * constants, no value is true for both predicates.
     */
    @NeverInline
    public static final boolean isSecondaryVariant(EntryPointSource2 $this$isSecondaryVariant) {
        return $this$isSecondaryVariant == EntryPointSource2.SECONDARY_FIRST || $this$isSecondaryVariant == EntryPointSource2.SECONDARY_SECOND || $this$isSecondaryVariant == EntryPointSource2.SECONDARY_THIRD || $this$isSecondaryVariant == EntryPointSource2.SECONDARY_FOURTH;
    }

    /**
     * Maps by ordinal, so each result depends on the declaration order of EntryPointSource2:
     * inserting, removing or reordering a constant shifts every later mapping without any compile
     * error. A null argument throws NullPointerException at ordinal().
     */
    public static final ComposerEntryPoint toEntryPoint(EntryPointSource2 $this$toEntryPoint) {
        switch ($this$toEntryPoint.ordinal()) {
            // Several ordinals share one target: 0 and 73 both give
            // CREATE_MARKUP_MEDIA_LONG_PRESS, so the result alone cannot tell those sources apart.
            case 0:
            case 73:
                return ComposerEntryPoint.CREATE_MARKUP_MEDIA_LONG_PRESS;
            // Ordinals 1 and 2 share a result here; likewise 30 and 72 give PERMALINK_BANNER, 48
            // and 49 MONTHLY_VIEWS_SHARE, 67 and 68 TRY_EFFECT, and 70 and 71 MEME.
            case 1:
            case 2:
                return ComposerEntryPoint.CREATE_MARKUP_MEDIA_REPOST_MENU;
            case 3:
                return ComposerEntryPoint.CREATE_MENTION;
            case 4:
                return ComposerEntryPoint.CREATE_QUOTE;
            case 5:
                return ComposerEntryPoint.CREATE_QUOTE_MEDIA_LONG_PRESS;
            case 6:
                return ComposerEntryPoint.CREATE_QUOTE_MEDIA_REPOST_MENU;
            case 7:
                return ComposerEntryPoint.CREATE_QUOTE_MEDIA_REUSE_MEDIA_PILL;
            case 8:
                return ComposerEntryPoint.IG_MEDIA_REUSE_LONG_PRESS;
            case 9:
                return ComposerEntryPoint.IG_MEDIA_REUSE_LIGHTBOX_MORE_MENU;
            case 10:
                return ComposerEntryPoint.IG_MEDIA_REUSE_REPOST_MENU;
            case 11:
                return ComposerEntryPoint.IG_MEDIA_PIVOT_MEDIA_PILL;
            case 12:
                return ComposerEntryPoint.CREATE_QUOTE_MEDIA_CTA_ON_MEDIA;
            case 13:
                return ComposerEntryPoint.CREATE_REPLY;
            case 14:
                return ComposerEntryPoint.CREATE_REPLY_MEDIA_LONG_PRESS;
            case 15:
                return ComposerEntryPoint.CREATE_TAG;
            case 16:
                return ComposerEntryPoint.LOCATION_TAG;
            case 17:
                return ComposerEntryPoint.CREATE_QUOTED_SEARCH_TOPIC;
            case 18:
                return ComposerEntryPoint.CREATE_QUOTED_SHAREABLE_FEED;
            case 19:
                return ComposerEntryPoint.DRAFTS_PREVIEW_SHEET;
            case 20:
                return ComposerEntryPoint.FLOATING_ACTION_BUTTON;
            case 21:
                return ComposerEntryPoint.FROM_DEEPLINK;
            case 22:
                return ComposerEntryPoint.FROM_LINK;
            case 23:
                return ComposerEntryPoint.GHOST_POST_UPSELL;
            case 24:
                return ComposerEntryPoint.IMPORT_MEDIA;
            case 25:
                return ComposerEntryPoint.IN_FEED_TOPIC_SERP_COMPOSER;
            case 26:
                return ComposerEntryPoint.INTRO_CARD_VIEWER;
            case 27:
                return ComposerEntryPoint.MAIN_TAB_BAR;
            case 28:
                return ComposerEntryPoint.MAIN_TAB_BAR_LONG_PRESS;
            case 29:
                return ComposerEntryPoint.PERMALINK_INLINE_COMPOSER;
            case 30:
            case 72:
                return ComposerEntryPoint.PERMALINK_BANNER;
            case 31:
                return ComposerEntryPoint.THREADS_FRIENDS_POST_FOOTER;
            case 32:
                return ComposerEntryPoint.EPISODE_REMINDER;
            case 33:
                return ComposerEntryPoint.PROFILE_COMPLETION_MILESTONE;
            case 34:
                return ComposerEntryPoint.CREATION_PROMPT;
            case 35:
                return ComposerEntryPoint.PROFILE_GHOST_POST_BUBBLE;
            case 36:
                return ComposerEntryPoint.PROFILE_NULL_STATE;
            case 37:
                return ComposerEntryPoint.QUICK_PROMOTION;
            case 38:
                return ComposerEntryPoint.SAVE_DRAFT_ERROR_TOAST;
            case 39:
                return ComposerEntryPoint.SHARE_TO_THREADS;
            case 40:
                // Ten ordinals collapse into USE_LINK. For example, ordinal 45 returns USE_LINK
                // exactly as 41 or 60 does.
                return ComposerEntryPoint.BASEL_SHARE_TO_THREADS;
            case 41:
            case 42:
            case 45:
            case 46:
            case 47:
            case 50:
            case 51:
            case 52:
            case 53:
            case 60:
                return ComposerEntryPoint.USE_LINK;
            case 43:
                return ComposerEntryPoint.GAME_SCORE_SHARE;
            case 44:
                return ComposerEntryPoint.COMMUNITY_CARD;
            case 48:
            case 49:
                return ComposerEntryPoint.MONTHLY_VIEWS_SHARE;
            case 54:
                return ComposerEntryPoint.TOPIC_FEED_COMPOSER;
            case 55:
                return ComposerEntryPoint.TOPIC_SERP_COMPOSER;
            case 56:
                return ComposerEntryPoint.TOPIC_SERP_COMPOSER_FLOATING;
            case 57:
                return ComposerEntryPoint.TOP_OF_FEED;
            case 58:
                return ComposerEntryPoint.TOP_OF_PROFILE;
            case 59:
                return ComposerEntryPoint.TRENDS_TICKER_SHEET_COMPOSER;
            case 61:
                return ComposerEntryPoint.IG_FEED_COMMENT_IN_APP_XPOST;
            case 62:
                return ComposerEntryPoint.IG_REELS_COMMENT_COMPOSER;
            case 63:
                return ComposerEntryPoint.IG_REELS_COMMENT_INSTANT_AFTER_SHARE;
            case 64:
                return ComposerEntryPoint.IG_SHARESHEET_RESHARE_TO_THREADS;
            case 65:
                return ComposerEntryPoint.APP_SHORTCUT;
            case 66:
                return ComposerEntryPoint.MAGIC_RECS_EDUCATION;
            case 67:
            case 68:
                return ComposerEntryPoint.TRY_EFFECT;
            case 69:
                return ComposerEntryPoint.QUOTE_MESSAGE;
            case 70:
            case 71:
                return ComposerEntryPoint.MEME;
            // Any ordinal without a case, including any constant declared after ordinal 73, throws
            // IllegalStateError instead of getting a default entry point.
            default:
                throw new IllegalStateError(0);
        }
    }
}
