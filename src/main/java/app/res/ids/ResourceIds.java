/*
 * Holds one public static array of seven fixed int values that other code can read.
 */
package app.res.ids;

public final class ResourceIds {
    public static final int ids[] = {
            2130903797,
            2130903798,
            2130903799,
            2130903800,
            2130903801,
            2130903802,
            2130903803
    };
}
