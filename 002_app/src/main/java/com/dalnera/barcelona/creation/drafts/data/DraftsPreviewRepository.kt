/*
 * Turns paged draft data from the drafts preview query into PreviewItem models and publishes them,
 * with the current selection, through one PreviewState flow. loadFirstPage resets the cursor and
 * replaces the list; loadNextPage continues from the stored cursor and appends. Both map every
 * draft node through toPreviewModel and then start background prefetch of post assets and music
 * tracks for the page just loaded. toPreviewModel reads each nested tree field through a per-node
 * cache, converts each post of a draft's thread into a DraftPostPreview, and gates many parts
 * behind session config checks. Every state change goes through a compare-and-set loop, so
 * concurrent page loads and selection changes each apply against the latest state.
 */
package com.dalnera.barcelona.creation.drafts.data

import X.AltTextEntryTree
import X.AltTextTree
import X.AppDispatchers
import X.ArtworkType
import X.AttachmentQuoteTree
import X.AttachmentsGating
import X.AttachmentsState
import X.AudienceType
import X.BaseRepository
import X.CollectionRanges
import X.CollectionUtils
import X.CommunityMentionSegment
import X.CommunityMentions
import X.CoroutineBuilders
import X.DraftActionInfo
import X.DraftActionTree
import X.DraftAttributionTree
import X.DraftImageItem
import X.DraftMediaAttachment
import X.DraftMediaItem
import X.DraftMusicAttachment
import X.DraftParentPostTree
import X.DraftPlaceholderAttachment
import X.DraftPostConverter
import X.DraftPostNode
import X.DraftPostPreview
import X.DraftQuoteAttachment
import X.DraftSettingsTree
import X.DraftThreadTree
import X.DraftVideoItem
import X.DraftsPrefetchTask
import X.DraftsPreviewQuery
import X.DraftsQueryResponse
import X.EditableText
import X.EmptyReadOnlyList
import X.EpisodeArtworkTree
import X.FetchFailure
import X.FetchSuccess
import X.Flags
import X.FormattingRangeTree
import X.GifMediaItem
import X.HiringTree
import X.ItemModel
import X.LambdaLoadGuard
import X.LinkEntity
import X.LoadGuard
import X.LocationTree
import X.MediaLayoutTree
import X.MediaParser
import X.MentionConfigs
import X.MentionParsers
import X.MentionSegment
import X.MentionTextParser
import X.MusicSourceType
import X.MutableValueFlow
import X.MutableValueFlowImpl
import X.NullSentinel
import X.PandoTreeModel
import X.ParentPostModel
import X.PhotoTagGroupTree
import X.PhotoTagTree
import X.PhotoTagsTree
import X.PlaceholderAttachmentData
import X.PlainTextSegment
import X.PodcastArtwork
import X.PodcastEpisodeTree
import X.PodcastShowTree
import X.PollInput
import X.PollOptionInput
import X.PollOptionTree
import X.PollTree
import X.PostLabel
import X.PostLabelGating
import X.PostModels
import X.PostQuoteTree
import X.PostRenderOptions
import X.PreviewItem
import X.PreviewState
import X.PreviewStatus
import X.PrimaryTagTree
import X.QueryParams
import X.QueryRunner
import X.QuotedPost
import X.RangeStyle
import X.RawType
import X.ReadOnlyList
import X.ReadOnlyLists
import X.ReplyControlType
import X.ReplyMode
import X.ReplyTargetTree
import X.RepositoryLambdas
import X.ResolvedTagTree
import X.ResponseEnvelope
import X.RichText
import X.RichTextModels
import X.RichTextSegments
import X.SessionAccess
import X.SessionConfig
import X.SessionScopedFactories
import X.ShowArtworkTree
import X.SnippetGating
import X.SnippetRangeTree
import X.SnippetStyleTree
import X.SnippetTextStyle
import X.SnippetTree
import X.SnippetsCache
import X.SortComparators
import X.SpoilerRange
import X.StockGating
import X.StockPicksTree
import X.TagContainerTree
import X.TagDictConverter
import X.TagUserCollector
import X.TextFormattingTree
import X.TextRange
import X.TextSegment
import X.TextSelection
import X.TopicMentionSegment
import X.TopicMentions
import X.TopicTag
import X.TopicTags
import X.TranscriptModel
import X.TranscriptSegment
import X.TranscriptSegmentTree
import X.TreeReinterpreter
import X.ValueFlow
import X.VisitableTree
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.google.common.collect.ImmutableList
import com.dalnera.barcelona.audio.model.MusicTrackModel
import com.dalnera.barcelona.creation.model.StockPick
import com.dalnera.barcelona.creation.phototag.model.UserTag
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel
import com.dalnera.barcelona.creation.snippets.model.SnippetsText
import com.dalnera.barcelona.creation.snippets.util.Interval
import com.dalnera.barcelona.location.model.LocationModel
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel
import com.dalnera.barcelona.search.model.ResultUserInfo
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.SimpleImageUrl
import com.dalnera.model.mediasize.GifUrlImpl
import com.dalnera.user.model.ImmutablePandoTextAppTagDict
import com.dalnera.user.model.TextAppTagDict
import dalvik.annotation.optimization.NeverInline
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID

/**
 * Loads the draft previews page by page and keeps track of the selected draft.
 */
