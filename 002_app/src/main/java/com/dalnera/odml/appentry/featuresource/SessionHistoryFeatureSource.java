/*
 * Turns stored session history into model features. collectFeatures loads per-surface counts from
 * SessionHistoryRepository twice, with last argument 1 and then 5, folds the key-41 entry into the
 * clips tab count, and turns each surface count into its share of that load's total. Each of the
 * 18 surfaces has one feature id per load, so the result holds 36 DOUBLE features, first-load ones
 * first. refreshFeatures runs collectFeatures and stores the list in the volatile _features field,
 * which getFeatureData wraps in a FeatureSnapshot, so readers see the last completed refresh.
 */
package com.dalnera.odml.appentry.featuresource;

import X.CollectFeaturesContinuation;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.EntryHelpers;
import X.FeatureSnapshot;
import X.FeatureSource;
import X.IteratorHelpers;
import X.Lazy;
import X.MapHelpers;
import X.MathUtils;
import X.NamedTemplate;
import X.ResultUnwrapper;
import X.StringConstants;
import X.StringTable;
import X.SumMerge;
import X.SuspendFrame;
import X.ValueHelpers;

import com.facebook.odin.model.FeatureData;
import com.facebook.odin.model.OdinContext;
import com.facebook.odin.model.Type;
import com.dalnera.common.session.UserSession;
import com.dalnera.mainactivity.appentry.appreset.mediator.database.SessionHistoryRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class SessionHistoryFeatureSource implements FeatureSource {
    /**
     * Last list built by collectFeatures; volatile so a refresh on one thread is seen by
     * getFeatureData on another.
     */
    public volatile List _features;
    public UserSession _userSession;
    /**
     * Supplies the SessionHistoryRepository; it is read at each load rather than kept in a field.
     */
    public Lazy _repositoryLazy;

    /**
     * Suspend entry point returning Unit; frame reuse follows the sign-bit scheme with coroutineId
     * 31, and state 1 restores the instance saved in frame.source before storing the loaded list.
     */
    public final Object refreshFeatures(Continuation continuation) {
        SessionHistoryFeatureSource sessionHistoryFeatureSource;
        SuspendFrame frame;
        int i;
        if (continuation instanceof SuspendFrame && (frame = (SuspendFrame) continuation).coroutineId == 31 && ((i = frame.state) & Integer.MIN_VALUE) != 0) {
            frame.state = i - Integer.MIN_VALUE;
        } else {
            frame = SuspendFrame.create(this, continuation, 31);
        }
        Object obj = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i = frame.state;
        if (i != 0) {
            if (i == 1) {
                sessionHistoryFeatureSource = (SessionHistoryFeatureSource) frame.source;
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                throw CollectionHelpers.illegalState();
            }
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            frame.source = this;
            frame.state = 1;
            obj = collectFeatures(this, frame);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            sessionHistoryFeatureSource = this;
        }
        // The field is replaced only after collectFeatures completes, so readers see either the
        // old list or the fully built new one.
        sessionHistoryFeatureSource._features = (List) obj;
        this._features.size();
        return Unit.INSTANCE;
    }

    @Override
    public final FeatureSnapshot getFeatureData(OdinContext context) {
        this._features.size();
        List list = this._features;
        return new FeatureSnapshot(list, null, true);
    }

    /**
     * Guards feature values before storage: a value such as 0.25 passes the check and goes through
     * MathUtils.sanitize, while a non-finite one is replaced.
     */
    public static final double finiteOrZero(double d) {
        Number number = d;
        // NaN and infinities fall through to 0.0
        if (Math.abs(number.doubleValue()) <= Double.MAX_VALUE) {
            return MathUtils.sanitize(number.doubleValue());
        }
        return 0.0d;
    }

    /**
     * Static suspend helper taking the source explicitly; CollectFeaturesContinuation carries
     * every local that must survive a suspension (list, list1, list2, list3, mapRef), and states
     * 0, 1 and 2 mean not started, after the first load and after the second load.
     */
    public static final Object collectFeatures(SessionHistoryFeatureSource sessionHistoryFeatureSource, Continuation continuation) {
        CollectFeaturesContinuation explore;
        int i;
        if (continuation instanceof CollectFeaturesContinuation && (explore = (CollectFeaturesContinuation) continuation).coroutineId == 3 && ((i = explore.state) & Integer.MIN_VALUE) != 0) {
            explore.state = i - Integer.MIN_VALUE;
        } else {
            explore = new CollectFeaturesContinuation(sessionHistoryFeatureSource, continuation, 3, 42);
        }
        Object obj = explore.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i = explore.state;
        List feedTimeline;
        List exploreVideoIds;
        List exploreVideoIdsWithQuietStart;
        Map mutableMap;
        firstLoad:
        {
            List profileSideboxIds;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw CollectionHelpers.illegalState();
                    }
                    // Resuming after the second load restores the first load's folded map from
                    // mapRef and jumps past both loads straight to scoring.
                    mutableMap = (Map) explore.mapRef;
                    exploreVideoIdsWithQuietStart = (List) explore.list2;
                    exploreVideoIds = (List) explore.list1;
                    feedTimeline = (List) explore.list;
                    ResultUnwrapper.throwOnFailure(obj);
                    break firstLoad;
                }
                // After the first load, profileSideboxIds is restored because the second load
                // queries the same keys.
                profileSideboxIds = (List) explore.list3;
                exploreVideoIdsWithQuietStart = (List) explore.list2;
                exploreVideoIds = (List) explore.list1;
                feedTimeline = (List) explore.list;
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                ResultUnwrapper.throwOnFailure(obj);
                // Despite its name, this list collects the output features of both loads.
                feedTimeline = CollectionHelpers.newArrayList();
                String thirdSurface = StringTable.get(458);
                String sixthSurface = StringTable.get(442);
                String seventhSurface = StringTable.get(843);
                String eighthSurface = StringTable.get(1547);
                String ninthSurface = StringTable.get(841);
                String twelfthSurface = StringConstants.get(112);
                String thirteenthSurface = StringTable.get(1548);
                String fourteenthSurface = StringTable.get(467);
                String seventeenthSurface = StringTable.get(117);
                // Each pair maps a surface key to its first-load feature id, 9010040 through
                // 9010057 in order; the second table uses the same 18 keys with ids 9010060
                // through 9010077, so index i lines up across both tables.
                exploreVideoIds = Arrays.asList(new NamedTemplate[]{CollectionHelpers.pairOf("feed_timeline", "9010040"), CollectionHelpers.pairOf("clips_viewer_clips_tab", "9010041"), CollectionHelpers.pairOf(thirdSurface, "9010042"), CollectionHelpers.pairOf("direct_thread", "9010043"), CollectionHelpers.pairOf("reel_feed_timeline", "9010044"), CollectionHelpers.pairOf(sixthSurface, "9010045"), CollectionHelpers.pairOf(seventhSurface, "9010046"), CollectionHelpers.pairOf(eighthSurface, "9010047"), CollectionHelpers.pairOf(ninthSurface, "9010048"), CollectionHelpers.pairOf("explore_popular", "9010049"), CollectionHelpers.pairOf("self_profile", "9010050"), CollectionHelpers.pairOf(twelfthSurface, "9010051"), CollectionHelpers.pairOf(thirteenthSurface, "9010052"), CollectionHelpers.pairOf(fourteenthSurface, "9010053"), CollectionHelpers.pairOf("profile", "9010054"), CollectionHelpers.pairOf("rtc_call", "9010055"), CollectionHelpers.pairOf(seventeenthSurface, "9010056"), CollectionHelpers.pairOf("clips_viewer_reel", "9010057")});
                exploreVideoIdsWithQuietStart = Arrays.asList(new NamedTemplate[]{CollectionHelpers.pairOf("feed_timeline", "9010060"), CollectionHelpers.pairOf("clips_viewer_clips_tab", "9010061"), CollectionHelpers.pairOf(thirdSurface, "9010062"), CollectionHelpers.pairOf("direct_thread", "9010063"), CollectionHelpers.pairOf("reel_feed_timeline", "9010064"), CollectionHelpers.pairOf(sixthSurface, "9010065"), CollectionHelpers.pairOf(seventhSurface, "9010066"), CollectionHelpers.pairOf(eighthSurface, "9010067"), CollectionHelpers.pairOf(ninthSurface, "9010068"), CollectionHelpers.pairOf("explore_popular", "9010069"), CollectionHelpers.pairOf("self_profile", "9010070"), CollectionHelpers.pairOf(twelfthSurface, "9010071"), CollectionHelpers.pairOf(thirteenthSurface, "9010072"), CollectionHelpers.pairOf(fourteenthSurface, "9010073"), CollectionHelpers.pairOf("profile", "9010074"), CollectionHelpers.pairOf("rtc_call", "9010075"), CollectionHelpers.pairOf(seventeenthSurface, "9010076"), CollectionHelpers.pairOf("clips_viewer_reel", "9010077")});
                // The query keys come from the first table only; the loop hands each pair in turn
                // to IteratorHelpers.addNextKey to fill surfaceKeys.
                ArrayList surfaceKeys = CollectionHelpers.copyList(exploreVideoIds);
                Iterator keyIterator = exploreVideoIds.iterator();
                while (keyIterator.hasNext()) {
                    IteratorHelpers.addNextKey(surfaceKeys, keyIterator);
                }
                // The key-41 string is added to the query through CollectionUtils.withLeading, so
                // its count comes back and can be folded into the clips tab below.
                profileSideboxIds = CollectionUtils.withLeading(StringTable.get(41), surfaceKeys);
                SessionHistoryRepository repository = (SessionHistoryRepository) sessionHistoryFeatureSource._repositoryLazy.getValue();
                // Locals are saved in the continuation before the call so a suspended load can
                // resume with them; mapRef holds the source instance only until the second load.
                explore.list = feedTimeline;
                explore.list1 = exploreVideoIds;
                explore.list2 = exploreVideoIdsWithQuietStart;
                explore.list3 = profileSideboxIds;
                explore.mapRef = sessionHistoryFeatureSource;
                explore.state = 1;
                obj = repository.load(profileSideboxIds, explore, 1);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            mutableMap = (Map) obj;
            // Fold the entry stored under key 41 into the clips tab count
            String mergedKey = StringTable.get(41);
            Object mergedValue = mutableMap.get(mergedKey);
            if (mergedValue != null) {
                // The loaded map is copied before editing, leaving the repository's map untouched;
                // Map.merge stores the value as is when the clips tab key is absent and otherwise
                // combines both through SumMerge.
                LinkedHashMap mergedMap = new LinkedHashMap<>(mutableMap);
                mutableMap = mergedMap;
                mergedMap.remove(mergedKey);
                mergedMap.merge("clips_viewer_clips_tab", mergedValue, SumMerge.INSTANCE);
            }
            SessionHistoryRepository repository = (SessionHistoryRepository) sessionHistoryFeatureSource._repositoryLazy.getValue();
            explore.list = feedTimeline;
            explore.list1 = exploreVideoIds;
            explore.list2 = exploreVideoIdsWithQuietStart;
            // list3 is cleared because nothing after the second load needs the key list, while
            // mapRef now keeps the first load's folded map for the state-2 resume.
            explore.list3 = null;
            explore.mapRef = mutableMap;
            explore.sessionHistoryFeatureSource = sessionHistoryFeatureSource;
            explore.state = 2;
            // Same keys as the first load, but with 5 instead of 1 as the last argument.
            obj = repository.load(profileSideboxIds, explore, 5);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Map secondMap = (Map) obj;
        String mergedKey = StringTable.get(41);
        Object mergedValue = secondMap.get(mergedKey);
        // The second map gets the same key-41 fold, so both loads score the clips tab alike.
        if (mergedValue != null) {
            LinkedHashMap mergedMap = new LinkedHashMap<>(secondMap);
            secondMap = mergedMap;
            mergedMap.remove(mergedKey);
            mergedMap.merge("clips_viewer_clips_tab", mergedValue, SumMerge.INSTANCE);
        }
        // Each total is taken over its folded map and is the denominator for that load's shares.
        double d = CollectionUtils.sumOf(mutableMap.values());
        double d2 = CollectionUtils.sumOf(secondMap.values());
        Iterator it = exploreVideoIds.iterator();
        while (it.hasNext()) {
            // Example: with a first map {feed_timeline=6, profile=2} and sumOf yielding 8, feature
            // 9010040 gets 0.75, 9010054 gets 0.25 and every other first-load id gets 0.0. Counts
            // are truncated by longValue, and a surface missing from the map scores 0.
            long longValue = 0L;
            double sumOf = 0.0d;
            NamedTemplate pair = EntryHelpers.next(it);
            Object first = pair.first;
            String second = (String) pair.second;
            Number number = MapHelpers.getNumber(first, mutableMap);
            if (number != null) {
                longValue = number.longValue();
            }
            // A zero or negative total skips the division, so an empty history yields all-zero
            // features instead of NaN.
            if (d > 0.0d) {
                sumOf = longValue / d;
            }
            Type type = Type.DOUBLE;
            // Each feature is DOUBLE, named by the pair's id, with its value passed through
            // finiteOrZero; features are appended in table order.
            feedTimeline.add(new FeatureData(type, second, null, finiteOrZero(sumOf), 32756, 0L));
        }
        it = exploreVideoIdsWithQuietStart.iterator();
        while (it.hasNext()) {
            NamedTemplate pair = EntryHelpers.next(it);
            Object first = pair.first;
            String second = (String) pair.second;
            // Same scoring against the second map and its total d2, using the second table's ids;
            // longOrZero turns a missing count into 0.
            long longValue = ValueHelpers.longOrZero(MapHelpers.getNumber(first, secondMap));
            double sumOf = d2 > 0.0d ? longValue / d2 : 0.0d;
            Type type = Type.DOUBLE;
            feedTimeline.add(new FeatureData(type, second, null, finiteOrZero(sumOf), 32756, 0L));
        }
        // The list holds the 18 first-load features followed by the 18 second-load ones.
        return feedTimeline;
    }
}
