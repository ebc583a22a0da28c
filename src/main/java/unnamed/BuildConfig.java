package unnamed;

public final class BuildConfig {
	public final static boolean DEBUG = false;
	public final static String APPLICATION_ID = "shuyu.com.androidvideocache";
	public final static String BUILD_TYPE = "release";
	public final static String FLAVOR = "";
    public static final String FLAVOR_DIMENSION = "";
	public final static int VERSION_CODE = 21;
	public final static String VERSION_NAME = "6.0.1";
}
