/*
 * Composes the profile editor screen and its text field editor sheet with Jetpack Compose.
 * ProfileEditorContent gets a ProfileEditorViewModel from the current view-model store owner and
 * collects its screen-state and share-card flows into state holders. On each recomposition it
 * reads those holders to decide which sheets, dialogs, banners and one-shot effects to show. It
 * then hands everything to ScreenContainer inside a ProfileEditorBody lambda. Callbacks bound to
 * the view model live in composer slots and are rebuilt only when their inputs change, so the
 * order of rememberedValue calls and of started and ended groups must be the same in every
 * composition. FieldEditorSheet is called from ProfileEditorContent while the field editor state
 * is visible and keeps its own per-tab text state.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.creation.animatedmedia.model.GifHostSession;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Host;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.barcelona.profile.navigation.key.ProfileInfoFieldEditorKey;
import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.quickpromotion.intf.QPTooltipAnchor;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Composables of the profile editor screen and its field editor sheet.
 */
public abstract class ProfileEditorScreen {
    /**
     * Returns the flags of the ScreenState that uiState holds at the moment of the call.
     * ProfileEditorContent calls it again at each branch rather than caching the result, so every
     * test reads the holder's current value.
     */
    public static EditorFlags editorFlags(StateHolder uiState) {
        return ((ScreenState) uiState.getValue()).flags;
    }

