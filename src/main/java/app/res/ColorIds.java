/*
 * Holds a color resource id as a public non-final static in an abstract namespace class.
 */
package app.res;

@SuppressWarnings("unused")
public abstract class ColorIds {

    public static int COLOR_ID_1 = 2131034171;
}
