/*
 * Implements a two-argument suspend lambda that runs one of two coroutines, chosen by the variant
 * field. Variant 0 sends a capability registration through the network's noise client. It builds
 * the request JSON from the device command table and makes up to three attempts. Variant 1 sets a
 * preference flag and then plays a short animation on a float animatable. Before each suspension
 * the loop counters and the working object are stored in fields and label is set, so invokeSuspend
 * can re-enter the state machine at the right step; invoke gets an instance through
 * CollectionUtils4.createFrom and starts it with Unit.
 */
package app.ui;

import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandNetwork;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class MuseHarnessTask extends SuspendLambda2
implements SuspendFunction2 {
    /**
     * Loop counters kept across suspensions: attempts holds the loop bound (3 for registration, 2
     * for the wiggle), attempt holds the index of the current pass, and nextAttempt holds the
     * counter that the final step increments.
     */
    public int attempts;
    public int attempt;
    public int nextAttempt;
    /**
     * Resume point, 0 on the first run. Variant 0 uses 1 after the request and 2 after the yield.
     * Variant 1 uses 1 through 4: after the delay, after the two animations and after the yield.
     */
    public int label;
    /**
     * Set by whichever constructor is used: 0 for the registration coroutine and 1 for the card
     * animation. Both create and invokeSuspend branch on it.
     */
    public final int variant;
    /**
     * These slots mean different things in each variant. In variant 0, saved holds the network
     * from the constructor, param the lambda argument and subject the network across suspensions.
     * In variant 1, param holds the banner state and subject the animatable, which is copied into
     * saved before each suspension.
     */
    public Object param;
    public Object subject;
    public Object saved;

    public MuseHarnessTask(BcnMuseCommandNetwork bcnMuseCommandNetwork, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.saved = bcnMuseCommandNetwork;
    }

    public MuseHarnessTask(Animatable3 animatableFloat, BannerState bannerState, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.param = bannerState;
        this.subject = animatableFloat;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Variant 1 is rebuilt from its captured banner state and animatable, and the incoming
        // object is dropped. Variant 0 keeps the incoming object in param, which invokeSuspend
        // later compares against EmptyValue.marker.
        if (this.variant != 0) {
            BannerState bannerState = (BannerState) this.param;
            Animatable3 animatableFloat = (Animatable3) this.subject;
            return new MuseHarnessTask(animatableFloat, bannerState, continuation);
        }
        BcnMuseCommandNetwork bcnMuseCommandNetwork = (BcnMuseCommandNetwork) this.saved;
        MuseHarnessTask museHarnessTask = new MuseHarnessTask(bcnMuseCommandNetwork, continuation);
        museHarnessTask.param = object;
        return museHarnessTask;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((MuseHarnessTask) CollectionUtils4.createFrom(object2, object, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On a resume after label 1, value starts as the request's response, and step 1 reads it
        // from here.
        Object value = result;
        CoroutineSingletons suspended;
        if (this.variant == 0) {
            // Registers the device capabilities, retrying up to three times.
            Object argument = this.param;
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            CancellationException cancellation;
            outer: {
                int attemptIndex = 0;
                int maxAttempts;
                BcnMuseCommandNetwork network;
                int nextIndex = 0;
                int step;
                // Re-entry: label 1 means the request has just returned. Its result decides
                // between parsing (step 1) and the warning path (step 2). Any other nonzero label
                // means the yield after a failed attempt has finished, so step 3 moves on to the
                // next attempt.
                if (state != 0) {
                    if (state != 1) {
                        attemptIndex = this.attempt;
                        maxAttempts = this.attempts;
                        network = (BcnMuseCommandNetwork) this.subject;
                        ResultUtils.throwOnFailure(result);
                        step = 3;
                    } else {
                        nextIndex = this.nextAttempt;
                        attemptIndex = this.attempt;
                        maxAttempts = this.attempts;
                        network = (BcnMuseCommandNetwork) this.subject;
                        try {
                            ResultUtils.throwOnFailure(result);
                            step = 1;
                        } catch (CancellationException e) {
                            cancellation = e;
                            // Cancellation never counts as a failed attempt. It leaves both loops
                            // and is rethrown at the end.
                            break outer;
                        } catch (Exception e) {
                            step = 2;
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    // Registration runs only when the argument equals EmptyValue.marker. Any other
                    // value ends the coroutine without sending anything.
                    if (!Preconditions.areEqual(argument, EmptyValue.marker)) {
                        return Unit.INSTANCE;
                    }
                    network = (BcnMuseCommandNetwork) this.saved;
                    nextIndex = 0;
                    maxAttempts = 3;
                    step = 0;
                }
                // step selects the state: 0 sends the request, 1 checks the response, 2 leads to
                // the warning, and any other value advances the attempt counter. Leaving the
                // switch with a plain break logs the warning, while break handled skips it. Both
                // paths then yield before step 3.
                retry: while (true) {
                    handled: {
                        switch (step) {
                            case 0:
                                try {
                                    HatchNoiseNetworkClient client = (HatchNoiseNetworkClient) network.noiseClient.getValue();
                                    RpcMethods.validate("client.register_capabilities");
                                    JsonBuilder request = JsonHelpers.newObjectBuilder();
                                    JsonBuilderExt.putString("client_id", network.clientId, request);
                                    JsonBuilderExt.putString("platform", "threads", request);
                                    JsonBuilderExt.putString("display_name", "Threads on Android", request);
                                    JsonBuilderExt.putString("version", network.appInfo.getVersion(), request);
                                    AbstractMap commands = DeviceCommands.COMMANDS;
                                    JsonBuilder capabilities = JsonHelpers.newObjectBuilder();
                                    JsonBuilder deviceCommands = JsonHelpers.newObjectBuilder();
                                    // Each command entry becomes a key under device_commands. Its
                                    // value is the description built from the command's
                                    // description, parameters, return type and scope.
                                    Iterator iterator = CollectionUtils4.entryIterator(commands);
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                                        String name = MapHelpers.keyAsString(entry);
                                        DeviceCommand command = (DeviceCommand) entry.getValue();
                                        deviceCommands.put(name, DeviceCommands.describe(command.description, command.parameters, command.returnType, command.scope));
                                    }
                                    capabilities.put("device_commands", deviceCommands.build());
                                    // Every app command name of every device command is paired
                                    // with that command's scope, and all pairs go into one flat
                                    // list. The hatch_app_commands array is added only when that
                                    // list has entries.
                                    Collection commandValues = commands.values();
                                    List appCommands = CollectionUtils4.newArrayList();
                                    for (DeviceCommand command : (Collection<DeviceCommand>) commandValues) {
                                        List names = command.appCommands;
                                        ArrayList pairs = ListHelpers.newSizedList(names);
                                        for (Object appCommand : names) {
                                            MiscHelpers.addPair(appCommand, command.scope, pairs);
                                        }
                                        CollectionHelpers.addAllTo(pairs, appCommands);
                                    }
                                    if (!appCommands.isEmpty()) {
                                        JsonBuilderExt.putArray("hatch_app_commands", new JsonArrayContent(appCommands, 45), capabilities);
                                    }
                                    JsonObject requestObject = MMKeystoreReader0.putAndBuild("capabilities", capabilities.build(), request);
                                    // State is stored before the call because request may suspend.
                                    // Label 1 sends the resume to the response check, and param is
                                    // cleared because the argument was only needed for the first
                                    // check.
                                    this.param = null;
                                    this.subject = network;
                                    this.attempts = maxAttempts;
                                    this.attempt = nextIndex;
                                    this.nextAttempt = nextIndex;
                                    this.label = 1;
                                    value = client.request("client.register_capabilities", null, this, requestObject, 5000L);
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break retry;
                                } catch (Exception e) {
                                    // A failure while building or sending the request leaves the
                                    // switch, so the warning is logged and the attempt counts as
                                    // used.
                                    attemptIndex = nextIndex;
                                    break;
                                }
                                // When request returns without suspending, the response is parsed
                                // in the same pass.
                                if (value != suspended) {
                                    attemptIndex = nextIndex;
                                    step = 1;
                                    continue;
                                }
                                return suspended;
                            case 1:
                                try {
                                    JsonObject response = (JsonObject) value;
                                    Object payload = response.get("payload");
                                    if (!(payload instanceof JsonObject)) {
                                        payload = null;
                                    }
                                    // Both the top-level response and its payload field (when that
                                    // is a JSON object) are checked, so success may be reported at
                                    // either level.
                                    ArrayList<JsonObject> candidates = ArrayHelpers.listOfNotNull(new JsonObject[]{response, (JsonObject) payload});
                                    if (candidates.isEmpty()) {
                                        break handled;
                                    }
                                    // Success is either "ok": true or "status": "ok".
                                    for (JsonObject candidate : candidates) {
                                        Object okValue = candidate.get("ok");
                                        if (okValue instanceof JsonPrimitive
                                                && ComposeUtils3.primitiveBooleanEquals((JsonPrimitive) okValue, true)) {
                                            return Unit.INSTANCE;
                                        }
                                        if ("ok".equals(StringExtensions5.extractString(MMKeystoreReader0.getJsonElementByKey("status", candidate)))) {
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // A reply that parses but carries no success marker is retried
                                    // without logging the warning.
                                    break handled;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break retry;
                                } catch (Exception e) {
                                    // A parsing error, such as a response that cannot be cast to a
                                    // JSON object, goes to the warning step and then to a retry.
                                    step = 2;
                                    continue;
                                }
                            case 2:
                                break;
                            default:
                                // Trace: attempts 0, 1 and 2 all fail. After the third, nextIndex
                                // becomes 3, which is not below 3, so the coroutine returns Unit
                                // without raising an error.
                                nextIndex = attemptIndex + 1;
                                if (nextIndex < maxAttempts) {
                                    step = 0;
                                    continue;
                                }
                                return Unit.INSTANCE;
                        }
                        Logger9.warn("BcnMuseHarness", "Device command registration failed");
                    }
                    // Saving state and setting label 2 makes the resume after the yield go
                    // straight to step 3.
                    this.param = null;
                    this.subject = network;
                    this.attempts = maxAttempts;
                    this.attempt = attemptIndex;
                    this.nextAttempt = nextIndex;
                    this.label = 2;
                    if (DelayHelper.yieldNext(this) == suspended) {
                        return suspended;
                    }
                    step = 3;
                }
            }
            // Reached only when a cancellation broke out of the loops.
            throw cancellation;
        }
        // Shows the flippable card peek once: wiggles the card twice after a short delay.
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        int attemptIndex = 0;
        int maxAttempts;
        Animatable3 animatableFloat;
        int nextIndex = 0;
        int step;
        resume: {
            // Resume mapping: label 1 comes after the delay and falls through to the setup below.
            // Label 2 resumes after the first animation (step 1), label 3 after the spring back
            // (step 2), and any other value after the yield (step 3).
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            attemptIndex = this.attempt;
                            maxAttempts = this.attempts;
                            animatableFloat = (Animatable3) this.saved;
                            ResultUtils.throwOnFailure(result);
                            step = 3;
                            break resume;
                        }
                        nextIndex = this.nextAttempt;
                        attemptIndex = this.attempt;
                        maxAttempts = this.attempts;
                        animatableFloat = (Animatable3) this.saved;
                        ResultUtils.throwOnFailure(result);
                        step = 2;
                        break resume;
                    }
                    nextIndex = this.nextAttempt;
                    attemptIndex = this.attempt;
                    maxAttempts = this.attempts;
                    animatableFloat = (Animatable3) this.saved;
                    ResultUtils.throwOnFailure(result);
                    step = 1;
                    break resume;
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                Prefs preferences = ((BannerState) this.param).preferences;
                // With a default of false, the peek runs whenever the flag has never been written.
                if (preferences.getBoolean("has_seen_flippable_card_peek_nux", false)) {
                    return Unit.INSTANCE;
                }
                // The flag is written before the delay and the animations. A peek cancelled midway
                // is therefore still recorded as seen and does not run again.
                PrefsEditor editor = preferences.edit();
                editor.putBoolean("has_seen_flippable_card_peek_nux", true);
                editor.apply();
                this.label = 1;
                if (DelayHelper.delay(this, 1500L) == suspended) {
                    return suspended;
                }
            }
            // Two passes of the wiggle, counted by nextIndex starting at 0.
            animatableFloat = (Animatable3) this.subject;
            maxAttempts = 2;
            nextIndex = 0;
            step = 0;
        }
        while (true) {
            switch (step) {
                case 0: {
                    // Each pass first moves the value to -25 using the spec built from 300, then
                    // springs back to zero.
                    Float target = ImageUrlFactory.boxFloat(-25.0F);
                    IntKeyHolder tween = ComposeHelpers.newIntKeyHolder(300);
                    this.saved = animatableFloat;
                    this.attempts = maxAttempts;
                    this.attempt = nextIndex;
                    this.nextAttempt = nextIndex;
                    this.label = 2;
                    if (Animatable3.animateTo(animatableFloat, tween, target, this) != suspended) {
                        // When the animation does not suspend, attemptIndex is set from nextIndex
                        // here; after a suspension it is restored from the attempt field instead.
                        attemptIndex = nextIndex;
                        step = 1;
                        continue;
                    }
                    return suspended;
                }
                case 1: {
                    Float target = MiscHelpers.zeroFloat();
                    SpringConfig spring = ImageUrlFactory.springSpec(null, 0.2F, 400.0F);
                    this.saved = animatableFloat;
                    this.attempts = maxAttempts;
                    this.attempt = attemptIndex;
                    this.nextAttempt = nextIndex;
                    this.label = 3;
                    if (Animatable3.animateTo(animatableFloat, spring, target, this) == suspended) {
                        return suspended;
                    }
                    step = 2;
                    continue;
                }
                case 2:
                    // Only the first pass yields between wiggles. The second pass goes straight to
                    // the counter.
                    if (nextIndex == 0) {
                        this.saved = animatableFloat;
                        this.attempts = maxAttempts;
                        this.attempt = attemptIndex;
                        this.nextAttempt = nextIndex;
                        this.label = 4;
                        if (DelayHelper.yieldNext(this) == suspended) {
                            return suspended;
                        }
                        step = 3;
                        continue;
                    }
                    step = 3;
                    continue;
                default:
                    // Trace: after pass 0, nextIndex becomes 1 and the wiggle repeats. After pass
                    // 1 it becomes 2, which is not below 2, so the coroutine ends with Unit.
                    nextIndex = attemptIndex + 1;
                    if (nextIndex < maxAttempts) {
                        step = 0;
                        continue;
                    }
                    return Unit.INSTANCE;
            }
        }
    }
}
