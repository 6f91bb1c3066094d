/*
 * Implements a one-argument function whose switchIndex picks one of many small adapters, each
 * casting target to its own type. Most branches turn the input into a key with
 * CollectionUtils4.toKey or null-check it, then look it up in a session cache, repository, map or
 * set. They return the found object, a field taken from it, a boolean match, or Unit after a side
 * effect such as selecting, dismissing or archiving a thread. Branches 35 and 39 build nested
 * instances of this class with indices 34 and 38 and pass them as lookup callbacks, and branches
 * 46–47 hand work to a signal processor. Unlisted indices, such as 5, 19, 33, 36 and 40, fall to
 * the default media lookup.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.customsticker.data.CustomStickerRepositoryImpl;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.profile.data.ProfileFeedDataSource;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Target and index are fixed per instance. A pairing that does not match makes invoke throw
 * ClassCastException at that branch's cast.
 */
public final class ThreadDataLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke, covering 0–53 with gaps. Any value without a case goes to the
     * default branch.
     */
    public final int switchIndex;
    public final Object target;

    @NeverInline
    public ThreadDataLambda(Object target, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.switchIndex) {
            case 0: {
                Preconditions.requireNonNull(input);
                AtomicReference indexedReference = (AtomicReference) ((CartSession) this.target).configListeners.get(input);
                // Returns the reference's current value, or null when configListeners has no entry
                // for the input.
                return indexedReference != null ? indexedReference.get() : null;
            }
            case 1: {
                Preconditions.requireNonNull(input);
                Object threadState = ((ThreadHolder) this.target).currentThread.get();
                boolean isMatch = false;
                if (threadState != null) {
                    // A match needs a current thread, an id for it in idMap, and that id equal to
                    // the input. Any missing step yields false.
                    Object threadId = ThreadIdLookup.idMap.get(threadState);
                    if (threadId != null) {
                        if (threadId.equals(input)) {
                            isMatch = true;
                        }
                    }
                }
                return Boolean.valueOf(isMatch);
            }
            case 2: {
                String extraData = CollectionUtils4.toKey(input);
                UserSession session = (UserSession) this.target;
                ExperimentConfig param = (ExperimentConfig) AdsCache.forSession(session).getTyped(ExperimentConfig.FACTORY, extraData);
                // A cache miss returns null instead of a mapped value.
                return param != null ? ConfigMapper.toValue(param) : null;
            }
            case 3: {
                String mediaId = CollectionUtils4.toKey(input);
                UserSession session2 = (UserSession) this.target;
                MediaItem12 ownerInfo = CollectionUtils4.findMedia(session2, mediaId);
                if (ownerInfo != null) {
                    // Refresh runs only for media that was found; Unit is returned either way.
                    ownerInfo.refresh(session2);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String id = CollectionUtils4.toKey(input);
                BadgeData2 badgeData2 = (BadgeData2) Registry.forSession((UserSession) this.target).get(BadgeData2.FACTORY, id);
                return badgeData2 != null ? badgeData2.getLabel() : null;
            }
            case 6: {
                UserEntry entry = (UserEntry) input;
                Preconditions.requireNonNull(entry);
                String firstPart = MediaUtils.getFirstPart(entry.user.userId);
                return ViewMathUtils.negate(((java.util.Set) this.target).contains(firstPart));
            }
            case 7: {
                String carouselId = CollectionUtils4.toKey(input);
                return CollectionUtils4.wrapOptional(((AdsCache) this.target).getAdById(carouselId));
            }
            case 8: {
                UserSession session3 = (UserSession) this.target;
                LazyListStateKey lazyListStateKey = SyncFlags.DEFAULT;
                // Defaults are loaded only when the session check passes, a provider is
                // configured, a repository exists, and its cache holds null.
                if (UserSessionCheck.check(session3)) {
                    CustomStickerRepositoryProvider repoProvider = (CustomStickerRepositoryProvider) ConfigKeys5.forId(1422).getValue();
                    if (repoProvider != null) {
                        CustomStickerRepositoryImpl stickerRepo = repoProvider.getCustomStickerRepository(session3);
                        if (stickerRepo != null && stickerRepo.cache.get() == null) {
                            CustomStickerRepositoryImpl.loadDefaults(stickerRepo);
                        }
                    }
                }
                // Returned whether or not any loading ran.
                return ResettingDisposable.create(25);
            }
            // Indices 9 and 10 share this body. Branch 13 runs the same matcher against the
            // session instead of a filter.
            case 9:
            case 10: {
                ThreadSnapshot threadSnapshot = (ThreadSnapshot) input;
                Preconditions.requireNonNull(threadSnapshot);
                return ThreadMatcher.matches(threadSnapshot, ((ThreadFilterHolder) this.target).filter);
            }
            case 11: {
                String entityId = CollectionUtils4.toKey(input);
                return AdsCache.forSession((UserSession) this.target).getTyped(CardRowStateE.FACTORY, entityId);
            }
            case 12: {
                String mediaPk = CollectionUtils4.toKey(input);
                return ((PostState) this.target).mediaRepository.findById(mediaPk);
            }
            case 13: {
                ThreadSnapshot threadSnapshot2 = (ThreadSnapshot) input;
                Preconditions.requireNonNull(threadSnapshot2);
                return ThreadMatcher.matches(threadSnapshot2, (UserSession) this.target);
            }
            // Three indices share the plain ad lookup by key.
            case 14:
            case 18:
            case 20: {
                String adPk = CollectionUtils4.toKey(input);
                return ((AdsCache) this.target).getAdById(adPk);
            }
            case 15: {
                String id2 = CollectionUtils4.toKey(input);
                MediaItem12 mediaItem = StateHolder32.findItem((StateHolder32) this.target, id2);
                if (mediaItem != null) {
                    // Returns null when the item is missing.
                    return mediaItem.metadata.contentId;
                }
                return null;
            }
            case 16: {
                String id3 = CollectionUtils4.toKey(input);
                MediaItem12 mediaItem2 = StateHolder32.findItem((StateHolder32) this.target, id3);
                if (mediaItem2 != null) {
                    BarcelonaItem source = mediaItem2.metadata.mediaSource;
                    // A display name is returned only when both the item and its media source
                    // exist.
                    if (source != null) {
                        return source.getDisplayName();
                    }
                }
                return null;
            }
            case 17: {
                String contentId = CollectionUtils4.toKey(input);
                MediaItem12 mediaItem3 = CollectionUtils4.findMedia((UserSession) this.target, contentId);
                if (mediaItem3 != null) {
                    // Returns null, not false, for missing media, so callers can tell unknown
                    // apart from not saved.
                    return SavedStates.isSaved(mediaItem3);
                }
                return null;
            }
            case 21: {
                String param_id = CollectionUtils4.toKey(input);
                return CollectionUtils4.findMedia(((ChatViewModel) this.target).userSession, param_id);
            }
            case 22: {
                String rawId = CollectionUtils4.toKey(input);
                ((ThreadViewModel) this.target).selectThread(rawId);
                return Unit.INSTANCE;
            }
            case 23: {
                String str = CollectionUtils4.toKey(input);
                ((ThreadViewModel) this.target).dismissThread(str);
                return Unit.INSTANCE;
            }
            case 24: {
                String str2 = CollectionUtils4.toKey(input);
                ((ThreadViewModel) this.target).archiveThread(str2);
                return Unit.INSTANCE;
            }
            case 25: {
                String param_id3 = CollectionUtils4.toKey(input);
                return CollectionUtils4.findMedia(((ThreadViewModel) this.target).session, param_id3);
            }
            case 26: {
                String mediaId = CollectionUtils4.toKey(input);
                AdsCache carouselCache = (AdsCache) this.target;
                MediaItem12 primaryMedia = carouselCache.getAdById(mediaId);
                // Missing or flagged media gives null.
                if (primaryMedia != null && !ThreadFlags.isFlagged(ThreadFlagReader.readFlags(primaryMedia))) {
                    BarcelonaItem source = primaryMedia.metadata.mediaSource;

                    // A source marked deleted gives null before any key is built.
                    if (source != null && BooleanUtils.isTrue(source.getDeleteState())) {
                        return null;
                    }

                    // Prefer the linked target's media code when there is one.
                    String targetId = mediaId;
                    if (source != null) {
                        LinkTarget linkTarget = source.getLinkTarget();
                        if (linkTarget != null) {
                            MediaItem12 linked = linkTarget.getTargetMedia();
                            if (linked != null) {
                                targetId = linked.metadata.mediaCode;
                            }
                        }
                    }

                    String firstPart = MediaUtils.getFirstPart(targetId);
                    // The linked code is looked up in the cache, falling back to the primary media
                    // if it is not cached. For example, for id A that links to an uncached code B,
                    // the key is the first part of B and the position comes from A's source.
                    MediaItem12 carouselItem = carouselCache.getAdById(targetId);
                    MediaItem12 resolvedMedia = carouselItem != null ? carouselItem : primaryMedia;

                    int mediaCount = 0;
                    BarcelonaItem carouselSource = resolvedMedia.metadata.mediaSource;
                    if (carouselSource != null) {
                        Integer count = carouselSource.getCount();
                        // A missing source or a null count leaves the position at 0.
                        mediaCount = CoreUtils.intOrDefault(count, 0);
                    }
                    Preconditions.requireNonNull(firstPart);
                    SearchResultKey searchResultKey = new SearchResultKey();
                    searchResultKey.key = firstPart;
                    searchResultKey.position = mediaCount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return searchResultKey;
                }
                return null;
            }
            case 27: {
                String str3 = (String) input;
                Preconditions.checkIndex(str3, 0);
                PermalinkScreenCoordinator permalinkCoordinator = (PermalinkScreenCoordinator) this.target;
                UserSession permalinkSession = permalinkCoordinator.session;
                MediaItem12 permalinkMedia = CollectionUtils4.findMedia(permalinkSession, str3);
                // Builds a thread location with one entry: an ItemEntry2 wrapping the media with
                // its profile as a one-element list, grouped as THREAD under the first part of the
                // item id. Returns null when the media is not found.
                if (permalinkMedia != null) {
                    TextAppInfoImpl itemInfo = new TextAppInfoImpl(permalinkMedia);
                    LinkedAccount mediaProfile = itemInfo.getMediaProfile(permalinkSession);
                    ParticipantRole empty = ParticipantRole.DEFAULT;
                    List singleItemList = ThrowHelper.toList(mediaProfile);

                    Boolean b = false;
                    ItemEntry2 itemEntry = new ItemEntry2(null, null, empty, itemInfo, null, b, null, null, null, singleItemList, false, false, false, false, false, false, false, false, false);

                    String firstPart2 = MediaUtils.getFirstPart(itemEntry.item.getId());
                    List singleThreadList = Collections.singletonList(itemEntry);
                    ThreadKind threadKind = ThreadKind.THREAD;
                    ItemGroup3 content = new ItemGroup3(threadKind, null, null, null, null, firstPart2, null, null, singleThreadList);
                    Integer sourceId = Constants2.SOURCE_B;
                    return new ThreadLocation(content, sourceId, null, null);
                }
                return null;
            }
            case 28: {
                String mediaIdRaw = CollectionUtils4.toKey(input);
                // The lookup result goes through CollectionUtils4.wrapOptional, the same helper
                // branch 7 uses on an ad lookup.
                return CollectionUtils4.wrapOptional(MediaLookup.find((UserSession) this.target, mediaIdRaw));
            }
            case 29: {
                String id4 = CollectionUtils4.toKey(input);
                FeedViewModel3 feed = (FeedViewModel3) this.target;
                MediaItem12 foundItem = feed.feedItems.findById(id4);
                if (foundItem != null) {
                    return foundItem.metadata.mediaCode;
                }
                return null;
            }
            case 30: {
                MediaItem12 urlItem = (MediaItem12) input;
                Preconditions.requireNonNull(urlItem);
                Function1 consumer = (Function1) this.target;
                String url = InteropHelpers.getUrlString(urlItem);
                return ViewMathUtils.invokeAndReturnUnit(url, consumer);
            }
            case 31: {
                String key = CollectionUtils4.toKey(input);
                AdsCache cache = (AdsCache) this.target;
                MediaItem12 indexedReference2 = cache.getAdById(key);
                // Falls back to a lookup by name when the id lookup misses.
                return indexedReference2 == null ? InteropHelpers.lookupByName(cache, key) : indexedReference2;
            }
            case 32: {
                MediaItem12 mediaItem12 = (MediaItem12) input;
                Preconditions.requireNonNull(mediaItem12);
                BarcelonaItem source2 = mediaItem12.metadata.mediaSource;
                // Without linked Itas data the result is false and the id lookup is skipped.
                // Otherwise the result comes from ViewMathUtils.isCurrentUser on the session and
                // the id from ItasUtils.getItasId.
                boolean hasLinkedItas = source2 != null && source2.getLinkedItas() != null;

                return !hasLinkedItas ? false : ViewMathUtils.isCurrentUser(((ProfileFeedDataSource) this.target).session, ItasUtils.getItasId(((ProfileFeedDataSource) this.target).session, new ItasModel(mediaItem12)));
            }
            // Indices 34, 37 and 38 share this body. Branches 35 and 39 build nested instances
            // with indices 34 and 38 to use it as their callback.
            case 34:
            case 37:
            case 38: {
                String key2 = CollectionUtils4.toKey(input);
                return MediaLookup.find((UserSession) this.target, key2);
            }
            case 35: {
                MediaItem12 mediaItem4 = (MediaItem12) input;
                Preconditions.requireNonNull(mediaItem4);
                UserSession shareSession = (UserSession) this.target;
                String currentUserId = shareSession.userId;
                // The nested instance sends each lookup through MediaLookup.find on the same
                // session. Branch 39 does the same with index 38, which runs identical code.
                Function1 resaveEligibleGroups = new ThreadDataLambda(shareSession, 34);
                return ShareEligibility2.isEligibleForShare(mediaItem4, currentUserId, resaveEligibleGroups);
            }
            case 39: {
                MediaItem12 mediaItem5 = (MediaItem12) input;
                Preconditions.requireNonNull(mediaItem5);
                UserSession shareSession2 = (UserSession) this.target;
                String currentUserId2 = shareSession2.userId;
                Function1 resaveEligibleGroups2 = new ThreadDataLambda(shareSession2, 38);
                return ShareEligibility2.isEligibleForShare(mediaItem5, currentUserId2, resaveEligibleGroups2);
            }
            case 41: {
                MediaItem12 mediaItem6 = (MediaItem12) input;
                Preconditions.requireNonNull(mediaItem6);

                UserSession session4 = (UserSession) this.target;
                // The primary target is always built. The linked and fallback targets exist only
                // when their media exists.
                MediaTarget primary = new MediaTarget(session4, mediaItem6);
                ItemMetadata item = mediaItem6.metadata;

                MediaTarget linked = null;
                BarcelonaItem source3 = item.mediaSource;
                if (source3 != null) {
                    LinkTarget linkTarget = source3.getLinkTarget();
                    if (linkTarget != null) {
                        MediaItem12 linkedMedia = linkTarget.getLinkedMedia();
                        if (linkedMedia != null) {
                            linked = new MediaTarget(session4, linkedMedia);
                        }
                    }
                }
                MediaItem12 fallbackMedia = MediaLookup.find(session4, item.mediaCode);

                MediaTarget fallback = null;
                if (fallbackMedia != null) {
                    fallback = new MediaTarget(session4, fallbackMedia);
                }

                // Try the media itself, then its linked media, then the media found by code.
                SessionTarget sessionTarget = SessionTargetBuilderKt.buildSessionTarget(primary, Constants2.SOURCE_A);
                // Each later candidate is tried only when the earlier one gave null. For example,
                // with primary null, no link and a fallback that builds, the result comes from
                // SOURCE_C. If every attempt fails, null is returned.
                if (sessionTarget == null) {
                    if (linked != null) {
                        sessionTarget = SessionTargetBuilderKt.buildSessionTarget(linked, Constants2.SOURCE_B);
                    }
                    if (sessionTarget == null) {
                        if (fallback == null) {
                            return null;
                        }
                        sessionTarget = SessionTargetBuilderKt.buildSessionTarget(fallback, Constants2.SOURCE_C);
                    }
                    if (sessionTarget == null) {
                        return null;
                    }
                }

                Integer typeId = sessionTarget.typeId;
                SizedMedia sizedMedia = sessionTarget.primary;
                String mediaId = sizedMedia.getId();
                String sessionKey = sessionTarget.sessionKey;
                int width = sizedMedia.getWidth();
                int height = sizedMedia.getHeight();
                SizedMedia secondary = sessionTarget.secondary;
                // Playable if the secondary is playable, or if the primary is a different object
                // and is playable. When both are the same object, only one check runs.
                boolean playable = secondary.isPlayable() || (sizedMedia != secondary && sizedMedia.isPlayable());
                Preconditions.requireNonNull(typeId);
                // typeId must be non-null and sessionKey non-empty before the spec is built.
                Preconditions.requireNotEmpty(sessionKey);
                SessionSpec sessionSpec = new SessionSpec();
                sessionSpec.typeId = typeId;
                sessionSpec.mediaId = mediaId;
                sessionSpec.sessionKey = sessionKey;
                sessionSpec.width = width;
                sessionSpec.height = height;
                sessionSpec.playable = playable;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionSpec;
            }
            case 42: {
                MediaItem12 mediaItem7 = (MediaItem12) input;
                Preconditions.requireNonNull(mediaItem7);
                Preconditions.requireNonNull(mediaItem7);
                // The field read and the config key use the same numeric id and name, so the data
                // and its key stay paired.
                GraphQLData data = mediaItem7.getField(1813449661, "threads-android");
                ConfigKey2 configKey = CollectionUtils4.newConfigKey("threads-android", 1813449661);
                return ThreadItemUtils.getShareType(new EmptyHostFour(configKey, data), (UserSession) this.target);
            }
            case 43: {
                String key3 = CollectionUtils4.toKey(input);
                // Removes every _uuid_ marker first; an empty remainder returns early.
                String strippedValue = StringUtils2.replace(key3, "_uuid_", "");
                if (StringUtils2.isEmpty(strippedValue)) return null;
                UuidCache.CACHE.get(strippedValue);
                return null;
            }
            case 44: {
                Preconditions.requireNonNull(input);
                // Dispatches whatever value the map holds for the input.
                ComposeUtils.dispatch(((AbstractMap) this.target).get(input));
                return Unit.INSTANCE;
            }
            case 45: {
                MediaItem12 mediaItem8 = (MediaItem12) input;
                Preconditions.checkIndex(mediaItem8, 0);
                MediaUtils.postprocessMedia((UserSession) this.target, mediaItem8, 0);
                return Unit.INSTANCE;
            }
            case 46: {
                Preconditions.requireNonNull(input);
                QuantumSignalsManager manager = (QuantumSignalsManager) this.target;
                // The input is queued as a task on the signal processor instead of being handled
                // inline.
                manager.signalProcessor.submit(new DispatchTask7(35, manager, input));
                return Unit.INSTANCE;
            }
            case 47: {
                TrackingEvent event = (TrackingEvent) input;
                Preconditions.requireNonNull(event);
                QuantumSignalsManager manager = (QuantumSignalsManager) this.target;

                // With v1 disabled the event is dropped and Unit is returned.
                boolean v1Enabled = manager.v1Enabled;
                if (v1Enabled) {
                    StateStore state = manager.storeState;
                    StoreEntry entry;
                    // At most 4096 entries are queued; beyond that the store is marked overflowed.
                    synchronized (state) {
                        if (state.count >= 4096) {
                            state.overflowed = true;
                            entry = null;
                        } else {
                            state.count++;
                            entry = new StoreEntry();

                            AbstractMap buckets = state.buckets;
                            // Entries are kept per key in FIFO deques. For example, two events
                            // with the same key add two entries to one deque in call order.
                            String key = StateStore.keyOf(event);
                            ArrayDeque queue = (ArrayDeque) buckets.get(key);
                            if (queue == null) {
                                queue = new ArrayDeque();
                                buckets.put(key, queue);
                            }
                            queue.addLast(entry);
                        }
                    }

                    // On overflow a telemetry event is recorded and nothing is submitted.
                    if (entry == null) {
                        LaneTelemetry.LANE_INSTANCE.recordEvent(manager.userSession, "lane_early_v2_observed_v1_overflow");
                        return Unit.INSTANCE;
                    }

                    // The entry reserved under the lock is passed, together with manager and
                    // event, to the task submitted to the processor.
                    MultiActionLambda7 multiActionLambda = new MultiActionLambda7(56, entry, manager, event);
                    manager.signalProcessor.submit(multiActionLambda);
                }
                return Unit.INSTANCE;
            }
            case 48:
            case 49: {
                LinkedAccount param5 = (LinkedAccount) input;
                Preconditions.requireNonNull(param5);
                java.util.Set linkedSet = (java.util.Set) this.target;
                String key2 = param5.getKey();
                // Indices 48 and 49 share this key-in-set check.
                return InteropHelpers.setContains(key2, linkedSet);
            }
            case 50: {
                ModelWrapper entry = (ModelWrapper) input;
                Preconditions.requireNonNull(entry);
                Object containerObject = entry.entry.value;
                String entryId = ViewUtils.castToString(containerObject);
                // Compares the entry's value, cast to a string, with the target media's code.
                return InteropHelpers.equalsValue(entryId, ((MediaItem12) this.target).metadata.mediaCode);
            }
            case 51: {
                MediaItem12 mediaItem9 = (MediaItem12) input;
                Preconditions.requireNonNull(mediaItem9);
                Object fixThingsModel = this.target;
                java.util.Set usersToTag = ((EditMediaInfoUpdater) fixThingsModel).taggedIds;
                String url2 = InteropHelpers.getUrlString(mediaItem9);
                // Checks whether the media's URL string is in taggedIds.
                return InteropHelpers.setContains(url2, usersToTag);
            }
            case 52: {
                RegexMatch match = (RegexMatch) input;
                Preconditions.requireNonNull(match);
                Object tabConfig = this.target;
                // Names of hidden tabs are replaced with an empty string.
                if (((TabHolder) tabConfig).hiddenTabs.contains(match.getName())) {
                    return "";
                }
                return match.getName();
            }
            case 53: {
                int index = CollectionUtils4.toInt(input);
                // Reads the carousel child at the given index; a missing child yields false.
                MediaItem12 carouselChild = MediaUtils.getCarouselChild((MediaItem12) this.target, index);
                if (carouselChild != null) {
                    int eligibleFlag = MediaEligibility.isEligible(GraphQLDataAdapter4.wrapData(carouselChild)) ? 1 : 0;
                    // Eligibility is turned into a 1 or 0 flag before being passed with false to
                    // InteropUtils.isOneOrFlag.
                    return InteropUtils.isOneOrFlag(eligibleFlag, false);
                }
                return false;
            }
            // Handles every index without its own case, including 5, 19, 33, 36, 40 and any value
            // above 53.
            default: {
                String str4 = CollectionUtils4.toKey(input);
                return CollectionUtils4.findMedia((UserSession) this.target, str4);
            }
        }
    }
}
