/*
 * Adapts a string callback: each call reads the argument as a string and passes it to the captured
 * fetcher's onFlag together with the fixed key and flag, returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringFlagLambda extends LambdaBase implements Function1 {
    public final SeriesPageFetcher fetcher;
    public final String key;
    public final boolean flag;

    public StringFlagLambda(SeriesPageFetcher fetcher, String key, boolean flag) {
        super(1);
        this.fetcher = fetcher;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        String value = ComposerUtils.asString(arg);
        fetcher.onFlag(value, key, flag);
        return Unit.INSTANCE;
    }
}
