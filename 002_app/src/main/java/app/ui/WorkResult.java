/*
 * Base result type whose getOutputData returns a SuccessResult3's data and _6vn.A01 for every
 * other subtype.
 */
package app.ui;

import X._6vn;

public abstract class WorkResult {
   public _6vn getOutputData() {
      return this instanceof SuccessResult3
              ? ((SuccessResult3) this).mOutputData
              : _6vn.A01;
   }
}
