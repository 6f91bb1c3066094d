/*
 * Shows a sentence built from a string resource formatted with `text`, with the last occurrence of
 * `text` in that sentence drawn in the link colour, followed by a divider. The styled text is kept
 * with `rememberedValue` and rebuilt only when the formatted sentence, the link colour, or the
 * text's dirty bit changes. The sentence is laid out inside a box node, with a full-width
 * clickable, padded text view and a divider below it. The `argFlag` derived from `text` and
 * `onClick` is passed on unchanged to several of these calls.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class LinkedTextBlock {
    public static final void render(UiComposer composer, Modifier3 modifier, String text, Function0 onClick, int changed,
            int defaults) {
        Modifier3 currentModifier = modifier;
        // The same 0/1 flag is passed into the string search, the null check, the box policy, the
        // click modifier, the text view and the divider.
        int argFlag = ComposerHelpers.argumentFlag(text, onClick) ? 1 : 0;
        composer.startRestartGroup(-554391678);
        int dirty;
        // `text` occupies slot 0 (mask 6); `modifier` is slot 1 and `onClick` slot 2. Only the
        // modifier has a default bit (bit 1 of `defaults`).
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.changedSlot1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.changedInstanceSlot2(composer, onClick);
        }
        // Only the bits selected by 0x93 take part in the skip test, compared against 146.
        if (CompositionChecks.shouldCompose(composer, dirty, CompositionChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-871087537);
            }
            // The resource string is formatted with `text` as its argument, so `text` normally
            // appears inside `fullText`.
            String fullText = RememberHelpers.formatStringRes(composer, text, 2131956494);
            long highlightColor = ImageUrlFactory.linkColor(composer);
            boolean textChanged = composer.changed(fullText);
            // The styled text is rebuilt when the link colour changes, when bit 4 of dirty (text's
            // slot) is set, or when the formatted sentence differs from last time.
            boolean inputsChanged = RememberHelpers.changedAll(composer, highlightColor, ValueBits.hasBits(dirty, 4), textChanged);
            Object styled = composer.rememberedValue();
            // `EmptyMarker19.Empty` means nothing has been remembered yet, so the first
            // composition always builds the styled text.
            if (inputsChanged || styled == EmptyMarker19.Empty) {
                StyledTextBuilder builder = ValueBits.newStyledTextBuilder(fullText);
                NullChecks.checkNotNullAt(fullText, argFlag);
                // Colour the last occurrence of the text inside the formatted sentence
                int start = StringUtils2.indexOfLast(fullText, text, fullText.length() - 1, argFlag != 0);
                // If `text` is not found, start is negative and the sentence is kept without a
                // span. Example: fullText "Reply to Ana" and text "Ana" give start 9, so
                // characters 9 to 12 are coloured.
                if (start >= 0) {
                    long unspecifiedSize = TextUnits.UNSPECIFIED;
                    long unspecifiedColor = ColorValue3.unspecifiedColor;
                    // Only the colour is set on the span. Sizes and background are left
                    // unspecified, so the base text style still applies to the highlighted part.
                    builder.addStyle(new TextSpan(null, null, null, null, null, null, null, null, null, null,
                            highlightColor, unspecifiedSize, unspecifiedSize, unspecifiedColor), start, text.length() + start);
                }
                // The built text replaces `styled`, so both the cached path and the rebuild path
                // reach the cast below with a `StyledText`.
                styled = RememberHelpers.rememberAnnotatedText(composer, builder);
            }
            StyledText styledText = (StyledText) styled;
            UiMeasurePolicy boxPolicy = RememberHelpers.boxPolicy(composer, argFlag);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 materialized = ModifierChain.applyModifierChain(composer, currentModifier);
            Function0 nodeFactory = EmptyLambda.emptyFunction0;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            // One call sets the box's policy, composition locals, materialised modifier and key
            // hash on the new node.
            NodeUpdater3.setNode(composer, boxPolicy, locals, materialized, keyHash);
            long textColor = ImageUrlFactory.secondaryTextColor(composer);
            UiTextStyle style = ImageUrlFactory.titleTextStyle(composer);
            long fontSize = TextUnitFactory.sp(14);
            // The click covers the full padded width of the text, and the text is drawn at 14sp in
            // the secondary text colour.
            AnnotatedTextView.render(composer, PaddingModifiers.paddingHorizontalVertical(
                    ValueBits.clickable(SizeModifiers.FILL_WIDTH, onClick, argFlag), TdsSpacing.space2, 12.0F,
                    TdsSpacing.space3), styledText, style, 384, argFlag, fontSize, textColor);
            // The divider is emitted inside the same box node, after the text.
            DividerLine.render(composer, null, 0.0F, argFlag, 3);
            if (ComposerTracing.endNodesTraced(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-505767981);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope gets `currentModifier`, which is `Modifier3.EMPTY` when the modifier was
            // defaulted on the compose path.
            scope.updateBlock = new LinkedTextRestart(currentModifier, text, onClick, changed, defaults, 27);
        }
    }
}
