/*
 * Turns feedback rows into display models for a feedback hub list. buildItemList reads a context
 * text and a target user id from an optional component host's cached tree model, then drops rows
 * whose credential type is hidden. It walks the remaining rows with a running index. Rows whose
 * badge style resolves to HIGHLIGHTER become FeedbackHighlightItem models, but only when a
 * per-session feature check passes; every other row goes through buildItem. Both paths share the
 * same vote-type-to-style rule, media-size mapping, getImageUrl and getSubItems. Both key each
 * model by the row's item key plus that index, so a row's key changes when rows before it are
 * filtered out or reordered.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Builds feedback hub item models from feedback rows.
 */
public abstract class FeedbackHubBuilder {
    // Badge style used for community vote rows.
    public static final BadgeStyle2 defaultStyle = new BadgeStyle2(
            R.drawable.threads_icons_cotton_circle_check_filled_24,
            R.drawable.threads_icons_cotton_circle_check_filled_24,
            ColorValue3.DEFAULT_ARGB,
            true,
            true,
            false);

    /**
     * Builds a feedback hub item model from a FeedbackRow.
     */
    public static final FeedbackHubItem buildItem(FeedbackRow row, UserSession session, int index) {
        // The handle, or null without an account, feeds ShareEligibilityChecker. The result, named
        // isFollowing, later suppresses the icon, the sub-item images and the title.
        LinkedAccount username = row.getAccount();
        String userIdentifier = username != null ? username.getHandle() : null;
        boolean isFollowing = ShareEligibilityChecker.check(session, userIdentifier);

        VoteType responseType;
        FeedbackItemData transformThreadState = row.getData();
        if (transformThreadState != null) {
            responseType = transformThreadState.getVoteType();
        } else {
            responseType = null;
        }
        BadgeStyle2 badgeStyle;
        // COMMUNITY_VOTE maps straight to defaultStyle. Any other vote type, or none, is passed by
        // its toString name (or null) to ActivityFeedMapper. buildItemList uses the same rule to
        // decide whether a row is a highlight.
        if (responseType == VoteType.COMMUNITY_VOTE) {
            badgeStyle = defaultStyle;
        } else {
            String type = null;
            if (responseType != null) {
                type = responseType.toString();
            }
            badgeStyle = ActivityFeedMapper.templateTypeFromIcon(type);
        }
        // isHighlight switches the key format, drops the score and replaces the secondary media
        // with a text attachment further down.
        boolean isHighlight = Preconditions.areEqual(badgeStyle, BadgeStyle2.HIGHLIGHTER);
        Integer mediaSize;
        MediaType4 mediaType = row.getMediaType();
        if (mediaType != null) {
            // Maps the media type's ordinal: 1 gives SIZE_LARGE and 2 gives SIZE_MEDIUM. Ordinal
            // 0, any higher ordinal or a null media type gives SIZE_SMALL.
            switch (mediaType.ordinal()) {
                case 1 -> mediaSize = Constants2.SIZE_LARGE;
                case 2 -> mediaSize = Constants2.SIZE_MEDIUM;
                default -> mediaSize = Constants2.SIZE_SMALL;
            }
        } else {
            mediaSize = Constants2.SIZE_SMALL;
        }
        ImageUrl imageUrl = getImageUrl(row.getAccount(), mediaSize);

        boolean showIcon;
        // The icon shows only when the eligibility check failed, the style is neither QUOTE nor
        // HIGHLIGHTER, and the size is not SIZE_LARGE. For example, a community-vote row that
        // fails the check, with media ordinal 2, gets SIZE_MEDIUM and shows the icon.
        if (!isFollowing && !Preconditions.areEqual(badgeStyle, BadgeStyle2.QUOTE)
                && !Preconditions.areEqual(badgeStyle, BadgeStyle2.HIGHLIGHTER)) {
            showIcon = mediaSize != Constants2.SIZE_LARGE;
        } else {
            showIcon = false;
        }

        String truncationInfo;
        FeedbackItemData bankDetailsState = row.getData();
        if (bankDetailsState != null) {
            truncationInfo = bankDetailsState.getText();
        } else {
            truncationInfo = null;
        }

        // One listener, built with a second argument of 0, is shared by every URI resolution in
        // this method; buildItemList builds its own with 1.
        DispatchFunction13 listener = new DispatchFunction13(session, 0);

        String transformId;
        // A row without an item key throws in both branches, so callers must supply one. Highlight
        // keys add the index, handle and text to the item key; other keys add only the index, e.g.
        // item key "a1" at index 3 is joined with "_" and "3". StringBuilder appends a null handle
        // as the text null.
        if (isHighlight) {
            String highlightText = truncationInfo != null ? truncationInfo : "";
            String feedId = row.getItemKey();
            if (feedId == null) {
                throw CollectionUtils4.throwRequiredValueWasNullException("Required value was null.");
            }
            transformId = HashUtils3.join(feedId, "_", ObjectHelpers.newStringBuilder()
                    .append(index).append("_").append(userIdentifier).append("_").append(highlightText));
        } else {
            String feedId = row.getItemKey();
            if (feedId == null) {
                throw CollectionUtils4.throwRequiredValueWasNullException("Required value was null.");
            }
            transformId = HashUtils3.join(feedId, "_",
                    ObjectHelpers.newStringBuilder().append(index));
        }
        String postId = transformId;

        // Only a resolved URI whose host is exactly "media" yields a media id, read from its id
        // query parameter. A URI with host media and query id=42 gives mediaId "42"; any other
        // host, or an unresolved URL, gives null.
        Uri parsedUri = UriResolver.INSTANCE.resolve(row.getUrl(), listener);
        String externalPermalink;
        if (parsedUri != null && "media".equals(parsedUri.getHost())) {
            externalPermalink = parsedUri.getQueryParameter("id");
        } else {
            externalPermalink = null;
        }

        LinkedAccount feedbackResponseData = row.getAccount();
        String userId;
        String handle;
        if (feedbackResponseData != null) {
            // userId and handle are both null without an account. userId reads the entry's
            // primaryId field directly and is later stored as both userId and ownerId.
            userId = feedbackResponseData.entry.primaryId;
            handle = feedbackResponseData.getHandle();
        } else {
            userId = null;
            handle = null;
        }
        // Highlight rows carry no score, so the built item's score is null for them.
        Double bodyText = isHighlight ? null : row.getScore();

        FeedbackItemData primaryData = row.getData();
        AnimatedMediaResults primaryUri = ImmutableList2.of(UriResolver.resolveUri(
                primaryData != null ? primaryData.getPrimaryUri() : null, listener));

        // For highlights the secondary media is a single TextAttachment. Non-empty text is
        // formatted through StringResolver2 with one string resource. Null or empty text instead
        // uses another string resource read directly from the session's context.
        AnimatedMediaResults immutableList;
        if (isHighlight) {
            Context context = SessionContext6.fromSession(session);
            String attachmentTitle;
            if (truncationInfo != null && truncationInfo.length() != 0) {
                attachmentTitle = StringResolver2.resolveString(context, truncationInfo, 2131955510);
            } else {
                attachmentTitle = context.getString(2131955511);
            }
            immutableList = ImmutableList2.ofArray(new TextAttachment[]{new TextAttachment(null,
                    attachmentTitle, null, false, false, false, false, false)});
        } else {
            FeedbackItemData secondaryData = row.getData();
            immutableList = ImmutableList2.of(UriResolver.resolveUri(
                    secondaryData != null ? secondaryData.getSecondaryUri() : null, listener));
        }

        // Footer media comes from the row's subtitle, resolved through the same UriResolver call
        // and listener as the primary and secondary URIs.
        FeedbackItemData participantsUiState = row.getData();
        AnimatedMediaResults animatedMediaResults = ImmutableList2.of(UriResolver.resolveUri(
                participantsUiState != null ? participantsUiState.getSubtitle() : null, listener));

        LinkedAccount linkedAccount1 = row.getAccount();
        // Follow status is null and verified is false when the row has no account.
        FollowStatus followStatus = linkedAccount1 != null ? linkedAccount1.getFollowStatus() : null;
        LinkedAccount feedbackResponseData1 = row.getAccount();
        boolean verified;
        if (feedbackResponseData1 != null) {
            verified = feedbackResponseData1.isVerified();
        } else {
            verified = false;
        }
        // Sub-items are the cover art of the titled holder's accounts, or null when the
        // eligibility check passed.
        SubListableList subItems = getSubItems(row, isFollowing);
        FeedbackItemData membersDbd = row.getData();
        TitledHolder titledHolder;
        String feedUsca;
        // The title is kept only when data, titled holder and title are all present and the
        // eligibility check failed; otherwise it is null.
        if (membersDbd == null || (titledHolder = membersDbd.getTitledHolder()) == null
                || (feedUsca = titledHolder.getTitle()) == null || isFollowing) {
            feedUsca = null;
        }
        FieldChecks.checkFieldsTriple(primaryUri, immutableList, animatedMediaResults);

        FeedbackHubItem animatedMediaResults2 = new FeedbackHubItem();
        String str = postId;
        animatedMediaResults2.key = str;
        animatedMediaResults2.mediaId = externalPermalink;
        animatedMediaResults2.imageUrl = imageUrl;
        animatedMediaResults2.userId = userId;
        animatedMediaResults2.handle = handle;
        animatedMediaResults2.ownerId = userId;
        animatedMediaResults2.score = bodyText;
        animatedMediaResults2.primaryMedia = primaryUri;
        animatedMediaResults2.secondaryMedia = immutableList;
        animatedMediaResults2.footerMedia = animatedMediaResults;
        animatedMediaResults2.followStatus = followStatus;
        animatedMediaResults2.verified = verified;
        animatedMediaResults2.style = badgeStyle;
        animatedMediaResults2.subItems = subItems;
        animatedMediaResults2.title = feedUsca;
        animatedMediaResults2.showIcon = showIcon;
        // The id is the key with a feedbackhub_ prefix; highlight items built in buildItemList use
        // feedbackhub_highlight_ instead.
        animatedMediaResults2.id = ConcatHelper.withPrefix("feedbackhub_", str);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return animatedMediaResults2;
    }

