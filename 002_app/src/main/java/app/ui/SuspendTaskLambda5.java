/*
 * Runs one of five coroutine bodies chosen by variant: a draft restore task with in-flight cleanup
 * (0), a completion receipt read under a lock (1), a device rename with rollback (2), a lookup
 * written into Compose state (3 and 4 share one body), and a paged fetch of goal actions (5).
 * create copies the inputs into a fresh instance at label 0, and invoke starts that copy.
 * invokeSuspend is a resumable state machine: before each call that may suspend it saves its
 * locals into the generic Object slots and advances label, and on resume it reads them back.
 * Depending on variant, failures are logged, turned into result values or rethrown unchanged.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.viewmodel.PodcastDraftRestoreUseCase;
import com.dalnera.barcelona.hatch.setup.BcnMuseQpCompletionPreferences;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.devices.data.HatchConnectedDevicesRepository;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.activity.data.ActivityGoalActionJson;
import com.meta.hatch.ui.status.activity.data.ActivityGoalActionsPageJson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

/**
 * Shared body of several suspend blocks; {@code variant} selects which one runs.
 */
public final class SuspendTaskLambda5 extends SuspendLambda implements Function2 {
    /**
     * Resume point of the state machine: 0 means start, and each body sets it just before a call
     * that may suspend, to 1 to 3 in the rename body, 1 or 2 in the page fetch and 1 in the
     * others.
     */
    public int label;
    /**
     * Picks the body that create and invokeSuspend run; create carries it into the copy, except
     * that any value above 4 becomes 5.
     */
    public final int variant;
    /**
     * Input slot: the use case in variant 0, the completion preferences in 1, the data source in 5
     * and the loading flag state in 3 and 4; the rename body reuses it to keep the new name, and
     * later the matched device, across suspensions.
     */
    public Object captured;
    /**
     * Input slot: the composer draft in variant 0, the devices view model in 2 and the FieldItem
     * in 3 and 4; variants 1 and 5 use it only as a save slot while suspended, for the completion
     * key and the data source.
     */
    public Object primary;
    /**
     * In variant 2 the requested name, in 3 and 4 the message stored as the error when the lookup
     * returns null, in 5 the goal id put into the request path, and in 0 and 1 an input passed on
     * unchanged.
     */
    public final String secondText;
    /**
     * In variant 2 the device id, in 3 and 4 the query, in 5 the paging cursor (null for the first
     * page), and in 0 and 1 an input passed on unchanged.
     */
    public final String firstText;
    /**
     * Input slot for the overlay in variant 0 and the result state in 3 and 4; a save slot for the
     * lock in 2, the type key in 1 and the request path in 5.
     */
    public Object secondary;
    /**
     * Receives the receiver passed to create in variant 0 and holds the data source in 3 and 4; a
     * save slot for the view model in 2, the lock in 1 and the HTTP method in 5.
     */
    public Object tertiary;
    /**
     * Holds the error message state in variants 3 and 4 and this run's job in 0 once started; a
     * save slot for the device id in 2, the preferences in 1 and the query pairs in 5.
     */
    public Object quaternary;

