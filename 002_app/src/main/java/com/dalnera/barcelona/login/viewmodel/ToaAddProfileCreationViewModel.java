/*
 * Builds the account list for a profile-creation screen and records a family-device registration
 * event. Loading shows a loading status, reads stored accounts, and when none exist and the
 * network is up, fetches profiles and registers them with the stored device secrets before
 * publishing accounts. The registration sender is guarded by a pending flag so overlapping calls
 * do not send twice. Whether profile creation is enabled combines a readiness flag from the UI
 * state with a mobile-config gate. Both suspend functions are hand-written coroutine state
 * machines that save locals in continuation slots between steps.
 */
package com.dalnera.barcelona.login.viewmodel;

import X.CoroutineUtils;
import X.IntConstants;
import X.CollectionHelper;
import X.BaseViewModel2;
import X.ErrorResult;
import X.ConnectivityChecker;
import X.LookupHelper;
import X.Continuation;
import X.ValueRef;
import X.CoroutineSingletons;
import X.MobileConfigProvider;
import X.ResultUtils;
import X.RegistrationApi;
import X.MutableStateFlow;
import X.ListHelper2;
import X.AnalyticsSession;
import X.EventLogger2;
import X.ChapterPreviewInput;
import X.Success;
import X.ImmutableList2;
import X.AccountSettingList;
import X.ImmutableListFactory;
import X.DeviceIdentity;
import X.ContinuationImpl3;
import X.ArityFunction;
import X.ProfileInfo;
import X.LoginRequest;
import X.LoadProfilesContinuation;
import X.ToaUiState;
import X.StateFlowProvider;

