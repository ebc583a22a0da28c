/*
 * Each class calls NativeBridge.oo0o00oOOooO from its static initializer, the outer class with 2
 * and Secondary with 1, before any of its native methods can run.
 */
package unnamed;

import com.melviria.bridge.NativeBridge;

public class NativeBridge4 {

    static {

        NativeBridge.oo0o00oOOooO(2);
    }

    public native void mnmmnnmMnmMmMmnm();

    public native void mnmnmmMnmMmMnnn();

    /**
     * Static nested class, so its static block runs on its own first use, separately from the
     * outer class's.
     */
    public static class Secondary {

        static {

            NativeBridge.oo0o00oOOooO(1);
        }

        public native Secondary mnmmnnmMnmMmMmnm();

        public native Secondary mnmnmmMnmMmMnnn();
    }
}
