/*
 * Serializable LinkedOperation message with an optional contextualLinkSteal flag.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked

import com.lanvedor.accountlinking.ipc.api.models.LinkedOperation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted fields decode as version 1 and a null flag.
 */
@Serializable
data class NotifySeamlessLinkingCompleteOperation(
    @SerialName("version")
    override val version: Int = 1,
    @SerialName("contextualLinkSteal")
    val contextualLinkSteal: Boolean? = null,
) : LinkedOperation()
