/*
 * Bundles up to three captured objects with a kind that selects one of several two-argument bodies
 * in invoke. Kind 0 turns an absolute float position into a scroll step through ScrollingLogic;
 * every other kind treats the arguments as a _0VN composer and an int of change bits, calls Erx
 * when Outlined.shouldCompose says no, and otherwise emits content. Kind 1 builds a kind-2
 * instance from its own captures, so the constructors must place each capture in the slot the
 * matching branch reads.
 */
package app.ui;

import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.WrappedComposition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import X.Agl;
import X.QbD;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0VN;
import X._0WE;
import X._0WH;
import X._0WT;
import X._0WV;
import X._0WZ;
import X._0XQ;
import X._0gF;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._1Mn;
import X._1jN;
import X._1jU;
import X._1zX;
import X._1zY;
import X._3dB;
import X._3mS;
import X._6lZ;
import X._7Ut;
import X._7VG;
import X.kpk;

public final class MultiLambda2 implements QbD, kpk {
    /**
     * Chooses the branch in invoke; values other than 0 to 5 fall to the default branch.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores its objects in reverse, obj into arg2 and obj3 into arg0, so new MultiLambda2(3,
     * content, owner, view) gives the kind-3 branch view, owner and content in the order it reads
     * them.
     */
    public MultiLambda2(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.arg2 = obj;
        this.arg1 = obj2;
        this.arg0 = obj3;
    }

    public MultiLambda2(_0JM modifier, ContentSpec spec, ContentState state, int i) {
        this.kind = i;
        // Kind 5 reads modifier from arg0 and spec from arg1, while the default branch reads them
        // the other way round, so the slots swap on kind.
        if (i != 5) {
            this.arg0 = spec;
            this.arg1 = modifier;
        } else {
            this.arg0 = modifier;
            this.arg1 = spec;
        }
        this.arg2 = state;
    }

