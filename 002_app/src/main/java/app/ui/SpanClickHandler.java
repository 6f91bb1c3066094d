/*
 * Turns a tap at a character offset in annotated text into a single action. invoke reads the
 * current text from textState, takes the annotations returned for that offset, and keeps the first
 * whose tag is in a fixed set. It then dispatches on that tag to onLabelClick, onUpsellClick or
 * onTagClick, each gated as shown below. Taps with no matching tag, or whose tag no case acts on,
 * go to onTextClick when it is set.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpanClickHandler extends _6jZ implements Function1 {
    public final MutableState textState;
    public final boolean nameClickEnabled;
    public final Function1 onLabelClick;
    public final Function0 onTextClick;
    public final Function0 onUpsellClick;
    public final boolean tagClickEnabled;
    public final AttributionSource attributionSource;
    public final Function1 onTagClick;

    public SpanClickHandler(MutableState mutableState, AttributionSource attributionSource, Function0 function0, Function0 function02, Function1 function1, Function1 function12, boolean z, boolean z2) {
        super(1);
        this.textState = mutableState;
        this.nameClickEnabled = z;
        this.onLabelClick = function1;
        this.onTextClick = function0;
        this.onUpsellClick = function02;
        this.tagClickEnabled = z2;
        this.attributionSource = attributionSource;
        this.onTagClick = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        int offset = ((Number) obj).intValue();
        // The annotations come from A04 on the current textState value, called with the tapped
        // offset as both bounds.
        Iterator iterator = ((_0RQ) this.textState.getValue()).A04(offset, offset).iterator();
        String tagSpan;
        String sponsoredTag;
        String badgeTag;
        Object match;
        String tag;
        // Find the first clickable annotation at the tapped offset.
        do {
            boolean hasNext = iterator.hasNext();
            tagSpan = "tag_span";
            sponsoredTag = StringPool.get(552);
            badgeTag = StringPool.get(129);
            match = null;
            // If the iterator runs out, match stays null and the tap falls through to onTextClick.
            if (!hasNext) {
                break;
            }
            match = iterator.next();
            tag = ((_5lX) match).A03;
        } while (!"://username".equals(tag) && !"://username_secondary".equals(tag) && !"://author_badge".equals(tag)
                && !badgeTag.equals(tag) && !"://fediverse".equals(tag) && !StringPool.get(551).equals(tag)
                && !"://tag_upsell".equals(tag) && !"://tag_chevron".equals(tag) && !"tag_span".equals(tag)
                && !sponsoredTag.equals(tag) && !"://timestamp".equals(tag) && !"://ellipses".equals(tag));
        // The first recognised tag ends the search even when no case below acts on it, so a later
        // annotation at the same offset is never tried.
        _5lX span = (_5lX) match;
        if (span != null) {
            String spanTag = span.A03;
            if (spanTag != null) {
                boolean nameSpan = false;
                boolean tagSpanMatch = false;
                switch (spanTag.hashCode()) {
                    case -1391784225:
                        // The sponsored tag fires onLabelClick("sponsored_label") only when
                        // nameClickEnabled is set; otherwise it breaks out and the tap goes to
                        // onTextClick.
                        if (spanTag.equals(sponsoredTag) && this.nameClickEnabled) {
                            Function1 function1 = this.onLabelClick;
                            if (function1 != null) {
                                function1.invoke("sponsored_label");
                            }
                            return Unit.INSTANCE;
                        }
                        break;
                    case -1106891152:
                        nameSpan = spanTag.equals("://username");
                        break;
                    case -943720772:
                        tagSpanMatch = spanTag.equals("://tag_chevron");
                        break;
                    case 308249454:
                        // This case swaps tagSpan to a pooled string before falling into the
                        // shared equals check, so the two cases compare against different strings.
                        tagSpan = StringPool.get(553);
                        // fall through
                    case -763846449:
                        tagSpanMatch = spanTag.equals(tagSpan);
                        break;
                    case -477160500:
                        // The upsell tag has no enable flag and invokes onUpsellClick without a
                        // null check, so that callback must be non-null.
                        if (spanTag.equals("://tag_upsell")) {
                            this.onUpsellClick.invoke();
                            return Unit.INSTANCE;
                        }
                        break;
                    case 557338213:
                        nameSpan = spanTag.equals("://username_secondary");
                        break;
                    case 1459405922:
                        nameSpan = spanTag.equals(badgeTag);
                        break;
                    default:
                        break;
                }
                // The two username tags and badgeTag report "name" when nameClickEnabled is set;
                // onLabelClick may be null, and the tap is still consumed.
                if (nameSpan && this.nameClickEnabled) {
                    Function1 function1 = this.onLabelClick;
                    if (function1 != null) {
                        function1.invoke("name");
                    }
                    return Unit.INSTANCE;
                }
                // A tag match with tagClickEnabled always consumes the tap, but onTagClick runs
                // only when attributionSource is a BadgeOverlayImpl and the callback is non-null.
                if (tagSpanMatch && this.tagClickEnabled) {
                    AttributionSource attributionSource = this.attributionSource;
                    if (attributionSource instanceof BadgeOverlayImpl) {
                        BadgeOverlayImpl overlay = (BadgeOverlayImpl) attributionSource;
                        if (overlay != null) {
                            BadgeModel5 badge = overlay.badge;
                            Function1 function12 = this.onTagClick;
                            if (function12 != null) {
                                function12.invoke(badge);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        // onTextClick is optional; when it is null, taps that reach this point do nothing.
        Function0 function0 = this.onTextClick;
        if (function0 == null) {
            return Unit.INSTANCE;
        }
        function0.invoke();
        return Unit.INSTANCE;
    }
}
