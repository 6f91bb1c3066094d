/*
 * Runs one of many unrelated click behaviors, picked by the integer kind fixed at construction,
 * using three untyped slots (first, second, third) whose meaning depends on that kind. Callers
 * build the listener through one of the constructors, or through bind, which also attaches it to a
 * view with ClickBinder. onClick opens a trace token with a begin id specific to the branch, runs
 * cases 0 through 39 or the default branch for any other kind, stores a matching end id, and
 * closes the token after the switch. Each branch casts its slots to the types it expects, so a
 * slot holding the wrong type fails with a ClassCastException at click time.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.form.IgFormField;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.metaai.models.ResponseToPersistExtras;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.tagging.activity.TaggingActivity;
import com.dalnera.tagging.widget.TagsInteractiveLayout;
import com.dalnera.user.model.Product;

import instagram.features.direct.wellbeing.common.upsell.internal.DirectWellBeingUpsellBottomSheetData;
import instagram.features.feed.tappableelements.FeedTappableElementsView;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Shared click listener; {@code kind} selects which of the captured objects are used and how.
 */
public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values 0 to 39 have their own case and every other value runs
     * the default branch.
     */
    public final int kind;
    public final Object third;
    public final Object second;
    /**
     * The three slots are untyped; which object sits in which slot is fixed per kind by the
     * constructor that was used and read back by the matching case.
     */
    public final Object first;

    /**
     * For kind 0 the component goes in first and the binder context in third, which is the layout
     * case 0 reads; for any other kind the two are swapped to match cases 1 and 2, which read the
     * component from third and the context from first. Arguments sit in second either way.
     */
    public MultiActionClickListener2(BinderContext binderContext, GarvoriaComponent component, GarvoriaArguments arguments, int kind) {
        this.kind = kind;
        if (kind != 0) {
            third = component;
            second = arguments;
            first = binderContext;
        } else {
            first = component;
            second = arguments;
            third = binderContext;
        }
    }

    /**
     * Stores the objects exactly as given, so the caller must already know which slot the chosen
     * case reads.
     */
    public MultiActionClickListener2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * For kind 27 the callbacks go in third and the action in second, as case 27 reads them; for
     * other kinds the callbacks go in second and the action in third, as case 29 reads them.
     */
    public MultiActionClickListener2(QPCallbacks callbacks, QuickPromotionAction action, int kind) {
        this.kind = kind;
        if (kind != 27) {
            second = callbacks;
            third = action;
        } else {
            third = callbacks;
            second = action;
        }
        // First stays null here; cases 27 and 29 pass it on as the extras map, so the callbacks
        // then receive no extras.
        first = null;
    }

    /**
     * Takes kind as its last parameter, unlike the general constructor, and hands the new listener
     * to ClickBinder together with the view.
     */
    public static void bind(View view, Object first, Object second, Object third, int kind) {
        ClickBinder.bind(new MultiActionClickListener2(kind, first, second, third), view);
    }

    @Override
    public final void onClick(View view) {
        // Filled by every branch: token comes from TraceTokens.begin at the start of the branch,
        // and endId is set just before its break, so both are assigned on every normal path to the
        // end call.
        int token;
        int endId;
        switch (kind) {
            case 0:
                {
                    // Begin and end ids are opaque constants that pair up per branch; changing one
                    // without the other would mismatch the trace.
                    token = TraceTokens.begin(-443740600);
                    GarvoriaComponent component = (GarvoriaComponent) first;
                    GarvoriaArguments arguments = (GarvoriaArguments) second;
                    // The builder is created from the component and given the binder context
                    // before ExpressionRunner.run, so the run sees the same context it is passed
                    // explicitly.
                    InterpreterBuilder builder = ViewUtils.createBuilder(component);
                    BinderContext binderContext = (BinderContext) third;
                    builder.setBinderContext(binderContext);
                    ExpressionRunner.run(binderContext, component, builder, arguments);
                    endId = 1385359516;
                    break;
                }
            case 1:
                {
                    token = TraceTokens.begin(1284994023);
                    // Same steps as case 0, but the component and binder context come from the
                    // swapped slots the first constructor uses for nonzero kinds.
                    GarvoriaComponent component = (GarvoriaComponent) third;
                    GarvoriaArguments arguments = (GarvoriaArguments) second;
                    InterpreterBuilder builder = ViewUtils.createBuilder(component);
                    BinderContext binderContext = (BinderContext) first;
                    builder.setBinderContext(binderContext);
                    ExpressionRunner.run(binderContext, component, builder, arguments);
                    endId = 1254731574;
                    break;
                }
            case 2:
                {
                    token = TraceTokens.begin(1887249476);
                    GarvoriaComponent component = (GarvoriaComponent) third;
                    GarvoriaArguments arguments = (GarvoriaArguments) second;
                    InterpreterBuilder builder = ViewUtils.createBuilder(component);
                    BinderContext binderContext = (BinderContext) first;
                    builder.setBinderContext(binderContext);
                    ExpressionRunner.run(binderContext, component, builder, arguments);
                    endId = -1561453160;
                    break;
                }
            case 3:
                {
                    token = TraceTokens.begin(1323760188);
                    // A missing URL means the click does nothing beyond tracing; otherwise the
                    // context in first and the opener in second are used to open it.
                    String url = ((UrlHolder) third).url;
                    if (url != null) {
                        LinkOpener opener = (LinkOpener) second;
                        LinkOpener.openUrl((Context) first, opener, url);
                    }
                    endId = 491921959;
                    break;
                }
            case 4:
                {
                    token = TraceTokens.begin(269153921);
                    MenuFragment fragment = (MenuFragment) third;
                    View anchorView = ((AnchorHolder) second).anchorView;
                    RowData item = (RowData) first;
                    // The anchor view must exist before a PopupMenu is anchored to it; a null
                    // anchor fails here instead of inside the menu.
                    Checks.requireNonNull(anchorView);
                    Context anchorViewContext = fragment.requireContext();
                    PopupMenu popupMenu = new PopupMenu(anchorViewContext, anchorView);
                    popupMenu.inflate(R.menu.account_linking_child_group_management_adapter_row_actions);
                    MenuItem findItem = popupMenu.getMenu().findItem(R.id.menu_remove);
                    // The inflated menu resource must contain menu_remove; if it does not, the
                    // click throws rather than showing a menu without that entry.
                    if (findItem == null) {
                        throw ViewUtils.createNullException();
                    }
                    findItem.setTitle(2131968314);
                    // Menu choices go to a RowActionListener that holds the fragment and the row
                    // item from first, so the action is applied to that row.
                    popupMenu.setOnMenuItemClickListener(new RowActionListener(fragment, item));
                    popupMenu.show();
                    endId = 1825824654;
                    break;
                }
            case 5:
                {
                    token = TraceTokens.begin(1587432279);
                    Fragment fragment = (Fragment) second;
                    AppConfig config = (AppConfig) first;
                    Object target = third;
                    Context context = fragment.requireContext();
                    IgFormField editText = new IgFormField(context);
                    editText.setLabelText("Injection Position");
                    // Input type 2 is the platform's number input class, so the field offers a
                    // numeric keyboard.
                    editText.setInputType(2);
                    // The field is prefilled with the integer ConfigReader returns for the
                    // config's injectionPosition field, so the dialog opens on the value now in
                    // effect.
                    editText.setText(String.valueOf(ConfigReader.getIntField(config, config.injectionPosition, AppConfig.CONFIG_KEY, 334)));
                    editText.getMEditText().requestFocus();
                    Context dialogContext = fragment.requireContext();
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
                    builder.setTitle("Injection Position");
                    // Message and negative button are written straight into the builder's A00
                    // parameters instead of through builder methods.
                    DialogParams params = builder.A00;
                    params.message = "Override injection position:";
                    builder.setView(editText);
                    // The OK action is given to A01 with an InjectionClickListener in mode 1,
                    // carrying the config, the field, the fragment and the target from third; case
                    // 6 uses mode 0 for the delay.
                    builder.A01(new InjectionClickListener(1, config, editText, fragment, target), "OK");
                    DismissListener onClick = DismissListener.INSTANCE;
                    params.negativeButtonText = "Cancel";
                    params.negativeButtonListener = onClick;
                    // DialogHelper.show receives the created dialog; nothing is saved from the
                    // typed value unless the OK listener does it.
                    DialogHelper.show(builder.create());
                    endId = 528559373;
                    break;
                }
            case 6:
                {
                    token = TraceTokens.begin(-1150216702);
                    Fragment fragment = (Fragment) second;
                    AppConfig config = (AppConfig) first;
                    Object target = third;
                    // Mirrors case 5 for the delay setting: different label, prefill from
                    // injectionDelayMs, listener mode 0, and NoOpClickListener for Cancel.
                    Context context = fragment.requireContext();
                    IgFormField editText = new IgFormField(context);
                    editText.setLabelText("Injection Delay (ms)");
                    editText.setInputType(2);
                    editText.setText(String.valueOf(ConfigReader.getIntField(config, config.injectionDelayMs, AppConfig.CONFIG_KEY, 335)));
                    editText.getMEditText().requestFocus();
                    Context dialogContext = fragment.requireContext();
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
                    builder.setTitle("Injection Delay");
                    DialogParams params = builder.A00;
                    params.message = "Delay before showing ad after insertion (ms):";
                    builder.setView(editText);
                    builder.A01(new InjectionClickListener(0, config, editText, fragment, target), "OK");
                    NoOpClickListener onClick = NoOpClickListener.INSTANCE;
                    params.negativeButtonText = "Cancel";
                    params.negativeButtonListener = onClick;
                    DialogHelper.show(builder.create());
                    endId = 2087688565;
                    break;
                }
            case 7:
                {
                    token = TraceTokens.begin(-86685328);
                    GarvoriaBottomSheetFragment fragment = (GarvoriaBottomSheetFragment) second;
                    GarvoriaComponent component = (GarvoriaComponent) first;
                    GarvoriaArguments arguments = (GarvoriaArguments) third;
                    // The controller comes from the surface state's host when a surface state
                    // exists, and from fallbackController otherwise.
                    SurfaceState surfaceState = fragment.surfaceState;
                    GarvoriaScreenController screenController;
                    if (surfaceState != null) {
                        screenController = surfaceState.host.screenController;
                    } else {
                        screenController = fragment.fallbackController;
                    }
                    BinderContext binderContext;
                    String message;
                    // The assignment inside the condition means both a missing controller and a
                    // controller without a binder context lead to the error report below.
                    if (screenController != null && (binderContext = screenController.getBinderContext()) != null) {
                        // The interpreter is built once, from the component and the context found
                        // first, and is reused by whichever dispatch call runs.
                        Interpreter interpreter = InterpreterBuilder.build(ViewUtils.createBuilder(component), binderContext);
                        // Without a fallback controller the surface state is read again and its
                        // current controller is used, so the dispatch gets the binder context that
                        // is current at this point.
                        if (fragment.fallbackController == null) {
                            SurfaceState currentState = fragment.surfaceState;
                            if (currentState != null) {
                                GarvoriaScreenController currentController = currentState.host.screenController;
                                if (currentController == null) {
                                    // A missing controller is reported only while the fragment
                                    // still has its view, so a click arriving after the view is
                                    // gone stays silent.
                                    if (fragment.mView != null) {
                                        message = "runNavbarButtonExpression failed on Surface Core.";
                                        GarvoriaErrorReporter.reportError("IgGarvoriaBottomSheetFragment", message);
                                    }
                                } else {
                                    binderContext = currentController.getBinderContext();
                                    ExpressionDispatcher.dispatch(binderContext, component, interpreter, arguments);
                                }
                            }
                        } else {
                            // With a fallback controller the context from the first lookup is used
                            // directly.
                            ExpressionDispatcher.dispatch(binderContext, component, interpreter, arguments);
                        }
                    } else {
                        message = "Cannot run navbar expression without valid context";
                        GarvoriaErrorReporter.reportError("IgGarvoriaBottomSheetFragment", message);
                    }
                    endId = 1589439790;
                    break;
                }
            case 8:
                {
                    token = TraceTokens.begin(-1900782164);
                    ItemViewModel viewModel = (ItemViewModel) second;
                    List list = (List) third;
                    String id = ((ItemRef) first).getId();
                    LazyValue insightsModule = InsightsModule.lazyInstance;
                    // A missing id is logged as an empty string instead of null.
                    if (id == null) {
                        id = "";
                    }
                    ImpressionLogger impressionLogger = ImpressionLogger.INSTANCE;
                    Fragment fragment = viewModel.fragment;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    UserSession session = viewModel.session;
                    ImpressionItem impressionItem = viewModel.impressionItem;
                    // Both logger inputs must have been set on the view model; if either is
                    // missing, the click throws instead of logging.
                    if (impressionItem == null) {
                        Checks.throwUninitialized("impressionItem");
                        throw ExceptionFactory.createAndThrow();
                    }
                    InsightProcessor insightProcessor = viewModel.insightProcessor;
                    if (insightProcessor == null) {
                        Checks.throwUninitialized("insightProcessor");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The call passes "button" as the element type, the item id, the list from
                    // third, the source tag and an experiment flag read for the fragment.
                    impressionLogger.log(requireActivity, session, impressionItem, insightProcessor, null, viewModel, null, "button", id, null, null, list, viewModel.sourceTag,
                            ExperimentReader.getFlagValue(fragment, 39));
                    endId = -2077023010;
                    break;
                }
            case 9:
                {
                    token = TraceTokens.begin(-1841346385);
                    ItemViewModel viewModel = (ItemViewModel) third;
                    MediaItemHolder item = (MediaItemHolder) first;
                    IndexHolder holder = (IndexHolder) second;
                    String type = item.type;
                    // Only a "slideshow" item logs per slide: the slide index comes from the
                    // holder in second, or 0 when the holder is null.
                    if ("slideshow".equals(type)) {
                        Slide slide = item.getSlide(holder != null ? holder.index : 0);
                        // A slide missing at that index throws, so the index must be within the
                        // item's slides.
                        if (slide == null) {
                            throw ViewUtils.createNullException();
                        }
                        ImpressionLogger impressionLogger = ImpressionLogger.INSTANCE;
                        Fragment fragment = viewModel.fragment;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        UserSession session = viewModel.session;
                        List items = slide.items;
                        CaptionInfo caption = item.caption;
                        String captionText = caption != null ? caption.text : null;
                        String headerText = slide.header.text;
                        ImpressionItem impressionItem = viewModel.impressionItem;
                        if (impressionItem == null) {
                            Checks.throwUninitialized("impressionItem");
                            throw ExceptionFactory.createAndThrow();
                        }
                        InsightProcessor insightProcessor = viewModel.insightProcessor;
                        if (insightProcessor == null) {
                            Checks.throwUninitialized("insightProcessor");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The slideshow log carries the slide's items and header text and reads
                        // flag 43; the other branch below uses the item's own items, no header and
                        // flag 44.
                        impressionLogger.log(requireActivity, session, impressionItem, insightProcessor, null, viewModel, null, type, captionText, headerText, "tap", items, viewModel.sourceTag,
                                ExperimentReader.getFlagValue(fragment, 43));
                    } else {
                        ImpressionLogger impressionLogger = ImpressionLogger.INSTANCE;
                        Fragment fragment = viewModel.fragment;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        UserSession session = viewModel.session;
                        List items = item.items;
                        CaptionInfo caption = item.caption;
                        String captionText = caption != null ? caption.text : null;
                        ImpressionItem impressionItem = viewModel.impressionItem;
                        if (impressionItem == null) {
                            Checks.throwUninitialized("impressionItem");
                            throw ExceptionFactory.createAndThrow();
                        }
                        InsightProcessor insightProcessor = viewModel.insightProcessor;
                        if (insightProcessor == null) {
                            Checks.throwUninitialized("insightProcessor");
                            throw ExceptionFactory.createAndThrow();
                        }
                        impressionLogger.log(requireActivity, session, impressionItem, insightProcessor, null, viewModel, null, type, captionText, null, "tap", items, viewModel.sourceTag,
                                ExperimentReader.getFlagValue(fragment, 44));
                    }
                    endId = -1714306909;
                    break;
                }
            case 10:
                {
                    token = TraceTokens.begin(1086626288);
                    CtaHolder responses = (CtaHolder) third;
                    SurfaceType surfaceType = responses.surfaceType;
                    // The entry point depends on the enum ordinal, so reordering SurfaceType
                    // constants changes this mapping. For example, ordinal 8 resolves the mini PDP
                    // entry point against the coordinator's trackingRef, ordinal 11 uses
                    // IG_WN_BOTTOM_CTA, and an ordinal such as 0 falls to the resolved
                    // IX_PRODUCT_GRID_CTA.
                    int ordinal = surfaceType.ordinal();
                    CtaEntryPoint entryPoint;
                    if (ordinal == 4) {
                        entryPoint = CtaEntryPoint.DLP_SE_PRODUCT_GRID_BOTTOM_CTA;
                    } else if (ordinal == 5) {
                        entryPoint = CtaEntryPoint.DLP_SE_COLLECTION_GRID_BOTTOM_CTA;
                    } else if (ordinal == 8) {
                        entryPoint = TrackingResolver.resolve(CtaEntryPoint.DLP_MINI_PDP_VISIT_WEBSITE_CTA, ((CtaCoordinator) second).trackingRef);
                    } else if (ordinal != 11) {
                        entryPoint = TrackingResolver.resolve(CtaEntryPoint.IX_PRODUCT_GRID_CTA, ((CtaCoordinator) second).trackingRef);
                    } else {
                        entryPoint = CtaEntryPoint.IG_WN_BOTTOM_CTA;
                    }
                    // The sheet launcher is fetched from the service registry by key and cast; the
                    // key must map to a ShoppingSheetLauncher.
                    ShoppingSheetLauncher shoppingSheetLauncher = (ShoppingSheetLauncher) ServiceRegistry.get(601);
                    CtaCoordinator ctaCoordinator = (CtaCoordinator) second;
                    UserSession userSession = ctaCoordinator.session;
                    Fragment fragment = ctaCoordinator.fragment;
                    View anchorView = (View) first;
                    String title = responses.title;
                    String subtitle = responses.subtitle;
                    // A missing subtitle is passed to the launcher as an empty string; the title
                    // is passed as it is.
                    String subtitleText = subtitle == null ? "" : subtitle;
                    String entryPointName = entryPoint.toString();
                    AnalyticsOrigin origin = ctaCoordinator.origin;
                    shoppingSheetLauncher.launch(anchorView, fragment, CtaCoordinator.buildTag(ctaCoordinator), userSession, origin, null, title, subtitleText, entryPointName, null, null);
                    String extra = responses.extra;
                    CtaPlacement ctaPlacement = CtaPlacement.BOTTOM_CTA;
                    NavigationSource navSource = ctaCoordinator.navSource;
                    // The CTA log runs after the launch, using the same fragment, session and
                    // surface type, with the extra string from the holder.
                    CtaLogger.log(fragment, surfaceType, ProductSurface.WATCH_AND_BROWSE, ctaPlacement, navSource, userSession, extra);
                    endId = -864138026;
                    break;
                }
            case 11:
                {
                    token = TraceTokens.begin(708118252);
                    ViewHolderBase holder = (ViewHolderBase) third;
                    int adapterPosition = holder.getPosition();
                    // A position of -1 means the holder has no adapter position, for example after
                    // it was removed, so the callback is skipped rather than called with an
                    // invalid index.
                    if (adapterPosition != -1) {
                        Function3 callback = (Function3) first;
                        List list = ((CarouselAdapter) second).items;
                        Integer position = adapterPosition;
                        View itemView = holder.itemView;
                        Checks.checkNotNullValue(itemView);
                        // The callback receives the adapter's item list, the boxed position and
                        // the holder's item view, which must not be null.
                        callback.invoke(list, position, itemView);
                    }
                    endId = -1156255354;
                    break;
                }
            case 12:
                {
                    token = TraceTokens.begin(688337214);
                    ((Function1) third).invoke(second);
                    // The function in third is applied to second before first is handed to
                    // CoreHelpers.consume.
                    CoreHelpers.consume(first);
                    endId = 1952588151;
                    break;
                }
            case 13:
                // Opens the ITAS dialog on the host in third with the configurable in first and a
                // fixed source name for the hidden media tap in the explore grid.
                token = TraceTokens.begin(-1640720960);
                ((ItasDialogHost) third).launchItasDialog((ActionBarConfigurable) first, "explore_grid_hidden_media_tap");
                endId = -1155783513;
                break;
            case 14:
                {
                    token = TraceTokens.begin(-1181810107);
                    // The prompt text is read from the item view's resources, so it follows the
                    // view's locale.
                    String prompt = ViewUtils.getString(((ViewHolderBase) first).itemView.getResources(), 2131968818);
                    PromptPillStyle promptPillStyle = PromptPillStyle.HCM_ASK;
                    ExtrasHolder extrasHolder = (ExtrasHolder) third;
                    ResponseToPersistExtras extras = extrasHolder.extras;
                    SearchContext searchContext = extrasHolder.searchContext;
                    PromptPillConfig config = new PromptPillConfig(0);
                    // The pill model carries the prompt, the HCM_ASK style, the extras and search
                    // context from third, and "client" as its origin label; the remaining
                    // arguments are null or zero.
                    PromptPillModel promptPillModel = new PromptPillModel(null, config, promptPillStyle, extras, null, searchContext, null, null, prompt, "client", null, null, null,
                            null, 0);
                    FragmentHolder fragmentHolder = ((SourcesRowController) second).fragmentHolder;
                    // With no fragment holder on the controller, the model is built but nothing is
                    // launched.
                    if (fragmentHolder != null) {
                        Fragment fragment = fragmentHolder.fragment;
                        UiHelpers.setupActionBar(fragment.requireActivity());
                        LifecycleScope scope = ViewUtils.getLifecycleScope(fragment);
                        // The suspend task runs in the fragment's lifecycle scope, so its work is
                        // tied to that fragment's lifecycle.
                        CoreHelpers.launchInScope(new SuspendTask(promptPillModel, fragment, null, 39), scope);
                    }
                    endId = -1155792737;
                    break;
                }
            case 15:
                token = TraceTokens.begin(-395884984);
                // Kind 15 only asserts that the clicked view is non-null and does nothing else.
                Checks.checkNotNullParam(view);
                endId = -746256531;
                break;
            case 16:
                {
                    token = TraceTokens.begin(1660030278);
                    ToastCallback toastCallback = (ToastCallback) first;
                    Checks.checkNotNullParam(view);
                    // The toast callback hears of the dismissal before the prompt state is set to
                    // DISMISSED and refreshed.
                    toastCallback.onDismissed();
                    PromptState promptState = (PromptState) second;
                    promptState.state = StateConstants.DISMISSED;
                    PromptState.refresh(promptState, true);
                    PromptItem promptItem = (PromptItem) third;
                    int status = promptItem.status;
                    // In effect the item is removed from pending only when its status is -1; a
                    // status of 0 or 1 leaves it queued.
                    if (status != 0 && status == -1) {
                        promptState.pending.remove(promptItem);
                    }
                    endId = -1906272424;
                    break;
                }
            case 17:
                {
                    token = TraceTokens.begin(-708024);
                    ToastCallback toastCallback = (ToastCallback) first;
                    Checks.checkNotNullParam(view);
                    // Same as kind 16 except that the callback gets onActionClicked with the
                    // clicked view instead of onDismissed.
                    toastCallback.onActionClicked(view);
                    PromptState promptState = (PromptState) second;
                    promptState.state = StateConstants.DISMISSED;
                    PromptState.refresh(promptState, true);
                    PromptItem promptItem = (PromptItem) third;
                    int status = promptItem.status;
                    if (status != 0 && status == -1) {
                        promptState.pending.remove(promptItem);
                    }
                    endId = -962774797;
                    break;
                }
            case 18:
                {
                    token = TraceTokens.begin(89348865);
                    // The flag in first is set before the primary action runs; kind 19 does the
                    // same with the secondary action. Both then pass the activity in third to
                    // setupActionBar.
                    CoreUtils.markFlagTrue(first);
                    ((ActionPair) second).primary.callback.invoke();
                    UiHelpers.setupActionBar((Activity) third);
                    endId = -2088440021;
                    break;
                }
            case 19:
                {
                    token = TraceTokens.begin(-803341176);
                    CoreUtils.markFlagTrue(first);
                    ((ActionPair) second).secondary.callback.invoke();
                    UiHelpers.setupActionBar((Activity) third);
                    endId = -557761919;
                    break;
                }
            case 20:
                {
                    token = TraceTokens.begin(-90039066);
                    LeadAdsStandAloneOtpFragment fragment = (LeadAdsStandAloneOtpFragment) second;
                    LazyValue lazy = fragment.viewModel;
                    // The verify click is logged before submission; both reads go through the same
                    // lazy view model.
                    OtpAnalytics.logEvent(((OtpVerificationViewModel) lazy.getValue()).analyticsLogger, "lead_gen_otp_verification_click_verify", "click");
                    OtpVerificationViewModel value = (OtpVerificationViewModel) lazy.getValue();
                    LeadGenFormBaseQuestion question = (LeadGenFormBaseQuestion) first;
                    // The chained assignment records the question id on the view model and also
                    // passes it to the repository with the current OTP session.
                    String questionId = value.questionId = question.id;
                    value.repository.submit(OtpSessionStore.getCurrent(), questionId);
                    // The fragment moves to the ACTIVE step only when the state in third reports
                    // the question complete; otherwise it stays on the current step.
                    if (((LeadGenQuestionState) third).isComplete(question)) {
                        LeadAdsStandAloneOtpFragment.applyStep(fragment, StateConstants.ACTIVE);
                    }
                    endId = -1476605031;
                    break;
                }
            case 21:
                {
                    token = TraceTokens.begin(-1384907197);
                    LeadGenFormPresenter presenter = ((LeadGenFormViewHolder) second).presenter;
                    // The presenter is reset before validation, so an invalid section shows only
                    // the error state on the question view from first and updates no answer.
                    presenter.reset();
                    FormSection formSection = (FormSection) third;
                    if (!FormValidator.isValid(formSection)) {
                        ((SingleMultipleChoiceQuestionView) first).setErrorViewState(true);
                        endId = -1837120866;
                        break;
                    }
                    // Only the section's question at index 0 is used.
                    LeadGenFormBaseQuestion question = ExperimentReader.getOrEmpty(formSection.questions, 0);
                    List relatedIds = question.relatedIds;
                    // The third flag is false only when the question's own id appears in its
                    // relatedIds. For example, relatedIds ["q1"] with id "q1" gives false, and
                    // null relatedIds gives true.
                    presenter.updateAnswer(formSection, null, !(relatedIds != null && relatedIds.contains(question.id)), false);
                    endId = 295570554;
                    break;
                }
            case 22:
                {
                    token = TraceTokens.begin(-907111050);
                    ProductSortFragment fragment = (ProductSortFragment) second;
                    // Sorting with NONE returns a count that is logged as a bulk turn-off and then
                    // committed; kind 23 does the same with DEFAULT and logs a most-relevant
                    // selection.
                    int selectedCount = ProductSortFragment.getViewModel(fragment).sortBy(SelectionMode.NONE, Thunks.create(third, 1019), (Function0) first);
                    ((BulkSelectLogger) fragment.subscriptionLogger.getValue()).logBulkUpdate(BulkSelectEvent.BULK_SELECT_TURN_OFF, fragment.entrypoint, selectedCount);
                    ProductSortFragment.getViewModel(fragment).commit();
                    endId = 902486113;
                    break;
                }
            case 23:
                {
                    token = TraceTokens.begin(-646833037);
                    ProductSortFragment fragment = (ProductSortFragment) second;
                    int selectedCount = ProductSortFragment.getViewModel(fragment).sortBy(SelectionMode.DEFAULT, Thunks.create(third, 1020), (Function0) first);
                    ((BulkSelectLogger) fragment.subscriptionLogger.getValue()).logBulkUpdate(BulkSelectEvent.BULK_SELECT_MOST_RELEVANT, fragment.entrypoint, selectedCount);
                    ProductSortFragment.getViewModel(fragment).commit();
                    endId = 226715816;
                    break;
                }
            case 24:
                {
                    token = TraceTokens.begin(-1456391354);
                    String label = ((PromotionLabelHolder) first).label;
                    QPCallbacks qpCallbacks = ((QuickPromotionContainer) second).delegate;
                    // Either way the delegate must already be set, or the click throws; with no
                    // label the action goes to onAction, and with a label it goes to
                    // onActionWithExtras as the primary button with no extras.
                    if (label == null) {
                        if (qpCallbacks == null) {
                            Checks.throwUninitialized("_quickPromotionDelegate");
                            throw ExceptionFactory.createAndThrow();
                        }
                        qpCallbacks.onAction((QuickPromotionAction) third);
                    } else {
                        if (qpCallbacks == null) {
                            Checks.throwUninitialized("_quickPromotionDelegate");
                            throw ExceptionFactory.createAndThrow();
                        }
                        QuickPromotionAction action = (QuickPromotionAction) third;
                        qpCallbacks.onActionWithExtras(QPButton.PRIMARY, action, null);
                    }
                    endId = 629565775;
                    break;
                }
            case 25:
                {
                    token = TraceTokens.begin(-2138995749);
                    // The click is tracked on the post container even when no callbacks are
                    // present; only the promotion action depends on them.
                    ClickTracker.track(((PostViewHolder) first).container, -1063555036);
                    QPCallbacks qpCallbacks = (QPCallbacks) third;
                    if (qpCallbacks != null) {
                        qpCallbacks.onAction((QuickPromotionAction) second);
                    }
                    endId = -585546942;
                    break;
                }
            case 26:
                {
                    token = TraceTokens.begin(-1730025946);
                    // Same as kind 25, but tracked on the holder's item view with a different
                    // tracking id.
                    ClickTracker.track(((ViewHolderBase) first).itemView, 106785131);
                    QPCallbacks qpCallbacks = (QPCallbacks) third;
                    if (qpCallbacks != null) {
                        qpCallbacks.onAction((QuickPromotionAction) second);
                    }
                    endId = 383167916;
                    break;
                }
            case 27:
                {
                    token = TraceTokens.begin(516997043);
                    QPCallbacks qpCallbacks = (QPCallbacks) third;
                    QuickPromotionAction quickPromotionAction = (QuickPromotionAction) second;
                    // Unlike cases 25, 26, 28 and 29, the callbacks here are not null-checked, so
                    // the listener must be built with them present.
                    qpCallbacks.onActionWithExtras(QPButton.PRIMARY, quickPromotionAction, (Map) first);
                    endId = 791106444;
                    break;
                }
            case 28:
                {
                    token = TraceTokens.begin(-786652617);
                    ClickTracker.track(((ViewHolderBase) first).itemView, -835404002);
                    QPCallbacks qpCallbacks = (QPCallbacks) third;
                    if (qpCallbacks != null) {
                        qpCallbacks.onAction((QuickPromotionAction) second);
                    }
                    endId = 408755914;
                    break;
                }
            case 29:
                {
                    token = TraceTokens.begin(-796329528);
                    QPCallbacks qpCallbacksDelegate = (QPCallbacks) second;
                    // The extras map in first goes with the primary button; when the listener was
                    // built with the promotion constructor, first is null.
                    if (qpCallbacksDelegate != null) {
                        QuickPromotionAction action = (QuickPromotionAction) third;
                        qpCallbacksDelegate.onActionWithExtras(QPButton.PRIMARY, action, (Map) first);
                    }
                    endId = -2024930380;
                    break;
                }
            case 30:
                {
                    token = TraceTokens.begin(533130833);
                    TagsInteractiveLayout layout = (TagsInteractiveLayout) third;
                    Object tag = first;
                    // The tag is dropped from the layout's map and its view is found by tag and
                    // removed before listeners are notified, so callbacks see the updated layout.
                    layout.tagViews.remove(tag);
                    layout.removeView(layout.findViewWithTag(tag));
                    TagsListener tagsListener = layout.listener;
                    if (tagsListener != null) {
                        tagsListener.onTagsChanged(null);
                    }
                    TaggingActivity taggingActivity = (TaggingActivity) second;
                    // The callbacks are read from the current value of the view model's session
                    // flow; the selected index and tag key are taken at this moment.
                    TagCallbacks callbacks = (TagCallbacks) TaggingActivity.getViewModel(taggingActivity).sessionState.flow.getValue();
                    int selectedIndex = TaggingActivity.getViewModel(taggingActivity).getSelectedIndex();
                    String tagKey = taggingActivity.getTagKey();
                    // The tag key must be non-null before it is passed to the removal callback,
                    // which is optional.
                    Checks.checkNotNullString(tagKey);
                    Function3 tagRemovedCallback = callbacks.tagRemovedCallback;
                    if (tagRemovedCallback != null) {
                        tagRemovedCallback.invoke(tag, selectedIndex, tagKey);
                    }
                    endId = 198848032;
                    break;
                }
            case 31:
                {
                    token = TraceTokens.begin(979970688);
                    TaggingActivity taggingActivity = (TaggingActivity) second;
                    Object pendingTag = third;
                    Product product = (Product) first;
                    // The pending tag is stored under the current tag key before the tags are
                    // refreshed, so the refresh already shows it.
                    taggingActivity.pendingTags.put(taggingActivity.getTagKey(), pendingTag);
                    // The flow-start log is built from the product in first and the activity's
                    // source module.
                    TaggingActivity.refreshTags(taggingActivity);
                    ((ShoppingCreationFlowLogger) taggingActivity.flowLogger.getValue()).logFlowStart(TaggingActivity.buildArguments(taggingActivity, product, taggingActivity.getSourceModule(), true));
                    endId = -765397378;
                    break;
                }
            case 32:
                {
                    // The option is reported to the function in third first; then the function in
                    // second is posted for the target with delay 300. Kinds 33 and 34 use the LONG
                    // option with 900 and the IMMEDIATE option with 0.
                    token = TraceTokens.begin(-33218676);
                    ((Function1) third).invoke(ReminderOption.SHORT);
                    CallbackTarget target = (CallbackTarget) first;
                    DelayedCallbacks.post((Function1) second, target, 300L);
                    endId = -1027159505;
                    break;
                }
            case 33:
                {
                    token = TraceTokens.begin(1368607601);
                    ((Function1) third).invoke(ReminderOption.LONG);
                    CallbackTarget target = (CallbackTarget) first;
                    DelayedCallbacks.post((Function1) second, target, 900L);
                    endId = 65852233;
                    break;
                }
            case 34:
                {
                    token = TraceTokens.begin(-511213145);
                    ((Function1) third).invoke(ReminderOption.IMMEDIATE);
                    CallbackTarget target = (CallbackTarget) first;
                    DelayedCallbacks.post((Function1) second, target, 0L);
                    endId = -607646492;
                    break;
                }
            case 35:
                {
                    token = TraceTokens.begin(213693121);
                    ResumableFragment fragment = (ResumableFragment) second;
                    LifecycleScope scope = ScopeProvider.getScope(fragment);
                    Object firstArg = first;
                    Object secondArg = third;
                    // The suspend task is launched in the fragment's scope and the resume action
                    // is dispatched right away, without waiting for that task.
                    CoreHelpers.launchInScope(new MultiSuspendTask(firstArg, secondArg, fragment, null, 9), scope);
                    ResumableFragment.getViewModel(fragment).dispatch(ResumeAction.INSTANCE);
                    endId = -1813420064;
                    break;
                }
            case 36:
                {
                    token = TraceTokens.begin(-169015577);
                    ScrollHolder scrollHolder = (ScrollHolder) first;
                    int position = NumberHelpers.getAdapterPosition((ViewHolderBase) third);
                    ScrollController scrollController = scrollHolder.controller;
                    ListLayout layoutManager = scrollController.layoutManager;
                    // When the holder's position has no laid-out view, the click does nothing.
                    View targetView = layoutManager.findViewByPosition(position);
                    if (targetView != null) {
                        // Offsets are computed from the view's current layout before scrolling;
                        // pendingScroll is set before scrollTo, and the extra scrollBy then
                        // applies the computed x and y offsets.
                        int[] offsets = scrollController.calculator.compute(targetView, layoutManager);
                        scrollController.pendingScroll = true;
                        ScrollController.scrollTo(scrollController, position, true, true);
                        scrollController.scroller.scrollBy(offsets[0], offsets[1]);
                    }
                    endId = 348993008;
                    break;
                }
            case 37:
                token = TraceTokens.begin(426531295);
                // Only the DEFAULT sheet type finishes the activity with result code 2 and logs an
                // ACTIVE event for the session; other types leave the activity open.
                if (((DirectWellBeingUpsellBottomSheetData) third).type == StateConstants.DEFAULT) {
                    Activity activity = (Activity) first;
                    activity.setResult(2);
                    activity.finish();
                    WellBeingLogger.log((UserSession) second, StateConstants.ACTIVE);
                }
                endId = 367172064;
                break;
            case 38:
                {
                    token = TraceTokens.begin(-654604698);
                    LeadGenCiqHolder ciqHolder = (LeadGenCiqHolder) second;
                    // The presenter is put into loading before the parameters are built and the
                    // callback runs.
                    ciqHolder.getPresenter().setLoading(true);
                    Function3 callback = (Function3) third;
                    Checks.checkNotNullParam(view);
                    List items = LeadGenCiqHolder.buildParams(ciqHolder);
                    CiqParams params = new CiqParams();
                    params.items = items;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The callback receives the clicked view, the parameters holding the holder's
                    // built item list, and the object in first.
                    callback.invoke(view, params, first);
                    endId = -1812288196;
                    break;
                }
            case 39:
                {
                    token = TraceTokens.begin(2069581714);
                    TreeModel model = (TreeModel) first;
                    // A null model skips all playback handling; the popup in third is dismissed in
                    // both cases.
                    if (model != null) {
                        PlayerBinding binding = (PlayerBinding) second;
                        TreeNode tree = ViewUtils.getFieldReader(model.reinterpret(-1685651026, "itas-android"), -1590233338);
                        PlaybackController controller = binding.controller;
                        TreeNode itemTree = null;
                        PlaybackItem item = controller.currentItem;
                        TreeModel itemModel;
                        int hasItemTree;
                        // hasItemTree is 1 only when the controller has a current item with a
                        // model, and only then is itemTree non-null for the comparison below.
                        if (item != null && (itemModel = (TreeModel) item.model) != null) {
                            itemTree = itemModel.reinterpret(577047701, "itas-android");
                            hasItemTree = 1;
                        } else {
                            hasItemTree = 0;
                        }
                        if (controller.enabled) {
                            VideoPlayer player = controller.player;
                            // Playback changes only when the player is playing and the item tree
                            // and clicked tree agree on string field 3355, so a click for other
                            // media leaves playback unchanged.
                            if (player != null && controller.currentItem != null && player.isPlaying() && hasItemTree != 0
                                    && Checks.areEqual(itemTree.getString(3355), tree.getString(3355))) {
                                PlaybackItem currentItem = controller.currentItem;
                                // A paused current item gets setState with false and applyPaused;
                                // otherwise, if the item tree's boolean field is set, it gets
                                // setState with true and applyResumed.
                                if (currentItem != null && currentItem.paused) {
                                    PlaybackController.setState(controller, -1, false);
                                    PlaybackController.applyPaused(controller);
                                } else if (UiHelpers.getBooleanField(itemTree, new FieldFlags(128), 1302800115)) {
                                    PlaybackController.setState(controller, -1, true);
                                    PlaybackController.applyResumed(controller);
                                }
                            }
                        }
                    }
                    ((PopupController) third).dismiss();
                    // Dismissal comes after any playback change.
                    endId = -55335596;
                    break;
                }
            default:
                {
                    token = TraceTokens.begin(1917662279);
                    FeedTappableElementsView elementsView = (FeedTappableElementsView) second;
                    TreeBackedModel holderModel = (TreeBackedModel) first;
                    UserSession session = (UserSession) third;
                    TreeNode tree = holderModel.tree;
                    Class modelClass = holderModel.getClass();
                    // The cache is keyed by field id and model class. NullSentinel marks an
                    // earlier lookup that found nothing, which becomes null here; on a cache miss
                    // the subtree is wrapped if present and the result, possibly null, is cached.
                    Object cached = tree.getCachedModel(1052666732, modelClass);
                    ThreadsAccountInfo accountInfo = null;
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        TreeNode accountTree = tree.getTree(1052666732);
                        if (accountTree != null) {
                            accountInfo = new ThreadsAccountInfo(null, accountTree);
                        }
                        cached = accountInfo;
                        tree.putCachedModel(modelClass, accountInfo, 1052666732);
                    }
                    TreeBackedModel threadsAccountInfo = (TreeBackedModel) cached;
                    if (threadsAccountInfo != null) {
                        // Any earlier label is removed and both fields are cleared before a new
                        // one is built, so repeated clicks leave at most one label.
                        TappableLabel tappableLabel = elementsView.label;
                        if (tappableLabel != null) {
                            elementsView.removeView(tappableLabel);
                        }
                        elementsView.label = null;
                        elementsView.layoutConfig = null;
                        Context context = ViewUtils.getContext(elementsView);
                        TreeNode infoTree = threadsAccountInfo.tree;
                        float x = (float) NumberHelpers.toDouble(infoTree.getNumber(120));
                        Number yNumber = infoTree.getNumber(121);
                        double y = yNumber != null ? yNumber.doubleValue() : 0.0;
                        PointF position = new PointF(x, (float) y);
                        TappableLabel newLabel = new TappableLabel(context, position, session);
                        newLabel.setText(ThreadsLabelFormatter.INSTANCE.format(context));
                        elementsView.label = newLabel;
                        TreeNode schemaTree = ViewUtils.getFieldReader(tree, 242433200);
                        SchemaHandle schema = CoreHelpers.createSchema("ig4a-instagram-schema", 96040370);
                        // The layout config binds the named schema to the subtree read from the
                        // holder's tree and is set before the new label is added to the view.
                        elementsView.layoutConfig = new SchemaBinding(schema, schemaTree);
                        elementsView.addView(newLabel);
                    }
                    endId = 853256970;
                    break;
                }
        }
        // Closes the branch's trace token with its end id; this runs only when the branch returns
        // normally, so a thrown exception skips it.
        TraceTokens.end(endId, token);
    }
}
