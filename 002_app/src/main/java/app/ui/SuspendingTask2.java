/*
 * Runs one of eight suspendable jobs, picked by `variant`: a sheet transition effect, a traced
 * DataStore persist, a file export, loading accounts for the login splash screen, a reminder,
 * turning a Uri into a local file, a file action run under a lock, and a background job limited by
 * a timeout. Each constructor stores its captured values in the four `savedValue` slots. `create`
 * copies those slots into a fresh instance bound to a new continuation, and `invoke` builds that
 * copy and starts it with `Unit`. `invokeSuspend` is a state machine: before each suspending call
 * it writes live locals into the slots and sets `resumeIndex`, then returns `COROUTINE_SUSPENDED`
 * when the callee suspends. The next call re-enters with the callee's result in `obj`.
 */
package app.ui;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataStoreTracer_androidKt;

import com.facebook.endtoend.EndToEnd;
import com.dalnera.barcelona.login.viewmodel.AccountFetchUseCase;
import com.dalnera.barcelona.login.viewmodel.LoginScreenInfoRepository;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A one-argument suspend lambda: `super(1, ...)` gives arity 1 and `Function1.invoke` takes the
 * completion continuation. One class serves every variant, so each method branches on `variant`
 * first.
 */
public final class SuspendingTask2 extends SuspendLambda2 implements Function1 {
    // Selects which of the merged suspend blocks this instance runs.
    public final int variant;
    /**
     * These four slots first hold the constructor's captured values and are later reused to keep
     * locals alive across suspension points. What each slot means depends on the variant, so read
     * it only through that variant's constructor and its case in `invokeSuspend`.
     */
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public Object savedValue4;
    /**
     * Starts at 0 on a fresh instance. It is set just before each suspending call to the label
     * where the next `invokeSuspend` should continue, and each case branches on it to pick between
     * first entry and a resume.
     */
    public int resumeIndex;

    /**
     * Variant 7: the list config goes in slot 4, the flag holder in slot 1 and the block to launch
     * in slot 2. Slot 3 stays empty until the launched job is saved there before the timed wait.
     */
    public SuspendingTask2(ListConfig listConfig, CoroutineContinuation continuation, Function1 function1, FlagHolder20 flagHolder20) {
        super(1, continuation);
        this.variant = 7;
        this.savedValue4 = listConfig;
        this.savedValue1 = flagHolder20;
        this.savedValue2 = function1;
    }

    /**
     * Variant 6: the repository goes in slot 4 and the action in slot 1. Slots 2 and 3 later keep
     * the lock and the action across the lock acquisition.
     */
    public SuspendingTask2(HatchFileActionRepository hatchFileActionRepository, CoroutineContinuation continuation, Function1 function1) {
        super(1, continuation);
        this.variant = 6;
        this.savedValue4 = hatchFileActionRepository;
        this.savedValue1 = function1;
    }

    /**
     * Variant 2: the export request goes in slot 2 and the payload in slot 1. Slots 3 and 4 later
     * hold the open output stream.
     */
    public SuspendingTask2(ExportRequest exportRequest, Object obj, CoroutineContinuation continuation) {
        super(1, continuation);
        this.variant = 2;
        this.savedValue2 = exportRequest;
        this.savedValue1 = obj;
    }

    /**
     * Variant 3 captures only the login view model, in slot 4. Slots 1 to 3 are left free for the
     * holders and lists saved between its four suspension points.
     */
    public SuspendingTask2(LoginViewModel loginViewModel, CoroutineContinuation continuation) {
        super(1, continuation);
        this.variant = 3;
        this.savedValue4 = loginViewModel;
    }

    /**
     * Shared constructor for variants 0, 1, 4 and 5. The parameter order (value2, value4, value1,
     * value3) matches the order `create` passes the slots in, so every value lands back in the
     * same slot in the copy.
     */
    @NeverInline
    public SuspendingTask2(Object value2, Object value4, Object value1, Object value3, CoroutineContinuation continuation, int variant) {
        super(1, continuation);
        this.variant = variant;
        this.savedValue4 = value4;
        this.savedValue3 = value3;
        this.savedValue1 = value1;
        this.savedValue2 = value2;
    }

