/*
 * BitmapPoolConfig subclass whose copy and clone both build a new ChainedFailure over the same
 * releaser, shared reference and failure.
 */
package app.ui;

public final class ChainedFailure extends BitmapPoolConfig {
    public ChainedFailure(ResourceReleaser sharedResource, SharedRef reference, Throwable cause) {
        super(sharedResource, reference, cause);
    }
    @Override
    public final BitmapPoolConfig copy() {
        // Copying is guarded by ReferenceChecks.ensureValid on isValid().
        ReferenceChecks.ensureValid(this.isValid());
        return new ChainedFailure(this.releaser, this.sharedRef, this.failure);
    }

    public ChainedFailure(ResourceReleaser sharedRef, BitmapReleaser releaser, Object factory, boolean provider) {
        super(sharedRef, releaser, factory, provider);
    }

    @Override
    public final Object clone() {
        // Delegates so clone goes through the same validity check as copy.
        return copy();
    }
}
