/*
 * Builds two Compose UI pieces by hand against the Composer runtime: a padded back-arrow icon
 * button that calls a callback when clicked, and a box that holds that button beside a title text.
 * Each function opens a restart group and merges the caller's change flags with its own change
 * checks. It skips its body when the composer allows, then registers an update block so the
 * runtime can recompose it later with the same arguments. The toolbar calls ArrowBackButton
 * directly and passes down only the callback's flag bits.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BackButtonComposables {
    public static final void ArrowBackButton(Composer composer, Function0 function0, int n) {
        composer.startRestartGroup(1187769370);
        int n2;
        // The function0 flags sit under mask 6; when both bits are zero the state is unknown, so
        // the composer is asked whether the instance changed and the answer is ORed into the
        // flags.
        if ((n & 6) == 0) {
            n2 = ComposeChanges.changedInstance(composer, function0) | n;
        } else {
            n2 = n;
        }
        // The body runs unless shouldExecute says the composer may skip; its last argument is true
        // when the low two flag bits are not 2.
        if (SharedChecks.shouldExecute(composer, n2, SharedChecks.isDifferent(n2 & 3, 2))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1048696498);
            }
            Painter painter = PainterResources.painterResource(composer, R.drawable.instagram_arrow_left_outline_24, 0, 2, false);
            Modifier modifier = PaddingModifiers.padding(Modifier.EMPTY, 8.0F);
            ThemeDefaults themeDefaults = ThemeDefaults.defaultSpec;
            // isChanged reads from n2 whether the callback's flag bits mark it as changed;
            // together with the remembered slot this decides whether a new click lambda must be
            // created and stored.
            boolean changed = FlagUtils.isChanged(n2);
            Object remembered = composer.rememberedValue();
            // Reuse the remembered click lambda unless the callback changed or nothing is remembered yet.
            Modifier modifier2 = ModifierFactory.buttonModifier(themeDefaults, modifier,
                    changed || remembered == ComposerEmpty.VALUE ? ScopeLambdas.rememberLambda(composer, function0, 795) : remembered);
            String string = StringResources.stringResource(composer, 2131960255);
            long tintColor = ModifierFactory.tintColor(composer);
            IconComposables.iconButton(composer, modifier2, painter, IconButtonStyle.STANDARD, string, 24584, 32, tintColor, false);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-634344022);
            }
        } else {
            // Nothing changed and skipping is allowed, so the group's existing content is kept as
            // is.
            composer.skipToGroupEnd();
        }

        // A non-null scope means the runtime may recompose this group later, and the registered
        // block calls it again with the same callback and the original flags n.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            ScopeLambdas.updateScope(scopeUpdateScope, function0, n, 57);
        }
    }

    public static final void ToolbarWithBackButton(Composer composer, Function0 function0, int titleParam, int n) {
        composer.startRestartGroup(1384927994);
        int n2;
        if ((n & 6) == 0) {
            n2 = ComposeChanges.changedInstance(composer, function0) | n;
        } else {
            n2 = n;
        }
        // titleParam's flags sit under mask 0x30; when they are unset, changedInt compares the
        // value with the stored one and ORs the result into n2.
        if ((n & 0x30) == 0) {
            n2 |= ComposeIntChanges.changedInt(composer, titleParam);
        }
        if (SharedChecks.shouldExecute(composer, n2, ComposeChanges.hasChanges(n2))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1107075595);
            }
            ModifierCompanion instance = Modifiers.COMPANION;
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
            int currentCompositeKeyHash = ModifierFactory.toKeyHash(ComposablesRuntime.compositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.currentLocals(composerImpl);
            Modifier modifier = ModifierMaterializer.materialize(composer, instance);
            Function0 constructor = ComposeUiNodes.CONSTRUCTOR;
            // Emitting a layout node needs an applier; invalidApplier reports the problem and the
            // thrown error ends the call.
            if (composerImpl.applier == null) {
                ComposablesRuntime.invalidApplier();
                throw ErrorFactory.createAndThrow();
            }
            // The outer box node is started and then configured in a fixed order: measure policy,
            // composition locals, composite key hash, then the materialized modifier.
            ComposeNodes.startNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
            NodeSetter setLocals = ModifierFactory.setMeasurePolicy(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeNodeUtils.setLocals(composer, currentCompositionLocalMap, setLocals, currentCompositeKeyHash);
            Function1 applyModifier = ComposeUiNodes.APPLY_MODIFIER;
            NodeSetter setModifier = ComposeNodeOps.setModifier(composer, modifier, applyModifier);
            // The back button becomes the first child of the outer box and receives only the
            // callback's bits of n2 (mask 0xe).
            ArrowBackButton(composer, function0, n2 & 0xe);
            MeasurePolicy measurePolicy2 = ModifierFactory.boxMeasurePolicy(false);
            int keyHash2 = ComposeNodeOps.currentKeyHash(composer);
            CompositionLocalMap localMap2 = ComposerImpl.currentLocals(composerImpl);
            Modifier modifier2 = ModifierMaterializer.materialize(composer, instance);
            // A second box node is started before the first is closed, so it nests inside the
            // outer box, reusing the same constructor and setters; the title text is its child.
            ComposeNodes.startNode(composer, composerImpl, constructor);
            NodeUpdater.setValue(composer, measurePolicy2, setMeasurePolicy);
            NodeUpdater.setValue(composer, localMap2, setLocals);
            ComposeNodeOps.updateKeyHash(composer, applyModifier, setKeyHash, keyHash2);
            NodeUpdater.setValue(composer, modifier2, setModifier);
            long tintColor = ModifierFactory.tintColor(composer);
            TextStyle defaultTextStyle = ModifierFactory.defaultTextStyle(composer);
            // The title uses the theme tint; shifting n2 left by 18 and masking with 0x1c00000
            // moves titleParam's flag bits from positions 4–6 to 22–24, where the text call reads
            // them.
            TextComposables.text(composer, null, ModifierFactory.toColor(tintColor), defaultTextStyle, null, null, 0.0F, 2131960256, titleParam, n2 << 18 & 0x1c00000, 113);
            composer.endNode();
            // The two endNode calls close the inner box first, then the outer one.
            composer.endNode();
            if (ComposeNodeUtils.isTracing(composerImpl)) {
                ComposeTracing.traceEventEnd(908338687);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Unlike ArrowBackButton, the restart block is set directly on the scope as a
            // RestartLambda that carries the callback, the title and the original flags.
            scopeUpdateScope.updateBlock = new RestartLambda(function0, titleParam, n, 130);
        }
    }
}
