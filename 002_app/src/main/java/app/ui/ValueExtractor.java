/*
 * Stateless mapper that returns ResultFactory.unwrapValue of its input; use INSTANCE.
 */
package app.ui;

public final class ValueExtractor implements ValueMapper {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public Object apply(Object obj) {
        return ResultFactory.unwrapValue(obj);
    }
}
