/*
 * Composes a profile-tag onboarding pill for the current UserSession. It remembers a BannerState
 * built from the session and two saveable MutableStates, visibleState and pillState. It launches
 * an effect while the pill is hidden and its first-seen time is unset or under seven days old. The
 * effect holds those states, the current time and the never-seen flag. visibleState then drives a
 * fade-and-expand in and fade-and-shrink out of PillContentLambda, which receives the modifier,
 * both callbacks and pillState. The Compose restart-group steps wrap all of it: a skip check on
 * the $dirty bits and a restart lambda at the end.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.profile.profiletags.ui.ProfileTagNuxPillKt$ProfileTagNuxPill$1$1;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ProfileTagNuxPillKt {
    public static final void ProfileTagNuxPill(ComposerScope composer, Modifier2 modifier2, Function0 onClick, Function0 onDismiss, int $changed) {
        Preconditions.checkIndex(modifier2, 0);
        Preconditions.checkIndex(onDismiss, 2);
        composer.startRestartGroup(1150417216);
        int $dirty = $changed;
        // $changed carries two bits per parameter, with masks 6, 0x30 and 0x180. When both bits
        // are zero, the composer compares the argument and sets the changed bit (4, 32 or 256) or
        // the same bit (2, 16 or 128).
        if (($changed & 6) == 0) {
            $dirty |= (composer.changed(modifier2) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (composer.changedInstance(onClick) ? 32 : 16) | $changed;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (composer.changedInstance(onDismiss) ? 256 : 128) | $changed;
        }
        // 0x93 keeps bit 0 and the three same bits, so the result equals 146 only when every
        // argument is known unchanged. For $changed 0 with nothing changed, $dirty is 2|16|128 =
        // 146, and the body may be skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(779554427);
            }
            SessionKey2 sessionKey2 = UserSessionKey.SESSION;
            DefaultComposer defaultComposer = (DefaultComposer)composer;
            UserSession userSession = (UserSession)CompositionLocalReader.read(sessionKey2, DefaultComposer.currentLocals(defaultComposer));
            Object rememberedBannerState = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            // The BannerState is built from the session on the first composition only; later
            // compositions reuse the stored one.
            if (rememberedBannerState == emptyMarker) {
                rememberedBannerState = BannerState.forSession(userSession);
                composer.updateRememberedValue(rememberedBannerState);
            }
            BannerState bannerState = (BannerState)rememberedBannerState;
            Object[] visibleStateInputs = new Object[]{};
            Object visibleStateFactory = composer.rememberedValue();
            if (visibleStateFactory == emptyMarker) {
                // Remembering the factory hands rememberSaveable the same instance on each
                // composition.
                visibleStateFactory = new ScopedLazyFactory(2);
                composer.updateRememberedValue(visibleStateFactory);
            }
            MutableState visibleState = (MutableState)ComposeRememberHelper.rememberSaveable(composer, (Function0)visibleStateFactory, visibleStateInputs, 48);
            Object[] pillStateInputs = new Object[]{};
            Object pillStateFactory = composer.rememberedValue();
            if (pillStateFactory == emptyMarker) {
                pillStateFactory = new ScopedLazyFactory(3);
                composer.updateRememberedValue(pillStateFactory);
            }
            MutableState pillState = (MutableState)ComposeRememberHelper.rememberSaveable(composer, (Function0)pillStateFactory, pillStateInputs, 48);
            long firstSeenTime = bannerState.preferences.getLong("profile_tags_add_nux_first_seen_time", (long)-1);
            // The default of -1 is returned when no first-seen time has been saved.
            boolean neverSeen = firstSeenTime == -1L;
            long now = System.currentTimeMillis();
            // The pill may be shown until seven days after it was first seen
            long nuxDuration = 604800000L;
            // The comparison is strict, so at exactly seven days after first sight the window is
            // already closed.
            boolean withinNuxWindow = neverSeen || firstSeenTime + nuxDuration > now;
            // visibleState must hold a Boolean, or the cast throws.
            if (!(Boolean)visibleState.getValue() && withinNuxWindow) {
                composer.startReplaceGroup(-1758985279);
                Unit unit = Unit.INSTANCE;
                // The non-short-circuit | makes every changed call run, keeping the composer's
                // comparisons in the same order each time. Since now comes from the clock, the
                // effect is normally rebuilt whenever this branch runs.
                boolean inputsChanged = composer.changed(visibleState) | composer.changedBoolean(neverSeen) | composer.changed(pillState) | composer.changedInstance(bannerState) | composer.changedLong(now);
                Object effect = composer.rememberedValue();
                if (inputsChanged || effect == emptyMarker) {
                    effect = new ProfileTagNuxPillKt$ProfileTagNuxPill$1$1(visibleState, pillState, bannerState, null, now, neverSeen);
                    composer.updateRememberedValue(effect);
                }
                ComposeEffects.launchedEffect(composer, unit, (EffectBlock)effect);
            } else {
                composer.startReplaceGroup(-1758769054);
            }
            // Closes whichever replace group the branch above opened.
            DefaultComposer.endReplaceGroup(defaultComposer, false);
            boolean isVisible = (Boolean)visibleState.getValue();
            AnimatedVisibilityHelper.animatedVisibility(
                    AnimateSpecHelper.fadeIn(null, 3).plus(AnimateSpecHelper.expandIn(Alignment4.EXPAND_ANCHOR, 13)).plus(AnimateSpecHelper.baseEnter()),
                    AnimateSpecHelper.fadeOut(null, 3).plus(AnimateSpecHelper.shrinkOut(null, 15)).plus(AnimateSpecHelper.baseExit()),
                    composer, null, null,
                    ComposableLambdaFactory.composableLambda(composer, new PillContentLambda(3, modifier2, onDismiss, onClick, pillState), -608926360),
                    200064, 18, isVisible);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(2030909051);
            }
        } else {
            // Skipping leaves the previous output of this group in place.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The stored block holds the original $changed and the three arguments, for
            // recomposing this scope on its own.
            scopeUpdate.block = new PillRestartLambda($changed, 2, modifier2, onClick, onDismiss);
        }
    }
}
