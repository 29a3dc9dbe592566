// Stand-in for Minecraft's ComponentMap (class_9323): the components of a stack, one by one.
package net.minecraft;

public interface class_9323 extends Iterable<class_9336<?>> {}
