/*
 * Exposes a sticker source block, a permalink and an immutable sticker list.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface CaptureSessionData extends PluginMarker {

    UserBlock getStickerSource();

    String getPermalink();

    ImmutableList getStickers();

}
