// Stand-in for the game client. main loads the mod once, then logs in to a stand-in server with
// the channels given and prints what it was sent.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.garvifen.client.GarviFenClient;

import io.netty.buffer.ByteBufUtil;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Minecraft {
    public record Connection(List<String> channels, List<FriendlyByteBuf> sent) {
    }

    public record PacketListener(Connection m_104910_) {
    }

    private static PacketListener listener;

    public static Minecraft m_91087_() {
        return new Minecraft();
    }

    public PacketListener m_91403_() {
        return listener;
    }

    /**
     * Unlike the game's main, which parses launch options and starts the client, this one takes
     * its arguments as the channel names the server offers.
     */
    public static void main(String[] channels) throws Exception {
        if (listener == null) {
            new GarviFenClient();
            FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        }
        listener = new PacketListener(new Connection(List.of(channels), new ArrayList<>()));
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
        listener.m_104910_().sent().forEach(buf -> System.out.println("Server got " + ByteBufUtil.hexDump(buf)));
    }
}
