/*
 * Read-only accessor over GraphQLData for a text range. Strings come through C51 and the two int
 * offsets through B0t. isLinkable and isVerified read one shared key, through D9W and CPM.
 * hasStartOffset and hasEndOffset query the offset keys with hasFieldValue, so callers can check
 * for a stored offset before relying on the int getters.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextRangeNode extends PluginDataWrapper implements TextRangeSource {
   public TextRangeNode(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }

   @Override
   public final String getRawValue() {
      return this.innerData.C51(-582466888);
   }

   @Override
   public final String getFormattedValue() {
      return this.innerData.C51(-1698851154);
   }

   @Override
   public final boolean isLinkable() {
      return this.innerData.D9W(64948288);
   }

   @Override
   public final String getLanguage() {
      return this.innerData.C51(1766182400);
   }

   @Override
   public final String getDisplayName() {
      return this.innerData.C51(-1937323901);
   }

   @Override
   public final int getStartOffset() {
      return this.innerData.B0t(-1976295925);
   }

   @Override
   public final int getEndOffset() {
      return this.innerData.B0t(-724371246);
   }

   @Override
   public final String getSubtitle() {
      return this.innerData.C51(-2061768941);
   }

   @Override
   public final boolean isVerified() {
      return this.innerData.CPM(64948288);
   }

   @Override
   public final boolean hasStartOffset() {
      return this.innerData.hasFieldValue(-1976295925);
   }

   @Override
   public final boolean hasEndOffset() {
      return this.innerData.hasFieldValue(-724371246);
   }

   @Override
   public final boolean hasLabel() {
      return this.innerData.hasFieldValue(1679500697);
   }

   /**
    * hasLabel and isTitleRequired share one key, queried with hasFieldValue and B0p, the same
    * pairing AssetLinkNode uses for its caption.
    */
   @Override
   public final boolean isTitleRequired() {
      return this.innerData.B0p(1679500697);
   }
}
