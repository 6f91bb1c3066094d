/*
 * Serializable top-level response that holds the list of permission sections, with sections empty
 * by default.
 */
package com.meta.hatch.ui.settings.permissions;

import X.DescriptorFactoryKt;
import X.EmptyList;
import X.LazyValue;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SkillPermissionsResponseJson {
    public static final SkillPermissionsResponseJson$Companion Companion = new SkillPermissionsResponseJson$Companion(0);
    public static final LazyValue[] childSerializers = DescriptorFactoryKt.lazySerializerArray(297);
    public List sections;

    public SkillPermissionsResponseJson() {
        this.sections = EmptyList.INSTANCE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves sections null instead of EmptyList, so a caller using this constructor must assign
     * sections before reading it.
     */
    public SkillPermissionsResponseJson(int i) {
    }
}
