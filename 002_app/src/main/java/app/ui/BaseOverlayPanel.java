/*
 * Abstract TextSpanState subclass that adds public slots for a lazy renderer, overlay items, a
 * font-style helper and an overlay style; its constructor only forwards every argument to
 * TextSpanState.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.List;

public abstract class BaseOverlayPanel extends TextSpanState {
    public LazyValue3 renderer;
    public List overlayItems;
    public FontStyle layoutHelper;
    public OverlayStyle styleConfig;

    public BaseOverlayPanel(Context context, UserSession userSession,
                            Timeline timeline, VideoConfig videoConfig,
                            SplitScreenEffect width, Integer budget, Integer maxBitmapSize, int options) {
        super(context, userSession, timeline, videoConfig, width, budget, maxBitmapSize, options);
    }
}
