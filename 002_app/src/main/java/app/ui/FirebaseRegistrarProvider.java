/*
 * Adapts a Firebase ComponentRegistrar to InstanceProvider: get returns the exact registrar given
 * to the constructor.
 */
package app.ui;

import com.google.firebase.components.ComponentRegistrar;

public final class FirebaseRegistrarProvider implements InstanceProvider {

    public final ComponentRegistrar registrar;

    public FirebaseRegistrarProvider(ComponentRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public Object get() {
        return registrar;
    }
}
