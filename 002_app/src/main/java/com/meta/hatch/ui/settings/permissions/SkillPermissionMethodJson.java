/*
 * Serializable holder for one permission method entry, with an id, a name, an optional
 * description, an optional parameter list and a required flag.
 */
package com.meta.hatch.ui.settings.permissions;

import X.DescriptorFactoryKt;
import X.LazyValue;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SkillPermissionMethodJson {
    public static final SkillPermissionMethodJson$Companion Companion = new SkillPermissionMethodJson$Companion(0);
    /**
     * Holds one serializer slot per serial property; only the third of the five slots holds a
     * lazily created serializer, and the rest are null.
     */
    public static final LazyValue[] childSerializers = {null, null, DescriptorFactoryKt.lazySerializer(291), null, null};
    public String description;
    public String id;
    public String name;
    public List parameters;
    public boolean required;

    /**
     * Defaults are an empty name and id, no description or parameters, and not required.
     */
    public SkillPermissionMethodJson() {
        this.name = "";
        this.description = null;
        this.parameters = null;
        this.id = "";
        this.required = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves every field at its JVM default, so name and id stay null here, unlike with the
     * no-argument constructor.
     */
    public SkillPermissionMethodJson(int i) {
    }
}
