/*
 * Predicate that returns true exactly when its argument is a TopicHeaderModel, and false
 * otherwise, including null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class TopicHeaderInstanceFilter implements Function1 {
    public static final TopicHeaderInstanceFilter INSTANCE = new TopicHeaderInstanceFilter();

    @Override
    public Object invoke(Object p0) {
        return p0 instanceof TopicHeaderModel;
    }
}
