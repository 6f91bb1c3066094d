/*
 * Serializable success result reporting how many messages were sent, with its code fixed to
 * ResponseCode.SUCCESS.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked

import com.lanvedor.accountlinking.ipc.api.models.OperationResult
import com.lanvedor.accountlinking.ipc.api.models.ResponseCode

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * messagesSent has no default, so decoding fails when the field is missing.
 */
@Serializable
@Polymorphic
data class QuickSendsMessageOperationResultSuccess(
    @SerialName("messagesSent")
    val messagesSent: Int,
) : OperationResult(
    ResponseCode.SUCCESS,
)
