/*
 * Turns comma-separated configuration strings read from the session into lists. getColorList and
 * getStringList trim each entry and drop the empty ones. getColorList then parses each entry as an
 * Android color and keeps only the ones that parse. getIdList reads from the user config and drops
 * empty entries without trimming first.
 */
package app.ui;

import android.graphics.Color;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SessionConfigParser {

   public static final List getColorList(UserSession session) {
      // Each list is sized to the number of split parts before trimming, so it matches the input
      // count.
      List parts = CommonUtils2.split(ComposeChangeBits.getString(CommonUtils2.sessionConfig(session, false), 36880493330629333L), ",", 0);
      ArrayList trimmed = ListFactory5.newArrayListFor(parts);
      Iterator iterator = parts.iterator();

      while (iterator.hasNext()) {
         trimmed.add(StringIterators.nextTrimmed(iterator));
      }

      ArrayList nonEmpty = CommonUtils2.newArrayList();
      Iterator trimmedIterator = trimmed.iterator();

      while (trimmedIterator.hasNext()) {
         SnapshotValueHelper.addIfNotEmpty(nonEmpty, trimmedIterator);
      }

      ArrayList colors = CommonUtils2.newArrayList();
      Iterator colorIterator = nonEmpty.iterator();

      while (colorIterator.hasNext()) {
         String value = CommonUtils2.nextString(colorIterator);
         Integer color = null;
         try {
            // Color.parseColor throws IllegalArgumentException for unknown names or bad hex. For
            // example, "#FF0000, ,bad" yields one color: the blank entry is dropped earlier, and
            // "bad" fails to parse.
            color = Color.parseColor(value);
         } catch (IllegalArgumentException e) {
            // Values that are not valid colors are skipped
         }
         if (color != null) {
            colors.add(color);
         }
      }

      return colors;
   }

   public static final List getStringList(UserSession session) {
      List parts = CommonUtils2.split(ComposeChangeBits.getString(CommonUtils2.sessionConfig(session, false), 36880493330694870L), ",", 0);
      ArrayList trimmed = ListFactory5.newArrayListFor(parts);
      Iterator iterator = parts.iterator();

      while (iterator.hasNext()) {
         trimmed.add(StringIterators.nextTrimmed(iterator));
      }

      ArrayList nonEmpty = CommonUtils2.newArrayList();
      Iterator trimmedIterator = trimmed.iterator();

      while (trimmedIterator.hasNext()) {
         SnapshotValueHelper.addIfNotEmpty(nonEmpty, trimmedIterator);
      }

      return nonEmpty;
   }

   public static final List getIdList(UserSession session) {
      // Entries are not trimmed here, unlike in the two lists above, so surrounding spaces stay in
      // each id.
      List parts = CommonUtils2.split(ComposeChangeBits.getString(StateHolder3.userConfig(session, false), 36880493330563796L), ",", 0);
      ArrayList ids = CommonUtils2.newArrayList();
      Iterator iterator = parts.iterator();

      while (iterator.hasNext()) {
         SnapshotValueHelper.addIfNotEmpty(ids, iterator);
      }

      return ids;
   }
}
