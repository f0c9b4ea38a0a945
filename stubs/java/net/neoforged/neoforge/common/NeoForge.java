// Stand-in for NeoForge 21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

public final class NeoForge {
	/** The game bus, for events that are not a mod's own. */
	public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(eventClass -> {
		if (IModBusEvent.class.isAssignableFrom(eventClass))
			throw new IllegalArgumentException(eventClass + " is a mod bus event");
	}).build();

	private NeoForge() {
	}
}
