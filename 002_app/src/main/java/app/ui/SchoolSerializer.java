/*
 * Exposes school data fields by integer hash and builds a map of them. Traversal options are used
 * both to create the map and to parse the follower and member lists. Scalars are written directly
 * or through putIfNotNull, and enums are written only when set. The two lists are rebuilt item by
 * item before they are inserted.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SchoolSerializer {
   public static Object getFieldValue(final SchoolData schoolData, final int fieldHash) {
      // Thirteen hashes are handled, and any other hash throws from HashUtils3.
      switch (fieldHash) {
          case -2107390546:
              return schoolData.getFollowerCount();
          case -1514812117:
              return schoolData.isRecentlyJoined();
          case -753448353:
              return schoolData.isHidden();
          case -410551881:
              return schoolData.getMembers();
          case -59350230:
              return schoolData.getMemberCount();
          case 3373707:
              return schoolData.getName();
          case 20309299:
              return schoolData.getFollowers();
          case 94842723:
              return schoolData.getColor();
          case 135459270:
              return schoolData.getSchoolId();
          case 596616992:
              return schoolData.isSchoolHallpass();
          case 1029998000:
              return schoolData.getSchoolName();
          case 1327621729:
              return schoolData.getSchoolRole();
          case 1327691045:
              return schoolData.getSchoolType();
          default:
              throw HashUtils3.createUnknownFieldException(fieldHash);
      }
   }

   public static java.util.Map toMap(final TraversalOptions options, final SchoolData schoolData) {
      AbstractMap map = ComposeUtils.createMap(options);
      map.put("color", schoolData.getColor());
      map.put("follower_count", schoolData.getFollowerCount());
      // The school name goes under a key read from StringTable2 and is put even when null.
      map.put(StringTable2.getString(172), schoolData.getSchoolName());
      GraphQLModelHelpers.putIfNotNull("is_hidden", schoolData.isHidden(), map);
      GraphQLModelHelpers.putIfNotNull("is_recently_joined", schoolData.isRecentlyJoined(), map);
      GraphQLModelHelpers.putIfNotNull("is_school_hallpass", schoolData.isSchoolHallpass(), map);
      map.put("member_count", schoolData.getMemberCount());
      map.put("name", schoolData.getName());
      GraphQLModelHelpers.putIfNotNull("school_id", schoolData.getSchoolId(), map);
      SchoolRole role = schoolData.getSchoolRole();
      if(role != null) {
         MapUtils.putEnumField(role, "school_role", map);
      }

      SchoolType type = schoolData.getSchoolType();
      if(type != null) {
         MapUtils.putEnumField(type, "school_type", map);
      }

      List followers = schoolData.getFollowers();
      // Followers are optional: when they are absent, no social_context_followers key is written.
      if(followers != null) {
         ArrayList followerItems = ListFactory2.copyList(followers);
         Iterator followerIterator = followers.iterator();

         // Each pass hands the iterator to addParsedItem, so that call must advance it for the
         // loop to end.
         while(followerIterator.hasNext()) {
            ComposeChangeBits.addParsedItem(options, followerItems, followerIterator);
         }

         map.put("social_context_followers", followerItems);
      }

      // Members, unlike followers, are read without a null check, so toMap expects a non-null
      // member list.
      List members = schoolData.getMembers();
      ArrayList memberItems = ListFactory2.copyList(members);
      Iterator memberIterator = members.iterator();

      while(memberIterator.hasNext()) {
         ComposeChangeBits.addParsedItem(options, memberItems, memberIterator);
      }

      // The member list is the last entry, under a key from StringConstants2, and putAndReturn's
      // result is what callers get.
      return LayoutInflaterUtils.putAndReturn(StringConstants2.getStringByIndex(17), memberItems, map);
   }
}
