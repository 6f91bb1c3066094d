/*
 * Converts tree-backed thread item holders and API schema objects into the view models the UI
 * renders: link preview string pairs, invite link texts, poll and vote cards, basketball score
 * cards, community voting or graduation progress, stitched share results and topic cards. Most
 * methods are static, null-tolerant conversions that walk nested readers by numeric field keys and
 * return null as soon as a required value is absent, so callers must handle a null result. Child
 * models and model lists are built lazily and memoised on the parent TreeNode through
 * getCachedValue and setCachedValue, keyed by field and holder class, so repeat calls reuse the
 * first objects built. Several outputs are also gated on per-session config checks.
 * toCommunityProgress delegates to buildVotingProgress and isActiveVoting, toStitchedResult
 * gathers texts, percentages and counts for buildStitchedResult, and both stitched methods share
 * toPercentage.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.LinkPreviewAttachmentIntf;
import com.dalnera.api.schemas.TextAppGameScoreShareInfo;
import com.dalnera.api.schemas.XDTTextAppInviteLinkThreadPreviewInfo;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.stitched.model.StitchedEngagementRow;
import com.dalnera.barcelona.stitched.model.StitchedModeLabels;
import com.dalnera.barcelona.stitched.model.StitchedPeakHour;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.barcelona.stitched.model.StitchedShareCommunity;
import com.dalnera.barcelona.stitched.model.StitchedShareData;
import com.dalnera.barcelona.stitched.model.StitchedShareTopic;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.feed.media.TextAppSearchDiscussionTopic;
import com.dalnera.user.model.TextAppTagDict;
import com.dalnera.user.model.XDTTextAppCommunityGraduationProgressInfo;
import com.dalnera.user.model.XDTTextAppCommunityVotingInfo;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

/**
 * Holds only static conversion methods; being abstract, the class itself cannot be instantiated.
 */
public abstract class ThreadItemModelMapper {
    /**
     * Returns the two strings of the holder's link preview fragment, or null when the child model
     * is missing or either string is null or empty.
     */
    public static final StringPair getLinkPreviewInfo(LinkPreviewHolder holder) {
        TreeNode reader = holder.reader;
        Class holderClass = holder.getClass();
        // Cached child model; CachedNull.INSTANCE marks a cached absent value
        Object cached = reader.getCachedValue(-903705936, holderClass);
        LinkPreviewModel created = null;
        // Cache hit: the sentinel is turned back into null so a known-absent child is not rebuilt
        // on every call.
        if (cached != null) {
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            // Cache miss: the child model is built only if the tree has the object, and the
            // outcome, null included, goes to setCachedValue so later calls take the hit branch.
            TreeNode child = reader.getTreeObject(-903705936);
            if (child != null) {
                created = new LinkPreviewModel(null, child);
            }
            cached = created;
            reader.setCachedValue(holderClass, created, -903705936);
        }
        ModelBase model = (ModelBase) cached;
        if (model != null) {
            TreeNode fragment = model.reader.withFieldAt(-1187677532);
            // Once the child model exists its fragment is required; checkNotNull enforces that
            // before any string is read.
            NullChecks.checkNotNull(fragment);
            String first = fragment.getStringObject(-391211750);
            // An empty string counts as absent, so a pair is only produced when both values have
            // at least one character.
            if (first != null && first.length() > 0) {
                String second = fragment.getStringObject(-1581695729);
                if (second != null && second.length() > 0) {
                    StringPair pair = new StringPair();
                    pair.first = first;
                    pair.second = second;
                    // Writing the volatile field after the two plain field stores keeps those
                    // stores ordered before the pair is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return pair;
                }
            }
        }
        return null;
    }

    /**
     * Same pair lookup as getLinkPreviewInfo, but when the holder's own preview is missing or
     * incomplete it scans the attachment items in list order and returns the first complete pair,
     * or null if none has one.
     */
    public static final StringPair getAttachmentsLinkPreviewInfo(LinkPreviewAttachmentsHolder holder) {
        TreeNode reader = holder.reader;
        Class holderClass = holder.getClass();
        Object cached = reader.getCachedValue(-903705936, holderClass);
        LinkPreviewAttachmentsModel created = null;
        if (cached != null) {
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            TreeNode child = reader.getTreeObject(-903705936);
            if (child != null) {
                created = new LinkPreviewAttachmentsModel(null, child);
            }
            cached = created;
            reader.setCachedValue(holderClass, created, -903705936);
        }
        ModelBase model = (ModelBase) cached;
        StringPair pair = null;
        String first;
        String second;
        // Both the holder's own model and every attachment item break out of this block with first
        // and second set; falling out of it normally means no complete pair was found.
        found: {
            if (model != null) {
                TreeNode fragment = model.reader.withFieldAt(-1187677532);
                NullChecks.checkNotNull(fragment);
                first = fragment.getStringObject(-391211750);
                if (first != null && first.length() > 0) {
                    second = fragment.getStringObject(-1581695729);
                    if (second != null && second.length() > 0) {
                        break found;
                    }
                }
            }
            // Fallback path: the attachment item list is cached on the holder's reader under its
            // own field key, separate from the single preview model.
            Object cachedItems = reader.getCachedValue(-364794811, holderClass);
            if (cachedItems != null) {
                if (cachedItems == CachedNull.INSTANCE) {
                    cachedItems = null;
                }
            } else {
                AbstractCollection itemTrees = reader.getTreeList(-364794811);
                if (itemTrees != null) {
                    // The new list is presized to the tree list's size, then frozen with
                    // ImmutableList.copyOf before caching, so the cached list cannot be changed by
                    // later callers.
                    int size = CollectionSizes.sizeOf(itemTrees);
                    AbstractCollection items = new ArrayList<>(size);
                    for (TreeNode itemTree : (AbstractCollection<TreeNode>) itemTrees) {
                        // Each item tree must be non-null; a null entry fails here instead of
                        // producing an item with no reader.
                        NullChecks.checkNotNull(itemTree);
                        items.add(new LinkPreviewAttachmentItem(null, itemTree));
                    }
                    cachedItems = ImmutableList.copyOf(items);
                } else {
                    cachedItems = null;
                }
                reader.setCachedValue(holderClass, cachedItems, -364794811);
            }
            AbstractCollection attachmentItems = (AbstractCollection) cachedItems;
            if (attachmentItems != null) {
                for (ModelBase attachmentItem : (AbstractCollection<ModelBase>) attachmentItems) {
                    TreeNode itemReader = attachmentItem.reader;
                    Class itemClass = attachmentItem.getClass();
                    // Each attachment item caches its own preview model on its own reader, using
                    // the same field key as the holder-level lookup.
                    Object cachedModel = itemReader.getCachedValue(-903705936, itemClass);
                    LinkPreviewAttachmentModel createdModel = null;
                    if (cachedModel != null) {
                        if (cachedModel == CachedNull.INSTANCE) {
                            cachedModel = null;
                        }
                    } else {
                        TreeNode child = itemReader.getTreeObject(-903705936);
                        if (child != null) {
                            createdModel = new LinkPreviewAttachmentModel(null, child);
                        }
                        cachedModel = createdModel;
                        itemReader.setCachedValue(itemClass, createdModel, -903705936);
                    }
                    ModelBase attachmentModel = (ModelBase) cachedModel;
                    if (attachmentModel != null) {
                        TreeNode fragment = attachmentModel.reader.withFieldAt(-1187677532);
                        NullChecks.checkNotNull(fragment);
                        first = fragment.getStringObject(-391211750);
                        if (first != null && first.length() > 0) {
                            second = fragment.getStringObject(-1581695729);
                            if (second != null && second.length() > 0) {
                                // The first item with both strings non-empty wins; later items are
                                // not read.
                                break found;
                            }
                        }
                    }
                }
                // Every item was checked and none had a complete pair, so pair is still null here.
                return pair;
            }
            return pair;
        }
        // Reached only through a break found, so first and second are both non-null and non-empty.
        pair = new StringPair();
        pair.first = first;
        pair.second = second;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pair;
    }

