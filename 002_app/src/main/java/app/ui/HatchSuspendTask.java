/*
 * Runs one of thirty-six small suspending bodies chosen by switchIndex, each working on the two
 * captured values in L$0 and L$1: writing UI state, answering paging and matching checks, decoding
 * a response, measuring a stream, ticking a call timer, dismissing a device, caching dialer and
 * presentation data, and rebuilding task-list and schedule state. create makes a fresh instance
 * with the same switchIndex, copying the slots that variant captured and putting its argument into
 * the open slot. invoke runs the instance that CommonHelpers.create returns, with Unit as the
 * incoming result. In invokeSuspend a branch returns its own value, ends with Unit, runs the
 * callback held in L$0, or launches a flow collector, and only case 34 and the default launch. Any
 * throwable leaves through rethrow without being wrapped.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.icu.text.DateFormat;
import android.icu.text.ListFormatter;
import android.os.SystemClock;
import android.telecom.TelecomManager;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.meta.hatch.model.GenericListPresentation;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartScreenKey;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.content.HatchContentSource;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

import X.ARP;
import X.C4S;
import X.C99;
import X.C9G;
import X.D75;
import X.Oml;
import X._0dH;
import X._1H9;
import X._2ai;
import X._2bl;
import X._2bt;
import X._2cc;
import X._2cf;
import X._2ch;
import X._2ci;
import X._2cj;
import X._2et;
import X._3Iy;
import X._3jh;
import X._3jz;
import X._4nI;
import X._4q3;
import X._6kZ;
import X._8ri;
import X._9bq;
import X.kpk;

/**
 * Holds only the variant id and the two slots, so each switchIndex must be paired with the slot
 * layout create expects for it: first-only ids read L$0, second-only ids read L$1, and the rest
 * read both. Every branch casts its slots to fixed types, so an instance built with the wrong id
 * or the wrong slots filled fails with a ClassCastException or a null value when invokeSuspend
 * runs.
 */
public final class HatchSuspendTask extends _2cc implements kpk {
    /**
     * Fixed per instance and read in two places: by create to choose which slots to copy, and by
     * invokeSuspend to pick the branch. Ids 0 to 34 have their own branches. Any other value, 35
     * included, runs the default branch, and create copies such an id as 35.
     */
    public final int switchIndex;
    /**
     * Second captured value. create fills it with the incoming argument for the first-only ids 0,
     * 1, 2, 3, 5, 9, 13, 16, 17, 23, 27 and 29, and case 16 writes its state back into it on every
     * tick.
     */
    public Object L$1;
    /**
     * First captured value. create fills it with the incoming argument for the second-only ids 4,
     * 6, 10, 11, 31 to 34 and the default. Cases 20 and 30 pass it to CallbackHelpers.invoke as
     * their callback.
     */
    public Object L$0;

    /**
     * Fills both slots. create uses it for ids 7, 8, 12, 14, 15, 18 to 22, 24 to 26, 28 and 30,
     * and for those ids the argument create receives is dropped.
     */
    public HatchSuspendTask(Object first, Object second, _2cf continuation, int switchIndex) {
        super(2, continuation);
        this.switchIndex = switchIndex;
        this.L$0 = first;
        this.L$1 = second;
    }

    // The trailing argument only distinguishes this overload from the one that fills the second slot.
    public HatchSuspendTask(Object first, _2cf continuation, int switchIndex, int marker) {
        super(2, continuation);
        this.switchIndex = switchIndex;
        this.L$0 = first;
    }

    /**
     * Fills only L$1 and leaves L$0 null. create uses it for second-only ids and writes its
     * argument into L$0 right after construction, before the task can run.
     */
    @NeverInline
    public HatchSuspendTask(Object second, _2cf continuation, int switchIndex) {
        super(2, continuation);
        this.switchIndex = switchIndex;
        this.L$1 = second;
    }

    /**
     * Builds a first-only instance through the four-argument constructor, so L$1 stays null until
     * the caller assigns it, as create does for first-only ids.
     */
    public static HatchSuspendTask newInstance(Object first, _2cf continuation, int switchIndex) {
        return new HatchSuspendTask(first, continuation, switchIndex, 42);
    }

    // Copies the captured values into a fresh instance; the incoming value fills the slot this variant leaves open.
    @Override
    public final _2cf create(Object value, _2cf continuation) {
        // Four labelled blocks sort the ids into shapes. Leaving firstOnly copies L$0 and stores
        // value in the copy's L$1. Leaving secondOnly copies L$1 and stores value in L$0. Leaving
        // pair or the switch copies both slots and ignores value. For example, id 9 keeps the
        // saved-state store from L$0 and takes value as the fare id, while id 10 keeps its target
        // from L$1 and takes value as the launch scope.
        Object onlyFirst;
        int onlyFirstId;
        firstOnly: {
            Object onlySecond;
            int onlySecondId;
            secondOnly: {
                Object pairSecond;
                Object pairFirst;
                int pairId;
                pair: {
                    Object bothFirst;
                    Object bothSecond;
                    int bothId;
                    // Ids outside 0 to 34 all reach default, which treats them as second-only and
                    // rebuilds them as id 35, so a copy never keeps an unknown id.
                    switch (switchIndex) {
                        case 0:
                            onlyFirst = L$0;
                            onlyFirstId = 0;
                            break firstOnly;
                        case 1:
                            onlyFirst = L$0;
                            onlyFirstId = 1;
                            break firstOnly;
                        case 2:
                            onlyFirst = L$0;
                            onlyFirstId = 2;
                            break firstOnly;
                        case 3:
                            onlyFirst = L$0;
                            onlyFirstId = 3;
                            break firstOnly;
                        case 4:
                            onlySecond = L$1;
                            onlySecondId = 4;
                            break secondOnly;
                        case 5:
                            onlyFirst = L$0;
                            onlyFirstId = 5;
                            break firstOnly;
                        case 6:
                            onlySecond = L$1;
                            onlySecondId = 6;
                            break secondOnly;
                        case 7:
                            pairSecond = L$1;
                            pairFirst = L$0;
                            pairId = 7;
                            break pair;
                        case 8:
                            pairSecond = L$1;
                            pairFirst = L$0;
                            pairId = 8;
                            break pair;
                        case 9:
                            onlyFirst = L$0;
                            onlyFirstId = 9;
                            break firstOnly;
                        case 10:
                            onlySecond = L$1;
                            onlySecondId = 10;
                            break secondOnly;
                        case 11:
                            onlySecond = L$1;
                            onlySecondId = 11;
                            break secondOnly;
                        case 12:
                            bothFirst = L$0;
                            bothSecond = L$1;
                            bothId = 12;
                            // Ids 12, 21, 24 and 26 end the switch with this plain break and fall
                            // to the both-slots return that follows the switch.
                            break;
                        case 13:
                            onlyFirst = L$0;
                            onlyFirstId = 13;
                            break firstOnly;
                        case 14:
                            pairSecond = L$1;
                            pairFirst = L$0;
                            pairId = 14;
                            break pair;
                        case 15:
                            pairSecond = L$1;
                            pairFirst = L$0;
                            pairId = 15;
                            break pair;
                        case 16:
                            onlyFirst = L$0;
                            onlyFirstId = 16;
                            break firstOnly;
                        case 17:
                            onlyFirst = L$0;
                            onlyFirstId = 17;
                            break firstOnly;
                        case 18:
                            pairSecond = L$1;
                            pairFirst = L$0;
                            pairId = 18;
                            break pair;
                        case 19:
                            pairSecond = L$1;
                            pairFirst = L$0;
                            pairId = 19;
                            break pair;
                        case 20:
                            pairSecond = L$1;
                            pairFirst = L$0;
                            pairId = 20;
                            break pair;
                        case 21:
                            bothFirst = L$0;
                            bothSecond = L$1;
                            bothId = 21;
                            break;
                        case 22:
                            pairSecond = L$1;
                            pairFirst = L$0;
                            pairId = 22;
                            break pair;
                        case 23:
                            onlyFirst = L$0;
                            onlyFirstId = 23;
                            break firstOnly;
                        case 24:
                            bothFirst = L$0;
                            bothSecond = L$1;
                            bothId = 24;
                            break;
                        case 25:
                            pairSecond = L$1;
                            pairFirst = L$0;
                            pairId = 25;
                            break pair;
                        case 26:
                            bothFirst = L$0;
                            bothSecond = L$1;
                            bothId = 26;
                            break;
                        case 27:
                            onlyFirst = L$0;
                            onlyFirstId = 27;
                            break firstOnly;
                        case 28:
                            pairSecond = L$1;
                            pairFirst = L$0;
                            pairId = 28;
                            break pair;
                        case 29:
                            onlyFirst = L$0;
                            onlyFirstId = 29;
                            break firstOnly;
                        case 30:
                            pairSecond = L$1;
                            pairFirst = L$0;
                            pairId = 30;
                            break pair;
                        case 31:
                            onlySecond = L$1;
                            onlySecondId = 31;
                            break secondOnly;
                        case 32:
                            onlySecond = L$1;
                            onlySecondId = 32;
                            break secondOnly;
                        case 33:
                            onlySecond = L$1;
                            onlySecondId = 33;
                            break secondOnly;
                        case 34:
                            onlySecond = L$1;
                            onlySecondId = 34;
                            break secondOnly;
                        default:
                            onlySecond = L$1;
                            onlySecondId = 35;
                            break secondOnly;
                    }
                    // Like the pair return below, the copy holds the same captured objects as this
                    // instance, not copies of them, so a mutable holder such as a state or a file
                    // reference is shared by both instances.
                    return new HatchSuspendTask(bothFirst, bothSecond, continuation, bothId);
                }
                // Ids 7, 8, 14, 15, 18, 19, 20, 22, 25, 28 and 30 arrive here. They use the same
                // constructor as the plain-break ids and differ from them only in the order the
                // locals were loaded.
                return new HatchSuspendTask(pairFirst, pairSecond, continuation, pairId);
            }
            // L$0 is assigned after construction because this constructor leaves it null. For id
            // 34 and the default this value becomes the scope the collector is launched into, and
            // for id 4 it is the pending value tested against null.
            HatchSuspendTask task = new HatchSuspendTask(onlySecond, continuation, onlySecondId);
            task.L$0 = value;
            return task;
        }
        // For first-only ids the argument becomes L$1: the focus request for id 0, the new value
        // for id 1, the launch scope for id 2, the conversation state for ids 3 and 5, or the text
        // read through BoxingHelpers.takeString for ids 17 and 27.
        HatchSuspendTask task = HatchSuspendTask.newInstance(onlyFirst, continuation, onlyFirstId);
        task.L$1 = value;
        return task;
    }

