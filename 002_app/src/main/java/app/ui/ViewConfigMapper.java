/*
 * Ignores its input and builds a new Target from an image request based on the captured target.
 * The request uses a square size by size image and an overlay that carries the captured shape
 * style.
 */
package app.ui;

import java.util.function.Function;

public final class ViewConfigMapper implements Function {
    public final Target target;
    public final int size;
    public final ShapeStyle2 style;

    /**
     * The argument order differs from the field order: the shape comes second and the size last.
     */
    public ViewConfigMapper(Target target, ShapeStyle2 shape, int i) {
        this.target = target;
        this.size = i;
        this.style = shape;
    }

    @Override
    public final Object apply(Object a) {
        ImageRequestBuilder builder = new ImageRequestBuilder(this.target);
        builder.imageSize = new ImageSize(this.size, this.size);
        ShapeStyle2 shapeStyle2 = this.style;
        ShapeStyleSource source = new ShapeStyleSource();
        source.style = shapeStyle2;
        // The supplier is built around the source that holds it, so it is attached after the style
        // is set.
        source.supplier = LazyFactory.create(new DispatchingStateCheck(source, 21));
        builder.overlay = source;
        return new Target(builder);
    }
}
