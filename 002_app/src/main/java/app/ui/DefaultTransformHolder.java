/*
 * Singleton whose transform is IdentityTransform.INSTANCE; the final field is set in the
 * constructor, so every instance holds that same function.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DefaultTransformHolder {

    public static final DefaultTransformHolder INSTANCE = new DefaultTransformHolder();
    public final Function1 transform;

    public DefaultTransformHolder() {
        IdentityTransform identityTransform = IdentityTransform.INSTANCE;
        this.transform = identityTransform;
    }
}
