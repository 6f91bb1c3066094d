/*
 * Holds lyrics as a list of phrase trees requested as ImmutablePandoPhrase. Besides the read-only
 * view it can produce a plain Lyrics object through copyFrom, and it is written to a Parcel
 * through TreeParcelable after a null check on the parcel.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ModelCreator;
import X.NullChecks;
import X.ParcelCreator;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ImmutablePandoLyrics extends BaseTreeModel implements LyricsIntf {
   public static final ParcelCreator CREATOR = new ModelCreator(10);

   public ImmutablePandoLyrics(HybridData data) {
      super(data);
   }

   /**
    * Only key -593086246 is answered; any other key ends in the exception from
    * TimeUtils.unknownFieldException.
    */
   @Override
   public Object getFieldValue(int fieldHash) {
      if (fieldHash == -593086246) {
         return this.getPhrases();
      } else {
         throw TimeUtils.unknownFieldException(fieldHash);
      }
   }

   @Override
   public List getPhrases() {
      return this.getTreeList(-593086246, ImmutablePandoPhrase.class);
   }

   @Override
   public String getTypeName() {
      return "XDTLyrics";
   }

   @Override
   public Map toMap() {
      LinkedHashMap fields = CoroutineUtils.newMap();
      Map result = GraphQLFloatReader.putListAndReturn("phrases", this.getPhrases(), fields);
      return result;
   }

   @Override
   public TreeUpdaterJNI getTreeUpdater() {
      return GraphQLBooleanReader.createTreeUpdater(this, this.toMap());
   }

   /**
    * Builds the result only from source: its phrases list is checked and assigned to a new Lyrics
    * tagged XDTLyrics, so none of this instance's data reaches the copy.
    */
   @Override
   public Lyrics copyFrom(LyricsIntf source) {
      this.getPhrases();
      List phrases = source.getPhrases();
      NullChecks.checkNotNull(phrases);
      Lyrics lyrics = new Lyrics("XDTLyrics");
      lyrics.phrases = phrases;
      // The volatile write after assigning phrases keeps that store ordered before the object is
      // returned; it must stay after the assignment.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return lyrics;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      NullChecks.checkNotNull(parcel);
      TreeParcelable.A01(parcel, this, true);
   }
}
