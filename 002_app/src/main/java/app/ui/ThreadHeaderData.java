/*
 * Flattens a ThreadHeaderContext into one value object for a thread header. from copies the
 * section type, id and title, then pulls optional follow, trends and community parts and four itas
 * tag parts out of the nested info block. It also derives a tag label from the tag dictionary.
 * Each itas part becomes GraphQLData built from a fixed constant and the "itas-android" label, and
 * the same pair keys the ConfigKey2 stored beside it. equals and hashCode cover all eleven fields.
 */
package app.ui;

import X.C4S;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.TextAppPostRelatedCommunityInfo;
import com.dalnera.api.schemas.ThreadHeaderContext;
import com.dalnera.api.schemas.ThreadHeaderContextFollowInfo;
import com.dalnera.api.schemas.ThreadHeaderContextInfo;
import com.dalnera.feed.media.TextAppPostRelatedTrendsInfo;
import com.dalnera.user.model.TextAppTagDict;

import java.util.Arrays;
import java.util.Iterator;

public final class ThreadHeaderData {
   /**
    * Section type, compared with == in equals rather than through C4S.areEqual.
    */
   public InboxSectionType thread;
   public String headerId;
   public String headerTitle;
   public ChallengeItem followInfo;
   public ItasTagE itasTagE;
   public TextAppPostRelatedTrendsInfo trendsInfo;
   public ItasTagK itasTagK;
   public ItasTagA itasTagA;
   public ItasTagB itasTagB;
   public TextAppPostRelatedCommunityInfo communityInfo;
   /**
    * Tag id, display label and optional subtitle; null when there is no dictionary or no usable
    * label.
    */
   public TripleStringKey tagInfo;

