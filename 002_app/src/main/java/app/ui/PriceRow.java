/*
 * Renders a clickable price row for a stock quote. The row holds a tinted symbol badge, a weighted
 * area showing the cashtag and formatted price, and, when a series exists, a small chart drawn by
 * ItemBadgeRow. Each derived value is kept in a stored slot and recomputed only when its inputs
 * change: the delta and chart series follow the quote slot, the price change follows the delta and
 * chart state, and the formatted price follows the price and locale. These values build a
 * description and click label, which are attached with onClick before the column and row nodes are
 * created inside the clickable modifier.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PriceRow {
    public static final void render(_0VN composer, _0JM modifier, StockQuote quote, String symbol, Function0 onClick,
            int i, int i2) {
        _0JM modifier2 = modifier;
        Preconditions.checkNotNullParameter(onClick, 2);
        composer.EtO(257053570);
        int i3;
        // Slots in i are symbol bits 6, quote 48, onClick 384 and modifier 3072. Bit 8 of i2 marks
        // the modifier as defaulted.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFlagSlot0(composer, symbol) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedFlagSlot1(composer, quote);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedInstanceSlot2(composer, onClick);
        }
        int defaultModifier = i2 & 8;
        if (defaultModifier != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, ComposeChangeBits.isChangedBitsDifferentE(i3))) {
            if (defaultModifier != 0) {
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(594869700);
            }
            Locale locale = LocaleProvider2.current();
            ChartState chartState = PriceChartComponents.createChartState(composer);
            // quoteBits isolates the quote slot. Comparing it with 32 decides whether the quote
            // counts as changed, and that same test later decides whether the history series is
            // rebuilt.
            int quoteBits = i3 & 112;
            boolean quoteChanged = CollectionUtils4.sameInt(quoteBits, 32);
            Object delta = composer.EUR();
            if (quoteChanged || delta == _0WH.A00) {
                delta = QuoteCharts.priceDelta(quote);
                composer.EzV(delta);
            }
            PriceDelta priceDelta = (PriceDelta) delta;
            boolean deltaChanged = CollectionUtils4.changedEither(composer, priceDelta, chartState);
            Object change = composer.EUR();
            if (deltaChanged || change == _0WH.A00) {
                // With no delta there is no price change. The description then omits a direction,
                // and the chart falls back to chartState.defaultColor.
                if (priceDelta != null) {
                    change = RichTextBuilder.instance.priceChange(chartState, priceDelta.amount);
                } else {
                    change = null;
                }
                composer.EzV(change);
            }
            PriceChange priceChange = (PriceChange) change;
            Price price = quote.price;
            boolean priceChanged = CollectionUtils4.changedEither(composer, price, locale);
            Object formatted = composer.EUR();
            if (priceChanged || formatted == _0WH.A00) {
                // A null price leaves formatted as null, which later keeps the plain currency
                // label or cashtag as the description.
                if (price != null) {
                    double amount = price.amount;
                    formatted = CashtagUtils.formatCurrency(price.currency, locale, amount);
                } else {
                    formatted = null;
                }
                composer.EzV(formatted);
            }
            String formattedPrice = (String) formatted;
            boolean historyChanged = CollectionUtils4.sameInt(quoteBits, 32);
            Object series = composer.EUR();
            if (historyChanged || series == _0WH.A00) {
                QuoteCharts charts = QuoteCharts.instance;
                series = QuoteCharts.series(TimeWindow.ONE_DAY, charts.points(quote.history));
                composer.EzV(series);
            }
            ChartSeries chartSeries = (ChartSeries) series;
            // With symbol "XYZ" the cashtag is "$XYZ". It stays the description when the quote has
            // no currency code or when currencyLabel returns null.
            String cashtag = StringUtils.concat("$", symbol);
            String currencyCode = quote.currencyCode;
            _6lZ composerImpl;
            String description;
            if (currencyCode == null) {
                composerImpl = ComposerHelpers.skipGroup(composer, -43042912, false);
                description = cashtag;
            } else {
                composer.EtM(-43042911);
                description = SessionProvider5.currencyLabel(composer, currencyCode, cashtag, 2131953379);
                composerImpl = ImageUrlFactory.endGroup(composer, false);
                if (description == null) {
                    description = cashtag;
                }
            }
            // With no formatted price, the description keeps the label chosen above. A price with
            // no change uses a two-argument string. Otherwise direction 0, 1 or 2 selects one of
            // three strings that take the change label as a third argument, and any other
            // direction throws.
            if (formattedPrice == null) {
                composer.EtM(-2079593306);
            } else {
                int descriptionRes;
                Object[] args;
                if (priceChange == null) {
                    composer.EtM(-2079592313);
                    descriptionRes = 2131953376;
                    args = new Object[]{description, formattedPrice};
                } else {
                    composer.EtM(-2079588809);
                    int direction = priceChange.direction.intValue();
                    if (direction == 0) {
                        descriptionRes = 2131953381;
                    } else if (direction == 1) {
                        descriptionRes = 2131953378;
                    } else if (direction != 2) {
                        throw CollectionUtils4.noWhenBranchMatched();
                    } else {
                        descriptionRes = 2131953380;
                    }
                    args = new Object[]{description, formattedPrice, priceChange.label};
                }
                description = StringResources3.formattedStringResource(composer, args, descriptionRes);
            }
            _6lZ.A0O(composerImpl, false);
            String clickLabel = StringResources3.stringResource(composer, 2131953377);
            _0JM modifier3 = ImageUrlFactory.thenModifier(modifier2, ComposeUtils2.getLastLineOffset(composer));
            // The semantics object is rebuilt when the description or click label changes or the
            // onClick bits test true, so it holds the current values.
            boolean semanticsChanged = CollectionUtils4.changedEither(composer, description, clickLabel)
                    | ComposeChangeBits.isChangedBitsEqualC(i3);
            Object semantics = composer.EUR();
            if (semanticsChanged || semantics == _0WH.A00) {
                semantics = new ErrorCallback2(description, clickLabel, onClick, 10);
                composer.EzV(semantics);
            }
            _0JM clickable = _3Tz.A0D(ImageUrlFactory.thenRemembered(modifier3, semantics), null, null, onClick, true);
            _0LP columnPolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int hash = ImageUrlFactory.compositeHash(_0gO.A02(composer));
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, clickable);
            Function0 function0 = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ComposeErrors.createAndThrow();
            }
            ComposerSetter.createOrReuseNode(composer, composerImpl, function0);
            kpk setMeasurePolicy = _0gT.A04;
            kpk setLocals = ImageUrlFactory.setMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            kpk setHash = ComposeChangeBits.rememberNullableMapping(composer, locals, setLocals, hash);
            Function1 function1 = _0gT.A02;
            kpk setModifier = ComposerHelpers.setModifier(composer, materialized, function1);
            _0OS companion = _0JM.A00;
            _0JM rowModifier = ComposeModifierHelpers.horizontalPadding(_0kI.A0F(companion),
                    PriceChartComponents.rowPadding);
            float f = TdsSpacing.space2;
            _0LP rowPolicy = ComposerHelpers.spacedRowMeasurePolicy(composer, f);
            int rowHash = ComposerHelpers.compositeHash(composer);
            _0LV rowLocals = _6lZ.A04(composerImpl);
            _0JM rowMaterialized = _0gQ.A01(composer, rowModifier);
            ComposerSetter.createOrReuseNode(composer, composerImpl, function0);
            _0gU.A02(composer, rowPolicy, setMeasurePolicy);
            _0gU.A02(composer, rowLocals, setLocals);
            ComposerHelpers.setCompositeHash(composer, function1, setHash, rowHash);
            _1nW rowScope = ImageUrlFactory.setModifierForScope(composer, rowMaterialized, setModifier);
            // TintedText gets the symbol's bits from i3 & 14, plus 48. The 48 fills its size slot
            // so its float comparison is skipped, and i2 = 4 lets it default its modifier; size 24
            // gives text scaled to 10.8.
            TintedText.render(composer, null, symbol, 24.0f, i3 & 14 | 48, 4);
            _0JM weighted = rowScope.A01(companion);
            // The weighted middle area receives the cashtag, formatted price and price change
            // through TopicMembersAction.
            _2u1.A04(_1jN.A06(f), null, composer, weighted,
                    _0WE.A00(composer, new TopicMembersAction(cashtag, formattedPrice, 1, priceChange), -800265373), 60);
            if (chartSeries != null) {
                composer.EtM(-1517682720);
                long color = priceChange != null ? priceChange.color : chartState.defaultColor;
                // Passing 384 as i fills ItemBadgeRow's modifier slot, so only the series and
                // color are compared there. Passing 0 as i2 keeps the given modifier.
                ItemBadgeRow.render(composer, _0kI.A0l(companion, 72.0f, 28.0f), chartSeries, 384, 0, color);
            } else {
                composer.EtM(-1517473222);
            }
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            AnimationHelper2.finish(composer);
            if (_0WT.A04(composerImpl, true)) {
                _0WT.A00(-527449182);
            }
        } else {
            composer.Erx();
        }
        // The restart is attached on both paths and captures modifier2 after defaulting.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new ThreadsSectionUpdater(modifier2, onClick, quote, symbol, i, i2, 11);
        }
    }
}
