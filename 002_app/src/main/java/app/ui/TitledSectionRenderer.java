/*
 * Composes the titled section: after settling change flags and defaults for holder, modifier,
 * shader provider and label callback, it calls ListSectionRenderer.renderListSection. That call
 * gets MenuEnum.TITLED, a resource string, two remembered callbacks, nulls for the first and
 * fourth callbacks, z set true, and content and label lambdas built from the provider and
 * callback. When skipped, the prior output stays; the restart scope stores the resolved arguments
 * with the int 163.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class TitledSectionRenderer {
    public static final void renderTitledSection(Composer composer, Modifier3 modifier3, ComposeCardHolder composeCardHolder, ShaderProvider shaderProvider, Function1 function1, int i, int i2) {
        Modifier3 modifier = modifier3;
        ShaderProvider shaderProvider2 = shaderProvider;
        Function1 function12 = function1;
        Preconditions.checkIndex(composeCardHolder, 0);
        composer.startRestartGroup(-313223989);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeParams.changedFlagsSlot0(composer, composeCardHolder) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ComposeParams.changedFlagsSlot1(composer, modifier3);
        }
        // The shader slot gets 256 when a supplied provider changed and 128 otherwise, including
        // when it was omitted.
        if ((i & 384) == 0) {
            int shaderFlags;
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
        // Recomposition is skipped only when i3 & 0x493 equals 1170 (0x492): bit 0 clear and bits
        // 1, 4, 7 and 10 set.
        if (ComposeGroups.shouldExecute(composer, i3, ComposeGroups.notEqual(i3 & 0x493, 1170))) {
            composer.startDefaults();
            // With bit 0 of i set and defaults still valid, skipWithDefaults keeps the passed
            // arguments; otherwise omitted ones are filled in.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                i3 = ComposeDefaults.skipWithDefaults(composer, i2, i3);
            } else {
                if (i4 != 0) {
                    modifier = Modifier3.companion;
                }
                if ((i2 & 4) != 0) {
                    shaderProvider2 = ShaderFactory.composableShaderProvider(composer, 1, false);
                    // The built default has no known change state, so slot bits 0x380 are cleared.
                    i3 &= ~0x380;
                }
                if (i6 != 0) {
                    Object objRememberedValue = composer.rememberedValue();
                    function12 = (Function1) (objRememberedValue == EmptyMarker19.INSTANCE ? RememberedLambdas.rememberLambda(composer, 95) : objRememberedValue);
                }
            }
            if (ComposeUtils.isTracingEnabled(composer)) {
                ComposerTracing.traceStart(428672048);
            }
            String string = StringResources3.getString(composer, 2131969044);
            MenuEnum menuEnum = MenuEnum.TITLED;
            // Each read builds its callback only when the slot still holds the EmptyMarker19
            // sentinel.
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.INSTANCE;
            Function1 function13 = (Function1) (objRememberedValue == emptyMarker ? ComposeUtils.rememberCallback(composer, 77) : objRememberedValue);
            Object objRememberedValue2 = composer.rememberedValue();
            Function1 function14 = (Function1) (objRememberedValue2 == emptyMarker ? ComposeUtils.rememberCallback(composer, 78) : objRememberedValue2);
            ComposableContent content = ComposableLambdaFactory.composableLambda(composer, new ActionDispatcher18(shaderProvider2, 29), 765531692);
            ComposableContent label = ComposableLambdaFactory.composableLambda(composer, new LabelLambda(string, 13, function12), -59341934);
            // i3 << 3 moves each slot up one, so i7 & 0x70 lands this holder's state where
            // renderListSection reads its card holder. Mask 800 (0x320) marks callbacks one and
            // four and z2 as omitted, so both nulls are replaced by remembered defaults.
            int i7 = i3 << 3;
            ListSectionRenderer.renderListSection(composer, modifier, menuEnum, composeCardHolder, string, null, function13, function14, null, content, label,
                    FlagMath.mergeShifted(i7 & 0x70, 14180358, i7), 54, 800, true, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1597029608);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new GroupImageBlock(shaderProvider2, modifier, composeCardHolder, function12, i, i2, 163);
        }
    }
}
