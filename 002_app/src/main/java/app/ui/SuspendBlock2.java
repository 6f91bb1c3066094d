/*
 * Runs many small two-argument coroutine bodies from one class, picking the body by an integer id.
 * Each instance holds two captured values and a resume step. invokeSuspend switches on the id to
 * run the matching body. A call goes through invoke, which gets a fresh copy from create bound to
 * the call's argument and starts it; each later resume re-enters invokeSuspend at the step saved
 * in label. The bodies cover chat event collection, attachment downloads with error counting, host
 * calls over HTTP, PDF page rendering, library sync, lifecycle-gated actions, bottom-sheet
 * visibility and default-network callbacks; several clear first or second before suspending so the
 * frame no longer holds them.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.network.HatchNetworkRetry;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.MuseActivity;
import com.meta.hatch.ui.fileviewer.AuraHtmlHostCallBody;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * Extends SuspendLambda with arity 2, as passed to every super call, so each instance acts as a
 * suspend function of one argument plus its continuation.
 */
public final class SuspendBlock2 extends SuspendLambda implements SuspendFunction2 {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int classId;
    /**
     * First captured value. Its type depends on classId: a flow, view model, request, scope or
     * channel. For some ids it comes from create's argument rather than the constructor.
     */
    public Object first;
    /**
     * Second captured value, typed per classId like first. Ids 0, 16, 30 and 31 receive it from
     * create's argument.
     */
    public Object second;
    /**
     * Resume step: 0 on first entry, then set to the step number just before each suspending call
     * so the next invokeSuspend continues there. For id 14 it carries the requested bitmap width
     * instead, because that body never suspends.
     */
    public int label;

    /**
     * Captures both values. create uses it for ids whose bodies ignore the call argument, and case
     * 16 uses it directly to build an id 13 host-call block.
     */
    public SuspendBlock2(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.second = obj2;
        this.first = obj;
    }

    /**
     * Captures only first. create then sets second from the call's argument, for ids 0, 16, 30 and
     * 31.
     */
    public SuspendBlock2(Continuation continuation, Object obj, int i) {
        super(2, continuation);
        this.classId = i;
        this.first = obj;
    }

    /**
     * Captures only second. create then sets first from the call's argument, for ids 5, 17, 21, 40
     * and the fallback id 44.
     */
    public SuspendBlock2(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.second = obj;
    }

    /**
     * Fixes the id at 14 whatever the caller passes and stores the requested width in label. The
     * page request goes to first and the PDF session to second.
     */
    public SuspendBlock2(PageRequest pageRequest, PdfSession pdfSession, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = 14;
        this.second = pdfSession;
        this.first = pageRequest;
        this.label = i;
    }

