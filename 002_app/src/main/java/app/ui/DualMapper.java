/*
 * Holds a forward and a reverse ValueMapper alongside a forward and a reverse KeyMapper.
 */
package app.ui;

public final class DualMapper {
    public ValueMapper forward;
    public ValueMapper reverse;
    public KeyMapper forwardKeys;
    public KeyMapper reverseKeys;
}