class DraftsPreviewRepository(session: UserSession) :
    BaseRepository(BaseRepository.createConfig(529711994, 3), "barcelona_drafts_preview") {

    // Cursor for the next page; cleared before every first-page load.
    @Volatile
    var endCursor: String? = null

    /**
     * Session used for queries, config gate checks, tag and mention parsing, and the
     * session-scoped snippets cache.
     */
    val userSession: UserSession = session

    /**
     * Starts with no selection, an empty list, both counts at zero and no next page, so
     * loadNextPage returns false until a first page has loaded and reported a next page.
     */
    val stateFlow: MutableValueFlow = MutableValueFlowImpl(PreviewState(null, EmptyReadOnlyList.INSTANCE, 0, 0, false))

    // Read-only view of stateFlow.
    val stateHolder: ValueFlow = stateFlow

    /**
     * Load guard built from this repository; its behaviour lives in the lambda holder and is not
     * defined here.
     */
    val loadGuard: LoadGuard = LambdaLoadGuard(null, RepositoryLambdas(this, 67))

    // Tree fields are read through the Pando field cache: a cached NullSentinel means the field is absent.
    private fun toPreviewModel(node: ItemModel, sessionAccess: SessionAccess): PreviewItem {
        // These two hold the last podcast previews built in the post loop below and are shared
        // across posts of one draft; each post reads them only when its own hasPodcast flag is
        // set.
        var podcastEpisode: PodcastEpisodePreviewModel? = null
        var podcastShow: PodcastShowPreviewModel? = null
        val session = userSession
        // Computed once per draft and passed to every text conversion and mention parser call for
        // all its posts.
        val isEnabled = Flags.isEnabled(session)
        // The raw audience enum is mapped by ordinal: ordinals 1, 2, 4, 5 and 6 pick specific
        // audiences, and anything else, including a null value, ordinal 0 or ordinal 3, falls back
        // to Anyone.
        val rawAudience = node.innerData.C4L(RawType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1276679432) as RawType?
        val audienceType = when (rawAudience?.ordinal) {
            1 -> AudienceType.AccountsYouFollow
            2 -> AudienceType.CommunityMembersOnly
            4 -> AudienceType.YourFollowers
            5 -> AudienceType.MentionedOnly
            6 -> AudienceType.ParentPostAuthorOnly
            else -> AudienceType.Anyone
        }

        // The subtitle is read only when the session config gate is on; otherwise it stays null
        // even if the draft has a parent post tree.
        val subtitleText: String?
        if ((SessionConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36324660136201095L)) {
            val parentData = node.innerData
            val parentClass = node.javaClass
            // Cache lookup pattern used throughout: a cache hit is used as is, NullSentinel is
            // turned back into null, and a miss reads the raw tree, wraps it, and stores the
            // result (null included) so the next read of the same field skips the wrap.
            var parentCache = parentData.BTN(-1057570315, parentClass)
            if (parentCache != null) {
                if (parentCache === NullSentinel.VALUE) {
                    parentCache = null
                }
            } else {
                val treeData = parentData.C4R(-1057570315)
                parentCache = if (treeData != null) DraftParentPostTree(treeData) else null
                parentData.EP8(parentClass, parentCache, -1057570315)
            }
            val parentTree = parentCache as PandoTreeModel?
            subtitleText = if (parentTree != null) parentTree.innerData.ERm_2(2082915709)!!.COw(3355) else null
        } else {
            subtitleText = null
        }

        // Scalar fields of the draft node are read directly, without the tree cache; they go
        // straight into the PreviewItem built at the end.
        val captionText = node.innerData.C4O(3355)
        val createdAtTimestamp = node.innerData.B0N(-573446013)
        val latitude = node.innerData.B0I(1914427601)
        val longitude = node.innerData.B0I(-672888657)
        val clipsAudioIndex = node.innerData.B0I(-1933479194)
        val nodeData = node.innerData
        val nodeClass = node.javaClass

        // Settings tree read through the cache; only one boolean of it is used, passed on as
        // locationName.
        var settingsCache = nodeData.BTN(-1327719214, nodeClass)
        if (settingsCache != null) {
            if (settingsCache === NullSentinel.VALUE) {
                settingsCache = null
            }
        } else {
            val treeData = nodeData.C4R(-1327719214)
            settingsCache = if (treeData != null) DraftSettingsTree(treeData) else null
            nodeData.EP8(nodeClass, settingsCache, -1327719214)
        }
        val settingsTree = settingsCache as PandoTreeModel?
        val locationName: Boolean? = if (settingsTree != null) settingsTree.innerData.B0I(-1609594047) else null

        val privacyStatus = node.innerData.C4L(PreviewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1758833610) as PreviewStatus?
        val clipsMusic = node.innerData.B0N(162743461)

        // The thread tree holds the list of posts; without it the draft gets an empty post list.
        var threadCache = nodeData.BTN(-991394007, nodeClass)
        if (threadCache != null) {
            if (threadCache === NullSentinel.VALUE) {
                threadCache = null
            }
        } else {
            val treeData = nodeData.C4R(-991394007)
            threadCache = if (treeData != null) DraftThreadTree(treeData) else null
            nodeData.EP8(nodeClass, threadCache, -991394007)
        }
        val threadTree = threadCache as PandoTreeModel?

        val taggedUsers = if (threadTree != null) {
            val threadData = threadTree.innerData
            val threadClass = threadTree.javaClass
            // List fields use the same cache, but a miss copies the mapped children into an
            // ImmutableList, so later reads return the same wrapped list.
            var postsCache = threadData.BTN(104993457, threadClass)
            if (postsCache != null) {
                if (postsCache === NullSentinel.VALUE) {
                    postsCache = null
                }
            } else {
                postsCache = ImmutableList.copyOf(threadData.COm(104993457).map { DraftPostNode(it) })
                threadData.EP8(threadClass, postsCache, 104993457)
            }
            // The posts list is asserted non-null after the cache step; an empty list yields an
            // empty posts result.
            val postNodes = (postsCache as Collection<DraftPostNode>?)!!
            val posts = ArrayList<DraftPostPreview>(postNodes.size)
            for (post in postNodes) {
                val postData = post.innerData
                val postClass = post.javaClass

                // Header fields come from the podcast attachment; when it is absent the title and
                // subtitle are null and the tag list is empty.
                val header = post.podcastAttachment()
                val headerTitle = header?.innerData?.C4O(1624026591)
                val headerSubtitle = header?.innerData?.C4O(-976011428)
                val headerTagNames = header?.innerData?.COl(1958734539)
                val headerTags = if (headerTagNames != null) {
                    // ReadOnlyLists.from may return null, in which case the empty list is used so
                    // headerTags is never null.
                    ReadOnlyLists.from(headerTagNames) ?: EmptyReadOnlyList.INSTANCE
                } else {
                    EmptyReadOnlyList.INSTANCE
                }

                val converter = DraftPostConverter.INSTANCE

                // Podcast episode and show previews
                val podcast = post.podcastAttachment()
                var episodeImage: SimpleImageUrl? = null
                var episodeModel: PodcastEpisodePreviewModel? = null
                // Set only when the post has a podcast attachment; it decides later whether this
                // post receives the shared episode and show previews.
                var hasPodcast = false
                if (podcast != null) {
                    val podcastData = podcast.innerData
                    val podcastClass = podcast.javaClass
                    // Episode and show subtrees are both resolved up front because titles, images
                    // and artwork each fall back from one to the other.
                    var episodeCache = podcastData.BTN(-1544438277, podcastClass)
                    if (episodeCache != null) {
                        if (episodeCache === NullSentinel.VALUE) {
                            episodeCache = null
                        }
                    } else {
                        val treeData = podcastData.C4R(-1544438277)
                        episodeCache = if (treeData != null) PodcastEpisodeTree(treeData) else null
                        podcastData.EP8(podcastClass, episodeCache, -1544438277)
                    }
                    val episodeTree = episodeCache as PandoTreeModel?

                    var showCache = podcastData.BTN(3138974, podcastClass)
                    if (showCache != null) {
                        if (showCache === NullSentinel.VALUE) {
                            showCache = null
                        }
                    } else {
                        val treeData = podcastData.C4R(3138974)
                        showCache = if (treeData != null) PodcastShowTree(treeData) else null
                        podcastData.EP8(podcastClass, showCache, 3138974)
                    }
                    val showTree = showCache as PandoTreeModel?

                    var episodeTitle = podcast.innerData.C4O(1624026591)
                    // A blank attachment title falls back to the episode tree's own field; a
                    // missing episode tree leaves the title null.
                    if (episodeTitle.isNullOrBlank()) {
                        episodeTitle = if (episodeTree != null) episodeTree.innerData.C4O(3355) else null
                    }
                    var showTitle = podcast.innerData.C4O(-976011428)
                    if (showTitle.isNullOrBlank()) {
                        showTitle = if (showTree != null) showTree.innerData.C4O(3355) else null
                    }

                    // Episode image: the first of two episode tree fields that is non-null.
                    val episodeOwnImage = if (episodeTree != null) {
                        episodeTree.innerData.C4O(1716263514) ?: episodeTree.innerData.C4O(1825632156)
                    } else {
                        null
                    }
                    // Image choice by case: with an episode image, the episode keeps it and the
                    // show uses its own two fields before falling back to that image; with neither
                    // tree, both stay null; with only a show tree, both come from the show's
                    // fields.
                    val episodeImageUrl: String?
                    val showImageUrl: String?
                    if (episodeOwnImage != null) {
                        episodeImageUrl = episodeOwnImage
                        showImageUrl = if (showTree != null) {
                            showTree.innerData.C4O(209171017) ?: showTree.innerData.C4O(-877823861) ?: episodeOwnImage
                        } else {
                            episodeOwnImage
                        }
                    } else if (showTree == null) {
                        episodeImageUrl = null
                        showImageUrl = null
                    } else {
                        episodeImageUrl = showTree.innerData.C4O(209171017) ?: showTree.innerData.C4O(-877823861)
                        showImageUrl = showTree.innerData.C4O(209171017) ?: showTree.innerData.C4O(-877823861) ?: episodeImageUrl
                    }

                    // Artwork matching the post's show id, looked up on the episode first and then on the show
                    val showId = postData.C4O(-858419400)
                    // Artwork is looked up only for a non-blank show id on the post; a blank or
                    // missing id leaves artwork null.
                    var artwork: PodcastArtwork? = null
                    if (!showId.isNullOrBlank()) {
                        if (episodeTree != null) {
                            val episodeData = episodeTree.innerData
                            val episodeClass = episodeTree.javaClass
                            var artworkCache = episodeData.BTN(-507791123, episodeClass)
                            if (artworkCache != null) {
                                if (artworkCache === NullSentinel.VALUE) {
                                    artworkCache = null
                                }
                            } else {
                                artworkCache = ImmutableList.copyOf(episodeData.COm(-507791123).map { EpisodeArtworkTree(it) })
                                episodeData.EP8(episodeClass, artworkCache, -507791123)
                            }
                            // The first artwork entry whose field equals the post's show id wins;
                            // later matches are ignored.
                            val match = (artworkCache as Collection<PandoTreeModel>?)!!
                                .firstOrNull { showId == it.innerData.C4O(116079) }
                            if (match != null) {
                                val artworkUrl = match.innerData.C4O(2027875547)
                                val artworkType = match.innerData.C4L(ArtworkType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1874684019)
                                artwork = DraftPostConverter.artwork(artworkUrl, artworkType?.toString())
                            }
                        }
                        // The show tree's artwork list is searched only when the episode tree gave
                        // no match or was absent.
                        if (artwork == null && showTree != null) {
                            val showData = showTree.innerData
                            val showClass = showTree.javaClass
                            var artworkCache = showData.BTN(-507791123, showClass)
                            if (artworkCache != null) {
                                if (artworkCache === NullSentinel.VALUE) {
                                    artworkCache = null
                                }
                            } else {
                                artworkCache = ImmutableList.copyOf(showData.COm(-507791123).map { ShowArtworkTree(it) })
                                showData.EP8(showClass, artworkCache, -507791123)
                            }
                            val match = (artworkCache as Collection<PandoTreeModel>?)!!
                                .firstOrNull { showId == it.innerData.C4O(116079) }
                            if (match != null) {
                                val artworkUrl = match.innerData.C4O(2027875547)
                                val artworkType = match.innerData.C4L(ArtworkType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1874684019)
                                artwork = DraftPostConverter.artwork(artworkUrl, artworkType?.toString())
                            }
                        }
                    }

                    // A show preview exists when the show tree or a matching artwork exists; a
                    // post with artwork but no show tree still gets a show preview with a null
                    // show name.
                    if (showTree == null && artwork == null) {
                        podcastShow = null
                    } else {
                        // The show subtitle prefers the show tree and falls back to the episode
                        // tree's field of the same kind.
                        val showSubtitle = showTree?.innerData?.C4O(2036780306) ?: episodeTree?.innerData?.C4O(2036780306)
                        val showImage = if (showImageUrl != null) SimpleImageUrl(showImageUrl) else null
                        val artworkUrl = artwork?.url
                        val artworkImage = if (artworkUrl != null) SimpleImageUrl(artworkUrl) else null
                        val artworkTypeName = artwork?.typeName
                        val showName = if (showTree != null) showTree.innerData.C4O(110371416) else null
                        val postShowId = postData.C4O(-858419400)
                        podcastShow = PodcastShowPreviewModel(
                            showImage, artworkImage, null, null, null, null, null, showSubtitle, artworkTypeName,
                            showTitle, showName, postShowId
                        )
                    }

                    // An episode preview needs the episode tree; it embeds the show preview built
                    // just above, which may be null.
                    if (episodeTree != null) {
                        val episodeSubtitle = episodeTree.innerData.C4O(2036780306)
                            ?: (if (showTree != null) showTree.innerData.C4O(2036780306) else null)
                        val episodeName = episodeTree.innerData.C4O(110371416)
                        val episodeShowId = postData.C4O(-858419400)
                        if (episodeImageUrl != null) {
                            episodeImage = SimpleImageUrl(episodeImageUrl)
                        }
                        episodeModel = PodcastEpisodePreviewModel(
                            podcastShow, episodeImage, null, null, null, episodeSubtitle, episodeName, episodeShowId,
                            episodeTitle, episodeTitle
                        )
                    }
                    // Written on every post with a podcast attachment, so a previous post's models
                    // never leak into this one through the shared variables.
                    podcastEpisode = episodeModel
                    hasPodcast = true
                }

                // Podcast transcript
                val transcriptPodcast = post.podcastAttachment()
                // The transcript is built from the podcast attachment's segment list plus the
                // first media item whose type field is "AUDIO".
                var audioMediaId: String? = null
                var transcript: TranscriptModel? = null
                if (transcriptPodcast != null) {
                    val transcriptData = transcriptPodcast.innerData
                    val transcriptClass = transcriptPodcast.javaClass
                    var segmentsCache = transcriptData.BTN(-1611417801, transcriptClass)
                    if (segmentsCache != null) {
                        if (segmentsCache === NullSentinel.VALUE) {
                            segmentsCache = null
                        }
                    } else {
                        segmentsCache = ImmutableList.copyOf(transcriptData.COm(-1611417801).map { TranscriptSegmentTree(it) })
                        transcriptData.EP8(transcriptClass, segmentsCache, -1611417801)
                    }
                    val segmentTrees = (segmentsCache as Collection<PandoTreeModel>?)!!
                    val segments = ArrayList<TranscriptSegment>()
                    for (segmentTree in segmentTrees) {
                        // Segments without text, with only whitespace, or whose end is not after
                        // their start are dropped; for example a segment from 1500 to 1500 is
                        // skipped, while 0 to 1500 is kept.
                        val rawText = segmentTree.innerData.C4O(3556653)
                        if (rawText != null) {
                            val trimmed = rawText.trim()
                            if (trimmed.length > 0) {
                                val start = segmentTree.innerData.B0M(109757538).toLong()
                                val end = segmentTree.innerData.B0M(100571).toLong()
                                if (end > start) {
                                    segments.add(TranscriptSegment(trimmed, start, end))
                                }
                            }
                        }
                    }
                    // Only the first matching audio media item is used, for both the audio URL and
                    // the media id.
                    val audioMedia = post.media().firstOrNull {
                        "AUDIO" == (it as PandoTreeModel).innerData.C4O(1939875509)
                    } as PandoTreeModel?
                    val audioUrl = if (audioMedia != null) audioMedia.innerData.C4O(2140787348) else null
                    val transcriptTitle = transcriptPodcast.innerData.C4O(1624026591)
                    if (audioMedia != null) {
                        audioMediaId = audioMedia.innerData.C4O(1239095321)
                    }
                    // With no usable segments there is no transcript at all, even when audio media
                    // exists.
                    if (segments.isEmpty()) {
                        transcript = null
                    } else {
                        // Duration is the largest segment end: segments ending at 1200 and 3400
                        // give 3400, regardless of order.
                        val latestEnd = segments.maxOfOrNull { it.endMs }
                        transcript = TranscriptModel()
                        transcript.segments = segments
                        transcript.audioUrl = audioUrl
                        transcript.previewAudioUrl = audioUrl
                        transcript.title = transcriptTitle
                        // Fixed display style for every draft transcript; the start position is
                        // left unset.
                        transcript.displayStyle = "TYPEWRITER"
                        transcript.durationMs = latestEnd
                        transcript.startMs = null
                        transcript.mediaId = audioMediaId
                    }
                }

                // Topic tag, merged with the resolved tag when the tag id is numeric
                val tagContainer = TagContainerTree(postData.ERm_2(-1114139348))
                // The tag container is built from a nested tree that is read without the cache
                // step and is expected to be present.
                val tagData = tagContainer.innerData
                val tagClass = tagContainer.javaClass
                var primaryTagCache = tagData.BTN(57884370, tagClass)
                if (primaryTagCache != null) {
                    if (primaryTagCache === NullSentinel.VALUE) {
                        primaryTagCache = null
                    }
                } else {
                    val treeData = tagData.C4R(57884370)
                    primaryTagCache = if (treeData != null) PrimaryTagTree(treeData) else null
                    tagData.EP8(tagClass, primaryTagCache, 57884370)
                }
                val primaryTag = primaryTagCache as PandoTreeModel?
                var topicTag: TopicTag? = null
                var candidateTag: TopicTag? = null
                // Without a primary tag, the tag comes from the post's fallback tag and uses only
                // its text field.
                if (primaryTag != null) {
                    candidateTag = TopicTags.fromText(
                        null, session, primaryTag.innerData.C4O(1615269514), primaryTag.innerData.C4O(3355)
                    )
                    var resolvedCache = tagData.BTN(-764146125, tagClass)
                    if (resolvedCache != null) {
                        if (resolvedCache === NullSentinel.VALUE) {
                            resolvedCache = null
                        }
                    } else {
                        val treeData = tagData.C4R(-764146125)
                        resolvedCache = if (treeData != null) ResolvedTagTree(treeData) else null
                        tagData.EP8(tagClass, resolvedCache, -764146125)
                    }
                    val resolvedTree = resolvedCache as PandoTreeModel?
                    var resolvedTag: TopicTag? = null
                    // The resolved tag is used only when its id field equals the primary tag's
                    // field and its boolean flag is set.
                    if (resolvedTree != null &&
                        resolvedTree.innerData.COw(3355) == primaryTag.innerData.C4O(3355) &&
                        resolvedTree.innerData.B0I(1503611668)
                    ) {
                        val tagId = resolvedTree.innerData.COw(3355)
                        // The id must be all digits and parse to a positive Long: "123" passes,
                        // "12a" and "0" do not, and an empty id passes the digit check but fails
                        // parsing.
                        if (tagId.all { it in '0'..'9' }) {
                            val numericId = resolvedTree.innerData.COw(3355).toLongOrNull()
                            if (numericId != null && numericId > 0L) {
                                // The resolved tree must carry its tag dictionary once the id
                                // checks pass.
                                val dictData = resolvedTree.innerData.ERm_2(966651123)!!
                                val tagAccess = SessionAccess.of(session)
                                val tagDict = TreeReinterpreter.reinterpret(
                                    dictData, ImmutablePandoTextAppTagDict::class.java
                                ) as TextAppTagDict
                                val collectedUsers = LinkedHashSet<String>()
                                (tagDict as VisitableTree).accept(TagUserCollector(null, tagAccess, collectedUsers, false))
                                resolvedTag = TopicTags.fromTagDict(TagDictConverter.convert(tagDict), session, null, null)
                            }
                        }
                    }
                    // When both tags exist, the merged tag takes every field from the resolved tag
                    // except the display name, which stays the one from the primary tag text.
                    if (candidateTag != null && resolvedTag != null) {
                        candidateTag = TopicTag(
                            resolvedTag.badge, resolvedTag.flairInfo, resolvedTag.tagId, candidateTag.displayName,
                            resolvedTag.tagName, resolvedTag.communityId, resolvedTag.iconUrl, resolvedTag.imageUrl,
                            resolvedTag.subtitle, resolvedTag.description, resolvedTag.relatedTags,
                            resolvedTag.followerCount, resolvedTag.memberCount, resolvedTag.postCount,
                            resolvedTag.threadCount, resolvedTag.mediaCount, resolvedTag.isCommunity,
                            resolvedTag.isFollowing, resolvedTag.isVerified, resolvedTag.isMember, resolvedTag.isFeatured
                        )
                    }
                } else if (post.fallbackTag() != null) {
                    val fallbackTag = post.fallbackTag()
                    if (fallbackTag != null) {
                        candidateTag = TopicTags.fromText(null, session, fallbackTag.innerData.C4O(1615269514), null)
                    }
                }
                // The final gate applies to both the primary and fallback paths; with it off the
                // post has no topic tag.
                if (candidateTag != null && TopicTags.isEnabled(session)) {
                    topicTag = candidateTag
                }

                // Spoiler ranges of the post text
                val postText = postData.C4O(3556653)
                // Formatting ranges supply the spoiler list passed to text preparation.
                var formattingCache = postData.BTN(-2131137039, postClass)
                if (formattingCache != null) {
                    if (formattingCache === NullSentinel.VALUE) {
                        formattingCache = null
                    }
                } else {
                    val treeData = postData.C4R(-2131137039)
                    formattingCache = if (treeData != null) TextFormattingTree(treeData) else null
                    postData.EP8(postClass, formattingCache, -2131137039)
                }
                val formattingTree = formattingCache as PandoTreeModel?
                val spoilers: List<SpoilerRange>
                if (formattingTree != null) {
                    val formattingData = formattingTree.innerData
                    val formattingClass = formattingTree.javaClass
                    var rangesCache = formattingData.BTN(-891774750, formattingClass)
                    if (rangesCache != null) {
                        if (rangesCache === NullSentinel.VALUE) {
                            rangesCache = null
                        }
                    } else {
                        rangesCache = ImmutableList.copyOf(formattingData.COm(-891774750).map { FormattingRangeTree(it) })
                        formattingData.EP8(formattingClass, rangesCache, -891774750)
                    }
                    val rangeTrees = (rangesCache as Collection<PandoTreeModel>?)!!
                    val spoilerRanges = ArrayList<SpoilerRange>()
                    spoilers = spoilerRanges
                    for (rangeTree in rangeTrees) {
                        val rangeText = rangeTree.innerData.C4O(1615269514)
                        // Only ranges marked as spoilers with non-null text count; the length
                        // comes from the text, so offset 10 with text "ending" gives a range of
                        // length 6 at 10.
                        if (rangeTree.innerData.C4L(RangeStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2100400097) == RangeStyle.SPOILER &&
                            rangeText != null
                        ) {
                            val offset = rangeTree.innerData.B0M(-1019779949)
                            val length = rangeText.length
                            spoilerRanges.add(SpoilerRange(rangeText, offset, length))
                        }
                    }
                } else {
                    spoilers = emptyList()
                }
                // Text preparation merges the post text, its entities and the spoiler ranges;
                // conversion then produces the text, spans and segment source used below.
                val textInput = DraftPostConverter.prepareText(postText, post.textEntities(), spoilers)
                val convertedText = DraftPostConverter.convertText(
                    post, session, textInput.text, textInput.entities, textInput.spoilers, isEnabled
                )

                // Attachments, used only when their positions form a complete sequence
                var attachmentsState: AttachmentsState?
                if (!post.attachments().isEmpty()) {
                    // Attachment media is converted once without a layout and indexed by key so
                    // image and video attachments can find their media item by media id.
                    val mediaList = converter.convertMedia(null, post.media())
                    val mediaById = mediaList.associateBy { (it as DraftMediaItem).key() }
                    // Positions are read from every attachment and compared below with the list's
                    // index range.
                    val positions = post.attachments().map { it.innerData.B0M(100346066) }
                    // The attachment list is used only when the arranged positions equal the
                    // arranged indices of the list; otherwise attachmentsState is null and media
                    // falls back to the layout-based conversion later.
                    if (CollectionUtils.arrangePositions(positions) ==
                        CollectionUtils.arrangeIndices(CollectionRanges.indexRange(post.attachments()))
                    ) {
                        // Items are built in comparator order, one per attachment, so the result
                        // has exactly as many items as there are attachments.
                        val sortedAttachments = post.attachments().sortedWith(SortComparators(1))
                        val items = ArrayList<Any?>(sortedAttachments.size)
                        for (attachment in sortedAttachments) {
                            // Each known type field value picks a converter; an unknown value, or
                            // a known one that fails its checks, leaves the item null so a
                            // placeholder is made below.
                            val kind = attachment.innerData.C4O(3292052)
                            var item: Any? = null
                            when (kind) {
                                "gif" -> {
                                    val gif = attachment.gifTree()
                                    if (gif != null) {
                                        val gifUrl = gif.innerData.C4O(116079)
                                        if (gifUrl != null) {
                                            // A blank gif id on the attachment falls back to the
                                            // gif tree's field; a gif with no URL or still no id
                                            // becomes a placeholder.
                                            var gifId = attachment.innerData.C4O(1329489265)
                                            if (gifId.isNullOrBlank()) {
                                                gifId = gif.innerData.C4O(-900774058)
                                            }
                                            if (!gifId.isNullOrBlank()) {
                                                val width = gif.innerData.B0M(113126854).toFloat()
                                                val height = gif.innerData.B0M(-1221029593).toFloat()
                                                val gifUrlImpl = GifUrlImpl(gifUrl, width, height)
                                                val widthPx = gif.innerData.B0M(113126854)
                                                val heightPx = gif.innerData.B0M(-1221029593)
                                                val postId = postData.C4O(3355)
                                                val position = attachment.innerData.B0M(100346066)
                                                // The stable id hashes post id, position and gif id
                                                // joined by colons: post "p1", position 2 and gif
                                                // "g7" hash the string "p1:2:g7"; a null post id
                                                // appears as "null" in that string.
                                                val stableId = "$postId:$position:$gifId".hashCode()
                                                val gifImage = SimpleImageUrl(gifUrl)
                                                val gifItem = GifMediaItem(
                                                    null, null, gifImage, gifUrlImpl, gifId, stableId, widthPx, heightPx, false
                                                )
                                                item = DraftMediaAttachment(gifItem, EmptyReadOnlyList.INSTANCE)
                                            }
                                        }
                                    }
                                }
                                "image", "video" -> {
                                    // The media item must exist and its kind must match the
                                    // attachment type, so an "image" attachment pointing to a
                                    // video item becomes a placeholder.
                                    val media = mediaById[attachment.innerData.C4O(1239095321)] as DraftMediaItem?
                                    if (media != null &&
                                        ("image" == attachment.innerData.C4O(3292052) && media is DraftImageItem ||
                                            "video" == attachment.innerData.C4O(3292052) && media is DraftVideoItem)
                                    ) {
                                        item = DraftMediaAttachment(media, EmptyReadOnlyList.INSTANCE)
                                    }
                                }
                                "music" -> {
                                    // A music attachment needs both a non-blank cluster id and a
                                    // non-blank track id, otherwise it becomes a placeholder.
                                    val audioClusterId = attachment.innerData.C4O(-2061768941)
                                    if (!audioClusterId.isNullOrBlank()) {
                                        val trackId = attachment.innerData.C4O(1025801609)
                                        if (!trackId.isNullOrBlank()) {
                                            // Keys are built from the position, so position 3
                                            // gives "virtual:draft:music:3"; two music attachments
                                            // at the same position would share a key.
                                            val key = "virtual:draft:music:" + attachment.innerData.B0M(100346066)
                                            val startMs = attachment.innerData.B0M(-1751053980)
                                            val durationMs = attachment.innerData.B0M(-615307517)
                                            val source = MusicSourceType.fromValue(attachment.innerData.C4O(-693316541))
                                            val track = MusicTrackModel(
                                                null, source, null, null, null, null, null, audioClusterId, trackId,
                                                "", "", null, null, null, "", "", emptyList(), null, startMs,
                                                durationMs, false, false, true
                                            )
                                            item = DraftMusicAttachment(track, key)
                                        }
                                    }
                                }
                                "quote" -> {
                                    val attachmentData = attachment.innerData
                                    val attachmentClass = attachment.javaClass
                                    var quoteCache = attachmentData.BTN(1226924311, attachmentClass)
                                    if (quoteCache != null) {
                                        if (quoteCache === NullSentinel.VALUE) {
                                            quoteCache = null
                                        }
                                    } else {
                                        val treeData = attachmentData.C4R(1226924311)
                                        quoteCache = if (treeData != null) AttachmentQuoteTree(treeData) else null
                                        attachmentData.EP8(attachmentClass, quoteCache, 1226924311)
                                    }
                                    val quoteTree = quoteCache as PandoTreeModel?
                                    if (quoteTree != null) {
                                        // A quoted post needs both a parsed media result and a
                                        // successful model conversion; either failing makes the
                                        // attachment a placeholder.
                                        val quoteData = quoteTree.innerData.ERm_2(2082915709)
                                        val parsedMedia = MediaParser.parse(quoteData, sessionAccess, true)
                                        if (parsedMedia != null) {
                                            val quoted = PostModels.from(session, parsedMedia)
                                            if (quoted != null) {
                                                val key = "virtual:draft:quote:" + attachment.innerData.B0M(100346066)
                                                item = DraftQuoteAttachment(quoted, key)
                                            }
                                        }
                                    }
                                }
                            }
                            if (item == null) {
                                // Placeholder for attachments that could not be resolved
                                val typeName = attachment.innerData.C4O(3292052) ?: ""
                                // The placeholder key embeds the type and position, so type
                                // "sticker" at position 1 gives "virtual:draft:sticker:1", and a
                                // missing type gives "virtual:draft::1".
                                val key = "virtual:draft:" + typeName + ":" + attachment.innerData.B0M(100346066)
                                val placeholderType = attachment.innerData.C4O(3292052) ?: ""
                                val mediaId = attachment.innerData.C4O(1239095321)
                                val previewUrl = attachment.innerData.C4O(-900774058)
                                // The gif id falls back from the attachment to the gif tree, and
                                // any blank result is stored as null rather than an empty string.
                                var gifId = attachment.innerData.C4O(1329489265)
                                if (gifId.isNullOrBlank()) {
                                    val gif = attachment.gifTree()
                                    if (gif != null) {
                                        gifId = gif.innerData.C4O(-900774058)
                                        if (gifId.isNullOrBlank()) {
                                            gifId = null
                                        }
                                    } else {
                                        gifId = null
                                    }
                                }
                                val audioClusterId = attachment.innerData.C4O(-2061768941)
                                val trackId = attachment.innerData.C4O(1025801609)
                                val durationMs = attachment.innerData.B0M(-615307517)
                                val startMs = attachment.innerData.B0M(-1751053980)
                                val source = attachment.innerData.C4O(-693316541)
                                // The placeholder keeps every raw attachment field, music and gif
                                // ones included, whatever the type.
                                val placeholder = PlaceholderAttachmentData(
                                    durationMs, startMs, placeholderType, mediaId, previewUrl, gifId, audioClusterId,
                                    trackId, source
                                )
                                item = DraftPlaceholderAttachment(placeholder, key)
                            }
                            items.add(item)
                        }
                        val attachmentItems = ReadOnlyLists.from(items)
                        // The built state is discarded when the attachments gate is off, so the
                        // rest of the post then behaves as if no attachment list were usable.
                        attachmentsState = AttachmentsState(null, attachmentItems, null, null, 30)
                        if (!AttachmentsGating.isEnabled(SessionConfig.get(session, false))) {
                            attachmentsState = null
                        }
                    } else {
                        attachmentsState = null
                    }
                } else {
                    attachmentsState = null
                }

                val postId = postData.C4O(3355)
                val text = convertedText.text
                // Attribution text comes from its own tree and is null when that tree is absent.
                var attributionCache = postData.BTN(1821540038, postClass)
                if (attributionCache != null) {
                    if (attributionCache === NullSentinel.VALUE) {
                        attributionCache = null
                    }
                } else {
                    val treeData = postData.C4R(1821540038)
                    attributionCache = if (treeData != null) DraftAttributionTree(treeData) else null
                    postData.EP8(postClass, attributionCache, 1821540038)
                }
                val attributionTree = attributionCache as PandoTreeModel?
                val attribution = if (attributionTree != null) attributionTree.innerData.C4O(-206158726) else null

                // Rich text segments for mentions and links
                val rawText = postData.C4O(3556653)
                // Rich text is built only for posts with raw text; when no branch below yields
                // segments it stays null.
                var richText: RichText? = null
                if (rawText != null) {
                    val mentionConfig = MentionConfigs.get(session)
                    var segments: List<TextSegment>? = null
                    // Branch order: a community mention is checked first, then a topic mention
                    // (only when the post's boolean field is set), then the default mention
                    // parser, and finally link entities.
                    if (!CommunityMentions.matches(session, text, isEnabled)) {
                        if (!postData.B0I(-610506906) || !TopicMentions.matches(session, text, isEnabled)) {
                            // The default parser runs only when the mention state is active; with
                            // an inactive or missing state, link entities are used instead.
                            val mentionState = MentionTextParser.state(mentionConfig, text, isEnabled)
                            if (mentionState != null && mentionState.isActive) {
                                val parsed = MentionParsers.DEFAULT.parse(mentionConfig, text, isEnabled)
                                if (parsed != null) {
                                    val match = parsed.match
                                    if (match != null) {
                                        val mentionStart = MentionTextParser.mentionStart(mentionConfig, text, isEnabled)
                                        if (mentionStart != null) {
                                            // Segments are the converted text before the mention
                                            // start, one mention segment, and the rest after the
                                            // match range.
                                            val head = DraftPostConverter.textSegments(convertedText, 0, mentionStart.toInt())
                                            val mention = MentionSegment()
                                            mention.value = match.value()
                                            val withMention = head + mention
                                            // The tail starts one past the range end, so a match
                                            // covering 6 to 10 resumes the text at index 11.
                                            segments = withMention + DraftPostConverter.textSegments(
                                                convertedText, (match.range() as TextRange).end + 1, text.length
                                            )
                                        }
                                    }
                                }
                            } else if (!post.textEntities().isEmpty()) {
                                // Only entities with a link target become links; a missing entity
                                // text becomes an empty string.
                                val links = ArrayList<LinkEntity>()
                                for (entity in post.textEntities()) {
                                    val target = entity.linkTarget()
                                    if (target != null) {
                                        val linkUrl = target.innerData.COw(-1195408547)
                                        val linkLabel = target.innerData.COw(1597052781)
                                        val offset = entity.innerData.B0M(-1019779949)
                                        val length = entity.innerData.B0M(-1106363674)
                                        val entityText = entity.innerData.C4O(1615269514) ?: ""
                                        val linkId = target.innerData.C4O(-1735385619)
                                        links.add(LinkEntity(offset, entityText, length, linkUrl, linkLabel, linkId))
                                    }
                                }
                                // Link segments are built from the raw post text, not the
                                // converted text the mention branches use.
                                segments = RichTextSegments.fromLinks(rawText, links)
                            }
                        } else {
                            val match = TopicMentions.find(session, text)
                            if (match != null) {
                                // The text after the mention starts at the match start plus the
                                // matched value's length: a start of 4 with a 5-character value
                                // resumes at 9.
                                val mentionEnd = (match.range() as TextRange).start + match.value().length
                                // The leading text is whatever precedes the first separator
                                // character; an empty leading or trailing part is left out of the
                                // segment list.
                                val before = text.split("\uf002").firstOrNull()
                                val after = text.substring(mentionEnd)
                                val topic = TopicMentionSegment()
                                topic.value = match.value()
                                segments = listOfNotNull(
                                    if (before != null && before.length > 0) PlainTextSegment(before) else null,
                                    topic,
                                    if (after.length > 0) PlainTextSegment(after) else null
                                )
                            }
                        }
                    } else {
                        val match = CommunityMentions.find(session, text)
                        if (match != null) {
                            val mentionEnd = (match.range() as TextRange).start + match.value().length
                            val before = text.split("\uf001").firstOrNull()
                            val after = text.substring(mentionEnd)
                            val community = CommunityMentionSegment()
                            community.value = match.value()
                            segments = listOfNotNull(
                                if (before != null && before.length > 0) PlainTextSegment(before) else null,
                                community,
                                if (after.length > 0) PlainTextSegment(after) else null
                            )
                        }
                    }
                    // Segments are null when a parser or finder found nothing, leaving richText
                    // null.
                    richText = if (segments != null) RichTextModels.from(segments) else null
                }

                // Primary and secondary spans are both taken from the converted text and passed to
                // the preview unchanged.
                val textSpans = convertedText.primarySpans
                val crosspostEnabled = postData.B0I(933367942)

                // Poll options
                var pollCache = postData.BTN(-382264925, postClass)
                // Poll tree read through the cache; without it the post has no poll.
                if (pollCache != null) {
                    if (pollCache === NullSentinel.VALUE) {
                        pollCache = null
                    }
                } else {
                    val treeData = postData.C4R(-382264925)
                    pollCache = if (treeData != null) PollTree(treeData) else null
                    postData.EP8(postClass, pollCache, -382264925)
                }
                val pollTree = pollCache as PandoTreeModel?
                val poll = if (pollTree != null) {
                    val pollData = pollTree.innerData
                    val pollClass = pollTree.javaClass
                    var optionsCache = pollData.BTN(-1249474914, pollClass)
                    if (optionsCache != null) {
                        if (optionsCache === NullSentinel.VALUE) {
                            optionsCache = null
                        }
                    } else {
                        optionsCache = ImmutableList.copyOf(pollData.COm(-1249474914).map { PollOptionTree(it) })
                        pollData.EP8(pollClass, optionsCache, -1249474914)
                    }
                    val optionTrees = (optionsCache as Collection<PandoTreeModel>?)!!
                    val options = optionTrees.map { option ->
                        var label = option.innerData.C4O(3556653)
                        // Label rule: a non-empty primary text is used; an empty one falls back to
                        // the second field; a missing primary text, or a missing fallback, yields
                        // an empty string.
                        if (label != null) {
                            if (label.length == 0) {
                                label = option.innerData.C4O(598246771)
                            }
                            if (label == null) {
                                label = ""
                            }
                        } else {
                            label = ""
                        }
                        val editableText = EditableText(label, TextSelection.NONE)
                        val fallbackLabel = option.innerData.C4O(598246771)
                        // The second field is also passed separately, unchanged, whatever the
                        // label became.
                        PollOptionInput(editableText, fallbackLabel, 57, false)
                    }
                    PollInput(ReadOnlyLists.from(options))
                } else {
                    null
                }

                // Media items from the attachments state take priority; the layout-based
                // conversion runs only when there is no attachments state.
                var mediaItems = attachmentsState?.mediaItems
                if (mediaItems == null) {
                    var layoutCache = postData.BTN(-743013981, postClass)
                    if (layoutCache != null) {
                        if (layoutCache === NullSentinel.VALUE) {
                            layoutCache = null
                        }
                    } else {
                        val treeData = postData.C4R(-743013981)
                        layoutCache = if (treeData != null) MediaLayoutTree(treeData) else null
                        postData.EP8(postClass, layoutCache, -743013981)
                    }
                    mediaItems = converter.convertMedia(layoutCache as MediaLayoutTree?, post.media())
                }

                // Photo user tags
                var photoTagsCache = postData.BTN(-492961091, postClass)
                // Photo user tags are gathered from every tag group and then gated as a whole.
                if (photoTagsCache != null) {
                    if (photoTagsCache === NullSentinel.VALUE) {
                        photoTagsCache = null
                    }
                } else {
                    val treeData = postData.C4R(-492961091)
                    photoTagsCache = if (treeData != null) PhotoTagsTree(treeData) else null
                    postData.EP8(postClass, photoTagsCache, -492961091)
                }
                val photoTagsTree = photoTagsCache as PandoTreeModel?
                val userTags = if (photoTagsTree != null) {
                    val photoTagsData = photoTagsTree.innerData
                    val photoTagsClass = photoTagsTree.javaClass
                    var groupsCache = photoTagsData.BTN(-2009581013, photoTagsClass)
                    if (groupsCache != null) {
                        if (groupsCache === NullSentinel.VALUE) {
                            groupsCache = null
                        }
                    } else {
                        groupsCache = ImmutableList.copyOf(photoTagsData.COm(-2009581013).map { PhotoTagGroupTree(it) })
                        photoTagsData.EP8(photoTagsClass, groupsCache, -2009581013)
                    }
                    val groups = (groupsCache as Collection<PandoTreeModel>?)!!
                    val allTags = ArrayList<UserTag>()
                    for (group in groups) {
                        val groupData = group.innerData
                        val groupClass = group.javaClass
                        var tagsCache = groupData.BTN(-265534876, groupClass)
                        if (tagsCache != null) {
                            if (tagsCache === NullSentinel.VALUE) {
                                tagsCache = null
                            }
                        } else {
                            tagsCache = ImmutableList.copyOf(groupData.COm(-265534876).map { PhotoTagTree(it) })
                            groupData.EP8(groupClass, tagsCache, -265534876)
                        }
                        val tagTrees = (tagsCache as Collection<PandoTreeModel>?)!!
                        val groupTags = ArrayList<UserTag>()
                        for (tagTree in tagTrees) {
                            val position = tagTree.innerData.COh(747804969)
                            // A tag needs at least two position entries; shorter positions are
                            // skipped, and any further entries are ignored.
                            if (position.size >= 2) {
                                // Missing post, media, user id or username values become empty
                                // strings.
                                val tagPostId = postData.C4O(3355) ?: ""
                                val tagMediaId = group.innerData.C4O(1354537981) ?: ""
                                val userId = tagTree.innerData.C4O(-147132913) ?: ""
                                val username = tagTree.innerData.C4O(-265713450) ?: ""
                                val userInfo = ResultUserInfo(
                                    null, null, null, null, null, userId, username, null, null, null, null, null,
                                    false, false, false, false, false, false, false, true, false, false
                                )
                                // Coordinates are the first two position entries converted to
                                // Float; a null entry gives 0.
                                val xValue = position.getOrNull(0) as Number?
                                val x = if (xValue != null) xValue.toDouble().toFloat() else 0.0f
                                val yValue = position.getOrNull(1) as Number?
                                val y = if (yValue != null) yValue.toDouble().toFloat() else 0.0f
                                groupTags.add(UserTag(userInfo, tagPostId, tagMediaId, x, y))
                            }
                        }
                        allTags.addAll(groupTags)
                    }
                    var tagList = ReadOnlyLists.from(allTags)
                    // A null list or a closed gate both give an empty list, so userTags is never
                    // null.
                    if (tagList == null ||
                        !(SessionConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36324660136135558L)
                    ) {
                        tagList = EmptyReadOnlyList.INSTANCE
                    }
                    tagList
                } else {
                    EmptyReadOnlyList.INSTANCE
                }

                // Plain boolean flags of the post are read directly and passed through unchanged.
                val repliesDisabled = postData.B0I(-1223198510)
                val likesHidden = postData.B0I(-1473023355)
                val rawReplyControl = postData.C4L(ReplyControlType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -395095362)
                // The reply control enum is passed by name to ReplyMode.fromValue; a null value
                // passes null.
                val replyMode = ReplyMode.fromValue(rawReplyControl?.toString())
                val rawLinkUrl = postData.C4O(-1145007197)
                // The link URL is kept only when the gate is on; otherwise it is null even if the
                // post has one.
                val linkUrlEnabled = (SessionConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36324660136135558L)
                var linkUrl: String? = null
                if (linkUrlEnabled) {
                    linkUrl = rawLinkUrl
                }

                // Snippet with its styled ranges
                var snippetCache = postData.BTN(-26814075, postClass)
                // A snippet is built only when the post has a snippet tree.
                if (snippetCache != null) {
                    if (snippetCache === NullSentinel.VALUE) {
                        snippetCache = null
                    }
                } else {
                    val treeData = postData.C4R(-26814075)
                    snippetCache = if (treeData != null) SnippetTree(treeData) else null
                    postData.EP8(postClass, snippetCache, -26814075)
                }
                val snippetTree = snippetCache as PandoTreeModel?
                val snippet: SnippetsModel?
                if (snippetTree != null) {
                    // The snippet id is the post's id field, or a random UUID when it is missing,
                    // so a missing id gives a different snippet id on each conversion.
                    var snippetId = postData.C4O(3355)
                    if (snippetId == null) {
                        snippetId = UUID.randomUUID().toString()
                    }
                    val snippetText = SnippetsText(LinkedHashMap())
                    val snippetData = snippetTree.innerData
                    val snippetClass = snippetTree.javaClass
                    var rangesCache = snippetData.BTN(-1617919898, snippetClass)
                    if (rangesCache != null) {
                        if (rangesCache === NullSentinel.VALUE) {
                            rangesCache = null
                        }
                    } else {
                        rangesCache = ImmutableList.copyOf(snippetData.COm(-1617919898).map { SnippetRangeTree(it) })
                        snippetData.EP8(snippetClass, rangesCache, -1617919898)
                    }
                    for (rangeTree in (rangesCache as Collection<PandoTreeModel>?)!!) {
                        val rangeText = rangeTree.innerData.C4O(1615269514)
                        if (rangeText != null) {
                            val offset = rangeTree.innerData.B0M(-1019779949)
                            val rangeData = rangeTree.innerData
                            val rangeClass = rangeTree.javaClass
                            var styleCache = rangeData.BTN(-75778017, rangeClass)
                            if (styleCache != null) {
                                if (styleCache === NullSentinel.VALUE) {
                                    styleCache = null
                                }
                            } else {
                                val treeData = rangeData.C4R(-75778017)
                                styleCache = if (treeData != null) SnippetStyleTree(treeData) else null
                                rangeData.EP8(rangeClass, styleCache, -75778017)
                            }
                            val styleTree = styleCache as PandoTreeModel?
                            val strikethrough = if (styleTree == null || !styleTree.innerData.B0I(2042301566)) null else SnippetTextStyle.STRIKETHROUGH
                            val underline = if (styleTree == null || !styleTree.innerData.B0I(1956897271)) null else SnippetTextStyle.UNDERLINE
                            val italic = if (styleTree == null || !styleTree.innerData.B0I(-714742043)) null else SnippetTextStyle.ITALIC
                            val highlight = if (styleTree == null || !styleTree.innerData.B0I(-1992316961)) null else SnippetTextStyle.HIGHLIGHT
                            val bold = if (styleTree == null || !styleTree.innerData.B0I(2081722490)) null else SnippetTextStyle.BOLD
                            // Each enabled style adds its own interval, so a range that is bold
                            // and italic adds two intervals over the same span.
                            for (style in listOfNotNull(strikethrough, underline, italic, highlight, bold)) {
                                // Intervals are inclusive at both ends: offset 4 with text "hello"
                                // gives 4 to 8.
                                val end = rangeText.length + offset - 1
                                snippetText.addStyle(style, Interval(offset, end))
                            }
                        }
                    }
                    val snippetTitle = snippetTree.innerData.C4O(1973234167) ?: ""
                    var snippetUrl = snippetTree.innerData.C4O(110371416)
                    // A blank URL or a closed snippet gate both leave the URL null.
                    if (snippetUrl.isNullOrBlank() || !SnippetGating.isEnabled(session)) {
                        snippetUrl = null
                    }
                    // A fresh local id is generated on every conversion, even for the same draft.
                    val localId = UUID.randomUUID().toString()
                    val sourceId = snippetTree.innerData.C4O(-858419400)
                    snippet = SnippetsModel(snippetText, snippetTitle, snippetUrl, snippetId, localId, sourceId, null, null, null, null)
                    // The snippet is put into the session-scoped cache under its id, replacing any
                    // earlier entry with that id.
                    val snippetsCache = session.getScopedLazy(SnippetsCache::class.java, SessionScopedFactories(4)).value as SnippetsCache
                    val cacheKey = snippet.id
                    snippetsCache.snippets.put(cacheKey, snippet)
                } else {
                    snippet = null
                }

                // Location
                var locationCache = postData.BTN(1208154701, postClass)
                if (locationCache != null) {
                    if (locationCache === NullSentinel.VALUE) {
                        locationCache = null
                    }
                } else {
                    val treeData = postData.C4R(1208154701)
                    locationCache = if (treeData != null) LocationTree(treeData) else null
                    postData.EP8(postClass, locationCache, 1208154701)
                }
                val locationTree = locationCache as PandoTreeModel?
                val location: LocationModel?
                if (locationTree != null) {
                    // A location id that is not a number becomes 0; "12345" becomes 12345 and
                    // "abc" becomes 0.
                    val numericId = locationTree.innerData.COw(3355).toLongOrNull()
                    val locationPk = if (numericId != null) numericId.toLong() else 0L
                    val name = locationTree.innerData.COw(3373707)
                    location = LocationModel(null, null, name, null, null, null, null, null, null, null, null, null, locationPk)
                } else {
                    location = null
                }
                // The location is exposed only when the gate is on.
                val locationEnabled = (SessionConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36324660136135558L)
                var visibleLocation: LocationModel? = null
                if (locationEnabled) {
                    visibleLocation = location
                }

                // Alt texts keyed by media id
                var altTextCache = postData.BTN(-1088092761, postClass)
                if (altTextCache != null) {
                    if (altTextCache === NullSentinel.VALUE) {
                        altTextCache = null
                    }
                } else {
                    val treeData = postData.C4R(-1088092761)
                    altTextCache = if (treeData != null) AltTextTree(treeData) else null
                    postData.EP8(postClass, altTextCache, -1088092761)
                }
                val altTextTree = altTextCache as PandoTreeModel?
                var altTexts: Map<String, String>?
                if (altTextTree != null) {
                    val altTextData = altTextTree.innerData
                    val altTextClass = altTextTree.javaClass
                    var entriesCache = altTextData.BTN(-629588259, altTextClass)
                    if (entriesCache != null) {
                        if (entriesCache === NullSentinel.VALUE) {
                            entriesCache = null
                        }
                    } else {
                        entriesCache = ImmutableList.copyOf(altTextData.COm(-629588259).map { AltTextEntryTree(it) })
                        altTextData.EP8(altTextClass, entriesCache, -629588259)
                    }
                    val entries = (entriesCache as Collection<PandoTreeModel>?)!!
                    val pairs = ArrayList<Pair<String, String>>()
                    for (entry in entries) {
                        val mediaId = entry.innerData.C4O(1354537981)
                        val altText = entry.innerData.C4O(552573414)
                        // Entries missing either the media id or the alt text are dropped.
                        if (mediaId != null && altText != null) {
                            pairs.add(Pair(mediaId, altText))
                        }
                    }
                    // With duplicate media ids, toMap keeps the last entry's alt text.
                    altTexts = pairs.toMap()
                } else {
                    altTexts = null
                }
                // A closed gate or an absent alt text tree both give an empty map, so altTexts is
                // never null in the preview.
                if (!(SessionConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36324660136135558L) || altTexts == null) {
                    altTexts = emptyMap()
                }

                // Quoted post
                var quotedPost: QuotedPost? = null
                // The quoted post uses a separate gate; with it off, or when parsing or conversion
                // fails, quotedPost stays null.
                if ((SessionConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36324660136266632L)) {
                    var quoteCache = postData.BTN(1226924311, postClass)
                    if (quoteCache != null) {
                        if (quoteCache === NullSentinel.VALUE) {
                            quoteCache = null
                        }
                    } else {
                        val treeData = postData.C4R(1226924311)
                        quoteCache = if (treeData != null) PostQuoteTree(treeData) else null
                        postData.EP8(postClass, quoteCache, 1226924311)
                    }
                    val quoteTree = quoteCache as PandoTreeModel?
                    if (quoteTree != null) {
                        // The quote tree's nested tree goes through the same media parser as quote
                        // attachments, then into a post model.
                        val quoteData = quoteTree.innerData.ERm_2(2082915709)
                        val parsedMedia = MediaParser.parse(quoteData, sessionAccess, true)
                        quotedPost = if (parsedMedia != null) PostModels.from(session, parsedMedia) else null
                    }
                }
                val linkSpans = convertedText.secondarySpans

                // Post being replied to
                var parentPost: ParentPostModel? = null
                // The parent post is read under the same gate as the quoted post.
                if ((SessionConfig.get(session, false) as MobileConfigUnsafeContext).Arc(36324660136266632L)) {
                    var replyCache = postData.BTN(-971311531, postClass)
                    if (replyCache != null) {
                        if (replyCache === NullSentinel.VALUE) {
                            replyCache = null
                        }
                    } else {
                        val treeData = postData.C4R(-971311531)
                        replyCache = if (treeData != null) ReplyTargetTree(treeData) else null
                        postData.EP8(postClass, replyCache, -971311531)
                    }
                    val replyTree = replyCache as PandoTreeModel?
                    if (replyTree != null) {
                        val replyData = replyTree.innerData.ERm_2(2082915709)
                        val parsedMedia = MediaParser.parse(replyData, sessionAccess, true)
                        parentPost = if (parsedMedia != null) {
                            // Parent posts are built with fixed render options and are null when
                            // the media parser returns nothing.
                            ParentPostModel.create(
                                PostRenderOptions(null, null, null, 0, false, false, false), session, parsedMedia
                            )
                        } else {
                            null
                        }
                    }
                }

                val podcastShowId = postData.C4O(-858419400)
                var episodeForPost: PodcastEpisodePreviewModel? = null
                var showForPost: PodcastShowPreviewModel? = null
                // Episode and show previews are attached only to posts that had a podcast
                // attachment.
                if (hasPodcast) {
                    episodeForPost = podcastEpisode
                    showForPost = podcastShow
                }
                val headerDescription: String?
                val hasHeader: Boolean
                // The header description and header flag both depend on the podcast attachment
                // read at the start of the loop.
                if (header != null) {
                    headerDescription = header.innerData.C4O(1282501904)
                    hasHeader = true
                } else {
                    headerDescription = null
                    hasHeader = false
                }

                // Stock picks
                var stocksCache = postData.BTN(324363041, postClass)
                if (stocksCache != null) {
                    if (stocksCache === NullSentinel.VALUE) {
                        stocksCache = null
                    }
                } else {
                    val treeData = postData.C4R(324363041)
                    stocksCache = if (treeData != null) StockPicksTree(treeData) else null
                    postData.EP8(postClass, stocksCache, 324363041)
                }
                val stocksTree = stocksCache as PandoTreeModel?
                var actionInfo: DraftActionInfo? = null
                // Stock picks need both the tree and the stock gate; a missing ticker list gives
                // an empty list of picks, not null.
                val stockPicks = if (stocksTree != null && StockGating.isEnabled(session)) {
                    var tickers: List<String>? = stocksTree.innerData.COl(1268400655)
                    if (tickers == null) {
                        tickers = emptyList()
                    }
                    // Each ticker becomes a pick with no second value.
                    ReadOnlyLists.from(tickers.map { StockPick(it, null) })
                } else {
                    null
                }

                var actionCache = postData.BTN(709414834, postClass)
                if (actionCache != null) {
                    if (actionCache === NullSentinel.VALUE) {
                        actionCache = null
                    }
                } else {
                    val treeData = postData.C4R(709414834)
                    actionCache = if (treeData != null) DraftActionTree(treeData) else null
                    postData.EP8(postClass, actionCache, 709414834)
                }
                val actionTree = actionCache as PandoTreeModel?
                if (actionTree != null) {
                    // Action info is created only when the title is non-blank; its values list and
                    // subtitle may be null.
                    val actionTitle = actionTree.innerData.C4O(-1040591858)
                    if (!actionTitle.isNullOrBlank()) {
                        val actionValues = actionTree.innerData.COl(-712616183)
                        val actionSubtitle = actionTree.innerData.C4O(1981256579)
                        actionInfo = DraftActionInfo(null, actionTitle, actionSubtitle, actionValues)
                    }
                }

                // The label starts as HIRING and is cleared unless the hiring tree exists, its
                // flag is set, and the label gating allows HIRING for this session.
                var postLabel: PostLabel? = PostLabel.HIRING
                var hiringCache = postData.BTN(-879033759, postClass)
                if (hiringCache != null) {
                    if (hiringCache === NullSentinel.VALUE) {
                        hiringCache = null
                    }
                } else {
                    val treeData = postData.C4R(-879033759)
                    hiringCache = if (treeData != null) HiringTree(treeData) else null
                    postData.EP8(postClass, hiringCache, -879033759)
                }
                val hiringTree = hiringCache as PandoTreeModel?
                if (hiringTree == null || !hiringTree.innerData.B0I(-1753636664) ||
                    !PostLabelGating.INSTANCE.isAvailable(PostLabel.HIRING, session)
                ) {
                    postLabel = null
                }

                val isPinned = postData.B0I(1929567259)
                // The attached post is fetched twice: once for the presence flag and once for its
                // id field.
                val attachedPost = post.attachedPost()
                var hasAttachedPost = false
                if (attachedPost != null) {
                    hasAttachedPost = true
                }
                val attachedPostAgain = post.attachedPost()
                val attachedPostId = if (attachedPostAgain != null) attachedPostAgain.innerData.C4O(-1523616088) else null
                val isPinnedBoxed: Boolean? = isPinned
                posts.add(
                    DraftPostPreview(
                        postLabel, richText, replyMode, transcript, attachmentsState, poll, snippet, visibleLocation,
                        episodeForPost, null, showForPost, parentPost, quotedPost, actionInfo, topicTag,
                        isPinnedBoxed, postId, text, linkUrl, podcastShowId, headerTitle, headerSubtitle,
                        headerDescription, attribution, attachedPostId, altTexts, textSpans, mediaItems, userTags,
                        linkSpans, headerTags, stockPicks, crosspostEnabled, repliesDisabled, likesHidden, hasHeader,
                        hasAttachedPost
                    )
                )
            }
            // A null list from ReadOnlyLists.from falls back to the empty list, so taggedUsers is
            // never null.
            ReadOnlyLists.from(posts) ?: EmptyReadOnlyList.INSTANCE
        } else {
            EmptyReadOnlyList.INSTANCE
        }

        val clipsMusicBoxed: Long? = clipsMusic
        // The draft's scalar fields and the converted post list form the preview item; one boolean
        // argument is always false here.
        return PreviewItem(
            privacyStatus, audienceType, locationName, clipsMusicBoxed, captionText, subtitleText, taggedUsers,
            createdAtTimestamp, latitude, false, longitude, clipsAudioIndex
        )
    }

    /**
     * Starts prefetching the assets of the posts in [previewItems].
     */
    private fun prefetchAssets(previewItems: ReadOnlyList<PreviewItem>) {
        // Drafts without an id are skipped, and the set removes duplicate ids.
        val draftIdList = ArrayList<String>()
        for (preview in previewItems) {
            val id = preview.id
            if (id != null) {
                draftIdList.add(id)
            }
        }
        val draftIds = draftIdList.toSet()
        val assetIds = ArrayList<String>()
        for (preview in previewItems) {
            val previewAssetIds = ArrayList<String>()
            // Asset ids are gathered from every post of every preview in order; duplicates are
            // kept.
            for (post in preview.posts) {
                val assetId = post.assetId()
                if (assetId != null) {
                    previewAssetIds.add(assetId)
                }
            }
            assetIds.addAll(previewAssetIds)
        }
        // Prefetch starts only when there is at least one draft id and one asset id, on the
        // background dispatcher within the repository's coroutine scope.
        if (!draftIds.isEmpty() && !assetIds.isEmpty()) {
            val scope = coroutineScope
            // The last argument selects the asset variant of the prefetch task; music prefetch
            // uses 1.
            val task = DraftsPrefetchTask(this, assetIds, draftIds, null, 0)
            CoroutineBuilders.launch(AppDispatchers.BACKGROUND, task, scope)
        }
    }

    /**
     * Starts prefetching the music tracks attached to the posts in [previewItems], one per track id.
     */
    private fun prefetchMusicTracks(previewItems: ReadOnlyList<PreviewItem>) {
        // Draft ids are collected the same way as in prefetchAssets.
        val draftIdList = ArrayList<String>()
        for (preview in previewItems) {
            val id = preview.id
            if (id != null) {
                draftIdList.add(id)
            }
        }
        val draftIds = draftIdList.toSet()
        val allPosts = ArrayList<DraftPostPreview>()
        for (preview in previewItems) {
            allPosts.addAll(preview.posts)
        }
        val attachmentItems = ArrayList<Any?>()
        for (post in allPosts) {
            val state = post.attachmentsState
            // Posts without an attachments state contribute nothing, so drafts whose attachments
            // failed the position check or the gate are never prefetched here.
            attachmentItems.addAll(if (state != null) state.items else emptyList())
        }
        // Only music attachments matter; media, gif, quote and placeholder items are filtered out.
        val musicAttachments = attachmentItems.filterIsInstance<DraftMusicAttachment>()
        val tracks = musicAttachments.map { it.track }
        // Tracks sharing an id are reduced to the first one seen.
        val uniqueTracks = tracks.distinctBy { it.id }
        // As with assets, nothing launches when there are no draft ids or no tracks.
        if (!draftIds.isEmpty() && !uniqueTracks.isEmpty()) {
            val scope = coroutineScope
            val task = DraftsPrefetchTask(this, uniqueTracks, draftIds, null, 1)
            CoroutineBuilders.launch(AppDispatchers.BACKGROUND, task, scope)
        }
    }

    /**
     * Loads the first page of draft previews and replaces the current list.
     *
     * @return true when the request succeeded, false when it failed
     */
    suspend fun loadFirstPage(first: Int): Boolean {
        // Starts as true and turns false only on a failed fetch; a successful fetch with no page
        // still counts as loaded.
        var loaded = true
        // Clearing the cursor first means a failed first load leaves no cursor, so loadNextPage
        // then returns false until a first page succeeds.
        endCursor = null
        val variables = QueryParams()
        val extraParams = QueryParams()
        variables.putInt("first", first)
        val session = userSession
        // Only "first" is sent; no "after" cursor, so the server returns the start of the list.
        val result = QueryRunner.execute(DraftsPreviewQuery.create(variables, extraParams), session)
        when (result) {
            is FetchSuccess -> {
                val sessionAccess = SessionAccess.of(userSession)
                val response = (result.data as ResponseEnvelope).payload as DraftsQueryResponse?
                val connection = response?.drafts()
                val page = connection?.page()
                // Every node of the page is converted; a missing page or a null list result gives
                // an empty list.
                val previews = if (page != null) {
                    ReadOnlyLists.from(page.items().map { toPreviewModel(it, sessionAccess) }) ?: EmptyReadOnlyList.INSTANCE
                } else {
                    EmptyReadOnlyList.INSTANCE
                }
                // The cursor is null when the page or its page info is missing, which stops later
                // next-page loads.
                var cursor: String? = null
                if (page != null) {
                    val pageInfo = page.pageInfo()
                    if (pageInfo != null) {
                        cursor = pageInfo.innerData.C4O(-77796550)
                    }
                }
                endCursor = cursor
                val flow = stateFlow
                // Retries until the new state is set against an unchanged current value, so a
                // concurrent selection change or page load is never overwritten by a stale copy.
                do {
                    val current = flow.value
                    val state = current as PreviewState
                    // The total count comes from the page's count field, or from the converted
                    // list size when there is no page, which is then 0.
                    val totalCount = if (page != null) page.innerData.B0M(94851343) else previews.size
                    val pageInfo = page?.pageInfo()
                    // Without page info there is no next page; the selection is reset to null
                    // while the secondary count is kept.
                    val hasNextPage = if (pageInfo != null) pageInfo.innerData.B0I(-1575811850) else false
                } while (!flow.compareAndSet(
                        current,
                        PreviewState.create(null, previews, totalCount, state.secondaryCount, hasNextPage)
                    )
                )
                // Prefetch runs only after the state is published, and only for the previews of
                // this page.
                prefetchAssets(previews)
                prefetchMusicTracks(previews)
            }
            is FetchFailure -> loaded = false
        }
        return loaded
    }

    /**
     * Loads the page after [endCursor] and appends it to the current list.
     *
     * @return true when a page was loaded, false when there is nothing to load or the request failed
     */
    suspend fun loadNextPage(first: Int): Boolean {
        // Defaults to false, covering both the no-op case and a failed fetch.
        var loaded = false
        val cursor = endCursor
        // Nothing is requested without a cursor or when the current state reports no next page.
        if (cursor == null || !(stateFlow.value as PreviewState).hasNextPage) {
            return loaded
        }
        val variables = QueryParams()
        val extraParams = QueryParams()
        variables.putInt("first", first)
        // The stored cursor is sent as "after" so the server continues from the end of the
        // previous page.
        variables.putString("after", cursor)
        val session = userSession
        val result = QueryRunner.execute(DraftsPreviewQuery.create(variables, extraParams), session)
        when (result) {
            is FetchSuccess -> {
                val sessionAccess = SessionAccess.of(userSession)
                val response = (result.data as ResponseEnvelope).payload as DraftsQueryResponse?
                val connection = response?.drafts()
                val page = connection?.page()
                val newPreviews = if (page != null) {
                    ReadOnlyLists.from(page.items().map { toPreviewModel(it, sessionAccess) }) ?: EmptyReadOnlyList.INSTANCE
                } else {
                    EmptyReadOnlyList.INSTANCE
                }
                var nextCursor: String? = null
                if (page != null) {
                    val pageInfo = page.pageInfo()
                    if (pageInfo != null) {
                        nextCursor = pageInfo.innerData.C4O(-77796550)
                    }
                }
                // The cursor is replaced even when the new page has no page info, which sets it to
                // null and ends paging.
                endCursor = nextCursor
                val flow = stateFlow
                // The compare-and-set loop appends to whatever list is current at write time, so a
                // concurrent first-page load is not lost under an old list.
                do {
                    val current = flow.value
                    val state = current as PreviewState
                    // New previews go after the existing ones; duplicates across pages are not
                    // removed.
                    val combined = ReadOnlyLists.from(state.previews + newPreviews)
                    val pageInfo = page?.pageInfo()
                    val hasNextPage = if (pageInfo != null) pageInfo.innerData.B0I(-1575811850) else false
                    // Total and secondary counts and the selection are kept from the current
                    // state; only the list and next-page flag change.
                    val totalCount = state.totalCount
                    val secondaryCount = state.secondaryCount
                } while (!flow.compareAndSet(
                        current,
                        PreviewState.create(state.selectedPreview, combined, totalCount, secondaryCount, hasNextPage)
                    )
                )
                prefetchAssets(newPreviews)
                prefetchMusicTracks(newPreviews)
                // Set only after the state update and prefetch start, so true means a page was
                // merged in.
                loaded = true
            }
            is FetchFailure -> {
            }
        }
        return loaded
    }

    /**
     * Returns the id of the selected preview from the current state, or null when nothing is
     * selected.
     */
    @NeverInline
    fun getSelectedId(): String? {
        val selected = (stateFlow.value as PreviewState).selectedPreview
        if (selected != null) {
            return selected.id
        }
        return null
    }

    /**
     * Selects the draft with the given id, or clears the selection when [id] is null or unknown.
     */
    fun setSelectedId(id: String?) {
        // Uses the same compare-and-set retry as the page loads, so the selection is set against
        // the latest list.
        val flow = stateFlow
        do {
            val current = flow.value
            val state = current as PreviewState
            var selected: PreviewItem? = null
            if (id != null) {
                // The first preview with a matching id wins; an unknown id or a null id clears the
                // selection.
                selected = state.previews.firstOrNull { id == it.id }
            }
            val totalCount = state.totalCount
            val secondaryCount = state.secondaryCount
        } while (!flow.compareAndSet(
                current,
                PreviewState.create(selected, state.previews, totalCount, secondaryCount, state.hasNextPage)
            )
        )
    }

    /**
     * Helpers that do not depend on repository state.
     */
    companion object {
        @JvmStatic
        fun isPositiveNumeric(id: String): Boolean {
            // Empty input and "0" are rejected up front; otherwise the id must parse as a base-10
            // Long greater than zero, so "007" passes, "-5" fails, and a value too large for Long
            // fails because parsing returns null.
            if (id.isEmpty() || id == "0") return false
            val n = id.toLongOrNull(radix = 10)
            return n != null && n > 0
        }
    }
}
