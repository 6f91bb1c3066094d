/*
 * Function0 reference to the ShareServiceKey no-argument constructor; every invoke on the shared
 * INSTANCE creates a fresh, independent ShareServiceKey.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ShareServiceKeyFactory extends FunctionReferenceBase implements Function0 {
    public static final ShareServiceKeyFactory INSTANCE = new ShareServiceKeyFactory();

    public ShareServiceKeyFactory() {
        super(0, ShareServiceKey.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ShareServiceKey();
    }
}