    /**
     * Resolves the image URL for a linked account at a given size: size 0 gives the cover art,
     * size 1 the profile image and size 2 the fallback image. An empty URL falls back to the cover art.
     */
    public static final ImageUrl getImageUrl(LinkedAccount username, Integer mediaSize) {
        // Unboxes mediaSize, so a null size throws. Sizes other than 0, 1 or 2 throw via
        // CollectionUtils4. A null account yields null for every valid size.
        ImageUrl imageUrl = switch (mediaSize) {
            case 0 -> {
                if (username == null) yield null;
                yield ImageUrlFactory2.getCoverArt(username);
            }
            case 1 -> {
                if (username == null) yield null;
                ImageUrl candidate = username.entry.profileImageUrl;
                if (candidate == null) candidate = ImageUrlFactory.create("");
                yield candidate;
            }
            case 2 -> {
                if (username == null) yield null;
                yield username.entry.fallbackImageUrl;
            }
            default -> throw CollectionUtils4.throwUnknownTypeException();
        };
        // Any chosen URL whose text is empty (not null) is swapped for the account's cover art, so
        // a size 1 or 2 account with a blank URL ends up as size 0 would.
        if (imageUrl != null) {
            String rawUrl = imageUrl.getUrl();
            if (rawUrl != null && rawUrl.length() == 0) {
                imageUrl = ImageUrlFactory2.getCoverArt(username);
            }
        }
        return imageUrl;
    }

