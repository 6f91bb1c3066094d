/*
 * Three shared easing curves, each pointing at a singleton instance held in a non-final static
 * field.
 */
package app.ui;

public abstract class EasingDefaults {
    public static EasingCurve emphasizedEasing = DefaultsMapper.INSTANCE;
    public static EasingCurve decelerateEasing = CreditCardMapper.INSTANCE;
    public static EasingCurve standardEasing = CreditCardResultMapper.INSTANCE;
}
