/*
 * Holds a fixed snapshot of image details as an immutable value object: source URLs, cache key,
 * encoded, decoded, view and viewport sizes, scan counts, byte size and many string fields. Every
 * field is public and final and is set once by the full constructor. EMPTY and the no-argument
 * constructor both fill strings with null, lists with EmptyList, int measurements with -1,
 * budgetMs with 0 and encodedBytes with -1L. equals, hashCode and toString each walk every field
 * in declaration order, so a new field has to be added to all three and to the constructor.
 * parseQueryParam is a standalone helper that pulls one non-empty query value out of a URI string.
 */
package app.ui;

import android.net.Uri;

import java.util.List;

public final class BadgeImageDetails {
    /**
     * Shared placeholder built once in the static block. The no-argument constructor gives a
     * separate object with the same field values, so compare with equals rather than ==.
     */
    public static final BadgeImageDetails EMPTY;
    public final String url;
    /**
     * Raw List stored exactly as passed in. equals calls equals on it directly, so it is expected
     * to be non-null.
     */
    public final List sourceUrls;
    public final String sourceType;
    public final String originalUrl;
    public final String cacheKey;
    public final String imageId;
    public final int encodedWidth;
    public final int encodedHeight;
    public final int decodedWidth;
    public final int decodedHeight;
    public final int viewWidth;
    public final int viewHeight;
    public final int viewportWidth;
    public final int viewportHeight;
    public final String bitmapConfig;
    public final String fitRatio;
    public final String wastedMemory;
    public final int lastScan;
    public final int targetScan;
    public final String originSubcategory;
    public final String scaleType;
    public final String focusPoint;
    public final String contextChain;
    /**
     * Handled like sourceUrls: stored as passed and dereferenced by equals, so a non-null list is
     * expected.
     */
    public final List imageSourceExtras;
    public final String smartFetchStrategy;
    public final String ctp;
    public final String sentCtp;
    public final String originalCtp;
    public final String cstp;
    public final String stp;
    public final long encodedBytes;
    public final String vencodeTag;
    public final String fileExtension;
    /**
     * Unlike the other int fields, which are -1 in EMPTY, this one is 0 there and in the
     * no-argument constructor.
     */
    public final int budgetMs;

    static {
        // One EmptyList instance serves as both list fields.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Arguments follow the constructor's order, not field order: 20 string nulls (url through
        // fileExtension), the two lists, ten -1s for encodedWidth through targetScan, then
        // budgetMs 0 and encodedBytes -1L.
        EMPTY = new BadgeImageDetails(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, emptyList, emptyList, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 0, -1L);
    }

