/*
 * Serializable OAuth connector credential; every property has a default, so JSON lacking any key
 * still decodes.
 */
package com.meta.hatch.ui.chat.actions

import kotlinx.serialization.Serializable

@Serializable
class HatchCustomConnectorOAuthCredentialJson(
  var token: String = "",
  var scopes: List<String> = emptyList(),
  var details: HatchCustomConnectorOAuthDetailsJson = HatchCustomConnectorOAuthDetailsJson(),
)
