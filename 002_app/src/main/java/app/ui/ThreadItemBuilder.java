/*
 * Turns one post's media model into the ordered list of feed items that render it. buildItems
 * always starts with a header, then adds at most one quoted-post or text item, a track list, one
 * message or content item, a transcript and snippets. It ends with either an embedded post, a
 * community card or the single item picked by buildAttachmentItem. One AudioFlags object built up
 * front is shared by every item, and flags computed early, such as hasAttachments, steer which
 * later items are made.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.LinkPreviewAttachmentIntf;
import com.dalnera.api.schemas.TextAppSnippetAttachmentInfo;
import com.dalnera.api.schemas.XDTTextAppInviteLinkThreadPreviewInfo;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.user.model.TextAppTagDict;

import java.util.AbstractCollection;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public abstract class ThreadItemBuilder {
    /**
     * Picks at most one attachment item in a fixed order: author card, voice card triple, invite
     * link preview, podcast playback item, config-gated glimmer card, plain link preview, else
     * null. With muteAll true and a playback item plus invite link data, the invite preview is
     * still returned, because that check comes before the playback item is returned.
     */
    public static final ListItem9 buildAttachmentItem(AudioFlags audioFlags,
            GlimmerAttachmentModel glimmerAttachment, PodcastPreviewBundle podcastPreview,
            UserSession session, ImageUrl avatarUrl, BarcelonaItem barcelonaItem,
            boolean forceMute, boolean muteAll) {
        // The author source is looked up only when barcelonaItem is non-null; a non-null card
        // beats every other attachment and is wrapped in a LinkCardItem at the end.
        PollOptions cardModel = ThreadItemModelMapper.toAuthorCard(
            barcelonaItem != null ? AuthorCardMapper.toAuthorSource(barcelonaItem) : null, avatarUrl);
        if (cardModel == null) {
            PodcastPreviewHelper helper = PodcastPreviewHelper.INSTANCE;
            // The playback item is computed before any other attachment but returned only after
            // the voice card and invite checks fail.
            ListItem9 storyItem = PodcastPreviewHelper.createPlaybackItem(audioFlags, podcastPreview, muteAll);
            if (muteAll) {
                if (storyItem == null) {
                    // With muteAll set and no playback item nothing else is tried, not even the
                    // voice card or invite preview; only the author card above can still appear.
                    return null;
                }
            }
            if (barcelonaItem != null) {
                StringTriple3 voiceCardData = null;
                AttachmentSource attachmentSource = barcelonaItem.getAttachmentSource();
                TreeModel barcelonaAttachment;
                if (attachmentSource != null) {
                    barcelonaAttachment = attachmentSource.getTreeModel();
                } else {
                    barcelonaAttachment = null;
                }
                // Once the attachment tree exists its data node must be present; the triple is
                // built only when all three strings are non-null, so a single missing string drops
                // the voice card.
                if (barcelonaAttachment != null) {
                    TreeModel3 data = barcelonaAttachment.getGraphQLData(-104105654, "itas-android");
                    Preconditions.requireNonNull(data);
                    String first = data.getStringObject(1282307147);
                    if (first != null) {
                        String second = data.getStringObject(993642995);
                        if (second != null) {
                            String third = data.getStringObject(986077400);
                            if (third != null) {
                                voiceCardData = new StringTriple3(first, second, third);
                            }
                        }
                    }
                }
                AttachmentSource attachmentSource2 = barcelonaItem.getAttachmentSource();
                XDTTextAppInviteLinkThreadPreviewInfo inviteLinkInfo;
                if (attachmentSource2 != null) {
                    inviteLinkInfo = attachmentSource2.getInviteLinkInfo();
                } else {
                    inviteLinkInfo = null;
                }
                InviteLinkPreview invitePreview;
                // The link URL is optional: the invite preview is mapped even when there is no
                // link preview attachment, with a null URL.
                if (inviteLinkInfo != null) {
                    AttachmentSource attachmentSource3 = barcelonaItem.getAttachmentSource();
                    LinkPreviewAttachmentIntf linkPreviewAttachment;
                    String linkUrl;
                    if (attachmentSource3 != null
                            && (linkPreviewAttachment = attachmentSource3.getLinkPreviewAttachment()) != null) {
                        linkUrl = linkPreviewAttachment.getLinkUrl();
                    } else {
                        linkUrl = null;
                    }
                    invitePreview = TextAppInviteLinkPreviewMapper.mapToPreview(inviteLinkInfo, linkUrl);
                } else {
                    invitePreview = null;
                }
                // When both a voice card triple and an invite preview exist, the voice card is
                // returned and the invite preview is dropped.
                if (voiceCardData != null) {
                    CardDisplayOptions cardOptions = new CardDisplayOptions(null, 0, false, false,
                        false, false, false, false, false, false);
                    TripleCardItem tripleCardItem = new TripleCardItem();
                    tripleCardItem.options = audioFlags;
                    tripleCardItem.displayOptions = cardOptions;
                    tripleCardItem.payload = voiceCardData;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return tripleCardItem;
                }
                if (invitePreview != null) {
                    CardDisplayOptions cardOptions = new CardDisplayOptions(null, 0, false, false,
                        false, false, false, false, false, false);
                    LinkComposerState composerState = new LinkComposerState();
                    composerState.options = audioFlags;
                    composerState.displayOptions = cardOptions;
                    composerState.payload = invitePreview;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return composerState;
                }
            }
            // Glimmer and link preview cards are considered only when there is no playback item;
            // otherwise the playback item fills this slot.
            if (storyItem == null) {
                if (glimmerAttachment != null) {
                    ConfigContext config = MobileConfigProvider.get(session, false);
                    Preconditions.checkNotNullParameter(config, 0);
                    // The glimmer card is gated by a flag read from the session's config; with the
                    // flag off the method falls through to the link preview.
                    if (((MobileConfigUnsafeContext) config).As7(36330784759573785L)) {
                        Integer maxLength = 280;
                        // The 280 and 10 arguments are fixed for every glimmer card built here.
                        return new GlimmerCardItem(audioFlags, glimmerAttachment, maxLength, 10, false);
                    }
                }
                if (barcelonaItem != null) {
                    LinkPreviewAttachmentIntf linkPreview = barcelonaItem.getLinkPreview();
                    if (linkPreview != null) {
                        // forceMute is passed through unchanged to the link preview item.
                        return helper.createLinkPreviewItem(audioFlags, LinkPreviewMapper.toModel(linkPreview),
                            session, forceMute, false);
                    }
                }
                return null;
            }
            return storyItem;
        }
        ListItem9 result = new LinkCardItem(audioFlags, cardModel);
        return result;
    }


    /**
     * Returns an empty list when media is null or its metadata has no linked account; otherwise
     * the header is always first. isGrouped and isPairedStream are only forwarded to the message,
     * content and embedded post factories.
     */
    public static final FieldReaderList buildItems(UserSession session, MediaModel4 media,
            boolean isGrouped, boolean isPairedStream) {
        if (media != null) {
            MediaMetadata metadata = media.metadata;
            String itemId = metadata.itemId;
            LinkedAccount4 linkedAccount = metadata.linkedAccount;
            if (linkedAccount != null) {
                Boolean featuredFlag;
                BarcelonaItem barcelonaItem = metadata.barcelonaItem;
                if (barcelonaItem != null) {
                    featuredFlag = barcelonaItem.getIsFeatured();
                } else {
                    featuredFlag = null;
                }
                // A null featured flag, or a missing barcelona item, counts as not featured.
                boolean isFeaturedPost = Boolean.TRUE.equals(featuredFlag);
                ThreadsState threadsState = ThreadsStateResolver.resolveState(
                    (ThreadsStateInput) ThreadsStateResolver.factory.create(media), session);
                // isInOwnThread is true only when the resolved state is active, carries info, and
                // that info's thread id equals the linked account's user id.
                boolean isInThread = threadsState instanceof ActiveThreadsState;
                boolean isInOwnThread = false;
                ThreadsStateInfo threadsInfo = null;
                if (isInThread) {
                    threadsInfo = ((ActiveThreadsState) threadsState).info;
                    if (threadsInfo != null) {
                        // threadId must be non-null here, since equals is called on it.
                        if (threadsInfo.threadId.equals(linkedAccount.getUserId())) {
                            isInOwnThread = true;
                        }
                    }
                }
                AbstractCollection items = new ArrayList<>();
                Integer defaultIndex = IntConstants.DEFAULT_INDEX;
                // This one AudioFlags instance goes into every item below; it carries the item id
                // in two positions and whether the media was shared to a story.
                AudioFlags options = new AudioFlags(ContentAlignment.LINE, HeaderVariant.DEFAULT, null, ItemSource.Permalink, null,
                    defaultIndex, null, null, "", itemId, itemId, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, -1, false, false, false, false, false, false, false,
                    media.isSharedToStory(), false, false, false, false, false, false, false, false, false);
                ProfilePicImageUrl profilePic = ProfilePicHelper.getProfilePic(linkedAccount);
                UserData user = linkedAccount.user;
                String primaryName = user.primaryName;
                String authorName = linkedAccount.getDisplayName();
                String biography = user.biography;
                // A missing biography becomes an empty string for the header, while the community
                // card below receives the raw user.biography value, which may be null.
                if (biography == null) {
                    biography = "";
                }
                String subtitle = linkedAccount.getUserId();
                String createdAt = linkedAccount.getCreatedAt();
                // The creation time is parsed as a base-10 long; a null string leaves the header
                // timestamp null.
                Long createdAtLong = createdAt != null ? StringParser.parseLong(createdAt, 10) : null;
                FollowStatus followStatus = ExtensionTypeChecks.toFollowStatus(
                    ItasTemplateModelFactory.fromModel(linkedAccount));
                Boolean isVerified = user.verified;
                boolean isAuthorVerified = Boolean.TRUE.equals(isVerified);
                BadgeModel badge = null;
                // The badge is resolved only when the item has a tag dictionary, and it uses the
                // item's owner id.
                if (barcelonaItem != null) {
                    TextAppTagDict tagsDict = barcelonaItem.getTagDict();
                    if (tagsDict != null) {
                        String authorId = barcelonaItem.getOwnerId();
                        badge = BadgeResolver.resolve(TextAppTagDictMapper.toBadgeInput(tagsDict), session, null, authorId);
                    }
                }

                boolean isCloseFriend = linkedAccount.isCloseFriend();

                boolean isPinned = Boolean.TRUE.equals(metadata.isPinned);

                Integer priority = defaultIndex;
                TreeModel valueSource;
                if (barcelonaItem != null) {
                    valueSource = barcelonaItem.getValueSource();
                } else {
                    valueSource = null;
                }
                // Priority starts at the default index; the first flag raises it to HIGH_INDEX,
                // else the second lowers it to LOW_INDEX, so with both flags set HIGH_INDEX wins.
                if (valueSource != null) {
                    TreeModel3 treeModel = valueSource.getGraphQLData(493091403, "itas-android");
                    Preconditions.checkNotNullParameter(treeModel, 0);
                    if (Boolean.TRUE.equals(treeModel.getBooleanValue(498201903))) {
                        priority = IntConstants.HIGH_INDEX;
                    } else if (Boolean.TRUE.equals(treeModel.getBooleanValue(-383832132))) {
                        priority = IntConstants.LOW_INDEX;
                    }
                }

                boolean isHidden;
                // Archived media is always treated as hidden; otherwise the hidden flag decides,
                // with null meaning not hidden.
                if (!Boolean.TRUE.equals(metadata.isArchived)) {
                    isHidden = Boolean.TRUE.equals(metadata.isHidden);
                } else {
                    isHidden = true;
                }
                boolean isMediaTypePost = MediaItemChecks.isMediaItem(MediaTypeResolver.resolveType(media));
                // True only when thread info exists and its thread id differs from the linked
                // account's user id; without thread info it is false.
                boolean isContextMenuAnchored = threadsInfo != null ? !isInOwnThread : false;

                String actionId;

                // The action id and callback come from the thread info's id and name, and both are
                // null when there is no thread info.
                if (threadsInfo != null) {
                    actionId = threadsInfo.threadId;
                } else {
                    actionId = null;
                }
                String actionCallback;
                if (threadsInfo != null) {
                    actionCallback = threadsInfo.name;
                } else {
                    actionCallback = null;
                }

                boolean hasNoText;
                // hasNoText can be true only for matching media types; for those, a missing info
                // object, null text or blank text all count as no text.
                if (MediaTypeChecker.matches(MediaTypeMapper3.getType(media))) {
                    CommentTreeIntf effectiveMediaInfo = MediaUtils.getEffectiveMediaInfo(media);
                    if (effectiveMediaInfo != null) {
                        String text = effectiveMediaInfo.getText();
                        hasNoText = text == null || StringUtils2.isBlank(text);
                    } else {
                        hasNoText = true;
                    }
                } else {
                    hasNoText = false;
                }
                CardDisplayOptions displayOptions = new CardDisplayOptions(null, 0, false, false,
                    false, false, false, false, false, false);
                HeaderItem header = new HeaderItem(followStatus, HeaderButtonStyle.PRIMARY,
                    null, options, displayOptions, null, null, null, null,
                    null, badge, null, null, profilePic, null, null, null, priority, defaultIndex,
                    null, createdAtLong, primaryName, authorName, biography, subtitle,
                    null, null, null, null, null, null,
                    null, null, null, null, null,
                    actionId, actionCallback, 0, Integer.MAX_VALUE, isAuthorVerified,
                    isCloseFriend, isPinned, isHidden, isMediaTypePost,
                    hasNoText, false, false, false, isFeaturedPost, false, false,
                    false, false, false, false, false, true, false,
                    false, false, false, false, false, false, false, false, false, false, false, false, false,
                    false, isInOwnThread, isContextMenuAnchored, false);
                // The header is the first item; everything after it is appended in a fixed order.
                items.add(header);

                CommentTreeIntf rawInfo = MediaUtils.getEffectiveMediaInfo(media);
                String caption;
                // Missing info or text yields an empty caption for the quoted post item.
                if (rawInfo == null || (caption = rawInfo.getText()) == null) {
                    caption = "";
                }
                boolean isPromoted = Boolean.TRUE.equals(linkedAccount.getIsPromoted());
                // The graph node is used without a null check, so the media must supply it.
                TreeModel3 graphNode = media.getGraphQLNode(-655274537, "itas-android");
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                DecorationType decoration = DecorationType.None;
                TreeModel3 previewNode = graphNode.withFieldAt(1219076100);
                PostPreview postPreview = PostPreview.fromNode(new PostPreviewNode(previewNode));
                boolean hasAttachments;
                // A quoted post preview adds a QuotedPostItem, and only when there is no preview
                // does non-blank caption text add a CarouselItem3. With no preview and blank or
                // missing text, nothing is added and hasAttachments stays false.
                if (postPreview == null) {
                    CommentTreeIntf textInfo = MediaUtils.getEffectiveMediaInfo(media);
                    if (textInfo != null) {
                        String text = textInfo.getText();
                        if (text != null && !StringUtils2.isBlank(text)) {
                            CommentTreeIntf captionInfo = MediaUtils.getEffectiveMediaInfo(media);
                            String reactionCaption;
                            if (captionInfo == null || (reactionCaption = captionInfo.getText()) == null) {
                                reactionCaption = "";
                            }
                            boolean isPromotedReaction = Boolean.TRUE.equals(linkedAccount.getIsPromoted());
                            GraphQLData reactionNode = media.getGraphQLNode(1726491586, "itas-android");
                            ComponentContext3 reactionContext = new ComponentContext3(
                                emptyList, 1726491586, "itas-android");
                            FieldResult graphResult = new FieldReaderImpl(reactionContext, reactionNode).getRoot();
                            ModelBase4 extension;
                            LeadingContent leadingContent;
                            // Leading content is optional; a missing root or root model gives a
                            // carousel item with null leading content.
                            if (graphResult != null && (extension = graphResult.getRootModel()) != null) {
                                TreeModel3 leadingNode = extension.node.withFieldAt(-205944413);
                                leadingContent = new LeadingContent(leadingNode);
                            } else {
                                leadingContent = null;
                            }
                            CarouselItem3 reactionItem = new CarouselItem3(leadingContent,
                                null, options, null, null,
                                null, null, null, reactionCaption, null,
                                null, null, 0, 0, 0,
                                -1052718, 7, isPromotedReaction, false, false,
                                false, false, false, false,
                                isFeaturedPost, false, false, false);
                            items.add(reactionItem);
                            hasAttachments = true;
                        } else {
                            hasAttachments = false;
                        }
                    } else {
                        hasAttachments = false;
                    }
                } else {
                    items.add(new QuotedPostItem(options, decoration, postPreview, caption, 0, Integer.MAX_VALUE, 2, isPromoted));
                    hasAttachments = true;
                }

                // The podcast preview built here is reused for the track list check, the message
                // item's podcast content and the attachment step.
                PodcastPreviewBundle podcastPreview = PodcastPreviewMapper.buildPreview(
                    PodcastRefMapper.toPodcastRef(media), session);
                // A track list is added only when the podcast preview has no transcript model and
                // the factory returns a list.
                if (podcastPreview.transcriptModel == null) {
                    TrackListState2 trackList = TrackListFactory.create(options, null,
                        FeedPagingProvider.getPaging(media), false);
                    if (trackList != null) {
                        items.add(trackList);
                    }
                }

                ListItem9 result2 = null;
                ListItem9 result3 = null;
                // An existing comment card suppresses the message item for this post
                boolean hasCommentCard = false;
                if (barcelonaItem != null) {
                    // The card counts as present when the reader returns a non-null result for the
                    // item's node data.
                    GraphQLData commentCard = barcelonaItem.getNodeData(1116553623, "itas-android");
                    ComponentContext3 parsedCommentCard = CollectionUtils4.findFieldByCode(commentCard, "itas-android", 1116553623);
                    hasCommentCard = new CardFieldReader(parsedCommentCard, commentCard).read() != null;
                }
                if (!hasCommentCard) {
                    ThreadItemFactory factory = ThreadItemFactory.INSTANCE;
                    // A null isTopPost counts as false, as does a missing barcelona item.
                    boolean isTopLevel = barcelonaItem != null ? Boolean.TRUE.equals(barcelonaItem.isTopPost()) : false;
                    Integer linkTitleMax = 280;
                    LinkPreviewData linkPreview = ThreadItemModelMapper.parseLinkPreviewFromAttachments(
                        MediaRefMapper.toAttachmentRef(media));
                    // The 280 title limit applies only when a link preview parses from the
                    // attachments; otherwise the limit passed on is null.
                    if (linkPreview == null) {
                        linkTitleMax = null;
                    }
                    PodcastContent episodeContent;
                    PodcastEpisodePreviewModel episodeModel = podcastPreview.episodeModel;
                    // An episode preview is preferred over a show preview; with neither, the
                    // message item gets no podcast content.
                    if (episodeModel != null) {
                        episodeContent = new EpisodeContent(episodeModel);
                    } else {
                        PodcastShowPreviewModel showModel = podcastPreview.showModel;
                        if (showModel == null) {
                            episodeContent = null;
                        } else {
                            episodeContent = new ShowContent(showModel);
                        }
                    }
                    result2 = factory.createMessageItem(options,
                        episodeContent, session, media, linkTitleMax,
                        0, hasAttachments, false, false,
                        false, false, false, false,
                        false, isTopLevel, false, isGrouped, isPairedStream);
                }
                // A forwarded message item is built only when no regular message item exists;
                // primary media is preferred, and the primaryMedia == null argument tells the
                // factory when the secondary media was used instead.
                if (barcelonaItem != null) {
                    MediaModel4 primaryMedia = barcelonaItem.getPrimaryMedia();
                    MediaModel4 forwardedMedia = primaryMedia;
                    if (primaryMedia == null) {
                        forwardedMedia = barcelonaItem.getSecondaryMedia();
                    }
                    if (forwardedMedia != null) {
                        if (result2 == null) {
                            result3 = ThreadItemFactory.INSTANCE.createMessageItem(options,
                                null, session, forwardedMedia,
                                null, 0, hasAttachments, false, false,
                                false, true, primaryMedia == null, false,
                                false, false, false, isGrouped, isPairedStream);
                        }
                    }
                }

                boolean hasContentItem = false;
                // The content item is created on every path, even though it is used only when
                // neither message item exists.
                ListItem9 result4 = ThreadItemFactory.INSTANCE.createItemFromPost(options, session, media,
                    0, hasAttachments, false, false,
                    false, isGrouped, isPairedStream);

                ListItem9 bundledContent = null;
                // At most one of the three candidates is added, in the order message item,
                // forwarded message item, content item; adding one sets both hasAttachments and
                // hasContentItem.
                if (result2 != null) {
                    bundledContent = result2;
                } else {
                    if (result3 != null) {
                        bundledContent = result3;
                    } else {
                        if (result4 != null) {
                            bundledContent = result4;
                        }
                    }
                }
                if (bundledContent != null) {
                    items.add(bundledContent);
                    hasAttachments = true;
                    hasContentItem = true;
                }

                TranscriptSource transcriptSource = metadata.transcriptSource;
                if (transcriptSource != null) {
                    TranscriptData transcriptData = TranscriptMapper.map(transcriptSource);
                    boolean isAvailable = TranscriptAccess.INSTANCE.isAvailable(session, MediaKeyMapper.toKey(media));
                    // The media's duration is converted to a double for the transcript; no item is
                    // added when the factory returns null.
                    TranscriptModel transcript = TranscriptItemFactory.create(transcriptData,
                        (double) DurationMapper.toValue(DurationSource.of(media)), metadata.transcriptOption, isAvailable);
                    if (transcript != null) {
                        items.add(new TranscriptItem(transcript, options));
                    }
                }

                BarcelonaItem snippetSource = metadata.barcelonaItem;
                // This reads metadata.barcelonaItem again, the same field as barcelonaItem above,
                // so snippets follow the same presence rule.
                if (snippetSource != null) {
                    TextAppSnippetAttachmentInfo snippetInfo = snippetSource.getSnippetInfo();
                    if (snippetInfo != null) {
                        SnippetsModel snippets = SnippetsModelFactory.create(SnippetInfoMapper.map(snippetInfo), itemId);
                        // Snippets are keyed with the post's item id.
                        items.add(new SnippetsItem(snippets, options));
                    }
                }

                CommunityRef communityRef = null;
                if (barcelonaItem != null) {
                    EmbeddedPostRef embeddedPost = barcelonaItem.getEmbeddedPost();
                    // An embedded post with media ends the list here: the method returns right
                    // after adding the EmbeddedPostItem, so no community card or attachment item
                    // is added.
                    if (embeddedPost != null) {
                        MediaModel4 embeddedMedia = embeddedPost.getMedia();
                        if (embeddedMedia != null) {
                            PostModel postModel = PostModelFactory.create(session, embeddedMedia);
                            boolean isEligible;
                            // Eligibility needs both an eligible post model and a config flag; a
                            // null post model gives false.
                            if (postModel != null && postModel.isEligible) {
                                isEligible = ((MobileConfigUnsafeContext) MobileConfigProvider.get(session, false))
                                    .As7(2342172917800134693L);
                            } else {
                                isEligible = false;
                            }
                            CardDisplayOptions embeddedOptions = new CardDisplayOptions(null, 0, false, false,
                                false, false, false, false, false, false);
                            items.add(new EmbeddedPostItem(options, embeddedOptions, null, null, null, postModel,
                                null, null, null, 0, hasAttachments, false, false, false,
                                false, isGrouped, isPairedStream, false, false, isEligible, false));
                            return ItemLists.toList(items);
                        }
                    }
                    // The community reference is mapped only when the item has no embedded post
                    // with media, and it stays null without a barcelona item.
                    communityRef = CommunityRefMapper.map(barcelonaItem);
                }
                // The mapper receives the account's user id, raw biography and avatar URL, and it
                // is called even when the community reference is null.
                CommunityTemplateCardAttachment attachment = CommunityCardMapper.toAttachment(communityRef,
                    linkedAccount.getUserId(), user.biography, ProfilePicHelper.getProfilePic(linkedAccount).imageUrl.url, false);
                // A community card, when the mapper yields one, replaces the attachment item
                // entirely.
                if (attachment == null) {
                    ProfilePicImageUrl avatarUrl = ProfilePicHelper.getProfilePic(linkedAccount);
                    // hasAttachments is passed as forceMute and hasContentItem as muteAll, so once
                    // a content item was added the attachment step returns null unless an author
                    // card or playback item exists.
                    ListItem9 attachmentItem = buildAttachmentItem(options,
                        ThreadItemModelMapper.toGlimmerModel(GlimmerRefMapper.map(media)), podcastPreview, session,
                        avatarUrl, barcelonaItem, hasAttachments, hasContentItem);
                    if (attachmentItem != null) {
                        items.add(attachmentItem);
                    }
                } else {
                    items.add(new CommunityCardItem(attachment, options, defaultIndex, null, null, null, 498, false, false));
                }
                // Reached when no embedded post returned early; converts the accumulated items
                // into the result list.
                return ItemLists.toList(items);
            }
        }
        // Shared empty result for media that is null or has no linked account.
        return Alignment7.EMPTY;
    }
}
