/*
 * Maps three constants of the v4c.a_2 enum by ordinal to switch case numbers 1 to 3; others stay
 * 0.
 */
package unnamed;

public final class KindSwitchMap {
    public static final int[] KIND_SWITCH_MAP = new int[v4c.a_2.values().length];

    static {
        KIND_SWITCH_MAP[v4c.a_2.FILE_FACADE.ordinal()] = 1;
        KIND_SWITCH_MAP[v4c.a_2.MULTIFILE_CLASS_PART.ordinal()] = 2;
        KIND_SWITCH_MAP[v4c.a_2.MULTIFILE_CLASS.ordinal()] = 3;
    }
}
