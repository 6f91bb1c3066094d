/*
 * Renders a feed screen backed by an ItemListViewModel, filling in any omitted session, click
 * context, view model, title and content slots before drawing. It first folds the caller's
 * per-parameter change bits into one flag word, then either skips the group or resolves defaults.
 * On a render pass it collects the model's screen state and derives the refresh, placeholder,
 * empty and error flags from it. Remembered helpers such as the interaction handler, refresh
 * action, body-visibility lambda and event handler are rebuilt only when the values they close
 * over change. Everything then goes to ScreenContentLambda, and the restart scope receives the
 * resolved arguments with both flag words.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class DiscoverFeedScreen {

    /**
     * Renders the discover feed screen. Bits 8 to 512 of {@code perItemSessionFlags}
     * mark the optional parameters that were omitted and take their defaults.
     */
    public static final void renderScreen(
            Composer composer,
            MessageSender2 navController,
            ChallengeSender challengeSender,
            ItemListViewModel viewModel,
            UserSession userSession,
            AdClickContext adClickContext,
            String title,
            Function0 actionCallback,
            TwoArgFunction topBarContent,
            TwoArgFunction bodyContent,
            Function3 itemContent,
            int intent,
            int perItemSessionFlags) {
        UserSession currentSession = userSession;
        TwoArgFunction topBar = topBarContent;
        TwoArgFunction body = bodyContent;
        Function3 itemRenderer = itemContent;
        AdClickContext clickContext = adClickContext;
        ItemListViewModel model = viewModel;
        String screenTitle = title;
        // Only actionCallback is checked up front, because the other object arguments may be
        // omitted and are resolved further down.
        Preconditions.checkIndex(actionCallback, 2);

        composer.startRestartGroup(-386571881);

        int changedInstance;
        // Each parameter gets a field of the flag word: navController at mask 6, challengeSender
        // at 48, actionCallback at 384. A zero field means the caller left the change state open,
        // so it is computed here.
        if ((intent & 6) == 0) {
            changedInstance = ChangeHelpers.slot0Bits(composer, navController) | intent;
        } else {
            changedInstance = intent;
        }
        if ((intent & 48) == 0) {
            changedInstance |= ChangeHelpers.slot1Bits(composer, challengeSender);
        }
        if ((intent & 384) == 0) {
            changedInstance |= ChangeHelpers.slot2Bits(composer, actionCallback);
        }
        if ((intent & 3072) == 0) {
            int bits;
            // A defaulted parameter is never compared and gets 1024, the same value an unchanged
            // argument gets. A supplied one gets 2048 when changedInstance reports a different
            // session. For example, an omitted session yields 1024 whatever object was passed.
            if ((perItemSessionFlags & 8) == 0) {
                boolean changed = composer.changedInstance(userSession);
                bits = 2048;
                if (!changed) {
                    bits = 1024;
                }
            } else {
                bits = 1024;
            }
            changedInstance |= bits;
        }
        if ((intent & 24576) == 0) {
            int bits;
            if ((perItemSessionFlags & 16) == 0) {
                boolean changed = composer.changed(adClickContext);
                bits = 16384;
                if (!changed) {
                    bits = 8192;
                }
            } else {
                bits = 8192;
            }
            changedInstance |= bits;
        }
        if ((intent & 196608) == 0) {
            int bits;
            if ((perItemSessionFlags & 32) == 0) {
                // changedModel receives the model's mask 262144 and the raw intent, and its answer
                // picks 131072 or 65536 for the model field in the same way.
                boolean changed = ComposerHelpers.changedModel(composer, viewModel, 262144, intent);
                bits = 131072;
                if (!changed) {
                    bits = 65536;
                }
            } else {
                bits = 65536;
            }
            changedInstance |= bits;
        }
        if ((1572864 & intent) == 0) {
            int bits;
            if ((perItemSessionFlags & 64) == 0) {
                boolean changed = composer.changed(title);
                bits = 1048576;
                if (!changed) {
                    bits = 524288;
                }
            } else {
                bits = 524288;
            }
            changedInstance |= bits;
        }

        // The content slots follow another rule. A defaulted slot gets both bits of its mask
        // (12582912 for topBar, 100663296 for body, 805306368 for the item renderer), while a
        // supplied one is compared only if the caller left that field at zero.
        int topBarDefault = perItemSessionFlags & 128;
        int topBarBits = 12582912;
        if (topBarDefault == 0) {
            if ((12582912 & intent) == 0) {
                topBarBits = ComposerHelpers.slot7Bits(composer, topBarContent);
                changedInstance |= topBarBits;
            }
        } else {
            changedInstance |= topBarBits;
        }

        int bodyDefault = perItemSessionFlags & 256;
        int bodyBits = 100663296;
        if (bodyDefault == 0) {
            if ((100663296 & intent) == 0) {
                bodyBits = ComposerHelpers.slot8Bits(composer, bodyContent);
                changedInstance |= bodyBits;
            }
        } else {
            changedInstance |= bodyBits;
        }

        int itemDefault = perItemSessionFlags & 512;
        int itemBits = 805306368;
        if (itemDefault == 0) {
            if ((805306368 & intent) == 0) {
                itemDefault = 0;
                itemBits = ComposerHelpers.slot9Bits(composer, itemContent);
                changedInstance |= itemBits;
            }
        } else {
            changedInstance |= itemBits;
        }

        // When shouldRender returns false, skipToGroupEnd keeps the previous output and none of
        // the defaults below are touched.
        if (CommonHelpers.shouldRender(composer, changedInstance, ComposerHelpers.hasChanges10(changedInstance))) {
            composer.startDefaults();

            // Bit value 1 of intent with valid defaults means the earlier defaults still stand. So
            // after skipDefaults, the fields of defaulted click context, model and title are
            // cleared to zero, all three bits of each, instead of being recomputed.
            if ((intent & 1) != 0 && !composer.getDefaultsInvalid()) {
                changedInstance = ComposerFlags.skipDefaults(composer, perItemSessionFlags, changedInstance);
                if ((perItemSessionFlags & 16) != 0) {
                    changedInstance &= ~0xe000;
                }
                if ((perItemSessionFlags & 32) != 0) {
                    changedInstance &= ~0x70000;
                }
                if ((perItemSessionFlags & 64) != 0) {
                    changedInstance &= ~0x380000;
                }
            } else {
                // Defaults are resolved in parameter order because later ones use earlier ones:
                // the model factory below needs the session and click context already settled
                // here.
                if ((perItemSessionFlags & 8) != 0) {
                    currentSession = LocalReaders.currentUserSession(composer);
                    changedInstance &= ~0x1c00;
                }
                if ((perItemSessionFlags & 16) != 0) {
                    clickContext = (AdClickContext) GroupHelpers.currentValue(ModuleLocals.KEY, composer);
                    changedInstance &= ~0xe000;
                }
                if ((perItemSessionFlags & 32) != 0) {
                    // The default model comes from a factory holding the resolved session and
                    // click context, with cacheEnabled false and autoLoad true. Without a
                    // ViewModelOwner in the composition, the exception from missingOwner is thrown
                    // instead.
                    SessionLambda sessionCallback = new SessionLambda(currentSession, 31);
                    Preconditions.checkIndex(currentSession, 0);
                    Preconditions.checkIndex(clickContext, 1);
                    ItemListViewModelFactory factory = new ItemListViewModelFactory();
                    factory.session = currentSession;
                    factory.clickContext = clickContext;
                    factory.callback = sessionCallback;
                    factory.cacheEnabled = false;
                    factory.autoLoad = true;
                    ViewModelOwner owner = ComposeFactory.getViewModelOwner(composer);
                    if (owner == null) {
                        throw ImageUrlFactory.missingOwner();
                    }
                    model = (ItemListViewModel) LambdaFactory.createViewModel(
                            factory, owner, ComposerHelpers.resolveCreationExtras(owner), ItemListViewModel.class, null);
                    changedInstance &= ~0x70000;
                }
                if ((perItemSessionFlags & 64) != 0) {
                    screenTitle = StringResources.getString(composer, 2131956062);
                    changedInstance &= ~0x380000;
                }
                // Omitted top bar and body become null and an omitted item renderer becomes
                // ShimmerRow.INSTANCE. hasBody below is derived from that null.
                if (topBarDefault != 0) {
                    topBar = null;
                }
                if (bodyDefault != 0) {
                    body = null;
                }
                if (itemDefault != 0) {
                    itemRenderer = ShimmerRow.INSTANCE;
                }
            }

            if (ComposeFactory.shouldTrace(composer)) {
                ComposerTracing.startTracing(54893790);
            }

            // clickContext is dereferenced here, so by this point it must be non-null, whether
            // passed in or read from ModuleLocals.KEY.
            ModuleScopes.enter(composer, clickContext.getModuleName());
            LazyListState listState = ListStates.rememberListState(composer);
            ObservedState screenState = FlowCollectors.collectState(
                    composer, null, null, model.screenState, 0, 7);
            CompositionKey contextKey = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Context context = ComposerFlags.readContext(contextKey, composerImpl);
            Object rememberedHost = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The toast host is remembered across passes and shared by the toast helper and the
            // screen content.
            ToastHostState toastHost = (ToastHostState) StateFactories.rememberOrCreate(composer, rememberedHost, empty);
            PostToastHelper toastHelper = ToastHelpers.rememberToastHelper(composer, toastHost, 6);

            // The model field is XORed with 0x30000 and compared with 131072. Field 0 gives
            // 196608, so composer.changed(model) decides. Field 65536 gives 131072, not above, and
            // the second test fails, so the result is false. Field 131072 gives 65536 and the
            // second test matches, so the result is true.
            int modelBits = 0x70000 & changedInstance ^ 0x30000;
            boolean modelChanged;
            if (modelBits <= 131072 || !composer.changed(model)) {
                modelChanged = false;
                if ((changedInstance & 0x30000) == 131072) {
                    modelChanged = true;
                }
            } else {
                modelChanged = true;
            }
            boolean sessionChanged = ComposeFactory.changedWith(
                    composer, currentSession, modelChanged, ComposerFlags.flagSet(changedInstance, 4));
            boolean contextChanged;
            // Same test for the click context's field at 0xe000, with 0x6000 and 16384 standing in
            // for the model's constants.
            if ((0xe000 & changedInstance ^ 0x6000) <= 16384 || !composer.changed(clickContext)) {
                contextChanged = false;
                if ((changedInstance & 0x6000) == 16384) {
                    contextChanged = true;
                }
            } else {
                contextChanged = true;
            }
            boolean handlerChanged = sessionChanged | contextChanged;
            Object rememberedHandler = composer.rememberedValue();
            int noChange;
            // The interaction handler is rebuilt only on the first pass or when either check above
            // reports a change. noChange is 0 on both paths and later serves as the fallback for
            // eventsChanged.
            if (!handlerChanged && rememberedHandler != empty) {
                noChange = 0;
            } else {
                ContextAction contextAction = new ContextAction(30, model, context);
                noChange = 0;
                rememberedHandler = new FeedInteractionHandler(
                        context, navController, toastHelper, challengeSender, currentSession, clickContext, null,
                        contextAction, null, null, null, null, null, 130944, false, false, false);
                composerImpl.updateCachedValue(rememberedHandler);
            }
            FeedInteractionHandler interactionHandler = (FeedInteractionHandler) rememberedHandler;

            // produceState starts from false and is given the current isRefreshing value as its
            // key. Its producer task is rebuilt only when screenState itself changes.
            Boolean initialRefreshing = false;
            Boolean refreshing = ((ScreenState) screenState.getValue()).isRefreshing;
            boolean screenStateChanged = composer.changed(screenState);
            Object rememberedSync = composer.rememberedValue();
            if (screenStateChanged || rememberedSync == empty) {
                rememberedSync = new StateSyncTask(screenState, null, 16, 42);
                composer.updateRememberedValue(rememberedSync);
            }
            MutableState refreshState = ProducedStates.produceState(
                    composer, initialRefreshing, refreshing, (TwoArgFunction) rememberedSync);

            boolean hasItems = ModifierChain2.isNotEmptyList(((ScreenState) screenState.getValue()).items);
            LoadStatus status = ((ScreenState) screenState.getValue()).loadState.status;
            int stillRefreshing;
            // stillRefreshing is 1 only while the screen state reports refreshing and refreshState
            // is not yet true.
            if (((ScreenState) screenState.getValue()).isRefreshing) {
                boolean settled = ChangeHelpers.isTrue(refreshState);
                stillRefreshing = 1;
                if (settled) {
                    stillRefreshing = 0;
                }
            } else {
                stillRefreshing = 0;
            }
            boolean showPlaceholder;
            // With no items, the load status ordinal picks the placeholder. Ordinals 0, 2 and 3
            // always show it, 1 shows it only while still refreshing, 4 to 6 never do, and any
            // other ordinal throws from noWhenBranch. Any item present hides the placeholder.
            if (!hasItems) {
                switch (status.ordinal()) {
                    case 0:
                    case 2:
                    case 3:
                        showPlaceholder = true;
                        break;
                    case 1:
                        if (stillRefreshing != 0) {
                            showPlaceholder = true;
                            break;
                        }
                        showPlaceholder = false;
                        break;
                    case 4:
                    case 5:
                    case 6:
                        showPlaceholder = false;
                        break;
                    default:
                        throw CommonHelpers.noWhenBranch();
                }
            } else {
                showPlaceholder = false;
            }

            // The derived state is created only when the slot is empty and is never replaced
            // afterwards, even if screenState changes. Its value goes to PullRefresh.rememberState
            // with the refresh action.
            Object rememberedDerived = composer.rememberedValue();
            ObservedState derivedState = (ObservedState) (rememberedDerived == empty
                    ? ComposeFactory.rememberDerived(composer, new DerivedStateLambda(screenState, 14))
                    : rememberedDerived);
            boolean derivedFlag = ChangeHelpers.isStateTrue(derivedState);
            int modelInstanceChanged;
            // Same field test as modelChanged but using changedInstance, so the refresh action is
            // replaced only when a different model instance arrives.
            if (modelBits <= 131072 || !composer.changedInstance(model)) {
                modelInstanceChanged = 0;
                if ((changedInstance & 0x30000) == 131072) {
                    modelInstanceChanged = 1;
                }
            } else {
                modelInstanceChanged = 1;
            }
            Object rememberedRefresh = composer.rememberedValue();
            if (modelInstanceChanged != 0 || rememberedRefresh == empty) {
                rememberedRefresh = new RefreshAction(model, 89);
                composer.updateRememberedValue(rememberedRefresh);
            }
            PullRefreshState pullRefreshState = PullRefresh.rememberState(
                    composer, (Function0) rememberedRefresh, derivedFlag);

            boolean hasBody = CommonHelpers.isNotNull(body);
            boolean showEmpty;
            // showEmpty needs an empty list, status Loaded and no placeholder; showError needs an
            // empty list with status Error. Both are false as soon as one item exists.
            if (((ScreenState) screenState.getValue()).items.isEmpty()
                    && ((ScreenState) screenState.getValue()).loadState.status == LoadStatus.Loaded) {
                showEmpty = true;
                if (showPlaceholder) {
                    showEmpty = false;
                }
            } else {
                showEmpty = false;
            }
            boolean showError;
            if (((ScreenState) screenState.getValue()).items.isEmpty()) {
                LoadStatus currentStatus = ((ScreenState) screenState.getValue()).loadState.status;
                LoadStatus errorStatus = LoadStatus.Error;
                showError = true;
                if (currentStatus != errorStatus) {
                    showError = false;
                }
            } else {
                showError = false;
            }

            // Keying on items.size() rebuilds the visibility lambda when the item count changes,
            // even if the model and hasBody stay the same.
            boolean sizeChanged = composer.changed(((ScreenState) screenState.getValue()).items.size());
            boolean modelChangedForBody;
            if (modelBits <= 131072 || !composer.changed(model)) {
                modelChangedForBody = false;
                if ((changedInstance & 0x30000) == 131072) {
                    modelChangedForBody = true;
                }
            } else {
                modelChangedForBody = true;
            }
            boolean bodyStateChanged = ComposeFactory.changedAny(composer, sizeChanged, modelChangedForBody, hasBody);
            Object rememberedVisibility = composer.rememberedValue();
            if (bodyStateChanged || rememberedVisibility == empty) {
                rememberedVisibility = new BodyVisibilityLambda(19, model, hasBody);
                composer.updateRememberedValue(rememberedVisibility);
            }
            MutableState bodyVisibility = UpdatedStates.rememberUpdated(composer, rememberedVisibility);

            Unit unit = Unit.INSTANCE;
            // The scroll sync task is rebuilt when screenState or listState changes, but runEffect
            // is keyed on Unit, a key that never changes between passes.
            boolean scrollChanged = CommonHelpers.changedPair(composer, screenState, listState);
            Object rememberedScroll = composer.rememberedValue();
            if (scrollChanged || rememberedScroll == empty) {
                rememberedScroll = new StateSyncTask(listState, screenState, null, 15);
                composer.updateRememberedValue(rememberedScroll);
            }
            ImageUrlFactory.runEffect(composer, rememberedScroll, unit);

            // The event handler is rebuilt only for a different model instance or a field marked
            // changed. Otherwise noChange supplies the 0.
            int eventsChanged = modelBits > 131072 && composer.changedInstance(model)
                    || (changedInstance & 0x30000) == 131072 ? 1 : noChange;
            Object rememberedEvents = composer.rememberedValue();
            if (eventsChanged != 0 || rememberedEvents == empty) {
                rememberedEvents = new ModelEventHandler(model, 40);
                composer.updateRememberedValue(rememberedEvents);
            }
            // The flag word for bind moves the model's field down to the first bits (shift by 15,
            // mask 0xe) and sets bit value 8. For example, model field 131072 gives 4 after the
            // shift, still 4 after the mask, and 12 with bit 8 set.
            ModelLifecycle.bind(composer, null, model, (Function1) rememberedEvents, changedInstance >> 15 & 0xe | 8, 2);
            // Scroll tracking is keyed on the model source's position key, so it follows that key
            // rather than the list state.
            ScrollKeyEffects.track(composer, model.source.position.key, 0);

            // Every resolved value reaches ScreenContentLambda, including the four visibility
            // flags computed above. The boolean from renderRoot decides whether tracing is ended
            // here.
            if (StateFactories.renderRoot(
                    composer,
                    ModifierBuilders.applyDefault(composer, Modifier2.Companion),
                    new ScreenContentLambda(
                            listState, bodyVisibility, screenState, derivedState, toastHost, interactionHandler,
                            navController, model, currentSession, pullRefreshState, clickContext, screenTitle,
                            actionCallback, topBar, body, itemRenderer, hasBody, showPlaceholder, showEmpty,
                            showError),
                    560660999)) {
                ComposerTracing.endTracing(-1961999165);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block captures the locals as resolved on this pass, such as a created model
        // or the default title, together with intent and perItemSessionFlags. On a skipped pass
        // these are the arguments as passed.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScreenLambda(
                    challengeSender, topBar, clickContext, currentSession, actionCallback, model, body,
                    navController, itemRenderer, screenTitle, intent, perItemSessionFlags, 5);
        }
    }
}
