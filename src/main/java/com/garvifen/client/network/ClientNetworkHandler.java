/*
 * Holds the channel for talking to the server, registers the verification message type on it, and
 * sends that message when the server side reports the channel present. register must run before
 * sendVerificationPacket, because only register gives the message type its id.
 */
package com.garvifen.client.network;

import com.garvifen.client.GarviFenClient;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ClientNetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    
    // Accepts any remote protocol version, so servers without the mod are not rejected
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("garvifen", "main"),
        () -> PROTOCOL_VERSION,
        serverVersion -> true,
        clientVersion -> true
    );
    
    /**
     * Ids are handed out in registration order starting at 0, so the verification message gets id
     * 0.
     */
    private static int packetId = 0;
    
    private static int nextId() {
        return packetId++;
    }
    
    public static void register() {
        CHANNEL.registerMessage(
            nextId(),
            ModVerificationPacket.class,
            ModVerificationPacket::encode,
            ModVerificationPacket::decode,
            ModVerificationPacket::handle
        );
        
        GarviFenClient.LOGGER.info("Client network channel 'garvifen:main' registered");
    }
    
    public static void sendVerificationPacket() {
        Minecraft mc = Minecraft.m_91087_();
        
        // Nothing is sent while m_91403_() returns null, and nothing is logged in that case
        // either.
        if (mc.m_91403_() != null) {
            // Because the version checks above accept everything, this presence test decides
            // whether to send or to log a skip.
            if (CHANNEL.isRemotePresent(mc.m_91403_().m_104910_())) {
                CHANNEL.sendToServer(new ModVerificationPacket(
                    GarviFenClient.MOD_VERSION,
                    System.currentTimeMillis()
                ));
                GarviFenClient.LOGGER.info("Verification packet sent to server");
            } else {
                GarviFenClient.LOGGER.info("Server does not have the reward mod installed, skipping verification");
            }
        }
    }
}
