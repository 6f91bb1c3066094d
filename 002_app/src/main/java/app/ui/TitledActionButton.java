/*
 * Composes a row of two weighted text buttons spaced by space3 and padded by space4 and space3.
 * The first button calls onFirst; the second calls onSecond and gets the count added to its label
 * when count is positive. One dirty mask holds count in slot 0, the modifier in slot 1, onFirst in
 * slot 2 and onSecond in slot 3, and only the modifier can be omitted. When nothing differs the
 * body is skipped, and the exit registers a restart block with the resolved modifier.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class TitledActionButton {
    public static final void render(Composer composer, Modifier3 modifier, Function0 onFirst, Function0 onSecond,
            int count, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1847064247);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedIntSlot0(composer, count) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedObjects.changedSlot1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedObjects.changedSlot2(composer, onFirst);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedSlot3(composer, onSecond);
        }
        if (ContextShould.shouldRecompose(composer, dirty, ComposerHelpers.needsCompose(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(401986606);
            }
            String secondLabel = StringResources3.getString(composer, 2131969789);
            VerticalAlignment alignment = Alignments.CENTER_VERTICAL;
            float space3 = TdsSpacing.space3;
            SpacedArrangement arrangement = Arrangements.spacedBy(space3);
            Modifier3 rowModifier = Paddings.paddingSymmetric(ComposerChanges.themedModifier(composer,
                    currentModifier), TdsSpacing.space4, space3);
            MeasurePolicy measurePolicy = RowPolicies.rowPolicyWith(arrangement, composer, alignment);
            int compositionKey = ComposeNodeHelper.getCompositionKey(composer);
            ComposerInstance composerImpl = (ComposerInstance) composer;
            LocalMap localMap = ComposerInstance.currentLocalMap(composerImpl);
            Modifier3 nodeModifier = ModifierChain.apply(composer, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNotInitialized();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.initNode(composer, measurePolicy, localMap, nodeModifier, compositionKey);
            RowItemScope rowScope = RowItemScope.INSTANCE;
            EmptyModifier companion = Modifier3.Companion;
            Modifier3 firstModifier = rowScope.fillWeight(companion);
            String firstLabel = StringResources3.getString(composer, 2131969712);
            TextAppearance firstTextStyle = ImageUrlFactory.buttonTextStyle(composer);
            ButtonStyle firstStyle = ButtonStyles.defaultStyle(composer);
            boolean disabled = false;
            // dirty >> 6 & 0xe forwards onFirst's change bits from slot 2 (bits 7 to 9) to bits 1
            // to 3, and 0x180000 sets bits 19 and 20.
            ActionButtons.textButton(composer, firstModifier, firstTextStyle, firstStyle, firstLabel, onFirst,
                    dirty >> 6 & 0xe | 0x180000);
            Modifier3 secondModifier = rowScope.fillWeight(companion);
            // Only a positive count alters the label, rebuilding it from the count and the ' ('
            // and ')' affixes; zero or a negative count leaves the plain resource string.
            if (count > 0) {
                secondLabel = StringJoin.withCount(count, secondLabel, " (", ")");
            }
            TextAppearance secondTextStyle = ImageUrlFactory.buttonTextStyle(composer);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1355414973);
            }
            long primaryColor = ImageUrlFactory.primaryColor(composer);
            long mutedColor = ScopeHelpers.mutedColor(composer);
            Integer variant = Variants.DEFAULT;
            // The second button's style is assembled here from a 1.0F outline in a colour read
            // from the composer, the default variant, 0.3F, the primary colour and the muted
            // colour twice; the trace calls around it bracket only this step.
            OutlineSpec outline = ColumnBuilder.createWithWidth(1.0F, ImageUrlFactory.colorAt(composer));
            ButtonStyle secondStyle = new ButtonStyle(outline, variant, 0.3F, primaryColor, mutedColor, mutedColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1255777176);
            }
            // The last argument is true exactly when count > 0, because disabled is never
            // reassigned from false: count 0 passes false and count 3 passes true. dirty >> 9 &
            // 0xe forwards onSecond from slot 3 (bits 10 to 12).
            ActionButtons.textButtonWithState(composer, secondModifier, secondTextStyle, secondStyle, secondLabel,
                    onSecond, dirty >> 9 & 0xe | 0x180000, count > 0 ? true : disabled);
            if (ComposerTracing.endNodeIsTracing(composerImpl)) {
                ComposerTracing.endTracing(-279398498);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved modifier together with the original changed and
            // defaults masks.
            scope.block = new ModifierActionsRestart(currentModifier, onFirst, onSecond, count, changed, defaults, 7);
        }
    }
}
