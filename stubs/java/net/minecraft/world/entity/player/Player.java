// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
	/** The open menu; the player's own inventory menu when no other is open. */
	public AbstractContainerMenu containerMenu = inventoryMenu;

	protected Player(Level level) {
		super(level, new AttributeMap(Attributes.ATTACK_DAMAGE, Attributes.BLOCK_BREAK_SPEED));
		getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1);
	}

	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getMainHandItem() {
		return inventory.getSelected();
	}

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}
}
