/*
 * Collects two optional flags and writes them, with a fixed priority of -1, into a Bundle2; the
 * setters return the owner given through setOwner, which must be set first.
 */
package app.ui;

public final class BooleanFlagsBuilder implements FlagsBuilder {
  public Boolean dismissed;
  public Boolean acknowledged;
  public StickerCallback owner;

  public BooleanFlagsBuilder() {}

  public BooleanFlagsBuilder(int i) {}

  @Override
  public void writeTo(Bundle2 bundle) {
    Preconditions.requireNonNull(bundle);
    bundle.put(BundleKeys.PRIORITY, -1);
    // Either flag may still be null here; each setter only ever stores true.
    bundle.put(BundleKeys.DISMISSED, this.dismissed);
    bundle.put(BundleKeys.ACKNOWLEDGED, this.acknowledged);
  }

  @Override
  public boolean hasAnyValue() {
    // False until setDismissed or setAcknowledged has run once.
    return this.dismissed != null || this.acknowledged != null;
  }

  @Override
  public void setOwner(Object callback) {
    StickerCallback cb = (StickerCallback) callback;
    Preconditions.checkIndex(cb, 0);
    this.owner = cb;
  }

  @Override
  public StickerCallback setAcknowledged() {
    this.acknowledged = true;
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public StickerCallback setDismissed() {
    this.dismissed = true;
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }
}
