// Stand-in for Minecraft's DynamicRegistryManager (class_5455): a world's registries, none of which the mod reads.
package net.minecraft;

public class class_5455 {}
