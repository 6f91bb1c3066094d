package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Gets and returns whether or not the consumer is [feature] eligible.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class GetFeatureEligibilityOperation(
  val feature: IpcFeature,
  val contextualPauseObservation: ContextualPauseObservation? = null,
  override val version: Int = 1,
  val contextualUnpauseCheck: Boolean? = null,
  val withoutExposure: Boolean? = null,
  val contextualLinkStealCheck: Boolean? = null,
  // Written only when set, even if the encoder asks for defaults.
  @EncodeDefault(EncodeDefault.Mode.NEVER)
  val quickSendsTapExposure: Boolean = false,
) : UnlinkedOperation()
