/*
 * Preloads media for feed items before they are shown, deciding which images to fetch from either
 * server hint lists or the feed's own thread items. The two static entry points, primeClientHints
 * and loadFallback, each set per-call flags on the instance (shouldRecordHints, isHintLoad,
 * isFirstPass, currentSource, reportedHit) and then route candidates through loadItems,
 * loadTextItem and loadImage, which read those flags. Those loaders hand work to the image loader,
 * the prefetch scheduler and a background executor. An identity token from renewToken marks the
 * current request, and the entry points compare it against currentToken, previousToken,
 * lastReadyToken and fallbackToken to decide whether to run. hasPendingLoad records that some load
 * has started and gates later first-pass calls. When a tracker instance exists, each call reports
 * a reason string and a count as a request-session update.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.ThreadItemIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageCacheKey;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ImageUrlBase;
import com.dalnera.model.mediasize.ImageInfo;

import java.lang.ref.SoftReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

/**
 * Most fields are plain mutable state shared by the static entry points and the instance methods;
 * only renewToken, startFirstLoad and onItemsUpdated are synchronized, and isStale is the only
 * volatile field.
 */
public final class FeedImagePreloader {

    public final Context context;
    public final UserSession userSession;
    /**
     * When true, media started by the loaders are also scheduled with the prefetch scheduler; in
     * loadTextItem this also needs that method's own flag argument to be true.
     */
    public final boolean shouldPreloadTimeline;
    /**
     * Selects loadFallback's all-items path instead of its batched first-item path, and also turns
     * off loadFallback's primed-head path.
     */
    public final boolean useSingleItemPath;
    /**
     * Number of rounds in loadFallback's batched loop; each round consumes feed items until it
     * finds one whose first thread item has media, so fewer rounds load anything once the list
     * runs out.
     */
    public final int batchSize;
    /**
     * Upper bound on the index range that collectCandidates walks for groups where isSingle is
     * true.
     */
    public final int maxFetchCount;
    /**
     * Supplies the Boolean that loadFallback reads lazily to decide whether attachment candidates
     * may be loaded; the same lazy value is stored in cache entries and registrations.
     */
    public final Function0 limitProvider;
    /**
     * Optional; null when mask bit 128 is set. When it returns true and enabledProvider returns
     * false, the very first carousel item in primeClientHints is only prefetched instead of being
     * loaded through the image loader.
     */
    public final Function0 skipPredicate;
    /**
     * Always the fixed LocalFactory(49) built in the constructor, whatever the arguments are.
     */
    public final Function0 enabledProvider;
    /**
     * Optional; null when mask bit 512 is set, and onItemsUpdated then returns without doing
     * anything. Its value is clamped at zero before use.
     */
    public final Function0 maxItemsProvider;

    // State
    public boolean hasMedia;
    /**
     * Set once any load has been started. First-pass entry calls are skipped while it is true
     * unless a config flag allows them; renewToken clears it only under a config flag.
     */
    public boolean hasPendingLoad;
    /**
     * Set together with clearing hasPendingLoad in renewToken.
     */
    public volatile boolean isStale;
    /**
     * Reset before each candidate group is tried and set by any loader that starts work, so
     * callers read it to learn whether that group produced a load.
     */
    public boolean loadedAny;

    // Tokens
    public Object currentToken;
    /**
     * Any token identical to this one is rejected by the non-first-pass gates in both entry
     * points.
     */
    public Object previousToken;
    /**
     * Recorded by primeClientHints when it runs for the current token; loadFallback will not start
     * primed-head loading for a token equal to this one.
     */
    public Object lastReadyToken;
    /**
     * The token onItemsUpdated last saw; when a different token arrives, its item counter and
     * cached limit are reset.
     */
    public Object lastSeenToken;
    /**
     * Handed to each ImageLoadListener that loadImage creates; onItemsUpdated sets it to null.
     */
    public FeedSession currentSource;
    public FeedSession pendingSource;

    // Cache
    public SoftReference cachedRef;

    // Pending tasks
    public ListenerRef firstLoadTask;
    public ListenerRef secondaryTask;
    /**
     * Holds the listener of the most recent loadImage call that claimed a load-sequence number.
     */
    public ListenerRef pendingRequest;

    // Primed items
    public Object fallbackToken;
    /**
     * Upper bound on items primed for fallbackToken, read from config and clamped to
     * 0..Integer.MAX_VALUE; zero turns the primed-head path off.
     */
    public int primeLimit;
    /**
     * Items primed so far for fallbackToken; it carries across primeHead calls until a new token
     * resets it.
     */
    public int primedCount;
    /**
     * Ids already primed for fallbackToken, so repeated primeHead calls for the same token never
     * prime one twice.
     */
    public final HashSet seenKeys;

    // onItemsUpdated state
    public Integer maxItems;
    /**
     * Number of THREAD items onItemsUpdated has passed for lastSeenToken, across calls; position 0
     * is never loaded there.
     */
    public int processedCount;

    // Flags
    public boolean isFirstPass;
    public boolean isPaused;
    /**
     * True while a primeClientHints call is loading; it tags recorded sources and stats as "hint"
     * rather than "feed_item".
     */
    public boolean isHintLoad;
    /**
     * Set when a load in the current call scheduled a prefetch; reported with the call's tracker
     * update.
     */
    public boolean reportedHit;
    /**
     * When true, loads record their media keys and URL stats, and loadImage claims sequence
     * numbers.
     */
    public boolean shouldRecordHints;

    /**
     * Each mask bit set in i3 replaces one argument with its default. Example: i3 = 4 | 16 = 20
     * forces z to true and i to 1 and leaves every other argument as passed. Bits 128 and 512 make
     * skipPredicate and maxItemsProvider null.
     */
    public FeedImagePreloader(Context context, UserSession userSession, Function0 function0, Function0 function02, Function0 function03, int i, int i2, int i3, boolean z, boolean z2) {
        // i3 is a mask: each set bit selects the default value of its parameter
        if ((i3 & 4) != 0) {
            z = true;
        }
        if ((i3 & 8) != 0) {
            z2 = false;
        }
        if ((i3 & 16) != 0) {
            i = 1;
        }
        if ((i3 & 32) != 0) {
            i2 = 1;
        }
        if ((i3 & 64) != 0) {
            function0 = new LocalFactory(48);
        }
        // Created regardless of the mask, so no caller-supplied function reaches enabledProvider.
        LocalFactory localFactory = new LocalFactory(49);
        Function0 function04 = (i3 & 128) != 0 ? null : function02;
        Function0 function05 = (i3 & 512) != 0 ? null : function03;
        this.context = context;
        this.userSession = userSession;
        this.shouldPreloadTimeline = z;
        this.useSingleItemPath = z2;
        this.batchSize = i;
        this.maxFetchCount = i2;
        this.limitProvider = function0;
        this.skipPredicate = function04;
        this.enabledProvider = localFactory;
        this.maxItemsProvider = function05;
        // Starts true so that loads made before any entry point sets the flag are treated as
        // first-pass loads.
        this.isFirstPass = true;
        this.seenKeys = new HashSet();
    }

