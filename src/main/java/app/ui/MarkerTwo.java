/*
 * Memberless marker interface that only tags implementing types.
 */
package app.ui;

public interface MarkerTwo {
}
