/*
 * Views one JSON object as one of several primitive kinds, chosen by the type code that
 * JsonBackedModel.getTypeCode reads from it. Six methods each compare that code with their own
 * constant. Each returns a new typed wrapper over the same JSON on a match, or null on a mismatch.
 * The six constants differ, so for one object at most one of those six returns non-null.
 * asDefaultPrimitive has no such check.
 */
package app.ui;

import X.C4S;

import org.json.JSONObject;

public final class PrimitiveWrapper extends JsonBackedModel implements PrimitiveHolder {
    public PrimitiveWrapper(JSONObject obj) {
        C4S.A0Y(obj);
        super(obj);
    }

    @Override
    public final GenAiImagePrimitive asTextPrimitive() {
        if (JsonBackedModel.getTypeCode(this) != 1506934596) {
            return null;
        }
        return new TextPrimitive(this.jsonObject);
    }

    @Override
    public final GenAiLocalMediaPrimitive asShapePrimitive() {
        if (JsonBackedModel.getTypeCode(this) != -900614346) {
            return null;
        }
        return new HatchMediaItem(this.jsonObject);
    }

    @Override
    public final GenAiPostPrimitive asImagePrimitive() {
        if (JsonBackedModel.getTypeCode(this) != -97676369) {
            return null;
        }
        return new PostPrimitive(this.jsonObject);
    }

    @Override
    public final GenAiReelPrimitive asGroupPrimitive() {
        if (JsonBackedModel.getTypeCode(this) != -1015686283) {
            return null;
        }
        return new ReelPrimitive(this.jsonObject);
    }

    @Override
    public final GenAiSearchAdPrimitive asVideoPrimitive() {
        if (JsonBackedModel.getTypeCode(this) != 2097809604) {
            return null;
        }
        return new SearchAdPrimitive(this.jsonObject);
    }

    /**
     * There is no type check here, so a DefaultPrimitive comes back for any type code.
     */
    @Override
    public final ComponentRegistry2 asDefaultPrimitive() {
        return new DefaultPrimitive(this.jsonObject);
    }

    @Override
    public final AssetLinkSource asStickerPrimitive() {
        if (JsonBackedModel.getTypeCode(this) != -1875699676) {
            return null;
        }
        return new AssetLinkPrimitive(this.jsonObject);
    }
}
