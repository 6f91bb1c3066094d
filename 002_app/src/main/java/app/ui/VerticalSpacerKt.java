/*
 * Emits a column node, padded to 16 in height, holding a headline string resource, a 16-unit
 * spacer and a divider drawn with the float f. The change bits for f decide whether the body runs;
 * otherwise the group is skipped, and a SpacerRestartBlock holding i and f is registered either
 * way.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class VerticalSpacerKt {
    public static final void VerticalSpacer(UiComposer composer, float f, int i) {
        int i2;
        float f2 = f;
        composer.startRestartGroup(-1951074046);
        // Nonzero bits 0x6 in i mean the caller already knows whether f changed.
        if ((i & 6) == 0) {
            i2 = ComposeHelpers.changedFlags0(composer, f2) | i;
        } else {
            i2 = i;
        }
        if (ComposerUtils.shouldExecute(composer, i2, ComposerUtils.differs(i2 & 3, 2))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(2105475730);
            }
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 sizeHeight = SizeModifiers.sizeHeight(ComposeUtils3.padded(composer, SessionProvider5.height(companion, 16.0f)));
            LayoutPolicy layoutPolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int compositeKey = ComposeNodeHelper.currentCompositeKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, sizeHeight);
            Function0 function0 = EmptyLambda.NODE_FACTORY;
            // Node creation needs an applier; without one the call throws before any node exists.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // createNode must come before updateNode, which takes the policy, locals, materialized
            // modifier and key gathered above.
            ComposerSetter.createNode(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, layoutPolicy, locals, materialized, compositeKey);
            String text = StringResources3.getString(composer, 2131957382);
            TextComposable.styledText(composer, ImageUrlFactory.headlineStyle(composer), text, ImageUrlFactory.primaryTextColor(composer));
            ImageUrlFactory.addSpacer(composer, companion, 16.0f);
            // i2 & 0xe forwards f's change bits to the divider, with 0x30 OR'd in.
            DividerLine.draw(composer, SheetModifiers.scaleLarge, f2, 0, i2 & 0xe | 0x30, 24, ThemeColors5.current(composer).dividerColor, 0L);
            if (ComposerTracing.isTracingIn(composerImpl)) {
                ComposerTracing.endTrace(729759038);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SpacerRestartBlock(i, 1, f2);
        }
    }
}
