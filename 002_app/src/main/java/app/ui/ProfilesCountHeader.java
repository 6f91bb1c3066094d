/*
 * Three-argument composable lambda that draws a header column: an optional large title, then a
 * centered row with a plural profile count, a separator and the owner text. When a handler is
 * given, the owner text becomes a chevron row bound to onClick; otherwise it is plain trailing
 * text. Layout nodes are emitted by hand, so each group and node start must be matched by the
 * endGroup calls that follow.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProfilesCountHeader extends LambdaBase implements Function3 {
    public final String title;
    public final int profileCount;
    public final String ownerName;
    public final Function1 onClick;
    public final String ownerId;

    public ProfilesCountHeader(String str, String str2, String str3, Function1 function1, int i) {
        this.title = str;
        this.profileCount = i;
        this.ownerName = str2;
        this.onClick = function1;
        this.ownerId = str3;
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope composer = (ComposerScope) obj2;
        int unboxChanged = CollectionUtils4.unboxChanged(obj3);
        // When shouldRun is false, the whole group is skipped and the previous output is reused.
        if (CollectionUtils4.shouldRun(composer, unboxChanged, UiHelpers.isNotFlagSet16Copy(unboxChanged, obj))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-262346916);
            }
            ModifierCompanion companion = Modifier3.Companion;
            float space4 = TdsSpacing.space4;
            // The column is padded with TdsSpacing.space9 and space4 and arranged by the default
            // spacer arrangement.
            Modifier3 paddedModifier = PaddingModifiers.withPadding(companion, TdsSpacing.space9, space4);
            ArrangementSpec arrangement = ModifierChain2.defaultSpacerModifier();
            String title = this.title;
            int profileCount = this.profileCount;
            String ownerName = this.ownerName;
            Function1 onClick = this.onClick;
            String ownerId = this.ownerId;
            LayoutPolicy columnPolicy = LayoutHelpers.getLayoutWithFlags(arrangement, composer, 0);
            int hashOf = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKeyHash(composer));
            ComposerState composerState = (ComposerState) composer;
            LocalValueMap currentLocalMap = ComposerState.getLocalMap(composerState);
            Modifier3 columnModifier = ModifierMaterializer.applyModifierChain(composer, paddedModifier);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            // Without a root node no layout can be emitted; reportMissingNode runs, then the
            // exception from ExceptionFactory is thrown.
            if (composerState.rootNode == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            // Node setup follows a fixed order: emit the node, then set the measure policy, the
            // local map with the composite key hash, and the modifier; the setter lambdas returned
            // here are reused for the row below.
            NodeEmitter.emitNode(composer, composerState, nodeFactory);
            LambdaFunction2 measureBlock = ComposeLambdas.measureBlock;
            LambdaFunction2 localMapBlock = ImageUrlFactory.setMeasurePolicy(composer, columnPolicy, measureBlock);
            LambdaFunction2 keyHashBlock = ComposerHelpers.setLocalMap(composer, currentLocalMap, localMapBlock, hashOf);
            Function1 functionBlock = ComposeLambdas.functionBlock;
            LambdaFunction2 modifierBlock = ChangeTracker2.applyModifierSetter(composer, columnModifier, functionBlock);
            ColumnScopeHolder columnScopeHolder = ColumnScopeHolder.INSTANCE;
            // An empty title draws nothing but still opens a replaceable group, so the shared
            // endGroup after the branch closes one group on either path.
            if (title.length() > 0) {
                Alignment4 alignment4 = LayoutHelpers.getAlignmentGroup(composer, -2071211918);
                Object rememberedValue = composer.rememberedValue();
                // The ViewActionLambda has no keys, so it is created once while the slot is empty
                // and reused on every later recomposition.
                if (rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new ViewActionLambda(89);
                    composer.updateRememberedValue(rememberedValue);
                }
                Modifier3 createModifierFor = ImageUrlFactory.createModifierFor(alignment4, rememberedValue, false);
                TextStyle5 secondaryStyle = LayoutHelpers.secondaryTextStyle(composer);
                TextStyle5 defaultStyle = TextStyle5.DEFAULT;
                long defaultSize = TextUnits.defaultSize();
                long sp = TextUnits.toSp(22);
                long primaryColor = ColorValue3.primaryColor;
                long background = ColorPalette5.background;
                // The title text merges a TextStyle5 carrying the primary color, the palette
                // background, the default size and 22sp into the secondary style.
                TextComposable.renderText(composer, createModifierFor, secondaryStyle.merge(new TextStyle5(null, null, null, null, null, null, 0, 0, primaryColor, defaultSize, background, primaryColor, sp)), title, ImageUrlFactory.currentColor(composer));
            } else {
                composer.startReplaceableGroup(-2070811770);
            }
            ComposerState.endGroup(composerState, false);
            // The row is centered in the column scope and gets its own layout policy, restart key
            // and local map, but reuses the setter lambdas from the column node.
            Modifier3 align = columnScopeHolder.align(AlignmentConstants.center, companion);
            LayoutPolicy currentLayoutPolicy = ComposeUtils.currentLayoutPolicy(composer, 0);
            int restartKey = ChangeTracker2.getRestartKey(composer);
            LocalValueMap currentLocalMap2 = ComposerState.getLocalMap(composerState);
            Modifier3 applyModifierChain = ModifierMaterializer.applyModifierChain(composer, align);
            NodeEmitter.emitNode(composer, composerState, nodeFactory);
            ComposeNodeSetter.updateWrapper(composer, currentLayoutPolicy, measureBlock);
            ComposeNodeSetter.updateWrapper(composer, currentLocalMap2, localMapBlock);
            ChangeTracker2.updateValueFrame(composer, functionBlock, keyHashBlock, restartKey);
            ComposeNodeSetter.updateWrapper(composer, applyModifierChain, modifierBlock);
            // Count text appears only for a nonzero count and a non-blank owner name; otherwise an
            // empty replaceable group keeps the endGroup at the end of this block balanced.
            if (profileCount != 0 && !StringUtils3.isBlankString(ownerName)) {
                composer.startReplaceableGroup(774930002);
                // The count both picks the plural form and fills the format argument, so a count
                // of 3 picks the quantity-3 form with 3 inserted.
                String pluralString = StringResourceLookup.getPluralString(composer, ComposeUtils.toBoxed(profileCount), R.plurals.barcelona_shareable_lists_profiles, profileCount);
                long currentBaseline = ImageUrlFactory.currentBaseline(composer);
                TextComposable.renderPlainText(composer, ImageUrlFactory.currentModifier(composer), pluralString, currentBaseline);
                long currentBaseline2 = ImageUrlFactory.currentBaseline(composer);
                TextComposable.renderSeparator(composer, ImageUrlFactory.currentModifier(composer), " · ", currentBaseline2);
                String str = ComposeUtils.resolveString(composer, ownerName, 2131956213);
                // With a handler, the click lambda is rebuilt only when onClick or ownerId change
                // or the slot is empty; without one, the owner text is drawn as plain trailing
                // text.
                if (onClick != null && !StringUtils3.isBlankString("owner_profile")) {
                    boolean changedFunction = BooleanHelper.isChangedFunction(composer, onClick, ownerId, 775880121);
                    Object rememberedValue2 = composer.rememberedValue();
                    RightChevronRow.render(composer, str, (Function0) (changedFunction || rememberedValue2 == EmptyMarker19.EMPTY ? ChangeTracker2.rememberClickLambda(composer, ownerId, onClick, 39) : rememberedValue2), 0);
                } else {
                    long rememberLong = ChangeTracker2.rememberLong(composer, 776297536);
                    TextComposable.renderTrailingText(composer, ImageUrlFactory.currentModifier(composer), str, rememberLong);
                }

                ComposerState.endGroup(composerState, false);
            } else {
                composer.startReplaceableGroup(776582922);
            }

            ComposerState.endGroup(composerState, false);
            if (ComposerHelpers.rememberSkipFrame(composerState)) {
                ComposerTracing.endTracing(-197667918);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
