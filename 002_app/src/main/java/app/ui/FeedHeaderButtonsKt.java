/*
 * Builds the main feed header bar: a root layout node containing a leading node (menu button, an
 * optional spacer and an optional text label), then a spacer, then an optional trailing node
 * holding animated trailing content and a search icon button. FeedHeaderActions fills in defaults,
 * builds those nodes and calls renderMenuButton and renderIconButton, shifting its own
 * per-parameter change bits into the slot positions those callees expect; renderMenuButton in turn
 * uses resolveIconColor for its tinted icon. renderAnimatedMenuButton is not called by the other
 * functions here; it shows an image URL chosen from a list by a remembered index, or falls back to
 * a tinted painter. Each of the four composable functions follows the same order: open a restart
 * group, build a dirty mask from the changed and defaults bits, then either compose or skip to the
 * group end, and finally register a restart lambda that carries the arguments.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.feed.ui.MainFeedHeaderKt$AnimatedFeedMenuButtonContent$1$1;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FeedHeaderButtonsKt {
    /**
     * Picks the theme's accent color when useAltColor is true and muted otherwise;
     * renderMenuButton passes its highlighted flag here. Each branch opens a replace group with
     * its own key, and the single end call after the branch closes whichever group was opened, so
     * a composition must already be running when this is called.
     */
    public final static long resolveIconColor(Composer composer, boolean useAltColor) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(314320678);
        }
        long color;
        if (useAltColor) {
            composer.startReplaceGroup(706365373);
            color = ThemeColors5.colors(composer).accent;
        } else {
            composer.startReplaceGroup(706366459);
            color = ThemeColors5.colors(composer).muted;
        }
        ComposerImpl.end((ComposerImpl) composer, false);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1776523265);
        }
        return color;
    }

    // Header row: menu button, optional title, then the trailing search button and animated content.
    public final static void FeedHeaderActions(
        Composer composer,
        Modifier2 modifier,
        Modifier2 contentModifier,
        String text,
        Function0 onMenuClick,
        Function0 onSearchClick,
        Function0 onSearchLongClick,
        Function0 isMenuSeen,
        Function0 onMenuStateChange,
        Function0 onVisibilityComplete,
        Function1 onMenuItemLongClick,
        Function1 onMenuItemSecondaryClick,
        ItemList2 badgeItems,
        ItemList2 fallbackBadgeItems,
        float mainButtonScale,
        int changed,
        int changed1,
        int changed2,
        int defaults,
        boolean menuEnabled,
        boolean isActive,
        boolean plainIcons,
        boolean showMenuButton,
        boolean showSearchButton,
        boolean animateBadges,
        boolean showTrailingContent,
        boolean trailingEnabled
    ) {
        // The three click callbacks are checked before any group is opened; the remaining
        // reference parameters may be replaced by defaults further down.
        ExceptionFactory.checkNotNullParameter(onMenuClick, 3);
        ExceptionFactory.checkNotNullParameter(onSearchClick, 4);
        ExceptionFactory.checkNotNullParameter(onSearchLongClick, 5);
        composer.startRestartGroup(263907533);
        // Each parameter owns a bit slot in the dirty masks; set bits in defaults mean "use the default value".
        int dirty;
        // The parameter slot for menuEnabled is bits 1-2. When the caller passes no knowledge
        // about it (changed & 6 == 0), composer.changed decides: 4 means a new value and 2 means
        // the same value. For example, changed=0 with an unchanged menuEnabled gives dirty=2. Any
        // state the caller does supply is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(menuEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isActive) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(plainIcons) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onMenuClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSearchClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onSearchLongClick) ? 131072 : 65536;
        }
        // A defaulted parameter gets both bits of its slot set, here 0x180000, without asking the
        // composer, because its value is substituted only later. The skip test below treats such a
        // slot as unchanged, since the low bit of the slot (0x80000) is set.
        int modifierDefault = defaults & 0x40;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        int showMenuButtonDefault = defaults & 0x80;
        if (showMenuButtonDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(showMenuButton) ? 8388608 : 4194304;
        }
        int showSearchButtonDefault = defaults & 0x100;
        if (showSearchButtonDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(showSearchButton) ? 67108864 : 33554432;
        }
        int isMenuSeenDefault = defaults & 0x200;
        if (isMenuSeenDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(isMenuSeen) ? 536870912 : 268435456;
        }
        int onMenuStateChangeDefault = defaults & 0x400;
        // dirty has no room left after isMenuSeen at bits 28-29, so the following parameters start
        // over at bits 1-2 of dirty1. dirty2 does the same starting at onMenuItemSecondaryClick.
        int dirty1;
        if (onMenuStateChangeDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onMenuStateChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int contentModifierDefault = defaults & 0x800;
        if (contentModifierDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(contentModifier) ? 32 : 16;
        }
        int textDefault = defaults & 0x1000;
        if (textDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            // The ternary is written inverted but keeps the same encoding: 256 means changed and
            // 128 means the same.
            dirty1 |= !composer.changed(text) ? 128 : 256;
        }
        int animateBadgesDefault = defaults & 0x2000;
        if (animateBadgesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.changed(animateBadges) ? 1024 : 2048;
        }
        int badgeItemsDefault = defaults & 0x4000;
        if (badgeItemsDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(badgeItems) ? 16384 : 8192;
        }
        int fallbackBadgeItemsDefault = defaults & 0x8000;
        if (fallbackBadgeItemsDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(fallbackBadgeItems) ? 131072 : 65536;
        }
        int showTrailingContentDefault = defaults & 0x10000;
        if (showTrailingContentDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(showTrailingContent) ? 1048576 : 524288;
        }
        int mainButtonScaleDefault = defaults & 0x20000;
        if (mainButtonScaleDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(mainButtonScale) ? 8388608 : 4194304;
        }
        int trailingEnabledDefault = defaults & 0x40000;
        if (trailingEnabledDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(trailingEnabled) ? 67108864 : 33554432;
        }
        int onMenuItemLongClickDefault = defaults & 0x80000;
        if (onMenuItemLongClickDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(onMenuItemLongClick) ? 536870912 : 268435456;
        }
        int onMenuItemSecondaryClickDefault = defaults & 0x100000;
        int dirty2;
        if (onMenuItemSecondaryClickDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onMenuItemSecondaryClick) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int onVisibilityCompleteDefault = defaults & 0x200000;
        if (onVisibilityCompleteDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onVisibilityComplete) ? 32 : 16;
        }
        boolean hasChanges;
        // 0x12492493 selects bit 0 plus the low bit of every three-bit slot, and 306783378
        // (0x12492492) is the same pattern without bit 0. Equality therefore means every slot in
        // dirty and dirty1 reads as unchanged or defaulted and no forced recomposition was
        // requested. Only then is dirty2 checked in the same way, and hasChanges becomes false
        // only if all three masks pass.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            hasChanges = (dirty2 & 0x13) != 18;
        } else {
            hasChanges = true;
        }
        // shouldExecute gets the force bit (bit 0) together with hasChanges. When it declines,
        // skipToGroupEnd keeps the previous output and none of the defaults below are applied.
        if (composer.shouldExecute(dirty & 1, hasChanges)) {
            // Defaults are applied only on this path, after the masks were computed. The restart
            // lambda at the end therefore receives the substituted values together with the
            // original defaults mask, and reapplies the defaults on a restart.
            if (modifierDefault != 0) {
                modifier = Modifier2.Companion;
            }
            if (showMenuButtonDefault != 0) {
                showMenuButton = true;
            }
            if (showSearchButtonDefault != 0) {
                showSearchButton = true;
            }
            // The default callback is created once and stored in the composition, so later passes
            // get back the same instance and changedInstance does not report it as changed.
            // rememberedValue reads the next slot by position, so these remember blocks must run
            // in the same order on every pass.
            if (isMenuSeenDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerEmpty.EMPTY) {
                    remembered = new LambdaWrapper6(45);
                    composer.updateRememberedValue(remembered);
                }
                isMenuSeen = (Function0) remembered;
            }
            if (onMenuStateChangeDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerEmpty.EMPTY) {
                    remembered = new LambdaWrapper6(46);
                    composer.updateRememberedValue(remembered);
                }
                onMenuStateChange = (Function0) remembered;
            }
            if (contentModifierDefault != 0) {
                contentModifier = Modifier2.Companion;
            }
            if (textDefault != 0) {
                // A null text skips the label branch further down, so by default only the buttons
                // are shown.
                text = null;
            }
            if (animateBadgesDefault != 0) {
                animateBadges = false;
            }
            if (badgeItemsDefault != 0) {
                badgeItems = ChartDataEmptyState.EMPTY;
            }
            if (fallbackBadgeItemsDefault != 0) {
                fallbackBadgeItems = ChartDataEmptyState.EMPTY;
            }
            if (showTrailingContentDefault != 0) {
                showTrailingContent = false;
            }
            if (mainButtonScaleDefault != 0) {
                mainButtonScale = 1.0F;
            }
            if (trailingEnabledDefault != 0) {
                trailingEnabled = true;
            }
            if (onMenuItemLongClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerEmpty.EMPTY) {
                    ClickLambda8 clickLambda8 = new ClickLambda8(32);
                    remembered = clickLambda8;
                    composer.updateRememberedValue(clickLambda8);
                }
                onMenuItemLongClick = (Function1) remembered;
            }
            if (onMenuItemSecondaryClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerEmpty.EMPTY) {
                    remembered = new ClickLambda8(33);
                    composer.updateRememberedValue(remembered);
                }
                onMenuItemSecondaryClick = (Function1) remembered;
            }
            if (onVisibilityCompleteDefault != 0) {
                // This default is null rather than a remembered no-op; it is passed as null into
                // AnimatedContentHolder.
                onVisibilityComplete = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-121153693);
            }
            CompositionLocalKey rowStateKey = MenuStateKey3.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // rowState is optional. When no HeaderRowState is provided for MenuStateKey3, the
            // leading and trailing nodes fall back to an empty modifier.
            HeaderRowState rowState = (HeaderRowState) CompositionLocalReader.current(rowStateKey, ComposerImpl.currentCompositionLocalScope(composerImpl));
            RowAlignment verticalAlignment = Alignment4.DEFAULT;
            MeasurePolicy outerMeasurePolicy = BoxLayout2.measurePolicy(PaddingFactory.DEFAULT, composer, verticalAlignment, 54);
            long outerKeyHash = CompositionLocals2.compositeKeyHash(composer);
            // The 64-bit composite key hash is folded to an int by XOR-ing its high half into its
            // low half. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int outerHash = (int) (outerKeyHash ^ outerKeyHash >>> 32);
            CompositionLocalMap outerLocals = ComposerImpl.currentCompositionLocalScope(composerImpl);
            Modifier2 materializedModifier = ModifierChain.materialize(composer, modifier);
            Function0 nodeFactory = ComposeLambdas.CONSTRUCTOR;
            // Creating a layout node needs an applier; without one, checkNode runs and the call
            // throws instead of composing.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkNode();
                throw UnreachableError.createAndThrow();
            }
            composer.startReusableNode();
            // On the first composition of this position the node is created through the factory;
            // on later passes the node already in the tree is reused.
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Block2 setMeasurePolicy = ComposeLambdas.SET_MEASURE_POLICY;
            // The same five setters (measure policy, composition locals, key hash, reuse block,
            // modifier) are applied to the outer node here and then to each nested node.
            // NodeUpdater.set receives each new value together with the setter block that writes
            // it into the node.
            NodeUpdater.set(composer, outerMeasurePolicy, setMeasurePolicy);
            Block2 setLocals = ComposeLambdas.SET_LOCALS;
            NodeUpdater.set(composer, outerLocals, setLocals);
            Integer outerHashValue = outerHash;
            Block2 setKeyHash = ComposeLambdas.SET_KEY_HASH;
            NodeUpdater.set(composer, outerHashValue, setKeyHash);
            Function1 reuseCheck = ComposeLambdas.ON_REUSE;
            NodeUpdater.setBlock(composer, reuseCheck);
            Block2 setModifier = ComposeLambdas.SET_MODIFIER;
            NodeUpdater.set(composer, materializedModifier, setModifier);
            Modifier2 empty = Modifier2.Companion;
            Modifier2 leadingRowModifier = rowState != null ? new ModifierWrapper(rowState) : empty;
            // The leading node is padded by TdsSpacing.space5, while the trailing node further
            // down uses space4.
            MeasurePolicy leadingMeasurePolicy = BoxLayout2.measurePolicy(PaddingFactory.padding(TdsSpacing.space5), composer, verticalAlignment, 48);
            long leadingKeyHash = CompositionLocals2.compositeKeyHash(composer);
            int leadingHash = (int) (leadingKeyHash ^ leadingKeyHash >>> 32);
            CompositionLocalMap leadingLocals = ComposerImpl.currentCompositionLocalScope(composerImpl);
            Modifier2 leadingMaterialized = ModifierChain.materialize(composer, leadingRowModifier);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, leadingMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, leadingLocals, setLocals);
            NodeUpdater.set(composer, leadingHash, setKeyHash);
            NodeUpdater.setBlock(composer, reuseCheck);
            NodeUpdater.set(composer, leadingMaterialized, setModifier);
            // Both branches of this if open three replace groups in order and leave the last one
            // open for the end call after the if. This keeps the group structure aligned whether
            // or not the menu button is shown.
            if (showMenuButton) {
                composer.startReplaceGroup(-2044477437);
                CompositionLocalKey menuStateKey = MenuStateKey2.KEY;
                MenuButtonState menuState = (MenuButtonState) CompositionLocalReader.current(menuStateKey, ComposerImpl.currentCompositionLocalScope(composerImpl));
                ExceptionFactory.checkNotNullParameter(contentModifier, 0);
                ExceptionFactory.checkNotNullParameter(isMenuSeen, 2);
                ExceptionFactory.checkNotNullParameter(onMenuStateChange, 3);
                // The ButtonState2 modifier is added only when a MenuButtonState is provided for
                // MenuStateKey2; otherwise the menu button uses contentModifier unchanged.
                Modifier2 menuModifier = menuState != null ? contentModifier.then(new ButtonState2(menuState, isMenuSeen, onMenuStateChange, false)) : contentModifier;
                int dirty1Shifted = dirty1 >> 3;
                int dirtyShifted = dirty << 6;
                // The packed value moves each relevant change slot of this function into
                // renderMenuButton's layout. isActive (bits 4-5) moves >>3 to bits 1-2 as
                // highlighted, menuEnabled moves <<3 to bits 4-5 as enabled, animateBadges (dirty1
                // bits 10-11) moves to bits 7-8, badgeItems (dirty1 bits 13-14) moves to bits
                // 10-11, plainIcons moves <<6 to bits 13-14, onMenuClick moves to bits 16-17, and
                // isMenuSeen (bits 28-29) moves >>9 to bits 19-20. The modifier slot is left at
                // zero, so the callee checks it itself.
                renderMenuButton(composer, menuModifier, onMenuClick, isMenuSeen, badgeItems,
                        dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty1Shifted & 0x380 | dirty1Shifted & 0x1c00 | 0xe000 & dirtyShifted | dirtyShifted & 0x70000
                        | dirty >> 9 & 0x380000, isActive, menuEnabled, animateBadges, plainIcons);
                ComposerImpl.end(composerImpl, false);
                composer.startReplaceGroup(72617713);
                // The menu state is looked up again in its own replace group, and only its
                // visibleState value is read. Without a MenuButtonState, menuVisible is false.
                MenuButtonState currentMenuState = (MenuButtonState) CompositionLocalReader.current(menuStateKey, ComposerImpl.currentCompositionLocalScope(composerImpl));
                boolean menuVisible;
                if (currentMenuState != null) {
                    menuVisible = (Boolean) currentMenuState.visibleState.getValue();
                } else {
                    menuVisible = false;
                }
                ComposerImpl.end(composerImpl, false);
                // The extra spacer after the menu button is composed only while visibleState is
                // true; otherwise an empty group with a separate key takes its place.
                if (menuVisible) {
                    composer.startReplaceGroup(-2043757121);
                    Spacer2.spacer(composer, SizeModifiers.padHorizontal44(empty));
                } else {
                    composer.startReplaceGroup(-2043712915);
                }
            } else {
                // When the menu button is hidden, two empty groups stand in for the button group
                // and the visibility group, and a third group is left open to match the structure
                // of the other branch.
                composer.startReplaceGroup(-2043852787);
                ComposerImpl.end(composerImpl, false);
                composer.startReplaceGroup(-2043816956);
                ComposerImpl.end(composerImpl, false);
                composer.startReplaceGroup(-2043712915);
            }
            ComposerImpl.end(composerImpl, false);
            // A label is composed only when text is non-null and isBlank reports false. Its color
            // is accentStrong while isActive is true and secondary otherwise.
            if (text != null && !StringUtils3.isBlank(text)) {
                composer.startReplaceGroup(-2043654976);
                long color;
                if (isActive) {
                    composer.startReplaceGroup(72626402);
                    color = ThemeColors5.colors(composer).accentStrong;
                } else {
                    composer.startReplaceGroup(72628000);
                    color = ThemeColors5.colors(composer).secondary;
                }
                ComposerImpl.end(composerImpl, false);
                long fontSizeSp = ColorUtils2.getFontSizeSp();
                long lineHeightSp = ColorUtils2.getLineHeightSp();
                TextStyle4 bodyTextStyle = TextStyle4.BODY;
                // dirty1 >> 6 & 0xe moves the text parameter's change slot from bits 7-8 down to
                // bits 1-2 of the flags passed to the text composable.
                TextComposable2.text(null, composer, SizeModifiers.padTop(contentModifier, 90.0F), null, null, null, bodyTextStyle, text, null, 0, 0, 1, 2,
                        dirty1 >> 6 & 0xe | 0x30c00, 438, 58320, color, fontSizeSp, lineHeightSp, false);
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(-2043234771);
                ComposerImpl.end(composerImpl, false);
            }
            // Closing with true ends the leading layout node, so the label above sits inside that
            // node, after the menu button.
            ComposerImpl.end(composerImpl, true);
            // This spacer, sized by SizeModifier(1.0F, true), sits between the leading node and
            // the optional trailing node.
            Spacer2.spacer(composer, empty.then(new SizeModifier(1.0F, true)));
            // && binds tighter than ||, so the trailing node appears when trailing content is
            // enabled, or when the search button is both enabled and active. For example,
            // showSearchButton=true, isActive=false and showTrailingContent=false gives no
            // trailing node, and only the empty group -902297711 is opened.
            if (showSearchButton && isActive || showTrailingContent) {
                composer.startReplaceGroup(-903788222);
                Modifier2 trailingRowModifier = rowState != null ? new ModifierWrapper(rowState) : empty;
                MeasurePolicy trailingMeasurePolicy = BoxLayout2.measurePolicy(PaddingFactory.padding(TdsSpacing.space4), composer, verticalAlignment, 48);
                long trailingKeyHash = CompositionLocals2.compositeKeyHash(composer);
                int trailingHash = (int) (trailingKeyHash ^ trailingKeyHash >>> 32);
                CompositionLocalMap trailingLocals = ComposerImpl.currentCompositionLocalScope(composerImpl);
                Modifier2 trailingMaterialized = ModifierChain.materialize(composer, trailingRowModifier);
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, trailingMeasurePolicy, setMeasurePolicy);
                NodeUpdater.set(composer, trailingLocals, setLocals);
                NodeUpdater.set(composer, trailingHash, setKeyHash);
                NodeUpdater.setBlock(composer, reuseCheck);
                NodeUpdater.set(composer, trailingMaterialized, setModifier);
                if (showTrailingContent) {
                    composer.startReplaceGroup(1338904975);
                    // The trailing lambda captures the callbacks, the fallback badges,
                    // mainButtonScale and trailingEnabled. dirty >> 6 & 0xe forwards the
                    // plainIcons change slot (bits 7-8) to bits 1-2, alongside the plainIcons
                    // value itself.
                    AbstractMutableState.animatedVisibility(
                        composer,
                        ComposableLambdaFactory.composableLambda(composer, new AnimatedContentHolder(onVisibilityComplete, onMenuItemLongClick, onMenuItemSecondaryClick, fallbackBadgeItems, mainButtonScale, trailingEnabled), -1225022895),
                        dirty >> 6 & 0xe | 0x30,
                        plainIcons
                    );
                } else {
                    composer.startReplaceGroup(1339707410);
                }
                ComposerImpl.end(composerImpl, false);
                // The search icon is shown only when both showSearchButton and isActive are true,
                // even inside a trailing node that was opened because of showTrailingContent.
                if (showSearchButton && isActive) {
                    composer.startReplaceGroup(1339781872);
                    Modifier2 tagged = TagModifier.tag(contentModifier, "main_feed_search_button");
                    int dirtyShifted = dirty >> 6;
                    // plainIcons (bits 7-8) moves >>3 to bits 4-5, onSearchClick (bits 13-14)
                    // moves >>6 to bits 7-8, and onSearchLongClick (bits 16-17) moves >>6 to bits
                    // 10-11, matching renderIconButton's slots. The icon resource slot is left for
                    // the callee to check.
                    renderIconButton(composer, tagged, onSearchClick, onSearchLongClick,
                            R.drawable.threads_icons_cotton_magnifying_glass_heavy_outline_24,
                            dirtyShifted & 0x1c00 | (dirty >> 3 & 0x70 | dirtyShifted & 0x380), plainIcons);
                } else {
                    composer.startReplaceGroup(1340122066);
                }
                ComposerImpl.end(composerImpl, false);
                // The first end call closes the search replace group and the second closes the
                // trailing layout node.
                ComposerImpl.end(composerImpl, true);
            } else {
                composer.startReplaceGroup(-902297711);
            }
            ComposerImpl.end(composerImpl, false);
            // Closes the replace group chosen by the trailing condition, then the outer root node
            // opened at the start.
            ComposerImpl.end(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1884172500);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own. The restart lambda passes
        // back the original changed and defaults masks, so it repeats the same default handling.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FeedHeaderActionsRestart(modifier, contentModifier, text, onMenuClick, onSearchClick, onSearchLongClick,
                    isMenuSeen, onMenuStateChange, onVisibilityComplete, onMenuItemLongClick, onMenuItemSecondaryClick, badgeItems,
                    fallbackBadgeItems, mainButtonScale, changed, changed1, changed2, defaults, menuEnabled, isActive, plainIcons,
                    showMenuButton, showSearchButton, animateBadges, showTrailingContent, trailingEnabled);
        }
    }

    /**
     * Draws a clickable icon from iconResId with separate click and long-click callbacks. It is
     * used here for the search button.
     */
    public final static void renderIconButton(Composer composer, Modifier2 modifier, Function0 onClick, Function0 onLongClick, int iconResId, int changed, boolean plainIcon) {
        composer.startRestartGroup(2062014646);
        int dirty;
        // The slot order is iconResId at bits 1-2, plainIcon at 4-5, onClick at 7-8, onLongClick
        // at 10-11 and modifier at 13-14; callers shift their own bits into these positions.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(iconResId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(plainIcon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the low bit of each of the five slots, and 9362 is the same
        // pattern without bit 0. So composition is skipped only when every argument is unchanged
        // and no forced recomposition was requested.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1698912390);
            }
            ModifierCompanion modifierCompanion = Modifier2.Companion;
            // The click handling is built on a fresh companion modifier and then appended after
            // the caller's modifier in both branches, so the caller's modifier comes first in the
            // chain.
            Modifier2 clickable = ClickableModifier2.clickableIcon(ThemeDefaults.DEFAULT, null, modifierCompanion, new Arrangement5(0), null, null, onLongClick, null, onClick, true);
            // The plain variant draws the default painter without padding. The other variant pads
            // the icon by space6 with a rounded shape and tints it with the muted theme color
            // passed through withAlpha with 0.34F.
            if (plainIcon) {
                composer.startReplaceGroup(-1438487125);
                Painter2 painter = IconResources.iconPainter(composer, iconResId, dirty & 0xe);
                IconRenderer22.render(composer, modifier.then(clickable), painter, null, 0.0F, 56, 8);
            } else {
                composer.startReplaceGroup(-1438313866);
                Painter2 painter = IconResources.iconPainterWithSize(composer, iconResId, dirty & 0xe, 2, false);
                long color = ColorConstants.withAlpha(0.34F, 0.0F, 0.0F, 14, ThemeColors5.colors(composer).muted);
                IconRenderer3.renderIcon(composer, SizeModifiers.padAllRounded(modifier, TdsSpacing.space6).then(clickable), painter, null, null, 8, 50, color, false);
            }
            ComposerImpl.end((ComposerImpl) composer, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(311812296);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconButtonRestart(modifier, onLongClick, onClick, changed, iconResId, 2, plainIcon);
        }
    }

    /**
     * Draws the feed menu icon with click handling, an optional lifecycle-triggered callback and
     * an optional animated badge variant. The icon color depends on highlighted unless plainIcon
     * is set.
     */
    public final static void renderMenuButton(Composer composer, Modifier2 modifier, Function0 onClick, Function0 isMenuSeen, ItemList2 badgeItems, int changed,
            boolean highlighted, boolean enabled, boolean animateBadges, boolean plainIcon) {
        composer.startRestartGroup(-405153470);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(highlighted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(animateBadges) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(badgeItems) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(plainIcon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(isMenuSeen) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 plus the low bit of all eight slots, from highlighted at bits 1-2
        // up to modifier at bits 22-23; 4793490 is that pattern without bit 0.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1814180274);
            }
            CompositionLocalKey sessionKey = UserSessionKey.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession session = (UserSession) CompositionLocalReader.current(sessionKey, ComposerImpl.currentCompositionLocalScope(composerImpl));
            Object menuState = CompositionLocalReader.current(MenuStateKey.KEY, ComposerImpl.currentCompositionLocalScope(composerImpl));
            // The session holder is rebuilt whenever the UserSession composition local changes, so
            // the started callback below is rebuilt with it as a new instance.
            boolean sessionChanged = composer.changed(session);
            Object sessionHolder = composer.rememberedValue();
            if (sessionChanged || sessionHolder == ComposerEmpty.EMPTY) {
                sessionHolder = new SessionHolder8(session);
                composerImpl.updateValue(sessionHolder);
            }
            Modifier2 tag = TagModifier.tag(modifier, "main_feed_menu_button");
            Modifier2 clickableModifier = ClickableModifier2.clickableMenu(ThemeDefaults.DEFAULT, null, tag, new Arrangement5(0), null, onClick, enabled);
            // isMenuSeen is invoked on every pass where this function composes, so the lifecycle
            // modifier is added or dropped according to its current result.
            boolean menuSeen = (Boolean) isMenuSeen.invoke();
            // (dirty & 0x380) == 256 is true only when animateBadges was reported as changed. The
            // callback is then rebuilt together with changes to the session holder instance or the
            // menu state local.
            boolean callbackChanged = composer.changedInstance(sessionHolder) | composer.changed(menuState) | (dirty & 0x380) == 256;
            Object startedCallback = composer.rememberedValue();
            if (callbackChanged || startedCallback == ComposerEmpty.EMPTY) {
                startedCallback = new LambdaWrapper3(menuState, sessionHolder, 8, animateBadges);
                composer.updateRememberedValue(startedCallback);
            }
            ExceptionFactory.checkNotNullParameter(startedCallback, 1);
            Modifier2 lifecycleModifier = Modifier2.Companion;
            // Until the menu has been seen, run the callback once the screen reaches STARTED.
            if (!menuSeen) {
                LambdaWrapper4 lambdaWrapper4 = new LambdaWrapper4(startedCallback, 50);
                lifecycleModifier = ClickableModifier.clickable(lifecycleModifier, null, LifecycleState.STARTED, lambdaWrapper4, 0.0F, 0L, false);
            }
            Painter2 painter = IconResources.iconPainterWithSize(composer, R.drawable.threads_icons_cotton_menu_heavy_outline_24, 0, 2, false);
            // Animated badges take priority and ignore plainIcon except for forwarding it; they
            // need both the flag and a non-empty list. Otherwise plainIcon chooses between the
            // untinted icon and the padded, tinted icon.
            if (animateBadges && !badgeItems.isEmpty()) {
                composer.startReplaceGroup(-1067392197);
                AbstractMutableState.animatedVisibility(
                    composer,
                    ComposableLambdaFactory.composableLambda(composer, new AnimatedContentHolder2(0, clickableModifier, lifecycleModifier, painter, badgeItems, highlighted), -1979156317),
                    dirty >> 12 & 0xe | 0x30,
                    plainIcon
                );
            } else if (plainIcon) {
                composer.startReplaceGroup(-1066804530);
                IconRenderer22.render(composer, clickableModifier.then(lifecycleModifier), painter, null, 0.0F, 56, 8);
            } else {
                composer.startReplaceGroup(-1066646554);
                // With highlighted true the tint is the accent color, otherwise muted, as resolved
                // by resolveIconColor.
                long resolvedIconColor = resolveIconColor(composer, highlighted);
                IconRenderer3.renderIcon(composer, SizeModifiers.padAllRounded(clickableModifier, TdsSpacing.space6).then(lifecycleModifier), painter, null, null, 8, 50, resolvedIconColor, false);
            }
            ComposerImpl.end(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-2025213788);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MenuButtonRestart(modifier, onClick, isMenuSeen, badgeItems, changed, highlighted, enabled, animateBadges, plainIcon);
        }
    }

    /**
     * Shows the menu icon, or an image whose URL is chosen from items by a remembered index,
     * tinted with tint when the painter is drawn.
     */
    public final static void renderAnimatedMenuButton(Composer composer, Painter2 painter, ItemList2 items, int changed, long tint) {
        composer.startRestartGroup(-321793501);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 chooses how the painter is compared: when it is clear, composer.changed
            // compares by value; when it is set, changedInstance compares by identity.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tint) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-951888756);
            }
            // The selected index starts at -1 and survives recompositions in a snapshot int state,
            // so updates made to it outside this function trigger recomposition.
            Object indexValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (indexValue == empty) {
                indexValue = new ParcelableSnapshotMutableIntState(-1);
                ((ComposerImpl) composer).updateValue(indexValue);
            }
            MutableIntHolder2 selectedIndex = (MutableIntHolder2) indexValue;
            Object animatableValue = composer.rememberedValue();
            if (animatableValue == empty) {
                animatableValue = ChannelFactory.create();
                composer.updateRememberedValue(animatableValue);
            }
            Animatable3 animatable = (Animatable3) animatableValue;
            // A slot value of 4 means items was reported as changed. In that case, or when the
            // animatable instance differs, a new effect block is built.
            boolean itemsChanged = (dirty & 0xe) == 4;
            boolean effectChanged = composer.changedInstance(animatable) | itemsChanged;
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new MainFeedHeaderKt$AnimatedFeedMenuButtonContent$1$1(animatable, selectedIndex, null, items);
                ((ComposerImpl) composer).updateValue(effect);
            }
            // The effect is launched with items as its key and receives the animatable, the
            // selected index and the current list.
            ComposeEffects.launchedEffect(composer, items, (Block2) effect);
            Modifier2 sized = SizeModifiers.padHorizontal24(Modifier2.Companion);
            boolean animatableChanged = composer.changedInstance(animatable);
            Object layoutCallback = composer.rememberedValue();
            if (animatableChanged || layoutCallback == empty) {
                // The layout callback is remembered against the animatable instance and attached
                // to the icon modifier, so the image and painter branches share it.
                layoutCallback = new ClickLambdaFactory(animatable, 46);
                composer.updateRememberedValue(layoutCallback);
            }
            Modifier2 iconModifier = LayoutModifiers.withLayoutCallback(sized, (Function1) layoutCallback);
            // The index is looked up with getOrNull; a null result, for example while it is still
            // -1, selects the painter branch.
            String imageUrl = (String) CollectionUtils.getOrNull(items, selectedIndex.getIntValue());
            if (imageUrl != null) {
                composer.startReplaceGroup(-182054132);
                SimpleImageUrl url = new SimpleImageUrl(imageUrl);
                ImageRenderer3.render(composer, iconModifier, AlignmentChoice.DEFAULT, url);
            } else {
                composer.startReplaceGroup(-181873650);
                // dirty >> 3 & 0xe moves the painter slot (bits 4-5) to bits 1-2, and dirty << 3 &
                // 0x1c00 moves the tint slot (bits 7-8) to bits 10-11 of the renderer's flags.
                IconRenderer3.renderPainter(composer, iconModifier, painter, 8 | dirty >> 3 & 0xe | dirty << 3 & 0x1c00, tint);
            }
            // Closes whichever replace group the image or painter branch opened.
            ComposerImpl.endReplaceGroup((ComposerImpl) composer);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(357635619);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AnimatedMenuButtonRestart(painter, items, changed, tint);
        }
    }
}
