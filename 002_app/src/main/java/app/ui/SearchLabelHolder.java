package app.ui;

import kotlin.jvm.functions.Function1;

/** Search and label holder. */
public final class SearchLabelHolder {
    /**
     * callback is a raw Function1, so its argument type is unchecked.
     */
    public Function1 callback;
    public Labeled4 label;
    public SearchFunction search;
}
