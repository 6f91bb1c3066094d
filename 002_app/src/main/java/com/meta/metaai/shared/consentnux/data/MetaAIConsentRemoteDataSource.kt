/*
 * Reads the Meta AI NUX privacy configuration from the server through a GraphQL query, and sends
 * two GraphQL mutations: one that resets consent and one that saves it. Each method gets a
 * generated builder by calling its static "create" method through reflection, sets the maximum
 * tolerated cache age to 0 ms, and runs the request through RequestExecutor2 on the shared client.
 * A SuccessResult2 is turned into a success value and an ErrorResult into a failure holding
 * GraphQlRequestException. Anything thrown along the way, reflection errors included, is caught by
 * runCatching and returned as Result.failure. The methods share no state but the client, and the
 * code needs no order of calls.
 */
package com.meta.metaai.shared.consentnux.data

import X.CallInput
import X.ConsentResetResponse
import X.ConsentSaveResponse
import X.ConsentStateEnum
import X.ErrorResult
import X.GraphQLRequest
import X.GraphQlExecutor
import X.GraphQlRequestException
import X.Logger
import X.MAIEntityRangeModel
import X.NullSentinel
import X.PrivacyLevelEnum
import X.RequestExecutor2
import X.ResetResultNode
import X.ResponseParser2
import X.SaveResultNode
import X.SuccessResult2
import X.UnifiedUserMutationBuilder
import X.UnifiedUserMutationFactory
import X.UnifiedUserQueryBuilder
import X.UnifiedUserQueryData
import X.UnifiedUserQueryFactory
import X.UnifiedUserResetBuilder
import X.UnifiedUserResetFactory

import com.facebook.graphql.calls.GraphQlCallInput

import java.lang.reflect.InvocationTargetException
import java.util.Date

/**
 * The client is the only state. Every query and mutation in this class runs on it.
 */
class MetaAIConsentRemoteDataSource(val client: GraphQlExecutor) {

  /**
   * Gives success(null), not a failure, when the data, the NUX node, the first privacy node, its
   * config or its details are missing. Only an ErrorResult or a thrown exception gives a failure.
   */
  suspend fun fetchPrivacyConfig(): Result<MAINuxPrivacyConfig?> =
    runCatching<Result<MAINuxPrivacyConfig?>> {
      // The generated query builder is obtained through its static "create" method.
      val builder: UnifiedUserQueryBuilder =
        try {
          UnifiedUserQueryFactory::class.java.getMethod("create").invoke(null) as UnifiedUserQueryBuilder
        } catch (e: Exception) {
          // The reflection exceptions listed here are wrapped in a RuntimeException and any other
          // exception is rethrown as it is. The outer runCatching turns both cases into
          // Result.failure.
          if (
            e is ClassNotFoundException ||
              e is IllegalAccessException ||
              e is InstantiationException ||
              e is InvocationTargetException ||
              e is NoSuchMethodException
          ) {
            throw RuntimeException(e)
          }
          throw e
        }

      // A tolerated cache age of 0 ms means a cached response can't stand in for a fresh server
      // read.
      val request = builder.build().setMaxToleratedCacheAgeMs(0L)

      when (val response = RequestExecutor2.executeQuery(client, request, ResponseParser2)) {
        is SuccessResult2 -> {
          val data = response.payload.data() as UnifiedUserQueryData?
            ?: return@runCatching Result.success(null)
          val nuxNode = data.nux() ?: return@runCatching Result.success(null)
          // Only the first privacy node is used. An empty list ends the read with success(null).
          val privacyNode = nuxNode.privacyNodes().firstOrNull() ?: return@runCatching Result.success(null)
          val privacyConfig = privacyNode.config() ?: return@runCatching Result.success(null)
          val detailsNode = privacyConfig.details() ?: return@runCatching Result.success(null)

          // The time is taken on the client when the response is parsed. It is not a time sent by
          // the server.
          val fetchTime = Date()
          // When the field is absent the flag is false rather than unset.
          val consentFlag =
            if (privacyConfig.innerData.hasFieldValue(-1614512256)) {
              privacyConfig.innerData.B0I(-1614512256)
            } else {
              false
            }
          // The UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant is passed to the read as its fallback
          // argument. The state becomes null only when the read itself returns null.
          val serverSideConsentState =
            (privacyConfig.innerData.C4L(ConsentStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1573834968)
              as ConsentStateEnum?)?.name

          val textGroups = detailsNode.textGroups()
          // The texts of all groups are joined with no separator, so "Hi " and "there" give "Hi
          // there". A missing text adds "". With a limit of -1 nothing is cut, so "..." is never
          // appended. The entity ranges of all groups are merged into one list, and each range
          // keeps the numbers its own group gave it.
          val remainingTitle =
            if (textGroups.isNotEmpty()) {
              MAITextWithEntitiesModel(
                textGroups.joinToString(separator = "", prefix = "", postfix = "", limit = -1, truncated = "...") {
                  it.innerData.C4O(3556653).orEmpty()
                },
                textGroups.flatMap { group ->
                  group.entityRanges().mapNotNull { range ->
                    if (
                      range.innerData.hasFieldValue(-1019779949) &&
                        range.innerData.hasFieldValue(-1106363674)
                    ) {
                      // A range is kept only when both integer fields are present. mapNotNull
                      // drops the others, and the entity value may still be null.
                      MAIEntityRangeModel(
                        range.innerData.B0M(-1019779949),
                        range.innerData.B0M(-1106363674),
                        range.entity()?.innerData?.C4O(116079),
                      )
                    } else {
                      null
                    }
                  }
                },
              )
            } else {
              null
            }

          // The body is null when the description is missing, or when its text is null or empty.
          // Its ranges are filtered by the same rule as the title's ranges.
          val privacyBodyText =
            detailsNode.description()?.let { descNode ->
              val text = descNode.innerData.C4O(3556653)
              if (text != null && (text as CharSequence).isNotEmpty()) {
                MAITextWithEntitiesModel(
                  text,
                  descNode.entityRanges().mapNotNull { entityRange ->
                    if (
                      entityRange.innerData.hasFieldValue(-1019779949) &&
                        entityRange.innerData.hasFieldValue(-1106363674)
                    ) {
                      MAIEntityRangeModel(
                        entityRange.innerData.B0M(-1019779949),
                        entityRange.innerData.B0M(-1106363674),
                        entityRange.entity()?.innerData?.C4O(116079),
                      )
                    } else {
                      null
                    }
                  },
                )
              } else {
                null
              }
            }

          // "UNKNOWN" is used only when the enum read returns null.
          val privacyLevel =
            (detailsNode.innerData.C4L(PrivacyLevelEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 351608024)
              as PrivacyLevelEnum?)?.name ?: "UNKNOWN"
          // When the count is absent it defaults to 0.
          val optedInModelCount =
            if (detailsNode.innerData.hasFieldValue(674469248)) detailsNode.innerData.B0M(674469248) else 0
          val dynamicCollectionEnabled =
            if (detailsNode.innerData.hasFieldValue(-1399603286)) {
              detailsNode.innerData.B0I(-1399603286)
            } else {
              false
            }

          // The arguments follow the constructor's order by position, and the sixth one is always
          // an empty list.
          Result.success(
            MAINuxPrivacyConfig(
              remainingTitle,
              privacyBodyText,
              serverSideConsentState,
              privacyLevel,
              fetchTime,
              emptyList(),
              optedInModelCount,
              consentFlag,
              dynamicCollectionEnabled,
            )
          )
        }
        is ErrorResult -> Result.failure(GraphQlRequestException)
      }
    }.getOrElse { Result.failure(it) }