    /**
     * Maps the holder's item fragment through GlimmerMapper; returns null when the holder has no
     * item.
     */
    public static final GlimmerAttachmentModel toGlimmerAttachment(GlimmerHolder glimmerHolder) {
        ModelBase item = glimmerHolder.getItem();
        if (item != null) {
            TreeNode fragment = item.reader.withFieldAt(1301564639);
            return GlimmerMapper.map(new GlimmerNodeReader(fragment), null);
        }
        return null;
    }

    /**
     * Returns the three invite link strings only when the session passes AccountUtils eligibility
     * and all three strings are present; userSession must be non-null, inviteLinkHolder may be
     * null.
     */
    public static final StringTriple getInviteLinkTexts(InviteLinkHolder inviteLinkHolder, UserSession userSession) {
        NullChecks.checkParameterNotNull(userSession, 1);
        StringTriple result = null;
        InviteLinkSection section;
        if (inviteLinkHolder != null) {
            section = inviteLinkHolder.getSection();
        } else {
            section = null;
        }
        // Eligibility is checked before the section, so an ineligible session gets null even when
        // the section has data.
        if (AccountUtils.INSTANCE.isEligible(userSession) && section != null) {
            ModelBase item = section.getItem();
            if (item != null) {
                TreeNode fragment = item.reader.withFieldAt(-1808213065);
                NullChecks.checkNotNull(fragment);
                // All three strings are required; the first missing one short-circuits to a null
                // result.
                String firstText = fragment.getStringObject(1282307147);
                if (firstText != null) {
                    String secondText = fragment.getStringObject(993642995);
                    if (secondText != null) {
                        String thirdText = fragment.getStringObject(986077400);
                        if (thirdText != null) {
                            result = new StringTriple(firstText, secondText, thirdText);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds an invite link preview when the item's attachment carries invite link info; the link
     * preview URL is optional and passed as null if absent.
     */
    public static final InviteLinkPreview toInviteLinkPreview(BarcelonaItem barcelonaItem) {
        String url = null;
        if (barcelonaItem != null) {
            TextAppTreeIntf attachment = barcelonaItem.getAttachment();
            if (attachment != null) {
                XDTTextAppInviteLinkThreadPreviewInfo inviteLinkInfo = attachment.getInviteLinkInfo();
                if (inviteLinkInfo != null) {
                    // The attachment is fetched again rather than reused, so the URL lookup
                    // tolerates getAttachment returning null on the second call.
                    TextAppTreeIntf attachment2 = barcelonaItem.getAttachment();
                    if (attachment2 != null) {
                        LinkPreviewAttachmentIntf linkPreviewAttachment = attachment2.getLinkPreviewAttachment();
                        if (linkPreviewAttachment != null) {
                            url = linkPreviewAttachment.getUrl();
                        }
                    }
                    return TextAppInviteLinkPreviewMapper.mapToPreview(inviteLinkInfo, url);
                }
            }
        }
        return null;
    }

    /**
     * Reads the story model cached on the holder and copies its fragment fields into a PollModel;
     * returns null when the holder or its story model is missing.
     */
    public static final PollModel toPollModel(StoryHolder storyHolder) {
        PollModel pollModel = null;
        if (storyHolder != null) {
            TreeNode reader = storyHolder.reader;
            Class holderClass = storyHolder.getClass();
            Object cached = reader.getCachedValue(393776311, holderClass);
            StoryModel created = null;
            if (cached != null) {
                if (cached == CachedNull.INSTANCE) {
                    cached = null;
                }
            } else {
                TreeNode child = reader.getTreeObject(393776311);
                if (child != null) {
                    created = new StoryModel(null, child);
                }
                cached = created;
                reader.setCachedValue(holderClass, created, 393776311);
            }
            ModelBase storyModel = (ModelBase) cached;
            if (storyModel != null) {
                TreeNode fragment = storyModel.reader.withFieldAt(1603661372);
                NullChecks.checkNotNull(fragment);
                // The id goes through getStringField while the other texts use getStringObject,
                // and it is passed through as returned.
                String id = fragment.getStringField(3355);
                String title = fragment.getStringObject(110371416);
                // The title is the only text given an empty-string default; every other text field
                // stays null when absent.
                String titleOrEmpty = title == null ? "" : title;
                String thirdText = fragment.getStringObject(-2060497896);
                String fourthText = fragment.getStringObject(-1739754149);
                Number doubleNumber = fragment.getDoubleObject(-314401032);
                // The double is narrowed to float, so precision beyond float range is lost, for
                // example 0.123456789 becomes about 0.12345679f.
                Float floatValue = doubleNumber != null ? Float.valueOf((float) doubleNumber.doubleValue()) : null;
                String fifthText = fragment.getStringObject(-196438298);
                String sixthText = fragment.getStringObject(-1937629992);
                String seventhText = fragment.getStringObject(-507058317);
                String eighthText = fragment.getStringObject(-1533054745);
                String ninthText = fragment.getStringObject(-1533037498);
                String tenthText = fragment.getStringObject(-527038439);
                Number intNumber = fragment.getIntegerObject(436051377);
                // The integer is widened to Long through intValue, so the Long always fits in int
                // range.
                Long longValue = intNumber != null ? Long.valueOf(intNumber.intValue()) : null;
                // The enum read defaults to UNSET_OR_UNRECOGNIZED_ENUM_VALUE for unknown values,
                // and statusToCode turns the enum into the Integer code stored on the model.
                Integer statusCode = StateCodeMapper.statusToCode((CommunityEntityStatus) fragment.getEnumObject(CommunityEntityStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 449822380));
                String eleventhText = fragment.getStringObject(841452833);
                // This ternary yields the same value as eleventhText in both branches.
                String eleventhTextOrNull = eleventhText == null ? null : eleventhText;
                Integer kindCode = StateCodeMapper.kindToCode((CommunityEntityKind) fragment.getEnumObject(CommunityEntityKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1281710614));
                Boolean booleanValue = fragment.getBooleanValue(1196612391);
                // Only an explicit Boolean TRUE sets the flag; null and FALSE both give false.
                boolean flag = Boolean.valueOf(true).equals(booleanValue);
                pollModel = new PollModel(floatValue, statusCode, kindCode, longValue, id, titleOrEmpty, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhTextOrNull, flag);
            }
        }
        return pollModel;
    }

    /**
     * Builds a score card when the item has game score info and the session's config check passes;
     * score and timestamp are required, team details are optional.
     */
    public static final BasketballScoreCardModel toBasketballScoreCard(UserSession userSession, BarcelonaItem barcelonaItem, LinkedAccount linkedAccount) {
        NullChecks.checkParameterNotNull(userSession, 1);
        if (barcelonaItem != null) {
            TextAppGameScoreShareInfo scoreInfo = barcelonaItem.getGameScoreInfo();
            // The config check is only evaluated after score info is found, so items without a
            // score never touch the config.
            if (scoreInfo != null && ((MobileConfigUnsafeContext) ConfigProvider.get(userSession, false)).As7(36324466862803705L)) {
                // linkedAccount is dereferenced here, so it must be non-null whenever score info
                // exists and the gate passes; its node supplies the username and profile picture
                // shown on the card.
                TreeNode node = linkedAccount.getNode(1228547796, "itas-android");
                Number score = scoreInfo.getScore();
                if (score != null) {
                    int scoreValue = score.intValue();
                    Number timestamp = scoreInfo.getTimestampSeconds();
                    if (timestamp != null) {
                        long seconds = timestamp.longValue();
                        // The timestamp arrives in seconds and is stored in milliseconds, for
                        // example 90 becomes 90000.
                        long millis = TimeUnit.SECONDS.toMillis(seconds);
                        String teamId = scoreInfo.getTeamId();
                        String teamName = scoreInfo.getTeamName();
                        String primaryColor = scoreInfo.getTeamPrimaryColor();
                        String secondaryColor = scoreInfo.getTeamSecondaryColor();
                        Team team;
                        // A Team is only built when id, name and both colors are all present;
                        // missing any one leaves the card with a null team.
                        if (teamId != null && teamName != null && primaryColor != null && secondaryColor != null) {
                            String shortName = scoreInfo.getTeamShortName();
                            // The short name is preferred for display and the full team name is
                            // used when it is missing.
                            String displayName = shortName == null ? teamName : shortName;
                            // Both color strings are parsed to long values by ColorParser before
                            // being passed to Team.
                            long primaryColorValue = ColorParser.parseColor(primaryColor);
                            long secondaryColorValue = ColorParser.parseColor(secondaryColor);
                            team = new Team(null, teamId, teamName, displayName, "", null, primaryColorValue, 0L, secondaryColorValue);
                        } else {
                            team = null;
                        }
                        Boolean live = scoreInfo.getIsLive();
                        boolean isLive = Boolean.valueOf(true).equals(live);
                        String username = node.getStringObject(-265713450);
                        // A missing username becomes an empty string, while a missing profile
                        // picture URL stays null.
                        String usernameOrEmpty = username == null ? "" : username;
                        String profilePicUrl = node.getStringObject(1782139044);
                        return new BasketballScoreCardModel(team, usernameOrEmpty, profilePicUrl, scoreValue, millis, isLive);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a VoteSummary from a video section's detail, taking a display name from the section
     * item or the detail; returns null when the section chain is incomplete or no non-blank name
     * exists.
     */
    public static final VoteSummary toVoteSummary(VideoSection videoSection, ImageUrl imageUrl) {
        if (videoSection != null) {
            VideoSource videoSource = videoSection.getVideoSource();
            if (videoSource != null) {
                VideoDetail videoDetail = videoSource.getDetail();
                if (videoDetail != null) {
                    ModelBase sectionItem = videoSection.getSectionItem();
                    TreeNode detailReader;
                    String name;
                    // The section item's name is used only when its id equals the detail's id and
                    // the name is non-blank; otherwise control falls to the detail's own name
                    // field.
                    found: {
                        if (sectionItem != null) {
                            TreeNode itemReader = sectionItem.reader;
                            String itemId = itemReader.getStringField(3355);
                            detailReader = videoDetail.reader;
                            // areEqual compares the two ids, so two null ids also count as a match
                            // here.
                            if (NullChecks.areEqual(itemId, detailReader.getStringField(3355))) {
                                name = itemReader.getStringObject(1751687733);
                                if (name != null && !StringChecks.isBlank(name)) {
                                    break found;
                                }
                            }
                        }
                        detailReader = videoDetail.reader;
                        name = detailReader.getStringObject(1615086568);
                        // With no usable name from either source there is nothing to show, so the
                        // whole summary is dropped.
                        if (name == null || StringChecks.isBlank(name)) {
                            return null;
                        }
                    }
                    // detailReader is set on both paths through the block, so the remaining fields
                    // always come from the detail.
                    String id = detailReader.getStringField(3355);
                    String firstText = detailReader.getStringObject(307282032);
                    // Blank optional texts are normalized to null so the view model never carries
                    // whitespace-only strings.
                    if (firstText == null || StringChecks.isBlank(firstText)) {
                        firstText = null;
                    }
                    String secondText = detailReader.getStringObject(892044654);
                    if (secondText == null || StringChecks.isBlank(secondText)) {
                        secondText = null;
                    }
                    ModelBase extraItem = videoDetail.getExtraItem();
                    String extraText;
                    // The extra text is null when the extra item is missing, its field is absent,
                    // or the value is blank.
                    if (extraItem == null || (extraText = extraItem.reader.getStringObject(102727412)) == null || StringChecks.isBlank(extraText)) {
                        extraText = null;
                    }
                    Boolean booleanValue = detailReader.getBooleanValue(-1979854003);
                    // Only an explicit TRUE sets the flag.
                    boolean flag = Boolean.valueOf(true).equals(booleanValue);
                    return new VoteSummary(imageUrl, id, name, firstText, secondText, extraText, flag);
                }
            }
        }
        return null;
    }

    /**
     * Builds an ImageCard when the section's source has its text and an item with a username; the
     * auxiliary item is optional and only contributes an id and a name.
     */
    public static final ImageCard toImageCard(UserSection userSection) {
        String auxName = null;
        if (userSection != null) {
            UserSource source = userSection.getSource();
            if (source != null) {
                String sourceText = source.reader.getStringObject(96632902);
                if (sourceText != null) {
                    ModelBase item = source.getItem();
                    if (item != null) {
                        TreeNode itemReader = item.reader;
                        String username = itemReader.getStringObject(-265713450);
                        if (username != null) {
                            ModelBase auxItem = userSection.getAuxItem();
                            // The same id field is read twice: once as the card id and once as the
                            // id paired with the profile picture URL.
                            String id = itemReader.getStringField(3355);
                            String profilePicUrl = itemReader.getStringObject(1782139044);
                            String profilePicId = itemReader.getStringField(3355);
                            // The profile picture id must be non-null; checkNotNullValue enforces
                            // this before the URL object is built.
                            NullChecks.checkNotNullValue(profilePicId);
                            ProfilePicImageUrl url = new ProfilePicImageUrl(profilePicUrl, profilePicId);
                            String auxId;
                            if (auxItem != null) {
                                TreeNode auxReader = auxItem.reader;
                                auxId = auxReader.getStringField(3355);
                                auxName = auxReader.getStringObject(1751687733);
                                // The auxiliary name falls back to a second name field when the
                                // first is absent; both may be null.
                                if (auxName == null) {
                                    auxName = auxReader.getStringObject(1615086568);
                                }
                            } else {
                                auxId = null;
                            }
                            return new ImageCard(url, sourceText, id, username, auxId, auxName);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds PollOptions from an author section's item, requiring a non-blank name and a non-blank
     * required text; returns null otherwise.
     */
    public static final PollOptions toPollOptions(AuthorSection authorSection, ImageUrl imageUrl) {
        if (authorSection != null) {
            AuthorSource source = authorSection.getSource();
            if (source != null) {
                ModelBase item = source.getItem();
                if (item != null) {
                    ModelBase auxItem = authorSection.getAuxItem();
                    // The auxiliary item is kept only when its id equals the main item's id, so a
                    // mismatched auxiliary can never supply the name.
                    if (auxItem == null || !NullChecks.areEqual(auxItem.reader.getStringField(3355), item.reader.getStringField(3355))) {
                        auxItem = null;
                    }
                    TreeNode itemReader = item.reader;
                    String name = itemReader.getStringObject(1751687733);
                    // Name fallback chain: the item's name, then the matching auxiliary item's
                    // name, then the item's alternate name field; a blank value at each step moves
                    // to the next.
                    if ((name == null || StringChecks.isBlank(name))
                            && (auxItem == null || (name = auxItem.reader.getStringObject(1751687733)) == null || StringChecks.isBlank(name))) {
                        name = itemReader.getStringObject(1615086568);
                        if (name == null || StringChecks.isBlank(name)) {
                            return null;
                        }
                    }
                    String requiredText = itemReader.getStringObject(892044654);
                    // The required text must be non-blank; without it the options are dropped even
                    // when a name was found.
                    if (requiredText != null && !StringChecks.isBlank(requiredText)) {
                        String id = itemReader.getStringField(3355);
                        String firstText = itemReader.getStringObject(307282032);
                        // Blank optional texts become null, the same normalization toVoteSummary
                        // uses.
                        String firstTextOrNull = firstText == null || StringChecks.isBlank(firstText) ? null : firstText;
                        String secondText = itemReader.getStringObject(1590699878);
                        String secondTextOrNull = secondText == null || StringChecks.isBlank(secondText) ? null : secondText;
                        Boolean booleanValue = itemReader.getBooleanValue(-1979854003);
                        boolean flag = Boolean.valueOf(true).equals(booleanValue);
                        return new PollOptions(imageUrl, id, name, firstTextOrNull, requiredText, secondTextOrNull, flag);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds either a voting progress (when voting info exists) or a graduation progress (when it
     * does not and the tag is not a community), then filters the result by its mode, pending flag
     * and session config checks.
     */
    public static final CommunityProgress toCommunityProgress(UserSession userSession, BarcelonaItem barcelonaItem) {
        CommunityProgress communityProgress = null;
        if (barcelonaItem != null) {
            TextAppTagDict tagDict = barcelonaItem.getTagDict();
            if (tagDict != null) {
                XDTTextAppCommunityVotingInfo votingInfo = barcelonaItem.getVotingInfo();
                if (votingInfo != null) {
                    Boolean isCommunity = tagDict.getIsCommunity();
                    Boolean trueValue = true;
                    // By operator precedence the test is (community and completed-type status) or
                    // canVote TRUE or isActiveVoting; any one of the three is enough to call
                    // buildVotingProgress.
                    if (trueValue.equals(isCommunity) && (votingInfo.getVotingStatus() == VotingStatus.COMPLETED || votingInfo.getVotingStatus() == VotingStatus.COMPLETED_WITH_CONTEXT)
                            || trueValue.equals(votingInfo.getCanVote()) || isActiveVoting(votingInfo)) {
                        communityProgress = buildVotingProgress(tagDict, votingInfo);
                    }
                } else {
                    // Graduation progress only applies to tags not marked as a community; an
                    // explicit TRUE skips it, while null or FALSE proceed.
                    Boolean isCommunity = tagDict.getIsCommunity();
                    if (!Boolean.valueOf(true).equals(isCommunity)) {
                        XDTTextAppCommunityGraduationProgressInfo graduationInfo = barcelonaItem.getGraduationInfo();
                        if (graduationInfo != null) {
                            Number progressNumber = graduationInfo.getProgress();
                            if (progressNumber != null) {
                                double progress = progressNumber.doubleValue();
                                String name = tagDict.getDisplayName();
                                // The display name is preferred and the fallback name is used only
                                // when the display name is null; with neither, no progress is
                                // built.
                                if (name != null || (name = tagDict.getFallbackName()) != null) {
                                    String id = tagDict.getId();
                                    List participants = graduationInfo.getParticipants();
                                    // Missing participants are treated as an empty list, giving an
                                    // empty image URL list rather than null.
                                    if (participants == null) {
                                        participants = EmptyLists.INSTANCE;
                                    }
                                    int size = CollectionSizes.sizeOf(participants);
                                    AbstractCollection imageUrls = new ArrayList<>(size);
                                    for (LinkedAccount participant : (List<LinkedAccount>) participants) {
                                        imageUrls.add(ImageUrlFactory.create(participant));
                                    }
                                    ReadOnlyList imageUrlList = ReadOnlyLists.copyOf(imageUrls);
                                    CommunityProgressKind kind = CommunityProgressKind.GRADUATION_PROGRESS;
                                    EmptyReadOnlyList emptyList = EmptyReadOnlyList.INSTANCE;
                                    // Graduation progress passes null for the four voting fields,
                                    // empty lists for the detail, subtitle and entry lists, the
                                    // progress narrowed to float, and false for all four flags.
                                    communityProgress = new CommunityProgress(kind, null, null, null, null, id, name, imageUrlList, emptyList, emptyList, emptyList,
                                            (float) progress, false, false, false, false);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (communityProgress != null) {
            Integer mode = communityProgress.mode;
            // Progress whose mode equals COMPLETED or COMPLETED_WITH_CONTEXT by reference is never
            // returned; any other mode, including null, goes on to the config checks.
            if (mode == null || mode != VotingState.COMPLETED && mode != VotingState.COMPLETED_WITH_CONTEXT) {
                Boolean pending = communityProgress.pending;
                // A progress explicitly marked not pending needs its own config check to pass;
                // null or TRUE pending skips this check.
                if (Boolean.valueOf(false).equals(pending)
                        && !((MobileConfigUnsafeContext) ConfigProvider.get(userSession, false)).As7(2342173656534576185L)) {
                    return null;
                }
                // If the first config key fails, a second experiment-group check gets a chance;
                // the progress is returned when either passes.
                if (!((MobileConfigUnsafeContext) ConfigProvider.get(userSession, false)).As7(36330647320554549L)) {
                    ConfigContext configContext = ConfigProvider.get(userSession, false);
                    ExperimentGroup group = ExperimentGroup.DEFAULT;
                    if (!((MobileConfigUnsafeContext) configContext).AsE(group, 36320760307201973L)) {
                        return null;
                    }
                }
                return communityProgress;
            }
        }
        return null;
    }

    /**
     * Builds a voting CommunityProgress from the tag and voting info, returning null when the
     * display name is blank, hasVoted, status, vote count or threshold is missing, the status maps
     * to no state, or the counts are out of range.
     */
    public static final CommunityProgress buildVotingProgress(TextAppTagDict textAppTagDict, XDTTextAppCommunityVotingInfo votingInfo) {
        String name = textAppTagDict.getDisplayName();
        // Unlike the graduation path, there is no fallback name here, so a blank display name
        // drops the result.
        if (name != null && !StringChecks.isBlank(name)) {
            String id = textAppTagDict.getId();
            Boolean isCommunityValue = textAppTagDict.getIsCommunity();
            Boolean trueValue = true;
            boolean equals = trueValue.equals(isCommunityValue);
            boolean isCommunity = false;
            if (equals) {
                isCommunity = true;
            }
            Boolean hasVotedValue = votingInfo.getHasVoted();
            if (hasVotedValue != null) {
                boolean hasVoted = hasVotedValue;
                VotingStatus status = votingInfo.getVotingStatus();
                if (status != null) {
                    // Status ordinal 1 maps to COMPLETED and 2 to COMPLETED_WITH_CONTEXT for
                    // community tags, both to DEFAULT otherwise; ordinal 4 maps to IN_PROGRESS and
                    // every other ordinal returns null.
                    int ordinal = status.ordinal();
                    Integer state;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 4) {
                                return null;
                            }
                            state = VotingState.IN_PROGRESS;
                        } else if (isCommunity) {
                            state = VotingState.COMPLETED_WITH_CONTEXT;
                        } else {
                            state = VotingState.DEFAULT;
                        }
                    } else if (isCommunity) {
                        state = VotingState.COMPLETED;
                    } else {
                        state = VotingState.DEFAULT;
                    }
                    Integer voteCount = votingInfo.getVoteCount();
                    if (voteCount != null) {
                        int voteCountValue = voteCount.intValue();
                        Integer voteThreshold = votingInfo.getVoteThreshold();
                        if (voteThreshold != null) {
                            int voteThresholdValue = voteThreshold.intValue();
                            // A negative count or a threshold of zero or less returns null, which
                            // also keeps the division below from dividing by zero.
                            if (voteCountValue >= 0 && voteThresholdValue > 0) {
                                // When the state's int value is non-zero the bar is fixed at 0.85;
                                // otherwise the count/threshold ratio is clamped to 0.15..0.85, so
                                // 3/10 gives 0.3, 0/10 gives 0.15 and 20/10 gives 0.85.
                                float progress = state.intValue() != 0 ? 0.85F
                                        : CoerceKt.coerceInFloat((float) voteCountValue / voteThresholdValue, 0.15F, 0.85F);
                                List participants = votingInfo.getParticipants();
                                if (participants == null) {
                                    participants = EmptyLists.INSTANCE;
                                }
                                // The participant count only presizes the list; sizeOrDefault
                                // supplies 10 when the size is not available.
                                int size = CollectionSizes.sizeOrDefault(participants, 10);
                                AbstractCollection entries = new ArrayList<>(size);
                                for (LinkedAccount participant : (List<LinkedAccount>) participants) {
                                    String participantName = participant.getName();
                                    String subtitle = participant.userData.subtitle;
                                    // Blank participant subtitles become null so they are later
                                    // skipped when the subtitle list is built.
                                    if (subtitle == null || StringChecks.isBlank(subtitle)) {
                                        subtitle = null;
                                    }
                                    ProfilePicImageUrl url = ImageUrlFactory.create(participant);
                                    entries.add(new VotingEntry(url, participantName, subtitle));
                                }
                                ReadOnlyList entryList = ReadOnlyLists.copyOf(entries);
                                // The image URL list is derived from the entries rather than the
                                // participants, so both lists stay in the same order and length.
                                int entryCount = CollectionSizes.sizeOrDefault(entryList, 10);
                                AbstractCollection imageUrls = new ArrayList<>(entryCount);
                                Iterator entryIterator = entryList.iterator();
                                while (entryIterator.hasNext()) {
                                    imageUrls.add(((VotingEntry) entryIterator.next()).imageUrl);
                                }
                                ReadOnlyList imageUrlList = ReadOnlyLists.copyOf(imageUrls);
                                CommunityProgressKind kind = CommunityProgressKind.VOTING_PROGRESS;
                                VotingStatus currentStatus = votingInfo.getVotingStatus();
                                VotingStatus completedWithContextStatus = VotingStatus.COMPLETED_WITH_CONTEXT;
                                boolean completedWithContext = false;
                                // This flag follows the raw voting status, not the mapped state,
                                // so it is true for a non-community tag even though its state is
                                // DEFAULT.
                                if (currentStatus == completedWithContextStatus) {
                                    completedWithContext = true;
                                }
                                boolean showVoting;
                                // Voting is offered only when canVote is an explicit TRUE and the
                                // state is neither COMPLETED nor COMPLETED_WITH_CONTEXT.
                                if (trueValue.equals(votingInfo.getCanVote()) && state != VotingState.COMPLETED) {
                                    Integer completedWithContextState = VotingState.COMPLETED_WITH_CONTEXT;
                                    showVoting = true;
                                    if (state == completedWithContextState) {
                                        showVoting = false;
                                    }
                                } else {
                                    showVoting = false;
                                }
                                List voteDetails = votingInfo.getVoteDetails();
                                // A missing vote detail list becomes an empty read-only list.
                                ReadOnlyList voteDetailList = ReadOnlyLists.copyOf(voteDetails == null ? EmptyLists.INSTANCE : voteDetails);
                                AbstractCollection subtitles = new ArrayList<>();
                                // Only participants with a non-blank subtitle contribute here, so
                                // this list can be shorter than the entry list.
                                Iterator subtitleIterator = entryList.iterator();
                                while (subtitleIterator.hasNext()) {
                                    String subtitle = ((VotingEntry) subtitleIterator.next()).subtitle;
                                    if (subtitle != null) {
                                        subtitles.add(subtitle);
                                    }
                                }
                                ReadOnlyList subtitleList = ReadOnlyLists.copyOf(subtitles);
                                Boolean isPending = votingInfo.getIsPending();
                                // Vote count and threshold are passed as the boxed values read
                                // above, and isPending is passed as-is, null included.
                                return new CommunityProgress(kind, isPending, state, voteCount, voteThreshold, id, name, imageUrlList, voteDetailList, subtitleList, entryList,
                                        progress, completedWithContext, hasVoted, showVoting, isCommunity);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Assembles a StitchedResult from values gathered by toStitchedResult plus engagement rows,
     * share communities, topics, peak hour and day, metrics and a share target read directly from
     * stitchedSource; missing sections become null fields or empty lists rather than a null
     * result.
     */
    public static StitchedResult buildStitchedResult(TreeNode treeNode, StitchedSource stitchedSource, StitchedModeLabels stitchedModeLabels,
            Integer fourthCount, Integer thirdCount, Integer secondCount, Integer firstCount, Integer fourthPercent, Integer thirdPercent,
            Integer secondPercent, Integer firstPercent, String extraText, String mediaSecondText, String mediaFirstText,
            String secondaryText, String primaryText, String tertiaryText, List modes, int modeMask, boolean isFlagged) {
        // getCounts is called again for each field, so a null counts model simply leaves each
        // value null.
        ModelBase counts = stitchedSource.getCounts();
        Integer fifthCount = counts != null ? counts.reader.getIntegerObject(-1306849056) : null;
        ModelBase counts2 = stitchedSource.getCounts();
        Integer sixthCount = counts2 != null ? counts2.reader.getIntegerObject(-1052190604) : null;
        ModelBase counts3 = stitchedSource.getCounts();
        List rows;
        if (counts3 != null) {
            TreeNode countsReader = counts3.reader;
            Class countsClass = counts3.getClass();
            // Engagement row items are built once from the counts model's tree list and cached on
            // its reader as an ImmutableList; a missing list becomes an empty list below.
            Object cached = countsReader.getCachedValue(3506649, countsClass);
            if (cached != null) {
                if (cached == CachedNull.INSTANCE) {
                    cached = null;
                }
            } else {
                AbstractCollection rowTrees = countsReader.getTreeList(3506649);
                if (rowTrees != null) {
                    AbstractCollection rowItems = ListFactory.newSizedList(rowTrees);
                    Iterator rowIterator = rowTrees.iterator();
                    while (rowIterator.hasNext()) {
                        TreeNode rowTree = IteratorHelpers.nextTree(rowIterator);
                        rowItems.add(new StitchedEngagementItem(null, rowTree));
                    }
                    cached = ImmutableList.copyOf(rowItems);
                } else {
                    cached = null;
                }
                countsReader.setCachedValue(countsClass, cached, 3506649);
            }
            rows = (ImmutableList) cached;
            if (rows == null) {
                rows = EmptyLists.INSTANCE;
            }
        } else {
            rows = EmptyLists.INSTANCE;
        }
        ArrayList engagementRows = new ArrayList<>();
        // A row is kept only when its kind maps to a StitchedEngagementType by name and its value,
        // total and label are all present; other rows are dropped silently.
        for (ModelBase row : (List<ModelBase>) rows) {
            TreeNode rowReader = row.reader;
            StitchedEngagementKind engagementKind = (StitchedEngagementKind) rowReader.getEnumObject(StitchedEngagementKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3540564);
            if (engagementKind != null) {
                StitchedEngagementType engagementType = StitchedEngagementType.fromName(engagementKind.name());
                if (engagementType != null) {
                    Number valueNumber = rowReader.getIntegerObject(94851343);
                    if (valueNumber != null) {
                        int value = valueNumber.intValue();
                        Number totalNumber = rowReader.getIntegerObject(-1518229669);
                        if (totalNumber != null) {
                            int total = totalNumber.intValue();
                            String label = rowReader.getStringObject(102727412);
                            if (label != null) {
                                engagementRows.add(new StitchedEngagementRow(engagementType, label, value, total));
                            }
                        }
                    }
                }
            }
        }
        ShareSection shareSection = stitchedSource.getShareSection();
        ImmutableList firstItems;
        ModelBase firstItem;
        String firstCommunityName;
        // The first three share items supply the three community name slots by position; an index
        // past the list end leaves that slot null.
        if (shareSection != null && (firstItems = shareSection.getItems()) != null && (firstItem = (ModelBase) ListHelpers.getOrNull(firstItems, 0)) != null) {
            firstCommunityName = firstItem.reader.getStringObject(3373707);
        } else {
            firstCommunityName = null;
        }
        ShareSection shareSection2 = stitchedSource.getShareSection();
        ImmutableList secondItems;
        ModelBase secondItem;
        String secondCommunityName;
        if (shareSection2 != null && (secondItems = shareSection2.getItems()) != null && (secondItem = (ModelBase) ListHelpers.getOrNull(secondItems, 1)) != null) {
            secondCommunityName = secondItem.reader.getStringObject(3373707);
        } else {
            secondCommunityName = null;
        }
        ShareSection shareSection3 = stitchedSource.getShareSection();
        ImmutableList thirdItems;
        ModelBase thirdItem;
        String thirdCommunityName;
        if (shareSection3 != null && (thirdItems = shareSection3.getItems()) != null && (thirdItem = (ModelBase) ListHelpers.getOrNull(thirdItems, 2)) != null) {
            thirdCommunityName = thirdItem.reader.getStringObject(3373707);
        } else {
            thirdCommunityName = null;
        }
        ShareSection shareSection4 = stitchedSource.getShareSection();
        List communityItems;
        // A missing share section or item list gives an empty community list.
        if (shareSection4 == null || (communityItems = shareSection4.getItems()) == null) {
            communityItems = EmptyLists.INSTANCE;
        }
        ArrayList communities = new ArrayList<>();
        Iterator communityIterator = communityItems.iterator();
        while (communityIterator.hasNext()) {
            ModelBase communityItem = (StitchedCommunityItem) communityIterator.next();
            TreeNode itemReader = communityItem.reader;
            String communityName = itemReader.getStringObject(3373707);
            // Communities without a name are skipped; their numeric values and text are kept as
            // nullable.
            if (communityName != null) {
                Integer firstValue = itemReader.getIntegerObject(3496342);
                Integer secondValue = itemReader.getIntegerObject(-982450881);
                String communityText = itemReader.getStringObject(96632902);
                Class itemClass = communityItem.getClass();
                // Each community item caches its nested model on its own reader, and only that
                // model's text field is used.
                Object cached = itemReader.getCachedValue(-527039932, itemClass);
                StitchedCommunityModel created = null;
                if (cached != null) {
                    if (cached == CachedNull.INSTANCE) {
                        cached = null;
                    }
                } else {
                    TreeNode child = itemReader.getTreeObject(-527039932);
                    if (child != null) {
                        created = new StitchedCommunityModel(null, child);
                    }
                    cached = created;
                    itemReader.setCachedValue(itemClass, created, -527039932);
                }
                ModelBase community = (StitchedCommunityModel) cached;
                String communityDetail = community != null ? community.reader.getStringObject(892044654) : null;
                communities.add(new StitchedShareCommunity(firstValue, secondValue, communityName, communityText, communityDetail));
            }
        }
        // The topic list is read from the same share section object, under a different field key,
        // and cached the same way as the engagement rows.
        ModelBase topicSection = stitchedSource.getShareSection();
        List topicItems;
        if (topicSection != null) {
            TreeNode sectionReader = topicSection.reader;
            Class sectionClass = topicSection.getClass();
            Object cached = sectionReader.getCachedValue(-868034268, sectionClass);
            if (cached != null) {
                if (cached == CachedNull.INSTANCE) {
                    cached = null;
                }
            } else {
                AbstractCollection topicTrees = sectionReader.getTreeList(-868034268);
                if (topicTrees != null) {
                    AbstractCollection topics = ListFactory.newSizedList(topicTrees);
                    Iterator topicIterator = topicTrees.iterator();
                    while (topicIterator.hasNext()) {
                        TreeNode topicTree = IteratorHelpers.nextTree(topicIterator);
                        topics.add(new StitchedTopicItem(null, topicTree));
                    }
                    cached = ImmutableList.copyOf(topics);
                } else {
                    cached = null;
                }
                sectionReader.setCachedValue(sectionClass, cached, -868034268);
            }
            topicItems = (ImmutableList) cached;
            if (topicItems == null) {
                topicItems = EmptyLists.INSTANCE;
            }
        } else {
            topicItems = EmptyLists.INSTANCE;
        }
        ArrayList shareTopics = new ArrayList<>();
        for (ModelBase topicItem : (List<ModelBase>) topicItems) {
            TreeNode topicReader = topicItem.reader;
            String topicName = topicReader.getStringObject(3373707);
            // Topics without a name are skipped; the value may be null.
            if (topicName != null) {
                Integer topicValue = topicReader.getIntegerObject(94851343);
                shareTopics.add(new StitchedShareTopic(topicName, topicValue));
            }
        }
        ModelBase peakItem = stitchedSource.getPeakItem();
        Number hourNumber;
        String peakHourLabel;
        if (peakItem != null && (hourNumber = peakItem.reader.getIntegerObject(-1593446076)) != null) {
            // For example a stored hour of -3 becomes 21 after the wrap, which gives 9 PM, while 0
            // becomes 12 AM and 13 becomes 1 PM.
            int hourOfDay = hourNumber.intValue() % 24;
            // floor modulo: negative hours wrap into 0..23
            int normalizedHour = hourOfDay + (((hourOfDay ^ 0x18) & (-hourOfDay | hourOfDay)) >> 31 & 0x18);
            int hour12 = normalizedHour % 12;
            // The 12-hour value uses 12 instead of 0, and the suffix depends on whether the
            // wrapped hour is below 12.
            peakHourLabel = TimeFormat.formatHour(hour12 == 0 ? 12 : hour12, normalizedHour < 12 ? "AM" : "PM");
        } else {
            peakHourLabel = null;
        }
        ModelBase peakItem2 = stitchedSource.getPeakItem();
        StitchedPeakHour peakHour;
        if (peakItem2 != null) {
            TreeNode peakReader = peakItem2.reader;
            // The peak hour object keeps the raw hour value and its label, independent of the
            // formatted label above.
            Integer peakHourValue = peakReader.getIntegerObject(-1593446076);
            String peakLabel = peakReader.getStringObject(2087768121);
            peakHour = new StitchedPeakHour(peakLabel, peakHourValue);
        } else {
            peakHour = null;
        }
        ModelBase peakItem3 = stitchedSource.getPeakItem();
        Number dayNumber;
        String peakDayName;
        if (peakItem3 != null && (dayNumber = peakItem3.reader.getIntegerObject(2047948744)) != null) {
            int dayIndex = dayNumber.intValue();
            // The day index is a zero-based position in this Monday-first list, so 0 gives MONDAY
            // and 6 gives SUNDAY.
            peakDayName = (String) ListHelpers.getOrNull(Arrays.asList(new String[]{"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY",
                    "SATURDAY", "SUNDAY"}), dayIndex);
        } else {
            peakDayName = null;
        }
        ModelBase peakItem4 = stitchedSource.getPeakItem();
        List peakValues;
        // A missing peak item or value list gives an empty list.
        if (peakItem4 == null || (peakValues = peakItem4.reader.getModelList(2081971563)) == null) {
            peakValues = EmptyLists.INSTANCE;
        }
        ModelBase metricsItem = stitchedSource.getMetricsItem();
        // Both metrics ratios are turned into whole percentages by toPercentage, or null when
        // absent.
        Integer metricsFirstPercent = toPercentage(metricsItem != null ? metricsItem.reader.getDoubleObject(-1080398182) : null);
        ModelBase metricsItem2 = stitchedSource.getMetricsItem();
        Integer metricsSecondPercent = toPercentage(metricsItem2 != null ? metricsItem2.reader.getDoubleObject(117465205) : null);
        ModelBase metricsItem3 = stitchedSource.getMetricsItem();
        String metricsFirstText = metricsItem3 != null ? metricsItem3.reader.getStringObject(110371416) : null;
        ModelBase metricsItem4 = stitchedSource.getMetricsItem();
        String metricsSecondText = metricsItem4 != null ? metricsItem4.reader.getStringObject(3029410) : null;
        ModelBase metricsItem5 = stitchedSource.getMetricsItem();
        String metricsThirdText = metricsItem5 != null ? metricsItem5.reader.getStringObject(1565449093) : null;
        StitchedKind stitchedKind = (StitchedKind) treeNode.getEnumObject(StitchedKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1981256579);
        // The kind name is lowercased with Locale.ROOT so the lookup does not depend on the device
        // locale.
        ShareTarget shareTarget = ShareTarget.fromName(stitchedKind != null ? stitchedKind.name().toLowerCase(Locale.ROOT) : null);
        if (shareTarget == null) {
            // When the kind gives no share target, the media item's string, the same field
            // toStitchedResult reads as mediaSecondText, is tried through fromFallbackName.
            ModelBase mediaItem = stitchedSource.getMediaItem();
            shareTarget = ShareTarget.fromFallbackName(mediaItem != null ? mediaItem.reader.getStringObject(-1423461174) : null);
        }
        // Percentages and counts are passed in first-to-fourth order, followed by the fifth and
        // sixth counts read here; the slot after secondaryText is always null.
        StitchedShareData shareData = new StitchedShareData(stitchedModeLabels, peakHour, shareTarget, firstPercent, secondPercent, thirdPercent, fourthPercent,
                firstCount, secondCount, thirdCount, fourthCount, fifthCount, sixthCount, metricsFirstPercent, metricsSecondPercent, secondaryText, null,
                firstCommunityName, secondCommunityName, thirdCommunityName, peakHourLabel, peakDayName, metricsFirstText, metricsSecondText,
                metricsThirdText, engagementRows, communities, shareTopics, peakValues, modes, modeMask);
        // The result carries an empty string and three null slots in fixed positions alongside the
        // texts passed in.
        return new StitchedResult(shareData, primaryText, tertiaryText, secondaryText, mediaFirstText, mediaSecondText, "", null, extraText, null, isFlagged);
    }

    /**
     * Reads the required primary, secondary and tertiary texts from the wrapper's source, derives
     * the share modes and their bit mask, mode labels, percentages and counts, and hands them all
     * to buildStitchedResult; returns null when any required text is missing.
     */
    public static final StitchedResult toStitchedResult(StitchedResultWrapper stitchedResultWrapper) {
        Integer missingCount = null;
        if (stitchedResultWrapper != null) {
            StitchedSource source = stitchedResultWrapper.getSource();
            if (source != null) {
                TreeNode reader = source.reader;
                String primaryText = reader.getStringObject(-1040591858);
                if (primaryText != null) {
                    String secondaryText = reader.getStringObject(-1724546052);
                    if (secondaryText != null) {
                        String tertiaryText = reader.getStringObject(1298142209);
                        if (tertiaryText != null) {
                            // Topic kinds are read as an enum list with
                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default, and a missing list
                            // is treated as empty.
                            List topicKinds = reader.getEnumModelList(StitchedTopicKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -712616183);
                            List topicKindsOrEmpty = topicKinds == null ? EmptyLists.INSTANCE : topicKinds;
                            AbstractCollection modes = new ArrayList<>();
                            for (StitchedTopicKind topicKind : (List<StitchedTopicKind>) topicKindsOrEmpty) {
                                // Each kind maps to a share mode by its lowercased name; kinds
                                // with no matching mode are dropped.
                                StitchedShareMode mode = StitchedShareMode.fromName(topicKind.name().toLowerCase(Locale.ROOT));
                                if (mode != null) {
                                    modes.add(mode);
                                }
                            }
                            List modeList = ListHelpers.toList(modes);
                            boolean empty = modeList.isEmpty();
                            // An empty mode list is passed on as null, not as an empty list.
                            List nonEmptyModes = null;
                            if (!empty) {
                                nonEmptyModes = modeList;
                            }
                            int modeMask;
                            if (nonEmptyModes != null) {
                                modeMask = 0;
                                for (StitchedShareMode mode : (List<StitchedShareMode>) nonEmptyModes) {
                                    // Each mode sets the bit at its ordinal, so modes with
                                    // ordinals 0 and 2 give a mask of 5, and a repeated mode sets
                                    // the same bit again.
                                    modeMask |= 1 << mode.ordinal();
                                }
                            } else {
                                modeMask = 0;
                            }
                            ModelBase mediaItem = source.getMediaItem();
                            String mediaFirstText = mediaItem != null ? mediaItem.reader.getStringObject(-1332194002) : null;
                            ModelBase mediaItem2 = source.getMediaItem();
                            String mediaSecondText = mediaItem2 != null ? mediaItem2.reader.getStringObject(-1423461174) : null;
                            String extraText = reader.getStringObject(-295506335);
                            Boolean flagValue = reader.getBooleanValue(64268188);
                            boolean isFlagged = Boolean.valueOf(true).equals(flagValue);
                            ModelBase statsItem = source.getStatsItem();
                            // The four stats ratios become whole percentages via toPercentage;
                            // each is null when the stats item or its value is missing.
                            Integer firstPercent = toPercentage(statsItem != null ? statsItem.reader.getDoubleObject(1028554796) : null);
                            ModelBase statsItem2 = source.getStatsItem();
                            Integer secondPercent = toPercentage(statsItem2 != null ? statsItem2.reader.getDoubleObject(109645602) : null);
                            ModelBase statsItem3 = source.getStatsItem();
                            Integer thirdPercent = toPercentage(statsItem3 != null ? statsItem3.reader.getDoubleObject(-248987089) : null);
                            ModelBase statsItem4 = source.getStatsItem();
                            Integer fourthPercent = toPercentage(statsItem4 != null ? statsItem4.reader.getDoubleObject(104813829) : null);
                            ModelBase statsItem5 = source.getStatsItem();
                            String firstLabel = statsItem5 != null ? statsItem5.reader.getStringObject(1748799777) : null;
                            ModelBase statsItem6 = source.getStatsItem();
                            String secondLabel = statsItem6 != null ? statsItem6.reader.getStringObject(250516747) : null;
                            ModelBase statsItem7 = source.getStatsItem();
                            String thirdLabel = statsItem7 != null ? statsItem7.reader.getStringObject(1745981335) : null;
                            ModelBase statsItem8 = source.getStatsItem();
                            String fourthLabel = statsItem8 != null ? statsItem8.reader.getStringObject(1971068857) : null;
                            ModelBase statsItem9 = source.getStatsItem();
                            String fifthLabel = statsItem9 != null ? statsItem9.reader.getStringObject(1250952420) : null;
                            ModelBase statsItem10 = source.getStatsItem();
                            String sixthLabel = statsItem10 != null ? statsItem10.reader.getStringObject(-1830509545) : null;
                            ModelBase statsItem11 = source.getStatsItem();
                            String seventhLabel = statsItem11 != null ? statsItem11.reader.getStringObject(1030135610) : null;
                            ModelBase statsItem12 = source.getStatsItem();
                            String eighthLabel = statsItem12 != null ? statsItem12.reader.getStringObject(1024052980) : null;
                            StitchedModeLabels modeLabels = new StitchedModeLabels(firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel);
                            // The labels are kept only if at least one differs from the all-null
                            // instance according to StitchedModeLabels.equals; otherwise null is
                            // passed on.
                            StitchedModeLabels activeLabels = !modeLabels.equals(new StitchedModeLabels(null, null, null, null,
                                    null, null, null, null)) ? modeLabels : null;
                            ModelBase counts = source.getCounts();
                            Integer firstCount = counts != null ? counts.reader.getIntegerObject(-1527231740) : null;
                            ModelBase counts2 = source.getCounts();
                            Integer secondCount = counts2 != null ? counts2.reader.getIntegerObject(-820317384) : null;
                            ModelBase counts3 = source.getCounts();
                            Integer thirdCount = counts3 != null ? counts3.reader.getIntegerObject(-1594165824) : null;
                            ModelBase counts4 = source.getCounts();
                            // The counts are passed fourth to first to match buildStitchedResult's
                            // parameter order; missingCount is always null and fills the fourth
                            // count when the counts model is absent.
                            return buildStitchedResult(reader, source, activeLabels, counts4 != null ? counts4.reader.getIntegerObject(1651630394) : missingCount, thirdCount,
                                    secondCount, firstCount, fourthPercent, thirdPercent, secondPercent, firstPercent, extraText, mediaSecondText, mediaFirstText,
                                    secondaryText, primaryText, tertiaryText, nonEmptyModes, modeMask, isFlagged);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns a topic card built from the item's attachment when the session's config check
     * passes, otherwise from the item's search discussion topic, or null when neither applies.
     */
    public static final TopicCard toTopicCard(UserSession userSession, BarcelonaItem barcelonaItem) {
        if (barcelonaItem != null) {
            TextAppTreeIntf attachment = barcelonaItem.getAttachment();
            // The config check is only evaluated when an attachment exists; if it fails, the
            // search topic is still tried.
            if (attachment != null && ((MobileConfigUnsafeContext) ConfigProvider.get(userSession, false)).As7(36320760306481073L)) {
                return TextAppTopicConverter.buildTopicFromAttachment(attachment);
            }
            TextAppSearchDiscussionTopic searchTopic = barcelonaItem.getSearchDiscussionTopic();
            if (searchTopic != null) {
                return TextAppTopicConverter.buildTopic(searchTopic);
            }
        }
        return null;
    }

    /**
     * Converts a ratio to a whole percentage: the value is coerced by coerceToUnitDouble,
     * multiplied by 100 and rounded by roundToInteger, so 0.456 becomes 45.6 before rounding; null
     * stays null.
     */
    public static final Integer toPercentage(Double d) {
        if (d != null) {
            return RoundingUtils.roundToInteger(CoerceKt.coerceToUnitDouble(d.doubleValue()) * 100.0);
        }
        return null;
    }

    /**
     * Decides whether a voting progress has reached its threshold after applying the user's own
     * vote locally, for example a count of 9 with a threshold of 10 reaches it when voted is true
     * and completed is false.
     */
    public static final boolean hasReachedThreshold(CommunityProgress communityProgress, UserSession userSession, boolean voted) {
        Integer mode = communityProgress.mode;
        Integer inProgress = VotingState.IN_PROGRESS;
        int isInProgress = 0;
        // The mode is compared with IN_PROGRESS by reference; only that state can ever reach the
        // threshold.
        if (mode == inProgress) {
            isInProgress = 1;
        }
        Number count = communityProgress.count;
        Number adjustedCount;
        if (count != null) {
            int countValue = count.intValue();
            // The stored count is adjusted by one: decreased when completed is set but voted is
            // false, increased when completed is clear but voted is true, and unchanged otherwise.
            if (communityProgress.completed) {
                if (!voted) {
                    countValue--;
                }
            } else if (voted) {
                countValue++;
            }
            // The adjusted count is clamped at zero, so removing a vote from a count of 0 stays 0.
            adjustedCount = countValue < 0 ? 0 : countValue;
        } else {
            adjustedCount = null;
        }
        Number total = communityProgress.total;
        boolean capped = communityProgress.capped;
        boolean reached = false;
        // A capped progress, a missing count or a missing total never reaches the threshold.
        if (isInProgress != 0 && !capped && adjustedCount != null && total != null) {
            int totalValue = total.intValue();
            // A total of zero or less never counts as reached; otherwise the adjusted count must
            // meet the total and the session's config check must pass.
            if (totalValue > 0 && adjustedCount.intValue() >= totalValue
                    && ((MobileConfigUnsafeContext) ConfigProvider.get(userSession, false)).As7(2342173656534510648L)) {
                reached = true;
            }
        }
        return reached;
    }

    /**
     * True only when pending is an explicit FALSE and the status is IN_PROGRESS; a null pending
     * value gives false.
     */
    @NeverInline
    public static final boolean isActiveVoting(XDTTextAppCommunityVotingInfo votingInfo) {
        Boolean isPending = votingInfo.getIsPending();
        return Boolean.valueOf(false).equals(isPending) && votingInfo.getVotingStatus() == VotingStatus.IN_PROGRESS;
    }
}
