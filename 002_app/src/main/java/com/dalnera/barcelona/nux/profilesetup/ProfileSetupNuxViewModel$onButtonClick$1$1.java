/*
 * Runs the profile-setup button action as a resumable state machine. It first sets the flag in the
 * last `ProfileSetupState.copy` slot, which is read back as `success`. It then picks a username
 * and first name and, only when the username differs from the stored one, awaits a request built
 * for that username before posting the profile save. On a successful save it updates the
 * per-session `ExperimentStore`, shows a toast, resets the session's `ProfileSessionCache` and
 * calls `onComplete`. Every state write goes through a compare-and-set retry loop on the view
 * model's shared `MutableStateFlow`, so writes by other code between read and write are not lost.
 * A blank username, a rejected or failed username request, or a failed save each end the run by
 * writing a message through `commitNameUpdate`, without calling `onComplete`.
 */
package com.dalnera.barcelona.nux.profilesetup;

import X.ApiRequest;
import X.ApiRequestBuilder;
import X.ApiRequestContext;
import X.ApiRequestFactory;
import X.ApiResponseData;
import X.BooleanConverter;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResult;
import X.ExperimentStore;
import X.GraphUserItem;
import X.LookupHelper;
import X.MutableStateFlow;
import X.Preconditions;
import X.ProfileResponseWrapper;
import X.ProfileSessionCache;
import X.ProfileSetupState;
import X.ProfileSetupViewModel;
import X.RequestMethod;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SaveRequestFactory;
import X.SessionLambdaFactory;
import X.StringKeys;
import X.StringTable;
import X.StringUtils;
import X.SuccessResult2;
import X.SuspendLambda;
import X.ToastHelper;
import X.UserUtils;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Captures the view model, editing flag and completion callback; the coroutine runtime calls
 * `invokeSuspend` once at start and once per resumption, with `label` choosing where to continue.
 */
public final class ProfileSetupNuxViewModel$onButtonClick$1$1 extends SuspendLambda implements Function1 {
    /**
     * Set to 1 when the chosen username differs from `current.username`, 0 otherwise; stored
     * before each suspension and restored on the resume after the username request.
     */
    public int needsSave;
    /**
     * 0 on first entry, 1 when resuming after the username request, and any other value is handled
     * as resuming after the profile save.
     */
    public int label;
    /**
     * Holds the username across the first suspension; cleared before the second because the save
     * result handling does not need it.
     */
    public Object strippedWhitespace;
    /**
     * Holds the first name across both suspensions, since the save success path passes it to
     * `setFirstName`.
     */
    public Object needToCompleteNux;
    public final ProfileSetupViewModel viewModel;
    public final boolean isEditing;
    public final Function0 onComplete;

    public ProfileSetupNuxViewModel$onButtonClick$1$1(
            ProfileSetupViewModel coc, Continuation continuation, Function0 function0, boolean z) {
        super(1, continuation);
        this.viewModel = coc;
        this.isEditing = z;
        this.onComplete = function0;
    }

    // Stores the given message in the state and clears the saving flag.
    public static boolean commitNameUpdate(
            ProfileSetupState zj, Object expected, String str, MutableStateFlow mt) {
        // Copies every field from `zj` except the fourth `copy` slot, which gets `str` where other
        // calls pass `displayName`, and the last slot, which is forced false. It returns the
        // compareAndSet outcome so callers re-read and retry until `expected` was still current.
        String bio = zj.bio;
        String link = zj.link;
        String category = zj.category;
        boolean hasChanges = zj.hasChanges;
        return mt.compareAndSet(
                expected,
                ProfileSetupState.copy(
                        bio,
                        link,
                        category,
                        str,
                        zj.username,
                        zj.firstName,
                        hasChanges,
                        false));
    }

    @Override
    public final Continuation create(Continuation continuation) {
        ProfileSetupViewModel coc = this.viewModel;
        boolean z = this.isEditing;
        Function0 function0 = this.onComplete;
        return new ProfileSetupNuxViewModel$onButtonClick$1$1(coc, continuation, function0, z);
    }

