/*
 * Keeps one ConfigHolderM reference in a final field that the constructor assigns.
 */
package app.ui;

public final class ConfigHolderMContainer {
    public final ConfigHolderM configHolder;

    public ConfigHolderMContainer(ConfigHolderM configHolderM) {
        this.configHolder = configHolderM;
    }
}
