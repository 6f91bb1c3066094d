/*
 * Runs one of many short suspending tasks for the profile, feed, font, chat, connector,
 * permission, onboarding and desktop screens, all packed into one coroutine class whose caseId
 * picks the body. A caller builds an instance that captures up to two values. create and invoke
 * copy those captures into a fresh instance bound to a new continuation, and invokeSuspend then
 * runs the chosen body as a small state machine. At label 0 a body does its work up to a
 * suspending call, setting label just before that call. A later resume passes the call's result in
 * obj, and the body picks up at the code after the call.
 */
package app.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.core.content.FileProvider;

import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandApiClient;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseReadCommands;
import com.dalnera.barcelona.profile.editor.data.EditProfileRepositoryProfileEditorImpl;
import com.dalnera.barcelona.yourfeeds.viewmodel.AddToListTypeaheadViewModel;
import com.dalnera.basel.workflows.kits.fonts.KitFontsViewModel;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;
import com.meta.hatch.onboarding.HatchOnboardingAssetPrefetchRepo;
import com.meta.hatch.onboarding.HatchOnboardingIdentityRepository;
import com.meta.hatch.onboarding.HatchOnboardingTasksRepository;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserRepository;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;
import com.meta.hatch.ui.status.browser.DesktopViewModel;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda shared by several call sites; {@code caseId} selects the body that runs.
 */
public final class HatchTaskCoroutine extends SuspendLambda implements Function1 {
    /**
     * Resume point of the state machine. 0 means the body has not started yet. 1 or 2 names the
     * suspending call whose result or failure arrives in obj when invokeSuspend is called again.
     */
    public int label;
    /**
     * Second captured value, usually the owner (view model, repository, controller or session)
     * whose members the body calls. Case 32 overwrites it with its set of seen cursors, so the set
     * survives suspension.
     */
    public Object secondArg;
    /**
     * Selects which body create, invoke and invokeSuspend run. Values without a case of their own
     * fall to the default body in invokeSuspend.
     */
    public final int caseId;
    /**
     * First captured value, usually the request, event or input. Cases 7 and 12 start without it
     * and store an intermediate value here before suspending, so that value is still there on
     * resume.
     */
    public Object firstArg;

    /**
     * Used only for case 32. secondArg starts null and receives the cursor set when the body first
     * runs.
     */
    public HatchTaskCoroutine(PermissionsRequest request, Continuation continuation) {
        super(1, continuation);
        this.caseId = 32;
        this.firstArg = request;
    }

    /**
     * General constructor for bodies that need both captures; label starts at 0, so a new instance
     * always begins its body from the top.
     */
    public HatchTaskCoroutine(Object firstArg, Object secondArg, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Used by cases 7 and 12, which capture only secondArg. firstArg starts null and is free to
     * serve as scratch storage across the suspension point.
     */
    public HatchTaskCoroutine(Object secondArg, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.secondArg = secondArg;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 33:
            case 34:
            case 35:
                return new HatchTaskCoroutine(firstArg, secondArg, continuation, caseId);
            case 7:
            case 12:
                return new HatchTaskCoroutine(secondArg, continuation, caseId);
            case 32:
                return new HatchTaskCoroutine((PermissionsRequest) firstArg, continuation);
            default:
                return new HatchTaskCoroutine(firstArg, secondArg, continuation, 36);
        }
    }

