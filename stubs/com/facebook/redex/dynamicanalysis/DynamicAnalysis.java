/*
 * Stand-in for the Redex optimizer's dynamic-analysis runtime, which no registry serves.
 * Instrumented code reports each entry into a method by the method's id; this stand-in
 * counts those entries so that they can be read back.
 */
package com.facebook.redex.dynamicanalysis;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DynamicAnalysis {
  private static final Map<Integer, AtomicInteger> ENTRIES = new ConcurrentHashMap<>();

  private DynamicAnalysis() {}

  /** Records one entry into the method with the given id. */
  public static void onMethodBeginBasicGated(int methodId) {
    ENTRIES.computeIfAbsent(methodId, id -> new AtomicInteger()).incrementAndGet();
  }

  /** How many entries into the method with the given id have been recorded. */
  public static int entryCount(int methodId) {
    AtomicInteger count = ENTRIES.get(methodId);
    return count == null ? 0 : count.get();
  }
}
