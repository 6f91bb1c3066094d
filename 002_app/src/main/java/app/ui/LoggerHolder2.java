/*
 * Holds a mutable static default LoggerFunction, which starts as AddressFormMapper.INSTANCE.
 */
package app.ui;

public abstract class LoggerHolder2 {
    public static LoggerFunction defaultLogger = AddressFormMapper.INSTANCE;
}
