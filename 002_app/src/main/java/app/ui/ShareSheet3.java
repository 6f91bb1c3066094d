/*
 * Renders a share sheet as a composable: it works out which of its many parameters changed, skips
 * the body when the skip test allows it, and otherwise fills in defaulted arguments and emits a
 * top bar, an optional tab row and a pager. Whether tabs are on comes from the screen state's
 * origin, and that one flag shapes the tab list, the selected tab, the header actions and the
 * pager content. Values that must outlive a single pass are cached in the composer and rebuilt
 * only when the inputs they depend on change: the tab list, two saveable states, the callback
 * bundle, the header modifier and the tab select handler. At the end a restart block gets the
 * resolved arguments together with the original change and default masks.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import java.util.AbstractCollection;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class ShareSheet3 {
    /**
     * The changed to changed4 ints carry per-parameter change bits in 3-bit slots, ten slots per
     * int and three in changed4. Each set bit in defaults or defaults1 marks an optional parameter
     * whose passed value must be replaced before use.
     */
    public static final void renderShareSheet(Composer $composer, Modifier3 modifier,
            CardClickLogger instagramLockupTab, TimelineCallback timelineCallback, ScreenState6 screenState,
            String editLabel, Function0 onContentClick, Function0 onCallbacksAction, Function0 onInfoClick,
            Function0 onShareClick, Function0 onPageOpen, Function0 onPageRefresh, Function0 onPageRetry,
            Function0 onPageDismiss, Function0 showEditTip, Function0 onEditClick, Function0 onLoadMore,
            Function0 onEmptyStateClick, Function0 onErrorClick, Function0 onHeaderLongPress,
            Function1 onTabSelected, Function1 onCallbacksChange, Function1 onCallbacksUpdate,
            Function1 onItemClick, Function1 onItemLongClick, Function1 shareSourceProvider,
            Function1 onItemShare, Function1 onItemHide, Function1 onItemSelect, Function1 onItemRemove,
            Function1 onItemReport, Function1 onItemVisible, Function1 onItemExpand, Function1 onItemCollapse,
            SuspendFunction2 contentHandler, Function3 tabContent, Function3 shareContent, int changed,
            int changed1, int changed2, int changed3, int changed4, int defaults, int defaults1,
            boolean shareEnabled, boolean alternateTitle, boolean pagerEnabled, boolean extraTabEnabled,
            boolean compactContent, boolean titleStyled, boolean shareLongPressEnabled) {
        // These current copies start as the passed arguments and are overwritten when a default
        // applies. It is these copies, not the raw arguments, that reach the content and the
        // restart block.
        Modifier3 currentModifier = modifier;
        CardClickLogger currentLockupTab = instagramLockupTab;
        TimelineCallback currentTimelineCallback = timelineCallback;
        String currentEditLabel = editLabel;
        Function0 currentEditClick = onEditClick;
        Function3 currentShareContent = shareContent;
        Function0 currentLoadMore = onLoadMore;
        Function0 currentEmptyStateClick = onEmptyStateClick;
        Function0 currentErrorClick = onErrorClick;
        Function1 currentItemVisible = onItemVisible;
        Function1 currentItemExpand = onItemExpand;
        Function1 currentItemCollapse = onItemCollapse;
        Function0 currentHeaderLongPress = onHeaderLongPress;
        // The restart group opened here is closed by endRestartGroup on both the render and the
        // skip path.
        $composer.startRestartGroup(-327081392);
        // Compute which parameters changed since the last composition.
        int dirty;
        // Slot 0 is bits 0x6. When the caller left it empty, the composer checks screenState
        // itself. Each later test does the same for the next slot (0x30, 0x180 and so on), so one
        // int covers ten parameters.
        if ((changed & 6) == 0) {
            dirty = changed | InstanceChanges.slot0($composer, screenState);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ParamChanges.booleanSlot1($composer, shareEnabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ParamChanges.booleanSlot2($composer, alternateTitle);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ParamChanges.booleanSlot3($composer, pagerEnabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ParamChanges.booleanSlot4($composer, extraTabEnabled);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ParamChanges.booleanSlot5($composer, compactContent);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ChangeFlags.slot6($composer, onContentClick);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangeFlags.slot7($composer, onTabSelected);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ChangeFlags.slot8($composer, contentHandler);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ChangeFlags.slot9($composer, onCallbacksChange);
        }
        // dirty1 holds the next ten parameters, from onCallbacksUpdate in slot 0 to onItemShare in
        // slot 9, built by the same rule.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | InstanceChanges.slot0($composer, onCallbacksUpdate);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangeFlags.slot1($composer, onCallbacksAction);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= InstanceChanges.slot2($composer, onItemClick);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ChangeFlags.slot3($composer, onInfoClick);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= InstanceChanges.slot4($composer, onShareClick);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= ChangeFlags.slot5($composer, onItemLongClick);
        }
        if ((0x180000 & changed1) == 0) {
            dirty1 |= ChangeFlags.slot6($composer, onPageOpen);
        }
        if ((0xc00000 & changed1) == 0) {
            dirty1 |= ChangeFlags.slot7($composer, tabContent);
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ChangeFlags.slot8($composer, shareSourceProvider);
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ChangeFlags.slot9($composer, onItemShare);
        }
        // dirty2 holds eight callbacks in slots 0 to 7, then modifier in slot 8 and the lockup tab
        // in slot 9.
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | InstanceChanges.slot0($composer, onPageRefresh);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= ChangeFlags.slot1($composer, onPageRetry);
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= InstanceChanges.slot2($composer, onPageDismiss);
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= ChangeFlags.slot3($composer, onItemHide);
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= InstanceChanges.slot4($composer, onItemSelect);
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= ChangeFlags.slot5($composer, onItemRemove);
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= ChangeFlags.slot6($composer, showEditTip);
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= ChangeFlags.slot7($composer, onItemReport);
        }
        // A defaulted parameter gets both low bits of its slot set, here 0x6000000. This includes
        // bit 25, which the skip test reads, so an omitted modifier never on its own forces a
        // redraw.
        int modifierDefault = defaults & 0x10000000;
        if (modifierDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((changed2 & 0x6000000) == 0) {
            dirty2 |= ChangeFlags.modifierSlot8($composer, modifier);
        }
        int lockupDefault = defaults & 0x20000000;
        if (lockupDefault != 0) {
            dirty2 |= 0x30000000;
        } else if ((changed2 & 0x30000000) == 0) {
            // The lockup tab is compared together with the caller's flags, and the boolean result
            // is turned into slot 9 bits.
            dirty2 |= ComposeUtils.slot9Flag(
                    ChangeFlags.changedWithFlags($composer, instagramLockupTab, changed2, 1073741824) ? 1 : 0);
        }
        int titleStyledDefault = defaults & 0x40000000;
        // dirty3 holds titleStyled, onEditClick, editLabel, timelineCallback, onLoadMore,
        // onEmptyStateClick, onErrorClick, onItemVisible, onItemExpand and onItemCollapse, in that
        // slot order.
        int dirty3;
        if (titleStyledDefault != 0) {
            dirty3 = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            dirty3 = changed3 | ParamChanges.booleanSlot0($composer, titleStyled);
        } else {
            dirty3 = changed3;
        }
        int editClickDefault = defaults1 & 1;
        if (editClickDefault != 0) {
            dirty3 |= 0x30;
        } else if ((changed3 & 0x30) == 0) {
            dirty3 |= ChangeFlags.slot1($composer, onEditClick);
        }
        int editLabelDefault = defaults1 & 2;
        if (editLabelDefault != 0) {
            dirty3 |= 0x180;
        } else if ((changed3 & 0x180) == 0) {
            dirty3 |= ChangeFlags.stringSlot2($composer, editLabel);
        }
        int timelineDefault = defaults1 & 4;
        if (timelineDefault != 0) {
            dirty3 |= 0xc00;
        } else if ((changed3 & 0xc00) == 0) {
            dirty3 |= ComposeUtils.instanceSlot3($composer, timelineCallback);
        }
        int loadMoreDefault = defaults1 & 8;
        if (loadMoreDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed3 & 0x6000) == 0) {
            dirty3 |= InstanceChanges.slot4($composer, onLoadMore);
        }
        int emptyStateDefault = defaults1 & 0x10;
        if (emptyStateDefault != 0) {
            dirty3 |= 0x30000;
        } else if ((changed3 & 0x30000) == 0) {
            dirty3 |= ChangeFlags.slot5($composer, onEmptyStateClick);
        }
        int errorDefault = defaults1 & 0x20;
        // 1572864 is 0x180000, slot 6 filled, which is the value used when onErrorClick is
        // defaulted. In the same way, 12582912 below is 0xc00000 for slot 7.
        int errorBits = 1572864;
        if (errorDefault == 0) {
            if ((changed3 & 0x180000) == 0) {
                errorBits = ChangeFlags.slot6($composer, onErrorClick);
                dirty3 |= errorBits;
            }
        } else {
            dirty3 |= errorBits;
        }
        int itemVisibleDefault = defaults1 & 0x40;
        int itemVisibleBits = 12582912;
        if (itemVisibleDefault == 0) {
            if ((changed3 & 0xc00000) == 0) {
                itemVisibleBits = ChangeFlags.slot7($composer, onItemVisible);
                dirty3 |= itemVisibleBits;
            }
        } else {
            dirty3 |= itemVisibleBits;
        }
        int itemExpandDefault = defaults1 & 0x80;
        if (itemExpandDefault != 0) {
            dirty3 |= 0x6000000;
        } else if ((changed3 & 0x6000000) == 0) {
            itemExpandDefault = 0;
            dirty3 |= ChangeFlags.slot8($composer, onItemExpand);
        }
        int itemCollapseDefault = defaults1 & 0x100;
        if (itemCollapseDefault != 0) {
            dirty3 |= 0x30000000;
        } else if ((changed3 & 0x30000000) == 0) {
            itemCollapseDefault = 0;
            dirty3 |= ChangeFlags.slot9($composer, onItemCollapse);
        }
        int longPressDefault = defaults1 & 0x200;
        // dirty4 uses only three slots: shareLongPressEnabled, onHeaderLongPress and shareContent.
        int dirty4;
        if (longPressDefault != 0) {
            dirty4 = changed4 | 6;
        } else {
            longPressDefault = 0;
            if ((changed4 & 6) == 0) {
                dirty4 = changed4 | ParamChanges.booleanSlot0($composer, shareLongPressEnabled);
            } else {
                dirty4 = changed4;
            }
        }
        int headerLongPressDefault = defaults1 & 0x400;
        if (headerLongPressDefault != 0) {
            dirty4 |= 0x30;
        } else {
            headerLongPressDefault = 0;
            if ((changed4 & 0x30) == 0) {
                dirty4 |= ParamChanges.instanceSlot1($composer, onHeaderLongPress);
            }
        }
        int shareContentDefault;
        if ((shareContentDefault = defaults1 & 0x800) != 0) {
            dirty4 |= 0x180;
        } else if ((changed4 & 0x180) == 0) {
            dirty4 |= ParamChanges.instanceSlot2($composer, shareContent);
        }
        boolean paramsChanged;
        // 0x12492493 picks bit 0 plus the middle-low bit of each of the ten slots, and 306783378
        // is 0x12492492. A match therefore means every slot shows only that bit and bit 0 is
        // clear. dirty4 gets the same test over its three slots with 0x93 against 146 (0x92). Any
        // slot whose bits differ breaks the match and makes paramsChanged true.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378 && (dirty3 & 0x12492493) == 306783378) {
            paramsChanged = false;
            if ((dirty4 & 0x93) != 146) {
                paramsChanged = true;
            }
        } else {
            paramsChanged = true;
        }
        // When this returns false, the else branch skips to the group end and the previous output
        // stays as it was.
        if (RenderUtils.shouldRender($composer, dirty, paramsChanged)) {
            // Fill in defaulted parameters.
            if (modifierDefault != 0) {
                // Defaults are filled only on the render path; the skip path never needs them.
                currentModifier = Modifier3.EMPTY;
            }
            if (lockupDefault != 0) {
                currentLockupTab = null;
            }
            titleStyled = Defaults.defaultBoolean(titleStyledDefault, titleStyled);
            currentEditClick = RememberUtils.defaultFunction(onEditClick, editClickDefault);
            currentEditLabel = Defaults.defaultString(editLabel, editLabelDefault);
            if (timelineDefault != 0) {
                currentTimelineCallback = null;
            }
            if (loadMoreDefault != 0) {
                // rememberedValue reads cached slots in sequence. These default-lambda blocks must
                // therefore keep their order and conditions, or later reads would pick up the
                // wrong cached object.
                Object remembered = $composer.rememberedValue();
                currentLoadMore = (Function0) (remembered == RememberSentinel.EMPTY
                        ? RememberedLambdas.action($composer, 59) : remembered);
            }
            if (emptyStateDefault != 0) {
                Object remembered = $composer.rememberedValue();
                currentEmptyStateClick = (Function0) (remembered == RememberSentinel.EMPTY
                        ? Lambdas.rememberEmptyAction($composer, 60) : remembered);
            }
            if (errorDefault != 0) {
                Object remembered = $composer.rememberedValue();
                currentErrorClick = (Function0) (remembered == RememberSentinel.EMPTY
                        ? Lambdas.rememberEmptyAction($composer, 61) : remembered);
            }
            if (itemVisibleDefault != 0) {
                Object remembered = $composer.rememberedValue();
                currentItemVisible = (Function1) (remembered == RememberSentinel.EMPTY
                        ? RememberedLambdas.consumer($composer, 41) : remembered);
            }
            if (itemExpandDefault != 0) {
                Object remembered = $composer.rememberedValue();
                currentItemExpand = (Function1) (remembered == RememberSentinel.EMPTY
                        ? RememberedLambdas.consumer($composer, 42) : remembered);
            }
            if (itemCollapseDefault != 0) {
                Object remembered = $composer.rememberedValue();
                currentItemCollapse = (Function1) (remembered == RememberSentinel.EMPTY
                        ? RememberedLambdas.consumer($composer, 43) : remembered);
            }
            shareLongPressEnabled = Defaults.defaultBoolean(longPressDefault, shareLongPressEnabled);
            if (headerLongPressDefault != 0) {
                Object remembered = $composer.rememberedValue();
                currentHeaderLongPress = (Function0) (remembered == RememberSentinel.EMPTY
                        ? Lambdas.rememberEmptyAction($composer, 62) : remembered);
            }
            if (shareContentDefault != 0) {
                currentShareContent = EmptyContent.INSTANCE;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(491924746);
            }
            // For a SelfOrigin, tabsEnabled copies that origin's own flag. Every other origin
            // enables tabs.
            ShareOrigin origin = screenState.origin;
            boolean tabsEnabled;
            if (origin instanceof SelfOrigin) {
                boolean originTabsEnabled = ((SelfOrigin) origin).tabsEnabled;
                tabsEnabled = false;
                if (originTabsEnabled) {
                    tabsEnabled = true;
                }
            } else {
                tabsEnabled = true;
            }
            boolean extraTabChanged = ChangeFlags.slot4Changed(dirty);
            // The tab list is keyed on the alternateTitle slot, the extraTabEnabled slot and the
            // current tabsEnabled value, matching the three arguments given to ShareTabs.of.
            boolean tabsChanged = RememberUtils.changedAny($composer, ChangeFlags.slot2Changed(dirty),
                    extraTabChanged, tabsEnabled);
            Object tabsValue = $composer.rememberedValue();
            if (tabsChanged || tabsValue == RememberSentinel.EMPTY) {
                EnumEntries entries = ShareTabContent.ENTRIES;
                tabsValue = RememberUtils.remember($composer,
                        ShareTabs.of(alternateTitle, extraTabEnabled, tabsEnabled));
            }
            TabList tabs = (TabList) tabsValue;
            ShareTabContent selectedTab;
            // With tabs off, the selection is pinned to HOME whatever initialTab holds.
            if (tabsEnabled) {
                selectedTab = screenState.initialTab;
            } else {
                selectedTab = ShareTabContent.HOME;
            }
            Object[] noKeys = new Object[0];
            Object savedValue = $composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // No keys are passed, so this saveable state is created once and then kept across
            // recompositions.
            MutableState sheetState = RememberUtils.rememberSaveable($composer,
                    savedValue == empty ? SaveableInitializers.initializer($composer, 96) : savedValue, noKeys);
            StyleSpec styleSpec = screenState.style.spec;
            StyleValues styleValues;
            ValuePair stylePair;
            // stylePair stays null when either the spec or its values are missing. The pager
            // receives it as is.
            if (styleSpec != null && (styleValues = styleSpec.values) != null) {
                stylePair = RenderUtils.pairOf(styleValues.first, styleValues.second);
            } else {
                stylePair = null;
            }
            Object[] stateKeys = new Object[0];
            Object initialValue = $composer.rememberedValue();
            // The initial value provider is cached on first use so the same instance is handed to
            // rememberSaveable on every pass.
            if (initialValue == empty) {
                initialValue = new InitialValueProvider(38);
                $composer.updateRememberedValue(initialValue);
            }
            MutableState savedState = RememberUtils.rememberSaveable($composer, initialValue, stateKeys);
            boolean contentHandlerChanged = ChangeFlags.slot8Changed(dirty);
            // The bundle is rebuilt when any of its five inputs is dirty: contentHandler (dirty
            // slot 8), onCallbacksChange (dirty bits 0x70000000), onCallbacksUpdate and
            // onCallbacksAction (dirty1 slots 0 and 1), and tabContent (dirty1 bits 0x1c00000). A
            // missing cache entry also triggers a rebuild.
            boolean callbacksChanged = RenderUtils.flagEquals(dirty & 0x70000000, 536870912)
                    | contentHandlerChanged | ChangeFlags.slot0Changed(dirty1) | ChangeFlags.slot1Changed(dirty1)
                    | FlagChecks.isChanged(dirty1 & 0x1c00000);
            Object callbacksValue = $composer.rememberedValue();
            if (callbacksChanged || callbacksValue == empty) {
                WrappedCallback wrappedHandler = new WrappedCallback(contentHandler, 86);
                // All fields are assigned before the object is written to the cache, so a cached
                // bundle is never seen half filled by this code.
                ShareCallbacks newCallbacks = new ShareCallbacks();
                callbacksValue = newCallbacks;
                newCallbacks.contentHandler = wrappedHandler;
                newCallbacks.onChange = onCallbacksChange;
                newCallbacks.onUpdate = onCallbacksUpdate;
                newCallbacks.onAction = onCallbacksAction;
                newCallbacks.content = tabContent;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) $composer).updateCachedValue(callbacksValue);
            }
            ShareCallbacks callbacks = (ShareCallbacks) callbacksValue;
            // Build one tab item per tab with its label.
            $composer.startReplaceGroup(-792495449);
            // One TabItem is added per entry of tabs, in tab order, so item indexes line up with
            // tab indexes for the tab row.
            AbstractCollection tabItems = ComposeUtils.newSizedList(tabs);
            for (ShareTabContent tab : (Iterable<ShareTabContent>) tabs) {
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(-1489139844);
                }
                ShareTabWhenMappings whenMappings = ShareTabWhenMappings.$redex_init_class;
                int ordinal = tab.ordinal();
                int labelRes;
                String label;
                // Ordinals 0 to 3 each map to a string resource. Ordinal 1 picks between two
                // titles by alternateTitle, and any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        $composer.startReplaceGroup(1915478363);
                        int titleRes;
                        if (alternateTitle) {
                            $composer.startReplaceGroup(-749695746);
                            titleRes = 2131952252;
                        } else {
                            $composer.startReplaceGroup(-749595647);
                            titleRes = 2131952251;
                        }
                        label = Strings.resourceEndGroup($composer, titleRes, false);
                    } else {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw WhenErrors.noBranch($composer, 1915476831, false);
                            }
                            $composer.startReplaceGroup(1915490183);
                            labelRes = 2131952248;
                        } else {
                            $composer.startReplaceGroup(1915486566);
                            labelRes = 2131952249;
                        }
                        label = StringResources.get($composer, labelRes);
                    }
                } else {
                    $composer.startReplaceGroup(1915493379);
                    labelRes = 2131952250;
                    label = StringResources.get($composer, labelRes);
                }
                if (ComposeUtils.endGroupTraced($composer, false)) {
                    ComposeTrace.traceGroupEnd(2130627430);
                }
                tabItems.add(TabItem.of(label, 5));
            }
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            // This closes the replace group opened before the loop and yields the finished item
            // list.
            TabList tabItemList = GroupUtils.endGroupWith(composerImpl, tabItems);
            Modifier3 filledModifier = ModifierUtils.fill(currentModifier);
            LayoutPolicy columnPolicy = RememberUtils.columnPolicy($composer, 0);
            int keyHash = Defaults.hashToInt(NodeUtils.currentKeyHash($composer));
            LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize($composer, filledModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Without an applier no node can be emitted, so the method throws before creating one.
            if (composerImpl.applier == null) {
                NodeUtils.invalidApplier();
                throw ApplierErrors.createAndThrow();
            }
            // This creates the node laid out by columnPolicy. The setter functions obtained next
            // are reused for the box node created further down.
            NodeFactory.createNode($composer, composerImpl, constructor);
            SuspendFunction2 policySetter;
            SuspendFunction2 boxPolicySetter = policySetter = NodeSetters.SET_MEASURE_POLICY;
            SuspendFunction2 localMapSetter;
            SuspendFunction2 boxLocalMapSetter = localMapSetter = Defaults.setMeasurePolicy($composer, columnPolicy,
                    policySetter);
            SuspendFunction2 keyHashSetter = ChangeFlags.applyLocalMap($composer, localMap, localMapSetter, keyHash);
            Function1 keyHashUpdater;
            Function1 boxKeyHashUpdater = keyHashUpdater = NodeSetters.SET_KEY_HASH;
            SuspendFunction2 modifierSetter = ComposeUtils.setModifier($composer, materialized, keyHashUpdater);
            LayerScope layerScope = LayerScope.INSTANCE;
            boolean isSelfOrigin = origin instanceof SelfOrigin;
            // Header actions shown in the top bar.
            ToolbarAction shareAction;
            // The share action is left out when both share flags are off, when tabs are off, or on
            // the HOME tab of a SelfOrigin. Example: a SelfOrigin with tabs on and HOME selected
            // shows the settings action instead.
            if (!shareEnabled && !shareLongPressEnabled || !tabsEnabled
                    || isSelfOrigin && selectedTab == ShareTabContent.HOME) {
                $composer.startReplaceGroup(-1419258238);
                ComposerImpl.endGroup(composerImpl, false);
                shareAction = null;
            } else {
                $composer.startReplaceGroup(-1419451430);
                IconPainter icon = Painters.resource($composer, R.drawable.instagram_share_pano_outline_24);
                ActionStyle style = ActionStyle.DEFAULT;
                shareAction = new ToolbarAction(null, icon, style, null, onShareClick, true);
                ComposerImpl.endGroup(composerImpl, false);
            }
            ToolbarAction settingsAction;
            // Settings appears exactly in the case that hides share on a self origin, and its
            // click runs showEditTip.
            if (isSelfOrigin && selectedTab == ShareTabContent.HOME) {
                $composer.startReplaceGroup(-1419118614);
                IconPainter icon = Painters.resource($composer, R.drawable.instagram_settings_pano_outline_24);
                String settingsLabel = StringResources.get($composer, 2131969090);
                ActionStyle style = ActionStyle.DEFAULT;
                settingsAction = new ToolbarAction(null, icon, style, settingsLabel, showEditTip, true);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                $composer.startReplaceGroup(-1418848542);
                ComposerImpl.endGroup(composerImpl, false);
                settingsAction = null;
            }
            ToolbarAction infoAction;
            if (tabsEnabled) {
                $composer.startReplaceGroup(-1418766919);
                IconPainter icon = Painters.resourceWithOptions($composer, R.drawable.instagram_info_pano_outline_24,
                        0, false);
                ActionStyle style = ActionStyle.DEFAULT;
                infoAction = new ToolbarAction(null, icon, style, null, onInfoClick, true);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                $composer.startReplaceGroup(-1418572766);
                ComposerImpl.endGroup(composerImpl, false);
                infoAction = null;
            }
            ToolbarAction editAction;
            // The edit action exists only when there is an edit click handler, and it carries
            // currentEditLabel as its label.
            if (currentEditClick == null) {
                $composer.startReplaceGroup(-1418500041);
                ComposerImpl.endGroup(composerImpl, false);
                editAction = null;
            } else {
                $composer.startReplaceGroup(-1418500040);
                IconPainter icon = Painters.resource($composer, R.drawable.instagram_custom_tab_edit_outline_24);
                ActionStyle style = ActionStyle.DEFAULT;
                editAction = new ToolbarAction(null, icon, style, currentEditLabel, currentEditClick, true);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Long press on the header needs both the flag and a visible share action, so hiding
            // share also turns long press off.
            boolean longPressEnabled;
            if (shareLongPressEnabled) {
                longPressEnabled = true;
                if (shareAction == null) {
                    longPressEnabled = false;
                }
            } else {
                longPressEnabled = false;
            }
            // Shifting by 3 moves every slot down one, so shareContent's bits 0x180 land at 0x30
            // for the invoked content.
            int shareContentFlags = dirty4 >> 3;
            // The callback sits in an updated state, so the header modifier below reads the latest
            // handler without being rebuilt when it changes.
            MutableState longPressState = UpdatedState.remember($composer, currentHeaderLongPress);
            boolean longPressChanged = $composer.changed(longPressEnabled);
            Object headerModifierValue = $composer.rememberedValue();
            // The header modifier is keyed only on longPressEnabled. It is an empty modifier with
            // a gesture handler added when long press is on.
            if (longPressChanged || headerModifierValue == empty) {
                EmptyModifier baseModifier = Modifier3.EMPTY;
                headerModifierValue = baseModifier;
                if (longPressEnabled) {
                    headerModifierValue = GestureModifiers.withHandler(baseModifier,
                            new StateCallback(longPressState, 221));
                }
                $composer.updateRememberedValue(headerModifierValue);
            }
            Modifier3 headerModifier = (Modifier3) headerModifierValue;
            EmptyModifier emptyModifier = Modifier3.EMPTY;
            LayoutPolicy boxPolicy = Defaults.boxPolicy(false);
            int boxKeyHash = ComposeUtils.keyHash($composer);
            LocalMap boxLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 boxModifier = ModifierMaterializer.materialize($composer, emptyModifier);
            // The box node reuses the policy, local map and key hash setters captured from the
            // first node.
            NodeFactory.createNode($composer, composerImpl, constructor);
            NodeUpdater.set($composer, boxPolicy, boxPolicySetter);
            NodeUpdater.set($composer, boxLocalMap, boxLocalMapSetter);
            ComposeUtils.setKeyHash($composer, boxKeyHashUpdater, keyHashSetter, boxKeyHash);
            ContainerScope boxScope = BoxUtils.scope($composer, boxModifier, modifierSetter);
            int titleRes;
            // alternateTitle selects between two title resources. The same flag also chose the tab
            // label for ordinal 1.
            if (alternateTitle) {
                $composer.startReplaceGroup(109297672);
                titleRes = 2131952156;
            } else {
                $composer.startReplaceGroup(109412434);
                titleRes = 2131952245;
            }
            String title = RememberUtils.stringResourceEndGroup($composer, composerImpl, titleRes, false);
            // Styled titles add TitleModifiers to the header modifier, and TopBar gets the negated
            // flag as its last argument.
            if (titleStyled) {
                $composer.startReplaceGroup(109563373);
                headerModifier = TitleModifiers.apply($composer, headerModifier);
            } else {
                $composer.startReplaceGroup(109671811);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Actions are passed in the order settings, share, info, edit, with null entries
            // removed.
            TopBar.render($composer, headerModifier, title, null,
                    ImmutableLists.of(Lambdas.listOfNotNull(
                            new ToolbarAction[]{settingsAction, shareAction, infoAction, editAction})),
                    0, 4, !titleStyled);
            if (shareAction != null) {
                $composer.startReplaceGroup(109952857);
                // The share content height is 16 plus 48 per present info or edit action. With
                // both present it is 16 + 96 = 112, with one it is 64, and with neither it is 16.
                int size = Lambdas.listOfNotNull(new ToolbarAction[]{infoAction, editAction}).size();
                ContentInvoker.invoke(
                        Defaults.height(GroupUtils.align(boxScope, emptyModifier), 16.0F + 48.0F * size),
                        $composer, currentShareContent, shareContentFlags);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                $composer.startReplaceGroup(110288246);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // This ends the box group, so the tab row and pager are emitted after the box.
            ComposerImpl.endGroup(composerImpl, true);
            if (tabsEnabled) {
                $composer.startReplaceGroup(-1416660345);
                // The select handler is rebuilt when tabs, the tab item list or the onTabSelected
                // bits (dirty 0x1c00000) change.
                int selectedIndex = tabs.indexOf(selectedTab);
                boolean tabRowChanged = RememberUtils.changedTabs($composer, tabs,
                        $composer.changedValue(tabItemList), FlagChecks.isChanged(dirty & 0x1c00000));
                Object selectHandler = $composer.rememberedValue();
                if (tabRowChanged || selectHandler == empty) {
                    selectHandler = new TabSelectHandler(onTabSelected, tabItemList, tabs, 39);
                    $composer.updateRememberedValue(selectHandler);
                }
                TabRow.render($composer, null, null, (Function1) selectHandler, tabItemList, selectedIndex, 0, 56,
                        0L);
            } else {
                $composer.startReplaceGroup(-1416363396);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // dirty << 3 moves each slot up one position. dirty >> 15 & 0x380 moves
            // onTabSelected's bits from 0x1c00000 into the 0x380 position, and 0x30000 is added on
            // top before the flags are combined.
            SharePager.render($composer, layerScope.fillParent(emptyModifier), selectedTab, onTabSelected,
                    ComposableLambdas.remember($composer,
                    new PagerContent(sheetState, savedState, selectedTab, currentLockupTab, callbacks,
                    currentTimelineCallback, screenState, stylePair, onContentClick, currentLoadMore,
                    currentEmptyStateClick, currentErrorClick, onPageOpen, onPageRefresh, onPageRetry,
                    onPageDismiss, onTabSelected, onItemClick, onItemSelect, currentItemVisible, onItemLongClick,
                    onItemRemove, shareSourceProvider, onItemShare, onItemHide, onItemReport, currentItemExpand,
                    currentItemCollapse, contentHandler, tabContent, alternateTitle, compactContent,
                    extraTabEnabled, tabsEnabled), -1944616935),
                    tabs, Defaults.combineFlags(dirty << 3, dirty >> 15 & 0x380 | 0x30000), 0, pagerEnabled);
            if (ComposeTrace.endAndCheckTrace(composerImpl, true)) {
                ComposeTrace.traceGroupEnd(1016641169);
            }
        } else {
            // Skipping leaves the group's previous content untouched, and no parameter defaults
            // are filled.
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        // When the composer returns a scope, it gets a block holding the resolved values plus the
        // original change and default masks, so a restart sees the same inputs.
        if (scope != null) {
            scope.updateBlock = new ShareSheetRestart(currentModifier, currentLockupTab, currentTimelineCallback,
                    screenState, currentEditLabel, onContentClick, onCallbacksAction, onInfoClick, onShareClick,
                    onPageOpen, onPageRefresh, onPageRetry, onPageDismiss, showEditTip, currentEditClick,
                    currentLoadMore, currentEmptyStateClick, currentErrorClick, currentHeaderLongPress,
                    onTabSelected, onCallbacksChange, onCallbacksUpdate, onItemClick, onItemLongClick,
                    shareSourceProvider, onItemShare, onItemHide, onItemSelect, onItemRemove, onItemReport,
                    currentItemVisible, currentItemExpand, currentItemCollapse, contentHandler, tabContent,
                    currentShareContent, changed, changed1, changed2, changed3, changed4, defaults, defaults1,
                    shareEnabled, alternateTitle, pagerEnabled, extraTabEnabled, compactContent, titleStyled,
                    shareLongPressEnabled);
        }
    }
}
