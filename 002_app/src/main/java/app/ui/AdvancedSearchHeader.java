/*
 * Draws a search header: a box of fixed height spanning the full width holds a title, an optional
 * back icon at the start that calls onBack, and, when subtitle is non-null, a clear button at the
 * end labelled with subtitle that calls onClearAll. Header first merges each argument's change
 * state into changedFlags. It then either builds the box or skips the whole group. The closing
 * restart scope keeps a lambda with the same arguments so the function can run again by itself.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class AdvancedSearchHeader {
    /**
     * The int i holds change bits the caller already knows, three per argument from bit 1 upward,
     * in the order title, showBackButton, subtitle, onBack, onClearAll. Masks 6, 48, 384, 3072 and
     * 24576 select the two low bits of each slot in turn. A slot that reads zero is probed against
     * the composer instead.
     */
    public static final void Header(Composer composer, String title, String subtitle, Function0 onBack, Function0 onClearAll, int i, boolean showBackButton) {
        Preconditions.checkIndex(title, 0);
        Preconditions.checkNotNullArgument(onClearAll);
        composer.startRestartGroup(1096564612);
        int changedFlags = (i & 6) == 0 ? i | HashUtils3.slot0Bits(composer, title) : i;
        if ((i & 48) == 0) {
            changedFlags |= ComposerFlags.slot1Bits(composer, showBackButton);
        }
        if ((i & 384) == 0) {
            changedFlags |= ComposeChangeBits.slot2Bits(composer, subtitle);
        }
        if ((i & 3072) == 0) {
            changedFlags |= ComposeChangeBits.slot3Bits(composer, onBack);
        }
        if ((i & 24576) == 0) {
            changedFlags |= HashUtils3.slot4Bits(composer, onClearAll);
        }
        // The composer may skip the body only when changedFlags shows no argument has changed; in
        // that case the else branch skips to the end of the group.
        if (CollectionUtils4.shouldExecute(composer, changedFlags, ComposeChangeBits.anyChanged(changedFlags))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1424169749);
            }
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            float space12 = TdsSpacing.space12;
            float space6 = TdsSpacing.space6;
            // The header height is the sum of two spacing tokens, and the same sum is later used
            // as the title's start padding. With space12 = 48 and space6 = 24, for example, the
            // row is 72 tall and the title starts 72 in.
            Modifier3 headerHeight = SizeModifiers.height(fillWidth, space12 + space6);
            float space3 = TdsSpacing.space3;
            Modifier3 headerModifier = PaddingModifiers.paddingHorizontal(headerHeight, space3);
            MeasurePolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, headerModifier);
            Function0 function0 = EmptyLambda.constructor;
            // A node can only be emitted when the composer has an applier. Without one, the code
            // reports the problem and throws before startNode is reached.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, function0);
            NodeUpdater3.setAll(composer, boxPolicy, locals, materialized, keyHash);
            ArrangementHolder arrangementHolder = ArrangementHolder.instance;
            // When the back icon is shown, the title uses the bold headline style; otherwise it
            // uses the plain title style. This makes the larger header read as a page heading.
            TextStyle5 titleStyle = showBackButton ? TextStyle5.withWeight(ImageUrlFactory.typography(composer, -1122986503).headline, FontFamily.bold) : ImageUrlFactory.typography(composer, -1122887520).title;
            ComposerImpl.endGroup(composerImpl, false);
            long titleColor = ImageUrlFactory.textColor(composer);
            Modifier3 titleModifier = ComposeUtils3.testTag(ComposeUtils2.alignInBox(arrangementHolder, PaddingModifiers.paddingStart(fillWidth, space12 + space6)), "advanced_search_title");
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Modifier3 titleSemantics = ImageUrlFactory.semantics(titleModifier, remembered == empty ? ComposeUtils.rememberLambda(composer, 196) : remembered, false);
            boolean rtl = false;
            // The mask 14 keeps bits 1 to 3, which are title's slot, so the text call receives
            // only the change state of the string it draws.
            TextComposable2.text(composer, titleSemantics, titleStyle, title, changedFlags & 14, titleColor);
            if (showBackButton) {
                composer.startReplaceGroup(-1122376733);
                // The icon block's remembered lambda is rebuilt when the right-to-left flag
                // changes, because rtl is one of the inputs that rememberFlagLambda captures.
                if (CompositionLocalConsumer.read(CompositionLocals.localLayoutDirection, composerImpl) == LayoutDirection.Rtl) {
                    rtl = true;
                }
                Painter3 painter = PainterResources.backIcon(composer);
                String description = StringResources3.stringResource(composer, 2131953232);
                long iconColor = ImageUrlFactory.textColor(composer);
                Modifier3 iconSize = SizeModifiers.size(modifierCompanion, space12);
                // The back icon is a square of size space12, anchored at the box's centre start
                // and padded by space3. Its click handler is onBack, and its test tag is
                // advanced_search_back.
                Modifier3 backModifier = PaddingModifiers.padding(ComposeUtils3.testTag(ComposeFactory.clickable(arrangementHolder.align(AlignmentConstants.centerStart, iconSize), null, onBack, 0, true),
                        "advanced_search_back"), space3);
                boolean rtlChanged = composer.changedBoolean(rtl);
                Object remembered2 = composer.rememberedValue();
                IconRenderer3.icon(composer, ImageUrlFactory.applyBlock(backModifier, rtlChanged || remembered2 == empty ? ChangeTracker2.rememberFlagLambda(composer, 49, rtl) : remembered2), painter, description, iconColor);
            } else {
                composer.startReplaceGroup(-1121710760);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The clear button is shown only when subtitle is non-null, and subtitle becomes its
            // label. When subtitle is null, an empty replace group is opened instead, so the group
            // structure stays the same either way.
            if (subtitle != null) {
                composer.startReplaceGroup(-1121658680);
                // The configuration check chooses which button is drawn. One choice is the
                // tertiary action button; the other is a small text button with body typography
                // and the tint from the theme.
                if (PlatformCheck.check(composer, (DeviceConfig) ComposeUtils2.currentConfig(composer))) {
                    composer.startReplaceGroup(-1121587039);
                    ActionButtonType buttonType = ActionButtonType.Tertiary;
                    // Shifting changedFlags right by 12 moves onClearAll's slot, bits 13 to 15,
                    // down to bits 1 to 3. The mask 14 then keeps just those bits as the button's
                    // callback change state.
                    ActionButtonStyle.button(composer, ComposeUtils3.testTag(arrangementHolder.align(AlignmentConstants.centerEnd, modifierCompanion), "advanced_search_clear"), ComponentSize.Standard, buttonType, subtitle, onClearAll,
                            ComposeUtils2.mergeFlags(changedFlags, changedFlags >> 12 & 14 | 221184), 200);
                } else {
                    TextStyle5 buttonTextStyle = ImageUrlFactory.typography(composer, -1121284324).body;
                    ButtonColors2 buttonColors = ButtonColorFactory.textButtonColors(composer, 0, ImageUrlFactory.buttonTint(composer));
                    ButtonSize2 buttonSize2 = ButtonSize2.SMALL;
                    ButtonComposable4.textButton(composer, ComposeUtils3.testTag(arrangementHolder.align(AlignmentConstants.centerEnd, modifierCompanion), "advanced_search_clear"), buttonTextStyle, buttonSize2, buttonColors, subtitle, onClearAll,
                            ComposeUtils2.mergeFlags(changedFlags, ComposeModifierHelpers.shiftedFlags(changedFlags >> 12)), 32152);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1120936008);
            }
            if (ChangeTracker2.endNode(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-571493010);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body needs a later rerun. Only a
        // non-null scope gets the lambda, which captures the caller's original i rather than the
        // merged flags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeRetryLambda(onBack, onClearAll, subtitle, title, i, 0, showBackButton);
        }
    }
}
