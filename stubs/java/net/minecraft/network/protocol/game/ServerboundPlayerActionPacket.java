// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.network.protocol.game;

/** Sent when the player starts, stops or aborts breaking a block. */
public class ServerboundPlayerActionPacket {
	private final Action action;

	public ServerboundPlayerActionPacket(Action action) {
		this.action = action;
	}

	public Action getAction() {
		return action;
	}

	public enum Action {
		START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK
	}
}
