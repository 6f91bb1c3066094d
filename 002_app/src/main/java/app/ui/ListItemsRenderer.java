/*
 * Renders a list of sub-items following Compose's skip-and-restart protocol. The caller's change
 * flags and default mask are first folded into dirty bits for each parameter. If every input reads
 * unchanged, the group is skipped. Otherwise the body fills in omitted arguments and checks an
 * experiment gate against the current session. It then remembers a click handler and hands an
 * ItemsContent lambda to ListLayout. An UpdateBlock is finally stored so the same call can be
 * replayed on recomposition.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ListItemsRenderer {
    // Compose change flags: two bits per parameter in i2, isLoading's in $dirty1.
    public static final void renderItems(Composer $composer, Modifier3 modifier, Function0 emptyContent, Function1 onItemEvent, Function1 listClickHandler, SuspendFunction2 content, SuspendFunction2 showAllContent, SubListableList subItems, int $changed, int $changed1, int $default, boolean roundedCornerBackground, boolean showAllButtonVisible, boolean shouldShowDivider, boolean isLoading) {
        int i2;
        int i3;
        int $dirty1;
        $composer.startRestartGroup(-2143063020);
        // Each parameter's state sits in bits 1–2 of a three-bit slot (masks 6, 48, 384, …). When
        // the caller left a slot at 0, the composer compares the value with the last stored one,
        // giving 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            i2 = ($composer.changedValue(subItems) ? 4 : 2) | $changed;
        } else {
            i2 = $changed;
        }
        // A $default bit means the caller omitted that argument, so its slot gets both bits (48
        // here), marking it static so it can never force a rerun.
        if (($default & 2) != 0) {
            i2 |= 48;
        } else if (($changed & 48) == 0) {
            i2 |= $composer.changedValue(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i2 |= $composer.changedRef(onItemEvent) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            i2 |= $composer.changedRef(content) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            i2 |= 24576;
        } else if (($changed & 24576) == 0) {
            i2 |= $composer.changedRef(showAllContent) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            i2 |= 196608;
        } else if (($changed & 196608) == 0) {
            i2 |= $composer.changedRef(listClickHandler) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            i2 |= 1572864;
        } else if (($changed & 1572864) == 0) {
            i2 |= $composer.changedRef(emptyContent) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            i2 |= 12582912;
        } else if (($changed & 12582912) == 0) {
            i2 |= $composer.changedBoolean(roundedCornerBackground) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            i2 |= 100663296;
        } else if (($changed & 100663296) == 0) {
            i2 |= $composer.changedBoolean(showAllButtonVisible) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            i2 |= 805306368;
        } else if (($changed & 805306368) == 0) {
            i2 |= $composer.changedBoolean(shouldShowDivider) ? 536870912 : 268435456;
        }
        if (($default & 1024) != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.changedBoolean(isLoading) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        // The mask picks bit 0 plus the low bit of every slot. Matching the value one lower means
        // each slot reads 2 or 6 and nothing forced a run, so i3 is 0 and skipping is allowed. If
        // subItems changed, its slot holds 4, bit 1 is clear, and i3 becomes 1.
        if (($dirty1 & 3) != 2 || (306783379 & i2) != 306783378) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        if ($composer.shouldExecute(i2 & 1, i3 != 0)) {
            // Defaults are filled only on the executing path, since the skip path never reads the
            // arguments. The UpdateBlock still receives $default for replays.
            if (($default & 2) != 0) {
                modifier = Modifier3.Companion;
            }
            if (($default & 16) != 0) {
                showAllContent = null;
            }
            if (($default & 32) != 0) {
                listClickHandler = null;
            }
            if (($default & 64) != 0) {
                emptyContent = null;
            }
            if (($default & 128) != 0) {
                roundedCornerBackground = false;
            }
            if (($default & 256) != 0) {
                showAllButtonVisible = false;
            }
            if (($default & 512) != 0) {
                shouldShowDivider = false;
            }
            if (($default & 1024) != 0) {
                isLoading = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-308896876);
            }
            CompositionLocalKey sessionKey = SessionLocal.KEY;
            ComposerInternals composerInternals = (ComposerInternals) $composer;
            // Casting to ComposerInternals assumes that composer implementation. The gate's answer
            // is forwarded into ItemsContent.
            boolean isSliverDualFeedStyleEnabled = ExperimentGate5.isEnabled((UserSession) CompositionLocalReader.read(sessionKey, ComposerInternals.currentLocals(composerInternals)));
            String loadAllText = StringResources3.getString($composer, 2131953513);
            // For an empty list only a replace group under another key is opened and closed, so
            // ListLayout is never called.
            if (!subItems.isEmpty()) {
                $composer.startReplaceGroup(699403001);
                int size = subItems.size();
                LifecycleState createdState = LifecycleState.CREATED;
                // i6 is 1 when onItemEvent's slot reads 4 (256 at its offset) or subItems' slot
                // reads 4. In that case, or on first composition when the empty sentinel comes
                // back, the click lambda is rebuilt.
                int i6 = ((i2 & 896) == 256 ? 1 : 0) | ((i2 & 14) == 4 ? 1 : 0);
                Object rememberedClick = $composer.rememberedValue();
                if (i6 != 0 || rememberedClick == RememberSentinel.EMPTY) {
                    rememberedClick = new DispatchingLambda3(onItemEvent, subItems, 36);
                    $composer.updateRememberedValue(rememberedClick);
                }
                // (i2 >> 18) & 112 shifts roundedCornerBackground's slot from bits 22–24 to bits
                // 4–6, forwarding its change state to ListLayout alongside the fixed 3072.
                ListLayout.layout($composer, ModifierChainHelper.clickable(modifier, null, createdState, (Function1) rememberedClick, 0.0f, 0L, false), ComposableLambdaFactory.composableLambda($composer, new ItemsContent(loadAllText, emptyContent, listClickHandler, showAllContent, content, subItems, size, isSliverDualFeedStyleEnabled, showAllButtonVisible, shouldShowDivider, isLoading), 505043846), size, (i2 >> 18) & 112 | 3072, 0, roundedCornerBackground);
            } else {
                $composer.startReplaceGroup(702252366);
            }
            ComposerInternals.endGroup(composerInternals, false);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-2052818089);
            }
        } else {
            $composer.skipCurrentGroup();
        }
        // A null scope means nothing read here can invalidate the group. Otherwise the UpdateBlock
        // keeps every argument and mask so renderItems can be rerun identically.
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new UpdateBlock(modifier, emptyContent, onItemEvent, listClickHandler, content, showAllContent, subItems, $changed, $changed1, $default, roundedCornerBackground, showAllButtonVisible, shouldShowDivider, isLoading);
        }
    }
}