   public static final ThreadHeaderData from(ThreadHeaderContext context) {
      InboxSectionType thread = context.getSectionType();
      String headerId = context.getHeaderId();
      String headerTitle = context.getHeaderTitle();
      ThreadHeaderContextInfo info = context.getInfo();
      // Stays null unless the tag dictionary below yields a non-blank label.
      TripleStringKey tagInfo = null;
      ThreadHeaderContextFollowInfo followInfoSource;
      ChallengeItem followInfo;
      // Follow info needs both the info block and its follow info; if either is missing, the
      // result is null.
      if (info != null && (followInfoSource = info.getFollowInfo()) != null) {
         followInfo = followInfoSource.getChallengeItem();
      } else {
         followInfo = null;
      }

      // Each part calls getInfo again, so a null info block leaves every info-derived field null.
      ThreadHeaderContextInfo itasTagEInfo = context.getInfo();
      BaseValueSource itasTagESource;
      ItasTagE itasTagE;
      if (itasTagEInfo != null && (itasTagESource = itasTagEInfo.getItasTagESource()) != null) {
         // The same constant and label go into toData and into the ConfigKey2 below, so the stored
         // key matches the data it was built with.
         GraphQLData data = itasTagESource.toData(-499453365, "itas-android");
         C4S.A0c(data, 0);
         ConfigKey2 config = new ConfigKey2(EmptyParams.INSTANCE, -499453365, "itas-android");
         itasTagE = new ItasTagE(config, data);
      } else {
         itasTagE = null;
      }

      ThreadHeaderContextInfo trendsInfoSource = context.getInfo();
      // Trends info is taken as is and is null when the info block is missing.
      TextAppPostRelatedTrendsInfo trendsInfo = trendsInfoSource != null ? trendsInfoSource.getTrendsInfo() : null;

      ThreadHeaderContextInfo itasTagKInfo = context.getInfo();
      BaseValueSource itasTagKSource;
      ItasTagK itasTagK;
      // Same conversion as itasTagE, with its own constant used for both the data and the key.
      if (itasTagKInfo != null && (itasTagKSource = itasTagKInfo.getItasTagKSource()) != null) {
         GraphQLData data = itasTagKSource.toData(-1100651197, "itas-android");
         C4S.A0c(data, 0);
         ConfigKey2 config = new ConfigKey2(EmptyParams.INSTANCE, -1100651197, "itas-android");
         itasTagK = new ItasTagK(config, data);
      } else {
         itasTagK = null;
      }

      ThreadHeaderContextInfo itasTagAInfo = context.getInfo();
      BaseValueSource itasTagASource;
      ItasTagA itasTagA;
      // Same conversion again; the constant here differs from the E and K parts.
      if (itasTagAInfo != null && (itasTagASource = itasTagAInfo.getItasTagASource()) != null) {
         GraphQLData data = itasTagASource.toData(-639430688, "itas-android");
         C4S.A0c(data, 0);
         ConfigKey2 config = new ConfigKey2(EmptyParams.INSTANCE, -639430688, "itas-android");
         itasTagA = new ItasTagA(config, data);
      } else {
         itasTagA = null;
      }

      ThreadHeaderContextInfo itasTagBInfo = context.getInfo();
      BaseValueSource itasTagBSource;
      ItasTagB itasTagB;
      // Last of the four itas parts, built the same way with its own constant.
      if (itasTagBInfo != null && (itasTagBSource = itasTagBInfo.getItasTagBSource()) != null) {
         GraphQLData data = itasTagBSource.toData(-520521393, "itas-android");
         C4S.A0c(data, 0);
         ConfigKey2 config = new ConfigKey2(EmptyParams.INSTANCE, -520521393, "itas-android");
         itasTagB = new ItasTagB(config, data);
      } else {
         itasTagB = null;
      }

      ThreadHeaderContextInfo communityInfoSource = context.getInfo();
      // Community info is taken as is, like trends info.
      TextAppPostRelatedCommunityInfo communityInfo = communityInfoSource != null ? communityInfoSource.getCommunityInfo() : null;

      TextAppTagDict tagDict = context.getTagDict();
      // Without a tag dictionary, tagInfo stays null.
      if (tagDict != null) {
         // the first non-blank of the tag's display strings becomes the label
         Iterator iterator = Arrays.asList(new String[]{tagDict.getPrimaryText(), tagDict.getSecondaryText(), tagDict.getName()}).iterator();
         String label = null;
         while (iterator.hasNext()) {
            String candidate = (String) iterator.next();
            // Null and blank candidates are both skipped; for example, primary "  ", secondary
            // null and name "News" give the label "News".
            if (candidate != null && !StringUtils3.isBlank(candidate)) {
               label = candidate;
               break;
            }
         }

         // If all three candidates are null or blank, no tagInfo is made even though the
         // dictionary exists.
         if (label != null) {
            String id = tagDict.getId();
            String subtitle = tagDict.getSubtitle();
            // A blank subtitle is turned into null, so the key holds either real text or null.
            String nonBlankSubtitle = subtitle != null && !StringUtils3.isBlank(subtitle) ? subtitle : null;
            tagInfo = new TripleStringKey(id, label, nonBlankSubtitle);
         }
      }

      C4S.A0c(thread, 0);
      // Fields are set after construction; a fresh object starts with every field null.
      ThreadHeaderData result = new ThreadHeaderData();
      result.thread = thread;
      result.headerId = headerId;
      result.headerTitle = headerTitle;
      result.followInfo = followInfo;
      result.itasTagE = itasTagE;
      result.trendsInfo = trendsInfo;
      result.itasTagK = itasTagK;
      result.itasTagA = itasTagA;
      result.itasTagB = itasTagB;
      result.communityInfo = communityInfo;
      result.tagInfo = tagInfo;
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance returns true at once; other types, null included, return false.
      if (this != other) {
         if (!(other instanceof ThreadHeaderData)) {
            return false;
         } else {
            ThreadHeaderData that = (ThreadHeaderData)other;
            // thread is compared with ==, and the other ten fields go through C4S.areEqual in
            // declaration order.
            return this.thread == that.thread && C4S.areEqual(this.headerId, that.headerId) && C4S.areEqual(this.headerTitle, that.headerTitle) && C4S.areEqual(this.followInfo, that.followInfo) && C4S.areEqual(this.itasTagE, that.itasTagE) && C4S.areEqual(this.trendsInfo, that.trendsInfo) && C4S.areEqual(this.itasTagK, that.itasTagK) && C4S.areEqual(this.itasTagA, that.itasTagA) && C4S.areEqual(this.itasTagB, that.itasTagB) && C4S.areEqual(this.communityInfo, that.communityInfo) && C4S.areEqual(this.tagInfo, that.tagInfo);
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals, multiplying by 31 each step; a null optional
      // field adds 0.
      int result = this.thread.hashCode();
      // Thread hash 1, id hash 2 and a null title give (1 * 31 + 2) * 31 + 0 = 1023.
      result = (result * 31 + this.headerId.hashCode()) * 31 + (this.headerTitle == null ? 0 : this.headerTitle.hashCode());
      result = result * 31 + (this.followInfo == null ? 0 : this.followInfo.hashCode());
      result = result * 31 + (this.itasTagE == null ? 0 : this.itasTagE.hashCode());
      result = result * 31 + (this.trendsInfo == null ? 0 : this.trendsInfo.hashCode());
      result = result * 31 + (this.itasTagK == null ? 0 : this.itasTagK.hashCode());
      result = result * 31 + (this.itasTagA == null ? 0 : this.itasTagA.hashCode());
      result = result * 31 + (this.itasTagB == null ? 0 : this.itasTagB.hashCode());
      result = result * 31 + (this.communityInfo == null ? 0 : this.communityInfo.hashCode());
      return result * 31 + (this.tagInfo == null ? 0 : this.tagInfo.hashCode());
   }
}