    /**
     * General constructor, used for variants 1 and 5 by create; the remaining slots start null and
     * are filled only while the body runs.
     */
    public SuspendTaskLambda5(Object captured, String firstText, String secondText, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.captured = captured;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Variant 0 constructor; secondText is taken before firstText here, and the scope is not
     * passed in but stored into tertiary by create.
     */
    public SuspendTaskLambda5(ComposerDraft2 composerDraft2, PodcastDraftRestoreUseCase useCase, OverlayController overlay, String secondText, String firstText, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.captured = useCase;
        this.primary = composerDraft2;
        this.secondText = secondText;
        this.firstText = firstText;
        this.secondary = overlay;
    }

    /**
     * Variant 2 constructor: firstText is the device id looked up in the view model's devices and
     * secondText is the requested name.
     */
    public SuspendTaskLambda5(HatchConnectedDevicesViewModel model, String firstText, String secondText, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.primary = model;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Constructor for the lookup body; the three MutableState arguments are the loading flag, the
     * error message and the result, and variant is 3 or 4.
     */
    public SuspendTaskLambda5(MutableState loadingState, MutableState errorState, MutableState resultState, FieldItem fieldItem, ActivityDataSource activityDataSource, String firstText, String secondText, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.primary = fieldItem;
        this.firstText = firstText;
        this.tertiary = activityDataSource;
        this.secondText = secondText;
        this.captured = loadingState;
        this.quaternary = errorState;
        this.secondary = resultState;
    }

    /**
     * Returns a fresh instance with label 0 that carries this one's inputs, so each invocation
     * runs its own state machine. Only variant 0 keeps value, putting it in tertiary where
     * invokeSuspend reads it as the Scope; every other variant discards it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int variant = this.variant;
        if (variant != 0) {
            Object target;
            String second;
            String first;
            int nextVariant;
            sharedConstructor: {
                if (variant != 1) {
                    if (variant != 2) {
                        FieldItem fieldItem;
                        String query;
                        ActivityDataSource source;
                        String message;
                        MutableState loadingState;
                        MutableState errorState;
                        MutableState resultState;
                        int stateVariant;
                        // Variants 3 and 4 copy the same seven slots and differ only in the
                        // variant number they pass on.
                        if (variant != 3) {
                            if (variant != 4) {
                                // Any variant other than 0 to 4 is rebuilt as variant 5 from the
                                // general constructor.
                                target = this.captured;
                                second = this.secondText;
                                first = this.firstText;
                                nextVariant = 5;
                                break sharedConstructor;
                            }
                            fieldItem = (FieldItem) this.primary;
                            query = this.firstText;
                            source = (ActivityDataSource) this.tertiary;
                            message = this.secondText;
                            loadingState = (MutableState) this.captured;
                            errorState = (MutableState) this.quaternary;
                            resultState = (MutableState) this.secondary;
                            stateVariant = 4;
                        } else {
                            fieldItem = (FieldItem) this.primary;
                            query = this.firstText;
                            source = (ActivityDataSource) this.tertiary;
                            message = this.secondText;
                            loadingState = (MutableState) this.captured;
                            errorState = (MutableState) this.quaternary;
                            resultState = (MutableState) this.secondary;
                            stateVariant = 3;
                        }
                        return new SuspendTaskLambda5(loadingState, errorState, resultState, fieldItem, source, query, message, continuation, stateVariant);
                    }
                    HatchConnectedDevicesViewModel model = (HatchConnectedDevicesViewModel) this.primary;
                    String deviceId = this.firstText;
                    String nickname = this.secondText;
                    return new SuspendTaskLambda5(model, deviceId, nickname, continuation);
                }
                // Variant 1 needs only the preferences in captured and the two texts.
                target = this.captured;
                first = this.firstText;
                second = this.secondText;
                nextVariant = 1;
            }
            return new SuspendTaskLambda5(target, first, second, continuation, nextVariant);
        }
        PodcastDraftRestoreUseCase useCase = (PodcastDraftRestoreUseCase) this.captured;
        ComposerDraft2 composerDraft2 = (ComposerDraft2) this.primary;
        String second = this.secondText;
        String first = this.firstText;
        OverlayController overlay = (OverlayController) this.secondary;
        SuspendTaskLambda5 task = new SuspendTaskLambda5(composerDraft2, useCase, overlay, second, first, continuation);
        // The receiver is not a constructor argument, so it is attached after construction;
        // invokeSuspend clears it again once it has taken the job from its context.
        task.tertiary = value;
        return task;
    }

    /**
     * Obtains a SuspendTaskLambda5 from PssCreator2.createContinuation with both arguments and
     * this lambda, then starts it with Unit as the resume value, so the body runs from label 0
     * until its first suspension or its end.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        return ((SuspendTaskLambda5) PssCreator2.createContinuation(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * On the first call label is 0 and result is the Unit from invoke; after a suspension the
     * runtime calls it again with the suspended call's value or failure in result, which each step
     * checks with throwOnFailure before use. Returns COROUTINE_SUSPENDED whenever a called
     * function suspends.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The outer catch passes every Throwable on through sneakyThrow, so checked exceptions
        // from the bodies leave without being declared or wrapped.
        try {
            Object outcome = result;
            int variant = this.variant;
            Throwable failure;
            Unit unit;
            if (variant != 0) {
                CancellationException cancellation;
                cancelled: {
                    if (variant != 1) {
                        if (variant != 2) {
                            if (variant != 5) {
                                // Lookup body for variants 3, 4 and any variant not handled by the
                                // other branches: one call whose outcome is written into Compose
                                // state.
                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (this.label != 0) {
                                    // Resuming after withContext: outcome was initialised from
                                    // result, so it already holds the lookup's return value.
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    // A field that already has a value is not looked up again.
                                    if (((FieldItem) this.primary).value != null) {
                                        Unit done = Unit.INSTANCE;
                                        return done;
                                    }
                                    String query = this.firstText;
                                    // A null or blank query ends the call without touching any of
                                    // the states.
                                    if (query == null || StringUtils3.isBlank(query)) {
                                        Unit done = Unit.INSTANCE;
                                        return done;
                                    }
                                    // Loading is shown and any earlier error is cleared before the
                                    // lookup starts.
                                    LambdaFactory.setBooleanState(this.captured, true);
                                    ((MutableState) this.quaternary).setValue(null);
                                    ActivityDataSource source = (ActivityDataSource) this.tertiary;
                                    this.label = 1;
                                    // Runs HatchSuspendTask2 on the data source's dispatcher; its
                                    // return value becomes the outcome, and null means nothing was
                                    // found.
                                    outcome = Resources3.withContext(this, source.dispatcher, new HatchSuspendTask2(source, query, null));
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                }
                                // A non-null outcome goes to the result state, while null stores
                                // secondText as the error message; the loading flag is set false
                                // afterwards in both cases.
                                if (outcome != null) {
                                    ValueHelpers.setStateValue(this.secondary, outcome);
                                } else {
                                    ((MutableState) this.quaternary).setValue(this.secondText);
                                }
                                StateHelpers.setFalse(this.captured);
                                Unit done = Unit.INSTANCE;
                                return done;
                            }
                            // Variant 5 fetches one page of actions for the goal in secondText,
                            // starting at the cursor in firstText, and maps the outcome to
                            // LoadSuccess, InvalidCursor or LoadFailed. Step 0 builds the request,
                            // step 1 resumes after the client became ready, step 2 resumes with
                            // the HTTP response.
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int step = this.label;
                            JsonElement code = null;
                            Object decodedValue;
                            decoded: {
                                Exception error;
                                failed: {
                                    responded: {
                                        Pair2[] pairs;
                                        HttpMethod method;
                                        String path;
                                        ActivityDataSource source;
                                        if (step != 0) {
                                            if (step != 1) {
                                                try {
                                                    try {
                                                        // Step 2: result is the HTTP response; leaving the
                                                        // responded block keeps it in outcome for parsing.
                                                        ResultKt.throwOnFailure(result);
                                                        break responded;
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break cancelled;
                                                    }
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break failed;
                                                }
                                            }
                                            // Step 1: the client became ready, so the request
                                            // parts saved before awaitReady are read back.
                                            pairs = (Pair2[]) this.quaternary;
                                            method = (HttpMethod) this.tertiary;
                                            path = (String) this.secondary;
                                            source = (ActivityDataSource) this.primary;
                                            try {
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break cancelled;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                                break failed;
                                            }
                                        } else {
                                            ResultKt.throwOnFailure(result);
                                            source = (ActivityDataSource) this.captured;
                                            // The goal id is URI-encoded so it stays a single path
                                            // segment; a goal id of a/b gives
                                            // activity/goals/a%2Fb/actions.
                                            path = MiscHelpers.concat3("activity/goals/", android.net.Uri.encode(this.secondText), "/actions");
                                            method = HttpMethod.GET;
                                            String cursor = this.firstText;
                                            EntryList builder = ListHelpers.newList();
                                            // Page size is fixed at 50, and a cursor is added only
                                            // when one was given, so the first page sends just
                                            // limit and later pages send limit and cursor.
                                            ListHelpers.addPair("limit", ObjectHelpers.boxInt(50), builder);
                                            if (cursor != null) {
                                                ListHelpers.addPair("cursor", cursor, builder);
                                            }
                                            pairs = (Pair2[]) ListFactory5.toList(builder).toArray(new Pair2[0]);
                                            try {
                                                try {
                                                    HatchNoiseNetworkClient client = source.client;
                                                    // The client is awaited only when not yet ready; the
                                                    // request parts go into the slots first because
                                                    // locals do not survive the suspension.
                                                    if (!BooleanHelper.isReady(client)) {
                                                        this.primary = source;
                                                        this.secondary = path;
                                                        this.tertiary = method;
                                                        this.quaternary = pairs;
                                                        this.label = 1;
                                                        if (client.awaitReady(this) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break cancelled;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                                break failed;
                                            }
                                        }
                                        try {
                                            try {
                                                HatchNoiseNetworkClient client = source.client;
                                                int length = pairs.length;
                                                // Each pair's value is turned into a string, so the
                                                // boxed limit 50 is sent as the text 50.
                                                ArrayList queryParams = CollectionHelpers.newArrayList(length);
                                                for (int index = 0; index < length; index++) {
                                                    Pair2 pair = pairs[index];
                                                    ListHelpers.addPair(pair.first, pair.second.toString(), queryParams);
                                                }
                                                ApiRequest request = new ApiRequest(method, null, path, queryParams, null, null, null, 7932, 0L, 0L,
                                                        0L, false, false, false);
                                                // The slots are cleared before execute suspends
                                                // since nothing after the response needs them, and
                                                // they would otherwise keep the request parts
                                                // reachable.
                                                this.primary = null;
                                                this.secondary = null;
                                                this.tertiary = null;
                                                this.quaternary = null;
                                                this.label = 2;
                                                outcome = client.execute(request, this);
                                                if (outcome == suspended) {
                                                    return suspended;
                                                }
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break cancelled;
                                            }
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                    }
                                    try {
                                        try {
                                            HttpResponse response = (HttpResponse) outcome;
                                            // Checks that the coroutine is still active before the
                                            // body is parsed; a CancellationException from here
                                            // leaves through the cancelled exit rather than
                                            // becoming a failure result.
                                            CoroutineHelpers.ensureActive(this);
                                            JsonCodec json = HatchJson.json;
                                            JsonElement body = JsonHelpers.parseBody(response, json);
                                            JsonObject object;
                                            ApiException apiError;
                                            // A body that is not a JSON object fails with the
                                            // invalid_response code, whatever the HTTP status.
                                            if (body instanceof JsonObject
                                                    && (object = (JsonObject) body) != null) {
                                                // Decoding happens only for a successful response
                                                // whose ok field is not a primitive passing
                                                // BooleanHelper.hasBooleanValue(primitive, false);
                                                // every other object body is read as an error
                                                // envelope.
                                                if (response.isSuccessful()) {
                                                    Object ok = object.get("ok");
                                                    JsonPrimitive primitive;
                                                    if (!(ok instanceof JsonPrimitive)
                                                            || (primitive = (JsonPrimitive) ok) == null
                                                            || !BooleanHelper.hasBooleanValue(primitive, false)) {
                                                        JsonElement resultElement = JsonHelpers.resultOf(object);
                                                        // An accepted response whose result is absent or
                                                        // JSON null fails with the missing_result code.
                                                        if (resultElement == null || resultElement instanceof JsonNull) {
                                                            apiError = ApiException.from(response, "hatch.activity.missing_result");
                                                            throw apiError;
                                                        }
                                                        FieldSerializer[] serializers = ActivityGoalActionsPageJson.childSerializers;
                                                        decodedValue = json.decode(ActivityGoalActionsPageJsonSerializer.INSTANCE, resultElement);
                                                        break decoded;
                                                    }
                                                }
                                                // The error code is taken from error.code when error
                                                // is an object and code is a primitive with content,
                                                // else the generic request_failed code is used;
                                                // {"error":{"code":"x"}} fails with x, while
                                                // {"error":"x"} gets the generic code.
                                                Object errorValue = object.get("error");
                                                if (errorValue instanceof JsonObject) {
                                                    JsonObject errorObject = (JsonObject) errorValue;
                                                    if (errorObject != null) {
                                                        code = MiscHelpers.jsonGet("code", errorObject);
                                                    }
                                                }
                                                JsonPrimitive codePrimitive;
                                                String errorCode;
                                                if (!(code instanceof JsonPrimitive)
                                                        || (codePrimitive = (JsonPrimitive) code) == null
                                                        || (errorCode = JsonPrimitives.contentOrNull(codePrimitive)) == null) {
                                                    errorCode = "hatch.activity.request_failed";
                                                }
                                                apiError = ApiException.from(response, errorCode);
                                            } else {
                                                apiError = ApiException.from(response, "hatch.activity.invalid_response");
                                            }
                                            // Thrown into the catches below, where an Exception
                                            // becomes a failure result and a CancellationException
                                            // leaves through the cancelled exit.
                                            throw apiError;
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break cancelled;
                                        }
                                    } catch (Exception caught) {
                                        error = caught;
                                    }
                                }
                                // Any non-cancellation Exception from awaitReady, execute or
                                // parsing becomes a failure value, so the mapping below sees
                                // success and failure through one path.
                                decodedValue = ObjectHelpers.createFailure(error);
                            }
                            String cursor = this.firstText;
                            // On success each JSON action is converted with toModel, and total and
                            // nextCursor are kept unchanged in the page wrapped by LoadSuccess.
                            Throwable loadError = ResultStore.exceptionOrNull(decodedValue);
                            if (loadError == null) {
                                ActivityGoalActionsPageJson page = (ActivityGoalActionsPageJson) decodedValue;
                                long total = page.total;
                                List actions = page.actions;
                                ArrayList models = ListFactory5.newArrayListSized(actions);
                                for (ActivityGoalActionJson action : (List<ActivityGoalActionJson>) actions) {
                                    models.add(action.toModel());
                                }
                                String nextCursor = page.nextCursor;
                                ActivityGoalActionsPage goalPage = new ActivityGoalActionsPage();
                                goalPage.total = total;
                                goalPage.actions = models;
                                goalPage.nextCursor = nextCursor;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                LoadSuccess success = new LoadSuccess();
                                success.page = goalPage;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return success;
                            }
                            // A 400 counts as an invalid cursor only when a cursor was sent:
                            // cursor c with status 400 gives InvalidCursor, while no cursor with
                            // status 400, or any other failure, gives LoadFailed.
                            if (cursor != null && loadError instanceof ApiException) {
                                Number status = ((ApiException) loadError).statusCode;
                                if (status != null && status.intValue() == 400) {
                                    return InvalidCursor.INSTANCE;
                                }
                            }
                            return LoadFailed.INSTANCE;
                        }
                        // Variant 2 renames the device whose id is firstText to secondText while
                        // holding the view model's renameLock. The nickname is changed in the view
                        // model before the repository call and put back if the call returns false
                        // or throws a timeout or other Exception; after an attempt the devices are
                        // reloaded. Step 1 resumes after locking, step 2 after rename, step 3
                        // after the reload.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int step = this.label;
                        SuspendLock lock;
                        release: {
                            unlocked: {
                                HatchConnectedDevicesViewModel model;
                                refresh: {
                                    ConnectedDevice device;
                                    restore: {
                                        OperationTimeoutException timeout;
                                        timedOut: {
                                            CancellationException rethrown;
                                            rethrow: {
                                                rethrowResumed: {
                                                    Exception renameError;
                                                    renameFailed: {
                                                        renameReturned: {
                                                            String newName;
                                                            String deviceId;
                                                            if (step != 0) {
                                                                if (step != 1) {
                                                                    if (step != 2) {
                                                                        // Step 3: the reload finished, so only the unlock
                                                                        // remains.
                                                                        lock = (SuspendLock) this.secondary;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break unlocked;
                                                                        } catch (Throwable caught) {
                                                                            failure = caught;
                                                                            break release;
                                                                        }
                                                                    }
                                                                    // Step 2: result is the boolean from
                                                                    // repository.rename or the failure it threw, which
                                                                    // the catches below sort into timeout, cancellation
                                                                    // or other error.
                                                                    device = (ConnectedDevice) this.captured;
                                                                    model = (HatchConnectedDevicesViewModel) this.tertiary;
                                                                    lock = (SuspendLock) this.secondary;
                                                                    try {
                                                                        try {
                                                                            try {
                                                                                try {
                                                                                    ResultKt.throwOnFailure(result);
                                                                                    break renameReturned;
                                                                                } catch (OperationTimeoutException caught) {
                                                                                    timeout = caught;
                                                                                    break timedOut;
                                                                                }
                                                                            } catch (CancellationException caught) {
                                                                                rethrown = caught;
                                                                                break rethrowResumed;
                                                                            }
                                                                        } catch (Exception caught) {
                                                                            renameError = caught;
                                                                            break renameFailed;
                                                                        }
                                                                    } catch (Throwable caught) {
                                                                        failure = caught;
                                                                        break release;
                                                                    }
                                                                }
                                                                // Step 1: the lock is now held, so the inputs saved
                                                                // before locking are read back.
                                                                newName = (String) this.captured;
                                                                deviceId = (String) this.quaternary;
                                                                model = (HatchConnectedDevicesViewModel) this.tertiary;
                                                                lock = (SuspendLock) this.secondary;
                                                                ResultKt.throwOnFailure(result);
                                                            } else {
                                                                ResultKt.throwOnFailure(result);
                                                                model = (HatchConnectedDevicesViewModel) this.primary;
                                                                lock = model.renameLock;
                                                                deviceId = this.firstText;
                                                                newName = this.secondText;
                                                                // The locals are saved into the slots first because
                                                                // lock may suspend.
                                                                this.secondary = lock;
                                                                this.tertiary = model;
                                                                this.quaternary = deviceId;
                                                                this.captured = newName;
                                                                this.label = 1;
                                                                // Renames on this view model run one at a time; a
                                                                // second rename waits here until the first one
                                                                // unlocks.
                                                                if (lock.lock(null, this) == suspended) {
                                                                    return suspended;
                                                                }
                                                            }
                                                            try {
                                                                // The device is looked up in the current devices
                                                                // value; an unknown or non-renamable device ends the
                                                                // call with an unlock and no reload.
                                                                device = DeviceFinder.find((Job) model.devices.getValue(), deviceId, true);
                                                                if (device == null || !device.renamable) {
                                                                    break unlocked;
                                                                }
                                                                // A name equal to the default clears the nickname.
                                                                if (newName == null || newName.equals(device.defaultName)) {
                                                                    newName = null;
                                                                }
                                                                // Nothing is sent when the normalised name already
                                                                // matches: a device with nickname null and default
                                                                // name Lamp, renamed to Lamp, unlocks without
                                                                // calling the repository.
                                                                if (Preconditions.areEqual(newName, device.nickname)) {
                                                                    break unlocked;
                                                                }
                                                                String nodeId = device.nodeId;
                                                                // The view model shows the new nickname before the
                                                                // repository answers; the restore path later passes
                                                                // device.nickname back to setNickname.
                                                                HatchConnectedDevicesViewModel.setNickname(model, nodeId, newName);
                                                                try {
                                                                    try {
                                                                        try {
                                                                            HatchConnectedDevicesRepository repository = model.repository;
                                                                            // Lock, model and device are kept for resumption
                                                                            // after rename; quaternary is cleared because the
                                                                            // device id is no longer needed.
                                                                            this.secondary = lock;
                                                                            this.tertiary = model;
                                                                            this.quaternary = null;
                                                                            this.captured = device;
                                                                            this.label = 2;
                                                                            outcome = repository.rename(nodeId, newName, this);
                                                                            if (outcome == suspended) {
                                                                                return suspended;
                                                                            }
                                                                        } catch (OperationTimeoutException caught) {
                                                                            timeout = caught;
                                                                            break timedOut;
                                                                        }
                                                                    } catch (CancellationException caught) {
                                                                        rethrown = caught;
                                                                        break rethrow;
                                                                    }
                                                                } catch (Exception caught) {
                                                                    renameError = caught;
                                                                    break renameFailed;
                                                                }
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                                break release;
                                                            }
                                                        }
                                                        try {
                                                            try {
                                                                try {
                                                                    try {
                                                                        // The repository's boolean picks the path: true goes
                                                                        // straight to the reload, false first restores the
                                                                        // earlier nickname.
                                                                        if (!PssCreator2.unboxBoolean(outcome)) {
                                                                            break restore;
                                                                        }
                                                                        break refresh;
                                                                    } catch (OperationTimeoutException caught) {
                                                                        timeout = caught;
                                                                        break timedOut;
                                                                    }
                                                                } catch (CancellationException caught) {
                                                                    rethrown = caught;
                                                                    break rethrowResumed;
                                                                }
                                                            } catch (Exception caught) {
                                                                renameError = caught;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break release;
                                                        }
                                                    }
                                                    // Any other Exception from rename is logged and then
                                                    // handled like a false result.
                                                    try {
                                                        Logger7.logError("HatchConnectedDevicesVM", "node.rename failed", renameError);
                                                        break restore;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break release;
                                                    }
                                                }
                                                try {} catch (Throwable caught) {
                                                    failure = caught;
                                                    break release;
                                                }
                                            }
                                            // A CancellationException from rename, on the first
                                            // call or on resume, is rethrown after the unlock at
                                            // release, without restoring the nickname or
                                            // reloading.
                                            try {
                                                throw rethrown;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break release;
                                            }
                                        }
                                        // A timeout is logged and then falls through to the
                                        // restore below.
                                        try {
                                            Logger7.logError("HatchConnectedDevicesVM", "node.rename timed out", timeout);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break release;
                                        }
                                    }
                                    // The earlier nickname from the device snapshot is put back
                                    // and renameFailures is signalled, then control falls through
                                    // to the reload.
                                    try {
                                        Logger7.logWarning("HatchConnectedDevicesVM",
                                                "node.rename unsuccessful; restoring previous nickname");
                                        HatchConnectedDevicesViewModel.setNickname(model, device.nodeId, device.nickname);
                                        model.renameFailures.tryEmit(Unit.INSTANCE);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break release;
                                    }
                                }
                                // The reload runs after success and after a restore alike; lock
                                // stays in secondary so step 3 can unlock it.
                                try {
                                    this.secondary = lock;
                                    this.tertiary = null;
                                    this.quaternary = null;
                                    this.captured = null;
                                    this.label = 3;
                                    if (HatchConnectedDevicesViewModel.reloadDevices(model, this) == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break release;
                                }
                            }
                            try {
                                // Normal exit: unlock and return Unit.
                                return ValueHelpers.unlockAndReturnUnit(lock);
                            } catch (Throwable caught) {
                                failure = caught;
                            }
                        }
                        // A Throwable caught in the rename steps ends here: the lock is released
                        // and the Throwable is rethrown unchanged.
                        lock.unlock(null);
                        throw failure;
                    }
                    // Variant 1 reads the completion receipt for the two texts under
                    // preferences.receiptLock. It gives null when either key cannot be formed,
                    // either key is in consumedKeys, the completion flag is false or no type was
                    // stored; otherwise SIGNUP for a stored true type and PLACEMENT for a stored
                    // false one.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = this.label;
                    // unit stays null in this body, so the early key checks return null.
                    unit = null;
                    BcnMuseQpCompletionPreferences preferences;
                    SuspendLock lock;
                    String typeKey;
                    String completionKey;
                    Exception readError;
                    if (step == 0) {
                        ResultKt.throwOnFailure(result);
                        preferences = (BcnMuseQpCompletionPreferences) this.captured;
                        String first = this.firstText;
                        String second = this.secondText;
                        completionKey = BcnMuseQpCompletionPreferences.completionKey(preferences, first, second);
                        // When either key is null the method returns before taking the lock.
                        if (completionKey == null) {
                            return unit;
                        }
                        typeKey = BcnMuseQpCompletionPreferences.typeKey(preferences, first, second);
                        if (typeKey == null) {
                            return unit;
                        }
                        // Cancellation while locking goes to the cancelled exit; any other
                        // Exception is logged and gives null.
                        try {
                            try {
                                lock = preferences.receiptLock;
                                this.primary = completionKey;
                                this.secondary = typeKey;
                                this.tertiary = lock;
                                this.quaternary = preferences;
                                this.label = 1;
                                if (lock.lock(null, this) == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                break cancelled;
                            }
                        } catch (Exception caught) {
                            readError = caught;
                            Logger7.logError("BcnMuseQpCompletionPreferences",
                                    "Reading a typed Muse QP completion receipt failed", readError);
                            return null;
                        }
                    } else {
                        // Step 1: the lock is held, so the keys, lock and preferences saved before
                        // locking are read back.
                        preferences = (BcnMuseQpCompletionPreferences) this.quaternary;
                        lock = (SuspendLock) this.tertiary;
                        typeKey = (String) this.secondary;
                        completionKey = (String) this.primary;
                        try {
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                break cancelled;
                            }
                        } catch (Exception caught) {
                            readError = caught;
                            Logger7.logError("BcnMuseQpCompletionPreferences",
                                    "Reading a typed Muse QP completion receipt failed", readError);
                            return null;
                        }
                    }
                    try {
                        try {
                            try {
                                java.util.Set consumedKeys = preferences.consumedKeys;
                                // Completion true with a type stored true gives SIGNUP, and with a
                                // type stored false gives PLACEMENT; completion false, a type key
                                // never stored or either key consumed gives null. The finally
                                // unlocks whether the reads return or throw.
                                return !consumedKeys.contains(completionKey) && !consumedKeys.contains(typeKey)
                                        && ((PreferenceStore) preferences.store.getValue()).getBoolean(completionKey, false)
                                        && ((PreferenceStore) preferences.store.getValue()).contains(typeKey)
                                        ? ((PreferenceStore) preferences.store.getValue()).getBoolean(typeKey, false) ? MuseQpCompletionType.SIGNUP
                                        : MuseQpCompletionType.PLACEMENT : null;
                            } finally {
                                lock.unlock(null);
                            }
                        } catch (CancellationException caught) {
                            cancellation = caught;
                            break cancelled;
                        }
                    } catch (Exception caught) {
                        // An Exception from the preference reads is logged after the unlock and
                        // also gives null.
                        readError = caught;
                    }
                    Logger7.logError("BcnMuseQpCompletionPreferences", "Reading a typed Muse QP completion receipt failed", readError);
                    return null;
                }
                // Cancellation caught in variants 1 and 5 is rethrown here unchanged.
                throw cancellation;
            }
            // Variant 0 reads tertiary, the receiver given to create, as a Scope. The
            // DraftRestoreTask runs inside coroutineScope, and whatever the outcome the draft's
            // inFlightJobs entry is removed if it still maps to this scope's job.
            Scope scope = (Scope) this.tertiary;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object job;
            finished: {
                if (this.label != 0) {
                    // Step 1: the job saved before suspending is read back; a failure in result
                    // goes to the cleanup and is rethrown.
                    job = this.quaternary;
                    try {
                        ResultKt.throwOnFailure(result);
                        break finished;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // The job from the calling scope's context is passed to DraftRestoreTask and
                    // kept in quaternary to identify this run in inFlightJobs.
                    ContextJob contextJob = (ContextJob) scope.getContext().get(ContextJob.KEY);
                    job = contextJob;
                    try {
                        String second = this.secondText;
                        String first = this.firstText;
                        PodcastDraftRestoreUseCase useCase = (PodcastDraftRestoreUseCase) this.captured;
                        ComposerDraft2 composerDraft2 = (ComposerDraft2) this.primary;
                        OverlayController overlay = (OverlayController) this.secondary;
                        DraftRestoreTask task = new DraftRestoreTask(composerDraft2, useCase, overlay, second, first, null, contextJob);
                        // tertiary is cleared so the scope is not held across the suspension.
                        this.tertiary = null;
                        this.quaternary = job;
                        this.label = 1;
                        // coroutineScope completes after the task and any children it starts;
                        // their failure arrives here or on resume as a thrown Throwable.
                        if (ScopeBuilders.coroutineScope(this, task) == suspended) {
                            return suspended;
                        }
                        break finished;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                // Drop the in-flight entry only if it still belongs to this job.
                java.util.Map inFlightJobs = ((PodcastDraftRestoreUseCase) this.captured).inFlightJobs;
                String draftId = ((ComposerDraft2) this.primary).draftId;
                if (inFlightJobs.get(draftId) == job) {
                    inFlightJobs.remove(draftId);
                    // The failure is rethrown whether or not the entry was removed.
                    throw failure;
                }
                throw failure;
            }
            java.util.Map inFlightJobs = ((PodcastDraftRestoreUseCase) this.captured).inFlightJobs;
            String draftId = ((ComposerDraft2) this.primary).draftId;
            // The comparison is by identity: if run A with job J1 finishes after run B stored J2
            // for the same draft, J2's entry is left in place.
            if (inFlightJobs.get(draftId) == job) {
                inFlightJobs.remove(draftId);
            }
            unit = Unit.INSTANCE;
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets the compiler accept throwing any
        // Throwable, and the RuntimeException return type lets callers write throw
        // sneakyThrow(thrown).
        throw (T) thrown;
    }
}
