/*
 * Computes three string keys once when the class loads, each read from the key field of an object
 * built with the shared empty parameters.
 */
package app.ui;

public abstract class ConstantKeys {
    public static final String keyOne;
    public static final String keyTwo;
    public static final String keyThree;

    static {
        Integer first = IntValues.FIRST;
        EmptyParams params = EmptyParams.INSTANCE;
        keyOne = new ActionEvent2(first, params).key;
        keyTwo = new KeyHolder(params).key;
        Integer second = IntValues.SECOND;
        keyThree = new LaunchEvent(second, params).key;
    }
}
