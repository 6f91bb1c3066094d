/*
 * Routes one-argument callbacks for screen-time tracking, sports score sharing, profile and search
 * navigation and composer post logging through a single Function1 chosen by an integer tag. Each
 * instance holds two opaque slots, primary and secondary, and each branch of invoke casts them to
 * its own types, so the tag and the slot contents must match. The screen-time branches share state
 * with the tracker passed in: tag 9 merges intervals into the registry's entry map and then
 * reports the merged totals, while the default branch reports a list of stored rows once and sets
 * the tracker's initialLogged flag. The remaining branches read fields from a view model or
 * presenter and call a launcher, navigator, sender or logger with them.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;
import com.meta.timetools.core.screentime.tagged.ScreenTimeTagConfig;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadActionLambda3 extends LambdaBase implements Function1 {
    public final Object primary;
    public final Object secondary;
    public final int tag;

    @NeverInline
    public ThreadActionLambda3(int kind, Object primary, Object secondary) {
        super(1);
        this.tag = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * For tags 1 and 2 the model goes in primary and the sender in secondary; for any other tag
     * they are stored the other way round. This matches the branches: tags 1 and 2 cast primary to
     * ActivityModel, while tags 5 and 6 cast it to ChallengeSender.
     */
    public ThreadActionLambda3(ChallengeSender sender, ActivityModel model, int swapped) {
        super(1);
        this.tag = swapped;
        if (swapped != 1 && swapped != 2) {
            this.primary = sender;
            this.secondary = model;
        } else {
            this.primary = model;
            this.secondary = sender;
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            // Forwards every event to the tracker's listener first; only interval events are then
            // merged and logged, and only when the tracker has a registry.
            case 9: {
                ScreenTimeEvent mod = (ScreenTimeEvent) value;
                NullChecks.checkNotNull(mod);
                ScreenTimeTracker module = (ScreenTimeTracker) this.secondary;
                module.eventListener.invoke(mod);
                if (mod instanceof IntervalEvent) {
                    ServiceTypeRegistry registry = module.registry;
                    if (registry != null) {
                        IntervalEvent payload = (IntervalEvent) mod;
                        TagConfigRegistry action = (TagConfigRegistry) this.primary;
                        TimeInterval interval = payload.interval;
                        // The config may be null when the tag has no registered entry; the limit
                        // lookup below handles that case.
                        ScreenTimeTagConfig config = (ScreenTimeTagConfig) action.configs.get(interval.tag);
                        // A null maxGap from the supplier means no gap limit, so only the session
                        // check can start a new entry.
                        Number tagLimit = (Number) registry.maxGapSupplier.invoke();
                        Map cache = registry.entries;
                        String tag = interval.tag;
                        ScreenTimeEntry entry = (ScreenTimeEntry) cache.get(tag);
                        ScreenTimeEntry updated;
                        // The stored entry is only extended for the same session and within the allowed gap
                        if (entry == null || !NullChecks.areEqual(entry.lastPoint.sessionId, interval.start.sessionId)
                                || (tagLimit != null && interval.start.elapsedTime - entry.lastPoint.elapsedTime > tagLimit.longValue())) {
                            // A fresh entry starts at the interval's wall-clock start and holds
                            // only this interval's duration.
                            CalendarConfig tl = interval.start;
                            long when = tl.wallTime;
                            long duration = interval.duration;
                            CalendarConfig calendar = interval.end;
                            NullChecks.checkNotNullValue(calendar);
                            ScreenTimeEntry fresh = new ScreenTimeEntry();
                            fresh.startTime = when;
                            fresh.duration = duration;
                            fresh.lastPoint = calendar;
                            updated = fresh;
                            // This volatile write sits between filling the new entry's fields and
                            // putting it in the shared map, so the field stores are ordered ahead
                            // of the put.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            cache.put(tag, updated);
                        } else {
                            // Merging keeps the old start and adds the durations, so a stored 300
                            // plus a new 120 gives 420, and lastPoint moves to this interval's
                            // end.
                            long prev = entry.duration;
                            long added = interval.duration;
                            CalendarConfig calendar = interval.end;
                            long when = entry.startTime;
                            NullChecks.checkNotNullValue(calendar);
                            ScreenTimeEntry merged = new ScreenTimeEntry();
                            merged.startTime = when;
                            merged.duration = added + prev;
                            merged.lastPoint = calendar;
                            updated = merged;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            cache.put(tag, updated);
                        }
                        String time = "";
                        long tagExpiry = 0L;
                        Notifier notifier = registry.notifier;
                        // A limit from DEFAULT_LIMITS for this tag takes precedence over the
                        // config's default limit. The display name comes from the config whenever
                        // the config has one. With neither, the limit is 0 and the name is empty.
                        Number guard = ModifierChain2.lookup(tag, ServiceTypeRegistry.DEFAULT_LIMITS);
                        if (guard != null) {
                            tagExpiry = guard.longValue();
                            if (config != null && config.displayName != null) {
                                time = config.displayName;
                            }
                        } else {
                            if (config != null) {
                                tagExpiry = BundleUtils2.toNumber(config.defaultLimit).longValue();
                                if (config.displayName != null) {
                                    time = config.displayName;
                                }
                            } else {
                                tagExpiry = 0L;
                                time = "";
                            }
                        }
                        long start = interval.start.wallTime;
                        String serviceTag = interval.serviceTag;
                        String category = interval.category;
                        String station = interval.source.name;
                        String destination = interval.destination.name;
                        // The gap limit is converted and cast to int for the log; a missing limit
                        // is sent as the conversion of 0.
                        int durationMs = (int) CollectionUtils.convertDuration(tagLimit != null ? tagLimit.longValue() : 0L);
                        String version = ((AppVersionInfo) registry.versionSupplier.invoke()).version;
                        long interval2 = updated.duration;
                        long sweep = updated.startTime;
                        // Both this interval's own duration and the accumulated entry duration and
                        // start are logged, so the receiver sees the single interval and the
                        // running total.
                        notifier.logInterval(tag, time, serviceTag, category, station, destination, version, interval.start.sessionId, durationMs, tagExpiry, start, interval.duration, interval2, sweep);
                    }
                }
                return Unit.INSTANCE;
            }
            // Opens the user from the report screen, using the session and module name held by the
            // presenter.
            case 8: {
                ChallengeItem item = (ChallengeItem) value;
                NullChecks.checkNotNull(item);
                ShareLauncher2 launcher = ShareLauncher2.INSTANCE;
                Context ctx = (Context) this.primary;
                ReportPresenter presenter = (ReportPresenter) this.secondary;
                UserSession session = presenter.userSession;
                String id = presenter.moduleName;
                launcher.openUser(ctx, ShareSource.REPORT, session, item, id);
                return Unit.INSTANCE;
            }
            case 7: {
                NullChecks.checkNotNull(value);
                UserFollowViewModel vm = (UserFollowViewModel) this.secondary;
                Context ctx = MathUtil.asContext(this.primary);
                // Searches followers, then following, mutuals and suggested, and the first
                // non-null match wins. If none of the four maps has the key, nothing is opened.
                ChallengeItem item = (ChallengeItem) MapLookup.get(value, vm.followers);
                if (item == null && (item = (ChallengeItem) MapLookup.get(value, vm.following)) == null &&
                        (item = (ChallengeItem) MapLookup.get(value, vm.mutuals)) == null &&
                        (item = (ChallengeItem) MapLookup.get(value, vm.suggested)) == null) {
                    return Unit.INSTANCE;
                }
                ShareLauncher2 launcher = ShareLauncher2.INSTANCE;
                UserSession session = vm.userSession;
                String id = vm.module.getModuleName();
                launcher.openUser(ctx, ShareSource.FOLLOW_LIST, session, item, id);
                return Unit.INSTANCE;
            }
            // Tags 6 and 2 send a score only when the match has an event id and a model is
            // present; the title is the two side names joined by " - ".
            case 6: {
                DualSource match = (DualSource) value;
                NullChecks.checkNotNull(match);
                String eventId = match.eventId;
                if (eventId != null) {
                    ActivityModel model = (ActivityModel) this.secondary;
                    if (model != null) {
                        ((ChallengeSender) this.primary).sendScore(eventId,
                                StringUtils2.concat(match.first.name, " - ", match.second.name),
                                model.title,
                                model.subtitle,
                                model.mediaId,
                                match.startTime,
                                model.active);
                    }
                }
                return Unit.INSTANCE;
            }
            // Tags 5 and 1 always send a scorecard, passing null title, subtitle and media id when
            // the model is absent.
            case 5: {
                DualSource scorePair = (DualSource) value;
                NullChecks.checkParameter(scorePair, 0);
                ActivityModel model = (ActivityModel) this.secondary;
                String mediaId = null;
                String title;
                String subtitle;
                if (model != null) {
                    title = model.title;
                    subtitle = model.subtitle;
                    mediaId = model.mediaId;
                } else {
                    title = null;
                    subtitle = null;
                }
                String event = scorePair.eventId;
                String scorePair2 = StringUtils2.concat(scorePair.first.name, " - ", scorePair.second.name);
                long startTimeSeconds = scorePair.startTime;
                // Start and end are set only for a match that starts after now. With a start of
                // 1000 and a current time of 900, they are 1000 and 1000 + 14400 = 15400; with any
                // start at or before now, both are null.
                Long startSec = startTimeSeconds > ComposerFlags.nowSeconds() ? Long.valueOf(startTimeSeconds) : null;
                Long endSec = startTimeSeconds > ComposerFlags.nowSeconds() ? Long.valueOf(startTimeSeconds + 14400L) : null;
                EmptyValue attachments = EmptyValue.INSTANCE;
                ((ChallengeSender) this.primary).sendScorecard(startSec, endSec, title, subtitle, mediaId, scorePair2, "SPORTS_MATCH_SCORECARD", event, null, attachments, attachments);
                return Unit.INSTANCE;
            }
            // Looks up the user by username in the session and opens the profile only if one is
            // found, so an unknown username does nothing.
            case 4: {
                ResultUserInfo user = (ResultUserInfo) value;
                NullChecks.checkParameter(user, 0);
                ActionHolder3 holder = (ActionHolder3) this.secondary;
                Context ctx = (Context) this.primary;
                String username = user.username;
                NullChecks.checkParameter(ctx, 0);
                UserSession session = holder.userSession;
                ChallengeItem item = ResultFactory.findUser(session, username);
                if (item != null) {
                    ShareLauncher2 launcher = ShareLauncher2.INSTANCE;
                    String module = holder.module.getModuleName();
                    Boolean defaultFlag = Boolean.FALSE;
                    // The search context is passed to openProfile only when this per-session
                    // config check is enabled; otherwise null is sent in its place.
                    boolean forcedUpgrade = ComposerUtils.isEnabled(ComposerUtils.configFor(holder.userSession, false), 36332494157214550L);
                    SearchContext sourceInfo = ((SearchSessionState) holder.searchState.getValue()).searchContext;
                    NullChecks.checkParameter(sourceInfo, 1);
                    launcher.openProfile(ctx, ShareSource.SEARCH, null, session, null, !forcedUpgrade ? null : sourceInfo, item, defaultFlag, null, module, null, null, null, true);
                }
                return Unit.INSTANCE;
            }
            // Opens the profile view model's navigator with the query string, using the resource
            // strings for 552 and 553.
            case 3: {
                String query = ComposerUtils.asString(value);
                ProfileViewModel vm = (ProfileViewModel) this.secondary;
                Activity activity = IteratorUtils2.asActivity(this.primary);
                vm.navigator.open(activity, null, query, null, null, null, null, ResultFactory.stringFor(552), ResultFactory.stringFor(553));
                return Unit.INSTANCE;
            }
            case 2: {
                DualSource match = (DualSource) value;
                NullChecks.checkNotNull(match);
                String eventId = match.eventId;
                if (eventId != null) {
                    ActivityModel model = (ActivityModel) this.primary;
                    if (model != null) {
                        ((ChallengeSender) this.secondary).sendScore(eventId,
                                StringUtils2.concat(match.first.name, " - ", match.second.name),
                                model.title,
                                model.subtitle,
                                model.mediaId,
                                match.startTime,
                                model.active);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same as tag 5, with the model read from primary and the sender from secondary, as
            // the constructor arranges for tag 1.
            case 1: {
                DualSource scorePair = (DualSource) value;
                NullChecks.checkParameter(scorePair, 0);
                ActivityModel model = (ActivityModel) this.primary;
                String mediaId = null;
                String title;
                String subtitle;
                if (model != null) {
                    title = model.title;
                    subtitle = model.subtitle;
                    mediaId = model.mediaId;
                } else {
                    title = null;
                    subtitle = null;
                }
                String event = scorePair.eventId;
                String scorePair2 = StringUtils2.concat(scorePair.first.name, " - ", scorePair.second.name);
                long start = scorePair.startTime;
                Long eventStart = start > ComposerFlags.nowSeconds() ? Long.valueOf(start) : null;
                Long fallbackEnd = start > ComposerFlags.nowSeconds() ? Long.valueOf(start + 14400L) : null;
                EmptyValue scorecards = EmptyValue.INSTANCE;
                ((ChallengeSender) this.secondary).sendScorecard(eventStart, fallbackEnd, title, subtitle, mediaId, scorePair2, "SPORTS_MATCH_SCORECARD", event, null, scorecards, scorecards);
                return Unit.INSTANCE;
            }
            // Works out a draft state for the post log, but only when logging is enabled for the
            // session. Otherwise draftKindObj stays null and logPost still runs with a null state.
            case 0: {
                String query = ComposerUtils.asString(value);
                NewThreadViewModel vm = (NewThreadViewModel) this.secondary;
                ComposerState8 info = vm.composerState;
                Object draftKindObj = null;
                if (SearchDispatcher.isLoggingEnabled(vm.session)) {
                    DraftHolder draft = vm.pendingDraft;
                    // The pending draft is cleared as it is read, so a local draft is reported by
                    // only one post log.
                    vm.pendingDraft = null;
                    ThreadState6 state = NewThreadViewModel.threadState(vm);
                    // Priority order: a server draft first, then a pending local draft, then
                    // drafts in the thread, and finally the composer's own fields.
                    if (state.isServerDraft) {
                        String serverId = state.serverDraftId;
                        Draft2Kind kind = Draft2Kind.SERVER_DRAFT;
                        Long parsed = null;
                        if (serverId != null) {
                            Long sid = NumberParser2.parseLongOrNull(serverId, 10);
                            // Only a positive base-10 id is kept; "42" gives 42, while "0" or
                            // "abc" give null and the state carries no id.
                            parsed = (sid != null && sid > 0L) ? sid : null;
                        }
                        draftKindObj = new DraftState(kind, parsed, null, null);
                    } else if (draft != null) {
                        String draftId = draft.draftId;
                        Draft2Kind kind = Draft2Kind.LOCAL_DRAFT;
                        draftKindObj = new DraftState(kind, null, null, draftId);
                    } else {
                        ItemList2 items = state.drafts;
                        DraftState computed = null;
                        // Skips the scan for an empty collection; a non-Collection iterable is
                        // always scanned.
                        if (!(items instanceof Collection) || !items.isEmpty()) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                ComposerDraft2 d2 = MathUtil.nextDraft(it);
                                // The first draft that is not excluded and carries content marks the thread as non-empty
                                if (!d2.excluded && (d2.hasContent() || d2.media != null || d2.linkPreview != null || d2.attachment != null)) {
                                    computed = DraftState.HAS_CONTENT;
                                    break;
                                }
                            }
                        }
                        if (computed != null) {
                            draftKindObj = computed;
                        } else {
                            Draft2 draft2 = vm.composerDraft;
                            List media = draft2.mediaList;
                            if (media != null && !media.isEmpty()) {
                                draftKindObj = DraftState.HAS_CONTENT;
                            } else {
                                String text = draft2.text;
                                if (text != null && text.length() != 0) {
                                    draftKindObj = DraftState.HAS_CONTENT;
                                } else {
                                    String caption = draft2.caption;
                                    // The composer is empty only when caption, attachment and
                                    // quoted post are all absent and no poll counts. A poll counts
                                    // only when the BadgeExperiments check passes for the session.
                                    if ((caption == null || caption.length() == 0) &&
                                            draft2.attachment == null &&
                                            (draft2.poll == null || !BadgeExperiments.isEnabled(vm.session)) &&
                                            vm.quotedPost == null) {
                                        draftKindObj = DraftState.NO_CONTENT;
                                    } else {
                                        draftKindObj = DraftState.HAS_CONTENT;
                                    }
                                }
                            }
                        }
                    }
                }
                // The flag from primary is logged with the query and the draft state, whichever
                // branch above set that state.
                boolean knownPlayer = ((FlagHolder3) this.primary).enabled;
                SearchDispatcher.INSTANCE.logPost(info.threadKey, (DraftState) draftKindObj, info.adContext, info.userSession, query, knownPlayer);
                return Unit.INSTANCE;
            }
            // Reports the stored rows only on the first call for a tracker, then sets
            // initialLogged so later calls do nothing. The flag is set even when the registry is
            // null and no rows were logged.
            default:
                List rows = MathUtil.asList(value);
                ScreenTimeTracker vm = (ScreenTimeTracker) this.secondary;
                if (!vm.initialLogged) {
                    TagConfigRegistry action = (TagConfigRegistry) this.primary;
                    for (IntervalRow row : (List<IntervalRow>) rows) {
                        ServiceTypeRegistry registry = vm.registry;
                        if (registry != null) {
                            Map cache = action.configs;
                            String tag = row.tag;
                            ScreenTimeTagConfig config = (ScreenTimeTagConfig) cache.get(tag);
                            Notifier notifier = registry.notifier;
                            String time = "";
                            long tagExpiry = 0L;
                            // Resolves the limit and display name the same way as tag 9:
                            // DEFAULT_LIMITS first, then the config, then 0 and an empty name.
                            Number guard = ModifierChain2.lookup(tag, ServiceTypeRegistry.DEFAULT_LIMITS);
                            if (guard != null) {
                                tagExpiry = guard.longValue();
                                if (config != null && config.displayName != null) {
                                    time = config.displayName;
                                }
                            } else {
                                if (config != null) {
                                    tagExpiry = BundleUtils2.toNumber(config.defaultLimit).longValue();
                                    if (config.displayName != null) {
                                        time = config.displayName;
                                    }
                                } else {
                                    tagExpiry = 0L;
                                    time = "";
                                }
                            }
                            long start = row.startTime;
                            long duration = row.duration;
                            String name = row.name;
                            // Empty name and subtitle strings are sent as null so the log does not
                            // see blank values.
                            if (name.length() == 0) {
                                name = null;
                            }
                            String subTitle = row.subtitle;
                            if (subTitle.length() == 0) {
                                subTitle = null;
                            }
                            String category = ServiceTypeRegistry.describe(row.categorySource);
                            String label = ServiceTypeRegistry.describe(row.labelSource);
                            Number tagLimit = (Number) registry.maxGapSupplier.invoke();
                            int ttlMs = (int) CollectionUtils.convertDuration(tagLimit != null ? tagLimit.longValue() : 0L);
                            // A stored row has no running total, so its own duration and start are
                            // passed in both the interval and the accumulated positions, with an
                            // empty version string.
                            notifier.logInterval(tag, time, name, subTitle, category, label, "", row.sessionId, ttlMs, tagExpiry, start, duration, duration, start);
                        }
                    }
                    vm.initialLogged = true;
                }
                return Unit.INSTANCE;
        }
    }
}
