/*
 * Fetches the next tray page for a cursor and returns an Outcome, written as a resumable state
 * machine over a continuation. State 0 collects cached ids under the cache lock and calls the
 * fetcher. State 1 resumes with the fetch outcome and hands a valid page to the page processor.
 * State 2 resumes with the TrayPage that processor built. Fetch failures, an invalid page and a
 * null processed page all end as failures, which are logged and reported through an event before
 * being returned.
 */
package com.dalnera.direct.inbox.notes.data.repository;

import shared.ContextSwitcher;
import shared.CoroutineContextRef;
import shared.DebugLog;
import shared.DispatcherProvider;
import shared.EventLogger;
import shared.IntValues;
import shared.LoggedEvent;
import shared.MergedContinuation;
import shared.NotesCache;
import shared.Outcome;
import shared.OutcomeFactory;
import shared.OutcomeFailure;
import shared.OutcomeSuccess;
import shared.PageRequestType;
import shared.ResultChecks;
import shared.ResultHelpers;
import shared.StdlibHelpers;
import shared.StringHelpers;
import shared.SuspendContinuation;
import shared.SuspendLambdaAdapter;
import shared.SuspendMarker;
import shared.TrayItem;
import shared.TrayItemMapper;
import shared.TrayPageData;
import shared.TrayPageResponse;

import android.os.Looper;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.data.api.NotesApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class NotesTrayApiDataSource {
    public NotesCache cache;
    public Looper looper;
    public NotesApi notesApi;
    public TrayItemMapper itemMapper;
    public NotesTrayApiFetcher fetcher;
    public UserSession userSession;

    public final Object fetchNextTrayPage(String cursor, SuspendContinuation continuation, Function0 shouldReplace) {
        MergedContinuation cont;
        // A continuation of this method's own type is reused only when its label carries the sign
        // bit, which is then cleared to recover the state number. Any other continuation gets a
        // fresh state object that wraps it.
        if (continuation instanceof MergedContinuation && ((MergedContinuation) continuation).$t == 30) {
            cont = (MergedContinuation) continuation;
            if ((cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = MergedContinuation.create(this, continuation, 30);
            }
        } else {
            cont = MergedContinuation.create(this, continuation, 30);
        }

        Object result = cont.result;
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        Outcome outcome;

        resolved:
        {
            pageProcessed:
            {
                switch (cont.label) {
                    case 0: {
                        ResultChecks.throwOnFailure(result);

                        // Collect the ids of the cached items
                        NotesCache cacheCopy = this.cache;
                        ArrayList cachedIds;
                        // Ids of the cached items are gathered under the cache lock and passed
                        // through ResultHelpers.collectIfTracked with the cache's tracked ids. A
                        // null cache list sends null to the fetcher rather than an empty list.
                        synchronized (cacheCopy.lock) {
                            List cachedItems = cacheCopy.items;
                            if (cachedItems != null) {
                                ArrayList idList = StdlibHelpers.newSizedArrayList(cachedItems);
                                for (TrayItem item : (List<TrayItem>) cachedItems) {
                                    idList.add(item.innerData.getStringValue(1956138711));
                                }
                                cachedIds = StdlibHelpers.newArrayList();
                                Iterator it = idList.iterator();
                                while (it.hasNext()) {
                                    Object id = it.next();
                                    ResultHelpers.collectIfTracked((String) id, id, cachedIds, cacheCopy.trackedIds);
                                }
                            } else {
                                cachedIds = null;
                            }
                        }

                        // shouldReplace is stored on the continuation because the fetch may
                        // suspend; state 1 reads it back.
                        cont.savedArg = shouldReplace;
                        cont.label = 1;
                        // The request is typed NEXT_PAGE and carries the caller's cursor as it is.
                        result = NotesTrayApiFetcher.fetchTrayPage(this.fetcher, PageRequestType.NEXT_PAGE, cursor, cachedIds, cont);
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    }
                    case 1:
                        shouldReplace = (Function0) cont.savedArg;
                        ResultChecks.throwOnFailure(result);
                        break;
                    case 2:
                        ResultChecks.throwOnFailure(result);
                        // State 2 resumes with the processor's result and skips straight to the
                        // null check below.
                        break pageProcessed;
                    default:
                        throw StdlibHelpers.illegalResumeState();
                }

                Outcome pageFetchOutcome = (Outcome) result;
                if (!(pageFetchOutcome instanceof OutcomeSuccess)) {
                    if (!(pageFetchOutcome instanceof OutcomeFailure)) {
                        throw StdlibHelpers.noWhenBranchMatched();
                    }
                    outcome = OutcomeFactory.failure(((OutcomeFailure) pageFetchOutcome).error);
                    break resolved;
                }
                TrayPageResponse pageResponse = (TrayPageResponse) ((OutcomeSuccess) pageFetchOutcome).value;
                TrayPageData page = pageResponse.page;
                // An invalid page becomes a failure with a null error, which is still logged and
                // reported.
                if (!page.isValid()) {
                    outcome = OutcomeFactory.failure(null);
                    break resolved;
                }
                // On the looper's thread the processor runs inside the context taken from
                // DispatcherProvider; elsewhere it runs directly in the current call. Either way
                // label 2 is set first, so a suspended run resumes at state 2.
                boolean onMainThread = this.looper.isCurrentThread();
                CoroutineContextRef context = DispatcherProvider.INSTANCE.get(2045451303, 2);
                NotesTrayApiDataSource$fetchNextTrayPage$2$1 pageProcessor = new NotesTrayApiDataSource$fetchNextTrayPage$2$1(page, this, pageResponse, null, shouldReplace);
                cont.savedArg = null;
                cont.label = 2;
                if (onMainThread) {
                    result = ContextSwitcher.runIn(cont, context, new SuspendLambdaAdapter(pageProcessor, null, 20));
                } else {
                    result = pageProcessor.invoke(cont);
                }
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // A null page counts as a failure with a null error.
            if (result != null) {
                outcome = ResultHelpers.success(result);
            } else {
                outcome = OutcomeFactory.failure(null);
            }
        }

        // Successes are returned unchanged. Failures are written to the debug log and sent as an
        // event carrying the error text, and a new failure with the same error is returned.
        if (outcome instanceof OutcomeSuccess) {
            return outcome;
        }
        if (!(outcome instanceof OutcomeFailure)) {
            throw StdlibHelpers.noWhenBranchMatched();
        }
        Object error = ((OutcomeFailure) outcome).error;
        DebugLog.error("NotesTrayApiDataSource", StringHelpers.concat("Fetch next tray page error: ", error));
        String errorStr = String.valueOf(error);
        UserSession session = this.userSession;
        LoggedEvent event = EventLogger.forSession(session).createEvent(IntValues.LOG_SOURCE, IntValues.LOG_ACTION, true);
        event.addExtra("error_message: ", errorStr);
        event.send();
        return OutcomeFactory.failure(error);
    }
}