  /**
   * Sends a reset with reset_all set to true and entrypoint set to "dev_script". It gives
   * success(false) when the payload is missing or the server's flag is false or absent. It gives a
   * failure only on an ErrorResult or an exception.
   */
  suspend fun resetConsent(): Result<Boolean> =
    runCatching<Result<Boolean>> {
      // The generated mutation builder is obtained through its static "create" method.
      val requestBuilder: UnifiedUserResetBuilder =
        try {
          UnifiedUserResetFactory::class.java.getMethod("create").invoke(null) as UnifiedUserResetBuilder
        } catch (e: Exception) {
          if (
            e is ClassNotFoundException ||
              e is IllegalAccessException ||
              e is InstantiationException ||
              e is InvocationTargetException ||
              e is NoSuchMethodException
          ) {
            throw RuntimeException(e)
          }
          throw e
        }

      // The reset fields are gathered in a nested input, which is then attached to the root input
      // under "reset_params".
      val resetParams = GraphQlCallInput.A02.newInput()
      CallInput.setValue(resetParams, true, "reset_all")
      CallInput.setValue(resetParams, "dev_script", "entrypoint")
      requestBuilder.graphQlQuery.params.rootInput().setInput(resetParams, "reset_params")
      // The builder is marked as having its params before buildMutation is called.
      requestBuilder.paramsSet = true

      val request =
        (requestBuilder.buildMutation() as GraphQLRequest<*>).setMaxToleratedCacheAgeMs(0L)

      when (val response = RequestExecutor2.executeMutation(client, request)) {
        is SuccessResult2 -> {
          val resetResponse = response.payload.data() as ConsentResetResponse?
          val success =
            if (resetResponse != null) {
              // Reads the cached result field, filling the cache on first access.
              val innerData = resetResponse.innerData
              val modelClass = resetResponse.javaClass
              // There are three cases. A stored NullSentinel means an absent node and becomes
              // null. Any other stored value is used as it is. Nothing stored means the node is
              // built from the raw data and stored, and a null node is stored too.
              var result: Any? = innerData.BTN(-92714958, modelClass)
              if (result != null) {
                if (result === NullSentinel.VALUE) {
                  result = null
                }
              } else {
                val data = innerData.C4R(-92714958)
                val node = if (data != null) ResetResultNode(data) else null
                result = node
                innerData.EP8(modelClass, node, -92714958)
              }
              (result as ResetResultNode?)?.innerData?.B0I(-1867169789) ?: false
            } else {
              false
            }

          // Only a false answer from the server is logged. An ErrorResult is returned without
          // logging.
          if (!success) {
            Logger.log(TAG, "Failed to reset server consent - server returned false")
          }

          Result.success(success)
        }
        is ErrorResult -> Result.failure(GraphQlRequestException)
      }
    }.getOrElse { Result.failure(it) }

