/*
 * Packs several zero-argument callbacks into one Function0 whose invoke() branches on the kind
 * number fixed at construction and casts the stored target to the view model or fragment that
 * branch expects. Four branches decide whether a thread, draft or post belongs to the
 * THREADS_BUDDIES audience and, if so, whether the viewer's session allows it. The other branches
 * look up media in the ads cache, read an audience value, or wrap media for a fragment. Kind and
 * target never change after construction, so a mismatched pair fails with ClassCastException on
 * the first invoke.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BuddiesFlagSupplier extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke(). Values 0, 1, 3, 4, 5, 6, 8 and 9 have their own branches.
     */
    public final int kind;
    /**
     * Receiver for invoke(). It must be an EditThreadViewModel for kind 0, a NewThreadViewModel
     * for kind 1, a UserSessionFragment for kind 9 and a FeedViewModel3 for every other kind.
     */
    public final Object target;

    public BuddiesFlagSupplier(Object t, int kind) {
        super(0);
        this.kind = kind;
        this.target = t;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                EditThreadViewModel editVm = (EditThreadViewModel) this.target;
                MediaModel4 media = editVm.currentMedia;
                // With no current media the source is null, which never equals THREADS_BUDDIES, so
                // a thread without media reports false without consulting the session.
                AudienceType3 audienceType = media != null ? MediaUtils.getCreationSource(media) : null;
                if (audienceType == AudienceType3.THREADS_BUDDIES) {
                    // The session is asked only for buddies-sourced media; the result is
                    // BuddiesCheck.isEnabled for the edit view model's user.
                    return Boolean.valueOf(BuddiesCheck.isEnabled(editVm.userSession));
                }
                return Boolean.FALSE;
            }

            case 1: {
                NewThreadViewModel newVm = (NewThreadViewModel) this.target;
                // Returns true at once when the selected filter is THREADS_BUDDIES and the session
                // has buddies, before any media is read. Otherwise it falls back to the same media
                // check as kind 0.
                if (NewThreadViewModel.getState(newVm).filter == ThreadsFilter.THREADS_BUDDIES
                    && BuddiesCheck.hasBuddies(newVm.userSession)) {
                    return Boolean.TRUE;
                }
                MediaModel4 media = newVm.media;
                AudienceType3 audienceType2 = media != null ? MediaUtils.getCreationSource(media) : null;
                if (audienceType2 == AudienceType3.THREADS_BUDDIES) {
                    return Boolean.valueOf(BuddiesCheck.isEnabled(newVm.userSession));
                }
                return Boolean.FALSE;
            }

            case 3: {
                FeedViewModel3 feedVm3 = (FeedViewModel3) this.target;
                AdsCache cache3 = feedVm3.adsCache;
                UserPair pair3 = FeedViewModel3.userPairOf(feedVm3);
                String mediaId3 = pair3.firstId;
                // Looks up a MediaReference keyed by the user pair's first id. A cache miss
                // returns null rather than a model.
                MediaReference ref3 = (MediaReference) cache3.lookupByKey(MediaReference.FACTORY, mediaId3);
                if (ref3 != null) {
                    return MediaMapper2.toModel(ref3);
                }
                return null;
            }

            case 4: {
                FeedViewModel3 feedVm2 = (FeedViewModel3) this.target;
                UserPair pair2 = FeedViewModel3.userPairOf(feedVm2);
                // Passes the first id twice, then the second id, and boxes the boolean that
                // SessionCheck.check returns.
                return Boolean.valueOf(SessionCheck.check(feedVm2.adsCache, pair2.firstId, pair2.firstId, pair2.secondId));
            }

            case 5: {
                FeedViewModel3 feed = (FeedViewModel3) this.target;
                UserPair pair = FeedViewModel3.userPairOf(feed);
                AdsCache adsCache = feed.adsCache;
                // Fetches media for both ids, second id first. Order only decides which one is
                // tested first, because either buddies match gives the same answer.
                MediaModel4[] mediaArray = new MediaModel4[]{
                    adsCache.getMediaById(pair.secondId),
                    adsCache.getMediaById(pair.firstId)
                };
                List mediaList = new ArrayList();
                ArrayHelpers.addAll((Collection) mediaList, mediaArray);

                if (mediaList instanceof Collection && ((Collection) mediaList).isEmpty()) {
                    return Boolean.FALSE;
                }
                // Stops at the first media whose creation source is THREADS_BUDDIES and answers
                // with the viewer session's flag. If neither matches, the result is false.
                for (Object o : mediaList) {
                    MediaModel4 m = (MediaModel4) o;
                    if (MediaUtils.getCreationSource(m) == AudienceType3.THREADS_BUDDIES) {
                        return Boolean.valueOf(BuddiesCheck.isEnabled(feed.viewerSession));
                    }
                }
                return Boolean.FALSE;
            }

            case 6: {
                FeedViewModel3 feedVm6 = (FeedViewModel3) this.target;
                // With no coordinator the item list is empty, so nothing can match and the branch
                // returns null.
                PermalinkScreenCoordinator coordinator = FeedViewModel3.getCoordinator(feedVm6);
                List items;
                if (coordinator != null) {
                    Snapshot2 snapshot = Snapshot2.of(coordinator.state);
                    items = snapshot.items;
                } else {
                    items = EmptyList2.EMPTY;
                }

                // Flattens every entry's wrappers into one list, then unwraps each wrapper to its
                // item, keeping the order.
                List itemWrappers = CollectionUtils4.newList();
                Iterator entryIter = items.iterator();
                while (entryIter.hasNext()) {
                    MutableCollectionUtilsKt.addAllFrom(IteratorHelpers.nextEntry(entryIter), itemWrappers);
                }

                ArrayList allItems = new ArrayList(itemWrappers.size());
                for (ItemWrapper wrapper : (List<ItemWrapper>) itemWrappers) {
                    allItems.add(wrapper.item);
                }

                // Items are matched on the first part of their id, not the full id. The first item
                // whose first part equals the selected id's first part wins.
                String selectedFirstPart = MediaUtils.getFirstPart(feedVm6.selectedId);
                Iterator iter = allItems.iterator();
                Object match = null;

                while (iter.hasNext()) {
                    Object candidate = iter.next();
                    String firstPart = MediaUtils.getFirstPart(((TextAppInfo) candidate).getId());
                    if (RuntimeChecks.areEqual(firstPart, selectedFirstPart)) {
                        match = candidate;
                        break;
                    }
                }

                // Returns null when nothing matched, or when the match is not a TextAppInfoImpl.
                if (!(match instanceof TextAppInfoImpl)) {
                    return null;
                }
                TextAppInfoImpl matchingItem = (TextAppInfoImpl) match;

                MediaModel4 mediaModel = matchingItem.media;
                // If the item's source item has a link target with target media, that linked media
                // replaces the item's own media for the audience and author checks below.
                BarcelonaItem sourceItem = mediaModel.mediaInfo.sourceItem;
                MediaModel4 resolvedMedia = null;
                if (sourceItem != null) {
                    LinkTarget linkTarget = sourceItem.linkTarget();
                    if (linkTarget != null) {
                        resolvedMedia = linkTarget.getTargetMedia();
                    }
                }
                if (resolvedMedia != null) {
                    mediaModel = resolvedMedia;
                }

                GraphQLData media = mediaModel.getTreeData(1425170194, "itas-android");
                UserSession session = feedVm6.viewerSession;

                // Reads the audience string from the media tree. A missing string, or one
                // fromString cannot parse, leaves DEFAULT.
                String audienceStr = ViewUtils.getNestedModel(media, 1040272932).getStringField(975628804);

                AudienceType3 audienceType3 = AudienceType3.DEFAULT;
                if (audienceStr != null) {
                    AudienceType3 parsed = AudienceType3.fromString(audienceStr);
                    if (parsed != null) {
                        audienceType3 = parsed;
                    }
                }

                boolean isBuddies = CollectionUtils4.isSameAudience(audienceType3, AudienceType3.THREADS_BUDDIES);

                // isBuddies is true only for the THREADS_BUDDIES audience. isCurrentUser tells
                // whether a nested model of the same tree belongs to the viewer session.
                boolean isCurrentUser = AppUtils.isCurrentUserFromTree(ViewUtils.getNestedModel(media, -1223716522), session);

                BannerDecision decision = new BannerDecision();
                decision.audienceBuddies = isBuddies;
                decision.isCurrentUser = isCurrentUser;
                return decision;
            }

            case 8: {
                FeedViewModel3 feedVm = (FeedViewModel3) this.target;
                PermalinkCache cache = feedVm.permalinkCache;
                long mediaId = feedVm.timestamp;
                // Tries the local permalink cache first, keyed by the view model's media id and
                // timestamp, and returns that post's audience if it converts to an int.
                MediaModel4 localMedia = cache.findPostById(feedVm.mediaId, mediaId);
                if (localMedia != null) {
                    AudienceValue audience = AudienceReader.readAudience(localMedia);
                    Integer audienceInt = AudienceValue.toIntValue(audience);
                    if (audienceInt != null) {
                        return audienceInt;
                    }
                }
                // Falls back to the ads cache entry for the first id when the local post is absent
                // or its audience has no int value. Here a null int is returned as is, and a miss
                // also returns null.
                AdsCache adsCache8 = feedVm.adsCache;
                UserPair pair8 = FeedViewModel3.userPairOf(feedVm);
                String mediaId8 = pair8.firstId;
                MediaModel4 remoteMedia = adsCache8.getMediaById(mediaId8);
                if (remoteMedia != null) {
                    AudienceValue audience8 = AudienceReader.readAudience(remoteMedia);
                    return AudienceValue.toIntValue(audience8);
                }
                return null;
            }

            case 9: {
                UserSessionFragment fragment = (UserSessionFragment) this.target;
                AdsCache adsCache9 = AdsCache.forSession(fragment.getUserSession2());
                // Reads the media id from the fragment's required arguments and resolves it
                // through the ads cache of the fragment's session.
                String mediaId9 = fragment.requireArguments().getString("arg_media_id");
                MediaModel4 media9 = adsCache9.getMediaById(mediaId9);
                if (media9 == null) {
                    // Missing media is a hard failure here, unlike the other branches, which
                    // return null.
                    throw CollectionUtils4.newIllegalState("Media must not be null");
                }
                ComponentContext3 config = CollectionUtils4.createConfigKey("itas-android", 548978803);
                return new MediaResult(config, media9);
            }

            // Kinds 2 and 7, and any other unlisted value, land here and return the user pair's
            // first id.
            default: {
                FeedViewModel3 vm = (FeedViewModel3) this.target;
                UserPair userPair = FeedViewModel3.userPairOf(vm);
                return userPair.firstId;
            }
        }
    }
}
