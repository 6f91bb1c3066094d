/*
 * Function reference that turns a config reader into the reply banner gate;
 * HatchReplyBannerContent stores INSTANCE and passes it to rememberSessionValue.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import kotlin.jvm.functions.Function1;

public final class IsHatchReplyBannerEnabled extends FunctionReferenceAdapter implements Function1 {
    public static final IsHatchReplyBannerEnabled INSTANCE;

    static {
        INSTANCE = new IsHatchReplyBannerEnabled();
    }

    public IsHatchReplyBannerEnabled() {
        super(1, ContextUtils.class, "isBcnHatchReplyBannerEnabled", "isBcnHatchReplyBannerEnabled(Lcom/facebook/mobileconfig/factory/MobileConfigSafeContext;)Z", 1);
    }

    @Override
    public final Object invoke(final Object o) {
        final ConfigReader p0 = (ConfigReader)o;
        RuntimeChecks.checkNotNullParameter(p0, 0);
        final MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext)p0;
        // Both config flags must read true to give Boolean.TRUE, and the second is checked only
        // when the first passes.
        if (mobileConfigUnsafeContext.As7(36332631595447211L) && mobileConfigUnsafeContext.As7(36332631595709359L)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
