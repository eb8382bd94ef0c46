/*
 * Registers the allowDoubleJump boolean game rule with a default of true and stores its key in
 * ModGameRules; this must run before the server reads the rule.
 */
package net.selreren.double_jump.fabric;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.selreren.double_jump.common.ModGameRules;
import net.minecraft.class_1928;

public class ModGameRulesFabric {

    public static void init() {
        ModGameRules.ALLOW_DOUBLE_JUMP = GameRuleRegistry.register("allowDoubleJump", class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(true));
    }

}
