/*
 * Renders the lead-ad submission bottom sheet's disclaimer, personal-info and privacy-policy
 * sections in one of two modes, chosen by the "complex_offsite_disclaimer" argument. In complex
 * mode the form comes from cachedForm or a "formID" registry lookup. Its items become text or
 * checkbox rows tracked in a DisclaimerState, and the checkbox choices and a seen flag round-trip
 * through the saved-instance bundle. In the other mode every section is read from the view-model
 * state. onViewCreated builds the views and records the first view to focus, focusFirstError later
 * flags or scrolls to unchecked required boxes, and onDestroyView drops view references and the
 * pre-draw listener.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgLinearLayout;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.leadads.model.LeadGenCustomDisclaimer;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerBody;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerBodyUrlRanges;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerCheckbox;
import com.dalnera.leadads.model.LeadGenPrivacyPolicy;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LeadAdsSubmissionBottomSheetFragment extends BaseSerpFragment {
    /**
     * Restored from "complex_policy_seen" in onViewCreated and written back in
     * onSaveInstanceState, in complex mode only.
     */
    public boolean complexPolicySeen;
    /**
     * Checked first by getForm, which falls back to the registry lookup only while this is null.
     */
    public LeadGenForm cachedForm;
    /**
     * Complex-mode rows keyed by checkbox token; built in onViewCreated, read by focusFirstError
     * and dropped in onDestroyView.
     */
    public DisclaimerState disclaimerState;
    /**
     * Chosen as the last step of onViewCreated; nulled with the other view references in
     * onDestroyView.
     */
    public View initialFocusView;
    public IgTextView privacyPolicyTextView;
    public NestedScrollView scrollView;
    public IgLinearLayout checkboxContainer;
    public final StringResolver viewModel;
    public final Rect visibleRect;
    /**
     * The same instance is added to the privacy-policy view's tree observer in onViewCreated and
     * removed in onDestroyView, so removal only works because this field is final.
     */
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;
    public final StringResolver userSessionProvider;
    /**
     * Constant returned by getModuleName.
     */
    public final String moduleName;

    /**
     * Every final field is assigned once here; the pre-draw listener and the session provider both
     * capture this fragment.
     */
    public LeadAdsSubmissionBottomSheetFragment() {
        DeferredResult2 deferredResult2 = new DeferredResult2(this, 24);
        ActionPayload actionPayload = ObjectHelpers.newActionPayload(131);
        StringResolver storeAccessorLazy = StringResolver2.resolveLazy(PaintFactory.getLazyValue(this, 85), 910);
        ClassKeyFactory instance = ObjectHelpers.classKeyOf(LeadAdsSubmissionViewModel.class);
        this.viewModel = PaintFactory.createViewModel(ViewModelFactoryLambda.create(storeAccessorLazy, 187), actionPayload, PaintFactory.wrapWithId(deferredResult2, storeAccessorLazy, 39), instance);
        this.visibleRect = ObjectHelpers2.newRect();
        this.preDrawListener = new PreDrawListenerLambda(this, 12);
        this.userSessionProvider = StringFormatter2.lazyNewSessionProvider(this);
        this.moduleName = "lead_gen_submission_bottom_sheet";
    }

    /**
     * Yields a form only in complex mode and null otherwise; a missing "formID" argument or an id
     * the registry does not resolve also yields null.
     */
    public static final LeadGenForm getForm(LeadAdsSubmissionBottomSheetFragment leadAdsSubmissionBottomSheetFragment) {
        if (isComplexOffsiteDisclaimer(leadAdsSubmissionBottomSheetFragment)) {
            LeadGenForm leadGenForm = leadAdsSubmissionBottomSheetFragment.cachedForm;
            if (leadGenForm != null) {
                return leadGenForm;
            }
            BaseBundle baseBundle = leadAdsSubmissionBottomSheetFragment.mArguments;
            String string = baseBundle != null ? baseBundle.getString("formID") : null;
            if (string == null) {
                return null;
            }
            FormHolder resolveTracking = TrackRegistry.instance.resolveTracking(string);
            if (resolveTracking == null) {
                return null;
            }
            return resolveTracking.data.form;
        }
        return null;
    }

    /**
     * Missing arguments count as false, so a fragment created without arguments takes the
     * view-model path.
     */
    public static final boolean isComplexOffsiteDisclaimer(LeadAdsSubmissionBottomSheetFragment leadAdsSubmissionBottomSheetFragment) {
        BaseBundle baseBundle = leadAdsSubmissionBottomSheetFragment.mArguments;
        return baseBundle != null && baseBundle.getBoolean("complex_offsite_disclaimer");
    }

    @Override
    public final AnalyticsLogger9 getUserSession() {
        return ObjectHelpers.getInteractor(this.userSessionProvider);
    }

    /**
     * Complex mode toggles each row's error group and focuses the first unsatisfied required
     * token; the other mode asks for the view model's first focus target to be scrolled into view.
     */
    public final void focusFirstError() {
        if (isComplexOffsiteDisclaimer(this)) {
            DisclaimerState disclaimerState = this.disclaimerState;
            if (disclaimerState != null) {
                LeadGenForm form = disclaimerState.form;
                // A null form or token set falls back to the empty set, so no row shows an error.
                Set set = form == null ? null : form.requiredTokens;
                if (set == null) {
                    set = EmptySet2.INSTANCE;
                }
                Iterator nextEntry = CollectionUtils4.mapEntryIterator(disclaimerState.checkboxViews);
                boolean z = false;
                while (nextEntry.hasNext()) {
                    Map.Entry nextEntry2 = CollectionUtils4.nextEntry(nextEntry);
                    Object entryKey = nextEntry2.getKey();
                    View view = (View) nextEntry2.getValue();
                    // A row shows its error only when its token is required and its box is
                    // unchecked; e.g. required {"a"}, rows "a" and "b" both unchecked, shows only
                    // row "a"'s error group.
                    boolean z2 = set.contains(entryKey) && !((CompoundButton) view.findViewById(R.id.checkbox)).isChecked();
                    ViewUtils4.setVisibility(ViewUtils.requireView(view, R.id.custom_disclaimer_error_group), ParcelBooleanReader.toVisibility(z2), -1841008709);
                    if (z || z2) {
                        z = true;
                    }
                }
            }
            // Focus is decided from the form's checkedStates map, not from the checkbox views, and
            // the method returns at the first unsatisfied token whether or not a matching view
            // exists.
            LeadGenForm form2 = getForm(this);
            Set set2 = form2 == null ? null : form2.requiredTokens;
            if (set2 != null) {
                for (Object token : set2) {
                    LeadGenForm form3 = getForm(this);
                    Map map = form3 != null ? form3.checkedStates : null;
                    // A null map counts every required token as unchecked; a token whose value is
                    // absent or false is unchecked too.
                    if (map == null || !AtomicFactory.isMapValueTrue(token, map)) {
                        if (token != null) {
                            IgLinearLayout container = this.checkboxContainer;
                            if (container != null) {
                                // Rows are tagged with their token in onViewCreated, which is what
                                // makes this lookup find them.
                                View findViewWithTag = container.findViewWithTag(token);
                                if (findViewWithTag != null) {
                                    findViewWithTag.requestFocus();
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            return;
        }
        // Only the first focus target is used; when none is returned nothing is flagged or
        // scrolled.
        String stringAt = ComposeUtils2.getStringAt(PaintFactory.toList(PaintFactory.getState(this.viewModel).focusTargets), 0);
        if (stringAt != null) {
            // The flag is set before the runnable is posted; posting runs the scroll later on the
            // container's message queue instead of inside this call.
            ViewUtils.setFlag(PaintFactory.getState(this.viewModel).scrollRequested, true);
            View container = this.checkboxContainer;
            if (container != null) {
                container.post(new ScrollToViewRunnable(this, stringAt));
            }
        }
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Tracing brackets only the inflation; false keeps the inflated view detached from the
        // parent, leaving attachment to the fragment framework.
        int startTrace = TraceTokens.startTrace(1073765013);
        NullChecks.checkIndex(layoutInflater, 0);
        View inflateView = ObjectHelpers.inflateView(layoutInflater, viewGroup, R.layout.fragment_lead_gen_submission_bottom_sheet, false);
        TraceTokens.endTrace(-1854342672, startTrace);
        return inflateView;
    }

    @Override
    public final void onDestroyView() {
        int startTrace = TraceTokens.startTrace(-430082053);
        // The disclaimer state holds the root view, so it is dropped along with the other
        // view-bound fields.
        this.disclaimerState = null;
        super.onDestroyView();
        // The listener is removed from the text view's current observer before that view reference
        // is nulled, after which the fragment keeps no pointer into the destroyed hierarchy.
        IgTextView igTextView = this.privacyPolicyTextView;
        if (igTextView != null) {
            ViewTreeObserver viewTreeObserver = igTextView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnPreDrawListener(this.preDrawListener);
            }
        }
        this.privacyPolicyTextView = null;
        this.scrollView = null;
        this.initialFocusView = null;
        this.checkboxContainer = null;
        TraceTokens.endTrace(-1287450117, startTrace);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        NullChecks.requireNonNull(bundle);
        super.onSaveInstanceState(bundle);
        // Only complex mode saves state; checked states are flattened by token into a nested
        // bundle, e.g. {a=true, b=false} is stored as a=true, b=false under
        // "complex_policy_choices".
        if (isComplexOffsiteDisclaimer(this)) {
            bundle.putBoolean("complex_policy_seen", this.complexPolicySeen);
            Bundle newBundle = ObjectHelpers.newBundle();
            LeadGenForm form = getForm(this);
            Map map = form != null ? form.checkedStates : null;
            if (map != null) {
                Iterator nextEntry = CollectionUtils4.iteratorOf(map);
                while (nextEntry.hasNext()) {
                    Map.Entry nextEntry2 = CollectionUtils4.nextEntry(nextEntry);
                    newBundle.putBoolean(ObjectHelpers.getEntryStringKey(nextEntry2), CollectionUtils4.asBoolean(nextEntry2.getValue()));
                }
            }
            bundle.putBundle("complex_policy_choices", newBundle);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkIndex(view, 0);
        super.onViewCreated(view, bundle);
        // Assigned before the mode branch, so it is set even when the complex path returns early.
        this.scrollView = (NestedScrollView) view.requireViewById(R.id.scroll_view);
        View focusView;
        if (isComplexOffsiteDisclaimer(this)) {
            // With no saved bundle the policy counts as not yet seen.
            this.complexPolicySeen = bundle != null && bundle.getBoolean("complex_policy_seen");
            ViewUtils4.setGone(view.requireViewById(R.id.personal_info_group), 1845305134);
            LeadGenForm form = getForm(this);
            // Without a form no rows are built and initialFocusView stays unset.
            if (form == null) {
                return;
            }
            // Only keys already in the form's map are restored: saved keys missing from the map
            // are ignored, and map keys missing from the bundle keep their current values.
            if (bundle != null) {
                BaseBundle bundle2 = bundle.getBundle("complex_policy_choices");
                if (bundle2 != null) {
                    Map map = form.checkedStates;
                    Iterator it = AtomicFactory.iterateKeysOf(map);
                    while (it.hasNext()) {
                        String str = CollectionUtils4.nextString(it);
                        if (bundle2.containsKey(str)) {
                            ObjectHelpers2.putBoolean(str, map, bundle2.getBoolean(str));
                        }
                    }
                }
            }
            StringResolver sessionProvider = this.userSessionProvider;
            UserSession userSession = ObjectHelpers.getUserSession(sessionProvider);
            NullChecks.checkIndex(userSession, 0);
            // Fresh state per view creation; the session, root view and form are filled in before
            // any rows are built from them.
            DisclaimerState disclaimerState = new DisclaimerState();
            disclaimerState.session = userSession;
            disclaimerState.rootView = view;
            disclaimerState.checkboxViews = CollectionUtils4.newLinkedHashMap();
            Map map2 = form.checkedStates;
            MultiCaseLambda3 nkc = new MultiCaseLambda3(form, 16);
            NullChecks.checkIndex(map2, 1);
            disclaimerState.form = form;
            View view2 = disclaimerState.rootView;
            ViewGroup viewGroup = (ViewGroup) view2.findViewById(R.id.custom_disclaimer_checkbox_container);
            TextView findTextView = ObjectHelpers.findTextView(view2, R.id.custom_disclaimer_body);
            // The group is shown but its title and body are hidden; the hidden body view still
            // serves as the style template for plain-text items below.
            ViewUtils4.setVisibility(ViewUtils.requireView(view2, R.id.custom_disclaimer_group), 0, -1405856669);
            ViewUtils4.setGone(ViewUtils.requireView(view2, R.id.custom_disclaimer_title), 888830555);
            NullChecks.checkNotNull(findTextView);
            ViewUtils4.setGone(findTextView, 2102101114);
            // Container and row map are both cleared, so building again cannot duplicate rows or
            // leave stale entries.
            viewGroup.removeAllViews();
            AbstractMap map3 = disclaimerState.checkboxViews;
            map3.clear();
            for (LeadGenCustomDisclaimerItem leadGenCustomDisclaimerItem : (List<LeadGenCustomDisclaimerItem>) form.items) {
                GraphTree tree = leadGenCustomDisclaimerItem.tree;
                Class itemClass = leadGenCustomDisclaimerItem.getClass();
                // Cached body lookup; on a miss the body is built from the subtree and cached
                Object cached = tree.getCachedTree(3029410, itemClass);
                ValidatedBody created = null;
                if (cached != null) {
                    // The sentinel marks a cached missing body, so a known absence is not rebuilt
                    // on every pass; it is turned back into null here.
                    if (cached == TreeCacheSentinel.NULL_VALUE) {
                        cached = null;
                    }
                } else {
                    GraphTree bodyTree = tree.getTree(3029410);
                    if (bodyTree != null) {
                        created = new ValidatedBody(null, bodyTree);
                    }
                    cached = created;
                    // The result of a miss is cached even when it is null.
                    tree.putCachedTree(itemClass, created, 3029410);
                }
                ValidatedBody validatedBody = (ValidatedBody) cached;
                // A missing body aborts view creation with an IllegalStateException instead of
                // rendering an empty row.
                if (validatedBody == null) {
                    throw CollectionUtils4.newIllegalState("Validated disclaimer body is missing");
                }
                Number displayType = tree.getIntValue(3575610);
                View view3;
                // Display type 0 builds a plain text row; any other or missing type builds a
                // checkbox row, which then requires a token.
                if (displayType != null && displayType.intValue() == 0) {
                    Context context = ViewUtils.getContext(view2);
                    IgTextView igTextView = new IgTextView(context);
                    view3 = igTextView;
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getTextSize returning
                    // pixels, so the copied size is not rescaled.
                    igTextView.setTextSize(0, findTextView.getTextSize());
                    igTextView.setTypeface(findTextView.getTypeface());
                    igTextView.setTextColor(findTextView.getTextColors());
                    igTextView.setText(DisclaimerState.buildBodyText(validatedBody, disclaimerState));
                    ViewUtils.configureText(igTextView);
                } else {
                    String str2 = tree.getStringValue(141812505);
                    if (str2 == null) {
                        throw CollectionUtils4.newIllegalState("Validated checkbox token is missing");
                    }
                    view3 = LayoutInflaterUtils.getInflater(view2).inflate(R.layout.lead_gen_view_checkbox_row, viewGroup, false);
                    // The token tag is what focusFirstError's findViewWithTag matches on.
                    view3.setTag(str2);
                    TextView findTextView2 = ObjectHelpers.findTextView(view3, R.id.checkbox_title);
                    findTextView2.setText(DisclaimerState.buildBodyText(validatedBody, disclaimerState));
                    ViewUtils.configureText(findTextView2);
                    ViewUtils4.setGone(ViewUtils.requireView(view3, R.id.custom_disclaimer_error_group), -874971082);
                    CompoundButton compoundButton = (CompoundButton) view3.findViewById(R.id.checkbox);
                    // The checked state is set before the listener is attached, so restoring it
                    // does not fire a change callback.
                    compoundButton.setChecked(AtomicFactory.isMapValueTrue(str2, map2));
                    compoundButton.setOnCheckedChangeListener(new CheckboxRowListener(view3, nkc, str2, 0));
                    // Only checkbox rows are recorded here, so plain text rows never get error
                    // handling.
                    map3.put(str2, view3);
                }
                viewGroup.addView(view3);
            }
            this.disclaimerState = disclaimerState;
            IgTextView findIgTextView = MapUtils.findIgTextView(view, R.id.privacy_policy_text_view);
            this.privacyPolicyTextView = findIgTextView;
            BaseBundle baseBundle = this.mArguments;
            // When only the disclaimer is to be shown, the policy text view is hidden and no
            // pre-draw listener is attached to it.
            boolean z = baseBundle != null && baseBundle.getBoolean("complex_offsite_disclaimer_only");
            if (z && findIgTextView != null) {
                ViewUtils4.setGone(findIgTextView, 1019688046);
            }
            Bundle bundle3 = this.mArguments;
            LeadGenPrivacyPolicy leadGenPrivacyPolicy = bundle3 != null ? (LeadGenPrivacyPolicy) bundle3.getParcelable("privacy_policy") : null;
            if (leadGenPrivacyPolicy != null) {
                PrivacyPolicyBinder privacyPolicyBinder = PrivacyPolicyBinder.INSTANCE;
                IgTextView igTextView2 = this.privacyPolicyTextView;
                // A policy argument with no policy text view in the layout ends in a
                // NullPointerException.
                if (igTextView2 == null) {
                    throw CollectionUtils4.newNullPointer();
                }
                privacyPolicyBinder.bind(igTextView2, ObjectHelpers.getUserSession(sessionProvider), leadGenPrivacyPolicy, ObjectHelpers.newActionPayload(130), false, false);
            }
            if (!z) {
                IgTextView igTextView3 = this.privacyPolicyTextView;
                if (igTextView3 != null) {
                    ViewTreeObserver viewTreeObserver = igTextView3.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
                    }
                }
            }
            // The checkbox container is the first focus target in complex mode.
            IgLinearLayout layout = ViewHelpers3.requireLinearLayout(view, R.id.custom_disclaimer_checkbox_container);
            focusView = layout;
            this.checkboxContainer = layout;
        } else {
            String str3 = PaintFactory.getState(this.viewModel).personalInfoBody;
            // An empty or null personal-info body hides that group entirely.
            if (str3 == null || str3.length() == 0) {
                ViewUtils4.setGone(view.requireViewById(R.id.personal_info_group), 1506108418);
            } else {
                ViewUtils.requireTextView(view, R.id.personal_info_body).setText(PaintFactory.getState(this.viewModel).personalInfoBody);
            }
            LeadGenCustomDisclaimer leadGenCustomDisclaimer = PaintFactory.getState(this.viewModel).customDisclaimer;

            if (leadGenCustomDisclaimer == null) {
                ViewUtils4.setGone(view.requireViewById(R.id.custom_disclaimer_group), -1346083732);
            } else {
                TextView titleView = ViewUtils.requireTextView(view, R.id.custom_disclaimer_title);
                String title = leadGenCustomDisclaimer.title;
                titleView.setText(title);
                // The title is shown only when it is non-null and not blank; 0 is View.VISIBLE and
                // 8 is View.GONE.
                ViewUtils4.setVisibility(titleView, title != null && !TextChecks.isBlank(title) ? 0 : 8, 677633656);
                TextView bodyView = ViewUtils.requireTextView(view, R.id.custom_disclaimer_body);
                ViewUtils.configureText(bodyView);
                LeadGenCustomDisclaimerBody body = leadGenCustomDisclaimer.body;
                Context context = ViewUtils.getContext(view);
                String bodyText = body.text;
                StringResolver defaultResolver = LinkDefaults.DEFAULT;
                // A null body text becomes an empty builder, so every range with a positive length
                // then fails the bounds check below.
                SpannableStringBuilder builder = ObjectHelpers.newSpannableBuilder(bodyText == null ? "" : bodyText);
                for (LeadGenCustomDisclaimerBodyUrlRanges ranges : (List<LeadGenCustomDisclaimerBodyUrlRanges>) body.urlRanges) {
                    int start = ranges.offset;
                    // e.g. offset 10 and length 5 span characters 10 to 15, applied only when the
                    // text is at least 15 characters long; ranges with a null URL are skipped.
                    int end = start + ranges.length;
                    if (end <= builder.length()) {
                        String url = ranges.url;
                        if (url != null) {
                            Uri uri = UriParser.parse(url);
                            UserSession userSession = ObjectHelpers.getUserSession(this.userSessionProvider);
                            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
                            // is not absorbed into the link.
                            builder.setSpan(new UrlClickableSpan(context, uri, userSession, false), start, end, 33);
                        }
                    }
                }
                bodyView.setText(builder);

                IgLinearLayout requireLinearLayout = ViewHelpers3.requireLinearLayout(view, R.id.custom_disclaimer_checkbox_container);
                // Stored so focusFirstError can later post its scroll on this container.
                this.checkboxContainer = requireLinearLayout;

                for (LeadGenCustomDisclaimerCheckbox checkbox : (List<LeadGenCustomDisclaimerCheckbox>) leadGenCustomDisclaimer.checkboxes) {
                    String text = checkbox.text;
                    if (text == null) {
                        text = "";
                    }
                    String requiredSuffix = ViewUtils.getStringRes(this, 2131964141);
                    // The resource string is appended only to the text of checkboxes that are not
                    // required.
                    if (!checkbox.required) {
                        text = PaintFactory.appendText(text, requiredSuffix);
                    }

                    View row;
                    // The flag chooses between a composable row and an inflated row; both are
                    // tagged with the checkbox token for focus lookup.
                    if (CollectionUtils4.isFlagSet(PaintFactory.getState(this.viewModel).useLegacyCheckboxes)) {
                        row = CheckboxRowFactory.create(this, ComposableLambdaFactory.create(new ComposeLambda15(checkbox, this, text, 8), -1286401684), FragmentFlags.resolveFlag(this), false, false);
                        row.setTag(checkbox.token);
                    } else {
                        row = getLayoutInflater().inflate(R.layout.lead_gen_view_checkbox_row, requireLinearLayout, false);
                        row.setTag(checkbox.token);
                        ViewUtils.requireTextView(row, R.id.checkbox_title).setText(text);

                        CompoundButton checkBox = (CompoundButton) row.requireViewById(R.id.checkbox);
                        // Here the listener is attached before setChecked, so an initial checked
                        // value of true is reported through the listener.
                        checkBox.setOnCheckedChangeListener(new CheckboxListener(1, this, checkbox));
                        checkBox.setChecked(checkbox.checked);
                    }

                    ShimmerAdapterHelper.addChild(row, requireLinearLayout);
                }

                // The async action is launched only for inflated rows, not for composable ones.
                if (!CollectionUtils4.isFlagSet(PaintFactory.getState(this.viewModel).useLegacyCheckboxes)) {
                    AsyncLauncher.launch(this, new AsyncAction(requireLinearLayout, this, null, 23));
                }
            }

            // The privacy-policy view is the default focus target unless one of the checks below
            // changes it.
            int i = R.id.privacy_policy_text_view;
            this.privacyPolicyTextView = MapUtils.findIgTextView(view, R.id.privacy_policy_text_view);
            ViewTreeObserver viewTreeObserver = this.privacyPolicyTextView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
            }
            IgTextView igTextView4 = this.privacyPolicyTextView;
            if (igTextView4 != null) {
                LeadGenPrivacyPolicy value = PaintFactory.getState(this.viewModel).privacyPolicy;
                if (value != null) {
                    PrivacyPolicyBinder privacyPolicyBinder = PrivacyPolicyBinder.INSTANCE;
                    StringResolver sessionProvider = this.userSessionProvider;
                    UserSession userSession = ObjectHelpers.getUserSession(sessionProvider);
                    boolean booleanValue = PaintFactory.getState(this.viewModel).privacySkipped;
                    boolean booleanValue2 = PaintFactory.getState(this.viewModel).privacyEnabled;
                    BaseSession baseSession = ObjectHelpers.getBaseSession(sessionProvider);
                    NullChecks.assertNotNull(baseSession);
                    // A skipped policy is never shown; otherwise an enabled policy depends on the
                    // config gate, and a disabled one is shown, e.g. skipped=false and
                    // enabled=false gives true.
                    boolean showPolicy = booleanValue ? false : booleanValue2 ? CollectionUtils4.gateEnabled(MobileConfigAccess.get(baseSession, false), 36330269363431888L) : true;
                    privacyPolicyBinder.bind(igTextView4, userSession, value, new FragmentCallbackLambda(this, 9), false, showPolicy);
                }
            }

            // An empty personal-info body moves focus to the personal-info title; otherwise a
            // custom disclaimer moves it to the disclaimer title.
            String str4 = PaintFactory.getState(this.viewModel).personalInfoBody;
            if (str4 == null || str4.length() == 0) {
                i = R.id.personal_info_title;
            }
            else if (PaintFactory.getState(this.viewModel).customDisclaimer != null) {
                i = R.id.custom_disclaimer_title;
            }
            focusView = view.requireViewById(i);
        }
        // Both branches that reach here set the focus view; the complex path's early return skips
        // this.
        this.initialFocusView = focusView;
    }
}
