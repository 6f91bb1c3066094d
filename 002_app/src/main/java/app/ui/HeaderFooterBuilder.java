/*
 * Holds an optional header and footer text and writes them into a Bundle2 under CtaStickerFields
 * keys, together with a null style and an empty invalidation-reason list. Setters return the owner
 * set by setOwner.
 */
package app.ui;

import java.util.ArrayList;

public final class HeaderFooterBuilder implements HeaderFooterApi {
  public String header;
  public String footer;
  public StickerCallback owner;

  public HeaderFooterBuilder() {}

  public HeaderFooterBuilder(int i) {}

  @Override
  public void writeTo(Bundle2 bundle) {
    Preconditions.requireNonNull(bundle);
    bundle.put(CtaStickerFields.feedReconsiderationDynamicCtaReplacementText, this.header);
    bundle.put(CtaStickerFields.feedReconsiderationDynamicCtaReplacementTextLanguage, this.footer);
    // The style is always null, and each call writes a new empty ArrayList.
    bundle.set(CtaStickerFields.ctaStickerMetadataStyle, null);
    bundle.put(CtaStickerFields.ctaStickerInvalidationReasons, new ArrayList(EmptyList2.INSTANCE));
  }

  @Override
  public boolean hasAnyValue() {
    // Only the header counts: a builder holding just a footer reports false.
    return this.header != null;
  }

  /**
   * setEmpty, setHidden and setSkipped change no field; they only check and return the owner.
   */
  @Override
  public StickerCallback setEmpty() {
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public StickerCallback setHidden() {
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public StickerCallback setSkipped() {
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public StickerCallback setHeader(String text) {
    // null is stored as given, which makes hasAnyValue false again.
    this.header = text;
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public StickerCallback setFooter(String text) {
    this.footer = text;
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public void setOwner(Object callback) {
    StickerCallback cb = (StickerCallback) callback;
    Preconditions.checkIndex(cb, 0);
    this.owner = cb;
  }
}