    /**
     * Builds the per-call copy that invoke runs, so one run never changes the template that
     * another run starts from. The slot that receives the argument depends on the id. Ids 0, 16,
     * 30 and 31 put it in second; ids 5, 17, 21 and 40 put it in first; id 14 keeps its width in
     * label; the long list of ids copies both slots and ignores the argument. Any id not listed,
     * including 44 and every id above 43, becomes id 44 with the argument in first.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
            case 16:
            case 30:
            case 31: {
                SuspendBlock2 suspendBlock2 = new SuspendBlock2(continuation, this.first, this.classId);
                suspendBlock2.second = obj;
                return suspendBlock2;
            }
            case 5:
            case 17:
            case 21:
            case 40: {
                SuspendBlock2 suspendBlock2 = new SuspendBlock2(this.second, continuation, this.classId);
                suspendBlock2.first = obj;
                return suspendBlock2;
            }
            case 14:
                return new SuspendBlock2((PageRequest) this.first, (PdfSession) this.second, continuation, this.label);
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 41:
            case 42:
            case 43:
                return new SuspendBlock2(this.first, this.second, continuation, this.classId);
            default: {
                SuspendBlock2 suspendBlock2 = new SuspendBlock2(this.second, continuation, 44);
                suspendBlock2.first = obj;
                return suspendBlock2;
            }
        }
    }

    /**
     * Gets a fresh instance for this call through createCoroutine and starts it with Unit as the
     * first resume value. The return is either the body's result or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendBlock2) KotlinHelpers.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Entry point of the state machine for every id. obj is the value the last suspension resumed
     * with, and throwOnFailure rethrows it when it holds a failure. Each branch either saves its
     * step in label and returns COROUTINE_SUSPENDED, returns a value directly, or breaks to
     * complete with Unit at the end.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            // Clears a transient value after 2 seconds, but only while the flow still holds that
            // same value.
            case 0: {
                Object value = this.second;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // A null argument leaves nothing to clear, so the body ends without waiting.
                    if (value == null) {
                        break;
                    }
                    this.second = value;
                    this.label = 1;
                    if (DelayHelper.delay(this, 2000L) == suspended) {
                        return suspended;
                    }
                }
                ((MutableStateFlow) this.first).compareAndSet(value, null);
                break;
            }
            // Forwards each event from the view model's event flow to a collector built around
            // first.
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    HotFlow events = ((HatchChatViewModel) this.second).events;
                    DogfoodingCollector collector = DogfoodingCollector.create(this.first, 23);
                    this.label = 1;
                    if (events.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                // This body has no normal completion. If collect ever returns, this line throws
                // instead of reaching the final Unit; ids 22 and 28 end the same way.
                throw ObjectHelpers.newZeroState();
            }
            // Springs the avatar value back to zero, then clears the view model's pending
            // animation.
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    AnimatedFloat animatable = (AnimatedFloat) this.first;
                    Float target = ComposeUtils.newFloatZero();
                    MotionSpec spec = AgentAvatarViews.avatarSpring;
                    this.label = 1;
                    if (AnimatedFloat.animateTo(animatable, spec, target, this) == suspended) {
                        return suspended;
                    }
                }
                ((HatchChatViewModel) this.second).uiModel.pendingAnimation.setValue(null);
                break;
            }
            // Runs the download step held in first and counts any ordinary exception in the
            // download UI state.
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    try {
                        // On resume, a failed result is rethrown inside the same try as a
                        // synchronous throw, so both paths count exactly one error.
                        ResultUtils.throwOnFailure(obj);
                        break;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // Any other failure only bumps the error count below.
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    try {
                        Function1 function = (Function1) this.first;
                        this.label = 1;
                        if (function.invoke(this) == suspended) {
                            return suspended;
                        }
                        break;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // Any other failure only bumps the error count below.
                    }
                }
                AttachmentDownloadViewModel viewModel = (AttachmentDownloadViewModel) this.second;
                MutableStateFlow uiState = viewModel.uiState;
                Object current;
                DownloadUiState state;
                // Lock-free increment. If another writer changes uiState between getValue and
                // compareAndSet, the copy is rebuilt from the newer state and retried, so no
                // update is lost. Example: errorCount 2 becomes 3 even when a progress update
                // lands in between.
                do {
                    current = uiState.getValue();
                    state = (DownloadUiState) current;
                } while (!uiState.compareAndSet(current, DownloadUiState.copy(state, null, state.errorCount + 1, 95, false, false, false, false, false)));
                break;
            }
            // Runs a download function and logs its outcome. A true result logs success, a false
            // result logs nothing, and every exception logs a failure with the attachment's file
            // name.
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result = obj;
                boolean resumed = this.label != 0;
                if (!resumed) {
                    // On first entry the input is checked outside the try. Only failures raised
                    // once the function starts reach the logging handlers below.
                    ResultUtils.throwOnFailure(obj);
                }
                try {
                    if (resumed) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        Function1 function = (Function1) this.first;
                        this.label = 1;
                        result = function.invoke(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    if (KotlinHelpers.isTrue(result)) {
                        AttachmentDownloadViewModel viewModel = (AttachmentDownloadViewModel) this.second;
                        DownloadLogger.instance.logSuccess(viewModel.callbacks, viewModel.eventLogger, FileNameHelper.nameOf(viewModel.attachmentFile));
                    }
                    break;
                } catch (CancellationException e) {
                    AttachmentDownloadViewModel viewModel = (AttachmentDownloadViewModel) this.second;
                    DownloadLogger.instance.logFailure(viewModel.callbacks, viewModel.eventLogger, FileNameHelper.nameOf(viewModel.attachmentFile), e);
                    throw e;
                } catch (Exception e) {
                    AttachmentDownloadViewModel viewModel = (AttachmentDownloadViewModel) this.second;
                    DownloadLogger.instance.logFailure(viewModel.callbacks, viewModel.eventLogger, FileNameHelper.nameOf(viewModel.attachmentFile), e);
                    // An ordinary failure also increments errorCount with the same retrying
                    // compare-and-set loop as id 3.
                    MutableStateFlow uiState = viewModel.uiState;
                    Object current;
                    DownloadUiState state;
                    do {
                        current = uiState.getValue();
                        state = (DownloadUiState) current;
                    } while (!uiState.compareAndSet(current, DownloadUiState.copy(state, null, state.errorCount + 1, 95, false, false, false, false, false)));
                    break;
                }
            }
            // Runs a network action through HatchNetworkRetry and unwraps the boxed result it
            // returns.
            case 5: {
                Object receiver = this.first;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    HatchNetworkRetry retry = HatchNetworkRetry.INSTANCE;
                    MimeTypeDetector detector = new MimeTypeDetector(43);
                    ToolbarKey key = new ToolbarKey(56);
                    CarouselAction action = new CarouselAction(this.second, receiver, null, 3);
                    // Drops the receiver from the frame before suspending; the action was already
                    // built with it.
                    this.first = null;
                    this.label = 1;
                    Object result = retry.run(this, detector, key, action, 3);
                    if (result == suspended) {
                        return suspended;
                    }
                    // The box holds a result of its own. Checking it again rethrows a failure from
                    // the action here instead of returning the failure as data.
                    Object value = ((ResultBox) result).value;
                    ResultUtils.throwOnFailure(value);
                    return value;
                }
                // On resume obj is that same box, and it is unwrapped exactly as on the direct
                // path.
                ResultUtils.throwOnFailure(obj);
                Object value = ((ResultBox) obj).value;
                ResultUtils.throwOnFailure(value);
                return value;
            }
            // Collects a flow built from second into a collector bound to first, and completes
            // with Unit once the flow ends.
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    ColdFlow flow = FlowFactory.asFlow(this.second, 63);
                    BannerEffectCollector collector = new BannerEffectCollector(this.first, 3);
                    this.label = 1;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            }
            // Clears the state at once and, when first is non-null, shows it again 5 seconds
            // later.
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    ((MutableState) this.second).setValue(null);
                    if (this.first == null) {
                        break;
                    }
                    this.label = 1;
                    if (DelayHelper.delay(this, 5000L) == suspended) {
                        return suspended;
                    }
                }
                ((MutableState) this.second).setValue(this.first);
                break;
            }
            // Builds a derived state from the style and screen metrics and passes it with a block
            // to CoroutineUtils.await, returning whatever that call yields. Id 24 does the same
            // with a different reader and block.
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    BoardStyle style = (BoardStyle) this.second;
                    ScreenMetrics metrics = (ScreenMetrics) this.first;
                    FlowSource source = StateHelpers.createDerivedState(new PairStateReader(style, metrics, 43));
                    SuspendFunction2 block = new SwitchableSuspendTask(18, null);
                    this.label = 1;
                    Object result = CoroutineUtils.await(this, block, source);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            // Ends the session first and only then finishes the activity. If end throws or is
            // cancelled, the activity stays open.
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    HatchSession session = (HatchSession) this.first;
                    this.label = 1;
                    if (session.end(this) == suspended) {
                        return suspended;
                    }
                }
                ((Activity) this.second).finish();
                break;
            }
            // Waits on the chat connection's ready stream through CoroutineUtils.await, then moves
            // the activity to its idle error state.
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    StateStream ready = ((HatchChatClient) this.first).connection.readyStream;
                    HatchActionContinuation block = new HatchActionContinuation(32, null);
                    this.label = 1;
                    if (CoroutineUtils.await(this, block, ready) == suspended) {
                        return suspended;
                    }
                }
                ((MuseActivity) this.second).applyState(ErrorIdleState.instance);
                break;
            }
            // Waits on the chat client's history stream with a share action, then moves the
            // activity to its history-loaded state.
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    // On first entry the resume value is not checked with throwOnFailure. It is
                    // passed to ViewUtils.flagHolderOf, and the result goes to the action.
                    FlagHolder flagHolder = ViewUtils.flagHolderOf(obj);
                    StateStream history = ((HatchChatClient) this.first).historyStream;
                    HatchShareAction action = new HatchShareAction(this.second, null, flagHolder, 26);
                    this.label = 1;
                    if (CoroutineUtils.await(this, action, history) == suspended) {
                        return suspended;
                    }
                }
                ((MuseActivity) this.second).applyState(HistoryLoadedState.instance);
                break;
            }
            // Runs the function in first only after the job in second has finished, so the new
            // work never overlaps the earlier job. A null job skips the wait.
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    // Step 2 is the resume from the function itself; it checks the result and
                    // ends.
                    if (state != 1) {
                        ResultUtils.throwOnFailure(obj);
                        break;
                    }
                    // Step 1 is the resume from join; it falls through to start the function.
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    JobHandle job = (JobHandle) this.second;
                    if (job != null) {
                        this.label = 1;
                        if (job.join(this) == suspended) {
                            return suspended;
                        }
                    }
                }
                Function1 function = (Function1) this.first;
                this.label = 2;
                if (function.invoke(this) == suspended) {
                    return suspended;
                }
                break;
            }
            // Sends one host call as JSON over HTTP and returns whether the server answered with a
            // 2xx status.
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result = obj;
                boolean succeeded = true;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    JsonCodec codec = HatchJson.format;
                    HostCallMapper mapper = HostCallMapper.instance;
                    HostCallRequest request = (HostCallRequest) this.first;
                    String callName = request.callName;
                    JsonObject arguments = request.arguments;
                    AuraHtmlHostCallBody body = new AuraHtmlHostCallBody();
                    body.callName = callName;
                    body.arguments = arguments;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The body carries only the call name and its JSON arguments, serialized with
                    // HatchJson.format and the host-call mapper.
                    String payload = codec.encode(body, mapper);
                    HatchHttpApi api = HatchHttpApi.INSTANCE;
                    String path = ApiPaths.auraHostCall;
                    Integer requestKind = RequestKinds.standard;
                    HatchChatClient client = (HatchChatClient) this.second;
                    // The chat client, the request kind, a timeout of 20 and the payload all go to
                    // HatchHttpApi.post; the final false is passed as is.
                    Long timeout = new Long(20L);
                    this.label = 1;
                    result = HatchHttpApi.post(api, client, requestKind, timeout, path, payload, this, false);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // A null response counts as failure, and so does any status outside 200..299.
                // Example: 204 returns true. 404 logs a warning naming the call and the code, then
                // returns false. A null response logs with a null code.
                HostCallResponse response = (HostCallResponse) result;
                CodeRange successRange = new CodeRange(200, 299);
                Number code;
                if (response != null) {
                    code = ObjectHelpers.boxCode(response.httpResponse.statusCode);
                } else {
                    code = null;
                }
                if (code == null || !successRange.contains(code.intValue())) {
                    String callName = ((HostCallRequest) this.first).callName;
                    HatchLog.warn("AuraHtmlHostCallClient",
                            ChangeTracker.appendValue(response != null ? ObjectHelpers.boxCode(response.httpResponse.statusCode) : null,
                                    ": HTTP failed code=", KotlinHelpers.startMessage("hatch:call ", callName)));
                    succeeded = false;
                }
                // The boolean is boxed, so the coroutine result seen by callers is a Boolean.
                return succeeded;
            }
            // Renders one PDF page to a bitmap of the requested width without suspending. Here
            // label is that width, not a step.
            case 14: {
                ResultUtils.throwOnFailure(obj);
                PdfSession pdfSession = (PdfSession) this.second;
                int pageIndex = ((PageRequest) this.first).pageIndex;
                int requestedWidth = this.label;
                Bitmap bitmap;
                // PdfRenderer allows only one open page at a time, so each render on this session
                // holds the session lock from openPage until the page is closed.
                synchronized (pdfSession.lock) {
                    PdfRenderer renderer = pdfSession.renderer;
                    bitmap = null;
                    // A session whose renderer is null yields a null bitmap instead of failing.
                    if (renderer != null) {
                        PdfRenderer.Page openPage = renderer.openPage(pageIndex);
                        // Widths below 1 are raised to 1, so the size math never works with a zero
                        // or negative width.
                        int width = requestedWidth < 1 ? 1 : requestedWidth;
                        try {
                            // Keep the page's aspect ratio, capped at 8192 px per side and 8388608 pixels.
                            double d = width;
                            double pageHeight = openPage.getHeight();
                            int pageWidth = openPage.getWidth();
                            // Height follows the page's ratio. Example: width 1000 on a 612x792
                            // page gives 1294.1. The scale is min(1, 8192/1294.1,
                            // sqrt(8388608/(1000*1294.1))) = min(1, 6.33, 2.55) = 1, so the bitmap
                            // is 1000x1294.
                            double d2 = pageHeight / (pageWidth < 1 ? 1 : pageWidth) * d;
                            if (d2 < 1.0d) {
                                d2 = 1.0d;
                            }
                            // Scaling only shrinks. Example: width 4000 on the same page gives
                            // height 5176.5, and sqrt(8388608/20706000) = 0.637 is the smallest
                            // term. The bitmap becomes 2546x3294, about 8.39 million pixels.
                            double min = Math.min(1.0d, Math.min(8192.0d / d2, Math.sqrt(8388608.0d / (d * d2))));
                            double d3 = d * min;
                            double d4 = d2 * min;
                            bitmap = BitmapHelpers.create((int) (d3 < 1.0d ? 1.0d : d3), (int) (d4 < 1.0d ? 1.0d : d4));
                            openPage.render(bitmap, null, null, 1);
                        } catch (Throwable th) {
                            // On any throwable the page is closed through ErrorCloser with that
                            // error, which is then rethrown. A failed render therefore does not
                            // leave the page open and make the next openPage on this renderer
                            // fail.
                            try {
                                throw th;
                            } finally {
                                ErrorCloser.closeAfterError(openPage, th);
                            }
                        }
                        // Normal path: the page is closed after rendering, still inside the lock.
                        PageCloser.close(openPage);
                    }
                }
                return bitmap;
            }
            // Reads the editor element's inner text from the WebView and waits for the JavaScript
            // callback to complete a cancellable continuation.
            case 15: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    Object target = this.second;
                    WebView webView = (WebView) this.first;
                    this.label = 1;
                    // The callback needs the pending continuation, so it is created before
                    // evaluateJavascript is called.
                    PendingResult pending = CommonUtils.newCancellableContinuation(this);
                    webView.evaluateJavascript("document.getElementById('editor').innerText",
                            new WebViewResultCallback(4, target, pending));
                    Object result = pending.getResult();
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            // Runs a host call on the chat session's context and logs any failure that is not
            // cancellation. The true or false result of that call is discarded.
            case 16: {
                HostCallRequest hostCallRequest = (HostCallRequest) this.second;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Exception failure;
                if (this.label != 0) {
                    try {
                        ResultUtils.throwOnFailure(obj);
                        break;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    try {
                        HatchChatClient hatchChatClient = (HatchChatClient) KotlinHelpers.castOrThrow(this.first);
                        this.second = hostCallRequest;
                        this.label = 1;
                        if (CoroutineLauncher.withContext(this, ObjectHelpers.getChatSession(hatchChatClient),
                                new SuspendBlock2(hostCallRequest, hatchChatClient, null, 13)) == suspended) {
                            return suspended;
                        }
                        break;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Only exceptions reach this log. An HTTP failure already warned about by id 13
                // returns normally and is not logged again.
                HatchLog.error("HtmlViewer", StringHelpers.concat("hatch:call ", hostCallRequest.callName, ": failed"), failure);
                break;
            }
            // Same retry-and-unwrap flow as id 5, with a different detector, key and action.
            case 17: {
                Object receiver = this.first;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    HatchNetworkRetry retry = HatchNetworkRetry.INSTANCE;
                    MimeTypeDetector detector = new MimeTypeDetector(45);
                    ToolbarKey key = new ToolbarKey(84);
                    CarouselAction action = new CarouselAction(this.second, receiver, null, 5);
                    this.first = null;
                    this.label = 1;
                    Object result = retry.run(this, detector, key, action, 3);
                    if (result == suspended) {
                        return suspended;
                    }
                    Object value = ((ResultBox) result).value;
                    ResultUtils.throwOnFailure(value);
                    return value;
                }
                ResultUtils.throwOnFailure(obj);
                Object value = ((ResultBox) obj).value;
                ResultUtils.throwOnFailure(value);
                return value;
            }
            // Collects a derived state, wrapped in a DelayedFlowHolder, into a collector bound to
            // first.
            case 18: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    DerivedFlow derivedState = StateHelpers.createDerivedState(new DeferredValueFunction(this.second, 171));
                    DelayedFlowHolder holder = new DelayedFlowHolder(derivedState, 8);
                    DogfoodingCollector collector = DogfoodingCollector.create(this.first, 25);
                    this.label = 1;
                    if (holder.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            }
            // Asks the library repository to sync the space named by the state's id, and completes
            // once that call returns.
            case 19: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    HatchLibraryRepository repository = (HatchLibraryRepository) this.second;
                    String spaceId = ((SpaceState) this.first).spaceId;
                    this.label = 1;
                    if (repository.syncSpace(spaceId, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            }
            // Asks the library repository to fetch the space named by the state's id; otherwise
            // the same as id 19.
            case 20: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    HatchLibraryRepository repository = (HatchLibraryRepository) this.second;
                    String spaceId = ((SpaceState) this.first).spaceId;
                    this.label = 1;
                    if (repository.fetchSpace(spaceId, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            }
            // Starts two background tasks concurrently in the scope from first, waits for both,
            // then notifies that spaces changed.
            case 21: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.first;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    JobHandle[] jobs = new JobHandle[2];
                    Object repository = this.second;
                    HatchBackgroundTask firstTask = new HatchBackgroundTask(repository, null, 47);
                    LaunchContext context = LaunchContext.DEFAULT;
                    jobs[0] = CoroutineLauncher.async(context, firstTask, coroutineScopeHolder);
                    jobs[1] = CoroutineLauncher.async(context, new HatchBackgroundTask(repository, null, 48), coroutineScopeHolder);
                    List list = Arrays.asList(jobs);
                    // The scope is not needed once both jobs are launched, so the frame drops it
                    // before suspending.
                    this.first = null;
                    this.label = 1;
                    if (AwaitAll.awaitAll(list, this) == suspended) {
                        return suspended;
                    }
                }
                // Runs only after awaitAll returns, so the notification comes after both tasks.
                HatchLibraryRepository.notifySpacesChanged((HatchLibraryRepository) this.second);
                break;
            }
            // Collects the web view session's state source into a collector bound to first. Like
            // ids 1 and 28, it has no normal completion.
            case 22: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    HotFlow stateSource = ((HtmlSpacesWebViewSession) this.second).stateSource;
                    LeadGenCollector collector = new LeadGenCollector(this.first, 43);
                    this.label = 1;
                    if (stateSource.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.newZeroState();
            }
            // Passes the current-state flow of the lifecycle in first through
            // DistinctFlow.distinct and collects it into a collector bound to second.
            case 23: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    CurrentStateFlow stateFlow = ((Lifecycle) this.first).currentStateFlow();
                    FlowSource distinct = DistinctFlow.distinct(new StateSnapshot(stateFlow, 3));
                    DogfoodingCollector collector = DogfoodingCollector.create(this.second, 26);
                    this.label = 1;
                    if (distinct.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            }
            case 24: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    BoardStyle style = (BoardStyle) this.second;
                    ScreenMetrics metrics = (ScreenMetrics) this.first;
                    FlowSource source = StateHelpers.createDerivedState(new PairStateReader(style, metrics, 44));
                    SuspendFunction2 block = new SwitchableSuspendTask(19, null);
                    this.label = 1;
                    Object result = CoroutineUtils.await(this, block, source);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            // Executes the callback's task, then discards first if the task is still not done.
            case 25: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    FlaggedCallback callback = (FlaggedCallback) this.second;
                    this.label = 1;
                    if (callback.task.execute(this) == suspended) {
                        return suspended;
                    }
                }
                // The check runs only after execute returns, so it sees the task's state at the
                // end of this call.
                if (!((FlaggedCallback) this.second).task.isDone()) {
                    KotlinHelpers.discard(this.first);
                }
                break;
            }
            // Pairs the two value sources into a derived state and waits on it through
            // CoroutineUtils.await. Id 27 is the same with a different reader and ActionTask.
            case 26: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    ValueSource firstSource = (ValueSource) this.second;
                    ValueSource secondSource = (ValueSource) this.first;
                    FlowSource source = StateHelpers.createDerivedState(new PairValueReader(firstSource, secondSource, 60));
                    SuspendFunction2 block = new ActionTask(1, null);
                    this.label = 1;
                    Object result = CoroutineUtils.await(this, block, source);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            case 27: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    ValueSource firstSource = (ValueSource) this.second;
                    ValueSource secondSource = (ValueSource) this.first;
                    FlowSource source = StateHelpers.createDerivedState(new PairValueReader(firstSource, secondSource, 61));
                    SuspendFunction2 block = new ActionTask(2, null);
                    this.label = 1;
                    Object result = CoroutineUtils.await(this, block, source);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            // Collects the chat source's flow into a collector bound to first, with no normal
            // completion.
            case 28: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    HotFlow flow = ((ChatSource) this.second).flow;
                    DogfoodingCollector collector = DogfoodingCollector.create(this.first, 28);
                    this.label = 1;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                throw ObjectHelpers.newZeroState();
            }
            case 29:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    throw new NullPointerException("getMediaPlayer");
                }
                ResultUtils.throwOnFailure(obj);
                break;
            // Collects the flow in first into a ChatFlowCollector for the target in second.
            case 30: {
                Object target = this.second;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    FlowSource source = (FlowSource) this.first;
                    ChatFlowCollector collector = new ChatFlowCollector(target, 1);
                    // The collector already holds the target, so the frame clears its own
                    // reference before suspending.
                    this.second = null;
                    this.label = 1;
                    if (source.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            }
            // Runs a block built around second in the context held by first, and returns the
            // block's result.
            case 31: {
                Object value = this.second;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.first;
                    HatchActionContinuation block = new HatchActionContinuation(value, null, 41);
                    this.second = null;
                    this.label = 1;
                    Object result = CoroutineLauncher.withContext(this, coroutineContextHolder, block);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            // Waits on the current-state flow reached through first, then returns the reporter's
            // report for a string from StringPool.
            case 32: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    CurrentStateFlow stateFlow = ((ComposeScopeKey) this.first).holder.source.currentStateFlow();
                    HatchActionContinuation block = new HatchActionContinuation(49, null);
                    this.label = 1;
                    if (CoroutineUtils.await(this, block, stateFlow) == suspended) {
                        return suspended;
                    }
                }
                return ((ResultReporter) this.second).report(StringPool.get(151));
            }
            // Shows or hides the bottom sheet to match the boolean state in first.
            case 33: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    boolean visible = ChangeTracker.readState((MutableState) this.first);
                    ModalBottomSheetState sheetState = (ModalBottomSheetState) this.second;
                    Object result;
                    if (visible) {
                        // Show and hide save different steps, 1 and 2, but both resume into the
                        // same check and end.
                        this.label = 1;
                        result = sheetState.show(this);
                    } else {
                        this.label = 2;
                        result = sheetState.hide(this);
                    }
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            }
            // Builds a derived state, maps it through a FareSelectionCollector and waits on it
            // through CoroutineUtils.await. Only then does it invoke the state function in first.
            case 34: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    DerivedFlow derivedState = StateHelpers.createDerivedState(new CompositeLambda(this.second, 129));
                    ActionTask mapper = new ActionTask(4, null);
                    FareSelectionCollector fareSelectionCollector = new FareSelectionCollector(mapper, derivedState, 10);
                    ActionTask block = new ActionTask(5, null);
                    this.label = 1;
                    if (CoroutineUtils.await(this, block, fareSelectionCollector) == suspended) {
                        return suspended;
                    }
                }
                ComposeHelpers.invokeStateFunction(this.first);
                break;
            }
            // Performs the fragment's back action once the lifecycle is at least RESUMED.
            case 35: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                    Fragment fragment = (Fragment) this.second;
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    LifecycleState resumedState = LifecycleState.RESUMED;
                    UiDispatcher dispatcher = ViewUtils.defaultContext();
                    boolean dispatchNeeded = dispatcher.isDispatchNeeded(getContext());
                    // Fast path when no dispatch is needed. A destroyed lifecycle throws, and a
                    // lifecycle already at or past RESUMED acts at once without suspending.
                    if (!dispatchNeeded) {
                        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
                            throw new LifecycleDestroyedException(null);
                        }
                        if (lifecycle.getCurrentState().compareTo(resumedState) >= 0) {
                            // The back press runs only while the fragment is added and has an
                            // activity; otherwise the branch ends with nothing done.
                            if (fragment.isAdded()) {
                                ComponentActivity activity = fragment.getActivity();
                                if (activity != null) {
                                    activity.onBackPressed();
                                }
                            }
                            break;
                        }
                    }
                    // In every other case, the fragment action goes to withStateAtLeast together
                    // with the dispatcher and the dispatch flag, and the body suspends there.
                    FragmentActionSupplier fragmentActionSupplier = new FragmentActionSupplier(fragment, 13);
                    this.label = 1;
                    if (LifecycleRepeater.withStateAtLeast(resumedState, lifecycle, this, fragmentActionSupplier, dispatcher, dispatchNeeded) == suspended) {
                        return suspended;
                    }
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            }
            // Builds a derived state from the Function0 in first and waits on it with an adapter
            // bound to second, returning the result.
            case 36: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    FlowSource source = ComposeHelpers.newDerivedStateLate((Function0) this.first);
                    SuspendFunction2 block = new BridgeFunctionAdapter(this.second, 18);
                    this.label = 1;
                    Object result = CoroutineUtils.await(this, block, source);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            // Collects a derived state, built from a lambda over second, into a collector bound to
            // first.
            case 37: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    ColdFlow flow = StateHelpers.createDerivedState(new LambdaTask(this.second, 87));
                    DogfoodingCollector collector = DogfoodingCollector.create(this.first, 31);
                    this.label = 1;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            }
            // Executes the GraphQL query in first with the executor taken from the session in
            // second.
            case 38: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result = obj;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    GraphQLExecutor executor = CommonUtils.getServiceFromContext((UserSession) this.second);
                    GraphQLQuery query = (GraphQLQuery) this.first;
                    this.label = 1;
                    result = IgGraphQLQueryExecutorExtensionsKt.execute(executor, query, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult = (ApiResult) result;
                // A success returns one field of the unwrapped data, or null when nothing unwraps.
                // A failure returns null. Any other result type throws.
                if (apiResult instanceof ApiSuccess) {
                    PluginDataWrapper pluginDataWrapper = CommonUtils.unwrapStateHolder(apiResult);
                    if (pluginDataWrapper != null) {
                        return pluginDataWrapper.innerData.getFieldByHash(-1237119934);
                    }
                } else if (!(apiResult instanceof ApiFailure)) {
                    throw KotlinHelpers.illegalState();
                }
                return null;
            }
            // Handles one progress event without suspending. An update stores its value and adds 1
            // to the counter; any other event type throws. Example: counter 3.0 and update 0.4
            // give lastValue 0.4 and counter 4.0.
            case 39:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    ProgressTracker tracker = (ProgressTracker) this.second;
                    ProgressEvent event = (ProgressEvent) this.first;
                    this.label = 1;
                    if (!(event instanceof ProgressUpdate)) {
                        throw KotlinHelpers.illegalState();
                    }
                    tracker.lastValue = ((ProgressUpdate) event).value;
                    tracker.counter.value += 1.0;
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            // Initializes the chat store, launches its background task, then collects a
            // transformed executor stream into the store's state flow.
            case 40: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.first;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result = obj;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        ResultUtils.throwOnFailure(obj);
                        break;
                    }
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    ChatStore chatStore = (ChatStore) this.second;
                    ChatStore.initialize(chatStore);
                    HatchBackgroundTask.launchWithIndex(chatStore, coroutineScopeHolder, 70);
                    this.first = null;
                    // Step 1 is saved, but nothing suspends before step 2, so the built flow
                    // reaches the collect through result. A resume at step 1 would take the resume
                    // value as that flow.
                    this.label = 1;
                    StateStream executor = chatStore.repository.executor;
                    DelayedFlowHolder holder = new DelayedFlowHolder(executor, 9);
                    TransformedFlow transformedFlow = FlowTransforms.transform(new ContinuationLambda(null, chatStore), holder);
                    ChatStoreLambda chatStoreLambda = new ChatStoreLambda(chatStore, 2);
                    result = new FareSelectionCollector(chatStoreLambda, transformedFlow, 12);
                }
                FlowSource flow = (FlowSource) result;
                MutableStateFlow target = ((ChatStore) this.second).stateFlow;
                // Collecting into the MutableStateFlow stores each emitted value as the store's
                // current state.
                this.first = null;
                this.label = 2;
                if (flow.collect(target, this) == suspended) {
                    return suspended;
                }
                break;
            }
            // Reports default-network changes into a producer channel for as long as the channel
            // stays open.
            case 44: {
                ProducerChannel channel = (ProducerChannel) this.first;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    NetworkDetector detector = (NetworkDetector) this.second;
                    ConnectivityManager manager = detector.connectivityManager;
                    // Without a ConnectivityManager, no callback is registered and the body fails
                    // at once.
                    if (manager == null) {
                        throw new RuntimeException("ConnectivityManager is null");
                    }
                    // The callback starts from the detector's current state, held in a shared
                    // ValueRef that the callback receives with the channel.
                    ValueRef lastState = ObjectHelpers.newValueRef();
                    lastState.element = detector.currentState.get();
                    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                    // LoggingExceptionHandler is given the detector, the tag netdet_net_cb_launch
                    // and the CoroutineExceptionHandler key, and the callback receives it.
                    LoggingExceptionHandler exceptionHandler = new LoggingExceptionHandler(detector, "netdet_net_cb_launch", key, 1);
                    DefaultNetworkCallback callback = new DefaultNetworkCallback(lastState, exceptionHandler, channel, detector);
                    manager.registerDefaultNetworkCallback(callback, detector.handler);
                    CallbackUnregisterer unregisterer = new CallbackUnregisterer(68, callback, manager);
                    this.first = null;
                    this.label = 1;
                    // awaitClose keeps the body suspended while the channel is open, then runs the
                    // unregisterer. The callback is removed from the manager when the channel
                    // closes.
                    Object result = ChannelHelpers.awaitClose(this, unregisterer, channel);
                    if (result != suspended) {
                        break;
                    }
                    return suspended;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            }
            default: {
                // Shared body for the remaining ids: emits the held value to the collector.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    ValueCollector collector = (ValueCollector) this.first;
                    // The element is read when the body runs, so the value emitted is whatever the
                    // ValueRef holds at that moment.
                    Object value = ((ValueRef) this.second).element;
                    this.label = 1;
                    if (collector.emit(value, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            }
        }
        // Branches that break end here and complete with Unit.
        return Unit.INSTANCE;
    }
}
