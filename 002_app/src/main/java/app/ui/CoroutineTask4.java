/*
 * Runs many unrelated suspendable jobs inside one resumable task class, with classId choosing the
 * job and the fields first and second holding its inputs. create copies those inputs into a fresh
 * instance bound to a new completion, and for some ids it places the value it receives into one of
 * the two slots. invoke either builds that copy itself or asks CommonOps.createTask for it, then
 * starts invokeSuspend on the copy with Unit. invokeSuspend switches on classId and stores the
 * next resume point in label before each suspending call. It returns the COROUTINE_SUSPENDED
 * marker when a callee returns it, and when called again with a nonzero label it carries on after
 * that call. Several jobs rewrite shared UI state with ARP retry loops, which rebuild the new
 * value from a fresh getValue until ANV accepts it.
 */
package app.ui;

import android.webkit.WebView;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.glance.session.Session;
import androidx.glance.session.SessionManagerImpl;
import androidx.glance.session.SessionWorker;

import com.facebook.distribgw.experimental.kotlin.client.impl.interceptor.BufferingInterceptor;
import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.pando.PandoRealtimeInfoJNI;
import com.dalnera.barcelona.common.ui.webview.WebViewNavigator;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerViewModel;
import com.dalnera.barcelona.feed.dearalgo.api.DearAlgoApi;
import com.dalnera.barcelona.feed.post.data.PostRepository;
import com.dalnera.barcelona.feed.trends.CommunityTrendsTickerRepository;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.feed.viewmodel.TopicPinUseCase;
import com.dalnera.barcelona.glimmer.ui.GizmoOpening;
import com.dalnera.barcelona.glimmer.ui.GlimmerViewerScreenKt;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandNetwork;
import com.dalnera.barcelona.hatch.inbox.BcnMuseGraphQLInboxSettingServer;
import com.dalnera.barcelona.hatch.inbox.TextAppMessagingMuseInboxStore;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository;
import com.dalnera.barcelona.insights.data.ProfileInsightsDataSource;
import com.dalnera.barcelona.insights.viewmodel.OverviewInsightsViewModel$refreshPostsFeed$2$result$1;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsRecommendationRepository;
import com.dalnera.barcelona.magicrecs.ui.MagicWordRecsRowState;
import com.dalnera.barcelona.messaging.chat.data.BcnLiveChatBroadcastRepository;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.data.TextAppMessagingLiveReactionRepository;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.api.HatchSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Every constructor passes 2 and the given completion to _2cc, and the class also implements kpk.
 * All jobs share this one field layout, so what first and second hold depends on classId alone. To
 * know what a slot carries for a given id, read the matching case in create, the constructor it
 * calls, and the matching case in invokeSuspend together. Several jobs start other jobs of this
 * same class. Job 7 starts job 6, and jobs 59 and 61 start job 63, so changing the slot layout of
 * one id can break the jobs that build it.
 */
public final class CoroutineTask4 extends _2cc implements kpk {
    /**
     * Chooses the job in create and invokeSuspend. It is final and each constructor sets it once,
     * so a task never changes its job. create can still return a copy with a different id: any
     * classId outside 0 to 69 falls to create's default branch, which builds id 70. In
     * invokeSuspend, the ids with no case of their own (26, 28, 32, 34 and anything above 70) run
     * the default branch.
     */
    public final int classId;
    /**
     * First input slot. It holds a view model, request, scope or state object, depending on the
     * job. Several jobs also use it as scratch space across a suspension: job 22 keeps its _2kv
     * ref here, jobs 23 and 53 their target ARP, and job 54 the fetched report. Jobs 47, 59, 61,
     * 63 and 68 set it to null before they suspend. Their resumed path does not read it, except
     * the top-of-case locals in 47, 59, 61, 63 and 68, which are unused after label 0.
     */
    public Object first;
    /**
     * Second input slot. Most jobs read it on their first run through checkedSecond, which checks
     * the resumed result before returning it. For ids 1, 4, 5, 6 and 60, create does not copy the
     * old value: it stores the value passed to create here. Job 60 sets it to null before its
     * fetch.
     */
    public Object second;
    /**
     * Resume point of the state machine. It is 0 on a fresh run and becomes 1 or 2 before each
     * suspending call. Job 10 is the exception: its constructor stores an HTTP status code here,
     * create copies that code forward, and invokeSuspend reads it back as the code. Job 10 never
     * moves this field on, because it has no suspending call.
     */
    public int label;

    /**
     * Builds job 10 from a stream client, a header map and a status code. The code is kept in
     * label, not in a separate field, so for this job nothing may write label before invokeSuspend
     * reads it. For example, code 401 stored here reaches the failure mapping unchanged.
     */
    public CoroutineTask4(StreamClient client, java.util.Map headers, _2cf completion, int code) {
        super(2, completion);
        classId = 10;
        second = client;
        label = code;
        first = headers;
    }

    /**
     * General two-slot constructor. create uses it for the pair group and the slot group, and
     * createAndRegister uses it too. It stores both values as given, with no cast and no check, so
     * a wrong type only shows up when invokeSuspend casts the slot for its job.
     */
    public CoroutineTask4(Object firstValue, Object secondValue, _2cf completion, int id) {
        super(2, completion);
        classId = id;
        second = secondValue;
        first = firstValue;
    }

    /**
     * WebView form for jobs 15 and 17, which read the slots in opposite orders. Job 15 keeps the
     * navigator in first and the view in second. Every other id, job 17 included, puts the view in
     * first and the navigator in second. create relies on this swap, so a rebuilt task keeps the
     * layout its job expects.
     */
    public CoroutineTask4(WebView view, WebViewNavigator navigator, _2cf completion, int id) {
        super(2, completion);
        classId = id;
        // Only id 15 takes the navigator-first layout. Any other id, not just 17, gets view-first.
        if (id != 15) {
            second = navigator;
            first = view;
        } else {
            first = navigator;
            second = view;
        }
    }

    /**
     * LazyListState form, used by create for jobs 13 and 42. Both branches store the state in
     * first and the trigger in second. The id therefore affects only classId, and both jobs read
     * the state from first and the trigger from second.
     */
    public CoroutineTask4(LazyListState state, ComposeState2 trigger, _2cf completion, int id) {
        super(2, completion);
        classId = id;
        if (id != 13) {
            first = state;
            second = trigger;
        } else {
            second = trigger;
            first = state;
        }
    }

    /**
     * Leaves first null and sets second. create uses it for ids 22, 23, 53 and 54, and so does
     * invoke. For ids 47, 59, 61, 63 and 68, create uses it and then assigns first. Jobs 59 and 61
     * also call it with a null completion to build the job-63 task that carries a row state in
     * second.
     */
    public CoroutineTask4(Object secondValue, _2cf completion, int id) {
        super(2, completion);
        classId = id;
        second = secondValue;
    }

    /**
     * Leaves second null until create assigns the received value to it. create uses it for ids 1,
     * 4, 5, 6 and 60. Job 7 also uses it, with a null completion, to build the job-6 task that
     * carries a Session in first.
     */
    public CoroutineTask4(_2cf completion, Object firstValue, int id) {
        super(2, completion);
        classId = id;
        first = firstValue;
    }

    /**
     * Passes the resumed result to _3jz.A01 first, then casts first to _00V and returns its
     * getLifecycle(). Jobs 25, 27, 29, 31, 33 and 62 run this as the first step of a fresh run, so
     * the result check comes before the slot is read, and a slot of the wrong type fails before
     * anything suspends.
     */
    public static _0lq lifecycleOf(Object result, CoroutineTask4 task) {
        _3jz.A01(result);
        return ((_00V) task.first).getLifecycle();
    }

    /**
     * Same entry step as lifecycleOf, but it returns second with no cast. Most first-run branches
     * begin with it. The result passes through _3jz.A01 before the slot is read, and the caller
     * casts the returned value to whatever its job needs.
     */
    public static Object checkedSecond(Object result, CoroutineTask4 task) {
        _3jz.A01(result);
        return task.second;
    }

    /**
     * Builds a task from the two values with a null completion and passes it to owner.EzV before
     * returning it. The caller gets back the same instance the owner received, so it must not be
     * rebuilt before use if the owner is meant to see later changes.
     */
    public static CoroutineTask4 createAndRegister(_0VN owner, Object firstValue, Object secondValue, int id) {
        CoroutineTask4 task = new CoroutineTask4(firstValue, secondValue, null, id);
        owner.EzV(task);
        return task;
    }

    /**
     * Returns a fresh task for the same job, bound to completion. The ids fall into groups. The
     * pair and slot groups copy both slots. Ids 1, 4, 5, 6 and 60 copy first and put value into
     * second. Ids 47, 59, 61, 63 and 68 copy second and put value into first. Ids 22, 23, 53 and
     * 54 copy only second and drop value. Ids 10, 13, 15, 17 and 42 use typed constructors. Only
     * job 10's copy brings label along; every other copy starts at label 0.
     */
    @Override
    public final _2cf create(Object value, _2cf completion) {
        Object pairSecond;
        Object pairFirst;
        int pairId;
        l1: {
            Object firstOnly;
            int firstOnlyId;
            l2: {
                Object slotFirst;
                Object slotSecond;
                int slotId;
                l3: {
                    WebViewNavigator navigator;
                    WebView view;
                    int webId;
                    l4: {
                        Object secondOnly;
                        int secondOnlyId;
                        l5: {
                            Object secondCarried;
                            int carriedId;
                            // Each labeled block from l1 to l5, and the plain break out of the
                            // switch, ends in one constructor call below. A case only picks its
                            // group and fills the locals that group needs. To move an id to
                            // another group, change its break target and the locals it fills
                            // together.
                            switch (classId) {
                                // Pair group, leading to l1: both slots are copied as they are and
                                // value is ignored. Ids 0, 2, 3, 7, 9, 11, 14, 18, 21, 35 to 41,
                                // 43 to 45, 49, 51, 52, 55 to 57, 64 to 67, 69 and the default all
                                // come here.
                                case 0:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 0;
                                    break l1;
                                // First-only group, leading to l2: first is kept, and the value
                                // passed to create becomes second after construction.
                                case 1:
                                    firstOnly = first;
                                    firstOnlyId = 1;
                                    break l2;
                                case 2:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 2;
                                    break l1;
                                case 3:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 3;
                                    break l1;
                                case 4:
                                    firstOnly = first;
                                    firstOnlyId = 4;
                                    break l2;
                                case 5:
                                    firstOnly = first;
                                    firstOnlyId = 5;
                                    break l2;
                                case 6:
                                    firstOnly = first;
                                    firstOnlyId = 6;
                                    break l2;
                                case 7:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 7;
                                    break l1;
                                // Slot group, leading to l3: it reaches the same two-slot
                                // constructor as the pair group and differs only in the locals
                                // used to get there.
                                case 8:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 8;
                                    break l3;
                                case 9:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 9;
                                    break l1;
                                // Rebuilds job 10 through its typed constructor so the status code
                                // in label goes with it. The two-slot constructor does not set
                                // label, so a copy made that way would start with 0 and job 10
                                // would then treat 0 as the response code.
                                case 10:
                                    {
                                        StreamClient client = (StreamClient) second;
                                        int code = label;
                                        java.util.Map headers = (java.util.Map) first;
                                        return new CoroutineTask4(client, headers, completion, code);
                                    }
                                case 11:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 11;
                                    break l1;
                                case 12:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 12;
                                    break l3;
                                // Job 13 returns here and job 42 returns below, both through the
                                // LazyListState constructor. It keeps first as the state and
                                // second as the trigger.
                                case 13:
                                    {
                                        ComposeState2 trigger = (ComposeState2) second;
                                        LazyListState state = (LazyListState) first;
                                        return new CoroutineTask4(state, trigger, completion, 13);
                                    }
                                case 14:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 14;
                                    break l1;
                                // Reads the slots in job 15's order, navigator in first, and
                                // passes them to the WebView constructor. For id 15 that
                                // constructor puts the navigator back in first, so the copy
                                // matches the original.
                                case 15:
                                    navigator = (WebViewNavigator) first;
                                    view = (WebView) second;
                                    webId = 15;
                                    break l4;
                                case 16:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 16;
                                    break l3;
                                // Job 17 keeps the view in first, so these casts are the reverse
                                // of job 15's. The constructor rebuilds the same view-first
                                // layout.
                                case 17:
                                    navigator = (WebViewNavigator) second;
                                    view = (WebView) first;
                                    webId = 17;
                                    break l4;
                                case 18:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 18;
                                    break l1;
                                case 19:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 19;
                                    break l3;
                                case 20:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 20;
                                    break l3;
                                case 21:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 21;
                                    break l1;
                                // Jobs 22, 23, 53 and 54 carry only their owner in second. first
                                // starts null because invokeSuspend uses it as scratch space to
                                // hold a value across the suspension.
                                case 22:
                                    secondOnly = second;
                                    secondOnlyId = 22;
                                    break l5;
                                case 23:
                                    secondOnly = second;
                                    secondOnlyId = 23;
                                    break l5;
                                case 24:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 24;
                                    break l3;
                                case 25:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 25;
                                    break l3;
                                case 26:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 26;
                                    break l3;
                                case 27:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 27;
                                    break l3;
                                case 28:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 28;
                                    break l3;
                                case 29:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 29;
                                    break l3;
                                case 30:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 30;
                                    break l3;
                                case 31:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 31;
                                    break l3;
                                case 32:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 32;
                                    break l3;
                                case 33:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 33;
                                    break l3;
                                case 34:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 34;
                                    break l3;
                                case 35:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 35;
                                    break l1;
                                case 36:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 36;
                                    break l1;
                                case 37:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 37;
                                    break l1;
                                case 38:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 38;
                                    break l1;
                                case 39:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 39;
                                    break l1;
                                case 40:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 40;
                                    break l1;
                                case 41:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 41;
                                    break l1;
                                case 42:
                                    {
                                        LazyListState state = (LazyListState) first;
                                        ComposeState2 trigger = (ComposeState2) second;
                                        return new CoroutineTask4(state, trigger, completion, 42);
                                    }
                                case 43:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 43;
                                    break l1;
                                case 44:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 44;
                                    break l1;
                                case 45:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 45;
                                    break l1;
                                case 46:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 46;
                                    break l3;
                                // Carried group, for ids 47, 59, 61, 63 and 68: second is kept,
                                // and the create value becomes the new first. By the casts in
                                // invokeSuspend, that value is a string for 47, an _2ai for 59, 61
                                // and 63, and an _3id for 68.
                                case 47:
                                    secondCarried = second;
                                    carriedId = 47;
                                    break;
                                case 48:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 48;
                                    break l3;
                                case 49:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 49;
                                    break l1;
                                case 50:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 50;
                                    break l3;
                                case 51:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 51;
                                    break l1;
                                case 52:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 52;
                                    break l1;
                                case 53:
                                    secondOnly = second;
                                    secondOnlyId = 53;
                                    break l5;
                                case 54:
                                    secondOnly = second;
                                    secondOnlyId = 54;
                                    break l5;
                                case 55:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 55;
                                    break l1;
                                case 56:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 56;
                                    break l1;
                                case 57:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 57;
                                    break l1;
                                case 58:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 58;
                                    break l3;
                                case 59:
                                    secondCarried = second;
                                    carriedId = 59;
                                    break;
                                case 60:
                                    firstOnly = first;
                                    firstOnlyId = 60;
                                    break l2;
                                case 61:
                                    secondCarried = second;
                                    carriedId = 61;
                                    break;
                                case 62:
                                    slotFirst = first;
                                    slotSecond = second;
                                    slotId = 62;
                                    break l3;
                                case 63:
                                    secondCarried = second;
                                    carriedId = 63;
                                    break;
                                case 64:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 64;
                                    break l1;
                                case 65:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 65;
                                    break l1;
                                case 66:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 66;
                                    break l1;
                                case 67:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 67;
                                    break l1;
                                case 68:
                                    secondCarried = second;
                                    carriedId = 68;
                                    break;
                                case 69:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 69;
                                    break l1;
                                // Any id without its own case, which includes 70 and anything
                                // outside 0 to 69, gives a pair copy with id 70.
                                default:
                                    pairSecond = second;
                                    pairFirst = first;
                                    pairId = 70;
                                    break l1;
                            }
                            // value is written into first after construction, because the
                            // constructor used here leaves first null.
                            CoroutineTask4 task = new CoroutineTask4(secondCarried, completion, carriedId);
                            task.first = value;
                            return task;
                        }
                        // Second-only copy: the value passed to create is not stored.
                        return new CoroutineTask4(secondOnly, completion, secondOnlyId);
                    }
                    // Both WebView ids return here. Ids 10, 13 and 42 already returned inside the
                    // switch.
                    return new CoroutineTask4(view, navigator, completion, webId);
                }
                // Slot group result: same constructor and same layout as the pair group.
                return new CoroutineTask4(slotFirst, slotSecond, completion, slotId);
            }
            // First-only copy: value becomes second, the slot jobs 1, 4, 5 and 6 read through
            // checkedSecond. Job 60 reads second directly as its query string.
            CoroutineTask4 task = new CoroutineTask4(completion, firstOnly, firstOnlyId);
            task.second = value;
            return task;
        }
        // Pair group result: both slots copied unchanged.
        return new CoroutineTask4(pairFirst, pairSecond, completion, pairId);
    }

