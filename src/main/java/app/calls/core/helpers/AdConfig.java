/*
 * The fields are static, so every screen reads whatever was last written; each starts null until
 * set, and the screens read them only when they load ads.
 */
package app.calls.core.helpers;

/**
 * The ad units and web link from the remote ad config, as cached in the adview table; the fields
 * follow the table's column order.
 */
public class AdConfig {
    public static String admobBanner;
    public static String admobInter;
    public static String admobBanner1;
    public static String admobInter1;
    public static String fbBanner;
    public static String fbInter;
    public static String fbBanner1;
    public static String fbInter1;
    public static String webLink;
}
