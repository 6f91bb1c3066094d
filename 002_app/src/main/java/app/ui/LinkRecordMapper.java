/*
 * Turns a content bundle's link source into a LinkRecord2 inside a BlockResult. It returns null
 * when the bundle, registry or source is missing.
 */
package app.ui;

public final class LinkRecordMapper implements Resolver3 {
   public LinkRecordMapper() {
   }

   @Override
   public final BlockResult resolve(BlockInput input) {
      Preconditions.requireNonNull(input);
      BlockContent content = input.content;
      if (content instanceof ContentBundle) {
         ComponentRegistry2 registry = ((ContentBundle) content).registry;
         if (registry != null) {
            LinkSource source = registry.getLinkSource();
            if (source != null) {
               String url = source.getUrl();
               String label = source.getLabel();
               LinkType type = source.getType();
               String subtitle = source.getSubtitle();
               // A blank subtitle is treated like a missing one, so the record never carries a
               // whitespace-only subtitle.
               String shownSubtitle = subtitle == null || StringUtils2.isBlank(subtitle) ? null : subtitle;
               LinkRecord2 record = new LinkRecord2(type, null, url, label, null, shownSubtitle);
               return new BlockResult(null, null, null, null, record);
            }
         }
      }

      return null;
   }

   public LinkRecordMapper(int i) {
   }
}
