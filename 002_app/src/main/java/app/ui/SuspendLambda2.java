/*
 * Continuation base for suspend lambdas. It stores the lambda's arity, and when there is no
 * completion it renders itself through LambdaRenderer instead of the inherited text.
 */
package app.ui;

public abstract class SuspendLambda2 extends ContinuationImpl3 implements ArityFunction {
    public final int arity;

    public SuspendLambda2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        if (completion == null) {
            String result = LambdaRenderer.render(this);
            Preconditions.checkNotNullValue(result);
            return result;
        }
        return super.toString();
    }
}
