/*
 * Builds grouped list sections from the current theme's SectionStyle: a card holding the children
 * collected by a builder lambda, and single rows whose background shape rounds only the outer
 * corners of the group. Spacers and dividers separate the rows. HatchSection and HatchSectionItem
 * each fold per-argument change bits into a dirty mask and skip when nothing differs. Otherwise
 * they emit a column node with padding, background and clip, render their body through
 * SectionContent, and attach a restart lambda holding the same arguments. The short overloads fix
 * the changed and defaults masks, and addSectionItems feeds the same builder output into a lazy
 * list as spacer, header and row entries.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class HatchSectionLayouts {

    public static final SourceKey SOURCE_KEY = GroupHelpers.sourceKey(596);

    // Rounds only the outer corners: all four for a single item, the top ones for the first, the bottom ones for the last.
    public static final BackgroundColor itemShape(float radius, int index, int count) {
        // Precondition: count must be positive and index must lie in [0, count). For example,
        // index 3 with count 3, or any index with count 0, throws before the radius is looked at.
        if (count <= 0 || index < 0 || index >= count) {
            throw CommonHelpers.illegalArgument("Failed requirement.");
        }
        // A zero radius gives DefaultColor.NONE for every position. Middle rows also fall through
        // to NONE: with radius 8 and count 3, index 0 gets (8,8,0,0), index 1 gets NONE and index
        // 2 gets (0,0,8,8).
        if (!FloatCompare.floatEquals(radius, 0.0f)) {
            if (count == 1) {
                return CornerShapes.uniformCorners(radius);
            }
            if (index == 0) {
                return CornerShapes.cornerShape(radius, radius, 0.0f, 0.0f);
            }
            if (index == count - 1) {
                return CornerShapes.cornerShape(0.0f, 0.0f, radius, radius);
            }
        }
        return DefaultColor.NONE;
    }

    /**
     * Same shape as itemShape, but the radius comes from the theme local. It falls back to
     * ColorSchemes.DEFAULT_STYLE when no theme or no style is provided, and it throws like
     * itemShape for a bad index or count.
     */
    public static final BackgroundColor rememberItemShape(HatchScales composer, int index, int count) {
        if (ComposeTracer.isEnabled()) {
            ComposeTracer.beginSection(273227095);
        }
        // The composer is cast to ComposerState here, so the HatchScales passed in must be one.
        ThemeState theme = (ThemeState) LocalReaders.read(ColorSchemes.LOCAL_THEME, (ComposerState) composer);
        SectionStyle style;
        if (theme == null || (style = theme.style) == null) {
            style = ColorSchemes.DEFAULT_STYLE;
        }
        BackgroundColor shape = itemShape(style.cornerRadius, index, count);
        if (ComposeTracer.isEnabled()) {
            ComposeTracer.endSection(-389817605);
        }
        return shape;
    }

    /**
     * Each argument has its own bit pair in changed: showLabel 0x30, header 0x180, color 0xc00,
     * modifier 0x6000, showSpacer 0x30000 and content 0x180000. In defaults, bits 1, 2, 4, 8 and
     * 0x10 mean showLabel, header, color, modifier and showSpacer are to be replaced by their
     * defaults. Content has no default bit.
     */
    public static final void HatchSection(HatchColumnScope scope, HatchScales composer, UiModifier modifier, ColorValue color, Function1 content, ComposableContent header, int changed, int defaults, boolean showLabel, boolean showSpacer) {
        composer.changeAudioOutput(-244211343);
        int labelDefault = defaults & 1;
        int dirty;
        // A defaulted argument has its slot bits all set, so it is not compared. When the caller
        // left the slot bits at zero, the composer is asked whether the value changed. Otherwise
        // the caller's bits are kept.
        if (labelDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = PrimitiveChangeFlags.booleanSlot1(composer, showLabel) | changed;
        } else {
            dirty = changed;
        }
        int headerDefault = defaults & 2;
        if (headerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= InstanceChangeFlags.instanceSlot2(composer, header);
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ObjectChangeFlags.colorSlot3(composer, color);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ObjectChangeFlags.modifierSlot4(composer, modifier);
        }
        int spacerDefault = defaults & 0x10;
        if (spacerDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= PrimitiveChangeFlags.booleanSlot5(composer, showSpacer);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ObjectChangeFlags.instanceSlot6(composer, content);
        }
        // When shouldExecute reports no relevant change, the else branch skips to the group end
        // and the previous output is reused, so the defaults below are not applied.
        if (CommonHelpers.shouldExecute(composer, dirty, CommonHelpers.differs(dirty & 0x92491, 599184))) {
            // Defaults are filled in only here, after the skip check. The restart lambda later
            // gets the same defaults mask, so a re-run replaces these arguments again.
            if (labelDefault != 0) {
                showLabel = false;
            }
            if (headerDefault != 0) {
                header = null;
            }
            if (colorDefault != 0) {
                color = null;
            }
            if (modifierDefault != 0) {
                modifier = UiModifier.EMPTY;
            }
            if (spacerDefault != 0) {
                showSpacer = false;
            }
            if (ComposeTracer.isEnabled()) {
                ComposeTracer.beginSection(1908118149);
            }
            ThemeState theme = ColorSchemes.rememberThemeState(composer);
            SectionBuilder builder = new SectionBuilder();
            // The content lambda fills builder.children now. It must run first, because the spacer
            // choice, the inner padding and the row content below all depend on whether children
            // is empty.
            content.invoke(builder);
            // The spacer appears only when it is asked for and the section has at least one child.
            // Each branch opens a group with its own key, so the two outputs stay apart.
            if (showSpacer && !builder.children.isEmpty()) {
                composer.startReplaceGroup(1536113705);
                SectionSpacer(composer, 0);
            } else {
                composer.startReplaceGroup(374907665);
            }
            ComposerState state = LayoutHelpers.endGroupImpl(composer, false);
            // The label is drawn as a spacer sized by theme.style.label.
            if (showLabel) {
                LayoutHelpers.spacer(composer, LayoutHelpers.startGroupModifier(composer, 1536115364), theme.style.label);
            } else {
                composer.startReplaceGroup(374985041);
            }
            ComposerState.endGroup(state, false);
            if (header == null) {
                composer.startReplaceGroup(374996200);
            } else {
                composer.startReplaceGroup(1536117305);
                // Shifting dirty right by six moves the header's 0x180 bits to 0x6, the lowest
                // slot of the header's own call.
                ChangeTracker.invokeContent(composer, header, dirty >> 6);
            }
            ComposerState.endGroup(state, false);
            float innerPadding;
            // An empty section gets no inner padding, so it adds no height beyond the header.
            if (builder.children.isEmpty()) {
                innerPadding = 0.0f;
            } else {
                innerPadding = theme.style.innerPadding;
            }
            // Top padding applies only when there is no header, and bottom padding always applies.
            // With innerPadding 8, a headed section gets top 0 and bottom 8, while one without a
            // header gets 8 and 8.
            UiModifier padded = PaddingModifiers.padding(LayoutHelpers.fillWidth(modifier), 0.0f, header == null ? innerPadding : 0.0f, 0.0f, innerPadding);
            // Background precedence: an explicit color wins, then the theme background if
            // useThemeBackground is set, else ColorValue.DEFAULT.
            long background = color != null ? color.value : theme.style.useThemeBackground ? theme.colors.background : ColorValue.DEFAULT;
            float radius = theme.style.cornerRadius;
            UiModifier withBackground = ShapeModifier.roundedBackground(padded, radius, background);
            int radiusSign = FloatCompare.compare(radius, 0.0f);
            UiModifier empty = UiModifier.EMPTY;
            // The rounded clip is added only for a positive radius; a zero or negative radius
            // leaves the content unclipped.
            UiModifier clipped = withBackground.then(radiusSign > 0 ? ShapeModifier.clipRounded(empty, radius) : empty);
            LayoutPolicy policy = LayoutPolicies.columnPolicy(composer, 0);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            PersistentFeedMap locals = ComposerState.localMap(state);
            UiModifier materialized = ModifierChain.materialize(composer, clipped);
            Function0 nodeFactory = ComposeLambdas.NO_OP;
            // The node cannot be emitted without an applier, so this throws instead of continuing.
            if (state.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emit(composer, state, nodeFactory);
            NodeUpdates.apply(composer, policy, locals, materialized, keyHash);
            HatchColumnScopeInstance columnScope = HatchColumnScopeInstance.INSTANCE;
            // The children render inside SectionContent through a lambda that captures the column
            // scope, the theme and the filled builder.
            SectionContent(composer, ComposableLambdaFactory.composableLambda(composer, new ScopedContentLambda(23, columnScope, theme, builder), 496829097), 6);
            if (ComposeTracer.endGroupAndCheck(state)) {
                ComposeTracer.endSection(-1534052629);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps every argument plus the changed and defaults masks, so a
            // recomposition repeats this call as it was made.
            endRestartGroup.block = new SectionRestartLambda(scope, modifier, color, content, header, changed, defaults, 10, showLabel, showSpacer);
        }
    }

    public static final void HatchSectionWithModifier(HatchColumnScope scope, HatchScales composer, UiModifier modifier, Function1 content, ComposableContent header, int changed, int defaults) {
        // The false label and spacer values take effect only when the caller's defaults leave
        // those bits clear; with bits 1 and 0x10 set they are defaulted anyway.
        HatchSection(scope, composer, modifier, null, content, header, changed, defaults, false, false);
    }

    public static final void SimpleHatchSection(HatchColumnScope scope, HatchScales composer, Function1 content) {
        // defaults 31 sets all five default bits, so only content is compared. The section has no
        // label, header, color or spacer, and uses UiModifier.EMPTY.
        HatchSection(scope, composer, null, null, content, null, 6, 31, false, false);
    }

    public static final void SimpleHatchSectionChanged(HatchColumnScope scope, HatchScales composer, Function1 content, int changed) {
        HatchSection(scope, composer, null, null, content, null, changed, 31, false, false);
    }

    public static final void HatchSectionWithHeader(HatchColumnScope scope, HatchScales composer, Function1 content, ComposableContent header) {
        // defaults 29 omits bit 2, so the header is kept. changed 390 is 0x186, which marks the
        // header slot 0x180 as already known.
        HatchSection(scope, composer, null, null, content, header, 390, 29, false, false);
    }

    public static final void HatchSectionWithLabelledHeader(HatchColumnScope scope, HatchScales composer, Function1 content, ComposableContent header) {
        // defaults 28 also leaves bit 1 clear, so showLabel true is used. changed 438 is 0x1B6,
        // which adds the label slot 0x30 to the header slot.
        HatchSection(scope, composer, null, null, content, header, 438, 28, true, false);
    }

    /**
     * Adds entries in a fixed order: an optional spacer with a null key and content type
     * "hatch-section-spacer", then an optional header under key and contentType, then one row per
     * builder item under that item's own key and contentType. contentType applies only to the
     * header.
     */
    public static final void addSectionItems(BrowserSubscriptionService browserSubscriptionService, UiModifier modifier, Object key, Object contentType, Function1 content, ComposableContent header, Function3 itemContent, boolean showSpacer, boolean itemFlag) {
        LazySectionBuilder builder = new LazySectionBuilder();
        content.invoke(builder);
        if (showSpacer) {
            browserSubscriptionService.addItem(null, "hatch-section-spacer", SectionSpacerMarker.INSTANCE);
        }
        if (header != null) {
            browserSubscriptionService.addItem(key, contentType, ComposableLambdaFactory.composableLambdaInstance(new HeaderLambda(builder, header, 22, itemFlag), 71490504));
        }
        int i = 0;
        for (Object item : builder.items) {
            int i2 = i + 1;
            // Once the counter passes Integer.MAX_VALUE it wraps negative, and this throws rather
            // than passing a negative index to a row.
            if (i < 0) {
                EventBoardController.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            SectionItem sectionItem = (SectionItem) item;
            // Each row lambda gets its zero-based index and the whole builder, so positions can be
            // worked out from both.
            browserSubscriptionService.addItem(sectionItem.key, sectionItem.contentType, ComposableLambdaFactory.composableLambdaInstance(new RowLambda(modifier, sectionItem, builder, header, itemContent, i, itemFlag), 167085079));
            i = i2;
        }
    }

    public static final void addSimpleSectionItems(BrowserSubscriptionService browserSubscriptionService, UiModifier modifier, Object key, Function1 content, ComposableContent header, boolean itemFlag) {
        // The lazy variant with no header content type, no per-item content lambda and no spacer.
        addSectionItems(browserSubscriptionService, modifier, key, null, content, header, null, false, itemFlag);
    }

    /**
     * A stand-alone spacer keyed only by changed. It draws nothing unless the theme's top spacing
     * converts to a positive integer.
     */
    public static final void SectionSpacer(HatchScales composer, int changed) {
        if (CommonHelpers.shouldExecute(composer, changed, GroupHelpers.startRestartGroupChanged(composer, -976957458, changed))) {
            if (ComposeTracer.isEnabled()) {
                ComposeTracer.beginSection(-653078880);
            }
            ThemeState theme = ColorSchemes.rememberThemeState(composer);
            float topSpacing = theme.style.topSpacing;
            // A zero or negative topSpacing gives no colored spacer; only an empty group with its
            // own key is opened.
            if (NumberUtils4.floatToIntOrZero(topSpacing) > 0) {
                SpacerHelpers.coloredSpacer(composer, SizeModifiers.padAll(GroupModifiers.startFullWidth(composer, -1841107410), topSpacing), theme.colors.secondaryColor);
            } else {
                composer.startReplaceGroup(-1840947884);
            }
            if (ChangeTracker.closeGroupIsTracing(composer)) {
                ComposeTracer.endSection(1771211372);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            RestartBlocks.attach(endRestartGroup, changed, 106);
        }
    }

    /**
     * A divider is drawn only when style.showDivider is set. It is inset by style.icon, fills the
     * width, is padded by style.padding and uses dividerColor.
     */
    public static final void SectionDivider(HatchScales composer, int changed) {
        composer.changeAudioOutput(1721186980);
        if (CommonHelpers.shouldExecute(composer, changed, FlagChecks.anyChanged(changed))) {
            if (ComposeTracer.isEnabled()) {
                ComposeTracer.beginSection(788631879);
            }
            ThemeState theme = ColorSchemes.rememberThemeState(composer);
            SectionStyle style = theme.style;
            if (style.showDivider) {
                ModifierRoot root = LayoutHelpers.startGroupModifier(composer, -1733124392);
                ChangeTracker.drawDivider(composer, SizeModifiers.padAll(LayoutHelpers.fillWidth(PaddingModifiers.inset(style.icon, root)), style.padding), 0, theme.colors.dividerColor);
            } else {
                composer.startReplaceGroup(-1732934114);
            }
            if (ChangeTracker.closeGroupsIsTracing(composer, false)) {
                ComposeTracer.endSection(-996123298);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            RestartBlocks.attach(endRestartGroup, changed, 107);
        }
    }

    /**
     * One row of a section. Its bit slots are index 0x6, count 0x30, content 0x180, showSpacer
     * 0xc00, padTop 0x6000, color 0x30000 and modifier 0x180000. There is no defaults mask, so
     * every argument is used as given.
     */
    public static final void HatchSectionItem(HatchScales composer, UiModifier modifier, ColorValue color, ComposableContent content, int index, int count, int changed, boolean showSpacer, boolean padTop) {
        composer.changeAudioOutput(-706167470);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = PrimitiveChangeFlags.intSlot0(composer, index) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= PrimitiveChangeFlags.intSlot1(composer, count);
        }
        if ((changed & 0x180) == 0) {
            dirty |= InstanceChangeFlags.instanceSlot2(composer, content);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= PrimitiveChangeFlags.booleanSlot3(composer, showSpacer);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= PrimitiveChangeFlags.booleanSlot4(composer, padTop);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ObjectChangeFlags.colorSlot5(composer, color);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ObjectChangeFlags.modifierSlot6(composer, modifier);
        }
        if (CommonHelpers.shouldExecute(composer, dirty, CommonHelpers.differs(0x92493 & dirty, 599186))) {
            if (ComposeTracer.isEnabled()) {
                ComposeTracer.beginSection(-1048282376);
            }
            // This spacer is emitted before the row's node, not inside it.
            if (showSpacer) {
                composer.startReplaceGroup(-22099030);
                SectionSpacer(composer, 0);
            } else {
                composer.startReplaceGroup(-685046864);
            }
            ComposerState state = LayoutHelpers.endGroupImpl(composer, false);
            ThemeState theme = ColorSchemes.rememberThemeState(composer);
            SectionStyle style = theme.style;
            float radius = style.cornerRadius;
            // The shape comes from itemShape, so an invalid index or count throws here during
            // composition.
            BackgroundColor shape = itemShape(radius, index, count);
            UiModifier filled = LayoutHelpers.fillWidth(modifier);
            // Top padding is added only when padTop is set, and bottom padding only on the last
            // row. With count 3, only index 2 gets the bottom innerPadding.
            float topPadding = padTop ? style.innerPadding : 0.0f;
            int lastIndex = count - 1;
            UiModifier withBackground = ShapeBackgrounds.background(PaddingModifiers.padding(filled, 0.0f, topPadding, 0.0f, index == lastIndex ? style.innerPadding : 0.0f), shape,
                    color != null ? color.value : style.useThemeBackground ? theme.colors.background : ColorValue.DEFAULT);
            int radiusSign = FloatCompare.compare(radius, 0.0f);
            UiModifier empty = UiModifier.EMPTY;
            // The clip uses the item's own shape, so middle rows keep square corners even when the
            // radius is positive.
            UiModifier clipped = withBackground.then(radiusSign > 0 ? ShapeClips.clip(empty, shape) : empty);
            LayoutPolicy policy = LayoutPolicies.columnPolicy(composer, 0);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            PersistentFeedMap locals = ComposerState.localMap(state);
            UiModifier materialized = ModifierChain.materialize(composer, clipped);
            Function0 nodeFactory = ComposeLambdas.NO_OP;
            if (state.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emit(composer, state, nodeFactory);
            NodeUpdates.apply(composer, policy, locals, materialized, keyHash);
            SectionContent(composer, ComposableLambdaFactory.composableLambda(composer, new ShapedContentLambda(39, content, shape), 955396746), 6);
            // A divider follows every row but the last; with count 3, dividers come after rows 0
            // and 1.
            if (index < lastIndex) {
                composer.startReplaceGroup(-1281216744);
                SectionDivider(composer, 0);
            } else {
                composer.startReplaceGroup(-1062998022);
            }
            if (ObjectChangeFlags.endGroupIsTracing(state, false)) {
                ComposeTracer.endSection(994177162);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemRestartLambda(modifier, color, content, index, count, changed, 4, showSpacer, padTop);
        }
    }

    /**
     * Runs content in a group that is skipped when the content instance is unchanged. The dirty
     * mask is passed through, so content sees the same change bits.
     */
    public static final void SectionContent(HatchScales composer, ComposableContent content, int changed) {
        composer.changeAudioOutput(1333700164);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = InstanceChangeFlags.instanceSlot0(composer, content) | changed;
        } else {
            dirty = changed;
        }
        if (CommonHelpers.shouldExecute(composer, dirty, PrimitiveChangeFlags.skipCheck(dirty))) {
            if (ComposeTracer.isEnabled()) {
                ComposeTracer.beginSection(-507931086);
            }
            ColorSchemes.rememberThemeState(composer);
            composer.startReplaceGroup(1785608301);
            ChangeTracker.invokeContent(composer, content, dirty);
            if (ChangeTracker.closeGroupIsTracing(composer)) {
                ComposeTracer.endSection(1159525829);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart keeps the content and changed values, so a re-run repeats the same call.
            LayoutPolicies.attachRestart(endRestartGroup, content, changed, 114);
        }
    }
}
