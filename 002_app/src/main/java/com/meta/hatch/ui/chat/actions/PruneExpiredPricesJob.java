/*
 * Coroutine started by pruneExpiredCouponPrices that sleeps until the earliest coupon expiry and
 * then calls that method again, which drops the expired prices and schedules the next job.
 */
package com.meta.hatch.ui.chat.actions;

import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.DelayHelper;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;

import kotlin.Unit;

public final class PruneExpiredPricesJob extends SuspendLambda implements Function2 {
    /**
     * 0 before the delay and 1 after it, so a resumed run goes straight to pruning.
     */
    public int label;
    public final double expiresAt;
    public final HatchProductRepository repository;

    public PruneExpiredPricesJob(HatchProductRepository repository, Continuation continuation, double expiresAt) {
        this.expiresAt = expiresAt;
        this.repository = repository;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        double expiry = this.expiresAt;
        HatchProductRepository hatchProductRepository = this.repository;
        return new PruneExpiredPricesJob(hatchProductRepository, continuation, expiry);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PruneExpiredPricesJob) CollectionHelper.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // Wait until the earliest coupon expiry, at least one millisecond.
            long untilExpiry = (long) ((this.expiresAt - System.currentTimeMillis() / 1000.0) * 1000.0);
            // For example, expiresAt 100.5 with the clock at 100.0 seconds gives a 500 ms wait,
            // and an expiry already past gives a negative value that is raised to 1.
            long delayMs = untilExpiry < 1L ? 1L : untilExpiry;
            this.label = 1;
            if (DelayHelper.delay(this, delayMs) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Pruning takes the repository lock, filters the price state and replaces the stored prune
        // job with a new one when prices remain.
        HatchProductRepository.pruneExpiredCouponPrices(this.repository);
        return Unit.INSTANCE;
    }
}
