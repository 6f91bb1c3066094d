/*
 * Layer data is read at the position's value to choose the palette icon. A content value of
 * EmptyIntKeyedSet or StickerReplaceOptions yields a keyed icon, sticker kinds and every no-match
 * case fall back to DefaultToolIcon, and any other content type throws. The result is always
 * wrapped in a new DelegatingTool.
 */
package app.ui;

import com.dalnera.barcelona.R;

import java.util.Iterator;

/**
 * Palette tool whose icon follows the content of the single selected layer
 * at the current position.
 */
public final class ResolverTool implements GridLayoutState {
    public static final ResolverTool INSTANCE = new ResolverTool(0);

    public ResolverTool() {}

    @Override public int getColumnCount() { return 2131972765; }

    @Override public int getDelegate() { return R.drawable.instagram_palette_outline_24; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    @Override public boolean isExpanded() { return false; }

    @Override public boolean isExpanded2() { return false; }

    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) {
        ArgumentChecks.requireNonNull(sticker);
        ArgumentChecks.requireNonNullValue(position);
        float value = position.getValue();
        Countable resolved = null;
        // With no layer at this value, the search is skipped and the fallback icon is used.
        if (LayerLookup.hasLayerAt(sticker, value)) {
            Iterator iterator = LayerLookup.itemsAt(sticker, LayerLookup.indexAt(sticker, value)).iterator();
            // Only a single selected item counts; none or several yield null
            Item3 firstSelected = null;
            boolean found = false;
            while (iterator.hasNext()) {
                Item3 it = (Item3) iterator.next();
                if (!it.selected) continue;
                // A second selected item clears the match and stops the loop. For selected flags
                // [false, true, true] the result is null, and for [true, false] it is the first
                // item.
                if (found) { firstSelected = null; break; }
                firstSelected = it;
                found = true;
            }
            Item3 selected = firstSelected;
            if (selected != null) {
                ContentFilter f = selected.content;
                if (f instanceof EmptyIntKeyedSet) {
                    IntPairKey4 pair = new IntPairKey4();
                    // The set's value becomes the scheme, and the palette drawable id becomes the
                    // authority.
                    pair.scheme = ((EmptyIntKeyedSet) f).value;
                    pair.authority = R.drawable.instagram_palette_outline_24;
                    resolved = pair;
                } else if (f instanceof StickerReplaceOptions) {
                    TypedKey2 typed = new TypedKey2();
                    typed.key = ((StickerReplaceOptions) f).primary;
                    typed.count = R.drawable.instagram_palette_outline_24;
                    resolved = typed;
                } else {
                    // These sticker kinds leave resolved null, so they receive the fallback icon.
                    // Any other content type is rejected through CollectionUtils4.unexpectedType.
                    boolean isStickerKind = (f instanceof StickerReplaceKey)
                            || (f instanceof StickerCropKey)
                            || (f instanceof StickerLayerGroup);
                    if (!isStickerKind) throw CollectionUtils4.unexpectedType();
                }
            }
        }
        if (resolved == null) {
            DefaultToolIcon fallback = new DefaultToolIcon();
            fallback.iconRes = R.drawable.instagram_palette_outline_24;
            resolved = fallback;
        }
        // Each call builds a new DelegatingTool that points back to INSTANCE, so its own
        // withLayout runs this method again. collapseToolbar is passed along but never read here.
        DelegatingTool newTool = new DelegatingTool();
        newTool.resolver = INSTANCE;
        newTool.icon = resolved;
        return newTool;
    }

    public ResolverTool(int i) {}
}
