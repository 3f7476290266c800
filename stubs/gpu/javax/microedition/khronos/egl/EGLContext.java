package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Test-only stand-in for the device's EGL, which Robolectric lacks: it takes the place of
 * android-all's class, whose EGL needs native code, and hands out an EGL10 that answers every call
 * with success and reports one GLES 2.0 config.
 */
public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
				// Configs stay null; real EGL fills them.
				if (method.getName().equals("eglChooseConfig"))
					((int[]) args[4])[0] = 1;
				return method.getReturnType() == boolean.class ? true : method.getReturnType() == int.class ? 0 : null;
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
