/*
 * Holds one visual canvas update that Gson reads from JSON, with each property mapped to a
 * snake_case key by @SerializedName. Every property is nullable and defaults to null, so any key
 * missing from the payload leaves its property null. Gson neither reads nor writes toastAction
 * because it is @Transient, so it can only be set through the constructor or copy.
 */
package com.facebook.rp.platform.metaai.rsys.voicestate

import com.google.gson.annotations.SerializedName
import common.AvatarAnimation
import common.ToastAction

/**
 * Visual canvas model. Not all elements might be present.
 */
data class VisualCanvas(
    @SerializedName("trigger") val trigger: Trigger? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("background_img_url") val backgroundImageUrl: String? = null,
    @SerializedName("background_video_url") val backgroundVideoUrl: String? = null,
    @SerializedName("background_animation") val backgroundAnimation: String? = null,
    @SerializedName("avatar_animation") val avatarAnimation: AvatarAnimation? = null,
    @SerializedName("current_chapter_index") val currentChapterIndex: Int? = null,
    @SerializedName("total_chapters") val totalChapters: Int? = null,
    @SerializedName("current_facts") val currentFacts: Map<String, String>? = null,
    @SerializedName("reset_all") val resetAll: Boolean? = null,
    @SerializedName("toast") val toastModel: MetaAiToastModel? = null,
    @Transient val toastAction: ToastAction? = null
) {
    companion object {
        const val TAG = "VisualCanvas"
        const val LINK_ACTION_TYPENAME = "GenAILinkActionPrimitive"
        const val NOTIFICATION_ACTION_TYPENAME = "GENAIStreamedPayloadNotificationAction"
        /**
         * Finds a run of digits, then whitespace, then the word seconds, anywhere in a string. For
         * example, in "retry in 30 seconds" group 1 captures "30".
         */
        val TIMEOUT_SECONDS_REGEX = Regex("""(\d+)\s+seconds""")
    }
}
