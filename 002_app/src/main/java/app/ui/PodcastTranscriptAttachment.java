/*
 * Holds one composed post's attachment and text data as public final fields, and derives a podcast
 * attachment from it for upload. The static resolveShowTitle and the private
 * resolveTranscriptTitle pick titles from the episode, show, transcript and guest models, and
 * buildUploadModel and shouldShowTranscript both call them in that order, because the transcript
 * title depends on the show title. buildUploadModel returns an "audio_transcript" model built from
 * timed transcript entries, or a "guest" model built from host and guest names, or null. equals
 * and hashCode cover every field, so a field added here must be added to the constructor, equals
 * and hashCode together.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppSnippetAttachment;
import com.dalnera.api.schemas.TextWithEntitiesIntf;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.bestofthreads.model.BestOfThreadsGemShareCardModel;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.model.CommunityChampionCardComposerModel;
import com.dalnera.barcelona.creation.model.FoundingMemberComposerModel;
import com.dalnera.barcelona.creation.model.UpcomingCommunityAttachmentModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.model.venue.Venue;
import com.dalnera.pendingmedia.model.BasketballScoreCardUploadModel;
import com.dalnera.pendingmedia.model.BuddyApplicationProofStickerUploadModel;
import com.dalnera.pendingmedia.model.CommunityPromptCardAttachmentUploadModel;
import com.dalnera.pendingmedia.model.CustomLikeUploadModel;
import com.dalnera.pendingmedia.model.GameScoreUploadModel;
import com.dalnera.pendingmedia.model.GifShare;
import com.dalnera.pendingmedia.model.PodcastAttachmentUploadModel;
import com.dalnera.pendingmedia.model.ProfileUpdateAttachmentUploadModel;
import com.dalnera.pendingmedia.model.TranscriptionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every field is public and final, and the constructor assigns each argument as given, so the
 * lists and the map are shared with whoever passed them in rather than copied here.
 */
public final class PodcastTranscriptAttachment {

  /**
   * primaryId, secondaryId, recipientIds and mediaAttachments are dereferenced without null guards
   * in equals and hashCode, so callers are expected to supply them.
   */
  public final String primaryId;
  public final String secondaryId;
  public final List recipientIds;
  /**
   * Its emptiness is one of the two inputs to the hasAttachments flag in shouldShowTranscript;
   * gifShare is the other.
   */
  public final List mediaAttachments;
  public final MusicTrackModel musicTrack;
  public final MediaLocation transcriptSource;
  public final String captionText;
  public final MessageAttachments stickerModel;
  public final ThreadMetadata2 cardSource;
  /**
   * Compared with extras.equals in equals without a guard, which is why the constructor checks it
   * before assignment.
   */
  public final Map extras;
  public final AvatarSpec actionSource;
  public final Countdown countdown;
  public final List reactions;
  public final String ownerName;
  public final MediaItemData2 textStyle;
  public final FooterSpec themeModel;
  /**
   * Supplies showTitle to resolveShowTitle and title to resolveTranscriptTitle and to the guest
   * autotag label, so it takes priority in every title lookup.
   */
  public final PodcastEpisodePreviewModel episodePreview;
  public final PodcastShowPreviewModel showPreview;
  /**
   * Both the source of the timed transcript keys in buildUploadModel and the gate for
   * shouldShowTranscript, which returns false when it is null.
   */
  public final PodcastTranscriptPreviewModel transcriptPreview;
  /**
   * Only its name is read, as the host candidate in the guest branch of buildUploadModel.
   */
  public final ContributorItem hostProfile;
  /**
   * Gives the last-resort name in resolveShowTitle, the last-resort handle in
   * resolveTranscriptTitle, and the aliases used as guest names in buildUploadModel.
   */
  public final GuestInfo guestInfo;
  public final boolean isPinned;
  public final AiMetadataKind origin;
  /**
   * A non-null value counts as an attachment in shouldShowTranscript even when mediaAttachments is
   * empty.
   */
  public final GifShare gifShare;
  public final TextWithEntitiesIntf textWithEntities;
  public final String subtitle;
  public final BadgeModel5 replySource;
  public final Venue venue;
  public final String headline;
  public final String footer;
  public final String label;
  public final String detail;
  public final String note;
  public final String tag;
  public final Boolean isVerified;
  public final boolean flagOne;
  public final boolean flagTwo;
  public final SourceKind sourceKind;
  public final boolean flagThree;
  public final boolean flagFour;
  public final Integer count;
  public final List extraIds;
  public final boolean flagFive;
  public final boolean flagSix;
  public final boolean flagSeven;
  public final boolean flagEight;
  public final TextAppSnippetAttachment snippet;
  public final StringTriple adModel;
  public final String itemTitle;
  public final BasketballScoreCardUploadModel basketballUpload;
  public final BasketballScoreCardModel basketballCard;
  public final GameScoreUploadModel gameScoreUpload;
  public final CommunityUiItem reactionModel;
  public final String itemSubtitle;
  public final BadgeSpec pollModel;
  public final CommunityPromptCardAttachmentUploadModel communityPromptUpload;
  public final String linkLabel;
  public final CommunityTemplateCardAttachment communityTemplate;
  public final String linkUrl;
  public final AttachmentKind2 attachmentKind;
  public final UpcomingCommunityAttachmentModel upcomingCommunity;
  public final LinkCard linkCardAttachment;
  public final FoundingMemberComposerModel foundingMember;
  public final CommunityChampionCardComposerModel communityChampion;
  public final ThreadRowCell linkCard;
  public final InsightsMetricShareCardModel insightsShare;
  public final String shareTitle;
  public final BestOfThreadsGemShareCardModel bestOfThreads;
  public final ThreadRowFactory shareOptions;
  public final boolean flagNine;
  public final boolean flagTen;
  public final String groupName;
  public final String groupLabel;
  public final String groupTag;
  public final List groupIds;
  public final String sectionTitle;
  public final StitchedResult stitched;
  public final GlimmerAttachmentModel glimmer;
  public final String bodyText;
  public final ProfileUpdateAttachmentUploadModel profileUpdate;
  public final CustomLikeUploadModel customLike;
  public final ShareOptions shareFlag;
  public final boolean flagEleven;
  public final BuddyApplicationProofStickerUploadModel buddyProof;

