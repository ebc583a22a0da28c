/*
 * A static logging facade in which every method except the private constructor is native, bound in
 * the library that the static initializer loads. The initializer then fills the tag fields from
 * the native string method, turns logging on at the error level, and ends with the parameterless
 * native call. The overloads take combinations of tag, message, format arguments, Throwable,
 * priority or a boolean flag.
 */
package unnamed;

import com.melviria.loader.NativeLoader;

public final class Logger {
	private static final int MAX_CHUNK_LENGTH = 4000;
	private static final int LEVEL_ERROR = 4;
	private static final int LEVEL_DEBUG = 1;
	private static final int LEVEL_INFO = 2;
	private static final String logTag;
	private static boolean enabled;

	private static String fallbackTag;
	private static int currentLevel;

	private Logger() {
		// Throwing here blocks instantiation, even through reflection; the message text also comes
		// from native code.
		throw new UnsupportedOperationException(nmnnmmmmnNnNmnNm(new byte[] {}, new byte[] {}));
	}

	static {
		// The native library has to be loaded before any native method is called
		NativeLoader.load(
			69);
		logTag = nmnnmmmmnNnNmnNm(new byte[] {}, new byte[] {});
		enabled = true;
		fallbackTag = nmnnmmmmnNnNmnNm(new byte[] {}, new byte[] {});
		currentLevel = LEVEL_ERROR;

		// Runs last, once every static field above has been assigned.
		nmnnmmmmnNnNmnNm();
	}

	// Native methods are bound by name, so they keep the names the native library expects

	private static native byte[] oOOooOOoOoOOOOOoOOo(byte[] data, byte[] key);

	public static native String nmnnmmmmnNnNmnNm(byte[] data, byte[] key);

	private static native void nmnnmmmmnNnNmnNm();

	/**
	 * Overloads that share a name differ only in their parameters, so changing a parameter list or
	 * type breaks the match with the native side.
	 */
	public static native void nmnnmmmmnNnNmnNm(String tag, String message);
	public static native void mmMmmmnmMmmnn(String message);
	public static native void iiI1iiiI1111i1(String message);
	public static native void oOOooOOoOoOOOOOoOOo(String message);

	public static native String mmMmmmnmMmmnn(Throwable tr);

	public static native void nmnnmmmmnNnNmnNm(String message);

	public static native void mmMmmmnmMmmnn(String tag, String format, Object... args);
	public static native void nmnnmmmmnNnNmnNm(String tag, String message, Throwable tr);
	public static native void nmnnmmmmnNnNmnNm(String tag, String format, Object... args);
	public static native void nmnnmmmmnNnNmnNm(String format, Class<?> type, Object... args);
	public static native void nmnnmmmmnNnNmnNm(Throwable throwable);
	public static native void nmnnmmmmnNnNmnNm(String tag, Throwable throwable);

	private static native void mmMmmmnmMmmnn(int priority, String tag, String message);

	private static native void nmnnmmmmnNnNmnNm(int priority, String tag, String message);

	private static native void oOOooOOoOoOOOOOoOOo(int priority, String tag, String message);

	public static native void mmMmmmnmMmmnn(String tag, String message, Throwable tr);

	public static native void oOOooOOoOoOOOOOoOOo(String tag, String format, Object... args);

	public static native void mmMmmmnmMmmnn(String tag, String message);

	public static native void oOOooOOoOoOOOOOoOOo(String tag, Throwable throwable);

	public static native void oOOooOOoOoOOOOOoOOo(String tag, String message);



	public static native void oOOooOOoOoOOOOOoOOo(Throwable throwable);

	public static native void oOOooOOoOoOOOOOoOOo(String tag, String message, Throwable tr);

	public static native void nmnnmmmmnNnNmnNm(boolean enabled);



	/**
	 * Nothing in this class calls these methods from Java; implementations supply an array of
	 * classes and an action to run.
	 */
	public interface Callback2 {

		Class[] getCallerClasses();

		void invoke();
	}
}
