/*
 * Adapts one stored delegate to a three-argument Function3 call, with kind choosing how the
 * delegate is used. Kinds 0 and 1 treat the second argument as a _0VN and the third as an int of
 * change bits, complete those bits for the first argument, and then either run the delegate or
 * call Erx when Outlined.shouldCompose says no. Kind 2 passes only the first argument to a
 * Function1, and every other kind builds a ResultFlow.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X.QbD;
import X._0VN;
import X._0WT;
import X._2ev;
import X._3hz;
import X._3jj;
import X._3pV;
import X._6lZ;

public final class ComposableLambda3 implements QbD, Function3 {
    /**
     * Selects the branch in invoke; delegate must have the type that branch casts it to.
     */
    public final int kind;
    public final Object delegate;

    @NeverInline
    public ComposableLambda3(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Function3 function = (Function3) this.delegate;
                _0VN composer = (_0VN) obj2;
                int changed = Outlined.readInt(obj3);
                // Fill in the change bits of the first parameter when the caller left them unknown
                if ((changed & 6) == 0) {
                    // If bit 8 is clear the argument is checked with ALi, otherwise with ALk; a
                    // true answer adds 4 and false adds 2. Example: changed 0 with ALi true
                    // becomes 4, and changed 8 with ALk false becomes 10.
                    changed |= ((changed & 8) == 0 ? composer.ALi(obj) : composer.ALk(obj)) ? 4 : 2;
                }
                if (!Outlined.shouldCompose(composer, changed, OutlinedFlags.hasDirtyParamBits(changed))) {
                    composer.Erx();
                } else {
                    if (_0WT.A02()) {
                        _0WT.A01(-397727767);
                    }
                    // Masking with 0xe forwards only bits 2, 4 and 8, so changed 13 reaches the
                    // delegate as 12.
                    function.invoke(obj, composer, changed & 0xe);
                    if (_0WT.A02()) {
                        _0WT.A00(-2140508021);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                _3pV content = (_3pV) this.delegate;
                _0VN composer = (_0VN) obj2;
                int changed = Outlined.readInt(obj3);
                // Fill in the change bits of the first parameter when the caller left them unknown
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.ALi(obj) : composer.ALk(obj)) ? 4 : 2;
                }
                if (!Outlined.shouldCompose(composer, changed, OutlinedFlags.hasDirtyParamBits(changed))) {
                    composer.Erx();
                } else {
                    if (_0WT.A02()) {
                        _0WT.A01(-1683773118);
                    }
                    _6lZ composerImpl = (_6lZ) composer;
                    // Hands content, the current _6lZ.A04 value and the first argument to
                    // _6lZ.A0M, which requires the composer to be a _6lZ.
                    _6lZ.A0M(composerImpl, content, _6lZ.A04(composerImpl), obj, false);
                    if (_0WT.A02()) {
                        _0WT.A00(-1480618402);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function = (Function1) this.delegate;
                AtomicIntegerFieldUpdater updater = _2ev.A02;
                function.invoke(obj);
                return Unit.INSTANCE;
            }
            default: {
                _3hz holder = (_3hz) this.delegate;
                // The first argument is taken as the collector and the third is passed through to
                // ResultFlow; the second is not read.
                _3jj collector = (_3jj) obj;
                AtomicReferenceFieldUpdater updater = _3hz.A07;
                return new ResultFlow(obj3, holder, collector);
            }
        }
    }
}
