/*
 * Serializable success result holding a short and a long display string and an optional request
 * id, always passing ResponseCode.SUCCESS to its OperationResult base.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked

import com.lanvedor.accountlinking.ipc.api.models.OperationResult
import com.lanvedor.accountlinking.ipc.api.models.ResponseCode

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Declared open so subclasses may extend it; a missing request id decodes as null.
 */
@Serializable
@Polymorphic
open class GetStatusAudienceStringsOperationResultSuccess(
    @SerialName("shortFormDisplayString")
    val shortFormDisplayString: String,
    @SerialName("longFormDisplayString")
    val longFormDisplayString: String,
    @SerialName("smbAuthorizationRequestId")
    val smbAuthorizationRequestId: String? = null
) : OperationResult(ResponseCode.SUCCESS)