  public PodcastTranscriptAttachment(
      SourceKind sourceKind,
      MediaLocation transcriptSource,
      AiMetadataKind origin,
      TextAppSnippetAttachment snippet,
      TextWithEntitiesIntf textWithEntities,
      MusicTrackModel musicTrack,
      BestOfThreadsGemShareCardModel bestOfThreads,
      ShareOptions shareFlag,
      CommunityTemplateCardAttachment communityTemplate,
      AttachmentKind2 attachmentKind,
      CommunityChampionCardComposerModel communityChampion,
      FoundingMemberComposerModel foundingMember,
      ThreadMetadata2 cardSource,
      UpcomingCommunityAttachmentModel upcomingCommunity,
      GlimmerAttachmentModel glimmer,
      StringTriple adModel,
      MediaItemData2 textStyle,
      BadgeSpec pollModel,
      CommunityUiItem reactionModel,
      BasketballScoreCardModel basketballCard,
      GuestInfo guestInfo,
      PodcastEpisodePreviewModel episodePreview,
      ContributorItem hostProfile,
      PodcastShowPreviewModel showPreview,
      PodcastTranscriptPreviewModel transcriptPreview,
      AvatarSpec actionSource,
      MessageAttachments stickerModel,
      LinkCard linkCardAttachment,
      InsightsMetricShareCardModel insightsShare,
      StitchedResult stitched,
      BadgeModel5 replySource,
      FooterSpec themeModel,
      Countdown countdown,
      Venue venue,
      BasketballScoreCardUploadModel basketballUpload,
      BuddyApplicationProofStickerUploadModel buddyProof,
      CommunityPromptCardAttachmentUploadModel communityPromptUpload,
      CustomLikeUploadModel customLike,
      GameScoreUploadModel gameScoreUpload,
      GifShare gifShare,
      ThreadRowFactory shareOptions,
      ProfileUpdateAttachmentUploadModel profileUpdate,
      ThreadRowCell linkCard,
      Boolean isVerified,
      Integer count,
      String primaryId,
      String secondaryId,
      String captionText,
      String ownerName,
      String subtitle,
      String headline,
      String footer,
      String label,
      String detail,
      String note,
      String tag,
      String itemTitle,
      String itemSubtitle,
      String linkLabel,
      String linkUrl,
      String shareTitle,
      String groupName,
      String groupLabel,
      String groupTag,
      String sectionTitle,
      String bodyText,
      List recipientIds,
      List mediaAttachments,
      List reactions,
      List extraIds,
      List groupIds,
      Map extras,
      boolean isPinned,
      boolean flagOne,
      boolean flagTwo,
      boolean flagThree,
      boolean flagFour,
      boolean flagFive,
      boolean flagSix,
      boolean flagSeven,
      boolean flagEight,
      boolean flagNine,
      boolean flagTen,
      boolean flagEleven) {
    // These checks run before any field is assigned; the four values passed to
    // HashUtils3.checkFields and extras are later used without null guards in equals, hashCode and
    // shouldShowTranscript.
    HashUtils3.checkFields(primaryId, secondaryId, recipientIds, mediaAttachments);
    Preconditions.checkNotNull(extras);
    Preconditions.checkIndex(origin, 22);
    // Plain field-by-field assignment with no defaults or copies, so a null argument stays null in
    // the field, and the null checks in the title resolvers and equals are what handle it.
    this.primaryId = primaryId;
    this.secondaryId = secondaryId;
    this.recipientIds = recipientIds;
    this.mediaAttachments = mediaAttachments;
    this.musicTrack = musicTrack;
    this.transcriptSource = transcriptSource;
    this.captionText = captionText;
    this.stickerModel = stickerModel;
    this.cardSource = cardSource;
    this.extras = extras;
    this.actionSource = actionSource;
    this.countdown = countdown;
    this.reactions = reactions;
    this.ownerName = ownerName;
    this.textStyle = textStyle;
    this.themeModel = themeModel;
    this.episodePreview = episodePreview;
    this.showPreview = showPreview;
    this.transcriptPreview = transcriptPreview;
    this.hostProfile = hostProfile;
    this.guestInfo = guestInfo;
    this.isPinned = isPinned;
    this.origin = origin;
    this.gifShare = gifShare;
    this.textWithEntities = textWithEntities;
    this.subtitle = subtitle;
    this.replySource = replySource;
    this.venue = venue;
    this.headline = headline;
    this.footer = footer;
    this.label = label;
    this.detail = detail;
    this.note = note;
    this.tag = tag;
    this.isVerified = isVerified;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
    this.sourceKind = sourceKind;
    this.flagThree = flagThree;
    this.flagFour = flagFour;
    this.count = count;
    this.extraIds = extraIds;
    this.flagFive = flagFive;
    this.flagSix = flagSix;
    this.flagSeven = flagSeven;
    this.flagEight = flagEight;
    this.snippet = snippet;
    this.adModel = adModel;
    this.itemTitle = itemTitle;
    this.basketballUpload = basketballUpload;
    this.basketballCard = basketballCard;
    this.gameScoreUpload = gameScoreUpload;
    this.reactionModel = reactionModel;
    this.itemSubtitle = itemSubtitle;
    this.pollModel = pollModel;
    this.communityPromptUpload = communityPromptUpload;
    this.linkLabel = linkLabel;
    this.communityTemplate = communityTemplate;
    this.linkUrl = linkUrl;
    this.attachmentKind = attachmentKind;
    this.upcomingCommunity = upcomingCommunity;
    this.linkCardAttachment = linkCardAttachment;
    this.foundingMember = foundingMember;
    this.communityChampion = communityChampion;
    this.linkCard = linkCard;
    this.insightsShare = insightsShare;
    this.shareTitle = shareTitle;
    this.bestOfThreads = bestOfThreads;
    this.shareOptions = shareOptions;
    this.flagNine = flagNine;
    this.flagTen = flagTen;
    this.groupName = groupName;
    this.groupLabel = groupLabel;
    this.groupTag = groupTag;
    this.groupIds = groupIds;
    this.sectionTitle = sectionTitle;
    this.stitched = stitched;
    this.glimmer = glimmer;
    this.bodyText = bodyText;
    this.profileUpdate = profileUpdate;
    this.customLike = customLike;
    this.shareFlag = shareFlag;
    this.flagEleven = flagEleven;
    this.buddyProof = buddyProof;
  }

