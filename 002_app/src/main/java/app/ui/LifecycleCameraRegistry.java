/*
 * Tracks cameras bound to lifecycle owners so that one owner at a time runs its cameras.
 * createLifecycleCamera builds a LifecycleCamera, matches its group to the owner's current
 * lifecycle state and registers it under a CameraKey. Each owner gets one ObserverEntry, which
 * maps to that owner's set of keys. activateOwner and deactivateOwner keep ownerStack ordered with
 * the active owner on top. The owner that loses the top has its cameras suspended, and the one
 * that gains it has them resumed. lock guards all maps and the stack, and camera locks are taken
 * only while it is held.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class LifecycleCameraRegistry {
    public CameraController controller;
    public final Object lock = ObjectHelpers.newLock();

    /**
     * Maps each CameraKey to its LifecycleCamera.
     */
    public final Map lifecycleCameras = ModelHelpers.newMap();

    /**
     * Maps each owner's ObserverEntry to that owner's CameraKeys. There is at most one entry per
     * owner, because registerLifecycleCamera reuses any entry it finds.
     */
    public final Map keysByObserver = ModelHelpers.newMap();

    // Most recently activated owner is on top.
    public final ArrayDeque ownerStack = new ArrayDeque<>();

    /**
     * Scans the observer entries in turn, comparing owners with equals, and returns null when the
     * owner has no entry. It takes the registry lock itself, which is reentrant for callers that
     * already hold it.
     */
    public static ObserverEntry findObserver(LifecycleCameraRegistry registry, LifecycleOwner owner) {
        synchronized(registry.lock) {
            Iterator iterator = MediaHelpers.iterateKeysOf(registry.keysByObserver);
            while(iterator.hasNext()) {
                ObserverEntry entry = (ObserverEntry)iterator.next();
                if(owner.equals(entry.owner)) {
                    return entry;
                }
            }
            return null;
        }
    }

    /**
     * Takes the registry lock and then the camera lock, the same order resumeOwner uses. An
     * owner's existing key set is extended in place. Only an owner's first camera creates an
     * entry, stores the new set and adds the entry as a lifecycle observer.
     */
    private void registerLifecycleCamera(LifecycleCamera lifecycleCamera) {
        synchronized(this.lock) {
            LifecycleOwner owner;
            synchronized(lifecycleCamera.lock) {
                owner = lifecycleCamera.owner;
            }
            CameraId2 cameraId = CameraGroup.cameraIdOf(lifecycleCamera.group.cameraIdSource);
            CameraKey key = new CameraKey(cameraId, owner);
            ObserverEntry entry = LifecycleCameraRegistry.findObserver(this, owner);
            Set keys = entry != null ? ((Set)this.keysByObserver.get(entry)) : ObjectHelpers.newHashSet();
            keys.add(key);
            this.lifecycleCameras.put(key, lifecycleCamera);
            if(entry == null) {
                ObserverEntry newEntry = new ObserverEntry();
                newEntry.owner = owner;
                newEntry.registry = this;
                // Publishes the entry's fields before it becomes reachable.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.keysByObserver.put(newEntry, keys);
                owner.getLifecycle().addObserver(newEntry);
            }
        }
    }

    /**
     * Suspends every camera registered for the owner and ignores an owner with no entry.
     * getClass() throws NullPointerException if a key has no camera.
     */
    private void suspendOwner(LifecycleOwner owner) {
        synchronized(this.lock) {
            ObserverEntry entry = LifecycleCameraRegistry.findObserver(this, owner);
            if(entry != null) {
                for(Object key: ((Set)this.keysByObserver.get(entry))) {
                    LifecycleCamera lifecycleCamera = (LifecycleCamera)this.lifecycleCameras.get(((AbstractCameraKey)key));
                    lifecycleCamera.getClass();
                    lifecycleCamera.suspend();
                }
            }
        }
    }

    /**
     * Requires an owner that has an entry, because its key set is used directly. activateOwner
     * checks this first, and deactivateOwner only resumes owners that were pushed.
     * LifecycleCameras with an empty camera list, or that are not suspended, are skipped. A
     * resumed camera is started at once only if its owner is at least STARTED.
     */
    private void resumeOwner(LifecycleOwner owner) {
        synchronized(this.lock) {
            ObserverEntry entry = LifecycleCameraRegistry.findObserver(this, owner);
            for(Object key: ((Set)this.keysByObserver.get(entry))) {
                LifecycleCamera lifecycleCamera = (LifecycleCamera)this.lifecycleCameras.get(((AbstractCameraKey)key));
                lifecycleCamera.getClass();
                if(!lifecycleCamera.getCameras().isEmpty()) {
                    synchronized(lifecycleCamera.lock) {
                        if(lifecycleCamera.suspended) {
                            lifecycleCamera.suspended = false;
                            LifecycleOwner cameraOwner = lifecycleCamera.owner;
                            if(cameraOwner.getLifecycle().getCurrentState().isAtLeast(State.STARTED)) {
                                lifecycleCamera.onStart(cameraOwner);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fails through Events.checkState if a camera already exists for this owner and camera set.
     * The group is activated or deactivated to match the owner's current state, and a group with
     * no cameras starts suspended. A DESTROYED owner still gets the camera back, but it is not
     * registered, so activateOwner and deactivateOwner never reach it.
     */
    public final LifecycleCamera createLifecycleCamera(CameraGroup cameraGroup, LifecycleOwner owner) {
        synchronized(this.lock) {
            CameraIdentifier cameraSet = cameraGroup.cameraSet;
            CameraKey key = new CameraKey(cameraSet, owner);
            Object existing = this.lifecycleCameras.get(key);
            Events.checkState("LifecycleCamera already exists for the given LifecycleOwner and set of cameras", ComposeLambdaFactory.isAbsent(existing));
            LifecycleCamera lifecycleCamera = new LifecycleCamera();
            lifecycleCamera.lock = ObjectHelpers.newLock();
            lifecycleCamera.suspended = false;
            lifecycleCamera.owner = owner;
            lifecycleCamera.group = cameraGroup;
            if(owner.getLifecycle().getCurrentState().isAtLeast(State.STARTED)) {
                cameraGroup.activate();
            }
            else {
                cameraGroup.deactivate();
            }
            owner.getLifecycle().addObserver(lifecycleCamera);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            if(cameraGroup.getCameras().isEmpty()) {
                lifecycleCamera.suspend();
            }
            if(owner.getLifecycle().getCurrentState() != State.DESTROYED) {
                this.registerLifecycleCamera(lifecycleCamera);
            }
            return lifecycleCamera;
        }
    }

    /**
     * Does nothing unless the owner has an entry with at least one LifecycleCamera holding
     * cameras. Otherwise the owner moves to the top of ownerStack, and the previous top is
     * suspended first. For a stack [B, A] with B on top, activating A suspends B and leaves [A,
     * B]. If the owner is already on top the stack is unchanged, and it is resumed in every case.
     */
    public final void activateOwner(LifecycleOwner owner) {
        synchronized(this.lock) {
            try {
                ObserverEntry entry = LifecycleCameraRegistry.findObserver(this, owner);
                if(entry == null) {
                    return;
                }
                Iterator iterator = ((Set)this.keysByObserver.get(entry)).iterator();
                while(true) {
                    if(!iterator.hasNext()) {
                        return;
                    }
                    AbstractCameraKey key = (AbstractCameraKey)iterator.next();
                    LifecycleCamera lifecycleCamera = (LifecycleCamera)this.lifecycleCameras.get(key);
                    lifecycleCamera.getClass();
                    if(!lifecycleCamera.getCameras().isEmpty()) {
                        break;
                    }
                }
            }
            catch(Throwable throwable) {
                throw throwable;
            }
            ArrayDeque deque = this.ownerStack;
            if(!deque.isEmpty()) {
                LifecycleOwner topOwner = (LifecycleOwner)deque.peek();
                if(!owner.equals(topOwner)) {
                    this.suspendOwner(topOwner);
                    deque.remove(owner);
                    deque.push(owner);
                }
            }
            else {
                deque.push(owner);
            }
            this.resumeOwner(owner);
        }
    }

    /**
     * Removes the owner wherever it sits, suspends its cameras, then resumes the new top if there
     * is one. Deactivating A in [A, B] leaves [B] and resumes B's cameras. An owner not in the
     * stack is still suspended.
     */
    public final void deactivateOwner(LifecycleOwner owner) {
        synchronized(this.lock) {
            ArrayDeque deque = this.ownerStack;
            deque.remove(owner);
            this.suspendOwner(owner);
            if(!deque.isEmpty()) {
                this.resumeOwner(((LifecycleOwner)deque.peek()));
            }
        }
    }
}