    /**
     * Collects cover art URLs of the accounts in the row's titled holder, unless the viewer follows.
     */
    public static final SubListableList getSubItems(FeedbackRow row, boolean isFollowed) {
        // Returns null rather than an empty list in these cases: data, the titled holder or its
        // fragments are missing, isFollowed is true, or ListUtils4.sublist returns null.
        FeedbackItemData feedbackItemData = row.getData();
        if (feedbackItemData != null) {
            TitledHolder titledHolder = feedbackItemData.getTitledHolder();
            List<LinkedAccount> fragments = titledHolder != null
                    ? titledHolder.getFragments()
                    : null;
            if (fragments != null && !isFollowed) {
                List<LinkedAccount> sublist = ListUtils4.sublist(fragments, 2);
                if (sublist != null) {
                    // Each account in the sublist contributes its cover art URL, and the collected
                    // URLs are copied into an immutable list.
                    AbstractCollection imageUrls = ListFactory5.newMutableList(sublist);
                    for (LinkedAccount person : sublist) {
                        imageUrls.add(ImageUrlFactory2.getCoverArt(person));
                    }
                    return ImmutableList2.copyOf(imageUrls);
                }
            }
        }
        return null;
    }

    /**
     * Builds the list of feedback hub items, including highlight cards.
     */
    public static final AnimatedMediaResults buildItemList(ComponentHost2 vote, UserSession session, String previewTitle,
                                                           SubListableList ncSnapshotRequestPayload) {
        // session, the payload and previewTitle must be non-null. vote may be null, in which case
        // contextText is empty and targetUserId is null.
        CollectionUtils4.checkNonNulls(session, ncSnapshotRequestPayload, previewTitle);
        String contextText;
        if (vote != null) {
            TreeModel model = vote.model;
            Class hostClass = vote.getClass();
            // Reads the cache first, and a CacheSentinel.NULL_VALUE hit is treated as absent. On a
            // miss, a TextNodeModel is built from the child tree model when one exists. The
            // outcome, even when null, is handed to cacheModel under the host class.
            Object cached = model.getCachedModel(3556653, hostClass);
            TextNodeModel created = null;
            if (cached != null) {
                if (cached == CacheSentinel.NULL_VALUE) {
                    cached = null;
                }
            } else {
                TreeModel child = model.getTreeModel(3556653);
                if (child != null) {
                    created = new TextNodeModel(null, child);
                }
                cached = created;
                model.cacheModel(hostClass, created, 3556653);
            }
            ModelBase4 target = (ModelBase4) cached;
            if (target != null) {
                // A missing node or a null string falls back to the empty string, so contextText
                // is never null on any path.
                contextText = target.node.getStringObject(3556653);
                if (contextText == null) {
                    contextText = "";
                }
            } else {
                contextText = "";
            }
        } else {
            contextText = "";
        }
        String targetUserId;
        if (vote != null) {
            TreeModel model = vote.model;
            Class hostClass = vote.getClass();
            // Same cache pattern for the user node, but a missing node leaves targetUserId null,
            // which is still passed to ShareEligibilityChecker.
            Object cached = model.getCachedModel(3599307, hostClass);
            UserNodeModel created = null;
            if (cached != null) {
                if (cached == CacheSentinel.NULL_VALUE) {
                    cached = null;
                }
            } else {
                TreeModel child = model.getTreeModel(3599307);
                if (child != null) {
                    created = new UserNodeModel(null, child);
                }
                cached = created;
                model.cacheModel(hostClass, created, 3599307);
            }
            ModelBase4 timelineCategory = (ModelBase4) cached;
            if (timelineCategory != null) {
                targetUserId = ViewUtils.getStringValue(timelineCategory.node);
            } else {
                targetUserId = null;
            }
        } else {
            targetUserId = null;
        }

        // targetEligible is computed once per call; when true it makes every highlight item
        // featured.
        boolean targetEligible = ShareEligibilityChecker.check(session, targetUserId);

        // Drop rows whose credential type is hidden from the list
        ArrayList visibleRows = CollectionUtils4.newArrayList();
        // Rows are dropped only when their badge type code maps to a CredentialType whose
        // visibleInList is false. A null result from fromValue keeps the row.
        Iterator rowIterator = ncSnapshotRequestPayload.iterator();
        while (rowIterator.hasNext()) {
            Object next = rowIterator.next();
            FeedbackItemData data = ((FeedbackRow) next).getData();
            CredentialType credentialType = CredentialType.fromValue(data != null ? data.getBadgeTypeCode() : null);
            if (credentialType != null && !credentialType.visibleInList) {
                continue;
            }
            visibleRows.add(next);
        }

        AbstractCollection list2 = CollectionUtils4.newArrayList();
        Iterator it = visibleRows.iterator();
        // index counts visible rows, so it is the position after filtering. It still advances for
        // highlight rows skipped by the feature check, which leaves gaps in the numbering. The
        // negative test catches int overflow past Integer.MAX_VALUE rows.
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionChecks.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }

