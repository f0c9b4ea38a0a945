/*
 * Hooks the server's handling of player action and arm-swing packets to suppress swing animations
 * from a non-creative player holding the everlasting_tools drill while that player mines. The
 * action hook records, per player UUID, whether a block break is in progress and the game tick at
 * which one last started. The swing hook reads both maps, which are static and so shared by every
 * connection.
 */
package net.pelrerel.everlastingtools.mixin;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.network.protocol.game.ServerboundSwingPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public abstract class ServerGamePacketListenerImplMixin {

    @Shadow
    public ServerPlayer player;

    @Unique
    private static final ResourceLocation DRILL_ID = ResourceLocation.fromNamespaceAndPath("everlasting_tools", "drill");

    /**
     * True after a start-destroy packet and false after an abort or stop; a missing entry reads as
     * false.
     */
    @Unique
    private static final Map<UUID, Boolean> ET_MINING = new ConcurrentHashMap<>();
    /**
     * Game tick of the latest start-destroy packet; a missing entry reads as Long.MIN_VALUE.
     */
    @Unique
    private static final Map<UUID, Long> ET_LAST_START_TIME = new ConcurrentHashMap<>();

    /**
     * Runs before vanilla handling; actions other than start, abort and stop leave both maps
     * unchanged.
     */
    @Inject(method = "handlePlayerAction", at = @At("HEAD"))
    private void et$trackMining(ServerboundPlayerActionPacket packet, CallbackInfo ci) {
        if (player == null) return;

        UUID id = player.getUUID();
        ServerboundPlayerActionPacket.Action action = packet.getAction();

        if (action == ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK) {
            ET_MINING.put(id, true);
            ET_LAST_START_TIME.put(id, player.serverLevel().getGameTime());
        } else if (action == ServerboundPlayerActionPacket.Action.ABORT_DESTROY_BLOCK ||
                   action == ServerboundPlayerActionPacket.Action.STOP_DESTROY_BLOCK) {
            ET_MINING.put(id, false);
        }
    }

    @Inject(method = "handleAnimate", at = @At("HEAD"), cancellable = true)
    private void et$cancelSwingWhileMining(ServerboundSwingPacket packet, CallbackInfo ci) {
        if (player == null) return;
        // In creative non cancellare l'animazione
        if (player.gameMode != null) {
            GameType gameType = player.gameMode.getGameModeForPlayer();
            if (gameType != null && gameType.isCreative()) return;
        }

        ItemStack main = player.getMainHandItem();
        if (main.isEmpty()) return;
        ResourceLocation heldId = main.getItem().builtInRegistryHolder().key().location();
        if (!DRILL_ID.equals(heldId)) return;

        UUID id = player.getUUID();
        boolean mining = ET_MINING.getOrDefault(id, false);
        long lastStart = ET_LAST_START_TIME.getOrDefault(id, Long.MIN_VALUE);
        long now = player.serverLevel().getGameTime();

        // One-tick grace: a start at tick 100 cancels swings at ticks 100 and 101 even after a
        // stop packet. The sentinel test matters because now minus Long.MIN_VALUE overflows to a
        // negative value and would otherwise pass.
        if (mining || (lastStart != Long.MIN_VALUE && (now - lastStart) <= 1L)) {
            // Cancella l'animazione solo quando il Drill sta minando o subito dopo l'avvio
            ci.cancel();
        }
    }
}
