/*
 * Wraps a mutable tree node for a story prompt: many optional flags and strings read by hash, a
 * required locale, an int prompt type, nested nodes materialized as their Immutable classes,
 * converted display and prompt styles, and two cached fields filled from a TreeReader. Until
 * initFromParcel runs (or a caller assigns the public fields), getTaggedUsers returns
 * EmptyList.INSTANCE and getValidationResult returns null; afterwards they return the resolved
 * list and response state. Field lookup goes through PromptTappableFields, and map and updater
 * building also go through it, keyed by a FieldKey; toBuilder hands this object to a
 * PromptTappableBuilder.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.DisplayStyle;
import X.EmptyList;
import X.ErrorReporter;
import X.FieldChecker;
import X.FieldKey;
import X.GraphQLFloatReader;
import X.ObjectCreator;
import X.ObjectFactory;
import X.PandoMutableBase;
import X.Preconditions;
import X.ProfileTagsCache;
import X.PromptStyle;
import X.PromptTappableBuilder;
import X.PromptTappableFields;
import X.ReasonCatalog;
import X.TaggedUser;
import X.TreeReader;
import X.ValueFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoStoryPromptTappableData extends PandoMutableBase implements StoryPromptTappableDataIntf{
   public static final ObjectCreator CREATOR = GraphQLFloatReader.createCreator(36);
   /**
    * Set by initFromParcel from ErrorReporter.readTree and returned as is by getValidationResult;
    * null before that.
    */
   public ProfileTagsCache responseState;
   /**
    * Set by initFromParcel to the parsed tagged users; getTaggedUsers substitutes an empty list
    * while this is null.
    */
   public List taggedUsers;
   
   public ImmutablePandoStoryPromptTappableData(HybridData data) {
      super(data);
   }
   
   @Override
   public final ElectionAddYoursInfoDictIntf getElectionAddYoursInfo() {
      return (ElectionAddYoursInfoDictIntf)this.getTreeValueByHashCode(917294641, ImmutablePandoElectionAddYoursInfoDict.class);
   }
   
   @Override
   public final String getExplanation() {
      return this.getStringValueByHashCode(-871809258);
   }
   
   @Override
   public final StoryPromptFailureTooltipDictIntf getFailureTooltip() {
      return (StoryPromptFailureTooltipDictIntf)this.getTreeValueByHashCode(-885136013, ImmutablePandoStoryPromptFailureTooltipDict.class);
   }
   
   @Override
   public final GenAIToolInfoDictIntf getGenAIToolInfo() {
      return (GenAIToolInfoDictIntf)this.getTreeValueByHashCode(1337664557, ImmutablePandoGenAIToolInfoDict.class);
   }
   
   @Override
   public final String getLocale() {
      // Unlike the optional getters, the locale uses the required-string reader.
      return this.getRequiredStringByHashCode(3556653);
   }
   
   @Override
   public final MuseAccountInfoDict getMuseAccountInfo() {
      return (MuseAccountInfoDict)this.getTreeValueByHashCode(-1380481627, ImmutablePandoMuseAccountInfoDict.class);
   }
   
   @Override
   public final StoryPromptParticipationFrictionInfoDict getParticipationFriction() {
      return (StoryPromptParticipationFrictionInfoDict)this.getTreeValueByHashCode(-1767801771, ImmutablePandoStoryPromptParticipationFrictionInfoDict.class);
   }
   
   @Override
   public final String getPromptKey() {
      return this.readKey();
   }
   
   @Override
   public final String getPromptPlaceholder() {
      return this.getStringValueByHashCode(-1061345759);
   }
   
   @Override
   public final int getPromptType() {
      // Returns a primitive int, so unlike the Boolean getters this can never yield null.
      return this.getIntValueByHashCode(1324364035);
   }
   
   @Override
   public final XCXPDownstreamUseXPostMetadata getXcxpMetadata() {
      return (XCXPDownstreamUseXPostMetadata)this.getTreeValueByHashCode(1636031656, ImmutablePandoXCXPDownstreamUseXPostMetadata.class);
   }
   
   @Override
   public final Boolean isAllowsReplies() {
      return this.getOptionalBooleanValueByHashCode(-1025303767);
   }
   
   @Override
   public final Boolean isAnonymous() {
      return this.getOptionalBooleanValueByHashCode(1356750754);
   }
   
   @Override
   public final Boolean isExpired() {
      return this.getOptionalBooleanValueByHashCode(-1114680033);
   }
   
   @Override
   public final Boolean isFeatured() {
      return this.getOptionalBooleanValueByHashCode(1233798655);
   }
   
   @Override
   public final Boolean isHidden() {
      return this.getOptionalBooleanValueByHashCode(1597787285);
   }
   
   @Override
   public final Boolean isMuted() {
      return this.getOptionalBooleanValueByHashCode(124180274);
   }
   
   @Override
   public final Boolean isPinned() {
      return this.getOptionalBooleanValueByHashCode(-1475936846);
   }
   
   @Override
   public final Boolean isPromptEnabled() {
      return this.getOptionalBooleanValueByHashCode(493270317);
   }
   
   @Override
   public final Boolean isRequired() {
      return this.getOptionalBooleanValueByHashCode(464576065);
   }
   
   @Override
   public final Boolean isReshareable() {
      return this.getOptionalBooleanValueByHashCode(-1911580874);
   }
   
   @Override
   public final Boolean isShareable() {
      return this.getOptionalBooleanValueByHashCode(849767883);
   }
   
   @Override
   public final Boolean isSponsored() {
      return this.getOptionalBooleanValueByHashCode(-1996772183);
   }
   
   @Override
   public final Object getFieldValue(int fieldHash) {
      return PromptTappableFields.getFieldValue(this, fieldHash);
   }
   
   @Override
   public final DisplayStyle getDisplayStyle() {
      // A new ObjectFactory is created on each call and passed as the converter for the display
      // style.
      return (DisplayStyle)this.getConvertedValue(1634479413, new ObjectFactory(59));
   }
   
   @Override
   public final PromptStyle getPromptStyle() {
      // FieldChecker.getEnumValue receives a new ValueFactory and the field hash on each call, and
      // the cast relies on it returning a PromptStyle.
      return (PromptStyle)FieldChecker.getEnumValue(this, new ValueFactory(12), 186507096);
   }
   
   @Override
   public final String getPromptTitle() {
      return this.getStringValueByHashCode(2036780306);
   }
   
   @Override
   public final ProfileTagsCache getValidationResult() {
      return this.responseState;
   }
   
   @Override
   public final List getTaggedUsers() {
      // Before initFromParcel the field is null and EmptyList.INSTANCE is returned; after it, the
      // ArrayList built there is returned directly, so callers never get null.
      List users = this.taggedUsers;
      Object result = users;
      if(users == null) {
         result = EmptyList.INSTANCE;
      }
      return (List)result;
   }
   
   @Override
   public final StoryTemplateDictIntf getTemplate() {
      return (StoryTemplateDictIntf)this.getTreeValueByHashCode(1530218628, ImmutablePandoStoryTemplateDict.class);
   }
   
   @Override
   public final String getId() {
      return this.readStringId();
   }
   
   @Override
   public final PromptTappableBuilder toBuilder() {
      // The builder receives this instance; what it copies is up to PromptTappableBuilder.
      return new PromptTappableBuilder(this);
   }
   
   // Resolves the tagged users and response state once the tree is available.
   @Override
   public final void initFromParcel(TreeReader reader) {
      Preconditions.checkNotNull(reader);
      // Reads the raw TaggedUser list by hash; the loop below turns each entry into a parsed tree
      // through the reader.
      List rawUsers = this.getTreeListByHashCode(-1167125638, TaggedUser.class);
      // Created from the raw list so it can hold one parsed entry per raw element.
      ArrayList users = CollectionHelpers.newSizedArrayList(rawUsers);
      Iterator iterator = rawUsers.iterator();
      
      while(iterator.hasNext()) {
         // addParsedTree receives the iterator itself and must advance it; if it did not consume
         // an element, this loop would never end.
         ErrorReporter.addParsedTree(reader, users, iterator);
      }
      
      // Assigned only after the loop ends, so this call never exposes a partly filled list through
      // getTaggedUsers.
      this.taggedUsers = users;
      // The response state is read through the reader under its own hash and kept for
      // getValidationResult.
      this.responseState = ErrorReporter.readTree(this, reader, -821815367);
   }
   
   @Override
   public final Map toFieldMap(FieldKey key) {
      // The map is built entirely by PromptTappableFields from the key and this object.
      return PromptTappableFields.toFieldMap(key, this);
   }
   
   @Override
   public final TreeUpdaterJNI getTreeUpdaterWith(FieldKey key) {
      // Unlike toFieldMap, a null key fails here before the helper runs.
      Preconditions.checkNotNull(key);
      TreeUpdaterJNI updaterClass = TreeUpdaterJNI.$redex_init_class;
      return BooleanHelpers.createTreeUpdater(this, PromptTappableFields.toFieldMap(key, this));
   }
   
   @Override
   public final String getTypeName() {
      // The type name comes from ReasonCatalog by index rather than from a string literal.
      return ReasonCatalog.getString(349);
   }
   
   @Override
   public final int describeContents() {
      return 0;
   }
   
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // A null parcel fails here, before anything is written.
      Preconditions.checkNotNull(parcel);
      TreeParcelable.A01(parcel, this, true);
   }
}
