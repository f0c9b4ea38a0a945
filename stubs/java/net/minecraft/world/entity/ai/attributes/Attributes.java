// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
	public static final Attribute ATTACK_DAMAGE = new Attribute(2);
	public static final Attribute BLOCK_BREAK_SPEED = new Attribute(1);

	private Attributes() {
	}
}
