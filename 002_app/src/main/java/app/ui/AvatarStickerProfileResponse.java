/*
 * Exposes one avatar sticker profile response as read-only getters over a native hybrid tree, with
 * each getter looking up its field by a fixed hash code. The fields are strings, optional booleans
 * and ints, a list of option subtrees and one nested coin-flip background subtree. Field-by-hash
 * lookup, the full field map and the tree updater all go through StickerPackParamsBuilder, and no
 * state is kept in Java fields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.AvatarCoinFlipBackgroundOptionResponseIntf;
import com.dalnera.api.schemas.ImmutablePandoAvatarCoinFlipBackgroundOptionResponse;

import java.util.List;
import java.util.Map;

public final class AvatarStickerProfileResponse extends GraphQLTreeBase implements AvatarStickerProfileResponseIntf {
    public AvatarStickerProfileResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getStringCoinFlipId() {
        return this.getStringValueByHashCode(-428636735);
    }

    @Override
    public String getStringBackgroundId() {
        return this.getStringValueByHashCode(-1640773095);
    }

    @Override
    public List getOptionsList() {
        // Nested entries come back as StickerOptionTree instances; the raw List type leaves
        // element casts to callers.
        return this.getTreeListByHashCode(-1279965486, StickerOptionTree.class);
    }

    @Override
    public String getStringAvatarId() {
        return this.getStringValueByHashCode(-569369781);
    }

    @Override
    public AvatarCoinFlipBackgroundOptionResponseIntf getCoinFlipResponse() {
        // The subtree is read as the immutable class and cast to the interface type the contract
        // returns.
        return (AvatarCoinFlipBackgroundOptionResponseIntf) this.getTreeValueByHashCode(
                -1290701358, ImmutablePandoAvatarCoinFlipBackgroundOptionResponse.class);
    }

    @Override
    public Boolean getOptionalIsAnimated() {
        // Optional getters return boxed values, so an absent field comes back as null rather than
        // false or zero.
        return this.getOptionalBooleanValueByHashCode(-1999821731);
    }

    @Override
    public Object getFieldByHash(int id) {
        return StickerPackParamsBuilder.getStickerParamValue(this, id);
    }

    @Override
    public Boolean getOptionalIsDefault() {
        return this.getOptionalBooleanValueByHashCode(-65800200);
    }

    @Override
    public Integer getOptionalIntIndex() {
        return this.getOptionalIntValueByHashCode(-1199089885);
    }

    @Override
    public String getStringStickerUrl() {
        return this.getStringValueByHashCode(-2097197057);
    }

    @Override
    public Boolean getOptionalIsLocked() {
        return this.getOptionalBooleanValueByHashCode(454265803);
    }

    @Override
    public Boolean getOptionalIsFeatured() {
        return this.getOptionalBooleanValueByHashCode(-505412405);
    }

    @Override
    public Map getFieldValues() {
        return StickerPackParamsBuilder.toStickerParams(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded with the same map that getFieldValues returns, so both views are
        // keyed identically.
        return MapFactory.newTreeUpdater(this, StickerPackParamsBuilder.toStickerParams(this));
    }

    @Override
    public String getTypeName() {
        // The type name is a fixed literal, not read from the tree.
        return "XDTAvatarStickerProfileResponse";
    }
}