  /** Resolves the show/podcast title from episode/show/guest data. */
  public static final String resolveShowTitle(PodcastTranscriptAttachment attachment) {
    // Returns the first title that is non-null and not blank by StringUtils2.isBlank, looking
    // first at the episode's show title, then the show preview's title, then the guest's name, and
    // null if none qualifies. For example, an episode show title of only spaces with a show
    // preview titled "Daily" yields "Daily".
    PodcastEpisodePreviewModel episodePreview = attachment.episodePreview;
    if (episodePreview != null) {
      String seriesTitle = episodePreview.showTitle;
      // The null test comes before isBlank, so isBlank is only ever handed a non-null string here.
      if (seriesTitle != null && !StringUtils2.isBlank(seriesTitle)) {
        return seriesTitle;
      }
    }

    // Reached when there is no episode preview or its show title is null or blank.
    PodcastShowPreviewModel showPreview = attachment.showPreview;
    if (showPreview != null) {
      String showTitle = showPreview.title;
      if (showTitle != null && !StringUtils2.isBlank(showTitle)) {
        return showTitle;
      }
    }

    // The guest name is the weakest source and is used only when both preview models give nothing
    // usable.
    GuestInfo guestInfo = attachment.guestInfo;
    if (guestInfo != null) {
      String name = guestInfo.name;
      if (name != null && !StringUtils2.isBlank(name)) {
        return name;
      }
    }

    // A null result means no source had a usable title; callers treat that as "no title" and gate
    // attachments on it.
    return null;
  }

