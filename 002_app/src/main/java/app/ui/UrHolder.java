/*
 * Wraps one TextAppQnAFactoryArgs in a final field that the constructor sets once.
 */
package app.ui;

public final class UrHolder {
    public final TextAppQnAFactoryArgs value;

    public UrHolder(TextAppQnAFactoryArgs factoryArgs) {
        this.value = factoryArgs;
    }
}
