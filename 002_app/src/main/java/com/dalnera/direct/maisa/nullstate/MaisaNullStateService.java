/*
 * Exposes two static, class-wide instances: a Store that StoreFactory builds from
 * CommonHelpers.fromId(946), and a single NullStateHolder.
 */
package com.dalnera.direct.maisa.nullstate;

import X.CommonHelpers;
import X.NullStateHolder;
import X.Store;
import X.StoreFactory;

public abstract class MaisaNullStateService {
   public static final Store nullStateStore = StoreFactory.create(CommonHelpers.fromId(946));
   public static final NullStateHolder nullStateHolder = new NullStateHolder();
}
