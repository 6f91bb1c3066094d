/*
 * Adapts a string callback: each call reads the argument as a string and passes it to the captured
 * fetcher's onItem together with the fixed key and index, returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringLoggerLambda extends LambdaBase implements Function1 {
    public final SeriesPageFetcher fetcher;
    public final String key;
    public final int index;

    public StringLoggerLambda(SeriesPageFetcher fetcher, String key, int index) {
        super(1);
        this.fetcher = fetcher;
        this.key = key;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        String value = ComposerUtils.asString(arg);
        fetcher.onItem(value, key, index);
        return Unit.INSTANCE;
    }
}
