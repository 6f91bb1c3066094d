/*
 * Abstract base that keeps a name, a lookup map, two sets and a revision number in public final
 * fields, with static helpers that build a one-entry map, fixed sets of long ids and boxed integer
 * constants. The constructor null-checks the map and both sets before storing anything, while the
 * name is stored unchecked and the revision may be any int.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class AbstractAssetConfig {
    public final String name;
    public final java.util.Map lookupMap;
    public final java.util.Set primarySet;
    public final java.util.Set secondarySet;
    public final int revision;

    /**
     * The three checks run before any field is written, so a null map or set throws before any
     * field is set; name and revision are taken as given.
     */
    public AbstractAssetConfig(String name, java.util.Map map, java.util.Set primarySet, java.util.Set secondarySet, int revision) {
        Preconditions.requireNonNullSet(primarySet);
        Preconditions.requireNonNullMap(map);
        Preconditions.requireNonNullArgument(secondarySet);
        this.name = name;
        this.revision = revision;
        this.primarySet = primarySet;
        this.lookupMap = map;
        this.secondarySet = secondarySet;
    }

    /**
     * Arrays.asList wraps the array without copying, so the list is fixed-size and later writes to
     * values show through it; an empty array yields an empty list under the one key.
     */
    public static java.util.Map buildMapFromVarargs(Object key, Object[] values) {
        List<Object> valueList = Arrays.asList(values);
        return MapFactory2.mapOf(new Pair2(key, valueList));
    }

    /**
     * Holds the first two ids of defaultLongIdSet, so keep both methods in step if the ids change.
     */
    public static java.util.Set pairLongIdSet() {
        return ArrayUtils.setOf(new Long[]{6628568379L, 350685531728L});
    }

    public static java.util.Set defaultLongIdSet() {
        return ArrayUtils.setOf(new Long[]{6628568379L, 350685531728L, 173847642670370L});
    }

    public static java.util.Set secondaryLongIdSet() {
        return ArrayUtils.setOf(new Long[]{124024574287414L, 567067343352427L});
    }

    /**
     * Collections.singleton returns an immutable one-element set, so callers cannot add to it.
     */
    public static java.util.Set singletonLongIdSet() {
        return Collections.singleton(350685531728L);
    }

    /**
     * Each getter autoboxes the number written in its own name; values from -128 to 127 come from
     * the Integer cache, so == between two calls of one getter holds.
     */
    public static Integer getConstant16() { return 16; }
    public static Integer getConstant19() { return 19; }
    public static Integer getConstant20() { return 20; }
    public static Integer getConstant21() { return 21; }
    public static Integer getConstant22() { return 22; }
    public static Integer getConstant27() { return 27; }
    public static Integer getConstant34() { return 34; }
    public static Integer getConstant35() { return 35; }
    public static Integer getConstant36() { return 36; }
    public static Integer getConstant38() { return 38; }
    public static Integer getConstant39() { return 39; }
    public static Integer getConstant40() { return 40; }
    public static Integer getConstant41() { return 41; }
    public static Integer getConstant42() { return 42; }
    public static Integer getConstant44() { return 44; }
    public static Integer getConstant45() { return 45; }
    public static Integer getConstant46() { return 46; }
    public static Integer getConstant51() { return 51; }
    public static Integer getConstant52() { return 52; }
    public static Integer getConstant53() { return 53; }
    public static Integer getConstant54() { return 54; }
    public static Integer getConstant55() { return 55; }
    public static Integer getConstant58() { return 58; }
    public static Integer getConstant59() { return 59; }
    public static Integer getConstant60() { return 60; }
    public static Integer getConstant61() { return 61; }
    public static Integer getConstant63() { return 63; }
    public static Integer getConstant64() { return 64; }
    public static Integer getConstant75() { return 75; }
    public static Integer getConstant79() { return 79; }
}
