/*
 * Abstract base whose public fields subclasses inherit; code is boxed, so it may be null.
 */
package app.ui;

/** Base state. */
public abstract class BaseState {
    public BaseStateKey first;
    public Integer code;
    public String second;
    public String third;
}
