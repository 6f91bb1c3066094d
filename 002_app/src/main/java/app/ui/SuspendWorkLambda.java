/*
 * Runs one of thirty-four small coroutine bodies from a single class. caseIndex picks the body
 * that every switch runs, and capture holds the object that body works on. Callers get a runnable
 * instance through create or invoke. create copies this instance's capture into a new instance
 * with the same index, except for indexes 13, 14 and the default, which take the passed value as
 * their capture. invoke either goes through a new instance and invokeSuspend with Unit or, for
 * indexes 1, 14, 15, 16 and 21, runs the matching body inline. invokeSuspend first calls
 * ResultUtils.throwOnFailure on its argument and then runs the selected body.
 */
package app.ui;

import com.dalnera.camera.effect.models.CameraAREffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.surface.repository.SerpRepository;
import com.dalnera.search.typeahead.data.RecentSearchDataSource;
import com.dalnera.search.typeahead.data.TypeaheadRepository;
import com.dalnera.wellbeing.timespent.fragment.TimeSpentReminderFullyBlockingFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

import X.ARP;
import X.C4S;
import X._2ai;
import X._2cf;
import X._4eN;

/**
 * Several suspend lambda bodies in one class; caseIndex selects the body that runs.
 */
public final class SuspendWorkLambda 
        extends SuspendLambda2 
        implements SuspendFunction2 {

    /**
     * Fixed at construction. The values 0 to 32 select their own cases in create, invoke and
     * invokeSuspend. Every other value falls to the default cases, and create and invoke always
     * rebuild those with index 33.
     */
    public final int caseIndex;
    /**
     * Input of the selected body, cast to the type that body expects, so pairing an index with an
     * object of another type fails with ClassCastException at the cast. For 13, 14 and the default
     * it is set from the value argument rather than copied from this instance.
     */
    public Object capture;

    /**
     * Leaves capture null. create and invoke use this form for 13, 14 and the default, and they
     * assign capture right after, before invokeSuspend can read it.
     */
    public SuspendWorkLambda(int caseIndex, _2cf completion) {
        super(2, completion);
        this.caseIndex = caseIndex;
    }

    /**
     * Copies a capture into a new instance. Both constructors pass 2 and the completion to the
     * superclass.
     */
    public SuspendWorkLambda(Object capture, _2cf completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.capture = capture;
    }

    /**
     * Returns a new instance bound to the given completion, so each run gets its own object and
     * this one is left unchanged. Cases 0 to 12 and 15 to 32 ignore value and reuse this.capture.
     * Cases 13, 14 and any other index store value as the capture, so index 14 called with a
     * ResultBox builds an instance whose body returns that box's value.
     */
    @Override
    public final _2cf create(Object value, _2cf completion) {
        switch (this.caseIndex) {
            case 0: return new SuspendWorkLambda(this.capture, completion, 0);
            case 1: return new SuspendWorkLambda(this.capture, completion, 1);
            case 2: return new SuspendWorkLambda(this.capture, completion, 2);
            case 3: return new SuspendWorkLambda(this.capture, completion, 3);
            case 4: return new SuspendWorkLambda(this.capture, completion, 4);
            case 5: return new SuspendWorkLambda(this.capture, completion, 5);
            case 6: return new SuspendWorkLambda(this.capture, completion, 6);
            case 7: return new SuspendWorkLambda(this.capture, completion, 7);
            case 8: return new SuspendWorkLambda(this.capture, completion, 8);
            case 9: return new SuspendWorkLambda(this.capture, completion, 9);
            case 10: return new SuspendWorkLambda(this.capture, completion, 10);
            case 11: return new SuspendWorkLambda(this.capture, completion, 11);
            case 12: return new SuspendWorkLambda(this.capture, completion, 12);
            case 13:
                SuspendWorkLambda n13 = new SuspendWorkLambda(13, completion);
                n13.capture = value;
                return n13;
            case 14: 
                SuspendWorkLambda n14 = new SuspendWorkLambda(14, completion);
                n14.capture = value;
                return n14;
            case 15: return new SuspendWorkLambda(this.capture, completion, 15);
            case 16: return new SuspendWorkLambda(this.capture, completion, 16);
            case 17: return new SuspendWorkLambda(this.capture, completion, 17);
            case 18: return new SuspendWorkLambda(this.capture, completion, 18);
            case 19: return new SuspendWorkLambda(this.capture, completion, 19);
            case 20: return new SuspendWorkLambda(this.capture, completion, 20);
            case 21: return new SuspendWorkLambda(this.capture, completion, 21);
            case 22: return new SuspendWorkLambda(this.capture, completion, 22);
            case 23: return new SuspendWorkLambda(this.capture, completion, 23);
            case 24: return new SuspendWorkLambda(this.capture, completion, 24);
            case 25: return new SuspendWorkLambda(this.capture, completion, 25);
            case 26: return new SuspendWorkLambda(this.capture, completion, 26);
            case 27: return new SuspendWorkLambda(this.capture, completion, 27);
            case 28: return new SuspendWorkLambda(this.capture, completion, 28);
            case 29: return new SuspendWorkLambda(this.capture, completion, 29);
            case 30: return new SuspendWorkLambda(this.capture, completion, 30);
            case 31: return new SuspendWorkLambda(this.capture, completion, 31);
            case 32: return new SuspendWorkLambda(this.capture, completion, 32);
            default:
                SuspendWorkLambda n33 = new SuspendWorkLambda(33, completion);
                n33.capture = value;
                return n33;
        }
    }

    /**
     * Starts a run with value and completion. completion must be a _2cf or null, because every
     * case that uses it casts it. Most cases build a new instance and call invokeSuspend with
     * Unit: 0 to 9 do this through create, and the rest construct the instance directly under the
     * same capture rule.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.caseIndex) {
            case 0: return ((SuspendWorkLambda)create(value, (_2cf)completion)).invokeSuspend(Unit.INSTANCE);
            // Cases 1, 15, 16 and 21 repeat the matching invokeSuspend body inline on this
            // instance instead of allocating a new one. The continuation's context is read only
            // when a continuation is passed, and the result is not used.
            case 1: {
                _2cf continuation = (_2cf) completion;
                AREffectsViewModel effectsViewModel = (AREffectsViewModel) this.capture;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultUtils.throwOnFailure(unit);
                effectsViewModel.refresh();
                return unit;
            }
            case 2: return ((SuspendWorkLambda)create(value, (_2cf)completion)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((SuspendWorkLambda)create(value, (_2cf)completion)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((SuspendWorkLambda)create(value, (_2cf)completion)).invokeSuspend(Unit.INSTANCE);
            case 5: return ((SuspendWorkLambda)create(value, (_2cf)completion)).invokeSuspend(Unit.INSTANCE);
            case 6: return ((SuspendWorkLambda)create(value, (_2cf)completion)).invokeSuspend(Unit.INSTANCE);
            case 7: return ((SuspendWorkLambda)create(value, (_2cf)completion)).invokeSuspend(Unit.INSTANCE);
            case 8: return ((SuspendWorkLambda)create(value, (_2cf)completion)).invokeSuspend(Unit.INSTANCE);
            case 9: return ((SuspendWorkLambda)create(value, (_2cf)completion)).invokeSuspend(Unit.INSTANCE);
            case 10: return new SuspendWorkLambda(this.capture, (_2cf)completion, 10).invokeSuspend(Unit.INSTANCE);
            case 11: return new SuspendWorkLambda(this.capture, (_2cf)completion, 11).invokeSuspend(Unit.INSTANCE);
            case 12: return new SuspendWorkLambda(this.capture, (_2cf)completion, 12).invokeSuspend(Unit.INSTANCE);
            case 13: 
                SuspendWorkLambda n13 = new SuspendWorkLambda(13, (_2cf)completion);
                n13.capture = value;
                return n13.invokeSuspend(Unit.INSTANCE);
            // Reads the box from the value argument rather than from capture. This gives the same
            // result as invokeSuspend case 14 on an instance created from that value, without
            // allocating it.
            case 14: {
                ResultBox box = (ResultBox) value;
                _2cf continuation = (_2cf) completion;
                if (continuation != null) {
                    continuation.getContext();
                }
                ResultUtils.throwOnFailure(Unit.INSTANCE);
                return box.value;
            }
            case 15: {
                _2cf continuation = (_2cf) completion;
                SerpViewModel2 serpViewModel = (SerpViewModel2) this.capture;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultUtils.throwOnFailure(unit);
                SerpViewModel2.bindObservers(serpViewModel);
                return unit;
            }
            case 16: {
                _2cf continuation = (_2cf) completion;
                SerpViewModel serpViewModel = (SerpViewModel) this.capture;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultUtils.throwOnFailure(unit);
                serpViewModel.loadNextSection();
                return unit;
            }
            case 17: return new SuspendWorkLambda(this.capture, (_2cf)completion, 17).invokeSuspend(Unit.INSTANCE);
            case 18: return new SuspendWorkLambda(this.capture, (_2cf)completion, 18).invokeSuspend(Unit.INSTANCE);
            case 19: return new SuspendWorkLambda(this.capture, (_2cf)completion, 19).invokeSuspend(Unit.INSTANCE);
            case 20: return new SuspendWorkLambda(this.capture, (_2cf)completion, 20).invokeSuspend(Unit.INSTANCE);
            case 21: {
                _2cf continuation = (_2cf) completion;
                ValueDelivery delivery = (ValueDelivery) this.capture;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultUtils.throwOnFailure(unit);
                Function1 sink = delivery.sink;
                // The source is called only when a sink is set, so a null sink also skips whatever
                // the source does.
                if (sink != null) {
                    sink.invoke(delivery.source.invoke());
                }
                return unit;
            }
            case 22: return new SuspendWorkLambda(this.capture, (_2cf)completion, 22).invokeSuspend(Unit.INSTANCE);
            case 23: return new SuspendWorkLambda(this.capture, (_2cf)completion, 23).invokeSuspend(Unit.INSTANCE);
            case 24: return new SuspendWorkLambda(this.capture, (_2cf)completion, 24).invokeSuspend(Unit.INSTANCE);
            case 25: return new SuspendWorkLambda(this.capture, (_2cf)completion, 25).invokeSuspend(Unit.INSTANCE);
            case 26: return new SuspendWorkLambda(this.capture, (_2cf)completion, 26).invokeSuspend(Unit.INSTANCE);
            case 27: return new SuspendWorkLambda(this.capture, (_2cf)completion, 27).invokeSuspend(Unit.INSTANCE);
            case 28: return new SuspendWorkLambda(this.capture, (_2cf)completion, 28).invokeSuspend(Unit.INSTANCE);
            case 29: return new SuspendWorkLambda(this.capture, (_2cf)completion, 29).invokeSuspend(Unit.INSTANCE);
            case 30: return new SuspendWorkLambda(this.capture, (_2cf)completion, 30).invokeSuspend(Unit.INSTANCE);
            case 31: return new SuspendWorkLambda(this.capture, (_2cf)completion, 31).invokeSuspend(Unit.INSTANCE);
            case 32: return new SuspendWorkLambda(this.capture, (_2cf)completion, 32).invokeSuspend(Unit.INSTANCE);
            default:
                // Any index not listed, including 33, runs as index 33 with value as its capture,
                // matching the default in create.
                n13 = new SuspendWorkLambda(33, (_2cf)completion);
                n13.capture = value;
                return n13.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the body chosen by caseIndex on capture. res is the resumed result, and each case
     * passes it to ResultUtils.throwOnFailure before touching any state. Bodies return Unit unless
     * they produce a value, as 13, 14, 22 to 29 and the default do.
     */
    @Override
    public final Object invokeSuspend(Object res) {
        switch (this.caseIndex) {
            case 0:
                ResultUtils.throwOnFailure(res);
                // Starts a marker for this trace id, then annotates it under product_id with the
                // product type's enum name. Both calls use the same marker and trace id.
                ProductTraceState state = (ProductTraceState) this.capture;
                MarkerLogger4 mLogger = state.logger;
                int tId = state.traceId;
                mLogger.markerStart(17635885, tId);
                mLogger.markerAnnotate(17635885, tId, "product_id", state.product.type.name());
                return Unit.INSTANCE;

            case 1:
                ResultUtils.throwOnFailure(res);
                ((AREffectsViewModel) this.capture).refresh();
                return Unit.INSTANCE;

            case 2:
                ResultUtils.throwOnFailure(res);
                // Turns the view model's effects into list items and publishes them as a ready
                // state. An empty effects list leaves the state, the count and both outputs
                // untouched.
                AREffectsViewModel remodelledMeasureSoft = (AREffectsViewModel) this.capture;
                List processedItems = remodelledMeasureSoft.effects;
                if (!processedItems.isEmpty()) {
                    ArrayList itemList = ListFactory2.newArrayList(processedItems);
                    // index counts positions from 0, so three effects become items at positions 0,
                    // 1 and 2. index2 holds the next value. The index < 0 test catches a wrap past
                    // Integer.MAX_VALUE and throws rather than passing a negative position to
                    // toItem.
                    int index = 0;
                    Iterator it = processedItems.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        int index2 = index + 1;
                        if (index < 0) {
                            ThrowHelper.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        itemList.add(AREffectsViewModel.toItem(remodelledMeasureSoft, (CameraAREffect) next, index));
                        index = index2;
                    }
                    // The new state carries the built items and ready set to true. showAll and
                    // sessionKey are copied unchanged from the view model.
                    boolean allShown = remodelledMeasureSoft.showAll;
                    String key = remodelledMeasureSoft.sessionKey;
                    EffectsListModel newState = new EffectsListModel();
                    newState.items = itemList;
                    newState.ready = true;
                    newState.showAll = allShown;
                    newState.sessionKey = key;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // effectCount is written before the emit and publish calls, so it already
                    // holds the new size when they run, for example 3 for three effects.
                    remodelledMeasureSoft.effectCount = itemList.size();
                    remodelledMeasureSoft.stateFlow.emit(newState);
                    AREffectsViewModel.publish(remodelledMeasureSoft, newState);
                }
                return Unit.INSTANCE;

            case 3:
                ResultUtils.throwOnFailure(res);
                SessionAndStoreHolder userSession5 = (SessionAndStoreHolder) this.capture;
                // Starts a marker on what Environment2.current returns, keyed by the int value
                // that CommonUtils reads from the holder's store.
                Environment2.current().markerStart(17631975, CommonUtils.getIntValue(userSession5.store));
                return Unit.INSTANCE;

            case 4:
                ResultUtils.throwOnFailure(res);
                // Flips the draft's visible flag in a retry loop. On each try the current value is
                // reread, and a DraftState built from its request, text, count and filter with
                // visible set to !isHidden is offered to ANV until ANV accepts it.
                ARP mutableState2 = ((FeedJobHolder) this.capture).job.stateFlow;
                // isHidden holds the visible flag read before the loop, not the value reread on
                // each try. For example, visible true yields a new state with visible false, and
                // the refresher below receives true.
                boolean isHidden = ((DraftState) mutableState2.getValue()).visible;
                while (true) {
                    Object currentState5 = mutableState2.getValue();
                    DraftState newState6 = (DraftState) currentState5;
                    if (mutableState2.ANV(currentState5, DraftState.of(newState6.request, newState6.text, newState6.count, newState6.filter, !isHidden))) {
                        break;
                    }
                }
                // The refresher is launched in the job's scope only after the update loop has
                // ended.
                _2ai scope6 = ((BaseFeedJob) ((FeedJobHolder) this.capture).job).scope;
                CollectionUtils4.launchInScope(new AvatarAndLimitsRefresher(((FeedJobHolder) this.capture).job, null, 0, isHidden), scope6);
                return Unit.INSTANCE;

            case 5:
                ResultUtils.throwOnFailure(res);
                // Resets the time-spent session that belongs to the captured UserSession.
                TimeSpentTracker post0 = TimeSpentTracker.forSession((UserSession) this.capture);
                post0.resetSession();
                return Unit.INSTANCE;

            case 6:
                ResultUtils.throwOnFailure(res);
                ReminderLogger logger = ReminderLogger.INSTANCE;
                ReminderResult2 event = ReminderResult2.breakTaken;
                // Logs a break-taken event together with the number of whole seconds the break has
                // lasted.
                BreakRequest request = (BreakRequest) this.capture;
                UserSession session10 = request.session;
                BreakState state10 = request.state;
                long ts17 = System.currentTimeMillis();
                // startTime18 is read three times. A start of 10000 ms and a clock of 13500 ms
                // give (13500 - 10000) / 1000 = 3, because integer division drops the 500 ms. A
                // start of 0, or one later than now, gives 0.
                StateFlow2 startTime18 = state10.startTime;
                // Seconds since the recorded start, or 0 when no valid start is set
                long duration18 = CollectionUtils4.asLong(startTime18.getValue()) > 0L && ts17 >= CollectionUtils4.asLong(startTime18.getValue())
                        ? (ts17 - CollectionUtils4.asLong(startTime18.getValue())) / 1000L : 0L;
                logger.logEvent(session10, event, new Long(duration18), "take_break", _4eN.A00);
                return Unit.INSTANCE;

            case 7:
                ResultUtils.throwOnFailure(res);
                // Logs that the break resumed, then clears the active flag. Case 8 does the same
                // for a dismissed break.
                ModelParsingHelpers.logSessionTimestamp(((BreakRequest) this.capture).session, ReminderLogger.INSTANCE, ReminderResult2.breakResumed, "take_break");
                ViewUtils.setBreakActive(((BreakRequest) this.capture).state.active, false);
                return Unit.INSTANCE;

            case 8:
                ResultUtils.throwOnFailure(res);
                ModelParsingHelpers.logSessionTimestamp(((BreakRequest) this.capture).session, ReminderLogger.INSTANCE, ReminderResult2.breakDismissed, "take_break");
                ViewUtils.setBreakActive(((BreakRequest) this.capture).state.active, false);
                return Unit.INSTANCE;

            case 9:
                ResultUtils.throwOnFailure(res);
                // Replaces whatever sticker search state is current with ResetMarker.INSTANCE. The
                // loop rereads and retries until ANV accepts, and the previous value is never
                // inspected.
                ARP mutableState11 = ((StickerSearchState) this.capture).stateFlow;
                while (true) {
                    Object currentState12 = mutableState11.getValue();
                    if (mutableState11.ANV(currentState12, ResetMarker.INSTANCE)) {
                        break;
                    }
                }
                return Unit.INSTANCE;

            case 10:
                ResultUtils.throwOnFailure(res);
                ((EventChannel) this.capture).send(LoadingEvent.INSTANCE);
                return Unit.INSTANCE;

            case 11:
                ResultUtils.throwOnFailure(res);
                ((EventChannel) this.capture).send(RetryEvent.INSTANCE);
                return Unit.INSTANCE;

            case 12:
                ResultUtils.throwOnFailure(res);
                ((EventChannel) this.capture).send(DismissEvent.INSTANCE);
                return Unit.INSTANCE;

            case 13:
                ResultUtils.throwOnFailure(res);
                // Maps the upload status code. 200 gives SingletonHolder2.INSTANCE. 502, 503 and
                // 504 give their matching constants wrapped in an UnhealthyStatus, and any other
                // code, such as 404 or 500, gives unknownStatus. For example, 503 passes the !=
                // 502 test and fails != 503, yielding serviceUnavailableStatus.
                int code15 = ((UploadMetricsImpl) this.capture).statusCode;
                if (code15 != 200) {
                    return new UnhealthyStatus(code15 != 502 ? code15 != 503 ? code15 != 504 ? Constants2.unknownStatus : Constants2.gatewayTimeoutStatus : Constants2.serviceUnavailableStatus : Constants2.badGatewayStatus);
                }
                return SingletonHolder2.INSTANCE;

            case 14:
                ResultUtils.throwOnFailure(res);
                // Returns the box's value as the coroutine result. Here capture came from the
                // value passed to create or invoke.
                ResultBox value18 = (ResultBox) this.capture;
                return value18.value;

            case 15:
                ResultUtils.throwOnFailure(res);
                // Cases 15 and 16 hand off to their view models: one binds observers and the other
                // loads the next section.
                SerpViewModel2.bindObservers((SerpViewModel2) this.capture);
                return Unit.INSTANCE;

            case 16:
                ResultUtils.throwOnFailure(res);
                ((SerpViewModel) this.capture).loadNextSection();
                return Unit.INSTANCE;

            case 17:
                ResultUtils.throwOnFailure(res);
                // Resets the content factory of the captured SerpViewModel2. Case 19 resets a
                // DataHost's pivots factory the same way.
                ContentFactory contentFactory5 = ((SerpViewModel2) this.capture).contentFactory;
                contentFactory5.reset();
                return Unit.INSTANCE;

            case 18:
                ResultUtils.throwOnFailure(res);
                // Steps back one entry. With entries a, b and c it takes b's id, drops c from
                // entriesFlow, then loads the page for b. With one entry or none it calls
                // reloadSerp instead.
                SerpViewModel2 viewModel = (SerpViewModel2) this.capture;
                ARP mutableState6 = viewModel.entriesFlow;
                List entries6 = (List) mutableState6.getValue();
                // The size check keeps size() - 2 a valid index, since a single entry would give
                // -1.
                if (entries6.size() > 1) {
                    String item = ((ItemModel3) entries6.get(entries6.size() - 2)).id;
                    while (true) {
                        Object currentState7 = mutableState6.getValue();
                        // The drop is retried until ANV accepts, and each try removes the last
                        // element of the list current at that moment. item still comes from the
                        // list read before the loop.
                        if (mutableState6.ANV(currentState7, ListUtils4.dropLast((List) currentState7, 1))) {
                            break;
                        }
                    }
                    SerpRepository.loadPage(viewModel.serpRepository, item, viewModel.serpTab, new ModelMapper(47), true);
                } else {
                    viewModel.reloadSerp();
                }
                return Unit.INSTANCE;

            case 19:
                ResultUtils.throwOnFailure(res);
                ContentFactory contentFactory4 = ((DataHost) this.capture).pivots;
                contentFactory4.reset();
                return Unit.INSTANCE;

            case 20:
                ResultUtils.throwOnFailure(res);
                ((DataHost) this.capture).binder.bind(((DataHost) this.capture).resources, ((DataHost) this.capture).place);
                return Unit.INSTANCE;

            case 21:
                ResultUtils.throwOnFailure(res);
                ValueDelivery delivery14 = (ValueDelivery) this.capture;
                Function1 sink14 = delivery14.sink;
                if (sink14 != null) {
                    sink14.invoke(delivery14.source.invoke());
                }
                return Unit.INSTANCE;

            case 22:
                ResultUtils.throwOnFailure(res);
                // Cases 22 to 28 each return, unchanged, what one supplier of the captured
                // RecentSearchDataSource yields.
                return ((RecentSearchDataSource) this.capture).recentItemsSource.invoke();

            case 23:
                ResultUtils.throwOnFailure(res);
                return ((RecentSearchDataSource) this.capture).pendingItemsSource.invoke();

            case 24:
                ResultUtils.throwOnFailure(res);
                return ((RecentSearchDataSource) this.capture).typeaheadSource.invoke();

            case 25:
                ResultUtils.throwOnFailure(res);
                return ((RecentSearchDataSource) this.capture).topicsSource.invoke();

            case 26:
                ResultUtils.throwOnFailure(res);
                return ((RecentSearchDataSource) this.capture).usersSource.invoke();

            case 27:
                ResultUtils.throwOnFailure(res);
                return ((RecentSearchDataSource) this.capture).hashtagsSource.invoke();

            case 28:
                ResultUtils.throwOnFailure(res);
                return ((RecentSearchDataSource) this.capture).placesSource.invoke();

            case 29:
                ResultUtils.throwOnFailure(res);
                // Loads the sections cache and fills its sections at most once. A cache that
                // already has sections returns at once, and a null cache returns null.
                SectionsCache cache10 = (SectionsCache) ((RecentSearchDataSource) this.capture).sectionsSource.invoke();
                if (cache10 != null) {
                    if (cache10.sections != null) {
                        return cache10;
                    }
                    // Sections held by the lock object are read under that lock. The preferences
                    // are parsed only when the lock object has none.
                    SyncLock syncLock = cache10.lock;
                    SectionsResult sectionsResult;
                    synchronized (syncLock) {
                        sectionsResult = syncLock.sections;
                    }
                    if (sectionsResult == null) {
                        // Fall back to the sections stored in preferences as JSON
                        AiConsentPrefsFactory prefs = cache10.prefs;
                        // A missing preference value gives SectionsResult.EMPTY without any
                        // parsing.
                        String storedSections = (String) PrefKeys.reader.read(prefs, PrefKeys.keys[7]);
                        if (storedSections == null) {
                            sectionsResult = SectionsResult.EMPTY;
                        } else {
                            try {
                                // The expected shape is a rows array of objects with an int type
                                // and a string id, an optional token and a required populated
                                // boolean. For example, rows holding one object with type 1 and id
                                // a, an empty token and populated true gives one entry, no next
                                // token and populated true.
                                JSONObject jsonObject = new JSONObject(storedSections);
                                JSONArray rows = jsonObject.getJSONArray("rows");
                                int rowCount = rows.length();
                                ArrayList entries = ImageUrlFactory.newListWithCapacity(rowCount);
                                int i = 0;
                                while (i < rowCount) {
                                    JSONObject row = rows.getJSONObject(i);
                                    int type = row.getInt("type");
                                    String id = row.getString("id");
                                    SectionEntry entry = new SectionEntry();
                                    entry.type = type;
                                    entry.id = id;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    entries.add(entry);
                                    ++i;
                                }
                                // optString returns an empty string when token is missing, and an
                                // empty token becomes a null nextToken, so an absent token and an
                                // empty one mean the same.
                                String token = jsonObject.optString("token");
                                String nextToken = null;
                                if (token.length() > 0) {
                                    nextToken = token;
                                }
                                // getBoolean throws when populated is missing or not readable as a
                                // boolean. Like any malformed row, that sends the whole parse to
                                // EMPTY and discards the rows already read.
                                boolean populated = jsonObject.getBoolean("populated");
                                sectionsResult = new SectionsResult(nextToken, entries, populated);
                            } catch (JSONException ex) {
                                sectionsResult = SectionsResult.EMPTY;
                            }
                        }
                    }
                    // The write is checked again under the cache's monitor. If another thread
                    // stored sections first, its value is kept and this result is dropped, and the
                    // same cache object is returned either way.
                    synchronized (cache10) {
                        if (cache10.sections == null) {
                            cache10.sections = sectionsResult;
                        }
                    }
                    return cache10;
                }
                return null;

            case 30:
                ResultUtils.throwOnFailure(res);
                // Only an enabled snapshot sends a typeahead request, built for its session and
                // carrying its payload. A disabled snapshot does nothing.
                TypeaheadSnapshot initialSnapshot7 = ((TypeaheadRepository) this.capture).state;
                if (initialSnapshot7.enabled) {
                    TagBuilder builder7 = ApiRequestFactory.create(initialSnapshot7.session, null, "search_typeahead", false, false);
                    builder7.payload = initialSnapshot7.payload;
                    Dispatcher9.dispatch(builder7, 359266386);
                }
                return Unit.INSTANCE;

            case 31:
                ResultUtils.throwOnFailure(res);
                // Logs a time-spent snapshot for the fragment's session. If the logger or session
                // field is null, C4S.A0h is called with that field's name and the body ends with
                // ExceptionFactory.createAndThrow, so nothing is logged.
                TimeSpentReminderFullyBlockingFragment fragment5 = (TimeSpentReminderFullyBlockingFragment) this.capture;
                TimeSpentQplLogger qplLogger = fragment5.qplLogger;
                if (qplLogger == null) {
                    C4S.A0h("timeSpentEnforcementQPLLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                UserSession session8 = fragment5.session;
                if (session8 == null) {
                    C4S.A0h("_session");
                    throw ExceptionFactory.createAndThrow();
                }
                TimeSpentTracker post9 = TimeSpentTracker.forSession(session8);
                qplLogger.logSnapshot(post9.getSnapshot());
                return Unit.INSTANCE;

            case 32:
                ResultUtils.throwOnFailure(res);
                // Applies the same null check on the session as case 31, then resets that
                // session's time-spent tracking like case 5.
                TimeSpentReminderFullyBlockingFragment fragment6 = (TimeSpentReminderFullyBlockingFragment) this.capture;
                UserSession session9 = fragment6.session;
                if (session9 == null) {
                    C4S.A0h("_session");
                    throw ExceptionFactory.createAndThrow();
                }
                TimeSpentTracker post10 = TimeSpentTracker.forSession(session9);
                post10.resetSession();
                return Unit.INSTANCE;

            default:
                ResultUtils.throwOnFailure(res);
                // Reports whether trim playback is running: the result is true exactly when
                // playback is not paused.
                TrimEditorState editorState = (TrimEditorState) this.capture;
                return Boolean.valueOf(!editorState.playback.paused);
        }
    }
}
