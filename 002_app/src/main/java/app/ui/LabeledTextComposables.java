/*
 * Renders an optional primary text followed by an optional secondary text, each inside its own
 * group with its own modifier. The primary text is 24sp, uses the current text style and colour,
 * and gets a semantics lambda that is remembered. The secondary text is 15sp with space9 and
 * space1 padding. A null string yields a group with no text, and on restart the function replays
 * its resolved modifiers.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function1;

public abstract class LabeledTextComposables {
    public static final void labeledText(Composer composer, Modifier3 modifier, Modifier3 secondaryModifier, String text, String secondaryText, int changed, int defaults) {
        Modifier3 currentSecondaryModifier = secondaryModifier;
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(445591469);
        int flags;
        // The changed bit groups are, in order, text, secondaryText, modifier and
        // secondaryModifier. Bits 4 and 8 of defaults mark the two modifiers as omitted, in which
        // case Modifier3.Companion is used.
        if ((changed & 6) == 0) {
            flags = SlotChanges.firstSlot(composer, text) | changed;
        } else {
            flags = changed;
        }
        int defaultPadding = 16;
        if ((changed & 0x30) == 0) {
            flags |= SlotChanges.secondSlot(composer, secondaryText);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= SlotFlags.thirdSlot(composer, modifier);
        }
        int secondaryModifierDefault = defaults & 8;
        if (secondaryModifierDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= SlotFlags.fourthSlot(composer, secondaryModifier);
        }
        if (CollectionUtils4.shouldExecute(composer, flags, SlotFlags.shouldRunFourSlots(flags))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (secondaryModifierDefault != 0) {
                currentSecondaryModifier = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1821992062);
            }
            ComposerImpl composerImpl;
            // A null text still opens and closes a group under its own key, so the group structure
            // has the same shape as the non-null branch.
            if (text == null) {
                composerImpl = ComposeShortcuts.startGroup(composer, -1128289975);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                // The second padding value depends on secondaryText. For example, with
                // secondaryText "x" the text is padded by space9 and 8; with null, it is padded by
                // space9 and defaultPadding, which is 16.
                Modifier3 padded = ComposeModifierHelpers.paddingSymmetric(GroupModifiers.startGroupFor(composer, currentModifier, -1128289974), TdsSpacing.space9, secondaryText != null ? 8 : defaultPadding);
                Object remembered = composer.rememberedValue();
                // When the slot holds the empty sentinel, the semantics lambda comes from
                // rememberLambda; otherwise the stored lambda is reused.
                Modifier3 semanticModifier = SemanticsModifiers.semantics(padded, (Function1) (remembered == RememberSentinel.EMPTY ? ComposeExtras.rememberLambda(composer, 93) : remembered), false);
                TextStyle5 textStyle = ComposeShortcuts.currentTextStyle(composer);
                long sp24 = TextUnitKt.getSp24();
                TextComposable.TextWithStyle(composer, semanticModifier, textStyle, text, ImageUrlFactory.currentTextColor(composer), sp24);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endGroup(composerImpl, false);
            }
            // When secondaryText is null, only a replaceable group is opened under its own key,
            // and no text is drawn.
            if (secondaryText == null) {
                composer.startReplaceableGroup(-1127762603);
            } else {
                Modifier3 grouped = GroupModifiers.startGroupFor(composer, currentSecondaryModifier, -1127762602);
                float space1 = TdsSpacing.space1;
                Modifier3 padded = PaddingModifiers.padding2(grouped, TdsSpacing.space9, space1);
                long sp15 = TextUnitKt.getSp15();
                TextComposable.TextStyled(composer, padded, null, secondaryText, 3, 3072, 65392, ImageUrlFactory.currentColor(composer), sp15);
            }
            // traceEventEnd is called only when this helper reports that tracing is active.
            if (ComposerKt.endGroupIsTracing(composerImpl, false)) {
                ComposerKt.traceEventEnd(-61532743);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block replays the resolved modifiers together with both strings and the
            // original changed and defaults words.
            scopeUpdate.block = new SectionRenderer(currentModifier, currentSecondaryModifier, secondaryText, text, changed, defaults, 4);
        }
    }
}
