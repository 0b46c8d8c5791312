// Stand-in for the game's packet buffer.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    public FriendlyByteBuf() {
        super(UnpooledByteBufAllocator.DEFAULT, 64, Integer.MAX_VALUE);
    }

    /**
     * Writes a short length prefix and ignores maxLength, while the game's buffer writes a VarInt
     * prefix and rejects strings over the limit.
     */
    public void m_130072_(String value, int maxLength) {
        writeShort(ByteBufUtil.utf8Bytes(value));
        writeCharSequence(value, UTF_8);
    }

    public String m_130136_(int maxLength) {
        return readCharSequence(readShort(), UTF_8).toString();
    }
}
