package unnamed;

import com.melviria.loader.NativeLoader;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class RunnableInvocationHandler implements InvocationHandler {
    public final Runnable runnable;
    static { NativeLoader.load(205); }

    public RunnableInvocationHandler(Runnable r) {
        this.runnable = r; 
    }
    public native static String nmnnmmmmnNnNmnNm(byte[] encodedArr, byte[] keyArr);
    private native static byte[] oOOooOOoOoOOOOOoOOo(byte[] dataArr, byte[] keyArr);
    
    @Override
    public native Object invoke(Object proxy, Method method, Object[] args);
}
