/*
 * Lets a function-style finish routine serve as an ErrorReporter. addObserver passes each result,
 * together with the captured reporter and counter, to InnerFrameFinishHelper.finish, and isReady
 * always returns false.
 */
package app.ui;

public final class InnerFrameFinishExecutor implements FunctionReference2, ErrorReporter {
    public final ChildCounter intRef;
    public final ErrorReporter listener;

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Rejects a null result before forwarding, so finish never receives null from this path.
     */
    @Override
    public final void addObserver(Result6 result) {
        Preconditions.requireNonNull(result);
        InnerFrameFinishHelper.finish(this.listener, result, this.intRef);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ErrorReporter) && (other instanceof FunctionReference2)
                && TextViewFinder.equalsDelegate(other, getFunctionDelegate());
    }

    /**
     * The descriptor names only the target class, the method name and the signature, not the
     * captured listener or counter. equals and hashCode both rely on it.
     */
    @Override
    public final BinaryInvoker getFunctionDelegate() {
        return new FunctionReferenceBase(1, ConversionSuspender.class, "finish",
                "execute$finish(Lkotlin/jvm/internal/Ref$IntRef;Lcom/facebook/browser/common/innerframe/IABInnerFrameAPICallback;Lcom/facebook/browser/common/innerframe/InnerFrameResponse;)V",
                0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    public InnerFrameFinishExecutor(ErrorReporter reporter, ChildCounter counter) {
        this.intRef = counter;
        this.listener = reporter;
    }
}
