package net.selreren.double_jump;

public final class DoubleJump {
  /**
   * Namespace for this mod's identifiers, including the trigger packet id.
   */
  public static final String MOD_ID = "double_jump_plus";

  /**
   * Common init hook; it currently does nothing and runs after the game rules are registered.
   */
  public static void init() {
		// Write common init code here.
  }

}
