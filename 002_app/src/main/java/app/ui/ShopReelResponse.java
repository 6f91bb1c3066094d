/*
 * Wraps a response that has one nested reel. getReel returns the cached reel or reads it from the
 * tree, and populateFrom populates that reel and caches it. toFieldMap serializes the reel under
 * the key "reel", and the tree updater is built from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.reels.ImmutablePandoReelResponseItem;
import com.dalnera.model.reels.ReelResponseItemIntf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShopReelResponse extends HybridModelBaseAlt implements ShopReelIntf {
    public ReelResponseItemIntf reel;

    public ShopReelResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldByHash(int id) {
        // Only this one field id is known; any other id throws the error built by ChangeTracker.
        if (id == 3496474) {
            return this.getReel();
        }
        throw ChangeTracker.unknownFieldError(id);
    }

    @Override
    public final ReelResponseItemIntf getReel() {
        if (this.reel != null) {
            return this.reel;
        }
        return (ReelResponseItemIntf) this.getTreeValueByHashCode(3496474, ImmutablePandoReelResponseItem.class);
    }

    @Override
    public void populateFrom(ParserContext parserContext) {
        ParamChecks.requireNonNull(parserContext);
        ReelResponseItemIntf reelValue = this.getReel();
        if (reelValue != null) {
            reelValue.populateFrom(parserContext);
        }
        // The field is assigned even when the value is null, so a missing reel leaves getReel
        // reading the tree on each call.
        this.reel = reelValue;
    }

    @Override
    public Map toFieldMap(MediaContext mediaContext) {
        LinkedHashMap fieldMap = ComposeFactory.createMapFromContext(mediaContext);
        // The reel is written under the key "reel" into a map created from the media context.
        return ParcelListReader.putSerializedSticker(this.getReel(), mediaContext, "reel", fieldMap);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater(MediaContext mediaContext) {
        ParamChecks.requireNonNull(mediaContext);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from toFieldMap, so both carry the same "reel" entry.
        return MapFactory.newTreeUpdater(this, this.toFieldMap(mediaContext));
    }

    @Override
    public String getTypeName() {
        return "XDTShopReel";
    }
}
