/*
 * Composable placeholder pieces: a themed loading spinner, a plain loading indicator, a badge box
 * that picks one of the two from a media entry state, and two fixed-size drawing boxes. Each
 * function opens a composer group and folds per-parameter change bits into its flags. It skips its
 * body when the composer allows, then closes the group by storing a restart block that re-invokes
 * it with the same arguments. Draw commands live in the composer's slot cache and are rebuilt only
 * when their input changed or the slot still holds EmptyMarker19.EMPTY.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PlaceholderComposables {
    public static final void LoadingSpinner(Composer composer, int i) {
        if (CollectionUtils4.shouldRun(composer, i, ComposeGroupHelpers.beginGroup(composer, -1818051783, i))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1420346573);
            }
            // The spinner color comes from the ColorScheme read through the exitFlow composition
            // local. A theme change therefore yields a new shader provider, which hasChanged
            // reports, which in turn rebuilds the draw command.
            long color = ((ColorScheme) ComposerHelpers.readLocal(TransitionFlows.exitFlow, composer)).color;
            ShaderProvider shaderProvider = ScopeLauncher.create(composer, LazyListHelpers.instance, color);
            boolean changed = composer.hasChanged(shaderProvider);
            Object cached = composer.getCachedValue();
            if (changed || cached == EmptyMarker19.EMPTY) {
                cached = DrawCommand.createAndRegister(composer, shaderProvider, 40);
            }
            ThreadsPlaceholders.Container(composer, null, ComposableLambdaFactory.create(composer, new PhotoChoiceThunk(cached, 5), 1808860534), 0.0f, 3456, 3, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-32971328);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            ModifierChain2.attachUpdate(scopeUpdate, i, 55);
        }
    }

    public static final void LoadingIndicator(Composer composer, int i) {
        if (CollectionUtils4.shouldRun(composer, i, ComposeGroupHelpers.beginGroup(composer, 1379038541, i))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1377710822);
            }
            ThreadsPlaceholders.Container(composer, null, SpinnerContent.INSTANCE, 0.0f, 3072, 7, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-551497216);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            ModifierChain2.attachUpdate(scopeUpdate, i, 56);
        }
    }

    public static final void AwardBadge(Composer composer, Modifier2 modifier, MediaEntry2 state, int i, int i2) {
        int i3;
        Modifier2 modifier2 = modifier;
        composer.startGroup(40485676);
        int i4 = 2;
        // When the low slot of i is 0, the change status of state is unknown, so its bits are
        // computed from the ordinal of state.
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.intChangedBits0(composer, ComposerHelpers.ordinalOf(state)) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 means the caller left modifier at its default. Its slot is then marked as
        // settled (48), and the body later substitutes Modifier2.Companion.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.objectChangedBits1(composer, modifier2);
        }
        // The body can be skipped only when i3 & 19 equals 18; any other combination, such as a
        // changed state, forces it to run.
        if (CollectionUtils4.shouldRun(composer, i3, CollectionUtils4.notEqual(i3 & 19, 18))) {
            if ((i2 & 2) != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-77062382);
            }
            Modifier2 sized = ModifierChain2.fillMaxWidthModifier(modifier2);
            MeasurePolicy measurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int compositeHash = ComposeNodeHelper.currentHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocals(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, sized);
            Function0 function0 = EmptyLambda.INSTANCE;
            // Creating the box node requires an applier; without one the composer reports an
            // invalid applier and throws.
            if (composerImpl.nodeApplier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materialized, compositeHash);
            ArrangementHolder arrangementHolder = ArrangementHolder.INSTANCE;
            ThreadsPlaceholders.DotIndicator(composer, null, 0, 6, 6, false);
            // i4 starts at 2 and drops to 0 for a null state or AWARD. Those two cases show
            // LoadingSpinner, and every other state shows LoadingIndicator.
            if (state == null || state == MediaEntry2.AWARD) {
                i4 = 0;
            }
            if (i4 != 0) {
                composer.startBranchGroup(-920904879);
                LoadingIndicator(composer, 0);
            } else {
                composer.startBranchGroup(-920952526);
                LoadingSpinner(composer, 0);
            }
            ThreadsPlaceholders.Filler(composer, SizeModifiers.padAll(CompositionLocalReader.of(ComposeUtils2.combine(arrangementHolder, ComposeModifiers.applyFlagAndReturnNoop(composerImpl, false))), 19.0f), 0, 0, 6, 4);
            if (ComposerTracing.isTracingActiveIn(composerImpl)) {
                ComposerTracing.traceEventEnd(-1812165866);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            // The restart block captures the modifier after default substitution, together with
            // the original state and both flag values.
            scopeUpdate.updateBlock = ComposeUtils2.newUpdateBlock(modifier2, state, i, i2, 104);
        }
    }

    public static final void SizedContainer(Composer composer, Modifier2 modifier, Function1 content, float width, float height, int i, int i2) {
        int i3;
        Modifier2 modifier2 = modifier;
        composer.startGroup(-748008685);
        int flags;
        // Each argument owns a slot of the flags: width 6, height 48, content 384 and modifier
        // 3072, with bit 8 of i2 marking a defaulted modifier. A slot is filled from the composer
        // only when the caller passed it as 0.
        if ((i & 6) == 0) {
            flags = ComposeHelpers.floatChangedBits0(composer, width) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= ComposeHelpers.floatChangedBits1(composer, height);
        }
        if ((i & 384) == 0) {
            flags |= HashUtils3.objectChangedBits2(composer, content);
        }
        if ((i2 & 8) != 0) {
            i3 = flags | 3072;
        } else if ((i & 3072) == 0) {
            i3 = flags | ComposeChangeBits.objectChangedBits3(composer, modifier2);
        } else {
            i3 = flags;
        }
        // The mask 1171 covers all four slots, and the body is skippable only when they read
        // exactly 1170.
        if (CollectionUtils4.shouldRun(composer, i3, CollectionUtils4.notEqual(i3 & 1171, 1170))) {
            if ((i2 & 8) != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2025183313);
            }
            Modifier2 sized = ComposeCompare.size(modifier2, width, height);
            boolean contentChanged = ChangeFlags.contentChanged(i3);
            Object cached = composer.getCachedValue();
            // The draw command wrapping content is rebuilt when the content bits report a change
            // or nothing is cached yet, so an unchanged lambda reuses the same command across
            // recompositions.
            if (contentChanged || cached == EmptyMarker19.EMPTY) {
                cached = DrawCommand.create(composer, content, 38);
            }
            ComposeCompare.drawBox(composer, sized, cached);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(166491323);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ModifierContentRestart(modifier2, content, width, height, i, i2, 6);
        }
    }

    public static final void Spacer(Composer composer, Function1 content, float height, int i) {
        int i2;
        composer.startGroup(316851779);
        // Height and content occupy slots 6 and 48; as in the other functions, a slot is computed
        // only when the caller passed it as 0.
        if ((i & 6) == 0) {
            i2 = ComposeHelpers.floatChangedBits0(composer, height) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.instanceChangedBits1(composer, content);
        }
        if (CollectionUtils4.shouldRun(composer, i2, CollectionUtils4.notEqual(i2 & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(351421996);
            }
            // The box is sized from height alone and drawn through the same cached draw command
            // scheme as SizedContainer.
            Modifier2 modifier = ComposeModifiers.sizeModifierOf(height);
            boolean lambdaChanged = ComposeUtils.lambdaChanged(i2);
            Object cached = composer.getCachedValue();
            if (lambdaChanged || cached == EmptyMarker19.EMPTY) {
                cached = DrawCommand.create(composer, content, 39);
            }
            ComposeCompare.drawBox(composer, modifier, cached);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1350888127);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ContentRestart(content, height, i, 7);
        }
    }
}
