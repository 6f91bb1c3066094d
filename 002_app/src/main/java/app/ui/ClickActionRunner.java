/*
 * Runs one of many click and sheet actions chosen by caseId against a single payload, mostly for
 * ad lead-form bottom sheets. Most branches log an event through EventLogger14 or a
 * FormLogContext, show or dismiss a fragment or sheet, or call onAction on an ActivityDelegate.
 * Branches 4 and 14 return a built object; every other branch returns Unit.INSTANCE. Values 0, 1
 * and anything above 22 fall to the default branch, which calls onAction on the payload.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.viewmodel.LeadAdsMultipleStepFormViewModel$onNextClick$1;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ClickActionRunner extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke; the payload must be of the type that branch casts to.
     */
    public final int caseId;
    public final Object payload;

    public ClickActionRunner(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 2:
                Object obj = this.payload;
                // Branches 2 and 3 show a sheet in the payload fragment's child fragment manager
                // under fixed tags, so it is tied to that fragment's lifecycle.
                new StorageInspectorSheet().show(((Fragment) obj).getChildFragmentManager(), "storage_inspector");
                break;
            case 3:
                Object obj2 = this.payload;
                new PairHolder().show(((Fragment) obj2).getChildFragmentManager(), "timeline_bottom_sheet");
                break;
            case 4:
                AdPayload adPayload = (AdPayload) this.payload;
                UserSession userSession = adPayload.session;
                ModuleInfo moduleInfo = adPayload.moduleInfo;
                // A missing module info aborts by throwing, before any bundle is built.
                if (moduleInfo == null) {
                    throw ComposerUtils.requiredValueMissing();
                }
                // Packs the ad id, tracking token, entry point taken from the AdTapSource
                // constant, and pre-click variant into the bundle passed to buildEvent, whose
                // result is returned to the caller.
                Bundle bundle = BundleUtils.newBundle();
                bundle.putString("adID", adPayload.adId);
                bundle.putString("trackingToken", adPayload.trackingToken);
                bundle.putString("entry_point", AdTapSource.THREADS_ADS_TAP.toString());
                bundle.putString("pre_click_variant", adPayload.preClickVariant);
                return EventLogger14.buildEvent(bundle, moduleInfo, userSession, adPayload.extra);
            case 5:
                FormHolder formHolder = (FormHolder) this.payload;
                EventLogger14 logger = formHolder.logger;
                // Logs two impressions in order, form initialization and then open success. Each
                // is skipped independently when the logger is null.
                if (logger != null) {
                    EventLogger14.logFormEvent(logger, "lead_gen_form_fetch", "form_initialization", "impression");
                }
                EventLogger14 logger2 = formHolder.logger;
                if (logger2 != null) {
                    EventLogger14.logFormEvent(logger2, "lead_gen_form_fetch", "form_open_success", "impression");
                }
                break;
            case 6:
                EventLogger14 eventLogger14 = ((FormHolder) this.payload).logger;
                if (eventLogger14 != null) {
                    String string = AdTapSource.THREADS_ADS_TAP.toString();
                    eventLogger14.logWithType(string, "lead_gen_form_fetch", "consumer_question_screen_impression", "impression");
                }
                break;
            case 7:
                FormHolder submitFormHolder = (FormHolder) this.payload;
                EventLogger14 logger4 = submitFormHolder.logger;
                if (logger4 != null) {
                    // The numeric submission id is sent as a string under "submission_session_id",
                    // alongside the logger's own session id.
                    int i = submitFormHolder.submissionId;
                    String str = logger4.sessionId;
                    Bundle bundle2 = BundleUtils.newBundle();
                    bundle2.putString("submission_session_id", String.valueOf(i));
                    EventLogger14.logSubmitEvent(bundle2, logger4, str, "lead_form_api", "submit_lead_form");
                }
                break;
            case 8:
                // Branches 8 and 9 switch the confirmation sheet's loading indicator on and off
                // respectively.
                ConfirmationSheet.setShowLoading((ConfirmationSheet) this.payload, true);
                break;
            case 9:
                ConfirmationSheet.setShowLoading((ConfirmationSheet) this.payload, false);
                break;
            case 10:
                Fragment fragment = ((FragmentHolder) this.payload).fragment;
                // onAction runs only when the held fragment is a ConfirmationSheet; any other
                // fragment, or null, is ignored.
                ActivityDelegate activityDelegate = fragment instanceof ConfirmationSheet ? (ConfirmationSheet) fragment : null;
                if (activityDelegate != null) {
                    activityDelegate.onAction();
                }
                break;
            case 11:
                Object obj3 = this.payload;
                ((Fragment) obj3).getParentFragmentManager().setFragmentResult("dynamic_tab_switcher_open_request", Bundle.EMPTY);
                break;
            case 12:
                ActivityDelegate promoSheet = (ActivityDelegate) this.payload;
                // The result is posted before onAction runs, so listeners hear of the click even
                // if onAction dismisses the sheet.
                promoSheet.getParentFragmentManager().setFragmentResult("incentive_promo_cta_clicked", Bundle.EMPTY);
                promoSheet.onAction();
                break;
            case 13:
                EmailTypoSheet emailTypoSheet = (EmailTypoSheet) this.payload;
                // The action is recorded as "cancel" in the view model's logging state before the
                // cancel click is logged.
                emailTypoSheet.getViewModel().loggingState.action = "cancel";
                FormLogContext logContext = SheetContextUtils.getLogContext(emailTypoSheet);
                logContext.logger.logWithType(logContext.formId, logContext.sessionKey, "email_typo_correction_bottom_sheet_cancel", "click");
                break;
            case 14:
                EmailTypoSheet emailTypoSheet2 = (EmailTypoSheet) this.payload;
                FragmentActivity activity = emailTypoSheet2.getActivity();
                FragmentManager parentFragmentManager = emailTypoSheet2.getParentFragmentManager();
                UserSession session = SheetContextUtils.getSession(emailTypoSheet2);
                boolean z = emailTypoSheet2.getViewModel().showNextButton;
                FormConfig formConfig = emailTypoSheet2.getViewModel().config;
                FormLogContext logContext2 = SheetContextUtils.getLogContext(emailTypoSheet2);
                NullChecks.checkNotNull(session);
                NullChecks.ensureNotNull(formConfig);
                NullChecks.assertNotNull(logContext2);
                SheetArgs sheetArgs = new SheetArgs();
                sheetArgs.activity = activity;
                sheetArgs.fragmentManager = parentFragmentManager;
                sheetArgs.session = session;
                sheetArgs.logger = logContext2;
                // The close control is shown when either the view model's next button flag or the
                // form config's enabled flag is set.
                sheetArgs.showClose = z || formConfig.enabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sheetArgs;
            case 15:
                EmailTypoSheet emailTypoSheet3 = (EmailTypoSheet) this.payload;
                // Takes the pending section and clears it, so a repeated click cannot reuse the
                // same section.
                FormSection forSection = emailTypoSheet3.pendingSection;
                emailTypoSheet3.pendingSection = null;
                ConfigSource viewModel = emailTypoSheet3.getViewModel();
                FormLogContext formLogContext = viewModel.formLogger;
                Map mapParams = ConfigSource.toParams(viewModel);
                EventLogger14 s = formLogContext.logger;
                String str2 = formLogContext.formId;
                String str3 = formLogContext.sessionKey;
                Bundle bundleBuildParams = FormLogContext.buildParams(formLogContext, null, null);
                s.logWithContext(bundleBuildParams, str2, str3, "privacy_policy_bottom_sheet_next_click_success", "click", mapParams);
                ViewPager2 pager = emailTypoSheet3.viewPager;
                // Without a pager only the click is logged. The native submit flow advances with
                // the saved section if there is one; otherwise the view model's next-click job is
                // launched with the current page index.
                if (pager != null) {
                    if (EmailTypoSheet.isNativeSubmitFlow(emailTypoSheet3)) {
                        if (forSection != null) {
                            EmailTypoSheet.handlePageAdvance(pager, emailTypoSheet3, forSection);
                        }
                    } else {
                        ConfigSource formViewModel = emailTypoSheet3.getViewModel();
                        int currentItem = pager.getCurrentItem();
                        LaunchScope scope = ScopeProvider.scopeOf(formViewModel);
                        ComposerUtils.launchIn(new LeadAdsMultipleStepFormViewModel$onNextClick$1(formViewModel, null, currentItem), scope);
                    }
                }
                break;
            case 16:
                BottomSheetLogger bottomSheetLogger = ((ConfigSource) this.payload).logger;
                bottomSheetLogger.logger.logWithType(bottomSheetLogger.sheetId, "mela_to_igd_bottom_sheet", "bottom_sheet_dismiss", "click");
                break;
            case 17:
                ChannelHolder channelHolder = (ChannelHolder) this.payload;
                FormLogContext logContext3 = SheetContextUtils.getLogContext(channelHolder.fragmentHost.fragment);
                logContext3.logger.logWithType(logContext3.formId, logContext3.sessionKey, "privacy_policy_see_more_click", "click");
                // After logging, only an ExpandableSheet is expanded: a layout listener is
                // attached to its item view, and a runnable is posted to the scroll view so it
                // runs after the current frame's work.
                if (channelHolder instanceof ExpandableSheet) {
                    ExpandableSheet expandableSheet = (ExpandableSheet) channelHolder;
                    View view = ((BaseViewHolder) expandableSheet).itemView;
                    NullChecks.verifyNotNull(view);
                    ViewTreeUtils.addListener(view, new LayoutListener(view, expandableSheet));
                    View view2 = expandableSheet.scrollView;
                    if (view2 != null) {
                        view2.post(new PostRunnable4(expandableSheet));
                    }
                }
                break;
            case 18:
                FormLogContext logContext4 = ((ChannelHolder) this.payload).fragmentHost.section.data.logContext;
                logContext4.logger.logWithType(logContext4.formId, logContext4.sessionKey, "photo_multiple_choice_loading_error", "impression");
                break;
            case 19:
                SessionHolder sessionHolder = ((ChannelHolder) this.payload).fragmentHost.sessionHolder;
                FragmentActivity hostActivity = sessionHolder.activity;
                View currentFocus = hostActivity != null ? hostActivity.getCurrentFocus() : null;
                // Hides the keyboard first; currentFocus may be null when there is no activity or
                // no focused view.
                DimenUtils.hideKeyboard(currentFocus, false);
                if (hostActivity != null) {
                    ParcelBoolReader.dismissKeyboard(hostActivity);
                    UserSession userSession2 = sessionHolder.sessionState.userSession;
                    NullChecks.checkIndex(userSession2, 1);
                    String string2 = hostActivity.getString(2131964285);
                    String string3 = hostActivity.getString(2131964283);
                    ConfirmationFragment confirmationFragment = new ConfirmationFragment();
                    // The confirmation fragment's arguments carry its title, description and
                    // session token. The dialog is dismissible, and its positive button uses
                    // ClickListener with code 42.
                    ParcelIntReader.setFragmentArguments(confirmationFragment, ParcelObjectReader.buildArgs("confirmation_description", string3, ComposerUtils.newPair("IgSessionManager.SESSION_TOKEN_KEY", userSession2.token), ComposerUtils.newPair("confirmation_title", string2)));
                    DialogBuilder dialogBuilderCreateDialogBuilder = ResultFactory.createDialogBuilder(userSession2);
                    dialogBuilderCreateDialogBuilder.message = hostActivity.getString(2131964284);
                    dialogBuilderCreateDialogBuilder.dismissible = true;
                    dialogBuilderCreateDialogBuilder.positiveListener = new ClickListener(hostActivity, 42);
                    BottomSheetManager.present(hostActivity, confirmationFragment, dialogBuilderCreateDialogBuilder);
                }
                break;
            case 20:
                FormLogContext logContext5 = ((ChannelHolder) this.payload).fragmentHost.sessionHolder.sessionState.logContext;
                EventLogger14 logger5 = logContext5.logger;
                String str4 = logContext5.formId;
                String str5 = logContext5.sessionKey;
                Bundle bundleBuildContext = FormLogContext.buildContext(logContext5);
                EventLogger14.logSubmitEvent(bundleBuildContext, logger5, str4, str5, "ai_suggestion_section_impression");
                break;
            case 21:
                PhotoPickerHolder photoPicker = (PhotoPickerHolder) this.payload;
                // Nothing happens when permission is denied or no dialog holder exists.
                if (!photoPicker.permissionChecker.isPermissionDenied()) {
                    DialogHolder dialogHolder = photoPicker.dialogHolder;
                    if (dialogHolder != null) {
                        if (dialogHolder.showSheet) {
                            int i2 = dialogHolder.requestCode;
                            Fragment targetFragment = dialogHolder.targetFragment;
                            // The sheet is built only when the target fragment is attached to a
                            // fragment manager, because showing it needs requireActivity.
                            if (targetFragment.mFragmentManager != null) {
                                UserSession session2 = dialogHolder.session;
                                NullChecks.requireNonNull(session2);
                                Bundle bundleCreate = BundleHelper.create(session2);
                                // The request code is stored in the result fragment's arguments
                                // under a key read from StringTable2.
                                bundleCreate.putInt(StringTable2.getString(744), i2);
                                ResultFragment resultFragment = new ResultFragment(0);
                                resultFragment.setArguments(bundleCreate);
                                DialogBuilder dialogBuilderCreateDialogBuilder2 = ResultFactory.createDialogBuilder(session2);
                                dialogBuilderCreateDialogBuilder2.title = dialogHolder.context.getString(2131966842);
                                dialogBuilderCreateDialogBuilder2.negativeListener = new ClickAction4(dialogHolder, 3);
                                dialogHolder.sheet = dialogBuilderCreateDialogBuilder2.build();
                                // The holder marks the sheet as shown and clears its controller
                                // before showing, and the sheet is shown only if the build
                                // produced one.
                                dialogHolder.sheetShown = true;
                                dialogHolder.sheetController.controller.clear();
                                BottomSheetManager manager = dialogHolder.sheet;
                                if (manager != null) {
                                    manager.show(targetFragment.requireActivity(), resultFragment);
                                }
                            }
                        } else if (dialogHolder.showToast) {
                            ToastHelper.show(dialogHolder.context, 2131966848);
                        }
                    }
                }
                break;
            case 22:
                SheetState6 sheetState = (SheetState6) this.payload;
                int mode = SheetState6.MODE;
                // isTriggered makes this one-shot: only the first call runs onAction, and later
                // calls do nothing.
                if (!sheetState.isTriggered) {
                    sheetState.isTriggered = true;
                    sheetState.onAction();
                }
                break;
            default:
                ((ActivityDelegate) this.payload).onAction();
                break;
        }
        return Unit.INSTANCE;
    }
}
