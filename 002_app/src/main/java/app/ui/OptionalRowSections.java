/*
 * Two composables draw an icon button with an optional label by forwarding to
 * LabeledIconButtons.iconButtonWithLabel. Each builds a dirty mask slot by slot and lets
 * CollectionUtils4.shouldSkipComposition decide whether the body runs. It then resolves the
 * defaulted modifier, label, enabled flag and click callback. Finally it saves an
 * OptionalRowLambda on the restart scope so the row can be composed again with the same inputs.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class OptionalRowSections {
    /**
     * Renders a labeled icon button; defaults that were filled in are handed to the restart scope.
     *
     * @param composer          Compose runtime composer.
     * @param modifier          Optional Compose modifier.
     * @param icon              Icon displayed for the row action.
     * @param labelRes          Optional label value.
     * @param contentDescriptor Text passed to the icon button.
     * @param onClick           Callback passed to the icon button.
     * @param changed           Invalidation bitmask for runtime diffing.
     * @param defaults          Bitmask indicating which optional parameters are defaults.
     * @param isEnabled         Flag passed to the icon button; defaults to true.
     */
    public static final void renderRow(
            Composer composer,
            Modifier3 modifier,
            Painter3 icon,
            Integer labelRes,
            String contentDescriptor,
            Function0 onClick,
            int changed,
            int defaults,
            boolean isEnabled
    ) {
        Preconditions.requireNonNull(icon);
        // This startRestartGroup is balanced by exactly one endRestartGroup on each branch: the
        // render path at the end of the else block, the skip path at the bottom.
        composer.startRestartGroup(1936039817);
        // The slot layout is icon 0x6, contentDescriptor 0x30, modifier 0x180, labelRes 0xc00,
        // isEnabled 0x6000 and onClick 0x30000. The icon's state comes from
        // readChangedObjectFlagged, which changedBitFromInt turns into bits.
        int dirty = (changed & 6) == 0 ? changed | ComposerHelpers.changedBitFromInt(ComposeChangeBits.readChangedObjectFlagged(composer, icon, changed) ? 1 : 0) : changed;
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedValueOf(composer, contentDescriptor);
        }

        // Each defaults bit (4 modifier, 8 label, 16 enabled, 32 onClick) fills the matching slot
        // with a fixed value instead of a composer comparison. For example, defaults = 24 adds
        // 3072 | 0x6000 to dirty.
        boolean defaultModifier = (defaults & 4) != 0;
        if (defaultModifier) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }

        boolean defaultLabel = (defaults & 8) != 0;
        if (defaultLabel) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeHelpers.intChangeFlag1024(composer, ComposerHelpers.unwrapInt(labelRes));
        }

        boolean defaultEnabled = (defaults & 16) != 0;
        if (defaultEnabled) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, isEnabled);
        }

        // The onClick slot is 0x30000 (196608) and is filled whole when defaults bit 32 is set.
        boolean defaultOnClick = (defaults & 32) != 0;
        if (defaultOnClick) {
            dirty |= 196608;
        } else if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, onClick);
        }

        // A false result skips to the group end and falls through to the restart-scope code at the
        // bottom, which uses the raw arguments.
        if (!CollectionUtils4.shouldSkipComposition(composer, dirty, ComposeChangeBits.isChangedBitsDifferentA(dirty))) {
            composer.skipToGroupEnd();
        } else {
            // With defaults = 24, the label becomes Constants2.DEFAULT_LABEL and enabled becomes
            // true. The modifier is kept as passed, and onClick goes through wrapCallback with 0.
            Modifier3 resolvedModifier = defaultModifier ? Modifier3.Companion : modifier;
            Integer resolvedLabel = defaultLabel ? Constants2.DEFAULT_LABEL : labelRes;
            boolean resolvedEnabled = defaultEnabled ? true : isEnabled;
            // Unlike the other defaults, onClick is resolved by ComposeUtils.wrapCallback, which
            // receives defaults bit 32 itself.
            Function0 resolvedOnClick = ComposeUtils.wrapCallback(onClick, defaults & 32);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2016720233);
            }

            long iconTint = ComposeUtils2.getLayoutFlags(composer);
            // The combined flags move this function's slots to the callee's parameter positions:
            // dirty << 6 shifts every slot by two parameters and dirty << 9 by three. The third
            // term starts from 0xc08 plus the icon slot; for example, an icon slot of 4 gives
            // 0xc0c.
            LabeledIconButtons.iconButtonWithLabel(
                    null,
                    composer,
                    resolvedModifier,
                    icon,
                    resolvedLabel,
                    contentDescriptor,
                    resolvedOnClick,
                    ChangedFlags.combine(dirty << 6, ComposeChangeBits.mergeChangedBitsMid(dirty << 9,
                            ComposeUtils2.packRightShift3Mask380(dirty, 0xc08 | dirty & 0xe))),
                    256,
                    iconTint,
                    true,
                    resolvedEnabled
            );
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1887987314);
            }

            // The resolved values, not the raw arguments, go into the rerun lambda. A replay
            // therefore draws with the same label, enabled flag and callback as this pass.
            Modifier3 finalModifier = resolvedModifier;
            Function0 finalOnClick = resolvedOnClick;
            boolean finalEnabled = resolvedEnabled;
            Integer finalLabel = resolvedLabel;
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }

            scope.block = new OptionalRowLambda(finalLabel, finalModifier, finalOnClick, icon, contentDescriptor, changed, defaults, 21, finalEnabled);
            return;
        }

        // On a skipped pass, the lambda receives labelRes, modifier, onClick and isEnabled
        // unchanged, since no defaults were resolved.
        ScopeUpdate endState = composer.endRestartGroup();
        if (endState != null) {
            endState.block = new OptionalRowLambda(labelRes, modifier, onClick, icon, contentDescriptor, changed, defaults, 21, isEnabled);
        }
    }

    /**
     * Same as [renderRow], but with a different tint source and the flag before
     * isEnabled passed as false.
     *
     * @param composer          Compose runtime composer.
     * @param modifier          Optional Compose modifier.
     * @param icon              Icon displayed for the row action.
     * @param labelRes          Optional label value.
     * @param contentDescriptor Text passed to the icon button.
     * @param onClick           Callback passed to the icon button.
     * @param changed           Invalidation bitmask for runtime diffing.
     * @param defaults          Bitmask indicating which optional parameters are defaults.
     * @param isEnabled         Flag passed to the icon button; defaults to true.
     */
    public static final void renderRowWithoutAnimation(
            Composer composer,
            Modifier3 modifier,
            Painter3 icon,
            Integer labelRes,
            String contentDescriptor,
            Function0 onClick,
            int changed,
            int defaults,
            boolean isEnabled
    ) {
        Preconditions.checkIndex(icon, 0);
        // The group key differs from renderRow's, so the two composables keep separate groups in
        // the slot table.
        composer.startRestartGroup(-2006528212);
        // Dirty bits are built exactly as in renderRow, with the same slot layout and default
        // fills.
        int dirty = (changed & 6) == 0 ? changed | ComposerHelpers.changedBitFromInt(ComposeChangeBits.readChangedObjectFlagged(composer, icon, changed) ? 1 : 0) : changed;
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedValueOf(composer, contentDescriptor);
        }

        boolean defaultModifier = (defaults & 4) != 0;
        if (defaultModifier) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }

        boolean defaultLabel = (defaults & 8) != 0;
        if (defaultLabel) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeHelpers.intChangeFlag1024(composer, ComposerHelpers.unwrapInt(labelRes));
        }

        boolean defaultEnabled = (defaults & 16) != 0;
        if (defaultEnabled) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, isEnabled);
        }

        boolean defaultOnClick = (defaults & 32) != 0;
        if (defaultOnClick) {
            dirty |= 196608;
        } else if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, onClick);
        }

        // This is the same skip test as renderRow; a false result keeps the previous output and
        // goes to the bottom endRestartGroup.
        if (!CollectionUtils4.shouldSkipComposition(composer, dirty, ComposeChangeBits.isChangedBitsDifferentA(dirty))) {
            composer.skipToGroupEnd();
        } else {
            Modifier3 resolvedModifier = defaultModifier ? Modifier3.Companion : modifier;
            Integer resolvedLabel = defaultLabel ? Constants2.DEFAULT_LABEL : labelRes;
            boolean resolvedEnabled = defaultEnabled ? true : isEnabled;
            Function0 resolvedOnClick = ComposeUtils.wrapCallback(onClick, defaults & 32);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1815351840);
            }

            long iconTint = ImageUrlFactory.borderColorLong(composer);
            LabeledIconButtons.iconButtonWithLabel(
                    null,
                    composer,
                    resolvedModifier,
                    icon,
                    resolvedLabel,
                    contentDescriptor,
                    resolvedOnClick,
                    ChangedFlags.combine(dirty << 6, ComposeChangeBits.mergeChangedBitsMid(dirty << 9,
                            ComposeUtils2.packRightShift3Mask380(dirty, 0xc08 | dirty & 0xe))),
                    256,
                    iconTint,
                    false,
                    resolvedEnabled
            );
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(678587255);
            }

            // As in renderRow, the resolved values feed the rerun lambda; only its int tag
            // differs, 22 here against 21.
            Modifier3 finalModifier = resolvedModifier;
            Function0 finalOnClick = resolvedOnClick;
            boolean finalEnabled = resolvedEnabled;
            Integer finalLabel = resolvedLabel;
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }

            scope.block = new OptionalRowLambda(finalLabel, finalModifier, finalOnClick, icon, contentDescriptor, changed, defaults, 22, finalEnabled);
            return;
        }

        ScopeUpdate endState = composer.endRestartGroup();
        if (endState != null) {
            endState.block = new OptionalRowLambda(labelRes, modifier, onClick, icon, contentDescriptor, changed, defaults, 22, isEnabled);
        }
    }
}
