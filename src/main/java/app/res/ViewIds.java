/*
 * Holds view id constants, numbered 1 to 19 in ascending order of value, as public non-final
 * static ints in an abstract class used only as a namespace. Because they are not final, code that
 * reads them sees any reassignment instead of a value inlined at compile time.
 */
package app.res;

@SuppressWarnings("unused")
public abstract class ViewIds {

    public static int VIEW_ID_1 = 2131296329;

    public static int VIEW_ID_2 = 2131296331;

    public static int VIEW_ID_3 = 2131296355;

    public static int VIEW_ID_4 = 2131296356;

    public static int VIEW_ID_5 = 2131296357;

    public static int VIEW_ID_6 = 2131296358;

    public static int VIEW_ID_7 = 2131296360;

    public static int VIEW_ID_8 = 2131296362;

    public static int VIEW_ID_9 = 2131296363;

    public static int VIEW_ID_10 = 2131296364;

    public static int VIEW_ID_11 = 2131296365;

    public static int VIEW_ID_12 = 2131296366;

    public static int VIEW_ID_13 = 2131296367;

    public static int VIEW_ID_14 = 2131296368;

    public static int VIEW_ID_15 = 2131296369;

    public static int VIEW_ID_16 = 2131296370;

    public static int VIEW_ID_17 = 2131296399;

    public static int VIEW_ID_18 = 2131296446;

    public static int VIEW_ID_19 = 2131296484;
}
