/*
 * Configures the scope object it receives. The text is the label alone when count is zero or
 * below, otherwise label, a space and count (e.g. "Replies 3"). The mode is set to 0, and the
 * target is marked disabled only when enabled is false.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSettingsApplier extends LambdaBase implements Function1 {
    public final int count;
    public final String label;
    public final boolean enabled;

    public TextSettingsApplier(int i, String str, boolean z) {
        this.count = i;
        this.label = str;
        this.enabled = z;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutineScopeType coroutineScopeType = (CoroutineScopeType) obj;
        Preconditions.checkIndex(coroutineScopeType, 0);
        int i = this.count;
        String str = this.label;
        Coroutines.setText(coroutineScopeType, i > 0 ? StringUtils.concat(str, " ", i) : str);
        Coroutines.setMode(coroutineScopeType, 0);
        if (!this.enabled) {
            Coroutines.markDisabled(coroutineScopeType);
        }
        return Unit.INSTANCE;
    }
}
