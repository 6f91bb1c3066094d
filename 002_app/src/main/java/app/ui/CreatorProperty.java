/*
 * Describes a property filled through a creator, taking its name, member and deserializer from a
 * CreatorInfo, which it keeps. The other two constructors hand their arguments straight to
 * PropertyBase.
 */
package app.ui;

import com.fasterxml.jackson.databind.JsonDeserializer;

public final class CreatorProperty extends PropertyBase {
    public CreatorInfo creatorInfo;

    public CreatorProperty(PropertyBuilder builder, CreatorInfo creatorInfo2) {
        super(builder);
        super.index = -1;
        PropertyName name = creatorInfo2.propertyName;
        AnnotatedMember member = creatorInfo2.member;
        JsonDeserializer deserializer = creatorInfo2.deserializer;
        // A null name becomes PropertyName.EMPTY and an empty name is kept as is. Otherwise the
        // normalizer runs, and != is a reference check, so a new PropertyName with the same
        // namespace is made only when a different String instance comes back.
        if (name == null) {
            name = PropertyName.EMPTY;
        } else {
            String rawName = name.name;
            if (!rawName.isEmpty()) {
                String transformed = NameNormalizer.INSTANCE.normalize(rawName);
                if (transformed != rawName) {
                    name = new PropertyName(transformed, name.namespace);
                }
            }
        }

        this.propertyName = name;
        this.member = member;
        this.typeDeserializer = null;
        this.annotations = null;
        this.nullValueProvider = null;
        this.viewMatcher = null;
        // The creator's deserializer serves as both value and delegate deserializer, while the
        // type deserializer, annotations, null provider and view matcher are cleared.
        this.valueDeserializer = deserializer;
        this.delegateDeserializer = deserializer;

        this.creatorInfo = creatorInfo2;
    }

    public CreatorProperty(PropertyStub stub) {
        super(stub);
    }

    public CreatorProperty(JsonDeserializer<?> deser, NullValueProvider nuller, PropertyBase src) {
        super(deser, nuller, src);
    }
}
