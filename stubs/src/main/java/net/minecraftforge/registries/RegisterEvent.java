// Stand-in for Forge's net.minecraftforge.registries.RegisterEvent: posted on a mod's bus when its registry entries are to be created.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
