/*
 * Implements ten independent suspendable tasks in one Kotlin coroutine continuation class. The
 * kind field picks the task: MFA credential cookie setup (two controller variants), song lookup,
 * queued task dispatch, annotated screenshot replacement, AI coach project creation, share sheet
 * collection and media preparation, and an unknown-credential signal. A call goes through invoke,
 * which obtains a new instance built by create and runs invokeSuspend from label 0. Each body is a
 * state machine over label. Before a call that may suspend, it stores its resume point in label
 * and any locals it still needs in argument or extra, then returns COROUTINE_SUSPENDED. It is
 * re-entered later with the callee's result.
 */
package app.ui;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseSongSearch;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.bugreporter.composer.ScreenCaptureManager;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.data.ProjectsDataSource;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.dalnera.projects.domain.coach.DefaultAICoachProjectCreator;
import com.meta.flytrap.attachment.model.BugReportAttachment;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaSource;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaType;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.mfa.platform.MfaPlatformCredentialManager;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * One continuation type serves every task. kind, receiver, tag and domain are fixed inputs. label,
 * argument and extra change while a body runs, so each run needs its own instance, which create
 * supplies.
 */
public final class SuspendTaskContinuation2 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point inside the current kind's body. Zero means a fresh start. Each body assigns a
     * new value just before a call that may suspend, so the next invokeSuspend continues after
     * that call. Kind 4 uses values 1 to 6, kind 5 uses 1 to 5, kind 8 uses 1 and 2, and the other
     * suspending kinds use only 1.
     */
    public int label;
    /**
     * Selects the body in both create and invokeSuspend. Values 0 to 9 have their own cases. Any
     * other value runs the default credential-signal body, and create copies such an instance with
     * kind 10.
     */
    public final int kind;
    /**
     * Object whose members the body uses; its type depends on kind. Kind 0 casts it to
     * MfaIabController and kind 1 to MfaBaseIabController. Kind 2 uses a song search, kind 3 a
     * SerialTaskHost, kind 4 the bug report composer view model and kind 5 the AI coach view
     * model. Kinds 6 to 8 use the share sheet view model, kind 9 a ShareActionHandler, and the
     * default a CredentialStateSignaler.
     */
    public final Object receiver;
    /**
     * Per-kind input: a Context, an activity, a coroutine scope, a creation response, a handler or
     * a success callback. Kinds 4 and 7 also overwrite it to carry a local across a suspension:
     * the attachment or error in kind 4, the MIME type in kind 7.
     */
    public Object argument;
    /**
     * First string input. It is the log tag in cookie events for kinds 0 and 1, the song text for
     * kind 2, and the screenshot tag for kind 4. For kind 5 it is the query, which may be null. It
     * is the media source for kind 7 and the rpId value for the default kind.
     */
    public final String tag;
    /**
     * Second string input. It is the cookie domain for kinds 0 and 1 and is passed to the search
     * function for kind 2. It is the annotated file path for kind 4, a project creation argument
     * for kind 5, the base file name for kind 7, and the credentialId value for the default kind.
     */
    public final String domain;
    /**
     * Third slot. It holds the cookie list for kinds 0 and 1, the saved SongQuery for kind 2, and
     * the annotation list for kind 4. It holds the CoachLoadTracker for kind 5, the share handler
     * for kind 6, the file extension for kind 7, the Context for kind 8 and the share sheet host
     * for kind 9. For the default kind it holds the error callback.
     */
    public Object extra;

    @NeverInline
    public SuspendTaskContinuation2(Object object, String string, String string2, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.receiver = object;
        this.tag = string;
        this.domain = string2;
    }

    /**
     * Fixes kind at 2 and keeps the coroutine scope in argument. The song search body completes
     * that scope with a cancellation when its job is no longer active. extra starts null and later
     * holds the parsed query.
     */
    public SuspendTaskContinuation2(BcnMuseSongSearch bcnMuseSongSearch, String string, String string2, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = bcnMuseSongSearch;
        this.argument = coroutineScope;
        this.tag = string;
        this.domain = string2;
    }

    /**
     * The first object becomes argument, the second receiver and the third extra. create passes
     * its values in exactly this order, so swapping parameters here would silently exchange the
     * slots.
     */
    public SuspendTaskContinuation2(Object object, Object object2, Object object3, String string, String string2, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.receiver = object2;
        this.tag = string;
        this.argument = object;
        this.domain = string2;
        this.extra = object3;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Object object2;
        String string;
        String string2;
        Object object3;
        Object object4;
        int n;
        switch (this.kind) {
            default: {
                object2 = this.receiver;
                String string3 = this.tag;
                object3 = this.argument;
                string = this.domain;
                object4 = this.extra;
                // Kinds outside 0 to 9 are rebuilt as 10, which invokeSuspend still routes to the
                // default credential-signal body. For example, an instance of kind 12 yields a
                // copy of kind 10 that runs the same code.
                n = 10;
                string2 = string3;
                break;
            }
            case 9: {
                object4 = this.extra;
                String string4 = this.tag;
                string = this.domain;
                object2 = this.receiver;
                object3 = this.argument;
                string2 = string4;
                n = 9;
                break;
            }
            case 8: {
                object2 = this.receiver;
                object4 = this.extra;
                String string5 = this.tag;
                string = this.domain;
                object3 = this.argument;
                string2 = string5;
                n = 8;
                break;
            }
            case 7: {
                // Kind 7 starts with only its source and file name; the MIME type and extension
                // are filled in during the run.
                return new SuspendTaskContinuation2(this.receiver, this.tag, this.domain, continuation, 7);
            }
            case 6: {
                object2 = this.receiver;
                object4 = this.extra;
                object3 = this.argument;
                string2 = this.tag;
                string = this.domain;
                n = 6;
                break;
            }
            case 5: {
                string2 = this.tag;
                object2 = this.receiver;
                object3 = this.argument;
                object4 = this.extra;
                string = this.domain;
                n = 5;
                break;
            }
            case 4: {
                // Kind 4 starts without argument or extra. The body fills them with the
                // attachment, annotations or error only while it is suspended.
                return new SuspendTaskContinuation2(this.receiver, this.tag, this.domain, continuation, 4);
            }
            case 3: {
                object2 = this.receiver;
                object4 = this.extra;
                string = this.domain;
                string2 = this.tag;
                object3 = this.argument;
                n = 3;
                break;
            }
            case 2: {
                Continuation continuation2 = continuation;
                // Kind 2 keeps its scope but drops any SongQuery left in extra by an earlier run
                // of this template.
                BcnMuseSongSearch bcnMuseSongSearch = (BcnMuseSongSearch)this.receiver;
                CoroutineScope coroutineScope = (CoroutineScope)this.argument;
                String string8 = this.tag;
                String string9 = this.domain;
                return new SuspendTaskContinuation2(bcnMuseSongSearch, string8, string9, continuation2, coroutineScope);
            }
            case 1: {
                object2 = this.receiver;
                object3 = this.argument;
                string = this.domain;
                string2 = this.tag;
                object4 = this.extra;
                n = 1;
                break;
            }
            case 0: {
                object2 = this.receiver;
                String string10 = this.tag;
                object3 = this.argument;
                string = this.domain;
                object4 = this.extra;
                n = 0;
                string2 = string10;
            }
        }
        // The argument value goes first and the receiver second, matching the field mapping of the
        // three-object constructor.
        return new SuspendTaskContinuation2(object3, object2, object4, string2, string, continuation, n);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SuspendTaskContinuation2)SharedHelpers.createContinuation(object2, object, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Any Throwable escaping a body leaves through rethrow unchanged and unwrapped. This
        // includes checked exceptions such as the IOException that getCanonicalPath declares,
        // which invokeSuspend could not otherwise throw without declaring it.
        try {
            Object result = object;
            CoroutineSingletons suspended;
            Throwable failure;
            // In every case, returning COROUTINE_SUSPENDED hands control back to the caller. The
            // suspended callee later re-enters invokeSuspend with its result, or a failure, as
            // object, and the body uses label to skip the steps already done.
            switch (this.kind) {
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    boolean flag = true;
                    Exception exception;
                    // Any Exception from a step breaks out of failed into the shared failure
                    // logging at the end of this case. noManager skips the credential fetch with
                    // credentialInfo set to null.
                    failed: {
                        CredentialInfo credentialInfo;
                        noManager: {
                            if (state != 0) {
                                try {
                                    // Resumed after fetchCredentialInfo. A failure delivered as
                                    // the resume value is logged like any other setup failure
                                    // instead of propagating.
                                    ResultUtils.throwIfFailed(object);
                                } catch (Exception e) {
                                    exception = e;
                                    break failed;
                                }
                            } else {
                                ResultUtils.throwIfFailed(object);
                                try {
                                    MfaIabController controller = (MfaIabController)this.receiver;
                                    ContextState contextState = WebViewClientBase.contextStateOf(controller);
                                    String tag = this.tag;
                                    CookieStage cookieStage = CookieStage.COOKIE_SETUP_STARTED;
                                    // The start event is logged before the manager lookup, so it
                                    // comes before the skip, success or failure events of the same
                                    // run.
                                    contextState.log(new CookieEvent(cookieStage, null, null, null, null, null, null, null, null, null, null,
                                            tag, null, null, null), null, EmptyMap.INSTANCE);
                                    // The factory receives the Context held in argument. A null
                                    // manager is treated the same as a domain with no credential:
                                    // the skip event with DOMAIN_MISS is logged and no cookies are
                                    // written.
                                    MfaPlatformCredentialManager manager = (MfaPlatformCredentialManager)controller.managerFactory.invoke((Context)this.argument);
                                    if (manager == null) {
                                        credentialInfo = null;
                                        break noManager;
                                    }
                                    String domain = this.domain;
                                    // label is set before the call. If the fetch suspends, the
                                    // next entry takes the state != 0 branch and reads the
                                    // credential from the resume value at the cast below.
                                    this.label = 1;
                                    result = manager.fetchCredentialInfo(domain, this);
                                    if (result == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                } catch (Exception e) {
                                    exception = e;
                                    break failed;
                                }
                            }
                            try {
                                credentialInfo = (CredentialInfo)result;
                            } catch (Exception e) {
                                exception = e;
                                break failed;
                            }
                        }
                        MfaIabController controller = (MfaIabController)this.receiver;
                        try {
                            // No credential for this domain: log the skip with DOMAIN_MISS and
                            // return Unit without writing any cookie.
                            if (credentialInfo == null) {
                                ContextState contextState = WebViewClientBase.contextStateOf(controller);
                                String tag = this.tag;
                                CookieStage cookieStage = CookieStage.AUTH_CREDENTIAL_COOKIE_SKIPPED;
                                CookieReason cookieReason = CookieReason.DOMAIN_MISS;
                                contextState.log(new CookieEvent(cookieStage, cookieReason, null, null, null, null, null, null, null, null, null, tag,
                                        null, null, null), null, EmptyMap.INSTANCE);
                                return Unit.INSTANCE;
                            }
                            ContextState contextState = WebViewClientBase.contextStateOf(controller);
                            String tag = this.tag;
                            CookieStage cookieStage = CookieStage.CREDENTIAL_ID_GENERATED;
                            String providerName = credentialInfo.providerName;
                            // True only when the provider name has at least one character, so an
                            // empty name is reported as false. A null name makes length() throw,
                            // which lands in the failure path.
                            Boolean hasProviderName = providerName.length() <= 0 ? false : flag;
                            // The controller's current cookie name count, recorded in the same
                            // event as a Long.
                            Long cookieCount = Long.valueOf((long)controller.getCookieNames().size());
                            CookieEvent cookieEvent = new CookieEvent(cookieStage, null, null, null, null, null, null, null, null, hasProviderName, cookieCount, tag,
                                    null, null, null);
                            EmptyMap emptyMap = EmptyMap.INSTANCE;
                            contextState.log(cookieEvent, null, emptyMap);
                            ContextState presenceState = WebViewClientBase.contextStateOf(controller);
                            CookieStage presenceStage = CookieStage.COOKIE_PRESENCE_CHECKED;
                            String domain = this.domain;
                            // The presence event captures a config boolean and whether each of
                            // four cookie names is already set for the domain. Because it runs
                            // before writeCookies, it records the state before this run's writes.
                            Boolean presenceFlag = SharedHelpers.getBoolParam(SharedHelpers.unwrapConfig(MobileConfigs.configOf(controller)), 36319703745966690L);
                            Boolean hasLoginEmail = MfaIabController.cookieFlag(domain, "login_email");
                            Boolean hasAlternateCookie = MfaIabController.cookieFlag(domain, "TzMb1AEq-GiaEIOcScXduN1Xm1j");
                            String credentialCookie = "-xy4jNvugy4apqcgwCA99ToihJO";
                            Boolean hasDefaultCookie = MfaIabController.cookieFlag(domain, "-xy4jNvugy4apqcgwCA99ToihJO");
                            Boolean hasRmuc = MfaIabController.cookieFlag(domain, "rmuc");
                            presenceState.log(new CookieEvent(presenceStage, null, null, presenceFlag, hasLoginEmail, hasAlternateCookie, hasDefaultCookie, hasRmuc, null, null, null, tag, null,
                                    domain, null), null, emptyMap);
                            CookieWriter cookieWriter = CookieWriter.INSTANCE;
                            Context context = (Context)this.argument;
                            java.util.Set cookieNames = controller.getCookieNames();
                            String credentialId = credentialInfo.credentialId;
                            // Unlike the presence flag above, this read supplies a default of
                            // false when the config is unavailable, and the value goes into
                            // writeCookies.
                            boolean writeFlag = SharedHelpers.getBoolParam(SharedHelpers.unwrapConfigOr(MobileConfigs.configOf(controller), false), 36319703745114715L);
                            List cookies = (List)this.extra;
                            controller.lazyConfig.getValue();
                            controller.lazyConfig.getValue();
                            controller.lazyConfig.getValue();
                            // The writer's return value replaces controller.activeSession on every
                            // successful run, so a later run overwrites the session set by an
                            // earlier one.
                            controller.activeSession = cookieWriter.writeCookies(context, tag, providerName, credentialId, domain, cookies, cookieNames, writeFlag);
                            // Checked after the write against the controller's cookie name set. It
                            // decides which auth cookie name the auth event inspects and is also
                            // reported in that event.
                            boolean contains = controller.getCookieNames().contains(domain);
                            // The login email check is logged only when this flag is on; the
                            // cookies have already been written either way.
                            if (SharedHelpers.getBoolParam(MobileConfigs.flagsOf(controller), 2342162712959136352L)) {
                                ContextState loginState = WebViewClientBase.contextStateOf(controller);
                                CookieStage loginStage = CookieStage.LOGIN_EMAIL_COOKIE_SET;
                                Boolean loginEmailSet = MfaIabController.cookieFlag(domain, "login_email");
                                loginState.log(new CookieEvent(loginStage, null, loginEmailSet, null, null, null, null, null, null, null, null, tag,
                                        null, domain, "login_email"), null, emptyMap);
                            }
                            // credentialCookie starts as the default name and switches to the
                            // alternate name when the domain is in the cookie name set. The event
                            // records which name was checked, whether it is present and the
                            // membership result.
                            if (SharedHelpers.getBoolParam(MobileConfigs.flagsOf(controller), 36319703744197202L)) {
                                if (contains) {
                                    credentialCookie = "TzMb1AEq-GiaEIOcScXduN1Xm1j";
                                }
                                ContextState authState = WebViewClientBase.contextStateOf(controller);
                                CookieStage authStage = CookieStage.AUTH_CREDENTIAL_COOKIE_SET;
                                Boolean authCookieSet = MfaIabController.cookieFlag(domain, credentialCookie);
                                Boolean domainKnown = contains;
                                authState.log(new CookieEvent(authStage, null, authCookieSet, null, null, null, null, null, domainKnown, null, null, tag,
                                        null, domain, credentialCookie), null, emptyMap);
                            }
                            // Success leaves the switch and returns Unit at the end of
                            // invokeSuspend, skipping the failure logging below.
                            break;
                        } catch (Exception e) {
                            exception = e;
                        }
                    }
                    // Reached from any Exception in fetch, cast, logging or write. The exception's
                    // string goes into the event data under "error", and the same exception is
                    // then logged with the domain.
                    ContextState failureState = WebViewClientBase.contextStateOf((MfaIabController)this.receiver);
                    String tag = this.tag;
                    CookieStage cookieStage = CookieStage.COOKIE_SETUP_FAILED;
                    failureState.log(new CookieEvent(cookieStage, null, null, null, null, null, null, null, null, null, null, tag, null, null,
                            null), null, MapHelpers.mapOf("error", exception.toString()));
                    ViewUtils.logError("Failed to set MFA credential cookies for domain: ", this.domain, "MfaBaseIabController", exception);
                    break;
                }
                case 1: {
                    // Same cookie flow as kind 0 for the base controller, with three differences.
                    // The manager comes from a ContextLoader built from the session and a config
                    // string. Every event is optional because contextState may be null. The final
                    // checks read the stored cookie string back instead of using cookieFlag.
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Exception exception;
                    failed: {
                        if (this.label != 0) {
                            try {
                                ResultUtils.throwIfFailed(object);
                            } catch (Exception e) {
                                exception = e;
                                break failed;
                            }
                        } else {
                            ResultUtils.throwIfFailed(object);
                            try {
                                MfaBaseIabController controller = (MfaBaseIabController)this.receiver;
                                FragmentActivity activity = (FragmentActivity)this.argument;
                                String domain = this.domain;
                                // label is set before the manager lookup. When no manager is
                                // returned, result stays null, which is not the suspend marker, so
                                // execution falls through and null is handled as a missing
                                // credential without suspending.
                                this.label = 1;
                                UserSession session = controller.session;
                                String configValue = ConfigHelpers.getStringParam(SharedHelpers.unwrapConfig(controller.iabConfig.getMobileConfig().value), 36882653697410076L);
                                ContextLoader contextLoader = new ContextLoader(session, configValue);
                                result = null;
                                MfaPlatformCredentialManager manager = contextLoader.loadManager(activity, null);
                                if (manager != null) {
                                    result = manager.fetchCredentialInfo(domain, this);
                                }
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Exception e) {
                                exception = e;
                                break failed;
                            }
                        }
                        String tag;
                        String domain;
                        boolean contains;
                        ContextState contextState;
                        String loginCookie;
                        String authCookie;
                        int length;
                        try {
                            CredentialInfo credentialInfo = (CredentialInfo)result;
                            // A missing credential ends the run with Unit and no cookies written.
                            // The skip event, which here also carries the domain, is logged only
                            // when the controller has a context state.
                            if (credentialInfo == null) {
                                ContextState skippedState = ((MfaBaseIabController)this.receiver).contextState;
                                if (skippedState != null) {
                                    String skippedTag = this.tag;
                                    String skippedDomain = this.domain;
                                    CookieStage cookieStage = CookieStage.AUTH_CREDENTIAL_COOKIE_SKIPPED;
                                    CookieReason cookieReason = CookieReason.DOMAIN_MISS;
                                    skippedState.log(new CookieEvent(cookieStage, cookieReason, null, null, null, null, null, null, null, null, null,
                                            skippedTag, null, skippedDomain, null), null, EmptyMap.INSTANCE);
                                }
                                break;
                            }
                            tag = this.tag;
                            FragmentActivity activity = (FragmentActivity)this.argument;
                            MfaBaseIabController controller = (MfaBaseIabController)this.receiver;
                            domain = this.domain;
                            List cookies = (List)this.extra;
                            CookieWriter cookieWriter = CookieWriter.INSTANCE;
                            java.util.Set cookieNames = MfaBaseIabController.cookieNamesOf(controller);
                            String providerName = credentialInfo.providerName;
                            // The writer's return value is discarded here, whereas kind 0 stores
                            // it as the active session.
                            cookieWriter.writeCookies(activity, tag, providerName, credentialInfo.credentialId, domain, cookies, cookieNames,
                                    SharedHelpers.getBoolParam(SharedHelpers.unwrapConfig(controller.iabConfig.getMobileConfig().value), 36319703745114715L));
                            contains = MfaBaseIabController.cookieNamesOf(controller).contains(domain);
                            contextState = controller.contextState;
                            // Without a context state the cookies stay written but none of the
                            // verification events are produced.
                            if (contextState == null) {
                                break;
                            }
                            loginCookie = "login_email";
                            // A null loginCookie or authCookie means that event is skipped. Each
                            // name becomes non-null only when its config flag is on, and the auth
                            // name depends on whether the domain is in the cookie name set.
                            boolean loginEnabled = SharedHelpers.getBoolParam(SharedHelpers.unwrapConfig(controller.iabConfig.getMobileConfig().value), 2342162712959136352L);
                            authCookie = null;
                            if (!loginEnabled) {
                                loginCookie = null;
                            }
                            String candidateCookie = contains ? "TzMb1AEq-GiaEIOcScXduN1Xm1j" : "-xy4jNvugy4apqcgwCA99ToihJO";
                            if (SharedHelpers.getBoolParam(SharedHelpers.unwrapConfig(controller.iabConfig.getMobileConfig().value), 36319703744197202L)) {
                                authCookie = candidateCookie;
                            }
                            length = providerName.length();
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                        // Computed once from the provider name's length and reported with the
                        // login email event.
                        boolean hasProviderName = NumberHelpers.isPositive(length);
                        try {
                            // Reads the WebView CookieManager's cookie string for the domain once,
                            // and both checks below test their cookie name against that same
                            // string.
                            String cookie = CookieManager.getInstance().getCookie(domain);
                            if (loginCookie != null) {
                                CookieStage cookieStage = CookieStage.LOGIN_EMAIL_COOKIE_SET;
                                Boolean loginCookieSet = CookieChecks.hasCookie(cookie, loginCookie);
                                Boolean providerNamePresent = hasProviderName;
                                contextState.log(new CookieEvent(cookieStage, null, loginCookieSet, null, null, null, null, null, null, providerNamePresent, null, tag, null,
                                        domain, loginCookie), null, EmptyMap.INSTANCE);
                            }
                            if (authCookie != null) {
                                CookieStage cookieStage = CookieStage.AUTH_CREDENTIAL_COOKIE_SET;
                                Boolean authCookieSet = CookieChecks.hasCookie(cookie, authCookie);
                                Boolean domainKnown = contains;
                                contextState.log(new CookieEvent(cookieStage, null, authCookieSet, null, null, null, null, null, domainKnown, null, null, tag, null,
                                        domain, authCookie), null, EmptyMap.INSTANCE);
                            }
                            break;
                        } catch (Exception e) {
                            exception = e;
                        }
                    }
                    // The failure is written to the context state only when one exists, while
                    // logError runs for every failure that reaches this point.
                    ContextState failureState = ((MfaBaseIabController)this.receiver).contextState;
                    if (failureState != null) {
                        CookieChecks.logFailure(failureState, this.tag, exception);
                    }
                    String logTag = StringTable.lookup(817);
                    ViewUtils.logError("Failed to set MFA credential cookies for domain: ", this.domain, logTag, exception);
                    break;
                }
                case 2: {
                    // Parses "title by artist" text, searches with it, and returns the best
                    // matching MusicTrackModel. It returns null when nothing matches or when the
                    // search job has stopped.
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    SongQuery songQuery;
                    if (this.label != 0) {
                        // On resume the parsed query comes back from extra, since locals do not
                        // survive a suspension.
                        songQuery = (SongQuery)this.extra;
                        ResultUtils.throwIfFailed(object);
                    } else {
                        ResultUtils.throwIfFailed(object);
                        BcnMuseSongSearch search = (BcnMuseSongSearch)this.receiver;
                        // If the owning job is no longer active, the scope in argument is
                        // completed with a SearchCancellation and the body returns null without
                        // searching.
                        if (!MiscHelpers.isActive(search.job)) {
                            CoroutineScope coroutineScope = (CoroutineScope)this.argument;
                            ScopeHelpers.complete(new SearchCancellation(), coroutineScope);
                            return null;
                        }
                        String songText = this.tag;
                        songQuery = new SongQuery();
                        // The last " by " splits the text. For example, "Live by Night by Some
                        // Band" gives the title "Live by Night" and the artist "Some Band",
                        // because index + 4 skips the four characters of " by ". Text without " by
                        // " becomes the whole title with a null artist.
                        int index = TextHelpers.lastIndexOf(songText, " by ", songText.length() - 1, true);
                        String title;
                        if (index >= 0) {
                            title = songText.substring(0, index);
                        } else {
                            title = songText;
                        }
                        String noArtist = null;
                        String artist;
                        if (index >= 0) {
                            index += 4;
                            artist = songText.substring(index);
                        } else {
                            artist = null;
                        }
                        songQuery.title = SongQuery.normalize(title);
                        // Only a present artist is normalized. A null artist later lets any title
                        // match qualify.
                        songQuery.artist = artist != null ? SongQuery.normalize(artist) : noArtist;
                        // The search text joins the raw title and artist with a space and leaves
                        // out a null artist. The example above searches "Live by Night Some Band",
                        // while text without " by " searches the text alone.
                        String searchText = JoinHelpers.joinToString(" ", ListOfHelpers.listOfNotNull(title, artist));
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Function3 searchFunction = search.searchFunction;
                        String domain = this.domain;
                        // The query is saved before suspending so the matching step can use it
                        // after the search resumes.
                        this.extra = songQuery;
                        this.label = 1;
                        result = searchFunction.invoke(searchText, domain, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    List tracks = (List)result;
                    // The job is checked again because it can stop while the search is suspended,
                    // and in that case no result is returned.
                    if (!MiscHelpers.isActive(((BcnMuseSongSearch)this.receiver).job)) {
                        CoroutineScope coroutineScope = (CoroutineScope)this.argument;
                        ScopeHelpers.complete(new SearchCancellation(), coroutineScope);
                        return null;
                    }
                    // One pair is added per track, in order, so a position in the normalized pairs
                    // is also a position in tracks, which the final get relies on.
                    ArrayList rawPairs = ListHelpers.newSizedList(tracks);
                    for (MusicTrackModel model : (List<MusicTrackModel>)tracks) {
                        PairHelpers.addPair(model.title, model.artist, rawPairs);
                    }
                    ArrayList normalizedPairs = ListHelpers.newSizedList(rawPairs);
                    Iterator iterator = rawPairs.iterator();
                    while (iterator.hasNext()) {
                        ValuePair pair = CoreHelpers.nextPair(iterator);
                        String trackTitle = (String)pair.first;
                        String trackArtist = (String)pair.second;
                        PairHelpers.addPair(SongQuery.normalize(trackTitle), SongQuery.normalize(trackArtist), normalizedPairs);
                    }
                    // Prefer a track matching both title and artist, else the first title match.
                    Iterator matchIterator = normalizedPairs.iterator();
                    int titleIndex = 0;
                    int matchIndex = 0;
                    Number number;
                    while (true) {
                        boolean hasNext = matchIterator.hasNext();
                        int found = -1;
                        if (hasNext) {
                            ValuePair pair = CoreHelpers.nextPair(matchIterator);
                            String trackTitle = (String)pair.first;
                            String trackArtist = (String)pair.second;
                            String wantedTitle = songQuery.title;
                            int length = wantedTitle.length();
                            int titleMatches = 0;
                            // Title rule: the wanted title is non-empty and is either equal to the
                            // track title or a prefix of it followed by a space. For example,
                            // "hello" matches "hello" and "hello live" but not "hellos" or "say
                            // hello". An empty wanted title never matches, so that query yields
                            // null.
                            if (length > 0 && (wantedTitle.equals(trackTitle) || ViewUtils.startsWithAt(trackTitle, 0, wantedTitle.concat(" ")))) {
                                titleMatches = 1;
                            }
                            if (titleMatches == 0) {
                                matchIndex++;
                                continue;
                            }
                            String wantedArtist = songQuery.artist;
                            // Artist rule: with no wanted artist, any title match qualifies.
                            // Otherwise both artists must be non-empty and one, padded with
                            // spaces, must contain the other padded one. For example, "band"
                            // matches "some band" because " some band " contains " band ", but
                            // "bandit" does not match.
                            if (wantedArtist != null && (wantedArtist.length() <= 0 || trackArtist.length() <= 0 || !TextHelpers.contains(StringUtils.joinParts(" ", trackArtist,
                                    " "), StringUtils.joinParts(" ", wantedArtist, " "), false)
                                    && !TextHelpers.contains(StringUtils.joinParts(" ", wantedArtist, " "), StringUtils.joinParts(" ", trackArtist, " "), false))) {
                                matchIndex++;
                                continue;
                            }
                            // matchIndex counts every pair examined so far, so here it is the
                            // position of the first pair that meets both rules.
                            if (matchIndex >= 0) {
                                number = matchIndex;
                                break;
                            }
                        }
                        // Reached only when no pair meets both rules. This second pass takes the
                        // first title-only match, and found stays -1 when there is none, so the
                        // body returns null.
                        Iterator fallbackIterator = normalizedPairs.iterator();
                        while (fallbackIterator.hasNext()) {
                            String trackTitle = (String)CoreHelpers.nextPair(fallbackIterator).first;
                            String wantedTitle = songQuery.title;
                            int length = wantedTitle.length();
                            int titleMatches = 0;
                            if (length > 0 && (wantedTitle.equals(trackTitle) || ViewUtils.startsWithAt(trackTitle, 0, wantedTitle.concat(" ")))) {
                                titleMatches = 1;
                            }
                            if (titleMatches != 0) {
                                found = titleIndex;
                                break;
                            }
                            titleIndex++;
                        }
                        number = found;
                        if (number.intValue() < 0) {
                            return null;
                        }
                        break;
                    }
                    // Returns the original track model, not the normalized pair, at the chosen
                    // position.
                    return tracks.get(number.intValue());
                }
                case 3: {
                    // Hands the work to the host's task queue. The body builds one
                    // QueuedSuspendTask from both object inputs, the host and both strings, waits
                    // for the queue's run call, and then returns Unit.
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwIfFailed(object);
                        break;
                    }
                    ResultUtils.throwIfFailed(object);
                    SerialTaskHost taskHost = (SerialTaskHost)this.receiver;
                    TaskQueue taskQueue = taskHost.taskQueue;
                    Object extra = this.extra;
                    String domain = this.domain;
                    String tag = this.tag;
                    Object argument = this.argument;
                    QueuedSuspendTask task = new QueuedSuspendTask(argument, extra, taskHost, domain, tag, null, 1);
                    this.label = 1;
                    // label 1 means the queue call has been made. On resume the body only checks
                    // the resume value and finishes.
                    if (taskQueue.run(Unit.INSTANCE, this, task) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                }
                case 4: {
                    // Replaces a screenshot with its annotated version and attaches the
                    // annotations. A resume after label 1 continues at the file check, 2 at the
                    // annotation step and 3 at the write step. A resume after 4 or 5 goes to
                    // success, and after 6 to failure logging.
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    MutableStateFlow uiState;
                    // Exit blocks: succeeded logs success analytics, caught runs the fallback for
                    // an Exception, and failed logs that failure. rethrowing updates the UI state
                    // and then rethrows a non-Exception Throwable or a fallback error. finished
                    // updates the UI state and ends normally.
                    finished: {
                        rethrowing: {
                            Throwable error;
                            failed: {
                                caught: {
                                    succeeded: {
                                        Object annotations;
                                        annotationsReady: {
                                            BugReportAttachment attachment;
                                            attachmentReady: {
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        if (state != 2) {
                                                            if (state != 3) {
                                                                if (state != 6) {
                                                                    // Labels 4 and 5, after the write actions: a clean
                                                                    // resume means the whole replacement succeeded.
                                                                    try {
                                                                        try {
                                                                            ResultUtils.throwIfFailed(object);
                                                                            break succeeded;
                                                                        } catch (Exception e) {
                                                                            error = e;
                                                                            break caught;
                                                                        }
                                                                    } catch (Throwable e) {
                                                                        failure = e;
                                                                        break rethrowing;
                                                                    }
                                                                }
                                                                // Label 6: the original error was kept in argument
                                                                // across the fallback call and is restored for
                                                                // logging.
                                                                error = (Throwable)this.argument;
                                                                try {
                                                                    ResultUtils.throwIfFailed(object);
                                                                    break failed;
                                                                } catch (Throwable e) {
                                                                    failure = e;
                                                                    break rethrowing;
                                                                }
                                                            }
                                                            // Label 3: the annotations were kept in extra
                                                            // because the write branch without an annotated file
                                                            // still needs them.
                                                            annotations = this.extra;
                                                            try {
                                                                try {
                                                                    ResultUtils.throwIfFailed(object);
                                                                    break annotationsReady;
                                                                } catch (Exception e) {
                                                                    error = e;
                                                                    break caught;
                                                                }
                                                            } catch (Throwable e) {
                                                                failure = e;
                                                                break rethrowing;
                                                            }
                                                        }
                                                        // Label 2: the attachment was kept in argument for
                                                        // the attachAnnotations call.
                                                        attachment = (BugReportAttachment)this.argument;
                                                        try {
                                                            try {
                                                                ResultUtils.throwIfFailed(object);
                                                                break attachmentReady;
                                                            } catch (Exception e) {
                                                                error = e;
                                                                break caught;
                                                            }
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break rethrowing;
                                                        }
                                                    }
                                                    try {
                                                        try {
                                                            ResultUtils.throwIfFailed(object);
                                                        } catch (Exception e) {
                                                            error = e;
                                                            break caught;
                                                        }
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break rethrowing;
                                                    }
                                                } else {
                                                    ResultUtils.throwIfFailed(object);
                                                    try {
                                                        try {
                                                            ComposeBugReportComposerViewModel model = (ComposeBugReportComposerViewModel)this.receiver;
                                                            // Start analytics are logged before the first
                                                            // suspension, so every attempt records a start
                                                            // before its success or failure event.
                                                            model.analytics.logEvent("annotation_replace_start");
                                                            ScreenCaptureManager screenCaptureManager = ComposeBugReportComposerViewModel.screenCaptureManagerOf(model);
                                                            String tag = this.tag;
                                                            this.label = 1;
                                                            // First replacement call with true. The fallback at
                                                            // label 6 calls the same method with false.
                                                            if (screenCaptureManager.replaceScreenshot(tag, this, true) == coroutineSingletons) {
                                                                return coroutineSingletons;
                                                            }
                                                        } catch (Exception e) {
                                                            error = e;
                                                            break caught;
                                                        }
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break rethrowing;
                                                    }
                                                }
                                                try {
                                                    try {
                                                        String path = this.domain;
                                                        // A missing annotated file throws an IOException,
                                                        // which the caught path handles by running the false
                                                        // fallback and logging the failure.
                                                        if (!CoreHelpers.newFile(path).exists()) {
                                                            throw CoreHelpers.newIOException(StringUtils.concatTwo("Annotated screenshot file not found: ",
                                                                    path));
                                                        }
                                                        PropertyRef[] properties = BugReportAttachment.FIELDS;
                                                        String mediaName = StringTable.lookup(1026);
                                                        BugReportAttachmentMediaType mediaType = BugReportAttachmentMediaType.SCREENSHOT;
                                                        attachment = ViewUtils.createAttachment(BugReportAttachmentMediaSource.ANNOTATION,
                                                                mediaType, path, mediaName, true);
                                                        DispatcherContext dispatcher = ((ComposeBugReportComposerViewModel)this.receiver).dispatcher;
                                                        // The attachment update runs on the view model's
                                                        // dispatcher, and its result is the annotation list
                                                        // used in the next step.
                                                        AttachmentUpdate update = AttachmentUpdate.create(attachment, null, 50);
                                                        this.argument = attachment;
                                                        this.label = 2;
                                                        result = ContextSwitch.runIn(this, dispatcher, update);
                                                        if (result == coroutineSingletons) {
                                                            return coroutineSingletons;
                                                        }
                                                    } catch (Exception e) {
                                                        error = e;
                                                        break caught;
                                                    }
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break rethrowing;
                                                }
                                            }
                                            try {
                                                try {
                                                    List list = (List)result;
                                                    annotations = list;
                                                    ScreenCaptureManager screenCaptureManager = ComposeBugReportComposerViewModel.screenCaptureManagerOf((ComposeBugReportComposerViewModel)this.receiver);
                                                    String tag = this.tag;
                                                    // The attachment is passed directly to
                                                    // attachAnnotations and no resume point reads it
                                                    // after label 3, so argument is cleared. extra keeps
                                                    // the annotations.
                                                    this.argument = null;
                                                    this.extra = annotations;
                                                    this.label = 3;
                                                    result = screenCaptureManager.attachAnnotations(attachment, tag, list, this);
                                                    if (result == coroutineSingletons) {
                                                        return coroutineSingletons;
                                                    }
                                                } catch (Exception e) {
                                                    error = e;
                                                    break caught;
                                                }
                                            } catch (Throwable e) {
                                                failure = e;
                                                break rethrowing;
                                            }
                                        }
                                        try {
                                            try {
                                                AnnotationResult annotationResult = (AnnotationResult)result;
                                                AnnotatedFile annotatedFile = annotationResult.file;
                                                // When an annotated file exists, its canonical path
                                                // is written. Otherwise the annotation list is
                                                // written against the original path in domain. Each
                                                // case has its own resume label.
                                                if (annotatedFile != null) {
                                                    String canonicalPath = CoreHelpers.newFile(annotatedFile.path).getCanonicalPath();
                                                    DispatcherContext dispatcher = ((ComposeBugReportComposerViewModel)this.receiver).dispatcher;
                                                    WriteAction writeAction = new WriteAction(annotationResult, canonicalPath, null, 4);
                                                    // No later step reads either slot, so both are
                                                    // cleared before the final suspension.
                                                    this.argument = null;
                                                    this.extra = null;
                                                    this.label = 4;
                                                    if (ContextSwitch.runIn(this, dispatcher, writeAction) == coroutineSingletons) {
                                                        return coroutineSingletons;
                                                    }
                                                } else {
                                                    DispatcherContext dispatcher = ((ComposeBugReportComposerViewModel)this.receiver).dispatcher;
                                                    String path = this.domain;
                                                    WriteAction writeAction = new WriteAction(annotations, path, null, 5);
                                                    this.argument = null;
                                                    this.extra = null;
                                                    this.label = 5;
                                                    if (ContextSwitch.runIn(this, dispatcher, writeAction) == coroutineSingletons) {
                                                        return coroutineSingletons;
                                                    }
                                                }
                                            } catch (Exception e) {
                                                error = e;
                                                break caught;
                                            }
                                        } catch (Throwable e) {
                                            failure = e;
                                            break rethrowing;
                                        }
                                    }
                                    ComposeBugReportComposerViewModel model;
                                    try {
                                        try {
                                            model = (ComposeBugReportComposerViewModel)this.receiver;
                                            model.analytics.logEvent("annotation_replace_success");
                                        } catch (Exception e) {
                                            error = e;
                                            break caught;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break rethrowing;
                                    }
                                    uiState = model.uiState;
                                    break finished;
                                }
                                try {
                                    // The error is kept in argument across the fallback
                                    // replacement so it can be logged at label 6. If the fallback
                                    // itself throws, that error is rethrown instead.
                                    ScreenCaptureManager screenCaptureManager = ComposeBugReportComposerViewModel.screenCaptureManagerOf((ComposeBugReportComposerViewModel)this.receiver);
                                    String tag = this.tag;
                                    this.argument = error;
                                    this.extra = null;
                                    this.label = 6;
                                    if (screenCaptureManager.replaceScreenshot(tag, this, false) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break rethrowing;
                                }
                            }
                            ComposeBugReportComposerViewModel model;
                            try {
                                model = (ComposeBugReportComposerViewModel)this.receiver;
                                model.analytics.logEventWithData("annotation_replace_failure", new DispatchingFunction1(error, 32));
                                AppLogger.error("ComposeBugReportComposerViewModel",
                                        "Failed to replace annotated screenshot", error);
                            } catch (Throwable e) {
                                failure = e;
                                break rethrowing;
                            }
                            uiState = model.uiState;
                            break finished;
                        }
                        MutableStateFlow stateFlow = ((ComposeBugReportComposerViewModel)this.receiver).uiState;
                        // Before rethrowing, the UI state update is retried until tryUpdate
                        // reports success. The state therefore changes on this path just as it
                        // does on success or a handled failure.
                        while (!ComposerStateUpdater.tryUpdate(stateFlow)) {}
                        throw failure;
                    }
                    // Shared end of success and handled failure: the same retried update runs, and
                    // then the body returns Unit.
                    while (!ComposerStateUpdater.tryUpdate(uiState)) {}
                    break;
                }
                case 5: {
                    // Creates an AI coach project online and reports each kind of failure through
                    // reportError. Each report has its own label: 1 for a missing query, 3 for a
                    // status other than scheduled, 4 for an API failure and 5 for a thrown
                    // exception. Resuming after a report goes straight to the end.
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    done: {
                        // A CancellationException breaks out of cancelled, which skips the error
                        // report and returns Unit.
                        cancelled: {
                            Exception exception;
                            failed: {
                                if (state != 0) {
                                    // Resume after label 2 returns to the creation result. After
                                    // label 3 or 4 the check is caught so a failure turns into a
                                    // report. After labels 1 and 5 a failure propagates unchanged.
                                    if (state != 2) {
                                        if (state != 3 && state != 4) {
                                            ResultUtils.throwIfFailed(object);
                                            break done;
                                        }
                                        try {
                                            ResultUtils.throwIfFailed(object);
                                            break done;
                                        } catch (CancellationException e) {
                                            break cancelled;
                                        } catch (Exception e) {
                                            exception = e;
                                            break failed;
                                        }
                                    }
                                    try {
                                        ResultUtils.throwIfFailed(object);
                                    } catch (CancellationException e) {
                                        break cancelled;
                                    } catch (Exception e) {
                                        exception = e;
                                        break failed;
                                    }
                                } else {
                                    ResultUtils.throwIfFailed(object);
                                    String query = this.tag;
                                    AICoachViewModel model = (AICoachViewModel)this.receiver;
                                    // A null query cannot be sent, so the run reports an error
                                    // that names the response type and creates no project.
                                    if (query == null) {
                                        String message = StringUtils.joinParts("online creation response_type ", ((CreationResponse)this.argument).responseType,
                                                " missing query");
                                        CoachLoadTracker tracker = (CoachLoadTracker)this.extra;
                                        this.label = 1;
                                        if (AICoachViewModel.reportError(tracker, model, message, null, this) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                        break done;
                                    }
                                    try {
                                        DefaultAICoachProjectCreator creator = model.projectCreator;
                                        String title = AICoachViewModel.titleOf(model);
                                        String description = AICoachViewModel.descriptionOf(model);
                                        String domain = this.domain;
                                        this.label = 2;
                                        UserSession userSession = creator.userSession;
                                        PropertyRef projectLookup = ProjectLookup.of(userSession);
                                        ProjectCacheStore projectCacheStore = ProjectCacheStore.of(userSession);
                                        // A fresh ProjectsDataSource is built from the creator's
                                        // session on each run. label 2 resumes at the result
                                        // classification below.
                                        result = new ProjectsDataSource(userSession, projectCacheStore, projectLookup).createProject(query, title, description, domain, this);
                                        if (result == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                    } catch (CancellationException e) {
                                        break cancelled;
                                    } catch (Exception e) {
                                        exception = e;
                                        break failed;
                                    }
                                }
                                Object status;
                                OnlineStatus scheduled;
                                try {
                                    ApiResult apiResult = (ApiResult)result;
                                    // Anything that is neither success nor failure throws, which
                                    // the Exception handler turns into an "online creation threw"
                                    // report.
                                    if (!(apiResult instanceof ApiSuccess)) {
                                        if (!(apiResult instanceof ApiFailure)) {
                                            throw SharedHelpers.noWhenBranchMatched();
                                        }
                                        AICoachViewModel model = (AICoachViewModel)this.receiver;
                                        String message = MiscHelpers.concat("online creation failed: ", ((ApiFailure)apiResult).error);
                                        CoachLoadTracker tracker = (CoachLoadTracker)this.extra;
                                        this.label = 4;
                                        if (AICoachViewModel.reportError(tracker, model, message, null, this) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                        break done;
                                    }
                                    status = ((ApiSuccess)apiResult).value;
                                    scheduled = OnlineStatus.SCHEDULED;
                                } catch (CancellationException e) {
                                    break cancelled;
                                } catch (Exception e) {
                                    exception = e;
                                    break failed;
                                }
                                AICoachViewModel model = (AICoachViewModel)this.receiver;
                                Object trackerObject;
                                try {
                                    // The status is compared by identity with SCHEDULED. Any other
                                    // value is reported with its text and completes nothing.
                                    if (status != scheduled) {
                                        String message = MiscHelpers.concat("online creation not scheduled: status=", status);
                                        CoachLoadTracker tracker = (CoachLoadTracker)this.extra;
                                        this.label = 3;
                                        if (AICoachViewModel.reportError(tracker, model, message, null, this) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                        break done;
                                    }
                                    // Once scheduled, the model stops running, and its state is
                                    // replaced by a cleared copy. The compare-and-set repeats if
                                    // another writer changes the state in between.
                                    model.isRunning = false;
                                    MutableStateFlow stateFlow = model.stateFlow;
                                    Object value;
                                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), QueryState.clearedCopy((QueryState)value))) {}
                                    trackerObject = this.extra;
                                } catch (CancellationException e) {
                                    break cancelled;
                                } catch (Exception e) {
                                    exception = e;
                                    break failed;
                                }
                                CoachLoadTracker tracker = (CoachLoadTracker)trackerObject;
                                try {
                                    // Phase 2 tracking is recorded only when a tracker exists and
                                    // is in that phase.
                                    if (tracker != null && tracker.phase == CreationPhase.PHASE_2) {
                                        CoachLoadTracker.track(tracker, PointPayload.FETCH_AI_COACH_DATA_PHASE_2_SCHEDULED, EmptyPayload.INSTANCE);
                                    }
                                    String query = this.tag;
                                    CreationResponse response = (CreationResponse)this.argument;
                                    String responseQuery = response.query;
                                    // The response's query wins unless it is null or blank. For
                                    // example, a response query of "   " falls back to the query
                                    // in tag.
                                    AICoachViewModel.completeWith(tracker, model, query, responseQuery == null || TextHelpers.isBlank(responseQuery) ? query : responseQuery, response.options,
                                            this.domain, model.currentTrackingArgs());
                                    break done;
                                } catch (CancellationException e) {
                                    break cancelled;
                                } catch (Exception e) {
                                    exception = e;
                                }
                            }
                            // The report for an unexpected exception also carries its stack trace
                            // as details.
                            AICoachViewModel model = (AICoachViewModel)this.receiver;
                            String message = MiscHelpers.concat("online creation threw: ", exception);
                            String details = Suppressor.stackTraceOf(exception);
                            CoachLoadTracker tracker = (CoachLoadTracker)this.extra;
                            this.label = 5;
                            if (AICoachViewModel.reportError(tracker, model, message, details, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Collects the view model's stream into a ShareCollector built from the
                    // Context, handler and both strings, using collector variant 2.
                    if (this.label != 0) {
                        ResultUtils.throwIfFailed(object);
                    } else {
                        ResultUtils.throwIfFailed(object);
                        StateFlow stateFlow = ((HatchShareSheetViewModel)this.receiver).stream;
                        ShareActionHandler shareActionHandler = (ShareActionHandler)this.extra;
                        Context context = (Context)this.argument;
                        String string = this.tag;
                        String string6 = this.domain;
                        ShareCollector shareCollector = new ShareCollector(context, shareActionHandler, string, string6, 2);
                        this.label = 1;
                        if (stateFlow.collect(shareCollector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Reached only if collect returns, and it then throws instead of completing.
                    throw CoreHelpers.newNothingValueException();
                }
                case 7: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    // Holds null. It is returned when no MIME type can be derived from the source.
                    suspended = null;
                    String extension;
                    String mimeType;
                    if (state != 0) {
                        extension = (String)this.extra;
                        mimeType = (String)this.argument;
                        try {
                            ResultUtils.throwIfFailed(object);
                        } catch (CancellationException cancellationException) {
                            throw cancellationException;
                        } catch (Exception exception) {
                            // A cancellation is rethrown so the caller sees it, while other
                            // failures are logged as warnings and produce a null result.
                            AppLogger.warn("HatchShareSheetViewModel", exception, "Failed to prepare share media");
                            return null;
                        }
                    } else {
                        ResultUtils.throwIfFailed(object);
                        try {
                            HatchShareSheetViewModel hatchShareSheetViewModel = (HatchShareSheetViewModel)this.receiver;
                            String source = this.tag;
                            mimeType = HatchShareSheetViewModel.mimeTypeOf(source);
                            if (mimeType == null) {
                                return suspended;
                            }
                            // Android's MimeTypeMap may not know the type, and a null extension
                            // leaves the file name without a suffix.
                            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                            HatchActionRepository hatchActionRepository = hatchShareSheetViewModel.repository;
                            // The MIME type and extension are kept in argument and extra because
                            // they are needed after the download resumes.
                            this.argument = mimeType;
                            this.extra = extension;
                            this.label = 1;
                            result = hatchActionRepository.downloadMedia(source, this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (CancellationException cancellationException) {
                            throw cancellationException;
                        } catch (Exception exception) {
                            AppLogger.warn("HatchShareSheetViewModel", exception, "Failed to prepare share media");
                            return null;
                        }
                    }
                    ShareMediaPayload shareMediaPayload;
                    try {
                        File file = (File)result;
                        String fileName;
                        if (extension != null) {
                            // With domain "photo" and type "image/png", MimeTypeMap gives "png",
                            // so the name is "photo.png". With no extension, the name is "photo".
                            fileName = StringUtils.joinParts(this.domain, ".", extension);
                        } else {
                            fileName = this.domain;
                        }
                        boolean isVideo = mimeType.startsWith("video/");
                        // The file, type and name are checked before the payload is built. Any
                        // exception from this check produces a warning and a null result.
                        SharedHelpers.checkShareFile(file, mimeType, fileName);
                        shareMediaPayload = new ShareMediaPayload();
                        shareMediaPayload.file = file;
                        shareMediaPayload.mimeType = mimeType;
                        shareMediaPayload.fileName = fileName;
                        shareMediaPayload.isVideo = isVideo;
                    } catch (CancellationException cancellationException) {
                        throw cancellationException;
                    } catch (Exception exception) {
                        AppLogger.warn("HatchShareSheetViewModel", exception, "Failed to prepare share media");
                        return null;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return shareMediaPayload;
                }
                case 8: {
                    // Prepares media and passes it to the handler in argument. On every exit
                    // (success, no media or a throw), the share state is updated with a retry loop
                    // before returning or rethrowing.
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    completed: {
                        rethrowing: {
                            if (state != 0) {
                                try {
                                    if (state != 1) {
                                        ResultUtils.throwIfFailed(object);
                                        break completed;
                                    }
                                    // Label 1 resumes with the prepared media. Any other non-zero
                                    // label means the handler call has finished.
                                    ResultUtils.throwIfFailed(object);
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break rethrowing;
                                }
                            } else {
                                ResultUtils.throwIfFailed(object);
                                try {
                                    HatchShareSheetViewModel hatchShareSheetViewModel = (HatchShareSheetViewModel)this.receiver;
                                    Context context = (Context)this.extra;
                                    String string = this.tag;
                                    String string3 = this.domain;
                                    this.label = 1;
                                    result = HatchShareSheetViewModel.prepareMedia(context, hatchShareSheetViewModel, string, string3, this);
                                    if (result == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break rethrowing;
                                }
                            }
                            HatchShareSheetViewModel hatchShareSheetViewModel;
                            Unit unit;
                            noMedia: {
                                MediaResult mediaResult;
                                Object handlerObject;
                                try {
                                    mediaResult = (MediaResult)result;
                                    // With no media, a MEDIA_PROCESSING event is offered through
                                    // tryEmit, which does not suspend, and the run ends with Unit
                                    // after the share state update.
                                    if (mediaResult == null) {
                                        hatchShareSheetViewModel = (HatchShareSheetViewModel)this.receiver;
                                        hatchShareSheetViewModel.events.tryEmit(MediaStatus.MEDIA_PROCESSING);
                                        unit = Unit.INSTANCE;
                                        break noMedia;
                                    }
                                    handlerObject = this.argument;
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break rethrowing;
                                }
                                SuspendFunction2 suspendFunction2 = (SuspendFunction2)handlerObject;
                                try {
                                    this.label = 2;
                                    // The handler receives the media result. label 2 marks that
                                    // its completion should go straight to the final state update.
                                    if (suspendFunction2.invoke(mediaResult, this) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                    break completed;
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break rethrowing;
                                }
                            }
                            MutableStateFlow shareState = hatchShareSheetViewModel.shareState;
                            // The null-media path updates the share state here and returns Unit.
                            while (!ShareStateUpdater.tryUpdate(shareState)) {}
                            return unit;
                        }
                        MutableStateFlow shareState = ((HatchShareSheetViewModel)this.receiver).shareState;
                        // A failure from preparation or the handler updates the share state first
                        // and is then rethrown.
                        while (!ShareStateUpdater.tryUpdate(shareState)) {}
                        throw failure;
                    }
                    MutableStateFlow shareState = ((HatchShareSheetViewModel)this.receiver).shareState;
                    while (!ShareStateUpdater.tryUpdate(shareState)) {}
                    break;
                }
                case 9:
                    // Same collection as kind 6, but receiver supplies the handler and extra the
                    // host whose stream is collected, using collector variant 4.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwIfFailed(object);
                    } else {
                        ResultUtils.throwIfFailed(object);
                        StateFlow stateFlow = ((ShareSheetHost)this.extra).stream;
                        String string = this.tag;
                        String string2 = this.domain;
                        ShareActionHandler shareActionHandler = (ShareActionHandler)this.receiver;
                        Context context = (Context)this.argument;
                        ShareCollector shareCollector = new ShareCollector(context, shareActionHandler, string, string2, 4);
                        this.label = 1;
                        if (stateFlow.collect(shareCollector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw CoreHelpers.newNothingValueException();
                default: {
                    // Signals through the credential signaler that a credential is unknown, then
                    // calls the success callback held in argument. Any failure, including one
                    // thrown by that callback, goes to the error callback held in extra.
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Throwable error;
                    failed: {
                        if (this.label != 0) {
                            try {
                                ResultUtils.throwIfFailed(object);
                            } catch (Throwable throwable) {
                                error = throwable;
                                break failed;
                            }
                        } else {
                            ResultUtils.throwIfFailed(object);
                            try {
                                // Builds the request JSON with rpId taken from tag and
                                // credentialId taken from domain.
                                String requestJson = SharedHelpers.jsonToString(CoreHelpers.newJsonObject().put("rpId", this.tag).put("credentialId", this.domain));
                                CredentialStateSignaler signaler = (CredentialStateSignaler)this.receiver;
                                this.label = 1;
                                if (CredentialStateSignaler.signal("androidx.credentials.SignalUnknownCredentialRequest", requestJson, this, signaler)
                                        == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Throwable throwable) {
                                error = throwable;
                                break failed;
                            }
                        }
                        Object callbackObject;
                        try {
                            callbackObject = this.argument;
                        } catch (Throwable throwable) {
                            error = throwable;
                            break failed;
                        }
                        Function0 onSuccess = (Function0)callbackObject;
                        // A null success callback means there is nothing more to do after a
                        // successful signal.
                        if (onSuccess == null) {
                            break;
                        }
                        try {
                            onSuccess.invoke();
                            break;
                        } catch (Throwable throwable) {
                            error = throwable;
                        }
                    }
                    // Without an error callback the failure is dropped and the body still returns
                    // Unit.
                    Function1 onError = (Function1)this.extra;
                    if (onError != null) {
                        // A Throwable that is not an Exception is wrapped in an Exception with a
                        // looked-up message and kept as the cause, so the callback always receives
                        // an Exception.
                        if (!(error instanceof Exception)) {
                            String message = MessageTable.lookup(108);
                            error = new Exception(message, error);
                        }
                        onError.invoke(error);
                    }
                    break;
                }
            }
            // Every case that breaks out of the switch, rather than returning, ends here with
            // Unit.
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this unchecked cast never fails and the original throwable
        // leaves unchanged. The RuntimeException return type exists only so callers can write
        // "throw rethrow(...)".
        throw (T) thrown;
    }
}
