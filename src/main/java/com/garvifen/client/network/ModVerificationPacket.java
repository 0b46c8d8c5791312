/*
 * Carries a version string and a millisecond timestamp. encode and decode must handle the fields
 * in the same order, string first and then long, with the same 32 argument on both sides.
 */
package com.garvifen.client.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ModVerificationPacket {
    private final String modVersion;
    private final long timestamp;

    public ModVerificationPacket(String modVersion, long timestamp) {
        this.modVersion = modVersion;
        this.timestamp = timestamp;
    }

    public static void encode(ModVerificationPacket msg, FriendlyByteBuf buf) {
        buf.m_130072_(msg.modVersion, 32);
        buf.writeLong(msg.timestamp);
    }

    public static ModVerificationPacket decode(FriendlyByteBuf buf) {
        return new ModVerificationPacket(
            buf.m_130136_(32),
            buf.readLong()
        );
    }

    public static void handle(ModVerificationPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Marking the packet handled is its only effect on receipt; the fields are not read here.
        ctx.get().setPacketHandled(true);
    }
    
    public String getModVersion() {
        return modVersion;
    }
    
    public long getTimestamp() {
        return timestamp;
    }
}
