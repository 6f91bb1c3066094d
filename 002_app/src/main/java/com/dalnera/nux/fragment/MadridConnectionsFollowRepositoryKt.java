/*
 * Collects suggested connections across several pages as a resumable suspending function. The
 * caller's function is called with a cursor (null for the first page) and the continuation. The
 * eligible users on each page add their connections to a running list, which is deduplicated by
 * id. The running list, the fetch function and the remaining page budget are saved on the
 * continuation before every fetch, so a resume at label 1 continues from there.
 */
package com.dalnera.nux.fragment;

import X.CollectionUtils;
import X.CollectionUtils3;
import X.ConnectionItem;
import X.ConnectionPage;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Function2;
import X.RecentlyPlayedContinuation;
import X.ResultUtils;
import X.SuggestedUser;
import X.UserKind;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class MadridConnectionsFollowRepositoryKt {
    /**
     * maxPages counts pages including the first: with 3, the method fetches page 1, drops to 2,
     * fetches page 2, drops to 1, fetches page 3 and stops. A value of 0 or less still fetches one
     * page.
     */
    public static final Object fetchPagedConnections(List list, Continuation continuation, Function2 function, int maxPages) {
        Collection collection = list;
        Object cursor = null;
        RecentlyPlayedContinuation cont;
        int flags;
        // Reuse the caller's continuation when resuming, otherwise start a new one.
        if (continuation instanceof RecentlyPlayedContinuation && (cont = (RecentlyPlayedContinuation) continuation).kind == 4 && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new RecentlyPlayedContinuation(4, continuation);
        }
        Object pageResult = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        // Label 1 is the only resume point: the saved state is restored and a failed fetch is
        // rethrown; any other nonzero label is rejected.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.resumeException();
            }
            maxPages = cont.savedInt;
            collection = (Collection) cont.savedCollection;
            function = (Function2) cont.savedFunction;
            ResultUtils.throwOnFailure(pageResult);
        } else {
            ResultUtils.throwOnFailure(pageResult);
            cont.savedFunction = function;
            cont.savedCollection = list;
            cont.savedInt = maxPages;
            cont.label = 1;
            pageResult = function.invoke(cursor, cont);
            if (pageResult == suspended) {
                return suspended;
            }
        }
        do {
            ConnectionPage page = (ConnectionPage) pageResult;
            // A null page ends the walk and returns the accumulated list as it is, without the 250
            // cap.
            if (page == null) {
                return collection;
            }
            List list1 = page.items;
            ArrayList list2 = new ArrayList();
            for (Object element : list1) {
                Object item;
                Object value = item = element;
                SuggestedUser user = (SuggestedUser) item;
                if (user.userKind == UserKind.STANDARD && !user.excluded && !user.filtered && !user.ineligible) {
                    list2.add(value);
                }
            }
            AbstractCollection collection1 = CoroutineUtils.newSizedList(list2);
            Iterator iterator = list2.iterator();
            while (iterator.hasNext()) {
                collection1.add(((SuggestedUser) iterator.next()).connection);
            }
            // This page's connections are joined with those gathered earlier, then deduplicated.
            AbstractCollection collection2 = CollectionUtils3.plus(collection1, collection);
            HashSet set = new HashSet();
            ArrayList list3 = new ArrayList();
            // The deduplicated list becomes the accumulator that is saved for the next page and
            // returned at the end.
            list = list3;
            collection = list;
            // Keep only the first item for each id.
            for (Object element : collection2) {
                Object item;
                Object value = item = element;
                CollectionUtils.addIfNewKey(((ConnectionItem) item).id, value, set, list3);
            }
            String s = page.nextCursor;
            // The result is trimmed to 250, so a page that takes the count from 240 to 270 returns
            // only the first 250.
            if (s == null || list3.size() >= 250 || maxPages <= 1) {
                return CollectionUtils3.take(list, 250);
            }
            maxPages--;
            cont.savedFunction = function;
            cont.savedCollection = list;
            cont.savedInt = maxPages;
            cont.label = 1;
            pageResult = function.invoke(s, cont);
        } while (pageResult != suspended);
        return suspended;
    }
}
