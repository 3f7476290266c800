package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/** Test-only stand-in for the device's GL binding, whose native init Robolectric lacks: it does nothing. */
public class GLImpl implements GL {
}
