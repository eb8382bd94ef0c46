/*
 * Holds the double-jump game rule key, null until loader initialization assigns it.
 */
package net.selreren.double_jump.common;

import net.minecraft.class_1928;

public class ModGameRules {

    public static class_1928.class_4313<class_1928.class_4310> ALLOW_DOUBLE_JUMP;

}
