// Stand-in for Minecraft's ComponentMap.
package net.minecraft;

public interface class_9323 extends Iterable<class_9336<?>> {}
