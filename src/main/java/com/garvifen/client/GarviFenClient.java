/*
 * Client-side mod entry point. The constructor adds a setup listener to the mod event bus and
 * registers this instance on the Forge game bus. Channel registration runs as queued work during
 * common setup, and a verification attempt follows on each client login. The login handler depends
 * on setup having already registered the message on the channel it sends through.
 */
package com.garvifen.client;

import com.garvifen.client.network.ClientNetworkHandler;

import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(GarviFenClient.MODID)
public class GarviFenClient {
    public static final String MODID = "garvifen_client";
    public static final String MOD_VERSION = "1.0.0";
    
    public static final Logger LOGGER = LogManager.getLogger();

    public GarviFenClient() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        
        modEventBus.addListener(this::commonSetup);
        
        // Registering the instance lets the @SubscribeEvent login method receive game-bus events.
        // Without this call, onClientLogin would never run.
        MinecraftForge.EVENT_BUS.register(this);
        
        LOGGER.info("Reward Mod Client initialized");
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            ClientNetworkHandler.register();
            LOGGER.info("Client network handler registered");
        });
    }

    @SubscribeEvent
    public void onClientLogin(ClientPlayerNetworkEvent.LoggingIn event) {
        ClientNetworkHandler.sendVerificationPacket();
        LOGGER.info("Sent verification packet to server");
    }
}
