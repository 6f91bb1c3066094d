package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Result for [GetEncryptedProfileInfoOperation].
 */
@Polymorphic
@Serializable
public open class GetEncryptedProfileInfoOperationResultSuccess(
  public val waDataBundle: String,
  val waLlinkingAuthProof: String?,
  val fetchStrategy: String? = null,
) : OperationResult(ResponseCode.SUCCESS)
