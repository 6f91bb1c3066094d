/*
 * Request body carrying a skill id, a skill name and a map of permissions. All three fields start
 * null.
 */
package com.meta.hatch.ui.settings.permissions;

import X.DescriptorFactoryKt;
import X.LazyValue;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class SetSkillPermissionsRequestJson {
    public static final SetSkillPermissionsRequestJson$Companion Companion = new SetSkillPermissionsRequestJson$Companion(0);
    /**
     * Only the middle slot holds a lazy serializer, built from 290 as it stands.
     */
    public static final LazyValue[] childSerializers = {null, DescriptorFactoryKt.lazySerializer(290), null};
    public Map permissions;
    public String skillId;
    public String skillName;
}
