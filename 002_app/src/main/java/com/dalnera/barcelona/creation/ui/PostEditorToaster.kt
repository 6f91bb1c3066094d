/*
 * Turns post-editor events into toasts: each suspend method gets its message text (a string
 * resource in nearly every case, sometimes with a limit, count or formatted mention filled in) and
 * hands it to a ToastHost with a fixed level and icon plus a tag naming the event. Most methods go
 * through toastHost and simply return once the host call returns. showCloseThreadsEducation
 * instead uses dialogHost with a placed toast, and it and showComposerPermalinkPodcastConfirmed
 * report whether the host returned ToastResult.ActionClick. No state is kept between calls beyond
 * the three constructor values, so the methods can be called in any order, from a coroutine.
 */
package com.dalnera.barcelona.creation.ui

import X.ConfirmationResult
import X.IntConstants
import X.MentionFormatter
import X.NumberFormatter
import X.StringFormatter
import X.ToastHost
import X.ToastPlacement
import X.ToastResult
import android.content.Context
import com.dalnera.barcelona.tds.tokens.TdsSpacing

/**
 * Holds only what the methods need: context to resolve strings and resources, toastHost for
 * ordinary toasts and confirmations, and dialogHost, which only showCloseThreadsEducation uses.
 */
class PostEditorToaster(
    val context: Context,
    val toastHost: ToastHost,
    val dialogHost: ToastHost
) {

    /**
     * The last argument is the tag for the event; every no-argument method here passes its own
     * distinct constant, so changing one affects only that toast.
     */
    suspend fun showCarouselEditFailed() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_carousel_edit_failed), "carousel_edit_failed")
    }

    suspend fun showInvalidMetaonlyToast() {
        // Unlike its neighbours, the message is a literal in code rather than a resource, so it is
        // not looked up through context.
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, "[Internal] To post as internal, use the internal toggle in the \u2022\u2022\u2022 menu", "invalid_metaonly")
    }

    suspend fun showLinkViolation() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_link_violation), "link_violation")
    }

    suspend fun showQuoteViolation() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_quote_violation), "quote_violation")
    }

    suspend fun showSharedMusicFailed() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_shared_music_failed), "shared_music_failed")
    }

    suspend fun showSharedMusicUnavailable() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_shared_music_unavailable), "shared_music_unavailable")
    }

    suspend fun showTopicViolation() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_topic_violation), "topic_violation")
    }

    suspend fun showUltraCarouselCardUnpublishable() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_ultra_carousel_card_unpublishable), "ultra_carousel_card_unpublishable")
    }

    suspend fun showUltraCarouselUnavailable() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_ultra_carousel_unavailable), "ultra_carousel_unavailable")
    }

    suspend fun showVotingCardTopicLocked() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_voting_card_topic_locked), "voting_card_topic_locked")
    }

    suspend fun showMediaLimitReached(limit: Int) {
        // limit is filled into the resource's format arguments, for example 4 would be placed
        // wherever that string's placeholder sits.
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_media_limit_reached, limit), "media_limit_reached")
    }

    suspend fun showPostLimitReached(limit: Int) {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_post_limit_reached, limit), "post_limit_reached")
    }

    suspend fun showVideoDurationViolation(maxDuration: Int) {
        // maxDuration goes into the format arguments unchanged, with no conversion done here.
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_video_duration_violation, maxDuration), "video_duration_violation")
    }

    suspend fun showLinkLimitReached(limit: Int) {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_link_limit_reached, limit), "link_limit_reached")
    }

    // Returns true when the user tapped the toast's action.
    suspend fun showCloseThreadsEducation(text: String, secondaryText: String): Boolean {
        // Goes to dialogHost rather than toastHost, with text and secondaryText as the two
        // caller-supplied strings and every other argument fixed, so each call shows the same
        // layout.
        val showPlacedToast = dialogHost.showPlacedToast(null, null, null, null, null, ToastPlacement.None, IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_LEVEL, text, secondaryText, null, "close_threads_education", null, null, null, null, null, TdsSpacing.space2, true, false, true, false, true)
        // Any ToastResult other than ActionClick yields false.
        return showPlacedToast == ToastResult.ActionClick
    }

    suspend fun showCloseThreadsNonMemberMention(username: String) {
        // The username appears twice: formatted through MentionFormatter inside the message, and
        // combined with a fixed prefix by StringFormatter.withPrefix to form the tag, so the tag
        // varies with the user.
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_close_threads_non_member_mention, MentionFormatter.instance().format(username)), StringFormatter.withPrefix("close_threads_non_member_mention_", username))
    }

    suspend fun showCommunityMemberRepliesOnly(username: String, otherCommunityCount: Int) {
        // The mention is formatted once and reused by whichever message branch is chosen below.
        val some = MentionFormatter.instance().format(username)
        // Only a strictly positive count picks the longer message; for example 3 gives the
        // other-communities text with 3 filled in, while 0 or a negative value gives the plain
        // message with just the mention.
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, if (otherCommunityCount > 0) {
        // The count goes through NumberFormatter with the app resources instead of being passed as
        // a raw Int.
        context.getString(R.string.barcelona_post_editor_community_member_replies_only_with_other_communities, some, NumberFormatter.format(context.getResources(), otherCommunityCount))
    } else {
        context.getString(R.string.barcelona_post_editor_community_member_replies_only, some)
    }, StringFormatter.withPrefix("community_member_replies_only_", username))
    }

    suspend fun showCloseThreadsReplyControlsReset() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_close_threads_reply_controls_reset), "close_threads_reply_controls_reset")
    }

    suspend fun showGhostTrayAttachmentComingSoon() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_ghost_tray_attachment_coming_soon), "ghost_tray_attachment_coming_soon")
    }

    suspend fun showInheritedCommunityMemberRepliesOnly() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_inherited_community_member_replies_only), "inherited_community_member_replies_only")
    }

    // Returns true when the user tapped the toast's action.
    suspend fun showComposerPermalinkPodcastConfirmed(): Boolean {
        // Uses showConfirmation with a success result and icon, passing three resource strings:
        // the message, a learn-more text and a remove text.
        val confirmation = toastHost.showConfirmation(ConfirmationResult.Success, IntConstants.SUCCESS_ICON, IntConstants.DEFAULT_LEVEL, context.getString(R.string.barcelona_post_editor_composer_permalink_podcast_confirmed), context.getString(R.string.barcelona_post_editor_composer_permalink_podcast_learn_more), context.getString(R.string.barcelona_post_editor_composer_permalink_podcast_remove_cta), "composer_permalink_podcast_confirmed")
        // Any other result yields false, so the caller acts only on a tap of the action.
        return confirmation == ToastResult.ActionClick
    }

    suspend fun showPrivateReplyLocked() {
        toastHost.showToast(IntConstants.DEFAULT_LEVEL, IntConstants.DEFAULT_ICON, context.getString(R.string.barcelona_post_editor_private_reply_locked), "private_reply_locked")
    }
}
