/*
 * Renders a full-width sheet by delegating to SheetChooserLayout.renderChooser in EXPLICIT content
 * mode. The style, item state, content spec, content block and both callbacks are wrapped in one
 * remembered composable lambda. renderSheet builds an eight-slot change mask and skips when
 * nothing changed. Otherwise it resolves the defaulted modifier and content block, keys the
 * modifier on contentSpec, and on exit stores a restart lambda holding the resolved values.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sheet layout built on {@link SheetChooserLayout}.
 */
public abstract class SpacedSheetLayout {

    /**
     * A fixed 144 plus two space4 gaps, evaluated once when the class loads.
     */
    public static final float ContentPadding = 144.0F + TdsSpacing.space4 * 2.0F;

    public static final void renderSheet(Composer composer, Modifier3 modifier,
                         BorderStyle2 styleRecord, ItemState itemState,
                         ContentSpec contentSpec, Function0 onCancelCallback,
                         Function0 onConfirmCallback, Function1 contentBlock,
                         int flags, int defaultFlags, boolean extraFlag) {
        Modifier3 resolvedModifier = modifier;
        Object resolvedContent = contentBlock;
        // Both callbacks must be non-null, and these checks run before the restart group opens.
        Preconditions.requireNotNull(onCancelCallback);
        Preconditions.requireNotNullArg(onConfirmCallback);

        composer.startRestartGroup(1573954898);

        // The slot fields are itemState 0x6, styleRecord 0x30, contentSpec 0x180, extraFlag 0xc00,
        // modifier 0x6000, contentBlock 0x30000, onCancelCallback 0x180000 and onConfirmCallback
        // 0xc00000. extraFlag sits in slot 3 even though it is the last argument.
        int stateMapped = flags;
        if ((flags & 6) == 0) {
            stateMapped |= ComposeChangeBits.changedBitsSlot0(composer, itemState);
        }
        if ((flags & 0x30) == 0) {
            stateMapped |= CollectionUtils4.boolToInt(ComposeChangeBits.changedSlot1(composer, styleRecord, flags) ? 1 : 0);
        }
        if ((flags & 0x180) == 0) {
            stateMapped |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.changedSlot2(composer, contentSpec, flags) ? 1 : 0);
        }
        if ((flags & 0xc00) == 0) {
            stateMapped |= ComposeHelpers.boolChangeFlag1024(composer, extraFlag);
        }

        // Only modifier (defaultFlags 0x10) and contentBlock (0x20) can be defaulted, and their
        // slots are then marked without a comparison.
        int modifierOffset = defaultFlags & 0x10;
        if (modifierOffset != 0) {
            stateMapped |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            stateMapped |= ComposeChangeBits.changedBitsSlot4(composer, modifier);
        }

        int contentOffset = defaultFlags & 0x20;
        if (contentOffset != 0) {
            stateMapped |= 0x30000;
        } else if ((flags & 0x30000) == 0) {
            stateMapped |= ComposeChangeBits.changedBitsSlot5(composer, contentBlock);
        }

        if ((0x180000 & flags) == 0) {
            stateMapped |= ComposeChangeBits.changedBitsSlot6(composer, onCancelCallback);
        }
        if ((0xc00000 & flags) == 0) {
            stateMapped |= ComposeChangeBits.changedBitsSlot7(composer, onConfirmCallback);
        }

        // When all eight slots are unchanged the body is skipped and the previous sheet stays on
        // screen.
        boolean needsRecompose = CollectionUtils4.shouldRecompose(
                composer, stateMapped, ComposeChangeBits.hasChangesOf8Slots(stateMapped));

        if (!needsRecompose) {
            composer.skipToGroupEnd();
        } else {
            if (modifierOffset != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            // A defaulted content block reuses the remembered value and creates the default only
            // when the slot is empty.
            if (contentOffset != 0) {
                resolvedContent = composer.rememberedValue();
                if (resolvedContent == EmptyMarker19.INSTANCE) {
                    resolvedContent = ComposeUtils.rememberDefaultFunction1(composer, 369);
                }
            }

            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.traceStart(1017088844);
            }

            Modifier3 filledModifier = ComposeModifierHelpers.fillMaxWidthModifier(resolvedModifier);
            // The key is rebuilt when the content spec changed or nothing is remembered yet
            boolean specChanged = (stateMapped & 0x380) == 0x100
                    || ((stateMapped & 0x200) != 0 && composer.changedInstance(contentSpec));
            // A slot 2 field equal to exactly 0x100 counts as changed without any comparison. When
            // bit 0x200 is set, changedInstance compares contentSpec by identity, so an equal but
            // new object still rebuilds the key.
            Object rememberedKey = composer.rememberedValue();
            Modifier3 sheetModifier = ImageUrlFactory.applyKey(
                    filledModifier,
                    specChanged || rememberedKey == EmptyMarker19.INSTANCE
                            ? ComposeLambdaFactory.rememberSheetKey(composer, contentSpec, 28)
                            : rememberedKey,
                    false);

            // The chooser receives a composable lambda remembered under its own key. SheetLambda2
            // captures the current arguments, including the resolved content block and extraFlag.
            SheetChooserLayout.renderChooser(
                    composer,
                    SheetContentMode.EXPLICIT,
                    sheetModifier,
                    ComposableLambdaFactory.rememberComposableLambda(composer,
                            new SheetLambda2(styleRecord, itemState, onCancelCallback,
                                    contentSpec, resolvedContent, onConfirmCallback, 1, extraFlag),
                            -2020286168),
                    3120, 4, false);

            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.traceEnd(1487149638);
            }
        }

        // The restart block captures the resolved modifier and content along with both flag words,
        // so a restarted pass keeps the defaults chosen here.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new PageRowLambda(
                    styleRecord, itemState, contentSpec, resolvedModifier,
                    onConfirmCallback, onCancelCallback, resolvedContent,
                    flags, defaultFlags, 4, extraFlag);
        }
    }
}
