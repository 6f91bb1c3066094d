/*
 * Singleton function reference to the one-argument ItasModel constructor: invoke wraps its
 * argument as a model payload and pairs it with a config key built from "itas-android" and a fixed
 * number.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ItasModelFactory extends FunctionReferenceBase implements Function1 {
    public static final ItasModelFactory INSTANCE = new ItasModelFactory();

    public ItasModelFactory() {
        super(1, ItasModel.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/ModelData;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        ModelPayload payload = ResultFactory.wrapResult(p1);
        ConfigKey configKey = GroupUtils.newConfigKey("itas-android", 771970918);
        return new ItasModel(configKey, payload);
    }
}
