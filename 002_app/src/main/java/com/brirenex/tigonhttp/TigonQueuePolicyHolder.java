/*
 * Abstract holder for a native peer in mHybridData, with abstract accessors; its only constructor
 * throws through ThrowHelper.
 */
package com.brirenex.tigonhttp;

import common.ThrowHelper;

import com.facebook.jni.HybridData;

public abstract class TigonQueuePolicyHolder {
  public HybridData mHybridData;

  public TigonQueuePolicyHolder() {
    // Unconditional throw, so any construction that reaches this constructor fails.
    throw ThrowHelper.createAndThrow();
  }

  public abstract HybridData getMHybridData();

  public abstract void setMHybridData(HybridData data);
}
