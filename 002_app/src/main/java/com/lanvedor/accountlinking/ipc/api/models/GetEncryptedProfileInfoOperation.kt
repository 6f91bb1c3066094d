package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.Serializable

/**
 * Gets encrypted profile information.
 */
@Serializable
public data class GetEncryptedProfileInfoOperation(
  public val useCase: UseCase,
  override val version: Int = 1,
  val disableCache: Boolean = false,
  val entryPoint: String? = null,
  val fetchFreshToken: Boolean? = null,
) : UnlinkedOperation()