    /**
     * Returns a new instance with the same variant and captured slots but bound to `continuation`.
     * Its `resumeIndex` starts again at 0, so the copy runs its block from the start. Variant 7 is
     * handled by the default branch, so any variant number above 6 is rebuilt as variant 7.
     */
    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation) {
        switch (this.variant) {
            case 0:
                return new SuspendingTask2(this.savedValue2, this.savedValue4, this.savedValue1, this.savedValue3, continuation, 0);
            case 1:
                return new SuspendingTask2(this.savedValue2, this.savedValue4, this.savedValue1, this.savedValue3, continuation, 1);
            case 2:
                // Typed constructors re-cast the slots they need. Slots used only for saved locals
                // are not copied, so the new run starts without them.
                return new SuspendingTask2((ExportRequest) this.savedValue2, this.savedValue1, continuation);
            case 3:
                return new SuspendingTask2((LoginViewModel) this.savedValue4, continuation);
            case 4:
                return new SuspendingTask2(this.savedValue2, this.savedValue4, this.savedValue1, this.savedValue3, continuation, 4);
            case 5:
                return new SuspendingTask2(this.savedValue2, this.savedValue4, this.savedValue1, this.savedValue3, continuation, 5);
            case 6:
                return new SuspendingTask2((HatchFileActionRepository) this.savedValue4, continuation, (Function1) this.savedValue1);
            default:
                return new SuspendingTask2((ListConfig) this.savedValue4, continuation, (Function1) this.savedValue2, (FlagHolder20) this.savedValue1);
        }
    }

    /**
     * `obj` is the completion continuation. The result is either the block's return value or
     * `COROUTINE_SUSPENDED` when the first step suspends.
     */
    @Override
    @NeverInline
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 3:
                // Variant 3 builds its copy directly from the view model and runs the first step
                // with `Unit`.
                return new SuspendingTask2((LoginViewModel) this.savedValue4, (CoroutineContinuation) obj).invokeSuspend(Unit.INSTANCE);
            default:
                // Every other variant passes itself to `CoroutineHelpers.createFor` as the
                // template and runs the first step of the returned instance.
                return ((SuspendingTask2) CoroutineHelpers.createFor(obj, this)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Steps the selected variant's state machine. `obj` is `Unit` on first entry, or the result
     * delivered by the call that last suspended. Cases 0 and 4 leave their value in `runResult`
     * and share the tail after the switch; the other cases return or throw from inside their case.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // `result` starts as the resumed value, so a step that resumes from a suspension reads
            // the callee's answer from here, just as if the call had returned directly.
            Object result = obj;
            Throwable failure;
            Object outcome;
            CoroutineState suspended;
            Object runResult;
            switch (this.variant) {
                case 0:
                    {
                        suspended = CoroutineState.COROUTINE_SUSPENDED;
                        // Label 0 builds the effect block and runs it through
                        // `CoroutineRunner.run`. Label 1 means the run suspended and has now
                        // finished, so only a failure needs checking.
                        if (this.resumeIndex == 0) {
                            ResultHelpers.throwOnFailure(obj);
                            SeekableTransitionState seekableTransitionState = (SeekableTransitionState) this.savedValue4;
                            Object target = this.savedValue2;
                            ViewConfig3 viewConfig3 = (ViewConfig3) this.savedValue3;
                            SpringSpecProvider springSpecProvider = (SpringSpecProvider) this.savedValue1;
                            // The effect block gets the spring spec provider, the seekable
                            // transition state, the view config and the target value taken from
                            // the slots.
                            SheetEffectBlock sheetEffectBlock = new SheetEffectBlock(springSpecProvider, seekableTransitionState, viewConfig3, target, null);
                            // Set before the call so that, if `run` suspends, the resumed call
                            // goes to the completion branch and does not start the effect a second
                            // time.
                            this.resumeIndex = 1;
                            runResult = CoroutineRunner.run(this, sheetEffectBlock);
                            break;
                        }
                        ResultHelpers.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        CoroutineState coroutineSingletons2 = CoroutineState.COROUTINE_SUSPENDED;
                        // Label 0 wraps the DataStore, the scope and the suspend function in a
                        // `PersistBlock` and hands it to `DataStoreTracer_androidKt.A00`.
                        if (this.resumeIndex == 0) {
                            ResultHelpers.throwOnFailure(obj);
                            DataStoreImpl dataStoreImpl = (DataStoreImpl) this.savedValue4;
                            CoroutineScope5 coroutineScope5 = (CoroutineScope5) this.savedValue1;
                            SuspendFunction2 function2 = (SuspendFunction2) this.savedValue3;
                            PersistBlock persistBlock = new PersistBlock(dataStoreImpl, null, coroutineScope5, function2);
                            this.resumeIndex = 1;
                            outcome = DataStoreTracer_androidKt.A00(persistBlock, this);
                            // Unlike case 0, the traced call's value is passed through as the
                            // lambda's result; the suspended marker returns unchanged so the
                            // caller suspends too.
                            if (outcome == coroutineSingletons2) {
                                return coroutineSingletons2;
                            }
                            return outcome;
                        }
                        ResultHelpers.throwOnFailure(obj);
                        // After a resume, the value the traced block delivered is itself the
                        // result.
                        return obj;
                    }
                case 2:
                    {
                        Exception exportError;
                        // Two exit labels sort failures. Failures while opening or closing the
                        // stream arrive as an `Exception` under `openFailed`. Failures while
                        // writing or syncing break out of `writeFailed` with the stream still
                        // open, so it can be closed before rethrowing.
                        openFailed: {
                            Closeable closeable;
                            Throwable writeError;
                            writeFailed: {
                                FileOutputStream fileOutputStream;
                                // A nonzero index takes the open stream back from slots 4 and 3
                                // and goes straight to the sync step.
                                if (this.resumeIndex != 0) {
                                    fileOutputStream = (FileOutputStream) this.savedValue4;
                                    closeable = (Closeable) this.savedValue3;
                                    try {
                                        ResultHelpers.throwOnFailure(obj);
                                    } catch (Throwable th) {
                                        writeError = th;
                                        break writeFailed;
                                    }
                                } else {
                                    ResultHelpers.throwOnFailure(obj);
                                    ExportTarget exportRequest;
                                    Object payload;
                                    try {
                                        exportRequest = (ExportRequest) this.savedValue2;
                                        // The stream is opened on the request's file. Failing
                                        // here, for example with a `FileNotFoundException`, goes
                                        // to `openFailed`, where no stream needs closing.
                                        fileOutputStream = ObjectHelpers.newFileOutputStream(exportRequest.file);
                                        closeable = fileOutputStream;
                                        payload = this.savedValue1;
                                    } catch (Exception e) {
                                        exportError = e;
                                        break openFailed;
                                    }
                                    ExportWriter exportWriter;
                                    ExportOutput exportOutput;
                                    try {
                                        exportWriter = exportRequest.writer;
                                        exportOutput = new ExportOutput();
                                        exportOutput.stream = fileOutputStream;
                                    } catch (Throwable th) {
                                        writeError = th;
                                        break writeFailed;
                                    }
                                    // A volatile store orders the writes before it, including the
                                    // `ExportOutput.stream` field, ahead of what follows.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    try {
                                        // The stream is saved and `resumeIndex` is set before
                                        // `write`, so a resumed entry can find the stream in the
                                        // slots and continue with sync and close.
                                        this.savedValue3 = closeable;
                                        this.savedValue4 = closeable;
                                        this.resumeIndex = 1;
                                        exportWriter.write(exportOutput, payload);
                                    } catch (Throwable th) {
                                        writeError = th;
                                        break writeFailed;
                                    }
                                }
                                try {
                                    // Flushing the file descriptor to the device before closing
                                    // means a successful return has the bytes on disk and not just
                                    // in buffers.
                                    fileOutputStream.getFD().sync();
                                } catch (Throwable th) {
                                    writeError = th;
                                    break writeFailed;
                                }
                                // A close failure is treated like an open failure and reported
                                // through `openFailed`. A clean close returns `Unit`.
                                if (closeable != null) {
                                    try {
                                        closeable.close();
                                    } catch (Exception e) {
                                        exportError = e;
                                        break openFailed;
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            try {
                                // The write error is thrown and caught again so the stream can be
                                // closed in the handler. `closeSuppressed` gets the error to
                                // attach to, and the original throwable is rethrown after that. If
                                // it is an `Exception`, it becomes `exportError`; any other
                                // throwable leaves the case as is.
                                throw writeError;
                            } catch (Throwable th2) {
                                try {
                                    CloseSuppressor.closeSuppressed(closeable, writeError);
                                    throw th2;
                                } catch (Exception e2) {
                                    exportError = e2;
                                }
                            }
                        }
                        failure = exportError;
                        // A missing-file failure is rebuilt by `FileErrorFactory.fileNotFound`
                        // with the target's parent directory attached. Any other exception is
                        // rethrown unchanged.
                        if (failure instanceof FileNotFoundException) {
                            throw FileErrorFactory.fileNotFound(exportError, ((ExportTarget) this.savedValue2).file.getParent());
                        }
                        throw failure;
                    }
                case 3:
                    {
                        CoroutineState coroutineSingletons4 = CoroutineState.COROUTINE_SUSPENDED;
                        int i3 = this.resumeIndex;
                        int eligibleCount = 0;
                        // Label 1 resumes after the SSO fetch, 2 after the linked-accounts fetch,
                        // 3 after the channels fetch, and any other nonzero value after
                        // `loadScreenInfo`. Each resume restores its locals from slots 1 to 3, and
                        // the nested labels then skip the steps already done.
                        List linkedAccounts;
                        ValueHolder30 accountsHolder;
                        LoginViewModel loginViewModel;
                        skipScreenInfo: {
                            afterScreenInfo: {
                                afterChannels: {
                                    LoginViewModel channelsViewModel;
                                    afterLinkedAccounts: {
                                        ValueHolder30 ssoHolder;
                                        if (i3 != 0) {
                                            if (i3 != 1) {
                                                if (i3 != 2) {
                                                    if (i3 != 3) {
                                                        // Label 4 restores the accounts holder and the
                                                        // linked list, and goes to reading the screen-info
                                                        // result.
                                                        linkedAccounts = (List) this.savedValue2;
                                                        accountsHolder = (ValueHolder30) this.savedValue1;
                                                        ResultHelpers.throwOnFailure(obj);
                                                        break afterScreenInfo;
                                                    }
                                                    // Label 3 stores the fetched channels into
                                                    // `ssoAccounts` itself, then goes on to logging
                                                    // exactly as the direct path does.
                                                    channelsViewModel = (LoginViewModel) this.savedValue3;
                                                    linkedAccounts = (List) this.savedValue2;
                                                    accountsHolder = (ValueHolder30) this.savedValue1;
                                                    ResultHelpers.throwOnFailure(obj);
                                                    channelsViewModel.ssoAccounts = (ChannelRepository) result;
                                                    break afterChannels;
                                                }
                                                accountsHolder = (ValueHolder30) this.savedValue1;
                                                ResultHelpers.throwOnFailure(obj);
                                                break afterLinkedAccounts;
                                            }
                                            // Label 1 gets two names for the one holder saved in
                                            // slots 1 and 2: one receives the fetch result, the
                                            // other is carried forward as `accountsHolder`.
                                            ssoHolder = (ValueHolder30) this.savedValue2;
                                            accountsHolder = (ValueHolder30) this.savedValue1;
                                            ResultHelpers.throwOnFailure(obj);
                                        } else {
                                            ResultHelpers.throwOnFailure(obj);
                                            LoginViewModel loginViewModel3 = (LoginViewModel) this.savedValue4;
                                            // The loading count is set only when the screen shows
                                            // no items, so a refresh over existing content does
                                            // not switch the screen back to loading.
                                            if (((ShareState) loginViewModel3.state.getValue()).items.isEmpty()) {
                                                MutableStateHolder mutableState = loginViewModel3.mutableState;
                                                Object current;
                                                // The compare-and-set loop rebuilds the state from
                                                // the latest value on every try, so a concurrent
                                                // update between read and write is not lost.
                                                while (!mutableState.compareAndSet(current = mutableState.getValue(), ShareState.withCount((ShareState) current, StatusCodes.LOADING))) {}
                                            }
                                            OnboardingUtils onboarding = OnboardingUtils.instance;
                                            AnalyticsSession analytics = loginViewModel3.analytics;
                                            // The attempt is logged before any fetch, so it is
                                            // recorded even when the fetch fails or is skipped.
                                            onboarding.logFetchAttempt(loginViewModel3.module, analytics, "sso_account_fetch_attempt", "splash");
                                            ssoHolder = ObjectHelpers.newZeroHolderB();
                                            DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
                                            Application application = loginViewModel3.application;
                                            // With the app not installed and no end-to-end test
                                            // running, the fetch is skipped and an empty list
                                            // stands in for the SSO accounts, so no suspension
                                            // happens here.
                                            if (!DeviceUtils.isAppInstalled(application) && !EndToEnd.isRunningEndToEndTest()) {
                                                result = EmptyList2.INSTANCE;
                                            } else {
                                                AccountFetchUseCase accountFetchUseCase3 = loginViewModel3.accountFetchUseCase;
                                                // Both slots point at the same holder so that label
                                                // 1 can restore both names for it.
                                                this.savedValue1 = ssoHolder;
                                                this.savedValue2 = ssoHolder;
                                                this.resumeIndex = 1;
                                                result = accountFetchUseCase3.fetchSsoAccounts(this);
                                                if (result == coroutineSingletons4) {
                                                    return coroutineSingletons4;
                                                }
                                            }
                                            accountsHolder = ssoHolder;
                                        }
                                        // `result` is either the empty list or the fetched SSO
                                        // accounts, and it becomes the holder's value.
                                        ssoHolder.value = result;
                                        AccountFetchUseCase accountFetchUseCase4 = ((LoginViewModel) this.savedValue4).accountFetchUseCase;
                                        this.savedValue1 = accountsHolder;
                                        // Slot 2 is cleared because label 2 restores only the
                                        // accounts holder from slot 1.
                                        this.savedValue2 = null;
                                        this.resumeIndex = 2;
                                        result = accountFetchUseCase4.fetchLinkedAccounts(this);
                                        if (result == coroutineSingletons4) {
                                            return coroutineSingletons4;
                                        }
                                    }
                                    linkedAccounts = (List) result;
                                    channelsViewModel = (LoginViewModel) this.savedValue4;
                                    // Channels are fetched only when `isSsoInstalled` is true or
                                    // an end-to-end test is running. Otherwise `ssoAccounts` keeps
                                    // whatever the view model already had.
                                    if (DeviceUtils.isSsoInstalled(channelsViewModel.application) || EndToEnd.isRunningEndToEndTest()) {
                                        AccountFetchUseCase accountFetchUseCase = channelsViewModel.accountFetchUseCase;
                                        this.savedValue1 = accountsHolder;
                                        this.savedValue2 = linkedAccounts;
                                        this.savedValue3 = channelsViewModel;
                                        this.resumeIndex = 3;
                                        result = accountFetchUseCase.fetchChannels(this);
                                        if (result == coroutineSingletons4) {
                                            return coroutineSingletons4;
                                        }
                                        channelsViewModel.ssoAccounts = (ChannelRepository) result;
                                    }
                                }
                                OnboardingUtils onboarding = OnboardingUtils.instance;
                                loginViewModel = (LoginViewModel) this.savedValue4;
                                AnalyticsSession analytics = loginViewModel.analytics;
                                LoginModule module = loginViewModel.module;
                                // Two flags for the summary log: whether any SSO accounts were
                                // fetched and whether the channel list is non-empty.
                                boolean hasAccounts = !CoreUtils.isEmptyCollection(accountsHolder.value);
                                boolean hasSsoAccounts = ComposeModifierHelpers.isNotEmptyList(loginViewModel.ssoAccounts);
                                ReadOnlyList accountList = ImmutableListFactory.of((Iterable) accountsHolder.value);
                                List ssoAccountList = loginViewModel.ssoAccounts;
                                ReadOnlyList linkedList = ImmutableListFactory.of(linkedAccounts);
                                // The log entries are, in order, those built from the fetched
                                // accounts, those from the linked accounts, and one payload per
                                // SSO credential.
                                ArrayList logEntries = ListHelpers.newArrayList(linkedList, 2);
                                logEntries.addAll(OnboardingUtils.toLogEntries(accountList));
                                logEntries.addAll(OnboardingUtils.toLogEntries(linkedList));
                                // Each SSO credential adds a payload with the source key, a fixed
                                // SSO type and that credential's type.
                                for (SsoCredential credential : (List<SsoCredential>) ssoAccountList) {
                                    LogPayload logPayload = new LogPayloadBuilder(0);
                                    logPayload.putString(LogKeys.sourceKey(), "");
                                    logPayload.putEnum(LoggedSsoType.FB_NHL_SSO, "sso_type");
                                    logPayload.putString("credential_type", credential.credentialType);
                                    logEntries.add(logPayload);
                                }
                                onboarding.logSummary(null, module, analytics, hasAccounts, hasSsoAccounts, null, null, null, null, null, null, null, null,
                                        "sso_client_fetch_summary", null, "splash", null, null, null, null, logEntries, null);
                                // When accounts, SSO channels and linked accounts are all empty,
                                // screen-info loading is skipped and control goes straight to the
                                // final state update. `loginViewModel` is already set at that
                                // point.
                                if (CoreUtils.isEmptyCollection(accountsHolder.value) && loginViewModel.ssoAccounts.isEmpty() && linkedAccounts.isEmpty()) {
                                    break skipScreenInfo;
                                }
                                MutableStateHolder mutableState = loginViewModel.mutableState;
                                Object current;
                                // Puts the fetched accounts into state before `loadScreenInfo`
                                // suspends, so the screen can show them during the wait.
                                while (!mutableState.compareAndSet(current = mutableState.getValue(),
                                        ShareState.copyWithSourceAndMedia(null, (ShareState) current, null, ImmutableListFactory.of((Iterable) accountsHolder.value), -3, false))) {}
                                loginViewModel.markers.markerStart(358226202);
                                LoginScreenInfoRepository loginScreenInfoRepository = loginViewModel.screenInfoRepository;
                                List list3 = (List) accountsHolder.value;
                                ChannelRepository channelRepository2 = loginViewModel.ssoAccounts;
                                String str = loginViewModel.clientId;
                                String str2 = loginViewModel.deviceToken;
                                boolean zBooleanOrDefault = CollectionUtils4.booleanOrDefault(ShareState.getThread(loginViewModel.state).inboxContext, true);
                                String str3 = loginViewModel.flowId;
                                // The username of the first account is sent, or an empty string
                                // when there is no account or it has no username.
                                AccountInfo accountInfo = (AccountInfo) ListUtils4.getOrNull((List) accountsHolder.value, 0);
                                String str4;
                                if (accountInfo == null || (str4 = accountInfo.username) == null) {
                                    str4 = "";
                                }
                                // Slot 3 is cleared and the holder and the linked list are saved,
                                // because label 4 restores only those two.
                                this.savedValue1 = accountsHolder;
                                this.savedValue2 = linkedAccounts;
                                this.savedValue3 = null;
                                this.resumeIndex = 4;
                                if (loginScreenInfoRepository.loadScreenInfo(module, str, str2, str4, str3, "splash", list3, channelRepository2, linkedAccounts, this, zBooleanOrDefault) == coroutineSingletons4) {
                                    return coroutineSingletons4;
                                }
                            }
                            loginViewModel = (LoginViewModel) this.savedValue4;
                            // Reads the repository's result state after the load, for the account
                            // list, link, header and active account used below.
                            ActiveAccountResolver activeAccountResolver = (ActiveAccountResolver) loginViewModel.screenInfoRepository.resultState.getValue();
                            ReadOnlyList resolvedAccounts = activeAccountResolver.accounts;
                            // A null resolved list is replaced by `Alignment7.EMPTY`, so the code
                            // below can treat the holder's value as a list.
                            accountsHolder.value = resolvedAccounts == null ? Alignment7.EMPTY : resolvedAccounts;
                            LinkInfo linkInfo = activeAccountResolver.link;
                            if (linkInfo != null) {
                                String linkText = linkInfo.text;
                                // The link is applied only when its text is non-null and
                                // non-empty. The link-seen flag is then stored in the login
                                // preferences.
                                if (linkText != null && linkText.length() != 0) {
                                    MutableStateHolder linkState = loginViewModel.mutableState;
                                    Object linkValue;
                                    while (!linkState.compareAndSet(linkValue = linkState.getValue(),
                                            ShareState.withDetails((ShareState) linkValue, null, linkText, linkInfo.url, null, -18433, false, false, false,
                                            false))) {}
                                    loginViewModel.loginPrefs.setLinkSeen(true);
                                }
                            }
                            MutableStateHolder mutableState = loginViewModel.mutableState;
                            // Each pass rebuilds the whole update from the freshly read state and
                            // retries until the compare-and-set succeeds. Only after success does
                            // the account-filter step run, and `break` leaves the loop.
                            while (true) {
                                Object stateValue = mutableState.getValue();
                                ShareState shareState = (ShareState) stateValue;
                                MutableStringTriple mutableStringTriple = activeAccountResolver.header;
                                String title;
                                String subtitle;
                                if (mutableStringTriple != null) {
                                    title = mutableStringTriple.title;
                                    subtitle = mutableStringTriple.subtitle;
                                } else {
                                    title = null;
                                    subtitle = null;
                                }
                                ActiveAccount activeAccount = activeAccountResolver.activeAccount;
                                boolean loginReady;
                                boolean verified;
                                Integer badgeCount;
                                Integer badgeLimit;
                                // With no active account, `loginReady` and `verified` are false,
                                // there is no badge count, and the badge limit falls back to
                                // `StatusCodes.DEFAULT`. A present account with a null limit gets
                                // the same fallback.
                                if (activeAccount != null) {
                                    loginReady = Boolean.TRUE.equals(activeAccount.loginReady);
                                    verified = Boolean.TRUE.equals(activeAccount.isVerified);
                                    badgeCount = activeAccount.badgeCount;
                                    badgeLimit = activeAccount.badgeLimit;
                                    if (badgeLimit == null) {
                                        badgeLimit = StatusCodes.DEFAULT;
                                    }
                                } else {
                                    loginReady = false;
                                    verified = false;
                                    badgeCount = null;
                                    badgeLimit = StatusCodes.DEFAULT;
                                }
                                Boolean accountSuspended;
                                boolean active;
                                boolean remembered;
                                boolean showPrompt;
                                // `showPrompt` is true right away when the account's own flag is
                                // TRUE. Otherwise, including when there is no active account, the
                                // gate check decides.
                                promptResolved: {
                                    if (activeAccount != null) {
                                        accountSuspended = activeAccount.isSuspended;
                                        active = Boolean.TRUE.equals(activeAccount.isActive);
                                        remembered = Boolean.TRUE.equals(activeAccount.isRemembered);
                                        if (Boolean.TRUE.equals(activeAccount.showPrompt)) {
                                            showPrompt = true;
                                            break promptResolved;
                                        }
                                    } else {
                                        accountSuspended = null;
                                        active = false;
                                        remembered = false;
                                    }
                                    boolean gateEnabled = CollectionUtils4.isGateEnabled(GatingConfig.get(), 18313787794808779L);
                                    showPrompt = false;
                                    if (gateEnabled) {
                                        showPrompt = true;
                                    }
                                }
                                if (mutableState.compareAndSet(stateValue,
                                        ShareState.copyWithOptions(null, null, shareState, null, accountSuspended, null, badgeCount, badgeLimit, null, null, title, subtitle,
                                        null, activeAccountResolver.extra, -387940865, 1, false, false, false, false, loginReady, verified,
                                        false, false, active, showPrompt, false, remembered, false, false, false, false))) {
                                    int badgeValue;
                                    Integer limitValue;
                                    // The badge count is read again from the active account: 0
                                    // when the account or its count is missing. The limit falls
                                    // back to `StatusCodes.DEFAULT` when it is missing.
                                    limitResolved: {
                                        Number countNumber;
                                        if (activeAccount != null && (countNumber = activeAccount.badgeCount) != null) {
                                            badgeValue = countNumber.intValue();
                                        } else {
                                            badgeValue = 0;
                                            if (activeAccount == null) {
                                                limitValue = StatusCodes.DEFAULT;
                                                break limitResolved;
                                            }
                                        }
                                        limitValue = activeAccount.badgeLimit;
                                        if (limitValue == null) {
                                            limitValue = StatusCodes.DEFAULT;
                                        }
                                    }
                                    // Accounts of the SSO type are dropped only when the badge
                                    // count is at most 0, the limit is not accepted by
                                    // `ToaIconMapper.isAllowedType`, and more than one account is
                                    // listed. For example, three accounts with one of that type
                                    // and a badge of 0 leave two. A single account is never
                                    // filtered out.
                                    if (badgeValue <= 0 && !ToaIconMapper.isAllowedType(limitValue) && MathUtil.listSize(accountsHolder.value) > 1) {
                                        Iterable accounts = (Iterable) accountsHolder.value;
                                        AbstractCollection filtered = CollectionUtils4.newArrayList();
                                        for (Object candidate : accounts) {
                                            if (((AccountInfo) candidate).ssoType != SsoType.FB_NHL_SSO) {
                                                filtered.add(candidate);
                                            }
                                        }
                                        accountsHolder.value = ImmutableListFactory.of(filtered);
                                    }
                                    break;
                                }
                            }
                        }
                        // Final state update, reached both after screen info and straight from the
                        // empty-fetch skip.
                        MutableStateHolder mutableState = loginViewModel.mutableState;
                        Object stateValue;
                        ShareState shareState;
                        StateFlow2 resultState;
                        Boolean trueValue;
                        boolean showOptions;
                        ReadOnlyList accountList;
                        Integer status;
                        boolean promptEnabled;
                        // The options visibility, status and prompt flag are recomputed on every
                        // pass from the latest state. The loop repeats until the compare-and-set
                        // stores them.
                        do {
                            stateValue = mutableState.getValue();
                            shareState = (ShareState) stateValue;
                            List accountInfos = (List) accountsHolder.value;
                            resultState = loginViewModel.screenInfoRepository.resultState;
                            ActiveAccount activeAccount = ((ActiveAccountResolver) resultState.getValue()).activeAccount;
                            // Auto-login counts only with an active account; when it has one, its
                            // `autoLogin` flag is passed to `booleanOrDefault` with `true` as the
                            // default.
                            boolean autoLogin = activeAccount != null ? CollectionUtils4.booleanOrDefault(activeAccount.autoLogin, true) : false;
                            StateFlow2 viewState = loginViewModel.state;
                            Boolean mediaType = ShareState.getThread(viewState).mediaType;
                            trueValue = true;
                            boolean mediaEnabled = trueValue.equals(mediaType);
                            boolean noLinkedAccounts = linkedAccounts.isEmpty();
                            int oneTapAvailable;
                            // One-tap is available when some account has `supportsOneTap` set and
                            // either auto-login or the media flag is true. An empty list, or a
                            // scan that finds no such account, gives 0.
                            oneTapResolved: {
                                noOneTap: {
                                    if (!(accountInfos instanceof Collection) || !accountInfos.isEmpty()) {
                                        Iterator iterator = accountInfos.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break noOneTap;
                                            }
                                        } while (!((AccountInfo) iterator.next()).supportsOneTap);
                                        if (autoLogin || mediaEnabled) {
                                            oneTapAvailable = 1;
                                            break oneTapResolved;
                                        }
                                    }
                                }
                                oneTapAvailable = 0;
                            }
                            // Options show whenever linked accounts exist. Without them, one-tap
                            // availability decides: for example, no linked accounts and one
                            // one-tap account with the media flag TRUE gives true.
                            if (noLinkedAccounts) {
                                showOptions = false;
                                if (oneTapAvailable != 0) {
                                    showOptions = true;
                                }
                            } else {
                                showOptions = true;
                            }
                            accountList = ImmutableListFactory.of((Iterable) accountsHolder.value);
                            // The status is `DEFAULT` when the holder has any account and `EMPTY`
                            // otherwise.
                            status = !CoreUtils.isEmptyCollection(accountsHolder.value) ? StatusCodes.DEFAULT : StatusCodes.EMPTY;
                            // The prompt is enabled when it is already visible or when the gate is
                            // on.
                            if (!((ShareState) viewState.getValue()).promptVisible) {
                                boolean gateEnabled = CollectionUtils4.isGateEnabled(GatingConfig.get(), 18313787794808779L);
                                promptEnabled = false;
                                if (!gateEnabled) {
                                    // `continue` in a do-while goes to the loop condition, so this
                                    // still tries the compare-and-set, with `promptEnabled` false;
                                    // it does not skip the update.
                                    continue;
                                }
                            }
                            promptEnabled = true;
                        } while (!mutableState.compareAndSet(stateValue, ShareState.withDetails(shareState, status, null, null, accountList, -33554692, false, false, showOptions, promptEnabled)));
                        PerfMarkers.mark("splash_page_sso_options_loaded");
                        // Only with accounts present and the second gate on. The stored flag is a
                        // one-shot: it is removed before the state change, so a later run does not
                        // apply it again.
                        if (!CoreUtils.isEmptyCollection(accountsHolder.value) && CollectionUtils4.isGateEnabled(GatingConfig.get(), 18314316075786746L)) {
                            SharedPreferences sharedPreferences = loginViewModel.application.getApplicationContext()
                                    .getSharedPreferences("preloads_zar", 0);
                            String preloadKey = PrefKeyTable.lookup(745);
                            if (sharedPreferences.getBoolean(preloadKey, false)) {
                                sharedPreferences.edit().remove(preloadKey).apply();
                                Object current;
                                while (!mutableState.compareAndSet(current = mutableState.getValue(),
                                        ShareState.withDetails((ShareState) current, null, null, null, null, -129, false, true, false, false))) {}
                            }
                        }
                        // The highlight runs at most once per view model because of
                        // `highlightApplied`. It needs the active account's `highlightEnabled` to
                        // be TRUE and at least one account with `isHighlighted`; otherwise the
                        // scan leaves through the label without any change.
                        highlightCheck: {
                            if (!loginViewModel.highlightApplied && !CoreUtils.isEmptyCollection(accountsHolder.value)) {
                                ActiveAccount activeAccount = ((ActiveAccountResolver) resultState.getValue()).activeAccount;
                                if (activeAccount != null && trueValue.equals(activeAccount.highlightEnabled)) {
                                    Iterable accounts = (Iterable) accountsHolder.value;
                                    if (!(accounts instanceof Collection) || !CoreUtils.isEmptyCollection(accounts)) {
                                        Iterator iterator = accounts.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break highlightCheck;
                                            }
                                        } while (!((AccountInfo) iterator.next()).isHighlighted);
                                        loginViewModel.highlightApplied = true;
                                        Object current;
                                        while (!mutableState.compareAndSet(current = mutableState.getValue(),
                                                ShareState.copyWithOptions(null, null, (ShareState) current, null, null, null, null, null, null,
                                                null, null, null, null, null, -1073741825, 1, false, false, false,
                                                false, false, false, false, false, false, false, false, false, false,
                                                true, false, false))) {}
                                    }
                                }
                            }
                        }
                        // Auto-login is tried only once per install, recorded by
                        // `has_attempted_auto_login`, and only when exactly one account is
                        // eligible. Two eligible accounts leave the flag unset, so a later run
                        // checks again.
                        if (!loginViewModel.loginPrefs.prefs.getBoolean("has_attempted_auto_login", false)) {
                            Iterable accounts = (Iterable) accountsHolder.value;
                            if (!(accounts instanceof Collection) || !CoreUtils.isEmptyCollection(accounts)) {
                                for (AccountInfo info : (Iterable<AccountInfo>) accounts) {
                                    // The counter is checked for wrapping past `Integer.MAX_VALUE`
                                    // into a negative value, and counting stops with an exception
                                    // if it does.
                                    if (info.isAutoLoginEligible && ++eligibleCount < 0) {
                                        CollectionErrors.throwCountOverflow();
                                        throw ThrowHelpers.createAndThrow();
                                    }
                                }
                                if (eligibleCount == 1) {
                                    // The attempt flag is written before the state update, so even
                                    // if the update is not acted on, auto-login is not offered
                                    // again.
                                    loginViewModel.loginPrefs.prefs.edit().putBoolean("has_attempted_auto_login", true).apply();
                                    Object current;
                                    while (!mutableState.compareAndSet(current = mutableState.getValue(),
                                            ShareState.copyWithOptions(null, null, (ShareState) current, null, null, null, null, null, null, null,
                                            null, null, null, null, Integer.MAX_VALUE, 1, false, false, false, false,
                                            false, false, false, false, false, false, false, false, false, false, true,
                                            false))) {}
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        suspended = CoroutineState.COROUTINE_SUSPENDED;
                        // Label 0 passes the scheduler, settings, scope and callback to
                        // `runReminder` and leaves through the shared tail after the switch. Label
                        // 1 only checks for a failure.
                        if (this.resumeIndex == 0) {
                            ResultHelpers.throwOnFailure(obj);
                            ReminderScheduler reminderScheduler = (ReminderScheduler) this.savedValue4;
                            ReminderSettings reminderSettings = (ReminderSettings) this.savedValue1;
                            CoroutineScope5 coroutineScope5 = (CoroutineScope5) this.savedValue3;
                            Function0 function0 = (Function0) this.savedValue2;
                            this.resumeIndex = 1;
                            runResult = ReminderUtilKt.runReminder(reminderScheduler, reminderSettings, this, coroutineScope5, function0);
                            break;
                        }
                        ResultHelpers.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                // Turns the Uri into a saved file. `file` URIs return a `File` at once. `content`
                // URIs are copied through the media store. `https` URIs are downloaded first and
                // the response body is then saved. Any other scheme, or a missing one, throws.
                case 5:
                    {
                        CoroutineState coroutineSingletons6 = CoroutineState.COROUTINE_SUSPENDED;
                        int i4 = this.resumeIndex;
                        HatchMediaStore hatchMediaStore;
                        Function1 contentWriter;
                        saveFile: {
                            if (i4 == 0) {
                                ResultHelpers.throwOnFailure(obj);
                                Uri uri = (Uri) this.savedValue4;
                                String scheme = uri.getScheme();
                                if (scheme == null) {
                                    throw CollectionUtils4.newException(StringTable.lookup(1833));
                                }
                                // The switch on `hashCode` only narrows down the scheme; the
                                // following `equals` check confirms it, so a different scheme that
                                // shares a hash still ends in the exception.
                                int iHashCode = scheme.hashCode();
                                if (iHashCode == 3143036) {
                                    if (!scheme.equals("file")) {
                                        throw CollectionUtils4.newException(StringTable.lookup(1833));
                                    }
                                    String path = uri.getPath();
                                    if (path == null) {
                                        throw CollectionUtils4.newNullPointer();
                                    }
                                    // A file path needs no copy. The `File` is returned without
                                    // suspending and without touching the media store.
                                    return ObjectHelpers.newFileFromPath(path);
                                }
                                if (iHashCode != 99617003) {
                                    if (iHashCode != 951530617 || !scheme.equals("content")) {
                                        throw CollectionUtils4.newException(StringTable.lookup(1833));
                                    }
                                    hatchMediaStore = (HatchMediaStore) this.savedValue3;
                                    Object source = this.savedValue2;
                                    // The content branch builds a writer over the source object
                                    // and the Uri, then jumps to the shared save step with label
                                    // 1. That label returns the saved result when resumed.
                                    contentWriter = new ContentUriSource(15, source, uri);
                                    this.resumeIndex = 1;
                                    break saveFile;
                                }
                                if (!scheme.equals("https")) {
                                    throw CollectionUtils4.newException(StringTable.lookup(1833));
                                }
                                Resolver6 resolver = ((HatchChatClient) this.savedValue1).resolverHolder.getResolver();
                                String url = CollectionUtils4.uriToString(uri);
                                EmptyHeaderMap headers = EmptyHeaderMap.INSTANCE;
                                // Builds a GET request with an empty header map for the URL and
                                // resolves it; label 2 picks up the response.
                                SessionConfig3 sessionConfig3 = new SessionConfig3(url, "GET", null, headers, null, 16777216L, 60000L, false, true, false);
                                this.resumeIndex = 2;
                                result = resolver.resolve(sessionConfig3, this);
                                if (result == coroutineSingletons6) {
                                    return coroutineSingletons6;
                                }
                            } else {
                                // Labels 1 and 3 mean `saveToFile` has finished, so its result is
                                // returned as is.
                                if (i4 != 2) {
                                    ResultHelpers.throwOnFailure(obj);
                                    return obj;
                                }
                                ResultHelpers.throwOnFailure(obj);
                            }
                            HttpResponse2 response = (HttpResponse2) result;
                            int i5 = response.statusCode;
                            // Any status outside 200 to 299 throws, so error bodies are never
                            // saved.
                            if (200 > i5 || i5 >= 300) {
                                throw ViewUtils.newIllegalState();
                            }
                            hatchMediaStore = (HatchMediaStore) this.savedValue3;
                            contentWriter = new ValueFactory2(response, 78);
                            this.resumeIndex = 3;
                        }
                        // Both the content and the download branches end here. The writer fills a
                        // new file with the `.bin` suffix, and the result, or the suspended
                        // marker, is returned.
                        Object saved = hatchMediaStore.saveToFile(".bin", this, contentWriter);
                        if (saved == coroutineSingletons6) {
                            return coroutineSingletons6;
                        }
                        return saved;
                    }
                case 6:
                    {
                        // Takes the repository's file lock, runs the action under it and returns
                        // the `File` it produced. The lock is closed on every path after it is
                        // acquired, whether the action succeeds or fails.
                        outcome = CoroutineState.COROUTINE_SUSPENDED;
                        int i6 = this.resumeIndex;
                        Closeable2 lock;
                        Throwable actionError;
                        actionDone: {
                            Function1 action;
                            if (i6 != 0) {
                                // Label 2 is a resume after the action. A failed result closes the
                                // lock before rethrowing.
                                if (i6 != 1) {
                                    lock = (Closeable2) this.savedValue2;
                                    try {
                                        ResultHelpers.throwOnFailure(obj);
                                        break actionDone;
                                    } catch (Throwable th) {
                                        actionError = th;
                                        lock.close();
                                        throw actionError;
                                    }
                                }
                                // Label 1 is a resume after the lock was acquired, with the lock
                                // and action taken back from slots 2 and 3.
                                action = (Function1) this.savedValue3;
                                lock = (Closeable2) this.savedValue2;
                                ResultHelpers.throwOnFailure(obj);
                            } else {
                                ResultHelpers.throwOnFailure(obj);
                                lock = ((HatchFileActionRepository) this.savedValue4).fileLock;
                                action = (Function1) this.savedValue1;
                                // The lock and action are saved before `acquire`, because label 1
                                // needs both when it resumes.
                                this.savedValue2 = lock;
                                this.savedValue3 = action;
                                this.resumeIndex = 1;
                                if (lock.acquire(this) == outcome) {
                                    return outcome;
                                }
                            }
                            try {
                                this.savedValue2 = lock;
                                // Slot 3 is cleared because after the action only the lock is
                                // needed, to close it.
                                this.savedValue3 = null;
                                this.resumeIndex = 2;
                                result = action.invoke(this);
                                if (result == outcome) {
                                    return outcome;
                                }
                            } catch (Throwable th) {
                                actionError = th;
                                lock.close();
                                throw actionError;
                            }
                        }
                        File file;
                        try {
                            // The action's result is cast to `File` inside the guard, so a wrong
                            // type still closes the lock before rethrowing.
                            file = (File) result;
                        } catch (Throwable th) {
                            actionError = th;
                            lock.close();
                            throw actionError;
                        }
                        lock.close();
                        return file;
                    }
                default:
                    {
                        // Launches the block as a background job, then waits for it through
                        // `BadgeLoader.withTimeout` with the config's timeout. Whether the wait
                        // succeeds, fails or times out, the job is recorded in `listConfig.job` if
                        // it is still running, and `cancel(null)` is then called on it.
                        CoroutineState coroutineSingletons8 = CoroutineState.COROUTINE_SUSPENDED;
                        Cancellable7 cancellable7;
                        completed: {
                            if (this.resumeIndex != 0) {
                                cancellable7 = (Cancellable7) this.savedValue3;
                                try {
                                    ResultHelpers.throwOnFailure(obj);
                                    break completed;
                                } catch (Throwable th) {
                                    failure = th;
                                }
                            } else {
                                ResultHelpers.throwOnFailure(obj);
                                ListConfig listConfig = (ListConfig) this.savedValue4;
                                LaunchScope scope = listConfig.scope;
                                Object block = this.savedValue2;
                                HatchBackgroundTask backgroundTask = new HatchBackgroundTask(block, null, 67);
                                // The job runs on the default dispatcher in the config's scope,
                                // and a completion callback tied to the list config is attached to
                                // it.
                                LaunchedJob cancellableLaunch = CoroutineLauncher.launch(CoroutineDispatchers.DEFAULT, backgroundTask, scope);
                                cancellable7 = cancellableLaunch;
                                cancellableLaunch.invokeOnCompletion(new SwitchingCallback(listConfig, 60));
                                ((FlagHolder20) this.savedValue1).flag = true;
                                try {
                                    long timeoutMs = listConfig.timeoutMs;
                                    HatchBackgroundTask hatchBackgroundTask = new HatchBackgroundTask(cancellable7, null, 66);
                                    // The job is saved in slot 3 before the timed wait, so a
                                    // resume through label 1 can reach it and finish the cleanup.
                                    this.savedValue3 = cancellable7;
                                    this.resumeIndex = 1;
                                    result = BadgeLoader.withTimeout(this, hatchBackgroundTask, timeoutMs);
                                    if (result == coroutineSingletons8) {
                                        return coroutineSingletons8;
                                    }
                                    break completed;
                                } catch (Throwable th) {
                                    failure = th;
                                }
                            }
                            // On failure the same recording and cancel steps run as on success,
                            // and then the original throwable is rethrown.
                            if (!cancellable7.isCompleted()) {
                                ((ListConfig) this.savedValue4).job = cancellable7;
                            }
                            cancellable7.cancel(null);
                            throw failure;
                        }
                        if (!cancellable7.isCompleted()) {
                            ((ListConfig) this.savedValue4).job = cancellable7;
                        }
                        cancellable7.cancel(null);
                        return result;
                    }
            }
            // Shared tail for cases 0 and 4: the suspended marker is passed up, and finishing
            // without suspending gives `Unit`.
            if (runResult == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked throwables from suspending calls are rethrown without being wrapped, so
            // callers see the original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased at runtime, so the throwable propagates unchanged. The method
        // never returns normally; its return type exists only so callers can write `throw
        // sneakyThrow(...)`.
        throw (T) thrown;
    }
}
