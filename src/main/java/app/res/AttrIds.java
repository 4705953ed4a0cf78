package app.res;

@SuppressWarnings("unused")
public abstract class AttrIds {

    public static int ATTR_ID_1 = 2130903150;

    public static int ATTR_ID_2 = 2130903151;

    public static int ATTR_ID_3 = 2130903152;

    public static int ATTR_ID_4 = 2130903224;

    /** No default style attribute: the view takes its theme's defaults. */
    public static int DEFAULT_STYLE = 0;
}
