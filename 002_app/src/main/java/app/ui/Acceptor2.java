/*
 * Single-method test that decides whether a PromptStickerItem is accepted.
 */
package app.ui;

public interface Acceptor2 {
    boolean accept(PromptStickerItem promptStickerItem);
}
