/*
 * Holds a mutable count, one list and three insertion-ordered maps.
 */
package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class CollectionState2 {

   public int count;

   public List items;

   public Map byKey;

   public Map byName;

   public Map byId;

   public CollectionState2() {

      ArrayList newArrayList = CollectionUtils4.newArrayList();
      LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
      LinkedHashMap newLinkedHashMap2 = CollectionUtils4.newLinkedHashMap();
      LinkedHashMap newLinkedHashMap3 = CollectionUtils4.newLinkedHashMap();
      this.count = 0;
      this.items = newArrayList;
      this.byKey = newLinkedHashMap;
      this.byName = newLinkedHashMap2;
      this.byId = newLinkedHashMap3;
      // This volatile write comes after the plain field stores, so a thread that later reads that
      // volatile also sees the initialized fields.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Leaves count at 0 and all four collections null.
    */
   public CollectionState2(int ignored) {}

}
