/*
 * Draws a progress frame and wraps any content in a pull-to-refresh box whose indicator is that
 * frame, using the Compose runtime's changed-flag scheme. renderOverlay builds a PullRefreshState
 * from a coroutine scope and the refresh callback function0. It then runs function3 as the box
 * content and calls renderFrame with two getters read from that state. renderFrame reads those
 * getters to decide whether to draw anything and whether to paint a canvas or a plain indicator.
 * Both methods pack per-argument change bits into an int, take a cheaper path when nothing
 * changed, and register a restart lambda that captures their original arguments and flags.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X.C4S;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0OS;
import X._0SW;
import X._0VN;
import X._0WH;
import X._0WR;
import X._0WT;
import X._0aV;
import X._0b1;
import X._0fX;
import X._0gF;
import X._0gL;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._1jY;
import X._1nO;
import X._3vF;
import X._6jZ;
import X._6lZ;
import X._7vw;
import X.kpk;

public abstract class ComposeScaffold {
    /**
     * Change bits arrive in i, one slot per argument: 6 for function0, 48 for z, 384 for
     * function02, 3072 for f and 24576 for modifier. Any slot left at zero is filled by asking the
     * composer. Bit 16 of i2 marks modifier as defaulted; that forces its slot to 24576 and later
     * swaps in _0JM.A00.
     */
    public static final void renderFrame(_0VN composer, _0JM modifier, Function0 function0, Function0 function02, float f, int i, int i2, boolean z) {
        _0JM modifier2 = modifier;
        composer.EtO(625773892);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedBits0(composer, function0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeHelpers.booleanBits1(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedBits2(composer, function02);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeHelpers.floatBits3(composer, f);
        }
        int i4 = i2 & 16;
        if (i4 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.objectBits4(composer, modifier);
        }
        _0WR scope;
        _6jZ restart;
        // 9363 keeps bit 0 plus the lowest bit of each of the five slots. differs is false only
        // when the masked value is exactly 2|16|128|1024|8192 = 9362, that is, every slot has its
        // low bit set and bit 0 is clear.
        if (CollectionUtils4.shouldRender(composer, i3, CollectionUtils4.differs(i3 & 9363, 9362))) {
            if (i4 != 0) {
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-1711151138);
            }
            Object remembered = composer.EUR();
            Object empty = _0WH.A00;
            MutableState mutableState = (MutableState) ComposeChangeBits.rememberState(composer, remembered, empty, false);
            // 896 isolates function02's slot (bits 7 to 9). Only the value 256 counts as changed
            // here, and the same test later decides whether the layer block is rebuilt.
            int i5 = i3 & 896;
            boolean slotChanged = CollectionUtils4.isEqual(i5, 256);
            Object remembered2 = composer.EUR();
            // The derived value wraps function02. It is rebuilt only when function02's slot
            // reports 256 or when nothing has been remembered yet; otherwise the stored instance
            // is reused.
            _7vw derived = (_7vw) (slotChanged || remembered2 == empty ? ComposeHelpers.rememberDerived(composer, new DeferredValueFunction(function02, 182)) : remembered2);
            Boolean valueOf = z;
            Object value = derived.getValue();
            boolean derivedChanged = CollectionUtils4.changedOr(composer, derived, ComposeHelpers.hasChangedFlag(i3));
            Object remembered3 = composer.EUR();
            // The effect is keyed on z and on the current derived value, so a change in either
            // relaunches it. The effect lambda itself is recreated only when derived changes or is
            // missing, and it receives mutableState, which later chooses between canvas and
            // indicator.
            ComposeUtils2.launchKeyedEffect(composer, derivedChanged || remembered3 == empty ? RememberedLambdas.effectFor(composer, derived, mutableState, 60, z) : remembered3, valueOf, value);
            // When z is false and both getters return 0 or less, nothing is emitted: a
            // SkipRestartLambda is registered and the method returns early. For example, function0
            // giving 0.0f and function02 giving -1.0f with z false takes this exit.
            if (!z && HashUtils3.invokeFloat(function0) <= 0.0f && HashUtils3.invokeFloat(function02) <= 0.0f) {
                if (_0WT.A02()) {
                    _0WT.A00(-969155700);
                }
                scope = composer.AYy();
                if (scope != null) {
                    restart = new SkipRestartLambda(function0, modifier2, function02, f, i, i2, 12);
                    RestartScopes.update(scope, restart);
                    return;
                }
                return;
            }
            ThemeColors colors = SessionProvider5.themeColors(composer);
            // f goes in the second of four float arguments and the other three are zero, so the
            // outer node's modifier depends on f as well as on what ImageUrlFactory.withBase adds.
            _0JM padded = _1nO.A0N(ImageUrlFactory.withBase(modifier2), 0.0f, f, 0.0f, 0.0f);
            _0LP policy = _0gL.A01(_0gF.A0C, false);
            int hash = ChangeTracker2.compoundKeyHash(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, padded);
            Function0 factory = _0gT.A00;
            // Emitting a node needs composerImpl.A09 to be set; when it is null the method throws
            // instead.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ErrorHelpers.createAndThrow();
            }
            NodeEmitter.emit(composer, composerImpl, factory);
            kpk policySetter = _0gT.A04;
            // Each setter call takes the previous setter and yields the next. The inner node
            // reuses the same chain, so both nodes get policy, locals, compound key and modifier
            // applied in the same order.
            kpk localsSetter = ImageUrlFactory.applySetter(composer, policy, policySetter);
            kpk hashSetter = ComposeChangeBits.applyLocalsSetter(composer, locals, localsSetter, hash);
            Function1 keySetter = _0gT.A02;
            kpk modifierSetter = ChangeTracker2.applyModifierSetter(composer, materialized, keySetter);
            _0OS companion = _0JM.A00;
            _0JM sized = _0kI.A0K(companion);
            boolean layerChanged = NodeUpdater3.isSlotChanged(i5);
            Object remembered4 = composer.EUR();
            _0JM layered = ImageUrlFactory.layered(sized, layerChanged || remembered4 == empty ? SharedHelpers.rememberLayerBlock(composer, function02, 193) : remembered4);
            _0b1 shape = _0aV.A00;
            long shadowColor = colors.shadow;
            // The shape and shadowColor (passed twice) go to _3vF.A04 together with 4.0f and 4.
            // The result then goes through _0fX.A01 with the same shape and gets colors.surface as
            // background.
            _0JM styled = ImageUrlFactory.background(_0fX.A01(_3vF.A04(layered, shape, 4.0f, 4, shadowColor, shadowColor), shape), colors.surface);
            _0LP innerPolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int innerHash = ChangeTracker2.compoundKeyHash(composer);
            _0LV innerLocals = _6lZ.A04(composerImpl);
            _0JM innerMaterialized = _0gQ.A01(composer, styled);
            NodeEmitter.emit(composer, composerImpl, factory);
            _0gU.A02(composer, innerPolicy, policySetter);
            _0gU.A02(composer, innerLocals, localsSetter);
            ChangeTracker2.applyCompositeKey(composer, keySetter, hashSetter, innerHash);
            _0gU.A02(composer, innerMaterialized, modifierSetter);
            // A canvas is drawn only when z is false and mutableState holds false; otherwise an
            // indicator in colors.muted is shown. The draw lambda is rebuilt when colors changes
            // or when function0's slot matches mask 4, so the canvas reads the current function0.
            if (!z && !HashUtils3.isTrue(mutableState)) {
                composer.EtM(-970778967);
                _0JM indicatorModifier = _1nO.A0C(_0kI.A0M(companion), 1.5f);
                boolean drawChanged = composer.ALi(colors) | ComposeHelpers.maskMatches(i3, 4);
                Object remembered5 = composer.EUR();
                if (drawChanged || remembered5 == empty) {
                    remembered5 = new RevealDisposableEffect(21, function0, colors);
                    composer.EzV(remembered5);
                }
                ComposeCanvasUtils.canvas(composer, indicatorModifier, (Function1) remembered5, 6);
            } else {
                composer.EtM(-970879469);
                SpacerHelper.indicator(composer, _0kI.A0M(companion), 6, 0, colors.muted);
            }
            if (SharedHelpers.endNode(composerImpl, false)) {
                _0WT.A00(1469339838);
            }
        } else {
            composer.Erx();
        }
        // This point is reached after both the full pass and the skipped pass. The restart lambda
        // captures the resolved modifier2, so a defaulted modifier is replayed as _0JM.A00, while
        // i and i2 are passed on unchanged.
        scope = composer.AYy();
        if (scope == null) {
            return;
        }
        restart = new RestartLambda(modifier2, function0, function02, f, i, i2, 5, z);
        RestartScopes.update(scope, restart);
    }

    /**
     * Slots: 6 is z, 48 is function0, 384 is modifier, 3072 is f and 24576 is function3. Bit 4 of
     * i2 defaults modifier to _0JM.A00 and bit 8 defaults f to 30.0f. A defaulted argument gets a
     * fixed slot value (384 or 3072) instead of a composer query.
     */
    public static final void renderOverlay(_0VN composer, _0JM modifier, Function0 function0, Function3 function3, float f, int i, int i2, boolean z) {
        _0JM modifier2 = modifier;
        C4S.A0Z(function0);
        composer.EtO(-1762009636);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.booleanBits0(composer, z) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.objectBits1(composer, function0);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.objectBits2(composer, modifier);
        }
        int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeHelpers.floatBits3(composer, f);
        }
        if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedBits4(composer, function3);
        }
        if (CollectionUtils4.shouldRender(composer, i3, CollectionUtils4.differs(i3 & 9363, 9362))) {
            if (i4 != 0) {
                modifier2 = _0JM.A00;
            }
            if (i5 != 0) {
                f = 30.0f;
            }
            if (_0WT.A02()) {
                _0WT.A01(-1247970932);
            }
            _0SW coroutineScope = SessionProvider5.rememberScope(composer);
            boolean refreshChanged = composer.ALk(coroutineScope) | ComposeUtils.isFunctionChanged(i3);
            Object remembered = composer.EUR();
            // The refresh callback is rebuilt when coroutineScope or function0's change bits say
            // so. i3 & 14 hands over only z's own slot bits; 60 and false are fixed arguments.
            PullRefreshState state = ComposeStateHelper2.remember(composer, (Function0) (refreshChanged || remembered == _0WH.A00 ? ComposeUtils.rememberRefresh(composer, coroutineScope, function0, 242) : remembered), i3 & 14, 60, z, false);
            boolean effectChanged = ComposeHelpers.changedEither(composer, state, coroutineScope);
            Object remembered2 = composer.EUR();
            if (effectChanged || remembered2 == _0WH.A00) {
                // PullRefreshEffect is recreated when either state or coroutineScope changes, and
                // the launch is keyed on both.
                remembered2 = new PullRefreshEffect(coroutineScope, state, null, 31);
                composer.EzV(remembered2);
            }
            ImageUrlFactory.launchEffect(composer, remembered2, state, coroutineScope);
            _0JM refreshModifier = PullRefreshModifier.apply(composer, modifier2, state);
            _0LP policy = ImageUrlFactory.contentMeasurePolicy(false);
            int hash = ChangeTracker2.compoundKeyHash(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, refreshModifier);
            Function0 factory = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ErrorHelpers.createAndThrow();
            }
            NodeEmitter.emit(composer, composerImpl, factory);
            _0gU.A00(composer, policy, locals, materialized, hash);
            _1jY boxScope = _1jY.A00;
            // i3 >> 9 moves function3's slot from bits 13 to 15 down to bits 4 to 6; for example,
            // 24576 >> 9 = 48.
            ComposeHelpers.invokeContent(boxScope, composer, function3, i3 >> 9);
            boolean stateChanged = composer.ALk(state);
            Object remembered3 = composer.EUR();
            // Two separate getters over state are remembered, each rebuilt only when state
            // changes; they become renderFrame's function0 and function02.
            Function0 progress = (Function0) (stateChanged || remembered3 == _0WH.A00 ? ChangeTracker2.rememberGetter(composer, state, 184) : remembered3);
            boolean stateChanged2 = composer.ALk(state);
            Object remembered4 = composer.EUR();
            Function0 progress2 = (Function0) (stateChanged2 || remembered4 == _0WH.A00 ? ChangeTracker2.rememberGetter(composer, state, 185) : remembered4);
            // The flags are remapped to renderFrame's layout: (i3 << 3) & 112 moves z's bits from
            // mask 14 to mask 112, and i3 & 7168 keeps f's bits in place, since both methods put f
            // at 3072. The other slots stay zero, so renderFrame queries them itself, and an i2 of
            // 0 means no defaults apply.
            renderFrame(composer, ComposeScaffoldUtils.decorate(ModifierChain2.aligned(boxScope, _0JM.A00)), progress, progress2, f, (i3 << 3) & 112 | i3 & 7168, 0, z);
            if (_0WT.A03(composerImpl)) {
                _0WT.A00(779419603);
            }
        } else {
            composer.Erx();
        }
        // Unlike renderFrame, this method stores the restart lambda directly into scope.A06, again
        // with the resolved modifier2 and the original flags.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new RestartLambda(function3, function0, modifier2, f, i, i2, 6, z);
        }
    }
}
