package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Helper function to create and remember a {@link CompositionView}.
 */
public abstract class CompositionHelper {
	/**
	 * Remembers a {@link CompositionView} for the current context and registers
	 * each of {@code hosts} with it.
	 */
	public static final CompositionView createHost(
	Composer composer, NavigatorProvider[] hosts
	) {
		CompositionView retainedHost;

		// Start and end tracing use the same check, so the markers stay paired.
		if (ComposerTracing.isTracingActive()) {
			ComposerTracing.startTracing(81745911);
		}

		Object context =
			CompositionLocalConsumer.read(
				AndroidCompositionLocals_androidKt.A01,
				ComposerImpl.getScope((ComposerImpl) composer));

		int n = hosts.length;
		// The copy handed to remember is not affected by later writes to the caller's array.
		NavigatorProvider[] aHosts = Arrays.copyOf(hosts, n);

		Constraints2 retainable =
			new Constraints2(
				new KeyFunction(39),
				new ValueFunction(context, 43));

		// changed() runs on every pass, before rememberedValue(), so the order of slot reads is
		// the same each time.
		boolean b1 = composer.changed(context);
		Object value = composer.rememberedValue();

		// Create the factory again when the context changed or nothing is remembered yet
		if (b1 || value == Composer$Companion.EMPTY) {
			value =
				new HostFunction(context, 38);

			composer.updateRememberedValue(value);
		}
		retainedHost = (CompositionView) AnimationHost2.remember(
				composer, retainable, null, (Function0) value, aHosts, 0, 4);

		// Every host is registered on every call, not only when the host is first created.
		for (int i = 0; i < n; i++) {
			retainedHost.configStore.providerRegistry.register(hosts[i]);
		}

		if (ComposerTracing.isTracingActive()) {
			ComposerTracing.endTracing(-587523890);
		}
		return retainedHost;
	}
}
