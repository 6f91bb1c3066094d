/*
 * Drives sharing a feed post to a linked account from the likes sheet. startShare first puts the
 * button into its loading state. It then either fetches the linked account and lets
 * ShareStartCallback continue, or calls shareToFacebook directly when the session's external-auth
 * setting is true. shareToFacebook logs the click, copies the media's caption, type, venue,
 * attribution and crop into a ShareLaterMedia, and marks the media as sharing. It then builds a
 * share request for the media with linked-account parameters, attaches ShareCallbackRow and
 * schedules it on the fragment. setButtonLoading and logShareEvent are separate helpers for the
 * button's busy state and for row view and click logging.
 */
package app.ui

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.facebook.common.callercontext.CallerContext
import com.facebook.common.callercontext.CallerContextable
import com.facebook.graphql.modelutil.GraphQLData
import com.facebook.graphql.modelutil.TypeModelGraphQLData
import com.dalnera.common.session.UserSession
import com.dalnera.igds.components.button.IgdsButton
import com.dalnera.model.sharelater.ShareLaterMedia
import com.dalnera.model.venue.Venue
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata
import java.util.Collections

object FeedShareToFbRowViewBinder : CallerContextable {

    @JvmField
    var subscriber: BusSubscriber? = null

    /**
     * A single caller context is shared by the linked-account fetch in startShare.
     */
    @JvmField
    val callerContext: CallerContext =
        CallerContext.A01("FeedShareToFbRowViewBinder")

    @JvmStatic
    fun startShare(
        context: Context,
        fragment: IgFragment,
        session: UserSession,
        mediaModel: MediaModel,
        button: IgdsButton?,
        likesFragment: LikesListFragment?,
        waterfallId: String,
        isCrossPostFlow: Boolean,
    ) {
        // The button goes busy and disabled before either path starts, so a second tap cannot
        // begin another share.
        setButtonLoading(button, true)
        // Only a setting that compares equal to true takes the direct path below.
        val shouldUseExternalAppAuth =
            CollectionUtils4.isEqualTo(
                ExperimentHelper.forSession(session).settings.useExternalAppAuth,
                true,
            )

        if (!shouldUseExternalAppAuth) {
            // Resolve the linked Facebook account first; the callback continues the share.
            val repository = ShareProfileRepository.forSession(session)
            val flowName = ShareFlowNames.get(Constants2.CROSSPOST_FLOW)
            val shareCallback =
                ShareStartCallback(
                    context,
                    fragment,
                    session,
                    mediaModel,
                    button,
                    likesFragment,
                    waterfallId,
                    isCrossPostFlow,
                )
            // startShare returns at once here; the share continues inside ShareStartCallback,
            // which is given every argument needed to carry it on.
            repository.fetchLinkedAccount(callerContext, shareCallback, flowName)
        } else {
            // This path skips the account fetch and goes straight to building the request.
            shareToFacebook(
                context,
                fragment,
                session,
                mediaModel,
                button,
                likesFragment,
                waterfallId,
                isCrossPostFlow,
            )
        }
    }

