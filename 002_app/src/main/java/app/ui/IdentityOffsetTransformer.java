/*
 * Stateless singleton that splits the annotated text with DiffHelper.split and wraps the resulting
 * target and options as the transformation result.
 */
package app.ui;

import X._1Hx;

public final class IdentityOffsetTransformer implements OffsetTransformer {
    public static final IdentityOffsetTransformer INSTANCE = new IdentityOffsetTransformer();

    @Override
    public final _1Hx transform(AnnotatedText annotatedText) {
        Preconditions.checkNotNull(annotatedText);
        ShareTargetBundle split = DiffHelper.split(annotatedText);
        return new _1Hx(split.target, split.options);
    }
}
