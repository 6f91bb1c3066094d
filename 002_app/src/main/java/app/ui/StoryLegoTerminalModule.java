/*
 * Read-only view of a story terminal module. It holds a name, a URL, a nested story terminal item
 * tree, and a terminal tree produced through a type-dispatched mapper. getField lookups and the
 * field map behind createTreeUpdater both come from StoryLegoTerminalUtil, so getFieldValues and
 * the updater use the same field set.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class StoryLegoTerminalModule extends HybridMapModelBase implements StoryLegoTerminalModelInterface {
    public StoryLegoTerminalModule(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final StoryTerminalItemInterface getStoryTerminalItem() {
        return (StoryTerminalItemInterface) getTreeValueByHashCode(1510912594, StoryTerminalItemModel.class);
    }

    @Override
    public final Object getField(int i) {
        return StoryLegoTerminalUtil.getField(this, i);
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(-1068644917);
    }

    @Override
    public final TerminalTree getTerminalTree() {
        // The mapper comes from TypeDispatcher.create and the result is cast to TerminalTree, so a
        // mapper that yields another type fails here with ClassCastException.
        return (TerminalTree) getMappedValueByHashCode(3575610, TypeDispatcher.create(263));
    }

    @Override
    public final Map getFieldValues() {
        return StoryLegoTerminalUtil.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, StoryLegoTerminalUtil.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryLegoTerminalModule";
    }

    @Override
    public final String getUrl() {
        // The same key, 116079, is the URL key in TextAppBuddyApplicationFormProofSticker.
        return getStringValueByHashCode(116079);
    }
}