    @JvmStatic
    fun shareToFacebook(
        context: Context,
        fragment: IgFragment,
        session: UserSession,
        mediaModel: MediaModel,
        button: IgdsButton?,
        likesFragment: LikesListFragment?,
        waterfallId: String,
        isCrossPostFlow: Boolean,
    ) {
        // The experiment value stays null when the parameter is absent, and that null is then
        // logged as the field's value.
        val experiment =
            ExperimentHelper.forSession(session)
                .getParam(-493043179, "ig4a-instagram-schema")
                .getIntegerObject(1091441164)
                ?.let { MediaSourceNameEnumUtils.XFB_MEDIA_SOURCE_RESOLVER(it) }

        // The click event is logged before any request is built, so it is recorded even if the
        // share later fails.
        val event =
            EventLoggerFactory.forSession(session)
                .createEvent("ig_xposting_to_fb_client")
        event.addField("flow_name", "ig_feed_crossposting_to_fb")
        event.addField("event_name", "primary_click")
        event.addField("entry_point", "likes_sheet")
        event.addField(StringTable.get(50), experiment?.let { it.value.toString() })
        event.addField(LoggingKeys.key(), null)
        event.addField("waterfall_id", waterfallId)
        event.log()

        val shareCallback =
            ShareCallbackRow(
                context,
                session,
                mediaModel,
                button,
                likesFragment,
                waterfallId,
                isCrossPostFlow,
            )

        // The ShareLaterMedia gathers the values sent with the request, with the caption and media
        // id becoming request parameters below.
        val shareLaterCrosspostMedia = ShareLaterMedia()
        val itemSection = mediaModel.mItemSection
        shareLaterCrosspostMedia.caption = itemSection.productSchema?.getText()
        shareLaterCrosspostMedia.mediaId = mediaModel.id
        shareLaterCrosspostMedia.mediaType =
            MediaUtils.getMediaType(MediaSourceHelper.getSource(mediaModel))
        // Venue is only set when the item section has one; otherwise it stays null.
        shareLaterCrosspostMedia.venue = itemSection.venue?.let {
            Venue(it)
        }
        shareLaterCrosspostMedia.attribution =
            AttributionHelper.resolve(
                AttributionSourceHelper.getSource(mediaModel),
            )
        shareLaterCrosspostMedia.audioCanonicalMediaId = itemSection.audioCanonicalMediaId
        // True only when both source lookups resolve to non-null values.
        shareLaterCrosspostMedia.hasShareableSources =
            ShareableCheck.resolve(ShareableSourceA.getSource(mediaModel)) !=
                    null &&
                    ShareableSecondaryCheck.resolve(ShareableSourceB.getSource(mediaModel)) !=
                    null

        itemSection.adPOsHScoreType?.let { adPosHScoreType ->
            ShareStatus.fromValue(adPosHScoreType.toInt())
        }

        val cropValue = itemSection.mediaCropDisplayZoom?.getValue()
        // Of the metadata fields only the crop zoom is filled; every other slot is null or false.
        shareLaterCrosspostMedia.uploadMetadata =
            MediaUploadMetadata(
                null, null, null, cropValue,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                false, false, false, false, false,
            )

        // The media may already be GraphQL data, or has to be viewed as such.
        val graphQLData: GraphQLData =
            when (mediaModel) {
                is GraphQLData -> mediaModel
                is WrappedTreeModel -> mediaModel.asGraphQLData(-272048450, "itas-android")
                // Checking GraphQLData first lets models that already are GraphQL pass unchanged;
                // a TypedModel that matches neither earlier case is wrapped in
                // TypeModelGraphQLData.
                !is TypedModel -> mediaModel.asGraphQLData(-272048450, "itas-android")
                else -> TypeModelGraphQLData(mediaModel)
            }

        // The not-null assertion throws if the response tree lacks this child.
        val statusTree = graphQLData.ETf_2(-1232567689)!!
        statusTree.getIntegerObject(2132958763)?.let { statusValue ->
            ShareStatus.fromValue(statusValue.toInt())
        }

        val sharingStatus = ShareStatus.SHARING
        val defaultFlag = CollectionUtils4.getDefaultFlag()
        shareLaterCrosspostMedia.shareToFacebook = defaultFlag == defaultFlag
        // The media is marked as sharing before the request is sent, so its state already shows a
        // pending share.
        mediaModel.setShareStatus(sharingStatus.value)

        val flowName = ShareFlowNames.get(Constants2.CROSSPOST_FLOW)
        val apiHandle =
            FactoryHolder2.instance
                .createRequest(DefaultSource.DEFAULT, session)
        val mediaId = shareLaterCrosspostMedia.mediaId
        // The media id fills the path template, e.g. id "123" gives "media/123/share/".
        apiHandle.setPath("media/%s/share/", mediaId)
        apiHandle.setMethod(Constants2.PRIMARY)
        apiHandle.addParam("media_id", mediaId)
        apiHandle.addParam("caption", shareLaterCrosspostMedia.caption)

        if (defaultFlag == shareLaterCrosspostMedia.shareToFacebook) {
            val linkedAccount =
                ShareProfileRepository.forSession(session)
                    .getLinkedAccount(
                        CallerContext.A01("ShareLaterApi"),
                        null,
                    )
            val accountId = linkedAccount.accountId
            // The page check comes first, so a page account is sent as "PAGE" even if its type is
            // professional; only non-page professional accounts get "AP_PLUS", and all others
            // "USER".
            val fbAccountType =
                when {
                    ShareProfileRepository.isPageAccount(linkedAccount) -> "PAGE"
                    linkedAccount.accountType == Constants2.PROFESSIONAL -> "AP_PLUS"
                    else -> "USER"
                }

            apiHandle.addParam("waterfall_id", waterfallId)
            apiHandle.addParam(StringTable.get(1187), "1")
            apiHandle.addParam(RequestStrings.get(200), fbAccountType)
            apiHandle.addParam(RequestStrings.get(1003), accountId)
            apiHandle.addParam(StringTable.get(1062), "1")
            // The extra encoded single-item list parameter is only added when this session flag is
            // on.
            if (CollectionUtils4.isFlagEnabled(SessionConfig.forSession(session, false), 36322933559346014L)) {
                val encodedList =
                    StringListEncoder.encode(Collections.singletonList(StringTable.get(536)))
                apiHandle.addParam(StringTable.get(1188), encodedList)
            }
            // An empty account id is reported to the checker, but the request is still built and
            // scheduled with the empty value.
            if (accountId.isEmpty()) {
                CrosspostAccountChecker.onMissingAccount(flowName, session)
            }
        }

        // The callback is attached before scheduling so the response reaches ShareCallbackRow.
        val apiRequest =
            apiHandle.build().apply {
                callback = shareCallback
            }

        fragment.scheduleFragment(apiRequest)
    }