    /**
     * z picks the image variant: false builds the display URL from one child field using the
     * context and session, and true builds an extended URL from another field. tryLoadImage and
     * onItemsUpdated pass their chosen variant here.
     */
    public static final ImageUrl buildImageUrl(FeedImagePreloader feedImagePreloader, FeedItem4 feedItem4, boolean z) {
        TreeNode4 treeNode4 = feedItem4.node;
        if (!z) {
            TreeNode4 field = treeNode4.withFieldAt(350865128);
            return MediaUtils.getDisplayImageUrlFor(feedImagePreloader.context, feedImagePreloader.userSession, new ImageSource3(field));
        }
        TreeNode4 field2 = treeNode4.withFieldAt(-11242636);
        return ExtendedImageUrlFactory.create(new ExtendedImageUrlSource(field2));
    }

    /**
     * When isSingle is false, the group yields exactly one candidate wrapped from a fixed child
     * field. When it is true, the method walks indices from a start value up to min(end,
     * maxFetchCount), both read from the node with default suppliers. Example: start 0, end 5,
     * maxFetchCount 3 visits indices 0, 1 and 2. An index that has an item yields a candidate
     * unless hasRenderableType is true for it, and an index with no item yields the lazily built
     * placeholder.
     */
    private final List collectCandidates(CandidateGroup candidateGroup) {
        if (!candidateGroup.isSingle()) {
            TreeNode4 field = candidateGroup.node.withFieldAt(406108460);
            return Collections.singletonList(new CandidateItem(field));
        }
        ArrayList arrayList = new ArrayList();
        // Created once before the loop and read only for indices with no item, so the placeholder
        // is built only when such an index occurs.
        SynchronizedLazy lazyOf = LazyFactory.lazyOf(new ClickLambda3(candidateGroup, 50));
        TreeNode4 treeNode4 = candidateGroup.node;
        int intValue = ((Number) NullSentinel.getOrCompute(treeNode4, new BuyDefaultAction(8), 23706103)).intValue();
        int min = Math.min(((Number) NullSentinel.getOrCompute(treeNode4, new BuyDefaultAction(6), -373715600)).intValue(), this.maxFetchCount);
        for (; intValue < min; intValue++) {
            // Re-read on every index and passed to getListItemIfEnabled, which decides whether the
            // item at that index is returned.
            boolean booleanValue = ((Boolean) NullSentinel.getOrCompute(treeNode4, new BuyDefaultAction(7), 498589791)).booleanValue();
            ContentItem contentItem = (ContentItem) MediaUtils.getListItemIfEnabled(candidateGroup.getItems(), intValue, booleanValue);
            Object value;
            if (contentItem != null) {
                TreeNode4 field = contentItem.node.withFieldAt(406108460);
                CandidateItem candidateItem = new CandidateItem(field);
                // Candidates for which hasRenderableType is true are skipped; continue still runs
                // the for-update, so the index keeps advancing.
                if (hasRenderableType(candidateItem)) {
                    continue;
                }
                value = candidateItem;
            } else {
                value = lazyOf.getValue();
            }
            arrayList.add(value);
        }
        return arrayList;
    }

