package qa;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Retrofit's service proxy handler: each call goes to the Retrofit implementation of the service. */
public final class c0 implements InvocationHandler {
    private final d0_2 retrofit;

    public c0(d0_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        try {
            return method.invoke(retrofit.service(method.getDeclaringClass()), args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
