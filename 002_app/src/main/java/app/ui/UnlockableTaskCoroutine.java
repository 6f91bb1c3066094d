/*
 * Runs the bodies of many small two-argument suspend lambdas from one class, choosing the body by
 * the integer kind. The bodies log fetch outcomes to performance markers, turn GraphQL responses
 * into effect and quest models, render dialog, footer, picker, search and sticker-tray state, and
 * dispatch broadcast, tab and settings work. Each instance holds two slots: create copies the
 * captured slot into a new instance and puts the run-time value into the other, and invoke then
 * runs invokeSuspend on that copy. No body suspends, so each call finishes in one pass. Kinds 14,
 * 16 and 29 launch collection of a state flow into kinds 13, 15 and 28, and kinds 1 and 2 share
 * the gallery page handling after the switch.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModelV2;
import com.dalnera.avatars.unlockables.data.model.QuestDeepLink;
import com.dalnera.avatars.unlockables.data.model.QuestEntitlementV2;
import com.dalnera.avatars.unlockables.data.model.QuestID;
import com.dalnera.avatars.unlockables.data.model.QuestItemKey;
import com.dalnera.avatars.unlockables.data.model.QuestName;
import com.dalnera.avatars.unlockables.data.model.QuestProgressV2;
import com.dalnera.avatars.unlockables.data.model.QuestReward;
import com.dalnera.avatars.unlockables.data.model.QuestWorld;
import com.dalnera.avatars.unlockables.data.model.WorldID;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.chat.data.BcnLiveChatBroadcastRepository;
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.dalnera.camera.effect.models.CameraAREffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.common.ui.widget.reboundviewpager.ReboundViewPager;
import com.dalnera.common.ui.widget.touchinterceptorlayout.TouchInterceptorFrameLayout;
import com.dalnera.creation.capture.quickcapture.assetpicker.plugins.data.ems.iglu.EmsIgluEffectCatalogLoader;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.model.upcomingeventsmetadata.UpcomingEventMedia;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.settings2.core.session.SettingsSession;
import com.dalnera.ui.widget.pageindicator.CirclePageIndicator;
import com.dalnera.user.model.UpcomingEvent;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.Instant;

import redex.$StoreFenceHelper;

/**
 * A single coroutine body class that serves up to 32 unrelated lambdas; which one runs depends
 * only on kind, and firstArg and secondArg mean different things per kind, so any change to a case
 * must keep its slot usage in step with the matching branch of create.
 */
