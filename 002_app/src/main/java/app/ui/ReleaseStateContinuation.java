/*
 * Calls releaseState on a StateHolder reached through the owner, as a suspending lambda that
 * completes without suspending. The variant, 0 to 4, decides how owner is cast: 0 and 1 as
 * StateHost, 2 as StateHostHolder, and 3 and 4 as StateHostWrapper. create and invoke copy owner
 * and variant into a fresh instance, and invoke runs it at once.
 */
package app.ui;

import kotlin.Unit;

public final class ReleaseStateContinuation extends _2cc implements BinaryFunction {
    public final int variant;
    /**
     * Its type must match the variant; a mismatched owner fails with a ClassCastException in
     * invokeSuspend.
     */
    public final Object owner;

    public ReleaseStateContinuation(Object owner, _2cf continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        int currentVariant = this.variant;
        Object target;
        int newVariant;
        // Variants 0 to 4 are copied as they are.
        if (currentVariant != 0) {
            if (currentVariant != 1) {
                if (currentVariant != 2) {
                    if (currentVariant != 3) {
                        if (currentVariant != 4) {
                            // A variant outside 0 to 4 goes to the superclass create and then
                            // throws whatever ThrowHelpers.createAndThrow returns, so no copy is
                            // built.
                            super.create(obj, continuation);
                            throw ThrowHelpers.createAndThrow();
                        }
                        target = this.owner;
                        newVariant = 4;
                    } else {
                        target = this.owner;
                        newVariant = 3;
                    }
                } else {
                    target = this.owner;
                    newVariant = 2;
                }
            } else {
                target = this.owner;
                newVariant = 1;
            }
        } else {
            target = this.owner;
            newVariant = 0;
        }
        return new ReleaseStateContinuation(target, continuation, newVariant);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentVariant = this.variant;
        int newVariant;
        _2cf continuation;
        Object target;
        // The cascade leaves newVariant equal to the current variant for 1 to 4; any other
        // non-zero variant returns null without building or running a copy.
        if (currentVariant != 0) {
            newVariant = 1;
            if (currentVariant != 1) {
                newVariant = 2;
                if (currentVariant != 2) {
                    newVariant = 3;
                    if (currentVariant != 3) {
                        newVariant = 4;
                        if (currentVariant != 4) {
                            return null;
                        }
                    }
                }
            }
            continuation = (_2cf) obj2;
            target = this.owner;
        } else {
            continuation = (_2cf) obj2;
            target = this.owner;
            newVariant = 0;
        }
        return new ReleaseStateContinuation(target, continuation, newVariant).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int currentVariant = this.variant;
        StateHolder holder;
        // Variants outside 0 to 4 also return null here, before owner is touched.
        if (currentVariant != 0 && currentVariant != 1) {
            if (currentVariant != 2) {
                if (currentVariant != 3 && currentVariant != 4) {
                    return null;
                }
                _3jz.A01(obj);
                holder = ((StateHostWrapper) this.owner).state;
            } else {
                _3jz.A01(obj);
                holder = ((StateHostHolder) this.owner).state;
            }
        } else {
            _3jz.A01(obj);
            holder = ((StateHost) this.owner).state;
        }
        // Reached by all five variants; the variant only decides which owner type holds the state.
        holder.releaseState();
        return Unit.INSTANCE;
    }
}
