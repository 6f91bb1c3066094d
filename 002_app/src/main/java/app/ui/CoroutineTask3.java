/*
 * Holds many small suspendable tasks in one class. The value of taskId picks which body
 * invokeSuspend runs. The three Object slots first, second and third carry that body's inputs, and
 * between suspensions they also hold the locals the body still needs. create copies the captured
 * slots into a fresh instance for the same id, sometimes putting its value argument into one slot,
 * and invoke builds such an instance and starts it with Unit.INSTANCE. invokeSuspend runs id 0
 * inline and sends ids 1 to 26 to named static methods; any other id goes to dispatchMiddle (27 to
 * 39), which passes the rest on to dispatchLate (40 to 54). Most bodies follow one pattern: at
 * label 0 they set label to the next resume point and call a suspending function, returning
 * COROUTINE_SUSPENDED if that call suspends; on resume they pass the incoming result to _3jz.A01
 * and continue from the saved point.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.facebook.arctextaisdk.sdk.ARCTextAiSdk;
import com.facebook.arctextaisdk.sdk.ARCTextAiSdk$subscribe$job$1$2;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;
import com.facebook.quicklog.EventBuilder;
import com.facebook.tigon.TigonBodyProvider;
import com.facebook.tigon.TigonRequestToken;
import com.facebook.tigon.iface.TigonRequest;
import com.google.common.util.concurrent.ListenableFuture;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.barcelona.hatch.session.BcnHatchHostServices;
import com.dalnera.barcelona.share.viewmodel.usecases.SendUseCase;
import com.dalnera.barcelona.teenwarninglabel.controller.TeenWarningLabelUseCase;
import com.dalnera.basel.muse.repository.auth.EditsMuseCredentialStore;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.common.ClipsFileUtil;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.hatch.IgHatchBatchDictationServices;
import com.dalnera.hatch.IgHatchRowRemoval;
import com.dalnera.hatch.persistence.IgHatchPersistence;
import com.dalnera.nux.fragment.secondaryaccount.creatortopics.domain.SecondaryAccountCreatorTopicsSuggestionsProvider;
import com.dalnera.nux.fragment.secondaryaccount.creatortopics.domain.SecondaryAccountCreatorTopicsViewModel;
import com.dalnera.nux.reelstuning.data.NuxReelsTuningInterestsCache;
import com.dalnera.nux.youralgo.domain.YourAlgoNuxViewModel;
import com.dalnera.quicksends.QuickSendsManager;
import com.dalnera.security.attestation.keystore.worker.KeyAttestationUtils;
import com.dalnera.security.attestation.playintegrity.worker.PlayIntegrityAttestationUtils;
import com.dalnera.settings2.core.data.SettingsNetworkInteractor;
import com.dalnera.settings2.core.data.repository.SettingsRepository;
import com.dalnera.settings2.core.model.FbtWithTokensValue;
import com.dalnera.settings2.core.session.SettingsSession;
import com.dalnera.settings2.core.session.SettingsSessionResolveExtensionsKt;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel$special$$inlined$combineTransform$1$2;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.QueueingBlockingViewState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.ShowingBlockingDailyLimitState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.ShowingExtensionGrantedDialogState;
import com.dalnera.youralgo.domain.DeleteYourAlgoPreferenceUseCase;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.HatchVmHttpClient;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;
import com.meta.timetools.core.reminder.Reminder;
import com.meta.timetools.core.reminder.RemindersService;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CoroutineTask3 extends _2cc implements kpk {
    /**
     * Resume point of the running body: 0 on first entry, then set just before each suspending
     * call so the next invokeSuspend resumes past that call. Values that no resume branch handles
     * fall into each body's catch-all branch.
     */
    public int label;
    /**
     * Set once by the constructor. It picks both the body invokeSuspend runs and the slot layout
     * create rebuilds, so a task only ever runs one body.
     */
    public final int taskId;
    /**
     * Captured input or saved local. The meaning depends on taskId. Bodies often overwrite it with
     * a value needed after resumption, or set it to null before suspending to drop a reference the
     * rest of the body no longer reads.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Used only for id 37: the QueueingBlockingViewState goes into first and the other slots start
     * null, which is the layout queueBlockingView reads.
     */
    @NeverInline
    public CoroutineTask3(QueueingBlockingViewState state, _2cf continuation) {
        super(2, continuation);
        taskId = 37;
        first = state;
    }

    /**
     * Parameters arrive in the order first, third, second, and each goes to the slot of its own
     * name. create calls this with (first, third, second), so the layout is copied unchanged.
     */
    @NeverInline
    public CoroutineTask3(Object firstValue, Object thirdValue, Object secondValue, _2cf continuation, int id) {
        super(2, continuation);
        taskId = id;
        third = thirdValue;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Fills first and third and leaves second null. create then stores its value argument into
     * second for some ids, such as the scope that awaitPairTasks and prefetchSettings read from
     * second.
     */
    @NeverInline
    public CoroutineTask3(Object thirdValue, _2cf continuation, Object firstValue, int id) {
        super(2, continuation);
        taskId = id;
        first = firstValue;
        third = thirdValue;
    }

    /**
     * Sets only third and taskId, so first and second start null. newTask goes through this
     * overload.
     */
    public CoroutineTask3(Object thirdValue, _2cf continuation, int id, int marker) {
        super(2, continuation);
        taskId = id;
        third = thirdValue;
    }

    /**
     * Fills first and second and leaves third null. ids 7, 8, 14 and 53 then receive create's
     * value argument in third.
     */
    @NeverInline
    public CoroutineTask3(Object firstValue, Object secondValue, _2cf continuation, int id) {
        super(2, continuation);
        taskId = id;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Sets only second. For ids 21 and 35, create then puts its value argument into first.
     */
    @NeverInline
    public CoroutineTask3(Object secondValue, _2cf continuation, int id) {
        super(2, continuation);
        taskId = id;
        second = secondValue;
    }

    /**
     * Argument order is (id, task, result), but each target method takes (result, task); the calls
     * swap them to match. Example: id 45 matches no case here and reaches dispatchLate case 45.
     */
    public static Object dispatchMiddle(int id, Object task, Object result) {
        switch (id) {
            case 27:
                return purgeExpiredQuickSends(result, task);
            case 28:
                return runKeyAttestation(result, task);
            case 29:
                return runPlayIntegrityAttestation(result, task);
            case 30:
                return cancelSettingChange(result, task);
            case 31:
                return setPreChange(result, task);
            case 32:
                return awaitTokenValues(result, task);
            case 33:
                return prefetchSettings(result, task);
            case 34:
                return combineSettingsFlows(result, task);
            case 35:
                return confirmSettingChange(result, task);
            case 36:
                return collectTransformedFlow(result, task);
            case 37:
                return queueBlockingView(result, task);
            case 38:
                return showBlockingDailyLimit(result, task);
            case 39:
                return showExtensionGrantedDialog(result, task);
            // Ids outside 27 to 39 go on to dispatchLate, which returns null for ids it does not
            // know either.
            default:
                return dispatchLate(id, result, task);
        }
    }

    /**
     * Runs ids 40 to 54 inline. The outer try sends any Throwable through rethrow, so checked
     * exceptions from the bodies leave this method unchanged and undeclared.
     */
    public static Object dispatchLate(int id, Object result, Object taskObject) {
        try {
            switch (id) {
                // Collects the flow from the MediaBindable in first with a collector built from
                // second and third. Second is cleared before suspending because the collector
                // already holds it.
                case 40: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    Object target = task.second;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (task.label != 0) {
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        Oml flow = ((MediaBindable) task.first).mediaFlow();
                        Object extra = task.third;
                        CollectorLambda collector = new CollectorLambda(27, target, extra);
                        task.second = null;
                        task.label = 1;
                        if (flow.collect(collector, task) == suspended) {
                            return suspended;
                        }
                    }
                    // Reached after collect returns without suspending, or on any resume. The body
                    // throws here, so it never produces a normal result.
                    throw OutlinedBasics.nothingValueException();
                }
                // Hands connection, host and deferred to runConnection and returns Unit once that
                // call finishes, whether it finished directly or after a resume.
                case 41: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (task.label != 0) {
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        HatchNoiseNetworkClient.GatewayConnectionEngineHost host = (HatchNoiseNetworkClient.GatewayConnectionEngineHost) task.third;
                        _4fZ deferred = (_4fZ) task.second;
                        HatchConnection connection = (HatchConnection) task.first;
                        task.label = 1;
                        if (HatchNoiseNetworkClient.GatewayConnectionEngineHost.runConnection(connection, host, task, deferred) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Loads a timestamp for the VmInfo in first and stores it on that object. The
                // VmInfo is saved in second so the resumed call can find it again.
                case 42: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    Object value = result;
                    int label = task.label;
                    VmInfo info = null;
                    // On resume, info comes back from second before the try. At label 0 the result
                    // check runs outside the try, while a resumed result is checked inside it, so
                    // a failure delivered on resume is swallowed like one thrown by the call.
                    if (label != 0) {
                        info = (VmInfo) task.second;
                    } else {
                        _3jz.A01(result);
                    }
                    try {
                        if (label != 0) {
                            _3jz.A01(result);
                        } else {
                            info = (VmInfo) task.first;
                            HatchVmRepository repository = ((HatchNoiseNetworkClient) task.third).vmRepository;
                            task.second = info;
                            task.label = 1;
                            value = repository.loadTimestamp(task);
                            if (value == suspended) {
                                return suspended;
                            }
                        }
                        // The cast needs the loaded value to be a Long or null. A
                        // ClassCastException here is also an Exception, so it is silently caught
                        // below.
                        info.timestamp = (Long) value;
                    } catch (CancellationException e) {
                        // Cancellation is rethrown before the general Exception catch so that
                        // cancelling this task still propagates.
                        throw e;
                    } catch (Exception e) {
                        // Failures leave the timestamp unset.
                    }
                    return Unit.INSTANCE;
                }
                // Ids 43 and 44 share one body: send the request in second on the connection in
                // first, using the client resolved from the lazy httpClient, and return the
                // response unchanged.
                case 43:
                case 44: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (task.label == 0) {
                        _3jz.A01(result);
                        HatchVmHttpClient client = (HatchVmHttpClient) ((HatchNoiseNetworkClient) task.third).httpClient
                                .getValue();
                        HatchConnection connection = (HatchConnection) task.first;
                        HatchHttpRequest request = (HatchHttpRequest) task.second;
                        task.label = 1;
                        Object response = client.execute(connection, request, task);
                        if (response == suspended) {
                            return suspended;
                        }
                        return response;
                    }
                    _3jz.A01(result);
                    return result;
                }
                // Sends one request over tigon and bridges its callback-based reply into a
                // suspension through a cancellable continuation. completed, cancelled and
                // tokenReference are shared between this code, the response handler and
                // cancelAction, so each of them can see what the others did.
                case 45: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (task.label == 0) {
                        _3jz.A01(result);
                        HatchVmHttpClient client = (HatchVmHttpClient) ((HatchNoiseNetworkClient) task.third).httpClient
                                .getValue();
                        HatchConnection connection = (HatchConnection) task.first;
                        HatchHttpRequest httpRequest = (HatchHttpRequest) task.second;
                        task.label = 1;
                        _4fY job = connection.job;
                        // A connection whose job reports DEl() true is refused with the
                        // "hatch.disconnected" error before any request object is built.
                        if (job.DEl()) {
                            throw new HatchException(null, null, "hatch.disconnected", null, null, null);
                        }
                        // buildRequest returns a pair: A00 is the TigonRequest and A01 carries the
                        // body provider used when sending.
                        C3U built = HatchVmHttpClient.buildRequest(connection, client, httpRequest);
                        TigonRequest request = (TigonRequest) built.A00;
                        RequestPayload payload = (RequestPayload) built.A01;
                        String url = request.url;
                        C4S.A0Y(url);
                        android.net.Uri uri = UriParser.parse(url);
                        // The host is only informational for the handler. A URL that
                        // UriParser.parse cannot parse gives a null host instead of failing.
                        String host = uri != null ? uri.getHost() : null;
                        // From here the body no longer returns a value of its own: the handler or
                        // the catch below resumes this continuation, and A0E reads it at the end.
                        _2ev continuation = OutlinedCoroutines.newCancellableContinuation(task);
                        AtomicReference tokenReference = OutlinedUtils.newAtomicReference();
                        AtomicBoolean completed = OutlinedBasics.newAtomicBoolean(false);
                        // Starts false. cancelAction receives it, and the check after sending
                        // reads it to tell whether cancellation happened while sendRequest was
                        // running.
                        AtomicBoolean cancelled = OutlinedBasics.newAtomicBoolean(false);
                        TigonService tigon = client.tigon;
                        TigonStreamState streamState = new TigonStreamState(tigon);
                        // cancelAction needs the token reference so it can reach the request
                        // token, which only exists once sendRequest returns.
                        CancelLambda cancelAction = new CancelLambda(18, streamState, cancelled, connection, tokenReference);
                        TigonResponseHandler handler = new TigonResponseHandler(streamState, connection, client, httpRequest, host,
                                completed, cancelled, tokenReference, cancelAction, continuation);
                        // Registers cancelAction with the continuation through DCR, wrapped in a
                        // HandlerLambda, before the request is sent, so a cancellation at any
                        // later point reaches it.
                        continuation.DCR(new HandlerLambda(cancelAction, 238));
                        try {
                            TigonBodyProvider provider = payload.bodyProvider;
                            // Responses are delivered through a SerialExecutor over the client
                            // dispatcher's executor, with a fresh ArrayDeque as its queue, so this
                            // request's callbacks are queued in their own order.
                            Executor executor = _3eq.A00(client.dispatcher);
                            SerialExecutor serialExecutor = new SerialExecutor();
                            serialExecutor.executor = executor;
                            serialExecutor.queue = new ArrayDeque<>();
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            TigonRequestToken token = tigon.sendRequest(request, provider, handler, serialExecutor);
                            // The token is published to tokenReference before it is added to
                            // activeTokens, so cancelAction can find it from that moment on.
                            tokenReference.set(token);
                            // Adding the token to connection.activeTokens links this request to
                            // the connection; the re-check below removes it again if the
                            // connection or request has already ended.
                            java.util.Set activeTokens = connection.activeTokens;
                            activeTokens.add(token);
                            // The connection may have closed while the request was being sent.
                            if (job.DEl() || cancelled.get()) {
                                activeTokens.remove(token);
                                token.cancel();
                            }
                        } catch (Exception e) {
                            if (OutlinedCoroutines.markCompleted(completed)) {
                                OutlinedResume.resumeWithException(e, continuation);
                            }
                        }
                        // A0E yields COROUTINE_SUSPENDED while no reply has arrived yet, or the
                        // value or failure already delivered by the handler or the catch above.
                        Object response = continuation.A0E();
                        if (response == suspended) {
                            return suspended;
                        }
                        return response;
                    }
                    _3jz.A01(result);
                    return result;
                }
                // Collects background dictation blocks on the background dispatcher and feeds each
                // one to a collector bound to the session in first and the controller in third.
                case 46: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    int label = task.label;
                    if (label == 0) {
                        _3jz.A01(result);
                    }
                    try {
                        if (label != 0) {
                            _3jz.A01(result);
                        } else {
                            nbm blocks = DictationSignals.backgroundBlocks;
                            _3gd dispatcher = AppExecutors.INSTANCE.dispatchers.background();
                            // The flow is built from DictationSignals.backgroundBlocks, a
                            // FlowLambda and the background dispatcher, and then wrapped by
                            // _3hp.A02 before collection.
                            AOQ flow = _3hp.A02(_3iq.A01(new FlowLambda(11, null), blocks, dispatcher));
                            DictationController controller = (DictationController) task.third;
                            DictationSession session = (DictationSession) task.first;
                            CollectorLambda collector = new CollectorLambda(29, session, controller);
                            task.label = 1;
                            if (flow.collect(collector, task) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        AppLog.error("HatchDictationController", "background block handler failed", e);
                        DictationController controller = (DictationController) task.third;
                        DictationController.reportState((DictationSession) task.first, controller, IntegerKeys.THIRD,
                                "connect_failure", null);
                    }
                    return Unit.INSTANCE;
                }
                // Finishes a batch dictation: it stops the recorder, checks that the output file
                // has data, records its size, transcribes it, and then delivers and reports the
                // transcript. Failures are reported as "batch_failure" instead of thrown.
                case 47: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    Object value = result;
                    int label = task.label;
                    if (label == 0) {
                        _3jz.A01(result);
                    }
                    // This outer try closes the AudioRecorder in second on every exit: after
                    // success, after a reported failure, and when anything is thrown, cancellation
                    // included.
                    try {
                        try {
                            if (label != 0) {
                                _3jz.A01(result);
                            } else {
                                AudioRecorder audioRecorder = (AudioRecorder) task.second;
                                File file;
                                // Holding the AudioRecorder's monitor while taking and clearing
                                // its recorder means that only one caller gets the MediaRecorder;
                                // any later caller sees null and fails.
                                synchronized (audioRecorder) {
                                    MediaRecorder recorder = audioRecorder.recorder;
                                    if (recorder == null) {
                                        throw OutlinedOps.missingValue();
                                    }
                                    // Cleared before stop(), so the field is already empty even if
                                    // stop throws.
                                    audioRecorder.recorder = null;
                                    try {
                                        recorder.stop();
                                        file = audioRecorder.outputFile;
                                        // A file of 0 bytes counts as a failed recording and is
                                        // turned into an exception, so no empty file is sent for
                                        // transcription.
                                        if (file.length() <= 0L) {
                                            throw OutlinedOps.invalidResult();
                                        }
                                    } catch (Throwable t) {
                                        recorder.release();
                                        AudioRecorder.reset(audioRecorder);
                                        throw t;
                                    }
                                    recorder.release();
                                    AudioRecorder.reset(audioRecorder);
                                }
                                DictationSession session = (DictationSession) task.first;
                                DictationMetrics metrics = session.metrics();
                                long length = file.length();
                                // recordingBytes is written under the metrics object's monitor,
                                // the same lock used below for errorTrace.
                                synchronized (metrics) {
                                    metrics.recordingBytes = length;
                                }
                                // The session must have batch services; without them the body
                                // fails here and the failure is reported as "batch_failure".
                                IgHatchBatchDictationServices services = session.batchServices;
                                if (services == null) {
                                    throw OutlinedOps.missingValue();
                                }
                                task.label = 1;
                                value = services.transcribe(file, task);
                                if (value == suspended) {
                                    return suspended;
                                }
                            }
                            // On resume the transcript arrives as the result; on a direct return
                            // it arrives as value. Both paths meet here with a String.
                            String transcript = (String) value;
                            DictationSession session = (DictationSession) task.first;
                            session.metrics().setTranscript(transcript, true);
                            DictationController controller = (DictationController) task.third;
                            // The transcript is stored in the metrics first, then handed to the
                            // controller, then the state is reported with no key as
                            // "batch_transcript".
                            DictationController.deliverTranscript(session, controller, transcript);
                            DictationController.reportState(session, controller, null, "batch_transcript", null);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            DictationSession session = (DictationSession) task.first;
                            DictationMetrics metrics = session.metrics();
                            synchronized (metrics) {
                                metrics.errorTrace = Outlined.stackTraceOf(e);
                            }
                            DictationController.reportState(session, (DictationController) task.third, IntegerKeys.FIFTH,
                                    "batch_failure", null);
                        }
                    } catch (Throwable t) {
                        ((AudioRecorder) task.second).close();
                        throw t;
                    }
                    ((AudioRecorder) task.second).close();
                    return Unit.INSTANCE;
                }
                // The listener is notified only by the first task that switches the shared
                // AtomicBoolean in second from false to true. publishMessageList runs on every
                // execution.
                case 48: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (task.label != 0) {
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        if (((AtomicBoolean) task.second).compareAndSet(false, true)) {
                            MessageStoreListener listener = ((MDCoreMessageListSubscriptionImpl) task.third).storeListener;
                            // A subscription without a storeListener skips the notification but
                            // still publishes below.
                            if (listener != null) {
                                listener.onStoreUpdated((MessageListUpdate) task.first);
                            }
                        }
                        MDCoreMessageListSubscriptionImpl subscription = (MDCoreMessageListSubscriptionImpl) task.third;
                        subscription.logger.i("MDCoreMessageListSubscriptionImpl",
                                "authoritative store updated, going to call publishMessageList");
                        task.label = 1;
                        if (MDCoreMessageListSubscriptionImpl.publishMessageList(subscription, task) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Refreshes the hasOlderMessages flag and then newestTimestamp on the subscription
                // in third, and republishes the message list only when the flag changed. Example:
                // previous false and loaded true leads to a publish; previous true and loaded true
                // does not.
                case 49: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    Object value = result;
                    int label = task.label;
                    Object previous;
                    MDCoreMessageListSubscriptionImpl timestampTarget;
                    // Label 1 resumes after the flag load, label 2 after the timestamp load. Label
                    // 3 and any other value return Unit, because the publish was the last step.
                    timestampLoaded: {
                        MDCoreMessageListSubscriptionImpl flagTarget;
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    _3jz.A01(result);
                                    return Unit.INSTANCE;
                                }
                                timestampTarget = (MDCoreMessageListSubscriptionImpl) task.second;
                                previous = task.first;
                                _3jz.A01(result);
                                break timestampLoaded;
                            }
                            flagTarget = (MDCoreMessageListSubscriptionImpl) task.second;
                            previous = task.first;
                            _3jz.A01(result);
                        } else {
                            _3jz.A01(result);
                            // Both targets are the same subscription from third; they are separate
                            // locals only because each is stored in second across a different
                            // suspension.
                            flagTarget = (MDCoreMessageListSubscriptionImpl) task.third;
                            OutlinedUtils.logValue(flagTarget.logger, "on didSnapshotThreadCallback job running for thread with id: ",
                                    flagTarget.threadId);
                            // The old flag is kept in first across both suspensions because the
                            // comparison at the end needs it after the field has been overwritten.
                            previous = flagTarget.hasOlderMessages;
                            task.first = previous;
                            task.second = flagTarget;
                            task.label = 1;
                            value = MDCoreMessageListSubscriptionImpl.loadHasOlderMessages(flagTarget, task);
                            if (value == suspended) {
                                return suspended;
                            }
                        }
                        // The new flag is written before the timestamp load starts, so the later
                        // comparison reads the refreshed value.
                        flagTarget.hasOlderMessages = (Boolean) value;
                        timestampTarget = (MDCoreMessageListSubscriptionImpl) task.third;
                        task.first = previous;
                        task.second = timestampTarget;
                        task.label = 2;
                        value = MDCoreMessageListSubscriptionImpl.loadNewestTimestamp(timestampTarget, task);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    timestampTarget.newestTimestamp = (Long) value;
                    MDCoreMessageListSubscriptionImpl subscription = (MDCoreMessageListSubscriptionImpl) task.third;
                    // areEqual compares the refreshed flag with the saved one; a null on either
                    // side is compared as a value too.
                    if (!C4S.areEqual(subscription.hasOlderMessages, previous)) {
                        // Slots are cleared before the final publish because nothing after it
                        // reads them.
                        task.first = null;
                        task.second = null;
                        task.label = 3;
                        if (MDCoreMessageListSubscriptionImpl.publishMessageList(subscription, task) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Fetches the current state of one reminder and returns it paired with that
                // reminder's key, so the caller in case 51 can match results to reminders.
                case 50: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    Object value = result;
                    Object key;
                    if (task.label != 0) {
                        key = task.second;
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        ReminderKey reminderKey = ((Reminder) task.first).reminderId;
                        key = reminderKey;
                        RemindersService service = (RemindersService) task.third;
                        // The key is saved in second so that the resumed branch can still build
                        // the pair.
                        task.second = key;
                        task.label = 1;
                        value = RemindersService.fetchState(reminderKey, service, task);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    return Outlined.pairOf(key, value);
                }
                // Starts one child task (id 50) per reminder in first and returns what _9rz.A00
                // makes of the collected children. An empty list gives an empty collection.
                case 51: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    // Scope comes from second, where create put its value argument for id 51. It
                    // is cleared before suspending because only the child launches need it.
                    _2ai scope = (_2ai) task.second;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    if (task.label == 0) {
                        _3jz.A01(result);
                        List reminders = (List) task.first;
                        Object service = task.third;
                        AbstractCollection deferreds = _6kZ.A0C(reminders);
                        for (Object reminder : reminders) {
                            // This overload puts the service into third and the reminder into
                            // first, which is the layout case 50 reads.
                            CoroutineTask3 child = new CoroutineTask3(service, null, reminder, 50);
                            // Each child is passed with _2bt.A00 and the scope to _2ci.A01, and
                            // whatever that returns is added to deferreds.
                            deferreds.add(_2ci.A01(_2bt.A00, child, scope));
                        }
                        task.second = null;
                        task.label = 1;
                        Object value = _9rz.A00(deferreds, task);
                        if (value == suspended) {
                            return suspended;
                        }
                        return value;
                    }
                    _3jz.A01(result);
                    return result;
                }
                // Looks up a suggestion in three steps: fetch candidate keys on the source's
                // context, ask SuggestionCache.pick for a cached match, and if there is none, load
                // one for the key taken from _224.A0v(keys).
                case 52: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    Object value = result;
                    int label = task.label;
                    List keys;
                    picked: {
                        // Label 1 resumes with the fetched keys, and label 2 with the pick result
                        // plus the keys saved in second. Label 3 returns the loaded result as is.
                        if (label != 0) {
                            if (label != 1) {
                                if (label == 2) {
                                    keys = (List) task.second;
                                    _3jz.A01(result);
                                    break picked;
                                }
                                _3jz.A01(result);
                                return result;
                            }
                            _3jz.A01(result);
                        } else {
                            _3jz.A01(result);
                            SuggestionLoader loader = (SuggestionLoader) task.third;
                            SuggestionSource source = loader.source;
                            SuggestionQuery query = (SuggestionQuery) task.first;
                            int limit = loader.limit;
                            task.label = 1;
                            // The fetch runs through _2ci.A00 on source.context with a FetchLambda
                            // built from the query and loader.limit.
                            value = _2ci.A00(task, source.context, new FetchLambda(query, null, limit, 0L));
                            if (value == suspended) {
                                return suspended;
                            }
                        }
                        keys = (List) value;
                        SuggestionSource source = ((SuggestionLoader) task.third).source;
                        // The keys go into second so that the fallback below can still use them
                        // after the pick suspends.
                        task.second = keys;
                        task.label = 2;
                        value = SuggestionCache.pick(source, keys, task);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    // A non-null pick is returned directly. Only a null pick leads to the
                    // fallback.
                    if (value == null) {
                        String key = (String) _224.A0v(keys);
                        if (key != null) {
                            SuggestionLoader loader = (SuggestionLoader) task.third;
                            SuggestionQuery query = (SuggestionQuery) task.first;
                            task.second = null;
                            task.label = 3;
                            value = SuggestionLoader.loadFor(query, loader, key, task);
                            if (value == suspended) {
                                return suspended;
                            }
                            return value;
                        }
                        // Null when the pick found nothing and _224.A0v(keys) gave no key either.
                        return null;
                    }
                    return value;
                }
                // Builds a permalink request for the media in third from the session in second and
                // the AnalyticsModule in first, and returns the permalink text or null.
                case 53: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    ShareableMedia media = (ShareableMedia) task.third;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    Object value = result;
                    if (task.label != 0) {
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        UserSession session = (UserSession) task.second;
                        PermalinkParams params = PermalinkParamsFactory.create(media);
                        PermalinkRequest request = PermalinkRequestFactory.create(session, (AnalyticsModule) task.first, params,
                                PermalinkSurface.SHARE_SHEET, "quick_sends", null);
                        // The media was already turned into params, so third is cleared before
                        // suspending.
                        task.third = null;
                        task.label = 1;
                        value = request.execute(1847293650, task);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    RequestResult requestResult = (RequestResult) value;
                    // A success carries the permalink response. A failure is logged and returns
                    // null instead of throwing. Any other result type throws from noWhenBranch.
                    if (requestResult instanceof RequestSuccess) {
                        return ((PermalinkResponse) ((RequestSuccess) requestResult).value).getPermalink();
                    }
                    if (!(requestResult instanceof RequestFailure)) {
                        throw Outlined.noWhenBranch();
                    }
                    Object[] args = {((RequestFailure) requestResult).error};
                    AppLog.errorFormat(StringTable.get(842), "Failed to generate media permalink: %s", args);
                    return null;
                }
                // Collects the flow in second into the emitter in first, and turns the outcome
                // into emitter calls: onComplete when the flow ends or is cancelled, and onError
                // for other failures unless the emitter is already disposed.
                case 54: {
                    CoroutineTask3 task = (CoroutineTask3) taskObject;
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    int label = task.label;
                    if (label == 0) {
                        _3jz.A01(result);
                    }
                    // The scope is read from third before the try and written back before
                    // suspending, so the failure path can reach it on both the first run and a
                    // resume.
                    _2ai scope = (_2ai) task.third;
                    Throwable failure;
                    try {
                        if (label != 0) {
                            _3jz.A01(result);
                        } else {
                            AOQ flow = (AOQ) task.second;
                            Qpy emitter = (Qpy) task.first;
                            CollectorAdapter collector = new CollectorAdapter(emitter, 69);
                            task.third = scope;
                            task.label = 1;
                            if (flow.collect(collector, task) == suspended) {
                                return suspended;
                            }
                        }
                        ((Qpy) task.first).onComplete();
                        return Unit.INSTANCE;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    // Cancellation completes the emitter like a normal end instead of reporting an
                    // error.
                    boolean cancelled = failure instanceof CancellationException;
                    Qch emitter = (Qpy) task.first;
                    if (!cancelled) {
                        PeU createEmitter = (PeU) emitter;
                        // A disposed emitter cannot accept onError, so the failure goes to WkQ.A01
                        // instead. If that throws, both throwables go to Wl5.A01 and the failure
                        // is then passed to A0W.A00 with the scope's context.
                        if (createEmitter.get() == TME.DISPOSED) {
                            _4fX context = scope.B5p();
                            try {
                                WkQ.A01(failure);
                            } catch (Throwable t) {
                                Wl5.A01(failure, t);
                                A0W.A00(failure, context);
                            }
                        } else {
                            // onError is followed by TME.A00 in a finally block, so that step runs
                            // even when onError throws.
                            try {
                                createEmitter.A00.onError(failure);
                            } finally {
                                TME.A00(createEmitter);
                            }
                        }
                    } else {
                        emitter.onComplete();
                    }
                    return Unit.INSTANCE;
                }
                // Unknown ids give null rather than an exception.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Declared as a return only so the compiler accepts this as the end of the method;
            // rethrow itself always throws.
            throw rethrow(thrown);
        }
    }

    /**
     * Shows the blocking daily-limit screen for the state in third. It gets a presenter, requests
     * a presentation slot, checks whether the screen is already shown, and otherwise builds a
     * BlockingScreenFragment from the pending snapshot and presents it. The presentation result
     * then chooses shown, ended or failed. Labels 2 and 5 end after a transition; labels 3, 4 and
     * 6 resume with the service saved in second where needed.
     */
    public static Object showBlockingDailyLimit(Object result, Object taskObject) {
        Object value = result;
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        // For id 38, first holds create's value argument. It is written back before the first
        // suspension and cleared at later ones.
        Object savedFirst = task.first;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = task.label;
        if (label == 0) {
            _3jz.A01(result);
        }
        // The catch below is for Exception. CancellationException is an Exception too, so
        // cancellation also ends up there and the body returns Unit instead of rethrowing.
        try {
            IGPresenterService service = null;
            presentationDone: {
                registerOrPresent: {
                    markShown: {
                        slotRequested: {
                            switch (label) {
                                case 0: {
                                    _2ek presenter = DailyLimitController
                                            .presenterService(((ShowingBlockingDailyLimitState) task.third).controller);
                                    task.first = savedFirst;
                                    task.label = 1;
                                    // Label 1 resumes with the presenter value; a value that is
                                    // not an IGPresenterService leads to the no-presenter path.
                                    value = OutlinedBasics.awaitValue(presenter, task);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                    break;
                                }
                                case 1:
                                    _3jz.A01(result);
                                    break;
                                case 2:
                                    _3jz.A01(result);
                                    return Unit.INSTANCE;
                                case 3:
                                    service = (IGPresenterService) task.second;
                                    _3jz.A01(result);
                                    break slotRequested;
                                case 4:
                                    service = (IGPresenterService) task.second;
                                    _3jz.A01(result);
                                    break markShown;
                                case 5:
                                    _3jz.A01(result);
                                    return Unit.INSTANCE;
                                default:
                                    _3jz.A01(result);
                                    break presentationDone;
                            }
                            // With a presenter, a slot is requested for BLOCKING_DAILY_LIMIT. The
                            // service is kept in second because the isPresented check and the
                            // present call below need it after resuming.
                            if (value instanceof IGPresenterService) {
                                service = (IGPresenterService) value;
                                if (service != null) {
                                    PresentationType type = PresentationType.BLOCKING_DAILY_LIMIT;
                                    task.first = null;
                                    task.second = service;
                                    task.label = 3;
                                    value = IGPresenterService.requestSlot(service, task, new PresentationLambda(type, 60));
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                    break slotRequested;
                                }
                            }
                            // No presenter: the controller's onDismissed runs first, then a
                            // NO_PRESENTER_INSTANCE transition is recorded with ViewKind.NONE.
                            ShowingBlockingDailyLimitState state = (ShowingBlockingDailyLimitState) task.third;
                            DailyLimitController controller = state.controller;
                            controller.onDismissed.invoke(controller.session);
                            BlockingEvent event = BlockingEvent.NO_PRESENTER_INSTANCE;
                            ReminderEntry entry = state.entry;
                            ViewKind kind = ViewKind.NONE;
                            task.first = null;
                            task.second = null;
                            task.label = 2;
                            if (ReminderEvents.transition(kind, controller, entry, state, event, task) == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        // A slot request that does not return true skips the isPresented check and
                        // goes straight to the pending-snapshot step below.
                        if (!Outlined.isTrue(value)) {
                            break registerOrPresent;
                        }
                        // Asks whether the screen for this reminder key is already presented; a
                        // true answer only marks the state shown.
                        String reminderKey = ((ReminderViewState) (ShowingBlockingDailyLimitState) task.third).reminderKey.value;
                        task.first = null;
                        task.second = service;
                        task.label = 4;
                        value = service.isPresented(reminderKey, task);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    // Already presented: the state is marked shown and onShown runs, with no new
                    // fragment.
                    if (Outlined.isTrue(value)) {
                        ShowingBlockingDailyLimitState state = (ShowingBlockingDailyLimitState) task.third;
                        state.shown = true;
                        DailyLimitController controller = state.controller;
                        controller.onShown.invoke(controller.session);
                        return Unit.INSTANCE;
                    }
                }
                // Presenting needs a snapshot stored in BlockingRegistry.pending by
                // queueBlockingView. Without one, the screen is not shown, and
                // APP_BACKGROUNDED_OR_TERMINATED is recorded only once per state thanks to the
                // dismissLogged compare-and-set.
                ShowingBlockingDailyLimitState state = (ShowingBlockingDailyLimitState) task.third;
                ReminderKey reminderKey = ((ReminderViewState) state).reminderKey;
                AbstractMap pending = BlockingRegistry.pending;
                if (!pending.containsKey(reminderKey.value)) {
                    if (state.dismissLogged.compareAndSet(false, true)) {
                        BlockingEvent event = BlockingEvent.APP_BACKGROUNDED_OR_TERMINATED;
                        DailyLimitController controller = state.controller;
                        ReminderEntry entry = state.entry;
                        ViewKind kind = ViewKind.BLOCKING_INTERSTITIAL;
                        task.first = null;
                        task.second = null;
                        task.label = 5;
                        if (ReminderEvents.transition(kind, controller, entry, state, event, task) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Bundle arguments;
                // When restoring is enabled, the arguments come from argumentsProvider and get a
                // fragment_name. Otherwise a new Bundle carries only reminder_id.
                if (OutlinedChecks.isEnabled(state.restoreEnabled)) {
                    arguments = (Bundle) state.argumentsProvider.invoke();
                } else {
                    arguments = null;
                }
                Fragment fragment = new BlockingScreenFragment();
                Bundle fragmentArguments;
                if (arguments != null) {
                    arguments.putString("fragment_name", "time_tools_blocking_screen");
                    fragmentArguments = arguments;
                } else {
                    fragmentArguments = OutlinedBasics.newBundle();
                    fragmentArguments.putString("reminder_id", reminderKey.value);
                }
                fragment.setArguments(fragmentArguments);
                // A destroyed state stops here, after the fragment is built but before anything is
                // presented or removed from pending.
                if (state.destroyed) {
                    return Unit.INSTANCE;
                }
                // The pending snapshot is removed only when restored arguments were used; with
                // fresh arguments it stays in BlockingRegistry.pending.
                if (arguments != null) {
                    pending.remove(reminderKey.value);
                }
                PresentationType type = PresentationType.BLOCKING_DAILY_LIMIT;
                StateLambda onPresented = new StateLambda(state, null, 30);
                task.first = null;
                task.second = null;
                task.label = 6;
                // Presents the fragment with onPresented bound to the state, passing true as the
                // last argument. Label 6 resumes with the PresentationResult.
                value = service.present(fragment, type, task, onPresented, true);
                if (value == suspended) {
                    return suspended;
                }
            }
            PresentationResult presentation = (PresentationResult) value;
            int ordinal = presentation.ordinal();
            // Ordinal 0 counts as shown and runs onShown. Ordinal 1 ends with
            // REPLACED_BY_HIGHER_PRIORITY, ordinal 3 ends with APP_BACKGROUNDED_OR_TERMINATED, and
            // any other ordinal dismisses and fails with FAILED_TO_SHOW.
            if (ordinal == 0) {
                DailyLimitController controller = ((ShowingBlockingDailyLimitState) task.third).controller;
                controller.onShown.invoke(controller.session);
                return Unit.INSTANCE;
            }
            if (ordinal == 1) {
                ShowingBlockingDailyLimitState state = (ShowingBlockingDailyLimitState) task.third;
                _2ai scope = ((ReminderViewState) state).scope;
                BlockingEvent event = BlockingEvent.REPLACED_BY_HIGHER_PRIORITY;
                ReminderEvents.end(state.controller, state.entry, state, event, scope);
                return Unit.INSTANCE;
            }
            ShowingBlockingDailyLimitState state = (ShowingBlockingDailyLimitState) task.third;
            if (ordinal != 3) {
                DailyLimitController controller = state.controller;
                controller.onDismissed.invoke(controller.session);
                _2ai scope = ((ReminderViewState) state).scope;
                BlockingEvent event = BlockingEvent.FAILED_TO_SHOW;
                ReminderEntry entry = state.entry;
                // The failure text names the result, for example "presentation_result=" followed
                // by the result's string form.
                ReminderEvents.fail(ViewKind.NONE, controller, entry, state, event, null, null,
                        OutlinedChecks.concat("presentation_result=", presentation), scope);
                return Unit.INSTANCE;
            }
            _2ai scope = ((ReminderViewState) state).scope;
            BlockingEvent event = BlockingEvent.APP_BACKGROUNDED_OR_TERMINATED;
            ReminderEvents.end(state.controller, state.entry, state, event, scope);
            return Unit.INSTANCE;
        } catch (Exception e) {
            // A failure is recorded only when _2fb.A07 returns true for this task's context;
            // either way the exception is swallowed and Unit is returned.
            if (_2fb.A07(task.getContext())) {
                ShowingBlockingDailyLimitState state = (ShowingBlockingDailyLimitState) task.third;
                DailyLimitController controller = state.controller;
                controller.onDismissed.invoke(controller.session);
                _2ai scope = ((ReminderViewState) state).scope;
                BlockingEvent event = BlockingEvent.FAILED_TO_SHOW;
                ReminderEntry entry = state.entry;
                ReminderEvents.fail(ViewKind.NONE, controller, entry, state, event, null, null, e.toString(), scope);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes the source flow in first through two _6hR stages and collects the output into a
     * CollectorAdapter bound to the owner in third. First comes a StateLambda built from second
     * and third, then a TransformLambda built from the owner.
     */
    public static Object collectTransformedFlow(Object result, Object taskObject) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            AOQ source = (AOQ) task.first;
            Object owner = task.third;
            Object extra = task.second;
            StateLambda mapper = new StateLambda(extra, owner, null, 25);
            // The mapping stage wraps the source directly, so the transform stage below sees
            // already mapped values; swapping the two wrappers changes what the transform
            // receives.
            _6hR mapped = new _6hR(mapper, source, 7);
            TransformLambda transform = TransformLambda.create(owner, null, 29);
            _6hR transformed = new _6hR(transform, mapped, 11);
            CollectorAdapter collector = new CollectorAdapter(owner, 44);
            task.label = 1;
            if (transformed.collect(collector, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the attestation plugin "AndroidAppAttestationPluginPlayIntegrity" with the Context in
     * first, the origin in third and the listener in second, logging through the attestation
     * logger for this marker. The result is only inspected, and Unit is returned either way.
     */
    public static Object runPlayIntegrityAttestation(Object result, Object taskObject) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            Context context = (Context) task.first;
            _4fI origin = (_4fI) task.third;
            AttestationLogger logger = AttestationLoggers.INSTANCE.forMarker(161568503);
            PlayIntegrityListener listener = (PlayIntegrityListener) task.second;
            task.label = 1;
            // The call receives a fresh empty list as its list argument.
            result = PlayIntegrityAttestationUtils.attest(context, origin, listener, "AndroidAppAttestationPluginPlayIntegrity",
                    Outlined.newArrayList(), task, logger);
            if (result == suspended) {
                return suspended;
            }
        }
        PlayIntegrityResult attestation = (PlayIntegrityResult) result;
        // A failed attestation passes details.errors to _224.A0x. Missing details or a missing
        // error list skip that step without failing.
        if (!attestation.success) {
            PlayIntegrityDetails details = attestation.details;
            if (details != null) {
                List errors = details.errors;
                if (errors != null) {
                    _224.A0x(errors);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as runPlayIntegrityAttestation, but with the keystore plugin name,
     * KeyAttestationUtils and its own logger marker.
     */
    public static Object runKeyAttestation(Object result, Object taskObject) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            Context context = (Context) task.first;
            _4fI origin = (_4fI) task.third;
            AttestationLogger logger = AttestationLoggers.INSTANCE.forMarker(1318303345);
            KeyAttestationListener listener = (KeyAttestationListener) task.second;
            task.label = 1;
            result = KeyAttestationUtils.attest(context, origin, listener, "AndroidAppAttestationPluginKeystore",
                    Outlined.newArrayList(), task, logger);
            if (result == suspended) {
                return suspended;
            }
        }
        KeyAttestationResult attestation = (KeyAttestationResult) result;
        // Only failed results with details and a non-null error list reach _224.A0x.
        if (!attestation.success) {
            KeyAttestationDetails details = attestation.details;
            if (details != null) {
                List errors = details.errors;
                if (errors != null) {
                    _224.A0x(errors);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Combines the array of flows in first through _7qi.A00 with a FlowArrayLambda and the view
     * model's combineTransform step, and sends the output to the collector in second.
     */
    public static Object combineSettingsFlows(Object result, Object taskObject) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        // For id 34, create put the collector into second. It is read before label 0 runs and
        // cleared before suspending, because _7qi.A00 already holds it.
        Qcj collector = (Qcj) task.second;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            AOQ[] flows = (AOQ[]) task.first;
            FlowArrayLambda arrayFactory = new FlowArrayLambda(flows, 17);
            SettingsScreenViewModel model = (SettingsScreenViewModel) task.third;
            SettingsScreenViewModel$special$$inlined$combineTransform$1$2 transform = new SettingsScreenViewModel$special$$inlined$combineTransform$1$2(model,
                    null);
            task.second = null;
            task.label = 1;
            if (_7qi.A00(task, arrayFactory, transform, collector, flows) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Decides how a daily-limit blocking view is queued for the state in first and always ends
     * with a ReminderEvents transition: GATE_DISABLED, NO_PRESENTER_INSTANCE, NO_TRACKER_INSTANCE,
     * or a presented event after a snapshot is stored. Only label 2 resumes with work left; every
     * other resume returns Unit, because the transition was the last step.
     */
    public static Object queueBlockingView(Object result, Object taskObject) {
        Object value = result;
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = task.label;
        Object outcome;
        transitioned: {
            BlockingConfig config;
            BlockingMode mode;
            if (label != 0) {
                if (label != 2) {
                    _3jz.A01(result);
                    return Unit.INSTANCE;
                }
                // Label 2 resumes after the presenter lookup, with mode and config restored from
                // second and third.
                mode = (BlockingMode) task.second;
                config = (BlockingConfig) task.third;
                _3jz.A01(result);
            } else {
                _3jz.A01(result);
                QueueingBlockingViewState state = (QueueingBlockingViewState) task.first;
                DailyLimitController controller = state.controller;
                UserSession session = controller.session;
                config = BlockingConfig.forSession(session);
                mode = BlockingMode.from(config);
                // In BLOCKING mode, the flag read from the session's mobile config must be true;
                // when it is false the view is not queued and GATE_DISABLED is recorded.
                if (mode == BlockingMode.BLOCKING && !Outlined.getBoolean(MobileConfigs.forSession(session), 36318874821602621L)) {
                    QueueingEvent event = QueueingEvent.GATE_DISABLED;
                    ReminderEntry entry = state.entry;
                    ViewKind kind = ViewKind.NONE;
                    task.third = null;
                    task.second = null;
                    task.label = 1;
                    outcome = ReminderEvents.transition(kind, controller, entry, state, event, task);
                    break transitioned;
                }
                // The presenter lookup runs on the main context through withMainContext. Config
                // and mode are saved first because they are needed after the lookup.
                ScopeLambda presenterLookup = new ScopeLambda(state, null, 23);
                task.third = config;
                task.second = mode;
                task.label = 2;
                value = OutlinedContexts.withMainContext(task, presenterLookup);
                if (value == suspended) {
                    return suspended;
                }
            }
            QueueingBlockingViewState state = (QueueingBlockingViewState) task.first;
            // A null lookup result means there is no presenter, and NO_PRESENTER_INSTANCE is
            // recorded.
            if (value == null) {
                QueueingEvent event = QueueingEvent.NO_PRESENTER_INSTANCE;
                DailyLimitController controller = state.controller;
                ReminderEntry entry = state.entry;
                ViewKind kind = ViewKind.NONE;
                task.third = null;
                task.second = null;
                task.label = 3;
                outcome = ReminderEvents.transition(kind, controller, entry, state, event, task);
            } else {
                DailyLimitController controller = state.controller;
                Function1 trackerProvider = controller.trackerProvider;
                UserSession session = controller.session;
                // The tracker comes from the controller's provider for the session; a null tracker
                // records NO_TRACKER_INSTANCE.
                UsageTracker tracker = (UsageTracker) trackerProvider.invoke(session);
                if (tracker == null) {
                    QueueingEvent event = QueueingEvent.NO_TRACKER_INSTANCE;
                    ReminderEntry entry = state.entry;
                    ViewKind kind = ViewKind.NONE;
                    task.third = null;
                    task.second = null;
                    task.label = 4;
                    outcome = ReminderEvents.transition(kind, controller, entry, state, event, task);
                } else {
                    ReminderEntry entry = state.entry;
                    double usage = tracker.usageFor(entry).doubleValue();
                    Function1 aggregatedProvider = ScreenTimeProviders.aggregated;
                    Number aggregated;
                    double screenTime;
                    // Aggregated screen time is used when the provider exists and returns a
                    // number; otherwise screenTime is 0 and the tracker usage decides on its own.
                    if (aggregatedProvider != null && (aggregated = (Number) aggregatedProvider.invoke(session)) != null) {
                        screenTime = aggregated.longValue();
                    } else {
                        AppLog.info("QueueingBlockingView", "No aggregated screen time provider; showing the limit");
                        screenTime = 0.0;
                    }
                    // usage becomes the larger of tracker usage and screen time. Example: tracker
                    // 30000 and aggregated 45000 give 45000; with no provider, screenTime 0 keeps
                    // the tracker value.
                    if (!(screenTime < usage)) {
                        usage = screenTime;
                    }
                    // Mode ordinal 0 uses onBlockingLimit with usage, ordinal 1 uses
                    // onInterstitialLimit, and any other ordinal throws from noWhenBranch.
                    int ordinal = mode.ordinal();
                    kpk callback;
                    Long limit;
                    Double shownUsage;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw Outlined.noWhenBranch();
                        }
                        callback = state.onInterstitialLimit;
                        limit = OutlinedBoxing.boxLong(OutlinedUtils.limitMillisOf(entry));
                        double modeLimit = mode.limitFor(config);
                        // For the interstitial, the value shown is the larger of screenTime and
                        // the mode's limit. Example: screenTime 20 and modeLimit 30 give 30;
                        // screenTime 40 gives 40.
                        double capped = !(screenTime < modeLimit) ? screenTime : modeLimit;
                        shownUsage = new Double(capped);
                    } else {
                        callback = state.onBlockingLimit;
                        limit = OutlinedBoxing.boxLong(OutlinedUtils.limitMillisOf(entry));
                        shownUsage = new Double(usage);
                    }
                    // Both callbacks receive the entry's limit in milliseconds, boxed, and the
                    // usage value chosen above.
                    callback.invoke(limit, shownUsage);
                    ReminderKey reminderKey = ((ReminderViewState) state).reminderKey;
                    BlockingSnapshot snapshot = new BlockingSnapshot(config, mode, state, usage, screenTime);
                    // The snapshot stored under the reminder key is what showBlockingDailyLimit
                    // later needs before it presents the screen.
                    BlockingRegistry.pending.put(reminderKey.value, snapshot);
                    // Ordinal 1 records BLOCKING_INTERSTITIAL_PRESENTED and ordinal 0
                    // BLOCKING_VIEW_PRESENTED. Both use ViewKind.BLOCKING_INTERSTITIAL.
                    QueueingEvent event = ordinal != 1 ? QueueingEvent.BLOCKING_VIEW_PRESENTED
                            : QueueingEvent.BLOCKING_INTERSTITIAL_PRESENTED;
                    ViewKind kind = ViewKind.BLOCKING_INTERSTITIAL;
                    task.third = null;
                    task.second = null;
                    task.label = 5;
                    outcome = ReminderEvents.transition(kind, controller, entry, state, event, task);
                }
            }
        }
        // All four transitions meet here; the body suspends if the chosen transition does.
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Cancels a pending change for the SettingKey in first through the network interactor, then
     * emits events on the repository in second: a revert and a dialog event on success, a failure
     * event otherwise. Every path that finishes normally sets the repository's idle flag to true.
     */
    public static Object cancelSettingChange(Object result, Object taskObject) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = task.label;
        Jen events;
        Object event;
        emit: {
            RequestResult response;
            reverted: {
                if (label != 0) {
                    if (label != 1) {
                        // Labels 3, 4 and 5 resume after the final emit, so only the idle flag
                        // remains to be set.
                        if (label != 2) {
                            _3jz.A01(result);
                            OutlinedOps.setFlag(((SettingsRepository) task.second).idle, true);
                            return Unit.INSTANCE;
                        }
                        // Label 2 resumes after the revert emit, with the response saved in third
                        // so that its approval value can still be read.
                        response = (RequestResult) task.third;
                        _3jz.A01(result);
                        break reverted;
                    }
                    _3jz.A01(result);
                } else {
                    _3jz.A01(result);
                    SettingsRepository repository = (SettingsRepository) task.second;
                    List sections = SettingsRepository.sections;
                    SettingsNetworkInteractor interactor = repository.networkInteractor;
                    RequestContext requestContext = repository.requestContext;
                    SettingKey key = (SettingKey) task.first;
                    task.label = 1;
                    result = interactor.cancelChange(key, requestContext, task);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                response = (RequestResult) result;
                SettingsRepository repository = (SettingsRepository) task.second;
                // The entry is looked up before the result is checked, because the success path
                // needs its id and cache slot.
                SettingEntry entry = repository.entryFor((SettingKey) task.first);
                // A failure only emits Unit on failureEvents. Any other result type throws from
                // noWhenBranch.
                if (!(response instanceof RequestSuccess)) {
                    if (!(response instanceof RequestFailure)) {
                        throw Outlined.noWhenBranch();
                    }
                    events = repository.failureEvents;
                    event = Unit.INSTANCE;
                    task.third = null;
                    task.label = 5;
                    break emit;
                }
                // On success the cached value for the entry is set to null, and then the entry id
                // is emitted on revertEvents.
                repository.cache.update(entry, null);
                Jen revertEvents = repository.revertEvents;
                String id = entry.id;
                task.third = response;
                task.label = 2;
                if (revertEvents.emit(id, task) == suspended) {
                    return suspended;
                }
            }
            // The success value decides the dialog: true gives CANCEL_SETTING_CHANGE_REQUEST,
            // anything else gives the SUPERVISION_PENDING variant.
            boolean approved = Outlined.isTrue(((RequestSuccess) response).value);
            SettingsRepository repository = (SettingsRepository) task.second;
            List sections = SettingsRepository.sections;
            events = repository.dialogEvents;
            if (!approved) {
                event = SettingDialogEvent.CANCEL_SETTING_CHANGE_REQUEST_SUPERVISION_PENDING;
                task.third = null;
                task.label = 3;
            } else {
                event = SettingDialogEvent.CANCEL_SETTING_CHANGE_REQUEST;
                task.third = null;
                task.label = 4;
            }
        }
        // The single emit for all three event paths; idle is set only after it completes.
        if (events.emit(event, task) == suspended) {
            return suspended;
        }
        OutlinedOps.setFlag(((SettingsRepository) task.second).idle, true);
        return Unit.INSTANCE;
    }

    /**
     * Resolves the confirmation spec for the SettingKey in first against the settings session.
     * With no confirmation, a repository job is launched and the body returns. Otherwise Unit is
     * sent on closeChannel, and then a CONFIRMATION dialog with the resolved content is shown.
     */
    public static Object confirmSettingChange(Object result, Object taskObject) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        // The key is read from first before any label check and written back before each
        // suspension, so it is still in first on resume.
        SettingKey key = (SettingKey) task.first;
        Object suspended = _2et.COROUTINE_SUSPENDED;
        int label = task.label;
        ResolvedConfirmation confirmation;
        closed: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    confirmation = (ResolvedConfirmation) task.third;
                    _3jz.A01(result);
                    break closed;
                }
                _3jz.A01(result);
            } else {
                _3jz.A01(result);
                SettingsScreenViewModel model = (SettingsScreenViewModel) task.second;
                SettingsScreenCompanion companion = SettingsScreenViewModel.companion;
                ConfirmationSpec spec = model.settingsStore.get(key).getConfirmation();
                SettingsSession session = model.session;
                task.first = key;
                task.label = 1;
                result = SettingsSessionResolveExtensionsKt.resolve(spec, session, task);
                if (result == suspended) {
                    return suspended;
                }
            }
            confirmation = (ResolvedConfirmation) result;
            SettingsScreenViewModel model = (SettingsScreenViewModel) task.second;
            SettingsScreenCompanion companion = SettingsScreenViewModel.companion;
            // A null confirmation launches a RepositoryLambda in the repository's scope and
            // returns without waiting for it.
            if (confirmation == null) {
                SettingsRepository repository = model.repository;
                List sections = SettingsRepository.sections;
                _2ai scope = repository.scope;
                Outlined.launchIn(new RepositoryLambda(repository, null, null, 3), scope);
                return Unit.INSTANCE;
            }
            // Unit is sent on closeChannel before the dialog is shown; the confirmation is saved
            // in third so the dialog step can use it after resuming.
            _3hc closeChannel = model.closeChannel;
            Unit unit = Unit.INSTANCE;
            task.first = key;
            task.third = confirmation;
            task.label = 2;
            if (closeChannel.Ebm(unit, task) == suspended) {
                return suspended;
            }
        }
        SettingsScreenViewModel model = (SettingsScreenViewModel) task.second;
        // Slots are cleared before the dialog suspension because everything it needs is already in
        // locals.
        task.first = null;
        task.third = null;
        task.label = 3;
        SettingsScreenCompanion companion = SettingsScreenViewModel.companion;
        if (confirmation == null) {
            throw Outlined.noWhenBranch();
        }
        ConfirmationContent content = confirmation.content;
        C4S.A0Y(key);
        // The request carries the key, and the key is passed next to it again in the showDialog
        // call.
        DialogRequest request = new DialogRequest();
        request.key = key;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Object shown = model.showDialog(DialogKind.CONFIRMATION, key, request, content, null, null, null, task);
        if ((shown != suspended ? Unit.INSTANCE : shown) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Records a pending change (key in first, value in second) on the repository in third under
     * its write lock, and then emits the key on preChangeEvents. When a pre-change is already
     * recorded, the new one is dropped and nothing is emitted.
     */
    public static Object setPreChange(Object result, Object taskObject) {
        // All throwables pass through rethrow, so unchecked and checked failures leave unchanged.
        try {
            CoroutineTask3 task = (CoroutineTask3) taskObject;
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            if (task.label == 0) {
                _3jz.A01(result);
                SettingsRepository repository = (SettingsRepository) task.third;
                List sections = SettingsRepository.sections;
                ReentrantReadWriteLock lock = repository.lock;
                Object key = task.first;
                Object newValue = task.second;
                ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
                int readHoldCount;
                // Read holds are released so the write lock can be taken, then restored afterwards.
                if (lock.getWriteHoldCount() == 0) {
                    // ReentrantReadWriteLock cannot upgrade a read hold to a write hold; a thread
                    // that still holds read holds would block on the write lock forever. Example:
                    // with two read holds, both are released here and retaken in the finally
                    // block.
                    readHoldCount = lock.getReadHoldCount();
                    for (int i = 0; i < readHoldCount; i++) {
                        readLock.unlock();
                    }
                } else {
                    // A thread that already holds the write lock may reenter it, so its read holds
                    // can stay.
                    readHoldCount = 0;
                }
                ReentrantReadWriteLock.WriteLock writeLock = OutlinedUtils.lockWrite(lock);
                try {
                    // Returns while the write lock is held; the finally block below still restores
                    // read holds and unlocks.
                    if (repository.preChange != null) {
                        AppLog.debug("SettingsRepository",
                                "setPreChange(): Workaround for UI sending multiple updates (T193927613)");
                        return Unit.INSTANCE;
                    }
                    // preChange records the key and new value as a pair, and pendingValues gets
                    // the same value under that key.
                    repository.preChange = Outlined.pairOf(key, newValue);
                    repository.pendingValues.put(key, newValue);
                } finally {
                    // Read holds are retaken before the write lock is released, so this thread
                    // never holds neither lock in between.
                    for (int i = 0; i < readHoldCount; i++) {
                        readLock.lock();
                    }
                    writeLock.unlock();
                }
                // The emit comes after unlocking, so the body never suspends while holding the
                // thread-bound lock.
                Jen events = repository.preChangeEvents;
                task.label = 1;
                if (events.emit(key, task) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Label 1 resumes after the emit and has nothing left to do.
            _3jz.A01(result);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Prefetches the keys in first for the SettingsSession in third. With batch prefetch enabled,
     * one batched call is tried first; if batching is off or it fails with anything other than
     * cancellation, one TaskLambda is launched per key in the scope held in second.
     */
    public static Object prefetchSettings(Object result, Object taskObject) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        // For id 33 create put the scope into second; it is read before any label check because
        // the fallback needs it on both the first run and a resume.
        _2ai scope = (_2ai) task.second;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            try {
                // A batched call that failed reports its failure here on resume; a success returns
                // Unit, and a failure falls through to the per-key launches.
                _3jz.A01(result);
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                AppLog.warn("SettingsSession", "Batched prefetch failed, falling back", e);
            }
        } else {
            _3jz.A01(result);
            SettingsSession session = (SettingsSession) task.third;
            if (session.batchPrefetchEnabled) {
                try {
                    List keys = (List) task.first;
                    task.second = scope;
                    task.label = 1;
                    // The scope is written back to second before suspending, so the resumed
                    // fallback can still use it.
                    if (SettingsSession.prefetchBatch(session, keys, task) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    AppLog.warn("SettingsSession", "Batched prefetch failed, falling back", e);
                }
            }
        }
        // Fallback: each key gets its own launch, so one slow key does not hold up the others. An
        // empty key list launches nothing.
        List keys = (List) task.first;
        Object session = task.third;
        for (Object key : keys) {
            TaskLambda.launch(session, key, scope, 23);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the extension-granted dialog for the state in third and reports the dialog outcome; a
     * failure other than cancellation is reported as FAILED_TO_SHOW instead of thrown.
     */
    public static Object showExtensionGrantedDialog(Object result, Object taskObject) {
        try {
            Object value = result;
            CoroutineTask3 task = (CoroutineTask3) taskObject;
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            int label = task.label;
            _2ai scope = null;
            ReminderViewState viewState = null;
            // On resume, the view state and scope come back from first and second, where they were
            // stored before the dialog suspended.
            if (label != 0) {
                scope = (_2ai) task.second;
                viewState = (ReminderViewState) task.first;
            } else {
                _3jz.A01(result);
            }
            try {
                if (label != 0) {
                    _3jz.A01(result);
                } else {
                    ShowingExtensionGrantedDialogState state = (ShowingExtensionGrantedDialogState) task.third;
                    viewState = state;
                    scope = viewState.scope;
                    task.first = viewState;
                    task.second = scope;
                    task.label = 1;
                    value = ShowingExtensionGrantedDialogState.showDialog(state, task);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                DialogOutcome outcome = (DialogOutcome) value;
                ShowingExtensionGrantedDialogState state = (ShowingExtensionGrantedDialogState) task.third;
                DailyLimitController controller = state.controller;
                ReminderEntry entry = state.entry;
                // completeDialog takes the saved view state and scope, which are the state itself
                // and its own scope.
                ReminderEvents.completeDialog(ViewKind.NONE, controller, entry, viewState, outcome, scope);
            } catch (Exception e) {
                // CancellationException is caught as an Exception and must be rethrown explicitly
                // so that cancellation propagates.
                if (e instanceof CancellationException) {
                    throw e;
                }
                ShowingExtensionGrantedDialogState state = (ShowingExtensionGrantedDialogState) task.third;
                _2ai stateScope = ((ReminderViewState) state).scope;
                DialogEvent event = DialogEvent.FAILED_TO_SHOW;
                DailyLimitController controller = state.controller;
                ReminderEntry entry = state.entry;
                ReminderEvents.fail(ViewKind.NONE, controller, entry, state, event, null, null, e.toString(), stateScope);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Purges expired Quick Sends data under the manager's mutex, and only when cachedData holds
     * null. A failure other than cancellation is logged and reported as
     * "quick_sends_cache_cleanup_failed" instead of thrown.
     */
    public static Object purgeExpiredQuickSends(Object result, Object taskObject) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = task.label;
        QuickSendsManager manager = null;
        _3db mutex = null;
        // The mutex and manager are saved in first and second before the lock call suspends, so
        // the resumed branch can release the same mutex.
        if (label != 0) {
            manager = (QuickSendsManager) task.second;
            mutex = (_3db) task.first;
        } else {
            _3jz.A01(result);
        }
        try {
            if (label != 0) {
                _3jz.A01(result);
            } else {
                manager = (QuickSendsManager) task.third;
                mutex = manager.mutex;
                task.first = mutex;
                task.second = manager;
                task.label = 1;
                // Label 1 resumes once the mutex is held; the purge and unlock below run on both
                // the direct and the resumed path.
                if (mutex.DSt(null, task) == suspended) {
                    return suspended;
                }
            }
            try {
                // A non-null cachedData skips the purge; the mutex is still released.
                if (manager.cachedData.get() == null) {
                    QuickSendsManager.purgeExpired(manager);
                }
            } finally {
                // Unlocked in finally, so a failing purge never leaves the mutex held.
                mutex.Exb(null);
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            AppLog.error("QuickSendsManager", "Failed to purge expired Quick Sends data", e);
            OutlinedCoroutines.reportError(ErrorReporters.DEFAULT, IntegerKeys.THIRD, "quick_sends_cache_cleanup_failed", e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts one TaskLambda per token of the FbtWithTokensValue in third, with the owner in first,
     * in the scope from second, and returns what _9rz.A00 makes of them. Label 1 returns the
     * resumed result directly.
     */
    public static Object awaitTokenValues(Object result, Object taskObject) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2ai scope = (_2ai) task.second;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
            return result;
        }
        _3jz.A01(result);
        List tokens = ((FbtWithTokensValue) task.third).tokens;
        Object owner = task.first;
        ArrayList deferreds = _6kZ.A0C(tokens);
        for (Object token : tokens) {
            OutlinedAsync.addAsync(deferreds, new TaskLambda(token, owner, null, 22), scope);
        }
        // The scope is dropped before suspending; the children were already started with it.
        task.second = null;
        task.label = 1;
        Object values = _9rz.A00(deferreds, task);
        if (values == suspended) {
            return suspended;
        }
        return values;
    }

    /**
     * Samples GC statistics in a loop and turns them into a smoothed memory status (GREEN, YELLOW
     * or RED) on the monitor in second, logging status changes. The loop waits 2000 ms between
     * samples when the status is GREEN and 1000 ms otherwise, and ends once _2cA.A08 returns false
     * for the scope.
     */
    public static Object monitorMemoryPressure(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2ai scope = (_2ai) task.third;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            // The first sample is taken and discarded, so the first evaluated sample covers a full
            // interval after this start.
            _3jz.A01(result);
            ((GcStatsSampler) task.first).sample();
            if (!_2cA.A08(scope)) {
                return Unit.INSTANCE;
            }
            long delay = ((GcPressureMonitor) task.second).status == MemoryStatus.GREEN ? 2000L : 1000L;
            task.third = scope;
            task.label = 1;
            // Label 1 resumes here after a delay and goes straight into the loop below.
            if (_3jh.A03(task, delay) == suspended) {
                return suspended;
            }
        }
        long delay;
        do {
            GcSample sample = ((GcStatsSampler) task.first).sample();
            evaluated: {
                // A missing sample, or one with elapsedMs of 0 or less, is skipped, but the loop
                // still waits and samples again.
                if (sample != null && sample.elapsedMs > 0L) {
                    GcPressureMonitor monitor = (GcPressureMonitor) task.second;
                    Runtime runtime = Runtime.getRuntime();
                    long usedMemory = runtime.totalMemory() - runtime.freeMemory();
                    long maxMemory = runtime.maxMemory();
                    GcStats stats = monitor.stats;
                    // Elapsed time is at least 1 ms, so the ratios below never divide by zero.
                    double elapsed = Math.max(1L, sample.elapsedMs);
                    double elapsedSeconds = elapsed / 1000.0;
                    long[] counters = sample.counters;
                    // Counters are clamped at 0, so a counter that went backwards adds nothing.
                    // Index 0 is the GC count, 2 the GC time, 3 the blocking time and 4 the
                    // allocated bytes.
                    long blockingMs = Math.max(0L, counters[3]);
                    long gcTimeMs = Math.max(0L, counters[2]);
                    long gcCount = Math.max(0L, counters[0]);
                    long allocatedBytes = Math.max(0L, counters[4]);
                    GcThresholds thresholds = stats.thresholds;
                    double smoothing = thresholds.smoothing;
                    double previousBlocking = stats.blockingRatio;
                    double retained = 1.0 - smoothing;
                    // Exponential moving averages of the blocking and GC time ratios.
                    stats.blockingRatio = blockingMs / elapsed * smoothing + previousBlocking * retained;
                    // Same smoothing as the blocking ratio. Example: smoothing 0.2, 50 ms of GC
                    // time in 1000 ms and an old ratio of 0.1 give 0.05 × 0.2 + 0.1 × 0.8 = 0.09.
                    stats.timeRatio = gcTimeMs / elapsed * smoothing + stats.timeRatio * retained;
                    // Rates are per second. Example: 3 collections in a 2000 ms sample give 1.5
                    // per second.
                    double gcPerSecond = gcCount / elapsedSeconds;
                    double allocPerSecond = allocatedBytes / elapsedSeconds;
                    // Heap utilization is used memory over max memory, with max at least 1 so the
                    // division is defined.
                    double heapUtilization = (double) usedMemory / Math.max(1L, maxMemory);
                    AbstractCollection reasons = OutlinedBasics.newLinkedHashSet();
                    // One blocking episode at or above largeEpisodeMs counts as RED regardless of
                    // the smoothed ratios.
                    if (blockingMs >= thresholds.largeEpisodeMs) {
                        reasons.add(GcReason.LARGE_BLOCKING_EPISODE);
                    }
                    if (stats.blockingRatio >= thresholds.redBlockingRatio) {
                        reasons.add(GcReason.HIGH_BLOCKING_TIME);
                    }
                    if (stats.timeRatio >= thresholds.redTimeRatio) {
                        reasons.add(GcReason.HIGH_GC_TIME);
                    }
                    if (gcPerSecond >= thresholds.redGcRate) {
                        reasons.add(GcReason.HIGH_GC_FREQUENCY);
                    }
                    // Heap pressure counts only when utilization and allocation rate both reach
                    // their thresholds.
                    if (heapUtilization >= thresholds.redHeapUtilization && allocPerSecond >= thresholds.redAllocRate) {
                        reasons.add(GcReason.HIGH_HEAP_ALLOC_RATE);
                    }
                    MemoryStatus candidate;
                    C3U evaluation;
                    // Any RED reason wins; YELLOW thresholds are checked only when no RED reason
                    // was found.
                    if (!reasons.isEmpty()) {
                        candidate = MemoryStatus.RED;
                        evaluation = Outlined.pairOf(candidate, reasons);
                    } else {
                        reasons = OutlinedBasics.newLinkedHashSet();
                        if (stats.blockingRatio >= thresholds.yellowBlockingRatio) {
                            reasons.add(GcReason.HIGH_BLOCKING_TIME);
                        }
                        if (stats.timeRatio >= thresholds.yellowTimeRatio) {
                            reasons.add(GcReason.HIGH_GC_TIME);
                        }
                        if (gcPerSecond >= thresholds.yellowGcRate) {
                            reasons.add(GcReason.HIGH_GC_FREQUENCY);
                        }
                        if (heapUtilization >= thresholds.yellowHeapUtilization && allocPerSecond >= thresholds.yellowAllocRate) {
                            reasons.add(GcReason.HIGH_HEAP_ALLOC_RATE);
                        }
                        // With no YELLOW reason either, the status is GREEN and the reason set is
                        // _236.A00.
                        if (reasons.isEmpty()) {
                            evaluation = Outlined.pairOf(MemoryStatus.GREEN, _236.A00);
                        } else {
                            candidate = MemoryStatus.YELLOW;
                            evaluation = Outlined.pairOf(candidate, reasons);
                        }
                    }
                    MemoryStatus measured = (MemoryStatus) evaluation.A00;
                    java.util.Set reasonSet = (java.util.Set) evaluation.A01;
                    StatusHysteresis hysteresis = monitor.hysteresis;
                    // counterIndex chooses whether counters[1] or counters[0] feeds the logged GC
                    // rate. It is also written into the hysteresis count on the large-episode
                    // path.
                    int counterIndex = OutlinedAsync.checkStatus(1, measured, reasonSet) ? 1 : 0;
                    MemoryStatus stable;
                    // A large blocking episode makes RED the stable status immediately, skipping
                    // the hysteresis count.
                    if (reasonSet.contains(GcReason.LARGE_BLOCKING_EPISODE)) {
                        stable = MemoryStatus.RED;
                        hysteresis.stable = stable;
                        hysteresis.count = counterIndex;
                        hysteresis.candidate = stable;
                    } else {
                        int count;
                        // Counts consecutive samples with the same measured status. A different
                        // status restarts the count at 1.
                        if (measured == hysteresis.candidate) {
                            count = hysteresis.count + 1;
                            hysteresis.count = count;
                        } else {
                            hysteresis.candidate = measured;
                            hysteresis.count = 1;
                            count = 1;
                        }
                        int ordinal = measured.ordinal();
                        stable = hysteresis.stable;
                        // The stable status changes only after enough consecutive samples:
                        // escalateAfter when the measured ordinal is above the stable one,
                        // relaxAfter otherwise. Example: stable ordinal 0, escalateAfter 2, two
                        // samples of ordinal 1 in a row switch it on the second.
                        if (count >= (ordinal > stable.ordinal() ? hysteresis.escalateAfter : hysteresis.relaxAfter)) {
                            hysteresis.stable = measured;
                            stable = measured;
                        }
                    }
                    MemoryStatus previous = monitor.status;
                    monitor.status = stable;
                    // Only a change of the stable status is logged.
                    if (stable != previous) {
                        int ordinal = stable.ordinal();
                        // Ordinal 2 sets the static reported flag. Ordinal 0 is logged only once
                        // that flag is set. Ordinal 1 is logged on every change. Any other ordinal
                        // throws from noWhenBranch.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw Outlined.noWhenBranch();
                                }
                                GcPressureMonitor.reported = true;
                            }
                        } else if (!GcPressureMonitor.reported) {
                            break evaluated;
                        }
                        long elapsedMs = Math.max(1L, sample.elapsedMs);
                        double blockingRatio = stats.blockingRatio;
                        double timeRatio = stats.timeRatio;
                        // The logged GC rate uses the counter chosen by counterIndex, over the
                        // same clamped elapsed time as above.
                        double indexedCount = Math.max(0L, counters[counterIndex]);
                        double seconds = elapsedMs / 1000.0;
                        double gcRate = indexedCount / seconds;
                        double allocRate = Math.max(0L, counters[4]) / seconds;
                        EventBuilder builder = PerfLoggers.get().markEventBuilder(569321891, "memory_red_status_change")
                                .annotate("metric", "gc").annotate("status", stable.name())
                                .annotate(StringTable.get(483), AppStateInfo.foregroundState())
                                .annotate("elapsed_time_since_init_ms", SystemClock.elapsedRealtime() - GcPressureMonitor.initTime())
                                .annotate(StringTable.get(1946), AppStateInfo.sessionName());
                        // gc_reasons is added only when the reason set has entries; they are
                        // joined with commas.
                        if (!reasonSet.isEmpty()) {
                            builder.annotate("gc_reasons", _13O.A0q(",", reasonSet, new FormatLambda(101)));
                        }
                        builder.annotate("gc_blocking_ratio", blockingRatio);
                        builder.annotate("gc_time_ratio", timeRatio);
                        builder.annotate("gc_per_sec", gcRate);
                        builder.annotate("gc_heap_utilization", heapUtilization);
                        builder.annotate("gc_alloc_bytes_per_sec", allocRate);
                        // When a user action tracker is present, the last action, or latestAction
                        // if none is cached, is added with its name, target and the time since it
                        // happened.
                        UserActionTracker tracker = UserActionTrackers.current;
                        if (tracker != null) {
                            UserAction action = tracker.lastAction;
                            if (action == null) {
                                action = UserActionTracker.latestAction(tracker);
                            }
                            builder.annotate("aware_last_user_action", OutlinedConcat.concat3(action.name(), "@", action.target));
                            builder.annotate("aware_time_since_last_action", SystemClock.uptimeMillis() - action.timestamp());
                        }
                        builder.report();
                    }
                }
            }
            // The scope is checked again after each evaluation, so the loop ends within one
            // interval of _2cA.A08 returning false.
            if (!_2cA.A08(scope)) {
                return Unit.INSTANCE;
            }
            delay = ((GcPressureMonitor) task.second).status == MemoryStatus.GREEN ? 2000L : 1000L;
            task.third = scope;
            // The loop goes round again without returning when the delay call does not suspend; it
            // returns only when the delay suspends.
            task.label = 1;
        } while (_3jh.A03(task, delay) != suspended);
        return suspended;
    }

    /**
     * Starts one PairTaskLambda per (item, name) pair in first, with the owner in third, in the
     * scope from second, and returns what _9rz.A00 makes of them. Label 1 returns the resumed
     * result directly.
     */
    public static Object awaitPairTasks(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2ai scope = (_2ai) task.second;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
            return result;
        }
        _3jz.A01(result);
        List pairs = (List) task.first;
        Object owner = task.third;
        ArrayList deferreds = _6kZ.A0C(pairs);
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            // Each element is read as a pair: A00 is the item and A01 must be a String name.
            C3U pair = OutlinedBasics.nextPair(iterator);
            Object item = pair.A00;
            String name = (String) pair.A01;
            OutlinedAsync.addAsync(deferreds, new PairTaskLambda(item, owner, name, null, 10), scope);
        }
        task.second = null;
        task.label = 1;
        Object values = _9rz.A00(deferreds, task);
        if (values == suspended) {
            return suspended;
        }
        return values;
    }

    /**
     * Clears the credential preferences of the EditsMuseCredentialStore in third under the store's
     * mutex and returns a Boolean: false when no prefs can be loaded or the commit fails, true
     * otherwise.
     */
    public static Object clearMuseCredentials(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = task.label;
        boolean cleared = true;
        EditsMuseCredentialStore store;
        _3db mutex;
        if (label != 0) {
            store = (EditsMuseCredentialStore) task.second;
            // On resume, the held mutex comes back through resumeMutex from first and the result.
            mutex = OutlinedUtils.resumeMutex(task.first, result);
        } else {
            _3jz.A01(result);
            store = (EditsMuseCredentialStore) task.third;
            mutex = store.mutex;
            task.first = mutex;
            task.second = store;
            task.label = 1;
            if (mutex.DSt(null, task) == suspended) {
                return suspended;
            }
        }
        try {
            // The lazily created prefs are used first; when they are null, loadPrefs on the store
            // is tried.
            CredentialPrefs prefs = (CredentialPrefs) store.prefsLazy.getValue();
            if (prefs == null) {
                prefs = EditsMuseCredentialStore.loadPrefs(store);
            }
            if (prefs != null) {
                CredentialEditor editor = prefs.edit();
                editor.clear();
                // commit() writes synchronously and reports success, so a failed write becomes
                // false in the result.
                if (!editor.commit()) {
                    cleared = false;
                }
            } else {
                cleared = false;
            }
            return cleared;
        } finally {
            // The mutex is released in finally, so an exception while clearing does not leave the
            // store locked.
            mutex.Exb(null);
        }
    }

    /**
     * Subscribes to the text AI SDK in third: it builds a channel-backed event flow for the
     * request in first, wraps it with the SDK's subscribe handler, and collects it with a
     * collector bound to the subscription in second and the SDK.
     */
    public static Object subscribeTextAiSdk(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            ARCTextAiSdk sdk = (ARCTextAiSdk) task.third;
            SdkTransport transport = sdk.transport;
            SubscribeRequest request = (SubscribeRequest) task.first;
            SdkSubscription subscription = (SdkSubscription) task.second;
            SubscribeOptions options = subscription.options;
            // onEvent is passed into the ChannelLambda, together with the request, the transport
            // and the subscription options.
            SdkLambda onEvent = new SdkLambda(1, subscription, sdk);
            _3go events = _3gn.A00(new ChannelLambda(request, transport, null, onEvent, options));
            ARCTextAiSdk$subscribe$job$1$2 handler = new ARCTextAiSdk$subscribe$job$1$2(subscription, sdk, null);
            // The _6hR wrapper puts the subscribe handler between the event channel and the
            // collector.
            _6hR flow = new _6hR(8, events, handler);
            CollectorLambda collector = new CollectorLambda(0, subscription, sdk);
            task.label = 1;
            if (flow.collect(collector, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes one interest preference, built from the InterestItem in first and the source in
     * second, through the delete use case resolved from the cache in third. The call passes
     * "reels_tuning" and "NUX_ONBOARDING". Ids 22 and 23 share this body.
     */
    public static Object deleteYourAlgoPreference(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            // Both the use-case holder and the delete use case are resolved from lazy values on
            // each run.
            DeleteYourAlgoPreferenceUseCase useCase = (DeleteYourAlgoPreferenceUseCase) ((YourAlgoUseCases) ((NuxReelsTuningInterestsCache) task.third).useCasesLazy
                    .getValue()).deleteUseCaseLazy.getValue();
            InterestItem item = (InterestItem) task.first;
            String id = item.id;
            long position = item.position;
            String name = item.name;
            InterestSource source = (InterestSource) task.second;
            PreferenceDeletion deletion = new PreferenceDeletion(null, null, source, id, name, null, null, null, null, null, null,
                    position, false, false, false, false);
            task.label = 1;
            if (DeleteYourAlgoPreferenceUseCase.delete(useCase, deletion, null, "reels_tuning", null, "NUX_ONBOARDING", null, task)
                    == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Refreshes the interests cache in first, then sets the last flag of the ReelsTuningState in
     * the controller in third to false, keeping interests, selections and title, and finally calls
     * the Function1 in second with true.
     */
    public static Object refreshReelsTuningInterests(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            NuxReelsTuningInterestsCache cache = (NuxReelsTuningInterestsCache) task.first;
            task.label = 1;
            if (cache.refresh(task) == suspended) {
                return suspended;
            }
        }
        ARP state = ((ReelsTuningController) task.third).state;
        Object current;
        ReelsTuningState tuning;
        // The state is read again and the copy rebuilt each time ANV returns false, so the copy is
        // always made from the value just read.
        do {
            current = state.getValue();
            tuning = (ReelsTuningState) current;
        } while (!state.ANV(current, ReelsTuningState.copy(tuning.interests, tuning.selections, tuning.title, false)));
        OutlinedCallbacks.invokeWith(true, (Function1) task.second);
        return Unit.INSTANCE;
    }

    /**
     * Waits for the view model's load job through A0E, then looks up the topic for the feedback
     * item in first in the see-more or see-less map, as chosen by the feedback type in second, and
     * applies the feedback when the topic exists.
     */
    public static Object applyYourAlgoFeedback(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            _4fY loadJob = ((YourAlgoNuxViewModel) task.third).loadJob;
            task.label = 1;
            if (loadJob.A0E(task) == suspended) {
                return suspended;
            }
        }
        FeedbackType type = (FeedbackType) task.second;
        FeedbackType seeMore = FeedbackType.SEE_MORE;
        YourAlgoNuxViewModel model = (YourAlgoNuxViewModel) task.third;
        // The map key is the topic id turned into a string; an id that is not in the map leaves
        // feedback unapplied.
        AlgoTopic topic = (AlgoTopic) (type == seeMore ? model.seeMoreTopics : model.seeLessTopics)
                .get(OutlinedBasics.stringOf(((TopicFeedback) (FeedbackItem) task.first).topicId));
        if (topic != null) {
            YourAlgoNuxViewModel.applyFeedback(model, topic, type);
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers a connectivity callback with the Context in first, then hands the producer in
     * second and a close action to _3kf.A00, and returns Unit when that call finishes.
     */
    public static Object awaitCallbackRegistration(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            _3id producer = (_3id) task.second;
            CallbackLambda callback = new CallbackLambda(producer, 0);
            ConnectivityMonitor monitor = (ConnectivityMonitor) task.third;
            monitor.registrar.register((Context) task.first, callback, new OptionsLambda(0));
            // The close action carries the same callback instance and the monitor, so it can refer
            // to exactly what was registered.
            CloseLambda onClose = new CloseLambda(2, callback, monitor);
            task.label = 1;
            if (_3kf.A00(task, onClose, producer) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Collects the media flow of the MediaBindable in second with a BindLambda bound to the
     * container in first, the bindable, the fallback in third, and a LongHolder.
     */
    public static Object collectMediaBindings(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            // The holder starts at -1 and is shared with the binder across all emissions.
            LongHolder scale = new LongHolder(0);
            scale.value = -1L;
            MediaBindable bindable = (MediaBindable) task.second;
            Oml flow = bindable.mediaFlow();
            Object container = task.first;
            Object fallback = task.third;
            BindLambda binder = new BindLambda(5, container, bindable, fallback, scale);
            task.label = 1;
            if (flow.collect(binder, task) == suspended) {
                return suspended;
            }
        }
        // Reached only if collect returns or resumes; the body throws here instead of returning a
        // value.
        throw OutlinedBasics.nothingValueException();
    }

    /**
     * Collects thread-cache updates from the DirectThreadStoreImpl in first with a collector bound
     * to second and third; like collectMediaBindings, it throws if the collection ever returns.
     */
    public static Object collectThreadUpdates(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            Oml updates = ((DirectThreadStoreImpl) task.first).threadCache.updates;
            Object owner = task.third;
            Object target = task.second;
            CollectorLambda collector = new CollectorLambda(14, target, owner);
            task.label = 1;
            if (updates.collect(collector, task) == suspended) {
                return suspended;
            }
        }
        throw OutlinedBasics.nothingValueException();
    }

    /**
     * Launches a billing flow through the delegate of the DcpRetriableBillingClient in third, for
     * the Activity in first and the request in second, and wraps the PurchaseResult with
     * Unit.INSTANCE in a PurchaseOutcome.
     */
    public static Object launchBillingFlow(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            DcpBillingApi delegate = ((DcpRetriableBillingClient) task.third).delegate;
            Activity activity = (Activity) task.first;
            PurchaseRequest request = (PurchaseRequest) task.second;
            task.label = 1;
            result = delegate.launchBillingFlow(activity, request, task);
            if (result == suspended) {
                return suspended;
            }
        }
        PurchaseResult purchaseResult = (PurchaseResult) result;
        Unit unit = Unit.INSTANCE;
        return new PurchaseOutcome(purchaseResult, unit);
    }

    /**
     * Loads another page of saved items. It sets loadingMore to true, runs the repository load in
     * the repository scope's context, logs success or emits LoadMoreFailedEvent on error, then
     * sets loadingMore back to false and logs the end with a failed or succeeded outcome.
     */
    public static Object loadMoreSaved(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = task.label;
        // Stays null except on the error path, so it later decides between LoadFailed and
        // LoadSucceeded for logEnd.
        String errorMessage = null;
        finished: {
            LoadResult loadResult;
            if (label != 0) {
                if (label != 1) {
                    // Label 2 resumes after the failure event was sent, with the message and
                    // LoadError restored from first and second, and logs the error before the
                    // final state update.
                    loadResult = (LoadResult) task.second;
                    errorMessage = OutlinedBoxing.resumeString(task.first, result);
                    ((SavedCollectionViewModel) task.third).errorLogger.logError("load_more_saved", "saved", errorMessage,
                            Wl5.A00((Throwable) ((LoadError) loadResult).error));
                    break finished;
                }
                _3jz.A01(result);
            } else {
                _3jz.A01(result);
                SavedCollectionViewModel viewModel = (SavedCollectionViewModel) task.third;
                ARP state = viewModel.state;
                Object current;
                SavedState updated;
                // The state is read again and a full copy with loadingMore set to true is rebuilt
                // each time ANV returns false. The null checks on title, subtitle, items, pageInfo
                // and count run on each attempt.
                do {
                    current = state.getValue();
                    SavedState previous = (SavedState) current;
                    String title = previous.title;
                    String subtitle = previous.subtitle;
                    SavedItems items = previous.items;
                    PageInfo pageInfo = previous.pageInfo;
                    Integer count = previous.count;
                    boolean refreshing = previous.refreshing;
                    OutlinedChecks.checkAllNotNull(title, subtitle, items, pageInfo);
                    C4S.A0S(count);
                    updated = new SavedState(0);
                    updated.title = title;
                    updated.subtitle = subtitle;
                    updated.items = items;
                    updated.pageInfo = pageInfo;
                    updated.count = count;
                    updated.loadingMore = true;
                    updated.refreshing = refreshing;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!state.ANV(current, updated));
                SavedCollectionViewModel.logger(viewModel).logLoad(IntegerKeys.FIRST, _232.A00);
                SavedRepository repository = viewModel.repository;
                task.label = 1;
                // The load runs through _2ci.A00 on the repository scope's context; label 1
                // resumes with the LoadResult.
                result = _2ci.A00(task, repository.scope.B5p(), TaskLambda.create(repository, null, 1));
                if (result == suspended) {
                    return suspended;
                }
            }
            loadResult = (LoadResult) result;
            // A success logs the page's item count with the SECOND key. LoadEmpty does nothing.
            // Any other type throws from noWhenBranch.
            if (loadResult instanceof LoadSuccess) {
                LoadLogger logger = SavedCollectionViewModel.logger((SavedCollectionViewModel) task.third);
                Integer key = IntegerKeys.SECOND;
                int size = ((SavedPage) ((LoadSuccess) loadResult).page).items.size();
                LoadStats stats = new LoadStats();
                stats.count = size;
                stats.detail = new LoadCount(size);
                logger.logLoad(key, OutlinedUtils.listOf(stats));
            } else if (!(loadResult instanceof LoadError)) {
                if (!(loadResult instanceof LoadEmpty)) {
                    throw Outlined.noWhenBranch();
                }
            } else {
                SavedCollectionViewModel viewModel = (SavedCollectionViewModel) task.third;
                SavedCollectionViewModel.logger(viewModel).logLoad(IntegerKeys.SECOND, _232.A00);
                // A null exception message becomes "Unknown error".
                errorMessage = ((Throwable) ((LoadError) loadResult).error).getMessage();
                if (errorMessage == null) {
                    errorMessage = "Unknown error";
                }
                _3hc events = viewModel.events;
                LoadMoreFailedEvent event = LoadMoreFailedEvent.INSTANCE;
                // The message and result are saved before the event is sent, because the error
                // logging after it needs both on resume.
                task.first = errorMessage;
                task.second = loadResult;
                task.label = 2;
                if (events.Ebm(event, task) == suspended) {
                    return suspended;
                }
                ((SavedCollectionViewModel) task.third).errorLogger.logError("load_more_saved", "saved", errorMessage,
                        Wl5.A00((Throwable) ((LoadError) loadResult).error));
            }
        }
        // This reset runs on every result type, so loadingMore does not stay true after success,
        // empty or error.
        SavedCollectionViewModel viewModel = (SavedCollectionViewModel) task.third;
        ARP state = viewModel.state;
        Object current;
        SavedState updated;
        do {
            current = state.getValue();
            SavedState previous = (SavedState) current;
            String title = previous.title;
            String subtitle = previous.subtitle;
            SavedItems items = previous.items;
            PageInfo pageInfo = previous.pageInfo;
            Integer count = previous.count;
            boolean refreshing = previous.refreshing;
            OutlinedChecks.checkAllNotNull(title, subtitle, items, pageInfo);
            C4S.A0S(count);
            updated = new SavedState(0);
            updated.title = title;
            updated.subtitle = subtitle;
            updated.items = items;
            updated.pageInfo = pageInfo;
            updated.count = count;
            updated.loadingMore = false;
            updated.refreshing = refreshing;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!state.ANV(current, updated));
        LoadLogger logger = SavedCollectionViewModel.logger(viewModel);
        // errorMessage decides the logged outcome: LoadFailed with the message when set,
        // LoadSucceeded otherwise, including an empty load.
        LoadLogger.logEnd((LoadOutcome) (errorMessage != null ? new LoadFailed(errorMessage) : LoadSucceeded.INSTANCE), logger,
                1035736172, 0);
        return Unit.INSTANCE;
    }

    /**
     * Fetches a permalink for the media in first through the SendUseCase in third and stores the
     * result, which may be null, in the use case's permalink field.
     */
    public static Object preparePermalink(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        SendUseCase useCase;
        if (task.label != 0) {
            useCase = (SendUseCase) task.second;
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            useCase = (SendUseCase) task.third;
            ShareableMedia media = (ShareableMedia) task.first;
            task.second = useCase;
            task.label = 1;
            result = SendUseCase.fetchPermalink(useCase, media, task);
            if (result == suspended) {
                return suspended;
            }
        }
        useCase.permalink = (String) result;
        return Unit.INSTANCE;
    }

    /**
     * Waits for the ListenableFuture in first through _0Ek.A00 and returns the function in second
     * applied to its value; the function is moved to third so it is still there on resume.
     */
    public static Object awaitFutureAndApply(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        _09o function;
        if (task.label != 0) {
            function = (_09o) task.third;
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            function = (_09o) task.second;
            ListenableFuture future = (ListenableFuture) task.first;
            task.third = function;
            task.label = 1;
            result = _0Ek.A00(future, task);
            if (result == suspended) {
                return suspended;
            }
        }
        return function.apply(result);
    }

    /**
     * Calls launchBillingFlow on the DcpRetriableBillingClient in third for the Activity in first
     * and the request in second, and returns that call's result as is.
     */
    public static Object launchBillingFlowDirect(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        DcpRetriableBillingClient client = (DcpRetriableBillingClient) task.third;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
            return result;
        }
        _3jz.A01(result);
        Activity activity = (Activity) task.first;
        PurchaseRequest request = (PurchaseRequest) task.second;
        // The client is already in a local, so third is cleared before suspending.
        task.third = null;
        task.label = 1;
        Object purchase = client.launchBillingFlow(activity, request, task);
        if (purchase == suspended) {
            return suspended;
        }
        return purchase;
    }

    /**
     * Starts the engine request in second with the listener in first through startRequest on the
     * engine in third; returns Unit when it finishes.
     */
    public static Object runEngineRequest(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            ARCTextAiSdkEngine engine = (ARCTextAiSdkEngine) task.third;
            EngineRequest request = (EngineRequest) task.second;
            EngineListener listener = (EngineListener) task.first;
            task.label = 1;
            if (ARCTextAiSdkEngine.startRequest(request, engine, listener, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same layout as runEngineRequest, but calls resumeRequest instead of startRequest.
     */
    public static Object runEngineFollowUp(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            ARCTextAiSdkEngine engine = (ARCTextAiSdkEngine) task.third;
            EngineRequest request = (EngineRequest) task.second;
            EngineListener listener = (EngineListener) task.first;
            task.label = 1;
            if (ARCTextAiSdkEngine.resumeRequest(request, engine, listener, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the TeenWarningLabelUseCase in third for the target in second and the host in first;
     * returns Unit when the check finishes.
     */
    public static Object checkTeenWarningLabel(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            TeenWarningLabelUseCase useCase = (TeenWarningLabelUseCase) task.third;
            LabelTarget target = (LabelTarget) task.second;
            LabelHost host = (LabelHost) task.first;
            task.label = 1;
            if (useCase.check(target, host, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads device accounts for the app with the Context in first. It builds account queries for
     * each related app, removes duplicate queries, fetches them in parallel in the scope from
     * third, flattens the results, keeps accounts with a user id, removes duplicates by user id,
     * and maps each account's source to an IntegerKeys kind.
     */
    public static Object readDeviceAccounts(Object taskObject, Object result) {
        Object value = result;
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2ai scope = (_2ai) task.third;
        Object suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            Context context = (Context) task.first;
            MetaApp currentApp = MetaApps.forPackage(context.getPackageName());
            // Related apps are looked up for the app matching this package name.
            java.util.Set relatedApps = MetaApps.related(null, currentApp);
            ArrayList queries = Outlined.newArrayList();
            // Each related app adds the queries built for it and the scope between the current app
            // and that app.
            for (MetaApp app : (java.util.Set<MetaApp>) relatedApps) {
                OutlinedLists.addAll(AccountQueries.build(null, Collections.singleton(app), AccountScopes.between(null, currentApp, app)),
                        queries);
            }
            // Duplicate queries are removed through _224.A1V before any fetch starts, so each
            // unique query is fetched only once.
            java.util.Set uniqueQueries = _224.A1V(queries);
            _4fI origin = (_4fI) task.second;
            AbstractCollection deferreds = _6kZ.A0C(uniqueQueries);
            for (AccountQuery query : (java.util.Set<AccountQuery>) uniqueQueries) {
                // The device id is read again for each query and passed to each fetch.
                String deviceId = DeviceIds.familyDeviceId(context);
                _2am dispatcher = _2aj.A00;
                deferreds.add(AccountFetcher.fetchAsync(context, null, origin, deviceId, "garvoria_access_library_meta_sso_with_fb_and_ig",
                        "IGXMetaDeviceAccountsReader", null, AccountReaderConfig.DEFAULT, scope, query));
            }
            // The scope is cleared before suspending; every fetch was already given it.
            task.third = null;
            task.label = 1;
            value = _9rz.A00(deferreds, task);
            if (value == suspended) {
                return suspended;
            }
        }
        // The per-query results are combined by _212.A0K into one collection of accounts.
        AbstractCollection accounts = _212.A0K((Iterable) value);
        ArrayList withIds = Outlined.newArrayList();
        // Only accounts whose userId passes addIfKeyPresent go on to the next step.
        for (Object account : accounts) {
            OutlinedFilters.addIfKeyPresent(account, ((DeviceAccount) account).userId, withIds);
        }
        HashSet seen = OutlinedBasics.newHashSet();
        AbstractCollection distinct = Outlined.newArrayList();
        Iterator iterator = withIds.iterator();
        // The first account seen for each userId is kept and later ones are dropped, so input
        // order decides which one stays.
        while (iterator.hasNext()) {
            Object account = iterator.next();
            OutlinedDistinct.addIfNew(((DeviceAccount) account).userId, account, seen, distinct);
        }
        ArrayList entries = Outlined.newArrayList();
        Iterator accountIterator = distinct.iterator();
        while (accountIterator.hasNext()) {
            DeviceAccount account = OutlinedUtils.nextAccount(accountIterator);
            Integer kind;
            // Source ordinals map to kinds: 0–4, 10 and 11 give FIRST; 5–7 give SECOND; 8 gives
            // THIRD; 12–16 give FOURTH; 23 gives FIFTH. Example: ordinal 6 gives SECOND.
            switch (account.source.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 10:
                case 11:
                    kind = IntegerKeys.FIRST;
                    break;
                case 5:
                case 6:
                case 7:
                    kind = IntegerKeys.SECOND;
                    break;
                case 8:
                    kind = IntegerKeys.THIRD;
                    break;
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    kind = IntegerKeys.FOURTH;
                    break;
                case 23:
                    kind = IntegerKeys.FIFTH;
                    break;
                // Any other ordinal, for example 9, leaves the account out of the result.
                default:
                    continue;
            }
            String userId = account.userId;
            AccountEntry entry = new AccountEntry();
            entry.userId = userId;
            entry.kind = kind;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            entries.add(entry);
        }
        return entries;
    }

    /**
     * Loads creator-topic suggestions for the view model in second and falls back to empty lists
     * when loading fails. It then resolves the selected topics and publishes a TopicsUiState. New
     * topics and creators whose ids are among the resolved topics are left out.
     */
    public static Object loadCreatorTopicSuggestions(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = task.label;
        TopicSuggestions suggestions;
        resolved: {
            // Label 1 resumes with the load result. Label 2 resumes with the resolved topics and
            // the suggestions saved in third.
            if (label != 0) {
                if (label != 1) {
                    suggestions = (TopicSuggestions) task.third;
                    _3jz.A01(result);
                    break resolved;
                }
                _3jz.A01(result);
            } else {
                _3jz.A01(result);
                SecondaryAccountCreatorTopicsSuggestionsProvider provider = ((SecondaryAccountCreatorTopicsViewModel) task.second).suggestionsProvider;
                task.first = null;
                task.label = 1;
                result = provider.load(task);
                if (result == suspended) {
                    return suspended;
                }
            }
            SuggestionResult loaded = (SuggestionResult) result;
            if (loaded instanceof TopicSuggestions) {
                suggestions = (TopicSuggestions) loaded;
            } else {
                // Anything other than TopicSuggestions must equal SuggestionFailure.INSTANCE;
                // otherwise noWhenBranch throws. A failure logs
                // CREATOR_TOPICS_SUGGESTIONS_LOAD_FAILED and continues with empty topics, empty
                // creators and no cursor.
                if (!C4S.areEqual(loaded, SuggestionFailure.INSTANCE)) {
                    throw Outlined.noWhenBranch();
                }
                ((SecondaryAccountCreatorTopicsViewModel) task.second).logger
                        .log(CreatorTopicsEvent.CREATOR_TOPICS_SUGGESTIONS_LOAD_FAILED, null);
                _232 empty = _232.A00;
                suggestions = new TopicSuggestions();
                suggestions.topics = empty;
                suggestions.creators = empty;
                suggestions.cursor = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            SecondaryAccountCreatorTopicsViewModel model = (SecondaryAccountCreatorTopicsViewModel) task.second;
            List selected = model.selectedTopics;
            task.first = null;
            // The suggestions are saved in third because resolving topics suspends and the
            // filtering below needs them.
            task.third = suggestions;
            task.label = 2;
            result = SecondaryAccountCreatorTopicsViewModel.resolveTopics(model, selected, task);
            if (result == suspended) {
                return suspended;
            }
        }
        List resolvedTopics = (List) result;
        SecondaryAccountCreatorTopicsViewModel model = (SecondaryAccountCreatorTopicsViewModel) task.second;
        AbstractCollection resolvedIds = _6kZ.A0C(resolvedTopics);
        for (CreatorTopic topic : (List<CreatorTopic>) resolvedTopics) {
            resolvedIds.add(OutlinedBasics.stringOf(topic.id));
        }
        // The resolved topic ids, as strings, form the set used to filter both lists below.
        java.util.Set resolvedIdSet = _224.A1V(resolvedIds);
        List topics = suggestions.topics;
        ArrayList newTopics = Outlined.newArrayList();
        // addIfNotIn keeps a topic only when its string id is missing from the resolved set, so a
        // selected topic never shows up twice.
        for (Object topic : topics) {
            OutlinedSetFilters.addIfNotIn(OutlinedBasics.stringOf(((CreatorTopic) topic).id), topic, newTopics, resolvedIdSet);
        }
        List creators = suggestions.creators;
        ArrayList newCreators = Outlined.newArrayList();
        // Creators are filtered against the same set of resolved topic ids.
        for (Object creator : creators) {
            OutlinedSetFilters.addIfNotIn(OutlinedBasics.stringOf(((SuggestedCreator) creator).id), creator, newCreators, resolvedIdSet);
        }
        _8rn creatorList = _9bq.A03(newCreators);
        // The final topic list is built by _224.A16 from the new topics and the resolved topics,
        // and topicCount is its size.
        _8rn topicList = _9bq.A03(_224.A16(newTopics, resolvedTopics));
        ARP uiState = model.uiState;
        int requiredCount = model.requiredCount;
        int size = topicList.size();
        String cursor = suggestions.cursor;
        C4S.A0c(creatorList, 2);
        TopicsUiState state = new TopicsUiState();
        state.topics = topicList;
        state.loading = false;
        state.creators = creatorList;
        state.requiredCount = requiredCount;
        state.topicCount = size;
        state.cursor = cursor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The UI state is published before the loaded job gets Unit through A0U, so anything
        // waiting on that job finds the new state in place.
        uiState.Ep7(state);
        _4fY loaded = model.loaded;
        Unit unit = Unit.INSTANCE;
        loaded.A0U(unit);
        return unit;
    }

    /**
     * Registers a host with a Hatch session from the store in third. It opens a session, checks
     * that the store was not released, registers the HostRegistration in first directly or through
     * the services context, and may launch a session job. Failures other than cancellation are
     * logged as a warning and end the task with Unit.
     */
    public static Object registerHatchHost(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = task.label;
        try {
            HatchSession session;
            sessionConfigured: {
                gateChecked: {
                    sessionReady: {
                        sessionMissing: {
                            // Label 1 resumes after openSession, label 2 after the
                            // services-context call, and any higher label continues with the
                            // session saved in second.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        session = (HatchSession) task.second;
                                        _3jz.A01(result);
                                        break sessionConfigured;
                                    }
                                    _3jz.A01(result);
                                    break gateChecked;
                                }
                                // A failed openSession, seen on resume, is treated like having no
                                // session; cancellation still propagates.
                                try {
                                    _3jz.A01(result);
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    break sessionMissing;
                                }
                            } else {
                                _3jz.A01(result);
                                try {
                                    BcnHatchHostRegistrationStore store = (BcnHatchHostRegistrationStore) task.third;
                                    task.label = 1;
                                    result = store.openSession(task);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    break sessionMissing;
                                }
                            }
                            session = (HatchSession) result;
                            break sessionReady;
                        }
                        session = null;
                    }
                    // released is read under store.lock, so a concurrent release is seen; a
                    // released store ends the task without registering anything.
                    BcnHatchHostRegistrationStore store = (BcnHatchHostRegistrationStore) task.third;
                    boolean released;
                    synchronized (store.lock) {
                        released = store.released;
                    }
                    if (released) {
                        return Unit.INSTANCE;
                    }
                    // With a session, registration is synchronous and the label is set to 3
                    // without suspending, before control goes to the session-configured step.
                    if (session != null) {
                        HostRegistration registration = (HostRegistration) task.first;
                        task.second = session;
                        task.label = 3;
                        session.register(registration);
                        break sessionConfigured;
                    }
                    // Without a session, the services run hostAction in their own context through
                    // withContext; label 2 resumes at the gate check below.
                    BcnHatchHostServices services = (BcnHatchHostServices) store.servicesLazy.getValue();
                    HostRegistration registration = (HostRegistration) task.first;
                    task.second = null;
                    task.label = 2;
                    HostLambda hostAction = new HostLambda(services, registration, null, 32);
                    Object outcome = OutlinedContexts.withContext(suspended, task, services.context,
                            new ContextLambda(hostAction, services, null, 27));
                    if (outcome != suspended) {
                        outcome = Unit.INSTANCE;
                    }
                    if ((outcome != suspended ? Unit.INSTANCE : outcome) == suspended) {
                        return suspended;
                    }
                }
                BcnHatchHostRegistrationStore store = (BcnHatchHostRegistrationStore) task.third;
                // Only when the Hatch gate is not disabled is the host id marked as registered; a
                // null hostId skips marking.
                if (!HatchGates.isDisabled(Outlined.configOf(store.userSession))) {
                    Number hostId = ((HostRegistration) task.first).hostId;
                    if (hostId != null) {
                        store.hostTracker.markRegistered(hostId.intValue());
                    }
                }
                return Unit.INSTANCE;
            }
            MobileConfigHandle config = Outlined.configOf(((BcnHatchHostRegistrationStore) task.third).userSession);
            C4S.A0Y(config);
            // A session job is launched only when the gate is enabled, the mobile-config flag is
            // true, and the session is open and its transport connected; otherwise the task ends
            // quietly.
            if (HatchGates.isEnabled(config) && Outlined.getBoolean(config, 2342175640810255290L) && !session.isClosed()
                    && session.transport.isConnected()) {
                _2ai scope = session.scope;
                Outlined.launchIn(new SessionLambda(session, null, 66), scope);
            }
            return Unit.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // Any failure other than cancellation, from any step above, is logged and turned into
            // a normal Unit return.
            AppLog.warn("BcnHatchHostRegistrationStore", "Saving the Muse reply preview failed", e);
            return Unit.INSTANCE;
        }
    }

    /**
     * Clears stored Hatch data in a fixed order. Entries of the persistence store not in
     * retainedKeys are removed, the KeyValueStore in second is cleared when non-empty, and the
     * "vm_credentials" secret in the SecureStore in first is deleted when present. Finally the
     * files that match HatchFileFilter in the persistence directory are deleted. Each label from 1
     * to 6 resumes right after one of these suspending steps.
     */
    public static Object clearHatchPersistence(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = task.label;
        filesPending: {
            secureRead: {
                secureReadPending: {
                    storeRead: {
                        storeReadPending: {
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                if (label != 5) {
                                                    _3jz.A01(result);
                                                    break filesPending;
                                                }
                                                _3jz.A01(result);
                                                break secureRead;
                                            }
                                            _3jz.A01(result);
                                            break secureReadPending;
                                        }
                                        _3jz.A01(result);
                                        break storeRead;
                                    }
                                    _3jz.A01(result);
                                    break storeReadPending;
                                }
                                _3jz.A01(result);
                            } else {
                                _3jz.A01(result);
                                IgHatchPersistence persistence = (IgHatchPersistence) task.third;
                                // A persistence object already marked cleared ends the task before
                                // anything is read.
                                if (persistence.cleared) {
                                    return Unit.INSTANCE;
                                }
                                AOQ entries = persistence.store.entries();
                                task.label = 1;
                                result = _6up.A02(task, entries);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            // Stale keys are the stored keys minus
                            // IgHatchPersistence.retainedKeys, as computed by _224.A1B; when none
                            // remain, no edit is made.
                            AbstractCollection staleKeys = _224.A1B(((java.util.Map) result).keySet(),
                                    IgHatchPersistence.retainedKeys);
                            if (!staleKeys.isEmpty()) {
                                IgHatchPersistence persistence = (IgHatchPersistence) task.third;
                                // cleared is checked again because the entries read suspended and
                                // the persistence could be cleared meanwhile.
                                if (!persistence.cleared) {
                                    KeyValueEditor editor = persistence.store.edit();
                                    Iterator iterator = staleKeys.iterator();
                                    while (iterator.hasNext()) {
                                        editor.remove(Outlined.nextString(iterator));
                                    }
                                    task.label = 2;
                                    if (editor.commit(task) == suspended) {
                                        return suspended;
                                    }
                                }
                            }
                        }
                        AOQ entries = ((KeyValueStore) task.second).entries();
                        task.label = 3;
                        result = _6up.A02(task, entries);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // The second store is cleared only when it has entries, so an empty store
                    // needs no commit.
                    if (!((java.util.Map) result).isEmpty()) {
                        KeyValueEditor editor = ((KeyValueStore) task.second).edit();
                        editor.clear();
                        task.label = 4;
                        if (editor.commit(task) == suspended) {
                            return suspended;
                        }
                    }
                }
                SecureStore secureStore = (SecureStore) task.first;
                task.label = 5;
                result = secureStore.read("vm_credentials", task);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The secret is deleted only when the read returned something.
            if (result != null) {
                SecureStore secureStore = (SecureStore) task.first;
                task.label = 6;
                if (secureStore.delete("vm_credentials", task) == suspended) {
                    return suspended;
                }
            }
        }
        File directory = ((IgHatchPersistence) task.third).directory;
        if (directory != null) {
            // listFiles returns null when the directory cannot be listed, and then no file is
            // deleted; delete results are not checked.
            File[] files = directory.listFiles(HatchFileFilter.INSTANCE);
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the file size of the ClipsDraft in first for its draftId through ClipsFileUtil, using
     * the session and storage from the DraftSaveContext in second, and returns a copy of the draft
     * with fileSize set to it.
     */
    public static Object updateDraftFileSize(Object taskObject, Object result) {
        Object value = result;
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        ClipsDraft draft;
        if (task.label != 0) {
            draft = (ClipsDraft) task.third;
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            draft = (ClipsDraft) task.first;
            ClipsFileUtil util = ClipsFileUtil.INSTANCE;
            DraftSaveContext saveContext = (DraftSaveContext) task.second;
            UserSession session = saveContext.session;
            DraftStorage storage = saveContext.storage;
            String draftId = draft.draftId;
            // The draft is saved in third so the resumed branch can rebuild the copy from it.
            task.third = draft;
            task.label = 1;
            value = util.fileSizeOf(session, storage, draftId, task);
            if (value == suspended) {
                return suspended;
            }
        }
        Long fileSize = (Long) value;
        String draftId = draft.draftId;
        DraftKind kind = draft.kind;
        long createdAt = draft.createdAt;
        String title = draft.title;
        String coverPath = draft.coverPath;
        String videoPath = draft.videoPath;
        ClipsDraftAsset asset = draft.asset;
        String audioPath = draft.audioPath;
        DraftEdits edits = draft.edits;
        int version = draft.version;
        DraftMetadata metadata = draft.metadata;
        boolean posted = draft.posted;
        long updatedAt = draft.updatedAt;
        String caption = draft.caption;
        boolean trial = draft.trial;
        boolean remixed = draft.remixed;
        Boolean muted = draft.muted;
        long durationMs = draft.durationMs;
        boolean template = draft.template;
        DraftOrigin origin = draft.origin;
        List segments = draft.segments;
        C4S.A0Y(draftId);
        C4S.A0c(kind, 1);
        C4S.A0c(segments, 21);
        // A new ClipsDraft is built field by field; the input draft is not changed.
        ClipsDraft updated = new ClipsDraft();
        updated.draftId = draftId;
        updated.kind = kind;
        updated.createdAt = createdAt;
        updated.title = title;
        updated.coverPath = coverPath;
        updated.videoPath = videoPath;
        updated.asset = asset;
        updated.audioPath = audioPath;
        updated.edits = edits;
        updated.version = version;
        updated.metadata = metadata;
        updated.posted = posted;
        updated.updatedAt = updatedAt;
        updated.caption = caption;
        // fileSize is the only field that differs from the source draft.
        updated.fileSize = fileSize;
        updated.trial = trial;
        updated.remixed = remixed;
        updated.muted = muted;
        updated.durationMs = durationMs;
        updated.template = template;
        updated.origin = origin;
        updated.segments = segments;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return updated;
    }

    /**
     * Stops the ARCTextAiSdkEngine in third. It reads pendingRequest under the engine's mutex,
     * fails that request with an IOException "Not ready" if one exists, and then shuts the engine
     * down.
     */
    public static Object stopEngine(Object taskObject, Object result) {
        CoroutineTask3 task = (CoroutineTask3) taskObject;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = task.label;
        requestFailed: {
            ARCTextAiSdkEngine engine;
            _3db mutex;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    _3jz.A01(result);
                    break requestFailed;
                }
                // On resume from the lock call, the engine comes from second and the held mutex
                // comes back through resumeMutex.
                engine = (ARCTextAiSdkEngine) task.second;
                mutex = OutlinedUtils.resumeMutex(task.first, result);
            } else {
                _3jz.A01(result);
                engine = (ARCTextAiSdkEngine) task.third;
                mutex = engine.mutex;
                task.first = mutex;
                task.second = engine;
                task.label = 1;
                if (mutex.DSt(null, task) == suspended) {
                    return suspended;
                }
            }
            EngineRequest request;
            try {
                request = engine.pendingRequest;
            } finally {
                // The mutex only covers reading pendingRequest; it is released before failRequest
                // or shutdown can suspend.
                mutex.Exb(null);
            }
            // No pending request skips the failure step and goes straight to shutdown.
            if (request != null) {
                ARCTextAiSdkEngine owner = (ARCTextAiSdkEngine) task.third;
                IOException error = OutlinedBasics.newIOException("Not ready");
                task.first = null;
                task.second = null;
                task.label = 2;
                if (ARCTextAiSdkEngine.failRequest(request, owner, error, task) == suspended) {
                    return suspended;
                }
            }
        }
        // Shutdown runs on every path that gets this far, whether or not a request was failed;
        // label 3 resumes after it and returns Unit.
        ARCTextAiSdkEngine engine = (ARCTextAiSdkEngine) task.third;
        task.first = null;
        task.second = null;
        task.label = 3;
        if (ARCTextAiSdkEngine.shutdown(engine, task) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Under the mutex of the IgHatchRowRemoval in third, passes the pending value to the removal
     * handler unless it equals IgHatchRowRemoval.NONE, then releases the mutex and returns what
     * unlockMutex returns.
     */
    public static Object removeHatchRow(Object taskObject, Object result) {
        try {
            CoroutineTask3 task = (CoroutineTask3) taskObject;
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            int label = task.label;
            _3db mutex;
            handled: {
                IgHatchRowRemoval removal;
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 resumes after the handler with only the mutex saved in first; if
                        // checking the result throws, the mutex is released before the throwable
                        // is rethrown.
                        mutex = (_3db) task.first;
                        try {
                            _3jz.A01(result);
                            break handled;
                        } catch (Throwable t) {
                            mutex.Exb(null);
                            throw t;
                        }
                    }
                    removal = (IgHatchRowRemoval) task.second;
                    mutex = OutlinedUtils.resumeMutex(task.first, result);
                } else {
                    _3jz.A01(result);
                    removal = (IgHatchRowRemoval) task.third;
                    mutex = removal.mutex;
                    task.first = mutex;
                    task.second = removal;
                    task.label = 1;
                    if (mutex.DSt(null, task) == suspended) {
                        return suspended;
                    }
                }
                try {
                    RowRemoval pending = (RowRemoval) removal.pending.getValue();
                    // A pending value equal to NONE skips the handler, and the mutex is released
                    // below.
                    if (!C4S.areEqual(pending, IgHatchRowRemoval.NONE)) {
                        kpk handler = removal.handler;
                        // The mutex stays in first across the handler call because it must still
                        // be released after resuming.
                        task.first = mutex;
                        task.second = null;
                        task.label = 2;
                        if (handler.invoke(pending, task) == suspended) {
                            return suspended;
                        }
                    }
                } catch (Throwable t) {
                    // A throw from reading the pending value or from the handler releases the
                    // mutex before being rethrown.
                    mutex.Exb(null);
                    throw t;
                }
            }
            try {
                return OutlinedBoxing.unlockMutex(mutex);
            } catch (Throwable t) {
                mutex.Exb(null);
                throw t;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a task with only third set, which is the layout that ids 5, 13, 19, 26, 27, 38, 39
     * and 49 read.
     */
    @NeverInline
    public static CoroutineTask3 newTask(Object thirdValue, _2cf continuation, int id) {
        return new CoroutineTask3(thirdValue, continuation, id, 42);
    }

    /**
     * Builds a fresh task that keeps this task's captured slots and id. Some ids also take the
     * value argument into one slot. Ids not listed become an id 54 task with the value in third.
     */
    @Override
    public final _2cf create(Object value, _2cf continuation) {
        switch (taskId) {
            case 0:
            case 3:
            case 4:
            case 6:
            case 9:
            case 12:
            case 16:
            case 17:
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 28:
            case 29:
            case 31:
            case 36:
            case 41:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
                // Copies all three slots unchanged and ignores the value argument.
                return new CoroutineTask3(first, third, second, continuation, taskId);
            case 1:
            case 18:
            case 32:
            case 33:
            case 34:
            case 40:
            // first and third are copied and the value argument goes into second; for ids 18, 33,
            // 34 and 51 that is the scope or collector their bodies read from second.
            case 51: {
                CoroutineTask3 task = new CoroutineTask3(third, continuation, first, taskId);
                task.second = value;
                return task;
            }
            // Copies first and second; third stays null for these ids.
            case 2:
            case 15:
            case 30:
                return new CoroutineTask3(first, second, continuation, taskId);
            // Only third is copied; these bodies read or fill the other slots themselves.
            case 5:
            case 13:
            case 19:
            case 26:
            case 27:
            case 39:
            case 49:
                return newTask(third, continuation, taskId);
            // Copies first and second and puts the value argument into third.
            case 7:
            case 8:
            case 14:
            case 53: {
                CoroutineTask3 task = new CoroutineTask3(first, second, continuation, taskId);
                task.third = value;
                return task;
            }
            // Copies first and third and ignores the value argument.
            case 10:
            case 11:
            case 42:
            case 50:
            case 52:
                return new CoroutineTask3(third, continuation, first, taskId);
            // Copies second and puts the value argument into first.
            case 21:
            case 35: {
                CoroutineTask3 task = new CoroutineTask3(second, continuation, taskId);
                task.first = value;
                return task;
            }
            case 37: {
                QueueingBlockingViewState state = (QueueingBlockingViewState) first;
                return new CoroutineTask3(state, continuation);
            }
            // Only third is copied and the value argument goes into first, which
            // showBlockingDailyLimit writes back before its first suspension.
            case 38: {
                CoroutineTask3 task = newTask(third, continuation, 38);
                task.first = value;
                return task;
            }
            default: {
                CoroutineTask3 task = new CoroutineTask3(first, second, continuation, 54);
                task.third = value;
                return task;
            }
        }
    }

    /**
     * Starts the task with Unit.INSTANCE as the first result. Ids 5, 13, 19, 26, 27, 37, 39 and 49
     * get a new instance built here, so the value argument does not reach them; every other id
     * goes through Outlined.createFor with the value and this task.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        int id = taskId;
        CoroutineTask3 task;
        if (id == 5 || id == 13 || id == 19 || id == 26 || id == 27) {
            task = newTask(third, (_2cf) continuation, id);
        } else if (id == 37) {
            QueueingBlockingViewState state = (QueueingBlockingViewState) first;
            task = new CoroutineTask3(state, (_2cf) continuation);
        } else if (id == 39 || id == 49) {
            task = newTask(third, (_2cf) continuation, id);
        } else {
            task = (CoroutineTask3) Outlined.createFor(continuation, value, this);
        }
        // invokeSuspend runs on the new instance, so the task that invoke was called on is never
        // changed.
        return task.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the body chosen by taskId on this instance, using label to find the resume point.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int id = taskId;
        switch (id) {
            // Asks a content node to bring a rectangle into view. If the node does not handle it
            // at once, the request is queued and the task waits until the request's continuation
            // is resumed or cancelled.
            case 0: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (label != 0) {
                    _3jz.A01(result);
                } else {
                    _3jz.A01(result);
                    _2AO node = (_2AO) third;
                    _1zh responder = node.A00;
                    _0MK coordinates = (_0MK) second;
                    Function0 boundsProvider = (Function0) first;
                    // localRect computes the rectangle from the node, the coordinates in second
                    // and the bounds function in first each time it is invoked, so queued requests
                    // always read current bounds.
                    _609 localRect = new _609(node, coordinates, boundsProvider);
                    label = 1;
                    _1zZ contentNode = (_1zZ) responder;
                    _0TP rect = (_0TP) localRect.invoke();
                    if (rect != null) {
                        long offset = contentNode.A00;
                        // An offset equal to A0f.A00 is replaced with 0 before the check. When
                        // _1zZ.A03 returns true, no request is queued and Unit is returned.
                        if (!_1zZ.A03(contentNode, rect, offset == A0f.A00 ? 0L : offset, 0L)) {
                            _2ev continuation = OutlinedCoroutines.newCancellableContinuation(this);
                            _2AH request = new _2AH(localRect, continuation);
                            _2A7 queue = contentNode.A07;
                            _0TP requestRect = (_0TP) request.A00.invoke();
                            // A request whose rectangle is already null is resumed with Unit right
                            // away instead of being queued.
                            if (requestRect == null) {
                                request.A01.resumeWith(Unit.INSTANCE);
                            } else {
                                // A D3s action for the queue and request is registered on the
                                // continuation through DCR before the request is inserted.
                                request.A01.DCR(new D3s(0, queue, request));
                                _0GT requests = queue.A00;
                                // The queue is scanned from its last index down to its first,
                                // comparing each existing request's current rectangle with the new
                                // one.
                                _4hK range = _1H0.A0P(0, requests.A00);
                                int start = range.A00;
                                int index = range.A01;
                                inserted: {
                                    if (start <= index) {
                                        while (true) {
                                            _0TP existing = (_0TP) ((_2AH) requests.A01[index]).A00.invoke();
                                            if (existing != null) {
                                                _0TP intersection = requestRect.A09(existing);
                                                // When the new rectangle lies entirely inside an
                                                // existing one, the new request is inserted right
                                                // after that entry and the scan stops.
                                                if (intersection.equals(requestRect)) {
                                                    requests.A05(index + 1, request);
                                                    break inserted;
                                                }
                                                // When the existing rectangle is not inside the new
                                                // one either, the queued request gets the
                                                // CancellationException with the message above
                                                // through ALB.
                                                if (!intersection.equals(existing)) {
                                                    CancellationException e = new CancellationException("bringIntoView call interrupted by a newer, non-overlapping call");
                                                    int last = requests.A00 - 1;
                                                    if (last <= index) {
                                                        while (true) {
                                                            ((_2AH) requests.A01[index]).A01.ALB(e);
                                                            if (last == index) {
                                                                break;
                                                            }
                                                            last++;
                                                        }
                                                    }
                                                }
                                            }
                                            if (index == start) {
                                                break;
                                            }
                                            index--;
                                        }
                                    }
                                    // When no existing request contains the new rectangle, the
                                    // request is inserted at the front of the queue.
                                    requests.A05(0, request);
                                }
                                // When A04 of the content node is false, _1zZ.A02 is called with 0
                                // on the node.
                                if (!contentNode.A04) {
                                    _1zZ.A02(contentNode, 0L);
                                }
                            }
                            // The task suspends until the queued request's continuation is
                            // resumed; a request resumed at once returns straight away.
                            if (continuation.A0E() == suspended) {
                                return suspended;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                return awaitCallbackRegistration(this, result);
            case 2:
                return awaitFutureAndApply(this, result);
            case 3:
                return runEngineRequest(this, result);
            case 4:
                return runEngineFollowUp(this, result);
            case 5:
                return stopEngine(this, result);
            case 6:
                return subscribeTextAiSdk(this, result);
            case 7:
                return readDeviceAccounts(this, result);
            case 8:
                return launchBillingFlowDirect(this, result);
            case 9:
                return launchBillingFlow(this, result);
            case 10:
                return registerHatchHost(this, result);
            case 11:
                return preparePermalink(this, result);
            case 12:
                return checkTeenWarningLabel(this, result);
            case 13:
                return clearMuseCredentials(this, result);
            case 14:
                return monitorMemoryPressure(this, result);
            case 15:
                return updateDraftFileSize(this, result);
            case 16:
                return collectThreadUpdates(this, result);
            case 17:
                return collectMediaBindings(this, result);
            case 18:
                return awaitPairTasks(this, result);
            case 19:
                return removeHatchRow(this, result);
            case 20:
                return clearHatchPersistence(this, result);
            case 21:
                return loadCreatorTopicSuggestions(this, result);
            case 22:
            case 23:
                return deleteYourAlgoPreference(this, result);
            case 24:
                return refreshReelsTuningInterests(this, result);
            case 25:
                return applyYourAlgoFeedback(this, result);
            case 26:
                return loadMoreSaved(this, result);
            // Ids 27 and higher go to dispatchMiddle, which sends ids above 39 on to dispatchLate.
            default:
                return dispatchMiddle(id, this, result);
        }
    }

    /**
     * Throws any Throwable unchanged, checked ones included, because the cast to T is erased at
     * run time. It never returns; the RuntimeException return type only lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
