/*
 * Stateless mapper that returns ResultFactory.unwrapValue of its input; use INSTANCE.
 */
package app.ui;

public final class ValueUnwrapper implements ValueMapper {
    public static final ValueUnwrapper INSTANCE = new ValueUnwrapper();

    @Override
    public Object apply(Object obj) {
        return ResultFactory.unwrapValue(obj);
    }
}
