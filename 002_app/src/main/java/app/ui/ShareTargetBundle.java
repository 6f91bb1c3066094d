/*
 * Immutable holder of a share target text, its share options and a list of items, all set once in
 * the constructor.
 */
package app.ui;

import java.util.List;

public final class ShareTargetBundle {
    public final List items;
    public final ShareOptions options;
    public final AnnotatedText target;

    public ShareTargetBundle(AnnotatedText annotatedText, ShareOptions shareOptions, List list) {
        this.target = annotatedText;
        this.options = shareOptions;
        this.items = list;
    }
}
