/*
 * Shared double-jump key, null until client initialization registers and assigns it.
 */
package net.selreren.double_jump.common;

import net.minecraft.class_304;

public class Keybinds {

    public static class_304 DOUBLE_JUMP_KEY;

}