    /**
     * Loads everything listed in a hint FieldSet: plain image URLs, then carousel item images,
     * then media items, then the media objects of carousel items. obj is the caller's token, z
     * turns on tracking and reporting, and z2 marks a first-pass call. The count it reports is the
     * number of plain URLs plus media items that loaded, plus the number of distinct carousels
     * that started any load.
     */
    public static final void primeClientHints(FieldSet fieldSet, FeedImagePreloader feedImagePreloader, FeedSession feedSession, Object obj, boolean z, boolean z2) {
        // A token other than the current one aborts the call outright when this config flag is
        // set.
        if (obj != null && obj != feedImagePreloader.currentToken) {
            UserSession userSession = feedImagePreloader.userSession;
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).getBoolean(36328113290436477L)) {
                return;
            }
        }
        // On a first pass the call runs when no load is pending or a config flag allows it.
        // Otherwise it runs when obj is null, or when obj is the current token and not
        // previousToken. Example: a non-first-pass call with an old token fails this check and
        // only reports "client_hints_skipped_busy".
        if (!z2 ? !(obj != null && (obj == feedImagePreloader.previousToken || obj != feedImagePreloader.currentToken)) : !feedImagePreloader.hasPendingLoad || ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(feedImagePreloader.userSession, false)).getBoolean(36328113290239867L)) {
            // These flags are read by loadImage and loadTextItem for every load in this call, so
            // they must be set before any load starts.
            feedImagePreloader.shouldRecordHints = z;
            feedImagePreloader.isHintLoad = true;
            feedImagePreloader.isFirstPass = z2;
            // Marking the token ready stops loadFallback from starting primed-head loading for the
            // same token later.
            if (obj != null && obj == feedImagePreloader.currentToken) {
                feedImagePreloader.lastReadyToken = obj;
            }
            feedImagePreloader.currentSource = feedSession;
            feedImagePreloader.reportedHit = false;
            // A first pass also marks the first-media-load start event and logs the hint counts
            // before anything loads.
            if (z2) {
                FeedStore2 feedStore2 = FeedStore2.forContext(AppContext2.INSTANCE);
                feedStore2.markEvent(feedStore2.markerId, "FIRST_MEDIA_LOAD_START");
                GraphQLData graphQLData = fieldSet.getGraphQLData(-1406922210, "itas-android");
                ClientHintsBatch clientHintsBatch = new ClientHintsBatch(new ComponentContext3(EmptyList2.INSTANCE, -1406922210, "itas-android"), graphQLData);
                logClientHintCounts(clientHintsBatch);
            }
            // Holds carousel indices that started a load; being a set, each carousel counts once
            // however many of its items load. Example: carousel 0 loads three items and carousel 2
            // loads one, so the size is 2.
            AbstractCollection linkedHashSet = new LinkedHashSet();
            // Every plain URL is counted in i and sets hasPendingLoad, whatever loadImage returns.
            List imageUrls = fieldSet.getImageUrls();
            int i = 0;
            if (imageUrls != null) {
                Iterator it = imageUrls.iterator();
                while (it.hasNext()) {
                    feedImagePreloader.loadImage((ImageUrlBase) it.next(), null, true);
                    i++;
                    feedImagePreloader.hasPendingLoad = true;
                }
            }
            List carousels = fieldSet.getCarousels();
            if (carousels != null) {
                int i4 = 0;
                for (Object obj3 : carousels) {
                    int i5 = i4 + 1;
                    // Guards the running index against int overflow: a wrapped negative index
                    // throws instead of being used.
                    if (i4 < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    List items = ((ThreadCarousel) obj3).getItems();
                    if (items != null) {
                        Iterator it2 = items.iterator();
                        while (it2.hasNext()) {
                            CarouselItem2 carouselItem2 = (CarouselItem2) it2.next();
                            // The item's own URL is used first. Otherwise the first candidate of
                            // its media image info is used, and only when a config flag allows
                            // that fallback; any missing link skips the item.
                            ImageUrlBase imageUrlBase = carouselItem2.imageUrl;
                            if (imageUrlBase == null) {
                                ItemMedia media = carouselItem2.media;
                                if (media == null) {
                                    continue;
                                }
                                ImageInfo imageInfo = media.imageInfo;
                                if (imageInfo == null) {
                                    continue;
                                }
                                List candidates = imageInfo.getCandidates();
                                if (candidates == null) {
                                    continue;
                                }
                                imageUrlBase = (ImageUrlBase) ListUtils4.firstOrNull(candidates);
                                if (imageUrlBase == null) {
                                    continue;
                                }
                                UserSession userSession2 = feedImagePreloader.userSession;
                                if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession2, false)).getBoolean(36328113290370940L)) {
                                    continue;
                                }
                            }
                            feedImagePreloader.loadImage(imageUrlBase, null, true);
                            linkedHashSet.add(Integer.valueOf(i4));
                            feedImagePreloader.hasPendingLoad = true;
                        }
                    }
                    i4 = i5;
                }
            }
            // Media items go through loadTextItem with prefetching allowed. Only items that
            // actually loaded add to i, but every item sets hasPendingLoad.
            List mediaItems = fieldSet.getMediaItems();
            if (mediaItems != null) {
                Iterator it3 = mediaItems.iterator();
                while (it3.hasNext()) {
                    MediaModel4 mediaModel4 = (MediaModel4) it3.next();
                    MediaNodeWrapper mediaNodeWrapper = new MediaNodeWrapper(mediaModel4.getGraphQLData(828724189, "itas-android"));
                    boolean loadTextItem = feedImagePreloader.loadTextItem(mediaNodeWrapper, true);
                    if (loadTextItem) {
                        i++;
                    }
                    feedImagePreloader.hasPendingLoad = true;
                }
            }
            // Second walk over the carousels, this time loading each item's media object. Indices
            // go into the same set as the first walk, so a carousel that loaded in both walks
            // still counts once.
            List carousels2 = fieldSet.getCarousels();
            if (carousels2 != null) {
                int i6 = 0;
                for (Object obj4 : carousels2) {
                    int i7 = i6 + 1;
                    if (i6 < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    List items2 = ((ThreadCarousel) obj4).getItems();
                    if (items2 != null) {
                        int i8 = 0;
                        for (Object obj5 : items2) {
                            int i9 = i8 + 1;
                            if (i8 < 0) {
                                ThrowHelper.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ItemMedia media2 = ((CarouselItem2) obj5).media;
                            if (media2 != null) {
                                Author3 source = media2.toMedia();
                                Function0 function0 = feedImagePreloader.skipPredicate;
                                // Only the first item of the first carousel can take this branch.
                                // It needs a non-null skipPredicate that returns true while
                                // enabledProvider returns false; the item is then scheduled for
                                // prefetch only, and reportedHit is set unconditionally.
                                if (i6 == 0 && i8 == 0 && function0 != null
                                        && !((Boolean) feedImagePreloader.enabledProvider.invoke()).booleanValue()
                                        && ((Boolean) function0.invoke()).booleanValue()) {
                                    // the first item is not loaded here, only prefetched
                                    feedImagePreloader.loadedAny = true;
                                    feedImagePreloader.hasMedia = true;
                                    if (feedImagePreloader.shouldRecordHints) {
                                        FeedRenderTracker.recordFeedSource(source.mediaKey, feedImagePreloader.isHintLoad);
                                    }
                                    UserSession userSession4 = feedImagePreloader.userSession;
                                    PrefetchScheduler.schedule(new PrefetchRequest(userSession4, source, "ig_text_feed_timeline", "ig_text_feed_timeline", 0, false, true, true));
                                    feedImagePreloader.reportedHit = true;
                                } else {
                                    // Every other carousel media object goes through the image
                                    // loader, and it is prefetched only when shouldPreloadTimeline
                                    // is on.
                                    feedImagePreloader.loadedAny = true;
                                    feedImagePreloader.hasMedia = true;
                                    ((ImageLoader3) LazyHolder2.get(new ClickLambda3(feedImagePreloader, 51)).value).load(new ImageRequest5(source, "ig_text_feed_timeline"));
                                    if (feedImagePreloader.shouldRecordHints) {
                                        FeedRenderTracker.recordFeedSource(source.mediaKey, feedImagePreloader.isHintLoad);
                                    }
                                    if (feedImagePreloader.shouldPreloadTimeline) {
                                        UserSession userSession5 = feedImagePreloader.userSession;
                                        PrefetchScheduler.schedule(new PrefetchRequest(userSession5, source, "ig_text_feed_timeline", "ig_text_feed_timeline", 0, false, true, true));
                                        feedImagePreloader.reportedHit = true;
                                    }
                                }
                                linkedHashSet.add(Integer.valueOf(i6));
                                feedImagePreloader.hasPendingLoad = true;
                            }
                            i8 = i9;
                        }
                    }
                    i6 = i7;
                }
            }
            // The report is sent only when a tracker instance exists; when it does not, the call
            // just returns.
            if (z) {
                FeedRenderTracker feedRenderTracker = FeedRenderTracker.lazyInstance;
                if (feedRenderTracker == null) {
                    return;
                }
                feedRenderTracker.updateRequestSession(feedSession, null, "client_hints", i + linkedHashSet.size(), feedImagePreloader.reportedHit);
                return;
            }
        } else if (z) {
            FeedRenderTracker feedRenderTracker = FeedRenderTracker.lazyInstance;
            if (feedRenderTracker != null) {
                feedRenderTracker.updateRequestSession(feedSession, null, "client_hints_skipped_busy", 0, false);
            }
        }
    }

    /**
     * Preloads images from the feed list itself when no hints are used. obj is the caller's token,
     * list holds the feed items, z turns on reporting, z2 allows the primed-head path and z3 marks
     * a first pass. Depending on state it either hands off to primeHead, walks the list in
     * batchSize first-item rounds, or walks every THREAD item when useSingleItemPath is set.
     */
    public static final void loadFallback(FeedImagePreloader feedImagePreloader, FeedSession feedSession, Object obj, List list, boolean z, boolean z2, boolean z3) {
        if (obj != null && obj != feedImagePreloader.currentToken) {
            UserSession userSession = feedImagePreloader.userSession;
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).getBoolean(36328113290436477L)) {
                return;
            }
        }
        // Deferred so limitProvider is invoked only when some attachment candidate actually needs
        // the gate.
        LazyValue3 lazyWith = LazyFactory.lazyWith(LazyMode.NONE, feedImagePreloader.limitProvider);
        // Primed-head loading is considered only when it is allowed, the batched path is in use,
        // and obj is the current token that primeClientHints has not already handled.
        if (z2 && !feedImagePreloader.useSingleItemPath && obj != null && obj == feedImagePreloader.currentToken && obj != feedImagePreloader.lastReadyToken) {
            boolean canPrime = true;
            // A token seen here for the first time starts a fresh priming run with a new limit, a
            // zero count and cleared keys. It cannot start while a load is pending unless a config
            // flag allows it.
            if (obj != feedImagePreloader.fallbackToken) {
                if (feedImagePreloader.hasPendingLoad && !((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(feedImagePreloader.userSession, false)).getBoolean(36328113290174330L)) {
                    canPrime = false;
                } else {
                    feedImagePreloader.fallbackToken = obj;
                    // Clamping to 0..Integer.MAX_VALUE before the cast keeps the int from
                    // wrapping. Example: a configured -5 becomes 0, which turns priming off for
                    // this token.
                    feedImagePreloader.primeLimit = (int) CoerceKt.coerceInLong(((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(feedImagePreloader.userSession, false)).getLong(36609588267195822L), 0L, 2147483647L);
                    feedImagePreloader.primedCount = 0;
                    feedImagePreloader.seenKeys.clear();
                }
            }
            // Once a token owns priming with a positive limit, every later qualifying call goes to
            // primeHead and returns here, even after the limit is reached, where primeHead returns
            // at once without reporting.
            if (canPrime && feedImagePreloader.primeLimit > 0) {
                feedImagePreloader.primeHead(feedSession, list, lazyWith, z, z3);
                return;
            }
        }
        boolean proceed;
        // The same gate as in primeClientHints, except that the first-pass override reads a
        // different config flag.
        if (z3) {
            proceed = !feedImagePreloader.hasPendingLoad || ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(feedImagePreloader.userSession, false)).getBoolean(36328113290174330L);
        } else {
            proceed = obj == null || (obj != feedImagePreloader.previousToken && obj == feedImagePreloader.currentToken);
        }
        if (!proceed) {
            if (z) {
                FeedRenderTracker feedRenderTracker = FeedRenderTracker.lazyInstance;
                if (feedRenderTracker != null) {
                    feedRenderTracker.updateRequestSession(feedSession, null, "fallback_skipped_busy", 0, false);
                }
            }
            return;
        }
        // Hint-load is false here, so sources and stats from this call are tagged "feed_item".
        feedImagePreloader.shouldRecordHints = z;
        feedImagePreloader.isHintLoad = false;
        feedImagePreloader.isFirstPass = z3;
        feedImagePreloader.currentSource = feedSession;
        feedImagePreloader.reportedHit = false;
        Iterator it = list.iterator();
        boolean z4 = feedImagePreloader.useSingleItemPath;
        int i;
        // hashSet collects ids already loaded in this call, so attachment candidates already used
        // are not picked again in later rounds. i counts the rounds that loaded anything.
        if (!z4) {
            HashSet hashSet = new HashSet();
            int i2 = 0;
            i = 0;
            while (i2 < feedImagePreloader.batchSize) {
                feedImagePreloader.loadedAny = false;
                String str = null;
                // next thread item of the list that carries media
                MediaModel4 mediaModel4 = null;
                // Walks forward until a THREAD item whose first thread item exists; the media
                // model may itself be null, in which case the walk continues.
                while (mediaModel4 == null && it.hasNext()) {
                    FeedItem feedItem = (FeedItem) it.next();
                    // The cached type field is used when set; otherwise it falls back to the
                    // getter.
                    SurfaceType4 surfaceType4 = feedItem.feedItemType;
                    if (surfaceType4 == null) {
                        surfaceType4 = feedItem.getFeedItemType();
                    }
                    if (surfaceType4 == SurfaceType4.THREAD) {
                        ThreadItemIntf threadItemIntf = (ThreadItemIntf) ListUtils4.firstOrNull(feedItem.getThread().getThreadItems());
                        if (threadItemIntf != null) {
                            mediaModel4 = threadItemIntf.getMediaModel();
                        }
                    }
                }
                if (mediaModel4 != null) {
                    feedImagePreloader.loadedAny = false;
                    // hasPendingLoad is assigned, not combined, with the result, so a round that
                    // loads nothing sets it to false.
                    feedImagePreloader.hasPendingLoad = feedImagePreloader.loadItems(new CandidateGroup(mediaModel4.getGraphQLData(820293446, "itas-android")), true);
                    // Nothing loaded from the thread's own media, so the first attachment item
                    // that has not been used and has a loadable candidate is tried instead.
                    if (!feedImagePreloader.loadedAny) {
                        ThreadAttachment threadAttachment = new ThreadAttachment(mediaModel4.getGraphQLData(-337006021, "itas-android"));
                        Integer num = Constants2.FALLBACK_REQUEST_TYPE;
                        Iterator it2 = AttachmentParser.INSTANCE.parseItems(threadAttachment).iterator();
                        Object candidate;
                        while (true) {
                            if (!it2.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = it2.next();
                            TreeNode4 node = ((ContentItem) candidate).node;
                            if (hashSet.contains(node.getStringField(3355))) {
                                continue;
                            }
                            TreeNode4 field = node.withFieldAt(-981413875);
                            if (feedImagePreloader.hasLoadableItem(new CandidateGroup(field))) {
                                break;
                            }
                        }
                        ContentItem contentItem2 = (ContentItem) candidate;
                        // The attachment is loaded only when limitProvider's value is true; its id
                        // is kept only if something actually loaded.
                        if (contentItem2 != null && ((Boolean) lazyWith.getValue()).booleanValue()) {
                            feedImagePreloader.loadedAny = false;
                            TreeNode4 treeNode4 = contentItem2.node;
                            TreeNode4 field2 = treeNode4.withFieldAt(-981413875);
                            feedImagePreloader.hasPendingLoad = feedImagePreloader.loadItems(new CandidateGroup(field2), true);
                            if (feedImagePreloader.loadedAny) {
                                str = treeNode4.getStringField(3355);
                            }
                        }
                        // Non-"plain" attachments get a cache entry that records the chosen id,
                        // which may be null when nothing was picked or loaded.
                        if (!"plain".equals(CacheRegistry2.typeOf(threadAttachment))) {
                            CacheRegistry2.cache.put(new CacheEntry3(threadAttachment, num, str, lazyWith));
                        }
                    } else {
                        // The thread's own media loaded, so its metadata id is the one recorded.
                        str = mediaModel4.metadata.id;
                    }
                    if (str != null) {
                        hashSet.add(str);
                    }
                }
                if (feedImagePreloader.loadedAny) {
                    i++;
                }
                i2++;
            }
        } else {
            // lazyFrom supplies an id set shared by all primeItems calls in this loop; primeItems
            // both checks it and adds to it, so an attachment primed for one item is skipped for
            // later ones.
            LazyValue3 lazyFrom = LazyFactory.lazyFrom(new ActionFunction0(6, list, feedImagePreloader));
            i = 0;
            while (it.hasNext()) {
                FeedItem feedItem4 = (FeedItem) it.next();
                if (feedItem4.getFeedItemType() == SurfaceType4.THREAD) {
                    GraphQLData graphQLData = feedItem4.getThread().getGraphQLData(-1804068676, "itas-android");
                    AttachmentSet attachmentSet = new AttachmentSet(new ComponentContext3(EmptyList2.INSTANCE, -1804068676, "itas-android"), graphQLData);
                    // Every attachment group is loaded first, then the attachments' related items
                    // are primed; i counts THREAD items for which either step loaded something.
                    feedImagePreloader.loadedAny = false;
                    Iterator it5 = attachmentSet.getItems().iterator();
                    while (it5.hasNext()) {
                        TreeNode4 field5 = ((AttachmentItem) it5.next()).getFeedItem().node.withFieldAt(-981413875);
                        feedImagePreloader.loadItems(new CandidateGroup(field5), true);
                    }
                    AbstractCollection items = attachmentSet.getItems();
                    ArrayList arrayList2 = new ArrayList(CollectionUtils5.size(items));
                    Iterator it6 = items.iterator();
                    while (it6.hasNext()) {
                        TreeNode4 field6 = ((AttachmentItem) it6.next()).getFeedItem().node.withFieldAt(1194425609);
                        arrayList2.add(new ThreadAttachment(field6));
                    }
                    feedImagePreloader.primeItems(arrayList2, lazyWith, lazyFrom);
                    if (feedImagePreloader.loadedAny) {
                        i++;
                    }
                }
            }
        }
        if (z) {
            FeedRenderTracker feedRenderTracker = FeedRenderTracker.lazyInstance;
            if (feedRenderTracker == null) {
                return;
            }
            // The reason string tells which path ran, and i is the number of rounds or THREAD
            // items that loaded.
            feedRenderTracker.updateRequestSession(feedSession, null, z4 ? "fallback_all_items" : "fallback_first_item", i, feedImagePreloader.reportedHit);
        }
    }

    /**
     * Writes three counts to the store marker; a null collection counts as zero. The media count
     * sums the item counts of all groups. Example: groups with 2, null and 3 items give 5.
     */
    public static final void logClientHintCounts(ClientHintsBatch clientHintsBatch) {
        FeedStore2 feedStore2 = FeedStore2.forContext(AppContext2.INSTANCE);
        Collection images = clientHintsBatch.getImages();
        int i = 0;
        long size = images != null ? images.size() : 0L;
        FeedStore2.setCount(feedStore2.markerId, "client_hints_image_count", size);
        Collection videos = clientHintsBatch.getVideos();
        long size2 = videos != null ? videos.size() : 0L;
        FeedStore2.setCount(feedStore2.markerId, "client_hints_video_count", size2);
        Collection<ClientHintGroup> groups = clientHintsBatch.getGroups();
        if (groups != null) {
            int i2 = 0;
            for (ClientHintGroup clientHintGroup : groups) {
                Collection items = clientHintGroup.getItems();
                i2 += items != null ? items.size() : 0;
            }
            i = i2;
        }
        FeedStore2.setCount(feedStore2.markerId, "client_hints_media_count", i);
    }

    /**
     * Primes up to primeLimit distinct thread items for fallbackToken, resuming from primedCount
     * and seenKeys left by earlier calls. Example: with limit 3, a first call that primes 2 leaves
     * room for 1 in the next. Only the item primed when the count is still zero passes true to the
     * loaders, so only that one may be prefetched or marked as the first load.
     */
    private final void primeHead(FeedSession feedSession, List list, LazyValue3 lazyValue3, boolean z, boolean z2) {
        if (this.primedCount >= this.primeLimit) {
            return;
        }
        this.shouldRecordHints = z;
        this.isHintLoad = false;
        this.isFirstPass = z2;
        this.currentSource = feedSession;
        this.reportedHit = false;
        // The set from lazyFrom is consulted only for attachment candidates; ids found in it are
        // skipped alongside seenKeys.
        LazyValue3 lazyFrom = LazyFactory.lazyFrom(new ActionFunction0(7, list, this));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (this.primedCount >= this.primeLimit) {
                break;
            }
            FeedItem feedItem = (FeedItem) it.next();
            if (feedItem.getFeedItemType() == SurfaceType4.THREAD) {
                ThreadItemIntf threadItemIntf = (ThreadItemIntf) ListUtils4.firstOrNull(feedItem.getThread().getThreadItems());
                if (threadItemIntf != null) {
                    MediaModel4 mediaModel4 = threadItemIntf.getMediaModel();
                    String stringField = mediaModel4.metadata.id;
                    // The thread's own metadata id is the key when its media loads; items already
                    // primed are skipped entirely.
                    if (!this.seenKeys.contains(stringField)) {
                        boolean z3 = this.primedCount == 0;
                        this.loadedAny = false;
                        loadItems(new CandidateGroup(mediaModel4.getGraphQLData(820293446, "itas-android")), z3);
                        if (!this.loadedAny) {
                            ThreadAttachment threadAttachment = new ThreadAttachment(mediaModel4.getGraphQLData(-337006021, "itas-android"));
                            Integer num = Constants2.PRIMED_HEAD_REQUEST_TYPE;
                            Iterator it2 = AttachmentParser.INSTANCE.parseItems(threadAttachment).iterator();
                            Object obj;
                            while (true) {
                                if (!it2.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it2.next();
                                ContentItem contentItem = (ContentItem) obj;
                                // An attachment qualifies only if its id is neither primed already
                                // nor in lazyFrom's set and its group has a loadable candidate.
                                if (!this.seenKeys.contains(contentItem.node.getStringField(3355))) {
                                    if (!((java.util.Set) lazyFrom.getValue()).contains(contentItem.node.getStringField(3355))) {
                                        TreeNode4 treeNode4 = contentItem.node;
                                        TreeNode4 field = treeNode4.withFieldAt(-981413875);
                                        if (hasLoadableItem(new CandidateGroup(field))) {
                                            break;
                                        }
                                    }
                                }
                            }
                            // stringField becomes the attachment id only when the gate was true
                            // and the load started; otherwise it is null and this item does not
                            // count.
                            ContentItem contentItem2 = (ContentItem) obj;
                            if (contentItem2 != null && ((Boolean) lazyValue3.getValue()).booleanValue()) {
                                this.loadedAny = false;
                                TreeNode4 treeNode42 = contentItem2.node;
                                TreeNode4 field2 = treeNode42.withFieldAt(-981413875);
                                this.loadItems(new CandidateGroup(field2), z3);
                                if (this.loadedAny) {
                                    stringField = treeNode42.getStringField(3355);
                                } else {
                                    stringField = null;
                                }
                            } else {
                                stringField = null;
                            }
                            if (!"plain".equals(CacheRegistry2.typeOf(threadAttachment))) {
                                CacheRegistry2.cache.put(new CacheEntry3(threadAttachment, num, stringField, lazyValue3));
                            }
                        }
                        // A non-null key means something was primed, so it is remembered and
                        // counted toward primeLimit.
                        if (stringField != null) {
                            this.seenKeys.add(stringField);
                            this.primedCount++;
                            this.hasPendingLoad = true;
                        }
                    }
                }
            }
        }
        if (z) {
            FeedRenderTracker feedRenderTracker = FeedRenderTracker.lazyInstance;
            if (feedRenderTracker == null) {
                return;
            }
            // Reports under fallbackToken with the total primed so far for that token, not just in
            // this call.
            feedRenderTracker.updateRequestSession(feedSession, this.fallbackToken, "primed_head", this.primedCount, this.reportedHit);
        }
    }

    /**
     * Parses every attachment in list and keeps those whose id is not in the shared set and whose
     * group has a loadable candidate. If any remain and the gate value is true, each one is loaded
     * and its id is added to the shared set. The list is registered either way, with the loaded
     * ids or an empty set.
     */
    private final void primeItems(List list, LazyValue3 lazyValue3, LazyValue3 lazyValue32) {
        List parseAll = AttachmentParser.parseAll(list);
        ArrayList arrayList = new ArrayList();
        Iterator it = parseAll.iterator();
        while (it.hasNext()) {
            ContentItem contentItem = (ContentItem) it.next();
            if (!((java.util.Set) lazyValue32.getValue()).contains(contentItem.node.getStringField(3355))) {
                TreeNode4 field = contentItem.node.withFieldAt(-981413875);
                CandidateGroup candidateGroup = new CandidateGroup(field);
                if (hasLoadableItem(candidateGroup)) {
                    String stringField = contentItem.node.getStringField(3355);
                    arrayList.add(new Pair2(stringField, candidateGroup));
                }
            }
        }
        java.util.Set set;
        if (!arrayList.isEmpty() && ((Boolean) lazyValue3.getValue()).booleanValue()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Pair2 pair2 = (Pair2) it2.next();
                Object obj = pair2.first;
                CandidateGroup candidateGroup2 = (CandidateGroup) pair2.second;
                ((java.util.Set) lazyValue32.getValue()).add(obj);
                // The id was added to the shared set just before this load, so later items in this
                // loop and later calls skip it.
                loadItems(candidateGroup2, true);
            }
            HashSet hashSet = new HashSet();
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                hashSet.add(((Pair2) it3.next()).first);
            }
            set = hashSet;
        } else {
            set = EmptySet2.INSTANCE;
        }
        CacheRegistry2.registry.register(Constants2.PRIMED_ITEMS_REQUEST_TYPE, list, set, lazyValue3);
    }

    /**
     * Returns false without loading when the node's flag and a config flag are both set. Otherwise
     * it builds the URL for the variant z and returns loadImage's result, passing z2 as the
     * first-load flag.
     */
    private final boolean tryLoadImage(FeedItem4 feedItem4, boolean z, boolean z2) {
        TreeNode4 treeNode4 = feedItem4.node;
        if (((Boolean) NullSentinel.getOrCompute(treeNode4, new ConfigKey3(40), 127171878)).booleanValue()) {
            UserSession userSession = this.userSession;
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).getBoolean(36320438183474752L)) {
                return false;
            }
        }
        return loadImage(buildImageUrl(this, feedItem4, z), treeNode4.getStringObject(-318184504), z2);
    }

    /**
     * True only when the media wrapper is not available and the image versions list is non-empty.
     * A candidate whose wrapper is available therefore returns false, which keeps onItemsUpdated
     * to the image path.
     */
    public static final boolean hasDisplayableImage(CandidateItem candidateItem) {
        TreeNode4 field = candidateItem.node.withFieldAt(-972983132);
        if (!new MediaNodeWrapper(field).isAvailable()) {
            TreeNode4 field2 = candidateItem.getFeedItem().node.withFieldAt(350865128);
            TreeNode4 field3 = new ImageSource3(field2).node.withFieldAt(828970348);
            ImageVersions imageVersions = MediaUtils.getImageVersions(new ImageVersionsSource(field3));
            if (imageVersions != null) {
                AbstractCollection items = imageVersions.getItems();
                if (items != null && !items.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True for any recognized enum value other than the one at ordinal 1. A missing item, a null
     * value or the unset value all give false, and collectCandidates keeps such candidates.
     */
    public static final boolean hasRenderableType(CandidateItem candidateItem) {
        ContentItem contentItem = candidateItem.getContentItem();
        if (contentItem != null) {
            TreeNode4 treeNode4 = contentItem.node;
            ContentItemType unset = ContentItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            ContentItemType type = (ContentItemType) treeNode4.getEnumField(unset, -264916387);
            if (type != null && type != unset) {
                int ordinal = type.ordinal();
                if (ordinal != -1 && ordinal != 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True as soon as one candidate has an available media wrapper or a non-empty image versions
     * list; a group with no candidates gives false.
     */
    private final boolean hasLoadableItem(CandidateGroup candidateGroup) {
        List list = collectCandidates(candidateGroup);
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (Object obj : list) {
                CandidateItem candidateItem = (CandidateItem) obj;
                TreeNode4 field = candidateItem.node.withFieldAt(-972983132);
                if (!new MediaNodeWrapper(field).isAvailable()) {
                    TreeNode4 field2 = candidateItem.getFeedItem().node.withFieldAt(350865128);
                    TreeNode4 field3 = new ImageSource3(field2).node.withFieldAt(828970348);
                    ImageVersions imageVersions = MediaUtils.getImageVersions(new ImageVersionsSource(field3));
                    if (imageVersions == null) {
                        continue;
                    }
                    AbstractCollection items = imageVersions.getItems();
                    if (items == null || items.isEmpty()) {
                        continue;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * For each candidate it tries the text media, then the chosen image variant, then the other
     * variant when loadBothVariants is set. It returns true if any of them started. Every
     * candidate is tried even after one succeeds. Example: for a group where isSingle is true and
     * loadBothVariants is false, only tryLoadImage(item, true, z) runs for each image.
     */
    private final boolean loadItems(CandidateGroup candidateGroup, boolean z) {
        List list = collectCandidates(candidateGroup);
        UserSession userSession = this.userSession;
        // when set, the image variant not chosen below is loaded as well
        boolean loadBothVariants = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).getBoolean(36320489722951283L);
        boolean useVariant;
        if (!candidateGroup.isSingle()) {
            useVariant = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).getBoolean(36320489722885746L);
        } else {
            useVariant = true;
        }
        boolean loaded = false;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CandidateItem candidateItem = (CandidateItem) it.next();
            TreeNode4 field = candidateItem.node.withFieldAt(-972983132);
            boolean textLoaded = loadTextItem(new MediaNodeWrapper(field), z);
            FeedItem4 feedItem4 = candidateItem.getFeedItem();
            boolean imageLoaded = tryLoadImage(feedItem4, useVariant, z);
            boolean otherLoaded = loadBothVariants && tryLoadImage(feedItem4, !useVariant, z);
            if (textLoaded || imageLoaded || otherLoaded) {
                loaded = true;
            }
        }
        return loaded;
    }

    /**
     * Runs only when the wrapper's media is available: it sets the loaded flags, queues the media
     * with the image loader and records its key when recording is on. A prefetch is scheduled only
     * when shouldPreloadTimeline and z are both true.
     */
    private final boolean loadTextItem(MediaNodeWrapper mediaNodeWrapper, boolean z) {
        if (mediaNodeWrapper.isAvailable()) {
            this.loadedAny = true;
            this.hasMedia = true;
            UserSession userSession = this.userSession;
            ImageLoader3 imageLoader3 = ImageLoader3.getInstance(userSession);
            TreeNode4 field = mediaNodeWrapper.node.withFieldAt(-846630819);
            Author3 source = MediaFactory.fromNode(new MediaNodeSource(field), null, null);
            imageLoader3.load(new ImageRequest5(source, "ig_text_feed_timeline"));
            if (this.shouldRecordHints) {
                FeedRenderTracker.recordFeedSource(source.mediaKey, this.isHintLoad);
            }
            if (this.shouldPreloadTimeline && z) {
                PrefetchScheduler.schedule(new PrefetchRequest(userSession, source, "ig_text_feed_timeline", "ig_text_feed_timeline", 0, false, true, true));
                this.reportedHit = true;
            }
            return true;
        }
        return false;
    }

    /**
     * A null URL schedules nothing. Otherwise it sets the loaded flags, optionally records stats
     * and claims a sequence number, then hands a task to the background executor. The return value
     * is whatever the shared result object holds when this method returns.
     */
    private final boolean loadImage(ImageUrl imageUrl, String str, boolean z) {
        LoadResult loadResult = new LoadResult(0);
        if (imageUrl != null) {
            this.loadedAny = true;
            this.hasMedia = true;
            boolean firstPass = this.isFirstPass;
            // Only a first-load request during a first pass marks the start event; the same pair
            // also decides whether the listener is kept as firstLoadTask.
            if (z && firstPass) {
                FeedStore2 feedStore2 = FeedStore2.forContext(AppContext2.INSTANCE);
                feedStore2.markEvent(feedStore2.markerId, "FIRST_MEDIA_LOAD_START");
            }
            if (this.shouldRecordHints) {
                boolean hintLoad = this.isHintLoad;
                int mode = PreloadStats.mode;
                String cacheKey = ((ImageCacheKey) imageUrl.getCacheKey()).key;
                String source;
                // The tag is "hint" for primeClientHints loads and "feed_item" for all other
                // loads.
                if (hintLoad) {
                    source = "hint";
                } else {
                    source = "feed_item";
                }
                String url = imageUrl.getUrl();
                int width = imageUrl.getWidth();
                Integer widthValue = width;
                Boolean enabled = PreloadStats.enabled;
                // Stats are kept unless recording is explicitly switched off; a null switch still
                // records.
                if (!Boolean.valueOf(false).equals(enabled)) {
                    RecentLoadRegistry registry = PreloadStats.recentLoads;
                    synchronized (registry) {
                        // Removing and re-putting keeps the first source recorded for a key while
                        // re-inserting the key, so in an insertion-ordered map it becomes the
                        // newest entry.
                        AbstractMap sourcesByKey = registry.sourcesByKey;
                        String previous = (String) sourcesByKey.remove(cacheKey);
                        sourcesByKey.put(cacheKey, previous == null ? source : previous);
                        // drop the first key once more than 128 are held
                        if (sourcesByKey.size() > 128) {
                            // The first key in iteration order is dropped, and the trim flag
                            // records that at least one entry was lost.
                            java.util.Set keys = sourcesByKey.keySet();
                            String oldest = (String) ListUtils4.firstElementOrNull(keys);
                            if (oldest != null) {
                                sourcesByKey.remove(oldest);
                            }
                            registry.keysTrimmed = true;
                        }
                        registry.sources.add(source);
                        if (url != null) {
                            // file name: the part between the last '/' and the query
                            int end = StringSearch.indexOf(url, '?', 0);
                            if (end < 0) {
                                end = url.length();
                            }
                            // Example: "a/b/c.jpg?s=1" gives end 9 and start 4, so the name is
                            // "c.jpg". A URL with no '/' gets start 0 and one ending in '/' gets
                            // start equal to end; both are skipped.
                            int start = StringSearch.lastIndexOf(url, '/', end - 1) + 1;
                            if (1 <= start && start < end) {
                                String fileName = url.substring(start, end);
                                AbstractMap entriesByFileName = registry.entriesByFileName;
                                LoadSourceEntry entry = (LoadSourceEntry) entriesByFileName.remove(fileName);
                                if (entry == null) {
                                    // A new entry keeps the width only when it is positive; an
                                    // existing entry is moved to the newest position unchanged.
                                    Integer entryWidth = width > 0 ? widthValue : null;
                                    entry = new LoadSourceEntry(source, entryWidth);
                                }
                                entriesByFileName.put(fileName, entry);
                                // The same 128-entry cap as the key map, with its own trim flag.
                                if (entriesByFileName.size() > 128) {
                                    java.util.Set keys = entriesByFileName.keySet();
                                    String oldest = (String) ListUtils4.firstElementOrNull(keys);
                                    if (oldest != null) {
                                        entriesByFileName.remove(oldest);
                                    }
                                    registry.entriesTrimmed = true;
                                }
                            }
                        }
                    }
                }
            }
            Integer sequence;
            boolean hasSequence;
            if (this.shouldRecordHints) {
                LoadSequence loadSequence = PreloadStats.loadSequence;
                // claim the latest sequence number unless it is already claimed
                while (true) {
                    // Compare-and-set loop. Example: latest 7 and claimed 5 claims 7. If another
                    // thread moves claimed first, the loop retries, and once claimed is at least
                    // latest the result is null.
                    int latest = loadSequence.latest.get();
                    AtomicInteger claimedCounter = loadSequence.claimed;
                    int current = claimedCounter.get();
                    if (current >= latest) {
                        sequence = null;
                        break;
                    }
                    if (claimedCounter.compareAndSet(current, latest)) {
                        sequence = latest;
                        break;
                    }
                }
                hasSequence = sequence != null;
            } else {
                sequence = null;
                hasSequence = false;
            }
            FeedSession feedSession = this.currentSource;
            // Built once and shared by the tracking fields and the background task, so the fields
            // point at the listener of the task that actually runs.
            ImageLoadListener listener = new ImageLoadListener(this, feedSession, sequence, hasSequence, z, firstPass);
            if (z && firstPass) {
                this.firstLoadTask = listener;
            }
            if (hasSequence) {
                this.pendingRequest = listener;
            }
            // The task gets the URL, the key string, the sequence and the shared result object.
            BackgroundExecutor.execute(new ImageLoadTask(listener, this, imageUrl, sequence, str, loadResult, hasSequence, z, firstPass));
        }
        return loadResult.loaded;
    }

    /**
     * With z false it returns the current token unchanged, which is null before the first renewal.
     * With z true it installs a new identity token, and under a config flag it also clears
     * hasPendingLoad and sets isStale, so the next first-pass gates are not held back by earlier
     * loads.
     */
    public final synchronized Object renewToken(boolean z) {
        if (!z) {
            return this.currentToken;
        }
        Object obj = new Object();
        this.currentToken = obj;
        if (this.hasPendingLoad) {
            UserSession userSession = this.userSession;
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).getBoolean(36328113290436477L)) {
                this.hasPendingLoad = false;
                this.isStale = true;
            }
        }
        return obj;
    }

    /**
     * Marks the first-media-load start, sets hasPendingLoad so the first-pass gates see a load in
     * progress, and logs the hint counts.
     */
    public final synchronized void startFirstLoad(FieldSet fieldSet) {
        FeedStore2 feedStore2 = FeedStore2.forContext(AppContext2.INSTANCE);
        feedStore2.markEvent(feedStore2.markerId, "FIRST_MEDIA_LOAD_START");
        this.hasPendingLoad = true;
        GraphQLData graphQLData = fieldSet.getGraphQLData(-1406922210, "itas-android");
        logClientHintCounts(new ClientHintsBatch(new ComponentContext3(EmptyList2.INSTANCE, -1406922210, "itas-android"), graphQLData));
    }

    /**
     * Loads images for THREAD items after the first, up to maxItems positions per token, across
     * calls. It returns early without a provider, with a null or non-current token, or while the
     * token owns active priming. Example: with maxItems 2, positions 1 and 2 load, and positions 0
     * and 3 onward do not.
     */
    public final synchronized void onItemsUpdated(Object obj, List list) {
        int i;
        Function0 function0 = this.maxItemsProvider;
        if (function0 == null || obj == null || obj != this.currentToken || (obj == this.fallbackToken && this.primeLimit > 0)) {
            return;
        }
        if (obj != this.lastSeenToken) {
            this.lastSeenToken = obj;
            this.maxItems = null;
            this.processedCount = 0;
        }
        // Cleared so that these loads are not recorded, not treated as first loads and carry no
        // source.
        this.shouldRecordHints = false;
        this.isHintLoad = false;
        this.isFirstPass = false;
        this.currentSource = null;
        // The variant for groups where isSingle is false is computed only if such a group is
        // reached, and then once per call.
        LazyValue3 lazyWith = LazyFactory.lazyWith(LazyMode.NONE, new ReleaseHook(this, 66));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FeedItem feedItem = (FeedItem) it.next();
            SurfaceType4 surfaceType4 = feedItem.feedItemType;
            if (surfaceType4 == null) {
                surfaceType4 = feedItem.getFeedItemType();
            }
            if (surfaceType4 == SurfaceType4.THREAD) {
                int i2 = this.processedCount;
                // The counter advances for every THREAD item, including ones skipped for having no
                // thread item or no displayable image.
                this.processedCount = i2 + 1;
                Number number = this.maxItems;
                // Position 0 is always skipped; a null maxItems lets the item through so the limit
                // can be computed below.
                if (i2 != 0 && (number == null || i2 <= number.intValue())) {
                    ThreadItemIntf threadItemIntf = (ThreadItemIntf) ListUtils4.firstOrNull(feedItem.getThread().getThreadItems());
                    if (threadItemIntf != null) {
                        CandidateGroup candidateGroup = new CandidateGroup(threadItemIntf.getMediaModel().getGraphQLData(820293446, "itas-android"));
                        List collectCandidates = collectCandidates(candidateGroup);
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : collectCandidates) {
                            if (hasDisplayableImage((CandidateItem) obj2)) {
                                arrayList.add(obj2);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            if (number != null) {
                                i = number.intValue();
                            } else {
                                // The limit is computed once per token, at the first item that has
                                // displayable images, and negative values become 0.
                                int intValue = ((Number) function0.invoke()).intValue();
                                if (intValue < 0) {
                                    intValue = 0;
                                }
                                Integer valueOf = Integer.valueOf(intValue);
                                this.maxItems = valueOf;
                                i = valueOf.intValue();
                            }
                            // Recheck against the freshly computed limit. Example: a provider
                            // value of 0 rejects position 1.
                            if (i2 > i) {
                                continue;
                            } else {
                                boolean booleanValue = candidateGroup.isSingle() ? true : ((Boolean) lazyWith.getValue()).booleanValue();
                                Iterator it2 = arrayList.iterator();
                                while (it2.hasNext()) {
                                    // false is passed as the first-load flag, so none of these
                                    // loads marks the first-load start.
                                    tryLoadImage(((CandidateItem) it2.next()).getFeedItem(), booleanValue, false);
                                }
                            }
                        } else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
            } else {
                continue;
            }
        }
    }
}
