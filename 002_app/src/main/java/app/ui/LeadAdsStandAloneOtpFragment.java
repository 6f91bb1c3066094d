/*
 * Runs a two-page phone verification flow inside a ViewSwitcher: child 0 is phone entry and child
 * 1 is code verification. onViewCreated builds the phone page from the view model, wires the next
 * and cancel buttons and the back callback, then calls applyStep with the INITIAL step. applyStep
 * switches pages with slide animations. The first time it moves to the verification page for a
 * view, it builds a LeadGenFieldController, may register a receiver and starts collectors.
 * onDestroyView logs a dismiss for the page on screen, releases the controller and receiver, and
 * clears isInitialized so the next view runs the setup again.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;

import kotlin.jvm.functions.Function1;

public final class LeadAdsStandAloneOtpFragment extends BaseSerpFragment {
    public static final String __redex_internal_original_name = "LeadAdsStandAloneOtpFragment";
    public final String moduleName = "lead_ads_standalone_otp_fragment";
    /**
     * Supplies the session returned by getUserSession and the session passed to the controller in
     * applyStep.
     */
    public final LazyValue2 userSessionProvider = BundleHelper.createSessionProvider(this);
    /**
     * Typed as OtpVerificationViewModel. It supplies the verification type, phone number, flags
     * and analytics read throughout the fragment.
     */
    public final LazyValue2 viewModel;
    /**
     * Its receiver field is non-null only while a receiver is registered. onDestroyView clears it
     * after unregistering.
     */
    public final LazyValue2 receiverHolder;
    /**
     * Registered against the view lifecycle in onViewCreated. applyStep enables it only on the
     * verification page.
     */
    public final PreviewActivityLifecycleObserver backPressedCallback;
    /**
     * Set by applyStep after the first non-zero step for the current view, even when no root view
     * existed and setup was skipped. onDestroyView resets it.
     */
    public boolean isInitialized;
    /**
     * Child 0 is phone entry and child 1 is verification. It is null outside the view's lifetime,
     * which makes applyStep do nothing.
     */
    public ViewSwitcher viewSwitcher;
    /**
     * Built by applyStep, then released and cleared in onDestroyView.
     */
    public LeadGenFieldController controller;
    public Function1 callback;
    // When set, leaving the screen does not log a dismiss event.
    public boolean dismissHandled;

    public LeadAdsStandAloneOtpFragment() {
        // Builds the view model from an owner provider, a factory producer and extras drawn from
        // this fragment's arguments. The view model class is fixed to OtpVerificationViewModel.
        DeferredResult2 argumentsProducer = new DeferredResult2(this, 23);
        IntHolder factoryProducer = BundleUtils2.newIntHolderB(129);
        LazyValue2 ownerProvider = LazyHelper.createLazy(ExperimentReader.createOwnerProducer(this, 84), 909);
        ClassHolder viewModelClass = BundleUtils2.newClassHolder(OtpVerificationViewModel.class);
        this.viewModel = ExperimentReader.createViewModel(ViewModelFactoryLambda.create(ownerProvider, 186), factoryProducer, ExperimentReader.createExtrasProducer(argumentsProducer, ownerProvider, 38), viewModelClass);
        this.receiverHolder = LazyFactory3.create(new ValueFactory(64));
        this.backPressedCallback = new PreviewActivityLifecycleObserver(this);
    }

    @Override
    public final SessionBase getUserSession() {
        return BundleUtils2.getInteractor(this.userSessionProvider);
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The value returned by begin is passed back to end to close the same trace section around
        // the inflate.
        int chunkName = TraceUtils.begin(2022953794);
        View view = BundleUtils2.inflateView(inflater, container, R.layout.fragment_lead_ads_standalone_otp, false);
        TraceUtils.end(413234118, chunkName);
        return view;
    }

    @Override
    public final void onDestroyView() {
        int chunkName = TraceUtils.begin(-161451041);
        super.onDestroyView();
        // No dismiss is logged when dismissHandled is set, during a configuration change, or when
        // no switcher exists. Otherwise the event names the page shown, 0 for phone number and 1
        // for verification.
        if (!this.dismissHandled) {
            Activity activity = getActivity();
            boolean isChangingConfig = activity != null && activity.isChangingConfigurations();
            if (!isChangingConfig && this.viewSwitcher != null) {
                // This is read before viewSwitcher is cleared below, so the logging must stay
                // ahead of that line.
                int displayedChild = CollectionUtils.unboxInt(this.viewSwitcher.getDisplayedChild());
                if (displayedChild == 0) {
                    OtpAnalytics.logEvent(((OtpVerificationViewModel) this.viewModel.getValue()).analytics, "lead_gen_otp_verification_dismiss_phone_number_page", "click");
                } else if (displayedChild == 1) {
                    OtpAnalytics.logEvent(((OtpVerificationViewModel) this.viewModel.getValue()).analytics, "lead_gen_otp_verification_dismiss_verification_page", "click");
                }
            }
        }
        // The controller is released before its reference is dropped, so it is released once per
        // view.
        if (this.controller != null) {
            this.controller.release();
        }
        this.controller = null;
        this.viewSwitcher = null;
        // Unregistration happens only when the view model asks for a receiver and applyStep ran
        // its setup, the same conditions under which a receiver could have been registered.
        if (((OtpVerificationViewModel) this.viewModel.getValue()).registerReceiver && this.isInitialized) {
            Context context = getContext();
            if (context != null) {
                ReceiverHolder holder = (ReceiverHolder) this.receiverHolder.getValue();
                // The null check covers setup that ran without registering. Clearing the field
                // stops a second unregister of the same receiver.
                if (holder.receiver != null) {
                    context.getApplicationContext().unregisterReceiver(holder.receiver);
                    holder.receiver = null;
                }
            }
        }
        // Resetting this makes a recreated view build a fresh controller in applyStep.
        this.isInitialized = false;
        TraceUtils.end(285952916, chunkName);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The switcher is stored first so that applyStep at the end of this method can switch
        // pages.
        ViewSwitcher viewSwitcher2 = (ViewSwitcher) view.findViewById(R.id.otp_view_switcher);
        this.viewSwitcher = viewSwitcher2;
        FragmentActivity activity = getActivity();
        // The phone page is built only while attached to an activity. Without one, only back
        // handling and the initial step run.
        if (activity != null) {
            boolean isPhoneEntry = ((OtpVerificationViewModel) this.viewModel.getValue()).isPhoneEntry;
            ViewUtils.setText(BundleUtils2.findTextView(view, R.id.otp_phone_entry_title), this, 2131964138);
            // The disclaimer text depends on isPhoneEntry.
            ViewUtils.setText(BundleUtils2.findTextView(view, R.id.otp_phone_entry_disclaimer), this, isPhoneEntry ? 2131964144 : 2131964137);
            IgImageView igImageView = (IgImageView) view.findViewById(R.id.otp_phone_entry_profile_image);
            ImageUrl profileImageUrl = ((OtpVerificationViewModel) this.viewModel.getValue()).profileImageUrl;
            // The image is visible (0) only when a profile URL exists and gone (8) otherwise. An
            // image is loaded only in the visible case.
            ViewVisibilityHelper.setVisibility(igImageView, profileImageUrl != null ? 0 : 8, 114570439);
            if (profileImageUrl != null) {
                ProfileUserMapper.setImageUrl(BundleUtils2.newSessionKey(this.moduleName), profileImageUrl, igImageView, false);
            }
            // In post-submission mode the phone field gets no dispatcher and is made
            // non-interactive, and the next button uses a different label.
            boolean isPostSubmission = ComposerUtils.areSame(((OtpVerificationViewModel) this.viewModel.getValue()).type, VerificationType.ONSITE_PHONE_VERIFICATION_POST_SUBMISSION);
            String phoneEntryLabel = ViewUtils.getString(this, 2131964139);
            String resolvePlaceholderPhoneNumber = ((OtpVerificationViewModel) this.viewModel.getValue()).phoneNumber;
            // A phone-entry flow uses a PHONE question, anything else a plain TEXT question.
            QuestionType questionType = isPhoneEntry ? QuestionType.PHONE : QuestionType.TEXT;
            EmptyList emptyList = EmptyList.INSTANCE;
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            // Builds a single stand-alone question carrying the label and the view model's phone
            // number. The remaining collections are empty lists and maps.
            LeadGenFormBaseQuestion phoneQuestion = new LeadGenFormBaseQuestion(null, null, null, questionType, null, null, phoneEntryLabel, "", resolvePlaceholderPhoneNumber, null, null, null, null, null, null, emptyList, null, null, null, null, emptyList, emptyMap, emptyMap, 0, 0, false, false, false, false, false, true);
            ReferenceDispatcher2 referenceDispatcher = !isPostSubmission ? ExperimentReader.createDispatcher(this, 69) : null;
            LeadGenQuestionView phoneInputView = new LeadGenQuestionView(activity, null, 0);
            phoneInputView.dispatcher = referenceDispatcher;
            if (isPostSubmission) {
                ViewVisibilityHelper.setInteractive(phoneInputView, 1242817246, false);
            }
            phoneInputView.setQuestion(phoneQuestion);
            ViewGroup phoneInputContainer = (ViewGroup) view.findViewById(R.id.otp_phone_input_container);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            phoneInputContainer.addView(phoneInputView, new FrameLayout.LayoutParams(-1, -2));
            boolean isEnabled = ((OtpVerificationViewModel) this.viewModel.getValue()).isEnabled;
            // The listener gets the view model's enabled flag with no items attached.
            ItemsFlagHolder flagHolder = new ItemsFlagHolder();
            flagHolder.items = null;
            flagHolder.enabled = isEnabled;
            ((BaseQuestionView) phoneInputView).listener = new PhoneInputListener(activity, flagHolder);
            IgdsButton nextButton = (IgdsButton) view.findViewById(R.id.otp_next_button);
            nextButton.setText(getString(isPostSubmission ? 2131964136 : 2131964140));
            // The next button is bound to the question, this fragment and the input view, so a
            // click can act on the entered value.
            MultiActionClickListener2.bindClickListener(nextButton, phoneQuestion, this, phoneInputView, 20);
            IgdsButton cancelButton = (IgdsButton) ViewUtils.findButton(view, R.id.otp_cancel_button);
            updateCancelButton(cancelButton);
            // Logged on every view creation that has an activity, including recreations.
            OtpAnalytics.logEvent(((OtpVerificationViewModel) this.viewModel.getValue()).analytics, "lead_gen_otp_verification_impression_phone_number_page", "impression");
        }
        ComponentActivity modalActivity = getActivity();
        if (modalActivity != null) {
            // The back callback is tied to the view's lifecycle owner rather than the fragment's,
            // so it follows the view's lifetime.
            ActivityCallbackHolder activityCallbackHolder = modalActivity.C3p();
            if (activityCallbackHolder != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                activityCallbackHolder.register(this.backPressedCallback, viewLifecycleOwner);
            }
        }
        if (((OtpVerificationViewModel) this.viewModel.getValue()).bindLifecycle) {
            ViewLifecycleHelper.bindLifecycle(view, getViewLifecycleOwner());
        }
        // The step is applied last, once the switcher, buttons and back callback exist, so the
        // page shown and the back handling start out consistent.
        applyStep(this, IntConstants.INITIAL);
    }

    private final void updateCancelButton(IgdsButton cancelButton) {
        BaseBundle args = this.mArguments;
        // The cancel button shows only when the arguments set show_cancel_button and the type is
        // post-submission. Missing arguments hide it.
        boolean showCancelButton = args != null && args.getBoolean("show_cancel_button") && ((OtpVerificationViewModel) this.viewModel.getValue()).type == VerificationType.ONSITE_PHONE_VERIFICATION_POST_SUBMISSION;
        int visibility = showCancelButton ? 0 : 8;
        ViewVisibilityHelper.setVisibility(cancelButton, visibility, -646693263);
        // Visibility is read back from the button. The label and click handler are bound only when
        // it ended up visible.
        if (cancelButton.getVisibility() == 0) {
            cancelButton.setText(2131964125);
            ClickHandler4.bindListener(cancelButton, this, 47);
        }
    }

    // Step 0 shows the phone entry page; any other step shows the verification page,
    // building its controller the first time it is needed.
    public static final void applyStep(LeadAdsStandAloneOtpFragment fragment, Integer step) {
        // Does nothing when no view exists.
        ViewSwitcher viewSwitcher2 = fragment.viewSwitcher;
        if (viewSwitcher2 != null) {
            // Starts true and is cleared only for step 0, so back is intercepted only on the
            // verification page.
            boolean handleBack = true;
            // The step is unboxed here, so it must be non-null.
            if (step.intValue() != 0) {
                // Captured before isInitialized is set, so later code can tell the first arrival
                // from a return. For example, step 1 on a fresh view runs setup, shows the
                // controller and slides to child 1 with no refresh. Step 0 then slides back and
                // disables back handling. A second step 1 skips setup, slides to child 1, copies
                // the current phone number and shows the controller again.
                boolean wasInitialized = fragment.isInitialized;
                if (!wasInitialized) {
                    View rootView = fragment.mView;
                    if (rootView != null) {
                        // The verification page's own cancel button follows the same show rules as
                        // the phone page's.
                        fragment.updateCancelButton((IgdsButton) ViewUtils.findButton(rootView, R.id.otp_verification_cancel_button));
                        UserSession session = BundleUtils2.getUserSession(fragment.userSessionProvider);
                        OtpVerificationViewModel viewModel = (OtpVerificationViewModel) fragment.viewModel.getValue();
                        ReceiverHolder receiverHolder = (ReceiverHolder) fragment.receiverHolder.getValue();
                        // Used by the last collector below for resend requests.
                        ComposeLambda resendRequest = ClassUtils.createLambda(fragment, 59);
                        FragmentActivity activity = fragment.getActivity();
                        OtpVerificationTrackerListener trackerListener = new OtpVerificationTrackerListener();
                        trackerListener.activity = activity;
                        trackerListener.viewModel = viewModel;
                        trackerListener.receiverHolder = receiverHolder;
                        LeadGenFieldController controller = new LeadGenFieldController(rootView, session, trackerListener, fragment.moduleName);
                        boolean isPostSubmission = ComposerUtils.areSame(viewModel.type, VerificationType.ONSITE_PHONE_VERIFICATION_POST_SUBMISSION);
                        // The controller is bound to a state resolved from the current selection,
                        // the view model and the post-submission flag.
                        controller.bind(StateResolver.resolve((OtpFormState) viewModel.selection.getValue(), viewModel, isPostSubmission), true);
                        if (viewModel.registerReceiver) {
                            Context context3 = fragment.getContext();
                            if (context3 != null) {
                                receiverHolder.register(context3);
                            }
                        }
                        controller.show();
                        if (viewModel.bindLifecycle) {
                            ViewLifecycleHelper.bindLifecycle(rootView, fragment.getViewLifecycleOwner());
                        }
                        QuickPromotionAnalytics.collect(fragment, new CoroutineStepLambda(viewModel, controller, null, 7, isPostSubmission));
                        QuickPromotionAnalytics.collect(fragment, new AsyncAction(controller, viewModel, null, 19));
                        // These two conditional collectors depend on the controller's state at
                        // setup time and are not revisited on later visits.
                        if (controller.isVerificationRequired()) {
                            QuickPromotionAnalytics.collect(fragment, new AsyncAction(controller, viewModel, null, 20));
                        }
                        LeadGenOtpState otpState = controller.otpState;
                        if (otpState != null && otpState.showVerification) {
                            QuickPromotionAnalytics.collect(fragment, new AsyncAction(controller, viewModel, null, 21));
                        }
                        QuickPromotionAnalytics.collect(fragment, new AsyncAction(resendRequest, viewModel, null, 22));
                        // Stored only after setup so that onDestroyView releases exactly the
                        // controller that was built.
                        fragment.controller = controller;
                        OtpAnalytics.logEvent(((OtpVerificationViewModel) fragment.viewModel.getValue()).analytics, "lead_gen_otp_verification_impression_verification_page", "impression");
                    }
                    // Set even when the root view was null, so setup is not retried for this view.
                    fragment.isInitialized = true;
                }
                int displayedChild2 = viewSwitcher2.getDisplayedChild();
                // Animations are set only on an actual switch: slide-left moving forward,
                // slide-right moving back.
                if (displayedChild2 != 1) {
                    int layoutRes2 = R.anim.igds_fragment_slide_left_enter;
                    int exitAnimRes2 = R.anim.igds_fragment_slide_left_exit;
                    Context context2 = viewSwitcher2.getContext();
                    viewSwitcher2.setInAnimation(context2, layoutRes2);
                    viewSwitcher2.setOutAnimation(context2, exitAnimRes2);
                    viewSwitcher2.setDisplayedChild(1);
                    // Only on a return visit, the controller's phone number is updated to the view
                    // model's current number. The controller is shown again, since the first visit
                    // already showed it during setup.
                    if (wasInitialized) {
                        LeadGenFieldController leadGenFieldController = fragment.controller;
                        if (leadGenFieldController != null) {
                            String newPhoneNumber = ((OtpVerificationViewModel) fragment.viewModel.getValue()).phoneNumber;
                            LeadGenOtpState currentState = leadGenFieldController.otpState;
                            if (currentState != null) {
                                currentState.phoneNumber = newPhoneNumber;
                            }
                        }
                        LeadGenFieldController leadGenFieldController2 = fragment.controller;
                        if (leadGenFieldController2 != null) {
                            leadGenFieldController2.show();
                        }
                    }
                }
            } else {
                // On the phone page the callback stops intercepting back.
                handleBack = false;
                int displayedChild = viewSwitcher2.getDisplayedChild();
                if (displayedChild != 0) {
                    int layoutRes = R.anim.igds_fragment_slide_right_enter;
                    int exitAnimRes = R.anim.igds_fragment_slide_right_exit;
                    Context context = viewSwitcher2.getContext();
                    viewSwitcher2.setInAnimation(context, layoutRes);
                    viewSwitcher2.setOutAnimation(context, exitAnimRes);
                    viewSwitcher2.setDisplayedChild(0);
                }
            }
            // Applied on every call so back handling always matches the page just selected.
            fragment.backPressedCallback.setBackHandlingEnabled(handleBack);
        }
    }
}