  /**
   * Picks the label for the attachment from the episode title, then the transcript's own title,
   * then the guest handle, returning null if none is usable; showTitle must come from
   * resolveShowTitle for the same object so the transcript-title rule sees the right value. For
   * example, with no episode preview, a transcript titled "Ep 4" and showTitle "Daily", the
   * transcript title is skipped and the guest handle is used, or null if there is no guest.
   */
  private final String resolveTranscriptTitle(String showTitle) {
    PodcastEpisodePreviewModel episodePreview = this.episodePreview;
    // An episode title wins regardless of showTitle, unlike the transcript title below.
    if (episodePreview != null) {
      String title = episodePreview.title;
      if (title != null && !StringUtils2.isBlank(title)) {
        return title;
      }
    }
    PodcastTranscriptPreviewModel transcriptPreview = this.transcriptPreview;
    if (transcriptPreview != null) {
      String title = transcriptPreview.title;
      // The transcript's own title is only used when no show title is available.
      if (title != null
          && !StringUtils2.isBlank(title)
          && (showTitle == null || StringUtils2.isBlank(showTitle))) {
        return title;
      }
    }
    // The handle is read here, whereas resolveShowTitle reads the guest's name, so the same guest
    // can give different strings to the two resolvers.
    GuestInfo guestInfo = this.guestInfo;
    if (guestInfo != null) {
      String title = guestInfo.handle;
      if (title != null && !StringUtils2.isBlank(title)) {
        return title;
      }
    }
    // Null tells buildUploadModel to fall back to the show title when gating, and to build the
    // transcript model with a null label.
    return null;
  }

