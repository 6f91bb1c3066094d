/*
 * Shows Garvoria content inside a modal dialog that is sized against the host activity's window.
 * onCreate resolves the session from the arguments and builds the screen controller from the
 * parsed screen config. When the config asks to watch navigation, onCreate also registers an
 * activity lifecycle watcher and a back-press consumer. onCreateDialog builds a rounded container
 * holding a scroll view and loading view, hands the loading view to the controller, and sizes the
 * window with positionDialog. Teardown runs in two steps: onDestroyView detaches the controller,
 * then onDestroy unregisters the listeners, destroys the controller and drops this fragment from
 * the session's modal store.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import androidx.activity.ComponentActivity;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.garvoria.modal.BcnGarvoriaModalDialogFragment$watchNavigation$watcher$1;
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class GarvoriaModalDialogFragment extends ModalFragmentBase implements AnalyticsModule {
    public Long launchTimeMs;
    /**
     * Set in onCreate only when navigation is watched and the activity is a HostActivityLike;
     * cleared by unregisterListeners after the back-press consumer is removed from it.
     */
    public HostActivityLike hostActivity;
    public AppSession screenSession;
    /**
     * Lifecycle watcher registered on the Application in onCreate; unregisterListeners must remove
     * it, or the Application keeps holding it after this fragment is destroyed.
     */
    public Application.ActivityLifecycleCallbacks activityCallbacks;
    /**
     * Assigned in onCreateDialog and cleared in onDestroyView, so it is non-null only while a
     * dialog view exists.
     */
    public GarvoriaModalContainer contentContainer;
    /**
     * When true, isHostActivityTop answers true without consulting the registry.
     */
    public boolean dismissed;
    public static final java.util.Set BLOCKED_KEYCODES;
    /**
     * The same instance is bound to the container in onCreateDialog and passed to the host action
     * handler in onCreate, so both work on shared state.
     */
    public final AnimatorCoordinator garvoriaState = UiHelpers.createConfiguredSession(null);
    public ModalConfig modalConfig;
    public GarvoriaScreenController screenController;
    /**
     * One fixed instance, so the remove in unregisterListeners matches the add in onCreate.
     */
    public final Consumer backPressConsumer = new TaggedConsumer(this, 3);
    /**
     * onCancel passes this to onDismiss and then resets it, so any other reason applies to a
     * single cancel only.
     */
    public String dismissReason = "outside_tap";

    static {
        BLOCKED_KEYCODES = CollectionUtils.asSet(new Integer[]{66, 23, 62, 160});
    }

    /**
     * Caps the container height (configured height, or 90% of the window height minus the top inset)
     * and narrows the dialog window by the configured horizontal margin on both sides.
     */
    public static final void positionDialog(Dialog dialog, GarvoriaModalContainer container, ModalConfig config, GarvoriaModalDialogFragment fragment) {
        Window window;
        View decorView;
        Activity activity = fragment.getActivity();
        // Leaves the dialog unchanged while the fragment has no activity, window or decor view.
        if (activity == null || (window = activity.getWindow()) == null || (decorView = window.getDecorView()) == null) {
            return;
        }
        Number fixedHeight = config.height;
        int maxHeight;
        if (fixedHeight != null) {
            maxHeight = fixedHeight.intValue();
        } else {
            int height = decorView.getHeight();
            if (height <= 0) {
                // A decor view that has not been laid out yet reports zero height, so the display
                // height is used instead.
                height = DisplayHelpers.getDisplayMetrics(decorView).heightPixels;
            }
            WindowInsetsSnapshot insets = InsetsHelpers.getRootInsets(decorView);
            InsetValues insetValues;
            int topInset;
            if (insets != null && (insetValues = PaintFactory.getInsets(insets, 1)) != null) {
                topInset = insetValues.top;
            } else {
                // With no insets available, the full height is used.
                topInset = 0;
            }
            // Example: a decor height of 2000 with a top inset of 100 gives (2000 - 100) * 0.9 =
            // 1710.
            maxHeight = (int) ((height - topInset) * 0.9F);
        }
        // Only requests a layout when the cap actually changes, so repeated calls cost nothing.
        if (container.maxHeight != maxHeight) {
            container.maxHeight = maxHeight;
            container.requestLayout();
        }
        int width = decorView.getWidth();
        // Example: a width of 1080 with horizontalMargin 24 gives 1080 - 48 = 1032; a non-positive
        // result leaves the window size as it was.
        int dialogWidth = (width <= 0 ? DisplayHelpers.getDisplayMetrics(decorView).widthPixels : width) - config.horizontalMargin * 2;
        if (dialogWidth > 0) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog height follows its
                // content up to the container cap.
                dialogWindow.setLayout(dialogWidth, -2);
            }
        }
    }

    /**
     * Undoes both registrations made in onCreate and nulls both fields, so a second call does
     * nothing.
     */
    public static final void unregisterListeners(GarvoriaModalDialogFragment fragment) {
        Application application;
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = fragment.activityCallbacks;
        if (activityLifecycleCallbacks != null) {
            Activity activity = fragment.getActivity();
            if (activity != null && (application = activity.getApplication()) != null) {
                application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            }
        }
        fragment.activityCallbacks = null;
        HostActivityLike hostActivityLike = fragment.hostActivity;
        // hostActivity is the FragmentActivity stored in onCreate, so the cast to
        // ComponentActivity holds.
        if (hostActivityLike != null) {
            ((ComponentActivity) hostActivityLike).A07.remove(fragment.backPressConsumer);
        }
        fragment.hostActivity = null;
    }

    /**
     * Whether the given activity hosts the current top screen, checked against the modal registry state.
     */
    public static final boolean isHostActivityTop(Activity activity, GarvoriaModalDialogFragment fragment) {
        if (fragment.dismissed) {
            return true;
        }
        // With no registry state, the answer is false.
        ModalRegistryState state = NavigationState.registryState;
        if (state != null) {
            int mode = state.mode.intValue();
            // Mode 0 needs at least one entry, mode 2 goes straight to the activity comparison,
            // modes 1 and 3 answer false, and any other mode throws.
            if (mode != 0) {
                if (mode != 2) {
                    if (mode != 1 && mode != 3) {
                        throw CommonUtils.illegalState();
                    }
                    return false;
                }
            } else if (state.entries.isEmpty()) {
                return false;
            }
            // True only when the given activity and the screen host's context resolve to the same
            // activity.
            Activity resolved = ActivityResolver.resolveActivity(activity);
            if (resolved != null) {
                LayerViewProvider screenHost = NavigationState.screenHost;
                if (screenHost != null && ActivityResolver.resolveActivity(screenHost.getContext()) == resolved) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public android.app.Dialog onCreateDialog(android.os.Bundle bundle) {
        GarvoriaScreenController controller = this.screenController;
        ModalConfig config = this.modalConfig;
        Context requireContext = requireContext();
        KeyTouchDialog f = new KeyTouchDialog(requireContext, this);
        // Feature 1 is Window.FEATURE_NO_TITLE.
        f.requestWindowFeature(1);
        Window window = f.getWindow();
        if (window != null) {
            UiHelpers.setWindowBackgroundColor(window, 0);
        }
        // The controller stays null when onCreate found no parse result; the fragment then
        // reports, marks itself not to show and dismisses, but still returns a dialog because the
        // framework expects one.
        if (controller == null || config == null) {
            GarvoriaErrorReporter.reportError("BcnGarvoriaModalDialogFragment", "No Garvoria content to present");
            super.shouldShow = false;
            dismissSelf();
            return f;
        }
        // Example: cancelableOnBack true and cancelableOnOutsideTap false makes the dialog
        // cancelable, while the touch-outside flag below stays false.
        boolean z = config.cancelableOnOutsideTap || config.cancelableOnBack;
        super.cancelable = z;
        // Also updates a dialog the base class may already hold.
        android.app.Dialog dialog = ((DefaultActionTarget) this).dialog;
        if (dialog != null) {
            dialog.setCancelable(z);
        }
        f.setCanceledOnTouchOutside(config.cancelableOnOutsideTap);
        LoadingView loadingView = new LoadingView(requireContext);
        ActionDispatcher dispatch = PaintFactory.createDispatcher(this, 29);
        GarvoriaModalContainer container = new GarvoriaModalContainer(requireContext);
        container.actionDispatcher = dispatch;
        // Starts unbounded; positionDialog below replaces this with the real cap.
        container.maxHeight = Integer.MAX_VALUE;
        GradientDrawable gradientDrawable = PaintFactory.createGradientDrawable();
        gradientDrawable.setCornerRadius(config.cornerRadius);
        gradientDrawable.setColor(ThemeColors.resolveColor(requireContext, R.attr.igds_color_primary_background));
        BackgroundStyling.applyBackground(gradientDrawable, container, -118040988);
        BackgroundStyling.applyClip(container, -471960882, true);
        ScrollView scrollView = new ScrollView(requireContext);
        scrollView.addView(loadingView);
        container.addView(scrollView);
        // The controller renders into the loading view, which sits inside the scroll view so tall
        // content can scroll within the capped height.
        controller.setLoadingView(loadingView);
        ViewBinder.bindState(container, this.garvoriaState, this);
        f.setContentView(container);
        this.contentContainer = container;
        positionDialog(f, container, config, this);
        return f;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Preconditions.requireNonNull(configuration);
        super.onConfigurationChanged(configuration);
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // The work is deferred onto the decor view rather than done inline, and is
                    // skipped when there is no activity, window or decor view.
                    DeferredViewTask.post(decorView, this, 5);
                }
            }
        }
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        // Each scopeEnter token is closed by scopeExit at the end, with a different exit token for
        // each branch.
        int $scopeEnter = TraceTokens.scopeEnter(-749175);
        super.onCreate(bundle);
        ModalConfig modal = this.modalConfig;
        // Both registrations below are optional and happen only when watchNavigation is set.
        if (modal != null && modal.watchNavigation) {
            FragmentActivity activity = requireActivity();
            BcnGarvoriaModalDialogFragment$watchNavigation$watcher$1 bcnGarvoriaModalDialogFragment$watchNavigation$watcher$1 = new BcnGarvoriaModalDialogFragment$watchNavigation$watcher$1(activity, this);
            activity.getApplication().registerActivityLifecycleCallbacks(bcnGarvoriaModalDialogFragment$watchNavigation$watcher$1);
            this.activityCallbacks = bcnGarvoriaModalDialogFragment$watchNavigation$watcher$1;
            if (activity instanceof HostActivityLike) {
                Consumer consumer = this.backPressConsumer;
                Preconditions.requireNonNull(consumer);
                activity.A07.add(consumer);
                this.hostActivity = (HostActivityLike) activity;
            }
        }
        // The session must be resolved first because parsing the screen config takes it as input.
        AppSession screenSession = AccountCheckRegistry.sessionResolver.resolveSession(requireArguments());
        this.screenSession = screenSession;
        IgGarvoriaScreenConfig config = IgGarvoriaScreenConfig.fromArguments(mArguments, screenSession);
        GarvoriaParseResult garvoriaParseResult;
        int $scopeExit;
        // Without a parse result the controller is left null, and onCreateDialog then dismisses
        // the fragment.
        if (config != null && (garvoriaParseResult = config.parseResult) != null) {
            AppSession screenSession2 = this.screenSession;
            GarvoriaHostActionHandler create = GarvoriaHostActionHandler.create(this, this, screenSession2, this.garvoriaState);
            this.screenController = GarvoriaScreenController.create(requireContext(), garvoriaParseResult, create).build();
            $scopeExit = -1050916311;
        } else {
            $scopeExit = -313771793;
        }
        TraceTokens.scopeExit($scopeExit, $scopeEnter);
    }

    @Override
    public void onDestroyView() {
        int $scopeEnter = TraceTokens.scopeEnter(-179332840);
        super.onDestroyView();
        GarvoriaScreenController controller = this.screenController;
        if (controller != null) {
            // Only detaches here; the controller object survives until onDestroy so a recreated
            // view can reuse it.
            controller.detach();
        }
        this.contentContainer = null;
        TraceTokens.scopeExit(-1351578843, $scopeEnter);
    }

    @Override
    public void onDestroy() {
        int $scopeEnter = TraceTokens.scopeEnter(-196425914);
        super.onDestroy();
        // Listeners go first so no lifecycle or back-press callback reaches a destroyed
        // controller.
        unregisterListeners(this);
        GarvoriaScreenController controller = this.screenController;
        if (controller != null) {
            controller.destroy();
        }
        this.screenController = null;
        AppSession session = this.screenSession;
        if ((session instanceof UserSession) && session != null) {
            // getOrCreate may create the store just to remove this fragment from it.
            ModalSessionStore bcnModalSessionStore = (ModalSessionStore) CommonUtils.getOrCreate(session, ModalSessionStore.class, new ModalStoreFactory(0));
            bcnModalSessionStore.modals.remove(this);
        }
        // Once nulled, a later onCancel finds no config and invokes no onDismiss callback.
        this.modalConfig = null;
        TraceTokens.scopeExit(1548971860, $scopeEnter);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Function1 function1;
        Preconditions.requireNonNull(dialogInterface);
        ModalConfig config = this.modalConfig;
        if (config != null && (function1 = config.onDismiss) != null) {
            // The callback receives the current reason, which is "outside_tap" unless it was
            // changed before the cancel.
            function1.invoke(this.dismissReason);
        }
        this.dismissReason = "outside_tap";
    }

    @Override
    public String getModuleName() {
        // Fixed name returned for the AnalyticsModule interface.
        return "garvoria_bcn_modal";
    }
}
