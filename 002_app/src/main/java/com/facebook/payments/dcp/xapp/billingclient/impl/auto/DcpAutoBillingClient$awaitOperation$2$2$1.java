/*
 * Suspendable one-argument block that carries a DcpBillingResult and a Function1, and when run
 * passes the stored result to that function and returns what it returns. create builds a fresh
 * copy bound to a new completion frame, and invoke does that and then starts the copy with Unit.
 * invokeSuspend first rethrows any failure carried in its input before calling block.
 */
package com.facebook.payments.dcp.xapp.billingclient.impl.auto;

import X.CoroutineFrame;
import X.DcpBillingResult;
import X.ResultUtils;
import X.SuspendBlock;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DcpAutoBillingClient$awaitOperation$2$2$1 extends SuspendBlock implements Function1 {
    public final Function1 block;
    public final DcpBillingResult result;

    @NeverInline
    public DcpAutoBillingClient$awaitOperation$2$2$1(DcpBillingResult result, CoroutineFrame completion, Function1 block) {
        super(1, completion);
        this.block = block;
        this.result = result;
    }

    @Override
    public final CoroutineFrame create(CoroutineFrame completion) {
        Function1 function = block;
        DcpBillingResult billingResult = result;
        return new DcpAutoBillingClient$awaitOperation$2$2$1(billingResult, completion, function);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((DcpAutoBillingClient$awaitOperation$2$2$1) create((CoroutineFrame) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return block.invoke(result);
    }
}
