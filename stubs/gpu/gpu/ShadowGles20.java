package gpu;

import android.opengl.GLES20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * Test-only stand-in for the device's GPU driver (GLES20), which Robolectric lacks: shaders
 * compile and programs link, draw calls do nothing. {@link #gl10()} is the GL10 that a test hands
 * to libGDX's AndroidGraphics in place of the GL thread's.
 */
@Implements(GLES20.class)
public class ShadowGles20 extends ShadowGLES20 {
	static final String VERSION = "OpenGL ES 2.0";

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), 1);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
	}

	@Implementation
	protected static String glGetString(int name) {
		return VERSION;
	}

	public static GL10 gl10() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> method.getName().equals("glGetString") ? VERSION : null);
	}
}
