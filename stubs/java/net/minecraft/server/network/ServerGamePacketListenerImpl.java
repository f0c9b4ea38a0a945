// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.server.network;

import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.network.protocol.game.ServerboundSwingPacket;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.loading.StandInMixins;

/** Handles one player's packets; the mixins applied to this class run at the head of its handlers. */
public class ServerGamePacketListenerImpl {
	public ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	/** The stand-in breaks no blocks: the packet only reaches the injectors. */
	public void handlePlayerAction(ServerboundPlayerActionPacket packet) {
		StandInMixins.callInjectors(this, "handlePlayerAction", packet);
	}

	public void handleAnimate(ServerboundSwingPacket packet) {
		if (StandInMixins.callInjectors(this, "handleAnimate", packet).isCancelled())
			return;
		player.swing(packet.getHand());
	}
}
