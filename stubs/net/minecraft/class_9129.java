// Stand-in for the game's RegistryByteBuf: the buffer a payload is written to; the trigger writes no bytes.
package net.minecraft;

public class class_9129 {}
