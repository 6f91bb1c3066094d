/*
 * Log line for a skipped tail-load step, built lazily when invoke is called, e.g. step "fetch" and
 * guard "busy" give "[TAIL_LOAD] step=1_fetch_skip guard=busy"; a null field prints as null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TailLoadSkipLogMessage extends LambdaBase implements Function0 {
    public final String step;
    public final String guard;

    public TailLoadSkipLogMessage(String str, String str2) {
        this.step = str;
        this.guard = str2;
        super(0);
    }

    @Override
    public final Object invoke() {
        String str = this.step;
        String str2 = this.guard;
        StringBuilder sb = new StringBuilder();
        sb.append("[TAIL_LOAD] step=1_");
        sb.append(str);
        sb.append("_skip guard=");
        sb.append(str2);
        return sb.toString();
    }
}
