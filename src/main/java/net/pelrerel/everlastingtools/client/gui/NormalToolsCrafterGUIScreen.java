/*
 * Draws the crafter's menu as one 176 by 196 texture, taller than the forging table's to fit the
 * crafter's slots above the inventory.
 */
package net.pelrerel.everlastingtools.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.pelrerel.everlastingtools.world.inventory.NormalToolsCrafterGUIMenu;

public class NormalToolsCrafterGUIScreen extends AbstractContainerScreen<NormalToolsCrafterGUIMenu> {
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("everlasting_tools:textures/screens/normal_tools_crafter_gui.png");

	public NormalToolsCrafterGUIScreen(NormalToolsCrafterGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.imageWidth = 176;
		// 196 is 30 more than the table's 166, matching the menu's player rows moved 30 pixels
		// down (hotbar at y 172 rather than 142).
		this.imageHeight = 196;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