    @JvmStatic
    fun setButtonLoading(button: IgdsButton?, isLoading: Boolean) {
        button?.let {
            it.setLoading(isLoading)
            // Enabled is always the inverse of loading, so a busy button cannot be tapped.
            ViewVisibilityHelper.setEnabledState(it, -244716897, !isLoading)
            // Inside this block `it` is the button's context, not the button.
            it.context?.let {
                val accessibilityManager =
                    it.getSystemService(
                        Context.ACCESSIBILITY_SERVICE,
                    ) as AccessibilityManager
                // The announcement is sent only when the accessibility check passes, so other
                // users get no event.
                if (
                    FeatureGate15.isAccessibilityActive(
                        accessibilityManager,
                        true,
                    )
                ) {
                    val accessibilityEvent =
                        AccessibilityEvent.obtain().apply {
                            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                            // The announcement text is a string resource loaded from the button's
                            // context.
                            text.add(it.resources.getString(2131964541))
                        }
                    accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
                }
            }
        }
    }

    @JvmStatic
    fun logShareEvent(
        action: ShareRowAction,
        session: UserSession,
        mediaId: String,
        waterfallId: String?,
    ) {
        // Both log calls below use the same feed-row surface.
        val surface = ShareSurface2.FEED_ROW
        val logParams =
            SuppressLogParams(0).apply {
                // The waterfall id may be null and is put into the parameters as is.
                put(StringUtils.formatX(262), waterfallId)
                put("ig_media_id", mediaId)
            }

        SuppressLogger.log(
            surface,
            action,
            ShareTarget8.CROSSPOST,
            logParams,
            session,
        )

        // Only VIEW and ACCEPT have a matching state for the second log; any other action returns
        // after the first log, e.g. ACCEPT logs SHARE_CLICK, while other actions log once.
        val activityEvent =
            when (action) {
                ShareRowAction.VIEW -> ShareRowState.VIEW
                ShareRowAction.ACCEPT -> ShareRowState.SHARE_CLICK
                else -> return
            }

        ShareLogger3.log(
            activityEvent,
            ShareEntryPoint2.FEED,
            surface,
            LoggingParams(0).apply {
                put("media_id", mediaId)
            },
            session,
            null,
        )
    }
}
