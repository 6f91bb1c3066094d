/*
 * Holds eight public mutable fields for JSON serialization, with matching serializers for each
 * field position listed in $childSerializers.
 */
package com.dalnera.pendingmedia.model;

import X.LazyFactory;
import X.LazyValue;
import X.ParamProvider;
import X.Scope;

import com.dalnera.common.json.kserializer.common.JsonTypeKSerializer;
import com.dalnera.share.facebook.model.FBReelsAudienceType;

import java.util.List;

@JsonTypeKSerializer
public final class XPlatformParams {
    // One entry per field position; null where no lazily created serializer is needed
    public static final LazyValue[] $childSerializers = {
        null,
        null,
        null,
        LazyFactory.A01(Scope.PUBLICATION, new ParamProvider(67)),
        LazyFactory.A01(Scope.PUBLICATION, new ParamProvider(68)),
        null,
        null,
        null
    };
    public FBReelsAudienceType audienceType;
    public boolean active;
    public Boolean enabled;
    public List items;
    public String label;
    public String source;
    public String name;
    public String description;

    /**
     * Sets active to false and every other field to null.
     */
    public XPlatformParams() {
        this.enabled = null;
        this.name = null;
        this.description = null;
        this.audienceType = null;
        this.items = null;
        this.active = false;
        this.label = null;
        this.source = null;
    }

    /**
     * The int argument is never read, so fields keep Java defaults, the same values the
     * no-argument constructor sets.
     */
    public XPlatformParams(int i) {
    }

}
