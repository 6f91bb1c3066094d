/*
 * Holds three shared DeviceStrategies singletons, one each of FirstStrategy, SecondStrategy and
 * ThirdStrategy.
 */
package app.ui;

public abstract class DeviceStrategies {
    public static final DeviceStrategies firstStrategy = new FirstStrategy();
    public static final DeviceStrategies secondStrategy = new SecondStrategy();
    public static final DeviceStrategies thirdStrategy = new ThirdStrategy();
}
