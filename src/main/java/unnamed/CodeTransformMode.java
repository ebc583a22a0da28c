package unnamed;

/**
 * Transformation modes of code.
 */
public enum CodeTransformMode {
	/**
	 * 源
	 */
	SOURCE,

	/**
	 * 变换
	 */
	TRANSFORMED,

	/**
	 * 无
	 */
	NONE;

	/**
	 * @return collection of {@link #SOURCE}, {@link #TRANSFORMED} and {@link #NONE} modes.
	 *
	 */
	public static CodeTransformMode[] all() {
		return new CodeTransformMode[] {SOURCE, TRANSFORMED, NONE};
	}
}
