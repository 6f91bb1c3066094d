/*
 * Builds one serializer module at class load. It maps the base IGQuantumSignalsFields to eight
 * subclasses, each paired with the INSTANCE of its matching $$serializer class. A single
 * SubclassRegistration gathers the pairs and is written into the builder, and the builder's build
 * result becomes the shared serializersModule.
 */
package app.ui;

import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$AdInteraction;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$AdInteraction$$serializer;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Cta;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Cta$$serializer;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Engagement;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Engagement$$serializer;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Iab;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Iab$$serializer;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$MediaTap;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$MediaTap$$serializer;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$ProfileVisit;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$ProfileVisit$$serializer;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$SeenState;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$SeenState$$serializer;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Xout;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Xout$$serializer;

public abstract class QuantumSignalsSerializers {
   /**
    * Assigned once in the static initializer. The JVM runs that initializer once under its
    * class-initialization lock, so every reader sees the finished module.
    */
   public static final JsonConfig serializersModule;

   static {
      ModuleRegistryBuilder builder = new ModuleRegistryBuilder();
      // Every subclass call below goes to this registration, and registerIn runs only after the
      // last of them.
      SubclassRegistration registration = SubclassRegistration.forBase(IGQuantumSignalsFields.class);
      ClassHolder engagementClass = ObjectHelpers.newClassHolder(IGQuantumSignalsFields$Engagement.class);
      LazyValue3[] engagementSerializers = IGQuantumSignalsFields$Engagement.childSerializers;
      // Each pairing uses a class holder and the matching serializer INSTANCE. A new subtype needs
      // one more such pair placed before registerIn.
      registration.subclass(engagementClass, IGQuantumSignalsFields$Engagement$$serializer.INSTANCE);
      ClassHolder ctaClass = ObjectHelpers.newClassHolder(IGQuantumSignalsFields$Cta.class);
      LazyValue3[] ctaSerializers = IGQuantumSignalsFields$Cta.childSerializers;
      registration.subclass(ctaClass, IGQuantumSignalsFields$Cta$$serializer.INSTANCE);
      ClassHolder seenStateClass = ObjectHelpers.newClassHolder(IGQuantumSignalsFields$SeenState.class);
      LazyValue3[] seenStateSerializers = IGQuantumSignalsFields$SeenState.childSerializers;
      registration.subclass(seenStateClass, IGQuantumSignalsFields$SeenState$$serializer.INSTANCE);
      ClassHolder xoutClass = ObjectHelpers.newClassHolder(IGQuantumSignalsFields$Xout.class);
      LazyValue3[] xoutSerializers = IGQuantumSignalsFields$Xout.childSerializers;
      registration.subclass(xoutClass, IGQuantumSignalsFields$Xout$$serializer.INSTANCE);
      ClassHolder mediaTapClass = ObjectHelpers.newClassHolder(IGQuantumSignalsFields$MediaTap.class);
      LazyValue3[] mediaTapSerializers = IGQuantumSignalsFields$MediaTap.childSerializers;
      registration.subclass(mediaTapClass, IGQuantumSignalsFields$MediaTap$$serializer.INSTANCE);
      ClassHolder profileVisitClass = ObjectHelpers.newClassHolder(IGQuantumSignalsFields$ProfileVisit.class);
      LazyValue3[] profileVisitSerializers = IGQuantumSignalsFields$ProfileVisit.childSerializers;
      registration.subclass(profileVisitClass, IGQuantumSignalsFields$ProfileVisit$$serializer.INSTANCE);
      ClassHolder iabClass = ObjectHelpers.newClassHolder(IGQuantumSignalsFields$Iab.class);
      LazyValue3[] iabSerializers = IGQuantumSignalsFields$Iab.childSerializers;
      registration.subclass(iabClass, IGQuantumSignalsFields$Iab$$serializer.INSTANCE);
      ClassHolder adInteractionClass = ObjectHelpers.newClassHolder(IGQuantumSignalsFields$AdInteraction.class);
      LazyValue3[] adInteractionSerializers = IGQuantumSignalsFields$AdInteraction.childSerializers;
      registration.subclass(adInteractionClass, IGQuantumSignalsFields$AdInteraction$$serializer.INSTANCE);
      // Writes the eight collected pairs into the builder before build is called.
      registration.registerIn(builder);
      // Nothing is added to the builder after build, so the field holds exactly the pairs above.
      serializersModule = builder.build();
   }
}