  /**
   * Builds at most one upload model: a transcript model when there are timed entries and some
   * usable title, otherwise a guest model when host or alias names exist and some label or show
   * title is available, otherwise null. The transcript branch is tried first, so guest names are
   * ignored whenever a transcript model can be built.
   */
  public final PodcastAttachmentUploadModel buildUploadModel() {
    PodcastAttachmentUploadModel returned;

    // Try to build a TIMED_TRANSCRIPT attachment first.
    List timedKeys = TranscriptUtils.extractTimedKeys(this.transcriptPreview);
    // transcriptItems is created from timedKeys through ListFactory2.newArrayList before the loop
    // appends one TranscriptionData per key to it.
    ArrayList transcriptItems = ListFactory2.newArrayList(timedKeys);
    Iterator timedIt = timedKeys.iterator();
    while (timedIt.hasNext()) {
      // Each element is cast to TimedKey, so the list from extractTimedKeys has to hold only
      // TimedKey instances or the cast fails.
      TimedKey key = (TimedKey) timedIt.next();
      // start and end are narrowed with an (int) cast and boxed into the entry's Integer fields.
      Integer startSec = (int) key.start;
      Integer stopSec = (int) key.end;
      TranscriptionData entry = new TranscriptionData(0);
      // The key's name becomes the spoken text of the entry, paired with its start and end.
      entry.text = key.name;
      entry.start = startSec;
      entry.end = stopSec;
      transcriptItems.add(entry);
    }

    // The show title has to be resolved first because resolveTranscriptTitle only uses the
    // transcript's own title when the show title is missing or blank.
    String showTitle = resolveShowTitle(this);
    String transcriptTitle = resolveTranscriptTitle(showTitle);
    // Either title gates the attachment, but only the transcript title is used as its label.
    String availableTitle = showTitle;
    // transcriptTitle replaces the show title only when non-null; a blank showTitle with a null
    // transcriptTitle leaves availableTitle blank, which the next check rejects.
    if (transcriptTitle != null) {
      availableTitle = transcriptTitle;
    }

    // Needs at least one transcript entry and a non-blank title. For example, with two entries,
    // showTitle "Daily" and transcriptTitle null, availableTitle is "Daily", so the model is
    // built, but with a null label.
    if (!transcriptItems.isEmpty() && availableTitle != null && !StringUtils2.isBlank(availableTitle)) {
      returned = new PodcastAttachmentUploadModel(
          transcriptTitle,
          EmptyList2.INSTANCE,
          transcriptItems,
          "audio_transcript");
    } else {
      // Otherwise try to build a GUEST autotag mention attachment.
      ContributorItem hostProfile = this.hostProfile;
      // Set to null up front so that every path in this branch that does not build a guest model
      // ends up returning null.
      returned = null;
      String hostName;
      // hostName ends up null when there is no host profile or its name is blank; otherwise the
      // assignment inside the condition leaves it holding the name.
      if (hostProfile == null || StringUtils2.isBlank(hostName = hostProfile.name)) {
        hostName = null;
      }

      GuestInfo guestInfo = this.guestInfo;
      List guestItems;
      List guestNames;
      // Aliases are read only when guestInfo and its alias list are both non-null; otherwise
      // guestNames falls back to EmptyList2.INSTANCE.
      if (guestInfo != null && (guestItems = guestInfo.aliases) != null) {
        ArrayList filteredGuests = CollectionUtils4.newArrayList();
        guestNames = filteredGuests;
        Iterator it = guestItems.iterator();
        while (it.hasNext()) {
          // ComposeRenderHelpers.addNonBlank is given the iterator itself, so it is that helper
          // that takes the element from the iterator and decides what goes into filteredGuests.
          ComposeRenderHelpers.addNonBlank(filteredGuests, it);
        }
      } else {
        guestNames = EmptyList2.INSTANCE;
      }
      // A host whose name is not the first guest name replaces the whole list with just the host.
      // For example, aliases ["Ana", "Bo"] with host "Cy" give ["Cy"], while host "Ana" keeps
      // ["Ana", "Bo"].
      if (hostName != null && !hostName.equals(ListUtils4.firstOrNull(guestNames))) {
        guestNames = Collections.singletonList(hostName);
      }
      // With no names from either the host or the aliases, nothing is built and the method returns
      // null through returned.
      if (!guestNames.isEmpty()) {
        PodcastEpisodePreviewModel episodePreview = this.episodePreview;
        String autotagLabel;
        // The label comes from the episode title, else the guest handle; the assignments inside
        // the condition leave the winning value in autotagLabel when the condition is false.
        if ((episodePreview == null
                || (autotagLabel = episodePreview.title) == null
                || StringUtils2.isBlank(autotagLabel))
            && (guestInfo == null
                || (autotagLabel = guestInfo.handle) == null
                || StringUtils2.isBlank(autotagLabel))) {
          // No label of its own: the show title only decides whether the attachment is built.
          autotagLabel = null;
          // resolveShowTitle runs again here rather than reusing showTitle, since that local
          // belongs to the transcript branch; the result only gates, and the label stays null.
          String fallbackTitle = resolveShowTitle(this);
          if (fallbackTitle == null) {
            // returned is still null at this point, so a missing show title and a blank one both
            // end with a null result.
            return returned;
          }
          if (StringUtils2.isBlank(fallbackTitle)) {
            return null;
          }
        }
        // Transcript entries are always empty in the guest model, just as guest names are always
        // empty in the transcript model.
        return new PodcastAttachmentUploadModel(autotagLabel, guestNames, EmptyList2.INSTANCE, "guest");
      }
    }
    // Reached either with the transcript model or with null after the guest branch found no names.
    return returned;
  }

  /**
   * Returns false at once without a transcript preview; otherwise it resolves a title the same way
   * buildUploadModel does, transcript title first and then the show title, and leaves the final
   * decision to TranscriptUtils.canShowTranscript.
   */
  public final boolean shouldShowTranscript() {
    PodcastTranscriptPreviewModel transcriptPreview = this.transcriptPreview;
    if (transcriptPreview == null) {
      return false;
    }
    String showTitle = resolveShowTitle(this);
    // Called after resolveShowTitle for the same reason as in buildUploadModel: the transcript's
    // own title is only eligible when the show title is unusable.
    String transcriptTitle = resolveTranscriptTitle(showTitle);
    if (transcriptTitle == null) {
      // The fallback here is the show title even if it is blank; unlike buildUploadModel, no blank
      // check is made before handing the title on.
      transcriptTitle = showTitle;
    }
    // mediaAttachments is dereferenced without a guard, so this method relies on it being
    // non-null.
    boolean hasAttachments = !this.mediaAttachments.isEmpty() || this.gifShare != null;
    return TranscriptUtils.canShowTranscript(transcriptPreview, transcriptTitle, hasAttachments);
  }

