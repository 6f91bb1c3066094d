/*
 * Serializable group of permission methods under an optional title.
 */
package com.meta.hatch.ui.settings.permissions;

import X.EmptyList;
import X.LazyValue;
import X.SerializerArrays;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SkillPermissionSectionJson {
    public static final SkillPermissionSectionJson$Companion Companion = new SkillPermissionSectionJson$Companion(0);
    public static final LazyValue[] childSerializers = SerializerArrays.of(null, 296);
    /**
     * Starts as the shared EmptyList rather than null when the no-argument constructor is used, so
     * it can be read without a null check.
     */
    public List methods;
    public String title;

    public SkillPermissionSectionJson() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.title = null;
        this.methods = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves title and methods null, unlike the no-argument constructor, so methods must be set
     * before it is read.
     */
    public SkillPermissionSectionJson(int i) {
    }
}