    /**
     * Yields the same field values as EMPTY, but as a new object each time.
     */
    public BadgeImageDetails() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 0, -1L);
    }

    /**
     * Parameters are grouped by type: all strings, then the two lists, then the ints from
     * encodedWidth to targetScan, then budgetMs and last encodedBytes. This differs from field
     * declaration order, so positional calls must be checked against this signature. Nothing is
     * validated, and the lists are stored as given.
     */
    public BadgeImageDetails(String url, String sourceType, String originalUrl, String cacheKey, String imageId, String bitmapConfig, String fitRatio, String wastedMemory, String originSubcategory, String scaleType, String focusPoint, String contextChain, String smartFetchStrategy, String ctp, String sentCtp, String originalCtp, String cstp, String stp, String vencodeTag, String fileExtension, List sourceUrls, List imageSourceExtras, int encodedWidth, int encodedHeight, int decodedWidth, int decodedHeight, int viewWidth, int viewHeight, int viewportWidth, int viewportHeight, int lastScan, int targetScan, int budgetMs, long encodedBytes) {
        this.url = url;
        this.sourceUrls = sourceUrls;
        this.sourceType = sourceType;
        this.originalUrl = originalUrl;
        this.cacheKey = cacheKey;
        this.imageId = imageId;
        this.encodedWidth = encodedWidth;
        this.encodedHeight = encodedHeight;
        this.decodedWidth = decodedWidth;
        this.decodedHeight = decodedHeight;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.bitmapConfig = bitmapConfig;
        this.fitRatio = fitRatio;
        this.wastedMemory = wastedMemory;
        this.lastScan = lastScan;
        this.targetScan = targetScan;
        this.originSubcategory = originSubcategory;
        this.scaleType = scaleType;
        this.focusPoint = focusPoint;
        this.contextChain = contextChain;
        this.imageSourceExtras = imageSourceExtras;
        this.smartFetchStrategy = smartFetchStrategy;
        this.ctp = ctp;
        this.sentCtp = sentCtp;
        this.originalCtp = originalCtp;
        this.cstp = cstp;
        this.stp = stp;
        this.encodedBytes = encodedBytes;
        this.vencodeTag = vencodeTag;
        this.fileExtension = fileExtension;
        this.budgetMs = budgetMs;
    }

    /**
     * Returns the value of query parameter str2 in URI string str, or null when str can't be
     * parsed, isn't hierarchical, lacks the parameter or gives it an empty value. For a
     * hierarchical URI whose query is w=100, asking for w yields "100"; with w= it yields null, so
     * callers can't tell empty from absent.
     */
    public static final String parseQueryParam(String str, String str2) {
        Uri parsed = null;
        // A parse failure signalled by either of these exceptions is swallowed and leaves parsed
        // null, which the next check turns into a null result.
        try {
            parsed = UriParser.parse(str);
        } catch (SecurityException | UnsupportedOperationException unused) {
        }
        // Android's Uri.getQueryParameter throws UnsupportedOperationException on opaque URIs of
        // the form scheme:data, so such URIs are rejected here first.
        if (parsed == null || !parsed.isHierarchical()) {
            return null;
        }
        String queryParam = parsed.getQueryParameter(str2);
        // An empty value is treated the same as a missing one.
        if (queryParam == null || queryParam.length() == 0) {
            return null;
        }
        return queryParam;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeImageDetails)) {
            return false;
        }
        BadgeImageDetails badgeImageDetails = (BadgeImageDetails) obj;
        // Strings are compared through Preconditions.areEqual, the two lists through their own
        // equals, and primitives with ==. The chain follows field declaration order and stops at
        // the first mismatch.
        return Preconditions.areEqual(this.url, badgeImageDetails.url) && this.sourceUrls.equals(badgeImageDetails.sourceUrls) && Preconditions.areEqual(this.sourceType, badgeImageDetails.sourceType) && Preconditions.areEqual(this.originalUrl, badgeImageDetails.originalUrl) && Preconditions.areEqual(this.cacheKey, badgeImageDetails.cacheKey) && Preconditions.areEqual(this.imageId, badgeImageDetails.imageId) && this.encodedWidth == badgeImageDetails.encodedWidth && this.encodedHeight == badgeImageDetails.encodedHeight && this.decodedWidth == badgeImageDetails.decodedWidth && this.decodedHeight == badgeImageDetails.decodedHeight && this.viewWidth == badgeImageDetails.viewWidth && this.viewHeight == badgeImageDetails.viewHeight && this.viewportWidth == badgeImageDetails.viewportWidth && this.viewportHeight == badgeImageDetails.viewportHeight && Preconditions.areEqual(this.bitmapConfig, badgeImageDetails.bitmapConfig) && Preconditions.areEqual(this.fitRatio, badgeImageDetails.fitRatio) && Preconditions.areEqual(this.wastedMemory, badgeImageDetails.wastedMemory) && this.lastScan == badgeImageDetails.lastScan && this.targetScan == badgeImageDetails.targetScan && Preconditions.areEqual(this.originSubcategory, badgeImageDetails.originSubcategory) && Preconditions.areEqual(this.scaleType, badgeImageDetails.scaleType) && Preconditions.areEqual(this.focusPoint, badgeImageDetails.focusPoint) && Preconditions.areEqual(this.contextChain, badgeImageDetails.contextChain) && this.imageSourceExtras.equals(badgeImageDetails.imageSourceExtras) && Preconditions.areEqual(this.smartFetchStrategy, badgeImageDetails.smartFetchStrategy) && Preconditions.areEqual(this.ctp, badgeImageDetails.ctp) && Preconditions.areEqual(this.sentCtp, badgeImageDetails.sentCtp) && Preconditions.areEqual(this.originalCtp, badgeImageDetails.originalCtp) && Preconditions.areEqual(this.cstp, badgeImageDetails.cstp) && Preconditions.areEqual(this.stp, badgeImageDetails.stp) && this.encodedBytes == badgeImageDetails.encodedBytes && Preconditions.areEqual(this.vencodeTag, badgeImageDetails.vencodeTag) && Preconditions.areEqual(this.fileExtension, badgeImageDetails.fileExtension) && this.budgetMs == badgeImageDetails.budgetMs;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold: each step multiplies the running value by 31 and adds the next
        // field's hash, starting from url and keeping the field order used by equals. Strings go
        // through HashUtils3.stringHash, and lists through CollectionUtils4.listHash, which takes
        // the running value as its second argument. Int overflow simply wraps.
        int i = HashUtils3.stringHash(this.url) * 31;
        int i1 = (((((((((((((((((((((CollectionUtils4.listHash(this.sourceUrls, i) + HashUtils3.stringHash(this.sourceType)) * 31 + HashUtils3.stringHash(this.originalUrl)) * 31 + HashUtils3.stringHash(this.cacheKey)) * 31
                + HashUtils3.stringHash(this.imageId)) * 31 + this.encodedWidth) * 31 + this.encodedHeight) * 31 + this.decodedWidth) * 31 + this.decodedHeight) * 31 + this.viewWidth) * 31 + this.viewHeight) * 31 + this.viewportWidth)
                * 31 + this.viewportHeight) * 31 + HashUtils3.stringHash(this.bitmapConfig)) * 31 + HashUtils3.stringHash(this.fitRatio)) * 31 + HashUtils3.stringHash(this.wastedMemory)) * 31 + this.lastScan) * 31 + this.targetScan)
                * 31 + HashUtils3.stringHash(this.originSubcategory)) * 31 + HashUtils3.stringHash(this.scaleType)) * 31 + HashUtils3.stringHash(this.focusPoint)) * 31 + HashUtils3.stringHash(this.contextChain)) * 31;
        int i2 = ((((((CollectionUtils4.listHash(this.imageSourceExtras, i1) + HashUtils3.stringHash(this.smartFetchStrategy)) * 31 + HashUtils3.stringHash(this.ctp)) * 31 + HashUtils3.stringHash(this.sentCtp)) * 31
                + HashUtils3.stringHash(this.originalCtp)) * 31 + HashUtils3.stringHash(this.cstp)) * 31 + HashUtils3.stringHash(this.stp)) * 31;
        // encodedBytes is folded in by HashUtils3.longHash, which is also handed the running
        // value.
        int i3 = (HashUtils3.longHash(this.encodedBytes, i2) + HashUtils3.stringHash(this.vencodeTag)) * 31;
        String str = this.fileExtension;
        // fileExtension is hashed inline, contributing 0 when null. budgetMs is added last, with
        // no further multiply.
        return (i3 + (str != null ? str.hashCode() : 0)) * 31 + this.budgetMs;
    }

    @Override
    public final String toString() {
        // The helper starts the text with the class name and url. Every other field follows as ",
        // name=value" in declaration order.
        StringBuilder sbStartBuild = CollectionUtils4.startBuild("BadgeImageDetails(url=", this.url);
        sbStartBuild.append(", sourceUrls=");
        sbStartBuild.append(this.sourceUrls);
        sbStartBuild.append(", sourceType=");
        sbStartBuild.append(this.sourceType);
        sbStartBuild.append(", originalUrl=");
        sbStartBuild.append(this.originalUrl);
        sbStartBuild.append(", cacheKey=");
        sbStartBuild.append(this.cacheKey);
        sbStartBuild.append(", imageId=");
        sbStartBuild.append(this.imageId);
        sbStartBuild.append(", encodedWidth=");
        sbStartBuild.append(this.encodedWidth);
        sbStartBuild.append(", encodedHeight=");
        sbStartBuild.append(this.encodedHeight);
        sbStartBuild.append(", decodedWidth=");
        sbStartBuild.append(this.decodedWidth);
        sbStartBuild.append(", decodedHeight=");
        sbStartBuild.append(this.decodedHeight);
        sbStartBuild.append(", viewWidth=");
        sbStartBuild.append(this.viewWidth);
        sbStartBuild.append(", viewHeight=");
        sbStartBuild.append(this.viewHeight);
        sbStartBuild.append(", viewportWidth=");
        sbStartBuild.append(this.viewportWidth);
        sbStartBuild.append(", viewportHeight=");
        sbStartBuild.append(this.viewportHeight);
        sbStartBuild.append(", bitmapConfig=");
        sbStartBuild.append(this.bitmapConfig);
        sbStartBuild.append(", fitRatio=");
        sbStartBuild.append(this.fitRatio);
        sbStartBuild.append(", wastedMemory=");
        sbStartBuild.append(this.wastedMemory);
        sbStartBuild.append(", lastScan=");
        sbStartBuild.append(this.lastScan);
        sbStartBuild.append(", targetScan=");
        sbStartBuild.append(this.targetScan);
        sbStartBuild.append(", originSubcategory=");
        sbStartBuild.append(this.originSubcategory);
        sbStartBuild.append(", scaleType=");
        sbStartBuild.append(this.scaleType);
        sbStartBuild.append(", focusPoint=");
        sbStartBuild.append(this.focusPoint);
        sbStartBuild.append(", contextChain=");
        sbStartBuild.append(this.contextChain);
        sbStartBuild.append(", imageSourceExtras=");
        sbStartBuild.append(this.imageSourceExtras);
        sbStartBuild.append(", smartFetchStrategy=");
        sbStartBuild.append(this.smartFetchStrategy);
        sbStartBuild.append(", ctp=");
        sbStartBuild.append(this.ctp);
        sbStartBuild.append(", sentCtp=");
        sbStartBuild.append(this.sentCtp);
        sbStartBuild.append(", originalCtp=");
        sbStartBuild.append(this.originalCtp);
        sbStartBuild.append(", cstp=");
        sbStartBuild.append(this.cstp);
        sbStartBuild.append(", stp=");
        sbStartBuild.append(this.stp);
        sbStartBuild.append(", encodedBytes=");
        sbStartBuild.append(this.encodedBytes);
        sbStartBuild.append(", vencodeTag=");
        sbStartBuild.append(this.vencodeTag);
        sbStartBuild.append(", fileExtension=");
        sbStartBuild.append(this.fileExtension);
        // budgetMs is appended by UiHelpers2.formatCallWithIndex, whose return value is the
        // finished string.
        return UiHelpers2.formatCallWithIndex(", budgetMs=", sbStartBuild, this.budgetMs);
    }
}
