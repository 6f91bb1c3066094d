/*
 * Builds a new ListCellStyle on each createView call from a direction flag taken from the context
 * and component service, the optional start add-on alignment override, a size resolved from the
 * list cell dimension token, and fixed text styles, line limits, paddings and spacings. The
 * override field is the class's only state, and equals, hashCode and toString depend on it.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class CdsListCellVariant implements ViewFactory3 {
  public Integer startAddOnVerticalAlignmentOverride;

  @Override
  public final Object createView(Context context, ComponentService componentService) {
    // 1 when CollectionUtils4.isEnabled holds for this context and service, else 0; the same value
    // sets headline, body and layout direction.
    int flag = CollectionUtils4.isEnabled(context, componentService) ? 1 : 0;
    Integer num = this.startAddOnVerticalAlignmentOverride;
    // A null override falls back to Constants2.DEFAULT, so an unset field and an explicit DEFAULT
    // give the same style.
    Integer alignment = num == null ? Constants2.DEFAULT : num;
    int resolvedSize = (int) TokenResolver.resolve(DimensionToken.LIST_CELL, componentService);
    ColorToken headlineColor = ColorToken.PRIMARY_TEXT;
    Integer headlineWeight = Constants2.HEADLINE_STYLE;
    TypefaceResolver headlineStyle = new TypefaceResolver(headlineColor, headlineWeight);
    // One count of 5 serves as both the max and the collapsed line count for headline, body and
    // meta text.
    Integer lineCount = 5;
    ColorToken secondaryColor = ColorToken.SECONDARY_TEXT;
    Integer defaultValue = Constants2.DEFAULT;
    TypefaceResolver bodyStyle = new TypefaceResolver(secondaryColor, defaultValue);
    Integer metaWeight = Constants2.META_STYLE;
    TypefaceResolver metaStyle = new TypefaceResolver(secondaryColor, metaWeight);
    Integer normalValue = Constants2.NORMAL;
    TextStyleSpecFactory addOnStyle = new TextStyleSpecFactory(defaultValue, normalValue, normalValue);
    ListCellStyle style = new ListCellStyle();
    style.headlineStyle = headlineStyle;
    style.headlineMaxLines = lineCount;
    style.headlineCollapsedLines = lineCount;
    style.headlineDirection = flag;
    style.layoutDirection = flag;
    style.bodyStyle = bodyStyle;
    style.bodyMaxLines = lineCount;
    style.bodyCollapsedLines = lineCount;
    style.bodyDirection = flag;
    style.metaStyle = metaStyle;
    style.metaMaxLines = lineCount;
    style.metaCollapsedLines = lineCount;
    style.contentAlignment = normalValue;
    style.textAlignment = defaultValue;
    // Fixed geometry: minimum height 52, start and top padding 16, end and bottom padding 12, and
    // spacing 12 between add-ons and before meta.
    style.minHeight = 52;
    style.paddingStart = 16;
    style.paddingEnd = 12;
    style.paddingTop = 16;
    style.paddingBottom = 12;
    style.addOnStyle = addOnStyle;
    style.addOnSpacing = 12;
    style.startAddOnVerticalAlignment = alignment;
    style.metaSpacing = 12;
    style.endAddOnVerticalAlignment = normalValue;
    style.resolvedSize = resolvedSize;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return style;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof CdsListCellVariant) {
        CdsListCellVariant cdsListCellVariant = (CdsListCellVariant) obj;
        // Apart from identity, two variants are equal only when Preconditions.isFlagSet() holds
        // and both overrides are the same Integer reference, compared with ==.
        if (Preconditions.isFlagSet() && this.startAddOnVerticalAlignmentOverride == cdsListCellVariant.startAddOnVerticalAlignmentOverride) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Integer num = this.startAddOnVerticalAlignmentOverride;
    // A null override hashes to 0; otherwise the hash is AlignmentMapper's value for it.
    return (num != null ? AlignmentMapper.getAlignmentValue(num) : 0) + 0;
  }

  @Override
  public final String toString() {
    // The other overrides print as null; only the start add-on alignment is shown, as
    // AlignmentMapper's name for it.
    StringBuilder builder = CollectionUtils4.newBuilder(null, "CdsListCellVariant(headlineMaxLinesOverride=");
    builder.append(", headlineTextColorOverride=");
    builder.append((Object) null);
    builder.append(", bodyMaxLinesOverride=");
    builder.append((Object) null);
    builder.append(", bodyTextColorOverride=");
    builder.append((Object) null);
    builder.append(", metaMaxLinesOverride=");
    builder.append((Object) null);
    builder.append(", metaTextColorOverride=");
    builder.append((Object) null);
    builder.append(", startAddOnVerticalAlignmentOverride=");
    builder.append(AlignmentMapper.getAlignmentName(this.startAddOnVerticalAlignmentOverride));
    return CollectionUtils4.finish(builder);
  }
}
