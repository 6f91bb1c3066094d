/*
 * Serializable event key with no state. Every instance equals every other and all share one
 * constant hash, and INSTANCE is the shared value.
 */
package app.ui;

import kotlinx.serialization.Serializable;

    @Serializable
    public final class PrivacySettingsOverlayKey implements Event2 {

        public static final PrivacySettingsOverlayKey INSTANCE = new PrivacySettingsOverlayKey(0);

        /**
         * Created through LazyFactory; serializer resolves its serializer from this descriptor on
         * each call.
         */
        public static final LazyValue3 serializerDescriptor = LazyFactory.create(104);

        public PrivacySettingsOverlayKey() {}

        @Override
        public final boolean equals(Object other) 
        {
            return this == other || other instanceof PrivacySettingsOverlayKey;
        }

        @Override
        public final int hashCode() 
        {
            return -1951396912;
        }

        public final SerializerHandle serializer() 
        {
              return IteratorUtils.getSerializer(serializerDescriptor);
        }

        @Override
        public final String toString() 
        {
              return "PrivacySettingsOverlayKey";
        }

        /**
         * Used for INSTANCE, and builds the same stateless object as the no-argument constructor.
         */
        public PrivacySettingsOverlayKey(int ignored) {}
    }
