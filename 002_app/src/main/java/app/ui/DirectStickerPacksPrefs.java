/*
 * Declares the direct sticker packs ranking preference as a property reference for a List-typed
 * getter plus a PrefKeyBuilder keyed direct_sticker_packs_ranking; no default is given here.
 */
package app.ui;

public abstract class DirectStickerPacksPrefs {

    public static final PropertyRef[] $$delegatedProperties;
    public static final PrefDelegate stickerPacksPref;

    static {
        $$delegatedProperties = CanvasDrawUtils2.createPropertyArray(DirectStickerPacksPrefs.class, "directStickerPacksRanking", "getDirectStickerPacksRanking(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/util/List;");
        PrefKeyBuilder pref = new PrefKeyBuilder();
        pref.key = "direct_sticker_packs_ranking";
        stickerPacksPref = pref;
    }
}
