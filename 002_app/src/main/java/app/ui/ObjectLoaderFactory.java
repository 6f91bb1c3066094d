/*
 * Wraps any object unchanged in a LinkValueHolder that serves as its rewinder; getDataClass throws
 * on every call instead of naming a class.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ObjectLoaderFactory implements DataLoaderFactory {
   @Override
   public final DataRewinder build(Object data) {
      LinkValueHolder holder = new LinkValueHolder();
      holder.value = data;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return holder;
   }

   @Override
   public final Class getDataClass() {
      throw ExperimentReader.unsupported("Not implemented");
   }
}
