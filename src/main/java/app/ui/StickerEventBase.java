/*
 * Empty abstract base type; subclasses inherit no members from it.
 */
package app.ui;

public abstract class StickerEventBase {
}
