/*
 * Holds a titled group of skill permissions. The no-argument constructor gives an empty title and
 * the shared empty list, so neither field is null afterwards.
 */
package com.meta.hatch.ui.settings.permissions;

import X.EmptyList2;
import X.LazySerializers;
import X.LazyValue;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SkillPermissionGroupJson {
    public static final SkillPermissionGroupJson$Companion Companion = new SkillPermissionGroupJson$Companion(0);
    public static final LazyValue[] childSerializers;
    public List permissions;
    public String title;

    public SkillPermissionGroupJson() {
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        this.title = "";
        this.permissions = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    static {
        // Set once in the static initializer by passing null and 295 to
        // LazySerializers.pairWithLazySerializer.
        childSerializers = LazySerializers.pairWithLazySerializer(null, 295);
    }

    /**
     * Leaves title and permissions null.
     */
    public SkillPermissionGroupJson(int marker) {
    }
}
