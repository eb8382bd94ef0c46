/*
 * Reports the loader this build targets: getCurrentTarget always returns the fixed string
 * "fabric".
 */
package architectury_inject_double_jump_common_506c0aef5c0343e09fa005e70ae621c7_5be17f56a485d4058c01c9e372f3af15d41a6b5eba24a92257afd9b7481a37dfdoublejumpcommon1001217devjar;

@SuppressWarnings("all")
public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