    @Override
    public final Object invoke(Object p) {
        switch (caseId) {
            case 7:
            case 12:
                return new HatchTaskCoroutine(secondArg, (Continuation) p, caseId).invokeSuspend(Unit.INSTANCE);
            case 32:
                return new HatchTaskCoroutine((PermissionsRequest) firstArg, (Continuation) p).invokeSuspend(Unit.INSTANCE);
            default:
                return ((HatchTaskCoroutine) CoroutineLambdas.create(p, this)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Sentinel that a suspending call returns when it has not finished yet. Each body
            // compares against it to decide whether to return now and wait to be resumed, or to
            // keep going with a value that was ready at once.
            CoroutineSingletons outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (caseId) {
                case 0: {
                    // On resume the delegated work has already finished, so the only thing left is
                    // to rethrow a failure carried in obj.
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // A value function over the second capture and a lambda over both captures are
                    // passed with this as continuation to AnchoredDraggableKt.A01. Its result is
                    // discarded, and the task ends with Unit once the call completes.
                    DeferredValueFunction valueFunction = new DeferredValueFunction(this.secondArg, 0);
                    CoroutineLambda block = new CoroutineLambda(this.firstArg, this.secondArg, null, 7);
                    label = 1;
                    return AnchoredDraggableKt.A01(this, valueFunction, block) == outcome ? outcome : Unit.INSTANCE;
                }
                case 1: {
                    // Message template shared by both failure paths below, each of which formats
                    // it with the first capture.
                    String messageTemplate = StringPool.get(648);
                    Object result = obj;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    // Any exception thrown here, including a failure rethrown on resume, is
                    // wrapped in an IllegalStateException whose message is formatted with the
                    // first capture, keeping the cause attached.
                    try {
                        if (label != 0) {
                            ResultUtils.throwOnFailure(obj);
                        } else {
                            ArgumentResolver resolver = (ArgumentResolver) this.secondArg;
                            MarkerInterfaceH track = (MarkerInterfaceH) this.firstArg;
                            CoroutineTask4 task = new CoroutineTask4(track, resolver, null, 3);
                            label = 1;
                            // Runs the task built from the track and resolver through
                            // Await.awaitResult, passing 15000L as its limit. A value that is
                            // ready at once is checked straight away below.
                            result = Await.awaitResult(this, task, 15000L);
                            if (result == outcome) {
                                return outcome;
                            }
                        }
                        // A non-null result is returned as the task's value. A null result leaves
                        // the try block and is turned into the IllegalStateException below, which
                        // is not wrapped a second time.
                        if (result != null) {
                            return result;
                        }
                    } catch (Exception e) {
                        throw new IllegalStateException(CollectionUtils4.formatMessage(messageTemplate, this.firstArg), e);
                    }
                    throw RuntimeUtils.newIllegalState(CollectionUtils4.formatMessage(messageTemplate, this.firstArg));
                }
                case 2: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUtils.throwOnFailure(obj);
                    JsonObject m = (JsonObject) this.firstArg;
                    // The id is read from the "id" key, or from "pk" when the lookup for "id"
                    // yields null. extractString can still give null, and that case is rejected
                    // below.
                    JsonElement mediaIdElement = ComposeModifierHelpers.getJsonElementByKey("id", m);
                    String mediaId = JsonStringExtractor2.extractString(
                            mediaIdElement == null ? ComposeModifierHelpers.getJsonElementByKey("pk", m) : mediaIdElement);
                    // Null, empty or non-numeric ids all fall through to the IOException, so no
                    // request is sent for them.
                    if (mediaId != null) {
                        int length = mediaId.length();
                        if (length != 0) {
                            // Post ids may contain only digits and underscores.
                            boolean isValid = true;
                            // Example: "123_456" passes every character check, while "12a" or "-5"
                            // stops at the first bad character and ends in the IOException.
                            for (int i = 0; i < length; i++) {
                                char ch = mediaId.charAt(i);
                                if (!Character.isDigit(ch) && ch != '_') {
                                    isValid = false;
                                    break;
                                }
                            }
                            if (isValid) {
                                BcnMuseCommandApiClient apiClient = ((BcnMuseReadCommands) this.secondArg).apiClient;
                                // Example: id "42" gives the path text_feed/42/replies/, fetched
                                // with an empty parameter map. The client's response is returned
                                // directly, or after resume through the label check above.
                                String path = StringUtils.concat("text_feed/", mediaId, "/replies/");
                                label = 1;
                                return apiClient.get(path, EmptyMap.EMPTY, this);
                            }
                        }
                    }
                    throw new IOException("Invalid post id");
                }
                case 3: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Loads through the repository of the second capture's owner, with the first
                    // capture as listener. The loaded value is the task's result, whether it
                    // arrives at once or on resume.
                    RepositoryOwner repo = ((OverviewParams) this.secondArg).owner;
                    CaptureListenerK listener = (CaptureListenerK) this.firstArg;
                    label = 1;
                    return repo.repository.load(listener, this);
                }
                case 4: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Calls the two-argument suspend function stored in the second capture with
                    // the first capture. Its result is returned unchanged.
                    SuspendFunction2 routeResolver = (SuspendFunction2) this.secondArg;
                    Object input = this.firstArg;
                    label = 1;
                    return routeResolver.invoke(input, this);
                }
                case 5: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // Before the request, the UI state is moved to an updated copy through a
                        // compare-and-set loop. accept fails when another writer changed the value
                        // between the read and the write, so the copy is rebuilt from the fresher
                        // value and tried again until it succeeds.
                        ProfileEditState viewModel = (ProfileEditState) this.secondArg;
                        StateStore uiState = viewModel.mutableUiState;
                        Object current;
                        while (!uiState.accept(current = uiState.getValue(),
                                ProfileEditUiState.copy((ProfileEditUiState) current, null, null, 251, true, false, false))) {
                        }
                        EditProfileRepositoryProfileEditorImpl editor = viewModel.editor;
                        Context context = (Context) this.firstArg;
                        // The username to check is read from currentState after that update. The
                        // context, the editor's API client and the username build the request, and
                        // its ApiResult arrives in obj either now or on resume.
                        String username = ((ProfileEditUiState) viewModel.currentState.getValue()).username;
                        label = 1;
                        obj = ProfileUpdateApi.forContext(context, editor.apiClient, username).execute(149216794, this);
                        if (obj == outcome) {
                            return outcome;
                        }
                    }
                    ApiResult result = (ApiResult) obj;
                    // On success, available must be exactly true, so a null or false value counts
                    // as unavailable. Available commits the username into the editor's profile
                    // state and publishes a new UI copy. Otherwise the fields are kept and the
                    // server's message becomes the error.
                    if (result instanceof ApiSuccess) {
                        UsernameCheckResponse response = (UsernameCheckResponse) ((ApiSuccess) result).data;
                        boolean available = RuntimeUtils.areEqual(response.available, true);
                        ProfileEditState viewModel = (ProfileEditState) this.secondArg;
                        if (available) {
                            EditProfileRepositoryProfileEditorImpl editor = viewModel.editor;
                            ProfileState profileState = ProfileState.copy((ProfileState) editor.profileState.getValue(), null,
                                    ((ProfileEditUiState) viewModel.currentState.getValue()).username, null, null, 524285);
                            editor.mutableProfileState.publish(profileState);
                            StateStore uiState = viewModel.mutableUiState;
                            uiState.publish(ProfileEditUiState.copy((ProfileEditUiState) uiState.getValue(), null, null, 223,
                                    false, true, false));
                            return Unit.INSTANCE;
                        }
                        StateStore uiState = viewModel.mutableUiState;
                        ProfileEditUiState current = (ProfileEditUiState) uiState.getValue();
                        String message = response.message;
                        String initialUsername = current.initialUsername;
                        String username = current.username;
                        boolean saving = current.saving;
                        boolean saved = current.saved;
                        UsernameStatus status = current.status;
                        boolean editable = current.editable;
                        // edited is recomputed by comparing the initial and current usernames with
                        // StringComparisons.compare in mode 1, rather than being copied from the
                        // old state.
                        boolean edited = StringComparisons.compare(1, initialUsername, username);
                        // The replacement state is built field by field. initialUsername,
                        // username, saving, saved, status and editable are carried over, while
                        // edited and errorMessage take the new values.
                        ProfileEditUiState updated = new ProfileEditUiState(0);
                        updated.initialUsername = initialUsername;
                        updated.username = username;
                        updated.edited = edited;
                        updated.saving = saving;
                        updated.errorMessage = message;
                        updated.saved = saved;
                        updated.status = status;
                        updated.editable = editable;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // publish writes without comparing against the value read above, so it
                        // replaces whatever value is current at that moment.
                        uiState.publish(updated);
                        return Unit.INSTANCE;
                    }
                    // The result must be ApiSuccess or ApiFailure. Any other subtype throws
                    // instead of being ignored.
                    if (!(result instanceof ApiFailure)) {
                        throw RuntimeUtils.noWhenBranchMatched();
                    }
                    // On failure the earlier update is undone with the same retrying loop. The
                    // copy passes false where the pre-request copy passed true, with the other
                    // arguments unchanged.
                    StateStore uiState = ((ProfileEditState) this.secondArg).mutableUiState;
                    Object current;
                    while (!uiState.accept(current = uiState.getValue(),
                            ProfileEditUiState.copy((ProfileEditUiState) current, null, null, 251, false, false, false))) {
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Returns true without any request when the event is disabled. Otherwise the
                    // typeahead fetch for the event's query decides the boolean, which is unboxed
                    // whether it arrives at once or on resume.
                    boolean result = true;
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        result = RuntimeUtils.unboxBoolean(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        AddToListEvent q = (AddToListEvent) this.firstArg;
                        if (q.enabled) {
                            AddToListTypeaheadViewModel viewModel = (AddToListTypeaheadViewModel) this.secondArg;
                            String query = q.query;
                            label = 1;
                            obj = AddToListTypeaheadViewModel.fetchSuggestions(viewModel, query, this);
                            if (obj == outcome) {
                                return outcome;
                            }
                            result = RuntimeUtils.unboxBoolean(obj);
                        }
                    }
                    return result;
                }
                case 7: {
                    KitFontsViewModel viewModel;
                    if (label != 0) {
                        // On resume the view model is read from firstArg, where it was stored
                        // before suspending. It is the same object as secondArg.
                        viewModel = (KitFontsViewModel) this.firstArg;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        viewModel = (KitFontsViewModel) this.secondArg;
                        // Loads the font set through CoroutineLauncher.launch in the view model's
                        // scope, with this as continuation. The returned Set becomes loadedFonts.
                        SuspendTask5 task = new SuspendTask5(viewModel, null, 6);
                        firstArg = viewModel;
                        label = 1;
                        obj = CoroutineLauncher.launch(this, viewModel.scope, task);
                        if (obj == outcome) {
                            return outcome;
                        }
                    }
                    viewModel.loadedFonts = (Set) obj;
                    StateStore fontsVersion = ((KitFontsViewModel) this.secondArg).fontsVersion;
                    Object value;
                    // fontsVersion is raised by one with a compare-and-set retry, so a concurrent
                    // increment is not lost. Example: if another writer moves it from 4 to 5
                    // between the read and the accept, the accept fails, 5 is read again and 6 is
                    // written.
                    do {
                        value = fontsVersion.getValue();
                    } while (!fontsVersion.accept(value, ObjectHelpers.boxInt(RuntimeUtils.unboxInt(value) + 1)));
                    return Unit.INSTANCE;
                }
                case 8: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        obj = (Bitmap) this.firstArg;
                        label = 1;
                        if (obj == outcome) {
                            return outcome;
                        }
                    }
                    // The bitmap from the first capture and the consumer from the second are
                    // wrapped in a BitmapDelivery, which is handed to MainThread.post. The task
                    // then ends with Unit.
                    Bitmap bitmap = (Bitmap) obj;
                    BitmapConsumer consumer = (BitmapConsumer) this.secondArg;
                    MainThread.post(new BitmapDelivery(bitmap, consumer));
                    return Unit.INSTANCE;
                }
                case 9: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Cases 9 and 10 differ only in the number given to
                    // HatchContinuation.newInstance, 18 or 19. The session's eligibility read
                    // receives that block, and its result is returned directly or on resume.
                    HatchSession session = (HatchSession) this.secondArg;
                    HatchContinuation block = HatchContinuation.newInstance(this.firstArg, null, 18);
                    label = 1;
                    return HatchSession.readEligibility(session, "eligibility read", this, block);
                }
                case 10: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUtils.throwOnFailure(obj);
                    HatchSession session2 = (HatchSession) this.secondArg;
                    HatchContinuation block = HatchContinuation.newInstance(this.firstArg, null, 19);
                    label = 1;
                    return HatchSession.readEligibility(session2, "eligibility read", this, block);
                }
                case 11: {
                    // On resume, a failure of the preview query is logged and swallowed, so the
                    // task still ends with Unit. CancellationException is rethrown first so that
                    // cancelling the coroutine still stops it.
                    if (label != 0) {
                        try {
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            Logger9.error("HatchPreviewStore", "Failed to save the no-VM mark", e);
                            return Unit.INSTANCE;
                        }
                    }
                    ResultUtils.throwOnFailure(obj);
                    // The guard function in secondArg decides whether anything is written at all.
                    // When CollectionUtils4.checkCondition returns false, the task ends at once
                    // without a query.
                    if (!CollectionUtils4.checkCondition((Function0) this.secondArg)) {
                        return Unit.INSTANCE;
                    }
                    try {
                        AsyncQuery asyncQuery = ((ChatClientHandle) this.firstArg).getAsyncQuery();
                        // The payload is the JSON object {"no_vm":true}, sent through the chat
                        // handle's async query under the name "muse_chat_preview".
                        Map mapOf = MapFactory2.mapOf("no_vm", JsonValues.of(true));
                        String payload = new JsonObject(mapOf).toString();
                        label = 1;
                        if (asyncQuery.queryWith("muse_chat_preview", payload, this) == outcome) {
                            return outcome;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        Logger9.error("HatchPreviewStore", "Failed to save the no-VM mark", e);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    JsonObject viewer;
                    if (label != 0) {
                        // On resume, the viewer that was sent is read back from firstArg, where it
                        // was saved before suspending.
                        viewer = (JsonObject) this.firstArg;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        HatchBrowserController controller = (HatchBrowserController) this.secondArg;
                        viewer = (JsonObject) controller.viewerState.getValue();
                        Map patchMap;
                        // With no viewer the request body is an empty JSON object. Otherwise it is
                        // {"viewer": viewer}, and the null check on mapOf can only route to the
                        // same empty fallback.
                        if (viewer == null || (patchMap = MapFactory2.mapOf("viewer", viewer)) == null) {
                            patchMap = EmptyMap.EMPTY;
                        }
                        JsonObject patchJson = new JsonObject(patchMap);
                        // Keeping the viewer here lets the code after the request store the same
                        // viewer as the controller's takeoverViewer, even after a suspension. The
                        // request's response is then returned.
                        firstArg = viewer;
                        label = 1;
                        HatchBrowserRepository repository = controller.repository;
                        // POSTs the body to "takeover" with 390000L as the last argument. A result
                        // that is ready at once skips the suspension and goes straight on to
                        // record takeoverViewer.
                        obj = HatchBrowserRepository.request(HttpMethod.POST, repository, "takeover", this, patchJson, 390000L);
                        if (obj == outcome) {
                            return outcome;
                        }
                    }
                    ((HatchBrowserController) this.secondArg).takeoverViewer = viewer;
                    return obj;
                }
                case 13: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // The viewer comes from the controller's current state, or from the holder's
                    // earlier value when the state is null. The holder is then updated, so a later
                    // run whose state is null still has a value to fall back on.
                    ValueHolder30 viewerHolder = (ValueHolder30) this.firstArg;
                    HatchBrowserController controller2 = (HatchBrowserController) this.secondArg;
                    Object value = controller2.viewerState.getValue();
                    if (value == null) {
                        value = viewerHolder.value;
                    }
                    viewerHolder.value = value;
                    HatchBrowserRepository repository = controller2.repository;
                    JsonObject viewer2 = (JsonObject) value;
                    Map patchMap2;
                    if (viewer2 == null || (patchMap2 = MapFactory2.mapOf("viewer", viewer2)) == null) {
                        patchMap2 = EmptyMap.EMPTY;
                    }
                    JsonObject patchJson2 = new JsonObject(patchMap2);
                    label = 1;
                    // PATCHes the body to "viewer" with 10000L as the last argument. The response
                    // is returned directly or on resume.
                    return HatchBrowserRepository.request(HttpMethod.PATCH, repository, "viewer", this, patchJson2, 10000L);
                }
                case 14: {
                    // Two suspension points: label 1 resumes after the connector load, and label 2
                    // resumes after the refresh. The refresh only starts once the load has
                    // completed without failure.
                    if (label != 0) {
                        if (label != 1) {
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // The catalog repository is read from the view model's dependencies at the
                        // moment of the call. It then loads the connector named by the request.
                        HatchConnectorCatalogRepository repo = (HatchConnectorCatalogRepository) ((HatchConnectorViewModel) this.secondArg).dependencies.catalogState
                                .getValue();
                        String id = ((ConnectorRequest) this.firstArg).connectorId;
                        label = 1;
                        if (repo.loadConnector(id, this) == outcome) {
                            return outcome;
                        }
                    }
                    HatchConnectorViewModel viewModel2 = (HatchConnectorViewModel) this.secondArg;
                    String id2 = ((ConnectorRequest) this.firstArg).connectorId;
                    label = 2;
                    return HatchConnectorViewModel.refreshConnector(viewModel2, id2, this) == outcome ? outcome : Unit.INSTANCE;
                }
                case 15: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Sends the attachment's text and its attachments, serialized with toString,
                    // into its conversation, passing the notify flag through. The response is
                    // dropped and the task ends with Unit.
                    HatchChatClient chatClient = ((ChatActionRouter) this.secondArg).chatClient;
                    AttachmentRef attachment = (AttachmentRef) this.firstArg;
                    String conversationId = attachment.conversationId;
                    String text = attachment.text;
                    String attachments = attachment.attachments.toString();
                    boolean notify = attachment.notify;
                    label = 1;
                    return chatClient.sendRequest(conversationId, text, attachments, this, notify) == outcome ? outcome : Unit.INSTANCE;
                }
                case 16: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // Fetches the attachment's local file through the action repository, then
                        // opens it in another app with a view intent.
                        HatchActionRepository repo2 = ((ChatActionRouter) this.secondArg).actionRepository;
                        String fileId = ((HatchAttachmentFile) this.firstArg).fileId;
                        label = 1;
                        obj = repo2.getFile(fileId, this);
                        if (obj == outcome) {
                            return outcome;
                        }
                    }
                    File localFile = (File) obj;
                    ChatActionRouter router = (ChatActionRouter) this.secondArg;
                    String str = ((HatchAttachmentFile) this.firstArg).mimeType;
                    // A missing MIME type falls back to application/octet-stream, so the view
                    // intent always carries a type.
                    String mimeType = str == null ? "application/octet-stream" : str;
                    Context context2 = router.context;
                    context2.getPackageName();
                    // The file is exposed as a content URI built by FileProvider.A00 from the
                    // context, the file and the app's file-sharing authority, rather than as a raw
                    // file path.
                    Uri uri = FileProvider.A00(context2, localFile, "com.dalnera.barcelona.hatch.files");
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                    // app read the URI. The ClipData set below carries the same URI, so the grant
                    // applies to it.
                    Intent configuredIntent = new Intent("android.intent.action.VIEW").setDataAndType(uri, mimeType)
                            .addFlags(1);
                    configuredIntent.setClipData(ClipData.newRawUri("", uri));
                    ChatActionRouter.launchIntent(configuredIntent, router, false);
                    return Unit.INSTANCE;
                }
                case 17: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // Launches the lambda built from the repository and the event's file name
                        // in the chat session's context. The String it returns is stored as
                        // resultText.
                        HatchActionRepository repo3 = ((HatchVoiceViewModel) this.secondArg).actionRepository;
                        String fileName = ((AttachmentEvent) this.firstArg).fileName;
                        label = 1;
                        obj = CoroutineLauncher.launch(this, ObjectHelpers.getChatSession(repo3.chatClient),
                                new HatchSuspendLambda3(repo3, fileName, null, 38));
                        if (obj == outcome) {
                            return outcome;
                        }
                    }
                    String resultText = (String) obj;
                    StateStore stateFlow = ((HatchVoiceViewModel) this.secondArg).stateFlow;
                    Object value;
                    AttachmentUiState attachmentState;
                    // Compare-and-set retry in which only resultText changes. attachment,
                    // isUploading and isPending are passed back with their current values on every
                    // attempt.
                    do {
                        value = stateFlow.getValue();
                        attachmentState = (AttachmentUiState) value;
                    } while (!stateFlow.accept(value, AttachmentUiState.copyWith(attachmentState, attachmentState.attachment,
                            resultText, attachmentState.isUploading, attachmentState.isPending)));
                    return Unit.INSTANCE;
                }
                case 18: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // Same flow as case 17, except that the launched work is the upload that
                        // FileUploadAction.create builds for the entry's file. Its String result
                        // replaces resultText.
                        HatchActionRepository repo4 = ((HatchVoiceViewModel) this.secondArg).actionRepository;
                        HatchAttachmentFile file = ((AttachmentEntry) this.firstArg).file;
                        label = 1;
                        obj = CoroutineLauncher.launch(this, ObjectHelpers.getChatSession(repo4.chatClient),
                                FileUploadAction.create(file, repo4, null, 30));
                        if (obj == outcome) {
                            return outcome;
                        }
                    }
                    String resultText = (String) obj;
                    StateStore stateFlow2 = ((HatchVoiceViewModel) this.secondArg).stateFlow;
                    Object value;
                    AttachmentUiState attachmentState2;
                    do {
                        value = stateFlow2.getValue();
                        attachmentState2 = (AttachmentUiState) value;
                    } while (!stateFlow2.accept(value, AttachmentUiState.copyWith(attachmentState2, attachmentState2.attachment,
                            resultText, attachmentState2.isUploading, attachmentState2.isPending)));
                    return Unit.INSTANCE;
                }
                case 19: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // Creates a voice file for the chosen option through the action
                        // repository, then writes it into the attachment state as voiceFile.
                        HatchActionRepository repo5 = ((HatchVoiceViewModel) this.secondArg).actionRepository;
                        VoiceOptionData option = (VoiceOptionData) this.firstArg;
                        label = 1;
                        obj = repo5.createVoiceFile(option, this);
                        if (obj == outcome) {
                            return outcome;
                        }
                    }
                    HatchAttachmentFile voiceFile = (HatchAttachmentFile) obj;
                    StateStore stateFlow3 = ((HatchVoiceViewModel) this.secondArg).stateFlow;
                    Object value;
                    AttachmentUiState updated;
                    // The new state is rebuilt inside the loop, so each retry starts from the
                    // latest value. attachment, isUploading, isPending, resultText, items and
                    // isVisible are carried over, and only voiceFile is new.
                    do {
                        value = stateFlow3.getValue();
                        AttachmentUiState current = (AttachmentUiState) value;
                        ChatAction attachment = current.attachment;
                        boolean isUploading = current.isUploading;
                        boolean isPending = current.isPending;
                        String resultText = current.resultText;
                        List items = current.items;
                        boolean isVisible = current.isVisible;
                        updated = new AttachmentUiState(0);
                        updated.attachment = attachment;
                        updated.isUploading = isUploading;
                        updated.isPending = isPending;
                        updated.resultText = resultText;
                        updated.voiceFile = voiceFile;
                        updated.items = items;
                        updated.isVisible = isVisible;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } while (!stateFlow3.accept(value, updated));
                    return Unit.INSTANCE;
                }
                case 20: {
                    // Cases 20, 21 and 22 POST the same kind of body to three callback endpoints
                    // with an empty parameter map. Case 20 passes false where 21 and 22 pass true
                    // for the first flag, and all three pass true for the second. The response is
                    // returned directly or on resume.
                    if (label == 0) {
                        ResultUtils.throwOnFailure(obj);
                        HatchConnectorRepository repo6 = (HatchConnectorRepository) this.secondArg;
                        JsonObject body = (JsonObject) this.firstArg;
                        label = 1;
                        return HatchConnectorRepository.request(HttpMethod.POST, repo6, "oauth/callback", EmptyMap.EMPTY, this,
                                body, false, true);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                case 21: {
                    if (label == 0) {
                        ResultUtils.throwOnFailure(obj);
                        HatchConnectorRepository repo7 = (HatchConnectorRepository) this.secondArg;
                        JsonObject body2 = (JsonObject) this.firstArg;
                        label = 1;
                        return HatchConnectorRepository.request(HttpMethod.POST, repo7, "api_key_auth/callback", EmptyMap.EMPTY,
                                this, body2, true, true);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                case 22: {
                    if (label == 0) {
                        ResultUtils.throwOnFailure(obj);
                        HatchConnectorRepository repo8 = (HatchConnectorRepository) this.secondArg;
                        JsonObject body3 = (JsonObject) this.firstArg;
                        label = 1;
                        return HatchConnectorRepository.request(HttpMethod.POST, repo8, "consent_auth/callback", EmptyMap.EMPTY,
                                this, body3, true, true);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                case 23: {
                    if (label == 0) {
                        ResultUtils.throwOnFailure(obj);
                        // Saves the list of domains through the agent permissions repository with
                        // the flag set to true. The repository's result is the task's result.
                        HatchAgentPermissionsRepository repo9 = ((AgentPermissionsHolder) this.secondArg).repository;
                        List domains = (List) this.firstArg;
                        label = 1;
                        return repo9.savePermissions(domains, this, true);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                case 24: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Picks one of two refreshes. When the callbacks are enabled, the conversation
                    // repository syncs; otherwise the chat client refreshes. Labels 1 and 2 record
                    // which call is pending, and both resume to Unit.
                    boolean enabled2 = ((ChatCallbacks) this.secondArg).enabled;
                    HatchChatClient chatClient2 = ((HatchChatViewModel) this.firstArg).chatClient;
                    if (enabled2) {
                        label = 1;
                        return chatClient2.conversationRepository.syncConversation(this) == outcome ? outcome : Unit.INSTANCE;
                    }
                    label = 2;
                    return chatClient2.refresh(this) == outcome ? outcome : Unit.INSTANCE;
                }
                case 25: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Runs a ConversationAction for the message id in the conversation
                    // repository's scope, through ComposeHelpers2.suspendUnitIfPending. The task
                    // ends with Unit once that finishes.
                    HatchChatClient chatClient3 = ((HatchChatViewModel) this.secondArg).chatClient;
                    String messageId = ((ChatMessage3) this.firstArg).messageId;
                    label = 1;
                    HatchConversationRepository hatchRepository2 = chatClient3.conversationRepository;
                    return ComposeHelpers2.suspendUnitIfPending(outcome, this, hatchRepository2.scope,
                            new ConversationAction(hatchRepository2, messageId, null, 34)) == outcome ? outcome : Unit.INSTANCE;
                }
                case 26: {
                    if (label == 0) {
                        ResultUtils.throwOnFailure(obj);
                        // Animates only when the unwrapped milestone state has a pending value;
                        // otherwise the task ends at once with Unit. The animation runs toward
                        // ComposeUtils.defaultFloat with a key holder built from durationMs 350.
                        if (((MilestoneUiState) RuntimeUtils.unwrapState(this.secondArg)).pending != null) {
                            Animator4 milestoneProgress = (Animator4) this.firstArg;
                            Float valueOf = ComposeUtils.defaultFloat();
                            int durationMs = 350;
                            label = 1;
                            return Animator4.animate(milestoneProgress, ComposeHelpers.newIntKeyHolder(durationMs), valueOf,
                                    this) == outcome ? outcome : Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 27: {
                    if (label == 0) {
                        ResultUtils.throwOnFailure(obj);
                        // Builds a control-plane client from the lease's session and resolver. It
                        // then obtains the asset prefetch repository through the chat client's
                        // getOrCreate, keyed by its class, with a factory over the client, the
                        // async query and the chat client. prefetch's result is returned.
                        HatchChatClient chatClient4 = (HatchChatClient) this.firstArg;
                        ChatClientHandle lease = (ChatClientHandle) this.secondArg;
                        Resolver6 resolver2 = lease.getResolver();
                        ControlPlaneSession session3 = lease.getControlPlaneSession();
                        HatchControlPlaneClient controlPlaneClient = new HatchControlPlaneClient(session3, resolver2);
                        AsyncQuery asyncQuery = lease.getAsyncQuery();
                        HatchOnboardingAssetPrefetchRepo prefetchRepo = (HatchOnboardingAssetPrefetchRepo) chatClient4.getOrCreate(
                                HatchOnboardingAssetPrefetchRepo.class,
                                new RepositoryFactory(10, controlPlaneClient, asyncQuery, chatClient4));
                        label = 1;
                        return prefetchRepo.prefetch(this);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                case 28: {
                    if (label == 0) {
                        ResultUtils.throwOnFailure(obj);
                        // Fetches the onboarding identity for the chat client. The result is
                        // returned directly or on resume.
                        HatchOnboardingIdentityRepository repo10 = (HatchOnboardingIdentityRepository) this.secondArg;
                        HatchChatClient chatClient5 = (HatchChatClient) this.firstArg;
                        label = 1;
                        return HatchOnboardingIdentityRepository.fetchIdentity(repo10, chatClient5, this);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                case 29: {
                    if (label == 0) {
                        ResultUtils.throwOnFailure(obj);
                        // Fetches the onboarding tasks for the chat client. The result is returned
                        // directly or on resume, like the identity fetch in case 28.
                        HatchOnboardingTasksRepository repo11 = (HatchOnboardingTasksRepository) this.secondArg;
                        HatchChatClient chatClient6 = (HatchChatClient) this.firstArg;
                        label = 1;
                        return HatchOnboardingTasksRepository.fetchTasks(repo11, chatClient6, this);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                case 30: {
                    Object unboxOrDefault;
                    if (label != 0) {
                        unboxOrDefault = RuntimeUtils.unboxOrDefault(obj, obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // Looks up connectors for the request's search query and the parameters'
                        // id set. The result, whether ready at once or resumed, is wrapped by
                        // IteratorUtils.newCell.
                        CatalogRequest2 request = (CatalogRequest2) this.secondArg;
                        HatchConnectorCatalogRepository repository2 = request.catalogRepository;
                        String searchQuery = request.searchQuery;
                        Set connectorIds = ((ConnectorParams) this.firstArg).ids;
                        label = 1;
                        unboxOrDefault = repository2.getConnectors(searchQuery, connectorIds, this);
                        if (unboxOrDefault == outcome) {
                            return outcome;
                        }
                    }
                    return IteratorUtils.newCell(unboxOrDefault);
                }
                case 31: {
                    if (label == 0) {
                        ResultUtils.throwOnFailure(obj);
                        HatchPermissionsSettingsRepository repo12 = ((ConnectorPageLoader) this.secondArg).repository;
                        HatchWebsiteRequest request = (HatchWebsiteRequest) this.firstArg;
                        label = 1;
                        return repo12.getPermissions(request, this) == outcome ? outcome : Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 32: {
                    // Reports whether the recipient has any permission items by walking pages,
                    // starting from a null cursor. The cursors seen so far are kept in secondArg,
                    // so they survive each suspension.
                    Set set;
                    if (label != 0) {
                        set = (Set) this.secondArg;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // Each run begins with an empty set, because create and invoke build a
                        // fresh instance that does not carry one over.
                        set = ObjectHelpers.newLinkedHashSet();
                        PermissionsRequest permissionsRequest = (PermissionsRequest) this.firstArg;
                        HatchPermissionsSettingsRepository repository = permissionsRequest.repository;
                        String recipientId = permissionsRequest.recipientId;
                        secondArg = set;
                        label = 1;
                        obj = repository.getPermissionPage(recipientId, null, this);
                        if (obj == outcome) {
                            return outcome;
                        }
                    }
                    // Pages are fetched until one has items or there is no further cursor; a repeated cursor is an error.
                    do {
                        PermissionPage result = (PermissionPage) obj;
                        boolean isEmpty = result.items.isEmpty();
                        boolean hasItems = !isEmpty;
                        String nextCursor = result.nextCursor;
                        // Example: the cursors "a", then "b", then "a" again throw on the repeat.
                        // An empty page with a null cursor ends with false, and the first
                        // non-empty page ends with true.
                        if (nextCursor != null && !set.add(nextCursor)) {
                            throw StateErrors.create();
                        }
                        if (!isEmpty || nextCursor == null) {
                            return hasItems;
                        }
                        PermissionsRequest permissionsRequest2 = (PermissionsRequest) this.firstArg;
                        HatchPermissionsSettingsRepository repository = permissionsRequest2.repository;
                        String recipientId = permissionsRequest2.recipientId;
                        secondArg = set;
                        label = 1;
                        obj = repository.getPermissionPage(recipientId, nextCursor, this);
                    } while (obj != outcome);
                    return outcome;
                }
                case 33: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Fetches a single permission page for the view model's recipient. The cursor
                    // is the holder's value cast to String, and the page is returned directly or
                    // on resume.
                    HatchRecipientPermissionsViewModel viewModel3 = (HatchRecipientPermissionsViewModel) this.secondArg;
                    HatchPermissionsSettingsRepository repository3 = viewModel3.repository;
                    String recipientId = viewModel3.recipientId;
                    String cursor = (String) ((ValueHolder30) this.firstArg).value;
                    label = 1;
                    return repository3.getPermissionPage(recipientId, cursor, this);
                }
                case 34: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Updates one permission item through the view model's repository. The
                    // repository's result is returned unchanged.
                    HatchPermissionsSettingsRepository repository4 = ((HatchRecipientPermissionsViewModel) this.secondArg).repository;
                    PermissionItem item = (PermissionItem) this.firstArg;
                    label = 1;
                    return repository4.updateItem(item, this);
                }
                case 35: {
                    if (label != 0) {
                        if (label != 1) {
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // Launches the ComputerCoroutine for the input in the repository's
                        // dispatch context. A true result clears resultState and then refreshes,
                        // resuming at label 2. A false result publishes EmptyResult.EMPTY and ends
                        // at once.
                        HatchComputerRepository hatchComputerRepository = ((DesktopViewModel) this.secondArg).repository;
                        Object input = this.firstArg;
                        label = 1;
                        obj = CoroutineLauncher.launch(this, hatchComputerRepository.dispatchContext,
                                new ComputerCoroutine(input, hatchComputerRepository, null, 52));
                        if (obj == outcome) {
                            return outcome;
                        }
                    }
                    boolean succeeded = RuntimeUtils.unboxBoolean(obj);
                    DesktopViewModel viewModel4 = (DesktopViewModel) this.secondArg;
                    StateStore resultState = viewModel4.resultState;
                    if (succeeded) {
                        resultState.publish(null);
                        label = 2;
                        return DesktopViewModel.refreshAfterSave(viewModel4, this) == outcome ? outcome : Unit.INSTANCE;
                    }
                    resultState.publish(EmptyResult.EMPTY);
                    return Unit.INSTANCE;
                }
                default: {
                    // Reached for caseId 36 and any other value without its own case. Runs
                    // ComputeArgs.run with the board scope and the board, then ends with Unit.
                    if (label != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    ComputeArgs board = (ComputeArgs) this.firstArg;
                    BoardScope boardScope = (BoardScope) this.secondArg;
                    label = 1;
                    return ComputeArgs.run(boardScope, board, this) == outcome ? outcome : Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged. This lets a
            // body throw IOException, as case 2 does, without invokeSuspend declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as the suspend body may throw them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
