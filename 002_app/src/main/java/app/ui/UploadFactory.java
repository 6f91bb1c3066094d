/*
 * Supplies a shared Function0 through INSTANCE whose invoke builds a new Upload with its
 * no-argument constructor on every call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class UploadFactory extends ConstructorReference implements Function0 {
    public static final UploadFactory INSTANCE = new UploadFactory();

    public UploadFactory() {
        super(0, Upload.class, "<init>", "<init>(Ljava/lang/Boolean;Ljava/lang/String;Z)V", 0);
    }

    @Override
    public final Object invoke() {
        return new Upload();
    }
}
