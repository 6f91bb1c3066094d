/*
 * Reads journey header text from a search grid unit and writes a prompt id into a feed list.
 * updateFeedItems makes five independent passes over the same list. Three of them replace the
 * first matching item of a given kind with a rebuilt copy. One rewrites the analytics data of
 * every item in qualifying sections, and one changes prompt link markers in place. The list must
 * support replacing elements by index.
 */
package app.ui

import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.metaai.models.ResponseToPersistExtras
import com.dalnera.search.common.analytics.SearchContext

object SerpFeedUpdater {
    /**
     * Returns null when the optional journey header tree is absent from the unit's data. Otherwise
     * it reads one field from that tree and passes the result through
     * CollectionUtils.readStringSecond.
     */
    fun getJourneyHeaderText(s: SerpGridUnit): String? {
        val data: GraphQLData =
            s.innerData.getOptionalTree(
                "XDTTopSerpJourneyHeaderUnit",
                null,
                "include_journey_header",
                null,
                -307497964,
            )
                ?: return null
        return CollectionUtils.readStringSecond(TreeFieldReader.readField(data, 1389284856))
    }

    fun updateFeedItems(
        list: MutableList<ListItem3>,
        promptLinkMessage: String?,
        serpSessionId: String?,
    ) {
        // A null prompt id leaves the list untouched, even when serpSessionId is non-null.
        if (promptLinkMessage == null) return

        // Put the prompt id on the first prompt pill section header
        var targetPillMarkerAdapterIndex = 0
        for (feedItem in list) {
            if (feedItem is PromptPillMarker && feedItem.header.headerType == IntConstants.PROMPT_PILL_TYPE) {
                if (targetPillMarkerAdapterIndex >= 0) {
                    val promptPillMarker = (list[targetPillMarkerAdapterIndex]) as PromptPillMarker
                    val header = promptPillMarker.header
                    val headerContent = header.headerContent
                    val title = header.title
                    val isPromptPillSelected = header.isPromptPillSelected
                    val doneModal = header.doneModal
                    val updatedHeader = SectionHeader(
                        headerContent,
                        header.titleStyle,
                        header.headerType,
                        header.iconStyle,
                        header.actionStyle,
                        title,
                        promptLinkMessage,
                        header.subtitle,
                        header.actionLabel,
                        isPromptPillSelected,
                        doneModal,
                    )
                    // The new header copies the old header's fields and puts promptLinkMessage
                    // right after the title. The second marker argument is set to false.
                    list[targetPillMarkerAdapterIndex] =
                        PromptPillMarker(
                            updatedHeader,
                            false,
                        )
                }
                // Breaking right after the assignment means only the first match is rebuilt, and
                // the loop stops iterating the list it has just changed.
                break
            }
            targetPillMarkerAdapterIndex++
        }

        // Put the prompt id into the persist extras of the first Meta AI HCM item
        var metaAiHcmAdapterIndex = 0
        for (feedItem in list) {
            if (feedItem is MetaAiHcm) {
                if (metaAiHcmAdapterIndex >= 0) {
                    val hcmCallSite = list[metaAiHcmAdapterIndex] as MetaAiHcm
                    val state = hcmCallSite.state
                    val extras = state.responseExtras
                    // Rebuilds the whole state only to swap the persist extras. The extras keep
                    // the thread, response, message and entry point and add the prompt id, and
                    // every other state field is copied unchanged.
                    list[metaAiHcmAdapterIndex] =
                        MetaAiHcm(
                            MetaAiHcmState(
                                state.source,
                                state.text,
                                state.isLoading,
                                state.isStreaming,
                                state.isComplete,
                                state.showFeedback,
                                ResponseToPersistExtras(
                                    extras.threadId,
                                    extras.responseId,
                                    extras.messageId,
                                    extras.entryPoint,
                                    promptLinkMessage,
                                ),
                                state.media,
                                state.feedbackState,
                                state.style,
                                state.isExpanded,
                                state.sessionId,
                                state.responseId,
                                state.isError,
                                state.queryText,
                                state.logger,
                                state.searchContext,
                                state.position,
                                state.sources,
                            ),
                        )
                }
                break
            }
            metaAiHcmAdapterIndex++
        }

        // Put the SERP session id and prompt id into the analytics data of sections that have no prompt id yet
        for (feedItem in list) {
            if (feedItem is TitledItem2) {
                val searchItems = feedItem.content.items
                // Only the last item of the section decides. If that item, its analytics data or
                // its prompt id is null or empty, every item in the section is rewritten,
                // including earlier items that already carry a prompt id.
                var searchItemModel = ListUtils5.getLastItem(searchItems) as SearchItemModel?
                if (searchItemModel?.analyticsData?.promptId.isNullOrEmpty()) {
                    for (item in searchItems) {
                        val analyticsData = item.analyticsData
                        // Items with null analytics data stay null. The others get a copy with
                        // serpSessionId passed after searchSessionId and the prompt id set, so a
                        // null serpSessionId is written as null.
                        val updatedContext =
                            analyticsData?.let { SearchContext(
                                it.serpOriginationContext,
                                it.entityType,
                                it.resultType,
                                it.searchString,
                                it.searchSessionId,
                                serpSessionId,
                                it.entryPoint,
                                it.tabName,
                                it.clickType,
                                it.sectionId,
                                it.sectionType,
                                it.moduleName,
                                it.rankToken,
                                it.unitId,
                                it.queryText,
                                it.resultId,
                                promptLinkMessage,
                                it.sourceId,
                                it.position,
                                it.sectionPosition,
                                it.isNullState,
                            ) }
                        item.analyticsData =
                            updatedContext
                    }
                }
            }
        }
        // Put the prompt id on the first loaded account media previews that have none
        var accountMediaPreviewsIndex = 0
        for (feedItem in list) {
            // The index counts every item, not only account previews, so it stays equal to the
            // list position. A Loaded model with a non-empty previewClickId is skipped, and the
            // search continues.
            if (feedItem is AccountMediaPreviews &&
                feedItem.model is Loaded &&
                (feedItem.model as Loaded).previewClickId.isNullOrEmpty()
            ) {
                if (accountMediaPreviewsIndex >= 0) {
                    val callSiteElement1 = feedItem
                    val originalEntry = callSiteElement1.model as Loaded
                    // The new Loaded copies the account, prompt link, previews, title and
                    // subtitle, and passes promptLinkMessage between the title and the subtitle.
                    list[accountMediaPreviewsIndex] =
                        AccountMediaPreviews(
                            Loaded(
                                originalEntry.account,
                                originalEntry.promptLink,
                                originalEntry.previews,
                                originalEntry.title,
                                promptLinkMessage,
                                originalEntry.subtitle,
                            ),
                        )
                }
                break
            }
            accountMediaPreviewsIndex++
        }

        // Put the prompt id on every prompt link marker that has none
        for (feedItem in list) {
            // Unlike the passes above, this one changes the link object in place instead of
            // replacing the list item, so any other holder of that link also sees the new prompt
            // id.
            if (feedItem is PromptLinkMarker && feedItem.link.isPromptLink && feedItem.link.promptId.isNullOrEmpty()) {
                feedItem.link.promptId = promptLinkMessage
            }
        }
    }
}
