/*
 * Runs a loader's request and then releases the loader under the stored tag and index, whether the
 * request finishes or throws.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedRelease extends LambdaBase implements Function0 {

    public final CancellableLoader2 owner;
    public final String tag;
    public final int index;

    public ScopedRelease(CancellableLoader2 owner, String tag, int index) {
        super(0);
        this.owner = owner;
        this.tag = tag;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        CancellableLoader2 owner = this.owner;
        owner.begin(true, null);
        try {
            ((FailableRequest) owner).request.execute(null, 1);
        } finally {
            // Sits in finally so the release happens even when execute throws, after begin has
            // already run.
            CancellableLoader2.release(owner, this.tag, this.index);
        }
        return Unit.INSTANCE;
    }
}
