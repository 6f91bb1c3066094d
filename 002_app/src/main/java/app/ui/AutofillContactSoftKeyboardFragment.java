/*
 * Hosts a screen parsed from the "garvoria_tree" argument on top of a LoadingView placeholder.
 * onCreate builds an AnimatorCoordinator and then a GarvoriaActionHandler2 that takes it.
 * onCreateView inflates the layout and puts the placeholder into its FrameLayout. onViewCreated
 * parses the argument, builds a GarvoriaScreenController around the handler and garvoriaParams,
 * and attaches it to the placeholder. Teardown is split by lifetime: view references and the
 * renderer are dropped in onDestroyView, and the handler is destroyed in onDestroy.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalnera.barcelona.R;
import com.dalnera.common.garvoria.GarvoriaParseResult;

import java.util.Map;

/**
 * Hosts a Garvoria screen parsed from the "garvoria_tree" argument, shown inside
 * layout_autofill_contact_soft_keyboard.
 */
public final class AutofillContactSoftKeyboardFragment
extends IgFragment {
    /**
     * Stays null until onViewCreated parses the tree successfully; it is destroyed together with
     * the view in onDestroyView.
     */
    public GarvoriaScreenController garvoriaRenderer;
    public FrameLayout keyboardContainer;
    /**
     * The placeholder the renderer attaches to; a new one is made for each view and cleared in
     * onDestroyView.
     */
    public LoadingView keyboardView;
    public AnimatorCoordinator viewpointManager;
    public GarvoriaActionHandler2 igGarvoriaHost;
    /**
     * getUserSession and onCreate both read their AnalyticsLogger9 interactor from this lazy
     * provider.
     */
    public final LazyValue3 viewModelProvider = ViewModelFactory2.create(this);
    /**
     * Starts as the shared empty map and is copied into the builder in onViewCreated, so a
     * replacement map must be set before the view is created.
     */
    public Map garvoriaParams = SharedEmptyMap.INSTANCE;

    @Override
    public final AnalyticsLogger9 getUserSession() {
        // Returns the same interactor that onCreate passes to the action handler.
        return ObjectHelpers.getInteractor(this.viewModelProvider);
    }

    @Override
    public final String getModuleName() {
        return ModuleNameStrings.get(269);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The token from begin is handed back to TraceTokens.end at the end of the method, so the
        // two calls bracket its work.
        int n = TraceTokens.begin(-1947963034);
        super.onCreate(bundle);
        // Must exist before igGarvoriaHost is built below, which takes it as an argument.
        this.viewpointManager = AnimatorCoordinator.create();
        AnalyticsLogger9 analyticsLogger9 = ObjectHelpers.getInteractor(this.viewModelProvider);
        AnalyticsLogger10 analyticsLogger10 = this.getComponent();
        AnimatorCoordinator animatorCoordinator = this.viewpointManager;
        if (animatorCoordinator == null) {
            ParamChecks.requireInitialized("viewpointManager");
            throw ExceptionFactory.createAndThrow();
        }
        // The handler is built from this fragment, its component, the session interactor and the
        // coordinator; onViewCreated needs it before it can build any renderer.
        this.igGarvoriaHost = GarvoriaActionHandler2.create(this, analyticsLogger10, analyticsLogger9, animatorCoordinator);
        TraceTokens.end(1940821689, n);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int n = TraceTokens.begin(323559232);
        ParamChecks.checkIndex(layoutInflater, 0);
        // attachToRoot is false because the fragment returns the view and the host attaches it.
        View view = ObjectHelpers.inflateView(layoutInflater, viewGroup, R.layout.layout_autofill_contact_soft_keyboard, false);
        // requireViewById fails outright if the layout lacks this id, so the container is non-null
        // below.
        this.keyboardContainer = (FrameLayout)view.requireViewById(R.id.iab_autofill_contact_soft_keyboard);
        Context context = this.requireContext();
        this.keyboardView = new LoadingView(context);
        ViewUtils3.setSquareLayoutParams(this.keyboardView, -2);
        FrameLayout frameLayout = this.keyboardContainer;
        if (frameLayout != null) {
            frameLayout.addView(this.keyboardView);
        }
        TraceTokens.end(-1466938467, n);
        return view;
    }

    @Override
    public final void onDestroy() {
        int n = TraceTokens.begin(1697571584);
        super.onDestroy();
        GarvoriaActionHandler2 garvoriaActionHandler2 = this.igGarvoriaHost;
        if (garvoriaActionHandler2 != null) {
            // igGarvoriaHost is created in onCreate, so it is released here rather than in
            // onDestroyView.
            garvoriaActionHandler2.destroy();
        }
        TraceTokens.end(-1634286305, n);
    }

    @Override
    public final void onDestroyView() {
        int n = TraceTokens.begin(-148910825);
        super.onDestroyView();
        // Dropping these references lets the destroyed view hierarchy be released while the
        // fragment itself lives on.
        this.keyboardView = null;
        this.keyboardContainer = null;
        GarvoriaScreenController garvoriaScreenController = this.garvoriaRenderer;
        if (garvoriaScreenController != null) {
            // The renderer was attached to the placeholder just cleared, so it ends with the view;
            // a later onViewCreated assigns a new one.
            garvoriaScreenController.destroy();
        }
        TraceTokens.end(-197038833, n);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ParamChecks.requireNonNull(view);
        super.onViewCreated(view, bundle);
        // requireArguments fails if the fragment has no arguments bundle; only the "garvoria_tree"
        // key may be absent.
        String string2 = this.requireArguments().getString("garvoria_tree");
        // A missing "garvoria_tree" argument or a failed parse leaves only the placeholder, with no
        // renderer.
        if (string2 != null) {
            // Parsed with the default options and a fixed tag string; a null result is treated as
            // a failed parse.
            GarvoriaParseResult garvoriaParseResult = GarvoriaTreeParser.parseTree(GarvoriaParseOptions.DEFAULT, string2, "IGAutofillGarvoriaContactSoftKeyboardFragment");
            if (garvoriaParseResult != null) {
                Context context = this.requireContext();
                GarvoriaActionHandler2 garvoriaActionHandler2 = this.igGarvoriaHost;
                // onCreate always assigns igGarvoriaHost, so this branch is reached only if onCreate
                // did not run.
                if (garvoriaActionHandler2 == null) {
                    ParamChecks.requireInitialized("igGarvoriaHost");
                    throw ExceptionFactory.createAndThrow();
                }
                GarvoriaScreenBuilder garvoriaScreenBuilder = GarvoriaScreenController.builder(context, garvoriaParseResult, garvoriaActionHandler2);
                // Params must be set on the builder before build(), which creates the controller
                // from them.
                garvoriaScreenBuilder.params = this.garvoriaParams;
                GarvoriaScreenController garvoriaScreenController = garvoriaScreenBuilder.build();
                this.garvoriaRenderer = garvoriaScreenController;
                // A null placeholder here means onCreateView has not run for this view, and an
                // IllegalStateException is thrown instead of attaching.
                LoadingView loadingView = this.keyboardView;
                if (loadingView != null) {
                    garvoriaScreenController.attach(loadingView);
                    return;
                }
                throw ViewUtils.createIllegalStateException();
            }
        }
    }
}
