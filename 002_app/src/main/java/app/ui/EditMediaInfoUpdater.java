/*
 * Applies the outcome of a media-edit request to the editing fragment and to locally cached media.
 * The constructor receives what the edit changed: tagged and removed ids, a people-tag list, link
 * info, an audio id and several clear flags. All of these except holder are final. onShown and
 * onHidden switch the fragment's loading state on and off around the request. onError logs a
 * server failure when an event is open, shows a toast and reports the failure to the fragment.
 * onResult runs the success path in a fixed order: rewrite product tags, clear removed carousel
 * children, clear people tags and links, save, update location, partnership and metadata, post the
 * follow-up runnable, then log audio.
 */
package app.ui;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.ClipsShoppingCTABarIntf;
import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.api.schemas.ProductBottomSheetCTA;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.shopping.ProductTagDictIntf;
import com.dalnera.model.shopping.clips.ClipsShoppingInfo;
import com.dalnera.model.shopping.clips.ClipsShoppingInfoIntf;
import com.dalnera.model.venue.Venue;
import com.dalnera.music.common.model.AudioType;
import com.dalnera.pendingmedia.model.MVLinkInfo;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.user.model.ProductCollection;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class EditMediaInfoUpdater extends BaseCallback {
    public final EditMediaInfoFragment fragment;
    public final String audioId;
    public final boolean addingAudio;
    /**
     * A null list leaves people tags alone; only an empty list makes onResult clear them on both
     * the returned and the original media.
     */
    public final List tagList;
    /**
     * onResult checks only whether this set is empty; a non-empty set triggers the product-tag
     * rewrite on the returned and original media.
     */
    public final java.util.Set taggedIds;
    /**
     * Holds primary keys of carousel children; onResult compares each child's id, after
     * MediaIds.toPk, against this set.
     */
    public final java.util.Set removedIds;
    /**
     * Forces the carousel pass in onResult even when removedIds is empty, and also clears branded
     * content tags on the cached parent media.
     */
    public final boolean clearAll;
    public final boolean flagA;
    public final boolean flagB;
    public final MVLinkInfo linkInfo;
    public final boolean clearLinks;
    public final boolean clearDetails;
    /**
     * The constructor does not set this; when it is non-null, onResult first posts a
     * HolderCleanupRunnable for it on the shared main handler.
     */
    public HandlerHolder holder;

    public EditMediaInfoUpdater(MVLinkInfo linkInfo, EditMediaInfoFragment fragment,
            String audioId, List tagList, java.util.Set taggedIds,
            java.util.Set removedIds, boolean flagA, boolean flagB, boolean addingAudio,
            boolean clearLinks, boolean clearDetails, boolean clearAll) {
        this.fragment = fragment;
        // Both id sets go through the precondition checks before any field is assigned; onResult
        // calls isEmpty on each without a null check of its own.
        Preconditions.checkNotNull(taggedIds);
        Preconditions.requireNotNull(removedIds);
        this.flagB = flagB;
        this.flagA = flagA;
        this.audioId = audioId;
        this.tagList = tagList;
        this.addingAudio = addingAudio;
        this.linkInfo = linkInfo;
        this.clearLinks = clearLinks;
        this.clearDetails = clearDetails;
        this.taggedIds = taggedIds;
        this.removedIds = removedIds;
        this.clearAll = clearAll;
    }

    @Override
    public final void onError(ApiResponse apiResponse) {
        // Every begin call returns a token, and the matching end call is made with that token at
        // the end of the method.
        int traceToken = TraceTokens.begin(-856332557);
        Preconditions.checkNotNullParameter(apiResponse, 0);
        EditMediaInfoFragment editMediaInfoFragment = this.fragment;
        // A failure is logged only when event tagging is enabled and the logger holds a current
        // event that has not finished; the override source is used when set, otherwise the default
        // source.
        if (editMediaInfoFragment.eventTagState.enabled) {
            EventLogger eventLogger = editMediaInfoFragment.eventTagController.eventLogger;
            if (eventLogger.currentEvent != null && !eventLogger.finished) {
                EventSource source = eventLogger.overrideSource;
                EventLogger.logEvent(EventAction.ERROR, EventRowType.EVENT, source == null ? eventLogger.defaultSource : source, FailureReason.SERVER_FAILURE, eventLogger, null);
            }
        }
        FragmentActivity activity = editMediaInfoFragment.getActivity();
        ChecklistItem checklistItem = (ChecklistItem) apiResponse.getBody();
        // The server's own message is used only for the two sponsor and brand tagging error codes;
        // any other code, or a missing body, yields null here.
        String message = ((null == checklistItem || (!"SPONSOR_CAN_NOT_BE_TAGGED".equals(checklistItem.getErrorCode()) && !"CREATOR_CAN_NOT_TAG_BRAND_ONCE_POST_BEEN_PROMOTED".equals(checklistItem.getErrorCode()))) ? null : checklistItem.getErrorMessage());
        // A null or empty message falls back to the string resource, e.g. a
        // SPONSOR_CAN_NOT_BE_TAGGED body with an empty message still shows the generic text.
        if (null == message || message.length() == 0) {
            message = ViewUtils.requireContext(editMediaInfoFragment).getString(2131960966);
        }
        ToastHelper.show(activity, message, "edit_error", 0, false);
        // The fragment is told the edit failed only after the toast has been shown.
        EditMediaInfoFragment.onEditFailed(editMediaInfoFragment);
        TraceTokens.end(1247807534, traceToken);
    }

    @Override
    public final void onHidden() {
        int traceToken = TraceTokens.begin(-1439482667);
        // Reverses onShown and takes the fragment out of its loading state.
        EditMediaInfoFragment.setLoading(this.fragment, false);
        TraceTokens.end(1900615794, traceToken);
    }

    @Override
    public final void onShown() {
        int traceToken = TraceTokens.begin(-4514553);
        // Puts the fragment into its loading state while the request is shown; onHidden clears it
        // again.
        EditMediaInfoFragment.setLoading(this.fragment, true);
        TraceTokens.end(200235871, traceToken);
    }

    @Override
    public final void onResult(Object obj) {
        // Two nested trace sections are opened here and closed in reverse order at the end of the
        // method.
        int traceToken = TraceTokens.begin(352719995);
        MediaResult mediaResult = (MediaResult) obj;
        int innerTraceToken = TraceTokens.begin(-2099755419);
        Preconditions.checkNotNullParameter(mediaResult, 0);
        HandlerHolder handlerHolder = this.holder;
        if (handlerHolder != null) {
            // The holder's cleanup is posted to the main handler's queue rather than run inline.
            HandlerHolder.mainHandler.post(new HolderCleanupRunnable(handlerHolder));
        }
        boolean noTaggedIds = this.taggedIds.isEmpty();
        boolean clearPeopleTags = false;
        LocationDictIntf location = null;
        // The product-tag pass runs only when the edit tagged something.
        if (!noTaggedIds) {
            Media resultMedia = mediaResult.media;
            // mediaResult.media is required here; every later read of it in this method goes
            // through the same uninitialized-property throw.
            if (resultMedia == null) {
                Preconditions.throwUninitialized("media");
                throw ExceptionFactory.createAndThrow();
            }
            // Both the returned media and the fragment's original copy are candidates. Each one
            // that passes the predicate and the fragment's mediaFilter goes through the mapper
            // before its tags are rewritten.
            Media[] medias = new Media[2];
            medias[0] = resultMedia;
            EditMediaInfoFragment editMediaInfoFragment = this.fragment;
            medias[1] = editMediaInfoFragment.originalMedia;
            FilteredResults allMedia = SequenceUtils.fromIterable(new ArrayIterableSource(medias));
            ItemStream presentMedia = SequenceUtils.filterWith(new MediaPredicate(52), allMedia);
            ItemStream selectedMedia = SequenceUtils.filterIn(editMediaInfoFragment.mediaFilter, presentMedia);
            FilteredResults mappedMedia = SequenceUtils.mapWith(new MediaMapper(this, 51), selectedMedia);
            SequenceIterator mediaIterator = new SequenceIterator(mappedMedia);
            while (mediaIterator.hasNext()) {
                Media media = (Media) mediaIterator.next();
                ProductTagsContainer container = media.metadata.productTagsContainer;
                ProductTagsData tagsData;
                if (container != null) {
                    // The container is wrapped as typed GraphQL data so that
                    // shouldUpdateProductTags can decide; without a container that check receives
                    // null.
                    GraphQLData data = container.toGraphQLData(505758219, "itas-android");
                    GraphQLTypeInfo typeInfo = CommonUtils.typeInfoFor(data, "itas-android", 505758219);
                    tagsData = new ProductTagsData(typeInfo, data);
                } else {
                    tagsData = null;
                }
                if (EditMediaInfoFragment.shouldUpdateProductTags(tagsData)) {
                    ProductTags productTags;
                    if (container != null) {
                        ProductTagsBuilder builder = container.getTagsBuilder();
                        List tags = container.getProductTags();
                        ArrayList keptTags;
                        if (tags != null) {
                            keptTags = CommonUtils.newArrayList();
                            // Keep only the tags that are not flagged as removed
                            for (Object tag : tags) {
                                // A tag is dropped only when its removed value equals true, so a
                                // null or false flag keeps it. For example, tags [A removed=true,
                                // B removed=null] leave [B].
                                if (!CommonUtils.equalsValue(((ProductTagDictIntf) tag).getRemoved(), true)) {
                                    keptTags.add(tag);
                                }
                            }
                        } else {
                            keptTags = null;
                        }
                        // The filtered list replaces the builder's tags, and the builder's CTA is
                        // copied into the new ProductTags, so only the items change.
                        builder.tags = keptTags;
                        ProductBottomSheetCTA productBottomSheetCTA = builder.cta;
                        productTags = new ProductTags("XDTFeedItemProductTagsContainerDict");
                        productTags.items = keptTags;
                        productTags.cta = productBottomSheetCTA;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        // With no container, the media's product tags end up set to null when the
                        // update check passes.
                        productTags = null;
                    }
                    media.setProductTags(productTags);
                }
            }
        }
        java.util.Set set = this.removedIds;
        // The carousel pass runs when ids were removed or clearAll is set.
        if (!set.isEmpty() || this.clearAll) {
            EditMediaInfoFragment editMediaInfoFragment = this.fragment;
            UserSession session = editMediaInfoFragment.getSession();
            String mediaId = editMediaInfoFragment.mediaId;
            boolean clearBrandedTags = this.clearAll;
            Preconditions.checkNotNullParameter(session, 0);
            // This block works on the cached parent found by the fragment's mediaId, not on the
            // returned media. With no cached parent, nothing here runs: no child clearing, no
            // branded-tag clearing and no save.
            Media parentMedia = CommonUtils.findMedia(session, mediaId);
            if (parentMedia != null) {
                DoubleArraySource childFilter = new DoubleArraySource(parentMedia, 2);
                List children = parentMedia.metadata.carouselMedia;
                // A missing carousel list is treated as empty, and the children are filtered
                // against the parent before their ids are matched.
                Iterator iterator = SequenceUtils.filterList(childFilter, ListUtils.wrap(children == null ? EmptyItems.INSTANCE : children)).iterator();
                while (iterator.hasNext()) {
                    Media childMedia = IteratorUtils.nextMedia(iterator);
                    ItemMetadata itemMetadata = childMedia.metadata;
                    // Children are matched by primary key, so removedIds has to hold pks rather
                    // than full media ids for a child to match.
                    if (set.contains(MediaIds.toPk(itemMetadata.id))) {
                        childMedia.setProductTags(null);
                        ClipsInfoSource clipsInfoSource = itemMetadata.clipsMetadata;
                        if (clipsInfoSource != null) {
                            ClipsShoppingInfoIntf shoppingInfo = clipsInfoSource.getShoppingInfo();
                            if (shoppingInfo != null) {
                                // Only the shopping item list is emptied; the CTA bar, collection,
                                // linked account and CTA are copied into the new
                                // ClipsShoppingInfo.
                                ClipsInfoBuilder clipsBuilder = clipsInfoSource.toClipsBuilder();
                                ShoppingInfoBuilder shoppingBuilder = shoppingInfo.toShoppingBuilder();
                                EmptyItems noItems = EmptyItems.INSTANCE;
                                shoppingBuilder.items = noItems;
                                ClipsShoppingCTABarIntf clipsShoppingCTABarIntf = shoppingBuilder.ctaBar;
                                ProductCollection productCollection = shoppingBuilder.collection;
                                LinkedAccount linkedAccount = shoppingBuilder.linkedAccount;
                                ProductBottomSheetCTA productBottomSheetCTA = shoppingBuilder.cta;
                                ClipsShoppingInfo clipsShoppingInfo = new ClipsShoppingInfo(clipsShoppingCTABarIntf, productBottomSheetCTA, productCollection, linkedAccount, noItems);
                                ClipsShoppingInfoIntf currentShoppingInfo = clipsBuilder.shoppingInfo;
                                // When the clips builder already holds shopping info, the emptied
                                // info is merged into it instead of replacing it outright.
                                if (currentShoppingInfo != null) {
                                    clipsShoppingInfo = ShoppingInfoMerger.merge(currentShoppingInfo, clipsShoppingInfo);
                                }
                                clipsBuilder.shoppingInfo = clipsShoppingInfo;
                                childMedia.setClipsMetadata(clipsBuilder.build());
                            }
                        }
                    }
                }
                if (clearBrandedTags) {
                    parentMedia.setBrandedContentTags(null);
                }
                // The parent is saved once, after all matching children and any branded-tag
                // clearing are done.
                parentMedia.save(session);
            }
        }
        MVLinkInfo mVLinkInfo2 = this.linkInfo;
        boolean z;
        // z becomes true only for link info whose url has text as judged by StringUtils.hasText.
        // pendingLinkInfo is cleared whenever link info was passed, so link info with an empty url
        // clears the pending value but leaves links on the media.
        if (mVLinkInfo2 == null || mVLinkInfo2.url == null || !StringUtils.hasText(mVLinkInfo2.url)) {
            z = false;
            if (mVLinkInfo2 != null) {
                this.fragment.pendingLinkInfo = null;
            }
        } else {
            this.fragment.pendingLinkInfo = null;
            z = true;
        }
        List list2 = this.tagList;
        // clearPeopleTags stays false for a null list and becomes true only for an empty one.
        if (list2 != null) {
            clearPeopleTags = list2.isEmpty();
        }
        EditMediaInfoFragment editMediaInfoFragment = this.fragment;
        UserSession session = editMediaInfoFragment.getSession();
        Media media = mediaResult.media;
        if (media == null) {
            Preconditions.throwUninitialized("media");
            throw ExceptionFactory.createAndThrow();
        }
        Media originalMedia = editMediaInfoFragment.originalMedia;
        Preconditions.checkNotNullParameter(session, 0);
        // Both copies are cleared and their has-people-tags flag set to false, but only the
        // returned media is saved below.
        if (clearPeopleTags) {
            media.setPeopleTags(null);
            if (originalMedia != null) {
                originalMedia.setPeopleTags(null);
            }
            Boolean hasPeopleTags = false;
            media.setHasPeopleTags(hasPeopleTags);
            if (originalMedia != null) {
                originalMedia.setHasPeopleTags(hasPeopleTags);
            }
        }
        // Music video link and link info are removed from both copies only when a link with a url
        // was supplied.
        if (z) {
            media.setMusicVideoLink(null);
            media.setLinkInfo(null);
            if (originalMedia != null) {
                originalMedia.setMusicVideoLink(null);
                originalMedia.setLinkInfo(null);
            }
        }
        media.save(session);
        // Links and details are cleared on the cached media found by mediaId. Each block looks
        // that media up again and skips when the id or the cached media is missing.
        if (this.clearLinks) {
            UserSession linksSession = editMediaInfoFragment.getSession();
            String linksMediaId = editMediaInfoFragment.mediaId;
            Preconditions.checkNotNullParameter(linksSession, 0);
            if (linksMediaId != null) {
                Media storedMedia = CommonUtils.findMedia(linksSession, linksMediaId);
                if (storedMedia != null) {
                    storedMedia.setLinks(null);
                    storedMedia.save(linksSession);
                }
            }
        }
        if (this.clearDetails) {
            UserSession detailsSession = editMediaInfoFragment.getSession();
            String detailsMediaId = editMediaInfoFragment.mediaId;
            Preconditions.checkNotNullParameter(detailsSession, 0);
            if (detailsMediaId != null) {
                Media storedMedia = CommonUtils.findMedia(detailsSession, detailsMediaId);
                // The media is saved only when it had details, so nothing is written when there is
                // nothing to clear.
                if (storedMedia != null && storedMedia.metadata.details != null) {
                    storedMedia.setDetails(null);
                    storedMedia.save(detailsSession);
                }
            }
        }
        // Behind the feature check, the cached media's location is overwritten. It gets the
        // venue's location when a venue is set and location was not cleared, and null otherwise.
        if (CommonUtils.isFeatureEnabled(UserSessionProvider.from(editMediaInfoFragment, false), 36325716698747376L)) {
            Media storedMedia = MediaStore.getInstance(editMediaInfoFragment.getSession()).getMedia(editMediaInfoFragment.mediaId);
            if (storedMedia != null) {
                if (!editMediaInfoFragment.locationCleared) {
                    Venue venue = editMediaInfoFragment.venue;
                    if (venue != null) {
                        location = venue.locationDict;
                    }
                }
                storedMedia.setLocation(location);
            }
        }
        Media partnershipMedia = mediaResult.media;
        if (partnershipMedia == null) {
            Preconditions.throwUninitialized("media");
            throw ExceptionFactory.createAndThrow();
        }
        GraphQLData partnershipGraphQLData = partnershipMedia.getGraphQLData(1534439631, "itas-android");
        EmptyItems noItems = EmptyItems.INSTANCE;
        GraphQLTypeInfo partnershipTypeInfo = ObjectHelpers.createTypeInfo("itas-android", noItems, 1534439631);
        BrandPartnershipData partnershipData = new BrandPartnershipData(partnershipTypeInfo, partnershipGraphQLData);
        // The partnership is passed to the fragment only when it expects a partner and the
        // returned sponsor's id equals that expected id. A mismatch or a missing sponsor leaves
        // the fragment's partnership unchanged.
        if (editMediaInfoFragment.brandPartnerId != null) {
            PartnershipInfo partnershipInfo = partnershipData.getPartnership();
            String partnerId = null;
            if (partnershipInfo != null && partnershipInfo.getSponsor() != null) {
                String expectedPartnerId = editMediaInfoFragment.brandPartnerId;
                PartnershipInfo currentPartnership = partnershipData.getPartnership();
                if (currentPartnership != null) {
                    SponsorInfo sponsorInfo = currentPartnership.getSponsor();
                    if (sponsorInfo != null) {
                        partnerId = sponsorInfo.tree.getStringById(659010373);
                    }
                }
                if (Preconditions.areEqual(expectedPartnerId, partnerId)) {
                    EditMediaInfoFragment.setBrandPartnership(editMediaInfoFragment, PartnershipConverter.convert(partnershipData));
                }
            }
        }
        Media metadataMedia = mediaResult.media;
        if (metadataMedia == null) {
            Preconditions.throwUninitialized("media");
            throw ExceptionFactory.createAndThrow();
        }
        GraphQLData metadataGraphQLData = metadataMedia.getGraphQLData(827065589, "itas-android");
        GraphQLTypeInfo metadataTypeInfo = ObjectHelpers.createTypeInfo("itas-android", noItems, 827065589);
        // The fragment's metadata is refreshed from the returned media before the follow-up
        // runnable is posted.
        EditMediaInfoFragment.updateMetadata(new MediaMetadata(metadataTypeInfo, metadataGraphQLData), editMediaInfoFragment);
        Handler handler = editMediaInfoFragment.handler;
        if (handler == null) {
            Preconditions.throwUninitialized("handler");
            throw ExceptionFactory.createAndThrow();
        }
        // The follow-up runnable is posted to the fragment's own handler after all local saves.
        // The handler must be initialized, or the method throws before audio logging.
        handler.post(new PostEditRunnable(this, editMediaInfoFragment));
        String str6 = this.audioId;
        // Audio logging runs only when an audio id was supplied. addingAudio selects the add-audio
        // event name, surface and avatar target; otherwise it is the share-sheet replace event
        // with no target.
        if (str6 != null) {
            boolean z2 = this.addingAudio;
            String currentMediaId = editMediaInfoFragment.mediaId;
            Long l = null;
            String mediaPk = currentMediaId != null ? MediaIds.toPk(currentMediaId) : null;
            CameraSessionController cameraSessionController = ServiceRegistry.get(editMediaInfoFragment.getSession());
            AudioOverlayTrack audioOverlayTrack = editMediaInfoFragment.audioTrack;
            // ORIGINAL_AUDIO when the fragment's track carries original audio, and MUSIC
            // otherwise, including when there is no track.
            AudioType audioType = (audioOverlayTrack != null && audioOverlayTrack.originalAudio != null) ? AudioType.ORIGINAL_AUDIO : AudioType.MUSIC;
            String str = z2 ? "EDIT_FEED_POST_ADD_AUDIO_DONE" : "SHARE_SHEET_REPLACE_AUDIO_DONE";
            AudioSurface audioSurface = z2 ? AudioSurface.EDIT_FEED_POST : AudioSurface.SHARE_SHEET;
            AvatarSectionTarget avatarSectionTarget = z2 ? AvatarSectionTarget.MODIFY_MEDIA_ADD_AUDIO : null;
            AudioLogger audioLogger = cameraSessionController.audioLogger;
            EntryPoint entryPoint = audioLogger.state.entryPoint;
            List audioIds = CollectionHelpers.listOf(NumberUtils.toLong(str6));
            // The media pk is passed as a Long, or null when the fragment has no media id; the
            // audio id list holds exactly one entry.
            audioLogger.logAudioDone(avatarSectionTarget, entryPoint, audioSurface, audioType, mediaPk != null ? NumberUtils.toLong(mediaPk) : l, str, audioIds);
        }
        TraceTokens.end(-1797485827, innerTraceToken);
        TraceTokens.end(-739716266, traceToken);
    }
}
