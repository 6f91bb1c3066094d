/*
 * Renders a selection sheet through the composer. showSelectionSheet works out which sections are
 * visible: header, action label, input, items and banner. It uses its arguments, the enabled flag
 * and two session gates for this, and tracks which item keys appeared since the previous
 * composition. It then passes everything, with a slide enter transition and sheetVisible, to a
 * container whose body is SelectionSheetBody. selectionSheetContent lays the visible sections out
 * in one column, each in its own box, followed by one row per item, and selectionItemList draws
 * only the item rows. All three build dirty bit sets against the composer, resolve defaulted
 * parameters from a defaults mask, remember click lambdas in composer slots and finish by
 * registering a restarter with their arguments.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static functions; the class itself carries no instance state.
 */
public abstract class SelectionOverlays {

    /**
     * Entry point for the whole sheet. changed and changed1 carry per-parameter change bits from
     * the caller. defaults has one bit per defaultable parameter, from 0x100 for modifier up to
     * 0x8000 for onActionLabelClick. enabled gates the header, action label, input, secondary text
     * and banner, but not items, so a disabled sheet with items can still be visible.
     */
    public static final void showSelectionSheet(_0VN composer, _0JM modifier, InputModel input, HeaderModel header,
            ActionLabel actionLabel, BannerModel banner, String inputText, String secondaryText, String selectedKey,
            Function0 onInputAction, Function0 onBannerClick, Function1 onHeaderClick, Function1 onInputChange,
            Function1 onActionLabelClick, kpk onItemClick, _4nI items, int changed, int changed1, int defaults,
            boolean enabled) {
        // The resolved copies start as the arguments and are overwritten only when the matching
        // defaults bit is set inside the executed branch; the restarter at the end receives these
        // resolved values.
        _0JM resolvedModifier = modifier;
        HeaderModel resolvedHeader = header;
        BannerModel resolvedBanner = banner;
        String resolvedSelectedKey = selectedKey;
        _4nI resolvedItems = items;
        kpk resolvedOnItemClick = onItemClick;
        Function0 resolvedOnBannerClick = onBannerClick;
        Function1 resolvedOnActionLabelClick = onActionLabelClick;
        C4S.A0c(onHeaderClick, 2);
        composer.EtO(-1152936449);
        int dirty;
        // A parameter is compared against the composer only when its bits in changed are zero;
        // nonzero bits mean the caller already supplied its state, so they are copied through
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = ComposeDirtyFlags.booleanFlagsSlot0(composer, enabled) | changed;
        } else {
            dirty = changed;
        }
        // flag32, flag128, flag16384 and flag65536 are plain constants reused below as one of the
        // two alternatives in the dirty1 choices.
        int flag32 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= ComposeGroupHelpers.flagsSlot1(ComposeChangeChecks.changedInstanceSlot1(composer, actionLabel, changed) ? 1 : 0);
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= ComposeParamChecks.changedFlagsSlot2(composer, onHeaderClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot3(composer, input);
        }
        int flag16384 = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeParamChecks.changedFlagsSlot4(composer, onInputChange);
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot5(composer, onInputAction);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot6(composer, inputText);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot7(composer, secondaryText);
        }
        // For a defaulted modifier, 100663296 is OR'd in without consulting the composer; that
        // number equals the slot mask 0x6000000. Items does the same with 805306368, which equals
        // 0x30000000.
        int modifierDefault = defaults & 0x100;
        int modifierFlags = 100663296;
        if (modifierDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                modifierFlags = ComposeChangeChecks.changedFlagsSlot8(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        int itemsDefault = defaults & 0x200;
        int itemsFlags = 805306368;
        if (itemsDefault == 0) {
            if ((0x30000000 & changed) == 0) {
                itemsFlags = ComposeLayoutHelpers.flagsSlot9(ComposeChangeChecks.changedInstanceMasked(composer, items, changed, 1073741824) ? 1 : 0);
                dirty |= itemsFlags;
            }
        } else {
            dirty |= itemsFlags;
        }
        // Parameters tracked in dirty1 that are defaulted get their whole slot mask set outright
        // (6, 0x30, 0x180 and so on), so they never trigger a composer comparison.
        int onItemClickDefault = defaults & 0x400;
        int dirty1;
        if (onItemClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            onItemClickDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ComposeParamChecks.changedFlagsSlot0(composer, onItemClick);
            } else {
                dirty1 = changed1;
            }
        }
        int selectedKeyDefault = defaults & 0x800;
        if (selectedKeyDefault != 0) {
            dirty1 |= 0x30;
        } else {
            selectedKeyDefault = 0;
            if ((changed1 & 0x30) == 0) {
                // ALi returning true selects 32, otherwise 16. The following parameters use their
                // own pairs: banner 256/128, header 16384/8192 and onActionLabelClick
                // 131072/65536.
                dirty1 |= !composer.ALi(selectedKey) ? 16 : flag32;
            }
        }
        int bannerDefault = defaults & 0x1000;
        if (bannerDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.ALi(banner) ? 256 : flag128;
        }
        int onBannerClickDefault = defaults & 0x2000;
        if (onBannerClickDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeDirtyFlags.objectFlagsSlot3(composer, onBannerClick);
        }
        int headerDefault = defaults & 0x4000;
        if (headerDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= !ComposeChangeChecks.changedInstanceMasked(composer, header, 32768, changed1) ? 8192 : flag16384;
        }
        int onActionLabelClickDefault = defaults & 0x8000;
        if (onActionLabelClickDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.ALk(onActionLabelClick) ? 131072 : flag65536;
        }
        boolean singleSection = false;
        boolean hasChanges;
        // hasChanges is false only when dirty masked with 0x12492493 equals 306783378 and dirty1
        // masked with 0x12493 equals 74898; any other combination lets shouldExecute run the body.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((0x12493 & dirty1) != 74898) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        if (ComposeGroupHelpers.shouldExecute(composer, dirty, hasChanges)) {
            // Defaults are applied only in the executed branch. modifier and items take fixed
            // values, and banner and header become null. The three callbacks are read from the
            // next composer slot, and a helper creates a default only when that slot holds the
            // empty marker.
            if (modifierDefault != 0) {
                resolvedModifier = _0JM.A00;
            }
            if (itemsDefault != 0) {
                resolvedItems = _8ri.A01;
            }
            if (onItemClickDefault != 0) {
                Object remembered = composer.EUR();
                resolvedOnItemClick = (kpk) (remembered == _0WH.A00 ? ComposeRememberHelpers.defaultBiCallback(composer, 227) : remembered);
            }
            // stringOrDefault receives the masked bit itself, 0 or 0x800, rather than a boolean.
            resolvedSelectedKey = ComposeModifierHelpers.stringOrDefault(selectedKey, selectedKeyDefault);
            if (bannerDefault != 0) {
                resolvedBanner = null;
            }
            if (onBannerClickDefault != 0) {
                Object remembered = composer.EUR();
                resolvedOnBannerClick = (Function0) (remembered == _0WH.A00 ? ComposeRememberHelpers.defaultAction(composer, 785) : remembered);
            }
            if (headerDefault != 0) {
                resolvedHeader = null;
            }
            if (onActionLabelClickDefault != 0) {
                Object remembered = composer.EUR();
                resolvedOnActionLabelClick = (Function1) (remembered == _0WH.A00 ? ComposeRememberHelpers.defaultHandler(composer, 100) : remembered);
            }
            // A02 guards a paired call: A01 here and A00 after the container call, each with its
            // own constant.
            if (_0WT.A02()) {
                _0WT.A01(782375643);
            }
            // The session feeds both the mobile config flag read for the action label and
            // SessionGates, which controls the input and the secondary text.
            UserSession session = ComposeLocals.currentSession(composer);
            int actionLabelShown;
            boolean inputShown;
            int secondaryShown;
            // The labeled breaks compute three flags. actionLabelShown is 1 only when enabled,
            // actionLabel is non-null and the config flag is set. inputShown is true only when
            // enabled, input is non-null and the gate is on. secondaryShown is 1 only when
            // enabled, secondaryText is non-null, the gate is on and input is null. Example:
            // enabled, input null, secondaryText set and the gate on give inputShown false and
            // secondaryShown 1.
            computeVisibility: {
                checkSecondary: {
                    hideInput: {
                        checkInput: {
                            if (enabled && actionLabel != null) {
                                boolean actionLabelEnabled = ComposeGroupHelpers.readFlag(ComposeGroupHelpers.mobileConfig(session, false), 2342167918459768085L);
                                actionLabelShown = 1;
                                if (actionLabelEnabled) {
                                    break checkInput;
                                }
                            }
                            actionLabelShown = 0;
                            if (!enabled) {
                                break hideInput;
                            }
                        }
                        if (input != null) {
                            boolean gateEnabled = SessionGates.isEnabled(session);
                            inputShown = true;
                            if (gateEnabled) {
                                break checkSecondary;
                            }
                        }
                    }
                    inputShown = false;
                    if (!enabled) {
                        secondaryShown = 0;
                        break computeVisibility;
                    }
                }
                if (secondaryText != null && SessionGates.isEnabled(session)) {
                    secondaryShown = 1;
                    if (input != null) {
                        secondaryShown = 0;
                    }
                } else {
                    secondaryShown = 0;
                }
            }
            // noItems decides sheetVisible below, while hasItems goes into the section count and
            // the body.
            boolean noItems = resolvedItems.isEmpty();
            boolean hasItems = !noItems;
            boolean actionLabelVisible;
            // Secondary text outranks the action label: actionLabelVisible is actionLabelShown
            // with secondaryShown clear, so when both are set the label is hidden. Secondary text
            // never enters sheetVisible or the section count.
            if (actionLabelShown != 0) {
                actionLabelVisible = true;
                if (secondaryShown != 0) {
                    actionLabelVisible = false;
                }
            } else {
                actionLabelVisible = false;
            }
            boolean bannerVisible;
            boolean headerVisible;
            boolean sheetVisible;
            // bannerVisible is enabled with a non-null banner, and headerVisible is enabled with a
            // non-null header. sheetVisible ends true when any of header, action label, input,
            // items or banner is visible. Example: enabled false with two items leaves every
            // section flag false, but sheetVisible is true because noItems is false.
            computeSheet: {
                hideHeader: {
                    checkHeader: {
                        if (enabled) {
                            bannerVisible = true;
                            if (resolvedBanner != null) {
                                break checkHeader;
                            }
                        }
                        bannerVisible = false;
                        if (!enabled) {
                            break hideHeader;
                        }
                    }
                    headerVisible = true;
                    if (resolvedHeader != null) {
                        sheetVisible = true;
                        break computeSheet;
                    }
                }
                headerVisible = false;
                if (!actionLabelVisible && !inputShown && noItems) {
                    sheetVisible = false;
                    if (bannerVisible) {
                        sheetVisible = true;
                    }
                } else {
                    sheetVisible = true;
                }
            }
            // Exactly one visible section
            List sections = Arrays.asList(new Boolean[]{headerVisible, actionLabelVisible, inputShown, hasItems, bannerVisible});
            // Counts the true flags, so singleSection stays false for zero or for two or more.
            // Example: header and items visible give 2 and false; items alone give 1 and true.
            if (!(sections instanceof Collection) || !sections.isEmpty()) {
                int visibleCount = 0;
                for (Object section : sections) {
                    if (ComposeGroupHelpers.isTrue(section) && ++visibleCount < 0) {
                        _6kH.A09();
                        throw ThrowHelpers.createAndThrow();
                    }
                }
                if (visibleCount == 1) {
                    singleSection = true;
                }
            }
            // slideOffset is an int obtained from the current density object for 8.0F; it keys the
            // remembered offset function further down.
            int slideOffset = ComposeLocals.currentDensity(composer).EZs(8.0F);
            // SelectionState sits in a composer slot. When the slot holds the empty marker, a new
            // state is created and handed to A0a. Later compositions read it back, so initialized
            // and selectedKeys carry over between runs of this call.
            Object stateObject = composer.EUR();
            Object emptyMarker = _0WH.A00;
            if (stateObject == emptyMarker) {
                stateObject = new SelectionState();
                ((_6lZ) composer).A0a(stateObject);
            }
            SelectionState state = (SelectionState) stateObject;
            boolean wasInitialized = state.initialized;
            java.util.Set seenKeys = state.selectedKeys;
            // Collects the current item keys in iteration order. retainAll then drops the keys of
            // items that disappeared, so a key that leaves and later returns is absent from
            // seenKeys when it comes back.
            AbstractCollection currentKeys = CollectionFactories.newLinkedHashSet();
            Iterator itemIterator = resolvedItems.iterator();
            while (itemIterator.hasNext()) {
                currentKeys.add(((SelectionItem) itemIterator.next()).key);
            }
            seenKeys.retainAll(currentKeys);
            // Keys not present in the previous composition
            _9eu newKeys;
            // On the first composition no item is compared and newKeys takes the fixed _1de.A03
            // value. Afterwards, each item is passed with seenKeys to SelectionFilters.addIfAbsent
            // to fill addedItems. Example: previous keys a,b and current b,c leave seenKeys
            // holding only b, so c is the one candidate missing from it.
            if (!wasInitialized) {
                ComposeLayoutHelpers.emptyGroup(composer, -273974592);
                newKeys = _1de.A03;
            } else {
                // This branch opens a group with EtM and closes it with A0O(group, false) at its
                // end; the first-composition branch emits emptyGroup under a different key
                // instead.
                composer.EtM(-273926046);
                ArrayList addedItems = ComposeGroupHelpers.newArrayList();
                Iterator candidateIterator = resolvedItems.iterator();
                while (candidateIterator.hasNext()) {
                    Object item;
                    Object candidate = item = candidateIterator.next();
                    SelectionFilters.addIfAbsent(((SelectionItem) item).key, candidate, addedItems, seenKeys);
                }
                LinkedHashSet addedKeys = CollectionFactories.newLinkedHashSet();
                Iterator addedIterator = addedItems.iterator();
                while (addedIterator.hasNext()) {
                    addedKeys.add(((SelectionItem) addedIterator.next()).key);
                }
                _6lZ group;
                // An empty addedKeys reuses _1de.A03. Otherwise the set built by _9bq.A08 is
                // stored in a slot and rebuilt only when startGroupChanged reports a different
                // addedKeys or the slot is empty, so repeated compositions with the same additions
                // hand rows the same newKeys.
                if (addedKeys.isEmpty()) {
                    group = ComposeGroupStarters.startGroupImpl(composer, 129717552);
                    _6lZ.A0K(group);
                    newKeys = _1de.A03;
                } else {
                    boolean keysChanged = ComposeRememberHelpers.startGroupChanged(composer, addedKeys, -273699498);
                    Object rememberedKeys = composer.EUR();
                    if (keysChanged || rememberedKeys == emptyMarker) {
                        rememberedKeys = _9bq.A08(addedKeys);
                        composer.EzV(rememberedKeys);
                    }
                    newKeys = (_9eu) rememberedKeys;
                    group = (_6lZ) composer;
                    _6lZ.A0K(group);
                }
                _6lZ.A0O(group, false);
            }
            // Current keys are added only after newKeys is computed, and initialized is set last,
            // so the next composition compares against this one; adding them earlier would put
            // every current key into seenKeys before the comparison.
            Iterator keyIterator = resolvedItems.iterator();
            while (keyIterator.hasNext()) {
                seenKeys.add(((SelectionItem) keyIterator.next()).key);
            }
            state.initialized = true;
            _4pC enterTransition = _1bM.A05();
            // The offset function is rebuilt only when slideOffset changes or its slot is empty;
            // it is then wrapped by _1bM.A03 and combined into the enter transition.
            boolean offsetChanged = composer.ALg(slideOffset);
            Object offsetFunction = composer.EUR();
            if (offsetChanged || offsetFunction == emptyMarker) {
                offsetFunction = new SlideOffsetFunction(slideOffset, 21);
                composer.EzV(offsetFunction);
            }
            // The container gets the transition, the resolved modifier, a body wrapping
            // SelectionSheetBody with every resolved value and computed flag, and sheetVisible as
            // its last argument. secondaryText and secondaryShown are not handed to the body.
            _1cB.A0C(enterTransition.A00(_1bM.A03((Function1) offsetFunction, 1)), null, composer, resolvedModifier, null,
                    _0WE.A00(composer,
                    new SelectionSheetBody(input, resolvedHeader, actionLabel, resolvedBanner, resolvedSelectedKey,
                    inputText, resolvedOnBannerClick, onInputAction, onHeaderClick, resolvedOnActionLabelClick,
                    onInputChange, resolvedOnItemClick, resolvedItems, newKeys, singleSection, inputShown,
                    headerVisible, actionLabelVisible, hasItems, bannerVisible, enabled), 528523303),
                    dirty >> 21 & 0x70 | 0x30000, 24, sheetVisible);
            if (_0WT.A02()) {
                _0WT.A00(89326469);
            }
        } else {
            // On the skipped path Erx runs instead of the body, and the resolved locals keep their
            // argument values.
            composer.Erx();
        }
        // When AYy returns a scope, its A06 receives a restarter with the resolved arguments plus
        // changed, changed1 and defaults, so the same call can be replayed with the same inputs.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new SelectionSheetRestarter(resolvedModifier, input, resolvedHeader, actionLabel,
                    resolvedBanner, inputText, secondaryText, resolvedSelectedKey, onInputAction,
                    resolvedOnBannerClick, onHeaderClick, onInputChange, resolvedOnActionLabelClick,
                    resolvedOnItemClick, resolvedItems, changed, changed1, defaults, enabled);
        }
    }

    /**
     * Lays out the sections in one column: header row, input box, action label box, banner box,
     * then one row per item. The show flags arrive already computed. The header needs only to be
     * non-null, while the action label and banner also need their show flag. Only the modifier can
     * be defaulted, through bit 0x20000.
     */
    public static final void selectionSheetContent(_0VN composer, _0JM modifier, InputModel input, HeaderModel header,
            ActionLabel actionLabel, BannerModel banner, String inputText, String selectedKey,
            Function0 onInputAction, Function0 onBannerClick, Function1 onHeaderClick, Function1 onInputChange,
            Function1 onActionLabelClick, kpk onItemClick, _4nI items, _9eu newKeys, int changed, int changed1,
            int defaults, boolean showInput, boolean showActionLabel, boolean showBanner) {
        _0JM resolvedModifier = modifier;
        composer.EtO(1942230484);
        int dirty;
        // Same change-bit scheme as showSelectionSheet. Header, the callbacks, the show flags for
        // input and action label, and inputText fill dirty. showBanner, banner, onBannerClick,
        // items, onItemClick, newKeys, selectedKey and modifier fill dirty1.
        if ((changed & 6) == 0) {
            dirty = changed | ComposeLayoutHelpers.flagsSlot0(ComposeChangeChecks.changedInstanceSlot0(composer, header, changed) ? 1 : 0);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot1(composer, onHeaderClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeDirtyFlags.booleanFlagsSlot2(composer, showInput);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot3(composer, input);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeParamChecks.changedFlagsSlot4(composer, onInputChange);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot5(composer, onInputAction);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot6(composer, inputText);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeDirtyFlags.booleanFlagsSlot7(composer, showActionLabel);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeLayoutHelpers.flagsSlot8(ComposeChangeChecks.changedInstanceMasked(composer, actionLabel, changed, 134217728) ? 1 : 0);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot9(composer, onActionLabelClick);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeDirtyFlags.booleanFlagsSlot0(composer, showBanner);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeParamChecks.changedFlagsSlot1(composer, banner);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeParamChecks.changedFlagsSlot2(composer, onBannerClick);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeGroupHelpers.flagsSlot3(ComposeChangeChecks.changedInstanceSlot3(composer, items, changed1) ? 1 : 0);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= ComposeParamChecks.changedFlagsSlot4(composer, onItemClick);
        }
        if ((0x30000 & changed1) == 0) {
            dirty1 |= ComposeChangeChecks.changedObjectFlagsSlot5(composer, newKeys);
        }
        if ((0x180000 & changed1) == 0) {
            dirty1 |= ComposeChangeChecks.changedFlagsSlot6(composer, selectedKey);
        }
        int modifierDefault = defaults & 0x20000;
        if (modifierDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ComposeChangeChecks.changedFlagsSlot7(composer, modifier);
        }
        boolean hasChanges;
        // hasChanges is false only when dirty masked with 0x12492493 equals 306783378 and dirty1
        // masked with 0x492493 equals 4793490.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((0x492493 & dirty1) != 4793490) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        compose: {
            if (ComposeGroupHelpers.shouldExecute(composer, dirty, hasChanges)) {
                if (modifierDefault != 0) {
                    resolvedModifier = _0JM.A00;
                }
                if (_0WT.A02()) {
                    _0WT.A01(581965396);
                }
                // description comes from _1kC.A00 with a numeric id and is attached to the column
                // as semantics through a lambda kept in the next slot, rebuilt when ALi reports
                // description changed.
                String description = _1kC.A00(composer, 2131969947);
                _0kJ fill;
                // The same fill value is applied to the column modifier and later passed to
                // BannerRow as bannerFill.
                _0kJ bannerFill = fill = _0kI.A02;
                _0JM filledModifier = resolvedModifier.EvX(fill);
                // doublePadding is 12 * 2 = 24. The column therefore gets 43 + 24 = 67 and 16 - 12
                // = 4 in the two modifier calls, and the spacing is 8 - 24 = -16. The action label
                // and banner boxes use 280 + 24 = 304.
                float doublePadding = 12.0F * 2.0F;
                _0JM paddedModifier = _1nO.A0F(ComposeLocals.decoratedModifier(composer, _0kI.A0a(filledModifier, 43.0F + doublePadding), true), 16.0F - 12.0F);
                boolean descriptionChanged = composer.ALi(description);
                Object descriptionLambda = composer.EUR();
                _0JM columnModifier = ComposeModifierHelpers.withSemantics(paddedModifier, descriptionChanged || descriptionLambda == _0WH.A00 ? ComposeLayoutHelpers.rememberStringLambda(composer, description, 79) : descriptionLambda, true);
                _0LP columnPolicy = ComposeLayoutHelpers.spacedMeasurePolicy(composer, 8.0F - doublePadding);
                int columnKeyHash = ComposeModifierHelpers.hashOf(_0gO.A02(composer));
                _6lZ composerImpl = (_6lZ) composer;
                _0LV columnLocals = _6lZ.A04(composerImpl);
                _0JM columnMaterialized = _0gQ.A01(composer, columnModifier);
                Function0 nodeFactory = _0gT.A00;
                // The column node and its children are emitted only when A09 is non-null;
                // otherwise _0gO.A05 runs and control reaches the throw after this block. Normal
                // completion leaves through break compose, so that throw is otherwise reached only
                // if the item index goes negative.
                if (composerImpl.A09 != null) {
                    ComposeNodeHelpers.createNode(composer, composerImpl, nodeFactory);
                    // The setters are applied in the order measure policy, locals, key hash,
                    // modifier, each call returning the setter used in the next step. The child
                    // boxes below reuse all four through _0gU.A02 and updateKeyHash.
                    kpk setMeasurePolicy = _0gT.A04;
                    kpk setLocals = ComposeModifierHelpers.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
                    kpk setKeyHash = ComposeChangeChecks.applyLocalsAndKeyHash(composer, columnLocals, setLocals, columnKeyHash);
                    Function1 keyHashCallback = _0gT.A02;
                    kpk setModifier = ComposeLayoutHelpers.applyModifier(composer, columnMaterialized, keyHashCallback);
                    // Both branches open a group under their own key and close it, so the group
                    // emitted depends on whether header is present.
                    if (header != null) {
                        composer.EtM(928968017);
                        boolean clickChanged = ComposeDirtyFlags.isSlot1Changed(dirty);
                        int headerBits;
                        int headerFlags = headerBits = dirty & 0xe;
                        // The header click action is rebuilt when onHeaderClick changed, when
                        // header's bits equal 4, or when bit 8 is set and ALk(header) is true;
                        // otherwise the stored HeaderClickAction is reused.
                        boolean headerChanged = clickChanged | (headerBits == 4 || (dirty & 8) != 0 && composer.ALk(header));
                        Object headerClickObject = composer.EUR();
                        if (headerChanged || headerClickObject == _0WH.A00) {
                            headerClickObject = new HeaderClickAction(15, header, onHeaderClick);
                            composer.EzV(headerClickObject);
                        }
                        Function0 headerClick = (Function0) headerClickObject;
                        HeaderRow.render(composer, _1nO.A0C(_0JM.A00, 12.0F), null, header, headerClick, headerFlags, 8);
                        _6lZ.A0O(composerImpl, false);
                    } else {
                        composer.EtM(929153490);
                        _6lZ.A0O(composerImpl, false);
                    }
                    // Each visible section is wrapped in its own box node built with the column's
                    // setters. The A0O calls, first true then false, close what createNode and
                    // startGroupModifier opened for it.
                    if (showInput) {
                        _0JM boxModifier = _1nO.A0A(ComposeModifierHelpers.startGroupModifier(composer, 929187466));
                        _0LP boxPolicy = ComposeModifierHelpers.boxMeasurePolicy(false);
                        int boxKeyHash = ComposeLayoutHelpers.compositeKeyHash(composer);
                        _0LV boxLocals = _6lZ.A04(composerImpl);
                        _0JM boxMaterialized = _0gQ.A01(composer, boxModifier);
                        ComposeNodeHelpers.createNode(composer, composerImpl, nodeFactory);
                        _0gU.A02(composer, boxPolicy, setMeasurePolicy);
                        _0gU.A02(composer, boxLocals, setLocals);
                        ComposeLayoutHelpers.updateKeyHash(composer, keyHashCallback, setKeyHash, boxKeyHash);
                        _0gU.A02(composer, boxMaterialized, setModifier);
                        C4S.A0a(input);
                        InputRow.render(composer, null, input, inputText, onInputAction, onInputChange, ComposeModifierHelpers.combineFlags(dirty, dirty >> 9 & 0x1f80), 2);
                        _6lZ.A0O(composerImpl, true);
                        _6lZ.A0O(composerImpl, false);
                    } else {
                        composer.EtM(929502674);
                        _6lZ.A0O(composerImpl, false);
                    }
                    // Needs both showActionLabel and a non-null actionLabel, since its label is
                    // read right below. The LabelClickAction is rebuilt when actionLabel's bits
                    // equal 67108864, when bit 0x8000000 is set and ALk(actionLabel) is true, or
                    // when onActionLabelClick changed.
                    if (showActionLabel && actionLabel != null) {
                        _0JM boxModifier = _1nO.A0A(_0kI.A0g(ComposeModifierHelpers.startGroupModifier(composer, 929566565), 280.0F + doublePadding));
                        _0LP boxPolicy = ComposeModifierHelpers.boxMeasurePolicy(false);
                        int boxKeyHash = ComposeLayoutHelpers.compositeKeyHash(composer);
                        _0LV boxLocals = _6lZ.A04(composerImpl);
                        _0JM boxMaterialized = _0gQ.A01(composer, boxModifier);
                        ComposeNodeHelpers.createNode(composer, composerImpl, nodeFactory);
                        _0gU.A02(composer, boxPolicy, setMeasurePolicy);
                        _0gU.A02(composer, boxLocals, setLocals);
                        ComposeLayoutHelpers.updateKeyHash(composer, keyHashCallback, setKeyHash, boxKeyHash);
                        _0gU.A02(composer, boxMaterialized, setModifier);
                        String labelText = actionLabel.label;
                        boolean clickChanged = ComposeChangeChecks.isSlot9Changed(dirty);
                        boolean labelChanged = ((dirty & 0xe000000) == 67108864 || (dirty & 0x8000000) != 0 && composer.ALk(actionLabel)) | clickChanged;
                        Object labelClickObject = composer.EUR();
                        if (labelChanged || labelClickObject == _0WH.A00) {
                            labelClickObject = new LabelClickAction(5, actionLabel, onActionLabelClick);
                            composer.EzV(labelClickObject);
                        }
                        LabelButton.render(composer, null, labelText, (Function0) labelClickObject, 0, 4);
                        _6lZ.A0O(composerImpl, true);
                        _6lZ.A0O(composerImpl, false);
                    } else {
                        composer.EtM(929917330);
                        _6lZ.A0O(composerImpl, false);
                    }
                    // Needs both showBanner and a non-null banner before building its box.
                    if (showBanner && banner != null) {
                        _0JM boxModifier = _1nO.A0A(_0kI.A0g(ComposeModifierHelpers.startGroupModifier(composer, 929982833), 280.0F + doublePadding));
                        _0LP boxPolicy = ComposeModifierHelpers.boxMeasurePolicy(false);
                        int boxKeyHash = ComposeLayoutHelpers.compositeKeyHash(composer);
                        _0LV boxLocals = _6lZ.A04(composerImpl);
                        _0JM boxMaterialized = _0gQ.A01(composer, boxModifier);
                        ComposeNodeHelpers.createNode(composer, composerImpl, nodeFactory);
                        _0gU.A02(composer, boxPolicy, setMeasurePolicy);
                        _0gU.A02(composer, boxLocals, setLocals);
                        ComposeLayoutHelpers.updateKeyHash(composer, keyHashCallback, setKeyHash, boxKeyHash);
                        _0gU.A02(composer, boxMaterialized, setModifier);
                        // BannerRow flags keep the 0xe and 0x70 fields of dirty1 shifted right by
                        // 3 and add 0x180. Example: dirty1 = 0x30 shifts to 6, giving 6 | 0 |
                        // 0x180 = 0x186.
                        int shiftedFlags = dirty1 >> 3;
                        BannerRow.render(composer, bannerFill, banner, onBannerClick, shiftedFlags & 0xe | 0x180 | shiftedFlags & 0x70, 0);
                        _6lZ.A0O(composerImpl, true);
                        _6lZ.A0O(composerImpl, false);
                    } else {
                        composer.EtM(930322066);
                        _6lZ.A0O(composerImpl, false);
                    }
                    // Items are iterated inside their own group, and the loop exits through break
                    // compose once the iterator is exhausted.
                    Iterator itemIterator = ComposeRememberHelpers.startGroupIterator(composer, items, -1216914435);
                    int index = 0;
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            if (ComposeLayoutHelpers.endNodeAndCheckTracing(composerImpl, false, true)) {
                                _0WT.A00(-1494674099);
                            }
                            break compose;
                        }
                        Object next = itemIterator.next();
                        int nextIndex = index + 1;
                        // index is the loop counter, so it turns negative only after int overflow,
                        // which breaks out to the throw.
                        if (index < 0) {
                            _6kH.A0A();
                            break;
                        }
                        SelectionItem item = (SelectionItem) next;
                        // An item's click lambda is rebuilt when changedIndex reports a change
                        // from its index, the onItemClick change bit or ALk(item), or when the
                        // slot is empty.
                        boolean itemChanged = ComposeLocals.changedIndex(composer, index, ComposeChangeChecks.isSlot4Changed(dirty1), composer.ALk(item));
                        Object itemClickObject = composer.EUR();
                        if (itemChanged || itemClickObject == _0WH.A00) {
                            itemClickObject = ItemClickLambdas.createItemClick(composer, item, onItemClick, index, 15);
                        }
                        Function0 itemClick = (Function0) itemClickObject;
                        String key = item.key;
                        // Each row gets two booleans: whether newKeys contains its key and whether
                        // the key equals selectedKey. Example: items a, b, c with selectedKey b
                        // and newKeys holding c give b true for the second and c true for the
                        // first.
                        SelectionItemRow.render(composer, null, item, itemClick, 3072, 4, false, newKeys.contains(key), C4S.areEqual(key, selectedKey));
                        index = nextIndex;
                    }
                } else {
                    _0gO.A05();
                }
                throw ThrowHelpers.createAndThrow();
            }
            composer.Erx();
        }
        // The restarter gets resolvedModifier but every other argument as passed, together with
        // both change masks and defaults.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new SelectionSheetContentRestarter(resolvedModifier, input, header, actionLabel, banner,
                    inputText, selectedKey, onInputAction, onBannerClick, onHeaderClick, onInputChange,
                    onActionLabelClick, onItemClick, items, newKeys, changed, changed1, defaults, showInput,
                    showActionLabel, showBanner);
        }
    }

    /**
     * Draws only the item rows in a padded column, using the same newKeys and selectedKey tests as
     * selectionSheetContent; modifier is the only defaultable parameter, through bit 0x10.
     */
    public static final void selectionItemList(_0VN composer, _0JM modifier, String selectedKey, kpk onItemClick,
            _4nI items, _9eu newKeys, int changed, int defaults) {
        _0JM resolvedModifier = modifier;
        composer.EtO(-354112309);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeLayoutHelpers.flagsSlot0(ComposeChangeChecks.changedInstanceSlot0(composer, items, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot1(composer, onItemClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot2(composer, newKeys);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot3(composer, selectedKey);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeChecks.changedFlagsSlot4(composer, modifier);
        }
        compose: {
            // The skip decision passes isNot over dirty masked with 0x2493 against 9362, in place
            // of the two-mask hasChanges test used above.
            if (ComposeGroupHelpers.shouldExecute(composer, dirty, ComposeGroupHelpers.isNot(dirty & 0x2493, 9362))) {
                if (modifierDefault != 0) {
                    resolvedModifier = _0JM.A00;
                }
                if (_0WT.A02()) {
                    _0WT.A01(1327229294);
                }
                // Padding and spacing repeat the sheet content arithmetic, 16 - 12 = 4 and 8 - 24
                // = -16, with an extra 0 passed to the aligned policy.
                _0JM paddedModifier = _1nO.A0F(ComposeLocals.decoratedModifier(composer, ComposeModifierHelpers.baseModifier(resolvedModifier), true), 16.0F - 12.0F);
                _0LP columnPolicy = ComposeLayoutHelpers.spacedMeasurePolicyAligned(composer, 8.0F - 12.0F * 2.0F, 0);
                int columnKeyHash = ComposeModifierHelpers.hashOf(_0gO.A02(composer));
                _6lZ composerImpl = (_6lZ) composer;
                _0LV columnLocals = _6lZ.A04(composerImpl);
                _0JM columnMaterialized = _0gQ.A01(composer, paddedModifier);
                Function0 nodeFactory = _0gT.A00;
                if (composerImpl.A09 != null) {
                    ComposeNodeHelpers.createNode(composer, composerImpl, nodeFactory);
                    // _0gU.A00 applies policy, locals, modifier and key hash in one call instead
                    // of the step-by-step setters used in selectionSheetContent.
                    _0gU.A00(composer, columnPolicy, columnLocals, columnMaterialized, columnKeyHash);
                    Iterator itemIterator = ComposeRememberHelpers.startGroupIterator(composer, items, -1891550953);
                    int index = 0;
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            if (ComposeLayoutHelpers.endNodeAndCheckTracing(composerImpl, false, true)) {
                                _0WT.A00(-1403221860);
                            }
                            break compose;
                        }
                        Object next = itemIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            _6kH.A0A();
                            break;
                        }
                        SelectionItem item = (SelectionItem) next;
                        boolean itemChanged = ComposeLocals.changedIndex(composer, index, ComposeDirtyFlags.isSlot1Changed(dirty), composer.ALk(item));
                        Object itemClickObject = composer.EUR();
                        if (itemChanged || itemClickObject == _0WH.A00) {
                            // Same rebuild rule as the sheet content, keyed on onItemClick's slot1
                            // bit, with 16 as the last argument instead of 15.
                            itemClickObject = ItemClickLambdas.createItemClick(composer, item, onItemClick, index, 16);
                        }
                        Function0 itemClick = (Function0) itemClickObject;
                        String key = item.key;
                        SelectionItemRow.render(composer, null, item, itemClick, 3072, 4, false, newKeys.contains(key), C4S.areEqual(key, selectedKey));
                        index = nextIndex;
                    }
                } else {
                    _0gO.A05();
                }
                // Reached only when A09 is null or the index turned negative.
                throw ThrowHelpers.createAndThrow();
            }
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The restarter stores resolvedModifier, the other arguments unchanged, changed and
            // defaults, so a replay sees the same inputs.
            scope.A06 = new SelectionItemListRestarter(onItemClick, items, newKeys, resolvedModifier, selectedKey, changed, defaults, 24);
        }
    }
}
