/*
 * Builds the shared RegistrationExtras once. It gets a RegistrationFlowStore on the application
 * context, using a TypedJsonSerializer and the name registration_flow_extras. It is also
 * subscribed to RegistrationEvent on the default EventBus6 before being cached.
 */
package app.ui;

import android.content.Context;

public final class RegistrationExtrasProvider {
    public RegistrationExtrasProvider() {
    }

    public final synchronized RegistrationExtras getInstance(Context context) {
        RegistrationExtras registrationExtras = RegistrationExtras.instance;
        if (registrationExtras == null) {
            // context is required only on first creation; once the instance exists, the argument
            // is ignored and may be null.
            if (context == null) {
                throw ViewUtils.createNullPointer();
            }
            Context applicationContext = ViewUtils.getApplicationContext(context);
            registrationExtras = new RegistrationExtras();
            TypedJsonSerializer serializer = new TypedJsonSerializer(2);
            registrationExtras.store = new RegistrationFlowStore(applicationContext, serializer, "registration_flow_extras");

            EventBus6 bus = EventBus6.defaultBus;
            // Subscribing inside the null check adds the listener once rather than on every call.
            bus.subscribe(new TaggedConsumer2(registrationExtras, 50), RegistrationEvent.class);

            RegistrationExtras.instance = registrationExtras;
        }
        Preconditions.requireInstance(registrationExtras);
        return registrationExtras;
    }

    public RegistrationExtrasProvider(int i) {
    }
}
