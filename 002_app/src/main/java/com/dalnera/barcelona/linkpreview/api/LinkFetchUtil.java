/*
 * Builds link preview models from urls by fetching them through GizmoFetcher, with each suspending
 * method written as an explicit continuation state machine. In state 0 a method saves its inputs
 * on the continuation, starts the fetch and returns the suspension marker if the fetch suspends.
 * In state 1 it restores those inputs and reads the fetch outcome from the continuation's result.
 * A single url can yield just the glimmer model or a full LinkPreview. A list of urls reuses
 * matching cached previews and hands the rest to a LinkFetchRequest run in a coroutine scope.
 */
package com.dalnera.barcelona.linkpreview.api;

import X.AttachmentMetadata;
import X.CaptionContinuation;
import X.CaptionFailure;
import X.CollectionCommon;
import X.CollectionFactory;
import X.CollectionHelpers;
import X.CollectionUtils2;
import X.CoroutineHelper;
import X.CoroutineUtils3;
import X.DataSource;
import X.ErrorFactory;
import X.GizmoFetcher;
import X.GlimmerAttachmentFactory;
import X.GraphQLMediaFetcher;
import X.GraphQLNode;
import X.GroupInviteLink;
import X.IndexOverflowHandler;
import X.InviteLinkPreview;
import X.InviteLinkPreviewFactory;
import X.ItasDataWrapper;
import X.ItasInfo;
import X.LinkAttachment;
import X.LinkFetchRequest;
import X.LinkPreview;
import X.LinkPreviewType;
import X.Preconditions;
import X.PreviewExtra;
import X.PreviewOwner;
import X.PreviewSource;
import X.PreviewSurface;
import X.PromoteContinuation;
import X.ResolveContinuation;
import X.Result;
import X.ResultUnwrapper;
import X.ShareInfo;
import X.ShareInfoData;
import X.ShareInfoFactory;
import X.Success;
import X._02bn;
import X._02ed;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.LinkPreviewAttachmentIntf;
import com.dalnera.api.schemas.LinkPreviewTemporalEventInfo;
import com.dalnera.api.schemas.TextAppFollowedInterestFeed;
import com.dalnera.api.schemas.XDTTextAppGroupInviteLinkInfo;
import com.dalnera.api.schemas.XDTTextAppInviteLinkThreadPreviewInfo;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.feed.media.TextAppSearchDiscussionTopic;
import com.dalnera.user.model.TextAppTagDict;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class LinkFetchUtil {
  public static final LinkFetchUtil INSTANCE = new LinkFetchUtil(0);

  public LinkFetchUtil() {
  }

  /**
   * Returns the glimmer model, null for a CaptionFailure or for a success without a gizmo, or the
   * suspension marker. There is no try/catch, so exceptions thrown here reach the caller instead
   * of being logged.
   */
  public final Object fetchGizmoData(UserSession userSession, String url, _02bn continuation) {
    PromoteContinuation promoteContinuation;
    // Reuse the continuation when resuming, otherwise start a new state machine.
    if (continuation instanceof PromoteContinuation
        && ((PromoteContinuation) continuation).typeTag == 31
        && (((PromoteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      promoteContinuation = (PromoteContinuation) continuation;
      promoteContinuation.label -= Integer.MIN_VALUE;
    } else {
      promoteContinuation = new PromoteContinuation(this, continuation, 31);
    }
    Object outcome = promoteContinuation.result;

    Object suspended = _02ed.COROUTINE_SUSPENDED;
    int state = promoteContinuation.label;

    if (state != 0) {
      if (state != 1) {
        throw CollectionHelpers.illegalResumeState();
      }
      // Recovers the url that was stored on the continuation before the fetch suspended.
      url = CollectionCommon.restoreString(promoteContinuation.input, outcome);
    } else {
      ResultUnwrapper.throwOnFailure(outcome);
      GizmoFetcher gizmoFetcher = GizmoFetcher.INSTANCE;
      promoteContinuation.input = url;
      promoteContinuation.label = 1;
      outcome = gizmoFetcher.fetchGizmo(userSession, url, promoteContinuation);
      if (outcome == suspended) {
        return suspended;
      }
    }

    Result result = (Result) outcome;
    if (result instanceof Success) {
      GraphQLMediaFetcher gizmoTree = ((PreviewSource) ((Success) result).value).getGizmo();

      if (gizmoTree != null) {
        GraphQLData gizmoData = gizmoTree.toGraphQLData(-828439389, "itas-android");

        return GlimmerAttachmentFactory.create(new ItasDataWrapper(gizmoData), url);
      }
    }
    else if (!(result instanceof CaptionFailure)) {
      throw CollectionHelpers.noWhenBranchMatched();
    }

    return null;
  }

  /**
   * Fetches one url and passes a LinkPreview, together with the callback, to
   * CollectionFactory.applyCallback, whose return value is the result. A Success gives a filled
   * preview; a CaptionFailure gives a placeholder holding only the url, with type
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Returns the suspension marker if the fetch suspends.
   */
  public final Object fetchLinkPreview(UserSession userSession, String url,
      _02bn continuation,
      Function1 function) {
    Function1 callback = function;
    String link = url;
    CaptionContinuation captionContinuation;
    // Tag 17 identifies this method's continuations; the sign bit of label marks a resume and is
    // cleared before use.
    if (continuation instanceof CaptionContinuation
        && ((CaptionContinuation) continuation).typeTag == 17
        && (((CaptionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      captionContinuation = (CaptionContinuation) continuation;
      captionContinuation.label -= Integer.MIN_VALUE;
    }
    else {
      captionContinuation = new CaptionContinuation(this, continuation, 17, 42);
    }
    Object outcome = captionContinuation.result;
    Object suspended = _02ed.COROUTINE_SUSPENDED;
    int state = captionContinuation.label;
    LinkPreviewType unset;
    LinkPreview linkPreview;
    if (state != 0) {
      if (state != 1) {
        throw CollectionHelpers.illegalResumeState();
      }
      callback = (Function1) captionContinuation.function;
      link = CollectionCommon.restoreString(captionContinuation.input, outcome);
    }
    else {
      ResultUnwrapper.throwOnFailure(outcome);
      GizmoFetcher gizmoFetcher = GizmoFetcher.INSTANCE;
      captionContinuation.input = url;
      // The callback is saved along with the url because both are needed after a resume.
      captionContinuation.function = function;
      captionContinuation.label = 1;
      outcome = gizmoFetcher.fetchGizmo(userSession, url, captionContinuation);
      if (outcome == suspended) {
        return suspended;
      }
    }
    Result result = (Result) outcome;
    if (result instanceof Success) {
      PreviewSource previewSource = (PreviewSource) ((Success) result).value;
      LinkPreviewType previewType = previewSource.getPreviewType();
      PreviewOwner owner = previewSource.getOwner();
      DataSource media = previewSource.getMedia();
      LinkPreviewType mediaType = previewSource.getPreviewType();
      GroupInviteLink groupInviteLink = null;
      DataSource quotedMedia = null;
      // The source's media becomes quotedMedia only for a QUOTE preview and igMedia only for an
      // IG_MEDIA preview. For any other type both stay null, while alternateMedia is always taken
      // as is.
      if (mediaType == LinkPreviewType.QUOTE) {
        quotedMedia = media;
      }
      DataSource igMedia = previewSource.getMedia();
      if (previewSource.getPreviewType() != LinkPreviewType.IG_MEDIA) {
        igMedia = null;
      }
      DataSource alternateMedia = previewSource.getAlternateMedia();
      TextAppSearchDiscussionTopic discussionTopic = previewSource.getDiscussionTopic();
      LinkPreviewType topicType = previewSource.getPreviewType();
      // The discussion topic and the tag are kept only for DISCUSSION_TOPIC and TAG_COMMUNITY
      // previews. For example, an INTEREST_FEED preview drops both and keeps only its interest
      // feed.
      if (topicType != LinkPreviewType.DISCUSSION_TOPIC && previewSource.getPreviewType() != LinkPreviewType.TAG_COMMUNITY) {
        discussionTopic = null;
      }
      TextAppTagDict tag = previewSource.getTag();
      TextAppTagDict previewTag;
      if (previewSource.getPreviewType() != LinkPreviewType.DISCUSSION_TOPIC) {
        LinkPreviewType tagType = previewSource.getPreviewType();
        previewTag = null;
        if (tagType == LinkPreviewType.TAG_COMMUNITY) {
          previewTag = tag;
        }
      } else {
        previewTag = tag;
      }
      String text = previewSource.getText();
      TextAppFollowedInterestFeed interestFeed = previewSource.getInterestFeed();
      if (previewSource.getPreviewType() != LinkPreviewType.INTEREST_FEED) {
        interestFeed = null;
      }
      PreviewSurface surface = previewSource.getSurface();
      GlimmerAttachmentModel glimmerAttachmentModel = null;
      PreviewExtra extra = previewSource.getExtra();
      XDTTextAppGroupInviteLinkInfo groupInviteLinkInfo = previewSource.getGroupInviteLinkInfo();
      // A group invite link is built only when the id, the url and the group name are all present;
      // if any of them is null, the preview carries no group invite link.
      if (groupInviteLinkInfo != null) {
        GraphQLNode inviteNode = CoroutineHelper.toGraphQLNode(groupInviteLinkInfo, "itas-android", -104105654);
        String linkId = inviteNode.getString(1282307147);
        if (linkId != null) {
          String linkUrl = inviteNode.getString(993642995);
          if (linkUrl != null) {
            String groupName = inviteNode.getString(986077400);
            if (groupName != null) {
              groupInviteLink = new GroupInviteLink(linkId, linkUrl, groupName);
            }
          }
        }
      }
      XDTTextAppInviteLinkThreadPreviewInfo threadPreviewInfo = previewSource.getInviteLinkThreadPreviewInfo();
      InviteLinkPreview inviteLinkPreview = null;
      // The invite preview gets the attachment's display title when an attachment exists, and null
      // otherwise.
      if (threadPreviewInfo != null) {
        LinkPreviewAttachmentIntf inviteAttachment = previewSource.getAttachment();
        inviteLinkPreview = InviteLinkPreviewFactory.create(threadPreviewInfo, inviteAttachment != null ? inviteAttachment.getDisplayTitle() : null);
      }
      LinkPreviewAttachmentIntf attachment = previewSource.getAttachment();
      LinkAttachment linkAttachment = null;
      if (attachment != null) {
        String domain = attachment.getDomain();
        ImageUrl imageUrl = attachment.getImageUrl();
        ImageUrl faviconUrl = attachment.getFaviconUrl();
        String title = attachment.getTitle();
        String description = attachment.getDescription();
        String displayTitle = attachment.getDisplayTitle();
        String siteName = attachment.getSiteName();
        Boolean largeImage = attachment.isLargeImage();
        String sourceName = attachment.getSourceName();
        AttachmentMetadata metadata = attachment.getMetadata();
        // Metadata is stored as its string form, or as null when it is absent.
        String attachmentMetadata = metadata != null ? metadata.toString() : null;
        GraphQLMediaFetcher shareTree = attachment.getShareTree();
        ShareInfo shareInfo = null;
        if (shareTree != null) {
          GraphQLData shareData = shareTree.toGraphQLData(1852185362, "itas-android");
          // Once a share tree exists, its data must be non-null; otherwise this check fails.
          Preconditions.checkDataNotNull(shareData);
          ItasInfo itasInfo = CollectionHelpers.createItasInfo("itas-android", 1852185362);

          shareInfo = ShareInfoFactory.create(new ShareInfoData(itasInfo, shareData));
        }
        // The attachment's url argument is the requested link, not a value read from the
        // attachment.
        linkAttachment = new LinkAttachment(shareInfo, imageUrl, faviconUrl, largeImage, domain, title, description, link, displayTitle, siteName, sourceName, attachmentMetadata);
      }
      LinkPreviewAttachmentIntf eventAttachment = previewSource.getAttachment();
      LinkPreviewTemporalEventInfo temporalEventInfo = eventAttachment != null ? eventAttachment.getTemporalEventInfo() : null;
      GraphQLMediaFetcher gizmoTree = previewSource.getGizmo();
      if (gizmoTree != null) {
        GraphQLData gizmoData = gizmoTree.toGraphQLData(-828439389, "itas-android");
        glimmerAttachmentModel = GlimmerAttachmentFactory.create(new ItasDataWrapper(gizmoData), link);
      }
      // The preview type and the owner come straight from the source, and the last argument is
      // false here just as in the placeholder branch.
      linkPreview = new LinkPreview(owner, previewType, temporalEventInfo, surface, interestFeed, glimmerAttachmentModel, groupInviteLink, linkAttachment, inviteLinkPreview, quotedMedia, igMedia, alternateMedia, discussionTopic, extra, previewTag, link, text, false);
    }
    else if (!(result instanceof CaptionFailure)) {
      throw CollectionHelpers.noWhenBranchMatched();
    }
    else {
      // A CaptionFailure still produces a preview object holding the url, not null; its owner is
      // null.
      unset = LinkPreviewType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
      linkPreview = new LinkPreview(null, unset, null, null, null, null, null, null, null, null, null, null, null, null, null, link, null, false);
    }
    return CollectionFactory.applyCallback(linkPreview, callback);
  }

  /**
   * Returns the previews in the order of the urls, through the callback helper; a url is included
   * only if it has a map entry after the request runs. Example: urls [a, b] with cached [A], where
   * A.url is a and A.owner is set, give map {a: A} and missingUrls {b}; if the request adds no
   * entry for b, the result is [A].
   */
  public final Object fetchLinkPreviews(UserSession userSession, List list,
      List cachedPreviews,
      _02bn continuation,
      Function1 function) {
    List urls = list;
    Function1 callback = function;
    ResolveContinuation resolveContinuation;
    if (continuation instanceof ResolveContinuation
        && ((ResolveContinuation) continuation).typeTag == 4
        && (((ResolveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      resolveContinuation = (ResolveContinuation) continuation;
      resolveContinuation.label -= Integer.MIN_VALUE;
    }
    else {
      resolveContinuation = new ResolveContinuation(this, continuation, 4);
    }
    Object outcome = resolveContinuation.result;
    Object suspended = _02ed.COROUTINE_SUSPENDED;
    AbstractMap map;
    int state = resolveContinuation.label;
    if (state != 0) {
      if (state != 1) {
        throw CollectionHelpers.illegalResumeState();
      }
      map = (AbstractMap) resolveContinuation.map;
      callback = (Function1) resolveContinuation.function;
      urls = CollectionFactory.restoreList(resolveContinuation.list, outcome);
    }
    else {
      ResultUnwrapper.throwOnFailure(outcome);
      // A url listed more than once and missing from the cache becomes a single entry in this set,
      // while the output loop below still emits a preview for each occurrence.
      ConcurrentHashMap.KeySetView missingUrls = CollectionUtils2.newKeySet();
      map = CollectionCommon.newMap();
      int index = 0;
      // Reuse a cached preview at the same position when it matches the url and has an owner.
      for (Object requestedUrl : list) {
        int nextIndex = index + 1;
        // The index turns negative only after int overflow, which is reported as an error.
        if (index < 0) {
          IndexOverflowHandler.throwIndexOverflow();
          throw ErrorFactory.createAndThrow();
        }
        // The cache is matched by position, so a matching preview at another index is not reused.
        // Previews with a null owner, such as the CaptionFailure placeholders, are fetched again.
        if (cachedPreviews.size() > index && ((LinkPreview) cachedPreviews.get(index)).url.equals(requestedUrl) && ((LinkPreview) cachedPreviews.get(index)).owner != null) {
          map.put(requestedUrl, cachedPreviews.get(index));
        }
        else {
          missingUrls.add(requestedUrl);
        }
        index = nextIndex;
      }
      // The request receives the map, and the map is read after the scope finishes, so any entries
      // the request stores there reach the output.
      LinkFetchRequest linkFetchRequest = new LinkFetchRequest(map, userSession, missingUrls, null, 3);
      resolveContinuation.list = list;
      resolveContinuation.function = function;
      resolveContinuation.map = map;
      resolveContinuation.label = 1;
      // If the scope suspends, the list, callback and map saved above let state 1 continue from
      // here.
      if (CoroutineUtils3.coroutineScope(resolveContinuation, linkFetchRequest) == suspended) {
        return suspended;
      }
    }
    AbstractCollection previews = CollectionHelpers.newArrayList();
    // Iterating over the urls rather than the map keeps the input order, and a url given twice
    // yields its preview twice.
    for (Object requestedUrl : urls) {
      Object preview = map.get(requestedUrl);
      if (preview != null) {
        previews.add(preview);
      }
    }
    return CollectionFactory.applyCallback(previews, callback);
  }

  public LinkFetchUtil(int i) {
  }
}
