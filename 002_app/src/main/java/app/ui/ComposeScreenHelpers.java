/*
 * Two composable render functions built on the restart-group pattern. Each merges the caller's
 * changed bits with per-parameter checks into a dirty mask, runs its body only when that mask
 * shows a change, and otherwise skips the group. A non-null restart scope then receives a block
 * built from the same arguments. renderProfileRow emits a row with a settings icon, an ActionRow,
 * an optional chevron and an optional divider, caching its click handlers in remembered values.
 * renderDragDropTabs remembers list and drag-and-drop state and renders the tabs into a lazy list.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeScreenHelpers {
    public static final void renderProfileRow(Composer composer, FeedItem2 item,
            ItemHolder holder, ScreenContext context, Function0 onProfileSettingsClick,
            Function0 onProfileItemClick, int changed, int defaults, boolean isOwnProfile,
            boolean isLoading) {
        // Working copy that becomes null when the item click is defaulted; the click modifier and
        // the recompose block both receive this copy.
        Function0 itemClick = onProfileItemClick;
        composer.beginRestartGroup(-360078404);
        int dirty;
        // Each parameter owns a bit group: holder 6, item 0x30, isOwnProfile 0x180, isLoading
        // 0xc00, context 0x6000, settings click 0x30000 and item click 0x180000. A group the
        // caller left at zero is filled by asking the composer, so changed = 0 runs all seven
        // checks.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.forSlot0(composer, holder) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.forSlot1(composer, item);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.booleanSlot2(composer, isOwnProfile);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.booleanSlot3(composer, isLoading);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= SlotBits.slot4(ComposerHelpers.instanceChanged(composer, context, changed, 32768) ? 1 : 0);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposerHelpers.functionSlot5(composer, onProfileSettingsClick);
        }
        // the item click is optional; bit 0x20 of the defaults marks it as omitted
        int itemClickDefault = defaults & 0x20;
        // 0x180000 sets both slot-6 bits, including the one the skip test checks, so a defaulted
        // item click does not by itself force the body to run.
        int slot6Bits = 1572864;
        if (itemClickDefault == 0) {
            if ((0x180000 & changed) == 0) {
                slot6Bits = ComposerHelpers.functionSlot6(composer, onProfileItemClick);
                dirty |= slot6Bits;
            }
        } else {
            dirty |= slot6Bits;
        }
        // 599186 is 0x92492, the 0x92493 mask without bit 0. The body therefore runs when bit 0 is
        // set or any slot lacks its tested bit; otherwise the group is skipped.
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerUtils.differs(dirty & 0x92493, 599186))) {
            if (itemClickDefault != 0) {
                itemClick = null;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(-2124432164);
            }

            Modifier2 rowModifier = ImageUrlFactory.beginModifierGroup(composer, 1857013741);
            Modifier2 baseModifier = rowModifier;
            // Only the own-profile row gets the shaped background in the primary color; other rows
            // keep the plain modifier.
            if (isOwnProfile) {
                Modifier2 wrapped = ComposerFlags.wrapModifier(composer, rowModifier);
                long color = ImageUrlFactory.primaryColor(composer);
                rowModifier = ModifierStyles.withShapeAndColor(wrapped, null, 32.0F, 6, Shapes.DEFAULT, color);
            }
            ComposerImpl impl = ImageUrlFactory.currentImpl(composer, false);

            // With no item click the row is not made clickable, and the same function fills both
            // click arguments of makeClickable.
            Modifier2 clickModifier = SizeModifiers.BASE;
            if (itemClick != null) {
                clickModifier = clickModifier.chain(
                        ClickableModifier2.makeClickable(ThemeDefaults.DEFAULT, baseModifier, ImageUrlFactory.indication(0),
                                itemClick, itemClick));
            }

            // Context counts as changed when its bits equal 0x4000, or when 0x8000 is set and the
            // composer sees a new instance. For example, 0x2000 with 0x8000 clear keeps the cached
            // handler.
            int contextBits = 0xe000 & dirty;
            int contextChanged = contextBits != 16384 && ((dirty & 0x8000) == 0 || !composer.hasInstanceChanged(context)) ? 0 : 1;
            Object remembered = composer.getRememberedValue();
            // Remembered values are read in a fixed order each composition, so this long-click
            // handler must stay before the settings click. It is rebuilt only on a context change
            // or on first composition.
            if (contextChanged != 0 || remembered == ComposerEmpty.EMPTY) {
                remembered = new CacheTimeout(context, 39);
                composer.setRememberedValue(remembered);
            }
            Function1 longClick = (Function1) remembered;
            // The settings click also captures onProfileSettingsClick, so a dirty slot 5 rebuilds
            // it as well.
            boolean clickChanged = (contextBits == 16384 || (0x8000 & dirty) != 0 && composer.hasInstanceChanged(context))
                    | ComposerHelpers.isSlot5Dirty(dirty);
            Object rememberedClick = composer.getRememberedValue();
            if (clickChanged || rememberedClick == ComposerEmpty.EMPTY) {
                rememberedClick = new TaggedInvoker(27, context, onProfileSettingsClick);
                composer.setRememberedValue(rememberedClick);
            }
            Modifier2 decorated = holder.decorate(clickModifier, (Function0) rememberedClick, longClick, true)
                    .chain(rowModifier);

            MeasurePolicy rowPolicy = ComposeFactory.rowPolicy(composer, 0);
            int keyHash = ImageUrlFactory.keyHash(CompositionLocals2.currentKey(composer));
            CompositionLocalMap locals = ComposerImpl.currentLocalMap(impl);
            Modifier2 materialized = ModifierChain.materialize(composer, decorated);
            Function0 createNode = ComposeLambdas.CREATE_NODE;
            // A node can only be created with an applier; without one the call fails and throws.
            if (impl.applier == null) {
                CompositionLocals2.failInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Emits the outer row node, then chains its updates: measure policy, composition
            // locals, key hash and materialized modifier.
            ComposeNodeSetter.createNode(composer, impl, createNode);
            Callback2 policyUpdate = ComposeLambdas.SET_POLICY;
            Callback2 localsUpdate = ImageUrlFactory.applyPolicy(composer, rowPolicy, policyUpdate);
            Callback2 keyHashUpdate = ComposerHelpers.applyLocals(composer, locals, localsUpdate, keyHash);
            Function1 setModifier = ComposeLambdas.SET_MODIFIER;
            Callback2 modifierUpdate = ChangeTracker2.applyModifierUpdate(composer, materialized, setModifier);

            // The inner row fills the width at height 34, spaces its children by space3 and reuses
            // the outer node's update callbacks.
            Modifier2 contentModifier = SizeModifiers.withHeight(IteratorUtils.fillWidth(baseModifier), 34.0F);
            MeasurePolicy contentPolicy = ChangeTracker2.spacedPolicy(composer, TdsSpacing.space3);
            int contentKeyHash = ChangeTracker2.currentKeyHash(composer);
            CompositionLocalMap contentLocals = ComposerImpl.currentLocalMap(impl);
            Modifier2 contentMaterialized = ModifierChain.materialize(composer, contentModifier);
            ComposeNodeSetter.createNode(composer, impl, createNode);
            NodeUpdater.set(composer, contentPolicy, policyUpdate);
            NodeUpdater.set(composer, contentLocals, localsUpdate);
            ChangeTracker2.updateKeyHash(composer, setModifier, keyHashUpdate, contentKeyHash);

            ColumnScope inner = ImageUrlFactory.rowScope(composer, contentMaterialized, modifierUpdate);
            Painter2 settingsIcon = IconResources.painterFor(composer, R.drawable.barcelona_profile_settings_outline_24);
            long iconColor = ImageUrlFactory.primaryColor(composer);
            IconRenderer3.drawIcon(composer, SizeModifiers.withSize(baseModifier, TdsSpacing.space5), settingsIcon, iconColor);

            // dirty >> 3 & 0xE moves the item's slot-1 bits into slot 0 for ActionRow; for
            // example, 0x10 becomes 0x2.
            ActionRow.render(composer, inner.alignModifier(baseModifier), item, dirty >> 3 & 0xE, 4, false);
            // Only ItemList2 items get a chevron, pointing right for Ltr and left otherwise. Each
            // branch opens its own replace-group key, so the composer can tell which branch ran.
            if (item instanceof ItemList2) {
                composer.beginReplaceGroup(1070287741);
                Painter2 chevron = IconResources.painterFor(composer,
                        CompositionLocalReader.read(CompositionLocals.LAYOUT_DIRECTION,
                                impl) == LayoutDirection.Ltr
                                        ? R.drawable.barcelona_chevronright_outline_24
                                        : R.drawable.barcelona_chevronleft_outline_24);
                long chevronColor = ImageUrlFactory.secondaryColor(composer);
                IconRenderer3.drawIcon(composer, SizeModifiers.withSize(baseModifier, TdsSpacing.space3_5),
                        chevron, chevronColor);
            } else {
                composer.beginReplaceGroup(1070698336);
            }
            ComposerImpl.endNodeGroup(impl, false);
            ComposerImpl.endNodeGroup(impl, true);
            // The divider appears only when not loading. It is inset by space12 and uses the
            // accent color for the own profile and the separator color otherwise.
            if (!isLoading) {
                composer.beginReplaceGroup(1464168831);
                Modifier2 dividerModifier = ComposeFactory.withHorizontalPadding(baseModifier,
                        TdsSpacing.space12);
                long dividerColor = isOwnProfile ? ImageUrlFactory.palette(composer, -1615332655).accentColor
                        : ImageUrlFactory.palette(composer, -1615331633).separatorColor;
                ComposerImpl.endNodeGroup(impl, false);
                Divider3.draw(composer, dividerModifier, dividerColor);
            } else {
                composer.beginReplaceGroup(1464350460);
            }

            if (ChangeTracker2.finishNode(impl, false, true)) {
                ComposerTracing.endTrace(1852244162);
            }
        } else {
            composer.skipGroup();
        }
        // The block captures the arguments, including the cleared item click and the defaults, so
        // a later recomposition replays the same call.
        ScopeUpdate scopeUpdate = composer.finishRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RecomposeBlock(holder, item, context, itemClick,
                    onProfileSettingsClick, changed, defaults, 7, isLoading, isOwnProfile);
        }
    }

    public static final void renderDragDropTabs(Composer composer, Function0 onFinish,
            Function1 onTabClick, Callback2 onListEffect, TabsModel tabs, int changed) {

        // resetFlag comes from checking the two callbacks and is passed into the list state;
        // onFinish must be non-null.
        int resetFlag = ChangeTracker2.checkParameters(onTabClick, onListEffect) ? 1 : 0;
        Preconditions.checkParameter(onFinish, 3);
        composer.beginRestartGroup(1893793467);
        int dirty;
        // Four slots here: tabs 6, onTabClick 0x30, onListEffect 0x180 and onFinish 0xc00, each
        // checked only when the caller left its group at zero.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.forSlot0(composer, tabs) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.functionSlot1(composer, onTabClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.forSlot2(composer, onListEffect);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.functionSlot3(composer, onFinish);
        }
        // 1170 is 0x492, the mask without bit 0, which gives the same skip rule as the profile row
        // over four slots.
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerUtils.differs(dirty & 0x493, 1170))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(-2028493219);
            }
            LazyListState listState = LazyListStateFactory.remember(composer, resetFlag, resetFlag, 3);
            ScreenContext context = ViewRememberer.rememberScope(composer);
            boolean effectChanged = ComposerUtils.changedOr(composer, context, BooleanHelper.isSlot2Dirty(dirty));
            Object remembered = composer.getRememberedValue();
            // The list effect is rebuilt when the scope changes or onListEffect's slot is dirty;
            // otherwise the cached one is reused.
            if (effectChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new TabListEffect(context, onListEffect, null, 2);
                composer.setRememberedValue(remembered);
            }
            TabState dragState = StickerComposables.rememberDragDrop(listState, composer, (QuadFunction) remembered);
            Modifier2 listModifier = Checkbox.modifier(composer, Modifier2.EMPTY);
            boolean tabsChanged = ComposerHelpers.isSlot0Dirty(dirty);
            // The content lambda captures tabs, scope, onTabClick, onFinish and dragState, so a
            // change in any of them rebuilds it; dirty & 0x70 covers onTabClick's whole slot.
            boolean contentChanged = ComposerUtils.changedOrBoth(composer, context, composer.hasChanged(dragState), tabsChanged)
                    | ComposerHelpers.isSlot3Dirty(dirty) | ChatViewModelProvider.isChanged(dirty & 0x70);
            Object rememberedContent = composer.getRememberedValue();
            if (contentChanged || rememberedContent == ComposerEmpty.EMPTY) {
                rememberedContent = new TabListLambda(12, tabs, context, onTabClick, onFinish,
                        dragState);
                composer.setRememberedValue(rememberedContent);
            }
            ComposeNavigationHelper.renderList(listState, composer, listModifier, "drag_drop_tabs_list",
                    (Function1) rememberedContent);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.endTrace(-990406683);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.finishRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ListUpdate(changed, 50, onTabClick, onListEffect, tabs, onFinish);
        }
    }
}
