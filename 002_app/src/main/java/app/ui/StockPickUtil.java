/*
 * Reconciles stock picks with the cashtags in a piece of text. matchTickers keeps the picks whose
 * upper-cased symbols survive CashtagUtils' exclusion step, and reconcileStockPicks uses that
 * result to strip the symbols from all other picks. mergeStockPicks maps the cashtags found in the
 * text back to pick ids. The remaining helpers extract fields or build picks from highlighted
 * entries.
 */
package app.ui;

import com.dalnera.barcelona.creation.model.StockPick;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public abstract class StockPickUtil {
    /**
     * Appends one pickId per pick, in list order, to the list from
     * ListFactory5.newArrayListFrom(picks).
     */
    public static final List extractPickIds(List picks) {
        Checks.requireNonNull(picks);
        ArrayList pickIds = ListFactory5.newArrayListFrom(picks);

        for (StockPick pick : (List<StockPick>) picks) {
            pickIds.add(pick.pickId);
        }

        return pickIds;
    }

    /**
     * Picks with a null symbol contribute nothing, so the result can be shorter than picks.
     */
    public static final List extractSymbols(List picks) {
        ArrayList symbols = CollectionUtils4.newArrayList();

        for (StockPick pick : (List<StockPick>) picks) {
            String symbol = pick.symbol;
            if (symbol != null) {
                symbols.add(symbol);
            }
        }

        return symbols;
    }

    /**
     * Null or empty picks are returned as given. Picks with a null symbol are kept unchanged; the
     * others are rebuilt with a symbol upper-cased under Locale.ROOT, which avoids locale-specific
     * casing.
     */
    public static final List matchTickers(List picks, String userText) {
        Checks.requireNonNullValue(userText);
        if (picks != null && !picks.isEmpty()) {
            AbstractCollection remaining = ListUtils5.toHashSet(CashtagUtils.DEFAULT.excludeKnownCashtags(extractSymbols(picks), userText));
            ArrayList matched = CollectionUtils4.newArrayList();

            for (StockPick pick : (List<StockPick>) picks) {
                String symbol = pick.symbol;
                if (symbol != null) {
                    String upperSymbol = symbol.toUpperCase(Locale.ROOT);
                    // picks whose symbol is not among the remaining cashtags are dropped
                    if (!remaining.remove(upperSymbol)) {
                        continue;
                    }
                    String pickId = pick.pickId;
                    // Because remove consumes the set entry, only the first pick per symbol
                    // survives. With picks (1, "abc") and (2, "ABC") and a remaining set of
                    // {"ABC"}, the result holds just (1, "ABC").
                    pick = new StockPick(pickId, upperSymbol);
                }
                matched.add(pick);
            }

            return matched;
        }
        return picks;
    }

    /**
     * Returns null for null input, for a highlighted entry whose subtitle is null or blank, and
     * for any entry that is not highlighted unless filterBlank is set, in which case such entries
     * are skipped. Each subtitle becomes a pickId, with the upper-cased title as its symbol, and
     * the first entry for a subtitle wins.
     */
    public static final List toStockPickMap(List entries, boolean filterBlank) {
        if (entries == null) {
            return null;
        }
        AbstractMap result = CollectionUtils4.newLinkedHashMap();

        for (TextKeyPair entry : (List<TextKeyPair>) entries) {
            if (!entry.highlighted) {
                if (!filterBlank) {
                    return null;
                }
                continue;
            }
            String subtitle = entry.subtitle;
            if (subtitle != null && !StringUtils2.isBlank(subtitle)) {
                if (!result.containsKey(subtitle)) {
                    String title = entry.title;
                    String value = title != null ? ObjectHelpers.toUpperCaseLocale(title) : null;
                    result.put(subtitle, new StockPick(subtitle, value));
                }
                continue;
            }
            return null;
        }

        return MapConversions.valuesList(result);
    }

    /**
     * Returns null when picks is null or cashtags are disabled for the session. Otherwise each
     * symbol that passes filterCashtags and appears among the cashtags found in the text is
     * matched to the first pick whose upper-cased symbol equals it, and that pick's id is added.
     * Symbols with no such pick add nothing, and the ids follow the order of the matched symbols.
     */
    public static final List mergeStockPicks(UserSession session, String text, List picks) {
        Checks.requireNotNull(text);
        TimeZone zone = CashtagUtils.UTC;
        if (picks != null) {
            List symbols = extractSymbols(picks);
            if (CashtagUtils.isCashtagEnabled(session)) {
                List detectedCashtags = CashtagUtils.findCashtags(text, CashtagMode.STANDARD);
                ArrayList mergedCashtags = ListFactory5.newArrayListFrom(detectedCashtags);
                Iterator cashtagIterator = detectedCashtags.iterator();

                while (cashtagIterator.hasNext()) {
                    BooleanHelper2.addFrom(mergedCashtags, cashtagIterator);
                }

                Set cashtagSet = ListUtils5.toSet(mergedCashtags);
                List filteredSymbols = CashtagUtils.filterCashtags(symbols);
                ArrayList matchedSymbols = CollectionUtils4.newArrayList();
                Iterator symbolIterator = filteredSymbols.iterator();

                while (symbolIterator.hasNext()) {
                    ModelFactories.addIfInSet(matchedSymbols, symbolIterator, cashtagSet);
                }

                ArrayList result = CollectionUtils4.newArrayList();

                for (Object symbol : matchedSymbols) {
                    Iterator pickIterator = picks.iterator();
                    Object candidate;
                    String pickSymbol;
                    do {
                        if (!pickIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = pickIterator.next();
                        pickSymbol = ((StockPick) candidate).symbol;
                    } while (!Checks.areEqual(pickSymbol != null ? ObjectHelpers.toUpperCaseLocale(pickSymbol) : null, symbol));
                    StockPick pick = (StockPick) candidate;
                    if (pick != null) {
                        result.add(pick.pickId);
                    }
                }

                return result;
            }
        }
        return null;
    }

    /**
     * picks must be non-null here, since the last loop iterates over it. Each original pick keeps
     * its place and is kept unchanged if matchTickers kept a pick with its id and a symbol;
     * otherwise it is replaced by a pick with the same id and a null symbol. For example, with
     * picks (1, "aapl") and (2, "xyz") and an exclusion step that leaves only "AAPL", the result
     * is (1, "aapl") and (2, null).
     */
    public static final List reconcileStockPicks(List picks, String userText) {
        Checks.requireNonNullValue(userText);
        List matchedTickers = matchTickers(picks, userText);
        List tickers = matchedTickers == null ? EmptyItemList.INSTANCE : matchedTickers;

        ArrayList validPicks = CollectionUtils4.newArrayList();

        for (Object ticker : tickers) {
            if (((StockPick) ticker).symbol != null) {
                validPicks.add(ticker);
            }
        }

        AbstractCollection validIds = ObjectHelpers.newHashSet();
        Iterator validIterator = validPicks.iterator();

        while (validIterator.hasNext()) {
            validIds.add(((StockPick) validIterator.next()).pickId);
        }

        ArrayList reconciled = ListFactory5.newArrayListFrom(picks);

        for (StockPick pick : (List<StockPick>) picks) {
            String pickId = pick.pickId;
            if (!validIds.contains(pickId)) {
                pick = new StockPick(pickId, null);
            }

            reconciled.add(pick);
        }

        return reconciled;
    }
}
