// Stand-in for Forge's net.minecraftforge.event.server.ServerStartingEvent: posted as the server starts.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
}
