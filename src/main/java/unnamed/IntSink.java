/*
 * Callback contract that receives single integers through two separate methods, one taking an
 * index and one a value.
 */
package unnamed;

public interface IntSink {
	void onPrimary(int index);
	void onSecondary(int value);
}
