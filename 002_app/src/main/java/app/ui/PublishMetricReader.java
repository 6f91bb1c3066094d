/*
 * Reads a numeric metric from a result's content item, returning 0 when the item or the value is
 * missing.
 */
package app.ui;

public abstract class PublishMetricReader {
   public static int readPublishMetric(StickerResult result) {
      ContentItem item = result.getContentItem();
      if (item != null) {
         Number metric = item.reader.getDoubleObject(122);
         if (metric != null) {
            // The double is narrowed to float, then truncated toward zero to int, so 12.9 becomes
            // 12 and -3.7 becomes -3.
            return (int)(float)metric.doubleValue();
         }
      }

      return 0;
   }
}
