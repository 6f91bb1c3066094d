/*
 * Holds a fixed-size list of three item sources, built once when the class loads, in the order
 * first, second, third.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class ItemSources {
   public static final List sources;

   static {
      sources = Arrays.asList(new ItemSource[]{new FirstItemSource(0), new SecondItemSource(0), new ThirdItemSource(0)});
   }
}
