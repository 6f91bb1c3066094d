/*
 * Shows the insights web page alongside a weekly recap view model. The address, optionally
 * extended with a day range, feeds a remembered page state, a LoadState and a retry counter, and a
 * PageLoadEffect is launched with the session, address, host check and retry count as keys. The
 * view model's uiState supplies the current tab, which sets the title and whether a themed
 * background is drawn. Everything goes into one InsightsScreenContent lambda, with error or
 * loading views drawn over it according to the load state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.common.ui.webview.WebViewNavigator;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class ThreadsInsightsScreen {
    public static final void renderThreadsInsights(ComposeContext composer, String days, Function0 onBack,
            Function0 onHelp, Function0 onOpen, Function0 onClose, int changed, int defaults, boolean compact) {
        // days and onClose are held in locals so their defaults, null and a remembered no-op, can
        // replace them; the restart block receives these locals.
        String daysParam = days;
        Object closeHandler = onClose;
        // paramsChecked turns the helper's boolean result for onBack and onHelp into 1 or 0, which
        // TabSelectHandler and the content lambda receive.
        int paramsChecked = SharedHelpers.checkParams(onBack, onHelp) ? 1 : 0;
        ParamChecks.checkParam(onOpen, 2);
        composer.startRestartGroup(-638876010);
        int dirty;
        // Slots: onBack 6, onHelp 0x30, onOpen 0x180, onClose 0xc00, compact 0x6000, days 0x30000.
        // onClose, compact and days are optional, flagged by defaults bits 8, 0x10 and 0x20.
        if ((changed & 6) == 0) {
            dirty = SlotChanges.instanceChangedSlot0(composer, onBack) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotChangeHelpers.changedSlot1(composer, onHelp);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotChanges.instanceChangedSlot2(composer, onOpen);
        }
        int closeDefault = defaults & 8;
        if (closeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= SlotChangeHelpers.instanceChangedSlot3(composer, onClose);
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ScopeHelpers.changedBooleanSlot4(composer, compact);
        }
        int daysDefault = defaults & 0x20;
        // 196608 is 0x30000, the change bits of slot 5, which are set when days is defaulted.
        int daysFlags = 196608;
        if (daysDefault == 0) {
            if ((0x30000 & changed) == 0) {
                daysFlags = SlotChangeHelpers.changedSlot5(composer, days);
                dirty |= daysFlags;
            }
        } else {
            dirty |= daysFlags;
        }
        if (SharedHelpers.shouldCompose(composer, dirty, SlotChangeHelpers.shouldRunSixParams(dirty))) {
            if (closeDefault != 0) {
                closeHandler = composer.rememberedValue();
                if (closeHandler == ComposeSlots.EMPTY) {
                    closeHandler = RememberHelpers.rememberNoOp0(composer, 548);
                }
            }
            if (compactDefault != 0) {
                // The defaults are compact false and days null.
                compact = false;
            }
            if (daysDefault != 0) {
                daysParam = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-963432631);
            }
            CompositionLocalKey sessionLocal = SessionLocals.LOCAL_USER_SESSION;
            // The screen's session is read from LOCAL_USER_SESSION, and the view model gets its
            // own session through a helper that reads the same local.
            UserSession session = ComposeUtils.readLocal(composer, sessionLocal);
            Object logEvent = composer.rememberedValue();
            Object empty = ComposeSlots.EMPTY;
            if (logEvent == empty) {
                logEvent = new BrowserLogEvent("ig_text_app_insights");
                composer.updateRememberedValue(logEvent);
            }
            Object[] noInputs = new Object[0];
            Object initializer = composer.rememberedValue();
            // With an empty input array, no argument can reset the saved state.
            Object savedState = SaveableStates.remember(composer,
                    (Function0) (initializer == empty ? ViewModelHelpers.rememberStateInitializer(composer, 36)
                    : initializer), noInputs, 48);
            UserSession viewModelSession = ViewModelHelpers.localSession(composer, sessionLocal, 0);
            InsightsRequest request = new InsightsRequest();
            request.session = viewModelSession;
            ViewModelOwner owner = RememberHelpers.viewModelOwner(composer);
            if (owner == null) {
                throw EffectHelpers.missingOwner();
            }
            // A missing owner has already thrown; the view model is built from an InsightsRequest
            // carrying the session.
            WeeklyRecapState viewModel = (WeeklyRecapState) ViewModelHelpers.createViewModel(request, owner,
                    SlotChangeHelpers.defaultExtras(owner), WeeklyRecapState.class, null);
            // uiState is collected from the view model, so a tab change recomposes this screen.
            StateValue uiState = StateFlows.collectAsState(composer, null, null, viewModel.uiState, 0, 7);
            UriParser uriParser = new UriParser(0);
            String url = "https://www.threads.com/insights?without_navigation=true";
            android.net.Uri uri = Uris.parse(uriParser, "https://www.threads.com/insights?without_navigation=true");
            // The host check uses only the base address, before any days parameter is added.
            boolean isThreadsHost = "www.threads.com".equals(uri != null ? uri.getHost() : null);
            // Append the requested day range to the insights URL
            if (daysParam != null && !Texts.isBlank(daysParam)) {
                // This is reached only for a non-blank days value. The base already contains a
                // query, so the check picks the & form: days 7 appends &days=7.
                if (Texts.contains("https://www.threads.com/insights?without_navigation=true", "?", false)) {
                    url = TextJoin.concat("https://www.threads.com/insights?without_navigation=true&days=", daysParam);
                } else {
                    url = TextJoin.concat("https://www.threads.com/insights?without_navigation=true?days=", daysParam);
                }
            }
            WebPageState pageState = WebViewStates.rememberPageState(composer, url, null, 2);
            // The load state and the retry counter are re-created at LOADING and 0 when the
            // session or address changes, so a new days value restarts loading.
            boolean stateKeysChanged = SharedHelpers.anyChanged(composer, session, url);
            Object rememberedState = composer.rememberedValue();
            MutableState loadState = (MutableState) (stateKeysChanged || rememberedState == empty
                    ? ScopeHelpers.newMutableState(composer, LoadState.LOADING) : rememberedState);
            boolean retryKeysChanged = SharedHelpers.anyChanged(composer, session, url);
            Object rememberedRetry = composer.rememberedValue();
            Object retryValue = retryKeysChanged || rememberedRetry == empty
                    ? IntStates.mutableIntState(composer, 0) : rememberedRetry;
            // The retry count's value is one of the effect keys, so each retry gives the effect a
            // new key set.
            Object[] effectKeys = new Object[4];
            effectKeys[0] = session;
            effectKeys[1] = url;
            IntState retryCount = (IntState) retryValue;
            effectKeys[2] = isThreadsHost;
            effectKeys[3] = RememberHelpers.boxedValue(retryCount);
            boolean effectChanged = EffectHelpers.changedFlag(composer, isThreadsHost,
                    SharedHelpers.eitherChanged(composer, loadState, session));
            Object loadEffect = composer.rememberedValue();
            if (effectChanged || loadEffect == empty) {
                loadEffect = new PageLoadEffect(loadState, session, 11, isThreadsHost);
                composer.updateRememberedValue(loadEffect);
            }
            Effects.launchedEffect(composer, loadEffect, effectKeys);
            WebViewNavigator navigator = WebViewStates.rememberNavigator(composer);
            // The tab handler is created once with the view model and paramsChecked, and later
            // changes to either do not replace it.
            Object tabHandler = composer.rememberedValue();
            if (tabHandler == empty) {
                tabHandler = new TabSelectHandler(viewModel, paramsChecked);
                composer.updateRememberedValue(tabHandler);
            }
            Object nullableState = SlotChangeHelpers.rememberNullableState(composer, empty, null);
            // A dark theme uses the surfaceHigh colour, and a light theme uses the surface colour.
            long backgroundColor = Themes.isDark(composer)
                    ? EffectHelpers.colorsInGroup(composer, -1752677510).surfaceHigh
                    : EffectHelpers.colorsInGroup(composer, -1752622051).surface;
            GroupComposer groupComposer = EffectHelpers.asGroupComposer(composer, false);
            int applyBackground;
            // The background is applied only when the config check passes and the tab is neither
            // CONTENT_INSIGHTS nor POST_INSIGHTS; in every other case applyBackground stays 0.
            if (SharedHelpers.isEnabled(SharedHelpers.configFor(viewModel.session, false), 36317070930026523L)
                    && ((RecapItemState) uiState.getValue()).tab != InsightsTab.CONTENT_INSIGHTS) {
                InsightsTab tab = ((RecapItemState) uiState.getValue()).tab;
                InsightsTab postTab = InsightsTab.POST_INSIGHTS;
                applyBackground = 1;
                if (tab == postTab) {
                    applyBackground = 0;
                }
            } else {
                applyBackground = 0;
            }
            String title;
            // With the config check off, the title depends on the tab's ordinal: ordinals 1 and 7
            // leave it empty, 0 and 2 to 6 each load a string resource, and any other ordinal
            // throws. With the check on, the title is always the resource used for ordinal 0.
            if (!SharedHelpers.isEnabled(SharedHelpers.configFor(viewModel.session, false), 36317070930026523L)) {
                composer.startReplaceGroup(-1752204729);
                title = "";
                int groupKey;
                int titleRes;
                switch (((RecapItemState) uiState.getValue()).tab.ordinal()) {
                    case 0:
                        composer.startReplaceGroup(220573640);
                        titleRes = 2131955808;
                        title = RememberHelpers.stringResource(composer, groupComposer, titleRes, false);
                        break;
                    case 1:
                        groupKey = -1751994520;
                        composer.startReplaceGroup(groupKey);
                        GroupComposer.endGroup(groupComposer, false);
                        break;
                    case 2:
                        composer.startReplaceGroup(220581786);
                        titleRes = 2131955819;
                        title = RememberHelpers.stringResource(composer, groupComposer, titleRes, false);
                        break;
                    case 3:
                        composer.startReplaceGroup(220588827);
                        titleRes = 2131955817;
                        title = RememberHelpers.stringResource(composer, groupComposer, titleRes, false);
                        break;
                    case 4:
                        composer.startReplaceGroup(220595803);
                        titleRes = 2131955818;
                        title = RememberHelpers.stringResource(composer, groupComposer, titleRes, false);
                        break;
                    case 5:
                        composer.startReplaceGroup(220603033);
                        titleRes = 2131955810;
                        title = RememberHelpers.stringResource(composer, groupComposer, titleRes, false);
                        break;
                    case 6:
                        composer.startReplaceGroup(220611094);
                        titleRes = 2131955809;
                        title = RememberHelpers.stringResource(composer, groupComposer, titleRes, false);
                        break;
                    case 7:
                        groupKey = -1750766424;
                        composer.startReplaceGroup(groupKey);
                        GroupComposer.endGroup(groupComposer, false);
                        break;
                    default:
                        throw GroupErrors.unexpected(composer, groupComposer, 220571931, false);
                }
                GroupComposer.endGroup(groupComposer, false);
            } else {
                composer.startReplaceGroup(220619240);
                title = RememberHelpers.stringResource(composer, groupComposer, 2131955808, false);
            }
            EmptyModifier emptyModifier = UiModifier.EMPTY;
            UiModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            // The fill modifier gets the background colour only when applyBackground is 1.
            Layouts.renderScreen(composer,
                    applyBackground != 0 ? fillModifier.then(EffectHelpers.background(emptyModifier, backgroundColor))
                    : fillModifier,
                    ComposableLambdas.remember(composer,
                    new InsightsScreenContent(savedState, nullableState, loadState, uiState, navigator, pageState,
                    viewModel, tabHandler, session, logEvent, onOpen, closeHandler, onHelp, onBack, title,
                    paramsChecked, compact), 156105766));
            // ERROR draws error content with a retry action remembered against the retry counter.
            // READY with a page that has stopped loading draws nothing more, and any other state
            // draws a loading view.
            if (loadState.getValue() == LoadState.ERROR) {
                boolean retryChanged = RememberHelpers.changedInGroup(composer, retryCount, 220747947);
                Object rememberedAction = composer.rememberedValue();
                Function0 onRetry = (Function0) (retryChanged || rememberedAction == empty
                        ? ViewModelHelpers.rememberRetryAction(composer, retryCount, 46) : rememberedAction);
                ErrorContent.render(composer, ComposeUtils.fillModifier(fillModifier, false), onRetry, 48, 0);
            } else if (loadState.getValue() == LoadState.READY
                    && !(pageState.loadingState.getValue() instanceof PageLoading)) {
                composer.startReplaceGroup(-1746424500);
            } else {
                composer.startReplaceGroup(220756154);
                LoadingContent.render(composer, ComposeUtils.fillModifier(fillModifier, false));
            }
            if (ComposeTracing.endGroupAndCheck(groupComposer, false)) {
                ComposeTracing.traceEventEnd(-515485080);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The restart block re-runs the screen with the handlers, days and compact values actually
        // used and the original flags.
        if (scope != null) {
            scope.updateBlock = new InsightsRestarter(onOpen, onHelp, onBack, closeHandler, daysParam, changed,
                    defaults, 9, compact);
        }
    }
}
