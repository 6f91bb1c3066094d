/*
 * Returns the name when it is non-null, and otherwise the fallback int as text. For example, null
 * with 7 gives "7", while "abc" with 7 gives "abc".
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StringOrIntFunction extends LambdaBase implements Function0 {
    public final int fallback;
    public final String name;

    public StringOrIntFunction(String str, int i) {
        super(0);
        this.name = str;
        this.fallback = i;
    }

    @Override
    public final Object invoke() {
        Object value = this.name;
        if (value == null) {
            value = Integer.valueOf(this.fallback);
        }
        return String.valueOf(value);
    }
}
