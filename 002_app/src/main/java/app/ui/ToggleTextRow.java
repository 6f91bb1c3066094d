/*
 * Composes a box holding two full-size background spacers, surface color first and theme color
 * second, and then places a button with the given text, click action, enabled and selected flags.
 * The box and its inner row nodes are created by hand: each gets a measure policy, composition
 * locals, composite hash and materialized modifier before its children are emitted. Omitted
 * parameters resolve to Modifier3.DEFAULT, enabled true, and selected through resolveDefault. The
 * restart block replays these resolved values.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ToggleTextRow {
    /**
     * Change bits are 6 for onClick, 48 for text, 384 for modifier, 3072 for enabled and 24576 for
     * selected; defaults bits 4, 8 and 16 mark modifier, enabled and selected as omitted.
     */
    public static final void renderToggleRow(Composer composer, Modifier3 modifier, String text, Function0 onClick, int changed, int defaults, boolean enabled, boolean selected) {
        int paramFlag = CollectionUtils4.checkParameters(onClick, text) ? 1 : 0;
        composer.startRestartGroup(-1356293712);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= HashUtils3.changedSlot0(composer, onClick);
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, text);
        }
        // An omitted parameter has its whole group set, for example 384 for modifier, so it never
        // counts as changed.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeHelpers.changedBooleanSlot3(composer, enabled);
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ComposeHelpers.changedBooleanSlot4(composer, selected);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isDirty5(dirty))) {
            Modifier3 modifier3 = (defaults & 4) != 0 ? Modifier3.DEFAULT : modifier;
            boolean enabledValue = (defaults & 8) != 0 ? true : enabled;
            boolean selectedValue = ImageUrlFactory.resolveDefault(defaults & 16, selected);
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.begin(84204866);
            }
            // scaleModifier is added to the box's modifier and reused for both spacers, so all
            // three apply the same modifier.
            SheetModifier scaleModifier = SheetModifiers.scaleLarge;
            Modifier3 scaledModifier = modifier3.then(scaleModifier);
            Modifier3 wrappedModifier = SheetModifiers.wrap(AlignmentConstants.DEFAULT, scaledModifier, false);
            LoadFlags boxPolicy = ImageUrlFactory.measurePolicy(false);
            int hash = ImageUrlFactory.toKey(CompositionLocals2.compositeHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, wrappedModifier);
            Function0 nodeFactory = ComposeLambdas.NODE_FACTORY;
            // Nodes can be emitted only when the composer has an applier; without one this throws
            // before any node is created.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            SuspendFunction2 policySetter = ComposeLambdas.POLICY_SETTER;
            // Each setter helper returns the updater used by the next step, and the row node below
            // reuses the policy, locals and hash setters in the same order.
            SuspendFunction2 localsSetter = ImageUrlFactory.setPolicy(composer, boxPolicy, policySetter);
            SuspendFunction2 hashSetter = ComposeChangeBits.setLocals(composer, localMap, localsSetter, hash);
            Function1 updateCallback = ComposeLambdas.UPDATE_CALLBACK;
            SuspendFunction2 modifierSetter = ComposerHelpers.setModifier(composer, materialized, updateCallback);
            Arrangement4 arrangement4 = Arrangement4.INSTANCE;
            ModifierCompanion companion = Modifier3.DEFAULT;
            Modifier3 rowModifier = arrangement4.applyTo(companion);
            LoadFlags rowPolicy = ComposeUtils.rowPolicy(composer, 0);
            int rowHash = ComposerHelpers.currentHash(composer);
            CompositionLocalMap rowLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            ComposeUpdater.set(composer, rowPolicy, policySetter);
            ComposeUpdater.set(composer, rowLocalMap, localsSetter);
            ComposerHelpers.updateHash(composer, updateCallback, hashSetter, rowHash);
            BoxScope boxScope = IteratorUtils.scopeFor(composer, rowMaterialized, modifierSetter);
            Modifier3 fillModifier = boxScope.fillWithin(scaleModifier);
            long color = BackgroundColor.current(composer).surface;
            ShapeSpec shape = Shapes.RECTANGLE;
            // The second spacer is emitted after the first with the same shape and fill, so the
            // theme color is drawn over the surface color.
            SpacerRenderer2.render(composer, BackgroundModifiers.background(fillModifier, shape, color));
            SpacerRenderer2.render(composer, BackgroundModifiers.background(boxScope.fillWithin(scaleModifier), shape, ImageUrlFactory.themeColor(composer)));
            ComposerImpl.finishGroup(composerImpl, paramFlag != 0);
            ButtonColors2 colors = ButtonColorFactory.defaults(composer);
            // The button's change bits come from this function's dirty bits shifted by 3 and by 9;
            // each 3-bit shift moves a parameter group up one slot, so onClick's 6 becomes 48.
            ButtonComposable4.draw(composer, SessionProvider2.wrap(InteractionHelper.create(composer, null, companion, paramFlag)), colors, text, onClick,
                    ComposeUtils.mergeBits(dirty << 9, ImageUrlFactory.combineBits(dirty << 3, SessionProvider2.lowBits(dirty) | dirty & 112)), enabledValue, selectedValue);
            if (ComposerTracing.endAndCheck(composerImpl, paramFlag != 0)) {
                ComposerTracing.end(815323105);
            }
            // Resolved defaults are written back into the parameters so the restart block below
            // replays them.
            modifier = modifier3;
            enabled = enabledValue;
            selected = selectedValue;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ToggleRowLambda(modifier, text, onClick, changed, defaults, 10, enabled, selected);
        }
    }
}
