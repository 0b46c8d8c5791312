/*
 * Checks the mod's verification message through stubbed logins: a server offering garvifen:main
 * must get exactly one packet with version 1.0.0 and a recent timestamp, a server without that
 * channel gets none, and handling a packet marks its context handled. The stubbed main loads the
 * mod only on its first call, so every test shares it whatever the run order.
 */
package com.garvifen.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvifen.client.network.ModVerificationPacket;

import net.minecraft.client.Minecraft;
import net.minecraftforge.network.NetworkEvent;

import org.junit.Test;

public class GarviFenClientTest {
    @Test
    public void sendsVerificationToServerWithChannel() throws Exception {
        Minecraft.main(new String[] {"garvifen:main"});
        var sent = Minecraft.m_91087_().m_91403_().m_104910_().sent();
        assertEquals(1, sent.size());
        var buf = sent.get(0);
        // The channel writes the registration index as one byte before the message body, so that
        // byte is read off first and must be 0.
        assertEquals(0, buf.readByte());
        var packet = ModVerificationPacket.decode(buf);
        assertEquals("1.0.0", packet.getModVersion());
        assertTrue(System.currentTimeMillis() - packet.getTimestamp() < 60000);
    }

    @Test
    public void skipsServerWithoutChannel() throws Exception {
        Minecraft.main(new String[] {"other:x"});
        assertTrue(Minecraft.m_91087_().m_91403_().m_104910_().sent().isEmpty());
    }

    @Test
    public void handleMarksPacketHandled() {
        NetworkEvent.Context context = new NetworkEvent.Context();
        ModVerificationPacket.handle(new ModVerificationPacket("1.0.0", 0), () -> context);
        assertTrue(context.packetHandled);
    }
}
