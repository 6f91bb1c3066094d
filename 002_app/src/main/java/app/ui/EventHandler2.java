/*
 * A single-argument callback whose behaviour is chosen by kind; it forwards UI events to an
 * AmaCaptionHandler along with the stored title, subtitle, label and payload. Kind 0 expects a
 * ServerSource and maps its ordinal to a selection, an open, nothing, or an exception. Kind 1
 * expects a boxed boolean and reports a toggle with the content id and extra of the SourceItem
 * payload. Any other kind expects a HighlightInfo and reports only when its id is non-null. The
 * payload must be a SourceItem for kinds 0 and 1 and a HighlightItem otherwise, or the casts throw
 * ClassCastException.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventHandler2 extends LambdaBase implements Function1 {
    public final String title;
    public final String label;
    public final String subtitle;
    public final int kind;
    public final Object callback;
    public final Object payload;

    /**
     * For kind 2 the three strings rotate. Given title "A", subtitle "B" and label "C", it stores
     * subtitle "A", label "B" and title "C", so onHighlightShown receives "A" and "B" as subtitle
     * and label and "C" as title. Every other kind stores the strings as given.
     */
    public EventHandler2(AmaCaptionHandler callback, ListItem9 payload, String title, String subtitle, String label, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            case 1:
                this.callback = callback;
                this.title = title;
                this.subtitle = subtitle;
                this.label = label;
                this.payload = payload;
                break;
            case 2:
                this.payload = payload;
                this.callback = callback;
                this.subtitle = title;
                this.label = subtitle;
                this.title = label;
                break;
            default:
                this.title = title;
                this.callback = callback;
                this.subtitle = subtitle;
                this.label = label;
                this.payload = payload;
                break;
        }
        super(1);
    }

    /**
     * Ordinals 0, 1, 4, 5, 7 and 11 do nothing. Ordinals 2, 3, 6 and 8 report the stored strings
     * with the item position. Ordinal 9 reports only when label is non-null, passing label as both
     * the first and third argument. Ordinal 10 reports an open by title, and any other ordinal
     * throws the exception from createUnknown.
     */
    private final void handleSource(ServerSource source) {
        NullChecks.checkNotNull(source);
        switch (source.ordinal()) {
            case 0:
            case 1:
            case 4:
            case 5:
            case 7:
            case 11:
                return;
            case 2:
            case 3:
            case 6:
            case 8:
                ((AmaCaptionHandler) this.callback).onSourceSelected(this.title, this.subtitle, this.label, ((SourceItem) this.payload).position);
                return;
            case 9:
                String sourceLabel = this.label;
                if (sourceLabel != null) {
                    ((AmaCaptionHandler) this.callback).onSourceSelected(sourceLabel, this.subtitle, sourceLabel, ((SourceItem) this.payload).position);
                }
                return;
            case 10:
                ((AmaCaptionHandler) this.callback).onSourceOpened(this.title);
                return;
            default:
                throw CollectionUtils4.createUnknown();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kinds 0 and 1 have their own path. Every other value, negatives included, reaches
        // the highlight handling.
        switch (this.kind) {
            case 0:
                handleSource((ServerSource) obj);
                break;
            case 1:
                // The argument is unboxed as the checked state, and the handler receives the
                // SourceItem's position plus its content id and extra.
                boolean checked = CollectionUtils4.unboxBool(obj);
                AmaCaptionHandler handler = (AmaCaptionHandler) this.callback;
                String title = this.title;
                String subtitle = this.subtitle;
                String label = this.label;
                SourceItem sourceItem = (SourceItem) this.payload;
                int position = sourceItem.position;
                ContentHolder contentHolder = sourceItem.content;
                handler.onToggleChanged(contentHolder.id, title, subtitle, label, position, checked, contentHolder.extra);
                break;
            default:
                HighlightInfo highlightInfo = (HighlightInfo) obj;
                NullChecks.checkNotNull(highlightInfo);
                String highlightId = highlightInfo.id;
                // Kind 2 reports the highlight with its view state, banner style and settings
                // mode. Other kinds choose the titled or untitled call depending on whether title
                // is null, and both pass settings.sessionId. A null highlightId makes either path
                // do nothing.
                switch (this.kind) {
                    case 2:
                        if (highlightId != null) {
                            HighlightItem highlightItem = (HighlightItem) this.payload;
                            AmaCaptionHandler captionHandler = (AmaCaptionHandler) this.callback;
                            String itemSubtitle = this.subtitle;
                            String itemLabel = this.label;
                            String itemTitle = this.title;
                            ViewState9 viewState = highlightInfo.viewState;
                            boolean visible = viewState.visible;
                            boolean expanded = viewState.expanded;
                            BannerStyle2 bannerStyle = highlightInfo.bannerStyle;
                            ComposerSettings2 settings = highlightItem.settings;
                            boolean enabled = settings.enabled;
                            captionHandler.onHighlightShown(bannerStyle, highlightId, itemSubtitle, itemLabel, settings.mode, itemTitle, visible, expanded, enabled);
                        }
                        break;
                    default:
                        if (highlightId != null) {
                            String itemTitle = this.title;
                            AmaCaptionHandler captionHandler = (AmaCaptionHandler) this.callback;
                            String itemSubtitle = this.subtitle;
                            String itemLabel = this.label;
                            HighlightItem highlightItem = (HighlightItem) this.payload;
                            ComposerSettings2 settings = highlightItem.settings;
                            if (itemTitle != null) {
                                captionHandler.onHighlightTitled(highlightId, itemSubtitle, itemLabel, itemTitle, settings.sessionId);
                            } else {
                                captionHandler.onHighlightUntitled(highlightId, itemSubtitle, itemLabel, settings.sessionId);
                            }
                        }
                        break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
