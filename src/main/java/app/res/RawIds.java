/*
 * Holds raw resource ids as public non-final statics in an abstract namespace class.
 */
package app.res;

@SuppressWarnings("unused")
public abstract class RawIds {

    public static int RAW_ID_1 = 2131689639;

    public static int RAW_ID_2 = 2131689721;

    public static int RAW_ID_3 = 2131689832;
}
