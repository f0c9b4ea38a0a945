/*
 * Runs after each player tick and sets the player's block break speed and attack damage attribute
 * bases from the item in the main hand. If that item is the drill or one of the five constructed
 * tools, and its custom data "durability" is 1 or less, block break speed is set to 0. In every
 * other case both attributes are set to 1. Nothing is kept between ticks, so the values are
 * written again each tick and follow the held item as soon as it changes.
 */
package net.pelrerel.everlastingtools.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.pelrerel.everlastingtools.init.EverlastingToolsModItems;

@EventBusSubscriber
public class DrillstatsreverseProcedure {
	/**
	 * Fires for every player on each tick, and the player is passed on as the entity to check.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. The logic never reads the event, so this acts
	 * just like the tick handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity leaves every attribute untouched.
		if (entity == null)
			return;
		// The six branches differ only in the item they test, and the items are distinct, so at
		// most one matches. getDouble gives 0 for a missing key, so a drill with no "durability"
		// entry counts as worn out. Values of 1.0 or 0 give speed 0, while 1.5 falls through to
		// the else branch and gets speed 1.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == EverlastingToolsModItems.DRILL.get()
				&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") <= 1) {
			// Only block break speed is zeroed here, and attack damage keeps whatever base it had.
			// hasAttribute guards the getAttribute call, which returns null when the attribute is
			// absent.
			if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(Attributes.BLOCK_BREAK_SPEED))
				_livingEntity4.getAttribute(Attributes.BLOCK_BREAK_SPEED).setBaseValue(0);
		} else if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).getItem() == EverlastingToolsModItems.CONSTRUCTED_SWORD.get()
				&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") <= 1) {
			if (entity instanceof LivingEntity _livingEntity13 && _livingEntity13.getAttributes().hasAttribute(Attributes.BLOCK_BREAK_SPEED))
				_livingEntity13.getAttribute(Attributes.BLOCK_BREAK_SPEED).setBaseValue(0);
		} else if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMainHandItem() : ItemStack.EMPTY).getItem() == EverlastingToolsModItems.CONSTRUCTED_PICKAXE.get()
				&& (entity instanceof LivingEntity _livEnt7 ? _livEnt7.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") <= 1) {
			if (entity instanceof LivingEntity _livingEntity22 && _livingEntity22.getAttributes().hasAttribute(Attributes.BLOCK_BREAK_SPEED))
				_livingEntity22.getAttribute(Attributes.BLOCK_BREAK_SPEED).setBaseValue(0);
		} else if ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem() : ItemStack.EMPTY).getItem() == EverlastingToolsModItems.CONSTRUCTED_AXE.get()
				&& (entity instanceof LivingEntity _livEnt10 ? _livEnt10.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") <= 1) {
			if (entity instanceof LivingEntity _livingEntity31 && _livingEntity31.getAttributes().hasAttribute(Attributes.BLOCK_BREAK_SPEED))
				_livingEntity31.getAttribute(Attributes.BLOCK_BREAK_SPEED).setBaseValue(0);
		} else if ((entity instanceof LivingEntity _livEnt12 ? _livEnt12.getMainHandItem() : ItemStack.EMPTY).getItem() == EverlastingToolsModItems.CONSTRUCTED_SHOVEL.get()
				&& (entity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") <= 1) {
			if (entity instanceof LivingEntity _livingEntity40 && _livingEntity40.getAttributes().hasAttribute(Attributes.BLOCK_BREAK_SPEED))
				_livingEntity40.getAttribute(Attributes.BLOCK_BREAK_SPEED).setBaseValue(0);
		} else if ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY).getItem() == EverlastingToolsModItems.CONSTRUCTED_HOE.get()
				&& (entity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") <= 1) {
			if (entity instanceof LivingEntity _livingEntity49 && _livingEntity49.getAttributes().hasAttribute(Attributes.BLOCK_BREAK_SPEED))
				_livingEntity49.getAttribute(Attributes.BLOCK_BREAK_SPEED).setBaseValue(0);
		} else {
			// This branch runs for any other held item, an empty hand, or a listed tool with
			// durability above 1. For a non-living entity both patterns fail, so nothing is set.
			// Writing 1 each tick also undoes a 0 from an earlier branch once the tool changes.
			if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.getAttributes().hasAttribute(Attributes.BLOCK_BREAK_SPEED))
				_livingEntity7.getAttribute(Attributes.BLOCK_BREAK_SPEED).setBaseValue(1);
			// Attack damage is reset only in this branch. For example, a player who switches from
			// a worn drill to a stick gets speed 1 and damage 1 on the next tick.
			if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livingEntity8.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1);
		}
	}
}
