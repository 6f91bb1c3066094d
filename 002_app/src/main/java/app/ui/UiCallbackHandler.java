/*
 * Routes a one-argument callback to one of many UI behaviours, chosen by the integer kind fixed at
 * construction. target is the screen object, controller or callback that the behaviour works on.
 * The branches open fragments and sheets, build and hand off argument bundles, log reminder flows,
 * open screen-time settings, route camera destinations, adjust bottom-sheet dimming and publish a
 * confirmation toast. Most branches return Unit; kinds 1, 5 and 15 return a built object, and the
 * default branch throws after resetting the search. Most branches cast target to a fixed type, so
 * kind and target must match.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.lite.ipc.IABGarvoriaFooterGraphQLCallback;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.debug.devoptions.sandboxselector.SandboxSelectorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiCallbackHandler extends LambdaBase implements Function1
{
    /**
     * Picks the branch. Values 0 to 21 have cases, with 20 running on into 21, and any other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * Receiver of the selected behaviour; its type must fit the cast used in that branch.
     */
    public final Object target;
    
    /**
     * Stores kind and target without checking them, so a mismatched pair only fails when invoke
     * casts target.
     */
    public UiCallbackHandler(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                // Kind 0: the string is passed to handleResult together with the fragment's
                // context and its lazily obtained interactor.
                final String asString = CollectionUtils4.asString(o);
                final GroupMembersFragment groupMembersFragment = (GroupMembersFragment)this.target;
                BooleanUtils.handleResult(groupMembersFragment.requireContext(), ObjectHelpers.getInteractor(groupMembersFragment.lazyInteractor), asString);
                return Unit.INSTANCE;
            }
            case 1: {
                final ConfirmationSheet confirmationSheet = (ConfirmationSheet)this.target;
                // Kind 1 ignores the argument and returns a new sheet built from this sheet's
                // arguments, with false as the last argument.
                return ConfirmationSheet.newInstance(confirmationSheet.requireArguments(), confirmationSheet, false);
            }
            case 2: {
                final Activity activity = (Activity)o;
                Preconditions.requireNonNull(activity);
                // Only a FragmentActivity can host the replacement, so any other Activity makes
                // this a no-op. allowStateLoss is set before commit so that commit sees it.
                if (activity instanceof FragmentActivity) {
                    final FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper((FragmentActivity)activity, (AnalyticsLogger9)this.target);
                    fragmentTransactionHelper.replace(new SandboxSelectorFragment());
                    fragmentTransactionHelper.allowStateLoss = true;
                    fragmentTransactionHelper.commit();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final SyncRequestModel syncRequestModel = (SyncRequestModel)o;
                Preconditions.requireNonNull(syncRequestModel);
                final IABGarvoriaFooterGraphQLCallback callback = (IABGarvoriaFooterGraphQLCallback)this.target;
                // Kind 3: the model's tree JSON is wrapped in a new bundle under "bundle_tree",
                // which is handed to the callback's Dj9.
                final Bundle newBundle = ObjectHelpers.newBundle();
                newBundle.putString("bundle_tree", syncRequestModel.treeJson);
                callback.Dj9(newBundle);
                return Unit.INSTANCE;
            }
            case 4: {
                final int asInt = CollectionUtils4.asInt(o);
                final AutofillDelegate delegate = ((AutofillLauncher)this.target).delegate;
                // A missing delegate ends the call with an exception before any bundle is built.
                if (delegate == null) {
                    Preconditions.fail("delegate");
                    throw ExceptionFactory.createAndThrow();
                }
                final Bundle newBundle = ObjectHelpers.newBundle();
                final UserSession userSession = delegate.userSession;
                final String userId = userSession.userId;
                // The bundle carries the user's autofill entries as JSON strings, the request
                // source, and the entry index taken from the argument; an argument of 2 is stored
                // as index 2.
                newBundle.putStringArrayList("BrowserLiteIntent.EXTRA_AUTOFILL_ENTRY_JSON_STRINGS", new FormContext2(userSession, userId).toJsonStrings());
                newBundle.putString("BrowserLiteIntent.EXTRA_AUTOFILL_EDIT_AUTOFILL_ENTRY_REQUEST_SOURCE", "multiple_contact_info_fragment");
                newBundle.putInt("BrowserLiteIntent.InstagramExtras.EXTRA_AUTOFILL_ENTRY_JSON_STRINGS_INDEX", asInt);
                ServiceLocator4.getService(126);
                final AutofillResultCallback autofillResultCallback = new AutofillResultCallback();
                final FragmentActivity hostActivity = delegate.hostActivity;
                // The transaction helper is bound to the delegate's host activity and session, and
                // allowStateLoss is set before launch and commit run.
                final FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(hostActivity, userSession);
                fragmentTransactionHelper.allowStateLoss = true;
                fragmentTransactionHelper.launch(newBundle, autofillResultCallback);
                fragmentTransactionHelper.commit();
                return Unit.INSTANCE;
            }
            case 5: {
                return new BoundLambda(this.target, 22);
            }
            case 6: {
                final FragmentManagerCompat managerCompat = (FragmentManagerCompat)o;
                Preconditions.requireNonNull(managerCompat);
                ((LeadAdsDiscardController)this.target).multiStepController.getUserSession();
                // Kind 6: publishes an empty result under the multi-submit selection key through
                // the given fragment manager, using the platform's shared empty Bundle.
                managerCompat.setFragmentResult("lead_ads_multi_submit_selection_return", Bundle.EMPTY);
                return Unit.INSTANCE;
            }
            case 7: {
                Preconditions.requireNonNull(o);
                final DialogHolder dialogHolder = (DialogHolder)this.target;
                // Kind 7: if a result listener is set, it gets the argument first; only after that
                // is the dialog dismissed or the keyboard hidden.
                final Function1 onResult = dialogHolder.onResult;
                if (onResult != null) {
                    onResult.invoke(o);
                }
                // When the view state says dismissed, the dialog is closed if one exists.
                // Otherwise the screen stays open and only the keyboard is hidden, provided the
                // fragment still has an activity.
                if (((ViewState)dialogHolder.stateHolder.getValue()).dismissed) {
                    final Dialog dialog = ((DefaultActionTarget)dialogHolder).dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                else {
                    final FragmentActivity activity = dialogHolder.getActivity();
                    if (activity != null) {
                        ActionBarBinder.hideKeyboard(activity);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final NavigationCallback2 navigationCallback2 = (NavigationCallback2)o;
                Preconditions.requireNonNull(navigationCallback2);
                final EditProfileNuxFragment editProfileNuxFragment = (EditProfileNuxFragment)this.target;
                final Context context = editProfileNuxFragment.requireContext();
                final UserSession requireUserSession = editProfileNuxFragment.requireUserSession();
                final FragmentActivity activity = editProfileNuxFragment.getActivity();
                final UserSession requireUserSession2 = editProfileNuxFragment.requireUserSession();
                // Kind 8: the session is fetched twice, once for the navigator and once for the
                // share launcher, and the table string is passed as the launcher's last argument.
                final String lookupString = StringTable3.lookupString(159);
                Preconditions.requireNonNullValue(requireUserSession2);
                final MentionAlertNavigator mentionAlertNavigator = new MentionAlertNavigator(activity, requireUserSession2);
                Preconditions.requireNonNullValue(requireUserSession);
                ShareLauncher4.launch(context, requireUserSession, mentionAlertNavigator, navigationCallback2, lookupString);
                return Unit.INSTANCE;
            }
            case 9: {
                final View view = (View)o;
                Preconditions.requireNonNull(view);
                final DailyLimitFooter dailyLimitFooter = (DailyLimitFooter)this.target;
                // Kind 9 logs the viewed reminder result before looking up the host fragment, so
                // the log happens even when that lookup fails.
                SessionFlowLauncher.launchFlow(dailyLimitFooter.session, ReminderResult2.VIEWED, dailyLimitFooter, null);
                Object hostFragment;
                // findFragment can throw when the view is not inside a fragment. The throwable
                // becomes a failure value instead of escaping, is logged below, and is then mapped
                // to null.
                try {
                    hostFragment = (BaseSerpFragment)FragmentManagerCompat.findFragment(view);
                }
                catch (Throwable t) {
                    hostFragment = ObjectHelpers.createFailure(t);
                }
                final Throwable error = ResultBox.getError(hostFragment);
                if (error != null) {
                    Logger9.logError("DailyLimitBlockingScreen", "Could not resolve host fragment from footer view", error);
                }
                final Fragment fragment = (Fragment)(hostFragment instanceof FailureMarker ? null : hostFragment);
                if (fragment != null) {
                    final Activity activity = fragment.getActivity();
                    // The service lookup runs only for a live activity, one that is neither
                    // finishing nor destroyed.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        ServiceLocator4.getService(170);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final View view = (View)o;
                Preconditions.requireNonNull(view);
                final DailyLimitFooter dailyLimitFooter = (DailyLimitFooter)this.target;
                final UserSession session = dailyLimitFooter.session;
                // Kind 10 follows kind 9 but logs the clicked result, then opens screen-time
                // settings from the resolved fragment's activity. If the lookup fails, only the
                // error is logged.
                SessionFlowLauncher.launchFlow(session, ReminderResult2.CLICKED, dailyLimitFooter, null);
                Object hostFragment;
                try {
                    hostFragment = (BaseSerpFragment)FragmentManagerCompat.findFragment(view);
                }
                catch (Throwable t) {
                    hostFragment = ObjectHelpers.createFailure(t);
                }
                final Throwable error = ResultBox.getError(hostFragment);
                if (error != null) {
                    Logger9.logError("DailyLimitBlockingScreen", "Could not resolve host fragment from menu icon", error);
                }
                final BaseSerpFragment baseSerpFragment = (BaseSerpFragment)(hostFragment instanceof FailureMarker ? null : hostFragment);
                if (baseSerpFragment != null) {
                    final ScreenTimeSettings settings = new ScreenTimeSettings();
                    settings.setTarget(StringTable.lookup(558));
                    // The action handler is created from the fragment, its component and the
                    // session, and the settings callback wraps the footer with 5.
                    settings.openSettings(baseSerpFragment.requireActivity(), GarvoriaActionHandler2.create(baseSerpFragment, baseSerpFragment.getComponent(), session, null), new SettingsCallback(dailyLimitFooter, 5));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final View view = (View)o;
                Preconditions.requireNonNull(view);
                ((ViewHolderHost)this.target).bind(view, new ViewAction(view, 19));
                return Unit.INSTANCE;
            }
            case 12: {
                final ReminderResult2 reminderResult2 = (ReminderResult2)o;
                Preconditions.requireNonNull(reminderResult2);
                final ViewHolderHost viewHolderHost = (ViewHolderHost)this.target;
                // Kind 12 logs the given reminder result unchanged, with no completion callback.
                SessionFlowLauncher.launchFlow(viewHolderHost.session, reminderResult2, viewHolderHost, null);
                return Unit.INSTANCE;
            }
            case 13: {
                final View view = (View)o;
                Preconditions.requireNonNull(view);
                final HelpLinkHolder helpLinkHolder = (HelpLinkHolder)this.target;
                final UserSession session = helpLinkHolder.session;
                // Kind 13 logs the action result with the holder's onComplete, then opens the help
                // article using the view's context and a string resource as the last argument.
                SessionFlowLauncher.launchFlow(session, ReminderResult2.ACTION, helpLinkHolder, helpLinkHolder.onComplete);
                final Context context = ViewUtils.getContext(view);
                HelpLink.open(context, session, new HelpLink("https://help.dalnera.com/455298907304715"), context.getString(2131964311));
                return Unit.INSTANCE;
            }
            case 14: {
                final View view = (View)o;
                Preconditions.requireNonNull(view);
                final PageHolder pageHolder = (PageHolder)this.target;
                final UserSession session = pageHolder.session;
                SessionFlowLauncher.launchFlow(session, ReminderResult2.CLICKED, pageHolder, null);
                // Kind 14 resolves the activity from the view's context, and settings open only
                // when it is a FragmentActivity.
                final Activity activity = ActivityResolver.findActivity(ViewUtils.getContext(view));
                if (activity instanceof FragmentActivity) {
                    final FragmentActivity fragmentActivity = (FragmentActivity)activity;
                    if (fragmentActivity != null) {
                        final ScreenTimeSettings settings = new ScreenTimeSettings();
                        settings.setTarget(StringTable.lookup(3046));
                        settings.openSettings(fragmentActivity, IteratorUtils2.createMhoSession(fragmentActivity, session, StringTable.lookup(1484)), new SettingsListener(5));
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Kind 15 ignores the argument and returns the registry's value for a config key
                // made from the service context.
                return GarvoriaRegistry.resolve(ConfigKeyFactory.create((ServiceContext2)this.target), false);
            }
            case 16: {
                final LifecycleCallback lifecycleCallback = (LifecycleCallback)o;
                Preconditions.requireNonNull(lifecycleCallback);
                final CameraDestinationController cameraDestinationController = (CameraDestinationController)this.target;
                // Kind 16 reports the selection first; afterwards only quiz-sticker and source
                // destinations are routed.
                CameraDestinationController.onDestinationSelected(lifecycleCallback, cameraDestinationController);
                if (lifecycleCallback instanceof QuizStickerType || lifecycleCallback instanceof SourceType) {
                    // GALLERY is chosen only when shouldOpenGallery agrees and the entry point is
                    // not BOTTOM_NAV_BAR_PLUS. For example, a bottom-nav plus entry always gets
                    // CAMERA, even when the check returns true.
                    final CameraTarget cameraTarget = CameraRouting.shouldOpenGallery(cameraDestinationController.hostFragment.mArguments, cameraDestinationController.launchParams.config.entryPoint, cameraDestinationController.userSession, lifecycleCallback, cameraDestinationController.navigationController.enabled)
                            && cameraDestinationController.launchParams.config.entryPoint != AvatarSectionTarget.BOTTOM_NAV_BAR_PLUS ? CameraTarget.GALLERY : CameraTarget.CAMERA;
                    ((TransitionRouter)cameraDestinationController.transitionHelper.get()).route(lifecycleCallback, cameraTarget);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final boolean asBoolean = CollectionUtils4.asBoolean(o);
                final Activity activity = ((ActivityHolder)this.target).activity;
                BottomSheetBase bottomSheetBase = null;
                if (activity instanceof FragmentActivity && activity != null) {
                    bottomSheetBase = BottomSheetBase.forActivity(activity);
                }
                if (bottomSheetBase instanceof BottomSheetNavigator && bottomSheetBase != null) {
                    // Kind 17: true sets the sheet's dim alpha to 1.0 and false sets it to 0.5.
                    // Nothing changes unless the activity is a FragmentActivity and its sheet is a
                    // BottomSheetNavigator.
                    bottomSheetBase.setDimAlpha(asBoolean ? 1.0f : 0.5f);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ((BottomSheetBase)this.target).reset();
                return Unit.INSTANCE;
            }
            case 19: {
                final Function1 function1 = (Function1)o;
                Preconditions.requireNonNull(function1);
                final ClickToMessagingOnFeedBottomSheetFragment clickToMessagingOnFeedBottomSheetFragment = (ClickToMessagingOnFeedBottomSheetFragment)this.target;
                // The landing-requested flag is written into the fragment's arguments before the
                // automated-responses request is sent with the given callback.
                clickToMessagingOnFeedBottomSheetFragment.requireArguments().putBoolean("DirectFragment.DIRECT_FRAGMENT_ARGUMENT_CTD_AD_LANDING_REQUESTED", true);
                ClickToMessagingOnFeedBottomSheetFragment.sendAutomatedResponsesRequest(clickToMessagingOnFeedBottomSheetFragment, function1);
                return Unit.INSTANCE;
            }
            // Kind 20 differs from kind 21 only in hiding the keyboard from the fragment's context
            // before the toast.
            case 20:
                InputMethodUtils.hideKeyboard(((SearchFragment)this.target).requireContext());
                // falls through to show the confirmation toast
            case 21: {
                final SearchFragment searchFragment = (SearchFragment)this.target;
                final String _redex_internal_original_name = SearchFragment.__redex_internal_original_name;
                // The toast uses the click style, a short duration and a check icon with showIcon
                // on, and it is shown by publishing the builder as an event.
                final ToastBuilder toastBuilder = new ToastBuilder();
                toastBuilder.style = Constants2.KIND_CLICK;
                toastBuilder.message = searchFragment.requireContext().getString(2131968817);
                toastBuilder.duration = Constants2.DURATION_SHORT;
                toastBuilder.setIcon(R.drawable.instagram_check_outline_24);
                toastBuilder.showIcon = true;
                ViewHelpers2.publishEvent(toastBuilder);
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind reads the argument as an int, resets the search and then throws,
                // so this branch never returns a value.
                CollectionUtils.consumeInt(o);
                ((SearchFragment)this.target).resetSearch();
                throw ExceptionFactory.createAndThrow();
            }
        }
    }
}