    /**
     * Starts a run. CommonHelpers.create receives the continuation, the argument and this
     * instance, and its result is cast to this class. That instance's invokeSuspend then runs with
     * Unit as the incoming result, which the branches pass on to _3jz.A01 or
     * BoxingHelpers.takeString.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast requires CommonHelpers.create to return an instance of this class; anything
        // else fails here with a ClassCastException before any branch runs.
        return ((HatchSuspendTask) CommonHelpers.create(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the branch for switchIndex, which finishes in one of five ways. It returns its own
     * value, breaks to done for a Unit result, breaks to checkFlag so shouldInvoke decides whether
     * the L$0 callback runs, breaks to invokeCallback to run that callback unconditionally, or
     * breaks to cancelled to rethrow a caught CancellationException. Case 34 and the default
     * instead leave the switch with a plain break and launch a collector.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // One outer handler catches every throwable a branch lets out, including checked ones from
        // stream reads and errors rethrown after a stream or cursor was handed to _4q3.A00. It
        // sends each of them through rethrow, so it leaves with its original type.
        try {
            Object output;
            done: {
                // Cases 8, 15 and 28 wrap their work in a general Exception handler that would
                // otherwise swallow cancellation. They catch CancellationException first, store it
                // here and break to cancelled, so cancellation reaches the caller while ordinary
                // failures are logged or turned into null.
                CancellationException cancellation;
                cancelled: {
                    invokeCallback: {
                        boolean shouldInvoke;
                        checkFlag: {
                            _2ai scope;
                            Oml events;
                            kpk block;
                            Object lock;
                            boolean answer;
                            switch (switchIndex) {
                                case 0:
                                    {
                                        // The controller is read from the holder in L$0 through
                                        // CommonHelpers.stateValue when the branch runs, not when
                                        // the task was built, and it receives the request's id and
                                        // scale.
                                        FocusRequest request = (FocusRequest) L$1;
                                        // Most branches pass the incoming result to _3jz.A01
                                        // before using their slots. Cases 17 and 27 instead read
                                        // it through BoxingHelpers.takeString together with L$1.
                                        _3jz.A01(result);
                                        ((PinLayerController) CommonHelpers.stateValue(L$0)).focusElement(request.id, request.scale);
                                        break done;
                                    }
                                case 1:
                                    {
                                        // The value captured in L$1 is written into the ValueState
                                        // in L$0 only when the task runs; the branch then ends
                                        // with Unit.
                                        Object value = L$1;
                                        _3jz.A01(result);
                                        StateHelpers.setValue((ValueState) L$0, value);
                                        break done;
                                    }
                                case 2:
                                    {
                                        // The two tasks share the target from L$0, the context
                                        // _2bt.A00 and the scope from L$1, and are handed to
                                        // _2ci.A05 in order: the launch task, variant 70, first,
                                        // then the collect task, variant 14. The branch ends with
                                        // Unit once both calls return.
                                        _2ai launchScope = (_2ai) L$1;
                                        _3jz.A01(result);
                                        Object target = L$0;
                                        HatchLaunchTask launchTask = new HatchLaunchTask(target, null, 70);
                                        _2bt context = _2bt.A00;
                                        _2ci.A05(context, launchTask, launchScope);
                                        _2ci.A05(context, new HatchCollectTask(target, null, 14), launchScope);
                                        break done;
                                    }
                                case 3:
                                    {
                                        ConversationState state = (ConversationState) L$1;
                                        _3jz.A01(result);
                                        // Answers false only when the state has no next page, has
                                        // no error, and findCartMessage finds nothing for the
                                        // screen key in its messages; failing any one of those
                                        // tests gives true. For example, no next page and no error
                                        // but a cart message present gives true.
                                        if (!state.hasNextPage && state.error == null
                                                && HatchChatTask.findCartMessage((HatchShoppingCartScreenKey) L$0, state.messages) == null) {
                                            answer = false;
                                            return answer;
                                        }
                                        answer = true;
                                        return answer;
                                    }
                                case 4:
                                    {
                                        Object pending = L$0;
                                        _3jz.A01(result);
                                        // A non-null pending value answers true without reading
                                        // the conversation. Otherwise the conversation is read
                                        // twice through BoxingHelpers.readConversation, once for
                                        // each test, and the answer is false only when it has no
                                        // next page and no error.
                                        if (pending == null) {
                                            ConversationStateSource source = ((ChatComposerState) L$1).viewModel.conversationState;
                                            if (!BoxingHelpers.readConversation(source).hasNextPage
                                                    && BoxingHelpers.readConversation(source).error == null) {
                                                answer = false;
                                                return answer;
                                            }
                                        }
                                        answer = true;
                                        return answer;
                                    }
                                case 5:
                                    {
                                        ConversationState state = (ConversationState) L$1;
                                        _3jz.A01(result);
                                        // False only when the title differs from the source in L$0
                                        // and there is neither a next page nor an error. A
                                        // matching title alone is enough for true, as is a pending
                                        // page or an error.
                                        if (!C4S.areEqual(state.title, ((ContentSourceHolder) (HatchContentSource) L$0).source)
                                                && !state.hasNextPage && state.error == null) {
                                            answer = false;
                                            return answer;
                                        }
                                        answer = true;
                                        return answer;
                                    }
                                case 6:
                                    {
                                        ConversationRef ref = (ConversationRef) L$0;
                                        _3jz.A01(result);
                                        Object conversationId = ref.conversationId;
                                        // True only when the reference has a non-null id equal to
                                        // the repository client's active id. A null id answers
                                        // false without asking the client, and a null active id
                                        // also answers false because equals is called on the
                                        // reference's id.
                                        if (conversationId != null
                                                && conversationId.equals(((HatchConversationRepository) L$1).client.getActiveId())) {
                                            answer = true;
                                            return answer;
                                        }
                                        answer = false;
                                        return answer;
                                    }
                                case 7:
                                    {
                                        _3jz.A01(result);
                                        HatchConversationRepository repository = (HatchConversationRepository) L$1;
                                        // The closed flag is read under the repository's lock, so
                                        // a close that completed before this point makes the
                                        // branch throw a CancellationException before decoding.
                                        // The lock is released before the payload is touched, so
                                        // decoding does not hold it.
                                        lock = repository.lock;
                                        synchronized (lock) {
                                            if (repository.closed) {
                                                throw new CancellationException("Hatch client closed");
                                            }
                                        }
                                        ResponsePayload payload = (ResponsePayload) L$0;
                                        // An empty body returns DataHelpers.emptyJsonObject()
                                        // without reaching the decoder.
                                        if (payload.bytes.length == 0) {
                                            return DataHelpers.emptyJsonObject();
                                        }
                                        JsonObject response = AccessHelpers.decode(payload, ResponseDecoder.INSTANCE);
                                        // A response whose ok field matches the value built from
                                        // BooleanHelpers.falseValue() fails with a
                                        // ComputerEventException. Its code comes from the error
                                        // object's code field, with an empty string passed as the
                                        // fallback, or is a fixed request-failed code when there
                                        // is no error object at all. A missing ok field, or one of
                                        // any other value, passes through.
                                        if (C4S.areEqual(response.get("ok"), _3Iy.A07(BooleanHelpers.falseValue()))) {
                                            JsonObject error = JsonFieldUtils.getObject("error", response);
                                            throw ComputerEventException.create(error != null ? JsonFieldUtils.getString("code", "", error)
                                                    : "hatch.request_failed");
                                        }
                                        // A successful response unwraps to its result object. A
                                        // response without a result object is returned whole, so a
                                        // body that holds only a true ok field comes back
                                        // unchanged.
                                        output = JsonFieldUtils.getObject("result", response);
                                        if (output == null) {
                                            return response;
                                        }
                                        return output;
                                    }
                                case 8:
                                    {
                                        _3jz.A01(result);
                                        // The nested handlers send cancellation to cancelled. Any
                                        // other exception from building or showing the toast only
                                        // logs a warning with the exception's simple name, so a
                                        // failed toast still ends the task with Unit.
                                        try {
                                            try {
                                                HostToaster toaster = (HostToaster) L$1;
                                                Object[] formatArgs = new Object[1];
                                                Context context = (Context) L$0;
                                                // The first string resource is fetched and placed as
                                                // the single format argument of the second, and the
                                                // result is shown through the host toaster in L$1.
                                                formatArgs[0] = context.getString(2131962639);
                                                toaster.showToast(context, context.getString(2131962631, formatArgs));
                                                break done;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            }
                                        } catch (Exception e) {
                                            HatchLog.warn("ModelLockRepository", "Host toast failed (%s)", ValueHelpers.simpleNameArgs(e));
                                            break done;
                                        }
                                    }
                                case 9:
                                    {
                                        // The fare id captured in L$1 is stored under
                                        // selected_fare_id in the saved-state store held in L$0.
                                        Object fareId = L$1;
                                        _3jz.A01(result);
                                        ((SavedStateStore) L$0).set("selected_fare_id", fareId);
                                        break done;
                                    }
                                case 10:
                                    {
                                        _2ai launchScope = (_2ai) L$0;
                                        _3jz.A01(result);
                                        // The chat task, variant 68, goes to _2ci.A04 with the
                                        // UNDISPATCHED start mode. Then the observe tasks,
                                        // variants 44 and 45, are passed to
                                        // HatchObserveTask.launch with the same target, context
                                        // and scope.
                                        _2ch start = _2ch.UNDISPATCHED;
                                        Object target = L$1;
                                        HatchChatTask chatTask = new HatchChatTask(target, null, 68);
                                        _2bt context = _2bt.A00;
                                        _2ci.A04(context, chatTask, launchScope, start);
                                        HatchObserveTask.launch(target, context, launchScope, 44);
                                        HatchObserveTask.launch(target, context, launchScope, 45);
                                        break done;
                                    }
                                case 11:
                                    {
                                        List permissions = (List) L$0;
                                        _3jz.A01(result);
                                        // True when findPermission returns anything for the
                                        // permission list in L$0, and false when it returns null.
                                        if (AgentPermissionsViewModel.findPermission((AgentPermissionsViewModel) L$1, permissions) != null) {
                                            answer = true;
                                            return answer;
                                        }
                                        answer = false;
                                        return answer;
                                    }
                                case 12:
                                    {
                                        _3jz.A01(result);
                                        Object key = L$0;
                                        GenericListPresentation presentation = (GenericListPresentation) L$1;
                                        ConfigStore store = PresentationCache.store;
                                        C4S.A0Y(key);
                                        C4S.A0Z(presentation);
                                        // A presentation the factory cannot turn into an item
                                        // still gets an entry holding the shared EmptyItemHolder
                                        // instance. The key is therefore cached either way, and
                                        // the caller receives a state object rather than null.
                                        PresentationItem item = GenericListPresentationFactory.create(presentation);
                                        Object holder;
                                        if (item != null) {
                                            PresentationItemHolder itemHolder = new PresentationItemHolder();
                                            holder = itemHolder;
                                            itemHolder.item = item;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        } else {
                                            holder = EmptyItemHolder.INSTANCE;
                                        }
                                        ItemState state = (ItemState) holder;
                                        ConfigStore cache = PresentationCache.store;
                                        // The entry pairs the source presentation with the built
                                        // state and is stored in PresentationCache.store under the
                                        // key. The same state object is what the branch returns.
                                        StateEntry entry = new StateEntry();
                                        entry.presentation = presentation;
                                        entry.state = state;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        cache.put(key, entry);
                                        return state;
                                    }
                                case 13:
                                    {
                                        // The selection's key and value go to handleSelection on
                                        // the chat view model in L$0, and the branch ends with
                                        // Unit.
                                        SelectionEvent selection = (SelectionEvent) L$1;
                                        _3jz.A01(result);
                                        ((HatchChatViewModel) L$0).handleSelection(selection.key, selection.value);
                                        break done;
                                    }
                                case 14:
                                    _3jz.A01(result);
                                    // Metadata for the URI in L$0 is read through
                                    // UriMetadataReader with the chat view model's context and
                                    // returned as is.
                                    return UriMetadataReader.INSTANCE.read(((HatchChatViewModel) L$1).context, (android.net.Uri) L$0);
                                case 15:
                                    {
                                        _3jz.A01(result);
                                        InputStream stream;
                                        // A failure to open the stream, or a null stream from the
                                        // content resolver, makes the result null rather than an
                                        // error. Only a CancellationException escapes, through
                                        // cancelled.
                                        try {
                                            try {
                                                stream = ((HatchChatViewModel) L$1).contentResolver
                                                        .openInputStream((android.net.Uri) L$0);
                                                if (stream == null) {
                                                    return null;
                                                }
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            }
                                        } catch (Exception e) {
                                            return null;
                                        }
                                        Long total;
                                        try {
                                            // Counts the stream's bytes, stopping once more than 100 MB were read.
                                            byte[] buffer = new byte[8192];
                                            long count;
                                            int read;
                                            // The cap is checked before each read, so the count
                                            // can pass 100 MB by up to one buffer. If count
                                            // reaches exactly 104,857,600 with full 8192-byte
                                            // reads, one more read runs and the loop stops at
                                            // 104,865,792, which is the total returned.
                                            for (count = 0L; count <= 104857600L; count += (long) read) {
                                                PlatformHelpers.ensureActive(this);
                                                read = stream.read(buffer);
                                                // A negative read marks the end of the stream, so
                                                // for a stream at or under the cap the count is its
                                                // exact size in bytes, and an empty stream gives 0.
                                                if (read < 0) {
                                                    break;
                                                }
                                            }
                                            // The count is boxed before the stream is closed, and
                                            // the close step below decides whether it is returned.
                                            total = BoxingHelpers.boxLong(count);
                                        } catch (Throwable error) {
                                            // After a read failure the stream and the error go to
                                            // _4q3.A00 and the error is rethrown. An Exception
                                            // then becomes a null result and a
                                            // CancellationException goes to cancelled, while a
                                            // throwable that is not an Exception escapes to the
                                            // outer handler.
                                            try {
                                                try {
                                                    _4q3.A00(stream, error);
                                                    throw error;
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break cancelled;
                                                }
                                            } catch (Exception e) {
                                                return null;
                                            }
                                        }
                                        // Close runs only after a full count. A
                                        // CancellationException raised while closing still goes to
                                        // cancelled.
                                        try {
                                            try {
                                                stream.close();
                                                return total;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            }
                                        } catch (Exception e) {
                                            // the size is dropped when closing fails
                                        }
                                        return null;
                                    }
                                case 16:
                                    {
                                        MutableState state = (MutableState) L$1;
                                        _2et suspended = _2et.COROUTINE_SUSPENDED;
                                        _3jz.A01(result);
                                        // Publishes the elapsed seconds on every tick until the delay suspends.
                                        do {
                                            // The timer is read from L$0 again on each pass, so a
                                            // change to its start or end fields shows in the next
                                            // published value.
                                            CallTimerState timer = (CallTimerState) L$0;
                                            long elapsedSeconds;
                                            // A zero start publishes 0. Otherwise the value is end
                                            // minus start in whole seconds, rounded down, and
                                            // elapsedRealtime stands in for the end when no
                                            // positive end is set. Example: start 10,000 ms, no
                                            // end and elapsedRealtime 75,500 ms give (75,500 −
                                            // 10,000) / 1000 = 65, while an end of 40,000 ms fixes
                                            // the value at 30 until the timer changes.
                                            if (timer.startedAt == 0L) {
                                                elapsedSeconds = 0L;
                                            } else {
                                                long end = timer.endedAt;
                                                if (end <= 0L) {
                                                    end = SystemClock.elapsedRealtime();
                                                }
                                                elapsedSeconds = (end - timer.startedAt) / 1000L;
                                            }
                                            state.setValue(BoxingHelpers.boxLong(elapsedSeconds));
                                            // The state is written back into L$1 before _3jh.A02
                                            // is called with this task. The loop ends, and the
                                            // branch returns _2et.COROUTINE_SUSPENDED, once that
                                            // call returns the same marker.
                                            L$1 = state;
                                        } while (_3jh.A02(this) != suspended);
                                        return suspended;
                                    }
                                case 17:
                                    {
                                        // The text is read from L$1 and result through
                                        // BoxingHelpers.takeString. It is sent through the client
                                        // in L$0 as a new MessageDraft in which the text is the
                                        // only nullable argument set.
                                        String text = BoxingHelpers.takeString(L$1, result);
                                        ((HatchChatClient) L$0)
                                                .send(new MessageDraft(null, null, text, null, null, null, null, null, null, 262142,
                                                false));
                                        break done;
                                    }
                                case 18:
                                    {
                                        _3jz.A01(result);
                                        RouteHolder holder;
                                        // The flag becomes the inverse of the predicate in L$0;
                                        // for example, a predicate answering true sets it to
                                        // false. If the predicate throws an ordinary exception the
                                        // flag is set to true instead, while a
                                        // CancellationException is rethrown unchanged.
                                        try {
                                            try {
                                                holder = (RouteHolder) L$1;
                                                PlatformHelpers.setFlag(holder.flag, !FunctionHelpers.invokeBoolean((Function0) L$0));
                                            } catch (CancellationException e) {
                                                throw e;
                                            } catch (Exception e) {
                                                holder = (RouteHolder) L$1;
                                                PlatformHelpers.setFlag(holder.flag, true);
                                            }
                                        } catch (Throwable e) {
                                            // The state flow is reset exactly once on each path.
                                            // When something escapes the inner handlers,
                                            // cancellation included, it is reset here before
                                            // rethrowing; when the flag was set, it is reset after
                                            // the try block.
                                            StateHelpers.resetFlag(((RouteHolder) L$1).stateFlow);
                                            throw e;
                                        }
                                        StateHelpers.resetFlag(holder.stateFlow);
                                        break done;
                                    }
                                case 19:
                                    {
                                        _3jz.A01(result);
                                        CallRole role = (CallRole) L$1;
                                        Context context = (Context) L$0;
                                        C4S.A0Y(role);
                                        C4S.A0Z(context);
                                        ConcurrentHashMap cache = CacheRegistry.cache;
                                        // Results are cached per role in the shared CacheRegistry
                                        // map, so a role that already has an entry returns it
                                        // without querying the telecom service again.
                                        Object cached = cache.get(role);
                                        if (cached == null) {
                                            Context appContext = PlatformHelpers.applicationContext(context);
                                            // Only the role with ordinal 0 is handled. Any other
                                            // role throws from CommonHelpers.noWhenBranchMatched
                                            // before any lookup or cache write.
                                            if (role.ordinal() != 0) {
                                                throw CommonHelpers.noWhenBranchMatched();
                                            }
                                            Drawable icon = null;
                                            DialerApp dialer = null;
                                            // The lookup leaves the dialer null when the service
                                            // is not a TelecomManager, when no default dialer
                                            // package is reported, or when reading the package
                                            // raises SecurityException.
                                            Object systemService = appContext.getSystemService("telecom");
                                            lookup: {
                                                if (systemService instanceof TelecomManager) {
                                                    TelecomManager manager = (TelecomManager) systemService;
                                                    String defaultDialerPackage;
                                                    try {
                                                        defaultDialerPackage = manager.getDefaultDialerPackage();
                                                        if (defaultDialerPackage == null) {
                                                            break lookup;
                                                        }
                                                    } catch (SecurityException e) {
                                                        break lookup;
                                                    }
                                                    // A dialer object is built only when AppLabels.load
                                                    // returns a label for the package; with no label the
                                                    // dialer stays null.
                                                    String label = AppLabels.load(appContext, defaultDialerPackage);
                                                    if (label != null) {
                                                        try {
                                                            icon = appContext.getPackageManager()
                                                                    .getApplicationIcon(defaultDialerPackage);
                                                        } catch (PackageManager.NameNotFoundException e) {
                                                            // the dialer is shown without an icon
                                                        }
                                                        dialer = new DialerApp();
                                                        dialer.label = label;
                                                        dialer.icon = icon;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    }
                                                }
                                            }
                                            // A DialerInfo is built even when the dialer is null,
                                            // so a failed lookup is cached too and is not retried
                                            // for that role.
                                            DialerInfo info = new DialerInfo();
                                            cached = info;
                                            info.dialer = dialer;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            // putIfAbsent settles concurrent lookups for the same
                                            // role. If another caller stored an entry first, that
                                            // entry is returned and this one is dropped, so every
                                            // caller ends up with the same object.
                                            output = cache.putIfAbsent(role, cached);
                                            if (output != null) {
                                                return output;
                                            }
                                        }
                                        return cached;
                                    }
                                case 20:
                                    _3jz.A01(result);
                                    // The visible flag of the file viewer state read from L$1
                                    // decides the outcome: true runs the callback in L$0, and
                                    // false ends with Unit.
                                    shouldInvoke = ((FileViewerState) CommonHelpers.stateValue(L$1)).visible;
                                    break checkFlag;
                                case 21:
                                    {
                                        _3jz.A01(result);
                                        _2cj fileRef = (_2cj) L$0;
                                        HatchFileViewerViewModel model = (HatchFileViewerViewModel) L$1;
                                        File cacheDir = model.cacheDir;
                                        HatchFileViewerScreenKey key = model.screenKey;
                                        String name = key.name;
                                        // The temp file is created in the view model's cache
                                        // directory and named from the screen key's name, or from
                                        // its fallbackName when the name is null. It is stored
                                        // into the object in L$0, and since the branch returns
                                        // Unit, that object is the only way to reach the file.
                                        fileRef.A00 = FileUtils.createTempFileInDir(cacheDir, name == null ? key.fallbackName : name);
                                        break done;
                                    }
                                case 22:
                                    _3jz.A01(result);
                                    // The title comes from resolveTitle, given the screen key's
                                    // fallbackName and the request's resolvedName, and is returned
                                    // directly.
                                    return HatchFileViewerViewModel.resolveTitle(((HatchFileViewerViewModel) L$1).screenKey.fallbackName,
                                            ((ResolveRequest) L$0).resolvedName);
                                case 23:
                                    {
                                        _3jz.A01(result);
                                        File file = (File) L$0;
                                        Object deleted;
                                        try {
                                            // Any throwable from delete is captured as a
                                            // RuntimeHelpers.createFailure value instead of
                                            // escaping. BoxingHelpers.wrapResult then receives
                                            // either the boxed boolean or that failure.
                                            deleted = file.delete();
                                        } catch (Throwable e) {
                                            deleted = RuntimeHelpers.createFailure(e);
                                        }
                                        return BoxingHelpers.wrapResult(deleted);
                                    }
                                case 24:
                                    {
                                        _3jz.A01(result);
                                        Context context = (Context) L$0;
                                        android.net.Uri uri = (android.net.Uri) L$1;
                                        // A file URI skips the content resolver and returns its
                                        // last path segment; for example, a path ending in
                                        // report.pdf gives report.pdf.
                                        if ("file".equals(uri.getScheme())) {
                                            return uri.getLastPathSegment();
                                        }
                                        Object displayName;
                                        resolved: {
                                            Throwable failure;
                                            failed: {
                                                Cursor cursor;
                                                try {
                                                    // Only the _display_name column is requested. A null
                                                    // cursor gives a null name without an error.
                                                    cursor = ContentQueries.query(context.getContentResolver(), uri,
                                                            new String[]{"_display_name"});
                                                    if (cursor == null) {
                                                        displayName = null;
                                                        break resolved;
                                                    }
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                                try {
                                                    // Only the first row is read. An empty cursor or a
                                                    // missing column also gives null.
                                                    if (cursor.moveToFirst()) {
                                                        int columnIndex = cursor.getColumnIndex("_display_name");
                                                        if (columnIndex >= 0) {
                                                            displayName = cursor.getString(columnIndex);
                                                        } else {
                                                            displayName = null;
                                                        }
                                                    } else {
                                                        displayName = null;
                                                    }
                                                } catch (Throwable error) {
                                                    try {
                                                        // After a read failure the cursor and the error go
                                                        // to _4q3.A00 and the error is rethrown. It is
                                                        // caught again just below as the failure, so no read
                                                        // error leaves the branch.
                                                        _4q3.A00(cursor, error);
                                                        throw error;
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                }
                                                // Even a successful read is dropped if close throws,
                                                // because the close failure replaces the name with a
                                                // failure value.
                                                try {
                                                    cursor.close();
                                                    break resolved;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                }
                                            }
                                            // Each failure, whether from the query, the read or
                                            // the close, becomes a RuntimeHelpers.createFailure
                                            // value here.
                                            displayName = RuntimeHelpers.createFailure(failure);
                                        }
                                        // A value that is an instance of _2bl returns null.
                                        // Anything else, a name or null, is returned as is.
                                        if (displayName instanceof _2bl) {
                                            return null;
                                        }
                                        return displayName;
                                    }
                                case 25:
                                    _3jz.A01(result);
                                    // When ValueHelpers.isTrue rejects L$0, refreshing is stopped
                                    // on the view in L$1 if there is one. A true value, or a null
                                    // view, changes nothing.
                                    if (!ValueHelpers.isTrue(L$0)) {
                                        RefreshableView view = (RefreshableView) L$1;
                                        if (view != null) {
                                            view.setRefreshing(false);
                                        }
                                    }
                                    break done;
                                case 26:
                                    {
                                        _3jz.A01(result);
                                        // The destination is read from the startup state in L$1
                                        // when the branch runs, not when the task was built.
                                        StartupDestination destination = ((StartupState) CommonHelpers.stateValue(L$1)).destination;
                                        Navigator navigator;
                                        ScreenKey screenKey;
                                        Integer mode;
                                        // Onboarding navigates to the onboarding screen key with
                                        // mode ONE, and conversation to the conversation screen
                                        // key with mode TWO. A null destination navigates nowhere,
                                        // and any other destination throws from
                                        // noWhenBranchMatched.
                                        if (C4S.areEqual(destination, OnboardingDestination.INSTANCE)) {
                                            navigator = (Navigator) L$0;
                                            screenKey = HatchOnboardingUiFlowScreenKey.INSTANCE;
                                            mode = IntegerConstants.ONE;
                                        } else {
                                            if (!C4S.areEqual(destination, ConversationDestination.INSTANCE)) {
                                                if (destination != null) {
                                                    throw CommonHelpers.noWhenBranchMatched();
                                                }
                                                break done;
                                            }
                                            navigator = (Navigator) L$0;
                                            screenKey = HatchConversationScreenKey.INSTANCE;
                                            mode = IntegerConstants.TWO;
                                        }
                                        navigator.navigate(screenKey, mode);
                                        break done;
                                    }
                                case 27:
                                    {
                                        // As in case 17, the code string comes from L$1 and result
                                        // through BoxingHelpers.takeString, and it goes straight
                                        // to handleResult on the view model in L$0.
                                        String code = BoxingHelpers.takeString(L$1, result);
                                        ((HatchConnectorNativeAuthViewModel) L$0).handleResult(code);
                                        break done;
                                    }
                                case 28:
                                    {
                                        _3jz.A01(result);
                                        Exception failure;
                                        failed: {
                                            String nodeId;
                                            ARP devicesState;
                                            try {
                                                try {
                                                    HatchConnectedDevicesViewModel model = (HatchConnectedDevicesViewModel) L$1;
                                                    // Two steps run in order: the device's normalized
                                                    // node id is added to the dismissed set in shared
                                                    // preferences, then the device is removed from the
                                                    // loaded list. An id that normalizes to null skips
                                                    // the preference write, but the list step still
                                                    // runs.
                                                    DismissedDeviceStore store = model.devicesRepository.dismissedStore;
                                                    String rawNodeId = ((ConnectedDevice) L$0).nodeId;
                                                    C4S.A0Y(rawNodeId);
                                                    String normalized = NodeIds.normalize(rawNodeId);
                                                    if (normalized != null) {
                                                        SharedPreferences preferences = store.preferences;
                                                        java.util.Set emptySet = SetConstants.EMPTY;
                                                        java.util.Set stringSet = preferences.getStringSet("dismissed_node_ids",
                                                                emptySet);
                                                        // A null stored set counts as empty. The set is
                                                        // rewritten only when the id is missing from it, as
                                                        // a new set from SetHelpers.plus saved with apply,
                                                        // which writes to disk asynchronously.
                                                        if (stringSet == null) {
                                                            stringSet = emptySet;
                                                        }
                                                        if (!stringSet.contains(normalized)) {
                                                            store.preferences.edit()
                                                                    .putStringSet("dismissed_node_ids",
                                                                    SetHelpers.plus(normalized, stringSet)).apply();
                                                        }
                                                    }
                                                    // The same raw id is normalized again to give the
                                                    // value the list filter compares against.
                                                    nodeId = NodeIds.normalize(rawNodeId);
                                                    devicesState = model.uiState;
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break cancelled;
                                                }
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                            // Removes the dismissed device from the loaded list until the state update sticks.
                                            while (true) {
                                                Object current;
                                                Object updated;
                                                rebuilt: {
                                                    try {
                                                        try {
                                                            Object value;
                                                            current = value = devicesState.getValue();
                                                            updated = value;
                                                            // A state other than DevicesLoaded skips the
                                                            // rebuild, so updated stays equal to current and ANV
                                                            // receives the same value twice.
                                                            if (!(updated instanceof DevicesLoaded)) {
                                                                break rebuilt;
                                                            }
                                                            List devices = ((DevicesLoaded) updated).devices;
                                                            ArrayList remaining = CommonHelpers.newArrayList();
                                                            // Each device is passed through
                                                            // StateHelpers.addIfNotMatching with its normalized
                                                            // node id, building a new list. That list goes into
                                                            // a fresh DevicesLoaded built with 0, and the old
                                                            // state object and its list are not modified.
                                                            for (Object device : devices) {
                                                                StateHelpers.addIfNotMatching(NodeIds.normalize(((ConnectedDevice) device).nodeId),
                                                                        nodeId, device, remaining);
                                                            }
                                                            DevicesLoaded loaded = new DevicesLoaded(0);
                                                            updated = loaded;
                                                            loaded.devices = remaining;
                                                        } catch (CancellationException e) {
                                                            cancellation = e;
                                                            break cancelled;
                                                        }
                                                    } catch (Exception e) {
                                                        failure = e;
                                                        break;
                                                    }
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                }
                                                try {
                                                    try {
                                                        // A true result from devicesState.ANV ends the
                                                        // branch with Unit. A false result repeats the read
                                                        // and rebuild from a fresh value.
                                                        if (devicesState.ANV(current, updated)) {
                                                            break done;
                                                        }
                                                    } catch (CancellationException e) {
                                                        cancellation = e;
                                                        break cancelled;
                                                    }
                                                } catch (Exception e) {
                                                    failure = e;
                                                    break;
                                                }
                                            }
                                        }
                                        // Any ordinary exception from either step ends here as an
                                        // error log, and the branch still returns Unit, so a
                                        // failed dismissal does not fail the task. Cancellation
                                        // went to cancelled instead.
                                        HatchLog.error("HatchConnectedDevicesVM", "dismissDevice failed", failure);
                                        break done;
                                    }
                                case 29:
                                    {
                                        _3jz.A01(result);
                                        HatchPermissionsSettingsRepository repository = (HatchPermissionsSettingsRepository) L$0;
                                        lock = repository.lock;
                                        PermissionsSettings settings;
                                        // Only the read of the reference happens under the
                                        // repository's lock; the settings object is returned after
                                        // the lock is released.
                                        synchronized (lock) {
                                            settings = repository.settings;
                                        }
                                        return settings;
                                    }
                                case 30:
                                    {
                                        _3jz.A01(result);
                                        ValueState pairing = (ValueState) L$1;
                                        // The pairing phase is read twice from the ValueState. A
                                        // PairingDone phase runs the callback in L$0 directly.
                                        // Otherwise the callback runs only when the phase equals
                                        // PairingFailed, and any other phase ends with Unit.
                                        if (!((PairingState) pairing.getValue()).phase.equals(PairingDone.INSTANCE)) {
                                            shouldInvoke = ((PairingState) pairing.getValue()).phase.equals(PairingFailed.INSTANCE);
                                            break checkFlag;
                                        }
                                        break invokeCallback;
                                    }
                                case 31:
                                    {
                                        TaskListParams params = (TaskListParams) L$0;
                                        _3jz.A01(result);
                                        ActivityStatusViewModel viewModel = (ActivityStatusViewModel) L$1;
                                        ARP stateFlow = viewModel.stateFlow;
                                        Object current;
                                        _4nI days;
                                        boolean ready;
                                        String title;
                                        boolean enabled;
                                        TaskBadge badge;
                                        Integer mode;
                                        boolean filtered;
                                        boolean loading;
                                        // Each pass rebuilds the whole task-list state from params
                                        // and offers it through stateFlow.ANV against the value it
                                        // was read from. A false result rebuilds again from the
                                        // newer value and keeps that value's isFiltered and
                                        // isLoading flags.
                                        do {
                                            Object value;
                                            current = value = stateFlow.getValue();
                                            TaskListState previous = (TaskListState) value;
                                            List groups = params.groups;
                                            AbstractCollection dayModels = _6kZ.A0C(groups);
                                            for (TaggedValue group : (List<TaggedValue>) groups) {
                                                java.util.Set selectedIds = viewModel.selectedIds;
                                                String date = group.name;
                                                // A day is expanded when its date string is among
                                                // the view model's selectedIds.
                                                boolean expanded = selectedIds.contains(date);
                                                long dayStart = 0L;
                                                // The yyyy-MM-dd text is parsed with Locale.US and
                                                // moved to midnight by clearing Calendar fields 11
                                                // to 14, which are hour of day, minute, second and
                                                // millisecond. dayStart is therefore the start of
                                                // that day in epoch milliseconds in the default time
                                                // zone.
                                                try {
                                                    Locale locale = Locale.US;
                                                    Date parsed = new SimpleDateFormat("yyyy-MM-dd", locale).parse(date);
                                                    Calendar calendar = Calendar.getInstance();
                                                    C4S.A0a(parsed);
                                                    calendar.setTime(parsed);
                                                    calendar.set(11, 0);
                                                    calendar.set(12, 0);
                                                    calendar.set(13, 0);
                                                    calendar.set(14, 0);
                                                    dayStart = calendar.getTimeInMillis();
                                                } catch (Exception e) {
                                                    // an unparsable date keeps a start of 0
                                                }
                                                List items = group.kind;
                                                int itemCount = items.size();
                                                AbstractCollection rows = _6kZ.A0C(items);
                                                for (ActivityItem item : (List<ActivityItem>) items) {
                                                    ActivityAttachment attachment = item.attachment;
                                                    boolean hasPreview;
                                                    // A row has a preview when it carries an attachment
                                                    // or, without one, a non-empty previewUrl.
                                                    if (attachment == null) {
                                                        String previewUrl = item.previewUrl;
                                                        if (previewUrl == null || previewUrl.length() == 0) {
                                                            hasPreview = false;
                                                        } else {
                                                            hasPreview = true;
                                                        }
                                                    } else {
                                                        hasPreview = true;
                                                    }
                                                    String id = item.id;
                                                    String label = item.title;
                                                    String explicitTitle = label;
                                                    // An untitled item of kind ONE that has a raw type
                                                    // gets a label from C9G.A1V, applied to the raw type
                                                    // with "_" and " ". If that label starts with a
                                                    // lower-case code point, the code point is
                                                    // upper-cased in the context's first locale. Any
                                                    // other untitled item gets an empty label.
                                                    if (label == null || label.length() == 0) {
                                                        String rawType = item.rawType;
                                                        if (item.kind == IntegerConstants.ONE && rawType != null) {
                                                            label = C9G.A1V(rawType, "_", " ", false);
                                                            if (label.length() != 0
                                                                    && Character.isLowerCase(label.codePointAt(0))) {
                                                                // offsetByCodePoints keeps a surrogate pair
                                                                // together, so a label starting with a supplementary
                                                                // character is upper-cased as one unit rather than
                                                                // split.
                                                                int firstEnd = label.offsetByCodePoints(0, 1);
                                                                String first = label.substring(0, firstEnd);
                                                                Locale locale = PlatformHelpers.configuration(viewModel.context).getLocales().get(0);
                                                                C4S.A0J(locale);
                                                                label = StringHelpers.concat(first.toUpperCase(locale),
                                                                        label.substring(firstEnd));
                                                            }
                                                        } else {
                                                            label = "";
                                                        }
                                                    }
                                                    String subtitle = item.subtitle;
                                                    // The subtitle falls back from subtitle to
                                                    // description to an empty string, and an empty
                                                    // string counts the same as null.
                                                    if (subtitle == null || subtitle.length() == 0) {
                                                        subtitle = item.description;
                                                        if (subtitle == null || subtitle.length() == 0) {
                                                            subtitle = "";
                                                        }
                                                    }
                                                    Date timestamp = item.timestamp;
                                                    Context context = viewModel.context;
                                                    C4S.A0I(context);
                                                    String timeText = RelativeTimes.format(context, timestamp);
                                                    Integer iconRes = item.iconRes;
                                                    // selected marks rows whose id is in highlightedIds;
                                                    // this is separate from the day-level selectedIds
                                                    // used for expansion.
                                                    boolean selected = viewModel.highlightedIds.contains(id);
                                                    Integer fallbackKind = null;
                                                    // fallbackKind is set, to the item's kind, for
                                                    // exactly the items that got the empty label above.
                                                    // Titled items and items with a raw-type label leave
                                                    // it null.
                                                    if (explicitTitle == null || explicitTitle.length() == 0) {
                                                        Integer kind = item.kind;
                                                        if (kind != IntegerConstants.ONE || item.rawType == null) {
                                                            fallbackKind = kind;
                                                        }
                                                    }
                                                    CommonHelpers.requireNotNull(id, label, subtitle);
                                                    ActivityRow row = new ActivityRow();
                                                    row.id = id;
                                                    row.title = label;
                                                    row.subtitle = subtitle;
                                                    row.timeText = timeText;
                                                    row.iconRes = iconRes;
                                                    row.hasPreview = hasPreview;
                                                    row.selected = selected;
                                                    row.attachment = attachment;
                                                    row.item = item;
                                                    row.fallbackKind = fallbackKind;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    rows.add(row);
                                                }
                                                // The day model takes the row list, the parsed
                                                // dayStart, the shared _8ri.A01 as extras, and an
                                                // itemCount equal to the number of rows, since every
                                                // item becomes a row.
                                                _4nI rowList = _9bq.A00(rows);
                                                _8ri extras = _8ri.A01;
                                                C4S.A0S(rowList);
                                                TimestampModel day = new TimestampModel();
                                                day.date = date;
                                                day.dayStart = dayStart;
                                                day.itemCount = itemCount;
                                                day.expanded = expanded;
                                                day.rows = rowList;
                                                day.extras = extras;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                dayModels.add(day);
                                            }
                                            days = _9bq.A00(dayModels);
                                            ready = params.isReady;
                                            title = params.title;
                                            enabled = params.isEnabled;
                                            badge = params.badge;
                                            // The mode is chosen in order: useToday gives TWO,
                                            // otherwise useDefault gives ONE, otherwise a non-null
                                            // badge gives FOUR, otherwise THREE. For example,
                                            // useToday false, useDefault false and a badge present
                                            // give FOUR.
                                            mode = params.useToday ? IntegerConstants.TWO
                                                    : params.useDefault ? IntegerConstants.ONE
                                                    : badge != null ? IntegerConstants.FOUR : IntegerConstants.THREE;
                                            // isFiltered and isLoading are the only fields carried
                                            // over from the previous state; everything else comes
                                            // from params or the view model, so a retry keeps the
                                            // newer flags.
                                            filtered = previous.isFiltered;
                                            loading = previous.isLoading;
                                            C4S.A0Z(days);
                                        } while (!stateFlow.ANV(current, new TaskListState(badge, mode, title, days, ready, enabled, filtered, loading)));
                                        break done;
                                    }
                                case 32:
                                    {
                                        StatusParams params = (StatusParams) L$0;
                                        _3jz.A01(result);
                                        UpcomingTasksPresenter presenter = (UpcomingTasksPresenter) L$1;
                                        ARP stateFlow = presenter.stateFlow;
                                        Object current;
                                        String focusId;
                                        boolean hasMore;
                                        _4nI tasks;
                                        _4nI items;
                                        // As in case 31, each pass rebuilds the whole state from
                                        // params and retries until stateFlow.ANV accepts the pair
                                        // of old and new values.
                                        do {
                                            Object value;
                                            current = value = stateFlow.getValue();
                                            TasksUiState state = (TasksUiState) value;
                                            focusId = state.focusId;
                                            hasMore = false;
                                            int focusFound;
                                            focusCheck: {
                                                notFound: {
                                                    // The current focusId survives only when some task
                                                    // in params has that userId. A null focusId or an
                                                    // empty task list leaves focusFound at 0.
                                                    if (focusId != null) {
                                                        List focusList = params.tasks;
                                                        if (!(focusList instanceof Collection) || !focusList.isEmpty()) {
                                                            Iterator iterator = focusList.iterator();
                                                            do {
                                                                if (!iterator.hasNext()) {
                                                                    break notFound;
                                                                }
                                                            } while (!focusId.equals(((ShareRequestState) iterator.next()).userId));
                                                            focusFound = 1;
                                                            break focusCheck;
                                                        }
                                                    }
                                                }
                                                focusFound = 0;
                                            }
                                            List taskList = params.tasks;
                                            int dayOffset = 0;
                                            String nextRunTime = null;
                                            AbstractCollection events = CommonHelpers.newArrayList();
                                            // Pinned tasks and heartbeat tasks produce no event.
                                            // Reminder tasks always get frequency ZERO.
                                            for (ShareRequestState task : (List<ShareRequestState>) taskList) {
                                                C4S.A0c(task, 0);
                                                if (!task.isPinned) {
                                                    String taskKind = task.threadId;
                                                    if (!"heartbeat".equals(taskKind)) {
                                                        Integer frequency;
                                                        if (!"reminder".equals(taskKind)) {
                                                            // With metadata, its type maps 0 to 5 onto ZERO to
                                                            // FIVE, and any other type throws.
                                                            ScheduleMeta meta = task.metaState;
                                                            if (meta != null) {
                                                                int type = meta.type.intValue();
                                                                if (type == 0) {
                                                                    frequency = IntegerConstants.ZERO;
                                                                } else if (type == 1) {
                                                                    frequency = IntegerConstants.ONE;
                                                                } else if (type == 2) {
                                                                    frequency = IntegerConstants.TWO;
                                                                } else if (type == 3) {
                                                                    frequency = IntegerConstants.THREE;
                                                                } else if (type == 4) {
                                                                    frequency = IntegerConstants.FOUR;
                                                                } else {
                                                                    if (type != 5) {
                                                                        throw CommonHelpers.noWhenBranchMatched();
                                                                    }
                                                                    frequency = IntegerConstants.FIVE;
                                                                }
                                                            } else {
                                                                // Without metadata the schedule prefix decides:
                                                                // runonce@ gives ZERO, interval@ and hourly@ give
                                                                // ONE, daily@ TWO, weekly@ THREE, monthly@ FOUR and
                                                                // yearly@ FIVE. A null schedule or an unknown prefix
                                                                // skips the task, so it gets no event at all.
                                                                String schedule = task.shareTitle;
                                                                if (schedule == null) {
                                                                    continue;
                                                                }
                                                                if (schedule.startsWith("runonce@")) {
                                                                    frequency = IntegerConstants.ZERO;
                                                                } else if (schedule.startsWith("interval@")
                                                                        || schedule.startsWith("hourly@")) {
                                                                    frequency = IntegerConstants.ONE;
                                                                } else if (schedule.startsWith("daily@")) {
                                                                    frequency = IntegerConstants.TWO;
                                                                } else if (schedule.startsWith("weekly@")) {
                                                                    frequency = IntegerConstants.THREE;
                                                                } else if (schedule.startsWith("monthly@")) {
                                                                    frequency = IntegerConstants.FOUR;
                                                                } else {
                                                                    if (!schedule.startsWith("yearly@")) {
                                                                        continue;
                                                                    }
                                                                    frequency = IntegerConstants.FIVE;
                                                                }
                                                            }
                                                        } else {
                                                            frequency = IntegerConstants.ZERO;
                                                        }
                                                        Number runAt = null;
                                                        ScheduleMeta timeMeta = task.metaState;
                                                        int hasTime;
                                                        timeResolved: {
                                                            LocalTime time;
                                                            timeFound: {
                                                                // Metadata types 2 to 5 with a timeOfDay that
                                                                // parseLocalTime accepts give the run time directly.
                                                                // Types 0 and 1, or a missing or unparsable time,
                                                                // fall back to the schedule string, and any type
                                                                // above 5 throws.
                                                                if (timeMeta != null) {
                                                                    int type = timeMeta.type.intValue();
                                                                    if (type != 0 && type != 1) {
                                                                        if (type != 2 && type != 3
                                                                                && type != 4 && type != 5) {
                                                                            throw CommonHelpers.noWhenBranchMatched();
                                                                        }
                                                                        String timeOfDay = timeMeta.timeOfDay;
                                                                        if (timeOfDay != null) {
                                                                            time = UpcomingTasksPresenter.parseLocalTime(timeOfDay);
                                                                            if (time != null) {
                                                                                break timeFound;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // The string yields a time only for the daily@,
                                                                // weekly@, monthly@ and yearly@ prefixes. The text
                                                                // after the first @ goes through _1H9.A0h with '-'
                                                                // before parseLocalTime, and a string without @
                                                                // gives no time.
                                                                String schedule = task.shareTitle;
                                                                if (schedule == null || !schedule.startsWith("daily@")
                                                                        && !schedule.startsWith("weekly@")
                                                                        && !schedule.startsWith("monthly@")
                                                                        && !schedule.startsWith("yearly@")) {
                                                                    hasTime = 0;
                                                                    break timeResolved;
                                                                }
                                                                int at = _1H9.A0C(schedule, '@', 0);
                                                                if (at < 0) {
                                                                    hasTime = 0;
                                                                    break timeResolved;
                                                                }
                                                                at++;
                                                                String spec = schedule.substring(at);
                                                                time = UpcomingTasksPresenter.parseLocalTime(_1H9.A0h(spec, spec, '-'));
                                                            }
                                                            Object zone = null;
                                                            // The task's zone falls back to UTC when it is
                                                            // absent or ZoneId.of rejects it. The run date is
                                                            // the date, in that zone, of the task's start
                                                            // timestamp, or of now when there is none.
                                                            if (time != null) {
                                                                String zoneName = task.timeZoneId;
                                                                ZoneId zoneId;
                                                                if (zoneName != null) {
                                                                    Object parsedZone;
                                                                    try {
                                                                        parsedZone = ZoneId.of(zoneName);
                                                                    } catch (Throwable e) {
                                                                        parsedZone = RuntimeHelpers.createFailure(e);
                                                                    }
                                                                    if (!(parsedZone instanceof _2bl)) {
                                                                        zone = parsedZone;
                                                                    }
                                                                    zoneId = (ZoneId) zone;
                                                                    if (zoneId == null) {
                                                                        zoneId = ZoneOffset.UTC;
                                                                    }
                                                                } else {
                                                                    zoneId = ZoneOffset.UTC;
                                                                }
                                                                ZoneId localZone = ZoneId.systemDefault();
                                                                Number startSeconds = task.timestamp;
                                                                Instant instant;
                                                                if (startSeconds == null
                                                                        || (instant = Instant.ofEpochSecond(startSeconds.longValue()))
                                                                        == null) {
                                                                    instant = Instant.now();
                                                                }
                                                                LocalDate date = instant.atZone(zoneId).toLocalDate();
                                                                // The run instant is that date at the parsed time in
                                                                // the task's zone. dayOffset counts the days from
                                                                // the task-zone date to the device-local date of
                                                                // that instant. Example: 23:30 in UTC on a device at
                                                                // UTC+2 is 01:30 on the next local day, so dayOffset
                                                                // is 1.
                                                                Instant runInstant = date.atTime(time).atZone(zoneId)
                                                                        .toInstant();
                                                                ZonedDateTime localRun = runInstant.atZone(localZone);
                                                                nextRunTime = UpcomingTasksPresenter.createTimeFormat(presenter).format(Date.from(runInstant));
                                                                C4S.A0J(nextRunTime);
                                                                dayOffset = (int) ChronoUnit.DAYS.between(date,
                                                                        localRun.toLocalDate());
                                                                hasTime = 1;
                                                            } else {
                                                                hasTime = 0;
                                                            }
                                                        }
                                                        // runAt prefers the task timestamp and falls back to
                                                        // the metadata offset, staying null when neither
                                                        // exists. It feeds both the type-0 date label and
                                                        // the time label.
                                                        Number timestamp = task.timestamp;
                                                        if (timestamp == null) {
                                                            ScheduleMeta offsetMeta = task.metaState;
                                                            if (offsetMeta != null) {
                                                                runAt = offsetMeta.offset;
                                                            }
                                                        } else {
                                                            runAt = timestamp;
                                                        }
                                                        String userId = task.userId;
                                                        String title = task.shareMessage;
                                                        // An untitled task takes its title from userId
                                                        // through _1H9.A0X and _1H9.A0Y with "__". Dashes
                                                        // and underscores then become spaces, and the first
                                                        // code point is upper-cased in the presenter's
                                                        // locale. Example: a base of daily-summary_report
                                                        // becomes Daily summary report.
                                                        if (title == null) {
                                                            String base = _1H9.A0Y("__", _1H9.A0X("__", userId));
                                                            C4S.A0c(base, 0);
                                                            title = base.replace('-', ' ').replace('_', ' ');
                                                            if (title.length() != 0) {
                                                                int firstEnd = title.offsetByCodePoints(0, 1);
                                                                title = StringHelpers.concat(title.substring(0, firstEnd)
                                                                        .toUpperCase(UpcomingTasksPresenter.getLocale(presenter)),
                                                                        title.substring(firstEnd));
                                                            }
                                                        }
                                                        String shareUrl = task.shareUrl;
                                                        String threadId = task.threadId;
                                                        boolean silent = task.isSilent;
                                                        int offset = 0;
                                                        // The day offset is used only when a run time was
                                                        // found; otherwise the weekday labels get an offset
                                                        // of 0.
                                                        if (hasTime != 0) {
                                                            offset = dayOffset;
                                                        }
                                                        ScheduleMeta labelMeta = task.metaState;
                                                        String scheduleLabel;
                                                        labelDone: {
                                                            labelFallback: {
                                                                // With metadata, type 0 formats runAt as a yMMMd
                                                                // date, type 1 describes intervalSeconds, and type 3
                                                                // joins weekday names. Types 2, 4 and 5 go straight
                                                                // to the schedule-string fallback, and any other
                                                                // type throws.
                                                                if (labelMeta != null) {
                                                                    int type = labelMeta.type.intValue();
                                                                    if (type != 0) {
                                                                        if (type != 1) {
                                                                            if (type == 2) {
                                                                                break labelFallback;
                                                                            }
                                                                            if (type != 3) {
                                                                                if (type != 4 && type != 5) {
                                                                                    throw CommonHelpers.noWhenBranchMatched();
                                                                                }
                                                                                break labelFallback;
                                                                            }
                                                                            // Each weekday is lower-cased in Locale.ROOT and its
                                                                            // first char is passed through D75.A03. The result,
                                                                            // with the day offset, goes to getRelativeLabel,
                                                                            // whose key is looked up in colorByKey; names
                                                                            // without a resource id there are skipped.
                                                                            List weekdays = labelMeta.weekdays;
                                                                            ArrayList dayNames = CommonHelpers.newArrayList();
                                                                            Iterator iterator = weekdays.iterator();
                                                                            while (iterator.hasNext()) {
                                                                                String weekday = CommonHelpers.nextString(iterator);
                                                                                Locale locale = Locale.ROOT;
                                                                                C4S.A0L(locale);
                                                                                String dayName = weekday.toLowerCase(locale);
                                                                                if (dayName.length() > 0) {
                                                                                    StringBuilder builder = RuntimeHelpers.newStringBuilder()
                                                                                            .append((Object) D75.A03(locale,
                                                                                            dayName.charAt(0)));
                                                                                    dayName = CommonHelpers.appendRest(dayName.substring(1), builder);
                                                                                }
                                                                                java.util.Map labels = presenter.colorByKey;
                                                                                Number labelRes = DataHelpers.mapGet(UpcomingTasksPresenter.getRelativeLabel(presenter, dayName, offset),
                                                                                        labels);
                                                                                if (labelRes != null) {
                                                                                    int resId = labelRes.intValue();
                                                                                    dayNames.add(presenter.context.getString(resId));
                                                                                }
                                                                            }
                                                                            // If no weekday yields a resource, the label falls
                                                                            // back to the schedule string instead of being
                                                                            // empty.
                                                                            if (dayNames.isEmpty()) {
                                                                                break labelFallback;
                                                                            }
                                                                            // ICU's ListFormatter joins the names in the
                                                                            // presenter's locale, so three names become one list
                                                                            // phrase with that locale's separators and
                                                                            // conjunction.
                                                                            scheduleLabel = ListFormatter.getInstance(UpcomingTasksPresenter.getLocale(presenter))
                                                                                    .format(dayNames);
                                                                        } else {
                                                                            Number intervalSeconds = labelMeta.intervalSeconds;
                                                                            if (intervalSeconds == null) {
                                                                                break labelFallback;
                                                                            }
                                                                            long seconds = intervalSeconds.longValue();
                                                                            Resources resources = presenter.context.getResources();
                                                                            // A zero or negative interval falls back to the
                                                                            // schedule string. Exactly 3600 uses one fixed
                                                                            // string; other whole hours use the hours plural,
                                                                            // whole minutes the minutes plural, and the rest the
                                                                            // seconds plural. Example: 7200 gives 2 hours, 5400
                                                                            // gives 90 minutes, and 90 gives 90 seconds.
                                                                            if (seconds <= 0L) {
                                                                                break labelFallback;
                                                                            }
                                                                            if (seconds == 3600L) {
                                                                                scheduleLabel = resources.getString(2131970359);
                                                                            } else {
                                                                                int quantity;
                                                                                int pluralRes;
                                                                                if (seconds % 3600L == 0L) {
                                                                                    quantity = (int) (seconds / 3600L);
                                                                                    pluralRes = R.plurals.status_task_schedule_interval_hours;
                                                                                    scheduleLabel = ResourceHelpers.quantityString(resources, quantity, pluralRes);
                                                                                } else if (seconds % 60L != 0L) {
                                                                                    scheduleLabel = ResourceHelpers.quantityString(resources, (int) seconds,
                                                                                            R.plurals.status_task_schedule_interval_seconds);
                                                                                } else {
                                                                                    quantity = (int) (seconds / 60L);
                                                                                    pluralRes = R.plurals.status_task_schedule_interval_minutes;
                                                                                    scheduleLabel = ResourceHelpers.quantityString(resources, quantity, pluralRes);
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Without runAt, a type-0 task falls back to the
                                                                        // schedule string.
                                                                        if (runAt == null) {
                                                                            break labelFallback;
                                                                        }
                                                                        long seconds = runAt.longValue();
                                                                        DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMd",
                                                                                UpcomingTasksPresenter.getLocale(presenter));
                                                                        C4S.A0J(dateFormat);
                                                                        scheduleLabel = dateFormat.format(ValueHelpers.dateFromSeconds(seconds));
                                                                        C4S.A0J(scheduleLabel);
                                                                    }
                                                                    // A metadata label ends the search; a null one
                                                                    // reaches the schedule-string fallback below.
                                                                    if (scheduleLabel != null) {
                                                                        break labelDone;
                                                                    }
                                                                }
                                                            }
                                                            String schedule = task.shareTitle;
                                                            scheduleLabel = null;
                                                            if (schedule != null && schedule.length() != 0) {
                                                                runOnceLabel: {
                                                                    // runonce@ schedules prefer the task timestamp,
                                                                    // shown as a yMMMd date. Without a timestamp, the
                                                                    // text after the 8-character prefix is parsed with
                                                                    // the presenter's timeFormat, and a failed or null
                                                                    // parse leaves the label null.
                                                                    if (schedule.startsWith("runonce@")) {
                                                                        Number startSeconds = task.timestamp;
                                                                        if (startSeconds != null) {
                                                                            long seconds = startSeconds.longValue();
                                                                            DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMd",
                                                                                    UpcomingTasksPresenter.getLocale(presenter));
                                                                            C4S.A0J(dateFormat);
                                                                            scheduleLabel = dateFormat.format(ValueHelpers.dateFromSeconds(seconds));
                                                                            C4S.A0J(scheduleLabel);
                                                                            break labelDone;
                                                                        }
                                                                        String dateText = schedule.substring(8);
                                                                        Date date;
                                                                        try {
                                                                            date = presenter.timeFormat.parse(dateText);
                                                                            if (date == null) {
                                                                                break runOnceLabel;
                                                                            }
                                                                        } catch (Exception e) {
                                                                            break runOnceLabel;
                                                                        }
                                                                        DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMd",
                                                                                UpcomingTasksPresenter.getLocale(presenter));
                                                                        C4S.A0J(dateFormat);
                                                                        scheduleLabel = dateFormat.format(date);
                                                                        break labelDone;
                                                                    }
                                                                }
                                                                // hourly@ uses the same fixed string as a
                                                                // 3600-second interval. daily@, monthly@, yearly@
                                                                // and unknown prefixes get no label here.
                                                                if (!schedule.startsWith("interval@")) {
                                                                    if (schedule.startsWith("hourly@")) {
                                                                        scheduleLabel = presenter.context.getString(2131970359);
                                                                    } else if (schedule.startsWith("weekly@")) {
                                                                        // substring(7) drops weekly@, and the
                                                                        // comma-separated codes before the first '-' are
                                                                        // split with _1H9.A0t. If _1H9.A0z accepts any code
                                                                        // the label stays null; otherwise the codes are
                                                                        // joined with ", " through BoxPlacementBlock variant
                                                                        // 91, which receives the day offset. A spec with no
                                                                        // '-' gets no label.
                                                                        String spec = schedule.substring(7);
                                                                        int dash = _1H9.A0C(spec, '-', 0);
                                                                        if (dash >= 0) {
                                                                            List dayCodes = _1H9.A0t(spec.substring(0, dash),
                                                                                    new char[]{','}, 0);
                                                                            dayCheck: {
                                                                                if (!(dayCodes instanceof Collection)
                                                                                        || !dayCodes.isEmpty()) {
                                                                                    Iterator iterator = dayCodes.iterator();
                                                                                    do {
                                                                                        if (!iterator.hasNext()) {
                                                                                            break dayCheck;
                                                                                        }
                                                                                    } while (!_1H9.A0z(CommonHelpers.nextString(iterator)));
                                                                                    break labelDone;
                                                                                }
                                                                            }
                                                                            scheduleLabel = JoinHelpers.join(", ", dayCodes, new BoxPlacementBlock(presenter, offset, 91));
                                                                        }
                                                                    }
                                                                } else {
                                                                    // interval@ keeps the text after its 9-character
                                                                    // prefix as the label, then tries ^(\d+)([mhs])$ on
                                                                    // it. For example, interval@45m gives 45 in the
                                                                    // minutes plural. A text the pattern does not match,
                                                                    // such as 90x, or a number that C99.A1L_2 returns
                                                                    // null for, leaves the raw text as the label.
                                                                    scheduleLabel = schedule.substring(9);
                                                                    _0dH match = RuntimeHelpers.regex("^(\\d+)([mhs])$").A05(scheduleLabel);
                                                                    if (match != null) {
                                                                        Number amount = C99.A1L_2(RuntimeHelpers.getString(match.A01(), 1));
                                                                        if (amount != null) {
                                                                            int count = amount.intValue();
                                                                            Resources resources = presenter.context.getResources();
                                                                            String unit = RuntimeHelpers.getString(match.A01(), 2);
                                                                            // For a one-character string the hash code is its
                                                                            // char value, so 104, 109 and 115 are h, m and s.
                                                                            // equals then confirms the match before the plural
                                                                            // is chosen.
                                                                            int hashCode = unit.hashCode();
                                                                            int pluralRes;
                                                                            if (hashCode != 104) {
                                                                                if (hashCode != 109) {
                                                                                    if (hashCode == 115 && unit.equals("s")) {
                                                                                        pluralRes = R.plurals.status_task_schedule_interval_seconds;
                                                                                        scheduleLabel = resources.getQuantityString(pluralRes, count,
                                                                                                amount);
                                                                                        C4S.A0J(scheduleLabel);
                                                                                    }
                                                                                } else if (unit.equals("m")) {
                                                                                    pluralRes = R.plurals.status_task_schedule_interval_minutes;
                                                                                    scheduleLabel = resources.getQuantityString(pluralRes, count,
                                                                                            amount);
                                                                                    C4S.A0J(scheduleLabel);
                                                                                }
                                                                            } else if (unit.equals("h")) {
                                                                                pluralRes = R.plurals.status_task_schedule_interval_hours;
                                                                                scheduleLabel = resources.getQuantityString(pluralRes, count,
                                                                                        amount);
                                                                                C4S.A0J(scheduleLabel);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        String timeLabel;
                                                        timeDone: {
                                                            // When runAt is present it is formatted with the
                                                            // presenter's time format, and nothing else is
                                                            // consulted.
                                                            if (runAt != null) {
                                                                long seconds = runAt.longValue();
                                                                timeLabel = UpcomingTasksPresenter.createTimeFormat(presenter).format(ValueHelpers.dateFromSeconds(seconds));
                                                                C4S.A0J(timeLabel);
                                                            } else {
                                                                // Without runAt, runonce@ schedules parse their date
                                                                // text for the time, a found run time reuses
                                                                // nextRunTime, and other schedules read hours and
                                                                // minutes from the string.
                                                                String schedule = task.shareTitle;
                                                                timeLabel = null;
                                                                if (schedule != null && schedule.length() != 0) {
                                                                    runOnceTime: {
                                                                        if (schedule.startsWith("runonce@")) {
                                                                            String dateText = schedule.substring(8);
                                                                            Date date;
                                                                            try {
                                                                                date = presenter.timeFormat.parse(dateText);
                                                                                if (date == null) {
                                                                                    break runOnceTime;
                                                                                }
                                                                            } catch (Exception e) {
                                                                                break runOnceTime;
                                                                            }
                                                                            timeLabel = UpcomingTasksPresenter.createTimeFormat(presenter).format(date);
                                                                            break timeDone;
                                                                        }
                                                                    }
                                                                    if (hasTime != 0) {
                                                                        timeLabel = nextRunTime;
                                                                    } else {
                                                                        // The part after the first @ is cut after the '-'
                                                                        // that _1H9.A0D finds and split on ":". It needs at
                                                                        // least two parts, each accepted by C99.A1L_2, to
                                                                        // produce a time.
                                                                        int at = _1H9.A0C(schedule, '@', 0);
                                                                        if (at >= 0) {
                                                                            at++;
                                                                            String spec = schedule.substring(at);
                                                                            int dash = _1H9.A0D(spec, '-', spec.length() - 1);
                                                                            if (dash >= 0) {
                                                                                dash++;
                                                                                spec = spec.substring(dash);
                                                                            }
                                                                            List parts = CommonHelpers.split(spec, ":", 0);
                                                                            if (parts.size() >= 2) {
                                                                                Number hourValue = C99.A1L_2(RuntimeHelpers.getString(parts, 0));
                                                                                if (hourValue != null) {
                                                                                    int hour = hourValue.intValue();
                                                                                    Number minuteValue = C99.A1L_2(RuntimeHelpers.getString(parts, 1));
                                                                                    if (minuteValue != null) {
                                                                                        int minute = minuteValue.intValue();
                                                                                        // Hour and minute are set on a UTC calendar with
                                                                                        // seconds at 0 and today's UTC date, then formatted.
                                                                                        // A schedule with no @, or with parts that cannot be
                                                                                        // parsed, keeps a null time label.
                                                                                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                                                                        calendar.set(11, hour);
                                                                                        calendar.set(12, minute);
                                                                                        calendar.set(13, 0);
                                                                                        timeLabel = UpcomingTasksPresenter.createTimeFormat(presenter).format(calendar.getTime());
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        String description = task.description;
                                                        boolean retryable;
                                                        // Only dismissed tasks can be retryable, and only
                                                        // when presenter.onRetry answers true.
                                                        if (task.isDismissed) {
                                                            boolean retryEnabled = FunctionHelpers.invokeBoolean(presenter.onRetry);
                                                            retryable = true;
                                                            if (!retryEnabled) {
                                                                retryable = false;
                                                            }
                                                        } else {
                                                            retryable = false;
                                                        }
                                                        C4S.A0c(userId, 0);
                                                        C4S.A0Z(title);
                                                        TaskEvent event = new TaskEvent();
                                                        event.userId = userId;
                                                        event.title = title;
                                                        event.shareUrl = shareUrl;
                                                        event.frequency = frequency;
                                                        event.threadId = threadId;
                                                        event.silent = silent;
                                                        event.scheduleLabel = scheduleLabel;
                                                        event.timeLabel = timeLabel;
                                                        event.description = description;
                                                        event.retryable = retryable;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        events.add(event);
                                                    }
                                                }
                                            }
                                            tasks = _9bq.A00(events);
                                            // A found focus keeps the previous items and hasMore.
                                            // Otherwise the focus is cleared, the items become the
                                            // shared _8ri.A01, and hasMore stays false.
                                            if (focusFound != 0) {
                                                items = state.items;
                                                hasMore = state.hasMore;
                                            } else {
                                                focusId = null;
                                                items = _8ri.A01;
                                            }
                                        } while (!stateFlow.ANV(current, TasksUiState.create(params.isCompact ? IntegerConstants.ONE : IntegerConstants.THREE, focusId, tasks, items, hasMore)));
                                        break done;
                                    }
                                case 33:
                                    {
                                        ReviewEvent event = (ReviewEvent) L$0;
                                        _3jz.A01(result);
                                        // Confirm and cancel events call the matching screen
                                        // action. Other events are tested in turn below, and an
                                        // event of no known kind throws.
                                        if (C4S.areEqual(event, ConfirmEvent.INSTANCE)) {
                                            ReviewScreenState.confirm((ReviewScreenState) L$1);
                                            break done;
                                        }
                                        if (C4S.areEqual(event, CancelEvent.INSTANCE)) {
                                            ReviewScreenState.cancel((ReviewScreenState) L$1);
                                            break done;
                                        }
                                        // A ToggleEvent sets highlighted on the item with the
                                        // event's key to the event's enabled flag. When no item
                                        // has that key, nothing changes.
                                        if (event instanceof ToggleEvent) {
                                            ReviewScreenState screen = (ReviewScreenState) L$1;
                                            ToggleEvent toggle = (ToggleEvent) event;
                                            boolean enabled = toggle.enabled;
                                            ReviewItem item = screen.session.state.findItem(toggle.key);
                                            boolean highlighted;
                                            if (enabled) {
                                                if (item == null) {
                                                    break done;
                                                }
                                                highlighted = true;
                                            } else {
                                                if (item == null) {
                                                    break done;
                                                }
                                                highlighted = false;
                                            }
                                            ((DrawableHit) item).highlighted = highlighted;
                                            break done;
                                        }
                                        // A SelectEvent forwards its item to the screen's
                                        // selection.
                                        if (!(event instanceof SelectEvent)) {
                                            throw CommonHelpers.noWhenBranchMatched();
                                        }
                                        ((ReviewScreenState) L$1).selection.select(((SelectEvent) event).item);
                                        break done;
                                    }
                                case 34:
                                    {
                                        // The launch branches take the scope from L$0 and leave
                                        // the switch with a flow and a block. Here the flow is the
                                        // session's events and the block is the stream task,
                                        // variant 53.
                                        scope = (_2ai) L$0;
                                        _3jz.A01(result);
                                        ChatSessionController controller = (ChatSessionController) L$1;
                                        events = controller.session.events;
                                        block = HatchStreamTask.newInstance(controller, null, 53);
                                        break;
                                    }
                                default:
                                    {
                                        // The default branch pairs the settings updates, read
                                        // through AccessHelpers.resolve on the lazy settings
                                        // holder, with a new sync task for the controller.
                                        scope = (_2ai) L$0;
                                        _3jz.A01(result);
                                        ChatSessionController controller = (ChatSessionController) L$1;
                                        events = AccessHelpers.resolve(controller.settingsLazy).updates;
                                        block = new HatchSyncTask(controller, null);
                                        break;
                                    }
                            }
                            // Only case 34 and the default reach this point. The collect task,
                            // variant 12, receives the block and the flow and is passed with the
                            // scope to ScopeLaunchers.launch. The branch returns Unit when that
                            // call returns.
                            ScopeLaunchers.launch(scope, new FlowCollectTask(block, events, 12));
                            break done;
                        }
                        // A false flag from case 20 or 30 ends with Unit and skips the callback.
                        if (!shouldInvoke) {
                            break done;
                        }
                    }
                    // L$0 holds the callback in both cases that reach this point.
                    CallbackHelpers.invoke(L$0);
                    break done;
                }
                // The cancellation caught in case 8, 15 or 28 is thrown here unchanged.
                throw cancellation;
            }
            // Every branch that broke to done ends here, with Unit as its result.
            output = Unit.INSTANCE;
            return output;
        } catch (Throwable error) {
            // rethrow throws before it can return, so this throw statement only meets Java's rule
            // that the catch block must not complete normally.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic T is erased at run time, so the cast does nothing and the original throwable
        // is thrown with its own type. The declared return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
