/*
 * Loads a preview of the requested catalog sections. It builds a CatalogRequest that asks for 10
 * items per section and passes it to the catalog repository, suspending once. It keeps only the
 * returned sections that were requested and checks each successful page against its limit: section
 * ordinal 0 is cut down to the limit, while ordinal 1 must already fit or becomes a
 * SectionFailure. Pending and failed sections pass through, but cancellations are rethrown, and
 * the loaded preview's fromCache flag is kept.
 */
package com.dalnera.gaming.gamehub.domain.usecase;

import X.CatalogPreview;
import X.CatalogRequest;
import X.CatalogSection;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FrozenCollections;
import X.FrozenList;
import X.FrozenMap;
import X.FrozenMapImpl;
import X.FrozenSet;
import X.GamesPage;
import X.IterableSizing;
import X.ListOps;
import X.MapFactory;
import X.MapHelpers;
import X.MapLookup;
import X.MapSizing;
import X.MergedContinuation;
import X.PageCursorState;
import X.Preconditions;
import X.ResultUnwrapper;
import X.SectionFailure;
import X.SectionPending;
import X.SectionRequest;
import X.SectionResult;
import X.SectionSuccess;
import X.StringUtil;
import X.UnexpectedResultException;

import com.dalnera.gaming.gamehub.data.DefaultCatalogRepository;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class LoadCatalogPreviewUseCase {
    /**
     * Shared result for an empty request, with no sections and fromCache set to false.
     */
    public static final CatalogPreview EMPTY_PREVIEW;
    public DefaultCatalogRepository catalogRepository;

    static {
        FrozenMapImpl emptyMap = FrozenMapImpl.EMPTY;
        EMPTY_PREVIEW = new CatalogPreview(emptyMap, false);
    }

    public final Object loadCatalogPreview(Continuation continuation, FrozenSet requestedSections) {
        boolean z;
        // Only a MergedContinuation with type tag 18 can be this method's own frame, and the
        // label's top bit must also be set for it to count as a resume.
        if (continuation instanceof MergedContinuation) {
            int i2 = ((MergedContinuation) continuation).typeTag;
            z = true;
            if (i2 != 18) {
                z = false;
            }
        } else {
            z = false;
        }
        MergedContinuation frame;
        resolved: {
            if (z) {
                frame = (MergedContinuation) continuation;
                int i3 = frame.label;
                if ((i3 & 0x80000000) != 0) {
                    frame.label = i3 - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            frame = new MergedContinuation(continuation, this, 18);
        }
        Object obj2 = frame.storedObject;
        CoroutineSingletons obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i5 = frame.label;
        CatalogRequest request;
        if (i5 != 0) {
            if (i5 != 1) {
                throw CoroutineUtils.resumeStateError();
            }
            // On resume the request is read back from the frame because the filtering and limit
            // checks below need it.
            request = (CatalogRequest) frame.heldObject;
            ResultUnwrapper.throwOnFailure(obj2);
        } else {
            ResultUnwrapper.throwOnFailure(obj2);
            // An empty set returns EMPTY_PREVIEW at once without calling the repository.
            if (requestedSections.isEmpty()) {
                return EMPTY_PREVIEW;
            }
            int capacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(requestedSections, 10));
            AbstractMap linkedHashMap = new LinkedHashMap<>(capacity);
            Iterator it = requestedSections.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int ordinal = ((CatalogSection) next).ordinal();
                // Only the first two CatalogSection ordinals are accepted. Any other ordinal
                // throws UnexpectedResultException before a request is sent.
                if (ordinal != 0 && ordinal != 1) {
                    throw new UnexpectedResultException(0);
                }
                SectionRequest sectionRequest = new SectionRequest();
                // Every section asks for 10 items, so a request for both sections gives a map of
                // two entries with limit 10 each.
                sectionRequest.limit = 10;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                linkedHashMap.put(next, sectionRequest);
            }
            FrozenMap limits = FrozenCollections.copyOfMap(linkedHashMap);
            Preconditions.checkNotNull(limits);
            request = new CatalogRequest();
            request.sectionRequests = limits;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            DefaultCatalogRepository defaultCatalogRepository = this.catalogRepository;
            // The request is stored in the frame before the label changes so that it survives
            // suspension.
            frame.heldObject = request;
            frame.label = 1;
            obj2 = defaultCatalogRepository.loadCatalog(request, frame);
            if (obj2 == obj3) {
                return obj3;
            }
        }
        CatalogPreview preview = (CatalogPreview) obj2;
        FrozenMap loadedSections = preview.sections;
        // Keep only the sections that were requested
        LinkedHashMap requested = new LinkedHashMap<>();
        Iterator entries = CoroutineUtils.frozenEntryIteratorOf(loadedSections);
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Object key = entry.getKey();
            // Sections the repository returned without being asked for are dropped. Requested
            // sections missing from the response are simply absent from the result.
            if (request.sectionRequests.containsKey(key)) {
                MapHelpers.putEntry(requested, entry);
            }
        }
        AbstractMap trimmed = MapFactory.newSizedLinkedMap(requested);
        Iterator requestedEntries = CoroutineUtils.entryIteratorOf(requested);
        while (requestedEntries.hasNext()) {
            Map.Entry entry = (Map.Entry) requestedEntries.next();
            Object key = entry.getKey();
            CatalogSection section = (CatalogSection) entry.getKey();
            SectionResult value = (SectionResult) entry.getValue();
            FrozenMap sectionRequests = request.sectionRequests;
            Preconditions.checkParameterNotNull(sectionRequests, 0);
            // Every key here comes from the request map, so this lookup has an entry to find.
            int limit = ((SectionRequest) MapLookup.getValue(section, sectionRequests)).limit;
            SectionPending pending = SectionPending.INSTANCE;
            mapped: {
                if (Preconditions.areEqual(value, pending)) {
                    value = pending;
                } else if (value instanceof SectionFailure) {
                    Throwable error = ((SectionFailure) value).error;
                    // Cancellation is rethrown rather than kept as a section error. Other failures
                    // pass through as the same SectionFailure.
                    if (error instanceof CancellationException) {
                        throw (CancellationException) error;
                    }
                } else {
                    if (!(value instanceof SectionSuccess)) {
                        throw new UnexpectedResultException(0);
                    }
                    Exception failure;
                    failed: {
                        GamesPage page;
                        limited: {
                            try {
                                page = (GamesPage) ((SectionSuccess) value).data;
                                int ordinal = section.ordinal();
                                // Ordinal 0 is truncated to the limit, ordinal 1 is only
                                // validated, and any other ordinal becomes
                                // UnexpectedResultException, which is caught below.
                                if (ordinal != 0) {
                                    RuntimeException invalid;
                                    if (ordinal != 1) {
                                        invalid = new UnexpectedResultException(0);
                                    } else {
                                        // A page with 12 games and a limit of 10 raises an
                                        // IllegalStateException whose message includes the limit.
                                        // The catch below turns it into this section's
                                        // SectionFailure.
                                        if (page.games.size() <= limit) {
                                            break limited;
                                        }
                                        String message = StringUtil.concatAround("All Games preview exceeded the requested ", " games",
                                                limit);
                                        invalid = new IllegalStateException(message);
                                    }
                                    throw invalid;
                                }
                                // Keeps at most limit games in a new page and carries over the
                                // original next cursor. For example, 15 games with a limit of 10
                                // keeps the first 10.
                                FrozenList games = ListOps.take(page.games, limit);
                                PageCursorState cursor = page.nextCursor;
                                Preconditions.checkNotNull(games);
                                Preconditions.checkNotNull(games);
                                page = new GamesPage();
                                page.games = games;
                                page.nextCursor = cursor;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        try {
                            SectionSuccess success = new SectionSuccess();
                            value = success;
                            success.data = page;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break mapped;
                    }
                    // Exceptions from reshaping the page, including the limit violation, become a
                    // SectionFailure for this section only. A cancellation is rethrown instead.
                    if (failure instanceof CancellationException) {
                        throw (CancellationException) failure;
                    }
                    value = new SectionFailure(failure);
                }
            }
            trimmed.put(key, value);
        }
        // The trimmed map keeps the response order of the requested sections, and the loaded
        // preview's fromCache flag is carried over.
        FrozenMap trimmedSections = FrozenCollections.copyOfMap(trimmed);
        boolean z2 = preview.fromCache;
        return new CatalogPreview(trimmedSections, z2);
    }
}
