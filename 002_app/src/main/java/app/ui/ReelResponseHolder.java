/*
 * ResponseState that carries one mutable reel response item, initially null.
 */
package app.ui;

import com.dalnera.model.reels.ReelResponseItemIntf;

public final class ReelResponseHolder implements ResponseState {
    public ReelResponseItemIntf responseItem;
}
