/*
 * Contract for building a map of signal data for a given module.
 */
package app.ui;

public interface SignalInfoSource {
    java.util.Map getInfoMap(String module);
}
