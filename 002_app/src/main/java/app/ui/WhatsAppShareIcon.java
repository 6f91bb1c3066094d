/*
 * Renders the share icon drawable through the composer, drawing only when the change flags say so
 * and skipping otherwise. Afterwards it registers an update scope so the call can be replayed with
 * this, modifier and i.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class WhatsAppShareIcon {
    public static final WhatsAppShareIcon INSTANCE = new WhatsAppShareIcon(0);

    public WhatsAppShareIcon() {
    }

    public final void renderIcon(_0VN composer, Modifier3 modifier, int i) {
        composer.EtO(636579413);
        int flags;
        // When bits 1 and 2 of i are both clear, change flags are computed from the modifier and
        // ORed into i; otherwise i is used as given.
        if ((i & 6) == 0) {
            flags = CommonHelpers.changedFlags(composer, modifier) | i;
        } else {
            flags = i;
        }
        if (CollectionUtils4.shouldRender(composer, flags, ComposeFlags.hasChanges(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(1538710494);
            }
            IconPainter painter = PainterResources.A03(composer, R.drawable.hatch_share_whatsapp_outline_24_wght400);
            // Moves flag bits 1 to 3 into bits 7 to 9 and sets bits 3 to 5. For flags 2, (2 << 6)
            // & 896 is 128, and 128 | 56 is 184.
            ImageBinder2.bindImage(composer, modifier, ImageHelper2.resolveColor(composer, DimensionTokens.iconSize), painter, ((flags << 6) & 896) | 56);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-109771687);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            ImageUrlFactory.updateScope(scopeUpdate, this, modifier, i, 201);
        }
    }

    public WhatsAppShareIcon(int i) {
    }
}
