/*
 * Merges, looks up and flattens the five fields of a custom like, read through the accessors BIc,
 * ChY, Cho, Chs and CwR. Each method is static and stateless. The merge builds a new
 * TextAppCustomLikeImpl. The other two read a single item.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppCustomLike;
import com.dalnera.api.schemas.TextAppCustomLikeImpl;

import java.util.LinkedHashMap;

public abstract class CustomLikeUtils {
    /**
     * Each field comes from rhs when it is non-null and from lhs otherwise. For example, if
     * rhs.BIc() is null and lhs.BIc() is "x", the result's emoji is "x". Both arguments are
     * dereferenced, so neither may be null.
     */
    public static TextAppCustomLikeImpl mergeCustomLikes(final TextAppCustomLike lhs, final TextAppCustomLike rhs) {
        String s = lhs.BIc();
        String lsId = lhs.ChY();
        CustomLikeKind lsType = lhs.Cho();
        String lsUrl = lhs.Chs();
        CustomLikeStyle lsStyle = lhs.CwR();
        String emoji = rhs.BIc() != null ? rhs.BIc() : s;
        String stickerId = rhs.ChY() != null ? rhs.ChY() : lsId;
        CustomLikeKind stickerType = rhs.Cho() != null ? rhs.Cho() : lsType;
        String stickerUrl = rhs.Chs() != null ? rhs.Chs() : lsUrl;
        CustomLikeStyle style = rhs.CwR() != null ? rhs.CwR() : lsStyle;
        // The constructor takes the kind and style first, then emoji, id and url, which is not the
        // order the fields were read.
        return new TextAppCustomLikeImpl(
                stickerType,
                style,
                emoji,
                stickerId,
                stickerUrl);
    }

    /**
     * Picks an accessor by an int key. Any key outside the five cases throws
     * IllegalArgumentException, with the key in the message.
     */
    public static Object getFieldByHash(TextAppCustomLike item, int firstHash) {
        switch (firstHash) {
            case 96632902:
                return item.BIc();
            case 1597052781:
                return item.Chs();
            case 3575610:
                return item.CwR();
            case -1195408547:
                return item.ChY();
            case -2030994180:
                return item.Cho();
            default:
                throw new IllegalArgumentException(StringHelpers.format("Requested missing field (hash: ", ")", firstHash));
        }
    }

    /**
     * Builds an insertion-ordered map that skips null fields, so an item with every field null
     * yields an empty map.
     */
    public static java.util.Map toFieldMap(TextAppCustomLike item) {
        LinkedHashMap result = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("emoji", item.BIc(), result);
        GraphQLModelHelpers.putIfNotNull("sticker_id", item.ChY(), result);
        CustomLikeKind stickerOpt = item.Cho();
        if (stickerOpt != null) {
            MapHelpers.putValue(stickerOpt, "sticker_type", result);
        }
        GraphQLModelHelpers.putIfNotNull("sticker_url", item.Chs(), result);
        CustomLikeStyle styleOpt = item.CwR();
        // The style goes under the key "type", not "style". Note that putValue takes the value
        // before the key.
        if (styleOpt != null) {
            MapHelpers.putValue(styleOpt, "type", result);
        }
        return MapFactory.copyOf(result);
    }
}
