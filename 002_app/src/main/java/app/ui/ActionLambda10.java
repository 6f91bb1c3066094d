/*
 * Runs one of 22 numbered bodies, or a default body, picked by the int stored at construction, on
 * the object captured with it. Most bodies take a Composer and a changed-flags value. They either
 * render UI or call skipCurrentGroup, and they keep callbacks and objects in the composer between
 * calls, building new ones only on first use or when an input changes. The other bodies handle
 * plain events: restoring a sheet from a Bundle, setting debug items, logging clicks, updating
 * search tokens, looking up caches, or launching a browser. Cases 1, 3 and 5 build new instances
 * with cases 0, 2 and 4 as nested content.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.dalnera.barcelona.profile.usermenu.qrcamera.ThreadsQRCodeCameraActivity;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.dalnera.search.surface.repository.SerpRepository;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Two-argument lambda shared by many call sites; caseIndex selects which body runs
 * on the captured target.
 */
public final class ActionLambda10 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch of invoke; any value outside 0 to 21 runs the default branch, which casts
     * the target to UserSessionFragment.
     */
    public final int caseIndex;
    /**
     * Object each branch casts to its own expected type; a target of the wrong type for the chosen
     * caseIndex fails with ClassCastException inside invoke.
     */
    public final Object capturedTarget;

    /**
     * The same class serves every branch, so whoever builds an instance must pair the target with
     * a caseIndex whose branch expects that target's type.
     */
    public ActionLambda10(Object target, int caseIndex) {
        // Gives the base the value 2, which matches the two parameters invoke takes.
        super(2);
        this.caseIndex = caseIndex;
        this.capturedTarget = target;
    }

    /**
     * The meaning of p1 and p2 depends on caseIndex. Composer branches read p2 as change flags;
     * event branches read a key plus a payload. Composer branches and most event branches return
     * Unit.INSTANCE, while cases 19 and 20 return a cache entry or null.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        // The try covers every branch so that any Throwable, checked ones included, goes through
        // rethrow and reaches the caller unwrapped.
        try {
            switch (caseIndex) {
            // Remembers a context holder and an executor, then a MultiLambda built from them, and
            // renders ChoiceClickable with that lambda as its callback.
            case 0: {
                Composer composer = (Composer) p1;
                // Change flags are derived from p2 and then checked with a mask; when the check
                // fails, the body renders nothing and only skips the current group.
                int changed = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer, changed, HashUtils3.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1416244433);
                    }

                    // Session context and the local default are read on every pass, but the
                    // context only feeds the holder built on first use.
                    Context sessionContext = SessionProvider5.getSessionContext(composer);
                    Object persistedState = ModifierChain2.getLocalDefault(composer);
                    // currentValue takes no key, so each read is matched to its stored value by
                    // order: the holder comes first, then the executor, then the lambda. Adding,
                    // removing or reordering these reads shifts which stored value each one
                    // receives.
                    Object recompositionScope = composer.currentValue();
                    Object empty = EmptyMarker19.EMPTY;
                    if (recompositionScope == empty) {
                        recompositionScope = ContextHolderFactory.create(sessionContext);
                        composer.updateValue(recompositionScope);
                    }

                    Object somethingDuplicates = composer.currentValue();
                    if (somethingDuplicates == empty) {
                        // Created only when the stored value is the EMPTY marker, so later passes
                        // reuse the same single-thread executor rather than making a new one.
                        somethingDuplicates = Executors.newSingleThreadExecutor();
                        composer.updateValue(somethingDuplicates);
                    }

                    Alignment4 alignment = SheetModifiers.scaleSmall;
                    // Holder and executor are checked for change first, and that result is then
                    // folded into the three-object check with the target and persistedState, so a
                    // change in any of the four rebuilds the lambda.
                    boolean updates = ComposeHelpers.changedTwoObjects(composer, recompositionScope, somethingDuplicates);
                    Object sessionId = capturedTarget;
                    boolean updates2 = ComposeUtils3.changedThreeObjects(composer, sessionId, persistedState, updates);
                    Object sessionState = composer.currentValue();
                    if (updates2 || sessionState == empty) {
                        // Rebuilt when any tracked input changed or nothing is stored yet;
                        // otherwise the MultiLambda from an earlier pass is reused and keeps
                        // pointing at the same executor.
                        sessionState = new MultiLambda(9, somethingDuplicates, sessionId, persistedState, recompositionScope);
                        composer.updateValue(sessionState);
                    }

                    ChoiceClickable.render(composer, alignment, (Function1) sessionState, null, 48, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1328515874);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Wraps case 0 as trailing content for PostStickerCapture, passing the same camera
            // activity as the captured target.
            case 1: {
                Composer composer2 = (Composer) p1;
                int changed2 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer2, changed2, HashUtils3.defaultMask(changed2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-202495196);
                    }

                    ThreadsQRCodeCameraActivity thiz = (ThreadsQRCodeCameraActivity) capturedTarget;
                    // The session comes from the activity's userSession field through
                    // ObjectHelpers; the same session and a StringTable entry are handed to the
                    // renderer.
                    UserSession userSession = ObjectHelpers.getUserSession(thiz.userSession);
                    // A new ActionLambda10 with caseIndex 0 is built on each pass, but
                    // ComposableLambdaFactory receives it together with a fixed key.
                    ComposableBlock trailingLambda2 = ComposableLambdaFactory.create(composer2, new ActionLambda10(thiz, 0), -225363775);
                    PostStickerCapture.render(composer2, null, userSession, StringTable.get(2590), trailingLambda2, 24582, 12, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(581022851);
                    }
                } else {
                    composer2.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Reads the host's current state once per pass and hands it to StateCard with two
            // callbacks, both tied to the same host.
            case 2: {
                Composer composer3 = (Composer) p1;
                int changed3 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer3, changed3, HashUtils3.defaultMask(changed3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(508913710);
                    }

                    StateHolderHost host = (StateHolderHost) capturedTarget;
                    UiState state = (UiState) host.state.getValue();
                    // Each callback has its own changed(host) check and stored value. Both are
                    // rebuilt when the host changes, and they differ only in the index given to
                    // HostActionLambda, 30 for the first and 31 for the dismiss action.
                    boolean shouldStart = composer3.changed(host);
                    Object recompositionScope2 = composer3.currentValue();
                    Object empty = EmptyMarker19.EMPTY;
                    if (shouldStart || recompositionScope2 == empty) {
                        recompositionScope2 = new HostActionLambda(host, 30);
                        composer3.updateValue(recompositionScope2);
                    }

                    boolean updates3 = composer3.changed(host);
                    Object dismissAction = composer3.currentValue();
                    if (updates3 || dismissAction == empty) {
                        dismissAction = new HostActionLambda(host, 31);
                        composer3.updateValue(dismissAction);
                    }

                    StateCard.render(composer3, null, state, (Function0) recompositionScope2,
                            (Function0) dismissAction, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1045069386);
                    }
                } else {
                    composer3.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Uses a different mask, maskBits(changed & 3, 2), which looks only at the two lowest
            // bits of the flags.
            case 3: {
                Composer composer4 = (Composer) p1;
                int changed4 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer4, changed4, CollectionUtils4.maskBits(changed4 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1766163743);
                    }

                    UserSessionFragment thiz2 = (UserSessionFragment) capturedTarget;
                    UserSession userSession2 = thiz2.getUserSession2();
                    // Nests case 2 with the same fragment as target, so that body later casts this
                    // fragment to StateHolderHost.
                    ComposableBlock trailingLambda3 = ComposableLambdaFactory.create(composer4, new ActionLambda10(thiz2, 2), -969578963);
                    // The literal screen name and the constant flags go to the consent sync effect
                    // along with the nested content and the value true.
                    ConsentSyncEffect.renderConsentSync(composer4, userSession2, "AudioStoragePermissionFragment",
                            trailingLambda3, 3462, 0, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1232171210);
                    }
                } else {
                    composer4.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Builds the gallery screen from a view-model snapshot and a set of remembered
            // callbacks, some of which depend on holder.isExpanded.
            case 4: {
                Composer composer5 = (Composer) p1;
                int changed5 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer5, changed5, HashUtils3.defaultMask(changed5))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-624504132);
                    }

                    ToggleHolder6 holder = (ToggleHolder6) capturedTarget;
                    GalleryViewModel galleryState = (GalleryViewModel) holder.valueStateFlow.getValue();
                    boolean onFolderSelected = composer5.changed(holder);
                    Object folderSelected = composer5.currentValue();
                    Object empty = EmptyMarker19.EMPTY;
                    // If the holder changed or nothing is stored yet, the helper supplies the
                    // callback; otherwise the stored value is cast and reused.
                    ActionCallback4 onFolderSelectedCast = (ActionCallback4) (onFolderSelected || folderSelected == empty
                            ? InteropUtils.rememberHolderCallback(composer5, holder, 21) : folderSelected);

                    Function1 onRequestPermissions;
                    int hasPermissions;
                    // When expanded, the permission callback is remembered and hasPermissions
                    // follows session readiness; when not, the callback is null and hasPermissions
                    // comes from a remembered flag. Either way, hasPermissions is 1 or 0.
                    if (holder.isExpanded) {
                        boolean isExpanded2 = ComposeUtils.changedObject(composer5, holder, -1123592284);
                        Object onItemClickCast = composer5.currentValue();
                        onRequestPermissions = (Function1) (isExpanded2 || onItemClickCast == empty
                                ? ComposeUtils.rememberHolderFunction(composer5, holder, 209) : onItemClickCast);
                        hasPermissions = SessionProvider5.isSessionReady(composer5) ? 1 : 0;
                    } else {
                        hasPermissions = ComposeUtils3.rememberFlagState(composer5, -1122546189) ? 1 : 0;
                        onRequestPermissions = null;
                    }

                    BaseBundle arguments = holder.mArguments;
                    String resultString;
                    // An empty string stands in when there are no arguments or the key is missing.
                    // A present but empty value also passes through as empty.
                    if (arguments == null || (resultString = arguments.getString(StringTable5.getString(510))) == null) {
                        resultString = "";
                    }
                    Function0 onFolderSelectedFn = (Function0) onFolderSelectedCast;

                    // The non-short-circuit | makes both changed calls run on every pass; with ||
                    // the second call would be skipped whenever the first returned true.
                    boolean usePlaceholders = composer5.changed(holder) | composer5.changed(hasPermissions);
                    Object loadAfter = composer5.currentValue();
                    // The refresh function is rebuilt when holder or hasPermissions changes, or on
                    // first composition.
                    if (usePlaceholders || loadAfter == empty) {
                        // The second argument is hasPermissions, 0 or 1. When it is 1, this
                        // matches the arguments of the folder-entered function built below.
                        loadAfter = new SwitchingEventFunction(holder, hasPermissions);
                        composer5.updateValue(loadAfter);
                    }
                    Function1 refreshAction = (Function1) loadAfter;

                    // Each of the next three callbacks keeps its own stored value and is rebuilt
                    // only when the holder changes or the slot is still EMPTY.
                    boolean changed = composer5.changed(holder);
                    Object loadIndicator = composer5.currentValue();
                    Function1 loadIndicator2 = (Function1) (changed || loadIndicator == empty
                            ? ActionStateHelper.rememberCacheSlot(composer5, holder, 81) : loadIndicator);

                    boolean folderEntry = composer5.changed(holder);
                    Object onFolderEntered = composer5.currentValue();
                    if (folderEntry || onFolderEntered == empty) {
                        onFolderEntered = new SwitchingEventFunction(holder, 1);
                        composer5.updateValue(onFolderEntered);
                    }
                    Function1 onFolderEnteredFn = (Function1) onFolderEntered;

                    boolean folderExited = composer5.changed(holder);
                    Object onFolderExited = composer5.currentValue();
                    if (folderExited || onFolderExited == empty) {
                        onFolderExited = new DispatchLambda15(holder, 27);
                        composer5.updateValue(onFolderExited);
                    }

                    // hasPermissions is passed twice: once captured in refreshAction and once
                    // directly as an int argument.
                    GalleryScreens.renderGalleryScreen(composer5, null, galleryState, resultString,
                            onFolderSelectedFn, refreshAction, loadIndicator2, onRequestPermissions,
                            onFolderEnteredFn, (Function1) onFolderExited, hasPermissions, 32);

                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1282227258);
                    }
                } else {
                    composer5.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Reads a boolean argument that defaults to true, both when the Bundle is missing and
            // when the key is absent, then wraps case 4 as nested content.
            case 5: {
                Composer composer6 = (Composer) p1;
                int changed6 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer6, changed6, CollectionUtils4.maskBits(changed6 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1861368459);
                    }

                    UserSessionFragment thiz3 = (UserSessionFragment) capturedTarget;
                    UserSession userSession3 = thiz3.getUserSession2();
                    BaseBundle arguments2 = thiz3.mArguments;
                    boolean argValue = arguments2 != null ? arguments2.getBoolean(StringTable5.getString(518), true) : true;
                    // Nests case 4 with this fragment, so that body later casts the same object to
                    // ToggleHolder6 and reads its arguments again.
                    ComposableBlock trailingLambda4 = ComposableLambdaFactory.create(composer6, new ActionLambda10(thiz3, 4), -533610747);
                    ConsentSyncEffect.renderConsentSync(composer6, userSession3, "GalleryFragment", trailingLambda4,
                            3078, 0, argValue);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1718472342);
                    }
                } else {
                    composer6.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 6:
                // Restores the captured sheet from the Bundle given as p1; p2 is ignored.
                ConfirmationSheet.restoreState((Bundle) p1, (ConfirmationSheet) capturedTarget);
                result = Unit.INSTANCE;
                break;
            // Sets the debug menu items under the given key; the list must be non-null, and the
            // check runs before setItems is called.
            case 7: {
                String key = (String) p1;
                List items = (List) p2;
                Preconditions.requireNonNullValue(items);
                ((DebugMenuController) capturedTarget).setItems(key, items);
                result = Unit.INSTANCE;
                break;
            }
            // Renders a divider whose modifier carries a remembered lambda, and passes the
            // target's flag, read with true, on each pass.
            case 8: {
                Composer composer7 = (Composer) p1;
                int changed7 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer7, changed7, CollectionUtils4.maskBits(changed7 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1093966628);
                    }

                    ModifierCompanion modifier = Modifier3.Companion;
                    Object gapWidth = composer7.currentValue();
                    Object empty = EmptyMarker19.EMPTY;
                    // Built only when nothing is stored yet, since no input is checked here.
                    if (gapWidth == empty) {
                        gapWidth = ComposeUtils.rememberLambda(composer7, 42);
                    }
                    DividerComposable.render(composer7, ModifierProvider.modifierWith(modifier, (Function1) gapWidth),
                            DensityHolder.getDensity(composer7), ((FlagSource) capturedTarget).getFlag(true));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-748533418);
                    }
                } else {
                    composer7.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Remembers a DispatchFunction12 with no inputs, so it is created on the first pass
            // and reused after that, and renders the captured content holder with it.
            case 9: {
                Composer composer8 = (Composer) p1;
                int changed8 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer8, changed8, HashUtils3.defaultMask(changed8))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-742862000);
                    }

                    ContentHolder contentHolder = (ContentHolder) capturedTarget;
                    ModifierCompanion modifier2 = Modifier3.Companion;
                    Object wrapKey = composer8.currentValue();
                    if (wrapKey == EmptyMarker19.EMPTY) {
                        wrapKey = new DispatchFunction12(49);
                        composer8.updateValue(wrapKey);
                    }
                    ContentRenderer.render(composer8, ModifierProvider.modifierWith(modifier2, (Function1) wrapKey),
                            contentHolder, null, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(707836257);
                    }
                } else {
                    composer8.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Builds the menu's JSON payload from the edit state and renders MenuRenderer with
            // nested content made from a ComposeLambdaWrapper around that state.
            case 10: {
                Composer composer9 = (Composer) p1;
                int changed9 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer9, changed9, HashUtils3.defaultMask(changed9))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2121642039);
                    }

                    MenuEnum menuEnum = MenuEnum.DEFAULT;
                    Alignment4 outMax2 = SheetModifiers.scaleSmall;
                    ProductEditState editState = (ProductEditState) capturedTarget;
                    LazyValue3 hiddenProductCount = editState.hiddenCount;
                    Object countValue = hiddenProductCount.getValue();
                    LazyValue3 isEditProductsShown = editState.editFlag;
                    // The JSON is rebuilt only when the hidden-count value or the edit flag
                    // changes, so the same JSONObject instance is reused between those changes.
                    boolean boolUpdates = ActionStateHelper.changedWeakObjectBool(composer9, countValue,
                            CollectionUtils4.isTrue(isEditProductsShown));
                    Object jsonValue = composer9.currentValue();
                    if (boolUpdates || jsonValue == EmptyMarker19.EMPTY) {
                        // hidden_product_count holds the size of the count value as computed by
                        // MathUtil.listSize, not the raw value; is_edit_products_shown holds the
                        // flag as read at this moment.
                        jsonValue = ObjectHelpers.newJsonObject()
                                .put("hidden_product_count", MathUtil.listSize(hiddenProductCount.getValue()))
                                .put("is_edit_products_shown", CollectionUtils4.isTrue(isEditProductsShown));
                        composer9.updateValue(jsonValue);
                    }
                    JSONObject menuData = (JSONObject) jsonValue;
                    ComposableBlock trailingLambda5 = ComposableLambdaFactory.create(composer9, new ComposeLambdaWrapper(editState, 37), -1110095557);

                    MenuRenderer.render(composer9, outMax2, menuEnum, null, trailingLambda5, menuData, 1572918, 28, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(64942442);
                    }
                } else {
                    composer9.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                Composer composer10 = (Composer) p1;
                int changed10 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer10, changed10, HashUtils3.defaultMask(changed10))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(751202041);
                    }

                    Object panelComposable = capturedTarget;
                    // The chooser callback is rebuilt only when the captured object changes;
                    // ChoiceClickable then gets no modifier.
                    boolean panelChanged = composer10.changed(panelComposable);
                    Object onChooserItemClick = composer10.currentValue();
                    if (panelChanged || onChooserItemClick == EmptyMarker19.EMPTY) {
                        onChooserItemClick = new TaskDispatcher(panelComposable, 73);
                        composer10.updateValue(onChooserItemClick);
                    }
                    ChoiceClickable.render(composer10, null, (Function1) onChooserItemClick, null, 0, 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-748230137);
                    }
                } else {
                    composer10.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Logs a subscription click only when p2 maps to an item in the fragment's itemMap; an
            // unknown key does nothing. Both arguments are checked for null first.
            case 12: {
                ClickContext clickContext = (ClickContext) p1;
                Preconditions.requireNonNull(clickContext);
                Preconditions.requireNonNullValue(p2);
                ProductSortFragment sorter = (ProductSortFragment) capturedTarget;
                SubscriptionItem item = (SubscriptionItem) sorter.itemMap.get(p2);
                if (item != null) {
                    ((SubscriptionLogger) sorter.analyticsHolder.getValue()).logClick(clickContext, item, sorter.entrypoint, null);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 13: {
                ResultState2 state = (ResultState2) p1;
                // Combines p2 with the state into one flags value, which is passed to the marker
                // logger together with the view model's lastUseCases value.
                int combinedChanges = ComposerHelpers.changedFlags(p2, state);
                ChapterMarkerLogger.endMarkerWithResult(state, (ChapterMarkerLogger) ((AICoachViewModel) capturedTarget).lastUseCases.getValue(), 1035746351, combinedChanges);
                result = Unit.INSTANCE;
                break;
            }
            // Stores a search tab value and, for multi-page results, updates the rank token. The
            // origin token is set only the first time.
            case 14: {
                String key2 = (String) p1;
                String value = ListFactory3.castToStringChecked(p2, key2);
                SerpViewModel2 thiz4 = (SerpViewModel2) capturedTarget;
                String tab = thiz4.serpTab;
                // The current tab must be set; the check runs before the repository is used.
                Preconditions.requireNonNullValue(tab);
                SerpRepository repository = thiz4.serpRepository;
                // The same triple is recorded and then saved, in that order.
                repository.recordTabValue(key2, tab, value);
                repository.saveTabValue(key2, tab, value);
                if (SerpViewModel2.hasMultiplePages(thiz4)) {
                    thiz4.rankToken2 = value;
                    String originToken = thiz4.originToken;
                    // Example: if originToken is null and the value is "t1", both tokens become
                    // "t1". A later value "t2" changes only rankToken2, so originToken stays "t1".
                    if (originToken == null || originToken.length() == 0) {
                        thiz4.originToken = value;
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            // Chooses between an action button and a placeholder box based on the item count, each
            // under its own group key.
            case 15: {
                Composer composer11 = (Composer) p1;
                int changed11 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer11, changed11, HashUtils3.defaultMask(changed11))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1275761932);
                    }

                    DataHolder2 locationState = (DataHolder2) capturedTarget;
                    LazyValue3 selectedLocation = locationState.items;
                    // The count is read twice, once for this test and again for the button, so a
                    // value that changes between the reads could differ.
                    if (CommonUtils.getIntValue(selectedLocation) > 0) {
                        composer11.startGroup(704880838);
                        int onHoverModifier = CommonUtils.getIntValue(selectedLocation);
                        boolean onItemClick2 = composer11.changed(locationState);
                        Object removeCallback = composer11.currentValue();
                        if (onItemClick2 || removeCallback == EmptyMarker19.EMPTY) {
                            // Rebuilt when the location state changes; the button receives it
                            // along with the count read just above.
                            removeCallback = new DeferredAction14(locationState, 45);
                            composer11.updateValue(removeCallback);
                        }
                        ActionButtonRenderer.render(composer11, null, (Function0) removeCallback,
                                onHoverModifier, 0, 4);
                    } else {
                        // Zero or negative counts take this branch, which renders a centered box
                        // with fixed size arguments.
                        composer11.startGroup(705208446);
                        DensityHolder rememberDensity = DensityHolder.rememberDensity(composer11);
                        Alignment4 selectionStart2 = SheetModifiers.scaleSmall;
                        int selectedLocationKey2 = 70;
                        DividerComposable.renderBox(composer11,
                                SheetModifiers.alignedWith(AlignmentConstants.CENTER, selectionStart2, false),
                                rememberDensity, selectedLocationKey2, 28, 0L);
                    }
                    // Runs after either branch, and its result decides whether tracing ends.
                    if (ComposerHelpers.endGroupTracing(composer11)) {
                        ComposerTracing.traceEnd(-766103166);
                    }
                } else {
                    composer11.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Shows a brand icon built from the message text when it is present, and otherwise an
            // icon resolved from iconSource. Each case has its own group key.
            case 16: {
                Composer composer12 = (Composer) p1;
                int changed12 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer12, changed12, CollectionUtils4.maskBits(changed12 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1967648571);
                    }

                    AssistantMessageData messageData = (AssistantMessageData) capturedTarget;
                    String text = messageData.text;
                    if (text != null) {
                        composer12.startGroup(-1701512326);
                        PermissionCardRenderer.renderCardBrandIcon(composer12, null, text, 0, 2);
                    } else {
                        composer12.startGroup(-1701438887);
                        ReceiptComposables2.Icon(composer12, null, ReceiptComposables2.getIconDrawable(messageData.iconSource), 0, 2);
                    }
                    // Here tracing ends based on shouldRecompose with false, not on
                    // isTracingActive.
                    if (ComposerHelpers.shouldRecompose(composer12, false)) {
                        ComposerTracing.traceEnd(1583767941);
                    }
                } else {
                    composer12.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Derives isError from whether the map contains the key, then passes the key, the map
            // and that flag to the updater.
            case 17: {
                String key3 = (String) p1;
                Map state2 = (Map) p2;
                boolean isError = CollectionUtils4.mapContains(key3, state2);
                ResultUpdater updater = (ResultUpdater) capturedTarget;
                ResultUpdater.update(updater, key3, state2, isError);
                result = Unit.INSTANCE;
                break;
            }
            case 18: {
                Composer composer13 = (Composer) p1;
                int changed13 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer13, changed13, HashUtils3.defaultMask(changed13))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1348170657);
                    }

                    Alignment4 modifier3 = SheetModifiers.scaleSmall;
                    // Uses changedInstance instead of changed, so the SwitchCallback2 is rebuilt
                    // when the captured instance differs.
                    boolean modifier3Updates = composer13.changedInstance(capturedTarget);
                    Object captureRelatedTarget2 = composer13.currentValue();
                    Object empty = EmptyMarker19.EMPTY;
                    if (modifier3Updates || captureRelatedTarget2 == empty) {
                        captureRelatedTarget2 = new SwitchCallback2(capturedTarget, 55);
                        composer13.updateValue(captureRelatedTarget2);
                    }
                    ChoiceClickable.render(composer13, modifier3, (Function1) captureRelatedTarget2, null, 48, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1386415939);
                    }
                } else {
                    composer13.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Looks up a preview entry for the type and key. It falls back to the metadata entry
            // for the key alone, and returns null when there is no controller.
            case 19: {
                String key4 = (String) p1;
                String typeInfo = ListFactory3.castToStringChecked(p2, key4);
                ProductGridComposables grid = (ProductGridComposables) capturedTarget;
                String TAG = SearchFragment.__redex_internal_original_name;
                ShoppingAdsGridController controller = grid.serpController;
                if (controller != null) {
                    // Null or empty type info skips the preview lookup and goes straight to the
                    // metadata cache.
                    if (typeInfo != null && typeInfo.length() != 0) {
                        // The composite key is built from typeInfo, a NUL separator and the key,
                        // which keeps it apart from plain keys in the metadata cache.
                        CachedEntry entry = (CachedEntry) controller.previewCache.get(StringUtils.join(typeInfo, "\0", key4));
                        if (entry != null) {
                            result = entry;
                            break;
                        }
                    }
                    // Also reached when a preview lookup misses, so a missing preview entry falls
                    // back to metadata.
                    result = (CachedEntry) controller.metadataCache.get(key4);
                } else {
                    result = null;
                }
                break;
            }
            // Unlike case 19, this lookup does not fall back: a non-empty groupId returns whatever
            // the product cache holds, null included.
            case 20: {
                String key5 = (String) p1;
                String groupId = ListFactory3.castToStringChecked(p2, key5);
                ProductGridComposables composables = (ProductGridComposables) capturedTarget;
                String TAG = SearchFragment.__redex_internal_original_name;
                ShoppingAdsGridController ctrl = composables.serpController;
                if (ctrl != null) {
                    if (groupId.length() > 0) {
                        result = ctrl.productCache.get(StringUtils.join(groupId, "\0", key5));
                        break;
                    }
                    // Only an empty groupId reads the thumbnail cache by key alone.
                    result = ctrl.thumbCache.get(key5);
                    break;
                }
                result = null;
                break;
            }
            // Renders the products grid when the grid view model has a value, and the search
            // content when it is null, under a different group key for each.
            case 21: {
                Composer composer14 = (Composer) p1;
                int changed14 = CollectionUtils4.getChangedFlags(p2);
                if (CollectionUtils4.isSkippable(
                        composer14, changed14, HashUtils3.defaultMask(changed14))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(2138650460);
                    }

                    ProductGridComposables composables2 = (ProductGridComposables) capturedTarget;
                    String TAG2 = SearchFragment.__redex_internal_original_name;
                    DataHost host = (DataHost) composables2.gridViewModel.getValue();
                    if (host != null) {
                        composer14.startGroup(-1052574759);
                        ProductGridComposables.renderProductsGrid(composer14, host, composables2, 0);
                    } else {
                        composer14.startGroup(-1052527267);
                        ProductGridComposables.renderSerpContent(composer14, composables2, 0);
                    }
                    if (ComposerHelpers.endGroupTracing(composer14)) {
                        ComposerTracing.traceEnd(-1441855075);
                    }
                } else {
                    composer14.skipCurrentGroup();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Opens the link in an in-app browser for any caseIndex outside 0 to 21. p1 is the
            // link string and p2 is the ad tap source.
            default: {
                String errorString = (String) p1;
                AdTapSource adSource = (AdTapSource) p2;
                // The error flag comes from the same mapContains helper that case 17 uses, here
                // applied to the string and the ad source.
                boolean isError2 = CollectionUtils4.mapContains(errorString, adSource);
                UserSessionFragment thiz5 = (UserSessionFragment) capturedTarget;
                Context context = thiz5.getContext();
                // Without a Context, because the fragment is not attached, nothing is launched and
                // the call still returns Unit.
                if (context != null) {
                    UserSession userSession4 = thiz5.getUserSession2();
                    IABOrganicContext organicContext = IABOrganicContext.LINK;
                    IabLauncher launcher = new IabLauncher(context, organicContext, userSession4, adSource, errorString, isError2);
                    // The tag must be set before launch for the launcher to carry it.
                    launcher.tag = StringTable.get(1993);
                    launcher.launch();
                }
                result = Unit.INSTANCE;
                break;
            }
            }
            // Every branch assigns result before leaving the switch, including the early breaks in
            // cases 19 and 20.
            return result;
        } catch (Throwable t) {
            // rethrow never returns; writing throw here lets the compiler see that the catch block
            // ends.
            throw rethrow(t);
        }
    }

    /**
     * Generic type erasure makes the cast to T unchecked, so the original Throwable, checked or
     * not, is thrown as-is without being declared or wrapped. The RuntimeException return type
     * exists only so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
