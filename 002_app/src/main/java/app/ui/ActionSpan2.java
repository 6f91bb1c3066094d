/*
 * Handles clicks on text spans by switching on an int kind, which selects one of many unrelated
 * actions: opening help pages in an in-app browser or web view, swapping fragments, starting
 * account requests, showing error dialogs, or forwarding to a wrapped listener or function. Each
 * constructor fixes the kind, either from the target's type or from an explicit argument when one
 * target type serves several actions, and stores the target as a plain Object. onClick later casts
 * target back to the type its kind expects, so a kind paired with the wrong target type fails with
 * a ClassCastException at click time. updateDrawState reads the same kind to restyle only kind 25
 * spans.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.dalnera.business.fragment.SupportServiceEditUrlFragment;
import com.dalnera.business.fragment.SupportServicePartnerSelectionFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.ModalActivity;
import com.dalnera.music.search.MusicBrowserHomeFragment;
import com.dalnera.settings.common.PaymentOptionsFragment;
import com.dalnera.simplewebview.SimpleWebViewActivity;
import com.dalnera.simplewebview.SimpleWebViewConfig;

import java.util.Comparator;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ActionSpan2 extends ClickDispatchBase {
    /**
     * Chooses the branch in onClick and the styling in updateDrawState; kinds with no case of
     * their own, such as 15 or 20, reach the default branch, which shows an error dialog.
     */
    public final int kind;
    /**
     * Never null-checked here; its runtime type must match the cast its kind performs, e.g. kind
     * 16 needs an object that is both a ScreenHolder and an ActionHost.
     */
    public final Object target;

    /**
     * The caller supplies the kind here because one target type can back more than one case, e.g.
     * kinds 17 and 18 both cast to TwoFacFragment; the marker is boxed and passed to the base
     * constructor.
     */
    public ActionSpan2(TwoFacFragment target, int marker, int kind) {
        super(Integer.valueOf(marker));
        this.kind = kind;
        this.target = target;
    }

    public ActionSpan2(TwoFacWhatsappFragment target, int marker, int kind) {
        super(Integer.valueOf(marker));
        this.kind = kind;
        this.target = target;
    }

    public ActionSpan2(TwoFacHost target, int marker, int kind) {
        super(Integer.valueOf(marker));
        this.kind = kind;
        this.target = target;
    }

    /**
     * BackupCodesFragment is cast back in both kind 11, which builds the regenerate request
     * inline, and kind 12, which delegates to handleRegenerate, so the caller chooses which one
     * applies.
     */
    public ActionSpan2(BackupCodesFragment target, int marker, int kind) {
        super(Integer.valueOf(marker));
        this.kind = kind;
        this.target = target;
    }

    public ActionSpan2(HostFragment target, int marker, int kind) {
        super(Integer.valueOf(marker));
        this.kind = kind;
        this.target = target;
    }

    /**
     * A Context target fits kinds 7 and 28, which cast it to Context; kind 29 also casts to
     * Context but is assigned by the Activity constructor instead.
     */
    public ActionSpan2(Context target, int marker, int kind) {
        super(Integer.valueOf(marker));
        this.kind = kind;
        this.target = target;
    }

    /**
     * From here on each constructor ties one target type to a single fixed case, e.g. a
     * UrlFragment always gets kind 5 and a MusicBrowserHomeFragment always gets kind 24.
     */
    public ActionSpan2(UrlFragment target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 5;
        this.target = target;
    }

    public ActionSpan2(EntryFragment target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 4;
        this.target = target;
    }

    /**
     * Kind 6 only forwards the click, with the same view, to this listener.
     */
    public ActionSpan2(View.OnClickListener target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 6;
        this.target = target;
    }

    public ActionSpan2(SupportServiceEditUrlFragment target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 2;
        this.target = target;
    }

    public ActionSpan2(SupportServicePartnerSelectionFragment target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 3;
        this.target = target;
    }

    /**
     * Marker comes first in this overload; kind 25 passes the function to
     * CollectionUtils4.handleClick on click and also switches on the bold, non-underlined look in
     * updateDrawState.
     */
    public ActionSpan2(int marker, Function0 target) {
        super(Integer.valueOf(marker));
        this.kind = 25;
        this.target = target;
    }

    public ActionSpan2(UpsellViewHolder target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 8;
        this.target = target;
    }

    public ActionSpan2(ActionController target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 22;
        this.target = target;
    }

    public ActionSpan2(EmailVerifyBase target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 9;
        this.target = target;
    }

    public ActionSpan2(ResultHolder target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 13;
        this.target = target;
    }

    public ActionSpan2(LinkFragment target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 21;
        this.target = target;
    }

    public ActionSpan2(RegisterFragment target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 23;
        this.target = target;
    }

    public ActionSpan2(PhoneEntry target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 10;
        this.target = target;
    }

    public ActionSpan2(ScreenHolder target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 16;
        this.target = target;
    }

    public ActionSpan2(EventHolder target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 26;
        this.target = target;
    }

    public ActionSpan2(ResultSheet target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 27;
        this.target = target;
    }

    /**
     * Kind 29 hands a URI parsed from StringTable entry 2203 to ActivityLauncher.launchUri with
     * this Activity as the context.
     */
    public ActionSpan2(Activity target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 29;
        this.target = target;
    }

    public ActionSpan2(MusicBrowserHomeFragment target, int marker) {
        super(Integer.valueOf(marker));
        this.kind = 24;
        this.target = target;
    }

    /**
     * Runs exactly one case per click and returns from it. Where a case needs a field that is
     * still null, it calls a Preconditions failure and then throws, so the click ends in an
     * exception rather than doing nothing.
     */
    @Override
    public final void onClick(View v) {
        String sourceName;
        IabLauncher launcher;
        // Shared by cases 1 and 29: it stays null when URI parsing throws a SecurityException or
        // an UnsupportedOperationException, and a null here makes the click do nothing.
        Uri obj = null;
        switch (this.kind) {
            case 0:
                UserSessionFragment userSessionFragment = (UserSessionFragment) this.target;
                Bundle newBundle = ObjectHelpers.newBundle();
                newBundle.putString("page", "settings");
                // The session-keyed feature check decides between the settings service and the
                // local fragment path below.
                if (CollectionUtils4.isFeatureEnabled(CollectionUtils4.getSessionKey(userSessionFragment.getUserSession2()), 36310306355675150L)) {
                    ((SettingsNavigator) EventLogger10.getService(AppContextProvider2.get(), 265)).open(newBundle);
                    throw ExceptionFactory.createAndThrow();
                }
                // Without the feature, an event is logged and a PaymentOptionsFragment carrying
                // the same page=settings bundle replaces the current fragment, with begin, replace
                // and commit run in that order on the helper.
                EventLogger10.logEvent(257);
                PaymentOptionsFragment paymentOptionsFragment = new PaymentOptionsFragment();
                paymentOptionsFragment.setArguments(newBundle);
                FragmentTransactionHelper createHelperFromFragment = CommonUtils.createHelperFromFragment(userSessionFragment);
                createHelperFromFragment.beginTransaction();
                createHelperFromFragment.replace(paymentOptionsFragment);
                createHelperFromFragment.commit();
                return;
            case 1:
                try {
                    obj = UriParser.parse("https://m.facebook.com/payments_terms");
                } catch (SecurityException | UnsupportedOperationException unused) {
                }
                // requireActivity is reached only once a URI has parsed; it throws if the fragment
                // is not attached to an activity.
                if (obj != null) {
                    Context requireActivity = ((Fragment) this.target).requireActivity();
                    ActivityLauncher.launchUri(requireActivity, obj);
                    return;
                }
                return;
            case 2:
                // The clicked view is checked before any work is done; cases 3, 8, 26 and 28 make
                // the same call first.
                Preconditions.checkIndex(v, 0);
                SupportServiceEditUrlFragment supportServiceEditUrlFragment = (SupportServiceEditUrlFragment) this.target;
                FragmentActivity requireActivity2 = supportServiceEditUrlFragment.requireActivity();
                UserSession userSession2 = supportServiceEditUrlFragment.getUserSession2();
                StringSplitter stringSplitter = supportServiceEditUrlFragment.partnerType;
                // partnerType must already be set when the click happens; if it is not, the click
                // fails instead of launching without a partner type.
                if (stringSplitter == null) {
                    Preconditions.fail("partnerType");
                    throw ExceptionFactory.createAndThrow();
                }
                String format = PartnerTypeFormatter.format(stringSplitter);
                // Cases 2 and 3 differ only in the tap source, in the failure call for a missing
                // partner type, and in the source tag, e.g. service_partner_edit_url here versus
                // service_partner_selection.
                launcher = MapUtils.createLauncher(requireActivity2, userSession2, AiTermsType.SMB_SUPPORT_ADD_URL_SCREEN, format, false);
                sourceName = "service_partner_edit_url";
                launcher.source = sourceName;
                launcher.launch();
                return;
            case 3:
                Preconditions.checkIndex(v, 0);
                SupportServicePartnerSelectionFragment supportServicePartnerSelectionFragment = (SupportServicePartnerSelectionFragment) this.target;
                FragmentActivity requireActivity3 = supportServicePartnerSelectionFragment.requireActivity();
                UserSession userSession3 = supportServicePartnerSelectionFragment.getUserSession2();
                StringSplitter stringSplitter2 = supportServicePartnerSelectionFragment.partnerType;
                if (stringSplitter2 == null) {
                    ObjectHelpers.failServiceType();
                    throw ExceptionFactory.createAndThrow();
                }
                String format2 = PartnerTypeFormatter.format(stringSplitter2);
                launcher = MapUtils.createLauncher(requireActivity3, userSession3, AiTermsType.SMB_SUPPORT_PARTNER_SELECTION_SCREEN, format2, false);
                sourceName = "service_partner_selection";
                launcher.source = sourceName;
                launcher.launch();
                return;
            case 4:
                UserSessionFragment userSessionFragment2 = (UserSessionFragment) this.target;
                Context context = userSessionFragment2.requireContext();
                UserSession userSession = userSessionFragment2.getUserSession2();
                // The page address comes from StringTable entry 2201, and the title is set from a
                // string resource of the fragment's context before the web view starts.
                String str = StringTable.get(2201);
                HelpLink helpLink = new HelpLink(str);
                helpLink.title = context.getString(2131959319);
                SimpleWebViewActivity.start(context, userSession, new SimpleWebViewConfig(helpLink));
                return;
            case 5:
                UrlFragment urlFragment = (UrlFragment) this.target;
                // The visit is logged before the page opens; url is read and null-checked once for
                // the log and again for the web view, and a null at either point throws.
                ClientLogger clientLogger = ClientLogger.INSTANCE.get();
                UserSession userSession4 = urlFragment.getUserSession2();
                Integer num = IntConstants.CODE_0N;
                Integer num2 = IntConstants.CODE_0C;
                AnalyticsLogger10 component = urlFragment.getComponent();
                Integer num3 = IntConstants.CODE_06;
                String str2 = urlFragment.url;
                if (str2 == null) {
                    Preconditions.fail("dydurL");
                    throw ExceptionFactory.createAndThrow();
                }
                // The session and the component are both guarded before they reach the logger, so
                // a missing one fails here rather than inside the log call.
                Preconditions.requireNonNull(userSession4);
                Preconditions.checkNotNull(component);
                clientLogger.log(component, userSession4, num, num2, num3, str2);
                Context requireContext = urlFragment.requireContext();
                UserSession userSession5 = urlFragment.getUserSession2();
                String str3 = urlFragment.url;
                if (str3 == null) {
                    Preconditions.fail("dydurL");
                    throw ExceptionFactory.createAndThrow();
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String string = urlFragment.getString(2131961759);
                // The resolved string and the url go in the third and fourth positions, and every
                // other option is a fixed positional value.
                SimpleWebViewConfig simpleWebViewConfig = new SimpleWebViewConfig(null, null, string, str3, false, false, true, false, false, true, false, false, true, false, false, false);
                SimpleWebViewActivity.start(requireContext, userSession5, simpleWebViewConfig);
                return;
            case 6:
                // Kind 6 requires a non-null view and passes it unchanged to the wrapped listener.
                Preconditions.requireNonNull(v);
                ((View.OnClickListener) this.target).onClick(v);
                return;
            case 7:
                Context context7 = (Context) this.target;
                // Opens ModalActivity under the name autofill_learn_more with a bundle that holds
                // the learn-more address under link_url.
                Bundle linkBundle = ObjectHelpers.newBundle();
                linkBundle.putString("link_url", "https://www.meta.com/help/meta-pay/1896636927418202/");
                ModalLauncher.launch(context7, linkBundle, ModalActivity.class, "autofill_learn_more");
                return;
            case 8:
                Preconditions.checkIndex(v, 0);
                UpsellViewHolder upsellViewHolder = (UpsellViewHolder) this.target;
                Activity parentActivity = upsellViewHolder.getParentActivity();
                // With a null parent activity the click does nothing; only a holder with an
                // activity opens the help page.
                if (parentActivity != null) {
                    UserSession leadSession = ObjectHelpers.getUserSession(upsellViewHolder.sessionHolder);
                    String uri = UriParser.parse("https://help.dalnera.com/1731078377046291/?locale=en_US&helpref=learn_more").toString();
                    AiTermsType tapSource = AiTermsType.LEAD_AD;
                    EmptyList2 emptyList2 = EmptyList2.INSTANCE;
                    // Builds a fresh IABOrganicContext with empty lists and false flags, as case
                    // 26 does, instead of the IABOrganicContext.DEFAULT used by cases 10 and 24.
                    launcher = new IabLauncher(parentActivity, new IABOrganicContext(null, null, null, null, null, null, emptyList2, emptyList2, null, null, false, false, false, false, false), leadSession, tapSource, uri, false);
                    sourceName = "lead_gen_prefill_disclaimer_bottom_sheet";
                    launcher.source = sourceName;
                    launcher.launch();
                    return;
                }
                return;
            case 9:
                // The window check is inclusive: with lastActionTime at 100000 ms, a click at
                // 160000 gives a gap of 60000 and still shows the error, while a click at 160001
                // goes ahead.
                EmailVerifyBase emailVerifyBase = (EmailVerifyBase) this.target;
                // Allow at most one request per minute
                if (SystemClock.elapsedRealtime() - emailVerifyBase.lastActionTime <= 60000L) {
                    emailVerifyBase.showErrorMessage(2131973629);
                    return;
                }
                // WelcomeFragment sends a verify-email request; every other EmailVerifyBase is
                // cast to LookupFragment, so any other subclass would fail with a
                // ClassCastException here.
                if (emailVerifyBase instanceof WelcomeFragment) {
                    Context requireContext2 = emailVerifyBase.getContext();
                    IgCallback igCallback = emailVerifyBase.config;
                    if (igCallback == null) {
                        throw ViewUtils.createNullException();
                    }
                    String str4 = emailVerifyBase.email;
                    // The flow gets its path, the email, auto_confirm_only set to false and the
                    // waterfall id before it is started with 31 (the lookup path uses 30); retry
                    // is turned on only when ViewUtils.getCount on the callback is positive.
                    Flow2 newFlow = MapUtils.newFlow(FactoryHolder2.factory, CheckEmailConfirmationCodeParser.INSTANCE, igCallback);
                    newFlow.path = "accounts/send_verify_email/";
                    ActionBarBinder.bind(requireContext2, newFlow);
                    newFlow.put("email", str4);
                    newFlow.putBoolean("auto_confirm_only", false);
                    newFlow.put("waterfall_id", AnalyticsEventHelper.getWaterfallId());
                    if (ViewUtils.getCount(igCallback) > 0) {
                        newFlow.shouldRetry = true;
                    }
                    RequestStarter2.start(emailVerifyBase, ObjectHelpers.buildWithFlag(newFlow, 1), 31);
                } else {
                    LookupFragment lookupFragment = (LookupFragment) emailVerifyBase;
                    EmailLookup emailLookup = EmailLookup.INSTANCE;
                    Context requireContext3 = lookupFragment.getContext();
                    IgCallback igCallback2 = ((EmailVerifyBase) lookupFragment).config;
                    if (igCallback2 == null) {
                        throw ViewUtils.createNullException();
                    }
                    // The lookup path also needs config, cast to Callback8, and a non-null
                    // userInput, which becomes the lookup request's input.
                    Callback8 callback8 = (Callback8) igCallback2;
                    String str5 = lookupFragment.userInput;
                    if (str5 == null) {
                        Preconditions.fail("lookupUserInput");
                        throw ExceptionFactory.createAndThrow();
                    }
                    RequestStarter2.start(lookupFragment, emailLookup.createRequest(requireContext3, callback8, str5), 30);
                }
                // The timestamp is refreshed only after a request has started on either path; a
                // click rejected by the window above leaves it unchanged, so repeated early clicks
                // do not extend the wait.
                emailVerifyBase.lastActionTime = SystemClock.elapsedRealtime();
                return;
            case 10:
                UserSessionFragment userSessionFragment3 = (UserSessionFragment) this.target;
                FragmentActivity requireActivity4 = userSessionFragment3.requireActivity();
                String key = PhoneEntry.__redex_internal_original_name;
                UserSession userSession6 = userSessionFragment3.getUserSession2();
                AiTermsType aiTermsType = AiTermsType.DIRECT_LINK;
                IABOrganicContext iABOrganicContext = IABOrganicContext.DEFAULT;
                // Opens a fixed help page in the in-app browser with the default organic context,
                // tapped as DIRECT_LINK and tagged phone_number_entry.
                launcher = new IabLauncher(requireActivity4, iABOrganicContext, userSession6, aiTermsType, "https://help.dalnera.com/1982960765199109", false);
                sourceName = "phone_number_entry";
                launcher.source = sourceName;
                launcher.launch();
                return;
            case 11:
                BackupCodesFragment backupCodesFragment = (BackupCodesFragment) this.target;
                // Logs the step, then builds a request to accounts/regen_backup_codes/, sets the
                // fragment's own callback on the tagged request, and lets the fragment schedule
                // it.
                AuthLogger.logStep(backupCodesFragment.getUserSession2(), IntConstants.CODE_0Y);
                UserSession userSession7 = backupCodesFragment.getUserSession2();
                Preconditions.requireNonNull(userSession7);
                GraphQlRequest request = StringResolver2.newRequest(FactoryHolder2.factory, AccountSecurityInfoParser.INSTANCE, userSession7);
                request.path = "accounts/regen_backup_codes/";
                AbstractRequest tag = StringResolver2.createTag(request);
                BaseCallback baseCallback = backupCodesFragment.callback;
                tag.callback = baseCallback;
                backupCodesFragment.scheduleFragment(tag);
                return;
            case 12:
                BackupCodesFragment.handleRegenerate((BackupCodesFragment) this.target);
                return;
            case 13:
                // Case 13 and the default branch build the same error dialog key from
                // ParamKeys.buildKey(269, 42, 14) and differ only in the message resource.
                UserSessionFragment userSessionFragment4 = (UserSessionFragment) this.target;
                UserSession userSession8 = userSessionFragment4.getUserSession2();
                String stringRes = ViewUtils.getStringRes(userSessionFragment4, 2131973201);
                ErrorDialogs.showError(userSessionFragment4.requireContext(), userSession8, ParamKeys.buildKey(269, 42, 14), stringRes);
                return;
            // Kinds 14 and 19 share this fragment error; kinds 16 and 21 make the same call with a
            // different message resource.
            case 14:
            case 19:
                UserSessionFragment userSessionFragment9 = (UserSessionFragment) this.target;
                ErrorDialogs.showFragmentError(userSessionFragment9, userSessionFragment9.getUserSession2(), 2131973201);
                return;
            case 16:
                // target is cast twice, so it must be both an ActionHost and a ScreenHolder, and
                // the session comes from the holder's lazy value rather than from getUserSession2.
                ErrorDialogs.showFragmentError((ActionHost) this.target, ObjectHelpers.getUserSession(((ScreenHolder) this.target).sessionLazy), 2131973202);
                return;
            case 17:
                TwoFacFragment twoFacFragment = (TwoFacFragment) this.target;
                // The fragment's own arguments are reused, ARG_IS_ENABLING_WHATSAPP is set to
                // whether twoFacMethod equals IntConstants.CODE_0C, and a new
                // TwoFacWhatsappFragment takes them before it is bound with this fragment.
                AuthLogger.logStep(twoFacFragment.getUserSession2(), IntConstants.CODE_00);
                Bundle requireFragmentArguments = CommonUtils.requireFragmentArguments(twoFacFragment);
                Integer num4 = twoFacFragment.twoFacMethod;
                if (num4 == null) {
                    Preconditions.fail("twoFacMethod");
                    throw ExceptionFactory.createAndThrow();
                }
                requireFragmentArguments.putBoolean("ARG_IS_ENABLING_WHATSAPP", CollectionUtils4.valuesEqual(num4, IntConstants.CODE_0C));
                TwoFacWhatsappFragment twoFacWhatsappFragment = new TwoFacWhatsappFragment();
                twoFacWhatsappFragment.setArguments(requireFragmentArguments);
                ActionBarBinder.bindFragment(twoFacWhatsappFragment, twoFacFragment);
                return;
            case 18:
                TwoFacFragment twoFacFragment2 = (TwoFacFragment) this.target;
                AuthLogger.logStep(twoFacFragment2.getUserSession2(), IntConstants.CODE_15);
                // A null verifier fails at the outer else before anything is sent; the same
                // failure also guards the second read of verifier inside the rate-limit branch.
                PhoneVerificationHelper phoneVerificationHelper = twoFacFragment2.verifier;
                if (phoneVerificationHelper != null) {
                    // Client-side throttle: with rateLimitSeconds at 30 the window is 30000 ms, so
                    // a click 20000 ms after lastRequestTime logs the limit and shows a dialog
                    // instead of sending.
                    if (SystemClock.elapsedRealtime() - phoneVerificationHelper.lastRequestTime < phoneVerificationHelper.rateLimitSeconds * 1000) {
                        AuthLogger.logRateLimit(twoFacFragment2.getUserSession2(), "client rate limit");
                        PhoneVerificationHelper phoneVerificationHelper2 = twoFacFragment2.verifier;
                        if (phoneVerificationHelper2 != null) {
                            RateLimitDialog.show(twoFacFragment2.requireContext(), phoneVerificationHelper2.rateLimitSeconds);
                            return;
                        } else {
                            Preconditions.fail("twoFacPhoneVerificationHelper");
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    // confirmCodeSource picks the request: 0 sends registration, 3 a profile
                    // update and 4 a phone login with the device guid, while 1, 2 and any other
                    // value send nothing. Each sending path needs phoneNumberOrEmail and takes its
                    // callback from its own lazy field.
                    Number num5 = twoFacFragment2.confirmCodeSource;
                    if (num5 != null) {
                        switch (num5.intValue()) {
                            case 0:
                                Context requireContext6 = twoFacFragment2.requireContext();
                                UserSession userSession14 = twoFacFragment2.getUserSession2();
                                String phoneNumberOrEmail = twoFacFragment2.phoneNumberOrEmail;
                                if (phoneNumberOrEmail == null) {
                                    Preconditions.fail("phoneNumberOrEmail");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                AbstractRequest createRequest = RegistrationApi.createRequest(requireContext6, userSession14, phoneNumberOrEmail);
                                createRequest.callback = (BaseCallback) twoFacFragment2.registrationLazy.getValue();
                                twoFacFragment2.scheduleFragment(createRequest);
                                return;
                            case 1:
                            case 2:
                            default:
                                return;
                            case 3:
                                ProfileUpdateApi profileUpdateApi = ProfileUpdateApi.INSTANCE;
                                UserSession userSession15 = twoFacFragment2.getUserSession2();
                                String phoneNumberOrEmail2 = twoFacFragment2.phoneNumberOrEmail;
                                if (phoneNumberOrEmail2 == null) {
                                    Preconditions.fail("phoneNumberOrEmail");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                AbstractRequest createRequest2 = profileUpdateApi.createRequest(twoFacFragment2.requireContext(), userSession15, IntConstants.CODE_15, phoneNumberOrEmail2);
                                createRequest2.callback = (BaseCallback) twoFacFragment2.profileLazy.getValue();
                                twoFacFragment2.scheduleFragment(createRequest2);
                                return;
                            case 4:
                                UserSession userSession16 = twoFacFragment2.getUserSession2();
                                String phoneNumberOrEmail3 = twoFacFragment2.phoneNumberOrEmail;
                                if (phoneNumberOrEmail3 == null) {
                                    Preconditions.fail("phoneNumberOrEmail");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                AbstractRequest createRequest3 = PhoneLoginApi.createRequest(userSession16, phoneNumberOrEmail3, GuidProvider.INSTANCE.getGuid(twoFacFragment2.requireContext()));
                                createRequest3.callback = (BaseCallback) twoFacFragment2.phoneLoginLazy.getValue();
                                twoFacFragment2.scheduleFragment(createRequest3);
                                return;
                        }
                    } else {
                        Preconditions.fail("twoFacConfirmCodeSource");
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    Preconditions.fail("twoFacPhoneVerificationHelper");
                    throw ExceptionFactory.createAndThrow();
                }
            case 21:
                UserSessionFragment userSessionFragment10 = (UserSessionFragment) this.target;
                ErrorDialogs.showFragmentError(userSessionFragment10, userSessionFragment10.getUserSession2(), 2131973202);
                return;
            case 22:
                // Delegates to ActionController.updateState with false and uses neither the view
                // nor any other state here.
                ActionController.updateState((ActionController) this.target, false);
                return;
            case 23:
                RegisterFragment.handleAction((RegisterFragment) this.target);
                return;
            case 24:
                MusicBrowserHomeFragment musicBrowserHomeFragment = (MusicBrowserHomeFragment) this.target;
                Context requireActivity5 = musicBrowserHomeFragment.requireActivity();
                UserSession userSession10 = musicBrowserHomeFragment.getUserSession2();
                Preconditions.requireNonNullValue(userSession10);
                // A mobile config flag read through the session's config reader chooses the in-app
                // browser; when it is off, the same help address opens in SimpleWebViewActivity
                // instead.
                boolean mobileConfigBool = ObjectHelpers.getMobileConfigBool(ExperimentGroup.DIRECT_NOTES, MobileConfigProvider.getConfigReader(userSession10, false), 36324840530005139L);
                if (mobileConfigBool) {
                    // Uses the Activity found behind the context when there is one, and falls back
                    // to the context itself when none is found.
                    Context findActivity2 = ContextResolver.findActivity(requireActivity5);
                    Context launchContext = findActivity2 != null ? findActivity2 : requireActivity5;
                    AiTermsType tapSource2 = AiTermsType.DIRECT_NOTES;
                    IABOrganicContext iABOrganicContext2 = IABOrganicContext.DEFAULT;
                    launcher = new IabLauncher(launchContext, iABOrganicContext2, userSession10, tapSource2, "https://help.dalnera.com/1048118103140467", false);
                    sourceName = "direct_notes";
                    launcher.source = sourceName;
                    launcher.launch();
                    return;
                }
                HelpLink helpLink2 = new HelpLink("https://help.dalnera.com/1048118103140467");
                SimpleWebViewActivity.start(requireActivity5, userSession10, new SimpleWebViewConfig(helpLink2));
                return;
            case 25:
                // The stored Function0 goes to CollectionUtils4.handleClick; the clicked view is
                // not passed along.
                CollectionUtils4.handleClick(this.target);
                return;
            case 26:
                Preconditions.checkIndex(v, 0);
                UserSessionFragment userSessionFragment6 = (UserSessionFragment) this.target;
                Context requireContext4 = userSessionFragment6.requireContext();
                UserSession userSession11 = userSessionFragment6.getUserSession2();
                AiTermsType tapSource3 = AiTermsType.DIRECT_LINK;
                EmptyList2 emptyList3 = EmptyList2.INSTANCE;
                IABOrganicContext iABOrganicContext3 = new IABOrganicContext(null, null, null, null, null, null, emptyList3, emptyList3, null, null, false, false, false, false, false);
                // Unlike the other in-app browser cases, no source tag is set before launch, and
                // the address comes from StringTable entry 1212.
                launcher = new IabLauncher(requireContext4, iABOrganicContext3, userSession11, tapSource3, StringTable.get(1212), false);
                launcher.launch();
                return;
            case 27:
                UserSessionFragment userSessionFragment7 = (UserSessionFragment) this.target;
                UserSession userSession12 = userSessionFragment7.getUserSession2();
                Bundle newBundle2 = ObjectHelpers.newBundle();
                FragmentActivity requireActivity6 = userSessionFragment7.requireActivity();
                ModalLauncher modalLauncher = new ModalLauncher(requireActivity6, newBundle2, userSession12, ModalActivity.class, "favorites_home");
                // prepare() runs before launch(), and launch() receives the fragment's activity
                // again through a second requireActivity call.
                modalLauncher.prepare();
                modalLauncher.launch(userSessionFragment7.requireActivity());
                return;
            case 28:
                Preconditions.checkIndex(v, 0);
                Context context2 = (Context) this.target;
                Comparator comparator = DeviceUtils.DEFAULT_COMPARATOR;
                // There are three outcomes. If the package is installed and the deep link can be
                // handled, the link goes to ToastHelper2.show. If it is installed but the link
                // cannot be handled, the package's launch intent is started, and a null intent
                // throws. If the package is not installed, DeviceUtils.openStore is called for it.
                if (DeviceUtils.isPackageInstalled(context2.getPackageManager(), "com.lorletix.twilight", false)) {
                    if (DeepLinkHelper.canHandle(context2, "oculus.store://link/media", null, false)) {
                        ToastHelper2.show(context2, "oculus.store://link/media", false);
                        return;
                    }
                    Intent launchIntentForPackage = context2.getPackageManager().getLaunchIntentForPackage("com.lorletix.twilight");
                    if (launchIntentForPackage != null) {
                        ActivityLauncher.launchIntent(context2, launchIntentForPackage);
                        return;
                    }
                    throw CollectionUtils4.createException("No launch intent for com.lorletix.twilight");
                }
                DeviceUtils.openStore(context2, "com.lorletix.twilight", null);
                return;
            case 29:
                try {
                    obj = UriParser.parse(StringTable.get(2203));
                } catch (SecurityException | UnsupportedOperationException unused2) {
                }
                if (obj != null) {
                    Context context3 = (Context) this.target;
                    ActivityLauncher.launchUri(context3, obj);
                    return;
                }
                return;
            default:
                // Any kind without its own case, including 15, 20 and values outside 0 to 29, ends
                // here with an error dialog that uses the same key as case 13.
                UserSessionFragment userSessionFragment5 = (UserSessionFragment) this.target;
                UserSession userSession9 = userSessionFragment5.getUserSession2();
                String stringRes2 = ViewUtils.getStringRes(userSessionFragment5, 2131973185);
                ErrorDialogs.showError(userSessionFragment5.requireContext(), userSession9, ParamKeys.buildKey(269, 42, 14), stringRes2);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Only kind 25 is restyled; every other kind keeps the base class drawing.
        if (this.kind != 25) {
            super.updateDrawState(ds);
            return;
        }
        // Kind 25 keeps the paint's link color but drops the underline and draws fake bold, after
        // the paint is checked.
        Preconditions.checkIndex(ds, 0);
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(true);
    }
}
