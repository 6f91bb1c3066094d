/*
 * Wraps a natively backed caption-highlight record, reading each scalar field from the underlying
 * tree by a fixed integer key on every call. Only the highlight list is held on the Java side.
 * resolveTree resolves each child with a shared context and stores the results in highlights,
 * which getHighlights then prefers over a fresh tree read. HighlightFieldMapper builds both the
 * traversal field map and the tree updater's map, so the two come from one place.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CaptionHighlight extends HybridModelBase implements CaptionHighlightModel {
    /**
     * Null until resolveTree runs, and null again after it if the tree holds no highlight list; in
     * both cases getHighlights reads the tree instead.
     */
    public List highlights;

    public CaptionHighlight(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final ListItemBuilder toBuilder() {
        return new ListItemBuilder(this);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final Object getValueByKey(int index) {
        return HighlightFieldMapper.getValueByKey(this, index);
    }

    @Override
    public final String getText() {
        return getStringValueByHashCode(-227395450);
    }

    @Override
    public final Integer getStartOffset() {
        return getOptionalIntValueByHashCode(-1838385614);
    }

    @Override
    public final List getHighlights() {
        List cached = this.highlights;
        if (cached == null) {
            // Before resolution, items come straight from the tree as HighlightItem instances, and
            // this path does not store them, so each call reads the tree again.
            cached = getOptionalTreeListByHashCode(-867503855, HighlightItem.class);
        }
        return cached;
    }

    @Override
    public final Integer getEndOffset() {
        return getOptionalIntValueByHashCode(-110408944);
    }

    @Override
    public final String getColor() {
        return getStringValueByHashCode(94842723);
    }

    @Override
    public final String getFontName() {
        return getStringValueByHashCode(422021088);
    }

    @Override
    public final String getLanguage() {
        return getStringValueByHashCode(2108377046);
    }

    @Override
    public final String getRegion() {
        return getStringValueByHashCode(935191060);
    }

    @Override
    public final String getStyleName() {
        return getStringValueByHashCode(556493882);
    }

    @Override
    public final Boolean isVisible() {
        return getOptionalBooleanValueByHashCode(1881374668);
    }

    @Override
    public final void resolveTree(AdSyncHelper ctx) {
        Preconditions.requireNonNull(ctx);
        List list = this.getHighlights();
        List resolvedList = null;
        if (list != null) {
            int size = CollectionUtils5.size(list);
            resolvedList = new ArrayList(size);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                ((ChatInteractive) item).resolveTree(ctx);
                resolvedList.add(item);
            }
        }

        // A second resolveTree call resolves the already cached items again rather than rereading
        // them from the tree.
        this.highlights = resolvedList;
    }

    @Override
    public final Map buildFieldMap(TraversalOptions options) {
        return HighlightFieldMapper.buildFieldMap(options, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions options) {
        Preconditions.requireNonNull(options);
        TreeUpdaterJNI updater = TreeUpdaterJNI.$redex_init_class;
        Map fieldMap = HighlightFieldMapper.buildFieldMap(options, this);
        // The updater is built from the same field map that buildFieldMap returns, paired with
        // this model.
        updater = new TreeUpdaterJNI(fieldMap, this);
        return updater;
    }

    @Override
    public final String getTypeName() {
        return "XDTCaptionHighlight";
    }
}
