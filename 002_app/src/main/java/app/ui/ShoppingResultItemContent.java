/*
 * Renders one row of a shopping results grid by the kind of the item at the given index: a header
 * with title and subtitle, a product entry, or a footer placeholder with images. Product and
 * footer rows share the product index map, analytics and six labels captured at construction. For
 * a product, a flag is remembered on the row's first composition from the grid state's Avw and
 * passed as productEntry's last argument. Any other item kind throws.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.snapshots.Snapshot;

import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;

import java.util.List;

import X._0VN;
import X._6lZ;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShoppingResultItemContent implements QuadFunction {

    public final List items;
    public final ProductIndexMap productIndexMap;
    public final CartAnalytics analytics;
    /**
     * The labels are positional: productEntry takes all six in order, while productPlaceholder
     * takes secondLabel, thirdLabel, fourthLabel, sixthLabel and then label, skipping fifthLabel.
     */
    public final String label;
    public final String secondLabel;
    public final String thirdLabel;
    public final String fourthLabel;
    public final String fifthLabel;
    public final String sixthLabel;
    /**
     * Read only when a product row's remembered flag is first computed.
     */
    public final LazyGridState gridState;

    public ShoppingResultItemContent(LazyGridState lazyGridState, ProductIndexMap productIndexMap,
            String str, String str2, String str3, String str4,
            String str5, String str6, List list, CartAnalytics cartAnalytics) {
        this.items = list;
        this.productIndexMap = productIndexMap;
        this.analytics = cartAnalytics;
        this.label = str;
        this.secondLabel = str2;
        this.thirdLabel = str3;
        this.fourthLabel = str4;
        this.fifthLabel = str5;
        this.sixthLabel = str6;
        this.gridState = lazyGridState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int i;
        int intValue = CollectionUtils4.unboxIndex(p1);
        _0VN composer = (_0VN) p2;
        int intValue2 = CollectionUtils4.unboxIndex(p3);
        // Collect the change flags for the item and its index.
        if ((intValue2 & 6) == 0) {
            // Same flag collection as the other rows: mask 6 gates the item check and mask 48 the
            // index check.
            i = intValue2 | HashUtils3.changedValue(composer, p0);
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= ComposeHelpers.intChangeFlag16(composer, intValue);
        }
        if (CollectionUtils4.shouldRecompose(composer, i, ComposeChangeBits.isChangedBitsDifferentD(i))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.startTracing(1583630733);
            // Header, product and footer are tested in that order; an index outside items throws
            // from List.get.
            Nameable nameable = (Nameable) this.items.get(intValue);
            composer.EtM(942617293);
            if (nameable instanceof ShoppingHeaderItem) {
                composer.EtM(723144182);
                ShoppingHeaderItem shoppingHeaderItem = (ShoppingHeaderItem) nameable;
                ShoppingRow.row(composer,
                        ComposeModifierHelpers.paddingFourEdges(Modifier3.Companion, shoppingHeaderItem.isFirst ? 0.0f : 16.0f, 16.0f - 16.0f),
                        shoppingHeaderItem.title, shoppingHeaderItem.subtitle, 0, 0);
            } else if (nameable instanceof ShoppingProductItem) {
                composer.EtM(723155651);
                ShoppingProductItem shoppingProductItem = (ShoppingProductItem) nameable;
                ShoppingResultProduct shoppingResultProduct = shoppingProductItem.product;
                int i2 = shoppingProductItem.position;
                SubListableList options = shoppingProductItem.options;
                Object nextSlot = composer.EUR();
                // No key is given, so the flag is computed only for an empty slot, and later grid
                // changes leave an already composed row's value as it was.
                if (nextSlot == EmptyMarker19.EMPTY) {
                    // Reads the grid state with the current snapshot's read observer set aside.
                    Snapshot snapshot = Snapshot.A04();
                    Function1 function1Arg1 = snapshot != null ? snapshot.A0E() : null;
                    Snapshot snapshotA05 = Snapshot.A05(snapshot);
                    // z starts true and becomes false when Avw returns false; the stored value is
                    // !z, so it is true exactly when Avw returned false.
                    boolean z = true;
                    try {
                        if (!this.gridState.Avw()) {
                            z = false;
                        }
                        // A08 gets the same three values on both paths, so it runs whether Avw
                        // returns or throws, and before the exception is rethrown.
                        Snapshot.A08(snapshot, snapshotA05, function1Arg1);
                        nextSlot = ImageUrlFactory.rememberBool(composer, !z);
                    } catch (Throwable th) {
                        Snapshot.A08(snapshot, snapshotA05, function1Arg1);
                        throw th;
                    }
                }
                boolean unboxBool = CollectionUtils4.unboxBool(nextSlot);
                ShoppingResultsAttribution shoppingResultsAttribution = shoppingProductItem.attribution;
                ProductIndexMap productIndexMap = this.productIndexMap;
                CartAnalytics analytics = this.analytics;
                String str = this.label;
                String str2 = this.secondLabel;
                String str3 = this.thirdLabel;
                String str4 = this.fourthLabel;
                String str5 = this.fifthLabel;
                String str6 = this.sixthLabel;
                String str7 = shoppingProductItem.variant;
                Alignment4 alignment = SheetModifiers.scaleLarge;
                LazyValue3[] lazyValues = ShoppingResultProduct.lazyValues;
                // The remembered flag goes last, along with the product's position, attribution,
                // variant and options.
                ShoppingRow.productEntry(composer, alignment, productIndexMap, shoppingResultProduct, shoppingResultsAttribution, str, str2, str3, str4, str5, str6, str7, options, analytics, i2,
                        265216, 24576, 0, unboxBool);
            } else if (nameable instanceof ShoppingFooterItem) {
                composer.EtM(723182412);
                ShoppingFooterItem shoppingFooterItem = (ShoppingFooterItem) nameable;
                String str8 = shoppingFooterItem.name;
                SubListableList images = shoppingFooterItem.images;
                String str9 = this.secondLabel;
                String str10 = this.thirdLabel;
                String str11 = this.fourthLabel;
                String str12 = this.sixthLabel;
                ProductIndexMap productIndexMap2 = this.productIndexMap;
                CartAnalytics analytics2 = this.analytics;
                String str13 = this.label;
                // Footer leading padding follows the header rule: 0 for the first footer, 16
                // otherwise.
                Modifier3 modifier = PaddingModifiers.padLeading(Modifier3.Companion, shoppingFooterItem.isFirst ? 0.0f : 16.0f);
                LazyValue3[] footerLazyValues = ShoppingResultProduct.lazyValues;
                ShoppingRow.productPlaceholder(composer, modifier, productIndexMap2, str8, str9, str10, str11, str12, str13, images, analytics2, 2097152, 0);
            } else {
                // Items of any other kind reach this point and throw.
                ChangeTracker2.throwInvalidItem(composer, 723143670);
                throw CollectionUtils4.invalidItemType();
            }
            _6lZ composerImpl = (_6lZ) composer;
            _6lZ.A0K(composerImpl);
            if (ComposeModifierHelpers.checkChangedAndClear(composerImpl)) {
                ComposerTracing.endTracing(-1853295266);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
