/*
 * Classifies a keyword row into one of five source codes and turns such a code into a label; the
 * checks run in a fixed order and the first match wins.
 */
package app.ui;

import com.dalnera.model.keyword.Keyword;

public abstract class KeywordSourceType {
    public static final Integer getKeywordSourceType(Keyword keyword, KeywordRowModel row) {
        Preconditions.requireNotNull(keyword);
        // The row type is tested before any keyword flag, so a null_state_cdd row yields ORDINAL_4
        // even for an echo keyword; row must be non-null.
        if ("null_state_cdd".equals(row.rowType)) {
            return EnumOrdinals.ORDINAL_4;
        }
        if (keyword.isEcho) {
            return EnumOrdinals.ORDINAL_2;
        }
        if (keyword.getSuperAccount() != null) {
            return EnumOrdinals.ORDINAL_0;
        }
        if (keyword.isPopular && !row.fromCache) {
            return EnumOrdinals.ORDINAL_1;
        }
        return EnumOrdinals.ORDINAL_3;
    }

    public static String keywordSourceToString(Integer num) {
        switch (num.intValue()) {
            case 0:
                return "SUPER_ACCOUNT";
            case 1:
                return "POPULAR";
            case 2:
                return "ECHO";
            case 3:
                return "NORMAL";
            case 4:
                return "CDD_SUGGESTION";
            default:
                return "";
        }
    }
}
