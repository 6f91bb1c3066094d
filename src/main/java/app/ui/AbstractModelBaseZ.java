/*
 * Its abstract class body is empty and adds nothing beyond Object.
 */
package app.ui;

public abstract class AbstractModelBaseZ {
}
