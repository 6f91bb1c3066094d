/*
 * Mutable product record with equality and hashing over all eight fields, so two records with the
 * same contents compare equal and hash alike.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpLocation;
import com.meta.hatch.shopping.model.PdpSeller;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ProductDetails {
  public String name;

  public List images;

  public String description;

  public List tags;

  public PdpSeller seller;

  public Integer rating;

  public List variants;

  public PdpLocation location;

  /**
   * The three list fields start as the shared empty list rather than null, and the other fields
   * start null.
   */
  public ProductDetails() {
    EmptyItemList empty = EmptyItemList.INSTANCE;
    NullChecks.requireList(empty);
    NullChecks.requireItems(empty);
    this.name = null;
    this.images = empty;
    this.description = null;
    this.tags = empty;
    this.seller = null;
    this.rating = null;
    this.variants = empty;
    this.location = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProductDetails)) return false;
    // name, description, seller, rating and location may be null on either side; the lists are
    // compared with List.equals, so element order matters.
    return NullChecks.areEqual(this.name,         ((ProductDetails) other).name)
        && this.images.equals(((ProductDetails) other).images)
        && NullChecks.areEqual(this.description,  ((ProductDetails) other).description)
        && this.tags.equals(((ProductDetails) other).tags)
        && NullChecks.areEqual(this.seller,       ((ProductDetails) other).seller)
        && NullChecks.areEqual(this.rating,       ((ProductDetails) other).rating)
        && this.variants.equals(((ProductDetails) other).variants)
        && NullChecks.areEqual(this.location,     ((ProductDetails) other).location);
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the same order as equals, multiplying the running value by 31 between
    // fields, with null-tolerant helpers for the nullable fields.
    int result = CommonOps.hashString(this.name) * 31;
    int withDescription = (CommonChecks.addHash(this.images, result) + CommonOps.hashString(this.description)) * 31;
    int withRating = ((CommonChecks.addHash(this.tags, withDescription) + CommonOps.hashObject(this.seller)) * 31 + CommonOps.hashObject(this.rating)) * 31;
    return CommonChecks.addHash(this.variants, withRating) + CommonOps.hashNullable(this.location);
  }

  /**
   * Leaves every field at its Java default of null, including the lists.
   */
  public ProductDetails(int ignored) {}
}
