/*
 * Composable chip for three label kinds: TextLabel, PlainLabel and AltLabel. RenderLabel works out
 * which arguments changed, then picks colors and a click handler by label kind. It takes the text
 * from getLabelText, draws it padded on a fully rounded background, and registers a RecomposeBlock
 * to rerun with the same arguments. shouldShowLabel hides a TextLabel that has no text when a gate
 * is off. getLabelText falls back to a string resource for such labels.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;

public abstract class LabelRenderer2 {

    public static final void RenderLabel(UiComposer composer, Modifier3 modifier, ItasLabeled label, Function0 function0, Function0 function02, int changedBits, int defaultBits) {
        Function0 primaryClick = function0;
        Function0 secondaryClick = function02;
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1356909274);
        // changedBits carries the caller's change flags, defaultBits marks arguments left at their defaults
        int $changed;
        // Each argument owns a bit slot: label 6, modifier 48, primaryClick 384, secondaryClick
        // 3072. If the caller left a slot empty, the composer is asked: changed adds
        // 4/32/256/2048, unchanged adds 2/16/128/1024. A defaulted argument gets its whole slot
        // value.
        if ((changedBits & 6) == 0) {
            $changed = (composer.changed(label) ? 4 : 2) | changedBits;
        } else {
            $changed = changedBits;
        }
        int modifierDefault = defaultBits & 2;
        if (modifierDefault != 0) {
            $changed |= 48;
        } else if ((changedBits & 48) == 0) {
            $changed |= composer.changed(modifier) ? 32 : 16;
        }
        int primaryDefault = defaultBits & 4;
        if (primaryDefault != 0) {
            $changed |= 384;
        } else if ((changedBits & 384) == 0) {
            $changed |= composer.changedInstance(function0) ? 256 : 128;
        }
        int secondaryDefault = defaultBits & 8;
        if (secondaryDefault != 0) {
            $changed |= 3072;
        } else if ((changedBits & 3072) == 0) {
            $changed |= composer.changedInstance(function02) ? 2048 : 1024;
        }
        // The second argument is false only when bits 2, 16, 128 and 1024 are all set and bit 1 is
        // clear.
        if (composer.shouldExecute($changed & 1, ($changed & 1171) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (primaryDefault != 0) {
                primaryClick = null;
            }
            if (secondaryDefault != 0) {
                secondaryClick = null;
            }
            if (UiTrace.isTraceInProgress()) {
                UiTrace.traceEventStart(1260167880);
            }
            long textColor;
            Function0 onClick;
            long j;
            // TextLabel uses the primary color for text, a ColorValue3.copy of the primary color
            // as background, and no click handler.
            if (label instanceof TextLabel) {
                composer.startReplaceableGroup(1680254802);
                textColor = ThemeProvider2.colors(composer).primaryColor;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                UiComposerImpl.endGroup(composerImpl, false);
                composer.startReplaceableGroup(1680263009);
                long primaryColor = ThemeProvider2.colors(composer).primaryColor;
                onClick = null;
                j = ColorValue3.copy(0.12F, 0.0F, 0.0F, 14, primaryColor);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                // PlainLabel and AltLabel use onSurface text on a surface background, taking
                // primaryClick and secondaryClick respectively. Any other kind throws
                // IllegalStateError, after closing the group it opened.
                boolean isPlain = label instanceof PlainLabel;
                if (!isPlain && !(label instanceof AltLabel)) {
                    composer.startReplaceableGroup(1680252730);
                    UiComposerImpl.endGroup((UiComposerImpl) composer, false);
                    throw new IllegalStateError(0);
                }
                composer.startReplaceableGroup(1680258643);
                textColor = ThemeProvider2.colors(composer).onSurfaceColor;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                UiComposerImpl.endGroup(composerImpl, false);
                if (!isPlain && !(label instanceof AltLabel)) {
                    composer.startReplaceableGroup(1680260535);
                    UiComposerImpl.endGroup(composerImpl, false);
                    throw new IllegalStateError(0);
                }
                composer.startReplaceableGroup(1680267316);
                j = ThemeProvider2.colors(composer).surfaceColor;
                UiComposerImpl.endGroup(composerImpl, false);
                if (isPlain) {
                    onClick = primaryClick;
                } else {
                    if (!(label instanceof AltLabel)) {
                        throw new IllegalStateError(0);
                    }
                    onClick = secondaryClick;
                }
            }
            String string = getLabelText(composer, label);
            TypeStyle textStyle = ThemeProvider2.typography(composer).bodyText;
            Modifier3 clickableModifier;
            // With no handler, from a TextLabel or a defaulted callback, the modifier is left
            // unchanged.
            if (onClick != null) {
                ModifierCompanion companion = Modifier3.Companion;
                clickableModifier = modifier2.then(ClickableModifier2.clickable(ClickDefaults.DEFAULT, companion, new ClickOption(0), onClick));
            } else {
                clickableModifier = modifier2;
            }
            // Modifiers are applied in order: clickable, background with TdsShape.full, then
            // padding of 6 by 3.
            TextComposable.text(null, composer, PaddingModifiers.padding(BackgroundModifier.background(clickableModifier, TdsShape.full, j), 6.0F, 3.0F), textStyle, null, null, null, string, null, 3,
                    0, 1, 2, 100663296, 390, 43640, textColor, 0L, 0L, false);
            if (UiTrace.isTraceInProgress()) {
                UiTrace.traceEventEnd(337090695);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // endRestartGroup may return null. Otherwise the block keeps the label, both clicks, the
        // modifier and the original bits, so a rerun repeats this call.
        if (restartScope != null) {
            restartScope.updateBlock = new RecomposeBlock(label, primaryClick, secondaryClick, modifier2, changedBits, defaultBits, 7);
        }
    }

    public static final boolean shouldShowLabel(UiComposer composer, ItasLabeled label) {
        Checks.checkNotNullParameter(label, 0);
        if (UiTrace.isTraceInProgress()) {
            UiTrace.traceEventStart(175091265);
        }
        boolean isText = label instanceof TextLabel;
        boolean z = true;
        // a text label without its own text is hidden when the gate is off
        if (isText && ((TextLabel) label).text == null) {
            composer.startReplaceableGroup(-1144055509);
            // The session comes from the composition locals; a null value fails
            // checkNotNullParameter.
            AccountInfo accountInfo = (AccountInfo) LocalReader.read(SessionLocal.USER_SESSION, UiComposerImpl.currentLocals((UiComposerImpl) composer));
            Checks.checkNotNullParameter(accountInfo, 0);
            Integer gateValue = (int) ((MobileConfigUnsafeContext) ExperimentGate3.getGate(accountInfo, false)).BqH(36610760792874654L) == 1
                    ? Constants2.ONE
                    : Constants2.ZERO;
            if (gateValue == Constants2.ZERO) {
                z = false;
            }
        } else {
            composer.startReplaceableGroup(-1106062214);
        }
        UiComposerImpl.endGroup((UiComposerImpl) composer, false);
        if (UiTrace.isTraceInProgress()) {
            UiTrace.traceEventEnd(24537094);
        }
        return z;
    }

    public static final String getLabelText(UiComposer composer, ItasLabeled itasLabeled) {
        String string;
        if (UiTrace.isTraceInProgress()) {
            UiTrace.traceEventStart(1002325886);
        }
        // TextLabel opens two nested groups and closes both; a null text falls back to a string
        // resource. PlainLabel and AltLabel each open and close one group and return their own
        // text field.
        if (itasLabeled instanceof TextLabel) {
            composer.startReplaceableGroup(-559296228);
            String text = ((TextLabel) itasLabeled).text;
            if (text == null) {
                composer.startReplaceableGroup(-156588867);
                string = StringResources3.getString(composer, 2131956019);
            } else {
                composer.startReplaceableGroup(-156589146);
                string = text;
            }
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, false);
        } else if (itasLabeled instanceof PlainLabel) {
            composer.startReplaceableGroup(-156585405);
            UiComposerImpl.endCurrentGroup((UiComposerImpl) composer);
            string = ((PlainLabel) itasLabeled).text;
        } else {
            if (!(itasLabeled instanceof AltLabel)) {
                composer.startReplaceableGroup(-156590929);
                UiComposerImpl.endCurrentGroup((UiComposerImpl) composer);
                throw new IllegalStateError(0);
            }
            composer.startReplaceableGroup(-156583805);
            UiComposerImpl.endCurrentGroup((UiComposerImpl) composer);
            string = ((AltLabel) itasLabeled).text;
        }
        if (UiTrace.isTraceInProgress()) {
            UiTrace.traceEventEnd(-1823833442);
        }
        return string;
    }
}
