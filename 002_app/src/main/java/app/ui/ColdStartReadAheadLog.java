/*
 * Supplies a fixed log message from a shared singleton Function0, reporting that the cold-start
 * cache read-ahead was not started because its check threw.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ColdStartReadAheadLog extends LambdaBase implements Function0 {
    public static final ColdStartReadAheadLog INSTANCE = new ColdStartReadAheadLog();

    public ColdStartReadAheadLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "[COLD_START_CACHE_READ_AHEAD] action=NOT_STARTED reason=check_threw";
    }
}
