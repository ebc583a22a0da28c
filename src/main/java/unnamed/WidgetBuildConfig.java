/*
 * Holds build settings as compile-time constants, so code that reads them gets the values inlined
 * at compile time.
 */
package unnamed;

public final class WidgetBuildConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.jaygoo.widget";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 7;

    public static final String VERSION_NAME = "3.0.0";
}
