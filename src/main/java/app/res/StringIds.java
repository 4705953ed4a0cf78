/*
 * Holds string resource ids as public non-final static ints in an abstract namespace class.
 * Because they are not final, readers see any reassignment rather than a value inlined at compile
 * time.
 */
package app.res;

@SuppressWarnings("unused")
public abstract class StringIds {

    public static int STRING_ID_1 = 2131099743;

    public static int STRING_ID_2 = 2131099754;

    public static int STRING_ID_3 = 2131099755;

    public static int STRING_ID_4 = 2131099828;

    public static int STRING_ID_5 = 2131099829;

    public static int STRING_ID_6 = 2131099832;

    public static int STRING_ID_7 = 2131099834;

    public static int STRING_ID_8 = 2131099835;

    public static int STRING_ID_9 = 2131099836;

    public static int STRING_ID_10 = 2131099837;
}
