// Stand-in for Forge for 1.12.2: the pre-initialization phase of loading.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
