// Stand-in for the game's Screen: chat or another open screen.
package net.minecraft;

public class class_437 {}
