/*
 * Mutable, subclassable holder for one MusicStickerClientModel, which stays null until a caller
 * assigns it.
 */
package app.ui;

public class TargetHolder {
    public MusicStickerClientModel target;
}