    /**
     * Parameters map to change-tracking slots in two words, three bits per slot. changed covers
     * global parameters 0 to 9, changed1 covers parameters 10 to 19, and bit n of defaults marks
     * parameter n as left at its default. The slot order is not the Java argument order: for
     * example, slot 4 of changed is onLinkClick, slot 1 of changed1 is formValidator, and
     * onSportTeamSelected is parameter 17, so its default bit is 0x20000. Six parameters have no
     * default bit: onSaved, editorScope, onLeave, onFieldChanged, formValidator and
     * onFeaturedContentClick.
     */
    public static final void ProfileEditorContent(UiComposer composer, ScreenModifier modifier, EditorScope editorScope,
            FormValidator formValidator, Function0 onSaved, Function0 onLoaded, Function0 onFirstFieldClick,
            Function0 onSecondFieldClick, Function0 onLeave, Function0 onThirdFieldClick, Function0 onFourthFieldClick,
            Function0 onFifthFieldClick, Function0 onFeaturedContentClick, Function0 onFeaturedContentSelected,
            Function0 onTopBarAction, Function1 onLinkClick, Function1 onFieldChanged, Function1 onSportTeamSelected,
            Function1 onItemSelected, int changed, int changed1, int defaults, boolean openBioEditor,
            boolean enableAutoCheck) {
        // The parameters are copied into locals so defaulted callbacks can be replaced by
        // remembered no-ops below. The restart block at the end then receives the resolved values
        // rather than the raw arguments.
        Function0 loadedAction = onLoaded;
        ScreenModifier modifierValue = modifier;
        Function1 linkClickAction = onLinkClick;
        Function0 firstFieldAction = onFirstFieldClick;
        Function0 secondFieldAction = onSecondFieldClick;
        Function0 thirdFieldAction = onThirdFieldClick;
        Function0 fourthFieldAction = onFourthFieldClick;
        Function0 fifthFieldAction = onFifthFieldClick;
        Function0 featuredSelectedAction = onFeaturedContentSelected;
        Function1 sportTeamAction = onSportTeamSelected;
        Function1 itemSelectedAction = onItemSelected;
        Function0 topBarAction = onTopBarAction;
        // argsPresent is 1 when allPresent accepts onSaved and editorScope, and 0 otherwise. It is
        // reused below as an int argument, as a boolean through argsPresent != 0, and boxed as
        // argsPresentFlag for comparison with state booleans.
        int argsPresent = ComposeSupport.allPresent(onSaved, editorScope) ? 1 : 0;
        // These null checks run before the restart group opens, so a null argument throws before
        // any composer state is touched.
        Checks.checkNotNull(onLeave, 7);
        Checks.checkNotNull(onFieldChanged, 8);
        Checks.requireNotNull(formValidator);
        Checks.checkNotNull(onFeaturedContentClick, 15);
        // Every path between here and endRestartGroup must leave the composer's group stack
        // balanced. Each branch below either opens and closes its own group or closes one left
        // open by the branch before it.
        composer.startRestartGroup(-2070405236);
        // Change tracking bits for each parameter slot, as expected by the composer.
        int dirty;
        // Slot i keeps its two state bits at positions 3i+1 and 3i+2, with a third bit above them,
        // so slot 0 uses mask 6 and slot 1 uses mask 0x30. When the caller already supplied bits
        // for a slot, those are kept; otherwise the composer compares the argument with the one
        // stored at the last composition and adds the result.
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedAt0(composer, onSaved) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedAt1(composer, editorScope);
        }
        // A defaulted parameter gets both state bits of its slot set, 0x180 for slot 2. The skip
        // test below accepts that like an unchanged argument, because the real value is
        // substituted only inside the executing branch.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedAt2(composer, modifier);
        }
        int loadedDefault = defaults & 8;
        // 1024 is 1 << 10, the low state bit of slot 3 (3·3+1). It is used below as the
        // "unchanged" result for enableAutoCheck.
        int flagUnchanged = 1024;
        if (loadedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedAt3(composer, onLoaded);
        }
        int linkDefault = defaults & 0x10;
        if (linkDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedAt4(composer, onLinkClick);
        }
        int firstDefault = defaults & 0x20;
        if (firstDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeChanges.changedAt5(composer, onFirstFieldClick);
        }
        int secondDefault = defaults & 0x40;
        if (secondDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposeChanges.changedAt6(composer, onSecondFieldClick);
        }
        // onLeave and onFieldChanged have no default bit, so slots 7 and 8 are always either
        // caller-supplied or compared by the composer.
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChanges.changedAt7(composer, onLeave);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChanges.changedAt8(composer, onFieldChanged);
        }
        int thirdDefault = defaults & 0x200;
        // 805306368 is 0x30000000, both state bits of slot 9 (bits 28 and 29). It is declared here
        // but first used for onTopBarAction in the second word, where it may be replaced by the
        // compared bits.
        int slot9Bits = 805306368;
        if (thirdDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChanges.changedAt9(composer, onThirdFieldClick);
        }
        int fourthDefault = defaults & 0x400;
        int dirtyFlags1;
        // The second word starts over at slot 0, so onFourthFieldClick uses mask 6 in changed1
        // while its default bit is 0x400 in defaults.
        if (fourthDefault != 0) {
            dirtyFlags1 = changed1 | 6;
        } else {
            fourthDefault = 0;
            if ((changed1 & 6) == 0) {
                dirtyFlags1 = changed1 | ChangeBits.changedAt0(composer, onFourthFieldClick);
            } else {
                dirtyFlags1 = changed1;
            }
        }
        if ((changed1 & 0x30) == 0) {
            // formValidator's comparison result is turned into 1 or 0 and placed into slot 1 of
            // the second word by bitsAtSlot1.
            dirtyFlags1 |= ComposeSupport.bitsAtSlot1(ComposeChanges.changedArgument(composer, formValidator, changed1) ? 1 : 0);
        }
        int bioDefault = defaults & 0x1000;
        if (bioDefault != 0) {
            dirtyFlags1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirtyFlags1 |= ComposeChecks.changedFlagAt2(composer, openBioEditor);
        }
        int autoCheckDefault = defaults & 0x2000;
        if (autoCheckDefault != 0) {
            dirtyFlags1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // Example: if enableAutoCheck differs from the value at the last composition, 2048
            // (bit 11, slot 3's upper state bit) is added; otherwise 1024 (bit 10, the lower one)
            // is added.
            dirtyFlags1 |= composer.changedFlag(enableAutoCheck) ? 2048 : flagUnchanged;
        }
        int fifthDefault = defaults & 0x4000;
        // dirty1 is first set to the defaulted result for slot 4. It is replaced below only when
        // onFifthFieldClick was passed explicitly.
        int dirty1 = dirtyFlags1 | 0x6000;
        if (fifthDefault == 0) {
            dirty1 = dirtyFlags1;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = dirtyFlags1 | ComposeBits.changedAt4(composer, onFifthFieldClick);
            }
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeChanges.changedAt5(composer, onFeaturedContentClick);
        }
        int featuredDefault = defaults & 0x10000;
        if (featuredDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= ComposeChanges.changedAt6(composer, onFeaturedContentSelected);
        }
        int sportTeamDefault = defaults & 0x20000;
        // 12582912 is 0xC00000, both state bits of slot 7. When onSportTeamSelected is not
        // defaulted, the same variable holds the bits from the composer's comparison instead.
        int slot7Bits = 12582912;
        if (sportTeamDefault == 0) {
            if ((changed1 & 0xc00000) == 0) {
                slot7Bits = ComposeChanges.changedAt7(composer, onSportTeamSelected);
                dirty1 |= slot7Bits;
            }
        } else {
            dirty1 |= slot7Bits;
        }
        int itemDefault = defaults & 0x40000;
        // 100663296 is 0x6000000, both state bits of slot 8. It follows the same pattern for
        // onItemSelected.
        int slot8Bits = 100663296;
        if (itemDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                slot8Bits = ComposeChanges.changedAt8(composer, onItemSelected);
                dirty1 |= slot8Bits;
            }
        } else {
            dirty1 |= slot8Bits;
        }
        int topBarDefault = defaults & 0x80000;
        if (topBarDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                slot9Bits = ComposeChanges.changedAt9(composer, onTopBarAction);
                dirty1 |= slot9Bits;
            }
        } else {
            dirty1 |= slot9Bits;
        }
        boolean shouldRun;
        // 0x12492493 selects bit 0 and the low state bit 3i+1 of all ten slots, and 306783378 is
        // 0x12492492, the same pattern without bit 0. Both words must match for shouldRun to stay
        // false: every slot reads unchanged or defaulted, and no force bit is set. Example: if
        // onLeave's slot reads "different", bit 23 is set and bit 22 is clear, so the masked value
        // lacks bit 22 and the body runs.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((0x12492493 & dirty1) != 306783378) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // shouldExecute also consults the composer. When it returns false, skipToGroupEnd keeps
        // the previously emitted UI and none of the state reads or effects below happen.
        if (ComposeSupport.shouldExecute(composer, dirty, shouldRun)) {
            // Defaults are resolved only here, after the skip test. Each defaulted callback takes
            // the next remembered slot in a fixed order, so adding or reordering one of these
            // blocks shifts every later slot.
            if (modifierDefault != 0) {
                modifierValue = ScreenModifier.DEFAULT;
            }
            if (loadedDefault != 0) {
                // The EMPTY marker means this slot has never been written, which is the case in
                // the first composition. The factory then builds a no-op action; in later
                // compositions the stored action is reused, so its identity stays stable.
                Object remembered = composer.rememberedValue();
                loadedAction = (Function0) (remembered == EmptyMarker.EMPTY ? RememberFactories.emptyAction(composer, 1016) : remembered);
            }
            if (linkDefault != 0) {
                Object remembered = composer.rememberedValue();
                linkClickAction = (Function1) (remembered == EmptyMarker.EMPTY ? RememberFactories.emptyConsumer(composer, 262) : remembered);
            }
            if (firstDefault != 0) {
                Object remembered = composer.rememberedValue();
                firstFieldAction = (Function0) (remembered == EmptyMarker.EMPTY ? RememberFactories.emptyAction(composer, 1018) : remembered);
            }
            if (secondDefault != 0) {
                Object remembered = composer.rememberedValue();
                secondFieldAction = (Function0) (remembered == EmptyMarker.EMPTY ? RememberFactories.emptyAction(composer, 1019) : remembered);
            }
            if (thirdDefault != 0) {
                Object remembered = composer.rememberedValue();
                thirdFieldAction = (Function0) (remembered == EmptyMarker.EMPTY ? RememberFactories.emptyAction(composer, 1020) : remembered);
            }
            if (fourthDefault != 0) {
                Object remembered = composer.rememberedValue();
                fourthFieldAction = (Function0) (remembered == EmptyMarker.EMPTY ? GroupHelpers.defaultAction(composer, 1021) : remembered);
            }
            // The two boolean defaults are resolved through their default bits alone and read no
            // remembered slot.
            openBioEditor = ComposeGroups.defaultFlag(bioDefault, openBioEditor);
            enableAutoCheck = ComposeGroups.defaultFlag(autoCheckDefault, enableAutoCheck);
            if (fifthDefault != 0) {
                Object remembered = composer.rememberedValue();
                fifthFieldAction = (Function0) (remembered == EmptyMarker.EMPTY ? RememberFactories.emptyAction(composer, 1022) : remembered);
            }
            if (featuredDefault != 0) {
                Object remembered = composer.rememberedValue();
                featuredSelectedAction = (Function0) (remembered == EmptyMarker.EMPTY ? GroupHelpers.defaultAction(composer, 1023) : remembered);
            }
            if (sportTeamDefault != 0) {
                Object remembered = composer.rememberedValue();
                sportTeamAction = (Function1) (remembered == EmptyMarker.EMPTY ? GroupHelpers.defaultConsumer(composer, 263) : remembered);
            }
            if (itemDefault != 0) {
                Object remembered = composer.rememberedValue();
                itemSelectedAction = (Function1) (remembered == EmptyMarker.EMPTY ? RememberFactories.emptyConsumer(composer, 261) : remembered);
            }
            if (topBarDefault != 0) {
                Object remembered = composer.rememberedValue();
                topBarAction = (Function0) (remembered == EmptyMarker.EMPTY ? RememberFactories.emptyAction(composer, 1017) : remembered);
            }
            // This trace start is paired with the traceEventEnd at the end of the executing
            // branch; both run only while tracing is active.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1063190635);
            }
            // The session, analytics module and context come from composition locals. The context
            // is unwrapped before it goes to the factory, while the promotion code further down
            // uses the context exactly as read.
            LocalKey sessionLocal = UserSessionLocal.LOCAL;
            UserSession userSession = StateReads.readUserSession(composer, sessionLocal);
            LocalKey moduleLocal = ModuleLocal.LOCAL;
            GroupComposer groupComposer = (GroupComposer) composer;
            AnalyticsModule analyticsModule = (AnalyticsModule) LocalReader.read(moduleLocal, groupComposer);
            LocalKey contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
            Context appContext = ContextUtils.unwrap(ComposeValues.readContext(composer, contextLocal));
            Checks.checkNotNull(userSession, 0);
            Checks.checkNotNull(analyticsModule, argsPresent);
            // The factory carries everything the view model needs. The volatile write after its
            // fields are set keeps those stores from being reordered past it before the factory is
            // handed to the loader.
            ProfileEditorViewModelFactory factory = new ProfileEditorViewModelFactory();
            factory.userSession = userSession;
            factory.analyticsModule = analyticsModule;
            factory.editorScope = editorScope;
            factory.context = appContext;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // A view-model store owner must be present in the composition; without one the method
            // throws instead of building a view model.
            StoreOwner storeOwner = StoreOwners.current(composer);
            if (storeOwner == null) {
                throw ComposeGroups.missingOwner();
            }
            // Creation is delegated to the loader with the factory, the store owner, that owner's
            // default extras and the ProfileEditorViewModel class as the lookup type.
            ProfileEditorViewModel viewModel = (ProfileEditorViewModel) ViewModelLoader.load(factory, storeOwner,
                    ComposeChanges.defaultExtras(storeOwner), null, KotlinClasses.of(ProfileEditorViewModel.class));
            // Both flows are collected into state holders, so each later getValue call reads
            // whatever value the holder carries at that point of the composition.
            StateHolder uiState = FlowStates.collect(composer, null, null, viewModel.stateFlow, 0, 7);
            StateHolder shareCardState = FlowStates.collect(composer, null, null, viewModel.shareCardFlow, 0, 7);
            BackgroundState backgroundState = BackgroundStates.rememberBackground(composer, 0, argsPresent);
            Object rememberedQueue = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // A single banner queue is remembered here. Every banner effect below posts to it, and
            // the body lambda receives the same instance.
            BannerQueue bannerQueue = (BannerQueue) RememberedStates.rememberBannerQueue(composer, rememberedQueue, empty);
            Object[] noKeys = new Object[0];
            Object rememberedBioState = composer.rememberedValue();
            // bioEditorShown is a saveable state with no keys. Once set, it keeps its value across
            // recompositions, which is what limits the Bio navigation further down to one
            // dispatch.
            MutableState bioEditorShown = RememberFactories.rememberSaveableState(composer,
                    rememberedBioState == empty ? RememberFactories.stateFactory(composer, 59) : rememberedBioState, noKeys);
            Object[] tabKeys = new Object[0];
            Object rememberedTab = composer.rememberedValue();
            // tabState is remembered with no keys. Its current index is later passed to
            // FieldEditorSheet, which keys its text state on it.
            TabState tabState = (TabState) SavedStates.rememberSaved(composer,
                    rememberedTab == empty ? GroupHelpers.defaultAction(composer, 1024) : rememberedTab, tabKeys);
            FeaturedContentGate featuredGate = FeaturedContentGate.INSTANCE;
            Object rememberedGate = composer.rememberedValue();
            // featuredEnabled is evaluated each composition through a function reference stored in
            // a slot. It decides whether the featured-content picker is composed and is also
            // passed into the body.
            boolean featuredEnabled = ComposeChecks.evaluate(composer,
                    (FunctionRef) (rememberedGate == empty ? FunctionRefs.remember(composer, featuredGate, 5) : rememberedGate));
            // The five sheet states and the scope are remembered in this exact order, and each
            // keeps its slot only while that order holds.
            ModalBottomSheetState fieldEditorSheet = SheetStates.rememberSheetState(composer);
            ModalBottomSheetState featuredSheet = SheetStates.rememberSheetState(composer);
            ScopeHolder scope = (ScopeHolder) ComposeChanges.rememberScope(composer, empty);
            ModalBottomSheetState profileCardSheet = SheetStates.rememberSheetState(composer);
            ModalBottomSheetState sportTeamSheet = SheetStates.rememberSheetState(composer);
            ModalBottomSheetState shareCardSheet = SheetStates.rememberSheetState(composer);
            // Context, session, logging module, session config and lifecycle source are read again
            // here for the promotion controller, the dialogs and the body. This context is not
            // unwrapped.
            Context context = ComposeValues.readContext(composer, contextLocal);
            UserSession session = StateReads.readUserSession(composer, sessionLocal);
            LoggingModule loggingModule = (LoggingModule) LocalReader.read(moduleLocal, groupComposer);
            SessionConfig sessionConfig = SessionConfigs.forSession(session);
            LifecycleSource lifecycleSource = (LifecycleSource) LocalReader.read(LifecycleLocal.LOCAL, groupComposer);
            Boolean loadedFlag = ScreenState.flagsOf(uiState).loaded;
            Boolean argsPresentFlag = argsPresent != 0;
            GroupComposer group;
            ProfilePromotionController promotionController;
            // The promotion path runs only when the loaded flag equals argsPresentFlag and the
            // header carries a promotion. Otherwise the else arm builds the same group shape
            // without a controller.
            if (argsPresentFlag.equals(loadedFlag) && ((ScreenState) uiState.getValue()).header.promotion != null) {
                composer.startReplaceGroup(585936025);
                QuickPromotionGate promotionGate = QuickPromotionGate.INSTANCE;
                Object rememberedPromotionGate = composer.rememberedValue();
                boolean promotionEnabled = ComposeChecks.evaluate(composer, (FunctionRef) (rememberedPromotionGate == empty
                        ? FunctionRefs.remember(composer, promotionGate, 4) : rememberedPromotionGate));
                // This closes the gate's group and returns the GroupComposer that every later
                // endGroup and group-taking read in this method uses.
                group = ComposeGroups.endGroupAndGet(composer, false);
                if (promotionEnabled) {
                    composer.startReplaceGroup(586147073);
                    ScopeHolder promotionScope = (ScopeHolder) ComposeChanges.rememberScope(composer, empty);
                    // The view model reaches the tooltip action through latestViewModel, a
                    // remembered state, and is not one of the keys that rebuild the controller.
                    MutableState latestViewModel = LatestValues.remember(composer, viewModel);
                    // The controller is rebuilt only when the context, logging module, session or
                    // lifecycle source changes, or when its slot is still EMPTY. Otherwise the
                    // stored instance and its promotion handle are reused.
                    boolean promotionInputsChanged = ChangeChecks.changedAll(composer, context, loggingModule, session, lifecycleSource);
                    Object rememberedController = composer.rememberedValue();
                    if (promotionInputsChanged || rememberedController == empty) {
                        LambdaTask tooltipAction = new LambdaTask(latestViewModel, 47);
                        Checks.checkNotNull(context, 0);
                        GroupHelpers.checkArguments(argsPresent, loggingModule, promotionScope, lifecycleSource);
                        // The controller is created and assigned to rememberedController first,
                        // because the callbacks below are built around that same object before its
                        // remaining fields are filled.
                        ProfilePromotionController controller = new ProfilePromotionController();
                        rememberedController = controller;
                        controller.lifecycleSource = lifecycleSource;
                        ActionGate actionGate = new ActionGate();
                        actionGate.action = tooltipAction;
                        actionGate.status = StatusValues.DEFAULT;
                        // This volatile write follows the store of the action gate's fields,
                        // ordering them before the gate is attached to the controller.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        controller.actionGate = actionGate;
                        // Tooltip counters cover a single anchor, the profile picture in the
                        // profile editor.
                        java.util.Map tooltipCounters = MapFactory.mapOf(QPTooltipAnchor.PROFILE_EDITOR_PROFILE_PICTURE, new TooltipCounter());
                        ControllerCallback tooltipCallback = new ControllerCallback(rememberedController, 36);
                        ControllerAction showAction = new ControllerAction(rememberedController, 18);
                        ControllerAction hideAction = new ControllerAction(rememberedController, 19);
                        ControllerAction dismissAction = new ControllerAction(rememberedController, 20);
                        // The coordinator receives the session, the counter map and the four
                        // controller callbacks. It must exist before the request below, which
                        // passes it in two parameter positions.
                        PromoTooltipCoordinator tooltipCoordinator = new PromoTooltipCoordinator(session, tooltipCounters,
                                tooltipCallback, showAction, hideAction, dismissAction);
                        controller.tooltipCoordinator = tooltipCoordinator;
                        QuickPromotionManager promotionManager = QuickPromotionManager.INSTANCE;
                        QuickPromotionSlot slot = QuickPromotionSlot.BARCELONA_PROFILE_EDITOR;
                        ConstantSupplier supplier = new ConstantSupplier(promotionScope, argsPresent);
                        NoopNavigator noopNavigator = NoopNavigator.INSTANCE;
                        DeepLinkRouter deepLinkRouter = new DeepLinkRouter(noopNavigator, loggingModule, null, null, null, promotionScope);
                        // The request targets the profile editor promotion slot. It uses a deep
                        // link router built on a no-op navigator and a constant supplier over the
                        // promotion scope, and the resulting handle is kept on the controller.
                        controller.promotionHandle = promotionManager.requestPromotion(context, loggingModule, session,
                                QuickPromotionRequest.create(null, null, null, null, null, null, null,
                                new TriggerRequestCallback(controller), null, tooltipCoordinator, null, tooltipCoordinator,
                                false), slot, deepLinkRouter, supplier);
                        // promoState is read from the coordinator's store only after the request
                        // has been made, then the finished controller is written into its slot.
                        controller.promoState = (PromoState) tooltipCoordinator.promoStoreState.getValue();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composer.updateRememberedValue(rememberedController);
                    }
                    promotionController = (ProfilePromotionController) rememberedController;
                    GroupComposer.endGroup(group, false);
                } else {
                    composer.startReplaceGroup(586758176);
                    GroupComposer.endGroup(group, false);
                    promotionController = null;
                }
            } else {
                // The else arm opens and closes its own group, then repeats the disabled-promotion
                // group key. The slot table therefore has the same structure whether the promotion
                // was skipped before or after the gate was evaluated.
                group = GroupHelpers.startAndEndGroup(composer, 586032063, false);
                composer.startReplaceGroup(586758176);
                GroupComposer.endGroup(group, false);
                promotionController = null;
            }
            // The lifecycle observer effect is rebuilt when the view model or the lifecycle source
            // changes. Because the disposable effect is keyed on the lifecycle source, switching
            // sources disposes the old registration before the new one runs.
            boolean lifecycleInputsChanged = ComposeChecks.changedPair(composer, viewModel, lifecycleSource);
            Object rememberedObserver = composer.rememberedValue();
            if (lifecycleInputsChanged || rememberedObserver == empty) {
                rememberedObserver = new LifecycleObserverEffect(18, lifecycleSource, viewModel);
                composer.updateRememberedValue(rememberedObserver);
            }
            ComposeGroups.disposableEffect(composer, rememberedObserver, lifecycleSource);
            // While the loaded flag is true, a LoadedEffect runs loadedAction. It is rebuilt when
            // slot 3 (onLoaded) reports a change and is keyed on a constant Unit, so it launches
            // when this branch enters the composition and again only after the flag has gone false
            // and back to true.
            if (editorFlags(uiState).loaded) {
                Unit effectKey = SavedStates.startEffectGroup(composer, 587255881);
                boolean loadedChanged = ComposeChanges.slot3Changed(dirty);
                Object rememberedLoadedEffect = composer.rememberedValue();
                if (loadedChanged || rememberedLoadedEffect == empty) {
                    rememberedLoadedEffect = new LoadedEffect(loadedAction, null, 37);
                    composer.updateRememberedValue(rememberedLoadedEffect);
                }
                ComposeGroups.launchedEffect(composer, rememberedLoadedEffect, effectKey);
            } else {
                composer.startReplaceGroup(587299126);
            }
            // This read closes whichever group the loaded branch opened and returns the share-card
            // visibility that keys the observer effect below.
            Boolean shareCardVisible = ((ShareCardState) StateReads.endGroupAndRead(group, shareCardState, false)).visible;
            boolean sheetInputsChanged = ComposeSupport.changedBoth(composer, shareCardState, sportTeamSheet);
            Object rememberedSync = composer.rememberedValue();
            if (sheetInputsChanged || rememberedSync == empty) {
                // The item observer links the sport-team sheet to the share-card state and is
                // rebuilt if either object changes identity.
                rememberedSync = new ItemObserver(sportTeamSheet, shareCardState, null, 19);
                composer.updateRememberedValue(rememberedSync);
            }
            if (((ShareCardState) KeyedEffects.launchKeyed(composer, shareCardState, rememberedSync, shareCardVisible)).visible) {
                // While the share card is visible, the sport-team picker is composed with the
                // current items, loading and selected values. Each of its four view-model
                // callbacks takes its own slot even though all four use the same rebuild test.
                ItemList items = ((ShareCardState) StateReads.startGroupAndRead(composer, shareCardState, 587551559)).items;
                boolean loading = ((ShareCardState) shareCardState.getValue()).loading;
                boolean selected = ((ShareCardState) shareCardState.getValue()).selected;
                boolean consumerChanged = composer.changedInstance(viewModel);
                Object rememberedConsumer = composer.rememberedValue();
                if (consumerChanged || rememberedConsumer == empty) {
                    rememberedConsumer = ComposeValues.modelConsumer(viewModel, 68);
                    composer.updateRememberedValue(rememberedConsumer);
                }
                FunctionRef consumerRef = (FunctionRef) rememberedConsumer;
                boolean confirmChanged = composer.changedInstance(viewModel);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ModelActionRef(viewModel, 28);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                FunctionRef confirmRef = (FunctionRef) rememberedConfirm;
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new ModelActionRef(viewModel, 29);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                FunctionRef dismissRef = (FunctionRef) rememberedDismiss;
                Function1 selectAction = (Function1) consumerRef;
                Function0 confirmAction = (Function0) confirmRef;
                Function0 dismissAction = (Function0) dismissRef;
                boolean retryChanged = composer.changedInstance(viewModel);
                Object rememberedRetry = composer.rememberedValue();
                if (retryChanged || rememberedRetry == empty) {
                    rememberedRetry = new LambdaTask(viewModel, 43);
                    composer.updateRememberedValue(rememberedRetry);
                }
                SportTeamPickerSheet.renderSportTeamPicker(composer, null, sportTeamSheet, confirmAction, dismissAction,
                        (Function0) rememberedRetry, selectAction, items, 8, 16, loading, selected);
                GroupComposer.endGroup(group, false);
            } else {
                composer.startReplaceGroup(588031222);
                GroupComposer.endGroup(group, false);
            }
            // An error banner is posted while errorCount is positive. The effect is keyed on the
            // count: going from 1 to 2 posts again, while staying at 2 does not. The banner is
            // rebuilt when the resolved message text changes.
            if (((ShareCardState) shareCardState.getValue()).errorCount > 0) {
                composer.startReplaceGroup(588080791);
                String message = StringResources.get(composer, 2131955765);
                Integer errorCount = ((ShareCardState) shareCardState.getValue()).errorCount;
                boolean messageChanged = composer.changedText(message);
                Object rememberedBanner = composer.rememberedValue();
                if (messageChanged || rememberedBanner == empty) {
                    rememberedBanner = new BannerEffect(bannerQueue, message, null, 22);
                    composer.updateRememberedValue(rememberedBanner);
                }
                EffectLaunchers.launchEffect(composer, group, rememberedBanner, errorCount, false);
            } else {
                composer.startReplaceGroup(588264342);
                GroupComposer.endGroup(group, false);
            }
            // A non-null pending model opens the share card sheet. The show effect is keyed on the
            // model's shareKey, so a model with a new key reopens the sheet.
            SportTeamShareCardModel shareCardModel = ((ShareCardState) shareCardState.getValue()).pendingModel;
            if (shareCardModel == null) {
                composer.startReplaceGroup(588314468);
                GroupComposer.endGroup(group, false);
            } else {
                composer.startReplaceGroup(588314469);
                String shareKey = shareCardModel.shareKey;
                boolean sheetChanged = composer.changedInstance(shareCardSheet);
                Object rememberedShow = composer.rememberedValue();
                if (sheetChanged || rememberedShow == empty) {
                    rememberedShow = new SheetShowEffect(shareCardSheet, null, 0);
                    composer.updateRememberedValue(rememberedShow);
                }
                ComposeGroups.launchedEffect(composer, rememberedShow, shareKey);
                // The selection handler is rebuilt when the view model, scope or sheet changes, or
                // when slot 7 of the second word (onSportTeamSelected) reports a change, so it
                // always calls the current callback.
                boolean selectionChanged = ChangeChecks.changedThree(composer, viewModel, scope, shareCardSheet)
                        | ComposeChanges.slot7Changed(dirty1);
                Object rememberedSelection = composer.rememberedValue();
                if (selectionChanged || rememberedSelection == empty) {
                    rememberedSelection = new ShareCardSelectHandler(13, scope, viewModel, sportTeamAction, shareCardSheet);
                    composer.updateRememberedValue(rememberedSelection);
                }
                Function1 selectHandler = (Function1) rememberedSelection;
                boolean modelChanged = composer.changedInstance(viewModel);
                Object rememberedDismiss = composer.rememberedValue();
                ShareCardSheet.renderShareCard(composer, shareCardModel, shareCardSheet,
                        (Function0) (FunctionRef) (modelChanged || rememberedDismiss == empty
                        ? ModelActions.rememberAction(composer, viewModel, 30) : rememberedDismiss), selectHandler, 64);
                GroupComposer.endGroup(group, false);
            }
            // The image sheet is suppressed while the cover GIF picker is shown, so the picker
            // wins when both flags are true.
            if (editorFlags(uiState).showImageSheet && !editorFlags(uiState).showCoverGifPicker) {
                ToggleState toggle = ((ScreenState) StateReads.startGroupAndRead(composer, uiState, 588976474)).toggle;
                Boolean pendingValue = toggle.pendingValue;
                // The pending toggle value wins over the saved one. Example: pendingValue null
                // with savedValue true gives argsPresentFlag.equals(true), while pendingValue
                // false gives argsPresentFlag.equals(false) whatever savedValue holds.
                boolean enabled = argsPresentFlag.equals(pendingValue == null ? toggle.savedValue : pendingValue);
                ImageUrl avatarUrl = ((ScreenState) uiState.getValue()).header.avatarUrl;
                boolean consumerChanged = composer.changedInstance(viewModel);
                Object rememberedConsumer = composer.rememberedValue();
                Function1 imageSelected = (Function1) (FunctionRef) (consumerChanged || rememberedConsumer == empty
                        ? ComposeBits.rememberModelConsumer(composer, viewModel, 69) : rememberedConsumer);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object rememberedDismiss = composer.rememberedValue();
                ImageSheet.showImageSheet(composer, null, avatarUrl, (Function0) (FunctionRef) (dismissChanged || rememberedDismiss == empty
                        ? ModelActions.rememberAction(composer, viewModel, 31) : rememberedDismiss), imageSelected, 0, 4,
                        enabled);
                GroupComposer.endGroup(group, false);
            } else {
                composer.startReplaceGroup(589249398);
                GroupComposer.endGroup(group, false);
            }
            // A non-null profile card opens its sheet through an effect keyed on the card's items,
            // so a new item list shows the sheet again.
            ProfileCard profileCard = editorFlags(uiState).profileCard;
            if (profileCard == null) {
                composer.startReplaceGroup(589302531);
                GroupComposer.endGroup(group, false);
            } else {
                composer.startReplaceGroup(589302532);
                ItemList cardItems = profileCard.items;
                boolean sheetChanged = composer.changedInstance(profileCardSheet);
                Object rememberedShow = composer.rememberedValue();
                if (sheetChanged || rememberedShow == empty) {
                    rememberedShow = new SheetShowEffect(profileCardSheet, null, 2);
                    composer.updateRememberedValue(rememberedShow);
                }
                ComposeGroups.launchedEffect(composer, rememberedShow, cardItems);
                boolean firstChanged = composer.changedInstance(viewModel);
                Object rememberedFirst = composer.rememberedValue();
                Function0 cardAction = (Function0) (FunctionRef) (firstChanged || rememberedFirst == empty
                        ? ModelActions.rememberAction(composer, viewModel, 32) : rememberedFirst);
                boolean secondChanged = composer.changedInstance(viewModel);
                Object rememberedSecond = composer.rememberedValue();
                ProfileCardSheet.renderProfileCard(composer, null, profileCard, profileCardSheet, cardAction,
                        (Function0) (FunctionRef) (secondChanged || rememberedSecond == empty
                        ? ModelActions.rememberAction(composer, viewModel, 33) : rememberedSecond), 64, 16);
                GroupComposer.endGroup(group, false);
            }
            // On a failed load, the state's error message is used, and the string resource is the
            // fallback when the message is null. The banner effect is keyed on Unit and rebuilt
            // when the view model or the message changes.
            if (((ScreenState) uiState.getValue()).loadStatus == LoadStatus.Failed) {
                String message = ((ScreenState) StateReads.startGroupAndRead(composer, uiState, 589736687)).flags.errorMessage;
                // The fallback lookup sits in its own group because reading a string resource is a
                // composable call that happens in only one arm.
                if (message == null) {
                    composer.startReplaceGroup(-1089352713);
                    message = StringResources.get(composer, 2131955765);
                } else {
                    composer.startReplaceGroup(-1089354139);
                }
                GroupComposer.endGroup(group, false);
                Unit unit = Unit.INSTANCE;
                boolean bannerChanged = ComposeChecks.changedTwo(composer, viewModel, message);
                Object rememberedBanner = composer.rememberedValue();
                if (bannerChanged || rememberedBanner == empty) {
                    rememberedBanner = BannerEffects.create(bannerQueue, viewModel, message, null, 29);
                    composer.updateRememberedValue(rememberedBanner);
                }
                EffectLaunchers.launchEffect(composer, group, rememberedBanner, unit, false);
            } else {
                composer.startReplaceGroup(589989430);
                GroupComposer.endGroup(group, false);
            }
            // The save-error and update-error banners use the same fallback string resource with
            // separate banner effects. Each is keyed on Unit, so a banner posts once each time its
            // flag turns true.
            if (editorFlags(uiState).showSaveError) {
                composer.startReplaceGroup(590039743);
                String message = StringResources.get(composer, 2131955765);
                Unit unit = Unit.INSTANCE;
                boolean bannerChanged = ComposeChecks.changedTwo(composer, viewModel, message);
                Object rememberedBanner = composer.rememberedValue();
                if (bannerChanged || rememberedBanner == empty) {
                    rememberedBanner = BannerEffects.create(bannerQueue, viewModel, message, null, 30);
                    composer.updateRememberedValue(rememberedBanner);
                }
                EffectLaunchers.launchEffect(composer, group, rememberedBanner, unit, false);
            } else {
                composer.startReplaceGroup(590246358);
                GroupComposer.endGroup(group, false);
            }
            if (editorFlags(uiState).showUpdateError) {
                composer.startReplaceGroup(590304855);
                String message = StringResources.get(composer, 2131955765);
                Unit unit = Unit.INSTANCE;
                boolean bannerChanged = ComposeChecks.changedTwo(composer, viewModel, message);
                Object rememberedBanner = composer.rememberedValue();
                if (bannerChanged || rememberedBanner == empty) {
                    rememberedBanner = BannerEffects.create(bannerQueue, viewModel, message, null, 31);
                    composer.updateRememberedValue(rememberedBanner);
                }
                EffectLaunchers.launchEffect(composer, group, rememberedBanner, unit, false);
            } else {
                composer.startReplaceGroup(590519158);
                GroupComposer.endGroup(group, false);
            }
            // While the save state is CONFIRMING, the confirmation dialog shows with confirm and
            // cancel actions bound to the view model.
            if (((ScreenState) uiState.getValue()).saveState.status == StatusValues.CONFIRMING) {
                boolean confirmChanged = RememberFactories.startGroupChanged(composer, viewModel, 590611414);
                Object rememberedConfirm = composer.rememberedValue();
                Function0 confirmAction = (Function0) (confirmChanged || rememberedConfirm == empty
                        ? DialogActions.remember(composer, viewModel, 26) : rememberedConfirm);
                boolean cancelChanged = composer.changedInstance(viewModel);
                Object rememberedCancel = composer.rememberedValue();
                ConfirmationDialog.renderPrimaryAction(composer, confirmAction, (Function0) (cancelChanged || rememberedCancel == empty
                        ? DialogActions.remember(composer, viewModel, 27) : rememberedCancel), 0);
                GroupComposer.endGroup(group, false);
            } else {
                composer.startReplaceGroup(590857430);
                GroupComposer.endGroup(group, false);
            }
            // These flags form a priority chain. At most one of the action sheet, privacy dialog,
            // leave dialog, two session dialogs and context dialog is composed per pass, in this
            // order, even when several flags are true.
            if (editorFlags(uiState).showActionSheet) {
                composer.startReplaceGroup(590912951);
                boolean loadedChanged = ComposeChanges.slot3Changed(dirty);
                Object rememberedDismiss = composer.rememberedValue();
                // The action sheet's first action wraps loadedAction and is rebuilt when slot 3
                // (onLoaded) reports a change.
                Function0 sheetDismiss = (Function0) (loadedChanged || rememberedDismiss == empty
                        ? GroupHelpers.wrapAction(composer, loadedAction, 532) : rememberedDismiss);
                boolean modelChanged = composer.changedInstance(viewModel);
                Object rememberedAction = composer.rememberedValue();
                ActionSheet.renderActionSheet(composer, sheetDismiss, (Function0) (modelChanged || rememberedAction == empty
                        ? DeferredAction.remember(composer, viewModel, 5) : rememberedAction), null, 0, 4);
                GroupComposer.endGroup(group, false);
            } else if (editorFlags(uiState).showPrivacyDialog) {
                // The privacy dialog gets unlocked as the negation of header.hidden, plus the view
                // model's isPrivate field.
                boolean unlocked = !((ScreenState) StateReads.startGroupAndRead(composer, uiState, 591135996)).header.hidden;
                boolean isPrivate = viewModel.isPrivate;
                boolean confirmChanged = composer.changedInstance(viewModel);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new LambdaTask(viewModel, 44);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 confirmAction = (Function0) rememberedConfirm;
                boolean cancelChanged = composer.changedInstance(viewModel);
                Object rememberedCancel = composer.rememberedValue();
                if (cancelChanged || rememberedCancel == empty) {
                    rememberedCancel = new LambdaTask(viewModel, 45);
                    composer.updateRememberedValue(rememberedCancel);
                }
                ConfirmDialogRenderer.renderDialog(composer, confirmAction, (Function0) rememberedCancel, 0, unlocked, isPrivate);
                GroupComposer.endGroup(group, false);
            } else if (editorFlags(uiState).showLeaveDialog) {
                // 29360128 is 0x1C00000, the three bits of slot 7 (onLeave). 8388608 is 0x800000,
                // bit 23 alone, the "different" state. The leave action is therefore rebuilt when
                // the view model changes or onLeave is reported as changed.
                boolean leaveChanged = RememberFactories.startGroupChanged(composer, viewModel, 591717215)
                        | ComposeChecks.maskEquals(29360128, dirty, 8388608);
                Object rememberedLeave = composer.rememberedValue();
                if (leaveChanged || rememberedLeave == empty) {
                    rememberedLeave = new LeaveAction(19, onLeave, viewModel);
                    composer.updateRememberedValue(rememberedLeave);
                }
                Function0 leaveAction = (Function0) rememberedLeave;
                boolean secondChanged = composer.changedInstance(viewModel);
                Object rememberedSecond = composer.rememberedValue();
                Function0 secondAction = (Function0) (secondChanged || rememberedSecond == empty
                        ? DeferredAction.remember(composer, viewModel, 6) : rememberedSecond);
                boolean thirdChanged = composer.changedInstance(viewModel);
                Object rememberedThird = composer.rememberedValue();
                DialogButtons.renderDialogButtons(composer, leaveAction, secondAction, (Function0) (thirdChanged || rememberedThird == empty
                        ? DeferredAction.remember(composer, viewModel, 7) : rememberedThird), 0);
                GroupComposer.endGroup(group, false);
            } else if (editorFlags(uiState).showSessionDialog) {
                composer.startReplaceGroup(592240991);
                // The two session dialogs differ only in their action ids and the last flag: false
                // here, and argsPresent != 0 in the alternate one. The open action is keyed on the
                // session and context.
                boolean sessionChanged = ComposeChecks.changedPair(composer, session, context);
                Object rememberedOpen = composer.rememberedValue();
                Function0 openAction = (Function0) (sessionChanged || rememberedOpen == empty
                        ? KeyedEffects.rememberPairAction(composer, context, session, 20) : rememberedOpen);
                boolean modelChanged = composer.changedInstance(viewModel);
                Object rememberedClose = composer.rememberedValue();
                SessionDialog.render(composer, openAction, (Function0) (modelChanged || rememberedClose == empty
                        ? DeferredAction.remember(composer, viewModel, 8) : rememberedClose), 6, false);
                GroupComposer.endGroup(group, false);
            } else if (editorFlags(uiState).showAlternateSessionDialog) {
                composer.startReplaceGroup(592922433);
                boolean sessionChanged = ComposeChecks.changedPair(composer, session, context);
                Object rememberedOpen = composer.rememberedValue();
                Function0 openAction = (Function0) (sessionChanged || rememberedOpen == empty
                        ? KeyedEffects.rememberPairAction(composer, context, session, 21) : rememberedOpen);
                boolean modelChanged = composer.changedInstance(viewModel);
                Object rememberedClose = composer.rememberedValue();
                SessionDialog.render(composer, openAction, (Function0) (modelChanged || rememberedClose == empty
                        ? DeferredAction.remember(composer, viewModel, 9) : rememberedClose), 6, argsPresent != 0);
                GroupComposer.endGroup(group, false);
            } else if (editorFlags(uiState).showContextDialog) {
                boolean modelChanged = RememberFactories.startGroupChanged(composer, viewModel, 593578734);
                Object rememberedAction = composer.rememberedValue();
                ContextDialog.render(composer, (Function0) (FunctionRef) (modelChanged || rememberedAction == empty
                        ? ModelActions.rememberAction(composer, viewModel, 34) : rememberedAction), 0);
                GroupComposer.endGroup(group, false);
            } else {
                composer.startReplaceGroup(593647926);
                GroupComposer.endGroup(group, false);
            }
            // Once the save state reports saved, an EditorEffect with onSaved and the view model
            // launches once. It is rebuilt when the view model or slot 0 (onSaved) changes.
            if (((ScreenState) uiState.getValue()).saveState.saved) {
                Unit effectKey = SavedStates.startEffectGroup(composer, 593703044);
                boolean savedChanged = composer.changedInstance(viewModel) | ComposeChanges.slot0Changed(dirty);
                Object rememberedSaveEffect = composer.rememberedValue();
                if (savedChanged || rememberedSaveEffect == empty) {
                    rememberedSaveEffect = new EditorEffect(onSaved, viewModel, null, 43);
                    composer.updateRememberedValue(rememberedSaveEffect);
                }
                ComposeGroups.launchedEffect(composer, rememberedSaveEffect, effectKey);
            } else {
                composer.startReplaceGroup(593812598);
            }
            // Navigation to the Bio field editor runs only when openBioEditor is true and the
            // saved flag is still false. argsPresentFlag is stored in that flag before the key is
            // dispatched through the validator's navigator.
            if (!RememberedStates.readFlag(group, bioEditorShown, false) && openBioEditor) {
                bioEditorShown.setValue(argsPresentFlag);
                ScreenNavigator navigator = formValidator.navigator;
                ProfileInfoFieldEditorKey key = new ProfileInfoFieldEditorKey();
                key.fieldName = "Bio";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ContextActions.dispatch(navigator, key);
            }
            // The leave handler depends on the view model, uiState and onLeave's slot. It is built
            // outside any branch because both the auto-check effect and the body lambda use it.
            boolean leaveInputsChanged = ComposeChecks.changedTwo(composer, viewModel, uiState);
            int leaveBits = 0x1c00000 & dirty;
            boolean leaveChanged = leaveInputsChanged | ComposeSupport.bitsEqual(leaveBits, 8388608);
            Object rememberedLeave = composer.rememberedValue();
            if (leaveChanged || rememberedLeave == empty) {
                rememberedLeave = new LeaveHandler(23, onLeave, viewModel, uiState);
                composer.updateRememberedValue(rememberedLeave);
            }
            Function0 leaveHandler = (Function0) rememberedLeave;
            // The avatar options sheet learns whether an avatar URL exists. Its first action pairs
            // onLeave with the view model and is rebuilt under the same onLeave bit test as the
            // leave handler.
            if (editorFlags(uiState).showAvatarOptions) {
                boolean hasAvatar = ComposeSupport.isNotNull(((ScreenState) StateReads.startGroupAndRead(composer, uiState, 594358942)).header.avatarUrl);
                boolean modelChanged = composer.changedInstance(viewModel);
                boolean removeChanged = ComposeSupport.bitsEqual(leaveBits, 8388608) | modelChanged;
                Object rememberedRemove = composer.rememberedValue();
                Function0 removeAction = (Function0) (removeChanged || rememberedRemove == empty
                        ? KeyedEffects.rememberPairAction(composer, onLeave, viewModel, 22) : rememberedRemove);
                boolean changeChanged = composer.changedInstance(viewModel);
                Object rememberedChange = composer.rememberedValue();
                Function0 changeAction = (Function0) (FunctionRef) (changeChanged || rememberedChange == empty
                        ? ModelActions.rememberAction(composer, viewModel, 35) : rememberedChange);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DeferredAction(viewModel, 10);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismissAction = (Function0) rememberedDismiss;
                boolean consumerChanged = composer.changedInstance(viewModel);
                Object rememberedConsumer = composer.rememberedValue();
                if (consumerChanged || rememberedConsumer == empty) {
                    rememberedConsumer = ComposeValues.modelConsumer(viewModel, 70);
                    composer.updateRememberedValue(rememberedConsumer);
                }
                AvatarSheet.render(composer, removeAction, changeAction, dismissAction, (Function1) (FunctionRef) rememberedConsumer, 0, hasAvatar);
            } else {
                composer.startReplaceGroup(594812534);
            }
            // This closes whichever group the avatar branch opened, keeping the stack balanced
            // before the GIF picker branch.
            GroupComposer.endGroup(group, false);
            // The cover GIF picker is launched as a host with the profile-cover entry point and
            // the view model's gif session. The selection handler takes three arguments and is
            // rebuilt when the view model changes.
            if (editorFlags(uiState).showCoverGifPicker) {
                boolean modelChanged = RememberFactories.startGroupChanged(composer, viewModel, 594869667);
                Object rememberedGifSelected = composer.rememberedValue();
                if (modelChanged || rememberedGifSelected == empty) {
                    rememberedGifSelected = new GifSelectedHandler(viewModel, 5);
                    composer.updateRememberedValue(rememberedGifSelected);
                }
                Function3 gifSelected = (Function3) rememberedGifSelected;
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object rememberedDismiss = composer.rememberedValue();
                Function0 dismissAction = (Function0) (FunctionRef) (dismissChanged || rememberedDismiss == empty
                        ? ModelActions.rememberAction(composer, viewModel, 36) : rememberedDismiss);
                GifPickerEntryPoint entryPoint = GifPickerEntryPoint.PROFILE_COVER;
                GifHostSession gifSession = viewModel.gifSession;
                GifPickerSheet.renderGifPickerSheet(composer, new GifPickerLaunchContext$Host(entryPoint, gifSession), dismissAction, gifSelected, 0);
            } else {
                composer.startReplaceGroup(595256950);
            }
            GroupComposer.endGroup(group, false);
            // The auto-check effect needs three things: enableAutoCheck, the session dialog flag,
            // and a config flag read from the view model's session. It stores its state under no
            // keys and is rebuilt when that state or the leave handler changes.
            if (enableAutoCheck && ScreenState.flagsOf(uiState).showSessionDialog
                    && ComposeSupport.isEnabled(ComposeSupport.configFor(viewModel.session, false), 36318402368841925L)) {
                composer.startReplaceGroup(595402495);
                Object[] checkKeys = new Object[0];
                Object rememberedCheck = composer.rememberedValue();
                Object checkState = SavedStates.rememberSaved(composer,
                        rememberedCheck == empty ? RememberFactories.stateFactory(composer, 58) : rememberedCheck, checkKeys);
                Unit unit = Unit.INSTANCE;
                boolean checkChanged = ComposeSupport.changedInstances(composer, checkState, leaveHandler);
                Object rememberedCheckEffect = composer.rememberedValue();
                ComposeGroups.launchedEffect(composer, checkChanged || rememberedCheckEffect == empty
                        ? EditorEffect.remember(composer, checkState, leaveHandler, 44) : rememberedCheckEffect, unit);
            } else {
                composer.startReplaceGroup(595670614);
            }
            // This read closes the auto-check branch's group before testing whether the field
            // editor is visible. The sheet then receives the current tab index, which resets its
            // text state on a tab change.
            if (((ScreenState) StateReads.endGroupAndRead(group, uiState, false)).fieldEditor.visible) {
                FieldEditorState fieldEditor = ((ScreenState) StateReads.startGroupAndRead(composer, uiState, 595722849)).fieldEditor;
                int selectedTab = tabState.currentIndex();
                boolean textChanged = composer.changedInstance(viewModel);
                Object rememberedText = composer.rememberedValue();
                Function1 textAction = (Function1) (FunctionRef) (textChanged || rememberedText == empty
                        ? FunctionRefs.remember(composer, viewModel, 0) : rememberedText);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object rememberedDismiss = composer.rememberedValue();
                FieldEditorSheet(composer, fieldEditor, fieldEditorSheet, (Function0) (FunctionRef) (dismissChanged || rememberedDismiss == empty
                        ? ModelActions.rememberAction(composer, viewModel, 37) : rememberedDismiss), textAction, selectedTab,
                        512);
            } else {
                composer.startReplaceGroup(596019798);
            }
            GroupComposer.endGroup(group, false);
            // The featured-content picker is composed only when the gate allowed it, with
            // onFeaturedContentClick and the resolved selection callback.
            if (featuredEnabled) {
                composer.startReplaceGroup(596050178);
                // Shifting by 12 moves slot 5 (bits 16–18) to bits 4–6 and slot 6 (bits 19–21) to
                // bits 7–9, the callee's slots 1 and 2, while 8 sets the third bit of its slot 0.
                // Example: bit 17 set in dirty1 lands on bit 5, inside mask 0x70.
                int shiftedDirty = dirty1 >> 12;
                FeaturedContentPicker.showFeaturedContentPicker(composer, featuredSheet, onFeaturedContentClick, featuredSelectedAction,
                        shiftedDirty & 0x70 | 8 | shiftedDirty & 0x380);
            } else {
                composer.startReplaceGroup(596253910);
            }
            GroupComposer.endGroup(group, false);
            long backgroundColor = ComposeGroups.backgroundColor(composer);
            // The body lambda captures every state holder, sheet, callback and the scope built
            // above. dirty >> 6 & 0xe moves the modifier's slot 2 bits (7–9) into bits 1–3, the
            // container's first slot.
            ScreenContainer.render(composer, modifierValue,
                    ComposableLambdas.create(composer,
                    new ProfileEditorBody(backgroundState, tabState, uiState, shareCardState, bannerQueue, promotionController,
                    viewModel, sessionConfig, fieldEditorSheet, featuredSheet, topBarAction, leaveHandler, fifthFieldAction,
                    firstFieldAction, secondFieldAction, thirdFieldAction, fourthFieldAction, onFeaturedContentClick,
                    featuredSelectedAction, itemSelectedAction, onFieldChanged, linkClickAction, scope, argsPresent,
                    featuredEnabled), -710750212), dirty >> 6 & 0xe | 0xd80000, 58, backgroundColor, argsPresent != 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(982757844);
            }
        } else {
            // When skipping, nothing in the branch runs; the restart scope below is still
            // recorded.
            composer.skipToGroupEnd();
        }
        // The restart block receives the resolved callbacks and flags together with the original
        // change words and defaults, so a later recomposition of this scope can call back in with
        // the same inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ProfileEditorRestart(modifierValue, editorScope, formValidator, onSaved, loadedAction,
                    firstFieldAction, secondFieldAction, onLeave, thirdFieldAction, fourthFieldAction, fifthFieldAction,
                    onFeaturedContentClick, featuredSelectedAction, topBarAction, linkClickAction, onFieldChanged,
                    sportTeamAction, itemSelectedAction, changed, changed1, defaults, openBioEditor, enableAutoCheck);
        }
    }

    /**
     * Slots are fieldEditor 0, selectedTab 1, sheetState 2, onTextChanged 3 and onDismiss 4, which
     * again differs from the argument order.
     */
    public static final void FieldEditorSheet(UiComposer composer, FieldEditorState fieldEditor, ModalBottomSheetState sheetState,
            Function0 onDismiss, Function1 onTextChanged, int selectedTab, int changed) {
        composer.startRestartGroup(1737392442);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedValueAt0(composer, fieldEditor) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.changedIntAt1(composer, selectedTab);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.bitsAtSlot2(ComposeChanges.changedStateArgument(composer, sheetState, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedAt3(composer, onTextChanged);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedAt4(composer, onDismiss);
        }
        // 0x2493 selects bit 0 and the low state bit of slots 0 to 4, and 9362 is 0x2492. The body
        // is skipped only when all five slots read unchanged and no force bit is set.
        if (ComposeSupport.shouldExecute(composer, dirty, ComposeSupport.bitsDiffer(dirty & 0x2493, 9362))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1357867501);
            }
            // selectedTab is the only key for both text states, so switching tabs discards them:
            // the text is seeded again from fieldEditor, and the edited flag goes back to its
            // factory value.
            Object[] textKeys = new Object[1];
            Integer tabKey = (Integer) (textKeys[0] = selectedTab);
            // Bit 4 is slot 0's "different" state bit, so the text initializer is rebuilt when
            // fieldEditor changes.
            boolean editorChanged = ComposeChecks.slotChanged(dirty, 4);
            Object rememberedInitializer = composer.rememberedValue();
            if (editorChanged || rememberedInitializer == EmptyMarker.EMPTY) {
                rememberedInitializer = new FieldTextInitializer(fieldEditor, 16);
                composer.updateRememberedValue(rememberedInitializer);
            }
            MutableState textState = SaveableStates.rememberState(composer, rememberedInitializer, textKeys, 0);
            Object[] editedKeys = {tabKey};
            Object rememberedEdited = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            MutableState editedState = (MutableState) SavedStates.rememberSaved(composer,
                    rememberedEdited == empty ? RememberFactories.stateFactory(composer, 60) : rememberedEdited, editedKeys);
            // Until the edited flag is true, the shown text is fieldEditor.initialText rather than
            // the text state. Example: opening tab 0 shows initialText, and after an edit has set
            // the flag, the text state's value is shown.
            String text = ChangeBits.isTrue(editedState) ? StateReads.readString(textState) : fieldEditor.initialText;
            Object scope = ComposeChanges.rememberScope(composer, empty);
            String title = ComposeBits.readLocalString(composer, StringLocal.LOCAL);
            ContentLambda content = ComposableLambdas.create(composer,
                    new FieldEditorContent(textState, fieldEditor, editedState, sheetState, onTextChanged, scope, onDismiss, text, 1),
                    1547420190);
            // dirty >> 3 & 0x70 moves sheetState's slot 2 bits (7–9) into bits 4–6, the bottom
            // sheet's slot 1. The content lambda receives the text state, edited flag, sheet,
            // callbacks, scope and resolved text.
            BottomSheets.show(composer, null, null, sheetState, title, ColorTokens.get(259), null, content, null,
                    0xc00040 | dirty >> 3 & 0x70, 0, 4194172, false, false, false, false);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1338498277);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the sheet's arguments and the original change word, so
            // this sheet can recompose alone when only its own state changes.
            restartScope.updateBlock = new FieldEditorRestart(sheetState, onTextChanged, fieldEditor, onDismiss, changed, selectedTab, 94);
        }
    }
}
