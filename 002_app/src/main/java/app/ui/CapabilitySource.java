/*
 * GraphQL model view that exposes a Capabilities object through getCapabilities.
 */
package app.ui;

public interface CapabilitySource extends GraphQLModelInterface {
	Capabilities getCapabilities();

}