    @Override
    public final Object invoke(Object obj) {
        // Creates a new instance through `create` and runs it immediately with `Unit` as the
        // initial result.
        return ((ProfileSetupNuxViewModel$onButtonClick$1$1) CoroutineHelper.create(obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String str3;
        finish:
        {
            ProfileSetupViewModel coc;
            String str4;
            int i2;
            save:
            {
                // A nonzero `label` means a resumption: label 1 restores the saved values and
                // continues to the username-request result handling, while any other label
                // restores only the first name and jumps straight to the save-result handling.
                if (i != 0) {
                    if (i != 1) {
                        // Resumed after the profile save request.
                        str3 = ResultUnwrapper.resumeString(this.needToCompleteNux, obj);
                        break finish;
                    }
                    // Resumed after the username check.
                    i2 = this.needsSave;
                    str3 = (String) this.needToCompleteNux;
                    str4 = ResultUnwrapper.resumeString(this.strippedWhitespace, obj);
                } else {
                    // Rethrows if the coroutine was started with a failure result, before any
                    // state is touched.
                    ResultUtils.throwOnFailure(obj);
                    coc = this.viewModel;
                    MutableStateFlow mt = coc.state;
                    Object value;
                    ProfileSetupState zj;
                    String bio;
                    String link;
                    String category;
                    boolean hasChanges;
                    // Retries until no other writer changed the state between `getValue` and
                    // `compareAndSet`; sets the last slot (`success`) to true and keeps the other
                    // fields.
                    do {
                        value = mt.getValue();
                        zj = (ProfileSetupState) value;
                        bio = zj.bio;
                        link = zj.link;
                        category = zj.category;
                        hasChanges = zj.hasChanges;
                    } while (!mt.compareAndSet(
                            value,
                            ProfileSetupState.copy(
                                    bio,
                                    link,
                                    category,
                                    zj.displayName,
                                    zj.username,
                                    zj.firstName,
                                    hasChanges,
                                    true)));
                    // Baseline for the changed-username test below and the fallback source for the
                    // first name.
                    ProfileSetupState current = (ProfileSetupState) coc.stateFlow.getValue();
                    str4 = coc.usernameField.getText().toString();
                    str3 = coc.firstNameField.getText().toString();
                    if (!this.isEditing) {
                        // A blank username stops the run here: a message string resource is
                        // written and no request is made.
                        if (StringUtils.isBlank(str4)) {
                            Object value2;
                            do {
                                value2 = mt.getValue();
                            } while (!commitNameUpdate(
                                    (ProfileSetupState) value2,
                                    value2,
                                    coc.context.getString(2131955242),
                                    mt));
                            return Unit.INSTANCE;
                        }
                        // An empty first-name field keeps the stored first name, e.g. "" in the
                        // field with "Ana" stored sends "Ana".
                        if (StringUtils.isBlank(str3)) {
                            str3 = current.firstName;
                        }
                    } else {
                        // When editing, the text fields are ignored, so the comparison below is
                        // against the same value just read and the username request is skipped.
                        str4 = current.username;
                        str3 = current.firstName;
                    }
                    int areEqual = Preconditions.areEqual(str4, current.username) ? 1 : 0;
                    // Flips the comparison into `needsSave`: equal usernames give `areEqual` 1 and
                    // `i2` 0, so the code breaks straight to the profile save; "bob" against
                    // "alice" gives `i2` 1 and the username request runs.
                    i2 = areEqual ^ 1;
                    if (areEqual != 0) {
                        break save;
                    }
                    Object value3;
                    ProfileSetupState zj3;
                    String bio3;
                    String link3;
                    String category3;
                    String displayName3;
                    boolean success3;
                    // Sets `hasChanges` true while the username request is in flight; the result
                    // handling below clears it again.
                    do {
                        value3 = mt.getValue();
                        zj3 = (ProfileSetupState) value3;
                        bio3 = zj3.bio;
                        link3 = zj3.link;
                        category3 = zj3.category;
                        displayName3 = zj3.displayName;
                        success3 = zj3.success;
                    } while (!mt.compareAndSet(
                            value3,
                            ProfileSetupState.copy(
                                    bio3,
                                    link3,
                                    category3,
                                    displayName3,
                                    zj3.username,
                                    zj3.firstName,
                                    true,
                                    success3)));
                    UserSession userSession = coc.session;
                    ApiRequest saveRequest = SaveRequestFactory.create(coc.context, userSession, str4);
                    // Locals do not survive a suspension, so username, first name and `needsSave`
                    // go into fields, and `label` 1 routes the resumption to the result handling.
                    this.strippedWhitespace = str4;
                    this.needToCompleteNux = str3;
                    this.needsSave = i2;
                    this.label = 1;
                    // If `execute` returns a result without suspending, execution falls through to
                    // the result handling directly instead of resuming.
                    result = saveRequest.execute(149216794, this);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                Result3 checkResult = (Result3) result;
                coc = this.viewModel;
                MutableStateFlow mt = coc.state;
                // The request result is examined only after `hasChanges` has been cleared by a
                // successful compareAndSet; a failed compareAndSet loops and rebuilds from the
                // fresh value.
                while (true) {
                    Object value2 = mt.getValue();
                    ProfileSetupState zj2 = (ProfileSetupState) value2;
                    String bio2 = zj2.bio;
                    String link2 = zj2.link;
                    String category2 = zj2.category;
                    String displayName2 = zj2.displayName;
                    boolean success2 = zj2.success;
                    if (mt.compareAndSet(
                            value2,
                            ProfileSetupState.copy(
                                    bio2,
                                    link2,
                                    category2,
                                    displayName2,
                                    zj2.username,
                                    zj2.firstName,
                                    false,
                                    success2))) {
                        if (checkResult instanceof SuccessResult2) {
                            ApiResponseData data = (ApiResponseData) ((SuccessResult2) checkResult).value;
                            // Only an explicit true counts as acceptance; false or null writes the
                            // server's message, or a fallback string resource when that message is
                            // null, and ends the run.
                            if (!CoroutineUtils.equalsBoolean(data.success, true)) {
                                Object value3;
                                ProfileSetupState zj3;
                                String message;
                                do {
                                    value3 = mt.getValue();
                                    zj3 = (ProfileSetupState) value3;
                                    message = data.message;
                                    if (message == null) {
                                        message = coc.context.getString(2131955243);
                                    }
                                } while (!commitNameUpdate(zj3, value3, message, mt));
                                return Unit.INSTANCE;
                            }
                            // Leaves the retry loop and the save block, continuing to the profile
                            // save with the chosen username and first name.
                            break;
                        }
                        // Any result that is neither the success nor the error type ends the run
                        // with an exception.
                        if (!(checkResult instanceof ErrorResult)) {
                            throw CoroutineUtils.unexpectedResult();
                        }
                        Object value3;
                        do {
                            value3 = mt.getValue();
                        } while (!commitNameUpdate(
                                (ProfileSetupState) value3,
                                value3,
                                coc.context.getString(2131955245),
                                mt));
                        return Unit.INSTANCE;
                    }
                }
            }
            // Reached either directly when the username was unchanged or after an accepted
            // username request.
            ApiRequestContext apiContext = coc.apiContext;
            // Reads a boolean field of the account's user and sends it as `is_private` with the
            // save.
            boolean isPrivate = BooleanConverter.isTrue(coc.account.user.getBooleanField(1185812334));
            this.strippedWhitespace = null;
            this.needToCompleteNux = str3;
            this.needsSave = i2;
            // `label` 2 makes the next resumption read `obj` as the save result.
            this.label = 2;
            ApiRequestBuilder builder =
                    ApiRequestFactory.create(apiContext.session, apiContext.callerContext, null, 1999711432);
            builder.setMethod(RequestMethod.POST);
            builder.path = StringTable.get(76);
            builder.addParam(StringKeys.get(160), null);
            builder.addParam("url_title", null);
            builder.addBooleanParam("is_private", isPrivate);
            // `first_name` and the username parameter are added only when non-null; `str3` is null
            // only if the stored first name it fell back to was null.
            if (str3 != null) {
                builder.addParam("first_name", str3);
            }
            if (str4 != null) {
                builder.addParam(LookupHelper.lookup(31, 8, 78), str4);
            }
            // As with the first request, an immediate result skips the suspension and goes
            // straight to the save-result handling.
            result = builder.execute(this);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Result3 saveResult = (Result3) result;
        if (saveResult instanceof SuccessResult2) {
            GraphUserItem graphUserItem =
                    ((ProfileResponseWrapper) ((SuccessResult2) saveResult).value).user;
            // A missing user or user id only skips `setUsername`; the rest of the success path
            // still runs.
            if (graphUserItem != null) {
                ProfileSetupViewModel coc2 = this.viewModel;
                String str7 = graphUserItem.info.userId;
                if (str7 != null) {
                    ExperimentStore.forSession(coc2.session).setUsername(str7);
                }
            }
            ProfileSetupViewModel coc3 = this.viewModel;
            UserSession session = coc3.session;
            // `str3` here is the first name restored from `needToCompleteNux` when the save
            // suspended.
            ExperimentStore.forSession(session).setFirstName(str3);
            Context context = coc3.context;
            new ToastHelper(context).show(UserUtils.getDisplayText(coc3.account.user), false);
            // Fetches or creates the `ProfileSessionCache` tied to this session, so the reset
            // below affects what other users of the session read.
            ProfileSessionCache lvm =
                    (ProfileSessionCache)
                            CoroutineUtils.getOrCreate(
                                    session,
                                    ProfileSessionCache.class,
                                    new SessionLambdaFactory(session, 31));
            // Resets the cached fields under the cache's own monitor, so code synchronized on it
            // never sees a partly cleared cache.
            synchronized (lvm) {
                lvm.cachedUser = null;
                lvm.cachedProfile = null;
                lvm.cachedTags = null;
                lvm.isLoaded = false;
            }
            MutableStateFlow mt = coc3.state;
            Object value4;
            ProfileSetupState zj4;
            String bio4;
            String link4;
            String category4;
            boolean hasChanges4;
            // Clears the `success` slot set at the start and keeps `hasChanges` as currently
            // stored.
            do {
                value4 = mt.getValue();
                zj4 = (ProfileSetupState) value4;
                bio4 = zj4.bio;
                link4 = zj4.link;
                category4 = zj4.category;
                hasChanges4 = zj4.hasChanges;
            } while (!mt.compareAndSet(
                    value4,
                    ProfileSetupState.copy(
                            bio4,
                            link4,
                            category4,
                            zj4.displayName,
                            zj4.username,
                            zj4.firstName,
                            hasChanges4,
                            false)));
            // Called only on a successful save, after the state update.
            this.onComplete.invoke();
        } else {
            // Same rule as for the username request: an unknown result type throws instead of
            // being ignored.
            if (!(saveResult instanceof ErrorResult)) {
                throw CoroutineUtils.unexpectedResult();
            }
            ProfileSetupViewModel coc4 = this.viewModel;
            MutableStateFlow mt = coc4.state;
            Object value5;
            // A failed save writes a string-resource message and clears `success`; `onComplete` is
            // not called.
            do {
                value5 = mt.getValue();
            } while (!commitNameUpdate(
                    (ProfileSetupState) value5,
                    value5,
                    coc4.context.getString(2131955235),
                    mt));
        }
        return Unit.INSTANCE;
    }
}
