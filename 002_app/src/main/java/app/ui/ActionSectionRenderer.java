/*
 * Composes the action section by settling change flags and defaults for the card holder, modifier,
 * shader provider and label callback, then handing all layout to
 * ListSectionRenderer.renderListSection. It passes MenuEnum.ACTION, one resource string as both
 * text and label, three remembered handlers, and content and label lambdas built from the provider
 * and callback. Caller change state arrives in i in three-bit slots (masks 6, 0x30, 0x180, 0xC00),
 * and omitted parameters arrive as bits of i2. Either way, the resolved arguments end up on the
 * restart scope.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ActionSectionRenderer {
    public static final void renderActionSection(Composer composer, Modifier3 modifier3, ComposeCardHolder composeCardHolder, ShaderProvider shaderProvider, Function1 function1, int i, int i2) {
        Modifier3 modifier = modifier3;
        ShaderProvider shaderProvider2 = shaderProvider;
        Function1 function12 = function1;
        Preconditions.checkIndex(composeCardHolder, 0);
        composer.startRestartGroup(195030475);
        int i3;
        // A slot is recomputed from the composer only when the caller left its bits at zero;
        // otherwise the caller's value is kept.
        if ((i & 6) == 0) {
            i3 = ComposeParams.changedFlagsSlot0(composer, composeCardHolder) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        // Bit 2 of i2 marks the modifier as omitted, so 48 fills its slot instead of comparing a
        // placeholder.
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ComposeParams.changedFlagsSlot1(composer, modifier3);
        }
        if ((i & 384) == 0) {
            int shaderFlags;
            // A supplied provider gets 256 when changed and 128 when unchanged; an omitted one
            // gets 128 and is cleared again once its default exists.
            if ((i2 & 4) == 0) {
                boolean changed = composer.changed(shaderProvider);
                shaderFlags = 256;
                if (!changed) {
                    shaderFlags = 128;
                }
            } else {
                shaderFlags = 128;
            }
            i3 |= shaderFlags;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeParamFlags.instanceFlagsSlot3(composer, function1);
        }
        // The body is skipped only when i3 & 0x493 equals 1170 (0x492: bit 0 clear, bits 1, 4, 7,
        // 10 set); a changed shader writes 256, leaves bit 7 unset and forces a run.
        if (ComposeGroups.shouldExecute(composer, i3, ComposeGroups.notEqual(i3 & 0x493, 1170))) {
            composer.startDefaults();
            // With bit 0 of i set and defaults still valid, skipWithDefaults adjusts the flags and
            // the passed arguments stand; otherwise each omitted parameter gets its default.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                i3 = ComposeDefaults.skipWithDefaults(composer, i2, i3);
            } else {
                if (i4 != 0) {
                    modifier = Modifier3.companion;
                }
                if ((i2 & 4) != 0) {
                    shaderProvider2 = ShaderFactory.composableShaderProvider(composer, 1, false);
                    // A freshly built provider has no known change state, so its slot bits 0x380
                    // are cleared.
                    i3 &= ~0x380;
                }
                if (i6 != 0) {
                    Object objRememberedValue = composer.rememberedValue();
                    function12 = (Function1) (objRememberedValue == EmptyMarker19.INSTANCE ? RememberedLambdas.rememberLambda(composer, 101) : objRememberedValue);
                }
            }
            if (ComposeUtils.isTracingEnabled(composer)) {
                ComposerTracing.traceStart(-1892512565);
            }
            String string = StringResources3.getString(composer, 2131969060);
            MenuEnum menuEnum = MenuEnum.ACTION;
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.INSTANCE;
            Function1 function13 = (Function1) (objRememberedValue == emptyMarker ? RememberedHandlers.rememberHandler(composer, 67) : objRememberedValue);
            Object objRememberedValue2 = composer.rememberedValue();
            Function1 function14 = (Function1) (objRememberedValue2 == emptyMarker ? RememberedHandlers.rememberHandler(composer, 68) : objRememberedValue2);
            Object objRememberedValue3 = composer.rememberedValue();
            Function1 function15 = (Function1) (objRememberedValue3 == emptyMarker ? ComposeUtils.rememberCallback(composer, 79) : objRememberedValue3);
            ComposableContent content = ComposableLambdaFactory.composableLambda(composer, new ActionDispatcher18(shaderProvider2, 31), -1305521300);
            ComposableContent label = ComposableLambdaFactory.composableLambda(composer, new LabelLambda(string, 14, function12), -453821542);
            // Shifting by three moves each slot up one, so i7 & 0x70 puts this holder's state
            // where renderListSection reads its card holder; mask 784 (0x310) marks that call's z,
            // fourth callback and z2 as omitted.
            int i7 = i3 << 3;
            ListSectionRenderer.renderListSection(composer, modifier, menuEnum, composeCardHolder, string, function13, function14, function15, null, content, label,
                    FlagMath.mergeShifted(i7 & 0x70, 14352390, i7), 54, 784, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1238157976);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new GroupImageBlock(shaderProvider2, modifier, composeCardHolder, function12, i, i2, 165);
        }
    }
}