    public MultiLambda2(_7VG holder, _7Ut state, kpk content, int i) {
        this.kind = i;
        // Kind 1 reads holder, state and content from arg0 to arg2; kind 2 feeds arg0 to
        // _3dB.A00.A02 and pairs arg2 with arg1, so for it the same three are rotated to state,
        // content, holder.
        if (i != 1) {
            this.arg0 = state;
            this.arg1 = content;
            this.arg2 = holder;
            return;
        }
        this.arg0 = holder;
        this.arg1 = state;
        this.arg2 = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                _3mS offset = (_3mS) this.arg0;
                ScrollingLogic logic = (ScrollingLogic) this.arg1;
                _1zY scope = (_1zY) this.arg2;
                // obj is an absolute position and offset.A00 the amount already applied, so only
                // the difference is sent on; with obj 30 and offset 10 the step is 20.
                float delta = Outlined.readFloat(obj) - offset.A00;
                // When logic.A08 is set the step is negated on the way in and the consumed amount
                // is negated back, so offset.A00 stays in the caller's direction.
                long available = logic.A04(logic.A08 ? delta * -1.0F : delta);
                ScrollingLogic innerLogic = ((_1zX) scope).A00;
                float consumed = logic.A02(ScrollingLogic.A00(innerLogic.A04, innerLogic, 1, available));
                float adjusted = logic.A08 ? consumed * -1.0F : consumed;
                // Adding what was consumed rather than the whole step leaves any unconsumed
                // remainder inside the next call's delta.
                offset.A00 += adjusted;
                return Unit.INSTANCE;
            }
            case 1: {
                _7VG holder = (_7VG) this.arg0;
                _7Ut state = (_7Ut) this.arg1;
                kpk content = (kpk) this.arg2;
                _0VN composer = (_0VN) obj;
                int changed = Outlined.readInt(obj2);
                // Outlined.differs compares the low two bits of changed with 2 to decide whether
                // this body may be skipped.
                if (!Outlined.shouldCompose(composer, changed, Outlined.differs(changed & 3, 2))) {
                    composer.Erx();
                } else {
                    if (_0WT.A02()) {
                        _0WT.A01(-295049066);
                    }
                    // Wraps a kind-2 copy of the same captures with _0WE.A00 under a fixed key and
                    // passes it to _1Mn.A02 together with holder and 48.
                    _1Mn.A02(holder, composer, _0WE.A00(composer, new MultiLambda2(holder, state, content, 2), 201187952), 48);
                    if (_0WT.A02()) {
                        _0WT.A00(-1795357264);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object first = this.arg0;
                Object second = this.arg1;
                Object third = this.arg2;
                _0VN composer = (_0VN) obj;
                int changed = Outlined.readInt(obj2);
                if (!Outlined.shouldCompose(composer, changed, OutlinedFlags.hasDirtyBits(changed))) {
                    composer.Erx();
                } else {
                    if (_0WT.A02()) {
                        _0WT.A01(-1004296454);
                    }
                    // Here first is state, second is content and third is holder, so the child is
                    // PairLambda(4, holder, content).
                    _0WZ.A01(composer, _3dB.A00.A02(first), _0WE.A00(composer, new PairLambda(4, third, second), 1199015344));
                    if (_0WT.A02()) {
                        _0WT.A00(554870642);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AndroidComposeView view = (AndroidComposeView) this.arg0;
                Agl owner = (Agl) this.arg1;
                kpk content = (kpk) this.arg2;
                _0VN composer = (_0VN) obj;
                int changed = Outlined.readInt(obj2);
                if (!Outlined.shouldCompose(composer, changed, Outlined.differs(changed & 3, 2))) {
                    composer.Erx();
                } else {
                    if (_0WT.A02()) {
                        _0WT.A01(-2029806745);
                    }
                    // EtM opens with a fixed key before _0XQ.A00, and the closing _0WT.A00 call is
                    // gated by _0WT.A04 on the composer cast to _6lZ rather than by _0WT.A02, so
                    // this branch requires a _6lZ composer.
                    composer.EtM(866651995);
                    _0XQ.A00(composer, view, owner.A0G, content, 0);
                    if (_0WT.A04((_6lZ) composer, false)) {
                        _0WT.A00(-1068989743);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                WrappedComposition wrapper = (WrappedComposition) this.arg0;
                Agl owner = (Agl) this.arg1;
                kpk content = (kpk) this.arg2;
                _0VN composer = (_0VN) obj;
                int changed = Outlined.readInt(obj2);
                if (!Outlined.shouldCompose(composer, changed, Outlined.differs(changed & 3, 2))) {
                    composer.Erx();
                } else {
                    if (_0WT.A02()) {
                        _0WT.A01(-976892378);
                    }
                    AndroidComposeView androidComposeView = wrapper.A03;
                    // Each of the two cached CoroutineLambda values, kinds 5 and 6, is rebuilt
                    // when ALk reports wrapper changed or its slot holds the _0WH.A00 marker, then
                    // handed to _0WV.A06 with the wrapper's view.
                    boolean changedInstance = composer.ALk(wrapper);
                    Object rememberedValue = composer.EUR();
                    if (changedInstance || rememberedValue == _0WH.A00) {
                        rememberedValue = new CoroutineLambda(wrapper, null, 5);
                        composer.EzV(rememberedValue);
                    }
                    _0WV.A06(composer, androidComposeView, (kpk) rememberedValue);
                    boolean changedInstance2 = composer.ALk(wrapper);
                    Object rememberedValue2 = composer.EUR();
                    if (changedInstance2 || rememberedValue2 == _0WH.A00) {
                        rememberedValue2 = new CoroutineLambda(wrapper, null, 6);
                        composer.EzV(rememberedValue2);
                    }
                    _0WV.A06(composer, androidComposeView, (kpk) rememberedValue2);
                    // Runs after both _0WV.A06 calls, passing the wrapper's view and the captured
                    // content to owner.
                    owner.A04(composer, androidComposeView, content, 0);
                    if (_0WT.A02()) {
                        _0WT.A00(-2112208069);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                _0JM modifier = (_0JM) this.arg0;
                ContentSpec spec = (ContentSpec) this.arg1;
                ContentState state = (ContentState) this.arg2;
                _0VN composer = (_0VN) obj;
                int changed = Outlined.readInt(obj2);
                if (!Outlined.shouldCompose(composer, changed, Outlined.differs(changed & 3, 2))) {
                    composer.Erx();
                } else {
                    if (_0WT.A02()) {
                        _0WT.A01(205577706);
                    }
                    // Sets up a node: builds a measure policy, a key hash, the current local map
                    // and the applied modifier, then starts the node and fills it through _0gU.A00
                    // before drawing the body.
                    _0LP measurePolicy = _1jU.A03(_1jN.A07, composer, _0gF.A02, 0);
                    int compoundKeyHash = _0gO.A00(composer);
                    _6lZ composerImpl = (_6lZ) composer;
                    _0LV currentCompositionLocalMap = _6lZ.A04(composerImpl);
                    _0JM applyModifier = _0gQ.A01(composer, modifier);
                    Function0 function0 = _0gT.A00;
                    // A null A09 ends the branch in an exception from
                    // OutlinedThrows.createAndThrow after _0gO.A05 runs, so no node is started.
                    if (composerImpl.A09 == null) {
                        _0gO.A05();
                        throw OutlinedThrows.createAndThrow();
                    }
                    NodeHelpers.startNode(composer, composerImpl, function0);
                    _0gU.A00(composer, measurePolicy, currentCompositionLocalMap, applyModifier, compoundKeyHash);
                    ContentViews.body(composer, state, spec.content, 0);
                    if (_0WT.A03(composerImpl)) {
                        _0WT.A00(673764972);
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles kind 6 and any other unlisted kind, for which the four-argument constructor
            // put spec in arg0 and modifier in arg1.
            default: {
                ContentSpec spec = (ContentSpec) this.arg0;
                _0JM modifier = (_0JM) this.arg1;
                ContentState state = (ContentState) this.arg2;
                _0VN composer = (_0VN) obj;
                int changed = Outlined.readInt(obj2);
                if (!Outlined.shouldCompose(composer, changed, OutlinedFlags.hasDirtyBits(changed))) {
                    composer.Erx();
                } else {
                    if (_0WT.A02()) {
                        _0WT.A01(312550421);
                    }
                    ContentViews.content(composer, modifier, spec, state, 0, 0);
                    if (_0WT.A02()) {
                        _0WT.A00(2083247474);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
