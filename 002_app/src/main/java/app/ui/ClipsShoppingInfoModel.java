/*
 * Final wrapper that passes the shopping info source straight to ClipsShoppingInfoBase.
 */
package app.ui;

import com.dalnera.model.shopping.clips.ClipsShoppingInfoIntf;

public final class ClipsShoppingInfoModel extends ClipsShoppingInfoBase {
   public ClipsShoppingInfoModel(ClipsShoppingInfoIntf source) {
      super(source);
   }
}
