/*
 * Renders an animated section whose animation is driven by a remembered boolean state. A
 * BasketballConfig is fetched or created from the user session on first composition and
 * remembered. A side effect keyed on i runs a suspend task that holds that boolean state.
 * AnimatedContent.render then animates between a spec built from initialSpec and one built from
 * finalSpec, with content built around the remembered config. A restart updater replays the call
 * with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.messaging.basketball.ui.BasketballConfig;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public abstract class BasketballConfigSection {
    public static final void renderConfig(Composer composer, Modifier3 modifier3, int i, int i2, int i3) {
        int i4;
        composer.startGroup(-1929577837);
        // Slot 6 of i2 carries the change state of the int argument i, and slot 48 that of
        // modifier3. Bit 2 of i3 marks the modifier as defaulted.
        if ((i2 & 6) == 0) {
            i4 = ComposeHelpers.intChangeFlag2(composer, i) | i2;
        } else {
            i4 = i2;
        }
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 48) == 0) {
            i4 |= HashUtils3.changedObjectB(composer, modifier3);
        }
        if (CollectionUtils4.shouldSkipRecompose(composer, i4, CollectionUtils4.isFlagSet(i4 & 19, 18))) {
            if ((i3 & 2) != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(428620799);
            }
            UserSession session = SessionProvider5.getSession(composer);
            Object rememberedValue = composer.rememberedValue();
            Object obj = EmptyMarker19.EMPTY;
            // The config is looked up only while the slot is empty. Later compositions reuse the
            // remembered instance, even if a different session is returned afterwards.
            if (rememberedValue == obj) {
                Preconditions.requireNonNull(session);
                rememberedValue = (BasketballConfig) CollectionUtils4.getOrCreate(session, BasketballConfig.class, new ConfigFactory(session, 5));
                composer.updateRememberedValue(rememberedValue);
            }
            // The boolean state starts as false and survives recompositions.
            MutableState mutableState = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer, composer.rememberedValue(), obj, false);
            Integer num = i;
            // Bit 4 of i4 reports a changed i. A new i rebuilds the suspend task, and sideEffect
            // is keyed on num, so the effect sees the new value.
            boolean isFlagSet = SessionProvider5.isFlagSet(i4, 4);
            Object rememberedValue2 = composer.rememberedValue();
            if (isFlagSet || rememberedValue2 == obj) {
                rememberedValue2 = new SuspendTask14(mutableState, null, i, 11);
                composer.updateRememberedValue(rememberedValue2);
            }
            ImageUrlFactory.sideEffect(composer, rememberedValue2, num);
            boolean changedState = HashUtils3.changedState(mutableState);
            Object rememberedValue3 = composer.rememberedValue();
            // Both spec factories (137 and 138) are created only while their slot is empty.
            if (rememberedValue3 == obj) {
                rememberedValue3 = SessionProvider5.createFactory(composer, 137);
            }
            StyleResult2 styleResultBuild = PagingBuilder.page((Function1) rememberedValue3, 1).build(PagingBuilder.initialSpec());
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == obj) {
                rememberedValue4 = SessionProvider5.createFactory(composer, 138);
            }
            // (i4 & 112) forwards modifier3's change bits to the renderer. changedState tells it
            // whether the boolean state changed.
            AnimatedContent.render(styleResultBuild, PagingBuilder.spec((Function1) rememberedValue4, 1).build(PagingBuilder.finalSpec()), composer, modifier3, ComposableLambdaFactory.create(composer, new ComposeContentRenderer(rememberedValue, 9), -634653845), (i4 & 112) | 200064, changedState);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(316211044);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The updater captures modifier3 after the default substitution, along with the original
        // i, i2 and i3.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new AvatarBlock(modifier3, i, i2, i3, 3);
        }
    }
}