  @Override
  public final boolean equals(Object o) {
    // An identity match short-circuits the long field-by-field comparison.
    if (this == o) {
      return true;
    }
    // instanceof also returns false for null, so equals(null) yields false without reaching any
    // field.
    if (!(o instanceof PodcastTranscriptAttachment)) {
      return false;
    }
    PodcastTranscriptAttachment that = (PodcastTranscriptAttachment) o;
    // Compares every field in declaration order. primaryId, secondaryId, recipientIds,
    // mediaAttachments, extras and reactions call equals on this object's value directly, nullable
    // objects and strings go through Preconditions.areEqual, and primitives plus origin,
    // sourceKind, attachmentKind and shareFlag are compared with ==, which for objects means the
    // same reference.
    return this.primaryId.equals(that.primaryId)
        && this.secondaryId.equals(that.secondaryId)
        && this.recipientIds.equals(that.recipientIds)
        && this.mediaAttachments.equals(that.mediaAttachments)
        && Preconditions.areEqual(this.musicTrack, that.musicTrack)
        && Preconditions.areEqual(this.transcriptSource, that.transcriptSource)
        && Preconditions.areEqual(this.captionText, that.captionText)
        && Preconditions.areEqual(this.stickerModel, that.stickerModel)
        && Preconditions.areEqual(this.cardSource, that.cardSource)
        && this.extras.equals(that.extras)
        && Preconditions.areEqual(this.actionSource, that.actionSource)
        && Preconditions.areEqual(this.countdown, that.countdown)
        && this.reactions.equals(that.reactions)
        && Preconditions.areEqual(this.ownerName, that.ownerName)
        && Preconditions.areEqual(this.textStyle, that.textStyle)
        && Preconditions.areEqual(this.themeModel, that.themeModel)
        && Preconditions.areEqual(this.episodePreview, that.episodePreview)
        && Preconditions.areEqual(this.showPreview, that.showPreview)
        && Preconditions.areEqual(this.transcriptPreview, that.transcriptPreview)
        && Preconditions.areEqual(this.hostProfile, that.hostProfile)
        && Preconditions.areEqual(this.guestInfo, that.guestInfo)
        && this.isPinned == that.isPinned
        && this.origin == that.origin
        && Preconditions.areEqual(this.gifShare, that.gifShare)
        && Preconditions.areEqual(this.textWithEntities, that.textWithEntities)
        && Preconditions.areEqual(this.subtitle, that.subtitle)
        && Preconditions.areEqual(this.replySource, that.replySource)
        && Preconditions.areEqual(this.venue, that.venue)
        && Preconditions.areEqual(this.headline, that.headline)
        && Preconditions.areEqual(this.footer, that.footer)
        && Preconditions.areEqual(this.label, that.label)
        && Preconditions.areEqual(this.detail, that.detail)
        && Preconditions.areEqual(this.note, that.note)
        && Preconditions.areEqual(this.tag, that.tag)
        && Preconditions.areEqual(this.isVerified, that.isVerified)
        && this.flagOne == that.flagOne
        && this.flagTwo == that.flagTwo
        && this.sourceKind == that.sourceKind
        && this.flagThree == that.flagThree
        && this.flagFour == that.flagFour
        && Preconditions.areEqual(this.count, that.count)
        && Preconditions.areEqual(this.extraIds, that.extraIds)
        && this.flagFive == that.flagFive
        && this.flagSix == that.flagSix
        && this.flagSeven == that.flagSeven
        && this.flagEight == that.flagEight
        && Preconditions.areEqual(this.snippet, that.snippet)
        && Preconditions.areEqual(this.adModel, that.adModel)
        && Preconditions.areEqual(this.itemTitle, that.itemTitle)
        && Preconditions.areEqual(this.basketballUpload, that.basketballUpload)
        && Preconditions.areEqual(this.basketballCard, that.basketballCard)
        && Preconditions.areEqual(this.gameScoreUpload, that.gameScoreUpload)
        && Preconditions.areEqual(this.reactionModel, that.reactionModel)
        && Preconditions.areEqual(this.itemSubtitle, that.itemSubtitle)
        && Preconditions.areEqual(this.pollModel, that.pollModel)
        && Preconditions.areEqual(this.communityPromptUpload, that.communityPromptUpload)
        && Preconditions.areEqual(this.linkLabel, that.linkLabel)
        && Preconditions.areEqual(this.communityTemplate, that.communityTemplate)
        && Preconditions.areEqual(this.linkUrl, that.linkUrl)
        && this.attachmentKind == that.attachmentKind
        && Preconditions.areEqual(this.upcomingCommunity, that.upcomingCommunity)
        && Preconditions.areEqual(this.linkCardAttachment, that.linkCardAttachment)
        && Preconditions.areEqual(this.foundingMember, that.foundingMember)
        && Preconditions.areEqual(this.communityChampion, that.communityChampion)
        && Preconditions.areEqual(this.linkCard, that.linkCard)
        && Preconditions.areEqual(this.insightsShare, that.insightsShare)
        && Preconditions.areEqual(this.shareTitle, that.shareTitle)
        && Preconditions.areEqual(this.bestOfThreads, that.bestOfThreads)
        && Preconditions.areEqual(this.shareOptions, that.shareOptions)
        && this.flagNine == that.flagNine
        && this.flagTen == that.flagTen
        && Preconditions.areEqual(this.groupName, that.groupName)
        && Preconditions.areEqual(this.groupLabel, that.groupLabel)
        && Preconditions.areEqual(this.groupTag, that.groupTag)
        && Preconditions.areEqual(this.groupIds, that.groupIds)
        && Preconditions.areEqual(this.sectionTitle, that.sectionTitle)
        && Preconditions.areEqual(this.stitched, that.stitched)
        && Preconditions.areEqual(this.glimmer, that.glimmer)
        && Preconditions.areEqual(this.bodyText, that.bodyText)
        && Preconditions.areEqual(this.profileUpdate, that.profileUpdate)
        && Preconditions.areEqual(this.customLike, that.customLike)
        && this.shareFlag == that.shareFlag
        && this.flagEleven == that.flagEleven
        && Preconditions.areEqual(this.buddyProof, that.buddyProof);
  }

