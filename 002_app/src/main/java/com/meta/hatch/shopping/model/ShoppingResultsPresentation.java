/*
 * Models a page of shopping results and derives two lookups from it when it is built. The main
 * constructor checks its inputs and stores them. It then indexes every product by its price field
 * into productsById. Finally it walks up to three lists of the collection, resolves each list
 * through that index, and keeps one pick per list in featuredProducts. equals and hashCode cover
 * only the seven stored inputs, never the two derived fields, and the no-argument constructor
 * skips all of the derivation.
 */
package com.meta.hatch.shopping.model;

import X.CollectionUtils3;
import X.DescriptorFactoryKt;
import X.EmptyList2;
import X.LazyValue;
import X.LogFormatter;
import X.Preconditions;
import X.GraphQLBooleanReader;
import X.BooleanConverter;
import X.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingResultsPresentation {
    public static final ShoppingResultsPresentation$Companion Companion = new ShoppingResultsPresentation$Companion(0);
    /**
     * Only the first of the six slots is filled, through DescriptorFactoryKt.serializerFor; the
     * other five are null.
     */
    public static final LazyValue[] childSerializers = {DescriptorFactoryKt.serializerFor(221), null, null, null, null, null};
    public List products;
    public ShoppingResultsAttribution attribution;
    public String label;
    public String title;
    public ShoppingCollection collection;
    public String cursor;
    public Map metadata;
    /**
     * Not passed in: the constructor builds it from products, keyed by each product's price field
     * value.
     */
    public Map productsById;
    /**
     * Also built by the constructor, holding at most three products with at most one per
     * collection list taken.
     */
    public List featuredProducts;

    public ShoppingResultsPresentation(ShoppingCollection shoppingCollection, ShoppingResultsAttribution shoppingResultsAttribution, String str, String str2, String str3, List list, Map map) {
        List collectionLists;
        // products, title and metadata are checked before any field is assigned, so a failing
        // check throws before the object holds any data.
        Preconditions.checkNotNullParameter(list);
        Preconditions.checkRequiredField(str2, 3);
        Preconditions.checkNotNull(map);
        this.products = list;
        this.attribution = shoppingResultsAttribution;
        this.label = str;
        this.title = str2;
        this.collection = shoppingCollection;
        this.cursor = str3;
        this.metadata = map;
        // Sized from the product count; entries keep the order of products.
        Map linkedHashMap = new LinkedHashMap(GraphQLBooleanReader.collectionSize(list));
        for (Object obj : list) {
            // Products with the same price collide, and put keeps the later one, so for products
            // [A, B] with equal prices the map holds only B.
            linkedHashMap.put(((ShoppingResultProduct) obj).price, obj);
        }
        this.productsById = linkedHashMap;
        ShoppingCollection shoppingCollection2 = this.collection;
        // A null collection or a null items list falls back to the empty list, which leaves
        // featuredProducts empty.
        if (shoppingCollection2 == null || (collectionLists = shoppingCollection2.items) == null) {
            collectionLists = EmptyList2.INSTANCE;
        }
        // One representative product from each of the first three collection lists.
        List arrayList = CollectionUtils3.take(collectionLists, 3);
        // Starts empty and gains at most one product per taken list, so fewer than three picks are
        // possible.
        List list2 = EmptyList2.INSTANCE;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Resolution reads productsById, which is why the index is built before this loop.
            List resolveProducts = resolveProducts((ShoppingCollectionList) it.next());
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = resolveProducts.iterator();
            while (it2.hasNext()) {
                LogFormatter.collectNext(arrayList2, it2, list2);
            }
            Iterator it3 = arrayList2.iterator();
            Object next;
            while (true) {
                if (it3.hasNext()) {
                    next = it3.next();
                    ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) next;
                    Preconditions.checkNotNullParameter(shoppingResultProduct);
                    // The scan stops at the first product that is featured or of BROWSER type; for
                    // example, resolved [A plain, B featured, C BROWSER] picks B.
                    if (shoppingResultProduct.isFeatured || shoppingResultProduct.productType == ShoppingProductType.BROWSER) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            ShoppingResultProduct shoppingResultProduct2 = (ShoppingResultProduct) next;
            if (shoppingResultProduct2 == null) {
                // When no product qualifies, the last resolved product is used instead, so
                // resolved [A plain, C plain] picks C.
                shoppingResultProduct2 = (ShoppingResultProduct) CollectionUtils3.lastOrNull(arrayList2);
            }
            // A list that resolves to nothing leaves both lookups null and adds no pick.
            if (shoppingResultProduct2 != null) {
                list2 = CollectionUtils3.plus(shoppingResultProduct2, list2);
            }
        }
        this.featuredProducts = list2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Builds a fresh list by passing each entry of the list's items, together with productsById,
     * to BooleanConverter.addResolved, which adds into that list; results depend on the map the
     * constructor built.
     */
    public final List resolveProducts(ShoppingCollectionList shoppingCollectionList) {
        Preconditions.checkNotNullParameter(shoppingCollectionList);
        List list = shoppingCollectionList.items;
        Map map = this.productsById;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BooleanConverter.addResolved(it.next(), arrayList, map);
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise seven fields are compared with
        // Preconditions.areEqual, and productsById and featuredProducts are left out.
        if (this != obj) {
            if (!(obj instanceof ShoppingResultsPresentation)) {
                return false;
            }
            ShoppingResultsPresentation shoppingResultsPresentation = (ShoppingResultsPresentation) obj;
            if (!Preconditions.areEqual(this.products, shoppingResultsPresentation.products) || !Preconditions.areEqual(this.attribution, shoppingResultsPresentation.attribution) || !Preconditions.areEqual(this.label, shoppingResultsPresentation.label) || !Preconditions.areEqual(this.title, shoppingResultsPresentation.title) || !Preconditions.areEqual(this.collection, shoppingResultsPresentation.collection) || !Preconditions.areEqual(this.cursor, shoppingResultsPresentation.cursor) || !Preconditions.areEqual(this.metadata, shoppingResultsPresentation.metadata)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds products, attribution and label together using the usual multiplier of 31;
        // attribution and label go through null-tolerant helpers.
        int name2 = ((((this.products.hashCode() * 31) + TimeUtils.nullableHash(this.attribution)) * 31) + TimeUtils.nullableStringHash(this.label)) * 31;
        int hash = (TimeUtils.combineHash(this.title, name2) + TimeUtils.nullableHash(this.collection)) * 31;
        String str2 = this.cursor;
        // A null cursor counts as 0, and the fields hashed are the same ones equals compares,
        // which keeps the two consistent.
        return ((hash + (str2 == null ? 0 : str2.hashCode())) * 31) + this.metadata.hashCode();
    }

    /**
     * Leaves every field null, including productsById and featuredProducts, because none of the
     * derivation runs here.
     */
    public ShoppingResultsPresentation() {
    }
}