            FeedbackRow row = (FeedbackRow) next;
            VoteType voteType;
            FeedbackItemData rowData = row.getData();
            if (rowData != null) {
                voteType = rowData.getVoteType();
            } else {
                voteType = null;
            }
            BadgeStyle2 badgeStyle;
            // Same style rule as buildItem, repeated here to route highlight rows to their own
            // model.
            if (voteType == VoteType.COMMUNITY_VOTE) {
                badgeStyle = defaultStyle;
            } else {
                badgeStyle = ActivityFeedMapper.templateTypeFromIcon(voteType != null ? voteType.toString() : null);
            }

            if (Preconditions.areEqual(badgeStyle, BadgeStyle2.HIGHLIGHTER)) {
                // Highlight rows are left out of the result entirely when UserFeatureCheck fails
                // for the session.
                if (UserFeatureCheck.isEnabled(session)) {
                    DispatchFunction13 listener = new DispatchFunction13(session, 1);
                    LinkedAccount account = row.getAccount();
                    String handle = account != null ? account.getHandle() : null;
                    boolean isFollowing = ShareEligibilityChecker.check(session, handle);
                    MediaType4 mediaType = row.getMediaType();
                    Integer mediaSize;
                    if (mediaType != null) {
                        switch (mediaType.ordinal()) {
                            case 1 -> mediaSize = Constants2.SIZE_LARGE;
                            case 2 -> mediaSize = Constants2.SIZE_MEDIUM;
                            default -> mediaSize = Constants2.SIZE_SMALL;
                        }
                    } else {
                        mediaSize = Constants2.SIZE_SMALL;
                    }
                    ImageUrl imageUrl = getImageUrl(row.getAccount(), mediaSize);
                    // ownerFollowed is true only when the data has an owner whose handle passes
                    // ShareEligibilityChecker.
                    FeedbackItemData ownerData = row.getData();
                    boolean ownerFollowed;
                    if (ownerData != null) {
                        LinkedAccount owner = ownerData.getOwner();
                        ownerFollowed = owner != null
                                && ShareEligibilityChecker.check(session, owner.getHandle());
                    } else {
                        ownerFollowed = false;
                    }
                    FeedbackItemData subtitleData = row.getData();
                    String subtitle = subtitleData != null ? subtitleData.getSubtitle() : null;
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    FeedbackItemData countData = row.getData();
                    Number countValue;
                    int count;
                    // A missing count defaults to 0, and intValue truncates any fractional value.
                    if (countData != null && (countValue = countData.getCount()) != null) {
                        count = countValue.intValue();
                    } else {
                        count = 0;
                    }
                    // A missing item key throws here, as it does in buildItem. The key joins the
                    // item key, index, handle and text with underscores; null text becomes empty,
                    // while a null handle appears as null.
                    String itemKey = row.getItemKey();
                    if (itemKey == null) {
                        throw CollectionUtils4.nullValueException();
                    }
                    FeedbackItemData keyTextData = row.getData();
                    String keyText;
                    if (keyTextData == null || (keyText = keyTextData.getText()) == null) {
                        keyText = "";
                    }
                    String key = StringJoinHelper.join("_", itemKey, ObjectHelpers.newStringBuilder()
                            .append(index).append("_").append(handle).append("_").append(keyText));
                    LinkedAccount entryAccount = row.getAccount();
                    String primaryId;
                    String secondaryId;
                    if (entryAccount != null) {
                        AccountEntry entry = entryAccount.entry;
                        primaryId = entry.primaryId;
                        secondaryId = entry.secondaryId;
                    } else {
                        primaryId = null;
                        secondaryId = null;
                    }
                    Double score = row.getScore();
                    FeedbackItemData textData = row.getData();
                    String text;
                    if (textData == null || (text = textData.getText()) == null) {
                        text = "";
                    }
                    // textLength is measured on the subtitle after a null subtitle became empty,
                    // so it is 0 for rows without one.
                    int subtitleLength = subtitle.length();
                    // The item is featured if either the host's target user or this row's handle
                    // passes the eligibility check.
                    boolean featured = targetEligible || isFollowing;
                    FeedbackItemData descriptionData = row.getData();
                    String description;
                    if (descriptionData == null || (description = descriptionData.getDescription()) == null) {
                        description = "";
                    }
                    FeedbackItemData labelData = row.getData();
                    String label = labelData != null ? labelData.getLabel() : null;
                    FeedbackItemData taglineData = row.getData();
                    String tagline = taglineData != null ? taglineData.getTagline() : null;
                    FeedbackItemData footerData = row.getData();
                    String footer;
                    // An empty footer is stored as null, not as an empty string.
                    if (footerData == null || (footer = footerData.getFooter()) == null || footer.length() <= 0) {
                        footer = null;
                    }
                    FeedbackItemData badgeData = row.getData();
                    CredentialType badgeType = CredentialType.fromValue(
                            badgeData != null ? badgeData.getBadgeTypeCode() : null);
                    FeedbackItemData mediaData = row.getData();
                    AnimatedMediaResults primaryMedia = ImmutableList2.of(
                            UriResolver.resolveUri(mediaData != null ? mediaData.getPrimaryUri() : null, listener));
                    LinkedAccount followAccount = row.getAccount();
                    FollowStatus followStatus = followAccount != null ? followAccount.getFollowStatus() : null;
                    LinkedAccount verifiedAccount = row.getAccount();
                    boolean verified;
                    if (verifiedAccount != null) {
                        verified = verifiedAccount.isVerified();
                    } else {
                        verified = false;
                    }
                    // No style test is needed here because every row on this path is a highlight,
                    // so the icon depends only on the eligibility check and the size.
                    boolean showIcon;
                    if (!isFollowing) {
                        showIcon = mediaSize != Constants2.SIZE_LARGE;
                    } else {
                        showIcon = false;
                    }
                    SubListableList subItems = getSubItems(row, isFollowing);
                    FeedbackItemData titleData = row.getData();
                    TitledHolder titledHolder;
                    String title;
                    if (titleData == null || (titledHolder = titleData.getTitledHolder()) == null
                            || (title = titledHolder.getTitle()) == null || isFollowing) {
                        title = null;
                    }
                    Preconditions.checkIndex(primaryMedia, 23);
                    FeedbackHighlightItem genMiniModal = new FeedbackHighlightItem();
                    genMiniModal.id = key;
                    genMiniModal.imageUrl = imageUrl;
                    genMiniModal.primaryId = primaryId;
                    genMiniModal.handle = handle;
                    genMiniModal.ownerId = primaryId;
                    genMiniModal.secondaryId = secondaryId;
                    genMiniModal.score = score;
                    // Fields are cross-assigned. subtitle holds the row text, mediaId the row
                    // subtitle, text the host's context text, label the caller's previewTitle and
                    // subLabel the row label; ownerId repeats primaryId.
                    genMiniModal.subtitle = text;
                    genMiniModal.mediaId = subtitle;
                    genMiniModal.text = contextText;
                    genMiniModal.count = count;
                    genMiniModal.textLength = subtitleLength;
                    genMiniModal.highlighted = true;
                    genMiniModal.featured = featured;
                    genMiniModal.ownerFollowed = ownerFollowed;
                    genMiniModal.description = description;
                    genMiniModal.label = previewTitle;
                    genMiniModal.subLabel = label;
                    genMiniModal.tagline = tagline;
                    genMiniModal.footer = footer;
                    genMiniModal.subItems = subItems;
                    genMiniModal.title = title;
                    genMiniModal.badgeType = badgeType;
                    genMiniModal.primaryMedia = primaryMedia;
                    genMiniModal.followStatus = followStatus;
                    genMiniModal.verified = verified;
                    genMiniModal.showIcon = showIcon;
                    // prefixedId uses feedbackhub_highlight_ where buildItem uses feedbackhub_.
                    genMiniModal.prefixedId = ConcatHelper.withPrefix("feedbackhub_highlight_", key);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    list2.add(genMiniModal);
                }
            } else {
                // Non-highlight rows pass the same filtered index to buildItem, so both kinds of
                // item share one numbering.
                FeedbackHubItem share = buildItem(row, session, index);
                list2.add(share);
            }
            index = nextIndex;
        }
        // Output order follows the visible rows, minus highlight rows dropped by the feature
        // check.
        return ImmutableList2.of(list2);
    }
}
