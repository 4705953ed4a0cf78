/*
 * Holds layout resource ids as public non-final statics in an abstract class that serves only as a
 * namespace.
 */
package app.res;

@SuppressWarnings("unused")
public abstract class LayoutIds {

    public static int LAYOUT_ID_1 = 2131165300;

    public static int LAYOUT_ID_2 = 2131165304;

    public static int LAYOUT_ID_3 = 2131165305;

    public static int LAYOUT_ID_4 = 2131165322;

    public static int LAYOUT_ID_5 = 2131165323;
}
