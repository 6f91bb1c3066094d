/*
 * Runs one of eight unrelated suspend jobs in a single coroutine body, chosen by switching_field:
 * show a snackbar (0), add a product to the cart (1), collect a connector flow (2), send an HTTP
 * request and check its status (3), load a directory listing (4), run onboarding (5), fetch an
 * activity detail (6), or reapply session drafts (7). The constructors put their arguments into
 * generic slots. create copies those slots into a new instance bound to a new continuation, and
 * invoke starts that instance's invokeSuspend. Each case is a state machine keyed on resumeLabel.
 * It returns COROUTINE_SUSPENDED when a call suspends and is re-entered with that call's result in
 * obj, so some cases also use the slots to keep locals across suspensions.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.compose.ui.snackbar.SnackbarHostState;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.shopping.model.PdpConfiguration;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;
import com.meta.hatch.shopping.model.ShoppingQuantityRules;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.actions.HatchProductRepository$addToCart$2;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.activity.data.ActivityDetailNoteJson;
import com.meta.hatch.ui.status.activity.data.ActivityDetailResponseJson;

import java.net.URLEncoder;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

// Coroutine body shared by several Hatch screens; switching_field picks which one runs.
public final class HatchSuspendTask2 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Text argument each case reads: the snackbar message (0), a cart argument (1), a collector
     * argument (2), the request path (3), the directory path (4), the flow argument (5), the
     * activity id (6) or the draft argument (7).
     */
    public final String input;
    /**
     * Never reassigned after construction, so every resumed case can rely on it; it can be null in
     * cases 0, 1 and 3, and each of those checks for null.
     */
    public final Object primary;
    /**
     * Starts at 0 on every new instance. Each case sets it just before a call that can suspend, so
     * the next invokeSuspend skips the code that already ran.
     */
    public int resumeLabel;
    /**
     * Fixed per instance. Values 0 to 4 come only from the generic constructor, 5, 6 and 7 from
     * the typed ones, and invokeSuspend sends any value outside 0 to 6 to the default branch.
     */
    public final int switching_field;
    /**
     * Not final because cases 6 and 7 write locals into these slots before suspending and clear
     * them afterwards, which drops the references once they are no longer needed.
     */
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object extra;

    /**
     * Generic constructor for cases 0 to 4: obj to obj5 fill primary, secondary, tertiary,
     * quaternary and extra in that order, and i becomes switching_field; each case casts the slots
     * to its own types.
     */
    public HatchSuspendTask2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, String s, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.secondary = obj2;
        this.quaternary = obj4;
        this.input = s;
        this.tertiary = obj3;
        this.extra = obj5;
        this.primary = obj;
    }

    /**
     * Builds the draft-reentry task (7). extra is left unset here and is filled by create with the
     * scope the body later disposes on failure.
     */
    public HatchSuspendTask2(Fragment fragment, AvatarSectionTarget avatarSectionTarget, UserSession userSession, String s, Continuation continuation, Function0 function0) {
        super(2, continuation);
        this.switching_field = 7;
        this.primary = fragment;
        this.quaternary = userSession;
        this.input = s;
        this.secondary = avatarSectionTarget;
        this.tertiary = function0;
    }

    /**
     * Builds the onboarding task (5): primary holds the composition, which may be null, secondary
     * the view model and tertiary the view state whose message is shown on success.
     */
    public HatchSuspendTask2(OnboardingStateComposition onboardingstatecomposition, OnboardingViewState onboardingviewstate, HatchOnboardingUiFlowViewModel viewModel, String s, Continuation continuation) {
        super(2, continuation);
        this.switching_field = 5;
        this.primary = onboardingstatecomposition;
        this.secondary = viewModel;
        this.input = s;
        this.tertiary = onboardingviewstate;
    }

    /**
     * Builds the activity-detail task (6). Only primary and input are set; the other slots start
     * null and are used as save slots across suspensions.
     */
    public HatchSuspendTask2(ActivityDataSource activityDataSource, String s, Continuation continuation) {
        super(2, continuation);
        this.switching_field = 6;
        this.input = s;
        this.primary = activityDataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every branch rebuilds the task from the same slots with the same switching_field and a
        // fresh resumeLabel of 0. Cases 0 to 4 differ only in the order of local reads, so they
        // give identical copies.
        switch (this.switching_field) {
            case 0:
                int i = this.switching_field;
                Object obj2 = this.tertiary;
                return new HatchSuspendTask2(this.primary, this.secondary, obj2, this.quaternary, this.extra, this.input, continuation, i);
            case 1:
                int i2 = this.switching_field;
                Object obj3 = this.quaternary;
                return new HatchSuspendTask2(this.primary, this.secondary, this.tertiary, obj3, this.extra, this.input, continuation, i2);
            case 2:
                int i3 = this.switching_field;
                Object obj4 = this.secondary;
                Object obj5 = this.quaternary;
                Object obj6 = this.tertiary;
                return new HatchSuspendTask2(this.primary, obj4, obj6, obj5, this.extra, this.input, continuation, i3);
            case 3:
                int i4 = this.switching_field;
                Object obj7 = this.tertiary;
                Object obj8 = this.secondary;
                Object obj9 = this.quaternary;
                return new HatchSuspendTask2(this.primary, obj8, obj7, obj9, this.extra, this.input, continuation, i4);
            case 4:
                int i5 = this.switching_field;
                Object obj10 = this.secondary;
                return new HatchSuspendTask2(this.primary, obj10, this.tertiary, this.quaternary, this.extra, this.input, continuation, i5);
            case 5:
                OnboardingViewState onboardingviewstate = (OnboardingViewState) this.tertiary;
                return new HatchSuspendTask2((OnboardingStateComposition) this.primary, onboardingviewstate, (HatchOnboardingUiFlowViewModel) this.secondary, this.input, continuation);
            case 6:
                return new HatchSuspendTask2((ActivityDataSource) this.primary, this.input, continuation);
            default:
                // Any switching_field not in 0 to 6 goes through the draft constructor, which sets
                // switching_field to 7.
                HatchSuspendTask2 hatchsuspendtask2 = new HatchSuspendTask2((Fragment) this.primary, (AvatarSectionTarget) this.secondary, (UserSession) this.quaternary, this.input, continuation, (Function0) this.tertiary);
                // The receiver argument (the coroutine scope) is kept in extra; the default case
                // disposes its context if reapplying drafts throws.
                hatchsuspendtask2.extra = obj;
                return hatchsuspendtask2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Takes the task that CollectionUtils4.createTask returns for this receiver and
        // continuation and runs its body with Unit as the first result, so the body starts at
        // resumeLabel 0.
        return ((HatchSuspendTask2) CollectionUtils4.createTask(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Lets any throwable, checked or not, leave the body unchanged through rethrow.
        try {
            switch (this.switching_field) {
                // Slots: primary is an optional action payload, secondary its callback, tertiary
                // the value for the state, quaternary that MutableState and extra the snackbar
                // host.
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object result = obj;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        SnackbarHostState snackbarHostState = (SnackbarHostState) this.extra;
                        String message = this.input;
                        Integer actionLabel;
                        SnackbarLength length;
                        // The action label and long duration appear only when a payload exists.
                        // Without one the snackbar is short, has no action and the callback can
                        // never run.
                        if (this.primary != null) {
                            actionLabel = ObjectHelpers.boxInt(2131967424);
                            length = SnackbarLength.Long;
                        } else {
                            actionLabel = null;
                            length = SnackbarLength.Short;
                        }
                        Integer icon = ObjectHelpers.boxInt(R.drawable.basel_icons_svg_book);
                        // Set before show so that a resume skips straight to the outcome check
                        // with show's result in obj.
                        this.resumeLabel = 1;
                        result = SnackbarHostState.show(length, snackbarHostState, SnackbarStyle.DEFAULT, null, actionLabel, icon, message, this, false);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The callback gets payload.value only when the user pressed the action; a
                    // dismissal or timeout skips it.
                    if (result == SnackbarOutcome.ActionPerformed) {
                        SnackbarActionPayload payload = (SnackbarActionPayload) this.primary;
                        if (payload != null) {
                            ComposeUtils.asFunction1(this.secondary).invoke(payload.value);
                        }
                    }
                    MutableState mutablestate = (MutableState) this.quaternary;
                    // Runs after every outcome: it passes the state, its current value and
                    // tertiary to ComposeHelpers2.updateState.
                    ComposeHelpers2.updateState(mutablestate, mutablestate.getValue(), this.tertiary);
                    return Unit.INSTANCE;
                }
                // Slots: primary is the optional PdpConfiguration, secondary the PdpState,
                // tertiary a list forwarded to the cart call, quaternary the cart target and extra
                // the ProductDetailsViewModel.
                case 1: {
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i7 = this.resumeLabel;
                    boolean z;
                    if (i7 == 0) {
                        ResultKt.throwOnFailure(obj);
                    }
                    try {
                        // On resume, throwOnFailure runs inside the try, so a failure reported by
                        // the resumed add-to-cart call is caught below and counts as failed like a
                        // direct throw.
                        if (i7 != 0) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ProductDetailsViewModel productdetailsviewmodel2 = (ProductDetailsViewModel) this.extra;
                            HatchProductRepository hatchproductrepository2 = productdetailsviewmodel2.productRepository;
                            ShoppingAddToCartTarget shoppingaddtocarttarget = (ShoppingAddToCartTarget) this.quaternary;
                            String str = productdetailsviewmodel2.extractParamsListFromPluginClass.keyValue;
                            String str2 = this.input;
                            PdpConfiguration pdpConfiguration = (PdpConfiguration) this.primary;
                            // Without a configuration the cart call gets a null id rather than
                            // failing.
                            String str3 = pdpConfiguration != null ? pdpConfiguration.id : null;
                            List list = (List) this.tertiary;
                            ShoppingQuantityRules shoppingQuantityRules = ((PdpState) this.secondary).pdpConfig.purchase.quantityRules;
                            // Falls back to a quantity of 1 when the config has no quantity rules;
                            // with rules whose quantity is 3, the cart call gets 3.
                            int quantity = shoppingQuantityRules != null ? shoppingQuantityRules.quantity : 1;
                            this.resumeLabel = 1;
                            // Runs the repository's addToCart block through suspendUnitIfPending
                            // against a handle made from the repository client.
                            if (ComposeHelpers2.suspendUnitIfPending(coroutineSingletons2, this, ChatClientHandle.toHandle(hatchproductrepository2.client), new HatchProductRepository$addToCart$2(shoppingaddtocarttarget, hatchproductrepository2, str2, str, str3, list, null, quantity)) == coroutineSingletons2) {
                                return coroutineSingletons2;
                            }
                        }
                        // Reached on both paths without an exception: straight through, or after
                        // resuming from the suspended call.
                        z = true;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        Logger9.logError("HatchProductViewModel", e, "Connector add to cart failed");
                        z = false;
                    }
                    MutableStateFlow mutablestateflow = ((ProductDetailsViewModel) this.extra).presentationState;
                    Object value;
                    // Retries compareAndSet until no concurrent writer got in between, so no other
                    // update to presentationState is lost. The two flags passed are !z and z, so
                    // exactly one of them is set after each attempt.
                    while (!mutablestateflow.compareAndSet(value = mutablestateflow.getValue(), PdpState.copyWith$default(null, null, (PdpState) value, null, null, null, null, null, null, null, null, null, 16776767, false, false, false, false, !z, z, false, false, false, false, false, false, false))) {
                    }
                    return Unit.INSTANCE;
                }
                // Slots: secondary is the connector view model whose outputFlow is collected; the
                // other slots and input go to the collector that handles each element.
                case 2: {
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On resume, collect has returned, meaning the flow finished, so the task only
                    // checks the result and ends.
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                    HatchConnectorViewModel hatchconnectorviewmodel = (HatchConnectorViewModel) this.secondary;
                    Flow flow = hatchconnectorviewmodel.outputFlow;
                    Object obj6 = this.quaternary;
                    Object obj7 = this.tertiary;
                    Object obj8 = this.extra;
                    Object obj9 = this.primary;
                    String str4 = this.input;
                    // Every captured value is handed over before collecting, because the
                    // collector, not this body, handles each element.
                    FlowCollector4 flowCollector4 = new FlowCollector4(obj9, hatchconnectorviewmodel, obj7, obj6, obj8, str4, 1);
                    this.resumeLabel = 1;
                    Object objCollect = flow.collect(flowCollector4, this);
                    if (objCollect == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                    return Unit.INSTANCE;
                }
                // Slots: primary is an optional JSON body, secondary a status-code callback,
                // tertiary the HttpMethod, quaternary a Map given to createRequest and extra the
                // conversation repository.
                case 3: {
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object response;
                    if (this.resumeLabel != 0) {
                        ResultKt.throwOnFailure(obj);
                        response = obj;
                    } else {
                        ResultKt.throwOnFailure(obj);
                        HatchNoiseNetworkClient noiseNetworkClient = ((HatchConversationRepository) this.extra).noiseNetworkClient;
                        String str5 = this.input;
                        HttpMethod httpmethod = (HttpMethod) this.tertiary;
                        Map map = (Map) this.quaternary;
                        JsonElement jsonElement = (JsonElement) this.primary;
                        // A null body sends EmptyPayload2 instead of a wrapped JSON element.
                        NetworkRequest2 networkRequest2 = HttpMethodUtils.createRequest(httpmethod, jsonElement != null ? new JsonElementWrapper(jsonElement) : EmptyPayload2.INSTANCE, str5, map);
                        this.resumeLabel = 1;
                        response = noiseNetworkClient.execute(networkRequest2, this);
                        if (response == coroutineSingletons4) {
                            return coroutineSingletons4;
                        }
                    }
                    Function1 function1 = (Function1) this.secondary;
                    NetworkResponse networkResponse = (NetworkResponse) response;
                    int i10 = networkResponse.statusCode;
                    // The callback gets the status code before the success check, so it sees
                    // failed responses as well.
                    ComposeUtils.reportStatusCode(function1, i10);
                    // On failure the task never returns the response. It throws a
                    // ComputerEventException with the status code, the "hatch.http_error" key and
                    // whatever error code the body yields.
                    if (!networkResponse.isSuccessful()) {
                        Integer numBoxInt = ObjectHelpers.boxInt(i10);
                        String errorCode;
                        try {
                            // Parsing happens only on the failure path; a body that cannot be
                            // parsed yields a null error code, not a second exception.
                            JsonElement body = ResponseParser.parseBody(networkResponse, JsonConfig.json);
                            JsonObject jsonObject = body instanceof JsonObject ? (JsonObject) body : null;
                            JsonObject errorObject;
                            // Prefer error.code, then error, then code.
                            if (jsonObject == null || (errorObject = JsonUtils.getObject("error", jsonObject)) == null
                                    || (errorCode = JsonUtils.getString("code", errorObject)) == null) {
                                // Example: the body {"code":"busy"} has no "error" key, so this
                                // lookup gives null and the next line picks "busy".
                                errorCode = jsonObject != null ? JsonUtils.getString("error", jsonObject) : null;
                                if (errorCode == null) {
                                    errorCode = jsonObject != null ? JsonUtils.getString("code", jsonObject) : null;
                                }
                            }
                        } catch (CancellationException e) {
                            // Cancellation during parsing escapes instead of being turned into an
                            // HTTP error.
                            throw e;
                        } catch (Exception e) {
                            errorCode = null;
                        }
                        throw new ComputerEventException(null, numBoxInt, "hatch.http_error", null, errorCode, null);
                    }
                    // A successful call returns the raw NetworkResponse as the coroutine result,
                    // for the caller to read.
                    return response;
                }
                // Slots: primary holds the file repository, extra a set of requested paths,
                // secondary a map of path to entries, tertiary a set of paths and quaternary the
                // current path.
                case 4: {
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object files;
                    if (this.resumeLabel != 0) {
                        // The resumed result is passed through CollectionUtils4.checkResult
                        // instead of throwOnFailure. A failed load therefore shows up as a
                        // ResultFailure value, checked below, rather than as an exception.
                        files = CollectionUtils4.checkResult(obj, obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        HatchFileRepository hatchFileRepository = ((FileRepositoryHolder) this.primary).fileRepository;
                        String str6 = this.input;
                        this.resumeLabel = 1;
                        files = hatchFileRepository.loadFiles(str6, this);
                        if (files == coroutineSingletons5) {
                            return coroutineSingletons5;
                        }
                    }
                    MutableState mutablestate = (MutableState) this.extra;
                    Set set = (Set) mutablestate.getValue();
                    String str7 = this.input;
                    // The path goes into extra's set whether or not the load succeeded.
                    mutablestate.setValue(PersistentCollections.toPersistentSet(SetUtils.addPath(str7, set)));
                    MutableState mutablestate2 = (MutableState) this.secondary;
                    MutableState mutablestate3 = (MutableState) this.tertiary;
                    MutableState mutablestate4 = (MutableState) this.quaternary;
                    // A failed load changes nothing else, so the map, the other set and the
                    // current path keep their old values.
                    if (!(files instanceof ResultFailure)) {
                        List list2 = (List) files;
                        AbstractCollection collection = ListFactory2.createMutableList(list2);
                        for (FileEntry2 fileEntry2 : (List<FileEntry2>) list2) {
                            // Each entry's full path is the directory and the name joined by "/":
                            // input "src" with name "Main.java" gives "src/Main.java".
                            collection.add(FileEntryFactory.create(fileEntry2, StringUtils.join(str7, "/", fileEntry2.name)));
                        }
                        // Stores the new list under the directory path in the map held by
                        // secondary, replacing any earlier listing for that path.
                        mutablestate2.setValue(PersistentCollections.toPersistentMap(ComposeHelpers2.putMapEntry(str7, PersistentCollections.toPersistentList(collection), (Map) mutablestate2.getValue())));
                        // The loaded path is removed from tertiary's set, and quaternary then
                        // points at it.
                        mutablestate3.setValue(PersistentCollections.toPersistentSet(SetUtils.removePath(str7, (Set) mutablestate3.getValue())));
                        mutablestate4.setValue(str7);
                    }
                    return Unit.INSTANCE;
                }
                // Labels: 0 is the first entry, 1 follows runFlow, 2 follows the step task, 3
                // follows finishOnboarding, and 4 follows the completion event, which only checks
                // its result.
                case 5: {
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i12 = this.resumeLabel;
                    HatchOnboardingUiFlowViewModel viewModel = (HatchOnboardingUiFlowViewModel) this.secondary;
                    OnboardingStateComposition onboardingstatecomposition = null;
                    OnboardingStepTask onboardingStepTask = null;
                    FlagHolder20 resultFlag;
                    FlagHolder20 flagHolder;
                    // On first entry resultFlag and flagHolder are the same new holder, so writing
                    // one is seen through the other.
                    if (i12 == 0) {
                        ResultKt.throwOnFailure(obj);
                        onboardingstatecomposition = (OnboardingStateComposition) this.primary;
                        onboardingStepTask = new OnboardingStepTask(viewModel, this.tertiary, onboardingstatecomposition, null, 7);
                        resultFlag = ObjectHelpers.newFlagHolder();
                        flagHolder = resultFlag;
                    } else if (i12 == 1 || i12 == 2) {
                        resultFlag = (FlagHolder20) this.extra;
                        flagHolder = (FlagHolder20) this.quaternary;
                    } else if (i12 == 3) {
                        flagHolder = (FlagHolder20) this.quaternary;
                        resultFlag = flagHolder;
                    } else {
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    try {
                        try {
                            Object result = obj;
                            if (i12 == 0) {
                                // Saves the holder in both slots before the first suspension so
                                // labels 1 and 2 can restore it.
                                this.quaternary = flagHolder;
                                this.extra = flagHolder;
                                // With a composition the flow runs through runFlow using the step
                                // task; without one the step task runs alone under label 2.
                                if (onboardingstatecomposition != null) {
                                    this.resumeLabel = 1;
                                    result = HatchOnboardingUiFlowViewModel.runFlow(onboardingstatecomposition, viewModel, this.input, this, onboardingStepTask);
                                } else {
                                    this.resumeLabel = 2;
                                    result = onboardingStepTask.invoke(this);
                                }
                                if (result == coroutineSingletons6) {
                                    return coroutineSingletons6;
                                }
                            } else {
                                ResultKt.throwOnFailure(obj);
                            }
                            // Label 3 has already handled the result, so it goes straight to the
                            // state update below.
                            if (i12 != 3) {
                                // The flow's result becomes the flag, and that flag decides both
                                // whether onboarding finishes here and what uiState records.
                                resultFlag.value = CollectionUtils4.toBoolean(result);
                                if (flagHolder.value) {
                                    String message = ComposeUtils.getMessage(((OnboardingViewState) this.tertiary).message);
                                    // An empty message is not sent, so onMessage never gets blank
                                    // text.
                                    if (message.length() > 0) {
                                        viewModel.onMessage.invoke(message);
                                    }
                                    this.quaternary = flagHolder;
                                    this.extra = null;
                                    this.resumeLabel = 3;
                                    // extra is cleared first, so a resume at label 3 restores only
                                    // quaternary.
                                    if (HatchOnboardingUiFlowViewModel.finishOnboarding(viewModel, this) == coroutineSingletons6) {
                                        return coroutineSingletons6;
                                    }
                                }
                            }
                        } catch (CancellationException e) {
                            // Cancellation is recorded as a fact and then rethrown, so the outer
                            // handler still updates uiState before it leaves.
                            OnboardingFactLogger factLogger = viewModel.factLogger;
                            OnboardingFactLogger.enqueueFact(factLogger, new ContinuationAdapter2(factLogger, e, 26));
                            throw e;
                        } catch (Exception e) {
                            // Other failures are recorded and logged but swallowed, so execution
                            // goes on to the uiState update and maybe the completion event.
                            OnboardingFactLogger factLogger = viewModel.factLogger;
                            OnboardingFactLogger.enqueueFact(factLogger, new ContinuationAdapter2(factLogger, e, 26));
                            Logger9.logException("HatchOnboardingUiFlow", "Failed to complete onboarding", e);
                        }
                    } catch (Throwable th) {
                        // The UI state is updated on every exit path that does not suspend.
                        MutableStateFlow mutablestateflow5 = viewModel.uiState;
                        Object value5;
                        while (!mutablestateflow5.compareAndSet(value5 = mutablestateflow5.getValue(), OnboardingViewState.copyWithFlag((OnboardingViewState) value5, flagHolder.value))) {
                        }
                        throw th;
                    }
                    // Normal exit: records the final flag in uiState with the same retry-until-set
                    // loop used on the throwing path.
                    MutableStateFlow mutablestateflow6 = viewModel.uiState;
                    Object value6;
                    while (!mutablestateflow6.compareAndSet(value6 = mutablestateflow6.getValue(), OnboardingViewState.copyWithFlag((OnboardingViewState) value6, flagHolder.value))) {
                    }
                    // The completion event is emitted only when the flag is false; when it is
                    // true, finishOnboarding already ran above.
                    if (!flagHolder.value) {
                        this.quaternary = null;
                        this.extra = null;
                        this.resumeLabel = 4;
                        Object objEmit = viewModel.events.emit(OnboardingCompleteEvent.EVENT, this);
                        if (objEmit == coroutineSingletons6) {
                            return coroutineSingletons6;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Labels: 0 is the first entry, 1 follows awaitIdle on the network client and 2
                // follows the request; the locals below are restored only on label 1.
                case 6: {
                    CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i14 = this.resumeLabel;
                    Pair2[] pair2Arr = null;
                    HttpMethod httpmethod2 = null;
                    String str9 = null;
                    ActivityDataSource activityDataSource = null;
                    if (i14 == 0) {
                        ResultKt.throwOnFailure(obj);
                    } else if (i14 == 1) {
                        pair2Arr = (Pair2[]) this.extra;
                        httpmethod2 = (HttpMethod) this.quaternary;
                        str9 = (String) this.secondary;
                        activityDataSource = (ActivityDataSource) this.tertiary;
                    }
                    try {
                        if (i14 == 0) {
                            // The id is URL-encoded before it is appended, so characters such as
                            // "/" or spaces cannot change the path after "activity/".
                            String encoded = URLEncoder.encode(this.input, StringTable.get(407));
                            activityDataSource = (ActivityDataSource) this.primary;
                            str9 = StringUtils.concatPath("activity/", encoded);
                            // A path that fails validation throws into the outer handler, which
                            // logs a warning and returns null.
                            ApiPaths.validatePath(str9);
                            httpmethod2 = HttpMethod.GET;
                            pair2Arr = new Pair2[0];
                        }
                        Object detail;
                        try {
                            Object response = obj;
                            if (i14 == 0) {
                                HatchNoiseNetworkClient hatchnoisenetworkclient = activityDataSource.hatchNoiseClient;
                                // Waits for the client only when it is not ready yet; the locals
                                // are saved first because awaitIdle can suspend.
                                if (!ValueChecks.isReady(hatchnoisenetworkclient)) {
                                    this.tertiary = activityDataSource;
                                    this.secondary = str9;
                                    this.quaternary = httpmethod2;
                                    this.extra = pair2Arr;
                                    this.resumeLabel = 1;
                                    if (hatchnoisenetworkclient.awaitIdle(this) == coroutineSingletons7) {
                                        return coroutineSingletons7;
                                    }
                                }
                            } else {
                                ResultKt.throwOnFailure(obj);
                            }
                            // Label 2 skips building and sending the request because obj already
                            // holds the response.
                            if (i14 == 0 || i14 == 1) {
                                HatchNoiseNetworkClient hatchnoisenetworkclient2 = activityDataSource.hatchNoiseClient;
                                // The pair array is created empty above, so this loop adds no
                                // headers to the request.
                                int length = pair2Arr.length;
                                ArrayList headers = Lists.newArrayList(length);
                                for (int index = 0; index < length; index++) {
                                    Pair2 pair22 = pair2Arr[index];
                                    ComposeUtils.addHeader(pair22.first, pair22.second.toString(), headers);
                                }
                                NetworkRequest2 networkRequest2 = new NetworkRequest2(httpmethod2, null, str9, headers, null, null, null, 7932, 0L, 0L, 0L, false, false, false);
                                // Save slots are cleared before the request because nothing after
                                // it needs them.
                                this.tertiary = null;
                                this.secondary = null;
                                this.quaternary = null;
                                this.extra = null;
                                this.resumeLabel = 2;
                                response = hatchnoisenetworkclient2.execute(networkRequest2, this);
                                if (response == coroutineSingletons7) {
                                    return coroutineSingletons7;
                                }
                            }
                            NetworkResponse networkResponse3 = (NetworkResponse) response;
                            CoroutineSourceOptions.checkActiveWhenResuming(this);
                            JsonCodec jsonCodec = JsonConfig.json;
                            JsonElement body = ResponseParser.parseBody(networkResponse3, jsonCodec);
                            // Any body that is not a JSON object fails with
                            // "hatch.activity.invalid_response".
                            if (!(body instanceof JsonObject)) {
                                throw ComputerEventException.fromResponse(networkResponse3, "hatch.activity.invalid_response");
                            }
                            JsonObject jsonObject = (JsonObject) body;
                            // A successful response carries its result unless "ok" is explicitly false.
                            boolean hasResult = false;
                            if (networkResponse3.isSuccessful()) {
                                JsonElement ok = jsonObject.get("ok");
                                // Example: HTTP 200 with {"ok":true} or with no "ok" field gives
                                // true; {"ok":false} gives false even though the status is 200.
                                hasResult = !(ok instanceof JsonPrimitive) || !ValueChecks.hasBooleanValue((JsonPrimitive) ok, false);
                            }
                            if (!hasResult) {
                                JsonElement modifierTypeElement = jsonObject.get("error");
                                JsonElement codeElement = modifierTypeElement instanceof JsonObject
                                        ? ComposeModifierHelpers.getJsonElementByKey("code", (JsonObject) modifierTypeElement)
                                        : null;
                                // A failed response with {"error":{"code":"not_found"}} throws
                                // with "not_found", and without such a code it uses the
                                // request_failed key.
                                String errorCode = codeElement instanceof JsonPrimitive ? SubscriptionTopic.stringValue((JsonPrimitive) codeElement) : null;
                                if (errorCode == null) {
                                    errorCode = "hatch.activity.request_failed";
                                }
                                throw ComputerEventException.fromResponse(networkResponse3, errorCode);
                            }
                            JsonElement resultElement = ResponseParser.getResult(jsonObject);
                            // An absent result and a JSON null both fail the same way.
                            if (resultElement == null || resultElement instanceof JsonNull) {
                                throw ComputerEventException.fromResponse(networkResponse3, "hatch.activity.missing_result");
                            }
                            SerializerHolder[] childSerializers = ActivityDetailResponseJson.childSerializers;
                            // Decodes the result element with the codec and HashTagForessee.ZERO
                            // into the response shape.
                            detail = jsonCodec.decode(HashTagForessee.ZERO, resultElement);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // Every non-cancellation failure from the request through decoding
                            // becomes a failure value here, including the ComputerEventExceptions
                            // thrown above, so those paths return null below without the warning
                            // log.
                            detail = ObjectHelpers.failureOf(e);
                        }
                        ActivityDetailResponseJson responseJson = (ActivityDetailResponseJson) (detail instanceof ResultFailure ? null : detail);
                        // A failed request or decode gives a null result, not an exception, to the
                        // caller.
                        if (responseJson == null) {
                            return null;
                        }
                        String id = responseJson.id;
                        Long timestamp = responseJson.timestamp;
                        String title = responseJson.title;
                        String summary = responseJson.summary;
                        ActivityDetailNoteJson noteJson = responseJson.note;
                        ArrayList fileChanges = null;
                        ActivityNote activityNote;
                        if (noteJson != null) {
                            String noteBody = noteJson.body;
                            List noteItems = noteJson.items;
                            Integer noteCount = noteJson.count;
                            String noteTitle = noteJson.title;
                            String noteSubtitle = noteJson.subtitle;
                            activityNote = new ActivityNote();
                            activityNote.body = noteBody;
                            activityNote.items = noteItems;
                            activityNote.count = noteCount;
                            activityNote.title = noteTitle;
                            activityNote.subtitle = noteSubtitle;
                            // Volatile write placed after the fields are filled, which orders
                            // those stores before the object is used further; the same write
                            // follows each FileChange and the ActivityDetail.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            activityNote = null;
                        }
                        List changeObjects = responseJson.fileChanges;
                        // Without "fileChanges" the detail keeps a null list, not an empty one.
                        if (changeObjects != null) {
                            fileChanges = ListFactory2.createMutableList(changeObjects);
                            for (JsonObject changeObject : (List<JsonObject>) changeObjects) {
                                Checks.checkNotNull(changeObject);
                                // A change object without "status" or "path" gets an empty string
                                // for that field instead of failing.
                                String status = JsonUtils.getStringOrDefault("status", "", changeObject);
                                String filePath = JsonUtils.getStringOrDefault("path", "", changeObject);
                                FileChange fileChange = new FileChange();
                                fileChange.status = status;
                                fileChange.path = filePath;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                fileChanges.add(fileChange);
                            }
                        }
                        // A missing id throws here and is caught below, so the caller gets null,
                        // not a detail without an id.
                        Checks.checkNotNullAt(id, 0);
                        ActivityDetail activityDetail = new ActivityDetail();
                        activityDetail.id = id;
                        activityDetail.timestamp = timestamp;
                        activityDetail.title = title;
                        activityDetail.summary = summary;
                        activityDetail.note = activityNote;
                        activityDetail.fileChanges = fileChanges;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return activityDetail;
                    } catch (Exception e17) {
                        if (e17 instanceof CancellationException) {
                            throw e17;
                        }
                        // Logs the GET with the raw id, not the encoded path, together with the
                        // exception message.
                        Logger9.logWarning("ActivityDataSource", StringUtils.concat("GET /activity/", this.input, " failed: ", e17.getMessage()));
                        return null;
                    }
                }
                // Slots: primary is the Fragment, secondary the avatar target, quaternary the
                // session, tertiary a callback run on failure, and extra the scope stored by
                // create.
                default: {
                    CoroutineScopeHolder coroutinescopeholder = (CoroutineScopeHolder) this.extra;
                    CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i15 = this.resumeLabel;
                    Object result = obj;
                    if (i15 == 0) {
                        ResultKt.throwOnFailure(obj);
                    }
                    try {
                        if (i15 != 0) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            DraftReentryLogger draftreentrylogger = DraftReentryLogger.INSTANCE;
                            Fragment fragment = (Fragment) this.primary;
                            UserSession userSession = (UserSession) this.quaternary;
                            String str = this.input;
                            AvatarSectionTarget avatarSectionTarget = (AvatarSectionTarget) this.secondary;
                            // Writes the scope back into extra before suspending, so it is still
                            // there when the body resumes.
                            this.extra = coroutinescopeholder;
                            this.resumeLabel = 1;
                            result = DraftReentryLogger.reapplySessionDrafts(fragment, avatarSectionTarget, userSession, draftreentrylogger, str, this);
                            if (result == coroutineSingletons8) {
                                return coroutineSingletons8;
                            }
                        }
                        // A true result ends the task; false, like an exception, goes on to the
                        // fallback callback.
                        if (CollectionUtils4.toBoolean(result)) {
                            return Unit.INSTANCE;
                        }
                    } catch (Exception e) {
                        // On any exception the scope's context is disposed, and execution still
                        // falls through to the callback check.
                        DisposableUtils2.dispose(coroutinescopeholder.getScopeContext());
                    }
                    // The callback runs only while the Fragment is still attached to its host.
                    if (((Fragment) this.primary).isAdded()) {
                        CollectionUtils4.invokeFunction(this.tertiary);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The catch adds nothing: every throwable leaves invokeSuspend as the same object,
            // with no wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, as the compiled Kotlin code does.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
