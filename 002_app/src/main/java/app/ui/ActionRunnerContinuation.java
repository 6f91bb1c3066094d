/*
 * Runs one of four suspendable UI actions, chosen by tag. The seven loosely typed fields mean
 * something different in each branch, so a caller must store values of the types that branch casts
 * to. Tag 0 queues a structured-data request on a handler. Tag 1 opens the system share sheet for
 * media and then may navigate. Tag 2 schedules background fetch jobs, may add one timed before the
 * next alarm clock, and records them in stored metadata. Any other tag runs a settings action,
 * trying a prefetched screen first; create copies the fields into a fresh instance and invoke runs
 * that copy.
 */
package app.ui;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.lite.extensions.innerframe.OnStructuredDataChangeHandler;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchJob;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchMetadata;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchMetadata$Companion;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchModelCheck;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchPendingJob;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchScheduleSource;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchScheduledEntry;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchTriggerType;
import com.dalnera.nme.mvprefetch.IGMetaSubsGarvoriaPrefetcher;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ActionRunnerContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Branch selector. create keeps 0, 1 and 2 and turns every other value into 3, and
     * invokeSuspend sends any value other than 0, 1 and 2 to the settings branch.
     */
    public final int tag;
    public final Object payload;
    public final String action;
    public final Object context;
    public final Object session;
    public final Object model;
    public final Object data;

    /**
     * Parameters come in a different order from the fields: context, data, model, session,
     * payload, action, then the continuation and tag. super receives arity 2 for the two-argument
     * suspend function.
     */
    public ActionRunnerContinuation(Object context, Object data, Object model, Object session, Object payload, String action, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.payload = payload;
        this.action = action;
        this.context = context;
        this.session = session;
        this.model = model;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i;
        switch (this.tag) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            // Negative values and values above 2 collapse to 3. For example, tag 7 yields a copy
            // with tag 3, which invokeSuspend still routes to the settings branch, so behavior is
            // unchanged.
            default:
                i = 3;
                break;
        }
        return new ActionRunnerContinuation(this.context, this.data, this.model, this.session, this.payload, this.action, continuation, i);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance for this completion through the helper and starts its body with
        // Unit as the resumed result.
        return ((ActionRunnerContinuation) CommonHelpers.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int tag = this.tag;
        if (tag != 0) {
            if (tag == 1) {
                // The resumed result is checked for a failure first, so nothing below runs after a
                // failed resume.
                ResultChecks.throwOnFailure(result);
                List list = (List) this.payload;
                // An empty list skips the share sheet but still reaches the callback navigation
                // below.
                if (!list.isEmpty()) {
                    String text = this.action;
                    Context shareContext = (Context) this.context;
                    UserSession userSession = (UserSession) this.session;
                    try {
                        Intent intent;
                        // A single item uses ACTION_SEND, with that item's own MIME type and its
                        // URI as the stream extra.
                        if (list.size() == 1) {
                            intent = ObjectHelpers.newIntentWithAction("android.intent.action.SEND");
                            intent.setType(((ShareMedia) list.get(0)).mimeType);
                            intent.putExtra("android.intent.extra.STREAM", ((ShareMedia) list.get(0)).uri);
                        } else {
                            // Several items get the wildcard type, since they may differ in type,
                            // and all their URIs go in a parcelable list in list order. For
                            // example, three items give a three-URI list.
                            intent = ObjectHelpers.newIntentWithAction(StringPool.get(242));
                            intent.setType("*/*");
                            AbstractCollection uris = CollectionFactory.newArrayListFor(list);
                            for (ShareMedia media : (List<ShareMedia>) list) {
                                uris.add(media.uri);
                            }
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", ObjectHelpers.toArrayList(uris));
                        }
                        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // receiving app read the shared URIs.
                        intent.addFlags(1);
                        // Text is attached only when the action string is non-null.
                        if (text != null) {
                            intent.putExtra("android.intent.extra.TEXT", text);
                        }
                        Intent createChooser = Intent.createChooser(intent, null);
                        Launchers.getLauncher().launch(shareContext, createChooser);
                    } catch (Exception e) {
                        Logs.error("BKGarvoriaActionNativeShareMediaImpl", "Failed to launch share sheet", e);
                        ShareErrorReporter.report(shareContext, userSession, null, ReflectionHelpers.getClassName(e));
                    }
                }
                // model holds an optional callback. Without one this branch returns null rather
                // than Unit.
                ActionCallback callback = (ActionCallback) this.model;
                if (callback != null) {
                    // Navigates through the dispatcher held in data, passing a freshly built
                    // default result.
                    return Navigator2.navigate((Dispatcher3) this.data, new Builder().build(), callback);
                }
                return null;
            }
            // Every tag other than 0, 1 and 2 lands here. model is the action's parameter map,
            // action is the action name, data is the settings navigator, session is the action
            // host and payload is the completion callback.
            if (tag != 2) {
                ResultChecks.throwOnFailure(result);
                AbstractMap map = (AbstractMap) this.model;
                String actionName = this.action;
                // The first prefetch shortcut applies only to this action name; the second block
                // checks a different name.
                boolean isProfessionalsAction = StringPool.get(1094).equals(actionName);
                String screenId = "";
                String configKey = KeyStrings.get(10);
                if (isProfessionalsAction) {
                    String value;
                    // A null map or a missing key yields the empty string.
                    if (map == null || (value = ObjectHelpers.getString(configKey, map)) == null) {
                        value = "";
                    }
                    if (TextMatcher.matches(value, "ig_for_professionals_setting", false)) {
                        try {
                            FragmentActivity fragmentActivity = (FragmentActivity) this.context;
                            UserSession userSession = ((SettingsNavigator) this.data).userSession;
                            Checks.checkNotNullParameter(fragmentActivity, 0);
                            Checks.checkNotNullArgument(userSession);
                            // The prefetch path runs only while this boolean config is off, and
                            // its TTL comes from a long config.
                            if (!CommonHelpers.getBooleanConfig(MobileConfigs.getConfig(userSession, false), 2342171006539620030L)) {
                                long ttl = CommonHelpers.getLongConfig(MobileConfigs.getConfig(userSession, false), 36609472302882158L);
                                // When the prefetched screen opens, the callback fires and the
                                // early return skips the regular action.
                                if (IGMetaSubsGarvoriaPrefetcher.INSTANCE.openPrefetched(fragmentActivity, userSession, ScreenStrings.get(158), ttl)) {
                                    CommonHelpers.invokeCallback(this.payload);
                                    return Unit.INSTANCE;
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in the prefetch path is logged and falls through, so the
                            // regular action still runs.
                            Logs.error("SettingsScreenNavigator", "Prefetched MV navigation failed, falling back to action", e);
                        }
                    }
                }
                // Second shortcut with the same pattern, but with a different config gate and a
                // fixed TTL argument of 60.
                if (ActionStrings.get(157).equals(actionName)) {
                    if (map != null) {
                        String value = ObjectHelpers.getString(configKey, map);
                        if (value != null) {
                            screenId = value;
                        }
                    }
                    if (TextMatcher.matches(screenId, "ig_settings_pro_subs_meta_one", false)) {
                        try {
                            FragmentActivity fragmentActivity = (FragmentActivity) this.context;
                            UserSession userSession = ((SettingsNavigator) this.data).userSession;
                            Checks.checkNotNullParameter(fragmentActivity, 0);
                            Checks.checkNotNullArgument(userSession);
                            if (!CommonHelpers.getBooleanConfig(MobileConfigs.getConfig(userSession, false), 2342172075986281246L)
                                    && IGMetaSubsGarvoriaPrefetcher.INSTANCE.openPrefetched(fragmentActivity, userSession, ScreenStrings.get(160), 60L)) {
                                CommonHelpers.invokeCallback(this.payload);
                                return Unit.INSTANCE;
                            }
                        } catch (Exception e) {
                            Logs.error("SettingsScreenNavigator", "Prefetched Pro Subs Meta One navigation failed, falling back to action", e);
                        }
                    }
                }
                SettingsNavigator navigator = (SettingsNavigator) this.data;
                ActionHost actionHost = (ActionHost) this.session;
                // This is the fallback for both shortcuts and for every other action name. The
                // navigator runs the action with the map and receives the callback.
                SettingsNavigator.runAction((FragmentActivity) this.context, actionHost, navigator, actionName, map, (Function0) this.payload);
            } else {
                // Tag 2: payload and data are job collections, session is the fetch controller,
                // model is the model check to store and context is the completion callback.
                ResultChecks.throwOnFailure(result);
                Collection collection = (Collection) this.data;
                // Payload jobs come first, then data jobs, and that order carries into the pending
                // list and the history.
                ArrayList jobs = CollectionOps.plus((Iterable) this.payload, collection);
                // One timestamp serves as the enqueue time of every job recorded below.
                long currentTimeMillis = System.currentTimeMillis();
                BgFetchController bgFetchController = (BgFetchController) this.session;
                BgFetchLadder bgFetchLadder = bgFetchController.ladder;
                bgFetchLadder.lazyConfig.getValue();
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                Class workerClass = bgFetchLadder.workerClass;
                IgBgFetchTriggerType triggerType = IgBgFetchTriggerType.ON_BACKGROUND;
                // All combined jobs are scheduled with the on-background trigger before the alarm
                // check.
                BgFetchController.schedule(triggerType, bgFetchController, workerClass, jobs);
                Context context = bgFetchController.context;
                UserSession userSession = bgFetchController.userSession;
                Object systemService = context.getSystemService("alarm");
                AlarmManager alarmManager;
                AlarmManager.AlarmClockInfo nextAlarmClock;
                Long nextAlarmTime;
                // A missing service or no upcoming alarm clock leaves the alarm time null, which
                // skips the extra job.
                if (systemService instanceof AlarmManager && (alarmManager = (AlarmManager) systemService) != null
                        && (nextAlarmClock = alarmManager.getNextAlarmClock()) != null) {
                    nextAlarmTime = nextAlarmClock.getTriggerTime();
                } else {
                    nextAlarmTime = null;
                }
                Long fetchTime = null;
                if (nextAlarmTime != null) {
                    long alarmTime = nextAlarmTime.longValue();
                    MobileConfig mobileConfig = MobileConfigs.getUnsafeConfig(userSession);
                    MobileConfigOptions options = MobileConfigOptions.DEFAULT;
                    MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) mobileConfig;
                    // Example: an alarm at 1,000,000 ms with a configured lead of 300,000 gives
                    // 700,000. It is used only if it is still in the future and the boolean config
                    // is on.
                    long candidate = alarmTime - unsafeContext.getLongWithOptions(options, 36598674756669071L);
                    if (candidate > System.currentTimeMillis() && unsafeContext.getBoolean(36317199779897588L)) {
                        fetchTime = candidate;
                    }
                }
                if (fetchTime != null) {
                    long time = fetchTime.longValue();
                    PropertyRef[] jobProperties = IgBgFetchJob.delegatedProperties;
                    IgBgFetchScheduleSource source = IgBgFetchScheduleSource.UNKNOWN;
                    // The extra job is scheduled alone, with the unknown source and the
                    // alarm-clock job id resource. It is not added to the pending list or to the
                    // total.
                    BgFetchController.schedule(triggerType, bgFetchController, workerClass,
                            Collections.singletonList(new IgBgFetchJob(source, R.id.ig_bg_fetch_alarm_clock_id, time)));
                }
                jobs.isEmpty();
                // Stored metadata is read here and written back once at the end.
                IgBgFetchMetadata readMetadata = BgFetchController.readMetadata(bgFetchController);
                AbstractCollection pendingJobs = CollectionFactory.newArrayListFor(jobs);
                for (IgBgFetchJob job : (ArrayList<IgBgFetchJob>) jobs) {
                    pendingJobs.add(new IgBgFetchPendingJob(job, triggerType, currentTimeMillis));
                }
                // New pending jobs go before the stored ones, and the total grows only by the
                // count of new jobs. For example, 3 new jobs on a stored total of 10 give 13.
                ArrayList allPendingJobs = CollectionOps.plus(pendingJobs, readMetadata.pendingJobs);
                int totalScheduled = readMetadata.totalScheduled + pendingJobs.size();
                List history = readMetadata.scheduleHistory;
                ArrayList newEntries = CollectionFactory.newArrayListFor(pendingJobs);
                // Each pending job becomes one history entry carrying its source, trigger type,
                // id, trigger time and enqueue time.
                for (IgBgFetchPendingJob pendingJob : (AbstractCollection<IgBgFetchPendingJob>) pendingJobs) {
                    Checks.checkNotNull(pendingJob);
                    IgBgFetchJob job = pendingJob.job;
                    int jobId = job.jobId;
                    IgBgFetchScheduleSource source = job.source;
                    IgBgFetchTriggerType jobTriggerType = pendingJob.triggerType;
                    long triggerAt = job.triggerAtMillis;
                    long enqueuedAt = pendingJob.enqueuedAtMillis;
                    newEntries.add(new IgBgFetchScheduledEntry(source, jobTriggerType, jobId, triggerAt, enqueuedAt));
                }
                // History is merged with the new entries, and the copy is pruned before the alarm
                // entry is added.
                IgBgFetchMetadata updatedMetadata = IgBgFetchMetadata.copy(readMetadata, null, null, allPendingJobs,
                        IgBgFetchMetadata$Companion.merge(history, newEntries), null, null, null, totalScheduled, 16355, 0L, 0L).prune(emptyList);
                // The alarm job's history entry uses the alarm-clock source and the ladder's job
                // id, with the computed fetch time and the shared enqueue time.
                IgBgFetchScheduledEntry alarmEntry;
                if (fetchTime != null) {
                    long time = fetchTime.longValue();
                    PropertyRef[] entryProperties = IgBgFetchScheduledEntry.delegatedProperties;
                    int jobId = bgFetchLadder.jobId;
                    IgBgFetchScheduleSource source = IgBgFetchScheduleSource.ALARM_CLOCK;
                    alarmEntry = new IgBgFetchScheduledEntry(source, triggerType, jobId, time, currentTimeMillis);
                } else {
                    alarmEntry = null;
                }
                List alarmEntries = NullableLists.of(alarmEntry);
                Checks.checkNotNull(alarmEntries);
                // Two nested copies: the inner one merges the alarm entry into history, the outer
                // one stores the model check taken from model, and the result is then written.
                BgFetchController.writeMetadata(IgBgFetchMetadata.copy(IgBgFetchMetadata.copy(updatedMetadata, null, null, null,
                        IgBgFetchMetadata$Companion.merge(updatedMetadata.scheduleHistory, alarmEntries), null, null, null, 0, 16367, 0L, 0L),
                        (IgBgFetchModelCheck) this.model, null, null, null, null, null, null, 0, 8191, 0L, 0L), bgFetchController);
                // The completion callback runs only after the metadata write.
                CommonHelpers.invokeCallback(this.context);
            }
        } else {
            // Tag 0: session is the structured-data handler, payload the data source, model the
            // change map, data the extras and context the listener.
            ResultChecks.throwOnFailure(result);
            OnStructuredDataChangeHandler handler = (OnStructuredDataChangeHandler) this.session;
            Set trackedKeys = OnStructuredDataChangeHandler.trackedKeys;
            RequestQueue requestQueue = handler.requestQueue;
            Integer mode = Constants2.requestMode;
            Context handlerContext = handler.context;
            String actionName = this.action;
            // Request ids are consecutive values from the handler's counter, turned into strings.
            String requestId = String.valueOf(SharedHelpers.nextValue(handler.requestCounter));
            Checks.checkNotNull(handlerContext);
            Checks.checkNotNullArgument(actionName);
            StructuredDataRequest request = new StructuredDataRequest();
            request.action = actionName;
            request.requestId = requestId;
            request.context = handlerContext;
            // This volatile write comes after the request's field stores, so those stores are
            // ordered before it; keep it after the last assignment.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            StructuredDataSource dataSource = (StructuredDataSource) this.payload;
            LinkedHashMap changes = (LinkedHashMap) this.model;
            Map extras = (Map) this.data;
            ChangeListener listener = (ChangeListener) this.context;
            // The callback gets the listener, source, handler, action, changes and extras, and the
            // queue gets the request and the configured mode.
            requestQueue.enqueue(new StructuredDataCallback(listener, dataSource, handler, actionName, changes, extras), request, mode);
        }
        return Unit.INSTANCE;
    }
}
