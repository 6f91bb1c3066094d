/*
 * Abstract web view client base that carries the fixed set of four card type names it supports.
 */
package app.ui;

public abstract class CardTypes extends WebViewClientBase implements WebViewListener {
    public static final java.util.Set SUPPORTED_CARD_TYPES = CollectionUtils.setOf(new String[]{"WEBU_SINGLE_IMAGE", "WEBU_MULTI_IMAGE", "BUSINESS_SUMMARY_CARD", "SUS_SELLING_POINTS"});
}