  /**
   * The nullable arguments are passed to setValue as they are, with no null check. clientFetchedAt
   * goes into the NUX metadata, not into the top-level write params.
   */
  suspend fun saveConsent(
    entryPoint: String,
    version: String,
    nuxType: String,
    impressionState: String?,
    viewController: String?,
    text: String?,
    locale: String?,
    viewMetadata: String?,
    clientFetchedAt: Int,
  ): Result<Boolean> =
    runCatching<Result<Boolean>> {
      val callInputs = GraphQlCallInput.A02
      // The NUX metadata is built first, before the builder exists, so that it can be nested into
      // the write params later.
      val nuxMetadata = callInputs.newInput()
      CallInput.setValue(nuxMetadata, version, "version")
      CallInput.setValue(nuxMetadata, nuxType, "nux_type")
      CallInput.setValue(nuxMetadata, impressionState, "impression_state")
      CallInput.setValue(nuxMetadata, text, "text")
      CallInput.setValue(nuxMetadata, locale, "locale")
      CallInput.setValue(nuxMetadata, clientFetchedAt, "client_fetched_at_timestamp")

      // The generated mutation builder is obtained through its static "create" method.
      val builder: UnifiedUserMutationBuilder =
        try {
          UnifiedUserMutationFactory::class.java.getMethod("create").invoke(null) as UnifiedUserMutationBuilder
        } catch (e: Exception) {
          if (
            e is ClassNotFoundException ||
              e is IllegalAccessException ||
              e is InstantiationException ||
              e is InvocationTargetException ||
              e is NoSuchMethodException
          ) {
            throw RuntimeException(e)
          }
          throw e
        }

      val writeParams = callInputs.newInput()
      // Milliseconds are divided by 1000 and converted to Int, so 1700000000123 ms becomes
      // 1700000000 seconds.
      CallInput.setValue(writeParams, (System.currentTimeMillis() / 1000L).toInt(), "client_nux_ack_timestamp")
      CallInput.setValue(writeParams, entryPoint, "entrypoint")
      // The metadata input is nested under "nux_metadata", and the whole write params go under
      // "write_params" on the root input.
      writeParams.setInput(nuxMetadata, "nux_metadata")
      CallInput.setValue(writeParams, viewController, "view_controller")
      CallInput.setValue(writeParams, viewMetadata, "view_metadata")
      builder.graphQlQuery.params.rootInput().setInput(writeParams, "write_params")
      builder.paramsSet = true

      val request =
        (builder.buildMutation() as GraphQLRequest<*>).setMaxToleratedCacheAgeMs(0L)

      when (val response = RequestExecutor2.executeMutation(client, request)) {
        is SuccessResult2 -> {
          val consentResponse = response.payload.data() as ConsentSaveResponse?
          val success =
            if (consentResponse != null) {
              // Reads the cached result field, filling the cache on first access.
              val innerData = consentResponse.innerData
              val modelClass = consentResponse.javaClass
              // This is the same cache lookup as in resetConsent, with this response's own field
              // key and SaveResultNode as the node type.
              var result: Any? = innerData.BTN(-87719230, modelClass)
              if (result != null) {
                if (result === NullSentinel.VALUE) {
                  result = null
                }
              } else {
                val data = innerData.C4R(-87719230)
                val node = if (data != null) SaveResultNode(data) else null
                result = node
                innerData.EP8(modelClass, node, -87719230)
              }
              (result as SaveResultNode?)?.innerData?.B0I(-1867169789) ?: false
            } else {
              false
            }

          if (!success) {
            // The entry point is put into the message so that a failed save can be traced to the
            // place it came from.
            Logger.log(TAG, "Failed to save consent for entryPoint=$entryPoint - server returned false")
          }

          Result.success(success)
        }
        is ErrorResult -> Result.failure(GraphQlRequestException)
      }
    }.getOrElse { Result.failure(it) }

  companion object {
    /**
     * Both failure logs in this class use this tag.
     */
    private const val TAG = "MAIConsentRemoteDataSource"
  }
}
