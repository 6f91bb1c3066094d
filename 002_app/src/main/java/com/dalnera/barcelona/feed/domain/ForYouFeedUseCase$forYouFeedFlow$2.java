/*
 * Combines the current For You feed state with a newly arrived page of media items. Each call gets
 * a fresh lambda instance holding the state and the page. invokeSuspend keeps earlier items that
 * are neither already seen nor in the page, appends the page's displayable items, and writes the
 * combined list to the use case's currentItems field. When that list is non-empty and a
 * MobileConfig check passes, the state is rebuilt around a merged list; otherwise the incoming
 * state is returned as is.
 */
package com.dalnera.barcelona.feed.domain;

import X.AdFormatResolver;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineFailure;
import X.FeedEntry;
import X.FeedKey;
import X.FeedMerger;
import X.FeedSource;
import X.ForYouFeedState;
import X.ForYouFeedUseCase;
import X.ImmutableItemList;
import X.ItemPostProcessor;
import X.MediaDataSource;
import X.MediaItem;
import X.MobileConfigProvider;
import X.PagingCursor;
import X.Preconditions;
import X.ResultUtils;
import X.SuspendLambda;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ForYouFeedUseCase$forYouFeedFlow$2 extends SuspendLambda implements Function3 {
    /**
     * L$0 holds the feed state and L$1 the incoming item list; invoke sets both before
     * invokeSuspend reads them.
     */
    public Object L$0;
    public Object L$1;
    public final ForYouFeedUseCase this$0;

    public ForYouFeedUseCase$forYouFeedFlow$2(ForYouFeedUseCase forYouFeedUseCase, Continuation continuation) {
        super(3, continuation);
        this.this$0 = forYouFeedUseCase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per invocation gives each call its own L$0 and L$1, so one call's
        // arguments never overwrite another's.
        ForYouFeedUseCase$forYouFeedFlow$2 forYouFeedUseCase$forYouFeedFlow$2 = new ForYouFeedUseCase$forYouFeedFlow$2(this.this$0, (Continuation) obj3);
        forYouFeedUseCase$forYouFeedFlow$2.L$0 = obj;
        forYouFeedUseCase$forYouFeedFlow$2.L$1 = obj2;
        return forYouFeedUseCase$forYouFeedFlow$2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ForYouFeedState forYouFeedState = (ForYouFeedState) this.L$0;
        List list = (List) this.L$1;
        // A resumed failure is rethrown before any work; this body has no suspension point, and
        // invoke passes Unit.
        if (obj instanceof CoroutineFailure) {
            ResultUtils.throwOnFailure(obj);
        }
        ForYouFeedUseCase useCase = this.this$0;
        List list3 = useCase.currentItems;
        AbstractCollection arrayList = new ArrayList<>();
        // Keep current items that are neither already seen nor part of the incoming page
        outer:
        for (MediaItem item : (List<MediaItem>) list3) {
            // An item is kept only if its first carousel element has a data source, so an item
            // with an empty carousel or a null dataSource is dropped. Example: current items [A,
            // B, C], where A's resolved source id is in seenItems and B's id matches an incoming
            // item, leaves [C].
            MediaItem mediaItem = (MediaItem) CollectionUtils.firstOrNull(item.carousel);
            if (mediaItem != null) {
                MediaDataSource dataSource = mediaItem.dataSource;
                if (dataSource != null) {
                    String id = AdFormatResolver.resolve(dataSource.source.id);
                    ImmutableItemList collection = forYouFeedState.seenItems;
                    // The empty check only skips the scan; with an empty seenItems, every item
                    // that has a data source passes this first test.
                    if (!(collection instanceof Collection) || !collection.isEmpty()) {
                        Iterator iterator = collection.iterator();
                        while (iterator.hasNext()) {
                            if (Preconditions.areEqual(((FeedEntry) iterator.next()).getId(), id)) {
                                continue outer;
                            }
                        }
                    }
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        for (MediaItem mediaItem2 : (List<MediaItem>) list) {
                            if (Preconditions.areEqual(mediaItem2.id, item.id)) {
                                continue outer;
                            }
                        }
                    }
                    arrayList.add(item);
                }
            }
        }
        AbstractCollection arrayList2 = new ArrayList<>();
        for (Object obj22 : list) {
            MediaItem mediaItem3 = (MediaItem) obj22;
            // Incoming items are added only if valid, not hidden and without adInfo. With retained
            // [C] and incoming [B, D hidden, E], the new list is [C, B, E], survivors first.
            if (mediaItem3.isValid() && !mediaItem3.hidden && mediaItem3.metadata.adInfo == null) {
                arrayList2.add(obj22);
            }
        }
        ArrayList list2 = CollectionUtils.plus(arrayList, arrayList2);
        // currentItems is overwritten on every call, even when the state is returned unchanged, so
        // the next call filters against this list.
        useCase.currentItems = list2;
        if (!list2.isEmpty()) {
            UserSession session = useCase.userSession;
            // The merge runs only for a non-empty list and only when this MobileConfig check
            // passes; otherwise the state passes through untouched.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).Arc(36321584939743991L)) {
                ImmutableItemList collection2 = forYouFeedState.seenItems;
                // FeedMerger combines the new list with the state's seen entries, using an
                // ItemPostProcessor bound to this use case.
                ImmutableItemList merge = FeedMerger.merge(session, list2, new ItemPostProcessor(useCase, 4), collection2);
                FeedKey feedKey = forYouFeedState.feedKey;
                PagingCursor cursor = forYouFeedState.cursor;
                Integer num = forYouFeedState.position;
                Integer num2 = forYouFeedState.pageSize;
                Integer num3 = forYouFeedState.maxItems;
                Long l = forYouFeedState.timestamp;
                String str = forYouFeedState.nextCursor;
                boolean z = forYouFeedState.hasMore;
                boolean z2 = forYouFeedState.isLoading;
                boolean z3 = forYouFeedState.isRefreshing;
                FeedSource source = forYouFeedState.source;
                Preconditions.checkNotNull(merge);
                // Every other field is copied from the old state, so the merged list is the only
                // new value in the returned state.
                forYouFeedState = new ForYouFeedState(feedKey, cursor, source, num, num2, num3, l, str, merge, z, z2, z3);
            }
        }
        return forYouFeedState;
    }
}
