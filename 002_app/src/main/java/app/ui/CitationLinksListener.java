/*
 * Turns citation events into a list of link items. Each link with a URI becomes one item, a
 * repeated URI is dropped in favour of its first occurrence, and the finished immutable list goes
 * to onLinksLoaded. Dismiss forwards to onDismiss. Click, text and unsupported events do nothing,
 * and hasClick is always false.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.ui.message.unifiedresponse.richtext.BcnCitationLinkItem;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CitationLinksListener implements ActionListener {
    public final Function0 onDismiss;
    /**
     * Called only with a non-empty list; when null, citation events are ignored entirely.
     */
    public final Function1 onLinksLoaded;

    public CitationLinksListener(Function0 function0, Function1 function1) {
        this.onDismiss = function0;
        this.onLinksLoaded = function1;
    }

    @Override
    public boolean hasClick() {
        return false;
    }

    @Override
    public boolean hasDismiss() {
        return this.onDismiss != null;
    }

    @Override
    public void click() {
    }

    @Override
    public void onEvent(ResolvedValueEntity resolvedValueEntity) {
        // Other entity types are ignored, and so is null, because instanceof is false for null.
        if (resolvedValueEntity instanceof CitationEntity) {
            Function1 function1 = this.onLinksLoaded;
            if (function1 != null) {
                CitationData citation = ((CitationEntity) resolvedValueEntity).citation;
                // Insertion-ordered set of URI strings already emitted; add returns false for a
                // repeat, which is what drops later duplicates.
                AbstractCollection setCreateOrderedUniqueSet = UiHelpers.createOrderedUniqueSet();
                List links = citation.links;
                AbstractCollection arrayListNewArrayList = CollectionUtils4.newArrayList();
                for (AssetQueryInfo assetQueryInfo : (List<AssetQueryInfo>) links) {
                    android.net.Uri uri = assetQueryInfo.uri;
                    String uriString = uri != null ? uri.toString() : null;
                    // Skip links without a URI and links already seen
                    if (uriString != null && setCreateOrderedUniqueSet.add(uriString)) {
                        String title = assetQueryInfo.title;
                        // The title falls back to the description and then to the URI whenever it
                        // is null or blank. For example, title "  " with description "Guide" gives
                        // "Guide"; if both are blank, the URI string itself is used.
                        if (title == null || StringUtils2.isBlank(title)) {
                            title = assetQueryInfo.description;
                            if (title == null || StringUtils2.isBlank(title)) {
                                title = uriString;
                            }
                        }
                        // The description is passed as is, even when it also served as the title.
                        String description = assetQueryInfo.description;
                        UnifiedMediaImage image = assetQueryInfo.image;
                        arrayListNewArrayList.add(new BcnCitationLinkItem(title, uriString, description, assetQueryInfo.rank, image != null ? UnifiedMediaImage.buildMediaUrl(image) : null));
                    }
                }
                List immutableListCopyOf = ImmutableListFactory.copyOf(arrayListNewArrayList);
                // When no link survived, for example because none had a URI, the callback is not
                // called.
                if (!immutableListCopyOf.isEmpty()) {
                    function1.invoke(immutableListCopyOf);
                }
            }
        }
    }

    @Override
    public void unsupported() {
    }

    @Override
    public void onTextChanged(String str) {
    }

    @Override
    public void dismiss() {
        Function0 function0 = this.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
