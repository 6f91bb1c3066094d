/*
 * Helpers for a two-state toggle in Compose. rememberCallback keeps one callback instance across
 * recompositions until its inputs change. renderToggleThumb draws a track with a sliding thumb
 * whose offset and colors follow z; it packs per-argument change bits, skips work when nothing
 * changed, and registers a restart lambda with its original flags.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._0JM;
import X._0LP;
import X._0LV;
import X._0NQ;
import X._0NT;
import X._0OS;
import X._0VN;
import X._0WH;
import X._0WO;
import X._0WR;
import X._0WT;
import X._0aV;
import X._0b1;
import X._0fS;
import X._0fX;
import X._0gF;
import X._0gL;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._1jD;
import X._6lZ;
import X._7vw;

public abstract class ComposeToggleUtils {
    /**
     * The callback is rebuilt from function1 and the current local value when either reference
     * changes, or on the first call when nothing is remembered yet; otherwise the stored instance
     * is returned.
     */
    public static final Function1 rememberCallback(_0VN composer, Function1 function1) {
        if (ModifierChain2.traceActive(function1)) {
            _0WT.A01(1567567356);
        }
        Object current = ComposeUtils2.currentLocalValue(composer);
        boolean currentChanged = composer.ALk(current);
        boolean changed = ComposeChangeBits.changedInstance(composer, function1) | currentChanged;
        Object remembered = composer.EUR();
        Function1 callback = (Function1) (changed || remembered == _0WH.A00 ? RememberedLambdas.callbackFor(composer, current, function1, 103) : remembered);
        if (_0WT.A02()) {
            _0WT.A00(-1261597710);
        }
        return callback;
    }

    /**
     * Slots: 6 is z; 48 is modifier, defaulted by bit 2 of i2 to _0JM.A00; 384 is z2, defaulted by
     * bit 4 of i2 through ImageUrlFactory.defaultIfMasked. Mask 147 covers bit 0 and the low bit
     * of the three slots, so differs is false only for 2|16|128 = 146.
     */
    public static final void renderToggleThumb(_0VN composer, _0JM modifier, int i, int i2, boolean z, boolean z2) {
        _0JM modifier2 = modifier;
        composer.EtO(1733446799);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.booleanBits0(composer, z) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedBits1(composer, modifier);
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeHelpers.booleanBits2(composer, z2);
        }
        if (CollectionUtils4.shouldRender(composer, i3, CollectionUtils4.differs(i3 & 147, 146))) {
            if (i4 != 0) {
                modifier2 = _0JM.A00;
            }
            z2 = ImageUrlFactory.defaultIfMasked(i5, z2);
            if (_0WT.A02()) {
                _0WT.A01(890944729);
            }
            _0WO.A02(ChatSurfaceScope.key, (_6lZ) composer);
            _6lZ group = ChangeTracker2.startGroup(composer, -1572907277, false);
            ThemeColors colors = ChatViewModelProvider.themeColors(composer);
            // The thumb's target offset is 23.0f when z is true and 2.0f otherwise. _1jD.A06 moves
            // toward that target using tweenSpec(150, 0), and the result is kept in thumbOffset.
            float f = z ? 23.0f : 2.0f;
            _7vw thumbOffset = _1jD.A06(ComposeUtils.tweenSpec(150, 0), composer, null, f, 432, 8);
            _0b1 shape = _0aV.A07(100.0f);
            // The track is sized with 64.0f and 28.0f and shares its shape with the thumb. The
            // track color switches between colors.accent and colors.muted with z, while the thumb
            // uses onAccent or onMuted.
            _0JM track = _0fX.A01(_0kI.A0l(modifier2, 64.0f, 28.0f), shape);
            long trackColor = z ? colors.accent : colors.muted;
            _0NT rectangle = _0NQ.A00;
            _0JM trackBackground = _0fS.A01(track, rectangle, trackColor);
            _0LP policy = _0gL.A01(_0gF.A0B, false);
            int hash = _0gO.A00(composer);
            _0LV locals = _6lZ.A04(group);
            _0JM materialized = _0gQ.A01(composer, trackBackground);
            Function0 factory = _0gT.A00;
            if (group.A09 == null) {
                _0gO.A05();
                throw ErrorHelpers.createAndThrow();
            }
            NodeEmitter.emit(composer, group, factory);
            _0gU.A00(composer, policy, locals, materialized, hash);
            _0OS companion = _0JM.A00;
            boolean offsetChanged = composer.ALi(thumbOffset);
            Object remembered = composer.EUR();
            // The offset block is remembered and rebuilt only when thumbOffset changes. The thumb
            // itself is sized with 39.0f and 24.0f and emitted as a child of the track node.
            _0gL.A03(composer,
                    _0fS.A01(_0fX.A01(_0kI.A0l(ImageUrlFactory.offsetBy(companion, offsetChanged || remembered == _0WH.A00 ? ComposeUtils.rememberOffset(composer, thumbOffset, 195) : remembered), 39.0f,
                    24.0f), shape), rectangle, z ? colors.onAccent : colors.onMuted), 0);
            if (_0WT.A03(group)) {
                _0WT.A00(545439368);
            }
        } else {
            composer.Erx();
        }
        // The restart lambda captures modifier2 after defaulting and z2 as resolved by
        // defaultIfMasked, together with the original i and i2.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new ToggleRestartLambda(modifier2, i, i2, 13, z, z2);
        }
    }
}
