/*
 * Sends the opposite of the captured enabled flag to the setting callback for the key, so enabled
 * true passes false, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSettingAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object setting;
    public final String key;
    public final boolean enabled;

    public ToggleSettingAction(String key, SuspendFunction2 setting, int kind, boolean enabled) {
        super(0);
        this.kind = kind;
        this.setting = setting;
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        SuspendFunction2 callback = (SuspendFunction2) setting;
        CoreUtils.invokeBoolean(key, callback, !enabled);
        return Unit.INSTANCE;
    }
}
