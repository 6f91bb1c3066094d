/*
 * Log line for the start of a cold-start prefetch, built lazily and only when invoke is called.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ColdStartPrefetchLogMessage extends LambdaBase implements Function0 {
    public final String startupOrigin;
    public final String clientStartupType;
    public final String sessionId;

    public ColdStartPrefetchLogMessage(String str, String str2, String str3) {
        this.startupOrigin = str;
        this.clientStartupType = str2;
        this.sessionId = str3;
        super(0);
    }

    @Override
    public final Object invoke() {
        String str = this.startupOrigin;
        String str2 = this.clientStartupType;
        String str3 = this.sessionId;
        // Joins the three fields into one line, e.g. origin "push", type "warm" and session "s1"
        // give "[COLD_START_PREFETCH] action=START, startupOrigin=push, clientStartupType=warm,
        // sessionId=s1"; a null field appears as null.
        StringBuilder sb = new StringBuilder();
        sb.append("[COLD_START_PREFETCH] action=START, startupOrigin=");
        sb.append(str);
        sb.append(", clientStartupType=");
        sb.append(str2);
        sb.append(", sessionId=");
        sb.append(str3);
        return sb.toString();
    }
}
