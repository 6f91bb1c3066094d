/*
 * Emits Compose UI for a settings list: a three-row loading skeleton, an empty search state, a
 * labeled setting row, and renderItem, which picks the row type for a list item and calls
 * labeledRow for SettingRowItem entries. Each function opens a restart group and builds a dirty
 * mask from the caller's flags plus per-argument change checks. The body runs only when
 * shouldExecute allows it; otherwise skipToGroupEnd reuses the previous output. Callbacks are
 * cached in composer slots through rememberedValue and updateRememberedValue, and are rebuilt only
 * when the inputs they capture change.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.settings2.core.model.FbtModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ComposeSkeletons {
    /**
     * Takes no data arguments, so whether the body runs depends only on the flags the caller
     * passes, through ChangeFlags.hasChanges(flags).
     */
    public static final void placeholderRows(Composer composer, final int flags) {

        composer.startRestartGroup(-1325101128);
        if(ComposerUtils.shouldExecute(composer, flags, ChangeFlags.hasChanges(flags))) {
            if(ComposerTracing.changed()) {
                ComposerTracing.trace(-1964200968);
            }

            ModifierCompanion companion = Modifier.Companion;
            // The same fill is used for the outer layout and for every row, so all three
            // placeholder rows share one width rule.
            FillModifier fill = SizeModifiers.scaleLarge;
            Modifier modifier = PaddingModifiers.columnFill(fill);
            VerticalArrangement arrangement = PaddingFactory.arrangement;
            AlignmentValue alignment = Alignment.verticalCenter;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, alignment, 0);
            int compositeKeyHash = ImageUrlFactory.computeDensity(CompositionLocals2.rawKeyHash(composer));
            ComposerImpl impl = (ComposerImpl)composer;
            CompositionLocalMap map = ComposerImpl.getCompositionLocals(impl);
            Modifier modifier3 = ModifierChain.composedModifier(composer, modifier);
            Function0 factory = ComposeLambdas.emptyFunction0;
            // A node can only be emitted when the composer has an applier; without one the call
            // reports the problem and throws instead of building the layout.
            if(impl.applier == null) {
                CompositionLocals2.reportMissingApplier();
                throw ExceptionFactory2.createAndThrow();
            }

            ComposeNodeSetter.setNodeFactory(composer, impl, factory);
            ContentFn measurePolicy1 = ComposeLambdas.emptyContent;
            ContentFn composed = ImageUrlFactory.createMeasureBlock(composer, measurePolicy, measurePolicy1);
            ContentFn block = ComposerHelpers.placeholderContent(composer, map, composed, compositeKeyHash);
            Function1 setter = ComposeLambdas.emptyFunction1;
            ContentFn cmodifier3 = ChangeTracker2.rememberLambda(composer, modifier3, setter);
            // The loop's nodes sit in their own replaceable group, which closeGroups ends after
            // the last iteration.
            composer.startReplaceableGroup(1989083282);
            // three placeholder rows
            for(int v = 0; true; ++v) {
                // The loop runs for v = 0, 1 and 2 and stops at v = 3, so exactly three rows are
                // emitted.
                if(v >= 3) {
                    break;
                }

                Modifier modifier2 = PaddingModifiers.rowFill(fill);
                MeasurePolicy rowPolicy = ComposeFactory.columnMeasurePolicy(composer, 0);
                int rowKeyHash = ChangeTracker2.currentKeyHash(composer);
                CompositionLocalMap rowMap = ComposerImpl.getCompositionLocals(impl);
                Modifier rowModifier = ModifierChain.composedModifier(composer, modifier2);
                ComposeNodeSetter.setNodeFactory(composer, impl, factory);
                NodeUpdater.update(composer, rowPolicy, measurePolicy1);
                NodeUpdater.update(composer, rowMap, composed);
                ChangeTracker2.updateComposeContent(composer, setter, block, rowKeyHash);
                ColumnScope scope = ImageUrlFactory.createColumnScope(composer, rowModifier, cmodifier3);
                // The leading box is clipped and given the horizontal 40 padding; it comes before
                // the text column, so the column starts after it.
                BoxLayout.box(composer, ModifierHolder.wrapModifier(composer, MapUtils.clipToBounds(SizeModifiers.padHorizontal40(companion))), 0);
                // weighted lets the text column take the row width left after the leading box; 12
                // is the first inset passed to paddingInsets.
                Modifier textModifier = PaddingModifiers.paddingInsets(scope.weighted(companion), 12.0f, 0.0f, 0.0f, 0.0f);
                MeasurePolicy textPolicy = RowLayout.rowMeasurePolicy(PaddingFactory.defaultArrangement(), composer, alignment, 0);
                int textKeyHash = ChangeTracker2.currentKeyHash(composer);
                CompositionLocalMap textMap = ComposerImpl.getCompositionLocals(impl);
                Modifier textModifier3 = ModifierChain.composedModifier(composer, textModifier);
                ComposeNodeSetter.setNodeFactory(composer, impl, factory);
                NodeUpdater.update(composer, textPolicy, measurePolicy1);
                NodeUpdater.update(composer, textMap, composed);
                ChangeTracker2.updateComposeContent(composer, setter, block, textKeyHash);
                NodeUpdater.update(composer, textModifier3, cmodifier3);
                // Two bars follow, scaled by 0.8 and 0.6 with 16 and 14 passed to padAll and both
                // clipped to the default shape, so the second bar is shorter than the first.
                BoxLayout.box(composer, ModifierHolder.wrapModifier(composer, ShapeModifier.clipShape(SizeModifiers.padAll(SizeModifiers.scaleLargeBy(companion, 0.8f), 16.0f), Arrangement.getDefaultSpacing())), 0);
                BoxLayout.box(composer, ModifierHolder.wrapModifier(composer, ShapeModifier.clipShape(SizeModifiers.padAll(SizeModifiers.scaleLargeBy(companion, 0.6f), 14.0f), Arrangement.getDefaultSpacing())), 0);
                // Closes the text column and then the row opened in this iteration. Dropping
                // either call would leave a node open, and the next row would nest inside it.
                ComposerImpl.endNode(impl, true);
                ComposerImpl.endNode(impl, true);
            }
            if(ChangeTracker2.closeGroups(impl, false, true)) {
                ComposerTracing.traceEnd(-1139230111);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // When endRestartGroup returns a scope, setRangeInfo records the flags on it; a null
        // return means there is nothing to record.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            ModifierChain2.setRangeInfo(scopeUpdate, flags, 92);
        }

    }

    /**
     * onClick must be non-null, as checkNotNull enforces. Bit 2 of flags1 means the caller omitted
     * modifier, and Modifier.Companion is then used in its place.
     */
    public static final void searchEmptyState(Composer composer, Modifier modifier, Function0 onClick, int flags, int flags1) {
        Modifier modifier1 = modifier;
        Preconditions.checkNotNull(onClick, 0);
        composer.startRestartGroup(2143172555);
        int dirty;
        // Bits 6 of flags hold the caller's known change state for onClick; only when they are
        // zero does this method check onClick itself and OR the result into dirty.
        if((flags & 6) == 0) {
            dirty = ChangedBits.changedSlot0(composer, onClick) | flags;
        }
        else {
            dirty = flags;
        }

        int modifierDefault = flags1 & 2;
        if(modifierDefault != 0) {
            // For an omitted modifier, slot 1 is marked with 0x30 so it is treated as settled and
            // no change check runs on the unused argument.
            dirty |= 0x30;
        }
        else if((flags & 0x30)==0) {
            dirty |= ChangedBits.changedModifierSlot1(composer, modifier);
        }

        // The skip test looks at bits 0x13 of dirty. For example, dirty 0x12 masks to 18 and gives
        // false, while dirty 0x14 masks to 16 and gives true.
        if(ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.isNotEqual(dirty & 0x13, 18))) {
            if(modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }

            if(ComposerTracing.changed()) {
                ComposerTracing.trace(-95102263);
            }

            // Fills the incoming modifier first, then applies the four insets 16, 120, 16 and 32,
            // so the padding sits inside the filled area.
            Modifier modifier2 = PaddingModifiers.paddingInsets(ImageUrlFactory.modifierFill(modifier1), 16.0f, 120.0f, 16.0f, 32.0f);
            boolean changed = ToggleStateFactory.isChangedFlag(dirty);
            Object remembered = composer.rememberedValue();
            // The click lambda is rebuilt from onClick only when isChangedFlag(dirty) says onClick
            // changed or when the slot is still empty; otherwise the remembered instance is
            // reused.
            Modifier clickModifier = ClickableModifier.clickable(modifier2, (Function1)(changed || remembered == ComposerEmpty.VALUE ? ComposeFactory.rememberLambda2(composer, onClick, 236) : remembered));
            MeasurePolicy measurePolicy = ComposeFactory.createRowMeasurePolicy(composer);
            int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl impl = (ComposerImpl)composer;
            CompositionLocalMap map = ComposerImpl.getCompositionLocals(impl);
            Modifier modifier3 = ModifierChain.composedModifier(composer, clickModifier);
            Function0 factory = ComposeLambdas.emptyFunction0;
            if(impl.applier == null) {
                CompositionLocals2.reportMissingApplier();
                throw ExceptionFactory2.createAndThrow();
            }

            ComposeNodeSetter.setNodeFactory(composer, impl, factory);
            // The measure policy, composition locals, composed modifier and key hash are written
            // to the new node in a single call.
            NodeUpdater.updateAll(composer, measurePolicy, map, modifier3, compositeKeyHash);
            Painter painter = IconResources.painter(composer, R.drawable.instagram_search_pano_outline_24);
            ModifierCompanion companion = Modifier.Companion;
            // The icon gets a height of 96 with 16 as its last inset, which separates it from the
            // title below.
            IconImage.draw(composer, PaddingModifiers.paddingInsets(SizeModifiers.sizeHeight(companion, 96.0f), 0.0f, 0.0f, 0.0f, 16.0f), painter, ImageUrlFactory.defaultColorFilter(composer));
            String title = StringResources.getString(composer, 2131967044);
            TextStyle style = ThemeColors5.currentTheme(composer).bodyTextStyle;
            long defaultTextUnit = ImageUrlFactory.defaultTextUnit(composer);
            TextComposable2.text(composer, PaddingModifiers.paddingInsets(companion, 0.0f, 0.0f, 0.0f, 8.0f), style, title, defaultTextUnit);
            // A second string resource is drawn as a label under the title text.
            MapUtils.drawTextLabel(composer, StringResources.getString(composer, 2131967046));
            if(ComposerTracing.shouldTrace(impl)) {
                ComposerTracing.traceEnd(730154955);
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            // The stored block captures modifier1, the defaulted value when one was applied, along
            // with onClick and both flag words, so a restart re-runs this function with the same
            // inputs.
            scopeUpdate.block = IteratorUtils.createLambda(modifier1, onClick, flags, flags1, 183);
        }


    }

    /**
     * Renders one setting row from item.textModel. The title, subtitle and checked state come from
     * the model, and clicks are routed to onClick or to the toggle callback unless the setting is
     * read-only.
     */
    public static final void labeledRow(Composer composer, SettingRowItem item, Function0 onClick, Function1 onChange, ContentFn content, int flags) {
        boolean traceFlag = ComposeHelpers.shouldTraceFlag(content, onClick);
        composer.startRestartGroup(840695785);
        int dirty;
        // The change bits are packed per slot: item is tested with 6, content with 0x30, onClick
        // with 0x180 and onChange with 0xC00. A slot is checked here only when the caller left its
        // bits at zero.
        if((flags&6)==0) {
            dirty = ChangedBits.changedSlot0(composer, item) | flags;
        }
        else {
            dirty = flags;
        }

        if((flags&0x30)==0) {
            dirty |= ComposerHelpers.changedSlot1(composer, content);
        }

        if((flags&0x180)==0) {
            dirty |= ChangedBits.changedSlot2(composer, onClick);
        }

        if((flags&0xC00)==0) {
            dirty |= ComposerHelpers.changedSlot3(composer, onChange);
        }

        if(ComposerUtils.shouldExecute(composer, dirty, ComposerHelpers.isChangedBitsDifferentE(dirty))) {
            if(ComposerTracing.changed()) {
                ComposerTracing.trace(2022573984);
            }

            SettingTextModel textModel = item.textModel;
            SettingToggleItem setting = textModel.setting;
            // The row's value text uses altTitle when it is non-null and falls back to title
            // otherwise.
            FbtModel icon = textModel.altTitle;
            if(icon == null) {
                icon = textModel.title;
            }

            FbtModel subtitle = setting.subtitle;
            ComposerImpl group;
            String subtitleText;
            // A null subtitle still opens a group, so the slot layout matches across
            // recompositions whether a subtitle is present or not. subtitleText stays null in that
            // case.
            if(subtitle==null) {
                group = ChangeTracker2.startNullableGroup(composer, 1214417239, false);
                subtitleText = null;
            }
            else {
                composer.startReplaceableGroup(1214417240);
                subtitleText = SettingTextResolver.getText(composer, subtitle);
                group = ImageUrlFactory.rememberHolder(composer, false);
            }

            Object[] keys = new Object[0];
            Object initial = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            // The toggle state is remembered across recompositions. Its initial value is computed
            // only when the slot is empty and is otherwise read from the slot.
            MutableState toggleState = ComposeFactory.rememberMutableState(composer, initial == empty ? ComposeFactory.rememberedValue(composer, 118) : initial, keys);
            ModifierCompanion companion = Modifier.Companion;
            boolean stateChanged = composer.changed(toggleState);
            boolean has = BooleanHelper.isNotEmpty(dirty) | stateChanged;
            Object toggleAction = composer.rememberedValue();
            // The toggle action captures toggleState and onClick. It is rebuilt when dirty reports
            // a change or when toggleState is a different instance.
            if(has || toggleAction == empty) {
                toggleAction = new StateToggleLambda(toggleState, onClick, 83);
                composer.updateRememberedValue(toggleAction);
            }

            Modifier clickModifier = ClickableModifier.clickable(companion, ((Function1)toggleAction));

            String primaryText = SettingTextResolver.getText(composer, textModel.title);
            // Read-only settings keep the plain clickable modifier built above and skip the ripple
            // and the toggle click action.
            if(setting.readOnly) {
                composer.startReplaceableGroup(454830363);
            }
            else {
                Modifier paddedModifier = ChatViewModelProvider.applyContentPadding(composer, clickModifier, 454833387);
                IndicationSpec indication = ImageUrlFactory.rippleIndication(0);
                // The click action is rebuilt when the setting instance changes or when the dirty
                // bits for onChange or content report a change. It captures the setting, onChange
                // and content.
                boolean changed1 = composer.changedInstance(setting) | ComposerHelpers.isChangedBitsEqualD(dirty) | ComposerHelpers.isChangedBitsEqualB(dirty);
                Object clickAction = composer.rememberedValue();
                if(changed1 || clickAction == empty) {
                    clickAction = new ToggleClickLambda(setting, onChange, content, 23);
                    composer.updateRememberedValue(clickAction);
                }

                clickModifier = ModifierChain2.clickableWithLabel(paddedModifier, indication, clickAction, null, traceFlag);
            }

            ComposerImpl.endNode(group, false);
            String value = SettingTextResolver.resolveModelText(composer, icon);
            // The description array pairs a ", "-prefixed subtitle, or an empty string when there
            // is no subtitle, with the resolved value text. setting.checked is passed as the row's
            // checked state.
            SettingRowLayout.render(composer, clickModifier, null, null, null, null, primaryText, subtitleText, ComposerUtils.toStringArray((subtitleText!=null?StringUtils2.concat(", ", subtitleText):""), ComposerUtils.stringOrEmpty(value)), 0, 66582492, setting.checked);
            if(ComposerTracing.changed()) {
                ComposerTracing.traceEnd(429633255);
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            scopeUpdate.block = new ComposeContentLambda8(flags, 63, onClick, item, content, onChange);
        }

    }

    /**
     * Dispatches a list item: ToggleItem goes to SettingsRowRenderer.render, SettingRowItem goes
     * to labeledRow, and any other type throws through ErrorThrower.throwUnsupported.
     */
    public static final void renderItem(Composer composer, ListItemModel listItem, Function1 onActionClick, Function1 onChange, Function1 onChatClick, Function3 trailingActionContent, int flags, int flags1) {
        Function1 chatClick = onChatClick;
        int i = ChangeTracker2.changedLambdaPair(trailingActionContent, onActionClick)?1:0;
        composer.startRestartGroup(389674003);
        int dirty;
        if((flags&6)==0) {
            dirty = ChangeTracker2.toFlagBits(ComposerHelpers.readChangedObjectFlagged(composer, listItem, flags)?1:0) | flags;
        }
        else {
            dirty = flags;
        }

        if((flags&0x30)==0) {
            dirty |= ComposerHelpers.changedSlot1(composer, trailingActionContent);
        }

        if((flags&0x180)==0) {
            dirty |= ChangedBits.changedSlot2(composer, onActionClick);
        }

        if((flags&0xC00)==0) {
            dirty |= ComposerHelpers.changedSlot3(composer, onChange);
        }

        // Bit 16 of flags1 means onChatClick was omitted. Its slot is then marked 0x6000, and a
        // remembered default setter replaces it inside the body.
        int chatDefault = flags1 & 16;
        if(chatDefault != 0) {
            dirty |= 0x6000;
        }
        else if((flags&0x6000)==0) {
            dirty |= ChangedBits.changedSlot4(composer, onChatClick);
        }

        if(ComposerUtils.shouldExecute(composer, dirty, ComposerHelpers.isChangedBitsDifferentF(dirty))) {
            if(chatDefault != 0) {
                Object remembered = composer.rememberedValue();
                chatClick = (Function1)(remembered == ComposerEmpty.VALUE ? ToggleStateFactory.createSetter(composer, 74) : remembered);
            }

            if(ComposerTracing.changed()) {
                ComposerTracing.trace(-1189343046);
            }

            // dispatch by item type
            if(listItem instanceof ToggleItem) {
                composer.startReplaceableGroup(-517838592);
                SettingToggleItem setting = ((ToggleItem)listItem).setting;
                boolean flag32 = ComposerFlags.isFlag32Mask(dirty);
                int itemBits = dirty & 0xe;
                // The trailing-content lambda is rebuilt when ComposerFlags.isFlag32Mask reports a
                // change, when listItem's slot bits equal 4, or when bit 8 is set and
                // changedInstance sees a new listItem.
                boolean hasFlag = flag32 | (itemBits == 4 || (dirty & 8) != 0 && composer.changedInstance(listItem));
                Object onCheckedChange = composer.rememberedValue();
                if(hasFlag || onCheckedChange == ComposerEmpty.VALUE) {
                    onCheckedChange = new ComposePayloadLambda5(20, trailingActionContent, listItem);
                    composer.updateRememberedValue(onCheckedChange);
                }

                ContentFn function = (ContentFn)onCheckedChange;
                boolean hasFlag2 = BooleanHelper.isNotEmpty(dirty) | (itemBits == 4 || (dirty & 8) != 0 && composer.changedInstance(listItem));
                Object onClick = composer.rememberedValue();
                if(hasFlag2 || onClick == ComposerEmpty.VALUE) {
                    onClick = new ComposePayloadFunction4(14, onActionClick, listItem);
                    composer.updateRememberedValue(onClick);
                }

                // 0xfc00 keeps bits 10 to 15, the bits this method recorded for onChange (0x1C00)
                // and onChatClick (0xE000), and drops the rest.
                SettingsRowRenderer.render(composer, setting, ((Function0)onClick), onChange, chatClick, function, 0xfc00 & dirty, i);
            }
            else {
                // Only ToggleItem and SettingRowItem are handled; any other item type throws here.
                if(!(listItem instanceof SettingRowItem)) {
                    throw ErrorThrower.throwUnsupported(composer, 814578003, i != 0);
                }

                composer.startReplaceableGroup(-517278453);
                SettingRowItem rowItem = (SettingRowItem)listItem;
                boolean flag32 = ComposerFlags.isFlag32Mask(dirty);
                int itemBits = dirty & 0xe;
                boolean hasFlag = flag32 | (itemBits == 4 || (dirty & 8) != 0 && composer.changedInstance(listItem));
                Object onCheckedChange = composer.rememberedValue();
                if(hasFlag || onCheckedChange == ComposerEmpty.VALUE) {
                    onCheckedChange = new ComposePayloadLambda5(21, trailingActionContent, listItem);
                    composer.updateRememberedValue(onCheckedChange);
                }

                ContentFn function1 = (ContentFn)onCheckedChange;
                boolean hasFlag3 = BooleanHelper.isNotEmpty(dirty) | (itemBits == 4 || (dirty & 8) != 0 && composer.changedInstance(listItem));
                Object action = composer.rememberedValue();
                // 7182 is 0x1C0E, which keeps listItem's bits (0xE) and onChange's bits (0x1C00).
                // The click and content lambdas passed to labeledRow are rebuilt here, so their
                // bits are dropped.
                ComposeSkeletons.labeledRow(composer, rowItem, (Function0)(hasFlag3 || action == ComposerEmpty.VALUE ? LambdaFactory.rememberClick(composer, onActionClick, listItem, 61) : action), onChange, function1, dirty & 7182);
            }

            if(ChangeTracker2.endBoolGroup(composer, i != 0)) {
                ComposerTracing.traceEnd(-1680971813);
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            // The restart block captures the resolved chatClick and both flag words, so a restart
            // reuses the default callback picked in the body.
            scopeUpdate.block = new ComposeContentLambda3(chatClick, trailingActionContent, onChange, listItem, onActionClick, flags1, flags, 94);
        }

    }

}