  /**
   * Each field mixed into hash here is also compared in equals, so that objects equal by equals
   * produce the same hash; a field added to one method has to be added to the other.
   */
  @Override
  public final int hashCode() {
    // The hash starts from primaryId and threads the running value through helpers for the string,
    // the two lists and extras, which fold the field into the running value themselves.
    int hash = CollectionUtils4.stringHash(this.primaryId);
    hash = HashUtils3.combineString(this.secondaryId, hash);
    hash = CollectionUtils4.collectionHash(this.recipientIds, hash);
    hash = CollectionUtils4.collectionHash(this.mediaAttachments, hash);
    // Object and string fields follow (hash + fieldHash) * 31; for example, a running hash of 1
    // and a field hash of 2 give 93. The int arithmetic wraps silently on overflow, which is
    // acceptable for a hash.
    hash = (hash + HashUtils3.hashOf(this.musicTrack)) * 31;
    hash = (hash + HashUtils3.hashOf(this.transcriptSource)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.captionText)) * 31;
    hash = (hash + HashUtils3.hashOf(this.stickerModel)) * 31;
    hash = (hash + HashUtils3.hashOf(this.cardSource)) * 31;
    hash = CollectionUtils4.collectionHash(this.extras, hash);
    hash = (hash + HashUtils3.hashOf(this.actionSource)) * 31;
    hash = (hash + HashUtils3.hashOf(this.countdown)) * 31;
    hash = CollectionUtils4.collectionHash(this.reactions, hash);
    hash = (hash + HashUtils3.hashOfString(this.ownerName)) * 31;
    hash = (hash + HashUtils3.hashOf(this.textStyle)) * 31;
    hash = (hash + HashUtils3.hashOf(this.themeModel)) * 31;
    hash = (hash + HashUtils3.hashOf(this.episodePreview)) * 31;
    hash = (hash + HashUtils3.hashOf(this.showPreview)) * 31;
    hash = (hash + HashUtils3.hashOf(this.transcriptPreview)) * 31;
    hash = (hash + HashUtils3.hashOf(this.hostProfile)) * 31;
    hash = (hash + HashUtils3.hashOf(this.guestInfo)) * 31;
    // Booleans go through HashUtils3.combineBoolean, which receives the running hash and returns
    // the new value.
    hash = HashUtils3.combineBoolean(this.isPinned, hash);
    hash = CollectionUtils4.collectionHash(this.origin, hash);
    hash = (hash + HashUtils3.hashOf(this.gifShare)) * 31;
    hash = (hash + HashUtils3.hashOf(this.textWithEntities)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.subtitle)) * 31;
    hash = (hash + HashUtils3.hashOf(this.replySource)) * 31;
    hash = (hash + HashUtils3.hashOf(this.venue)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.headline)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.footer)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.label)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.detail)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.note)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.tag)) * 31;
    hash = (hash + HashUtils3.hashOf(this.isVerified)) * 31;
    hash = HashUtils3.combineBoolean(this.flagOne, hash);
    hash = HashUtils3.combineBoolean(this.flagTwo, hash);
    hash = (hash + HashUtils3.hashOf(this.sourceKind)) * 31;
    hash = HashUtils3.combineBoolean(this.flagThree, hash);
    hash = HashUtils3.combineBoolean(this.flagFour, hash);
    Integer count = this.count;
    // A null count adds 0 before the multiply by 31; a non-null count contributes
    // ContentTypeNamesKt.toEnumKey(count) instead of its own value.
    hash = (hash + (count == null ? 0 : ContentTypeNamesKt.toEnumKey(count))) * 31;
    hash = (hash + HashUtils3.hashOf(this.extraIds)) * 31;
    hash = HashUtils3.combineBoolean(this.flagFive, hash);
    hash = HashUtils3.combineBoolean(this.flagSix, hash);
    hash = HashUtils3.combineBoolean(this.flagSeven, hash);
    hash = HashUtils3.combineBoolean(this.flagEight, hash);
    hash = (hash + HashUtils3.hashOf(this.snippet)) * 31;
    hash = (hash + HashUtils3.hashOf(this.adModel)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.itemTitle)) * 31;
    hash = (hash + HashUtils3.hashOf(this.basketballUpload)) * 31;
    hash = (hash + HashUtils3.hashOf(this.basketballCard)) * 31;
    hash = (hash + HashUtils3.hashOf(this.gameScoreUpload)) * 31;
    hash = (hash + HashUtils3.hashOf(this.reactionModel)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.itemSubtitle)) * 31;
    hash = (hash + HashUtils3.hashOf(this.pollModel)) * 31;
    hash = (hash + HashUtils3.hashOf(this.communityPromptUpload)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.linkLabel)) * 31;
    hash = (hash + HashUtils3.hashOf(this.communityTemplate)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.linkUrl)) * 31;
    hash = (hash + HashUtils3.hashOf(this.attachmentKind)) * 31;
    hash = (hash + HashUtils3.hashOf(this.upcomingCommunity)) * 31;
    hash = (hash + HashUtils3.hashOf(this.linkCardAttachment)) * 31;
    hash = (hash + HashUtils3.hashOf(this.foundingMember)) * 31;
    hash = (hash + HashUtils3.hashOf(this.communityChampion)) * 31;
    hash = (hash + HashUtils3.hashOf(this.linkCard)) * 31;
    hash = (hash + HashUtils3.hashOf(this.insightsShare)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.shareTitle)) * 31;
    hash = (hash + HashUtils3.hashOf(this.bestOfThreads)) * 31;
    hash = (hash + HashUtils3.hashOf(this.shareOptions)) * 31;
    hash = HashUtils3.combineBoolean(this.flagNine, hash);
    hash = HashUtils3.combineBoolean(this.flagTen, hash);
    hash = (hash + HashUtils3.hashOfString(this.groupName)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.groupLabel)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.groupTag)) * 31;
    hash = (hash + HashUtils3.hashOf(this.groupIds)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.sectionTitle)) * 31;
    hash = (hash + HashUtils3.hashOf(this.stitched)) * 31;
    hash = (hash + HashUtils3.hashOf(this.glimmer)) * 31;
    hash = (hash + HashUtils3.hashOfString(this.bodyText)) * 31;
    hash = (hash + HashUtils3.hashOf(this.profileUpdate)) * 31;
    hash = (hash + HashUtils3.hashOf(this.customLike)) * 31;
    hash = (hash + HashUtils3.hashOf(this.shareFlag)) * 31;
    // The last field, buddyProof, is added to the result of combineBoolean without the * 31 step
    // that the other fields get.
    return HashUtils3.combineBoolean(this.flagEleven, hash) + HashUtils3.hashOfNullable(this.buddyProof);
  }
}
