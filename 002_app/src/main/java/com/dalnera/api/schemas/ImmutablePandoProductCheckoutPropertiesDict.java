/*
 * Wraps a native tree node holding checkout settings: boolean flags, integer quantities, a time
 * value, two strings and two child nodes. Each getter reads one field by its own fixed hash. Most
 * getters return boxed Boolean, Integer or Long values from optional lookups, so unboxing a null
 * result into a primitive throws NullPointerException. Hash dispatch and map export are both
 * delegated to CheckoutFieldMapper, and toTreeUpdater feeds that same map into
 * GraphQLBooleanReader.createTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.CheckoutFieldMapper;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TreeCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoProductCheckoutPropertiesDict extends TreeModel implements ProductCheckoutPropertiesDictIntf {
   public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(13);

   public ImmutablePandoProductCheckoutPropertiesDict(HybridData data) {
      super(data);
   }

   @Override
   public Boolean isPaymentEnabled() {
      // Boxed Boolean, so callers should test it for null before using it in a condition, because
      // auto-unboxing null throws.
      return this.getOptionalBooleanValueByHashCode(-1009937039);
   }

   @Override
   public Boolean isCodEnabled() {
      return this.getOptionalBooleanValueByHashCode(1352463419);
   }

   @Override
   public Boolean isGiftWrapAvailable() {
      return this.getOptionalBooleanValueByHashCode(1209557281);
   }

   @Override
   public CurrencyAmountDict getCurrencyAmount() {
      // The child is built as ImmutablePandoCurrencyAmountDict and exposed through the
      // CurrencyAmountDict interface.
      return (CurrencyAmountDict)this.getTreeValueByHashCode(277108806, ImmutablePandoCurrencyAmountDict.class);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      // Which hashes resolve, and what happens on an unknown one, is decided inside
      // CheckoutFieldMapper; a new getter here is not reachable by hash unless the mapper also
      // handles it.
      return CheckoutFieldMapper.getFieldValue(this, fieldHash);
   }

   @Override
   public Integer getQuantityLimit() {
      // Boxed Integer; the same null-before-unboxing rule applies to every Integer getter in this
      // class.
      return this.getOptionalIntValueByHashCode(261613502);
   }

   @Override
   public Boolean isTaxIncluded() {
      return this.getOptionalBooleanValueByHashCode(-414564036);
   }

   @Override
   public Boolean isInstallmentAvailable() {
      return this.getOptionalBooleanValueByHashCode(1916113810);
   }

   @Override
   public String getCurrencyCode() {
      // Read with getStringValue rather than an optional by-hash lookup, as is getCheckoutUrl; the
      // result for a missing field is whatever TreeModel returns.
      return this.getStringValue(1618568598);
   }

   @Override
   public Integer getMaxQuantity() {
      return this.getOptionalIntValueByHashCode(-1448197106);
   }

   @Override
   public Long getExpirationTime() {
      // Returned as a boxed Long from the time-specific lookup, so its unit is the unit that
      // getOptionalTimeValueByHashCode produces.
      return this.getOptionalTimeValueByHashCode(-1226045449);
   }

   @Override
   public Boolean isFreeShipping() {
      return this.getOptionalBooleanValueByHashCode(-1664796441);
   }

   @Override
   public String getCheckoutUrl() {
      return this.getStringValue(-2102555285);
   }

   @Override
   public ShippingAndReturnDictIntf getShippingAndReturn() {
      // The child is built as ImmutablePandoShippingAndReturnDict and cast to its interface type.
      return (ShippingAndReturnDictIntf)this.getTreeValueByHashCode(282398665, ImmutablePandoShippingAndReturnDict.class);
   }

   @Override
   public Integer getMinQuantity() {
      return this.getOptionalIntValueByHashCode(883331850);
   }

   @Override
   public Integer getShippingDays() {
      return this.getOptionalIntValueByHashCode(1674036426);
   }

   @Override
   public Boolean isReturnable() {
      return this.getOptionalBooleanValueByHashCode(-168393277);
   }

   @Override
   public Boolean isGiftable() {
      return this.getOptionalBooleanValueByHashCode(1924211493);
   }

   @Override
   public Boolean isExpressCheckout() {
      return this.getOptionalBooleanValueByHashCode(-1902860266);
   }

   @Override
   public Map toFieldMap() {
      return CheckoutFieldMapper.toFieldMap(this);
   }

   @Override
   public TreeUpdaterJNI toTreeUpdater() {
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Uses the same CheckoutFieldMapper export as toFieldMap, so the updater and the field map
      // never differ in content.
      Map fieldMap = CheckoutFieldMapper.toFieldMap(this);
      return GraphQLBooleanReader.createTreeUpdater(this, fieldMap);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String getTypeName() {
      return "XDTProductCheckoutPropertiesDict";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }
}
