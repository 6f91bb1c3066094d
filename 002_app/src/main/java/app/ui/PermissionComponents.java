/*
 * Renders the pieces of a permissions dialog: option rows, a payment radio button, checkbox items,
 * a two-button footer column, icons, a clickable text and a whole screen. Each function packs
 * per-parameter change bits into $dirty, lets CollectionUtils4.shouldExecute decide whether to run
 * the body or skip the group, and hands a restart lambda holding the same arguments to the restart
 * scope at the end. PermissionRow and PermissionListItem both feed PermissionCard, which lays out
 * leading content, a title/subtitle column and trailing content in a row. PermissionIconByName
 * falls back to PermissionIcon, and PermissionScreen obtains a Controller3 and feeds its collected
 * state into a footer.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * 权限弹窗UI组件集合
 * 包含权限行、支付单选按钮、权限项、底部按钮、图标等组件
 */
public abstract class PermissionComponents {

    /**
     * 权限选项行
     * @param option 权限选项
     * @param onClick 点击回调
     * @param modifier 修饰符
     */
    public static final void PermissionRow(UiComposer composer, Modifier3 modifier, Option option, Function0 onClick, int updateChangedFlags, int defaultsFlags) {
        final int $changed = updateChangedFlags;
        final int $default = defaultsFlags;
        Modifier3 modifier2 = modifier;
        // The restart group opened here is closed by endRestartGroup at the bottom on both the run
        // and the skip path; the integer is this group's key.
        composer.startRestartGroup(-1331752822);
        // $dirty starts from the caller's bits; each parameter owns a bit slot (option 6, onClick
        // 48, modifier 384), and a slot is checked against the composer only when the caller left
        // it empty.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= DirtyFlags.changedFlagsSlot0(composer, option);
        }
        if (($changed & 48) == 0) {
            $dirty |= ComposeChangeBits.slot1Bits(composer, onClick);
        }
        // The 4 bit of $default means the caller omitted modifier: its slot is filled with 384,
        // both of its bits, so it is never compared, and the body swaps in Modifier3.Companion.
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ComposeChangeBits.slot2Bits(composer, modifier);
        }
        // The body runs when shouldExecute allows it, given the flag anyOfThreeChanged computes
        // over the three slots; otherwise the group is skipped with skipToGroupEnd.
        if (!CollectionUtils4.shouldExecute(composer, $dirty, ComposeChangeBits.anyOfThreeChanged($dirty))) {
            composer.skipToGroupEnd();
        } else {
            if (($default & 4) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1755317419);
            }
            final String title = option.title;
            final String subtitle = option.subtitle;
            // Leading and trailing content are built as keyed composable lambdas over option, the
            // trailing one also capturing onClick, so PermissionCard receives content rather than
            // the raw option.
            final BadgeContent leading = ComposableLambdaFactory.create(composer, new ComposeSwitchLambda(option, 40), 1095531458);
            final BadgeContent trailing = ComposableLambdaFactory.create(composer, new ActionHandler3(26, option, onClick), 854264938);
            final boolean selected = option.selected;
            final boolean disabled = option.disabled;
            // The click handler, the selected state and the enabled flag, which is the inverse of
            // option.disabled, go onto the card's modifier instead of being passed to
            // PermissionCard as arguments.
            final Modifier3 cardModifier = SectionModifiers.withSectionPadding(modifier2, SessionProvider5.defaultRole(), onClick, selected, !disabled);
            // 3456 is 384|3072, setting both bits of PermissionCard's slots for leadingContent and
            // trailingContent; defaults 0 means modifier and disabled are taken exactly as passed.
            PermissionCard(composer, cardModifier, title, subtitle, trailing, leading, 3456, 0, disabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1215507668);
            }
        }
        // When a restart scope exists it receives a RecomposeLambda holding the same arguments and
        // flags; 70 tells it apart from the 69 and 71 used by the other functions here, and
        // modifier2 is stored, so a defaulted modifier is kept as Modifier3.Companion.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeLambda($changed, $default, 70, option, onClick, modifier2);
        }
    }

    /**
     * 支付选项单选按钮
     * @param option 权限选项
     * @param onClick 点击回调
     * @param modifier 修饰符
     */
    public static final void PaymentRadioButton(UiComposer composer, Modifier3 modifier, Option option, Function0 onClick, int updateChangedFlags, int defaultsFlags) {
        final int $changed = updateChangedFlags;
        final int $default = defaultsFlags;
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(758140128);
        // Same slot layout as PermissionRow: option 6, onClick 48, modifier 384, with the 4 bit of
        // $default marking an omitted modifier.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= DirtyFlags.changedFlagsSlot0(composer, option);
        }
        if (($changed & 48) == 0) {
            $dirty |= ComposeChangeBits.slot1Bits(composer, onClick);
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ComposeChangeBits.slot2Bits(composer, modifier);
        }
        // 147 keeps bit 0 and the low bit of each of the three slots (bits 1, 4 and 7); the flag
        // is false only when that masked value is 146, e.g. $dirty 146 gives false while 147 gives
        // true.
        if (!CollectionUtils4.shouldExecute(composer, $dirty, CollectionUtils4.notEqual($dirty & 147, 146))) {
            composer.skipToGroupEnd();
        } else {
            if (($default & 4) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(984568198);
            }
            // The current handler is captured so the remembered click callback below can be
            // rebuilt when it becomes a different instance.
            final Object dispatcher = ComposeUtils2.currentHandler(composer);
            final long tint = SessionProvider5.getColors(composer).controlTint;
            final boolean disabled = option.disabled;
            // Disabled options draw the radio icon with controlTint at 0.3 alpha, enabled ones at
            // full alpha.
            final long iconTint = ColorValue3.applyAlpha(disabled ? 0.3f : 1.0f, tint);
            final boolean selected = option.selected;
            // The drawable follows option.selected: the checked one when selected, the unchecked
            // one otherwise.
            final Painter3 radioIcon = PainterResources.painterFor(composer, selected ? R.drawable.hatch_permission_payment_radio_checked : R.drawable.hatch_permission_payment_radio_unchecked);
            final Modifier3 sizedModifier = SizeModifiers.padHorizontal20(modifier2);
            // A remembered value equal to ComposerEmpty19.EMPTY means nothing is stored yet, so
            // lookupState supplies the value; otherwise the stored one is reused.
            final Object modifierFallback = composer.rememberedValue();
            final Object empty = ComposerEmpty19.EMPTY;
            final Modifier3 radioModifier = ImageUrlFactory.withValue(sizedModifier, modifierFallback == empty ? SessionProvider5.lookupState(composer, 38) : modifierFallback);
            final SemanticsRole role = SessionProvider5.defaultRole();
            // A new callback is made when the dispatcher is a different instance or onClick's slot
            // reports a change, and also when nothing is remembered yet.
            final boolean onCheckedChange = composer.changedInstance(dispatcher) | ComposeUtils.secondSlotChanged($dirty);
            Object onCheckedChangeFallback = composer.rememberedValue();
            if (onCheckedChange || onCheckedChangeFallback == empty) {
                onCheckedChangeFallback = RememberedCallbacks.newCallback(composer, dispatcher, onClick, 97);
            }
            // The radio modifier combines the role, the callback, the selected state and enabled
            // (not disabled); the icon is then drawn on it with the alpha-adjusted tint.
            final Modifier3 radioComponent = RadioButtonFactory.create(
                    null,
                    null,
                    radioModifier,
                    role,
                    (Function1) onCheckedChangeFallback,
                    selected,
                    !disabled
            );
            ComposeUtils3.renderPainter(composer, radioComponent, radioIcon, iconTint);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1493634195);
            }
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // 71 distinguishes this function's restart lambda from PermissionRow's 70.
            endRestartGroup.block = new RecomposeLambda($changed, $default, 71, option, onClick, modifier2);
        }
    }

    /**
     * 权限项组件
     * @param checkbox 复选框状态
     * @param onClick 点击回调
     * @param modifier 修饰符
     */
    public static final void PermissionListItem(UiComposer composer, Modifier3 modifier, HatchCheckboxState checkbox, Function0 onClick, int updateChangedFlags, int defaultsFlags) {
        final int $changed = updateChangedFlags;
        final int $default = defaultsFlags;
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1825280894);
        // Slots: checkbox 6, onClick 48, modifier 384, with the 4 bit of $default marking an
        // omitted modifier.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= DirtyFlags.changedFlagsSlot0(composer, checkbox);
        }
        if (($changed & 48) == 0) {
            $dirty |= ComposeChangeBits.slot1Bits(composer, onClick);
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ComposeChangeBits.slot2Bits(composer, modifier);
        }
        if (!CollectionUtils4.shouldExecute(composer, $dirty, CollectionUtils4.notEqual($dirty & 147, 146))) {
            composer.skipToGroupEnd();
        } else {
            if (($default & 4) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-2133216771);
            }
            final String title = checkbox.title;
            // The leading content is the shared CheckboxLeadingContent.CONTENT, not built per
            // item; only the trailing lambda is built from checkbox.
            final Function3 leading = CheckboxLeadingContent.CONTENT;
            final BadgeContent trailing = ComposableLambdaFactory.create(composer, new HatchComposeLambda(checkbox, 11), -314478754);
            final boolean checked = checkbox.checked;
            final SemanticsRole role = ImageUrlFactory.roleOf(1);
            // The toggle callback is rebuilt only when callbackSlotChanged reports a change in
            // $dirty, or when nothing is remembered yet.
            final boolean onCheckedChange = SessionProvider5.callbackSlotChanged($dirty);
            Object onCheckedChangeFallback = composer.rememberedValue();
            if (onCheckedChange || onCheckedChangeFallback == ComposerEmpty19.EMPTY) {
                onCheckedChangeFallback = SessionProvider5.createToggleCallback(composer, onClick, 247);
            }
            // create2 receives the modifier, roleOf(1), the callback and checkbox.checked, with
            // the last flag fixed to true whatever the checkbox holds.
            final Modifier3 checkboxComponent = RadioButtonFactory.create2(
                    modifier2,
                    role,
                    (Function1) onCheckedChangeFallback,
                    checked,
                    true
            );
            // 3504 is 3456|48: besides both content slots, subtitle's slot is set because it is
            // the constant null. Default bit 32 tells PermissionCard to resolve disabled itself
            // rather than use the false passed here.
            PermissionCard(composer, checkboxComponent, title, null, trailing, leading, 3504, 32, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(249984501);
            }
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeLambda($changed, $default, 69, checkbox, onClick, modifier2);
        }
    }

    /**
     * 底部操作按钮区域（上下两个按钮）
     * @param item 权限选项
     * @param onValueChange 第一个按钮的回调
     * @param content 第二个按钮的回调
     * @param modifier 修饰符
     */
    public static final void PermissionActionButton(UiComposer composer, Modifier3 modifier, ListItem11 item, Function0 onValueChange, Function1 content, int updateChangedFlags, int defaultsFlags) {
        Modifier3 modifier2 = modifier;
        final int $changed = updateChangedFlags;
        final int $default = defaultsFlags;
        composer.startRestartGroup(1263698395);
        // Slots: item 6, onValueChange 48, content 384, modifier 3072; modifier's default bit is 8
        // here because it sits in the fourth slot.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= DirtyFlags.valueFlagsSlot0(composer, item);
        }
        if (($changed & 48) == 0) {
            $dirty |= ComposeChangeBits.slot1Bits(composer, onValueChange);
        }
        if (($changed & 384) == 0) {
            $dirty |= DirtyFlags.changedFlagsSlot2(composer, content);
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        }
        else if (($changed & 3072) == 0) {
            $dirty |= ComposeChangeBits.slot3Bits(composer, modifier);
        }
        // Here the run branch comes first and skipToGroupEnd sits in the else; anyOfFourChanged
        // covers all four slots.
        if (CollectionUtils4.shouldExecute(composer, $dirty, ComposeChangeBits.anyOfFourChanged($dirty))) {
            if (($default & 8) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-343090734);
            }
            // The column is padded by insets of 20, 0, 20, 20 and measured with the default column
            // policy.
            final Modifier3 contentModifier = ModifierPadding.paddingInsets(ImageUrlFactory.asModifier(modifier2), 20.0f, 0.0f, 20.0f, 20.0f);
            final LayoutMeasurePolicy measurePolicy = ComposeUtils2.columnMeasurePolicy(AlignmentHelper.getDefaultPolicy(), composer);
            final int compositeKeyHash = ImageUrlFactory.getCompositionKey(ComposeNodeHelper.getCompositeKeyHash(composer));
            final UiComposerImpl composerImpl = (UiComposerImpl) composer;
            final LocalValuesMap localMap = UiComposerImpl.getLocalMap(composerImpl);
            final Modifier3 contentModifier2 = ModifierChain.buildModifierChain(composer, contentModifier);
            final Function0 constructor = EmptyLambda.EMPTY_BLOCK;
            // The node update below requires a pendingNode; when there is none, verifyComposer
            // runs and the exception from ExceptionFactory2 is thrown before anything is laid out.
            if (composerImpl.pendingNode == null) {
                ComposeNodeHelper.verifyComposer();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setUpdate(composer, composerImpl, constructor);
            // The column node receives its measure policy, locals, modifier chain and key hash
            // before either child section is emitted.
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, contentModifier2, compositeKeyHash);
            final ColumnScopeHolder $this$Column = ColumnScopeHolder.INSTANCE;
            final BadgeContent label = ComposableLambdaFactory.create(composer, new HatchComposeLambda(item, 9), -1117365646);
            // itemBits isolates item's slot, and itemChanged is true only when it holds exactly 4,
            // e.g. itemBits 4 gives true and 2 gives false.
            final int itemBits = $dirty & 14;
            final boolean itemChanged = CollectionUtils4.isEqual(itemBits, 4);
            final boolean onClickChanged = ComposeHelpers.hasSecondSlotChange($dirty) | itemChanged;
            Object onClickFallback = composer.rememberedValue();
            // First section: its callback, built from item and onValueChange, is rebuilt when
            // onValueChange's slot or item changes, or when nothing is remembered yet.
            if (onClickChanged || onClickFallback == ComposerEmpty19.EMPTY) {
                onClickFallback = ItemCallbackFactory.newItemCallback(composer, item, onValueChange, 35);
            }
            HatchSectionLayouts.HatchSectionWithTrailing(
                    $this$Column,
                    composer,
                    (Function1) onClickFallback,
                    label
            );
            // Second section: a freshly padded modifier and a callback built from item and
            // content, rebuilt when item's bits or content's slot change; 24966 and 21 are passed
            // as its flag arguments.
            final BadgeContent buttonContent = ComposableLambdaFactory.create(composer, new HatchComposeLambda(item, 10), -1511460517);
            final Modifier3 secondaryButtonModifier = ModifierPaddingHelper.defaultPadding(Modifier3.Companion);
            final boolean onValueChangeChanged = ComposeHelpers.firstBitsChanged(itemBits) | ComposeUtils3.thirdSlotChanged($dirty);
            Object onValueChangeFallback = composer.rememberedValue();
            if (onValueChangeChanged || onValueChangeFallback == ComposerEmpty19.EMPTY) {
                onValueChangeFallback = ItemCallbackFactory.newItemCallback(composer, item, content, 36);
            }
            HatchSectionLayouts.HatchSectionWithModifier(
                    $this$Column,
                    composer,
                    secondaryButtonModifier,
                    (Function1) onValueChangeFallback,
                    buttonContent,
                    24966,
                    21
            );
            // This trace end is gated by isTracingAllowed on composerImpl rather than by
            // isTracingActive as elsewhere.
            if (ComposerTracing.isTracingAllowed(composerImpl)) {
                ComposerTracing.traceEnd(-34180400);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ActionRecomposeLambda stores the raw defaultsFlags and updateChangedFlags together
            // with the resolved modifier2; 12 is passed alongside them.
            endRestartGroup.block = new ActionRecomposeLambda(content, item, modifier2, onValueChange, defaultsFlags, updateChangedFlags, 12);
        }
    }

    /**
     * 权限图标
     * @param modifier 修饰符
     * @param icon 图标类型
     */
    public static final void PermissionIcon(UiComposer composer, Modifier3 modifier, IconKind icon, int updateChangedFlags, int defaultsFlags) {
        final int $changed = updateChangedFlags;
        final int $default = defaultsFlags;
        composer.startRestartGroup(-1103747842);
        // Slots: icon 6, modifier 48 with default bit 2; the modifier parameter itself is
        // overwritten when defaulted, so the restart block receives Modifier3.Companion.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ComposeChangeBits.slot0Bits(composer, icon);
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= DirtyFlags.changedFlagsSlot1(composer, modifier);
        }
        if (!CollectionUtils4.shouldExecute(composer, $dirty, DirtyFlags.anyOfTwoChanged($dirty))) {
            composer.skipToGroupEnd();
        } else {
            if (($default & 2) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-901680065);
            }
            // The painter comes from HatchIconResources for the given kind; the modifier adds 4
            // padding on all sides before padHorizontal24, and the colors' iconTint is applied.
            final Painter3 iconPainter = HatchIconResources.HatchIcon(composer, icon);
            final Modifier3 iconModifier = SizeModifiers.padHorizontal24(ModifierPadding.paddingAll(modifier, 4.0f));
            final long tint = SessionProvider5.getColors(composer).iconTint;
            ComposeUtils3.renderPainter(composer, iconModifier, iconPainter, tint);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(894569094);
            }
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // createRestartBlock gets the possibly replaced modifier, the icon and the original
            // flags, with 242 passed alongside.
            endRestartGroup.block = ComposeUtils2.createRestartBlock(modifier, icon, updateChangedFlags, defaultsFlags, 242);
        }
    }

    /**
     * 权限文本
     * @param modifier 修饰符
     * @param text 文本内容
     */
    public static final void PermissionText(UiComposer composer, Modifier3 modifier, String text, int updateChangedFlags, int defaultsFlags) {
        final int $changed = updateChangedFlags;
        final int $default = defaultsFlags;
        composer.startRestartGroup(-798857059);
        // Slots: text 6, modifier 48 with default bit 2, replaced in place like PermissionIcon's.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= DirtyFlags.valueFlagsSlot0(composer, text);
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= DirtyFlags.changedFlagsSlot1(composer, modifier);
        }
        if (!CollectionUtils4.shouldExecute(composer, $dirty, DirtyFlags.anyOfTwoChanged($dirty))) {
            composer.skipToGroupEnd();
        } else {
            if (($default & 2) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(2019427153);
            }
            final TextFontKind fontFamily = TextFontKind.SANS;
            // The text uses the SANS font, with insets of 16, 10, 16, 8 around the modifier.
            final Modifier3 textModifier = ModifierPadding.paddingInsets(ImageUrlFactory.asModifier(modifier), 16.0f, 10.0f, 16.0f, 8.0f);
            // The remembered handler is created once from rememberStringRes when nothing is stored
            // and is never rebuilt, since no argument feeds it; clickable receives it with its
            // last flag false.
            Object modifierFallback = composer.rememberedValue();
            if (modifierFallback == ComposerEmpty19.EMPTY) {
                modifierFallback = ComposeUtils.rememberStringRes(composer, 337);
            }
            final Modifier3 clickableModifier = ClickableHelper.clickable(textModifier, (Function1) modifierFallback, false);
            // ($dirty & 14) forwards text's slot-0 change bits, ORed with 196608, which sets both
            // bits of the sixth slot.
            ButtonComposable2.renderButton(composer, clickableModifier, fontFamily, null, text, ($dirty & 14) | 196608, 86, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1621808099);
            }
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = UiHelpers.newRestartBlock(modifier, text, updateChangedFlags, defaultsFlags, 114);
        }
    }

    /**
     * 权限屏幕主组件
     * @param title 传给视图模型工厂的字符串
     * @param modifier 修饰符
     */
    public static final void PermissionScreen(UiComposer composer, Modifier3 modifier, String title, int updateChangedFlags, int defaultsFlags) {
        final int $changed = updateChangedFlags;
        final int $default = defaultsFlags;
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-2125399888);
        // Slots: title 6, modifier 48 with default bit 2.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= DirtyFlags.valueFlagsSlot0(composer, title);
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= DirtyFlags.changedFlagsSlot1(composer, modifier);
        }
        if (!CollectionUtils4.shouldExecute(composer, $dirty, DirtyFlags.anyOfTwoChanged($dirty))) {
            composer.skipToGroupEnd();
        } else {
            if (($default & 2) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1509504366);
            }
            final Object context = ComposeUtils2.currentContext(composer);
            final LocalKey repositoryKey = PermissionsComposables2.permissionsViewModelKey;
            final UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The repository is read from the composition local under permissionsViewModelKey and
            // must be a HatchAgentPermissionsRepository, or the cast fails.
            final HatchAgentPermissionsRepository repository = (HatchAgentPermissionsRepository) LocalReader.consume(repositoryKey, composerImpl);
            final Object scope = ComposeUtils2.currentScope(composer);
            final boolean repositoryChanged = composer.changed(repository);
            // maskEquals($dirty, 4) folds title's change into the check, so the capture is
            // recreated when title or the repository changes.
            final boolean factoryChanged = ComposeHelpers.maskEquals($dirty, 4) | repositoryChanged;
            Object factoryFallback = composer.rememberedValue();
            if (factoryChanged || factoryFallback == ComposerEmpty19.EMPTY) {
                // PermissionCapture carries repository and title and is stored with
                // updateRememberedValue before it is used as the PermissionsViewModelFactory.
                final PermissionCapture capture = new PermissionCapture();
                factoryFallback = capture;
                capture.repository = repository;
                capture.title = title;
                composerImpl.updateRememberedValue(factoryFallback);
            }
            final PermissionsViewModelFactory factory = (PermissionsViewModelFactory) factoryFallback;
            // A ViewModelOwner is required; without one the illegal-state exception from
            // ImageUrlFactory is thrown.
            final ViewModelOwner storeOwner = StateKeyHelper.remember(composer);
            if (storeOwner == null) {
                throw ImageUrlFactory.createIllegalState();
            }
            // Controller3 is obtained from ViewModelLookup using the factory, the owner, the
            // owner's resolved creation extras and a null key.
            final Controller3 viewModel = (Controller3) ViewModelLookup.get(factory, storeOwner, ComposeChangeBits.resolveCreationExtras(storeOwner), null, BundleUtils2.newClassHolder(Controller3.class));
            // viewModel.flow is collected as composition state; isVisible here and item below are
            // both read from its current UiStateHolder.
            final StateHolder31 stateSubscriber = StateCollector2.collectState(composer, null, null, viewModel.flow, 0, 7);
            final Boolean isVisible = ((UiStateHolder) stateSubscriber.getValue()).isVisible;
            // The lifecycle callback is rebuilt when the state holder or context changes;
            // setIfChanged then receives it together with the current isVisible.
            final boolean lifecycleChanged = CollectionUtils4.changedState(composer, stateSubscriber, context);
            Object lifecycleObserver = composer.rememberedValue();
            if (lifecycleChanged || lifecycleObserver == ComposerEmpty19.EMPTY) {
                lifecycleObserver = RememberedCallbacks.newCallback(composer, context, stateSubscriber, 96);
            }
            ImageUrlFactory.setIfChanged(composer, lifecycleObserver, isVisible);
            final ListItem11 permissionState = ((UiStateHolder) stateSubscriber.getValue()).item;
            final ComposeDefaults2 footer = ComposeDefaults2.DEFAULT;
            // The footer callback depends on scope, viewModel and context and is rebuilt when any
            // of them changes or nothing is remembered.
            final boolean lambdaChanged = UiHelpers.changedAll(composer, scope, viewModel, context);
            Object lambdaFallback = composer.rememberedValue();
            if (lambdaChanged || lambdaFallback == ComposerEmpty19.EMPTY) {
                lambdaFallback = ComposeHelpers5.newFooterCallback(composer, scope, viewModel, context, 15);
            }
            // The footer content lambda captures the view model, the state holder, the scope and
            // the item read from state.
            final BadgeContent footerContent = ComposableLambdaFactory.create(composer, new SectionLambda(9, viewModel, stateSubscriber, scope, permissionState), 1183313949);
            // (($dirty >> 3) & 14) moves modifier's slot-1 bits into slot 0, matching modifier2 as
            // renderFooter's first argument; 24576 sets both bits of slot 4.
            WidgetUtils.renderFooter(composer, modifier2, footer, (Function0) lambdaFallback, footerContent, (($dirty >> 3) & 14) | 24576);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2104800665);
            }
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = UiHelpers.newRestartBlock(modifier2, title, updateChangedFlags, defaultsFlags, 115);
        }
    }

    /**
     * 根据图标名称获取对应的图标组件，找不到时显示默认图标
     * @param iconName 图标名称
     * @param modifier 修饰符
     */
    public static final void PermissionIconByName(UiComposer composer, Modifier3 modifier, String iconName, int updateChangedFlags, int defaultsFlags) {
        final int $changed = updateChangedFlags;
        final int $default = defaultsFlags;
        composer.startRestartGroup(-830128654);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= DirtyFlags.valueFlagsSlot0(composer, iconName);
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= DirtyFlags.changedFlagsSlot1(composer, modifier);
        }
        // 19 keeps bit 0 and the low bits of slots 0 and 1; the flag is false only when that
        // masked value is 18, i.e. bit 0 clear and both low bits set.
        if (!CollectionUtils4.shouldExecute(composer, $dirty, CollectionUtils4.notEqual($dirty & 19, 18))) {
            composer.skipToGroupEnd();
        } else {
            if (($default & 2) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-481215448);
            }
            // A null result from IconResolver.resolve marks an unknown name.
            final Integer iconResource = IconResolver.resolve(iconName);
            if (iconResource != null) {
                // Known names draw the resolved drawable untinted, sized through padHorizontal32
                // and withHeight 10.
                final Painter3 iconPainter = PainterResources.painterFor(composer, ComposeHelpers2.getIconResourceId(composer, iconResource, 59104446));
                final Modifier3 iconModifier = SessionProvider5.withHeight(SizeModifiers.padHorizontal32(modifier), 10.0f);
                ImageBinder2.drawImage(composer, iconModifier, iconPainter);
            } else {
                // Unknown names fall back to the default icon inside a movable group with its own
                // key.
                composer.startMovableGroup(59283223);
                // ($dirty & 112) passes modifier's slot-1 bits straight through because
                // PermissionIcon also keeps modifier in slot 1; 6 sets both bits of the icon slot
                // since IconKind.DEFAULT is a constant.
                PermissionIcon(composer, modifier, IconKind.DEFAULT, ($dirty & 112) | 6, 0);
            }
            // The boolean from endGroupAndIsTracing decides whether the trace ends here.
            if (ComposerHelpers.endGroupAndIsTracing(composer, false)) {
                ComposerTracing.traceEnd(-1619527101);
            }
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = UiHelpers.newRestartBlock(modifier, iconName, updateChangedFlags, defaultsFlags, 116);
        }
    }

    /**
     * 权限卡片
     * @param title 标题
     * @param subtitle 副标题，可为空
     * @param trailingContent 尾随内容
     * @param leadingContent 前导内容
     * @param modifier 修饰符
     * @param disabled 为 true 时前导内容和标题半透明显示
     */
    public static final void PermissionCard(UiComposer composer, Modifier3 modifier, String title, String subtitle, BiCallback trailingContent, Function3 leadingContent, int updateChangedFlags, int defaultsFlags, boolean disabled) {
        final int $changed = updateChangedFlags;
        final int $default = defaultsFlags;
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1940969182);
        // Six slots: title 6, subtitle 48, leadingContent 384, trailingContent 3072, modifier
        // 24576 (default bit 16) and disabled 196608 (default bit 32).
        int $dirty = $changed;

        if (($changed & 6) == 0) {
            $dirty |= DirtyFlags.valueFlagsSlot0(composer, title);
        }
        if (($changed & 48) == 0) {
            $dirty |= DirtyFlags.changedFlagsSlot1(composer, subtitle);
        }
        if (($changed & 384) == 0) {
            $dirty |= DirtyFlags.changedFlagsSlot2(composer, leadingContent);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ComposeChangeBits.slot3InstanceBits(composer, trailingContent);
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= ComposeChangeBits.slot4Bits(composer, modifier);
        }
        // $defaultFlag is kept in a local because it is needed again to resolve disabled once the
        // body runs.
        int $defaultFlag = $default & 32;
        if ($defaultFlag != 0) {
            $dirty |= 196608;
        } else if ((196608 & $changed) == 0) {
            $dirty |= ComposeHelpers.booleanSlot5Flags(composer, disabled);
        }
        // 74899 keeps bit 0 plus the low bit of all six slots; the flag is false only when that
        // masked value is 74898, those six low bits without bit 0.
        if (CollectionUtils4.shouldExecute(composer, $dirty, CollectionUtils4.notEqual(74899 & $dirty, 74898))) {
            if (($default & 16) != 0) {
                modifier2 = Modifier3.Companion;
            }
            // resolveBoolean receives the default bit and the passed value; its result drives both
            // alpha choices and is what the restart lambda stores.
            disabled = ImageUrlFactory.resolveBoolean($defaultFlag, disabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(263596507);
            }
            // The row gets its height through sizeHeight56 first, then insets of 12, 8, 16, 8; its
            // children are spaced by 10.
            final Modifier3 cardModifier = ModifierPadding.paddingInsets(
                    SizeModifiers.sizeHeight56(ImageUrlFactory.asModifier(modifier2)),
                    12.0f,
                    8.0f,
                    16.0f,
                    8.0f
            );
            final LayoutMeasurePolicy rowMeasurePolicy = RowLayoutHelpers.spacedRowPolicy(composer, 10.0f);
            final int compositeKeyHash = ImageUrlFactory.getCompositionKey(ComposeNodeHelper.getCompositeKeyHash(composer));
            final UiComposerImpl composerImpl = (UiComposerImpl) composer;
            final LocalValuesMap localMap = UiComposerImpl.getLocalMap(composerImpl);
            final Modifier3 effectiveModifier = ModifierChain.buildModifierChain(composer, cardModifier);
            final Function0 constructor = EmptyLambda.EMPTY_BLOCK;
            // As in PermissionActionButton, a missing pendingNode throws before the row is set up.
            if (composerImpl.pendingNode == null) {
                ComposeNodeHelper.verifyComposer();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setUpdate(composer, composerImpl, constructor);
            // Row 节点：依次写入测量策略、局部值、键哈希和修饰符
            final BiCallback measurePolicySetter = EmptyLambda.DEFAULT_LAYOUT;
            final BiCallback localMapSetter = ImageUrlFactory.createMeasurer(composer, rowMeasurePolicy, measurePolicySetter);
            final BiCallback keyHashSetter = ComposeChangeBits.rememberNullableMapping(composer, localMap, localMapSetter, compositeKeyHash);
            final Function1 nodeUpdate = EmptyLambda.DEFAULT_INSET;
            final BiCallback modifierSetter = ComposerHelpers.rememberLambda(composer, effectiveModifier, nodeUpdate);

            final RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            final Modifier3 base = Modifier3.Companion;
            final boolean enabled = !disabled;
            // When disabled, leading content is wrapped with 0.5 alpha; (shiftedDirty & 112)
            // carries leadingContent's slot-2 bits down into slot 1 for applyWithKey.
            final Modifier3 leadingModifier = !enabled ? AlphaModifiers.withAlpha(base, 0.5f) : base;
            final int shiftedDirty = $dirty >> 3;
            ImageUrlFactory.applyWithKey(leadingModifier, composer, leadingContent, shiftedDirty & 112);

            // 中间的标题/副标题列占据剩余宽度
            final Modifier3 columnModifier = rowScope.weighted(base);
            // The inner column is set up with the same setter objects as the row: policy, local
            // map, key-hash lambdas with recomposeIndex, then its weighted modifier chain.
            final LayoutMeasurePolicy columnPolicy = ComposeUtils.createLayoutPolicy(composer, 0);
            final int recomposeIndex = ComposerHelpers.getRecomposeIndex(composer);
            final LocalValuesMap columnLocalMap = UiComposerImpl.getLocalMap(composerImpl);
            final Modifier3 columnModifier2 = ModifierChain.buildModifierChain(composer, columnModifier);
            ComposeNodeSetter.setUpdate(composer, composerImpl, constructor);
            NodeUpdater3.updateSlot(composer, columnPolicy, measurePolicySetter);
            NodeUpdater3.updateSlot(composer, columnLocalMap, localMapSetter);
            ComposerHelpers.updateLambdas(composer, nodeUpdate, keyHashSetter, recomposeIndex);
            NodeUpdater3.updateSlot(composer, columnModifier2, modifierSetter);

            // The title gets the same 0.5 alpha when disabled and forwards title's slot-0 bits
            // ($dirty & 14).
            final Modifier3 titleModifier = !enabled ? AlphaModifiers.withAlpha(base, 0.5f) : base;
            ButtonComposable2.renderLabel(composer, titleModifier, title, $dirty & 14);

            // The subtitle is drawn only when non-null; each branch opens a movable group with its
            // own key, and (shiftedDirty & 14) gives subtitle's slot-1 bits in slot 0.
            if (subtitle != null) {
                composer.startMovableGroup(24454993);
                ButtonComposable2.renderSubLabel(composer, Constants2.DEFAULT_TEXT_STYLE, subtitle, (shiftedDirty & 14) | 24624, 108, true);
            } else {
                composer.startMovableGroup(24544614);
            }

            UiComposerImpl.setUseRestartGroup(composerImpl, false);
            UiComposerImpl.setUseRestartGroup(composerImpl, true);
            // $dirty >> 9 brings trailingContent's slot-3 bits down to slot 0 for applyLambda.
            ComposerHelpers.applyLambda(composer, trailingContent, $dirty >> 9);
            if (ComposerTracing.shouldTraceEnd(composerImpl, true)) {
                ComposerTracing.traceEnd(1188521359);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SectionUpdateLambda stores the resolved modifier2 and disabled with the original
            // flags; 15 is passed alongside them.
            endRestartGroup.block = new SectionUpdateLambda(modifier2, trailingContent, leadingContent, title, subtitle, updateChangedFlags, defaultsFlags, 15, disabled);
        }
    }

}
