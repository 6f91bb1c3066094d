/*
 * Describes a theme as dozens of strings, nine ints, four flags, six string lists, two coded
 * Integers and a background style. Identity rests on themeId alone: the main constructor requires
 * it to be non-null, and equals and hashCode read nothing else. parseColors turns a list of hex
 * strings into color ints. writeToParcel flattens the fields in a fixed order, encoding themeStyle
 * and themeType as names behind presence markers.
 */
package com.dalnera.direct.model;

import X.BackgroundStyle;
import X.Checks;
import X.ColorParser;
import X.CommonHelpers;
import X.HashUtils;
import X.ParcelCreator;
import X.ParcelHelpers;
import X.StringHelpers;
import X.StringTable;
import X.StyleValues;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class DirectThreadThemeInfo implements Parcelable {
   public static final Creator CREATOR = new ParcelCreator(74);
   public int number1;
   public int number2;
   public int number3;
   public int number4;
   public int number5;
   public int number6;
   public int number7;
   public int number8;
   public int number9;
   /**
    * Coded as 1, 2 or anything else. writeToParcel maps it to a name string, so every code other
    * than 1 and 2 becomes DEFAULT.
    */
   public Integer themeStyle;
   /**
    * Only 1 is distinguished: it is written as THEME, and any other value, such as 0 or 2, is
    * written as COLOR.
    */
   public Integer themeType;
   public BackgroundStyle backgroundStyle;
   public List list1;
   public List list2;
   public List list3;
   public List list4;
   public List list5;
   public List list6;
   public boolean flag1;
   public boolean flag2;
   public boolean flag3;
   public boolean flag4;
   /**
    * The sole key for equals and hashCode. It must be non-null, because the main constructor
    * checks it and equals calls themeId.equals directly.
    */
   public String themeId;
   public String text1;
   public String text2;
   public String text3;
   public String text4;
   public String text5;
   public String text6;
   public String text7;
   public String text8;
   public String text9;
   public String text10;
   public String text11;
   public String text12;
   public String text13;
   public String text14;
   public String text15;
   public String text16;
   public String text17;
   public String text18;
   public String text19;
   public String text20;
   public String text21;
   public String text22;
   public String text23;
   public String text24;
   public String text25;
   public String text26;
   public String text27;
   public String text28;
   public String text29;
   public String text30;
   public String text31;
   public String text32;
   public String text33;
   public String text34;
   public String text35;
   public String text36;
   public String text37;
   public String text38;
   public String text39;
   public String text40;
   public String text41;
   public String text42;
   public String text43;
   public String text44;
   public String text45;
   public String text46;
   public String text47;
   public String text48;
   public String text49;

   /**
    * Delegates with a null background, StyleValues.INITIAL as themeStyle, a null themeType, and an
    * empty themeId so the non-null check passes. Every other string (forty-nine in all) is null,
    * the six lists are null, the nine ints are zero and the four flags are false.
    */
   public DirectThreadThemeInfo() {
      this((BackgroundStyle)null, StyleValues.INITIAL, (Integer)null, (String)null, (String)null, "",
            (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null,
            (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null,
            (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null,
            (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null,
            (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null,
            (List)null, (List)null, (List)null, (List)null, (List)null, (List)null,
            0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, false);
   }

   /**
    * Parameters run in a different order from both the fields and the parcel layout: background
    * style, the two coded Integers, text1, text2, themeId, the rest of the strings, the lists, the
    * ints and the flags. Lists are stored by reference, so later changes by the caller show
    * through this object. Only themeId is checked; other reference arguments are stored as given.
    */
   public DirectThreadThemeInfo(BackgroundStyle backgroundStyle, Integer themeStyle, Integer themeType, String text1, String text2, String themeId, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, String text11, String text12, String text13, String text14, String text15, String text16, String text17, String text18, String text19, String text20, String text21, String text22, String text23, String text24, String text25, String text26, String text27, String text28, String text29, String text30, String text31, String text32, String text33, String text34, String text35, String text36, String text37, String text38, String text39, String text40, String text41, String text42, String text43, String text44, String text45, String text46, String text47, String text48, String text49, List list1, List list2, List list3, List list4, List list5, List list6, int number1, int number2, int number3, int number4, int number5, int number6, int number7, int number8, int number9, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
      Checks.checkNotNullValue(themeId);
      this.flag1 = flag1;
      this.text1 = text1;
      this.text2 = text2;
      this.themeId = themeId;
      this.text3 = text3;
      this.list1 = list1;
      this.list2 = list2;
      this.text4 = text4;
      this.text5 = text5;
      this.themeStyle = themeStyle;
      this.text6 = text6;
      this.text7 = text7;
      this.text8 = text8;
      this.text9 = text9;
      this.number1 = number1;
      this.text10 = text10;
      this.text11 = text11;
      this.text12 = text12;
      this.text13 = text13;
      this.number2 = number2;
      this.number3 = number3;
      this.number4 = number4;
      this.number5 = number5;
      this.text14 = text14;
      this.text15 = text15;
      this.text16 = text16;
      this.text17 = text17;
      this.text18 = text18;
      this.text19 = text19;
      this.number6 = number6;
      this.number7 = number7;
      this.number8 = number8;
      this.text20 = text20;
      this.text21 = text21;
      this.text22 = text22;
      this.text23 = text23;
      this.text24 = text24;
      this.text25 = text25;
      this.text26 = text26;
      this.text27 = text27;
      this.text28 = text28;
      this.text29 = text29;
      this.list3 = list3;
      this.list4 = list4;
      this.text30 = text30;
      this.text31 = text31;
      this.text32 = text32;
      this.text33 = text33;
      this.text34 = text34;
      this.text35 = text35;
      this.text36 = text36;
      this.text37 = text37;
      this.themeType = themeType;
      this.backgroundStyle = backgroundStyle;
      this.number9 = number9;
      this.text38 = text38;
      this.text39 = text39;
      this.text40 = text40;
      this.flag2 = flag2;
      this.text41 = text41;
      this.text42 = text42;
      this.text43 = text43;
      this.text44 = text44;
      this.text45 = text45;
      this.text46 = text46;
      this.text47 = text47;
      this.text48 = text48;
      this.text49 = text49;
      this.list5 = list5;
      this.list6 = list6;
      this.flag3 = flag3;
      this.flag4 = flag4;
   }

   // Converts hex color strings (without the leading '#') into color ints.
   public static final int[] parseColors(List hexColors) {
      int[] colors;
      int[] empty;
      // A null list yields an empty array rather than null.
      if (hexColors == null) {
         empty = new int[0];
         return empty;
      } else {
         colors = new int[hexColors.size()];
         int index = 0;

         for(int size = hexColors.size(); index < size; ++index) {
            // Each entry is prefixed with '#' before ColorParser.parseColor, with 0 passed as its
            // second argument. For a list of three entries, the result has three ints, with index
            // i coming from entry i.
            colors[index] = ColorParser.parseColor(StringHelpers.concat("#", CommonHelpers.stringAt(hexColors, index)), 0);
         }

         return colors;
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         // Only themeId decides equality. Two themes with the same id but different colors, texts
         // or flags are equal, and instances of other classes never are.
         if (other instanceof DirectThreadThemeInfo) {
            DirectThreadThemeInfo themeInfo = (DirectThreadThemeInfo)other;
            if (this.themeId.equals(themeInfo.themeId)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Hashes themeId alone, consistent with equals.
      return HashUtils.hash(this.themeId);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The write order is the parcel format: a reader must consume the same fields in this exact
      // sequence, and adding or moving a field changes the layout for both sides. Booleans go out
      // as ints, 1 for true and 0 for false.
      Checks.checkNotNullAt(parcel, 0);
      parcel.writeInt(this.flag1 ? 1 : 0);
      parcel.writeString(this.text1);
      parcel.writeString(this.text2);
      parcel.writeString(this.themeId);
      parcel.writeString(this.text3);
      // writeStringList expects these lists to hold strings.
      parcel.writeStringList(this.list1);
      parcel.writeStringList(this.list2);
      parcel.writeString(this.text4);
      parcel.writeString(this.text5);
      Integer style = this.themeStyle;
      // A null themeStyle writes presence marker 0 alone. Otherwise the code writes 1, followed by
      // a name: codes 1 and 2 map to entries from StringTable, and any other code, for example 0
      // or 5, is written as DEFAULT, so the original number is lost for those.
      if (style == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         String styleName;
         switch(style.intValue()) {
         case 1:
            styleName = StringTable.get(1311);
            break;
         case 2:
            styleName = StringTable.get(1346);
            break;
         default:
            styleName = "DEFAULT";
         }

         parcel.writeString(styleName);
      }

      parcel.writeString(this.text6);
      parcel.writeString(this.text7);
      parcel.writeString(this.text8);
      parcel.writeString(this.text9);
      // The nine ints are spread between string groups rather than written together, so their
      // positions follow the sequence here, not their numbering.
      parcel.writeInt(this.number1);
      parcel.writeString(this.text10);
      parcel.writeString(this.text11);
      parcel.writeString(this.text12);
      parcel.writeString(this.text13);
      parcel.writeInt(this.number2);
      parcel.writeInt(this.number3);
      parcel.writeInt(this.number4);
      parcel.writeInt(this.number5);
      parcel.writeString(this.text14);
      parcel.writeString(this.text15);
      parcel.writeString(this.text16);
      parcel.writeString(this.text17);
      parcel.writeString(this.text18);
      parcel.writeString(this.text19);
      parcel.writeInt(this.number6);
      parcel.writeInt(this.number7);
      parcel.writeInt(this.number8);
      parcel.writeString(this.text20);
      parcel.writeString(this.text21);
      parcel.writeString(this.text22);
      parcel.writeString(this.text23);
      parcel.writeString(this.text24);
      parcel.writeString(this.text25);
      parcel.writeString(this.text26);
      parcel.writeString(this.text27);
      parcel.writeString(this.text28);
      parcel.writeString(this.text29);
      parcel.writeStringList(this.list3);
      parcel.writeStringList(this.list4);
      parcel.writeString(this.text30);
      parcel.writeString(this.text31);
      parcel.writeString(this.text32);
      parcel.writeString(this.text33);
      parcel.writeString(this.text34);
      parcel.writeString(this.text35);
      parcel.writeString(this.text36);
      parcel.writeString(this.text37);
      Integer type = this.themeType;
      // Uses the same marker scheme as themeStyle, but with only two outcomes: 1 becomes THEME and
      // any other code becomes COLOR.
      if (type == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeString(type.intValue() != 1 ? "COLOR" : "THEME");
      }

      BackgroundStyle style2 = this.backgroundStyle;
      // A null background writes just 0. Otherwise ParcelHelpers.writeNonNull writes it, and the
      // reader has to mirror whatever that helper emits.
      if (style2 == null) {
         parcel.writeInt(0);
      } else {
         ParcelHelpers.writeNonNull(parcel, style2);
      }

      parcel.writeInt(this.number9);
      parcel.writeString(this.text38);
      parcel.writeString(this.text39);
      parcel.writeString(this.text40);
      parcel.writeInt(this.flag2 ? 1 : 0);
      parcel.writeString(this.text41);
      parcel.writeString(this.text42);
      parcel.writeString(this.text43);
      parcel.writeString(this.text44);
      parcel.writeString(this.text45);
      parcel.writeString(this.text46);
      parcel.writeString(this.text47);
      parcel.writeString(this.text48);
      parcel.writeString(this.text49);
      // The parcel ends with list5, list6, flag3 and flag4. Any field appended after them needs
      // the reader extended at the same point.
      parcel.writeStringList(this.list5);
      parcel.writeStringList(this.list6);
      parcel.writeInt(this.flag3 ? 1 : 0);
      parcel.writeInt(this.flag4 ? 1 : 0);
   }
}
