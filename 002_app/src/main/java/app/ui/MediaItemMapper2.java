/*
 * Turns a content bundle whose registry has a media subset into a LaTeX section. The asset link is
 * resolved to an Android Uri. That Uri, the link itself, the alt text, the link's label and the
 * height and width feed LatexLogEventFactory. The resulting event is wrapped in widget params and
 * then in a LatexSectionContent.
 */
package app.ui;

public final class MediaItemMapper2 implements Resolver3 {
    public MediaItemMapper2() {}

    @Override
    public final BlockResult resolve(BlockInput blockInput) {
        BlockContent content = blockInput.content;
        if (!(content instanceof ContentBundle)) {
            return null;
        }
        ComponentRegistry2 componentRegistry2 = ((ContentBundle) content).registry;
        if (componentRegistry2 == null) {
            return null;
        }
        MediaMetricsSubsetHolder mediaSubset = componentRegistry2.getMediaSubset();
        if (mediaSubset == null) {
            return null;
        }
        // The asset link is read three times. Only the read used for the label is null-guarded;
        // the other two pass the link on as returned.
        android.net.Uri uriResolveUri = ImageUriResolver.resolveUri(mediaSubset.getAssetLink());
        String altText = mediaSubset.getAltText();
        AssetLink assetLink = mediaSubset.getAssetLink();
        double height = mediaSubset.getHeight();
        double width = mediaSubset.getWidth();
        AssetLink assetLink2 = mediaSubset.getAssetLink();
        // The factory gets height before width, with nulls in the third and sixth slots.
        LatexLogEvent latexLogEventCreateLatexEvent = LatexLogEventFactory.createLatexEvent(uriResolveUri, assetLink, null, altText, assetLink2 != null ? assetLink2.getLabel() : null, null, height, width);
        LatexWidgetParams latexWidgetParams = new LatexWidgetParams();
        latexWidgetParams.logEvent = latexLogEventCreateLatexEvent;
        LatexSectionContent latexSectionContent = new LatexSectionContent();
        latexSectionContent.widgetParams = latexWidgetParams;
        return new BlockResult(null, null, null, null, latexSectionContent);
    }

    public MediaItemMapper2(int i) {}
}
