/*
 * Composes the action bar for one search-result item directly against the Compose runtime. It
 * computes change bits for every argument and skips the body when none changed. Otherwise it lays
 * out a row with an item-specific button and an optional search-filter button. When any overflow
 * reason applies, it adds a box with the menu button, the overflow menu and either a flair toggle
 * or a live-chat tooltip. Session-scoped stores and the voting repository are remembered in the
 * slot table, which matches values by call order, so rememberedValue calls must keep their
 * sequence.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.topics.discovery.communityvoting.data.CommunityVotingRepository;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SerpNavigationBar {
    /**
     * changed and changed1 carry the caller's per-argument change bits, three bits per argument
     * above bit 0; defaults marks which of modifier, forceTooltip, tooltipSuppressed,
     * keyTypeInMenu and onSearchFilterClick were omitted.
     */
    public static final void render(Composer composer, Modifier modifier, KeyType keyType,
            SerpOverflowActions serpOverflowActions, SerpItem serpItem, Integer navigationItem, String itemId,
            Function0 onSearchFilterClick, int changed, int changed1, int defaults, boolean showOverflow,
            boolean showOverflowExtras, boolean votingEnabled, boolean menuEnabled, boolean forceTooltip,
            boolean tooltipSuppressed, boolean keyTypeInMenu) {
        Modifier currentModifier = modifier;
        Function0 filterClick = onSearchFilterClick;
        Intrinsics.A0c(navigationItem, 1);
        // Every group started inside the body must be ended before endRestartGroup, or the slot
        // table goes out of step.
        composer.startRestartGroup(-818623808);
        // Each parameter owns a bit group telling whether it changed since the last composition.
        int dirty;
        // An argument is compared only when the caller left its bits at 0; for itemId a change
        // writes 4 and no change writes 2 into bits 1-3.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int suppressedChangedBits = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(navigationItem.intValue()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showOverflow) ? 256 : 128;
        }
        int filterChangedBits = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showOverflowExtras) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(serpItem) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(keyType) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(votingEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(menuEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(serpOverflowActions) ? 67108864 : 33554432;
        }
        // A defaulted modifier gets 805306368, both bits of its group, which still includes the
        // unchanged bit 268435456, so it never forces recomposition by itself.
        int modifierDefault = defaults & 0x200;
        int modifierBits = 805306368;
        if (modifierDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                boolean modifierChanged = composer.changed(modifier);
                modifierBits = 268435456;
                if (modifierChanged) {
                    modifierBits = 536870912;
                }
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // Defaulted trailing arguments get all their bits (6, 0x30, 0x180, 0xc00) in dirty1; the
        // others are compared as above, with changedInstance for the filter lambda.
        int forceTooltipDefault = defaults & 0x400;
        int dirty1;
        if (forceTooltipDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(forceTooltip) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int suppressedDefault = defaults & 0x800;
        if (suppressedDefault != 0) {
            dirty1 |= 0x30;
        } else {
            suppressedDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= !composer.changed(tooltipSuppressed) ? 16 : suppressedChangedBits;
            }
        }
        int keyTypeInMenuDefault = defaults & 0x1000;
        if (keyTypeInMenuDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(keyTypeInMenu) ? 256 : 128;
        }
        int filterDefault = defaults & 0x2000;
        if (filterDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.changedInstance(onSearchFilterClick) ? 1024 : filterChangedBits;
        }
        boolean shouldCompose;
        // 0x12492493 selects bit 0 and the low bit of each argument group; the result is
        // 0x12492492 only when every argument reported unchanged (2, 16, 128, ...) and bit 0 is
        // clear. If itemId changed, bits 1-3 hold 4 instead of 2, the match fails and
        // shouldCompose is true. dirty1 is tested the same way with 0x493 against 0x492.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty1 & 0x493) != 1170) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        // EqJ receives bit 0 of dirty and shouldCompose; when it returns false the body is skipped
        // with skipToGroupEnd.
        if (composer.EqJ(dirty & 1, shouldCompose)) {
            // Defaults are substituted only here, so the restart block at the end captures the
            // substituted values rather than the omitted ones.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (forceTooltipDefault != 0) {
                forceTooltip = false;
            }
            if (suppressedDefault != 0) {
                tooltipSuppressed = false;
            }
            if (keyTypeInMenuDefault != 0) {
                keyTypeInMenu = false;
            }
            if (filterDefault != 0) {
                filterClick = null;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(15576077);
            }
            // The session comes from a composition local and keys most remembered values below,
            // which are rebuilt whenever composer.changed(session) reports a new one.
            CompositionLocalKey sessionKey = SessionLocal.key;
            DefaultComposer composerImpl = (DefaultComposer) composer;
            UserSession session = (UserSession) CompositionLocalLookup.read(sessionKey,
                    DefaultComposer.currentLocals(composerImpl));
            boolean isOtherEvent = serpItem instanceof ItemOtherEvent;
            boolean isEventItem;
            boolean votingRowHidden;
            // isEventItem is true for both ItemOtherEvent and ItemClickEvent; votingRowHidden can
            // be true only for ItemOtherEvent. Each path opens and closes its own replace group so
            // the slot layout stays consistent whichever path runs.
            classify: {
                if (!isOtherEvent) {
                    boolean isClickEvent = serpItem instanceof ItemClickEvent;
                    isEventItem = false;
                    if (!isClickEvent) {
                        composer.startReplaceGroup(-796753055);
                        DefaultComposer.endGroup(composerImpl, false);
                        votingRowHidden = false;
                        break classify;
                    }
                }
                isEventItem = true;
                if (isOtherEvent) {
                    composer.startReplaceGroup(-796754290);
                    boolean sessionChanged = composer.changed(session);
                    Object hiddenFlag = composer.rememberedValue();
                    // The As7 result is read once per session and recomputed only when the session
                    // changes or the slot is still empty.
                    if (sessionChanged || hiddenFlag == ComposerSentinels.EMPTY) {
                        Intrinsics.A0c(session, 0);
                        hiddenFlag = ((MobileConfigUnsafeContext) ExperimentGate.forSession(session, false))
                                .As7(36320760307922873L);
                        composer.updateRememberedValue(hiddenFlag);
                    }
                    votingRowHidden = (Boolean) hiddenFlag;
                    DefaultComposer.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-796753055);
                    DefaultComposer.endGroup(composerImpl, false);
                    votingRowHidden = false;
                }
            }
            boolean overflowForNavigation;
            // Items 0-3 and 6 always request the overflow menu; 4 and 5 request it only for event
            // items, so item 5 with a plain item gives false. Any other value throws.
            switch (navigationItem.intValue()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 6:
                    overflowForNavigation = true;
                    break;
                case 4:
                case 5:
                    overflowForNavigation = false;
                    if (isEventItem) {
                        overflowForNavigation = true;
                    }
                    break;
                default:
                    throw new UnhandledCaseException(0);
            }
            // Row holding the item actions.
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.rowArrangement, composer, rowAlignment, 48);
            long keyHash = ComposeNodes.compositeKeyHash(composer);
            // Folds the 64-bit compound key hash into an int by XORing its upper and lower halves.
            int keyHashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalValues locals = DefaultComposer.currentLocals(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, currentModifier);
            Function0 nodeFactory = NodeOps.constructor;
            // A node can only be emitted with an applier; without one the call throws instead of
            // composing.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            composer.startReusableNode();
            // The first composition creates the layout node; later ones reuse the existing node.
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            TwoArgFunction setMeasurePolicy = NodeOps.setMeasurePolicy;
            // Measure policy, locals, key hash, init and modifier are applied in this order, the
            // same order the box node uses further down.
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            TwoArgFunction setCompositionLocals = NodeOps.setCompositionLocals;
            NodeUpdater.set(composer, locals, setCompositionLocals);
            Integer keyHashValue = keyHashCode;
            TwoArgFunction setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            NodeUpdater.set(composer, keyHashValue, setCompositeKeyHash);
            Function1 initNode = NodeOps.initNode;
            NodeUpdater.init(composer, initNode);
            TwoArgFunction setModifier = NodeOps.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            ModifierCompanion companion = Modifier.Companion;
            // Only the third side value of the padding is nonzero; this one padded modifier is
            // shared by every button in the row.
            Modifier paddedModifier = PaddingModifiers.padding(companion, 0.0F, 0.0F, TdsSpacing.space3, 0.0F);
            if (serpItem instanceof ItemClickEvent) {
                composer.startReplaceGroup(-641453022);
                ItemClickEvent itemClickEvent = (ItemClickEvent) serpItem;
                boolean selectableUnlocked;
                // selectableUnlocked is true only for a selectable item that is not locked; a
                // locked item also gets a separate handler built with code 64.
                if (itemClickEvent.selectable) {
                    boolean locked = itemClickEvent.locked;
                    selectableUnlocked = true;
                    if (locked) {
                        selectableUnlocked = false;
                    }
                } else {
                    selectableUnlocked = false;
                }
                Function0 onLockedClick;
                if (itemClickEvent.locked) {
                    composer.startReplaceGroup(-641151516);
                    // (dirty & 0xe000000) == 67108864 means serpOverflowActions changed and (dirty
                    // & 0xe000) == 16384 means serpItem changed; either one rebuilds the
                    // remembered action so it does not hold old arguments.
                    int lockedInputsChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                            | ((dirty & 0xe000) == 16384 ? 1 : 0);
                    Object lockedAction = composer.rememberedValue();
                    if (lockedInputsChanged != 0 || lockedAction == ComposerSentinels.EMPTY) {
                        lockedAction = new NavBarAction(serpOverflowActions, serpItem, 64);
                        composer.updateRememberedValue(lockedAction);
                    }
                    onLockedClick = (Function0) lockedAction;
                    DefaultComposer.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-641050084);
                    DefaultComposer.endGroup(composerImpl, false);
                    onLockedClick = null;
                }
                int clickInputsChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                        | ((dirty & 0xe000) == 16384 ? 1 : 0);
                Object clickAction = composer.rememberedValue();
                if (clickInputsChanged != 0 || clickAction == ComposerSentinels.EMPTY) {
                    // Code 65 builds the main click action from the same two inputs.
                    clickAction = new NavBarAction(serpOverflowActions, serpItem, 65);
                    composer.updateRememberedValue(clickAction);
                }
                MenuItemRow.render(composer, paddedModifier, null, (Function0) clickAction, onLockedClick, 6, 96, false,
                        selectableUnlocked, false);
                DefaultComposer.endGroup(composerImpl, false);
            } else if (isOtherEvent) {
                composer.startReplaceGroup(-640895363);
                // When the As7 check hides the row, no button is drawn here; the item's visible
                // flag reaches the overflow menu through otherEventVisible instead.
                if (!votingRowHidden) {
                    composer.startReplaceGroup(-640852366);
                    boolean visible = ((ItemOtherEvent) serpItem).visible;
                    int otherInputsChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                            | ((dirty & 0xe000) == 16384 ? 1 : 0);
                    Object otherAction = composer.rememberedValue();
                    if (otherInputsChanged != 0 || otherAction == ComposerSentinels.EMPTY) {
                        otherAction = new NavBarAction(serpOverflowActions, serpItem, 66);
                        composer.updateRememberedValue(otherAction);
                    }
                    MenuItemRow.render(composer, paddedModifier, null, (Function0) otherAction, null, 6, 112, true,
                            visible, false);
                } else {
                    composer.startReplaceGroup(-640587130);
                }
                // These two ends close the inner and outer replace groups opened above.
                DefaultComposer.endGroup(composerImpl, false);
                DefaultComposer.endGroup(composerImpl, false);
            } else if (!(serpItem instanceof SerpItemPlain)) {
                composer.startReplaceGroup(-640500950);
                // The key-type button appears only when a keyType exists and is not placed in the
                // overflow menu. Its action, code 67, is rebuilt when the actions change or
                // keyType changes, which (0x70000 & dirty) == 131072 detects.
                if (keyType != null && !keyTypeInMenu) {
                    composer.startReplaceGroup(-640427201);
                    int keyInputsChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                            | ((0x70000 & dirty) == 131072 ? 1 : 0);
                    Object keyAction = composer.rememberedValue();
                    if (keyInputsChanged != 0 || keyAction == ComposerSentinels.EMPTY) {
                        keyAction = new NavBarAction(67, keyType, serpOverflowActions);
                        composer.updateRememberedValue(keyAction);
                    }
                    Function0 onKeyClick = (Function0) keyAction;
                    SerpOtherButton.render(composer, paddedModifier, keyType,
                            StringResources.get(composer, 2131956163), onKeyClick, dirty >> 15 & 0xe, 0);
                } else {
                    composer.startReplaceGroup(-640051450);
                }
                DefaultComposer.endGroup(composerImpl, false);
                DefaultComposer.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1087716256);
                DefaultComposer.endGroup(composerImpl, false);
            }
            // The filter button is never shown for event items; dirty1 >> 6 & 0x70 moves the
            // filter lambda's bits 10-12 to 4-6 for the child.
            if (filterClick != null && !isEventItem) {
                composer.startReplaceGroup(-639981793);
                SearchFilterToolbarButtonKt.renderSearchFilterButton(composer, paddedModifier, filterClick,
                        dirty1 >> 6 & 0x70, 0);
            } else {
                composer.startReplaceGroup(-639852058);
            }
            DefaultComposer.endGroup(composerImpl, false);
            boolean keyTypeShownInMenu;
            // keyTypeShownInMenu needs keyTypeInMenu, no serpItem and a non-null keyType.
            if (keyTypeInMenu && serpItem == null) {
                keyTypeShownInMenu = true;
                if (keyType == null) {
                    keyTypeShownInMenu = false;
                }
            } else {
                keyTypeShownInMenu = false;
            }
            // The box is omitted only when none of the four overflow reasons hold; both branches
            // open a replace group that the end after this block closes.
            if (!overflowForNavigation && !showOverflow && !showOverflowExtras && !keyTypeShownInMenu) {
                composer.startReplaceGroup(-633590554);
            } else {
                composer.startReplaceGroup(-639369047);
                Intrinsics.A0c(session, 0);
                boolean flairEnabled = CommunityFlairGate.isEnabled(session);
                FlairOption flairOption = null;
                // Only ItemOtherEvent items get a flair option. The badge's override flag wins
                // over its default, and when that flag is on with flair enabled the toggle is
                // offered with whether tags exist; otherwise non-empty tags alone yield PickFlair.
                // Example: override null, default false, one tag and flair enabled give PickFlair.
                if (isOtherEvent) {
                    CommunityBadge communityBadge = ((ItemOtherEvent) serpItem).badge;
                    boolean noTags = communityBadge.tags.isEmpty();
                    boolean hasTags = !noTags;
                    Boolean overrideFlag = communityBadge.overrideFlag;
                    if ((overrideFlag != null ? overrideFlag.booleanValue() : communityBadge.defaultFlag)
                            && flairEnabled) {
                        flairOption = new FlairToggle(hasTags);
                    } else if (!noTags && flairEnabled) {
                        flairOption = PickFlair.INSTANCE;
                    }
                }
                // Store, preferences and repository are each remembered per session in this order;
                // the collected maps are indexed by itemId, giving null when the item has no
                // entry.
                boolean reminderSessionChanged = composer.changed(session);
                Object reminderStore = composer.rememberedValue();
                if (reminderSessionChanged || reminderStore == ComposerSentinels.EMPTY) {
                    reminderStore = GameScoreReminderStore.getInstance(session);
                    composer.updateRememberedValue(reminderStore);
                }
                Boolean reminderFlag = (Boolean) ((java.util.Map) FlowStates.collectAsState(composer, null, null,
                        ((GameScoreReminderStore) reminderStore).flagsState, 0, 7).getValue()).get(itemId);
                boolean preferencesSessionChanged = composer.changed(session);
                Object preferences = composer.rememberedValue();
                if (preferencesSessionChanged || preferences == ComposerSentinels.EMPTY) {
                    preferences = (SerpPreferences) session.getScopedLazy(SerpPreferences.class, new ScopedProvider(12))
                            .getValue();
                    composer.updateRememberedValue(preferences);
                }
                String preferenceValue = (String) ((java.util.Map) FlowStates.collectAsState(composer, null, null,
                        ((SerpPreferences) preferences).flagMap, 0, 7).getValue()).get(itemId);
                boolean repositorySessionChanged = composer.changed(session);
                Object repositoryHolder = composer.rememberedValue();
                if (repositorySessionChanged || repositoryHolder == ComposerSentinels.EMPTY) {
                    repositoryHolder = CommunityVotingRepository.getInstance(session);
                    composer.updateRememberedValue(repositoryHolder);
                }
                CommunityVotingRepository communityVotingRepository = (CommunityVotingRepository) repositoryHolder;
                // (dirty & 0xe) == 4 means itemId changed; the stream is recreated then, or when
                // the repository instance changes, so a new itemId gets its own stream.
                boolean streamInputsChanged = (dirty & 0xe) == 4 | composer.changed(communityVotingRepository);
                Object stateStreamHolder = composer.rememberedValue();
                if (streamInputsChanged || stateStreamHolder == ComposerSentinels.EMPTY) {
                    stateStreamHolder = communityVotingRepository.observeState(itemId);
                    composer.updateRememberedValue(stateStreamHolder);
                }
                StateStream stateStream = (StateStream) stateStreamHolder;
                // The state starts from getState on the repository's current map snapshot and then
                // follows the stream; it can be null, which the title lookup below handles.
                NavBarState votingState = (NavBarState) FlowStates.collectAsStateWith(composer,
                        communityVotingRepository.getState(itemId,
                                (java.util.Map) communityVotingRepository.stateMap.getValue()),
                        stateStream, 0).getValue();
                boolean showVoting;
                // Voting shows only when the caller enables it and the gate accepts the state, the
                // reminder flag, the session gate and the event status.
                if (votingEnabled) {
                    boolean shouldShow = CommunityVotingGate.instance.shouldShow(votingState, reminderFlag,
                            CommunityVotingGate.gateOf(session), isEventItem);
                    showVoting = true;
                    if (!shouldShow) {
                        showVoting = false;
                    }
                } else {
                    showVoting = false;
                }
                // Box hosting the overflow menu button.
                LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
                long boxKeyHash = ComposeNodes.compositeKeyHash(composer);
                int boxKeyHashCode = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                CompositionLocalValues boxLocals = DefaultComposer.currentLocals(composerImpl);
                Modifier boxModifier = ModifierMaterializer.materialize(composer, companion);
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, boxLocals, setCompositionLocals);
                NodeUpdater.set(composer, boxKeyHashCode, setCompositeKeyHash);
                NodeUpdater.init(composer, initNode);
                NodeUpdater.set(composer, boxModifier, setModifier);
                Object density = CompositionLocalLookup.read(UiLocals.localDensity,
                        DefaultComposer.currentLocals(composerImpl));
                // Menu expansion state, remembered once without keys so it survives recompositions
                // and starts collapsed; it is read below as menuShown and handed to the click and
                // dismiss actions.
                Object menuStateHolder = composer.rememberedValue();
                Object empty = ComposerSentinels.EMPTY;
                if (menuStateHolder == empty) {
                    Boolean initiallyExpanded = false;
                    EqualityPolicy policy = EqualityPolicy.INSTANCE;
                    ParcelableSnapshotMutableState newState;
                    menuStateHolder = newState = new ParcelableSnapshotMutableState(policy, initiallyExpanded);
                    composer.updateRememberedValue(newState);
                }
                MutableState mutableState = (MutableState) menuStateHolder;
                Painter painterResource = PainterResources.painterResource(composer,
                        R.drawable.threads_icons_cotton_circle_ellipsis_outline_24, 0, 2, false);
                long iconColor;
                // A disabled menu keeps the theme icon color at 0.3 alpha; each branch has its own
                // replace-group key.
                if (menuEnabled) {
                    composer.startReplaceGroup(1017558383);
                    iconColor = ThemeColors.current(composer).iconColor;
                } else {
                    composer.startReplaceGroup(1017560310);
                    iconColor = ColorValues.copyAlpha(0.3F, 0.0F, 0.0F, 14, ThemeColors.current(composer).iconColor);
                }
                DefaultComposer.endGroup(composerImpl, false);
                String menuDescription = StringResources.get(composer, 2131956160);
                Modifier menuButtonModifier = TestTags.testTag(SizeModifiers.size(companion, TdsSpacing.space6),
                        "serp_navigation_bar_menu_button");
                ClickIndication indication = ClickIndication.DEFAULT;
                ClickRole role = new ClickRole(0);
                int actionsBits = dirty & 0xe000000;
                // Rebuilt when the actions change or a different density instance arrives;
                // menuEnabled also gates the clickable itself.
                boolean menuClickChanged = actionsBits == 67108864 | composer.changedInstance(density);
                Object onMenuClick = composer.rememberedValue();
                if (menuClickChanged || onMenuClick == empty) {
                    onMenuClick = new MenuButtonAction(20, serpOverflowActions, mutableState, density);
                    composer.updateRememberedValue(onMenuClick);
                }
                ButtonHelper.render(composer, ClickableModifiers.clickable(indication, null, menuButtonModifier, role,
                        null, (Function0) onMenuClick, menuEnabled), painterResource, null, menuDescription, 8, 48,
                        iconColor, false);
                boolean menuShown = (Boolean) mutableState.getValue();
                String navigationLabel = NavigationItemsKt.labelFor(navigationItem);
                String votingTitle;
                String votingSubtitle;
                if (votingState != null) {
                    CommunityVotingItem communityVotingItem = votingState.item;
                    votingTitle = communityVotingItem.title;
                    votingSubtitle = communityVotingItem.subtitle;
                } else {
                    votingTitle = null;
                    votingSubtitle = null;
                }
                boolean otherEventVisible;
                // votingRowHidden is set true only for ItemOtherEvent, so the cast holds; the
                // item's visible flag is forwarded only when the row above left out its own
                // toggle.
                if (votingRowHidden) {
                    boolean visible = ((ItemOtherEvent) serpItem).visible;
                    otherEventVisible = true;
                    if (!visible) {
                        otherEventVisible = false;
                    }
                } else {
                    otherEventVisible = false;
                }
                // Each callback below has its own slot and is rebuilt only when
                // serpOverflowActions changes; the integer passed to each constructor tells the
                // callbacks apart. Their fixed order keeps each slot paired with the same
                // callback.
                int actionsChanged16 = actionsBits == 67108864 ? 1 : 0;
                Object restartHolder16 = composer.rememberedValue();
                if (actionsChanged16 != 0 || restartHolder16 == empty) {
                    NavBarRestart restart;
                    restartHolder16 = restart = new NavBarRestart(serpOverflowActions, 16);
                    composer.updateRememberedValue(restart);
                }
                FunctionObject restartAction16 = (FunctionObject) restartHolder16;
                int actionsChanged17 = actionsBits == 67108864 ? 1 : 0;
                Object restartHolder17 = composer.rememberedValue();
                if (actionsChanged17 != 0 || restartHolder17 == empty) {
                    NavBarRestart restart;
                    restartHolder17 = restart = new NavBarRestart(serpOverflowActions, 17);
                    composer.updateRememberedValue(restart);
                }
                FunctionObject restartAction17 = (FunctionObject) restartHolder17;
                int actionsChanged18 = actionsBits == 67108864 ? 1 : 0;
                Object restartHolder18 = composer.rememberedValue();
                if (actionsChanged18 != 0 || restartHolder18 == empty) {
                    NavBarRestart restart;
                    restartHolder18 = restart = new NavBarRestart(serpOverflowActions, 18);
                    composer.updateRememberedValue(restart);
                }
                FunctionObject restartAction18 = (FunctionObject) restartHolder18;
                int actionsChangedItem11 = actionsBits == 67108864 ? 1 : 0;
                Object itemHolder11 = composer.rememberedValue();
                if (actionsChangedItem11 != 0 || itemHolder11 == empty) {
                    NavBarItemCallback callback;
                    itemHolder11 = callback = new NavBarItemCallback(serpOverflowActions, 11);
                    composer.updateRememberedValue(callback);
                }
                FunctionObject itemCallback11 = (FunctionObject) itemHolder11;
                int actionsChangedPair2 = actionsBits == 67108864 ? 1 : 0;
                Object pairHolder2 = composer.rememberedValue();
                if (actionsChangedPair2 != 0 || pairHolder2 == empty) {
                    pairHolder2 = new NavBarPairCallback(serpOverflowActions, 2);
                    composer.updateRememberedValue(pairHolder2);
                }
                FunctionObject pairCallback2 = (FunctionObject) pairHolder2;
                int actionsChangedPair3 = actionsBits == 67108864 ? 1 : 0;
                Object pairHolder3 = composer.rememberedValue();
                if (actionsChangedPair3 != 0 || pairHolder3 == empty) {
                    pairHolder3 = new NavBarPairCallback(serpOverflowActions, 3);
                    composer.updateRememberedValue(pairHolder3);
                }
                FunctionObject pairCallback3 = (FunctionObject) pairHolder3;
                int actionsChanged19 = actionsBits == 67108864 ? 1 : 0;
                Object restartHolder19 = composer.rememberedValue();
                if (actionsChanged19 != 0 || restartHolder19 == empty) {
                    restartHolder19 = new NavBarRestart(serpOverflowActions, 19);
                    composer.updateRememberedValue(restartHolder19);
                }
                FunctionObject restartAction19 = (FunctionObject) restartHolder19;
                int actionsChangedPair4 = actionsBits == 67108864 ? 1 : 0;
                Object pairHolder4 = composer.rememberedValue();
                if (actionsChangedPair4 != 0 || pairHolder4 == empty) {
                    pairHolder4 = new NavBarPairCallback(serpOverflowActions, 4);
                    composer.updateRememberedValue(pairHolder4);
                }
                FunctionObject pairCallback4 = (FunctionObject) pairHolder4;
                int actionsChanged15 = actionsBits == 67108864 ? 1 : 0;
                Object restartHolder15 = composer.rememberedValue();
                if (actionsChanged15 != 0 || restartHolder15 == empty) {
                    restartHolder15 = new NavBarRestart(serpOverflowActions, 15);
                    composer.updateRememberedValue(restartHolder15);
                }
                FunctionObject restartAction15 = (FunctionObject) restartHolder15;
                int actionsChangedItem10 = actionsBits == 67108864 ? 1 : 0;
                Object itemHolder10 = composer.rememberedValue();
                if (actionsChangedItem10 != 0 || itemHolder10 == empty) {
                    itemHolder10 = new NavBarItemCallback(serpOverflowActions, 10);
                    composer.updateRememberedValue(itemHolder10);
                }
                FunctionObject itemCallback10 = (FunctionObject) itemHolder10;
                Function0 onRestart16 = (Function0) restartAction16;
                Function0 onRestart17 = (Function0) restartAction17;
                Function0 onRestart18 = (Function0) restartAction18;
                Function1 onItem11 = (Function1) itemCallback11;
                TwoArgFunction onPair2 = (TwoArgFunction) pairCallback2;
                TwoArgFunction onPair3 = (TwoArgFunction) pairCallback3;
                Function0 onRestart19 = (Function0) restartAction19;
                TwoArgFunction onPair4 = (TwoArgFunction) pairCallback4;
                Function0 onRestart15 = (Function0) restartAction15;
                Function1 onItem10 = (Function1) itemCallback10;
                // The dismiss action depends only on the menu state, whose holder keeps its
                // identity, so it is remembered without keys.
                Object menuDismissHolder = composer.rememberedValue();
                if (menuDismissHolder == empty) {
                    MenuStateAction dismissAction;
                    menuDismissHolder = dismissAction = new MenuStateAction(mutableState, 5);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onMenuDismiss = (Function0) menuDismissHolder;
                int overflowInputsChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | (actionsBits == 67108864 ? 1 : 0);
                Object overflowHolder = composer.rememberedValue();
                if (overflowInputsChanged != 0 || overflowHolder == empty) {
                    // Code 68 builds the overflow action, rebuilt when serpItem or the actions
                    // change.
                    overflowHolder = new NavBarAction(serpOverflowActions, serpItem, 68);
                    composer.updateRememberedValue(overflowHolder);
                }
                Function0 onOverflowAction = (Function0) overflowHolder;
                // The first mask moves itemId's bits 1-3 to 4-6, showOverflow's bits 7-9 to 13-15
                // and showOverflowExtras's bits 10-12 to 16-18. The second moves serpItem's bits
                // 13-15 to 1-3 and keyType's bits 16-18 to 7-9.
                int shiftedDirty = dirty << 6;
                SerpOverflowMenuHostKt.RenderOverflowMenu(composer, null, keyType, flairOption, serpItem, itemId,
                        navigationLabel, votingTitle, votingSubtitle, preferenceValue, onRestart16, onRestart17,
                        onRestart18, onRestart19, onRestart15, onMenuDismiss, onOverflowAction, onItem11, onItem10,
                        onPair2, onPair3, onPair4,
                        dirty << 3 & 0x70 | shiftedDirty & 0xe000 | shiftedDirty & 0x70000,
                        dirty >> 12 & 0xe | dirty >> 9 & 0x380, 3072, 16777216,
                        menuShown, overflowForNavigation, showOverflow, showOverflowExtras, showVoting,
                        keyTypeShownInMenu, otherEventVisible);
                // A flair toggle takes the place of the tooltip unless forceTooltip is set.
                if (flairOption instanceof FlairToggle && !forceTooltip) {
                    composer.startReplaceGroup(1482326292);
                    OverflowToggleKt.render(composer, null, flairOption, 0, 2);
                    DefaultComposer.endGroup(composerImpl, false);
                    forceTooltip = false;
                } else {
                    composer.startReplaceGroup(1482464180);
                    // Computed on the first composition only and not keyed on session, unlike the
                    // per-session values above.
                    Object threadsHolder = composer.rememberedValue();
                    if (threadsHolder == empty) {
                        threadsHolder = ThreadSessionKey.instance.isEnabledFor(session);
                        composer.updateRememberedValue(threadsHolder);
                    }
                    boolean threadsEnabled = (Boolean) threadsHolder;
                    Object menuState = CompositionLocalLookup.read(MenuStateKey.key,
                            DefaultComposer.currentLocals(composerImpl));
                    CommunityBadge itemBadge;
                    boolean showTooltip;
                    // Example: an active badge with threads enabled and tooltipSuppressed true
                    // still shows the tooltip when forceTooltip is true.
                    if (serpItem != null && (itemBadge = serpItem.asBadge()) != null && itemBadge.active
                            && threadsEnabled && (forceTooltip || !tooltipSuppressed)) {
                        showTooltip = true;
                    } else {
                        showTooltip = false;
                    }
                    // The shown handler, code 69, and the dismissed handler, code 70, are rebuilt
                    // when the session instance or the menu-state local changes.
                    boolean tooltipShowChanged = composer.changedInstance(session) | composer.changed(menuState);
                    Object onTooltipShown = composer.rememberedValue();
                    if (tooltipShowChanged || onTooltipShown == empty) {
                        onTooltipShown = new NavBarAction(69, session, menuState);
                        composer.updateRememberedValue(onTooltipShown);
                    }
                    Function0 onTooltipShow = (Function0) onTooltipShown;
                    boolean tooltipDismissChanged = composer.changedInstance(session) | composer.changed(menuState);
                    Object onTooltipDismissed = composer.rememberedValue();
                    if (tooltipDismissChanged || onTooltipDismissed == empty) {
                        onTooltipDismissed = new NavBarAction(70, session, menuState);
                        composer.updateRememberedValue(onTooltipDismissed);
                    }
                    // dirty1 << 6 & 0x380 moves forceTooltip's bits 1-3 to 7-9 for the tooltip.
                    LiveChatTooltip.RenderLiveChatTooltip(composer, null, onTooltipShow, (Function0) onTooltipDismissed,
                            dirty1 << 6 & 0x380, 2, showTooltip, forceTooltip);
                    DefaultComposer.endGroup(composerImpl, false);
                }
                // true closes the box's node group; the next two ends close the replace group
                // chosen at the overflow check and then the row's node group.
                DefaultComposer.endGroup(composerImpl, true);
            }
            DefaultComposer.endGroup(composerImpl, false);
            DefaultComposer.endGroup(composerImpl, true);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(1662639435);
            }
        } else {
            // No argument changed, so the content from the previous composition is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body needs restarting; otherwise the
        // block captures every argument and mask so this function can be re-invoked on its own.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SerpNavigationBarRestart(currentModifier, keyType, serpOverflowActions,
                    serpItem, navigationItem, itemId, filterClick, changed, changed1, defaults, showOverflow,
                    showOverflowExtras, votingEnabled, menuEnabled, forceTooltip, tooltipSuppressed, keyTypeInMenu);
        }
    }
}