    /**
     * Starts a run for input and continuation. Ids 22, 23, 53 and 54 build a second-only copy
     * here, with the continuation as its completion, and never look at input. Every other id gets
     * its task from CommonOps.createTask with continuation, input and this. Either way,
     * invokeSuspend runs on the new task with Unit as the result, and this instance is left
     * unchanged.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        int id = classId;
        int reusedId = 22;
        CoroutineTask4 task;
        // The nested checks leave reusedId equal to classId when it is one of the four second-only
        // ids. Otherwise the innermost branch returns before reusedId is used, so its last value
        // of 54 never matters for other ids.
        if (id != 22) {
            reusedId = 23;
            if (id != 23) {
                reusedId = 53;
                if (id != 53) {
                    reusedId = 54;
                    if (id != 54) {
                        // General path: the task returned by CommonOps.createTask is cast to this
                        // class and run immediately with Unit.
                        task = (CoroutineTask4) CommonOps.createTask(continuation, input, this);
                        return task.invokeSuspend(Unit.INSTANCE);
                    }
                }
            }
        }
        // The continuation is cast to _2cf and used as the completion, and input is dropped. This
        // matches create, which also ignores its value for these four ids.
        _2cf completion = (_2cf) continuation;
        Object value = second;
        task = new CoroutineTask4(value, completion, reusedId);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    // Dispatches on classId; label holds the resume point of the running state machine.
    @Override
    public final Object invokeSuspend(Object result) {
        // Each case either returns directly or breaks to a shared tail. l1 returns Unit. l2 checks
        // the resumed result and then returns Unit. l3 and l6 return the marker if their call
        // suspended, and Unit otherwise. l4 starts a flow collection and then joins l3. l5 returns
        // the called function's own value. l7 starts a lifecycle-bound block. The plain break out
        // of the switch, used by jobs 59 and 61, starts job 63.
        try {
            Object current = result;
            l1: {
                l2: {
                    _2et collectMarker;
                    Object collectValue;
                    l3: {
                        AOQ sourceFlow;
                        Qcj flowCollector;
                        l4: {
                            _2et callMarker;
                            Object callValue;
                            l5: {
                                Object stepValue;
                                l6: {
                                    _0lq ownerLifecycle;
                                    _0lp targetState;
                                    Object lifecycleTarget;
                                    int lifecycleTaskId;
                                    l7: {
                                        Jyd sessionScope;
                                        String sessionKey;
                                        _6qj snapshotFlow;
                                        Qcj snapshotCollector;
                                        MagicWordRecsRowState recsState;
                                        // Ids with no case here (26, 28, 32, 34, and any above 70
                                        // or below 0) run the default branch at the end.
                                        switch (classId) {
                                            // Job 0: on a fresh run, wraps a FetchRequest over
                                            // second into a flow through _1fP.A02 and
                                            // StateOps.asFlow with 0. The flow is then collected
                                            // into a LayoutCoordinatesState around first by the l4
                                            // tail, which sets label to 1. A later call with a
                                            // nonzero label goes to l2 and only checks the result.
                                            case 0:
                                                collectMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    Object source = checkedSecond(result, this);
                                                    sourceFlow = StateOps.asFlow(_1fP.A02(new FetchRequest(source, 0)), 0);
                                                    Object target = first;
                                                    flowCollector = new LayoutCoordinatesState(target, 0);
                                                    break l4;
                                                }
                                                break l2;
                                            // Job 1: collects the EventSource from second through
                                            // ImageUrlFactory.collect, with a LambdaGroup2 built
                                            // on first and tag 3. label is set to 1 before the
                                            // call, so a resumed call only runs the l2 result
                                            // check.
                                            case 1:
                                                collectMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    EventSource source = (EventSource) checkedSecond(result, this);
                                                    Object target = first;
                                                    LambdaGroup2 handler = new LambdaGroup2(target, 3);
                                                    label = 1;
                                                    collectValue = ImageUrlFactory.collect(source, this, handler);
                                                    break l3;
                                                }
                                                break l2;
                                            // Job 2: waits for a period chosen from the payload's
                                            // durationCode, then calls dismiss on the Dismissible
                                            // in second. If second is null, the job ends straight
                                            // away with Unit and dismisses nothing.
                                            case 2:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        Dismissible dismissible = (Dismissible) checkedSecond(result, this);
                                                        // A null second is the only way to skip the dismiss.
                                                        // A non-null second must be a DismissibleHolder
                                                        // whose payload is a DisplaySpec, or the casts below
                                                        // fail.
                                                        if (dismissible == null) {
                                                            break l1;
                                                        }
                                                        DisplaySpec spec = (DisplaySpec) ((DismissibleHolder) dismissible).payload;
                                                        Number number = spec.durationCode;
                                                        boolean interactive = CommonOps.unboxBoolean(spec.interactive);
                                                        TimeoutCalculator calculator = (TimeoutCalculator) first;
                                                        // durationCode 0 gives 4000, 1 gives 10000 and 2
                                                        // gives Long.MAX_VALUE. Any other code throws the
                                                        // exception from CommonOps.noBranch. Example: code 1
                                                        // with no calculator in first passes 10000 straight
                                                        // to _3jh.A03.
                                                        int code = number.intValue();
                                                        long timeout;
                                                        if (code != 0) {
                                                            if (code != 1) {
                                                                if (code != 2) {
                                                                    throw CommonOps.noBranch();
                                                                }
                                                                timeout = Long.MAX_VALUE;
                                                            } else {
                                                                timeout = 10000L;
                                                            }
                                                        } else {
                                                            timeout = 4000L;
                                                        }
                                                        // With a TimeoutCalculator in first, the base value,
                                                        // true and the unboxed interactive flag go to
                                                        // adjustTimeout, and its answer replaces the base.
                                                        // Without one, the base value is used unchanged.
                                                        long adjusted = calculator != null
                                                                ? calculator.adjustTimeout(timeout, true, interactive)
                                                                : timeout;
                                                        // label is set before the wait, so a resumed call
                                                        // skips back to the dismiss line. If _3jh.A03
                                                        // returns without suspending, the same dismiss runs
                                                        // in this call.
                                                        label = 1;
                                                        if (_3jh.A03(this, adjusted) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    ((Dismissible) second).dismiss();
                                                    break l1;
                                                }
                                            // Job 3: passes the HandlerRequest in first to the
                                            // RequestHandler in second and returns the handler's
                                            // answer. If the handler suspends, the resumed result
                                            // is checked and returned through the path below.
                                            case 3:
                                                callMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    RequestHandler handler = (RequestHandler) checkedSecond(result, this);
                                                    HandlerRequest request = (HandlerRequest) first;
                                                    label = 1;
                                                    callValue = handler.handle(request, this);
                                                    break l5;
                                                }
                                                _3jz.A01(result);
                                                return result;
                                            // Job 4: builds the key "appWidget-" followed by A00
                                            // of the aJl in first, and passes it to AN1 of the Jyd
                                            // in second. label becomes 1, and the run returns Unit
                                            // straight after AN1, whatever that call returns. A
                                            // later call with label 1 only checks the result.
                                            case 4:
                                                if (label == 0) {
                                                    sessionScope = (Jyd) checkedSecond(result, this);
                                                    sessionKey = StringOps.concat("appWidget-", ((aJl) first).A00);
                                                    label = 1;
                                                    sessionScope.AN1(sessionKey);
                                                    break l1;
                                                }
                                                break l2;
                                            // Job 5: passes the Session in first to ESp of the Jyd
                                            // in second, and returns what ESp returns or, after
                                            // suspension, the resumed result.
                                            case 5:
                                                callMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    Jyd scope = (Jyd) checkedSecond(result, this);
                                                    Session session = (Session) first;
                                                    label = 1;
                                                    callValue = scope.ESp(session, this);
                                                    break l5;
                                                }
                                                _3jz.A01(result);
                                                return result;
                                            // Job 6: same shape as job 4, but the key is the
                                            // Session's own A00 field. Job 7 builds this task with
                                            // the session in first, and create then puts its
                                            // received value into second, which is read here as
                                            // the Jyd.
                                            case 6:
                                                if (label == 0) {
                                                    sessionScope = (Jyd) checkedSecond(result, this);
                                                    sessionKey = ((Session) first).A00;
                                                    label = 1;
                                                    sessionScope.AN1(sessionKey);
                                                    break l1;
                                                }
                                                break l2;
                                            // Job 7: takes the Jkq field A01 of the SessionWorker
                                            // in second, casts it to SessionManagerImpl and passes
                                            // it this task and a job-6 task to its static A00. The
                                            // result goes through the l3 marker check.
                                            case 7:
                                                collectMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    Jkq manager = ((SessionWorker) checkedSecond(result, this)).A01;
                                                    Object session = first;
                                                    // Built with a null completion and only first set,
                                                    // since job 6 expects the session there. The value
                                                    // create later receives becomes its second.
                                                    CoroutineTask4 closeTask = new CoroutineTask4(null, session, 6);
                                                    label = 1;
                                                    collectValue = SessionManagerImpl.A00((SessionManagerImpl) manager, this, closeTask);
                                                    break l3;
                                                }
                                                break l2;
                                            // Job 8: sets the MutableState in second through Ep7.
                                            // If first is non-null on a fresh run, the value is
                                            // true at once. If first is null, the job waits on
                                            // _3jh.A03 with 200 and then sets false. A resumed
                                            // call, with a nonzero label, also sets false.
                                            case 8:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    int step = label;
                                                    boolean visible = true;
                                                    MutableState state;
                                                    if (step != 0) {
                                                        _3jz.A01(result);
                                                        state = (MutableState) second;
                                                        visible = false;
                                                    } else {
                                                        _3jz.A01(result);
                                                        // A non-null first skips the wait entirely, so this
                                                        // branch never suspends and always ends with
                                                        // Ep7(true).
                                                        if (first != null) {
                                                            state = (MutableState) second;
                                                        } else {
                                                            label = 1;
                                                            if (_3jh.A03(this, 200L) == suspended) {
                                                                return suspended;
                                                            }
                                                            state = (MutableState) second;
                                                            visible = false;
                                                        }
                                                    }
                                                    DisplayKey displayKey = DisplayDefaults.KEY;
                                                    state.Ep7(visible);
                                                    return Unit.INSTANCE;
                                                }
                                            // Job 9: after _3jh.A03 with 10000, runs first through
                                            // CommonOps.run, but only if the ConnectionMonitor in
                                            // second reports CONNECTING at that moment. Any other
                                            // status ends the job with no action.
                                            case 9:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        _3jz.A01(result);
                                                        label = 1;
                                                        if (_3jh.A03(this, 10000L) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    // The status is read after the wait, not before, so
                                                    // a change made during the wait decides whether
                                                    // first runs.
                                                    if (((ConnectionMonitor) second).status.isIn(new ConnState[]{ConnState.CONNECTING})) {
                                                        CommonOps.run(first);
                                                    }
                                                    break l1;
                                                }
                                            // Job 10: reports the response to the client's
                                            // listener. On 200 it queues a ReconnectTask on the
                                            // client's executor if the connection state is
                                            // CONNECTED or CONNECTED_AND_ACKED. Any other code
                                            // fails the stream. The job never suspends, so it
                                            // always completes in one call.
                                            case 10:
                                                {
                                                    StreamClient client = (StreamClient) checkedSecond(result, this);
                                                    // label holds the status code here, set by the
                                                    // constructor and copied by create. It is not a
                                                    // resume point.
                                                    int code = label;
                                                    java.util.Map headers = (java.util.Map) first;
                                                    client.listener.onHttpResponse(client.streamId, code, headers);
                                                    // A 200 in any other connection state ends the job
                                                    // after the listener call with nothing queued.
                                                    if (code == 200) {
                                                        if (client.connectionState.isAny(ConnState2.CONNECTED, ConnState2.CONNECTED_AND_ACKED)) {
                                                            client.executor.execute(new ReconnectTask(client));
                                                        }
                                                        break l1;
                                                    }
                                                    ErrorKind errorKind;
                                                    CloseReason closeReason;
                                                    // Code mapping: 401 gives AUTH_FAILURE for both kind
                                                    // and reason; 403 gives FORBIDDEN with
                                                    // STREAM_REJECTED; 500 and 502 give SERVER_ERROR
                                                    // with STREAM_REJECTED; 429 and 430 give
                                                    // SERVER_LOAD_SHEDDING with STREAM_REJECTED;
                                                    // anything else, such as 404 or 503, gives TRANSIENT
                                                    // for both.
                                                    if (code != 401) {
                                                        if (code != 403) {
                                                            if (code != 500 && code != 502) {
                                                                if (code != 429 && code != 430) {
                                                                    errorKind = ErrorKind.TRANSIENT;
                                                                    closeReason = CloseReason.TRANSIENT;
                                                                } else {
                                                                    errorKind = ErrorKind.SERVER_LOAD_SHEDDING;
                                                                    closeReason = CloseReason.STREAM_REJECTED;
                                                                }
                                                            } else {
                                                                errorKind = ErrorKind.SERVER_ERROR;
                                                                closeReason = CloseReason.STREAM_REJECTED;
                                                            }
                                                        } else {
                                                            errorKind = ErrorKind.FORBIDDEN;
                                                            closeReason = CloseReason.STREAM_REJECTED;
                                                        }
                                                    } else {
                                                        errorKind = ErrorKind.AUTH_FAILURE;
                                                        closeReason = CloseReason.AUTH_FAILURE;
                                                    }
                                                    String message;
                                                    // The assignment inside the argument list puts the
                                                    // same text in both message positions. For code 404
                                                    // both are "http response code: 404". The trailing
                                                    // false is passed as is.
                                                    StreamClient.fail(closeReason, errorKind, client,
                                                            message = StringOps.concat("http response code: ", code),
                                                            message, false);
                                                    break l1;
                                                }
                                            // Job 11: passes the StreamRequest in first to proceed
                                            // on the next chain of the BufferingInterceptor in
                                            // second, and returns the chain's answer.
                                            case 11:
                                                callMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    RequestChain chain = ((BufferingInterceptor) checkedSecond(result, this)).next;
                                                    StreamRequest request = (StreamRequest) first;
                                                    label = 1;
                                                    callValue = chain.proceed(request, this);
                                                    break l5;
                                                }
                                                _3jz.A01(result);
                                                return result;
                                            // Job 12: scrolls the LazyListState in second to the
                                            // last index of the list in first, through A05 with 0
                                            // as its last argument. An empty list ends the job
                                            // with no scroll. callValue holds the marker here so
                                            // the l6 tail can compare against it.
                                            case 12:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _3jz.A01(result);
                                                    List items = (List) first;
                                                    if (!items.isEmpty()) {
                                                        LazyListState listState = (LazyListState) second;
                                                        // ImageUrlFactory.lastIndex is called only after the
                                                        // empty check, so it never gets an empty list. For
                                                        // three items the index passed to A05 comes from
                                                        // that call.
                                                        int lastIndex = ImageUrlFactory.lastIndex(items);
                                                        label = 1;
                                                        _0RP saver = LazyListState.A0Q;
                                                        stepValue = listState.A05(this, lastIndex, 0);
                                                        break l6;
                                                    }
                                                    break l1;
                                                }
                                                break l2;
                                            // Job 13: turns an ItemsReader over second into a flow
                                            // through _1fP.A02 and collects it with a
                                            // CombiningCollector built from first, tag 3, and a
                                            // fresh _2kv from RefOps.newFlagRef. The ref is
                                            // created inside the fresh-run branch, so each run
                                            // gets its own.
                                            case 13:
                                                collectMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _2kv flagRef = RefOps.newFlagRef(result);
                                                    Object trigger = second;
                                                    snapshotFlow = _1fP.A02(new ItemsReader(trigger, 0));
                                                    snapshotCollector = CombiningCollector.create(first, flagRef, 3);
                                                    label = 1;
                                                    collectValue = snapshotFlow.collect(snapshotCollector, this);
                                                    break l3;
                                                }
                                                break l2;
                                            // Job 14: collects the updates flow of the
                                            // RetryController in second into a FlowCollectorFilter
                                            // over first with tag 2, through the shared l4
                                            // collect.
                                            case 14:
                                                collectMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    sourceFlow = ((RetryController) checkedSecond(result, this)).updates;
                                                    Object target = first;
                                                    flowCollector = new FlowCollectorFilter(target, 2);
                                                    break l4;
                                                }
                                                break l2;
                                            // Job 15: attaches the WebView in second to the
                                            // WebViewNavigator in first. The job has no normal
                                            // end. Whether attach returns at once or the task is
                                            // resumed later, SharedOps.nothing() is thrown.
                                            case 15:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        _3jz.A01(result);
                                                        WebViewNavigator navigator = (WebViewNavigator) first;
                                                        WebView view = (WebView) second;
                                                        label = 1;
                                                        if (navigator.attach(view, this) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    throw SharedOps.nothing();
                                                }
                                            // Job 16: builds a flow from a SwitchedStateAction
                                            // over first with tag 46, through _1fP.A02, and
                                            // collects it into a FlowCollectorFilter over second
                                            // with tag 3.
                                            case 16:
                                                collectMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _3jz.A01(result);
                                                    Object source = first;
                                                    snapshotFlow = _1fP.A02(new SwitchedStateAction(source, 46));
                                                    Object target = second;
                                                    snapshotCollector = new FlowCollectorFilter(target, 3);
                                                    label = 1;
                                                    collectValue = snapshotFlow.collect(snapshotCollector, this);
                                                    break l3;
                                                }
                                                break l2;
                                            // Job 17: collects the navigator's events flow into a
                                            // FlowCollectorFilter over the WebView in first, with
                                            // tag 4. As in job 15, returning from collect leads to
                                            // the throw below.
                                            case 17:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        Oml events = ((WebViewNavigator) checkedSecond(result, this)).events;
                                                        Object target = first;
                                                        FlowCollectorFilter forwarder = new FlowCollectorFilter(target, 4);
                                                        label = 1;
                                                        if (events.collect(forwarder, this) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    throw SharedOps.nothing();
                                                }
                                            // Job 18: if first is true, waits on _3mW.A01 with the
                                            // request from ImageUrlFactory.frameRequest(46). It
                                            // then checks the QuotePickerViewModel's
                                            // pendingRefresh: when the flag is set, it clears it
                                            // and passes each item of the current QuotePickerState
                                            // to select. A false first ends the job without
                                            // touching the model.
                                            case 18:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        _3jz.A01(result);
                                                        // The first check runs only on a fresh run. A
                                                        // resumed call goes straight to the pendingRefresh
                                                        // check.
                                                        if (!SupportOps.isTrue(first)) {
                                                            break l1;
                                                        }
                                                        _412 request = ImageUrlFactory.frameRequest(46);
                                                        label = 1;
                                                        if (_3mW.A01(request, this) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    QuotePickerViewModel model = (QuotePickerViewModel) second;
                                                    ARP pending = model.pendingRefresh;
                                                    // The flag is cleared before the loop, so any select
                                                    // call that reads it sees it already cleared. An
                                                    // unset flag means no item is selected.
                                                    if (FlagOps.isSet(pending)) {
                                                        FlagOps.clear(pending);
                                                        Iterator iterator = ((QuotePickerState) model.uiState.getValue()).items.iterator();
                                                        while (iterator.hasNext()) {
                                                            QuotePickerViewModel.select(model, (QuoteOption) iterator.next());
                                                        }
                                                    }
                                                    break l1;
                                                }
                                            // Jobs 19 and 20 share one body: the BoundsRect in
                                            // second goes to apply on the BoundsHandler in first,
                                            // and the result goes through the l3 marker check.
                                            case 19:
                                            case 20:
                                                collectMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _3jz.A01(result);
                                                    BoundsHandler handler = (BoundsHandler) first;
                                                    BoundsRect rect = (BoundsRect) second;
                                                    label = 1;
                                                    collectValue = handler.apply(rect, this);
                                                    break l3;
                                                }
                                                break l2;
                                            // Job 21: builds a flow from a FetchRequest over
                                            // second with tag 235, and passes it to _6up.A00
                                            // together with a ReceiverCallback wrapping the
                                            // Receiver in first. Returns whatever that call
                                            // yields.
                                            case 21:
                                                callMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    Object source = checkedSecond(result, this);
                                                    _6qi states = _1fP.A02(new FetchRequest(source, 235));
                                                    Receiver receiver = (Receiver) first;
                                                    ReceiverCallback callback = new ReceiverCallback(receiver, null);
                                                    label = 1;
                                                    callValue = _6up.A00(this, callback, states);
                                                    break l5;
                                                }
                                                _3jz.A01(result);
                                                return result;
                                            // Job 22: loads chips for the ChipsViewModel in
                                            // second, using its fallbackChips when the fetch
                                            // throws or returns nothing. It then writes the list
                                            // and a fallback flag into uiState. Cancellation is
                                            // logged as a fallback but is not replaced by fallback
                                            // chips.
                                            case 22:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    _2kv fallbackRef;
                                                    ChipsViewModel model;
                                                    List chips;
                                                    l9: {
                                                        l10: {
                                                            CancellationException cancellation;
                                                            Exception failure;
                                                            // Resumed path: the _2kv stored in first before
                                                            // suspending is read back here, because locals are
                                                            // lost once the marker is returned. A failure
                                                            // carried in result is caught just as a thrown fetch
                                                            // failure would be.
                                                            if (label != 0) {
                                                                fallbackRef = (_2kv) first;
                                                                try {
                                                                    _3jz.A01(result);
                                                                } catch (CancellationException e) {
                                                                    // Cancellation is logged through logFallback and
                                                                    // then rethrown, so the job ends without updating
                                                                    // uiState. Other exceptions break to l10 and fall
                                                                    // back to fallbackChips.
                                                                    cancellation = e;
                                                                    ((ChipsViewModel) second).loadLogger.logFallback();
                                                                    throw cancellation;
                                                                } catch (Exception e) {
                                                                    failure = e;
                                                                    break l10;
                                                                }
                                                            } else {
                                                                // first is free at this point, because create and
                                                                // invoke build job 22 with second only. The job uses
                                                                // it to hold the fallback ref across the fetch.
                                                                fallbackRef = RefOps.newFlagRef(result);
                                                                try {
                                                                    DearAlgoApi api = DearAlgoApi.api;
                                                                    ChipsViewModel chipsModel = (ChipsViewModel) second;
                                                                    UserSession session = chipsModel.userSession;
                                                                    int source = chipsModel.source;
                                                                    first = fallbackRef;
                                                                    label = 1;
                                                                    current = api.fetchChips(session, this, source);
                                                                    if (current == suspended) {
                                                                        return suspended;
                                                                    }
                                                                } catch (CancellationException e) {
                                                                    cancellation = e;
                                                                    ((ChipsViewModel) second).loadLogger.logFallback();
                                                                    throw cancellation;
                                                                } catch (Exception e) {
                                                                    failure = e;
                                                                    break l10;
                                                                }
                                                            }
                                                            try {
                                                                chips = (_4nI) current;
                                                                // A non-null, non-empty list is logged on the
                                                                // QuickLogger: chip_count gets the size,
                                                                // used_fallback gets false, and the marker ends. All
                                                                // three calls use the same marker id and 0.
                                                                if (chips != null && !chips.isEmpty()) {
                                                                    model = (ChipsViewModel) second;
                                                                    ChipsLoadLogger loadLogger = model.loadLogger;
                                                                    int size = chips.size();
                                                                    QuickLogger logger = loadLogger.logger;
                                                                    logger.markerAnnotate(650655550, 0, "chip_count", size);
                                                                    logger.markerAnnotate(650655550, 0, "used_fallback",
                                                                            false);
                                                                    logger.markerEnd(650655550, 0);
                                                                    break l9;
                                                                }
                                                                // A null or empty list takes the fallback branch:
                                                                // logFallback, set the ref to true, and use
                                                                // fallbackChips. Example: an empty list from
                                                                // fetchChips shows fallbackChips with the flag true.
                                                                model = (ChipsViewModel) second;
                                                                model.loadLogger.logFallback();
                                                                fallbackRef.A00 = true;
                                                                chips = model.fallbackChips;
                                                                break l9;
                                                            } catch (CancellationException e) {
                                                                cancellation = e;
                                                                ((ChipsViewModel) second).loadLogger.logFallback();
                                                                throw cancellation;
                                                            } catch (Exception e) {
                                                                failure = e;
                                                            }
                                                        }
                                                        // Failure path from the first-run or resumed try
                                                        // blocks: the same fallback steps as the empty case,
                                                        // so uiState still gets fallbackChips and a true
                                                        // flag.
                                                        model = (ChipsViewModel) second;
                                                        model.loadLogger.logFallback();
                                                        fallbackRef.A00 = true;
                                                        chips = model.fallbackChips;
                                                    }
                                                    ARP uiState = model.uiState;
                                                    Object expected;
                                                    _4nI immutableChips;
                                                    boolean usedFallback;
                                                    ChipSelection selection;
                                                    ChipConfig config;
                                                    ChipHeader header;
                                                    String title;
                                                    boolean enabled;
                                                    boolean visible;
                                                    // Retry loop: each round rereads uiState and builds
                                                    // a ChipsUiState that keeps config, header,
                                                    // selection, title, enabled and visible, takes the
                                                    // _9bq.A00 copy of the chips and the ref's flag, and
                                                    // passes false in the sixth position. It retries
                                                    // while ANV rejects the expected value.
                                                    do {
                                                        Object observed;
                                                        expected = observed = uiState.getValue();
                                                        ChipsUiState state = (ChipsUiState) observed;
                                                        immutableChips = _9bq.A00(chips);
                                                        usedFallback = fallbackRef.A00;
                                                        selection = state.selection;
                                                        config = state.config;
                                                        header = state.header;
                                                        title = state.title;
                                                        enabled = state.enabled;
                                                        visible = state.visible;
                                                        // requireAll gets the header, title and converted
                                                        // list every round, before the new ChipsUiState is
                                                        // built.
                                                        CommonOps.requireAll(header, title, immutableChips);
                                                    } while (!uiState.ANV(expected,
                                                            new ChipsUiState(config, header, selection, title, immutableChips, false, usedFallback, enabled, visible)));
                                                    break l1;
                                                }
                                            // Job 23: runs the RetryClickHandler's fetcher with
                                            // its query, then stores FailedState, EmptyState, or a
                                            // LoadedState holding ClassificationDetails into the
                                            // handler's state holder through Ep7.
                                            case 23:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    ARP target;
                                                    // The state holder is saved in first before
                                                    // suspending, so the resumed call can write to it
                                                    // without the handler.
                                                    if (label != 0) {
                                                        target = (ARP) first;
                                                        _3jz.A01(result);
                                                    } else {
                                                        RetryClickHandler handler = (RetryClickHandler) checkedSecond(result, this);
                                                        target = handler.state;
                                                        kpk fetcher = handler.fetcher;
                                                        String query = handler.query;
                                                        first = target;
                                                        label = 1;
                                                        current = fetcher.invoke(query, this);
                                                        if (current == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    ApiResult response = (ApiResult) current;
                                                    Object newState;
                                                    // ApiFailure maps to FailedState. An ApiResult2 with
                                                    // a null value maps to EmptyState. Any other result
                                                    // type throws the exception from CommonOps.noBranch.
                                                    if (response instanceof ApiFailure) {
                                                        newState = FailedState.INSTANCE;
                                                    } else {
                                                        if (!(response instanceof ApiResult2)) {
                                                            throw CommonOps.noBranch();
                                                        }
                                                        ContentClassification classification = (ContentClassification) ((ApiResult2) response).value;
                                                        if (classification != null) {
                                                            String id = classification.id;
                                                            String summary = classification.summary;
                                                            // Every text field here follows the same rule: a
                                                            // null string, or one for which _1H9.A0z returns
                                                            // true, is stored as null.
                                                            if (summary == null || _1H9.A0z(summary)) {
                                                                summary = null;
                                                            }
                                                            Number primaryScore = classification.primaryScore;
                                                            ScoreSummary scoreSummary = null;
                                                            ScoreInfo primary;
                                                            // A ScoreInfo is built only when its number is
                                                            // present. Its label may still be null under the
                                                            // text rule. The secondary score below is built the
                                                            // same way.
                                                            if (primaryScore != null) {
                                                                int score = primaryScore.intValue();
                                                                String rawLabel = classification.primaryLabel;
                                                                String scoreLabel = rawLabel == null || _1H9.A0z(rawLabel) ? null : rawLabel;
                                                                primary = new ScoreInfo();
                                                                primary.score = score;
                                                                primary.label = scoreLabel;
                                                                // A volatile write after the object's field stores.
                                                                // Under the Java memory model those stores are
                                                                // ordered before it. Every object built in this job
                                                                // is followed by the same write.
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            } else {
                                                                primary = null;
                                                            }
                                                            Number secondaryScore = classification.secondaryScore;
                                                            ScoreInfo secondary;
                                                            if (secondaryScore != null) {
                                                                int score = secondaryScore.intValue();
                                                                String rawLabel = classification.secondaryLabel;
                                                                String scoreLabel = rawLabel == null || _1H9.A0z(rawLabel) ? null : rawLabel;
                                                                secondary = new ScoreInfo();
                                                                secondary.score = score;
                                                                secondary.label = scoreLabel;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            } else {
                                                                secondary = null;
                                                            }
                                                            String levelText = classification.level;
                                                            LevelInfo levelInfo;
                                                            // A level is built only for text that is present and
                                                            // passes the text rule. A level label is attached
                                                            // under the same rule, and absent text leaves
                                                            // levelInfo null.
                                                            if (levelText != null && !_1H9.A0z(levelText)) {
                                                                int hashCode = levelText.hashCode();
                                                                Level level;
                                                                l11: {
                                                                    // The hashCode comparisons decide which literal is
                                                                    // tested with equals. A match selects NoLevel,
                                                                    // LevelOne or LevelTwo, and text with no match
                                                                    // becomes a CustomLevel that carries it.
                                                                    if (hashCode != 66658563) {
                                                                        if (hashCode != 121957274) {
                                                                            if (hashCode == 121957274 + 1
                                                                                    && levelText.equals("Yes, Level 2")) {
                                                                                level = LevelTwo.INSTANCE;
                                                                                break l11;
                                                                            }
                                                                        } else if (levelText.equals("Yes, Level 1")) {
                                                                            level = LevelOne.INSTANCE;
                                                                            break l11;
                                                                        }
                                                                    } else if (levelText.equals("FALSE")) {
                                                                        level = NoLevel.INSTANCE;
                                                                        break l11;
                                                                    }
                                                                    CustomLevel custom = new CustomLevel();
                                                                    level = custom;
                                                                    custom.value = levelText;
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                }
                                                                String rawLevelLabel = classification.levelLabel;
                                                                String levelLabel = rawLevelLabel == null || _1H9.A0z(rawLevelLabel) ? null : rawLevelLabel;
                                                                levelInfo = new LevelInfo();
                                                                levelInfo.level = level;
                                                                levelInfo.label = levelLabel;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            } else {
                                                                levelInfo = null;
                                                            }
                                                            // The path joins the cleaned start and end, through
                                                            // _0K4.A0l and _24S.A1o, with " › " as the
                                                            // separator. An empty joined string becomes null.
                                                            String rawStart = classification.pathStart;
                                                            String start = rawStart == null || _1H9.A0z(rawStart) ? null : rawStart;
                                                            String rawEnd = classification.pathEnd;
                                                            String path = _24S.A1o(" \u203a ",
                                                                    _0K4.A0l(start, rawEnd == null || _1H9.A0z(rawEnd) ? null : rawEnd));
                                                            if (path.length() == 0) {
                                                                path = null;
                                                            }
                                                            // ScoreSummary is skipped only when both scores, the
                                                            // level and the path are all absent. hasScores is
                                                            // true when either score exists. Example: no scores
                                                            // but a path gives a summary with hasScores false
                                                            // and that path.
                                                            l12: {
                                                                boolean hasScores;
                                                                if (primary == null && secondary == null) {
                                                                    hasScores = false;
                                                                    if (levelInfo == null && path == null) {
                                                                        break l12;
                                                                    }
                                                                } else {
                                                                    hasScores = true;
                                                                }
                                                                scoreSummary = new ScoreSummary();
                                                                scoreSummary.hasScores = hasScores;
                                                                scoreSummary.primary = primary;
                                                                scoreSummary.secondary = secondary;
                                                                scoreSummary.level = levelInfo;
                                                                scoreSummary.path = path;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            }
                                                            // The loop itself never calls next, so
                                                            // MappingOps.addNext has to advance the iterator on
                                                            // each round. The mapped list is then converted
                                                            // through _9bq.A00.
                                                            List entries = classification.entries;
                                                            ArrayList mapped = CommonOps.newList();
                                                            Iterator iterator = entries.iterator();
                                                            while (iterator.hasNext()) {
                                                                MappingOps.addNext(mapped, iterator);
                                                            }
                                                            _4nI entryList = _9bq.A00(mapped);
                                                            String rawLinkText = classification.linkText;
                                                            String linkText;
                                                            if (rawLinkText != null) {
                                                                boolean blank = _1H9.A0z(rawLinkText);
                                                                linkText = rawLinkText;
                                                                if (blank) {
                                                                    linkText = null;
                                                                }
                                                            } else {
                                                                linkText = null;
                                                            }
                                                            String rawLinkDetail = classification.linkDetail;
                                                            // linkDetail is kept only when it and the raw
                                                            // linkText are both present and pass the text rule,
                                                            // so a detail never appears without its link text.
                                                            String linkDetail = rawLinkDetail == null || _1H9.A0z(rawLinkDetail) || rawLinkText == null
                                                                    || _1H9.A0z(rawLinkText) ? null : rawLinkDetail;
                                                            // Six kind and value pairs are grouped through
                                                            // CategoryGroups.of, in the fixed order topics,
                                                            // categories, tone, intent, activities, known
                                                            // entities.
                                                            _4nI categories = CategoryGroups.of(CommonOps.pairOf(ClassificationKind.Topics, classification.topics),
                                                                    CommonOps.pairOf(ClassificationKind.Categories, classification.categories),
                                                                    CommonOps.pairOf(ClassificationKind.Tone, classification.tone),
                                                                    CommonOps.pairOf(ClassificationKind.Intent, classification.intent),
                                                                    CommonOps.pairOf(ClassificationKind.Activities, classification.activities),
                                                                    CommonOps.pairOf(ClassificationKind.KnownEntities, classification.knownEntities));
                                                            Boolean flagged = classification.flagged;
                                                            C3U production = CommonOps.pairOf(ClassificationKind.ProductionEffort, classification.productionEffort);
                                                            C3U technical = CommonOps.pairOf(ClassificationKind.TechnicalQuality, classification.technicalQuality);
                                                            // Qualities come from CategoryGroups.fromList, with
                                                            // the Originality pair first and then the production
                                                            // effort and technical quality pairs.
                                                            _4nI qualities = CategoryGroups.fromList(PairOps.listWith(ClassificationKind.Originality, classification.originality, production, technical));
                                                            String rawNote = classification.note;
                                                            String note = rawNote == null || _1H9.A0z(rawNote) ? null : rawNote;
                                                            // The C4S calls run on id, the entry list, the
                                                            // categories and the qualities before
                                                            // ClassificationDetails is filled.
                                                            C4S.A0c(id, 0);
                                                            C4S.A0c(entryList, 3);
                                                            C4S.A0c(categories, 6);
                                                            C4S.A0W(qualities);
                                                            ClassificationDetails details = new ClassificationDetails();
                                                            details.id = id;
                                                            details.summary = summary;
                                                            details.scoreSummary = scoreSummary;
                                                            details.entries = entryList;
                                                            details.linkText = linkText;
                                                            details.linkDetail = linkDetail;
                                                            details.categories = categories;
                                                            details.flagged = flagged;
                                                            details.qualities = qualities;
                                                            details.note = note;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            LoadedState loaded = new LoadedState();
                                                            newState = loaded;
                                                            loaded.details = details;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        } else {
                                                            newState = EmptyState.INSTANCE;
                                                        }
                                                    }
                                                    // All three outcomes end here with one Ep7 on the
                                                    // saved holder, so the holder is written exactly
                                                    // once per completed run.
                                                    target.Ep7(newState);
                                                    break l1;
                                                }
                                            // Job 24: if the QueryState in first has a non-empty
                                            // query, resets second through ComposeOps.reset, waits
                                            // on _3jh.A03 with 250, then sets the flag in second
                                            // to true.
                                            case 24:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        _3jz.A01(result);
                                                        String query = ((QueryState) first).query;
                                                        // A null or empty query ends the job before the
                                                        // reset, so second is left as it was.
                                                        if (query == null || query.length() == 0) {
                                                            break l1;
                                                        }
                                                        ComposeOps.reset(second);
                                                        label = 1;
                                                        if (_3jh.A03(this, 250L) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    StateOps.setFlag(second, true);
                                                    break l1;
                                                }
                                            // Jobs 25, 27, 29, 31 and 33 share one shape: get the
                                            // lifecycle of first, then pass STARTED, that
                                            // lifecycle and a SuspendBlock3 over second to
                                            // _0nd.A00 in the l7 tail. They differ only in the
                                            // SuspendBlock3 tag: 31, 32, 33, 34 and 35.
                                            case 25:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ownerLifecycle = lifecycleOf(result, this);
                                                    targetState = _0lp.STARTED;
                                                    lifecycleTarget = second;
                                                    lifecycleTaskId = 31;
                                                    break l7;
                                                }
                                                break l2;
                                            case 27:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ownerLifecycle = lifecycleOf(result, this);
                                                    targetState = _0lp.STARTED;
                                                    lifecycleTarget = second;
                                                    lifecycleTaskId = 32;
                                                    break l7;
                                                }
                                                break l2;
                                            case 29:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ownerLifecycle = lifecycleOf(result, this);
                                                    targetState = _0lp.STARTED;
                                                    lifecycleTarget = second;
                                                    lifecycleTaskId = 33;
                                                    break l7;
                                                }
                                                break l2;
                                            // Job 30: reads a long from the config of the
                                            // SessionHolder in second, passes it through _1H0.A0I
                                            // with 1 and 50, narrows the result to int, and passes
                                            // it to loadRecommendations on the RecsController's
                                            // row state.
                                            case 30:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _3jz.A01(result);
                                                    RecsController controller = (RecsController) first;
                                                    // The long is looked up by a fixed key through
                                                    // CommonOps.getLong. The 1 and 50 are the other
                                                    // arguments of _1H0.A0I.
                                                    int limit = (int) _1H0.A0I(CommonOps.getLong(CommonOps.configOf((SessionHolder) second),
                                                            36612156657836102L), 1L, 50L);
                                                    label = 1;
                                                    stepValue = controller.rowState.loadRecommendations(limit, this);
                                                    break l6;
                                                }
                                                break l2;
                                            case 31:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ownerLifecycle = lifecycleOf(result, this);
                                                    targetState = _0lp.STARTED;
                                                    lifecycleTarget = second;
                                                    lifecycleTaskId = 34;
                                                    break l7;
                                                }
                                                break l2;
                                            case 33:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ownerLifecycle = lifecycleOf(result, this);
                                                    targetState = _0lp.STARTED;
                                                    lifecycleTarget = second;
                                                    lifecycleTaskId = 35;
                                                    break l7;
                                                }
                                                break l2;
                                            // Job 35: runs the suspending block in first, then
                                            // sets the busy flag of the BusyTracker in second to
                                            // false. This happens whether the block returns
                                            // directly, resumes later or throws. A throw is
                                            // rethrown after the flag is reset.
                                            case 35:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    l13: {
                                                        Throwable error;
                                                        // Resumed path: a failure carried in result is
                                                        // caught here as well, so the flag is still reset
                                                        // before it is rethrown.
                                                        if (label != 0) {
                                                            try {
                                                                _3jz.A01(result);
                                                                break l13;
                                                            } catch (Throwable e) {
                                                                error = e;
                                                            }
                                                        } else {
                                                            _3jz.A01(result);
                                                            try {
                                                                Function1 block = CastOps.asFunction1(first);
                                                                label = 1;
                                                                if (block.invoke(this) == suspended) {
                                                                    return suspended;
                                                                }
                                                                break l13;
                                                            } catch (Throwable e) {
                                                                error = e;
                                                            }
                                                        }
                                                        // Shared failure exit: the flag is reset first, then
                                                        // the original throwable leaves the job.
                                                        CommonOps.setBoolean(((BusyTracker) second).busy, false);
                                                        throw error;
                                                    }
                                                    CommonOps.setBoolean(((BusyTracker) second).busy, false);
                                                    break l1;
                                                }
                                            // Job 36: if the DraftState in second reports active,
                                            // the job ends at once. Otherwise it waits on _3jh.A03
                                            // with 180, sets the CurrentPlayer's visible flag in
                                            // first, and may clear the selection.
                                            case 36:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        // The active check runs only on a fresh run. A
                                                        // resumed call goes straight to updating the player.
                                                        if (HashUtils3.isSet(((DraftState) checkedSecond(result, this)).active)) {
                                                            break l1;
                                                        }
                                                        label = 1;
                                                        if (_3jh.A03(this, 180L) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    CurrentPlayer player = (CurrentPlayer) first;
                                                    CommonOps.setBoolean(player.visible, true);
                                                    // The selection is cleared with Ep7(null) only when
                                                    // isSet reports visible and autoHide is true. With
                                                    // autoHide false, the selection stays.
                                                    if (HashUtils3.isSet(player.visible) && player.autoHide) {
                                                        player.selection.Ep7(null);
                                                    }
                                                    break l1;
                                                }
                                            // Job 37: merges a new trend list in second into the
                                            // ranked list held by the MutableState in first.
                                            // Dropped entries keep their place with a null rank,
                                            // and any such entries are removed once _3jh.A01
                                            // returns or resumes.
                                            case 37:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label == 0) {
                                                        _3jz.A01(result);
                                                        MutableState itemsState = (MutableState) first;
                                                        List previous = ComposeHelpers.listValue(itemsState);
                                                        List incoming = (List) second;
                                                        // Keys are collected from the current entries and
                                                        // from the incoming trends, for the membership tests
                                                        // below.
                                                        AbstractCollection previousKeys = SharedOps.newList();
                                                        for (ItemState3 entry : (List<ItemState3>) previous) {
                                                            previousKeys.add(entry.item.key());
                                                        }
                                                        AbstractCollection incomingKeys = SharedOps.newList();
                                                        for (TrendItem trend : (List<TrendItem>) incoming) {
                                                            incomingKeys.add(trend.key());
                                                        }
                                                        // Incoming trends are ranked by position, and isNew
                                                        // is true when the key was not among the previous
                                                        // entries. Example: previous A, B, C and incoming B,
                                                        // D give B rank 0, not new, and D rank 1, new.
                                                        AbstractCollection merged = _6kZ.A0C(incoming);
                                                        int index = 0;
                                                        for (Object element : incoming) {
                                                            int nextIndex = index + 1;
                                                            // index goes negative only if it wrapped past
                                                            // Integer.MAX_VALUE. That case calls _6kH.A0A and
                                                            // throws. The same guard protects position in the
                                                            // loop below.
                                                            if (index < 0) {
                                                                _6kH.A0A();
                                                                throw _003.createAndThrow();
                                                            }
                                                            TrendItem trend = (TrendItem) element;
                                                            Integer rank = index;
                                                            boolean isNew = !previousKeys.contains(trend.key());
                                                            ItemState3 ranked = new ItemState3();
                                                            ranked.item = trend;
                                                            ranked.rank = rank;
                                                            ranked.isNew = isNew;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            merged.add(ranked);
                                                            index = nextIndex;
                                                        }
                                                        ArrayList combined = new ArrayList<>(merged);
                                                        int position = 0;
                                                        for (Object element : previous) {
                                                            int nextPosition = position + 1;
                                                            if (position < 0) {
                                                                _6kH.A0A();
                                                                throw _003.createAndThrow();
                                                            }
                                                            TrendItem trend = ((ItemState3) element).item;
                                                            if (!incomingKeys.contains(trend.key())) {
                                                                // Dropped previous entries are reinserted at their
                                                                // old position, capped at the list size. Continuing
                                                                // the example: A goes in at 0, giving A, B, D; then
                                                                // C goes in at min(2, 3) = 2, giving A, B, C, D,
                                                                // with A and C unranked.
                                                                int insertAt = Math.min(position, combined.size());
                                                                ItemState3 dropped = new ItemState3();
                                                                dropped.item = trend;
                                                                dropped.rank = null;
                                                                dropped.isNew = false;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                combined.add(insertAt, dropped);
                                                            }
                                                            position = nextPosition;
                                                        }
                                                        // The merged list is published before any wait, so
                                                        // dropped entries stay visible until the second step
                                                        // removes them.
                                                        itemsState.Ep7(_9bq.A00(combined));
                                                        List updated = ComposeHelpers.listValue(itemsState);
                                                        if (updated instanceof Collection && updated.isEmpty()) {
                                                            break l1;
                                                        }
                                                        // Looks for the first entry with a null rank. If
                                                        // there is none, the job ends here without
                                                        // suspending.
                                                        Iterator iterator = updated.iterator();
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                break l1;
                                                            }
                                                        } while (((ItemState3) iterator.next()).rank != null);
                                                        // With label 1, a resumed call skips the merge and
                                                        // only does the filtering below.
                                                        label = 1;
                                                        if (_3jh.A01(this) == suspended) {
                                                            return suspended;
                                                        }
                                                    } else {
                                                        _3jz.A01(result);
                                                    }
                                                    // Filtering rereads the state, so the kept list is
                                                    // built from whatever the MutableState holds now,
                                                    // not from the merged copy.
                                                    MutableState itemsState = (MutableState) first;
                                                    List items = ComposeHelpers.listValue(itemsState);
                                                    AbstractCollection kept = CommonOps.newList();
                                                    for (Object element : items) {
                                                        Object candidate;
                                                        Object added = candidate = element;
                                                        if (((ItemState3) candidate).rank != null) {
                                                            kept.add(added);
                                                        }
                                                    }
                                                    itemsState.Ep7(_9bq.A00(kept));
                                                    break l1;
                                                }
                                            // Job 38: calls update on the feed actions' delegate
                                            // with the _5mV in first and true, and finishes
                                            // through the l6 check.
                                            case 38:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    FeedActions actions = ((MainFeedViewModel) checkedSecond(result, this)).feedActions;
                                                    _5mV item = (_5mV) first;
                                                    label = 1;
                                                    stepValue = actions.delegate.update(item, this, true);
                                                    break l6;
                                                }
                                                break l2;
                                            // Job 39: same as job 38, but calls revert with no
                                            // flag.
                                            case 39:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    FeedActions actions = ((MainFeedViewModel) checkedSecond(result, this)).feedActions;
                                                    _5mV item = (_5mV) first;
                                                    label = 1;
                                                    stepValue = actions.delegate.revert(item, this);
                                                    break l6;
                                                }
                                                break l2;
                                            // Job 40: reads a string from first through
                                            // ComposeHelpers.stringValue and pins it with the view
                                            // model's TopicPinUseCase, passing a FeedCallback over
                                            // the model with tag 13.
                                            case 40:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    MainFeedViewModel model = (MainFeedViewModel) checkedSecond(result, this);
                                                    TopicPinUseCase useCase = model.topicPinUseCase;
                                                    String topic = ComposeHelpers.stringValue(first);
                                                    FeedCallback callback = new FeedCallback(model, 13);
                                                    label = 1;
                                                    stepValue = useCase.pin(topic, this, callback);
                                                    break l6;
                                                }
                                                break l2;
                                            // Job 41: builds a StreamedRequest from both slots
                                            // with tag 26 and runs it through _2ci.A00 with the
                                            // dispatcher from _4fU.A00.A03().
                                            case 41:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _3jz.A01(result);
                                                    _2bp dispatcher = _4fU.A00.A03();
                                                    Object secondValue = second;
                                                    Object firstValue = first;
                                                    StreamedRequest request = new StreamedRequest(firstValue, secondValue, null, 26);
                                                    label = 1;
                                                    stepValue = _2ci.A00(this, dispatcher, request);
                                                    break l6;
                                                }
                                                break l2;
                                            // Job 42: if the ListSnapshot in second has items and
                                            // A01 of the LazyListState in first is above 0, calls
                                            // A05 with 0 and 0. Otherwise the job ends with no
                                            // call.
                                            case 42:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    if (!((ListSnapshot) CommonOps.cast(checkedSecond(result, this))).items.isEmpty()) {
                                                        LazyListState listState = (LazyListState) first;
                                                        if (listState.A01() > 0) {
                                                            label = 1;
                                                            stepValue = listState.A05(this, 0, 0);
                                                            break l6;
                                                        }
                                                    }
                                                    break l1;
                                                }
                                                break l2;
                                            // Job 43: fetches a preview for the request's url
                                            // through the loader's fetcher. The result updates the
                                            // loader's state.
                                            case 43:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        kpk fetcher = ((LinkPreviewLoader) checkedSecond(result, this)).fetcher;
                                                        String url = ((LinkRequest) first).url;
                                                        label = 1;
                                                        current = fetcher.invoke(url, this);
                                                        if (current == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    GlimmerAttachmentModel model = (GlimmerAttachmentModel) current;
                                                    LinkPreviewLoader loader = (LinkPreviewLoader) second;
                                                    // A null model emits Unit on the failures channel
                                                    // through ExH and leaves uiState unchanged.
                                                    if (model == null) {
                                                        loader.failures.ExH(Unit.INSTANCE);
                                                        break l1;
                                                    }
                                                    ARP previewState = loader.uiState;
                                                    LinkRequest request = (LinkRequest) first;
                                                    Object expected;
                                                    PreviewEntry entry;
                                                    PreviewHeader header;
                                                    boolean expanded;
                                                    _4nI entries;
                                                    PreviewMode mode;
                                                    // Each round of the retry loop rebuilds the
                                                    // PreviewEntry with the request and model, after
                                                    // C4S.A0Y on the request, and copies header, mode,
                                                    // entries and expanded from the fresh read.
                                                    do {
                                                        Object observed;
                                                        expected = observed = previewState.getValue();
                                                        PreviewUiState state = (PreviewUiState) observed;
                                                        C4S.A0Y(request);
                                                        entry = new PreviewEntry();
                                                        entry.request = request;
                                                        entry.model = model;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        header = state.header;
                                                        expanded = state.expanded;
                                                        entries = state.entries;
                                                        mode = state.mode;
                                                    } while (!previewState.ANV(expected, new PreviewUiState(header, mode, entry, entries, expanded)));
                                                    break l1;
                                                }
                                            // Job 44: three steps keyed by label. Step 0 waits on
                                            // _3jh.A03 with 150. Step 1 sets opening.visible and
                                            // drives progress toward CastOps.targetFloat() with
                                            // OPEN_SPEC through _1iP.A01. Step 2 runs first
                                            // through CommonOps.run. If no call suspends, all
                                            // three steps run in one call.
                                            case 44:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    int step = label;
                                                    // A call with any label other than 0 or 1 jumps
                                                    // straight to running first.
                                                    if (step != 0) {
                                                        if (step != 1) {
                                                            _3jz.A01(result);
                                                            CommonOps.run(first);
                                                            return Unit.INSTANCE;
                                                        }
                                                        _3jz.A01(result);
                                                    } else {
                                                        _3jz.A01(result);
                                                        label = 1;
                                                        if (_3jh.A03(this, 150L) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    GizmoOpening opening = (GizmoOpening) second;
                                                    CommonOps.setBoolean(opening.visible, true);
                                                    _1iP progress = opening.progress;
                                                    Float targetValue = CastOps.targetFloat();
                                                    _0ZJ spec = GlimmerViewerScreenKt.OPEN_SPEC;
                                                    // label becomes 2 before the progress call, so a
                                                    // resume after it skips the visibility step.
                                                    label = 2;
                                                    if (_1iP.A01(progress, spec, targetValue, this) == suspended) {
                                                        return suspended;
                                                    }
                                                    CommonOps.run(first);
                                                    return Unit.INSTANCE;
                                                }
                                            // Job 45: gets the pin repository for the UserSession
                                            // in second and calls sync with the pin target from
                                            // the HatchSession's state in first.
                                            case 45:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    TextAppMessagingMusePinRepository repository = TextAppMessagingMusePinRepository.getInstance((UserSession) checkedSecond(result,
                                                            this));
                                                    PinTarget pinTarget = ((HatchSession) first).state.pinTarget;
                                                    label = 1;
                                                    stepValue = repository.sync(this, pinTarget);
                                                    break l6;
                                                }
                                                break l2;
                                            // Job 46: builds values from a SwitchedStateAction
                                            // over second with tag 169, passes them through
                                            // _13O.A0X, and collects them into a FlowAdapter over
                                            // first with tag 0.
                                            case 46:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    Object source = checkedSecond(result, this);
                                                    _6gN values = _13O.A0X(_1fP.A02(new SwitchedStateAction(source, 169)));
                                                    Object target = first;
                                                    FlowAdapter adapter = new FlowAdapter(target, 0);
                                                    label = 1;
                                                    stepValue = values.collect(adapter, this);
                                                    break l6;
                                                }
                                                break l2;
                                            // Job 47: writes the client id string from first under
                                            // the key "threads_harness_client_id" through the
                                            // editor of the BcnMuseCommandNetwork's store.
                                            case 47:
                                                {
                                                    String clientId = (String) first;
                                                    callValue = _2et.COROUTINE_SUSPENDED;
                                                    if (label == 0) {
                                                        KeyValueWriter writer = ((BcnMuseCommandNetwork) checkedSecond(result, this)).store.editor();
                                                        // first is cleared before the write. The string is
                                                        // already in a local, and the resumed path only
                                                        // checks the result.
                                                        first = null;
                                                        label = 1;
                                                        stepValue = writer.write("threads_harness_client_id", clientId, this);
                                                        break l6;
                                                    }
                                                    break l2;
                                                }
                                            // Job 48: collects the AOQ in first into a
                                            // FlowCollectorFilter over second with tag 12. Job 50
                                            // is identical except for tag 13.
                                            case 48:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _3jz.A01(result);
                                                    AOQ upstream = (AOQ) first;
                                                    Object target = second;
                                                    label = 1;
                                                    stepValue = upstream.collect(new FlowCollectorFilter(target, 12), this);
                                                    break l6;
                                                }
                                                break l2;
                                            // Job 49: fetches a PresetRange from the inbox store's
                                            // setting server. A non-null setting is wrapped in a
                                            // CardEvent and published through the ChangeHandlers
                                            // in first with label 2. Null ends the job.
                                            case 49:
                                                {
                                                    callValue = _2et.COROUTINE_SUSPENDED;
                                                    int step = label;
                                                    if (step != 0) {
                                                        // A call with label 2 goes to the l2 result check. A
                                                        // call with label 1 continues with the fetched
                                                        // setting.
                                                        if (step != 1) {
                                                            break l2;
                                                        }
                                                        _3jz.A01(result);
                                                    } else {
                                                        BcnMuseGraphQLInboxSettingServer server = ((TextAppMessagingMuseInboxStore) checkedSecond(result,
                                                                this)).settingServer;
                                                        label = 1;
                                                        current = server.fetch(this);
                                                        if (current == callValue) {
                                                            return callValue;
                                                        }
                                                    }
                                                    PresetRange setting = (PresetRange) current;
                                                    if (setting != null) {
                                                        ChangeHandlers handlers = (ChangeHandlers) first;
                                                        CardEvent event = new CardEvent();
                                                        event.setting = setting;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        label = 2;
                                                        stepValue = handlers.publish(event, this);
                                                        break l6;
                                                    }
                                                    break l1;
                                                }
                                            // Job 50: same as job 48 but with tag 13 on the
                                            // filter.
                                            case 50:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _3jz.A01(result);
                                                    AOQ upstream = (AOQ) first;
                                                    Object target = second;
                                                    FlowCollectorFilter forwarder = new FlowCollectorFilter(target, 13);
                                                    label = 1;
                                                    stepValue = upstream.collect(forwarder, this);
                                                    break l6;
                                                }
                                                break l2;
                                            // Job 51: runs the runner's action for the request in
                                            // first unless tryStart refuses its key, and calls
                                            // ActionRunner.finish once on each path. The last two
                                            // arguments of finish are: success false, false;
                                            // refused start or cancellation true, false; other
                                            // exceptions, which switch to runner.fallback, true if
                                            // start had not succeeded, then true; a failing
                                            // fallback failed, true; other throwables failed,
                                            // false.
                                            case 51:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    int step = label;
                                                    boolean handled = false;
                                                    l14: {
                                                        CancellationException cancellation;
                                                        int fallbackFailed;
                                                        Throwable error;
                                                        int failed;
                                                        l15: {
                                                            l16: {
                                                                // failed starts at 1 and drops to 0 only after
                                                                // tryStart accepts the key, so a failure before that
                                                                // point passes true as the fourth argument.
                                                                if (step == 0) {
                                                                    _3jz.A01(result);
                                                                    fallbackFailed = 0;
                                                                    failed = 1;
                                                                    ActionRunner runner;
                                                                    ActionRequest request;
                                                                    Unit unit;
                                                                    l17: {
                                                                        l18: {
                                                                            try {
                                                                                try {
                                                                                    runner = (ActionRunner) second;
                                                                                    request = (ActionRequest) first;
                                                                                    // A refused key skips the action entirely. finish
                                                                                    // still runs, with a null value, before Unit is
                                                                                    // returned.
                                                                                    if (!ActionRunner.tryStart(runner, request.key)) {
                                                                                        unit = Unit.INSTANCE;
                                                                                        break l17;
                                                                                    }
                                                                                    failed = 0;
                                                                                } catch (CancellationException e) {
                                                                                    cancellation = e;
                                                                                    break l18;
                                                                                }
                                                                            } catch (Exception e) {
                                                                                break l16;
                                                                            } catch (Throwable e) {
                                                                                error = e;
                                                                                failed = 1;
                                                                                ActionRunner owningRunner = (ActionRunner) second;
                                                                                ActionRunner.finish((ActionRequest) first, owningRunner, null, failed != 0,
                                                                                        fallbackFailed != 0 ? true : handled);
                                                                                throw error;
                                                                            }
                                                                            try {
                                                                                try {
                                                                                    Function3 action = runner.action;
                                                                                    Object input = request.input;
                                                                                    _61Y callback = new _61Y(35, request, runner);
                                                                                    // label 1 is set before the action is invoked. The
                                                                                    // action gets the request input, an _61Y callback
                                                                                    // over the request and runner with tag 35, and this
                                                                                    // task.
                                                                                    label = 1;
                                                                                    current = action.invoke(input, callback, this);
                                                                                    if (current == suspended) {
                                                                                        return suspended;
                                                                                    }
                                                                                    break l14;
                                                                                } catch (CancellationException e) {
                                                                                    cancellation = e;
                                                                                }
                                                                            } catch (Exception e) {
                                                                                break l16;
                                                                            } catch (Throwable e) {
                                                                                error = e;
                                                                                ActionRunner owningRunner = (ActionRunner) second;
                                                                                ActionRunner.finish((ActionRequest) first, owningRunner, null, failed != 0,
                                                                                        fallbackFailed != 0 ? true : handled);
                                                                                throw error;
                                                                            }
                                                                        }
                                                                        break l15;
                                                                    }
                                                                    ActionRunner.finish(request, runner, null, true, false);
                                                                    return unit;
                                                                }
                                                                // Resumed path: the action already ran, so failed is
                                                                // 0, and the outcome comes from the result check
                                                                // below.
                                                                fallbackFailed = 0;
                                                                failed = 0;
                                                                try {
                                                                    _3jz.A01(result);
                                                                    break l14;
                                                                } catch (CancellationException e) {
                                                                    cancellation = e;
                                                                    break l15;
                                                                } catch (Exception e) {} catch (Throwable e) {
                                                                    error = e;
                                                                    ActionRunner owningRunner = (ActionRunner) second;
                                                                    ActionRunner.finish((ActionRequest) first, owningRunner, null, failed != 0,
                                                                            fallbackFailed != 0 ? true : handled);
                                                                    throw error;
                                                                }
                                                            }
                                                            // Fallback branch, reached from any Exception that
                                                            // is not a CancellationException. The value from
                                                            // runner.fallback goes to finish with true as the
                                                            // last argument.
                                                            ActionRunner runner;
                                                            Object fallbackValue;
                                                            try {
                                                                runner = (ActionRunner) second;
                                                                fallbackValue = runner.fallback.invoke();
                                                            } catch (Throwable e) {
                                                                error = e;
                                                                fallbackFailed = 1;
                                                                ActionRunner owningRunner = (ActionRunner) second;
                                                                ActionRunner.finish((ActionRequest) first, owningRunner, null, failed != 0,
                                                                        fallbackFailed != 0 ? true : handled);
                                                                throw error;
                                                            }
                                                            ActionRunner.finish((ActionRequest) first, runner, fallbackValue, failed != 0 ? true : handled, true);
                                                            break l1;
                                                        }
                                                        // The cancellation is rethrown through a local try
                                                        // so it can share the report-and-rethrow code with
                                                        // other throwables.
                                                        try {
                                                            throw cancellation;
                                                        } catch (Throwable e) {
                                                            error = e;
                                                        }
                                                        failed = 1;
                                                        ActionRunner owningRunner = (ActionRunner) second;
                                                        ActionRunner.finish((ActionRequest) first, owningRunner, null, failed != 0, fallbackFailed != 0 ? true : handled);
                                                        throw error;
                                                    }
                                                    // Normal completion: the action's value goes to
                                                    // finish with false, false.
                                                    ActionRunner runner = (ActionRunner) second;
                                                    ActionRunner.finish((ActionRequest) first, runner, current, false, false);
                                                    break l1;
                                                }
                                            // Job 52: sets the post detail status to A01, fetches
                                            // the post through PostRepository.fetch with true,
                                            // then sets A0N and dispatches a PostOpenedEvent on
                                            // success, or sets A0Y on ApiFailure.
                                            case 52:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        PostDetailViewModel model = (PostDetailViewModel) checkedSecond(result, this);
                                                        ARP postState = model.uiState;
                                                        Object expected;
                                                        LoadState state;
                                                        Integer status;
                                                        // Each status change uses a retry loop that copies
                                                        // mode, extra and details from the fresh read and
                                                        // replaces only the status.
                                                        do {
                                                            Object observed;
                                                            expected = observed = postState.getValue();
                                                            state = (LoadState) observed;
                                                            status = IntConstants.A01;
                                                        } while (!postState.ANV(expected,
                                                                LoadState.copy(state.mode, status, state.extra, state.details)));
                                                        PostRepository repository = (PostRepository) ((RepositoryProvider) first).obtain();
                                                        String postId = model.postId;
                                                        label = 1;
                                                        current = PostRepository.fetch(repository, postId, this, true);
                                                        if (current == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    // The status goes to A0N before the event is built,
                                                    // so state reflects success when the event is
                                                    // dispatched.
                                                    if (current instanceof ApiResult2) {
                                                        PostDetailViewModel model = (PostDetailViewModel) second;
                                                        ARP postState = model.uiState;
                                                        Object expected;
                                                        LoadState state;
                                                        Integer status;
                                                        do {
                                                            Object observed;
                                                            expected = observed = postState.getValue();
                                                            state = (LoadState) observed;
                                                            status = IntConstants.A0N;
                                                        } while (!postState.ANV(expected,
                                                                LoadState.copy(state.mode, status, state.extra, state.details)));
                                                        EventDispatcher dispatcher = EventDispatcher.of(model.scope);
                                                        GraphNode node = model.post;
                                                        String nodeId;
                                                        // The event id comes from a child node of
                                                        // model.post, looked up by a fixed key. A missing
                                                        // post, a missing child, or a cached absence each
                                                        // give a null id.
                                                        if (node != null) {
                                                            TreeData tree = node.tree;
                                                            Class type = node.getClass();
                                                            Object cached = tree.getCached(-1198382791, type);
                                                            WrappedNode wrapped = null;
                                                            // A null from getCached is treated as a miss. On a
                                                            // miss, the child tree is wrapped, or left null, and
                                                            // stored with putCached, so the next lookup hits.
                                                            // NullMarker.INSTANCE is read as a cached null.
                                                            if (cached != null) {
                                                                if (cached == NullMarker.INSTANCE) {
                                                                    cached = null;
                                                                }
                                                            } else {
                                                                TreeData child = tree.getTree(-1198382791);
                                                                if (child != null) {
                                                                    wrapped = new WrappedNode(null, child);
                                                                }
                                                                cached = wrapped;
                                                                tree.putCached(type, wrapped, -1198382791);
                                                            }
                                                            GraphNode resolved = (GraphNode) cached;
                                                            if (resolved != null) {
                                                                nodeId = resolved.tree.getString(-1428436021);
                                                            } else {
                                                                nodeId = null;
                                                            }
                                                        } else {
                                                            nodeId = null;
                                                        }
                                                        PostOpenedEvent event = new PostOpenedEvent();
                                                        event.id = nodeId;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        dispatcher.dispatch(event);
                                                        break l1;
                                                    }
                                                    // Any result that is neither ApiResult2 nor
                                                    // ApiFailure throws from CommonOps.noBranch.
                                                    if (!(current instanceof ApiFailure)) {
                                                        throw CommonOps.noBranch();
                                                    }
                                                    ARP postState = ((PostDetailViewModel) second).uiState;
                                                    Object expected;
                                                    LoadState state;
                                                    Integer status;
                                                    do {
                                                        Object observed;
                                                        expected = observed = postState.getValue();
                                                        state = (LoadState) observed;
                                                        status = IntConstants.A0Y;
                                                    } while (!postState.ANV(expected, LoadState.copy(state.mode, status, state.extra, state.details)));
                                                    break l1;
                                                }
                                            // Job 53: fetches the insights summary for
                                            // TimeRange.LAST_30_DAYS and stores SummaryLoaded, or
                                            // SummaryFailed with the code from ErrorCodes.of, into
                                            // the view model's uiState.
                                            case 53:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    ARP summaryState;
                                                    if (label != 0) {
                                                        summaryState = (ARP) first;
                                                        _3jz.A01(result);
                                                    } else {
                                                        InsightsSummaryViewModel model = (InsightsSummaryViewModel) checkedSecond(result, this);
                                                        summaryState = model.uiState;
                                                        InsightsDataHolder holder = model.dataHolder;
                                                        TimeRange range = TimeRange.LAST_30_DAYS;
                                                        SummaryQuery query = new SummaryQuery(range);
                                                        // The uiState holder is kept in first across the
                                                        // suspension. first is otherwise null for this job.
                                                        first = summaryState;
                                                        label = 1;
                                                        current = holder.source.fetchSummary(query, this);
                                                        if (current == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    ApiResult response = (ApiResult) current;
                                                    Object newState;
                                                    // Any other result type throws from noBranch before
                                                    // the state is written.
                                                    if (response instanceof ApiResult2) {
                                                        InsightsSummary summary = (InsightsSummary) ((ApiResult2) response).value;
                                                        C4S.A0Y(summary);
                                                        SummaryLoaded loaded = new SummaryLoaded();
                                                        newState = loaded;
                                                        loaded.summary = summary;
                                                    } else {
                                                        if (!(response instanceof ApiFailure)) {
                                                            throw CommonOps.noBranch();
                                                        }
                                                        Integer code = ErrorCodes.of((Throwable) ((ApiFailure) response).error);
                                                        SummaryFailed failedState = new SummaryFailed();
                                                        newState = failedState;
                                                        failedState.code = code;
                                                    }
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    summaryState.Ep7(newState);
                                                    break l1;
                                                }
                                            // Job 54: two fetches in order. label 1 follows
                                            // fetchExport for the exporter's range and account id.
                                            // label 2 follows a preview step run on the _4fU
                                            // dispatcher with a Cys over the report and data
                                            // source, tag 21. A failure at either step is logged
                                            // and sets status A0C.
                                            case 54:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    int step = label;
                                                    BcnInsightsPdfExportViewModel viewModel;
                                                    Throwable error;
                                                    String stage;
                                                    l19: {
                                                        ExportReport report;
                                                        l20: {
                                                            // A call with label 2 resumes with the report from
                                                            // first. A call with label 1 resumes with the fetch
                                                            // result.
                                                            if (step != 0) {
                                                                if (step != 1) {
                                                                    report = (ExportReport) first;
                                                                    _3jz.A01(result);
                                                                    break l20;
                                                                }
                                                                _3jz.A01(result);
                                                            } else {
                                                                BcnInsightsPdfExportViewModel exporter = (BcnInsightsPdfExportViewModel) checkedSecond(result, this);
                                                                InsightsDataHolder holder = exporter.dataHolder;
                                                                DateRange range = exporter.range;
                                                                String accountId = exporter.accountId;
                                                                label = 1;
                                                                current = holder.source.fetchExport(range, accountId, this);
                                                                if (current == suspended) {
                                                                    return suspended;
                                                                }
                                                            }
                                                            ApiResult response = (ApiResult) current;
                                                            // A fetch failure skips the preview. The stage name
                                                            // "fetch" goes into the log message.
                                                            if (!(response instanceof ApiResult2)) {
                                                                if (!(response instanceof ApiFailure)) {
                                                                    throw CommonOps.noBranch();
                                                                }
                                                                viewModel = (BcnInsightsPdfExportViewModel) second;
                                                                error = (Throwable) ((ApiFailure) response).error;
                                                                stage = "fetch";
                                                                break l19;
                                                            }
                                                            // The report is saved in first before the second
                                                            // suspension, so the label-2 resume can store it on
                                                            // the exporter.
                                                            report = (ExportReport) ((ApiResult2) response).value;
                                                            InsightsDataHolder holder = ((BcnInsightsPdfExportViewModel) second).dataHolder;
                                                            first = report;
                                                            label = 2;
                                                            ProfileInsightsDataSource source = holder.source;
                                                            current = _2ci.A00(this, _4fU.A00.A03(),
                                                                    new Cys(report, source, null, 21));
                                                            if (current == suspended) {
                                                                return suspended;
                                                            }
                                                        }
                                                        ApiResult response = (ApiResult) current;
                                                        // On success, the report and document are stored on
                                                        // the exporter, and the status becomes A01 with the
                                                        // preview's pages and uri, progress 100.0, and the
                                                        // current saving flag.
                                                        if (response instanceof ApiResult2) {
                                                            BcnInsightsPdfExportViewModel exporter = (BcnInsightsPdfExportViewModel) second;
                                                            exporter.report = report;
                                                            ExportPreview preview = (ExportPreview) ((ApiResult2) response).value;
                                                            exporter.document = preview.document;
                                                            ARP exportState = exporter.uiState;
                                                            Object expected;
                                                            Integer status;
                                                            _4nI pages;
                                                            android.net.Uri uri;
                                                            boolean saving;
                                                            do {
                                                                Object observed;
                                                                expected = observed = exportState.getValue();
                                                                Cvw state = (Cvw) observed;
                                                                status = IntConstants.A01;
                                                                pages = preview.pages;
                                                                uri = preview.uri;
                                                                saving = state.saving;
                                                                C4S.A0Q(pages);
                                                            } while (!exportState.ANV(expected, new Cvw(uri, status, pages, 100.0, saving)));
                                                            break l1;
                                                        }
                                                        if (!(response instanceof ApiFailure)) {
                                                            throw CommonOps.noBranch();
                                                        }
                                                        viewModel = (BcnInsightsPdfExportViewModel) second;
                                                        error = (Throwable) ((ApiFailure) response).error;
                                                        stage = "preview";
                                                    }
                                                    // The message is "InsightsPdfExportViewModel::"
                                                    // followed by the stage and ":failure", logged with
                                                    // the error under LogCategory.DEFAULT.
                                                    LogCategory category = LogCategory.DEFAULT;
                                                    String message = StringOps.concat3("InsightsPdfExportViewModel::", stage, ":failure");
                                                    SupportOps.logError(category, IntConstants.A01, message, error);
                                                    ARP exportState = viewModel.uiState;
                                                    Object expected;
                                                    Integer status;
                                                    double progress;
                                                    _4nI pages;
                                                    android.net.Uri uri;
                                                    boolean saving;
                                                    // The failure update keeps progress, pages, uri and
                                                    // saving from the fresh read and changes only the
                                                    // status.
                                                    do {
                                                        Object observed;
                                                        expected = observed = exportState.getValue();
                                                        Cvw state = (Cvw) observed;
                                                        status = IntConstants.A0C;
                                                        progress = state.progress;
                                                        pages = state.pages;
                                                        uri = state.uri;
                                                        saving = state.saving;
                                                        C4S.A0Q(pages);
                                                    } while (!exportState.ANV(expected, new Cvw(uri, status, pages, progress, saving)));
                                                    break l1;
                                                }
                                            // Job 55: saves through a Cys with tag 22 on the same
                                            // dispatcher, clears the saving flag whatever the
                                            // result, then emits an event on viewModel.events with
                                            // label 2.
                                            case 55:
                                                {
                                                    collectMarker = _2et.COROUTINE_SUSPENDED;
                                                    int step = label;
                                                    if (step != 0) {
                                                        if (step != 1) {
                                                            break l2;
                                                        }
                                                        _3jz.A01(result);
                                                    } else {
                                                        InsightsDataHolder holder = ((BcnInsightsPdfExportViewModel) checkedSecond(result, this)).dataHolder;
                                                        Object report = first;
                                                        label = 1;
                                                        ProfileInsightsDataSource source = holder.source;
                                                        current = _2ci.A00(this, _4fU.A00.A03(),
                                                                new Cys(report, source, null, 22));
                                                        if (current == collectMarker) {
                                                            return collectMarker;
                                                        }
                                                    }
                                                    ApiResult response = (ApiResult) current;
                                                    BcnInsightsPdfExportViewModel viewModel = (BcnInsightsPdfExportViewModel) second;
                                                    ARP exportState = viewModel.uiState;
                                                    Object expected;
                                                    Integer status;
                                                    double progress;
                                                    _4nI pages;
                                                    android.net.Uri uri;
                                                    // Only the last Cvw argument changes, to false.
                                                    // Status, progress, pages and uri are copied from
                                                    // the fresh read.
                                                    do {
                                                        Object observed;
                                                        expected = observed = exportState.getValue();
                                                        Cvw state = (Cvw) observed;
                                                        status = state.status;
                                                        progress = state.progress;
                                                        pages = state.pages;
                                                        uri = state.uri;
                                                        C4S.A0Q(pages);
                                                    } while (!exportState.ANV(expected, new Cvw(uri, status, pages, progress, false)));
                                                    Jen events = viewModel.events;
                                                    Object event;
                                                    // Success emits ExportSaved with the returned uri.
                                                    // Failure logs with stage "save" and emits
                                                    // ExportFailed.INSTANCE.
                                                    if (response instanceof ApiResult2) {
                                                        android.net.Uri savedUri = (android.net.Uri) ((ApiResult2) response).value;
                                                        C4S.A0c(savedUri, 0);
                                                        ExportSaved saved = new ExportSaved();
                                                        event = saved;
                                                        saved.uri = savedUri;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    } else {
                                                        if (!(response instanceof ApiFailure)) {
                                                            throw CommonOps.noBranch();
                                                        }
                                                        Throwable error = (Throwable) ((ApiFailure) response).error;
                                                        LogCategory category = LogCategory.DEFAULT;
                                                        String message = StringOps.concat3("InsightsPdfExportViewModel::", "save",
                                                                ":failure");
                                                        SupportOps.logError(category, IntConstants.A01, message, error);
                                                        event = ExportFailed.INSTANCE;
                                                    }
                                                    // label 2 means a resumed call goes to the l2 result
                                                    // check, so the state is not written twice.
                                                    label = 2;
                                                    collectValue = events.emit(event, this);
                                                    break l3;
                                                }
                                            // Job 56: runs a SummaryFetchTask for the range in
                                            // first under the summary guard, then applies the
                                            // result to the overview state.
                                            case 56:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        OverviewParams model = (OverviewParams) checkedSecond(result, this);
                                                        RequestGuard guard = model.summaryGuard;
                                                        Object range = first;
                                                        SummaryFetchTask task = new SummaryFetchTask(range, model, null, 3);
                                                        label = 1;
                                                        current = ScopeOps.runGuarded(guard, this, task);
                                                        if (current == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    GuardedResult guarded = (GuardedResult) current;
                                                    // A result that is not a GuardedValue ends the job
                                                    // with no state change.
                                                    if (guarded instanceof GuardedValue) {
                                                        ARP overviewState = ((OverviewParams) second).uiState;
                                                        DateRange activeRange = ((OverviewUiState) overviewState.getValue()).range;
                                                        DateRange requestedRange = (DateRange) first;
                                                        // The result is used only while the range in uiState
                                                        // still equals the requested one, so a response for
                                                        // an older range is dropped.
                                                        if (C4S.areEqual(activeRange, requestedRange)) {
                                                            ApiResult response = (ApiResult) ((GuardedValue) guarded).value;
                                                            if (response instanceof ApiResult2) {
                                                                InsightsSummary summary = (InsightsSummary) ((ApiResult2) response).value;
                                                                List metrics = summary.metrics;
                                                                boolean isCollection = metrics instanceof Collection;
                                                                // The first metric entry with a non-null value leads
                                                                // to one update and ends the job. If the list is
                                                                // empty or every value is null, the status becomes
                                                                // A0C instead.
                                                                if (!isCollection || !metrics.isEmpty()) {
                                                                    for (MetricEntry entry : (List<MetricEntry>) metrics) {
                                                                        if (entry.value == null) {
                                                                            continue;
                                                                        }
                                                                        Object expected;
                                                                        OverviewUiState state;
                                                                        Metric metric;
                                                                        do {
                                                                            Object observed;
                                                                            expected = observed = overviewState.getValue();
                                                                            state = (OverviewUiState) observed;
                                                                            metric = state.selectedMetric;
                                                                            // The selected metric is kept if it still appears in
                                                                            // the new metrics; continue in this do-while jumps
                                                                            // to the ANV test. Otherwise the first entry's
                                                                            // metric, or null, is chosen. Example: selected X
                                                                            // with metrics Y, X keeps X; selected Z gets Y.
                                                                            l23: {
                                                                                if (metric != null && (!isCollection || !metrics.isEmpty())) {
                                                                                    Iterator iterator = metrics.iterator();
                                                                                    do {
                                                                                        if (!iterator.hasNext()) {
                                                                                            break l23;
                                                                                        }
                                                                                    } while (((MetricEntry) iterator.next()).metric != metric);
                                                                                    continue;
                                                                                }
                                                                            }
                                                                            MetricEntry firstEntry = (MetricEntry) _224.A0v(metrics);
                                                                            if (firstEntry != null) {
                                                                                metric = firstEntry.metric;
                                                                            } else {
                                                                                metric = null;
                                                                            }
                                                                        } while (!overviewState.ANV(expected,
                                                                                OverviewUiState.copy(summary, metric, null, null, null, null,
                                                                                null, null, requestedRange, null, state, IntConstants.A01,
                                                                                null, null, null, 261880, 0L, 0L, false,
                                                                                false, true)));
                                                                        break l1;
                                                                    }
                                                                }
                                                                // Retries until ANV accepts a withStatus copy of the
                                                                // latest state with status A0C.
                                                                Object observed;
                                                                while (!overviewState.ANV(observed = overviewState.getValue(),
                                                                        OverviewUiState.withStatus(null, (OverviewUiState) observed, IntConstants.A0C, 261884,
                                                                        true))) {}
                                                            } else {
                                                                if (!(response instanceof ApiFailure)) {
                                                                    throw CommonOps.noBranch();
                                                                }
                                                                // A failure records the error code only if no
                                                                // summary error is set yet, so the first error is
                                                                // kept. ANV still runs with the unchanged state
                                                                // otherwise.
                                                                Object expected;
                                                                OverviewUiState state;
                                                                do {
                                                                    Object observed;
                                                                    expected = observed = overviewState.getValue();
                                                                    state = (OverviewUiState) observed;
                                                                    if (state.summaryError == null) {
                                                                        state = OverviewUiState.withStatus(null, state,
                                                                                ErrorCodes.of((Throwable) ((ApiFailure) response).error),
                                                                                262142, true);
                                                                    }
                                                                } while (!overviewState.ANV(expected, state));
                                                            }
                                                        }
                                                    }
                                                    break l1;
                                                }
                                            // Job 57: fetches a posts page under the posts guard
                                            // for the OverviewUiState snapshot in first. Updates
                                            // apply only while uiState's generation equals the
                                            // snapshot's.
                                            case 57:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        OverviewParams model = (OverviewParams) checkedSecond(result, this);
                                                        RequestGuard guard = model.postsGuard;
                                                        OverviewUiState requestState = (OverviewUiState) first;
                                                        OverviewInsightsViewModel$refreshPostsFeed$2$result$1 task = new OverviewInsightsViewModel$refreshPostsFeed$2$result$1(requestState,
                                                                model, null);
                                                        label = 1;
                                                        current = ScopeOps.runGuarded(guard, this, task);
                                                        if (current == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    GuardedResult guarded = (GuardedResult) current;
                                                    if (guarded instanceof GuardedValue) {
                                                        ApiResult response = (ApiResult) ((GuardedValue) guarded).value;
                                                        if (response instanceof ApiResult2) {
                                                            ARP overviewState = ((OverviewParams) second).uiState;
                                                            OverviewUiState requestState = (OverviewUiState) first;
                                                            Object expected;
                                                            OverviewUiState state;
                                                            do {
                                                                Object observed;
                                                                expected = observed = overviewState.getValue();
                                                                state = (OverviewUiState) observed;
                                                                // On success, the snapshot's postsFilter and the new
                                                                // page go into the state with status A01. A
                                                                // generation mismatch leaves the state unchanged.
                                                                if (state.generation == requestState.generation) {
                                                                    PostsPage postsPage = (PostsPage) ((ApiResult2) response).value;
                                                                    state = OverviewUiState.copy(null, null, null, null, requestState.postsFilter, null,
                                                                            postsPage, null, null, null, state, null, IntConstants.A01,
                                                                            null, null, 520103, 0L, 0L, false, false,
                                                                            false);
                                                                }
                                                            } while (!overviewState.ANV(expected, state));
                                                        } else {
                                                            if (!(response instanceof ApiFailure)) {
                                                                throw CommonOps.noBranch();
                                                            }
                                                            ARP overviewState = ((OverviewParams) second).uiState;
                                                            OverviewUiState requestState = (OverviewUiState) first;
                                                            Object expected;
                                                            OverviewUiState state;
                                                            do {
                                                                Object observed;
                                                                expected = observed = overviewState.getValue();
                                                                state = (OverviewUiState) observed;
                                                                if (state.generation == requestState.generation) {
                                                                    PostsPage postsPage = state.posts;
                                                                    // On failure with a non-empty existing page, the
                                                                    // page is kept with status A01 and pageIndex plus
                                                                    // one, and continue goes straight to the ANV test.
                                                                    // Otherwise postsError is set, unless one is already
                                                                    // present.
                                                                    if (postsPage != null) {
                                                                        _4nI posts = postsPage.posts;
                                                                        if (posts != null && ComposeHelpers.isNotEmpty(posts)) {
                                                                            state = OverviewUiState.copy(null, null, null, state.postsCursor, null,
                                                                                    null, postsPage, null, null, null, state, null,
                                                                                    IntConstants.A01, null, null, 513959, 0L,
                                                                                    state.pageIndex + 1L, false, false, false);
                                                                            continue;
                                                                        }
                                                                    }
                                                                    if (state.postsError == null) {
                                                                        state = OverviewUiState.withPostsError(state, null,
                                                                                ErrorCodes.of((Throwable) ((ApiFailure) response).error),
                                                                                524207);
                                                                    }
                                                                }
                                                            } while (!overviewState.ANV(expected, state));
                                                        }
                                                    }
                                                    break l1;
                                                }
                                            // Job 58: invokes the Function0 in first to get an
                                            // upstream value, combines it with second in a
                                            // CombinedFlow with tag 1, and collects into a
                                            // FlowCollectorFilter over second with tag 15.
                                            case 58:
                                                collectMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _3jz.A01(result);
                                                    Object upstream = ((Function0) first).invoke();
                                                    Object target = second;
                                                    CombinedFlow combined = new CombinedFlow(1, upstream, target);
                                                    FlowCollectorFilter forwarder = new FlowCollectorFilter(target, 15);
                                                    label = 1;
                                                    collectValue = combined.collect(forwarder, this);
                                                    break l3;
                                                }
                                                break l2;
                                            // Job 59: with the _2ai scope from first, calls
                                            // SuspendBlock3.launchIn on the RecsRowController in
                                            // second with tag 59, then leaves the switch. Its row
                                            // state is then handed to a new job-63 task.
                                            case 59:
                                                {
                                                    _2ai scope = (_2ai) first;
                                                    collectMarker = _2et.COROUTINE_SUSPENDED;
                                                    if (label == 0) {
                                                        RecsRowController controller = (RecsRowController) checkedSecond(result, this);
                                                        SuspendBlock3.launchIn(controller, scope, 59);
                                                        recsState = controller.rowState;
                                                        break;
                                                    }
                                                    break l2;
                                                }
                                            // Job 60: fetches recommendations for the query in
                                            // second from the repository held by the RecsHolder in
                                            // first, and returns what the fetch returns.
                                            case 60:
                                                {
                                                    String query = (String) second;
                                                    callMarker = _2et.COROUTINE_SUSPENDED;
                                                    if (label == 0) {
                                                        _3jz.A01(result);
                                                        MagicWordRecsRecommendationRepository repository = (MagicWordRecsRecommendationRepository) ((RecsHolder) first).repository
                                                                .getValue();
                                                        // second is set to null before suspending. The
                                                        // resumed call reads it again, but only returns
                                                        // result.
                                                        second = null;
                                                        label = 1;
                                                        callValue = repository.fetch(query, this);
                                                        break l5;
                                                    }
                                                    _3jz.A01(result);
                                                    return result;
                                                }
                                            // Job 61: same as job 59, for a RecsController, with
                                            // launchIn tag 62.
                                            case 61:
                                                {
                                                    _2ai scope = (_2ai) first;
                                                    collectMarker = _2et.COROUTINE_SUSPENDED;
                                                    if (label == 0) {
                                                        RecsController controller = (RecsController) checkedSecond(result, this);
                                                        SuspendBlock3.launchIn(controller, scope, 62);
                                                        recsState = controller.rowState;
                                                        break;
                                                    }
                                                    break l2;
                                                }
                                            // Job 62: passes RESUMED, the lifecycle of first, and
                                            // a SuspendBlock3 over second with tag 63 to _0nd.A00.
                                            case 62:
                                                collectMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _0lq lifecycle = lifecycleOf(result, this);
                                                    _0lp resumed = _0lp.RESUMED;
                                                    Object target = second;
                                                    SuspendBlock3 block = new SuspendBlock3(target, null, 63);
                                                    label = 1;
                                                    collectValue = _0nd.A00(resumed, lifecycle, this, block);
                                                    break l3;
                                                }
                                                break l2;
                                            // Job 63: calls launchIn on the row state with the
                                            // scope from first and tag 68, clears first, then
                                            // calls MagicWordRecsRowState.refresh with false. The
                                            // row state arrives in second from jobs 59 and 61.
                                            case 63:
                                                {
                                                    _2ai scope = (_2ai) first;
                                                    collectMarker = _2et.COROUTINE_SUSPENDED;
                                                    if (label == 0) {
                                                        MagicWordRecsRowState rowState = (MagicWordRecsRowState) checkedSecond(result,
                                                                this);
                                                        SuspendBlock3.launchIn(rowState, scope, 68);
                                                        first = null;
                                                        label = 1;
                                                        collectValue = MagicWordRecsRowState.refresh(rowState, this, false);
                                                        break l3;
                                                    }
                                                    break l2;
                                                }
                                            // Job 64: builds a snapshot of a PairReader over both
                                            // slots with tag 13 and collects it into a FlowAdapter
                                            // over second with tag 1.
                                            case 64:
                                                collectMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _3jz.A01(result);
                                                    Object left = first;
                                                    Object right = second;
                                                    _6gN values = ComposeOps.snapshot(new PairReader(13, left, right));
                                                    FlowAdapter adapter = new FlowAdapter(right, 1);
                                                    label = 1;
                                                    collectValue = values.collect(adapter, this);
                                                    break l3;
                                                }
                                                break l2;
                                            // Job 65: collects the trends repository's updates
                                            // into a FlowAdapter over first with tag 2. If collect
                                            // returns, SharedOps.nothing() is thrown, as in jobs
                                            // 15 and 17.
                                            case 65:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        Oml updates = ((CommunityTrendsCentering) checkedSecond(result, this)).repository.updates;
                                                        Object target = first;
                                                        FlowAdapter adapter = new FlowAdapter(target, 2);
                                                        label = 1;
                                                        if (updates.collect(adapter, this) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    throw SharedOps.nothing();
                                                }
                                            // Job 66: fetches trends and folds them into the
                                            // TrendsCache in first. A null list leaves the cache
                                            // untouched.
                                            case 66:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        CommunityTrendsTickerRepository repository = ((CommunityTrendsCentering) checkedSecond(result,
                                                                this)).repository;
                                                        label = 1;
                                                        current = repository.fetchTrends(this);
                                                        if (current == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    List trends = (List) current;
                                                    if (trends != null) {
                                                        TrendsCache cache = (TrendsCache) first;
                                                        for (TrendItem trend : (List<TrendItem>) trends) {
                                                            // When a trend's key differs from its topic id, a
                                                            // seen entry under the old id moves to the new key,
                                                            // along with any state entry. If there is no seen
                                                            // entry, nothing moves.
                                                            String previousKey = trend.topic.id;
                                                            String newKey = trend.key();
                                                            if (!previousKey.equals(newKey)) {
                                                                CacheMap seen = cache.seen;
                                                                // If the moved seen entry has no state, any stale
                                                                // state under the new key is removed.
                                                                if (seen.remove(previousKey) != null) {
                                                                    seen.put(newKey, true);
                                                                    CacheMap states = cache.states;
                                                                    Object previousState = states.remove(previousKey);
                                                                    if (previousState != null) {
                                                                        states.put(newKey, previousState);
                                                                    } else {
                                                                        states.remove(newKey);
                                                                    }
                                                                }
                                                            }
                                                            // Each trend is stored under its key in items,
                                                            // replacing an older item with that key.
                                                            cache.items.put(newKey, trend);
                                                            // Unseen keys get a state from the status ordinal: 2
                                                            // stores true, 3 stores false, and any other ordinal
                                                            // removes the entry. Example: an unseen trend with
                                                            // ordinal 3 ends up with false under its key.
                                                            if (!cache.seen.containsKey(newKey)) {
                                                                int ordinal = trend.status.ordinal();
                                                                boolean enabled = true;
                                                                Boolean followed;
                                                                if (ordinal != 2) {
                                                                    if (ordinal != 3) {
                                                                        followed = null;
                                                                    } else {
                                                                        enabled = false;
                                                                        followed = enabled;
                                                                    }
                                                                } else {
                                                                    followed = enabled;
                                                                }
                                                                CacheMap states = cache.states;
                                                                if (followed != null) {
                                                                    states.put(newKey, followed);
                                                                    continue;
                                                                }
                                                                states.remove(newKey);
                                                            }
                                                        }
                                                    }
                                                    break l1;
                                                }
                                            // Job 67: records the list's current A01 and A02 in
                                            // two IntHolders, then collects a ScrollReader flow
                                            // over the list and the callback in first into a
                                            // ScrollCollector that gets both holders.
                                            case 67:
                                                collectMarker = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _3jz.A01(result);
                                                    IntHolder indexRef = new IntHolder(0);
                                                    LazyListState listState = (LazyListState) second;
                                                    indexRef.value = listState.A01();
                                                    IntHolder offsetRef = new IntHolder(0);
                                                    offsetRef.value = listState.A02();
                                                    Object callback = first;
                                                    _6qj positions = _1fP.A02(new ScrollReader(3, listState, callback));
                                                    ScrollCollector scrollCollector = new ScrollCollector(1, callback, indexRef, offsetRef, listState);
                                                    label = 1;
                                                    collectValue = positions.collect(scrollCollector, this);
                                                    break l3;
                                                }
                                                break l2;
                                            // Job 68: builds a request through
                                            // RequestFactory.create named
                                            // BcnSubscribeLiveChatBroadcastEvents, subscribes
                                            // through the repository's client with handlers bound
                                            // to the producer in first, and passes a
                                            // SubscriptionCloser for the subscription to _3kf.A00.
                                            case 68:
                                                {
                                                    _3id producer = (_3id) first;
                                                    collectMarker = _2et.COROUTINE_SUSPENDED;
                                                    if (label == 0) {
                                                        ParamsBuilder variables = CommonOps.newParams(result);
                                                        ParamsBuilder extras = SharedOps.newParams();
                                                        RequestContext context = SharedOps.newContext();
                                                        TreeMap variableMap = variables.values.toTreeMap();
                                                        TreeMap extraMap = extras.values.toTreeMap();
                                                        ResponseParser parser = ResponseParser.INSTANCE;
                                                        // Variables and extras are converted to TreeMaps
                                                        // before the request is built, and
                                                        // ResponseParser.INSTANCE parses the responses.
                                                        PandoGraphQLRequest request = RequestFactory.create(context,
                                                                new PandoRealtimeInfoJNI("th_live_chat_broadcast_subscribe"),
                                                                "BcnSubscribeLiveChatBroadcastEvents",
                                                                "th_live_chat_broadcast_subscribe", CommonOps.newList(), variableMap,
                                                                extraMap, parser);
                                                        BcnLiveChatBroadcastRepository repository = (BcnLiveChatBroadcastRepository) second;
                                                        SubscriptionClient client = repository.client;
                                                        BroadcastErrorHandler errorHandler = new BroadcastErrorHandler(producer, 4);
                                                        Subscription subscription = client.subscribe(new BroadcastHandler(producer, 1), errorHandler, request,
                                                                repository.executor);
                                                        SubscriptionCloser closer = new SubscriptionCloser(subscription, 4);
                                                        // first is cleared before suspending. The producer
                                                        // is already in a local read at the top of the case.
                                                        first = null;
                                                        label = 1;
                                                        collectValue = _3kf.A00(this, closer, producer);
                                                        break l3;
                                                    }
                                                    break l2;
                                                }
                                            // Job 69: after _3jh.A03 with 10000, rewrites the chat
                                            // state's pending ids with _224.A1P applied to the
                                            // current list and the id in first.
                                            case 69:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        _3jz.A01(result);
                                                        label = 1;
                                                        if (_3jh.A03(this, 10000L) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    ARP chatState = ((ChatRepository) second).uiState;
                                                    Object pendingId = first;
                                                    Object observed;
                                                    // Retries until ANV accepts the new ChatState built
                                                    // from the fresh read.
                                                    while (!chatState.ANV(observed = chatState.getValue(),
                                                            ChatState.withPending((ChatState) observed,
                                                            _9bq.A00(_224.A1P(((ChatState) chatState.getValue()).pendingIds, pendingId))))) {}
                                                    break l1;
                                                }
                                            // Job 70: sends the reaction for the thread and
                                            // reaction id, then acts on the boolean answer.
                                            case 70:
                                                {
                                                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        _3jz.A01(result);
                                                    } else {
                                                        TextAppMessagingLiveReactionRepository repository = (TextAppMessagingLiveReactionRepository) checkedSecond(result,
                                                                this);
                                                        ReactionRequest request = (ReactionRequest) first;
                                                        String threadId = request.threadId;
                                                        String reactionId = request.reactionId;
                                                        label = 1;
                                                        current = TextAppMessagingLiveReactionRepository.send(repository, threadId,
                                                                reactionId, this);
                                                        if (current == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    // A true answer posts ReactionFailed with the
                                                    // request's emoji and ends the job.
                                                    boolean reportFailure = CommonOps.toBoolean(current);
                                                    TextAppMessagingLiveReactionRepository repository = (TextAppMessagingLiveReactionRepository) second;
                                                    if (reportFailure) {
                                                        ReactionEvents events = repository.events;
                                                        String emoji = ((ReactionRequest) first).emoji;
                                                        C4S.A0Y(emoji);
                                                        ReactionFailed event = new ReactionFailed();
                                                        event.emoji = emoji;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        events.post(event);
                                                        break l1;
                                                    }
                                                    Object lock = repository.lock;
                                                    ReactionRequest request = (ReactionRequest) first;
                                                    // Under the repository lock, the key is discarded
                                                    // from pending only when the active thread and
                                                    // generation still match the request. The check and
                                                    // the discard happen as one step for all code that
                                                    // holds the same lock.
                                                    synchronized (lock) {
                                                        if (C4S.areEqual(repository.activeThreadId, request.threadId)
                                                                && repository.generation == request.generation) {
                                                            repository.pending.discard(request.key);
                                                        }
                                                        break l1;
                                                    }
                                                }
                                            // Default branch, also reached by ids 26, 28, 32 and
                                            // 34: same as job 30, but for a RecsRowController.
                                            default:
                                                callValue = _2et.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    _3jz.A01(result);
                                                    RecsRowController controller = (RecsRowController) first;
                                                    int limit = (int) _1H0.A0I(CommonOps.getLong(CommonOps.configOf((SessionHolder) second),
                                                            36612156657836102L), 1L, 50L);
                                                    label = 1;
                                                    stepValue = controller.rowState.loadRecommendations(limit, this);
                                                    // A result that is not the marker is replaced with
                                                    // Unit before the shared l6 check, so the run
                                                    // returns Unit or the marker.
                                                    if (stepValue != callValue) {
                                                        stepValue = Unit.INSTANCE;
                                                    }
                                                    break l6;
                                                }
                                                break l2;
                                        }
                                        // Tail for jobs 59 and 61: first is cleared, label becomes
                                        // 1, and a job-63 task with the row state in second and a
                                        // null completion goes to _2cA.A00.
                                        first = null;
                                        label = 1;
                                        collectValue = _2cA.A00(this, new CoroutineTask4(recsState, null, 63));
                                        break l3;
                                    }
                                    // Tail for the lifecycle jobs. The tag and target state come
                                    // from the case that broke here.
                                    SuspendBlock3 block = new SuspendBlock3(lifecycleTarget, null, lifecycleTaskId);
                                    label = 1;
                                    stepValue = _0nd.A00(targetState, ownerLifecycle, this, block);
                                }
                                // l6 tail: returns the marker if the step suspended, and otherwise
                                // Unit, throwing away the step's value.
                                if (stepValue == callValue) {
                                    return callValue;
                                }
                                break l1;
                            }
                            // l5 tail: unlike l6, it returns the call's own value, so jobs 3, 5,
                            // 11, 21 and 60 produce their callee's result.
                            if (callValue == callMarker) {
                                return callMarker;
                            }
                            return callValue;
                        }
                        // l4 tail for jobs 0 and 14: label is set before collect, as for the other
                        // resumable calls.
                        label = 1;
                        collectValue = sourceFlow.collect(flowCollector, this);
                    }
                    // l3 tail: returns the marker if the call suspended. A completed call ends
                    // with Unit.
                    if (collectValue == collectMarker) {
                        return collectMarker;
                    }
                    break l1;
                }
                // l2 tail: reached by resumed calls whose only remaining work is the result check.
                _3jz.A01(result);
            }
            // l1 tail, shared by every job that finishes without a value of its own.
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any throwable, checked or unchecked, goes out through rethrow unchanged, so callers
            // see the original exception type.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The method
     * never returns normally; its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