public final class UnlockableTaskCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in both create and invokeSuspend; it is fixed at construction and copied
     * into every instance create returns, except that create maps any kind outside 0 to 30 to 31.
     */
    public final int kind;
    /**
     * Per-kind payload; for most kinds it receives the value passed at run time, while kinds 0, 6
     * and 7 keep a captured object here and kinds 4, 9 to 11, 17, 26 and 27 keep captured objects
     * in both slots.
     */
    public Object firstArg;
    /**
     * Per-kind payload; captured for most kinds, but for kinds 0, 6 and 7 it is the slot that
     * create fills with the run-time value.
     */
    public Object secondArg;

    /**
     * Fills both slots at once; create uses this form for the kinds that ignore the run-time
     * value, so nothing is written after construction. The arity passed to SuspendLambda is 2 for
     * all three constructors.
     */
    public UnlockableTaskCoroutine(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.secondArg = obj2;
        this.firstArg = obj;
    }

    /**
     * Fills only secondArg; create then writes the run-time value into firstArg, and kinds 14, 16
     * and 29 call this form directly with a null continuation to build the template handed to
     * onEach.
     */
    public UnlockableTaskCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.secondArg = obj;
    }

    /**
     * Fills only firstArg; used by create for kinds 0, 6 and 7, which then place the run-time
     * value into secondArg.
     */
    public UnlockableTaskCoroutine(Continuation continuation, Object obj, int i) {
        super(2, continuation);
        this.kind = i;
        this.firstArg = obj;
    }

    /**
     * Builds a fresh instance through ComposerUtils.createCoroutine from the continuation and the
     * value, then runs its invokeSuspend with Unit.INSTANCE as the resume value, so each call
     * works on its own copy and never mutates this template.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnlockableTaskCoroutine unlockableTaskCoroutine = (UnlockableTaskCoroutine) ComposerUtils.createCoroutine(obj2, obj, this);
        return unlockableTaskCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Produces the per-call instance: the slot this kind treats as captured is copied from this
     * object and the incoming value fills the other slot. Because the two slots swap roles by
     * kind, adding a kind means choosing one of the three patterns below and keeping
     * invokeSuspend's casts consistent with it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            // Kinds 0, 6 and 7 keep the captured object in firstArg and receive the fetch result
            // in secondArg.
            case 0: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(continuation, this.firstArg, 0);
                unlockableTaskCoroutine.secondArg = obj;
                return unlockableTaskCoroutine;
            }
            case 1: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 1);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 2: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 2);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 3: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 3);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            // Kind 4 ignores the run-time value; both the request and the TTL holder travel in the
            // captured slots. Kinds 9 to 11, 17, 26 and 27 follow the same pattern.
            case 4:
                return new UnlockableTaskCoroutine(this.firstArg, this.secondArg, continuation, 4);
            case 5: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 5);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 6: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(continuation, this.firstArg, 6);
                unlockableTaskCoroutine.secondArg = obj;
                return unlockableTaskCoroutine;
            }
            case 7: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(continuation, this.firstArg, 7);
                unlockableTaskCoroutine.secondArg = obj;
                return unlockableTaskCoroutine;
            }
            case 8: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 8);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 9:
                return new UnlockableTaskCoroutine(this.firstArg, this.secondArg, continuation, 9);
            case 10:
                return new UnlockableTaskCoroutine(this.firstArg, this.secondArg, continuation, 10);
            case 11:
                return new UnlockableTaskCoroutine(this.firstArg, this.secondArg, continuation, 11);
            case 12: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 12);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 13: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 13);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 14: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 14);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 15: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 15);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 16: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 16);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 17:
                return new UnlockableTaskCoroutine(this.firstArg, this.secondArg, continuation, 17);
            case 18: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 18);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 19: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 19);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 20: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 20);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 21: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 21);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 22: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 22);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 23: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 23);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 24: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 24);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 25: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 25);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 26:
                return new UnlockableTaskCoroutine(this.firstArg, this.secondArg, continuation, 26);
            case 27:
                return new UnlockableTaskCoroutine(this.firstArg, this.secondArg, continuation, 27);
            case 28: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 28);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 29: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 29);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            case 30: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 30);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
            // Catches every kind not listed, and the copy is always built with kind 31, so a
            // template with any unlisted kind behaves as kind 31 once created.
            default: {
                UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(this.secondArg, continuation, 31);
                unlockableTaskCoroutine.firstArg = obj;
                return unlockableTaskCoroutine;
            }
        }
    }

    /**
     * Dispatches on kind; each case rethrows a failed resume value first, then casts its slots to
     * the types that case expects. Every case returns directly except 1 and 2, which break out to
     * the shared gallery page code below the switch with result, galleryLoader and z set. Case 5
     * returns an EffectListResult; every other path returns Unit.INSTANCE or throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Cases 1 and 2 share the page handling that follows the switch.
        FetchResult result = null;
        // Set only by cases 1 and 2; the shared tail dereferences it, so any other case that
        // breaks out of the switch would fail there.
        GalleryLoader galleryLoader = null;
        // True for case 1 and false for case 2; the shared tail treats true as a first or
        // refreshed page, which clears accumulated effects and drives the marker logic.
        boolean z = false;
        switch (this.kind) {
            // Closes a performance marker for a fetch: failures annotate a reason and end with
            // code 3, successes annotate where the data came from. The MarkerHolder in firstArg
            // supplies both the logger and the instance id used on every call.
            case 0: {
                FetchResult fetchResult = (FetchResult) this.secondArg;
                // Rethrows when the resume value is a Kotlin Result failure; every case starts
                // this way, so a failed resumption never reaches the casts that follow.
                ResultKt.throwOnFailure(obj);
                if (fetchResult instanceof FetchFailure) {
                    MarkerHolder markerHolder = (MarkerHolder) this.firstArg;
                    Object obj3 = ((FetchFailure) fetchResult).error;
                    Preconditions.requireNonNull(obj3);
                    MarkerLogger markerLogger = markerHolder.logger;
                    int i = markerHolder.markerId;
                    String str;
                    // Maps the failure subtype to the annotation value: HttpFailure gives
                    // http_error, ExceptionFailure gives exception and UnknownFailure uses string
                    // 164 of StringTable; any other subtype throws from noWhenBranchMatched
                    // instead of ending the marker.
                    if (obj3 instanceof HttpFailure) {
                        str = "http_error";
                    } else if (obj3 instanceof ExceptionFailure) {
                        str = "exception";
                    } else {
                        if (!(obj3 instanceof UnknownFailure)) {
                            throw ComposerUtils.noWhenBranchMatched();
                        }
                        str = StringTable.get(164);
                    }
                    markerLogger.markerAnnotate(17635885, i, "failure_reason", str);
                    // The marker is ended here with the short code 3 only on the failure path; the
                    // success path below calls getMarkerLogger instead.
                    markerLogger.markerEnd(17635885, i, (short) 3);
                    return Unit.INSTANCE;
                } else if (fetchResult instanceof ResultSuccess2) {
                    MarkerHolder markerHolder2 = (MarkerHolder) this.firstArg;
                    // The count is optional; when it is null no cache_type annotation is written,
                    // but the marker call below still runs.
                    Number number = ((CountedItems) ((ResultSuccess2) fetchResult).value).count;
                    if (number != null) {
                        MarkerLogger markerLogger2 = markerHolder2.logger;
                        int i2 = markerHolder2.markerId;
                        int intValue = number.intValue();
                        String cacheType;
                        // Example: a count of 2 annotates cache_type as expired_db, 0 gives http
                        // and 1 gives db; any other value such as 3 throws from
                        // noWhenBranchMatched.
                        if (intValue == 0) {
                            cacheType = "http";
                        } else if (intValue == 1) {
                            cacheType = "db";
                        } else if (intValue == 2) {
                            cacheType = "expired_db";
                        } else {
                            throw ComposerUtils.noWhenBranchMatched();
                        }
                        markerLogger2.markerAnnotate(17635885, i2, "cache_type", cacheType);
                    }
                    // Runs for every success, with or without a count, using the same marker
                    // number and instance id as the annotation above.
                    markerHolder2.logger.getMarkerLogger(17635885, markerHolder2.markerId);
                    return Unit.INSTANCE;
                } else {
                    throw ComposerUtils.noWhenBranchMatched();
                }
            }
            // Handles a refreshed gallery page: logs the gallery_content_fetched point before
            // falling through to the shared page code with z set to true.
            case 1: {
                result = (FetchResult) this.firstArg;
                ResultKt.throwOnFailure(obj);
                galleryLoader = (GalleryLoader) this.secondArg;
                GalleryFetchState galleryFetchState = (GalleryFetchState) galleryLoader.fetchState.getValue();
                // The point is logged only while both enabled and pending are set; pending is read
                // with get here and cleared later by getAndSet in the shared code, so it still
                // holds for that later check.
                if (galleryFetchState.enabled.get() && galleryFetchState.pending.get()) {
                    GalleryFetchState.getTracker(galleryFetchState).logPoint(galleryFetchState.markerId, "gallery_content_fetched");
                }
                // Marks this page as a refresh for the shared code, which then clears accumulated
                // effects and resets the offset when accumulation applies.
                z = true;
                break;
            }
            // Handles a follow-up gallery page; it differs from case 1 only in skipping the
            // fetched point and in z being false, so pages append after the stored offset.
            case 2:
                result = (FetchResult) this.firstArg;
                ResultKt.throwOnFailure(obj);
                galleryLoader = (GalleryLoader) this.secondArg;
                z = false;
                break;
            // Applies a fetched list of items to the gallery controller held in secondArg, or
            // reports an error and starts the marker when the fetch failed.
            case 3: {
                FetchResult fetchResult2 = (FetchResult) this.firstArg;
                ResultKt.throwOnFailure(obj);
                if (fetchResult2 instanceof ResultSuccess2) {
                    GalleryController galleryController = (GalleryController) this.secondArg;
                    MarkerState markerState = galleryController.markerState;
                    // Logs the FIRST point only while the marker has not been started; the failure
                    // branch below is the path that sets started.
                    if (!markerState.started.get()) {
                        ((EffectTracker) markerState.tracker.getValue()).logPoint(markerState.markerId.get(), MarkerPoints.nameFor(IntConstants.FIRST));
                    }
                    List<ItemModel> list = ((CountedItems) ((ResultSuccess2) fetchResult2).value).items;
                    // The unfiltered list is stored on the controller; only the posted copy below
                    // has MULTIPEER items and disallowed types removed.
                    galleryController.items = list;
                    if (!list.isEmpty()) {
                        List<ItemModel> list2 = galleryController.items;
                        ArrayList A0v = ComposerUtils.newArrayList();
                        for (ItemModel itemModel : list2) {
                            // Drops items whose type is the literal MULTIPEER; an item with a null
                            // type is kept because equals is called on the literal.
                            if (!"MULTIPEER".equals(itemModel.type)) {
                                A0v.add(itemModel);
                            }
                        }
                        List list3 = A0v;
                        // When this config flag is on, a second pass keeps only types in
                        // TypeFilter.ALLOWED. Example: types A, MULTIPEER and B with only A
                        // allowed post just A; with the flag off A and B are posted.
                        if (ComposerUtils.isEnabled(ComposerUtils.getUserConfig(galleryController.userSession), 36324582826986365L)) {
                            ArrayList A0v2 = ComposerUtils.newArrayList();
                            for (Object obj5 : A0v) {
                                if (TypeFilter.ALLOWED.contains(((ItemModel) obj5).type)) {
                                    A0v2.add(obj5);
                                }
                            }
                            list3 = A0v2;
                        }
                        // Nothing is posted for an empty list, so observers keep their previous
                        // items when a fetch returns no results.
                        galleryController.state.itemsData.post(list3);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                } else if (fetchResult2 instanceof FetchFailure) {
                    GalleryController galleryController2 = (GalleryController) this.secondArg;
                    MarkerState markerState = galleryController2.markerState;
                    // getAndSet(true) lets only the first failure start the marker; the new id
                    // returned by startMarker replaces the stored one so later points attach to
                    // it.
                    if (!markerState.started.getAndSet(true)) {
                        AtomicLong atomicLong = markerState.markerId;
                        EffectTracker effectTracker = (EffectTracker) markerState.tracker.getValue();
                        long j = atomicLong.get();
                        atomicLong.set(effectTracker.startMarker(StringTable2.getString(802), "", 17638221, j));
                    }
                    // A fixed string resource id is posted for every failure here, without looking
                    // at the failure subtype.
                    galleryController2.errorState.post(2131966997);
                    return Unit.INSTANCE;
                } else {
                    throw ComposerUtils.noWhenBranchMatched();
                }
            }
            // Opens and annotates a performance marker for a product request; the marker instance
            // id is derived from the request id through NotchPathInfo.getMarkerId on every call,
            // so all annotations land on the same instance.
            case 4: {
                ResultKt.throwOnFailure(obj);
                ProductRequest productRequest = (ProductRequest) this.firstArg;
                long j2 = ((CacheTtl) this.secondArg).value;
                QuickPerformanceLogger A00 = AnalyticsLoggerProvider.get();
                // The marker is started before any annotation; annotating first would write to an
                // instance that is not yet open.
                A00.markerStart(17631244, NotchPathInfo.getMarkerId(productRequest.id));
                int markerId = NotchPathInfo.getMarkerId(productRequest.id);
                ProductInfo productInfo = productRequest.info;
                A00.markerAnnotate(17631244, markerId, "product_id", productInfo.productId);
                A00.markerAnnotate(17631244, NotchPathInfo.getMarkerId(productRequest.id), "category_id", productInfo.categoryId);
                String str2 = productRequest.cursor;
                // The cursor is annotated only when present, so a first request without a cursor
                // has no cursor key at all rather than an empty value.
                if (str2 != null) {
                    A00.markerAnnotate(17631244, NotchPathInfo.getMarkerId(productRequest.id), "cursor", str2);
                }
                // The TTL comes from the CacheTtl in secondArg as a long and is written as a
                // numeric annotation.
                A00.markerAnnotate(17631244, NotchPathInfo.getMarkerId(productRequest.id), "request_cache_ttl", j2);
                return Unit.INSTANCE;
            }
            // Maps a GraphQL effect search response into an EffectListResult of CameraAREffect
            // objects plus paging data. Edges that lack core fields are skipped silently, but once
            // an edge passes the filters any required field that is still null throws
            // IllegalStateException, which is not caught here and aborts the whole mapping.
            case 5: {
                NetworkResponse networkResponse = (NetworkResponse) this.firstArg;
                ResultKt.throwOnFailure(obj);
                GraphQLModelBase2 response = (GraphQLModelBase2) networkResponse.data;
                EffectSearchResult searchResult;
                // A null response yields no search result, which leads to an empty effect list, a
                // null cursor and no next page.
                if (response != null) {
                    GraphQLData innerData = response.innerData;
                    Class cls = response.getClass();
                    // The same read pattern repeats below: a non-null result from BTy is used
                    // directly, with CacheSentinel.NULL turned into null; otherwise C54 is read,
                    // wrapped (or left null) and handed to ER4 under the same key, so a later read
                    // sees the stored wrapper.
                    Object cached = innerData.BTy(-1802496932, cls);
                    EffectSearchResult created = null;
                    if (cached != null) {
                        // CacheSentinel.NULL distinguishes a stored absent value from nothing
                        // stored, so a missing child is not rebuilt on every access.
                        if (cached == CacheSentinel.NULL) {
                            cached = null;
                        }
                    } else {
                        GraphQLData data = innerData.C54(-1802496932);
                        if (data != null) {
                            created = new EffectSearchResult(data);
                        }
                        cached = created;
                        innerData.ER4(cls, created, -1802496932);
                    }
                    searchResult = (EffectSearchResult) cached;
                } else {
                    searchResult = null;
                }
                String endCursor = null;
                Object effects;
                // Without a search result the list is EmptyList.INSTANCE, which is immutable; only
                // the ArrayList built in this branch is appended to.
                if (searchResult != null) {
                    GraphQLData innerData = searchResult.innerData;
                    Class cls = searchResult.getClass();
                    Object cached = innerData.BTy(104993457, cls);
                    Object edges;
                    if (cached != null) {
                        edges = ComposerUtils.unwrapCached(cached);
                    } else {
                        // Wraps each raw element as an EffectEdge and stores the list through
                        // ModelHelpers.cacheList under the same key, so later reads skip this
                        // loop.
                        AbstractCollection collection = innerData.CPS(104993457);
                        AbstractCollection collection1 = CollectionUtils.newArrayListFor(collection);
                        Iterator iterator = collection.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = ComposerUtils.nextGraphQLData(iterator);
                            collection1.add(new EffectEdge(data));
                        }
                        edges = ModelHelpers.cacheList(innerData, cls, collection1, 104993457);
                    }
                    AbstractCollection edgeCollection = ResultFactory.asCollection(edges);
                    ArrayList list = ComposerUtils.newArrayList();
                    effects = list;
                    Iterator iterator = edgeCollection.iterator();
                    while (iterator.hasNext()) {
                        // Each edge's node is read as a tree and wrapped; the checks that follow
                        // use continue to drop the edge without error.
                        GraphQLData data = ModelReaders.nextTree(iterator).ETj_2(-1567236051);
                        EffectNode node = new EffectNode(data);
                        Integer integer = IntConstants.FOURTH;
                        // Edges whose node has no id are skipped; the id is read again at the end
                        // and is required there.
                        if (ModelIds.getId(node) == null) {
                            continue;
                        }
                        ThumbnailModel thumbnail = node.getThumbnail();
                        // Requires a thumbnail with a URI and a node name; missing any of them
                        // skips the edge.
                        if (thumbnail == null || ModelReaders.getUri(thumbnail) == null || ParcelListReader.getName(node) == null) {
                            continue;
                        }
                        // When this boolean field is false the node must also carry an attribution
                        // with a name and the string field -1289631102; when it is true the
                        // attribution may be absent.
                        if (!node.innerData.B0p(-1177142347)) {
                            GraphQLModelBase2 attribution = node.getAttribution();
                            if (attribution == null || ContextUtils.readName(attribution.innerData) == null
                                    || attribution.innerData.C51(-1289631102) == null) {
                                continue;
                            }
                        }
                        EffectInfoWrapper infoWrapper = node.getEffectInfo();
                        // Drops edges with no effect info or whose info
                        // EffectInfoUtils.isSupported rejects; this is the last skip, and after it
                        // missing values throw instead.
                        if (infoWrapper == null || !EffectInfoUtils.isSupported(infoWrapper.getInfo())) {
                            continue;
                        }
                        GraphQLData innerData1 = node.innerData;
                        Class cls1 = node.getClass();
                        Object cachedImage = innerData1.BTy(708666692, cls1);
                        ThumbnailImage thumbnailImage = null;
                        if (cachedImage != null) {
                            if (cachedImage == CacheSentinel.NULL) {
                                cachedImage = null;
                            }
                        } else {
                            GraphQLData data1 = innerData1.C54(708666692);
                            if (data1 != null) {
                                thumbnailImage = new ThumbnailImage(data1);
                            }
                            cachedImage = thumbnailImage;
                            innerData1.ER4(cls1, thumbnailImage, 708666692);
                        }
                        GraphQLModelBase2 imageModel = (GraphQLModelBase2) cachedImage;
                        String imageUri;
                        // The image URL falls back to an empty string when the image model or its
                        // URI is missing, so url is always built.
                        if (imageModel == null || (imageUri = imageModel.innerData.C51(1522248879)) == null) {
                            imageUri = "";
                        }
                        SimpleImageUrl url = ImageUrls.of(imageUri);
                        EffectInfoWrapper info = node.getEffectInfo();
                        EffectAsset asset;
                        if (info != null) {
                            asset = info.getInfo().getAsset();
                        } else {
                            asset = null;
                        }
                        // Copies every capability value from the node's list into a new set, using
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE for entries it does not recognise.
                        HashSet capabilities = BundleUtils2.newHashSet();
                        Iterator capabilityIterator = node.innerData.CPO(EffectCapability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                -1929680732).iterator_2();
                        Preconditions.checkNotNullIterator(capabilityIterator);
                        while (capabilityIterator.hasNext()) {
                            ParcelListReader.addNext(capabilities, capabilityIterator);
                        }
                        GraphQLModelBase2 attribution = node.getAttribution();
                        GraphQLData innerData2 = node.innerData;
                        Object cachedTags = innerData2.BTy(-1579695612, cls1);
                        EffectTagsModel tagsModel = null;
                        if (cachedTags != null) {
                            if (cachedTags == CacheSentinel.NULL) {
                                cachedTags = null;
                            }
                        } else {
                            GraphQLData data1 = innerData2.C54(-1579695612);
                            if (data1 != null) {
                                tagsModel = new EffectTagsModel(data1);
                            }
                            cachedTags = tagsModel;
                            innerData2.ER4(cls1, tagsModel, -1579695612);
                        }
                        GraphQLModelBase2 tags = (GraphQLModelBase2) cachedTags;
                        List primaryTags;
                        AbstractCollection primaryCollection;
                        // Primary tags are copied from the tags model when present; with no tags
                        // model or no list the field is EmptyList.INSTANCE. Secondary tags below
                        // follow the same rule with another key.
                        if (tags != null && (primaryCollection = tags.innerData.CPO(EffectTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                -1909990464)) != null) {
                            ArrayList tagList = CollectionUtils.newArrayListFor(primaryCollection);
                            primaryTags = tagList;
                            Iterator tagIterator = primaryCollection.iterator();
                            while (tagIterator.hasNext()) {
                                ParcelListReader.addNext(tagList, tagIterator);
                            }
                        } else {
                            primaryTags = EmptyList.INSTANCE;
                        }
                        List secondaryTags;
                        AbstractCollection secondaryCollection;
                        if (tags != null && (secondaryCollection = tags.innerData.CPO(EffectTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                -157962958)) != null) {
                            ArrayList tagList = CollectionUtils.newArrayListFor(secondaryCollection);
                            secondaryTags = tagList;
                            Iterator tagIterator = secondaryCollection.iterator();
                            while (tagIterator.hasNext()) {
                                ParcelListReader.addNext(tagList, tagIterator);
                            }
                        } else {
                            secondaryTags = EmptyList.INSTANCE;
                        }
                        // From here each required value that is null throws IllegalStateException
                        // with the same message; none is caught in this case, so one malformed
                        // effect fails the whole page rather than being dropped.
                        String s2 = node.innerData.C51(3355);
                        if (s2 == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        if (info == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        String s3 = info.getInfo().innerData.C51(3355);
                        if (s3 == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        // Three booleans are read straight from the node and info; absent booleans
                        // come back as whatever B0p returns, with no null check.
                        boolean z1 = node.innerData.B0p(110813772);
                        boolean z2 = info.getInfo().innerData.B0p(-434647670);
                        boolean z3 = info.getInfo().innerData.B0p(-1026561853);
                        if (asset == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        String s4 = ModelIds.getId(asset);
                        if (s4 == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        String s5 = asset.innerData.C51(-553259998);
                        if (s5 == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        String s7 = asset.innerData.C51(1152095023);
                        Enum status = asset.innerData.C4y(EffectStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2051744141);
                        if (status == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        String s8 = status.toString();
                        if (s8 == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        String s9 = ParcelListReader.getName(node);
                        if (s9 == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        String s10 = asset.innerData.C51(116076);
                        if (s10 == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        // Two long fields of the asset are passed through unchanged to the
                        // CameraAREffect constructor.
                        long l = asset.innerData.B0t(1681295657);
                        long l1 = asset.innerData.B0t(789880110);
                        AbstractCollection variants = asset.getVariants();
                        ArrayList variantModels = CollectionUtils.newArrayListFor(variants);
                        for (AssetVariant variant : (AbstractCollection<AssetVariant>) variants) {
                            variantModels.add(new AssetVariantModel(variant));
                        }
                        GraphQLModelBase2 thumbnail2 = node.getThumbnail();
                        if (thumbnail2 == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        String s11 = thumbnail2.innerData.C51(116076);
                        if (s11 == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        SimpleImageUrl url1 = ImageUrls.of(s11);
                        // The primary and secondary item lists of the effect info are converted by
                        // EffectListMapper before being stored on the effect.
                        ArrayList primaryItems = EffectListMapper.mapPrimary(info.getInfo().getPrimaryItems());
                        boolean z4 = node.innerData.B0p(1826537454);
                        String s12 = info.getInfo().innerData.C51(1113849080);
                        java.util.Set infoCapabilities = EffectInfoUtils.getCapabilities(info.getInfo());
                        String s13;
                        String s14;
                        SimpleImageUrl url2;
                        // Attribution details are optional here: with no attribution the id, name
                        // and profile picture URL are all null, and a picture without a URI also
                        // leaves url2 null.
                        if (attribution != null) {
                            s13 = attribution.innerData.C51(-1289631102);
                            s14 = ContextUtils.readName(attribution.innerData);
                            GraphQLData innerData3 = attribution.innerData;
                            Class cls2 = attribution.getClass();
                            Object cachedPicture = innerData3.BTy(1782764648, cls2);
                            ProfilePicture picture = null;
                            if (cachedPicture != null) {
                                if (cachedPicture == CacheSentinel.NULL) {
                                    cachedPicture = null;
                                }
                            } else {
                                GraphQLData data1 = innerData3.C54(1782764648);
                                if (data1 != null) {
                                    picture = new ProfilePicture(data1);
                                }
                                cachedPicture = picture;
                                innerData3.ER4(cls2, picture, 1782764648);
                            }
                            GraphQLModelBase2 pictureModel = (GraphQLModelBase2) cachedPicture;
                            if (pictureModel != null) {
                                String pictureUri = ModelReaders.getUri(pictureModel);
                                if (pictureUri != null) {
                                    url2 = ImageUrls.of(pictureUri);
                                } else {
                                    url2 = null;
                                }
                            } else {
                                url2 = null;
                            }
                        } else {
                            s13 = null;
                            s14 = null;
                            url2 = null;
                        }
                        boolean z5 = node.innerData.B0p(124180274);
                        // Turns the boolean into 1 or 0 for the constructor; the inner check
                        // cannot trigger because it only runs when z5 is true.
                        int i1 = 1;
                        if (z5) {
                            if (!z5) {
                                throw ComposerUtils.noWhenBranchMatched();
                            }
                        } else {
                            i1 = 0;
                        }
                        ArrayList secondaryItems = EffectListMapper.mapSecondary(info.getInfo().getSecondaryItems());
                        boolean z6 = node.innerData.B0p(1527969504);
                        int i2 = node.innerData.B0t(1408614987);
                        boolean z7 = asset.innerData.B0p(302666991);
                        EmptyList emptyList = EmptyList.INSTANCE;
                        String s15 = node.innerData.C51(1544060401);
                        String s16 = node.innerData.C51(2812976);
                        String s17 = info.getInfo().innerData.C51(-2130593485);
                        String s18 = ModelIds.getId(info.getInfo());
                        String s19 = node.innerData.C51(397309536);
                        String s20 = ModelIds.getId(node);
                        if (s20 == null) {
                            throw ComposerUtils.newIllegalStateException("Required value was null.");
                        }
                        // Each surviving edge adds one effect with the source fixed to search and
                        // IntConstants.FOURTH as its integer value; the order of the output
                        // matches the edge order.
                        list.add(new CameraAREffect(url1, null, url2, url, integer, s2, s3, s4, s5, s7, s8, s9, s10, s12,
                                s13, s14, "search", s15, s16, null, s17, s18, s19, null, null, s20, variantModels,
                                primaryItems, secondaryItems, primaryTags, secondaryTags, emptyList, capabilities,
                                infoCapabilities, i1, i2, l, l1, z1, z2, z3, false, z4, z6, z7));
                    }
                } else {
                    // No search result means no effects at all; the paging fields below also fall
                    // back.
                    effects = EmptyList.INSTANCE;
                }
                boolean hasNextPage;
                PageInfo pageInfo;
                // hasNextPage is false whenever the search result or its page info is missing, so
                // callers never page past an incomplete response.
                if (searchResult != null && (pageInfo = searchResult.getPageInfo()) != null) {
                    hasNextPage = ModelIds.hasNextPage(pageInfo);
                } else {
                    hasNextPage = false;
                }
                if (searchResult != null) {
                    PageInfo pageInfo1 = searchResult.getPageInfo();
                    if (pageInfo1 != null) {
                        endCursor = ValueReaders.getEndCursor(pageInfo1);
                    }
                }
                // Example: a response with 10 edges of which 2 lack a thumbnail returns 8 effects,
                // the end cursor from page info and its has-next flag.
                return new EffectListResult(effects, endCursor, hasNextPage);
            }
            // Ends or completes the marker for an effect request using ExperimentHolder's logger;
            // the instance id comes from the request in firstArg.
            case 6: {
                FetchResult fetchResult3 = (FetchResult) this.secondArg;
                ResultKt.throwOnFailure(obj);
                if (fetchResult3 instanceof FetchFailure) {
                    EffectRequest effectRequest = (EffectRequest) this.firstArg;
                    // Failures end the marker with the short code 3 and annotate nothing.
                    ExperimentHolder.getMarkerLogger().markerEnd(17631975, NotchPathInfo.getMarkerId(effectRequest.id), (short) 3);
                    return Unit.INSTANCE;
                } else if (fetchResult3 instanceof ResultSuccess2) {
                    EffectRequest effectRequest2 = (EffectRequest) this.firstArg;
                    // Example: a successful page of 12 effects annotates effects_count as 12
                    // before the getMarkerLogger call on the same marker and instance.
                    int size = ((List) ((EffectListResult) ((ResultSuccess2) fetchResult3).value).effects).size();
                    MarkerLogger markerLogger3 = ExperimentHolder.getMarkerLogger();
                    markerLogger3.markerAnnotate(17631975, NotchPathInfo.getMarkerId(effectRequest2.id), "effects_count", size);
                    markerLogger3.getMarkerLogger(17631975, NotchPathInfo.getMarkerId(effectRequest2.id));
                    return Unit.INSTANCE;
                } else {
                    throw ComposerUtils.noWhenBranchMatched();
                }
            }
            // Parses avatar quests from a fetch result and emits either a list event or an error
            // event on the EventChannel in firstArg; exactly one event is emitted per call unless
            // parsing throws something other than IllegalArgumentException.
            case 7: {
                FetchResult fetchResult4 = (FetchResult) this.secondArg;
                ResultKt.throwOnFailure(obj);
                EventChannel eventChannel;
                Object event;
                if (fetchResult4 instanceof ResultSuccess2) {
                    // The response is read through NotchPathInfo.successValueOrNull; a null
                    // response, root or container leaves quests null, which becomes the empty
                    // state below.
                    GraphQLModelBase2 response = (GraphQLModelBase2) NotchPathInfo.successValueOrNull(fetchResult4);
                    ItemList2 quests = null;
                    if (response != null) {
                        GraphQLData innerData = response.innerData;
                        Class cls = response.getClass();
                        Object cachedRoot = innerData.BTy(-1439954929, cls);
                        AvatarQuestsRoot root = null;
                        if (cachedRoot != null) {
                            if (cachedRoot == CacheSentinel.NULL) {
                                cachedRoot = null;
                            }
                        } else {
                            GraphQLData data = innerData.C54(-1439954929);
                            if (data != null) {
                                root = new AvatarQuestsRoot(data);
                            }
                            cachedRoot = root;
                            innerData.ER4(cls, root, -1439954929);
                        }
                        GraphQLModelBase2 rootModel = (GraphQLModelBase2) cachedRoot;
                        if (rootModel != null) {
                            GraphQLData innerData1 = rootModel.innerData;
                            Class cls1 = rootModel.getClass();
                            Object cachedContainer = innerData1.BTy(-860216939, cls1);
                            AvatarQuestsContainer container = null;
                            if (cachedContainer != null) {
                                if (cachedContainer == CacheSentinel.NULL) {
                                    cachedContainer = null;
                                }
                            } else {
                                GraphQLData data = innerData1.C54(-860216939);
                                if (data != null) {
                                    container = new AvatarQuestsContainer(data);
                                }
                                cachedContainer = container;
                                innerData1.ER4(cls1, container, -860216939);
                            }
                            GraphQLModelBase2 containerModel = (GraphQLModelBase2) cachedContainer;
                            // The container's node list follows the same pattern as the effect
                            // edges in case 5: rebuilt and stored only when BTy has nothing under
                            // the key.
                            if (containerModel != null) {
                                GraphQLData innerData2 = containerModel.innerData;
                                Class cls2 = containerModel.getClass();
                                Object cachedNodes = innerData2.BTy(104993457, cls2);
                                Object nodes;
                                if (cachedNodes != null) {
                                    nodes = ComposerUtils.unwrapCached(cachedNodes);
                                } else {
                                    AbstractCollection collection = innerData2.CPS(104993457);
                                    AbstractCollection collection1 = CollectionUtils.newArrayListFor(collection);
                                    Iterator iterator = collection.iterator();
                                    while (iterator.hasNext()) {
                                        GraphQLData data = ComposerUtils.nextGraphQLData(iterator);
                                        collection1.add(new AvatarQuestNode(data));
                                    }
                                    nodes = ModelHelpers.cacheList(innerData2, cls2, collection1, 104993457);
                                }
                                AbstractCollection nodeCollection = ResultFactory.asCollection(nodes);
                                AbstractCollection questModels = ComposerUtils.newArrayList();
                                // Each quest is parsed on its own so one bad quest does not
                                // discard the others.
                                for (AvatarQuestNode questNode : (AbstractCollection<AvatarQuestNode>) nodeCollection) {
                                    Preconditions.requireNonNull(questNode);
                                    AvatarQuestModelV2 questModel;
                                    // Any IllegalArgumentException raised while building this
                                    // quest, including the explicit ones below, drops just this
                                    // quest after logging; other exceptions propagate and end the
                                    // whole case.
                                    try {
                                        QuestImage rewardImage = questNode.getRewardImage();
                                        String imageUri = rewardImage != null ? ImageFields.getUri(rewardImage) : null;
                                        // This URL is fixed at 400 by 400 and may carry a null URI
                                        // when the quest has no reward image.
                                        SimpleImageUrl url = new SimpleImageUrl(imageUri, 400, 400);
                                        String questId = questNode.innerData.C51(-1165879912);
                                        QuestID.validate(questId);
                                        String itemKey = questNode.innerData.C51(1177847603);
                                        QuestItemKey.validate(itemKey);
                                        GraphQLModelBase2 progress = questNode.getProgress();
                                        String questName;
                                        if (progress != null) {
                                            questName = progress.innerData.C51(2065770551);
                                        } else {
                                            questName = null;
                                        }
                                        QuestName.validate(questName);
                                        Instant.Companion companion = Instant.Companion;
                                        // Start and progress update times are built from epoch
                                        // seconds with zero nanoseconds.
                                        Instant startTime = companion.fromEpochSeconds(questNode.innerData.B0t(567396278), 0L);
                                        int order = questNode.innerData.B0t(-2113011004);
                                        GraphQLModelBase2 progress2 = questNode.getProgress();
                                        String description = progress2 != null ? progress2.innerData.C51(1615158480) : null;
                                        GraphQLModelBase2 progress3 = questNode.getProgress();
                                        // Progress is required; without it the quest is dropped by
                                        // the catch below with this message.
                                        if (progress3 == null) {
                                            throw ComposerUtils.newIllegalArgumentException("Quest progress is required");
                                        }
                                        // Current progress and threshold are narrowed from the
                                        // value B0s returns to int, so values beyond the int range
                                        // wrap.
                                        int current = (int) progress3.innerData.B0s(-1001078227);
                                        GraphQLModelBase2 progress4 = questNode.getProgress();
                                        if (progress4 == null) {
                                            throw ComposerUtils.newIllegalArgumentException("Quest threshold is required");
                                        }
                                        int threshold = (int) progress4.innerData.B0s(-1545477013);
                                        GraphQLModelBase2 progress5 = questNode.getProgress();
                                        if (progress5 == null) {
                                            throw ComposerUtils.newIllegalArgumentException("Quest progress update timestamp is required");
                                        }
                                        long updatedAt = progress5.innerData.B0t(-546679566);
                                        QuestWorld world = null;
                                        Instant updateTime = companion.fromEpochSeconds(updatedAt, 0L);
                                        QuestProgressV2 questProgress = new QuestProgressV2(updateTime, current, threshold);
                                        GraphQLModelBase2 progress6 = questNode.getProgress();
                                        String deepLinkUri;
                                        if (progress6 != null) {
                                            GraphQLData innerData3 = progress6.innerData;
                                            Class cls3 = progress6.getClass();
                                            Object cachedCta = innerData3.BTy(98832, cls3);
                                            QuestCta cta = null;
                                            if (cachedCta != null) {
                                                if (cachedCta == CacheSentinel.NULL) {
                                                    cachedCta = null;
                                                }
                                            } else {
                                                GraphQLData data = innerData3.C54(98832);
                                                if (data != null) {
                                                    cta = new QuestCta(data);
                                                }
                                                cachedCta = cta;
                                                innerData3.ER4(cls3, cta, 98832);
                                            }
                                            GraphQLModelBase2 ctaModel = (GraphQLModelBase2) cachedCta;
                                            if (ctaModel != null) {
                                                deepLinkUri = ctaModel.innerData.C51(1169975443);
                                            } else {
                                                deepLinkUri = null;
                                            }
                                        } else {
                                            deepLinkUri = null;
                                        }
                                        // The call-to-action deeplink must parse; a missing CTA or
                                        // an unparseable URI drops the quest.
                                        QuestDeepLink link = QuestDeepLinks.parse(deepLinkUri);
                                        if (link == null) {
                                            throw ComposerUtils.newIllegalArgumentException("CTA deeplink URI is missing or invalid");
                                        }
                                        QuestImage rewardImage2 = questNode.getRewardImage();
                                        SimpleImageUrl url1 = ImageUrls.of(rewardImage2 != null ? ImageFields.getUri(rewardImage2) : null);
                                        String rewardTitle = questNode.innerData.C51(1162944555);
                                        if (rewardTitle == null) {
                                            // A missing reward title or name becomes an empty
                                            // string rather than failing the quest.
                                            rewardTitle = "";
                                        }
                                        GraphQLModelBase2 progress7 = questNode.getProgress();
                                        String rewardName;
                                        if (progress7 == null || (rewardName = progress7.innerData.C51(2065770551)) == null) {
                                            rewardName = "";
                                        }
                                        // The reward asset is created with scale factors of 1.0
                                        // and then tagged with the asset type animation.
                                        RewardAsset rewardAsset = RewardAsset.create(url, rewardTitle, rewardName, 1.0F, 1.0F, 1.0F);
                                        rewardAsset.assetType = "animation";
                                        GraphQLModelBase2 progress8 = questNode.getProgress();
                                        QuestEntitlementV2 entitlement;
                                        // An entitlement is created only when this boolean field
                                        // of the progress is true; otherwise the reward has none.
                                        if (progress8 != null && progress8.innerData.B0p(1554929005)) {
                                            long entitlementId = progress8.innerData.B0t(-2129533837);
                                            entitlement = new QuestEntitlementV2(entitlementId);
                                        } else {
                                            entitlement = null;
                                        }
                                        QuestReward reward = new QuestReward(entitlement, url, url1, rewardAsset);
                                        GraphQLModelBase2 progress9 = questNode.getProgress();
                                        if (progress9 != null) {
                                            GraphQLData innerData3 = progress9.innerData;
                                            Class cls3 = progress9.getClass();
                                            Object cachedWorld = innerData3.BTy(113318802, cls3);
                                            QuestWorldModel worldModel = null;
                                            if (cachedWorld != null) {
                                                if (cachedWorld == CacheSentinel.NULL) {
                                                    cachedWorld = null;
                                                }
                                            } else {
                                                GraphQLData data = innerData3.C54(113318802);
                                                if (data != null) {
                                                    worldModel = new QuestWorldModel(data);
                                                }
                                                cachedWorld = worldModel;
                                                innerData3.ER4(cls3, worldModel, 113318802);
                                            }
                                            GraphQLModelBase2 worldData = (GraphQLModelBase2) cachedWorld;
                                            // A world is attached only when the world model exists
                                            // and has a name; without one the quest keeps a null
                                            // world and stays valid.
                                            if (worldData != null && ParcelListReader.getName(worldData) != null) {
                                                String worldId = ModelIds.getId(worldData);
                                                WorldID.validate(worldId);
                                                String worldName = ParcelListReader.getName(worldData);
                                                if (worldName == null) {
                                                    throw ComposerUtils.newIllegalArgumentException("World name is required");
                                                }
                                                world = ParcelListReader.buildQuestWorld(worldData, worldId, worldName);
                                            }
                                        }
                                        questModel = new AvatarQuestModelV2(link, questProgress, reward, world, questId, itemKey,
                                                questName, description, startTime, order);
                                    } catch (IllegalArgumentException e) {
                                        Logger7.error("AvatarQuestsRepository", "Error parsing unlockable avatar quest.", e);
                                        continue;
                                    }
                                    questModels.add(questModel);
                                }
                                // When the container exists, the result is a list even if every
                                // quest failed, so the emitted list can be empty rather than the
                                // empty state.
                                quests = QuestLists.toItemList(questModels);
                            }
                        }
                    }
                    eventChannel = (EventChannel) this.firstArg;
                    // ChartDataEmptyState.EMPTY stands in for a response with no root or
                    // container, so the consumer always receives a non-null list value.
                    ItemList2 items = quests == null ? ChartDataEmptyState.EMPTY : quests;
                    NullableValueKey valueKey = new NullableValueKey();
                    event = valueKey;
                    valueKey.value = items;
                } else if (fetchResult4 instanceof FetchFailure) {
                    eventChannel = (EventChannel) this.firstArg;
                    Throwable error = (Throwable) ((FetchFailure) fetchResult4).error;
                    ErrorWrapper2 errorWrapper = new ErrorWrapper2(error);
                    ErrorState errorState = new ErrorState();
                    event = errorState;
                    errorState.error = errorWrapper;
                } else {
                    throw ComposerUtils.noWhenBranchMatched();
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Emitted once after either branch; any other FetchResult subtype throws before
                // reaching this point.
                eventChannel.emit(event);
                return Unit.INSTANCE;
            }
            // Dispatches one broadcast event from the stream: sends and replaces are queued on the
            // sync manager, local events go to the local dispatcher.
            case 8: {
                BroadcastEvent broadcastEvent = (BroadcastEvent) this.firstArg;
                ResultKt.throwOnFailure(obj);
                try {
                    BcnLiveChatBroadcastRepository bcnLiveChatBroadcastRepository = (BcnLiveChatBroadcastRepository) this.secondArg;
                    Preconditions.requireNonNull(broadcastEvent);
                    // SendEvent and ReplaceEvent differ only in the task code given to SyncTask,
                    // 10 for send and 11 for replace.
                    if (broadcastEvent instanceof SendEvent) {
                        BcnMDSyncManager bcnMDSyncManager = bcnLiveChatBroadcastRepository.syncManager;
                        SendEvent sendEvent = (SendEvent) broadcastEvent;
                        String str3 = sendEvent.threadId;
                        List list4 = sendEvent.payloads;
                        Preconditions.requireNonNull(str3);
                        Preconditions.requireNonNullValue(list4);
                        // Thread id and payloads are checked for null before building the task, so
                        // a malformed event fails here and lands in the catch below.
                        BcnMDSyncManager.enqueue(bcnMDSyncManager, new SyncTask(str3, list4, 10));
                    } else if (broadcastEvent instanceof ReplaceEvent) {
                        BcnMDSyncManager bcnMDSyncManager2 = bcnLiveChatBroadcastRepository.syncManager;
                        ReplaceEvent replaceEvent = (ReplaceEvent) broadcastEvent;
                        String str4 = replaceEvent.threadId;
                        List list5 = replaceEvent.payloads;
                        Preconditions.requireNonNull(str4);
                        Preconditions.requireNonNullValue(list5);
                        BcnMDSyncManager.enqueue(bcnMDSyncManager2, new SyncTask(str4, list5, 11));
                    } else if (broadcastEvent instanceof LocalEvent) {
                        // Local events bypass the sync manager entirely and are handed straight to
                        // localDispatcher.
                        bcnLiveChatBroadcastRepository.localDispatcher.invoke(((LocalEvent) broadcastEvent).payload);
                    } else {
                        throw ComposerUtils.noWhenBranchMatched();
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    Logger7.error(ResourceStrings.get(91), "broadcastEvents: failed to dispatch broadcast event", e2);
                    ErrorCounter.report("dispatch_failed", e2);
                    return Unit.INSTANCE;
                }
            }
            // Kinds 9, 10 and 11 each wrap the update in secondArg in an event and offer it to the
            // EventSink in firstArg; the run-time value is ignored for all three.
            case 9: {
                ResultKt.throwOnFailure(obj);
                ViewerStateUpdate viewerStateUpdate = (ViewerStateUpdate) this.secondArg;
                ViewerStateEvent viewerStateEvent = new ViewerStateEvent(viewerStateUpdate);
                ((EventSink) this.firstArg).offer(viewerStateEvent);
                return Unit.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure(obj);
                PlaybackUpdate playbackUpdate = (PlaybackUpdate) this.secondArg;
                PlaybackEvent playbackEvent = new PlaybackEvent(playbackUpdate);
                ((EventSink) this.firstArg).offer(playbackEvent);
                return Unit.INSTANCE;
            }
            case 11: {
                ResultKt.throwOnFailure(obj);
                LayoutUpdate layoutUpdate = (LayoutUpdate) this.secondArg;
                LayoutEvent layoutEvent = new LayoutEvent(layoutUpdate);
                ((EventSink) this.firstArg).offer(layoutEvent);
                return Unit.INSTANCE;
            }
            // Renders a list update in the picker held in secondArg; events that are not
            // ListUpdate are ignored.
            case 12: {
                ListEvent listEvent = (ListEvent) this.firstArg;
                ResultKt.throwOnFailure(obj);
                if (listEvent instanceof ListUpdate) {
                    ListUpdate listUpdate = (ListUpdate) listEvent;
                    ListMode listMode = listUpdate.mode;
                    // The branch is chosen by ordinal, so reordering the ListMode constants would
                    // change which rendering each mode gets.
                    switch (listMode.ordinal()) {
                        // Ordinal 0 binds nothing and changes no visibility; only the scroll check
                        // after the switch can run.
                        case 0:
                            break;
                        // Binds all sections with their visible, locked and selected ids, then
                        // hides the empty view and shows the list.
                        case 1: {
                            PickerController pickerController = (PickerController) this.secondArg;
                            PickerController.bind(pickerController, listUpdate.sections, listUpdate.visibleIds, listUpdate.lockedIds, listUpdate.selectedIds);
                            ViewVisibilityHelper.hide(pickerController.emptyView, 682585727);
                            ViewVisibilityHelper.setVisibility(pickerController.listView, 0, -46431314);
                            break;
                        }
                        // Shows only the selected ids as one ALL section with empty visible,
                        // locked and selected sets. Example: no selection shows the empty view and
                        // hides the list; one selected id shows the list.
                        case 2: {
                            List list = ListUtils5.toList(listUpdate.selectedIds);
                            PickerController pickerController = (PickerController) this.secondArg;
                            EmptySet emptySet = EmptySet.INSTANCE;
                            SectionFilterType filterType = SectionFilterType.ALL;
                            PickerController.bind(pickerController, Collections.singletonList(new SectionModel(filterType, list)), emptySet, emptySet, emptySet);
                            View view;
                            int visibilityTag;
                            if (list.isEmpty()) {
                                ViewVisibilityHelper.hide(pickerController.listView, 246870303);
                                view = pickerController.emptyView;
                                visibilityTag = -526025444;
                            } else {
                                ViewVisibilityHelper.hide(pickerController.emptyView, 682585727);
                                view = pickerController.listView;
                                visibilityTag = -46431314;
                            }
                            ViewVisibilityHelper.setVisibility(view, 0, visibilityTag);
                            break;
                        }
                        // Like ordinal 1 but with an empty visible set, while locked and selected
                        // ids are still applied.
                        case 3: {
                            PickerController pickerController = (PickerController) this.secondArg;
                            PickerController.bind(pickerController, listUpdate.sections, EmptySet.INSTANCE, listUpdate.lockedIds, listUpdate.selectedIds);
                            ViewVisibilityHelper.hide(pickerController.emptyView, 682585727);
                            ViewVisibilityHelper.setVisibility(pickerController.listView, 0, -46431314);
                            break;
                        }
                        default:
                            throw ComposerUtils.noWhenBranchMatched();
                    }
                    // Only INITIAL_MODE scrolls to the top, and only when the stored mode differs,
                    // so repeated initial updates keep the scroll position.
                    if (listMode == ListMode.INITIAL_MODE) {
                        PickerController pickerController = (PickerController) this.secondArg;
                        if (pickerController.mode != listMode) {
                            pickerController.listView.scrollToPosition(0);
                            pickerController.mode = listMode;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Renders a dialog state into the host's view binder and then performs its queued
            // one-shot effects, removing each from the view model as it goes. firstArg receives
            // each state from the flow started by kind 14.
            case 13: {
                DialogState dialogState = (DialogState) this.firstArg;
                ResultKt.throwOnFailure(obj);
                DialogHost dialogHost = (DialogHost) this.secondArg;
                DialogViewBinder viewBinder = dialogHost.viewBinder;
                // The binder must be initialized before the first state arrives; otherwise
                // throwUninitialized and the follow-up throw end the case.
                if (viewBinder == null) {
                    Preconditions.throwUninitialized("viewBinder");
                    throw ExceptionFactory2.createAndThrow();
                }
                Preconditions.requireNonNull(dialogState);
                String str5 = dialogState.title;
                // Null title and button labels show as empty text rather than leaving stale text
                // from the previous state.
                viewBinder.views.title.setText(str5 == null ? "" : str5);
                String str6 = dialogState.primaryLabel;
                ClickAction clickAction = new ClickAction(1, viewBinder, dialogState);
                IgdsButton igdsButton = viewBinder.views.primaryButton;
                igdsButton.setText(str6 == null ? "" : str6);
                ClickListenerLambda.setOnClick(igdsButton, clickAction, 16);
                String str7 = dialogState.secondaryLabel;
                ClickAction clickAction2 = new ClickAction(2, viewBinder, dialogState);
                IgdsButton igdsButton2 = viewBinder.views.secondaryButton;
                igdsButton2.setText(str7 == null ? "" : str7);
                ClickListenerLambda.setOnClick(igdsButton2, clickAction2, 17);
                Number number2 = dialogState.icon;
                DismissLambda dismissLambda = new DismissLambda(viewBinder, 2);
                ImageView imageView = viewBinder.views.closeButton;
                // A missing icon falls back to a fixed drawable so the close button always shows
                // an image.
                imageView.setImageResource(number2 != null ? number2.intValue() : R.drawable.instagram_x_filled_12);
                ClickListenerLambda.setOnClick(imageView, dismissLambda, 15);
                String str8 = dialogState.actionText;
                Integer num = dialogState.actionTextRes;
                // Stored before the effects loop so a toast or sheet triggered by this same state
                // reads this state's action text and resource.
                viewBinder.actionText = str8;
                viewBinder.actionTextRes = num;
                // Effects are handled in list order; each one is removed from the view model right
                // after it is handled, so it is not repeated when the next state arrives.
                for (DialogEffect effect : (List<DialogEffect>) dialogState.effects) {
                    if (effect instanceof DismissEffect) {
                        // Dismiss and close are forwarded to the host callbacks without touching
                        // the view binder.
                        dialogHost.callbacks.onDismissRequested();
                    } else if (effect instanceof CloseEffect) {
                        dialogHost.callbacks.onCloseRequested();
                    } else if (effect instanceof ShowToastEffect) {
                        DialogViewBinder viewBinder2 = dialogHost.viewBinder;
                        if (viewBinder2 == null) {
                            Preconditions.throwUninitialized("viewBinder");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ShowToastEffect toastEffect = (ShowToastEffect) effect;
                        String str9 = toastEffect.message;
                        Number number3 = toastEffect.icon;
                        String str10 = toastEffect.actionTarget;
                        boolean z3 = toastEffect.showAction;
                        // A null or empty message skips the toast completely, but the effect is
                        // still removed below.
                        if (str9 != null && str9.length() != 0) {
                            ToastBuilder toastBuilder = new ToastBuilder();
                            toastBuilder.message = str9;
                            Context context = viewBinder2.views.root.getContext();
                            Drawable drawable = context.getDrawable(number3 != null ? number3.intValue()
                                    : R.drawable.instagram_circle_check_pano_outline_24);
                            // Icon and duration are set only when the drawable resolves; otherwise
                            // the toast is built without them.
                            if (drawable != null) {
                                toastBuilder.setIcon(drawable, ParcelObjectReader.resolveColor(context, R.attr.igds_color_icon_on_color));
                                toastBuilder.setDuration(IntConstants.FIFTH);
                            }
                            // An action is added only when the effect asks for it and the binder
                            // holds action text; the toast then dismisses when the action is used.
                            if (z3) {
                                String str11 = viewBinder2.actionText;
                                if (str11 != null) {
                                    toastBuilder.actionLabel = str11;
                                    toastBuilder.actionListener = new ToastActionListener(viewBinder2, str10);
                                    toastBuilder.dismissOnAction = true;
                                }
                            }
                            // The toast is shown only when the view's context is an Activity2 with
                            // a toast host; in any other case it is built and dropped.
                            if (context instanceof Activity2) {
                                ToastHost toastHost = ((Activity2) context).getToastHost();
                                if (toastHost != null) {
                                    toastHost.show(toastBuilder.build());
                                }
                            }
                        }
                    } else {
                        // ShowSheetEffect is the last accepted type; anything else throws from
                        // noWhenBranchMatched.
                        if (!(effect instanceof ShowSheetEffect)) {
                            throw ComposerUtils.noWhenBranchMatched();
                        }
                        DialogViewBinder viewBinder3 = dialogHost.viewBinder;
                        if (viewBinder3 == null) {
                            Preconditions.throwUninitialized("viewBinder");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ShowSheetEffect sheetEffect = (ShowSheetEffect) effect;
                        String str12 = sheetEffect.title;
                        List list6 = sheetEffect.items;
                        String str13 = sheetEffect.subtitle;
                        Preconditions.requireNonNull(str12);
                        Preconditions.requireNonNullValue(list6);
                        UserSession userSession = viewBinder3.session;
                        Preconditions.checkIndex(userSession, 0);
                        // The config starts with empty items and a no-op listener, then title,
                        // items, listener, action text, resource and subtitle from the effect and
                        // binder replace those defaults.
                        SheetConfig sheetConfig = new SheetConfig();
                        sheetConfig.session = userSession;
                        sheetConfig.items = EmptyList.INSTANCE;
                        sheetConfig.listener = new NoopSheetListener();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        sheetConfig.title = str12;
                        sheetConfig.items = list6;
                        SheetListener sheetListener = viewBinder3.sheetListener;
                        Preconditions.checkIndex(sheetListener, 0);
                        sheetConfig.listener = sheetListener;
                        sheetConfig.actionText = viewBinder3.actionText;
                        Integer num2 = viewBinder3.actionTextRes;
                        sheetConfig.actionTextRes = num2;
                        sheetConfig.subtitle = str13;
                        SheetController sheetController = new SheetController();
                        sheetController.config = sheetConfig;
                        SheetItemHandler itemHandler = new SheetItemHandler(sheetController);
                        sheetController.itemHandler = itemHandler;
                        ActionButton secondaryButton = null;
                        ActionButton primaryButton;
                        // The resource-based button exists only when an action text resource is
                        // set; the text-based button below needs non-empty action text. Either,
                        // both or neither may appear.
                        if (num2 == null) {
                            primaryButton = null;
                        } else {
                            ActionButtonBuilder buttonBuilder = new ActionButtonBuilder(null, 0, 0);
                            buttonBuilder.labelRes = EffectTrackerHelper.toIntValue(sheetConfig.actionTextRes);
                            buttonBuilder.listener = new ClickListenerLambda(sheetController, 13);
                            primaryButton = buttonBuilder.build();
                        }
                        sheetController.primaryButton = primaryButton;
                        String str14 = sheetConfig.actionText;
                        if (str14 != null && str14.length() != 0) {
                            ActionButtonBuilder buttonBuilder2 = new ActionButtonBuilder(null, 0, 0);
                            buttonBuilder2.label = sheetConfig.actionText;
                            buttonBuilder2.listener = new ClickListenerLambda(sheetController, 14);
                            secondaryButton = buttonBuilder2.build();
                        }
                        sheetController.secondaryButton = secondaryButton;
                        String str15 = sheetConfig.title;
                        List list7 = sheetConfig.items;
                        Preconditions.requireNonNullValue(list7);
                        SheetContent sheetContent = new SheetContent();
                        sheetContent.title = str15;
                        sheetContent.items = list7;
                        sheetContent.itemHandler = itemHandler;
                        sheetContent.primaryButton = primaryButton;
                        sheetContent.secondaryButton = secondaryButton;
                        sheetController.content = sheetContent;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Context context2 = viewBinder3.context;
                        Preconditions.checkIndex(context2, 0);
                        // The sheet is built without a header and not at full height, and is shown
                        // in the binder's context with the content assembled above.
                        BottomSheetBuilder sheetBuilder = new BottomSheetBuilder(sheetController.config.session);
                        sheetBuilder.showHeader = false;
                        sheetBuilder.fullHeight = false;
                        BottomSheet bottomSheet = sheetBuilder.build();
                        sheetController.sheet = bottomSheet;
                        bottomSheet.show(context2, sheetController.content);
                    }
                    // Removes the handled effect from the current state; the loop re-reads and
                    // retries whenever tryUpdate reports the state changed in between.
                    DialogViewModel viewModel = dialogHost.viewModel;
                    Preconditions.requireNonNull(effect);
                    MutableState state = viewModel.state;
                    Object current;
                    DialogState currentState;
                    do {
                        Object value;
                        current = value = state.getValue();
                        currentState = (DialogState) value;
                    } while (!DialogState.tryUpdate(currentState, current, ListUtils5.minus(currentState.effects, effect), state));
                }
                return Unit.INSTANCE;
            }
            // Starts rendering dialog states: each value of the view model's state flow is sent to
            // a kind 13 instance bound to this host, in the scope given in firstArg.
            case 14: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.firstArg;
                ResultKt.throwOnFailure(obj);
                DialogHost dialogHost2 = (DialogHost) this.secondArg;
                SearchSubscription.launchIn(coroutineScope2, ParcelListReader.onEach(new UnlockableTaskCoroutine(dialogHost2, null, 13), dialogHost2.viewModel.stateFlow));
                return Unit.INSTANCE;
            }
            // Renders the reminder footer from a FooterState, logs an impression when the event is
            // known, then handles queued footer effects and removes each from the view model.
            // firstArg receives each state from the flow started by kind 16.
            case 15: {
                FooterState footerState = (FooterState) this.firstArg;
                ResultKt.throwOnFailure(obj);
                ReminderFooterController footerController = (ReminderFooterController) this.secondArg;
                FooterViewBinder footerViewBinder = footerController.viewBinder;
                if (footerViewBinder == null) {
                    Preconditions.throwUninitialized("viewBinder");
                    throw ExceptionFactory2.createAndThrow();
                }
                Preconditions.checkIndex(footerState, 0);
                ImageUrl imageUrl = footerState.avatarUrl;
                View view = footerViewBinder.views.ownerContainer;
                // With an avatar URL the owner container is shown and the image loaded; without
                // one the container is hidden.
                if (imageUrl != null) {
                    ViewVisibilityHelper.setVisibility(view, 0, -471544628);
                    IgImageView igImageView = (IgImageView) view.findViewById(R.id.event_owner_avatar_image_view);
                    ModuleInfo moduleInfo = footerViewBinder.module;
                    ImageSource imageSource = ImageSource.UNIDENTIFIED;
                    igImageView.setUrl(new ImageLoadRequest(null, null, moduleInfo, null, imageUrl, imageSource, null, 1, false, false, false));
                } else {
                    ViewVisibilityHelper.hide(view, -618869050);
                }
                String str16 = footerState.title;
                footerViewBinder.views.title.setText(str16);
                TextView textView = footerViewBinder.views.subtitle;
                // The subtitle is formatted fresh on every state using the view's context and the
                // IAB_FOOTER surface.
                textView.setText(footerViewBinder.subtitleFormatter.format(ContextUtils.getContext(textView), FooterSurface.IAB_FOOTER));
                boolean z4 = footerState.reminderSet;
                boolean z5 = footerState.showButton;
                FooterClickAction footerClickAction = new FooterClickAction(6, footerState, footerViewBinder);
                IgdsButton igdsButton3 = footerViewBinder.views.actionButton;
                // The action button is hidden unless showButton is set; when shown, its style and
                // label follow reminderSet.
                if (!z5) {
                    ViewVisibilityHelper.hide(igdsButton3, -1849522273);
                } else {
                    ViewVisibilityHelper.setVisibility(igdsButton3, 0, 1108025624);
                    Context context;
                    int textRes;
                    // A set reminder gives the secondary style and one string, otherwise the
                    // primary style and another.
                    if (z4) {
                        igdsButton3.setStyle(ButtonStyle.SECONDARY);
                        context = igdsButton3.getContext();
                        textRes = 2131973414;
                    } else {
                        igdsButton3.setStyle(ButtonStyle.PRIMARY);
                        context = igdsButton3.getContext();
                        textRes = 2131973413;
                    }
                    igdsButton3.setText(context.getString(textRes));
                    // With this config flag on, clicks go through a one-second debounce; otherwise
                    // a plain click listener is used.
                    if (ComposerUtils.isEnabled(ComposerUtils.getConfig(footerViewBinder.session, false), 36326202029397249L)) {
                        long delay = DurationBuilder.seconds(1);
                        DebouncedClick.set(igdsButton3, new FloatBlock(footerClickAction, 164), delay);
                    } else {
                        ClickListenerLambda.setOnClick(igdsButton3, footerClickAction, 18);
                    }
                }
                FooterPresenter presenter = footerViewBinder.presenter;
                FooterViews footerViews = footerViewBinder.views;
                Preconditions.checkIndex(footerViews, 0);
                ReminderFooterController presenterController = presenter.controller;
                IgdsButton igdsButton4 = footerViews.actionButton;
                Preconditions.checkIndex(igdsButton4, 0);
                ButtonStyler.INSTANCE.apply(igdsButton4, ButtonTreatment.FOOTER);
                // The impression is logged only when the event repository returns an event for the
                // controller's id, and on every render that finds one.
                UpcomingEvent upcomingEvent = presenterController.eventRepository.getEvent(presenterController.eventId);
                if (upcomingEvent != null) {
                    AdContext adContext = presenter.adContext;
                    UpcomingEventLogger eventLogger = presenterController.eventLogger;
                    AdInfo adInfo = adContext.adInfo;
                    String str17 = adInfo.adId;
                    String str18 = adInfo.trackingToken;
                    UserSession userSession2 = eventLogger.session;
                    ModuleInfo moduleInfo3 = eventLogger.module;
                    AnalyticsEvent5 analyticsEvent = AnalyticsFactory2.getLogger(moduleInfo3, userSession2).newEvent("upcoming_event_consumption_impression");
                    // Fields are added only for sampled events; an unsampled event is never
                    // logged.
                    if (analyticsEvent.isSampled()) {
                        String moduleName;
                        if (moduleInfo3 == null || (moduleName = moduleInfo3.getModuleName()) == null) {
                            moduleName = "";
                        }
                        analyticsEvent.addString("container_module", moduleName);
                        analyticsEvent.addString("action", "upcoming_event_consumption_impression");
                        analyticsEvent.addLong("upcoming_event_id", NumberParser.parseLong(upcomingEvent.getId()));
                        UpcomingEventMedia media = upcomingEvent.getMedia();
                        analyticsEvent.addString("m_pk", media != null ? media.getId() : null);
                        analyticsEvent.addString("source_of_action", "iab_reminder_ads_footer");
                        // When the ad context has no tracking token, one is looked up from the
                        // session and the event media id.
                        if (str18 == null) {
                            UpcomingEventMedia media1 = upcomingEvent.getMedia();
                            str18 = UpcomingEventLogger.getTrackingToken(userSession2, media1 != null ? media1.getId() : null);
                        }
                        analyticsEvent.addString("tracking_token", str18);
                        Long adId;
                        // The ad id is parsed from the ad context; a missing or non-numeric id
                        // falls back to a lookup by media id.
                        if (str17 == null || (adId = ContentUtils.toLongOrNull(str17)) == null) {
                            UpcomingEventMedia media1 = upcomingEvent.getMedia();
                            adId = UpcomingEventLogger.getAdId(userSession2, media1 != null ? media1.getId() : null);
                        }
                        analyticsEvent.addLong("ad_id", adId);
                        analyticsEvent.addString("prior_module", eventLogger.priorModule);
                        AnalyticsSessionHelper.addSessionInfo(analyticsEvent);
                        // The event type string depends on which IntConstants value the live check
                        // selects; only a value of exactly 1 yields scheduled_live, anything else
                        // online_event.
                        int intValue = (UpcomingEventUtil.isLive(upcomingEvent) ? IntConstants.SECOND
                                : !UpcomingEventUtil.isLive(upcomingEvent) ? IntConstants.FIRST : IntConstants.THIRD).intValue();
                        analyticsEvent.addString("upcoming_event_type",
                                intValue != 0 && intValue == 1 ? "scheduled_live" : "online_event");
                        analyticsEvent.log();
                    }
                }
                // Each effect is handled in order and then removed from the view model, so it runs
                // once even if the state is re-emitted.
                for (FooterEffect footerEffect : (List<FooterEffect>) footerState.effects) {
                    String loggingToken = null;
                    // Both reminder effects show the confirmation toast with their enabled flag;
                    // the error effect shows the error toast.
                    if (footerEffect instanceof ReminderSetEffect) {
                        FooterViewBinder footerViewBinder2 = footerController.viewBinder;
                        if (footerViewBinder2 == null) {
                            Preconditions.throwUninitialized("viewBinder");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        boolean z6 = ((ReminderSetEffect) footerEffect).enabled;
                        TraceMarker.mark("android_purge_26_q4_IGReminderAdsFooterViewBinder_showConfirmationToast");
                        ((ReminderToasts) footerViewBinder2.toasts.getValue()).showConfirmation(z6);
                    } else if (footerEffect instanceof ReminderRemovedEffect) {
                        FooterViewBinder footerViewBinder3 = footerController.viewBinder;
                        if (footerViewBinder3 == null) {
                            Preconditions.throwUninitialized("viewBinder");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        boolean z7 = ((ReminderRemovedEffect) footerEffect).enabled;
                        TraceMarker.mark("android_purge_26_q4_IGReminderAdsFooterViewBinder_showConfirmationToast");
                        ((ReminderToasts) footerViewBinder3.toasts.getValue()).showConfirmation(z7);
                    } else if (footerEffect instanceof ReminderErrorEffect) {
                        FooterViewBinder footerViewBinder4 = footerController.viewBinder;
                        if (footerViewBinder4 == null) {
                            Preconditions.throwUninitialized("viewBinder");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        TraceMarker.mark("android_purge_26_q4_IGReminderAdsFooterViewBinder_showErrorToast");
                        ((ReminderToasts) footerViewBinder4.toasts.getValue()).showError();
                    } else if (footerEffect instanceof OpenEventEffect) {
                        // Opening the event needs the event from the repository; when it is
                        // missing nothing is shown, but the effect is still removed.
                        UpcomingEvent upcomingEvent2 = footerController.eventRepository.getEvent(footerController.eventId);
                        if (upcomingEvent2 != null) {
                            ServiceLocator4.ensureLoaded(278);
                            FragmentActivity fragmentActivity = footerController.activity;
                            UserSession userSession3 = footerController.session;
                            ModuleInfo moduleInfo4 = footerController.module;
                            AdLoggingInfo adLoggingInfo = footerController.adLoggingInfo;
                            // The logging token stays null without ad logging info; it is still
                            // written into the bundle and passed to the logger.
                            if (adLoggingInfo != null) {
                                loggingToken = ModelHelpers.getLoggingToken(adLoggingInfo);
                            }
                            String moduleName = moduleInfo4.getModuleName();
                            FooterPresenter presenter2 = footerController.presenter;
                            boolean fromSticker = ParcelObjectReader.isFromSticker(1, fragmentActivity, userSession3);
                            Preconditions.checkNotNullString(moduleName);
                            // The sheet gets the presenter as dismiss listener and uses system
                            // back; the fragment arguments carry the event, the sticker flag and
                            // the prior module.
                            BottomSheetBuilder sheetBuilder2 = new BottomSheetBuilder(userSession3);
                            sheetBuilder2.fromSticker = fromSticker;
                            sheetBuilder2.dismissListener = presenter2;
                            sheetBuilder2.secondaryListener = null;
                            sheetBuilder2.useSystemBack = true;
                            BottomSheet bottomSheet2 = sheetBuilder2.build();
                            EventSheetFragment eventSheetFragment = new EventSheetFragment();
                            // The fragment reads the session, event and source from this bundle,
                            // so the keys must match what it expects.
                            Bundle bundle = new Bundle();
                            BundleHelper.putSession(bundle, userSession3);
                            bundle.putParcelable("upcoming_event", upcomingEvent2);
                            bundle.putBoolean("coming_from_sticker", fromSticker);
                            bundle.putString("prior_module", moduleName);
                            bundle.putString(StringLookup.get(97), loggingToken);
                            bundle.putString("source_of_action", "iab_reminder_ads_footer");
                            bundle.putBoolean(StringTable.get(1131), true);
                            bundle.putBoolean(StringTable.get(1132), true);
                            eventSheetFragment.setArguments(bundle);
                            // The presenter is attached only when non-null, leaving the fragment's
                            // own value in place otherwise.
                            if (presenter2 != null) {
                                eventSheetFragment.presenter = presenter2;
                            }
                            bottomSheet2.show(fragmentActivity, eventSheetFragment);
                            String moduleName2 = moduleInfo4.getModuleName();
                            // The open action is logged after the sheet is shown, with the
                            // controller's module as prior module.
                            new UpcomingEventLogger(moduleInfo4, userSession3, moduleName2).logAction(EventIds.of(upcomingEvent2), loggingToken,
                                    "open_upcoming_event_bottom_sheet", "iab_reminder_ads_footer");
                        }
                    } else {
                        throw ComposerUtils.noWhenBranchMatched();
                    }
                    // Removes the handled effect while keeping subtitle and reminderSet;
                    // compareAndSet fails if the state changed meanwhile, and the loop then
                    // recomputes from the new state.
                    FooterViewModel footerViewModel = footerController.viewModel;
                    Preconditions.requireNonNull(footerEffect);
                    MutableState state2 = footerViewModel.state;
                    Object current;
                    FooterState currentState;
                    List remaining;
                    do {
                        Object value;
                        current = value = state2.getValue();
                        currentState = (FooterState) value;
                        remaining = ListUtils5.minus(currentState.effects, footerEffect);
                    } while (!state2.compareAndSet(current, FooterState.copy(currentState, currentState.subtitle, remaining, currentState.reminderSet)));
                }
                return Unit.INSTANCE;
            }
            // Starts rendering footer states: each value of the footer view model's flow is sent
            // to a kind 15 instance bound to this controller.
            case 16: {
                CoroutineScope coroutineScope3 = (CoroutineScope) this.firstArg;
                ResultKt.throwOnFailure(obj);
                ReminderFooterController footerController2 = (ReminderFooterController) this.secondArg;
                SearchSubscription.launchIn(coroutineScope3, ParcelListReader.onEach(new UnlockableTaskCoroutine(footerController2, null, 15), footerController2.viewModel.stateFlow));
                return Unit.INSTANCE;
            }
            // Runs the function in secondArg at most once per OnceFlag held in firstArg.
            case 17: {
                ResultKt.throwOnFailure(obj);
                OnceFlag onceFlag = (OnceFlag) this.firstArg;
                // The flag is set before the call, so a call that re-enters this path during
                // invoke sees done and does nothing.
                if (!onceFlag.done) {
                    onceFlag.done = true;
                    ((Function0) this.secondArg).invoke();
                }
                return Unit.INSTANCE;
            }
            // Renders one SearchResults in the fragment with its own context and items.
            case 18: {
                SearchResults searchResults = (SearchResults) this.firstArg;
                ResultKt.throwOnFailure(obj);
                SearchFragment searchFragment = (SearchFragment) this.secondArg;
                List list = searchResults.items;
                searchFragment.renderResults(searchResults.context, list);
                return Unit.INSTANCE;
            }
            // Renders a list of SearchResults in order; each renderResults call uses that entry's
            // own context, and an empty list renders nothing.
            case 19: {
                List list = (List) this.firstArg;
                ResultKt.throwOnFailure(obj);
                SearchFragment searchFragment = (SearchFragment) this.secondArg;
                for (SearchResults searchResults : (List<SearchResults>) list) {
                    List list1 = searchResults.items;
                    searchFragment.renderResults(searchResults.context, list1);
                }
                return Unit.INSTANCE;
            }
            // Forwards the emitted item unchanged to the view model's onItem callback.
            case 20: {
                Object obj7 = this.firstArg;
                ResultKt.throwOnFailure(obj);
                ((SearchViewModel) this.secondArg).onItem.invoke(obj7);
                return Unit.INSTANCE;
            }
            // Picks an autocomplete hint from fresh search results and publishes it, skipping
            // queries already handled. Without any qualifying item the hint is reset to hidden.
            case 21: {
                SearchResults searchResults = (SearchResults) this.firstArg;
                ResultKt.throwOnFailure(obj);
                SearchContext searchContext = searchResults.context;
                String query;
                // A missing context or query text counts as an empty query, which is still
                // compared with lastQuery.
                if (searchContext == null || (query = searchContext.queryText) == null) {
                    query = "";
                }
                SearchViewModel searchViewModel = (SearchViewModel) this.secondArg;
                // Results for the same query as the last shown hint change nothing, so the current
                // hint stays on screen.
                if (!query.equals(searchViewModel.lastQuery)) {
                    List items = searchResults.items;
                    // Looks for at least one qualifying item: a grid with a media or clip cell, a
                    // banner not dismissed, or a suggestion, keyword, account or place row. If
                    // none is found the loop ends and the hint is cleared below.
                    if (!(items instanceof Collection) || !items.isEmpty()) {
                        for (SearchItem searchItem : (List<SearchItem>) items) {
                            matched: {
                                if (searchItem instanceof GridSection) {
                                    List cells = ((GridSection) searchItem).grid.cells;
                                    if (!(cells instanceof Collection) || !cells.isEmpty()) {
                                        for (Object cell : cells) {
                                            if (!(cell instanceof MediaCell) && !(cell instanceof ClipCell)) {
                                                continue;
                                            }
                                            break matched;
                                        }
                                    }
                                }
                                // An item that is not one of these kinds continues to the next
                                // item; a match leaves the matched block and goes on to build the
                                // hint.
                                if ((!(searchItem instanceof BannerSection) || ((BannerSection) searchItem).banner.dismissed)
                                        && !(searchItem instanceof SuggestionRow) && !(searchItem instanceof KeywordRow)
                                        && !(searchItem instanceof AccountRow) && !(searchItem instanceof PlaceRow)) {
                                    continue;
                                }
                            }
                            // The target position comes from config and is compared with counts
                            // starting at 1, so a value of 0 or less matches nothing.
                            int targetIndex = ComposerUtils.getInt(ComposerUtils.getConfig(searchViewModel.session, false), 36603609673832120L);
                            Iterator iterator = items.iterator();
                            String hintText = "";
                            boolean fromGrid = false;
                            // This loop body runs once: it scans all items, builds the hint and
                            // returns.
                            scan:
                            while (true) {
                                int rowCount = 0;
                                int cellCount = 0;
                                nextItem:
                                while (iterator.hasNext()) {
                                    SearchItem item = (SearchItem) iterator.next();
                                    // A grid with any media or clip cell counts once in cellCount,
                                    // however many cells it has; a grid without such cells falls
                                    // through to the row check.
                                    if (item instanceof GridSection) {
                                        GridModel grid = ((GridSection) item).grid;
                                        List cells = grid.cells;
                                        if (!(cells instanceof Collection) || !cells.isEmpty()) {
                                            for (Object cell : cells) {
                                                if (!(cell instanceof MediaCell) && !(cell instanceof ClipCell)) {
                                                    continue;
                                                }
                                                // Example: with target 2, the second qualifying grid
                                                // supplies its first query as the hint and marks it
                                                // as coming from the grid.
                                                if (++cellCount == targetIndex) {
                                                    hintText = GridTexts.firstQuery(grid);
                                                    fromGrid = true;
                                                }
                                                continue nextItem;
                                            }
                                        }
                                    }
                                    Preconditions.checkIndex(item, 0);
                                    // Items without query text are not counted as rows.
                                    if (RowTexts.getQuery(item) == null) {
                                        continue nextItem;
                                    }
                                    // Rows are counted apart from grids. Example: target 2 with a
                                    // grid, then keyword rows a and b gives cellCount 1 and
                                    // rowCount 2 at b, so the hint is b.
                                    if (++rowCount == targetIndex) {
                                        hintText = RowTexts.getQuery(item);
                                        if (hintText == null) {
                                            hintText = "";
                                        }
                                    }
                                }
                                AutocompleteHint hint;
                                // A blank hint produces a hidden hint object, and the check below
                                // then leaves both the state and lastQuery unchanged.
                                if (StringUtils3.isBlank(hintText)) {
                                    hint = new AutocompleteHint(0);
                                    hint.visible = false;
                                    hint.text = "";
                                    hint.fromGrid = false;
                                } else {
                                    hint = new AutocompleteHint(0);
                                    hint.visible = true;
                                    hint.text = hintText;
                                    hint.fromGrid = fromGrid;
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // Only a visible hint updates lastQuery and the hint state, so a
                                // blank result lets the same query try again later.
                                if (hint.visible) {
                                    searchViewModel.lastQuery = query;
                                    MutableState hintState = searchViewModel.hintState;
                                    // Retries until the swap succeeds; the new hint replaces
                                    // whatever value is current at that moment.
                                    while (!hintState.compareAndSet(hintState.getValue(), hint)) {
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // No qualifying item, or no items at all, resets the hint to hidden without
                    // updating lastQuery.
                    MutableState hintState = searchViewModel.hintState;
                    Object value;
                    AutocompleteHint hint;
                    do {
                        value = hintState.getValue();
                        hint = new AutocompleteHint(0);
                        hint.visible = false;
                        hint.text = "";
                        hint.fromGrid = false;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } while (!hintState.compareAndSet(value, hint));
                }
                return Unit.INSTANCE;
            }
            // Renders the emitted list with the context taken from the current state in the view
            // model's state holder.
            case 22: {
                List list11 = (List) this.firstArg;
                ResultKt.throwOnFailure(obj);
                TabSearchViewModel tabSearchViewModel = (TabSearchViewModel) this.secondArg;
                tabSearchViewModel.renderResults(ParcelListReader.getState(tabSearchViewModel.stateHolder).context, list11);
                return Unit.INSTANCE;
            }
            // Records a resolved tab value, selects the matching tab either by index or by key,
            // and then always reports the key as resolved.
            case 23: {
                ResolvedValue resolvedValue = (ResolvedValue) this.firstArg;
                ResultKt.throwOnFailure(obj);
                TabSelectionHandler handler = (TabSelectionHandler) this.secondArg;
                // The value is stored before any selection, so the selection callbacks can read
                // it.
                handler.values.put(resolvedValue.key, resolvedValue.value);
                Iterable iterable = (Iterable) handler.tabsSupplier.invoke();
                search: {
                    // An empty tab list, or no tab whose key equals the resolved key, skips
                    // selection but still reaches onResolved.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        String key;
                        Object target;
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                            key = ((TabModel) iterator.next()).getKey();
                            target = resolvedValue.key;
                        } while (!Preconditions.areEqual(key, target));
                        Function1 function;
                        // With this user config flag on, selection is by position in the item
                        // list; otherwise by key.
                        if (ComposerUtils.isEnabled(ComposerUtils.getUserConfig(handler.session), 36328018802990857L)) {
                            Iterator iterator1 = ((List) handler.itemsSupplier.invoke()).iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator1.hasNext()) {
                                    break search;
                                }
                                TabItem tabItem = (TabItem) iterator1.next();
                                // The index counts every item, including those that are not
                                // TabEntry. Example: items header, A and B with key B give index
                                // 2.
                                if (tabItem instanceof TabEntry && Preconditions.areEqual(((TabEntry) tabItem).tab.getKey(), target)) {
                                    if (index >= 0) {
                                        function = handler.onIndexSelected;
                                        target = BundleUtils2.boxInt(index);
                                        break;
                                    }
                                    break search;
                                }
                                index++;
                            }
                        } else {
                            // Without the flag, the key itself is passed to onKeySelected.
                            function = handler.onKeySelected;
                        }
                        function.invoke(target);
                    }
                }
                // Reached after a selection or a skipped search alike.
                handler.onResolved.invoke(resolvedValue.key);
                return Unit.INSTANCE;
            }
            // Stores the resolved value only, with no selection and no onResolved call.
            case 24: {
                ResolvedValue resolvedValue2 = (ResolvedValue) this.firstArg;
                ResultKt.throwOnFailure(obj);
                ((TabSelectionHandler) this.secondArg).values.put(resolvedValue2.key, resolvedValue2.value);
                return Unit.INSTANCE;
            }
            // Marks a changed setting dirty and schedules a fetch of the user info endpoint for
            // the session's user.
            case 25: {
                Object setting = this.firstArg;
                ResultKt.throwOnFailure(obj);
                SettingsSession settingsSession = (SettingsSession) this.secondArg;
                // The setting in firstArg is wrapped as a one-element set for markDirty.
                settingsSession.markDirty(Collections.singleton(setting));
                UserSession userSession4 = settingsSession.userSession;
                Preconditions.requireNonNull(userSession4);
                UserInfoFetch jDt = new UserInfoFetch();
                jDt.session = userSession4;
                jDt.source = "settings_update";
                String str20 = userSession4.userId;
                // The request key wraps the session's user id, and the same id fills the user_id
                // path parameter below.
                jDt.userKey = new UserKey(str20);
                jDt.pendingTypes = BundleUtils2.newHashSet();
                jDt.pendingGroups = BundleUtils2.newHashSet();
                jDt.completedTypes = BundleUtils2.newHashSet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                FetchCallback fetchCallback = new FetchCallback(0);
                RequestFactory2 requestFactory2 = GraphQLClientHolder.DEFAULT;
                UserSession userSession5 = jDt.session;
                // The path template has one user_id placeholder filled from the key; the boolean
                // parameter and IntConstants.FIFTH priority are added before build.
                RequestBuilder requestBuilder = ParcelObjectReader.newRequestBuilder(requestFactory2, RequestEndpoint.INSTANCE, userSession5);
                requestBuilder.path = "users/{user_id}/info/";
                requestBuilder.addBooleanParam(StringTable.get(591), true);
                String userId = jDt.userKey.id;
                requestBuilder.addPathParam("user_id", userId);
                requestBuilder.pathTemplate = "users/{user_id}/info/";
                requestBuilder.setPriority(IntConstants.FIFTH);
                ApiRequest2 apiRequest = requestBuilder.build();
                // USER_INFO is recorded as pending on jDt before scheduling, and the same type and
                // user id form the fetch key.
                AbstractCollection pendingTypes = jDt.pendingTypes;
                UserDataType dataType = UserDataType.USER_INFO;
                pendingTypes.add(dataType);
                BatchFetcher batchFetcher = BatchFetcher.getInstance(userSession5);
                String fetchKey = FetchKeys.of(dataType, userId);
                Preconditions.requireNonNull(fetchKey);
                FetchPriority priority = FetchPriority.DEFAULT;
                FetchResultHandler resultHandler = new FetchResultHandler(7, fetchCallback, jDt);
                // Scheduling holds the fetcher's monitor, so it does not interleave with other
                // code that synchronizes on the same instance.
                synchronized (batchFetcher) {
                    BatchFetcher.schedule(batchFetcher, priority, resultHandler, apiRequest, fetchKey);
                }
                return Unit.INSTANCE;
            }
            // Kinds 26 and 27 apply their layout to the View in firstArg; both ignore the run-time
            // value.
            case 26: {
                ResultKt.throwOnFailure(obj);
                LayoutApplier layoutApplier = (LayoutApplier) this.secondArg;
                LayoutApplier.applyLayout((View) this.firstArg, layoutApplier);
                return Unit.INSTANCE;
            }
            case 27: {
                ResultKt.throwOnFailure(obj);
                ScaledLayoutApplier scaledLayoutApplier = (ScaledLayoutApplier) this.secondArg;
                ScaledLayoutApplier.applyLayout((View) this.firstArg, scaledLayoutApplier);
                return Unit.INSTANCE;
            }
            // Binds a DurationState to the picker fragment: selects the unit, configures the units
            // picker from the amount, and sets the two-value duration picker. firstArg receives
            // each state from the flow started by kind 29.
            case 28: {
                DurationState durationState = (DurationState) this.firstArg;
                ResultKt.throwOnFailure(obj);
                DurationPickerFragment pickerFragment = (DurationPickerFragment) this.secondArg;
                Integer num3 = durationState.unit;
                int zero = 0;
                // Selects the unit first, with the false flag, before the pickers are configured.
                DurationPickerFragment.selectUnit(pickerFragment, num3, false);
                NumberPicker numberPicker = pickerFragment.unitsPicker;
                if (numberPicker == null) {
                    Preconditions.throwUninitialized("unitsPicker");
                    throw ExceptionFactory2.createAndThrow();
                }
                numberPicker.setOnValueChangedListener(new UnitsChangeListener(pickerFragment));
                NumberPicker numberPicker2 = pickerFragment.unitsPicker;
                if (numberPicker2 == null) {
                    Preconditions.throwUninitialized("unitsPicker");
                    throw ExceptionFactory2.createAndThrow();
                }
                numberPicker2.setWrapSelectorWheel(false);
                NumberPicker numberPicker3 = pickerFragment.unitsPicker;
                if (numberPicker3 == null) {
                    Preconditions.throwUninitialized("unitsPicker");
                    throw ExceptionFactory2.createAndThrow();
                }
                int i6 = durationState.amount;
                // Picker values are amount minus one, clamped at zero. Example: amount 5 gives 4,
                // while amount 1 and amount 0 both give 0.
                numberPicker3.setValue(Math.max(i6 - 1, 0));
                NumberPicker numberPicker4 = pickerFragment.durationPicker;
                if (numberPicker4 == null) {
                    Preconditions.throwUninitialized("durationPicker");
                    throw ExceptionFactory2.createAndThrow();
                }
                // The duration picker has exactly two positions, 0 and 1, with labels built from
                // the current amount.
                numberPicker4.setMinValue(0);
                numberPicker4.setMaxValue(1);
                numberPicker4.setDisplayedValues(DurationPickerFragment.buildDisplayedValues(pickerFragment, i6));
                numberPicker4.setWrapSelectorWheel(false);
                // Position 0 when the unit is IntConstants.FIRST (checked with !=), otherwise 1;
                // the listener is set after the value so this assignment is not reported as a
                // change.
                numberPicker4.setValue(num3 != IntConstants.FIRST ? 1 : zero);
                numberPicker4.setOnValueChangedListener(new DurationChangeListener(4, durationState, pickerFragment));
                return Unit.INSTANCE;
            }
            // Starts rendering duration states: each value of the view model's state flow is sent
            // to a kind 28 instance bound to this fragment.
            case 29: {
                CoroutineScope coroutineScope4 = (CoroutineScope) this.firstArg;
                ResultKt.throwOnFailure(obj);
                DurationPickerFragment pickerFragment2 = (DurationPickerFragment) this.secondArg;
                SearchSubscription.launchIn(coroutineScope4, ParcelListReader.onEach(new UnlockableTaskCoroutine(pickerFragment2, null, 28),
                        ((DurationViewModel) pickerFragment2.viewModel.getValue()).stateFlow));
                return Unit.INSTANCE;
            }
            // Handles sticker tray events: loaded content is filtered and arranged into the
            // adapter, open and close update the tray state, and ignored events do nothing.
            case 30: {
                StickerTrayEvent trayEvent = (StickerTrayEvent) this.firstArg;
                ResultKt.throwOnFailure(obj);
                // Tray state is updated for every loaded event; the rest of this branch runs only
                // while the container is visible.
                if (trayEvent instanceof TrayLoaded) {
                    StickerTrayController trayController = (StickerTrayController) this.secondArg;
                    TrayState trayState = trayController.trayState;
                    Function1 reducer = new TrayStateReducer(73);
                    MutableState state = trayState.state;
                    Object value;
                    // The reducer is applied through compareAndSet and runs again on each retry,
                    // so it must compute its result only from the value it is given.
                    do {
                        value = state.getValue();
                    } while (!state.compareAndSet(value, reducer.invoke(value)));
                    TrayContent content = ((TrayLoaded) trayEvent).content;
                    View view3 = trayController.container;
                    // A visibility of 0 means visible; a hidden or missing container leaves the
                    // adapter untouched.
                    if (view3 != null && view3.getVisibility() == 0) {
                        TrayAdapter trayAdapter = trayController.adapter;
                        if (trayAdapter != null) {
                            trayAdapter.sections.clear();
                        }
                        TrayHost trayHost = trayController.host;
                        CameraController camera = trayHost.camera;
                        CameraController.refresh(camera);
                        CameraController.refresh(camera);
                        List sections = content.sections;
                        List stickers = content.stickers;
                        CaptureState captureState = trayController.captureState;
                        // True when the current capture target is a reply; it is used for logging
                        // here and computed again as z11 for filtering.
                        boolean replyTarget = (captureState != null ? captureState.targetHolder.target : null) instanceof ReplyTarget;
                        java.util.Set set = trayController.enabledKinds;
                        boolean contains = set.contains(StickerKind.LOGGED_KIND);
                        TrayLogger.logLoad(sections, stickers, new TrayCallback(trayController, 45), new PermalinkLazyProvider(trayController, 130), replyTarget, contains);
                        TouchInterceptorFrameLayout touchInterceptorFrameLayout = trayController.container;
                        boolean z10;
                        if (touchInterceptorFrameLayout != null) {
                            // Permission is checked only when the container exists; without it,
                            // permission stickers are removed.
                            z10 = PermissionRequester.hasPermission(ContextUtils.getContext(touchInterceptorFrameLayout));
                        } else {
                            z10 = false;
                        }
                        Object target;
                        if (captureState != null) {
                            target = captureState.targetHolder.target;
                        } else {
                            target = null;
                        }
                        boolean z11 = target instanceof ReplyTarget;
                        boolean z12 = target instanceof ClipTarget;
                        // Flags for filtering: z13 when editing a posted story, z14 when message
                        // share is in the tray config types, z15 for the story target, z16 from
                        // config, z17 for pinnables.
                        boolean z13 = ComposerUtils.isEqual(trayController.entryPoint, CameraEntryPoint.EDIT_POSTED_STORY);
                        CameraController camera2 = trayHost.camera;
                        List recentTypes = camera2.getTrayConfig().getTypes();
                        boolean z14 = NullChecks.isNotNull(StickerLookup.find(StickerType.MESSAGE_SHARE, recentTypes));
                        boolean z15 = ComposerUtils.isEqual(target, StoryTarget.INSTANCE);
                        boolean z16 = ComposerUtils.isEnabled(ComposerUtils.getConfig(trayController.session, false), 36328306563375165L);
                        boolean z17 = camera2.isPinnablesEnabled();
                        SectionFilter sectionFilter = new SectionFilter(trayController, 48);
                        TrayAdapter adapter;
                        int notifyId;
                        // Content with sections is filtered per section; content without sections
                        // is built into pages of sticker sets in the else branch.
                        if (!ListFactory3.isNullOrEmpty(content.sections)) {
                            List list19 = content.sections;
                            StickerRepository repository = (StickerRepository) trayController.stickerRepository.getValue();
                            Preconditions.checkIndex(list19, 0);
                            TraySections.apply(list19, sectionFilter);
                            for (StickerSection section : (List<StickerSection>) list19) {
                                Iterator iterator = section.getItems().iterator();
                                while (iterator.hasNext()) {
                                    StickerModel sticker = (StickerModel) iterator.next();
                                    StickerKind kind = sticker.getKind();
                                    remove: {
                                        // Stickers whose kind is not in enabledKinds are always
                                        // removed.
                                        if (set.contains(kind)) {
                                            // When editing a posted story, stickers whose id
                                            // matches one string constant or starts with another
                                            // are removed.
                                            if (z13) {
                                                String stickerId = sticker.id;
                                                if (StringConstants2.get(162).equals(stickerId) || stickerId.startsWith(StringConstants2.get(124))) {
                                                    break remove;
                                                }
                                            }
                                            StickerKind flagged = StickerKind.FLAGGED_KIND;
                                            // Eligibility: FLAGGED only for replies with the
                                            // camera flag, PERMISSION only with permission, GATED
                                            // only with config, shared kinds only with message
                                            // share; BLOCKED, HIDDEN, DISABLED, RETIRED and
                                            // UNSUPPORTED never pass.
                                            if ((kind != flagged || z11
                                                    && ValueReaders.isTrue(ComposerUtils.asBoolean(CameraController.getKindFlag(flagged, trayController.host.camera))))
                                                    && ((kind != StickerKind.PERMISSION_KIND || z10) && (kind != StickerKind.BLOCKED
                                                    && kind != StickerKind.HIDDEN && kind != StickerKind.DISABLED
                                                    && kind != StickerKind.RETIRED && (kind != StickerKind.GATED || z16) && (kind
                                                    != StickerKind.UNSUPPORTED
                                                    && (kind != StickerKind.SHARE_LINKED && kind != StickerKind.SHARE_ATTACHED || z14))))) {
                                                // In a reply, featured stickers are also added to
                                                // the repository's recents and kept.
                                                if (z11 && BooleanChecks.isTrue(sticker.featured)) {
                                                    repository.recents.add(sticker);
                                                    continue;
                                                }
                                                // Kept unless target-limited on a clip,
                                                // TARGET_REQUIRED while in a reply or clip, or
                                                // TARGET_EXCLUDED on a story. Example: a
                                                // TARGET_EXCLUDED sticker is kept in a reply but
                                                // removed on a story.
                                                if ((kind != StickerKind.TARGET_LIMITED && kind != StickerKind.TARGET_LIMITED_ALT || !z12) && (kind
                                                        == StickerKind.TARGET_REQUIRED ? !z11 && !z12 : kind != StickerKind.TARGET_EXCLUDED || !z15)) {
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                    // Reached when no earlier check keeps the sticker; removing
                                    // through the iterator avoids a concurrent modification while
                                    // the section list is walked.
                                    iterator.remove();
                                }
                            }
                            // Finds the first section with id suggested_pinnables; found stays
                            // null when there is none.
                            Iterator iterator = list19.iterator();
                            Object found;
                            do {
                                boolean hasNext = iterator.hasNext();
                                found = null;
                                if (!hasNext) {
                                    break;
                                }
                                found = iterator.next();
                            } while (!"suggested_pinnables".equals(((StickerSection) found).id));
                            StickerSection pinnables = (StickerSection) found;
                            // Every item in the pinnables section is marked pinned, whether or not
                            // pinnables are enabled.
                            if (pinnables != null) {
                                Iterator iterator1 = pinnables.getItems().iterator();
                                while (iterator1.hasNext()) {
                                    ((StickerModel) iterator1.next()).pinned = true;
                                }
                                // With pinnables enabled, the first PINNED_FIRST item is moved to
                                // the front after removeIf with PinnedKindPredicate.
                                if (z17) {
                                    for (Object item : pinnables.getItems()) {
                                        if (((StickerModel) item).getKind() != StickerKind.PINNED_FIRST) {
                                            continue;
                                        }
                                        if (item != null) {
                                            pinnables.getItems().removeIf(PinnedKindPredicate.INSTANCE);
                                            pinnables.getItems().add(0, item);
                                        }
                                        break;
                                    }
                                    // If any item has kind MARKER, WithMarkerPredicate is applied
                                    // to the section; otherwise WithoutMarkerPredicate.
                                    List items = pinnables.getItems();
                                    Collection collection;
                                    Object predicate;
                                    choose: {
                                        noMarker: {
                                            if (!(items instanceof Collection) || !items.isEmpty()) {
                                                Iterator iterator2 = items.iterator();
                                                do {
                                                    if (!iterator2.hasNext()) {
                                                        break noMarker;
                                                    }
                                                } while (((StickerModel) iterator2.next()).getKind() != StickerKind.MARKER);
                                                collection = pinnables.getItems();
                                                predicate = WithMarkerPredicate.INSTANCE;
                                                break choose;
                                            }
                                        }
                                        collection = pinnables.getItems();
                                        predicate = WithoutMarkerPredicate.INSTANCE;
                                    }
                                    collection.removeIf((Predicate) predicate);
                                }
                            }
                            // Each section id paired with a true flag is moved to the front of the
                            // list; restyle_template is paired with false, and suggested_pinnables
                            // moves only when pinnables are enabled.
                            KeyFlag pinnablesFlag = ComposerUtils.pairOf("suggested_pinnables", z17);
                            for (KeyFlag entry : Arrays.asList(ParcelObjectReader.pairsOf("restyle_template", false, pinnablesFlag))) {
                                Object sectionId = entry.key;
                                boolean moveToFront = ComposerUtils.unboxBoolean(entry.flag);
                                for (Object candidate : list19) {
                                    if (((StickerSection) candidate).id.equals(sectionId)) {
                                        // Only the first section with a matching id is moved.
                                        if (candidate != null && moveToFront) {
                                            list19.remove(candidate);
                                            list19.add(0, candidate);
                                        }
                                        break;
                                    }
                                }
                            }
                            adapter = trayController.adapter;
                            // Without an adapter the filtered sections are discarded, though the
                            // in-place filtering and recents changes above remain.
                            if (adapter == null) {
                                return Unit.INSTANCE;
                            }
                            List list21 = adapter.sections;
                            list21.clear();
                            list21.addAll(list19);
                            notifyId = 1593936922;
                        } else {
                            // Without sections, stickers are grouped into sticker-set pages.
                            StickerRepository repository = (StickerRepository) trayController.stickerRepository.getValue();
                            List list17 = content.stickers;
                            Preconditions.checkIndex(list17, 0);
                            AbstractCollection stickerSets = ComposerUtils.newArrayList();
                            // A recent emojis set comes first when the emoji store has recents.
                            if (!repository.emojiStore.getRecentEmojis().isEmpty()) {
                                StickerSetRequest recentSet = new StickerSetRequest();
                                recentSet.title = StringConstants2.get(487);
                                recentSet.type = StickerSetType.RECENT_EMOJIS_AND_STICKER_SET;
                                stickerSets.add(recentSet);
                            }
                            // Recents are cleared unless the target is a reply, in which case
                            // featured stickers are added to them during filtering below.
                            if (!z11) {
                                repository.recents.items.clear();
                            }
                            // The set is built from the stickers list before that same list is
                            // filtered in place by the loop below.
                            stickerSets.add(StickerSetRequest.of(list17));
                            Iterator iterator = list17.iterator();
                            while (iterator.hasNext()) {
                                StickerModel sticker = (StickerModel) iterator.next();
                                StickerKind kind = sticker.getKind();
                                remove: {
                                    if (set.contains(kind)) {
                                        if (z13) {
                                            String stickerId = sticker.id;
                                            if (StringConstants2.get(162).equals(stickerId) || stickerId.startsWith(StringConstants2.get(124))) {
                                                break remove;
                                            }
                                        }
                                        StickerKind flagged = StickerKind.FLAGGED_KIND;
                                        if ((kind != flagged
                                                || z11 && ValueReaders.isTrue(ComposerUtils.asBoolean(CameraController.getKindFlag(flagged, trayController.host.camera))))
                                                && ((kind != StickerKind.PERMISSION_KIND || z10) && (kind != StickerKind.BLOCKED
                                                && kind != StickerKind.HIDDEN && kind != StickerKind.DISABLED && kind != StickerKind.RETIRED
                                                && (kind != StickerKind.GATED || z16) && (kind != StickerKind.UNSUPPORTED
                                                && (kind != StickerKind.SHARE_LINKED && kind != StickerKind.SHARE_ATTACHED || z14))))) {
                                            if (z11 && ComposerUtils.isBooleanEqual(sticker.featured, true)) {
                                                repository.recents.add(sticker);
                                                continue;
                                            }
                                            if ((kind != StickerKind.TARGET_LIMITED && kind != StickerKind.TARGET_LIMITED_ALT || !z12) && (kind
                                                    == StickerKind.TARGET_REQUIRED ? !z11 && !z12 : kind != StickerKind.TARGET_EXCLUDED || !z15)) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                                iterator.remove();
                            }
                            // Paging is enabled only with more than one set. Example: recent
                            // emojis plus stickers give two sets, so dragging is on.
                            int size2 = stickerSets.size();
                            int multiplePages = 1;
                            if (size2 <= 1) {
                                multiplePages = 0;
                            }
                            ReboundViewPager reboundViewPager = trayController.pager;
                            if (reboundViewPager != null) {
                                reboundViewPager.setDraggingEnabled(multiplePages != 0);
                            }
                            CirclePageIndicator circlePageIndicator = trayController.pageIndicator;
                            if (circlePageIndicator != null) {
                                ViewVisibilityHelper.setVisibility(circlePageIndicator, TextViewFinder.visibilityFor(multiplePages), -2022703152);
                            }
                            ReboundViewPager reboundViewPager2 = trayController.pager;
                            if (reboundViewPager2 != null) {
                                PageIndicator pageIndicator = trayController.pageIndicator;
                                if (pageIndicator != null) {
                                    pageIndicator.bind(reboundViewPager2.currentIndex, stickerSets.size());
                                }
                            }
                            // As in the sections branch, a missing adapter returns before the
                            // adapter's sticker sets are replaced.
                            adapter = trayController.adapter;
                            if (adapter == null) {
                                return Unit.INSTANCE;
                            }
                            List list18 = adapter.stickerSets;
                            list18.clear();
                            list18.addAll(stickerSets);
                            notifyId = 792283702;
                        }
                        // Notifies the adapter with the id chosen by the branch that filled it.
                        AdapterNotifier.notifyChanged(adapter, notifyId);
                    }
                    return Unit.INSTANCE;
                }
                TrayState trayState;
                int reducerId;
                // TrayOpened applies reducer 74 and TrayClosed reducer 75; TrayIgnored returns
                // before the state update.
                if (trayEvent instanceof TrayOpened) {
                    trayState = ((StickerTrayController) this.secondArg).trayState;
                    reducerId = 74;
                } else {
                    // Any event outside the four tray types throws from noWhenBranchMatched.
                    if (!(trayEvent instanceof TrayClosed)) {
                        if (!(trayEvent instanceof TrayIgnored)) {
                            throw ComposerUtils.noWhenBranchMatched();
                        }
                        return Unit.INSTANCE;
                    }
                    trayState = ((StickerTrayController) this.secondArg).trayState;
                    reducerId = 75;
                }
                // Applies the chosen reducer with the same retry loop as the loaded case.
                Function1 reducer = new TrayStateReducer(reducerId);
                MutableState state = trayState.state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, reducer.invoke(value)));
                return Unit.INSTANCE;
            }
            // Kind 31 renders the typeahead tab fragment held in secondArg.
            default:
                ResultKt.throwOnFailure(obj);
                // Any Exception thrown in this block other than CancellationException is reported
                // under the typeahead render key and the case completes with Unit.
                try {
                    TypeaheadTabFragment.renderState((TypeaheadTabFragment) this.secondArg);
                    throw ResultFactory.uninitialized("adapter");
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception e4) {
                    // Cancellation is rethrown by the catch above; other exceptions are reported
                    // with fresh extras and not rethrown.
                    ErrorReporter3.INSTANCE.report(IntConstants.SECOND, "SingleSearchTypeaheadTabFragment_render_uistate", e4, ResultFactory.newExtras(), 32314460);
                    return Unit.INSTANCE;
                }
        }
        // Shared by cases 1 and 2: a success turns the effect page into gallery items and posts
        // it; a failure posts an error and ends loading.
        if (result instanceof ResultSuccess2) {
            EffectPage page = (EffectPage) ((ResultSuccess2) result).value;
            // Refresh-only bookkeeping for the marker and loading state.
            if (z) {
                // An empty first page logs the FIFTH point if the marker has not started, and does
                // not call onLoadFinished.
                if (ListChecks.isNullOrEmpty(page.effects)) {
                    MarkerState markerState = galleryLoader.controller.markerState;
                    if (!markerState.started.get()) {
                        ((EffectTracker) markerState.tracker.getValue()).logPoint(markerState.markerId.get(), MarkerPoints.nameFor(IntConstants.FIFTH));
                    }
                } else if ("SAVED".equals(galleryLoader.tab)) {
                    ((GalleryFetchState) galleryLoader.fetchState.getValue()).finish();
                } else {
                    // For tabs other than SAVED, loading finishes and a new marker is started when
                    // the fetch state is enabled and pending.
                    galleryLoader.controller.onLoadFinished();
                    GalleryFetchState fetchState = (GalleryFetchState) galleryLoader.fetchState.getValue();
                    // getAndSet(false) clears pending, so only the first matching page restarts
                    // the marker.
                    if (fetchState.enabled.get() && fetchState.pending.getAndSet(false)) {
                        EffectTracker tracker = GalleryFetchState.getTracker(fetchState);
                        long markerId = fetchState.markerId;
                        fetchState.markerId = tracker.startMarker(StringTable.get(164), "", 17633831, markerId);
                    }
                }
            }
            // Effects rejected by effectFilter are dropped before items are built.
            List effects = page.effects;
            ArrayList visibleEffects = ComposerUtils.newArrayList();
            for (Object item : effects) {
                CameraAREffect effect = (CameraAREffect) item;
                if (!galleryLoader.effectFilter.isFiltered(effect)) {
                    visibleEffects.add(item);
                }
            }
            GalleryController controller = galleryLoader.controller;
            int accumulate;
            // Effects accumulate only on the REELS surface with a catalog loader present.
            if (controller.surface == GallerySurface.REELS) {
                EmsIgluEffectCatalogLoader loader = controller.catalogLoader;
                accumulate = 1;
                if (loader == null) {
                    accumulate = 0;
                }
            } else {
                accumulate = 0;
            }
            int index = 0;
            ArrayList galleryItems;
            // The accumulating branch keeps all effects seen plus paging fields on the loader.
            if (accumulate != 0) {
                // A refresh clears stored effects and resets the offset, so positions restart at
                // 0.
                if (z) {
                    galleryLoader.effects.clear();
                    galleryLoader.offset = 0;
                }
                galleryLoader.effects.addAll(visibleEffects);
                galleryLoader.hasMore = page.hasMore;
                galleryLoader.cursor = page.cursor;
                galleryItems = CollectionUtils.newArrayListFor(visibleEffects);
                for (Object item : visibleEffects) {
                    int next = index + 1;
                    // index turns negative only after more than Integer.MAX_VALUE items, which
                    // raises the overflow error.
                    if (index < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    // Positions continue from the stored offset. Example: offset 20 and three
                    // visible effects give 20, 21 and 22.
                    galleryItems.add(GalleryLoader.toItem(galleryLoader, (CameraAREffect) item, galleryLoader.offset + index));
                    index = next;
                }
            } else {
                // Without accumulation, effects and paging fields are not stored, and the offset
                // is never reset, even on refresh.
                galleryItems = CollectionUtils.newArrayListFor(visibleEffects);
                for (Object item : visibleEffects) {
                    int next = index + 1;
                    if (index < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    galleryItems.add(GalleryLoader.toItem(galleryLoader, (CameraAREffect) item, galleryLoader.offset + index));
                    index = next;
                }
            }
            boolean hasMore = page.hasMore;
            String cursor = page.cursor;
            GalleryPage galleryPage = new GalleryPage();
            galleryPage.items = galleryItems;
            galleryPage.refresh = z;
            galleryPage.hasMore = hasMore;
            galleryPage.cursor = cursor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The offset grows by the number of items built. Example: 20 plus 3 gives 23 for the
            // next page.
            galleryLoader.offset += galleryItems.size();
            // The page is posted to pages and then dispatched, both after the offset is advanced.
            galleryLoader.pages.post(galleryPage);
            GalleryLoader.dispatchPage(galleryLoader, galleryPage);
        } else {
            // A result that is neither success nor failure, including null, throws.
            if (!(result instanceof FetchFailure)) {
                throw ComposerUtils.noWhenBranchMatched();
            }
            // Network failures post one message resource and all others a different one.
            boolean networkError = ((FetchFailure) result).error instanceof NetworkFailure;
            GalleryController controller = galleryLoader.controller;
            controller.errorState.post(networkError ? 2131963909 : 2131966997);
            controller.onLoadFinished();
            GalleryFetchState fetchState = (GalleryFetchState) galleryLoader.fetchState.getValue();
            // As on a successful refresh, the marker restarts at most once while pending is set.
            if (fetchState.enabled.get() && fetchState.pending.getAndSet(false)) {
                EffectTracker tracker = GalleryFetchState.getTracker(fetchState);
                long markerId = fetchState.markerId;
                fetchState.markerId = tracker.startMarker(StringTable.get(2105), "", 17633831, markerId);
            }
        }
        // Reached only by cases 1 and 2, after a success or failure has been handled.
        return Unit.INSTANCE;
    }
}
