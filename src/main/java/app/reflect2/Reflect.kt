/*
 * Wraps class lookup, method lookup and method invocation behind a shield check, so callers get
 * null instead of an exception. Each helper uses Reflect's own class as the key both for the
 * isShielded check and for report. A null result cannot be told apart from a lookup miss, an
 * active shield or, for invokeMethod, a method that itself returned null or is void.
 */
package app.reflect2

import android.content.Context
import app.crashshield.CrashShieldHandler
import java.lang.reflect.Method

/**
 * Every helper returns null when CrashShieldHandler reports this class as shielded. A plain lookup miss
 * also returns null without a report. Any other Throwable is reported to CrashShieldHandler and then
 * yields null.
 */
object Reflect {
    /**
     * Class.forName resolves through the class loader that loaded Reflect, and it initializes the
     * class it finds.
     */
    @JvmStatic
    fun findClass(className: String): Class<out Any?>? {
        if (CrashShieldHandler.isShielded(Reflect::class.java)) {
            return null
        }
        try {
            try {
                return Class.forName(className)
            } catch (e: ClassNotFoundException) {
                return null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, Reflect::class.java);
            return null;
        }
    }

    /**
     * Unlike findClass, this resolves through the given Context's class loader, and loadClass does
     * not initialize the class.
     */
    @JvmStatic
    fun loadClassFromContext(context: Context, className: String): Class<out Any?>? {
        if (CrashShieldHandler.isShielded(Reflect::class.java)) {
            return null
        }
        try {
            try {
                return context.classLoader.loadClass(className)
            } catch (e: ClassNotFoundException) {
                return null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, Reflect::class.java)
            return null
        }
    }

    /**
     * getDeclaredMethod sees methods of any visibility, but only those declared on clazz itself,
     * not inherited ones.
     */
    @JvmStatic
    fun findDeclaredMethod(clazz: Class<out Any?>, methodName: String, vararg argTypes: Class<out Any?>): Method? {
        if (CrashShieldHandler.isShielded(Reflect::class.java)) {
            return null
        } else {
            try {
                try {
                    return clazz.getDeclaredMethod(methodName, *argTypes)
                } catch (e: NoSuchMethodException) {
                    return null
                }
            } catch (t: Throwable) {
                CrashShieldHandler.report(t, Reflect::class.java)
                return null
            }
        }
    }

    /**
     * getMethod sees only public methods, including ones inherited from superclasses and
     * interfaces.
     */
    @JvmStatic
    fun findMethod(clazz: Class<out Any?>, methodName: String, vararg argTypes: Class<out Any?>): Method? {
        if (CrashShieldHandler.isShielded(Reflect::class.java)) {
            return null
        }
        try {
            try {
                return clazz.getMethod(methodName, *argTypes)
            } catch (e: NoSuchMethodException) {
                return null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, Reflect::class.java)
            return null
        }
    }

    /**
     * A receiver that is not an instance of clazz makes cast throw ClassCastException, which is
     * reported, and so is an IllegalArgumentException from mismatched arguments.
     * InvocationTargetException and IllegalAccessException are ReflectiveOperationExceptions, so
     * an exception inside the target method or an access failure returns null without a report. A
     * null obj is passed through unchanged, as static methods need.
     */
    @JvmStatic
    fun invokeMethod(clazz: Class<out Any?>, method: Method, obj: Any?, vararg args: Any?): Any? {
        if (CrashShieldHandler.isShielded(Reflect::class.java)) {
            return null
        } else {
            try {
                var receiver = obj
                if (obj != null) {
                    receiver = clazz.cast(obj)
                }

                try {
                    return method.invoke(receiver, *args)
                } catch (e: ReflectiveOperationException) {
                    return null
                }
            } catch (t: Throwable) {
                CrashShieldHandler.report(t, Reflect::class.java)
                return null
            }
        }
    }
}
