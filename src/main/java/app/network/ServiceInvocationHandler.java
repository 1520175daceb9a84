/*
 * Routes each call on a service proxy. Methods declared by Object run on this handler itself.
 * Every other method runs on the Retrofit implementation that RetrofitClient caches for the
 * method's declaring interface.
 */
package app.network;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** The service proxy's handler: each call goes to the Retrofit implementation of the service. */
public final class ServiceInvocationHandler implements InvocationHandler {
    private final RetrofitClient retrofit;

    public ServiceInvocationHandler(RetrofitClient retrofit) {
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
            // Unwraps the reflection wrapper so callers get the implementation's own exception.
            throw e.getCause();
        }
    }
}
