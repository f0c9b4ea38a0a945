// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.network.protocol.game;

import net.minecraft.world.InteractionHand;

/** Sent when the player swings an arm. */
public class ServerboundSwingPacket {
	private final InteractionHand hand;

	public ServerboundSwingPacket(InteractionHand hand) {
		this.hand = hand;
	}

	public InteractionHand getHand() {
		return hand;
	}
}
