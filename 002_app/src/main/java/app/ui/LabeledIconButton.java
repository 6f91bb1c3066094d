/*
 * Draws a labeled icon button, a titled screen and a themed badge through a Composer. Each
 * function gathers its arguments' change bits into a flag word, then either skips to the group end
 * or emits content, and last registers a restart block that captures its arguments.
 * renderLabeledIconButton keeps a remembered boolean state and shows one of three bodies: the
 * given icon, a fallback painter from primaryColorToken, or a media-options component fed the
 * label. renderTitleRow and renderIconBadge first work out a remembered value, a title block or a
 * restyled status, and pass it to a screen or theme provider.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class LabeledIconButton {
    /**
     * Slots in changed: label in 6, modifier in 48, contentPadding in 384, buttonSize in 3072,
     * iconResId in 24576 and primaryColorToken in 196608. defaultsMask bits 2, 4, 8, 16 and 32
     * mark the last five as defaulted; label has no default bit.
     */
    public static final void renderLabeledIconButton(Composer composer, Modifier3 modifier, Integer iconResId, String label, float contentPadding, float buttonSize, int primaryColorToken, int changed, int defaultsMask) {
        Modifier3 finalModifier = modifier;
        Integer finalIconResId = iconResId;

        composer.startRestartGroup(-795013220);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= HashUtils3.changedText(composer, label);
        }
        if ((defaultsMask & 2) != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= HashUtils3.changedValue(composer, modifier);
        }
        if ((defaultsMask & 4) != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= ComposeHelpers.floatChangeFlag128(composer, contentPadding);
        }
        if ((defaultsMask & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= ComposeHelpers.floatChangeFlag1024(composer, buttonSize);
        }
        if ((defaultsMask & 16) != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= ComposerHelpers.changedBitForObjectI(composer, iconResId);
        }
        if ((changed & 196608) == 0) {
            // The slot becomes 131072 only when primaryColorToken is not defaulted and the
            // composer reports the int as changed; otherwise it is 65536, as it always is when bit
            // 32 of defaultsMask is set.
            flags |= ((defaultsMask & 32) == 0 && composer.changed(primaryColorToken)) ? 131072 : 65536;
        }

        if (CollectionUtils4.shouldRecompose(composer, flags, CollectionUtils4.equalsMasked(flags & 74899, 74898))) {
            composer.skipCurrentGroup();
            // Apply default values unless this is a restart that already resolved them.
            if ((changed & 1) == 0 || composer.getSkipping()) {
                if ((defaultsMask & 2) != 0) {
                    finalModifier = Modifier3.Companion;
                }
                if ((defaultsMask & 4) != 0) {
                    contentPadding = 48.0F;
                }
                if ((defaultsMask & 8) != 0) {
                    buttonSize = 14.0F;
                }
                if ((defaultsMask & 16) != 0) {
                    finalIconResId = null;
                }
                if ((defaultsMask & 32) != 0) {
                    primaryColorToken = R.drawable.four_squares_grid_wght400_outline_24;
                    // Mask 458752 clears bits 16–18, dropping the change state recorded for the
                    // caller's primaryColorToken, because the default now replaces that argument.
                    flags &= ~458752;
                }
            } else {
                // On a restart that has already resolved its defaults, resolveDefaults adjusts the
                // flags from defaultsMask and the argument values are left unchanged.
                flags = ChampionFlowHelper.resolveDefaults(composer, defaultsMask, flags);
            }

            if (ComposeUtils.shouldTraceRestart(composer)) {
                ComposerTracing.traceEventStart(-89437613);
            }

            ImageHelper2 colors = SessionProvider5.getImageHelper(composer);
            // The button's color scheme is derived from buttonSize.
            ColorScheme4 buttonColor = ColorHelper2.createColorScheme(buttonSize);

            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            // isFlagFour tests the label's slot bits; when it or the style flag reports a change,
            // or the slot is empty, the boolean state is recreated starting at false, so a changed
            // label resets it.
            if ((ComposeHelpers.isFlagFour(flags & 14) | ChampionStringHelper.changedStyleFlag(flags)) || rememberedValue == empty) {
                rememberedValue = UiHelpers.rememberBooleanState(composer, false);
            }
            MutableState snapshotState = (MutableState) rememberedValue;

            Modifier3 paddedModifier = SizeModifiers.padAllRounded(finalModifier, contentPadding);
            long tintColor = colors.tintColor;
            NullChecks.checkNotNull(paddedModifier);

            Modifier3 customModifier = ModifierFactory2.withBorder(
                    paddedModifier,
                    new ChartPathRenderer(buttonColor, tintColor, 23)
            );

            // The primary color is chosen only when both label and finalIconResId are null; if
            // either is present the secondary color is used.
            Modifier3 styledModifier = ChampionStringHelper.withColorScheme(
                    customModifier,
                    buttonColor,
                    (label == null && finalIconResId == null) ? colors.primaryColor : colors.secondaryColor
            );
            app.ui.MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicyOf(false);
            int currentKey = ComposeNodeHelper.currentCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 modifierChain = ModifierChain.chainModifier(composer, styledModifier);
            Function0 nodeFactory = EmptyLambda.noop;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, locals, modifierChain, currentKey);

            ArrangementHolder centerAlignment = ArrangementHolder.instance;
            if (finalIconResId != null) {
                // flags >> 12 moves iconResId's slot from bits 13–14 down to bits 1–2 for the
                // painter lookup.
                Painter3 painterEffects = ComposeUtils2.getComposeInstance(composer, flags >> 12, ComposeModifierHelpers.skipAndReadInt(composer, finalIconResId, 1829926156));
                ImageComposable2.renderImage(
                        composer,
                        ComposeModifiers.defaultModifier(centerAlignment),
                        painterEffects
                );
            } else if (label == null || HashUtils3.isEmptyState(snapshotState)) {
                // Reached when there is no icon and the label is null or the boolean state reports
                // empty; the painter comes from primaryColorToken and is tinted with the icon
                // color.
                composer.startReplaceableGroup(1829942628);
                // flags >> 15 moves primaryColorToken's slot down to bits 1–2, for example 131072
                // >> 15 = 4 and 65536 >> 15 = 2.
                Painter3 fallbackPainter = ComposeUtils2.getComposeInstance(composer, flags >> 15, primaryColorToken);
                ComposeUtils3.renderPainterBox(
                        composer,
                        SizeModifiers.padHorizontal20(Modifier3.Companion),
                        fallbackPainter,
                        colors.iconColor
                );
            } else {
                // Reached only with a non-null label and a non-empty state; the label is handed to
                // the media-options component as its source.
                HatchChatAttachmentComposables components = ModelFactories.getCurrentComponents(composer, 1829931280);
                Modifier3 placeHolderModifier = ComposeModifiers.defaultModifier(centerAlignment);
                ImageContentScale contentScale = ImageContentScaleDefault.contentScale;
                boolean sizeChanged = composer.changed(snapshotState);
                Object stateCallback = composer.rememberedValue();
                // The callback is rebuilt when the state object changes, so it always refers to
                // the current snapshotState.
                if (sizeChanged || stateCallback == empty) {
                    stateCallback = ChangeTracker2.rememberStateCallback(composer, snapshotState, 580);
                }
                // flags & 14 passes the label's slot bits on; the rest of that flag constant and
                // the three booleans are fixed.
                components.renderMediaItemOptions(
                        composer,
                        placeHolderModifier,
                        contentScale,
                        label,
                        null,
                        (Function0) stateCallback,
                        null,
                        flags & 14 | 102460464,
                        false,
                        true,
                        false
                );
            }

            if (ComposerHelpers.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEventEnd(1247590363);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block gets the resolved modifier, icon, padding, size and color token
            // together with the original changed and defaultsMask, so the default bits still apply
            // on a restart.
            scopeUpdate.block = new IconButtonBlock(finalModifier, finalIconResId, label, contentPadding, buttonSize, primaryColorToken, changed, defaultsMask, 0);
        }
    }

    /**
     * title must not be null, which checkParameter enforces as parameter 0. Slots: title in 6 and
     * modifier in 48; bit 2 of defaultsMask marks the modifier as defaulted.
     */
    public static final void renderTitleRow(Composer composer, Modifier3 modifier, String title, int changed, int defaultsMask) {
        NullChecks.checkParameter(title, 0);
        composer.startRestartGroup(1432585657);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= HashUtils3.changedText(composer, title);
        }
        if ((defaultsMask & 2) != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= HashUtils3.changedValue(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, HashUtils3.changedBitsAlt(flags))) {
            if ((defaultsMask & 2) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2063078501);
            }

            // The block is rebuilt only when the resolved string changes; a new title that
            // resolves to the same text keeps the remembered block.
            String resolvedTitle = ComposeUtils.resolveString(composer, title, 2131962306);
            boolean titleChanged = composer.changed(resolvedTitle);
            Object rememberedTitle = composer.rememberedValue();
            if (titleChanged || rememberedTitle == EmptyMarker19.empty) {
                rememberedTitle = ChangeTracker2.rememberStringBlock(composer, resolvedTitle, 168);
            }
            ScreenComposables.ScreenWithState(composer, modifier, rememberedTitle);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-966597689);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the modifier after defaulting, together with the original
            // flags.
            scopeUpdate.block = UiHelpers.createRestartBlock(modifier, title, changed, defaultsMask, 148);
        }
    }

    /**
     * content's change state sits in slot 6 of changed; it is the only argument checked.
     */
    public static final void renderIconBadge(Composer composer, SuspendFunction2 content, int changed) {
        composer.startRestartGroup(-1325798627);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= HashUtils3.changedObject(composer, content);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeHelpers.isNotFlagTwo(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-493687802);
            }

            ThemeHolder themeState = ColorSchemes.rememberThemeState(composer);

            // The restyled status is recomputed only when the theme's status object changes, and
            // is otherwise read back from the remembered slot.
            ChatStatusState status = themeState.status;
            boolean invalidateConfig = composer.changed(status);
            Object customStatus = composer.rememberedValue();
            if (invalidateConfig || customStatus == EmptyMarker19.empty) {
                // The config takes the current status style with fixed sizes 32, 32 and 12;
                // withStyle then combines it with the current status.
                ChatStatusConfig customConfig = ChatStatusConfig.createConfig(null, status.statusStyle, null, 32.0F, 32.0F, 12.0F, 65507, false);
                customStatus = ChatStatusState.withStyle(customConfig, status);
                composer.updateRememberedValue(customStatus);
            }
            ChatStatusState mergedState = (ChatStatusState) customStatus;

            // flags << 6 & 896 moves content's slot from bits 1–3 to bits 7–9; for example 6
            // becomes 384.
            ColorSchemes.themeProvider(
                    composer,
                    themeState.config,
                    mergedState,
                    content,
                    flags << 6 & 896
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(767930175);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block reruns the badge with the same content and the original changed
            // value.
            ComposeUtils.setRestartBlock(scopeUpdate, content, changed, 115);
        }
    }

}
