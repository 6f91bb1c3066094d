/*
 * One click listener whose type picks the behaviour. Type 0 opens a product website from a mini
 * product page CTA, 1 checks lead-form custom disclaimers before submitting, 2 logs and runs a
 * logout, 3 either dismisses a fragment or starts a session and shows a dialog, and 4 runs an
 * action when a disclaimer allows it. Any other type handles an overlay button action. The four
 * Object slots and the flag are cast differently by each branch. Every branch opens a trace token
 * on entry and closes it after the switch with its own end token.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.dalnera.api.schemas.ButtonSpecIntf;
import com.dalnera.api.schemas.MediaOverlayPayloadSchemaIntf;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenCustomDisclaimer;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerCheckbox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Cases 0 to 4 each have a branch; any other value, including the 5 set by the FrameLayout
     * constructor, takes the button-action branch.
     */
    public final int type;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean flag;
    public final Object quaternary;

    /**
     * Builds the button-action listener: primary is the button spec, secondary the overlay payload
     * provider, tertiary the view to fade out, and quaternary stays null.
     */
    public ViewClickDispatcher(FrameLayout frameLayout, ButtonSpecIntf buttonSpecIntf, OverlayPayloadProvider overlayPayloadProvider, boolean flag) {
        this.type = 5;
        this.primary = buttonSpecIntf;
        this.flag = flag;
        this.quaternary = null;
        this.secondary = overlayPayloadProvider;
        this.tertiary = frameLayout;
    }

    /**
     * The caller must pass objects whose types match the casts in the chosen branch, or the click
     * fails with a ClassCastException.
     */
    public ViewClickDispatcher(int type, Object primary, Object secondary, Object tertiary, Object quaternary, boolean flag) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
        this.quaternary = quaternary;
    }

    @Override
    public final void onClick(View view) {
        // Each branch sets token from TraceTokens.start on entry and endToken before its break, so
        // both hold values when the final end call runs.
        int token;
        int endToken;
        switch (this.type) {
            case 0: {
                token = TraceTokens.start(288516137);
                // With the flag set and a visibility check that ChangeTracker.hasValue accepts,
                // the click only logs VIEW_ON_WEBSITE and skips opening the sheet.
                if (this.flag) {
                    CtaCoordinator ctaCoordinator = (CtaCoordinator) this.quaternary;
                    Function0 visibilityCheck = ctaCoordinator.visibilityCheck;
                    if (visibilityCheck != null && ChangeTracker.hasValue(visibilityCheck)) {
                        UserSession userSession = ctaCoordinator.userSession;
                        BookingHelper.forCta(ctaCoordinator.fragment, ctaCoordinator, (AgenticCheckoutResult) this.tertiary, userSession).logAction(CtaAction.VIEW_ON_WEBSITE);
                        endToken = -1811809054;
                        break;
                    }
                }
                AgenticCheckoutResult agenticCheckoutResult = (AgenticCheckoutResult) this.tertiary;
                // Resolves a menu item for the product from the variants currently selected in the
                // mini product page adapter.
                MenuItem2 menuItem = MenuItemResolver.resolve(agenticCheckoutResult.productId, ((MiniPdpAdapter) this.primary).collectVariantSelections());
                String fallbackUrl = agenticCheckoutResult.fallbackUrl;
                CtaCoordinator ctaCoordinator = (CtaCoordinator) this.quaternary;
                String url = ctaCoordinator.overrideUrl;
                // Uses the coordinator's override URL when set, otherwise the product's website
                // URL.
                if (url == null) {
                    url = ctaCoordinator.product.websiteUrl;
                }
                // That URL is kept only when useOverride is true and the URL is non-null and not
                // blank. Otherwise the menu item URL is used when the item and its URL exist, and
                // otherwise fallbackUrl. Example: useOverride false with a menu item URL "u" gives
                // "u". If fallbackUrl is also null, the branch ends without launching or logging.
                if ((!ctaCoordinator.useOverride || url == null || StringUtils2.isBlank(url)) && (menuItem == null || (url = menuItem.url) == null)) {
                    url = fallbackUrl;
                    if (fallbackUrl == null) {
                        endToken = 995981843;
                        break;
                    }
                }
                View view2 = (View) this.secondary;
                UserSession userSession = ctaCoordinator.userSession;
                // Attaches tracking to the clicked view before the sheet is launched with it.
                TrackingResolver.attachTracking(view2, userSession, ctaCoordinator.trackingSource);
                // Looks up the sheet launcher from EventLogger10 by its numeric id.
                ShoppingSheetLauncher shoppingSheetLauncher = (ShoppingSheetLauncher) EventLogger10.getService(601);
                Fragment fragment = ctaCoordinator.fragment;
                String sourceName = agenticCheckoutResult.sourceName;
                String tracking = TrackingResolver.resolveTracking(AiTermsType.DLP_MINI_PDP_VISIT_WEBSITE_CTA, ctaCoordinator.trackingPayload).toString();
                Integer position = ctaCoordinator.position;
                RequestKey requestKey = ctaCoordinator.requestKey;
                String extra = ctaCoordinator.extra;
                // Opens the website sheet with the resolved URL, the coordinator key, the request
                // key, the position, the source name and the resolved tracking string.
                shoppingSheetLauncher.launch(view2, fragment, CtaCoordinator.buildKey(ctaCoordinator), userSession, requestKey, position, sourceName, url, tracking, null, extra);
                // The VIEW_ON_WEBSITE action is logged only after a successful launch call.
                BookingHelper.forCta(fragment, ctaCoordinator, agenticCheckoutResult, userSession).logAction(CtaAction.VIEW_ON_WEBSITE);
                endToken = -979143018;
                break;
            }
            case 1: {
                token = TraceTokens.start(-852616183);
                LeadFormState leadFormState = (LeadFormState) this.quaternary;
                LeadGenFormPresenter presenter = leadFormState.presenter;
                // Validation always begins before the disclaimer checks, whatever their outcome.
                presenter.beginValidation();
                FormSection formSection = (FormSection) this.tertiary;
                View disclaimerView = (View) this.secondary;
                View modalContent = (View) this.primary;
                boolean isEnterMode = this.flag;
                boolean missingRequired = false;
                // Visibility 0 is View.VISIBLE, so required disclaimers are checked only while the
                // disclaimer view is shown; otherwise missingRequired stays false.
                if (disclaimerView.getVisibility() == 0) {
                    java.util.Set requiredKeys = LeadFormState.collectKeys(formSection);
                    // Enter mode reads checked states from checkedMap, where a missing entry
                    // counts as unchecked. The other mode walks the modal content's views and
                    // reads the checkbox of each row whose tag is a required key. Both loops stop
                    // at the first unchecked one.
                    if (isEnterMode) {
                        for (Object key : requiredKeys) {
                            Boolean checked = (Boolean) leadFormState.checkedMap.get(key);
                            if (checked == null || !checked) {
                                missingRequired = true;
                                break;
                            }
                        }
                    } else {
                        Preconditions.requireNonNull(modalContent);
                        NodeIterable nodeIterable = new NodeIterable(modalContent, 1);
                        while (nodeIterable.hasNext()) {
                            View next = (View) nodeIterable.next();
                            if (ListUtils4.containsTag(requiredKeys, next.getTag()) && !((CompoundButton) next.findViewById(R.id.checkbox)).isChecked()) {
                                missingRequired = true;
                                break;
                            }
                        }
                    }
                }
                if (missingRequired) {
                    // A required disclaimer is unchecked: log it and scroll it into view
                    java.util.Set mappedTags = LeadFormState.collectKeys(formSection);
                    ContentInfo resolveInfo = SheetContextUtils.resolveInfo(presenter.formData);
                    AnalyticsLogger12 analyticsLogger12 = resolveInfo.logger;
                    String formId = resolveInfo.formId;
                    String entryPoint = resolveInfo.entryPoint;
                    // Logs the required-disclaimer error event with the form id and entry point
                    // resolved from the presenter's form data.
                    AnalyticsLogger12.logEvent(ContentInfo.buildEventName(resolveInfo), analyticsLogger12, formId, entryPoint, "privacy_policy_bottom_sheet_custom_disclaimer_required_error");
                    Preconditions.requireNonNull(modalContent);
                    ClipsPositionLogger.setVisibility(modalContent, false);
                    // Looks up the first failing disclaimer row by the tag key built from the
                    // required keys.
                    View findViewWithTag = modalContent.findViewWithTag(ListUtils4.toTagKey(mappedTags));
                    NestedScrollView nestedScrollView = leadFormState.scrollView;
                    ViewGroup viewGroup = null;
                    View contentView;
                    // The content view is taken only from the scroll view, so scrolling happens
                    // only when both the scroll view and the tagged row exist.
                    if (nestedScrollView != null) {
                        contentView = ScrollViewHelper.getContentView(nestedScrollView);
                    } else {
                        contentView = null;
                    }
                    if (contentView instanceof ViewGroup) {
                        viewGroup = (ViewGroup) contentView;
                    }
                    if (findViewWithTag != null && viewGroup != null) {
                        Rect rect = leadFormState.visibleRect;
                        viewGroup.getLocalVisibleRect(rect);
                        // Saves the visible bottom first, because the same rect is then
                        // overwritten with the row's bounds in content coordinates.
                        int bottom = rect.bottom;
                        findViewWithTag.getDrawingRect(rect);
                        viewGroup.offsetDescendantRectToMyCoords(findViewWithTag, rect);
                        // Passes the difference between the row bottom and the visible bottom,
                        // e.g. 1100 - 800 = 300, with x left at 0.
                        NestedScrollView.A02(nestedScrollView, 0, rect.bottom - bottom, false);
                    }
                    // Enter mode records a per-key result in resultMap from checkedMap. The view
                    // mode instead toggles each row's error group directly.
                    if (isEnterMode) {
                        for (Object key : mappedTags) {
                            leadFormState.resultMap.put(key, ViewMathUtils.negate(StringResolver2.consumeLong((Boolean) leadFormState.checkedMap.get(key))));
                        }
                    } else {
                        NodeIterable nodeIterable = new NodeIterable(modalContent, 1);
                        while (nodeIterable.hasNext()) {
                            View next = (View) nodeIterable.next();
                            View errorGroup = next.findViewById(R.id.custom_disclaimer_error_group);
                            if (errorGroup != null) {
                                int visibility;
                                // A required row shows its error group (0, VISIBLE) only while its
                                // checkbox is unchecked; checked rows and non-required rows get 8
                                // (GONE).
                                if (ListUtils4.containsTag(mappedTags, next.getTag())) {
                                    boolean checked = ((CompoundButton) next.findViewById(R.id.checkbox)).isChecked();
                                    visibility = 0;
                                    if (checked) {
                                        visibility = 8;
                                    }
                                } else {
                                    visibility = 8;
                                }
                                ViewUtils4.applyVisibility(errorGroup, visibility, -2044115280);
                            }
                        }
                    }
                } else if (!leadFormState.hasCheckboxes) {
                    // With nothing missing and no checkboxes, the form is submitted plainly. A
                    // ScrollToErrorTask is then posted to the scroll view's queue, so it runs
                    // after this click handler returns.
                    presenter.submitForm();
                    View scrollContainer = leadFormState.scrollView;
                    if (scrollContainer != null) {
                        scrollContainer.post(new ScrollToErrorTask(leadFormState));
                    }
                } else {
                    // Otherwise builds one CheckboxSelection per checkbox in the custom
                    // disclaimer. selections is null when the disclaimer or its checkbox list is
                    // null.
                    LeadGenCustomDisclaimer leadGenCustomDisclaimer = formSection.customDisclaimer;
                    List checkboxes;
                    ArrayList selections;
                    if (leadGenCustomDisclaimer != null && (checkboxes = leadGenCustomDisclaimer.checkboxes) != null) {
                        selections = ListFactory2.copyOf(checkboxes);
                        for (LeadGenCustomDisclaimerCheckbox checkbox : (List<LeadGenCustomDisclaimerCheckbox>) checkboxes) {
                            boolean checked = false;
                            String checkboxId;
                            // Enter mode takes the checked state from checkedMap, defaulting to
                            // false. The view mode finds the row tagged with the checkbox id; a
                            // missing row or checkbox leaves it false.
                            if (isEnterMode) {
                                checkboxId = checkbox.id;
                                checked = PaintFactory.booleanOrDefault((Boolean) leadFormState.checkedMap.get(checkboxId), false);
                            } else {
                                checkboxId = checkbox.id;
                                View checkboxRow = modalContent.findViewWithTag(checkboxId);
                                if (checkboxRow != null) {
                                    CompoundButton compoundButton = (CompoundButton) checkboxRow.findViewById(R.id.checkbox);
                                    if (compoundButton != null) {
                                        checked = compoundButton.isChecked();
                                    }
                                }
                            }
                            Preconditions.requireNonNull(checkboxId);
                            CheckboxSelection checkboxSelection = new CheckboxSelection();
                            checkboxSelection.checkboxId = checkboxId;
                            checkboxSelection.checked = checked;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            selections.add(checkboxSelection);
                        }
                    } else {
                        selections = null;
                    }
                    // Submits with the collected selections, or with null when the disclaimer
                    // defines no checkboxes.
                    presenter.submitWithDisclaimers(formSection, selections, true, false);
                }
                // Every sub-path of the lead-form branch shares this end token.
                endToken = 1184523665;
                break;
            }
            case 2: {
                token = TraceTokens.start(-1288702495);
                LogoutController logoutController = (LogoutController) this.quaternary;
                boolean flagValue = this.flag;
                Integer scope = (Integer) this.tertiary;
                HashMap hashMap = (HashMap) this.secondary;
                // scope is compared by identity with Constants2.SCOPE_SINGLE. Only that same
                // Integer object, or a cached box of the same value, logs the single-logout event.
                // Any other scope logs the logout-all event with hashMap as extras.
                Integer scopeSingle = Constants2.SCOPE_SINGLE;
                UserSession userSession = logoutController.userSession;
                Integer scopeAll = Constants2.SCOPE_ALL;
                if (scope == scopeSingle) {
                    LogoutEventLogger.logEvent(userSession, scopeAll, "logout_bottom_sheet_logout_clicked", "voluntary_logout", "logout", "logout_interaction");
                } else {
                    LogoutEventLogger.logEventWithExtras(userSession, scopeAll, "logout_bottom_sheet_logout_all_clicked", "voluntary_logout", "logout", "logout_interaction", hashMap);
                }
                // The click event is logged before handleLogout runs, and both events pass
                // SCOPE_ALL as their second argument.
                logoutController.handleLogout(scope, flagValue);
                endToken = 466703602;
                break;
            }
            case 3: {
                token = TraceTokens.start(-1405427811);
                // The view must be non-null, since the non-flag path resolves the host from it.
                Preconditions.requireNonNull(view);
                // With the flag set, the click only dismisses the secondary fragment.
                if (this.flag) {
                    ViewUtils.dismissFragment((Fragment) this.secondary);
                    endToken = -618078216;
                } else {
                    AuthEventLogger.instance.logEvent(ViewUtils.resolveHost(view));
                    Fragment fragment = (Fragment) this.secondary;
                    FragmentManagerCompat parentFragmentManager = fragment.getParentFragmentManager();
                    // Applies the fragment's arguments to its parent fragment manager before the
                    // session starts.
                    FragmentArgsHelper.applyArguments(fragment.mArguments, parentFragmentManager);
                    RegistrationMethod registrationMethod = (RegistrationMethod) this.primary;
                    SessionStarter.start((AnalyticsLogger9) this.tertiary, registrationMethod, ((DataSourceFlags) this.quaternary).enabled);
                    // Clears LogoutState.pendingRequest before the dialog is created and shown
                    // from the fragment's context.
                    LogoutState.pendingRequest = null;
                    LogoutNavigator.instance.create(fragment.requireContext()).show();
                    endToken = -1731275885;
                }
                break;
            }
            case 4: {
                token = TraceTokens.start(1396530582);
                Context context = (Context) this.primary;
                Preconditions.checkNotNull(context);
                boolean accepted = ((DisclaimerState) this.secondary).accepted;
                boolean required = ((DisclaimerInfo) this.tertiary).required;
                boolean flagValue = this.flag;
                ActionController actionController = (ActionController) this.quaternary;
                // Acts only when the disclaimer is accepted or not required. The flag then chooses
                // between performing the action and showing a failed-to-load-media toast. When
                // neither condition holds the click does nothing, but the trace still ends.
                if (accepted || !required) {
                    if (!flagValue) {
                        MediaLabelFormatter.showFailedToLoadMediaToast(context);
                    } else {
                        actionController.perform();
                    }
                }
                endToken = -1878221715;
                break;
            }
            default: {
                token = TraceTokens.start(552723792);
                ButtonSpecIntf buttonSpecIntf = (ButtonSpecIntf) this.primary;
                // A null action code, or one that ActionCodeMapper maps to null, ends the branch
                // with no effect.
                Number actionCode = buttonSpecIntf.getActionTypeValue();
                Number actionType;
                if (actionCode == null || (actionType = ActionCodeMapper.toActionType(actionCode.intValue())) == null) {
                    endToken = -1586826136;
                    break;
                }
                int intValue = actionType.intValue();
                View fadeView;
                TransitionAnimatorListener listener;
                // Type 2 without the flag calls onPrimaryAction and resolves a value under the
                // "itas-android" key, which must be non-null. With the flag it fades the tertiary
                // view using listener variant 4.
                if (intValue == 2) {
                    if (!this.flag) {
                        ((OverlayPayloadProvider) this.secondary).onPrimaryAction();
                        Preconditions.requireNonNull(buttonSpecIntf.resolveValue(-1169179973, "itas-android"));
                        endToken = 1516322704;
                        break;
                    }
                    fadeView = (View) this.tertiary;
                    listener = new TransitionAnimatorListener(4, buttonSpecIntf, this.secondary, null);
                } else if (intValue == 3) {
                    Preconditions.requireNonNull(buttonSpecIntf.resolveValue(-1780821411, "itas-android"));
                    endToken = -176397123;
                    break;
                } else if (intValue == 7) {
                    // Type 7 casts the provider to OverlayPayloadHolder, so secondary must
                    // implement both types. It fades only when the payload's overlay type equals
                    // the looked-up string; a null payload gives a null type, and the branch ends
                    // with no effect.
                    OverlayPayloadProvider overlayPayloadProvider = (OverlayPayloadProvider) this.secondary;
                    MediaOverlayPayloadSchemaIntf payload = ((OverlayPayloadHolder) overlayPayloadProvider).getPayload();
                    String overlayType = payload != null ? payload.getOverlayType() : null;
                    if (!StringTable.lookup(1677).equals(overlayType)) {
                        endToken = -176397123;
                        break;
                    }
                    fadeView = (View) this.tertiary;
                    listener = new TransitionAnimatorListener(5, buttonSpecIntf, overlayPayloadProvider, null);
                } else if (intValue == 8) {
                    // Type 8 always fades the tertiary view, using listener variant 6.
                    fadeView = (View) this.tertiary;
                    listener = new TransitionAnimatorListener(6, buttonSpecIntf, this.secondary, null);
                } else {
                    // Every other action type ends with no effect.
                    endToken = -176397123;
                    break;
                }
                // Fade the view out with the listener attached
                if (fadeView != null) {
                    // Each step of the animator chain is null-checked. The fade runs to alpha 0
                    // over 200 ms, and the listener is attached only when every step returned an
                    // animator.
                    ViewPropertyAnimator animate = fadeView.animate();
                    if (animate != null) {
                        ViewPropertyAnimator alpha = animate.alpha(0.0f);
                        if (alpha != null) {
                            ViewPropertyAnimator duration = alpha.setDuration(200L);
                            if (duration != null) {
                                duration.setListener(listener);
                            }
                        }
                    }
                }
                endToken = -176397123;
                break;
            }
        }
        // Closes the trace with the end token of whichever path ran, paired with the start token
        // of its branch.
        TraceTokens.end(endToken, token);
    }
}
