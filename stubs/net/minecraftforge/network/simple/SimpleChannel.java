// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final String name;
    private final Map<Class<?>, BiConsumer<Object, FriendlyByteBuf>> encoders = new HashMap<>();

    public SimpleChannel(String name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // Only the encoder is kept, so nothing is ever decoded or handled, unlike Forge.
        encoders.put(type, (message, buf) -> {
            buf.writeByte(index);
            encoder.accept(type.cast(message), buf);
        });
    }

    public boolean isRemotePresent(Minecraft.Connection connection) {
        return connection.channels().contains(name);
    }

    public void sendToServer(Object message) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        encoders.get(message.getClass()).accept(message, buf);
        // The buffer is kept in a list for tests to read instead of being sent over the network as
        // Forge does.
        Minecraft.m_91087_().m_91403_().m_104910_().sent().add(buf);
    }
}
