/*
 * A composable that shows a header badge whose text comes from the media found under key str in
 * the current composition data, with "" when none is found. It follows Compose's restart-group
 * scheme, and the modifier is optional through bit 4 of i2. function0 is remembered as a lambda
 * and run with i3, which is 1 only when isNonNullPair returns true for str and function0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TextSection {
    public static final void renderHeader(Composer composer, Modifier3 modifierDefault, String str, Function0 function0, int i, int i2) {
        int i3;
        int changed;
        if (CollectionUtils4.isNonNullPair(str, function0)) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        composer.startRestartGroup(1181503691);
        // Each three-bit slot the caller left at zero is filled by asking the composer: 6 for str
        // and 48 for function0.
        if ((i & 6) == 0) {
            changed = HashUtils3.changedString(composer, str) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        // A defaulted modifier gets its slot forced to 384 without asking the composer, and
        // Modifier3.Companion is substituted inside the body.
        if ((i2 & 4) != 0) {
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectG(composer, modifierDefault);
        }
        if (CollectionUtils4.isRecomposeNeeded(composer, changed, ComposeChangeBits.isChangedBitsDifferentD(changed))) {
            if ((i2 & 4) != 0) {
                modifierDefault = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(820827080);
            }
            boolean zIsFlag32Mask = ComposeHelpers.isFlag32Mask(changed);
            Object objRememberedValue = composer.rememberedValue();
            // A new lambda is made when isFlag32Mask reports a change in the flags or nothing is
            // remembered yet. Otherwise the remembered lambda is reused.
            if (zIsFlag32Mask || objRememberedValue == EmptyMarker19.EMPTY) {
                objRememberedValue = ComposerHelpers.rememberedLambda(composer, function0, 268);
            }
            ComposeUtils2.runActionWithFlags(composer, objRememberedValue, i3);
            // The media lookup uses the current value from the composition and the key str. Each
            // missing step in the chain leaves text null.
            MediaModel4 mediaModelFindMediaByKey = CollectionUtils4.findMediaByKey(CompositionLocalConsumer.readCurrent(composer), str);
            CommentTreeIntf effectiveMediaInfo = mediaModelFindMediaByKey != null ? MediaUtils.getEffectiveMediaInfo(mediaModelFindMediaByKey) : null;
            String text = effectiveMediaInfo != null ? effectiveMediaInfo.getText() : null;
            // After this fallback the badge lambda always receives a non-null string.
            if (text == null) {
                text = "";
            }
            // The badge content lambda captures the modifier, function0 and the resolved text, and
            // i3 is passed alongside it.
            SpacingDefaults2.badge(composer, ComposableLambdaFactory.composableLambda(composer, new ThreadsComposeLambda(modifierDefault, function0, text, 3), -373343498), 48, i3, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(377681214);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // When a scope is returned, ActionDispatcher5 captures the modifier, key, callback and
            // both flag words, so recomposition calls this function again with the same inputs.
            updateScope.updateBlock = new ActionDispatcher5(modifierDefault, str, function0, i, i2, 18);
        }
    }
}
