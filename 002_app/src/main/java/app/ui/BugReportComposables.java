/*
 * Builds the Compose-style UI for a bug-report entry point: a clickable icon row, a settings entry
 * with a close button, and a text block with an icon, a title and a tappable link. It also has one
 * analytics call. Each composable works the same way. It opens a restart group and merges the
 * caller's change bits with its own slot comparisons into dirty. It skips the body when nothing
 * changed, caches click handlers through rememberedValue/updateRememberedValue, and sets a restart
 * block after endRestartGroup so the runtime can run it again with the same arguments. Groups and
 * remembered slots are matched by position, so calls must happen in the same order on every
 * composition.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class BugReportComposables {
    /**
     * Renders one action button whose click handler (IconRowClick) is rebuilt only when its inputs
     * change. The change words pack three bits per parameter: title at 0x6 (slot 0),
     * iconContentDescription 0x30, iconResId 0x180, onClick 0xc00 and modifier 0x6000. Within a
     * slot, 4 marks changed and 2 marks unchanged, shifted left by three bits per slot.
     */
    public static final void BugReportIconRow(Composer composer, Modifier modifier, Integer iconResId, String title, String iconContentDescription, BiCallback onClick, int changed, int defaultMask) {
        Modifier iconModifier = modifier;
        composer.startRestartGroup(587561637);
        int dirty;
        // A zero slot means the caller could not tell whether title changed, so it is compared
        // against the slot table here; a non-zero slot is used as given.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, iconContentDescription);
        }
        if ((changed & 0x180) == 0) {
            dirty |= PrimitiveChangedFlags.changedIntSlot2(composer, iconResId.intValue());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot3(composer, onClick);
        }
        // Bit 0x10 of defaultMask means modifier was omitted: its slot is set to 0x6000 with no
        // comparison, and Modifier.Companion is used in the body.
        int modifierDefault = defaultMask & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedSlot4(composer, modifier);
        }
        // The body runs only when some slot is marked changed or the composer cannot skip;
        // otherwise skipToGroupEnd keeps the earlier output.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeFlags.anyChanged5(dirty))) {
            if (modifierDefault != 0) {
                iconModifier = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-34780071);
            }
            Object context = ComposeCalls.localContext(composer);
            Modifier wrappedModifier = ComposeShortcuts.wrapModifier(iconModifier);
            Function3 content = BugReportSingletons.iconContent;
            boolean contextChanged = composer.changedInstance(context);
            // keysChanged covers iconResId (slot 2), the context instance and onClick (slot 3).
            // anyChanged adds iconContentDescription (slot 1). invalid also adds title when its
            // slot-0 bits equal 4, so any of these forces a new IconRowClick instead of reusing
            // the remembered one.
            boolean keysChanged = ComposeBits.isSlot2Changed(dirty) | contextChanged | ComposeBits.isSlot3Changed(dirty);
            boolean anyChanged = PrimitiveChangedFlags.isSlot1Changed(dirty) | keysChanged;
            // Keeps only title's three change bits (0xe), which are both checked for 4 and passed
            // on to actionButton.
            int titleBits = dirty & 0xe;
            boolean invalid = anyChanged | ComposeGuards.intEquals(titleBits, 4);
            Object clickAction = composer.rememberedValue();
            // EmptySlot.INSTANCE marks a slot that has never held a value, which happens on the
            // first composition.
            if (invalid || clickAction == EmptySlot.INSTANCE) {
                clickAction = new IconRowClick(iconResId, context, onClick, title, iconContentDescription, 26);
                composer.updateRememberedValue(clickAction);
            }
            ComposeWidgets.actionButton(composer, wrappedModifier, title, (Function0) clickAction, content, titleBits | 0x6000, 0, 6124);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1373666571);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means no restart scope was recorded, so no restart block is needed.
        // Otherwise the block re-invokes this row with the original changed and defaultMask, not
        // the computed dirty.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new IconRowRestart(iconModifier, iconResId, onClick, iconContentDescription, title, changed, defaultMask, 33);
        }
    }

    /**
     * Renders a toolbar close button tagged with the settings entry point and screen. Its content
     * lambda (SettingsEntryContent) gets onModifierSent. Slots are onClose 0x6, onModifierSent
     * 0x30 and modifier 0x180, with modifier defaulted by bit 4 of defaultMask. Both callbacks go
     * through checkNotNull before any composer call.
     */
    public static final void SettingsEntry(Composer composer, Modifier modifier, Function0 onClose, BiCallback onModifierSent, int changed, int defaultMask) {
        Modifier entryModifier = modifier;
        NullChecks.checkNotNull(onClose, onModifierSent);
        composer.startRestartGroup(-925593955);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedInstanceSlot0(composer, onClose) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot1(composer, onModifierSent);
        }
        int modifierDefault = defaultMask & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeFlags.anyChanged3(dirty))) {
            if (modifierDefault != 0) {
                entryModifier = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(335998296);
            }
            String label = StringResources.stringResource(composer, 2131969250);
            ChatScreenName screenName = ChatScreenName.SETTINGS;
            ChatEntryPoint entryPoint = ChatEntryPoint.SETTINGS_ENTRY;
            // The change word for renderCloseButton moves onClose's bits from slot 0 into the 0x70
            // slot by shifting left 3, and passes modifier's slot-2 bits (0x380) as they are.
            // rememberLambda keeps the content lambda in its own keyed slot across recompositions.
            Toolbar.renderCloseButton(composer, entryModifier, new ActionSourceTag(entryPoint, screenName), label, onClose, ComposableLambdas.rememberLambda(composer, new SettingsEntryContent(onModifierSent, 4), 1809065281),
                    dirty << 3 & 0x70 | dirty & 0x380);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2090700629);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingsEntryRestart(changed, defaultMask, 113, onModifierSent, onClose, entryModifier);
        }
    }

    /**
     * Shows a row with a bug icon, a spacer and a weighted box holding a title, followed by a body
     * message. The message ends in a link tagged learn_more, whose listener
     * (LearnMoreLinkListener) gets onLearnMoreClicked. Slots are onLearnMoreClicked 0x6 and
     * modifier 0x30, with modifier defaulted by bit 2 of defaultMask.
     */
    public static final void LearnMoreText(Composer composer, Modifier modifier, BiCallback onLearnMoreClicked, int changed, int defaultMask) {
        Modifier textModifier = modifier;
        composer.startRestartGroup(1315932108);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedInstanceSlot0(composer, onLearnMoreClicked) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, modifier);
        }
        // Skipping needs dirty & 0x13 to equal 18: bit 0 clear, onLearnMoreClicked unchanged (2)
        // and modifier unchanged (16, that is 2 shifted by one slot).
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.intNotEquals(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                textModifier = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(242473750);
            }
            Object context = ComposeCalls.localContext(composer);
            ThemeColors colors = ThemeLocals.currentColors(composer);
            Typography typography = ThemeLocals.currentTypography(composer);
            String learnMoreLabel = StringResources.stringResource(composer, 2131969250);
            composer.startReplaceableGroup(1890382847);
            AnnotatedBuilder builder = ComposeSupport.newAnnotatedBuilder();
            ComposeOutlines.appendStringResource(composer, builder, 2131964339);
            builder.append(" ");
            long linkColor = colors.linkColor;
            SpanOption spanOption = SpanOption.LINK;
            long unspecifiedSize = TextUnits.UNSPECIFIED;
            long unspecifiedColor = ColorValues.UNSPECIFIED;
            // Only the LINK span option and linkColor are set; the other attributes stay null or
            // unspecified so they come from the surrounding text style.
            SpanStyle linkSpan = new SpanStyle(null, null, null, null, spanOption, null, null, null, null, null, linkColor, unspecifiedSize, unspecifiedSize, unspecifiedColor);
            LinkStyles linkStyles = new LinkStyles(linkSpan, null, null, null);
            boolean contextChanged = composer.changedInstance(context);
            // The listener is rebuilt when learnMoreLabel differs from the stored value, when slot
            // 0 reads 4 (onLearnMoreClicked changed), or when the context instance changed.
            boolean invalid = ComposeSupport.changedOr(composer, learnMoreLabel, PrimitiveChangedFlags.slot0FlagEquals(dirty, 4), contextChanged);
            Object linkListener = composer.rememberedValue();
            if (invalid || linkListener == EmptySlot.INSTANCE) {
                linkListener = new LearnMoreLinkListener(context, onLearnMoreClicked, learnMoreLabel, 2);
                composer.updateRememberedValue(linkListener);
            }
            // pushLink opens a link annotation, and everything appended until pop(linkIndex)
            // becomes the tappable part styled by linkStyles. The finally block closes the
            // annotation even if the append throws, so the builder is never left with an open
            // span.
            int linkIndex = LinkAnnotations.pushLink(builder, (LinkListener) linkListener, linkStyles, "learn_more");
            try {
                ComposeOutlines.appendStringResource(composer, builder, 2131964340);
            } finally {
                builder.pop(linkIndex);
            }
            AnnotatedText message = builder.build();
            ComposerImpl composerImpl = ComposeShortcuts.endGroupAndGetImpl(composer, false);
            Modifier columnModifier = PaddingModifiers.fillWidth(ComposeShortcuts.wrapModifier(textModifier));
            MeasurePolicy columnPolicy = ComposeSupport.columnMeasurePolicy(composer);
            int columnKeyHash = ComposeShortcuts.keyHashOf(CompositionKeys.keyHashSource(composer));
            CompositionLocalMap columnLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = UiNodeSetters.constructor;
            // Emitting a layout node needs an applier; when there is none, this path throws
            // instead of starting a node.
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            LayoutNodes.startNode(composer, composerImpl, constructor);
            BiCallback setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            BiCallback setLocals = ComposeShortcuts.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            BiCallback setKeyHash = ComposeFlags.applyCompositionLocals(composer, columnLocals, setLocals, columnKeyHash);
            Function1 keyHashApplier = UiNodeSetters.keyHashApplier;
            BiCallback setModifier = NodeCalls.prepareModifierSetter(composer, columnMaterialized, keyHashApplier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The icon has a fixed size, and the spacer adds a fixed gap. weight() lets the title
            // box take the rest of the row's width.
            Painter icon = PainterResources.painterResource(composer, R.drawable.hatch_bug_speech_bubble_wght400_outline_24);
            ModifierCompanion companion = Modifier.Companion;
            ComposeBits.renderIcon(composer, SizeModifiers.iconSize(companion), icon, colors.iconTint);
            Spacers.spacer(composer, SizeModifiers.spacerWidth(companion));
            Modifier weightedModifier = rowScope.weight(companion);
            MeasurePolicy boxPolicy = ComposeSupport.boxMeasurePolicy(composer, 0);
            int boxKeyHash = NodeCalls.keyHash(composer);
            CompositionLocalMap boxLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, weightedModifier);
            LayoutNodes.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            NodeCalls.applyKeyHash(composer, keyHashApplier, setKeyHash, boxKeyHash);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            String title = StringResources.stringResource(composer, 2131964336);
            TextStyle titleStyle = typography.titleStyle;
            long textColor = colors.textColor;
            ComposeOutlines.renderText(composer, titleStyle, title, textColor);
            ComposeOutlines.closeRow(composer, companion);
            // The annotated message uses the body style recoloured with the same text colour as
            // the title, while the link part keeps linkColor from its span.
            TextViews.annotatedText(composer, message, TextStyle.withColor(typography.bodyStyle, textColor));
            if (ComposeFlags.endNodeAndIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(-1462900888);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LearnMoreRestart(textModifier, onLearnMoreClicked, changed, defaultMask, 55);
        }
    }

    /**
     * Logs a bug-report-opened analytics event attributed to the settings entry point and an
     * in-app action, with extra parameters built from loggingUrlType.
     */
    public static final void setSurfaceStyle(AnalyticsLogger logger, Integer loggingUrlType) {
        ChatActionSource actionSource = ChatActionSource.IN_APP;
        ChatEntryPoint entryPoint = ChatEntryPoint.SETTINGS_ENTRY;
        logger.logEvent(AnalyticsEventName.BUG_REPORT_OPENED, entryPoint, actionSource, TosLinkTypeParams.linkTypeParams(loggingUrlType));
    }
}
