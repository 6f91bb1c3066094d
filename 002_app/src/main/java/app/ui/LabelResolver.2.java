/*
 * Maps each EffectType constant to two strings, a primary and a secondary label, by switching on
 * the constant's ordinal and reading an id through ViewUtils.getResourceString. Both methods use
 * the same case layout, 0 through 92. In both, cases 6, 7, 8, 74, 75 and 81 choose between two ids
 * depending on num. Any ordinal outside 0–92 ends in the error from
 * CollectionUtils4.createUnknownError, so both tables have to grow together when the enum gains
 * constants.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

public final class LabelResolver {
    /**
     * Shared instance. The class holds no fields, so one instance serves every caller.
     */
    public static final LabelResolver INSTANCE = new LabelResolver(0);

    public LabelResolver() {
    }

    /**
     * Fetches Resources once per call. effectType must be non-null, because calling ordinal() on
     * null throws NullPointerException before any lookup. num is read only by the six two-way
     * cases, and a null num there selects the second id.
     */
    public final String primaryLabel(Context context, EffectType effectType, Integer num) {
        Preconditions.requireNonNull(context);
        Resources resources = context.getResources();
        // Cases key on ordinal position, not on the constant itself. Reordering or inserting
        // EffectType constants silently shifts which label each constant gets.
        switch (effectType.ordinal()) {
            case 0:
                return ViewUtils.getResourceString(resources, 2131971234);
            case 1:
                return ViewUtils.getResourceString(resources, 2131971213);
            case 2:
                return ViewUtils.getResourceString(resources, 2131971228);
            case 3:
                return ViewUtils.getResourceString(resources, 2131971218);
            case 4:
                return ViewUtils.getResourceString(resources, 2131971191);
            case 5:
                return ViewUtils.getResourceString(resources, 2131971179);
            case 6:
                // == on Integer compares references, so the first id is chosen only when num is
                // the same object as Constants2.ALTERNATE. Any other value, including an equal but
                // distinct Integer or null, takes the second id.
                return ViewUtils.getResourceString(resources, num == Constants2.ALTERNATE ? 2131971171 : 2131971163);
            case 7:
                // Same two-way choice on num as case 6.
                return ViewUtils.getResourceString(resources, num == Constants2.ALTERNATE ? 2131971308 : 2131971185);
            case 8:
                // Same two-way choice on num as case 6.
                return ViewUtils.getResourceString(resources, num == Constants2.ALTERNATE ? 2131971240 : 2131971205);
            case 9:
                return ViewUtils.getResourceString(resources, 2131971159);
            case 10:
                return ViewUtils.getResourceString(resources, 2131971304);
            case 11:
                return ViewUtils.getResourceString(resources, 2131971232);
            case 12:
                return ViewUtils.getResourceString(resources, 2131971201);
            case 13:
                return ViewUtils.getResourceString(resources, 2131971195);
            case 14:
                return ViewUtils.getResourceString(resources, 2131971199);
            case 15:
                return ViewUtils.getResourceString(resources, 2131971157);
            case 16:
                return ViewUtils.getResourceString(resources, 2131971145);
            case 17:
                return ViewUtils.getResourceString(resources, 2131971155);
            case 18:
                return ViewUtils.getResourceString(resources, 2131971207);
            case 19:
                return ViewUtils.getResourceString(resources, 2131971143);
            case 20:
                return ViewUtils.getResourceString(resources, 2131971161);
            case 21:
                return ViewUtils.getResourceString(resources, 2131971230);
            case 22:
                return ViewUtils.getResourceString(resources, 2131971177);
            case 23:
                return ViewUtils.getResourceString(resources, 2131971306);
            case 24:
                return ViewUtils.getResourceString(resources, 2131971211);
            case 25:
                return ViewUtils.getResourceString(resources, 2131971254);
            case 26:
                return ViewUtils.getResourceString(resources, 2131971300);
            case 27:
                return ViewUtils.getResourceString(resources, 2131971278);
            case 28:
                return ViewUtils.getResourceString(resources, 2131971246);
            case 29:
                return ViewUtils.getResourceString(resources, 2131971262);
            case 30:
                return ViewUtils.getResourceString(resources, 2131971290);
            case 31:
                return ViewUtils.getResourceString(resources, 2131971286);
            case 32:
                return ViewUtils.getResourceString(resources, 2131971256);
            case 33:
                return ViewUtils.getResourceString(resources, 2131971296);
            case 34:
                return ViewUtils.getResourceString(resources, 2131971291);
            case 35:
                return ViewUtils.getResourceString(resources, 2131971252);
            case 36:
                return ViewUtils.getResourceString(resources, 2131971258);
            case 37:
                return ViewUtils.getResourceString(resources, 2131971260);
            case 38:
                return ViewUtils.getResourceString(resources, 2131971264);
            case 39:
                return ViewUtils.getResourceString(resources, 2131971284);
            case 40:
                return ViewUtils.getResourceString(resources, 2131971294);
            case 41:
                return ViewUtils.getResourceString(resources, 2131971302);
            case 42:
                return ViewUtils.getResourceString(resources, 2131971250);
            case 43:
                return ViewUtils.getResourceString(resources, 2131971268);
            case 44:
                return ViewUtils.getResourceString(resources, 2131971272);
            case 45:
                return ViewUtils.getResourceString(resources, 2131971288);
            case 46:
                return ViewUtils.getResourceString(resources, 2131971280);
            case 47:
                return ViewUtils.getResourceString(resources, 2131971270);
            case 48:
                return ViewUtils.getResourceString(resources, 2131971266);
            case 49:
                return ViewUtils.getResourceString(resources, 2131971248);
            case 50:
                return ViewUtils.getResourceString(resources, 2131971274);
            case 51:
                return ViewUtils.getResourceString(resources, 2131971298);
            case 52:
                return ViewUtils.getResourceString(resources, 2131971282);
            case 53:
                return ViewUtils.getResourceString(resources, 2131971276);
            case 54:
                return ViewUtils.getResourceString(resources, 2131971220);
            case 55:
                return ViewUtils.getResourceString(resources, 2131971224);
            case 56:
                return ViewUtils.getResourceString(resources, 2131971222);
            case 57:
                return ViewUtils.getResourceString(resources, 2131971244);
            case 58:
                return ViewUtils.getResourceString(resources, 2131971169);
            case 59:
                return ViewUtils.getResourceString(resources, 2131971310);
            case 60:
                return ViewUtils.getResourceString(resources, 2131971165);
            case 61:
                return ViewUtils.getResourceString(resources, 2131971183);
            case 62:
                return ViewUtils.getResourceString(resources, 2131971216);
            case 63:
                return ViewUtils.getResourceString(resources, 2131971149);
            case 64:
                return ViewUtils.getResourceString(resources, 2131971209);
            case 65:
                return ViewUtils.getResourceString(resources, 2131971167);
            case 66:
                return ViewUtils.getResourceString(resources, 2131971147);
            case 67:
                return ViewUtils.getResourceString(resources, 2131971312);
            case 68:
                return ViewUtils.getResourceString(resources, 2131971226);
            case 69:
                return ViewUtils.getResourceString(resources, 2131971238);
            case 70:
                return ViewUtils.getResourceString(resources, 2131971151);
            case 71:
                return ViewUtils.getResourceString(resources, 2131971152);
            case 72:
                return ViewUtils.getResourceString(resources, 2131971181);
            case 73:
                return ViewUtils.getResourceString(resources, 2131971197);
            case 74:
                // Start of a second group of two-way cases; the same reference check on num
                // applies.
                return ViewUtils.getResourceString(resources, num == Constants2.ALTERNATE ? 2131971188 : 2131971187);
            case 75:
                // Same two-way choice on num as case 74.
                return ViewUtils.getResourceString(resources, num == Constants2.ALTERNATE ? 2131971174 : 2131971173);
            case 76:
                return ViewUtils.getResourceString(resources, 2131971203);
            case 77:
                return ViewUtils.getResourceString(resources, 2131971236);
            case 78:
                return ViewUtils.getResourceString(resources, 2131971242);
            case 79:
                return ViewUtils.getResourceString(resources, 2131971193);
            case 80:
                // Ordinals 80 through 92 use ids from a separate numeric range. They are plain
                // lookups except case 81.
                return ViewUtils.getResourceString(resources, 2131952723);
            case 81:
                // Last two-way case in this method; the same reference rule on num applies.
                return ViewUtils.getResourceString(resources, num == Constants2.ALTERNATE ? 2131952729 : 2131952741);
            case 82:
                return ViewUtils.getResourceString(resources, 2131952721);
            case 83:
                return ViewUtils.getResourceString(resources, 2131952743);
            case 84:
                return ViewUtils.getResourceString(resources, 2131952731);
            case 85:
                return ViewUtils.getResourceString(resources, 2131952733);
            case 86:
                return ViewUtils.getResourceString(resources, 2131952737);
            case 87:
                return ViewUtils.getResourceString(resources, 2131952739);
            case 88:
                return ViewUtils.getResourceString(resources, 2131952725);
            case 89:
                return ViewUtils.getResourceString(resources, 2131952727);
            case 90:
                return ViewUtils.getResourceString(resources, 2131952717);
            case 91:
                return ViewUtils.getResourceString(resources, 2131952719);
            case 92:
                return ViewUtils.getResourceString(resources, 2131952735);
            default:
                // Reached for any ordinal above 92. This is the only path that leaves without a
                // label.
                throw CollectionUtils4.createUnknownError();
        }
    }

    /**
     * Mirrors primaryLabel case for case with a second set of ids. When editing either switch,
     * keep the ordinals and the two-way cases aligned so each EffectType gets a matching pair of
     * labels.
     */
    public final String secondaryLabel(Context context, EffectType effectType, Integer num) {
        Preconditions.requireNonNull(context);
        Resources resources = context.getResources();
        // Like primaryLabel, the cases depend on the ordinal position of each EffectType constant.
        switch (effectType.ordinal()) {
            case 0:
                return ViewUtils.getResourceString(resources, 2131971235);
            case 1:
                return ViewUtils.getResourceString(resources, 2131971214);
            case 2:
                return ViewUtils.getResourceString(resources, 2131971229);
            case 3:
                return ViewUtils.getResourceString(resources, 2131971219);
            case 4:
                return ViewUtils.getResourceString(resources, 2131971192);
            case 5:
                return ViewUtils.getResourceString(resources, 2131971180);
            case 6:
                // Same reference check on num as in primaryLabel: only the Constants2.ALTERNATE
                // object picks the first id.
                return ViewUtils.getResourceString(resources, num == Constants2.ALTERNATE ? 2131971172 : 2131971164);
            case 7:
                return ViewUtils.getResourceString(resources, num == Constants2.ALTERNATE ? 2131971309 : 2131971186);
            case 8:
                return ViewUtils.getResourceString(resources, num == Constants2.ALTERNATE ? 2131971241 : 2131971206);
            case 9:
                return ViewUtils.getResourceString(resources, 2131971160);
            case 10:
                return ViewUtils.getResourceString(resources, 2131971305);
            case 11:
                return ViewUtils.getResourceString(resources, 2131971233);
            case 12:
                return ViewUtils.getResourceString(resources, 2131971202);
            case 13:
                return ViewUtils.getResourceString(resources, 2131971196);
            case 14:
                return ViewUtils.getResourceString(resources, 2131971200);
            case 15:
                return ViewUtils.getResourceString(resources, 2131971158);
            case 16:
                return ViewUtils.getResourceString(resources, 2131971146);
            case 17:
                return ViewUtils.getResourceString(resources, 2131971156);
            case 18:
                return ViewUtils.getResourceString(resources, 2131971208);
            case 19:
                return ViewUtils.getResourceString(resources, 2131971144);
            case 20:
                return ViewUtils.getResourceString(resources, 2131971162);
            case 21:
                return ViewUtils.getResourceString(resources, 2131971231);
            case 22:
                return ViewUtils.getResourceString(resources, 2131971178);
            case 23:
                return ViewUtils.getResourceString(resources, 2131971307);
            case 24:
                return ViewUtils.getResourceString(resources, 2131971212);
            case 25:
                return ViewUtils.getResourceString(resources, 2131971255);
            case 26:
                return ViewUtils.getResourceString(resources, 2131971301);
            case 27:
                return ViewUtils.getResourceString(resources, 2131971279);
            case 28:
                return ViewUtils.getResourceString(resources, 2131971247);
            case 29:
                return ViewUtils.getResourceString(resources, 2131971263);
            case 30:
                return ViewUtils.getResourceString(resources, 2131971293);
            case 31:
                return ViewUtils.getResourceString(resources, 2131971287);
            case 32:
                return ViewUtils.getResourceString(resources, 2131971257);
            case 33:
                return ViewUtils.getResourceString(resources, 2131971297);
            case 34:
                return ViewUtils.getResourceString(resources, 2131971292);
            case 35:
                return ViewUtils.getResourceString(resources, 2131971253);
            case 36:
                return ViewUtils.getResourceString(resources, 2131971259);
            case 37:
                return ViewUtils.getResourceString(resources, 2131971261);
            case 38:
                return ViewUtils.getResourceString(resources, 2131971265);
            case 39:
                return ViewUtils.getResourceString(resources, 2131971285);
            case 40:
                return ViewUtils.getResourceString(resources, 2131971295);
            case 41:
                return ViewUtils.getResourceString(resources, 2131971303);
            case 42:
                return ViewUtils.getResourceString(resources, 2131971251);
            case 43:
                return ViewUtils.getResourceString(resources, 2131971269);
            case 44:
                return ViewUtils.getResourceString(resources, 2131971273);
            case 45:
                return ViewUtils.getResourceString(resources, 2131971289);
            case 46:
                return ViewUtils.getResourceString(resources, 2131971281);
            case 47:
                return ViewUtils.getResourceString(resources, 2131971271);
            case 48:
                return ViewUtils.getResourceString(resources, 2131971267);
            case 49:
                return ViewUtils.getResourceString(resources, 2131971249);
            case 50:
                return ViewUtils.getResourceString(resources, 2131971275);
            case 51:
                return ViewUtils.getResourceString(resources, 2131971299);
            case 52:
                return ViewUtils.getResourceString(resources, 2131971283);
            case 53:
                return ViewUtils.getResourceString(resources, 2131971277);
            case 54:
                return ViewUtils.getResourceString(resources, 2131971221);
            case 55:
                return ViewUtils.getResourceString(resources, 2131971225);
            case 56:
                return ViewUtils.getResourceString(resources, 2131971223);
            case 57:
                return ViewUtils.getResourceString(resources, 2131971245);
            case 58:
                return ViewUtils.getResourceString(resources, 2131971170);
            case 59:
                return ViewUtils.getResourceString(resources, 2131971311);
            case 60:
                return ViewUtils.getResourceString(resources, 2131971166);
            case 61:
                return ViewUtils.getResourceString(resources, 2131971184);
            case 62:
                return ViewUtils.getResourceString(resources, 2131971217);
            case 63:
                return ViewUtils.getResourceString(resources, 2131971150);
            case 64:
                return ViewUtils.getResourceString(resources, 2131971210);
            case 65:
                return ViewUtils.getResourceString(resources, 2131971168);
            case 66:
                return ViewUtils.getResourceString(resources, 2131971148);
            case 67:
                return ViewUtils.getResourceString(resources, 2131971313);
            case 68:
                return ViewUtils.getResourceString(resources, 2131971227);
            case 69:
                return ViewUtils.getResourceString(resources, 2131971239);
            case 70:
                return ViewUtils.getResourceString(resources, 2131971154);
            case 71:
                return ViewUtils.getResourceString(resources, 2131971153);
            case 72:
                return ViewUtils.getResourceString(resources, 2131971182);
            case 73:
                return ViewUtils.getResourceString(resources, 2131971198);
            case 74:
                // For cases 74 and 75, ALTERNATE takes the first id listed and any other num,
                // including null, takes the second, as in primaryLabel.
                return ViewUtils.getResourceString(resources, num == Constants2.ALTERNATE ? 2131971189 : 2131971190);
            case 75:
                return ViewUtils.getResourceString(resources, num == Constants2.ALTERNATE ? 2131971175 : 2131971176);
            case 76:
                return ViewUtils.getResourceString(resources, 2131971204);
            case 77:
                return ViewUtils.getResourceString(resources, 2131971237);
            case 78:
                return ViewUtils.getResourceString(resources, 2131971243);
            case 79:
                return ViewUtils.getResourceString(resources, 2131971194);
            case 80:
                return ViewUtils.getResourceString(resources, 2131952724);
            case 81:
                // Last two-way case; it matches case 81 in primaryLabel.
                return ViewUtils.getResourceString(resources, num == Constants2.ALTERNATE ? 2131952730 : 2131952742);
            case 82:
                return ViewUtils.getResourceString(resources, 2131952722);
            case 83:
                return ViewUtils.getResourceString(resources, 2131952744);
            case 84:
                return ViewUtils.getResourceString(resources, 2131952732);
            case 85:
                return ViewUtils.getResourceString(resources, 2131952734);
            case 86:
                return ViewUtils.getResourceString(resources, 2131952738);
            case 87:
                return ViewUtils.getResourceString(resources, 2131952740);
            case 88:
                return ViewUtils.getResourceString(resources, 2131952726);
            case 89:
                return ViewUtils.getResourceString(resources, 2131952728);
            case 90:
                return ViewUtils.getResourceString(resources, 2131952718);
            case 91:
                return ViewUtils.getResourceString(resources, 2131952720);
            case 92:
                return ViewUtils.getResourceString(resources, 2131952736);
            default:
                // Same failure as in primaryLabel for ordinals above 92.
                throw CollectionUtils4.createUnknownError();
        }
    }

    /**
     * Used to build INSTANCE; its int argument is ignored.
     */
    public LabelResolver(int i) {
    }
}
