// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** The buffer recipes and menu data cross the network in; every side of the stand-in shares one set of registries. */
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	public RegistryFriendlyByteBuf(ByteBuf source) {
		super(source);
	}
}