import android.app.Application;
import android.content.Context;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class ToaAddProfileCreationViewModel extends BaseViewModel2 {
    public Application appContext;
    public LoginUseCase loginUseCase;
    public EventLogger2 loginContext;
    public AnalyticsSession loginParams;
    public String accountId;
    public String familyDeviceId;
    public String deviceId;
    public String waterfallId;
    public AccountSettingList profiles;
    public MutableStateFlow mutableState;
    public StateFlowProvider state;
    /**
     * Gate for the registration event: the sender runs only while this is true, clears it for the
     * send, and sets it again after the result.
     */
    public boolean isRegistrationPending;

    public ToaAddProfileCreationViewModel(Application application) {
        super(application);
    }

    /**
     * Suspend state machine with two steps: label 0 checks the gate and sends; label 1 resumes
     * after the send.
     */
    public static final Object loadProfiles$registerFamilyDevice(Context context, ToaAddProfileCreationViewModel toaAddProfileCreationViewModel, String str, Continuation continuation) {
        ContinuationImpl3 continuationImpl3;
        int label;
        // Resume the caller's continuation when it belongs to this call, otherwise start a new one
        if (continuation instanceof ContinuationImpl3 && (continuationImpl3 = (ContinuationImpl3) continuation).$t == 68 && ((label = continuationImpl3.label) & Integer.MIN_VALUE) != 0) {
            continuationImpl3.label = label - Integer.MIN_VALUE;
        } else {
            continuationImpl3 = ContinuationImpl3.create(toaAddProfileCreationViewModel, continuation, 68);
        }
        Object objSend = continuationImpl3.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = continuationImpl3.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUtils.throwOnFailure(objSend);
        } else {
            ResultUtils.throwOnFailure(objSend);
            // Not pending means another send is running or the flag was never set, so return
            // without sending.
            if (!toaAddProfileCreationViewModel.isRegistrationPending) {
                return Unit.INSTANCE;
            }
            // Cleared before the suspending send so a second call during the send returns early.
            toaAddProfileCreationViewModel.isRegistrationPending = false;
            // Six string pairs: three device and session ids, the caller's value, and two "false"
            // flags.
            Map map = ListHelper2.mapOf(CoroutineUtils.pair("family_device_id", toaAddProfileCreationViewModel.familyDeviceId), CoroutineUtils.pair(DeviceIdentity.key(), toaAddProfileCreationViewModel.deviceId), CoroutineUtils.pair("waterfall_id", toaAddProfileCreationViewModel.waterfallId), CoroutineUtils.pair(LookupHelper.lookup(861), str), CoroutineUtils.pair(LookupHelper.lookup(919), "false"), CoroutineUtils.pair("is_from_spc", "false"));
            AnalyticsSession analyticsSession = toaAddProfileCreationViewModel.loginParams;
            EventLogger2 eventLogger2 = toaAddProfileCreationViewModel.loginContext;
            continuationImpl3.label = 1;
            // Label 1 is stored first so resumption checks the send's result.
            objSend = RegistrationApi.send(context, null, eventLogger2, analyticsSession, LookupHelper.lookup(583), map, continuationImpl3, new ArityFunction(5));
            if (objSend == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Only a Success or ErrorResult is accepted; either one re-arms the gate, any other type
        // throws.
        if (!(objSend instanceof Success) && !(objSend instanceof ErrorResult)) {
            throw CoroutineUtils.illegalState();
        }
        toaAddProfileCreationViewModel.isRegistrationPending = true;
        return Unit.INSTANCE;
    }

    /**
     * Four-step state machine: label 0 loads stored accounts, 1 resumes after that load, 2 after
     * fetching profiles, 3 after registering. Each path ends by publishing accountsRef's list to
     * the UI state.
     */
    public static final Object loadProfiles$loadSuggestions(ToaAddProfileCreationViewModel toaAddProfileCreationViewModel, Continuation continuation) {
        boolean isOwnContinuation = continuation instanceof LoadProfilesContinuation;
        ToaAddProfileCreationViewModel resumedModel = toaAddProfileCreationViewModel;
        LoadProfilesContinuation loadProfilesContinuation;
        int label;
        if (isOwnContinuation && (loadProfilesContinuation = (LoadProfilesContinuation) continuation).$t == 7 && ((label = loadProfilesContinuation.label) & Integer.MIN_VALUE) != 0) {
            loadProfilesContinuation.label = label - Integer.MIN_VALUE;
        } else {
            loadProfilesContinuation = new LoadProfilesContinuation(toaAddProfileCreationViewModel, continuation, 7, 42);
        }
        Object obj = loadProfilesContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = loadProfilesContinuation.label;
        ValueRef accountsRef;
        // Breaking out of done publishes the list as it stands, breaking out of profilesLoaded
        // continues with fetched profiles, and breaking out of registered applies the registration
        // result.
        done: {
            registered: {
                profilesLoaded: {
                    ValueRef resultRef;
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    throw CoroutineUtils.unexpectedState();
                                }
                                // Resume after registration: only the account reference was saved.
                                accountsRef = (ValueRef) loadProfilesContinuation.slot1;
                                ResultUtils.throwOnFailure(obj);
                                break registered;
                            }
                            // Resume after the profile fetch: slot2 holds the view model and slot1
                            // the account reference.
                            resumedModel = (ToaAddProfileCreationViewModel) loadProfilesContinuation.slot2;
                            accountsRef = (ValueRef) loadProfilesContinuation.slot1;
                            ResultUtils.throwOnFailure(obj);
                            break profilesLoaded;
                        }
                        // Resume after the account load: both slots hold the same reference.
                        resultRef = (ValueRef) loadProfilesContinuation.slot2;
                        accountsRef = (ValueRef) loadProfilesContinuation.slot1;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // Show the loading status while nothing is listed yet
                        if (((ToaUiState) toaAddProfileCreationViewModel.state.getValue()).accounts.isEmpty()) {
                            MutableStateFlow mutableStateFlow = toaAddProfileCreationViewModel.mutableState;
                            Object expected;
                            ToaUiState uiState;
                            Integer status;
                            ImmutableList2 accounts;
                            boolean isEnabled;
                            do {
                                Object value;
                                expected = value = mutableStateFlow.getValue();
                                uiState = (ToaUiState) value;
                                // Only status changes; flags, accounts and isEnabled are carried
                                // over.
                                status = IntConstants.LOADING;
                                accounts = uiState.accounts;
                                isEnabled = uiState.isEnabled;
                            } while (!mutableStateFlow.compareAndSet(expected, ToaUiState.create(uiState.flags, status, accounts, isEnabled)));
                        }
                        resultRef = CollectionHelper.createRef();
                        LoginUseCase loginUseCase = toaAddProfileCreationViewModel.loginUseCase;
                        // Both slots get the same reference, so on resume resultRef and
                        // accountsRef are one object and the write below fills accountsRef.
                        loadProfilesContinuation.slot1 = resultRef;
                        loadProfilesContinuation.slot2 = resultRef;
                        loadProfilesContinuation.label = 1;
                        // The loaded account list is stored in the shared reference below.
                        obj = loginUseCase.loadAccounts(false, loadProfilesContinuation);
                        if (obj == suspended) {
                            return suspended;
                        }
                        accountsRef = resultRef;
                    }
                    // Through the aliasing, this sets accountsRef's list as well.
                    resultRef.value = obj;
                    // Stored accounts or no network end loading with that list; only an empty list
                    // with a network fetches and registers profiles.
                    if (!((List) accountsRef.value).isEmpty() || !ConnectivityChecker.isNetworkAvailable(toaAddProfileCreationViewModel.appContext)) {
                        break done;
                    }
                    LoginUseCase loginUseCase = toaAddProfileCreationViewModel.loginUseCase;
                    // The label-2 branch reads accountsRef from slot1 and the model from slot2, so
                    // this save must keep that layout.
                    LoadProfilesContinuation.saveState(accountsRef, toaAddProfileCreationViewModel, loadProfilesContinuation, 2);
                    obj = loginUseCase.fetchProfiles();
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // An empty fetch result ends with the account list unchanged.
                resumedModel.profiles = ImmutableListFactory.copyOf((Iterable) obj);
                if (toaAddProfileCreationViewModel.profiles.isEmpty()) {
                    break done;
                }
                // The first fetched profile's id and name are the ones passed singly to
                // registration.
                String firstProfileId = ((ProfileInfo) toaAddProfileCreationViewModel.profiles.get(0)).profileId;
                List profileList = toaAddProfileCreationViewModel.profiles;
                AbstractCollection abstractCollectionNewCollection = CoroutineUtils.newCollection(profileList);
                // Each profile becomes an input wrapping its id, then its name, in list order.
                for (ProfileInfo profileInfo : (List<ProfileInfo>) profileList) {
                    String profileId = profileInfo.profileId;
                    ChapterPreviewInput idInput = new ChapterPreviewInput(profileId, 64);
                    String profileName = profileInfo.profileName;
                    abstractCollectionNewCollection.add(new ChapterPreviewInput(idInput, profileName, 125));
                }
                Iterable iterable = (Iterable) accountsRef.value;
                AbstractCollection deviceSecrets = CoroutineUtils.newCollection(iterable);
                // One device secret per stored account, in the same order as the accounts.
                for (LoginRequest loginRequest : (Iterable<LoginRequest>) iterable) {
                    deviceSecrets.add(loginRequest.deviceSecret);
                }
                ImmutableList2 deviceSecretList = ImmutableListFactory.of(deviceSecrets);
                LoginUseCase loginUseCase = toaAddProfileCreationViewModel.loginUseCase;
                String str = toaAddProfileCreationViewModel.accountId;
                String str2 = toaAddProfileCreationViewModel.deviceId;
                String str3 = ((ProfileInfo) toaAddProfileCreationViewModel.profiles.get(0)).profileName;
                // Null or false isPrimary both count as not primary.
                boolean isPrimary = CoroutineUtils.equalsTrue(((ToaUiState) toaAddProfileCreationViewModel.state.getValue()).flags.isPrimary, true);
                ImmutableList2 profileInputs = ImmutableListFactory.of(abstractCollectionNewCollection);
                loadProfilesContinuation.slot1 = accountsRef;
                // Slot2 is cleared because the label-3 step needs only the account reference.
                loadProfilesContinuation.slot2 = null;
                loadProfilesContinuation.label = 3;
                obj = loginUseCase.registerAccounts(str, str2, firstProfileId, str3, loadProfilesContinuation, profileInputs, deviceSecretList, true, isPrimary);
                if (obj == suspended) {
                    return suspended;
                }
            }
            List registeredList = (List) obj;
            // An empty registration result keeps the account list loaded earlier.
            if (!registeredList.isEmpty()) {
                accountsRef.value = registeredList;
            }
        }
        // Publishes the final account list; status, flags and isEnabled keep whatever value they
        // hold, including a loading status set above.
        MutableStateFlow mutableStateFlow = toaAddProfileCreationViewModel.mutableState;
        while (true) {
            Object value;
            Object expected = value = mutableStateFlow.getValue();
            ToaUiState uiState = (ToaUiState) value;
            ImmutableList2 accounts = ImmutableListFactory.of((Iterable) accountsRef.value);
            Integer status = uiState.status;
            boolean isEnabled = uiState.isEnabled;
            if (mutableStateFlow.compareAndSet(expected, ToaUiState.create(uiState.flags, status, accounts, isEnabled))) {
                // The variable is reused to return Unit once the write succeeds.
                suspended = Unit.INSTANCE;
                break;
            }
        }
        return suspended;
    }

    /**
     * True only when isReady is non-null and true and the config gate is on; a false or null flag
     * short-circuits before the config is read.
     */
    public final boolean isProfileCreationEnabled() {
        Boolean bool = ((ToaUiState) this.state.getValue()).flags.isReady;
        return bool != null && bool.booleanValue() && CoroutineUtils.isEnabled(MobileConfigProvider.get(), 18305116255891839L);
    }
}
