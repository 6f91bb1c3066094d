/*
 * Gson model that pairs a streaming_state string with a tool_name read as a nullable Int.
 */
package com.facebook.rp.platform.metaai.rsys.voicestate

import com.google.gson.annotations.SerializedName

data class StreamingStateViewModel(
    @SerializedName("streaming_state")
    val streamingState: String?,
    @SerializedName("tool_name")
    val toolName: Int?,
)
