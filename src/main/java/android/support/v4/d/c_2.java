/*
 * Forwards each call to the static method of e with the same name, passing the object and
 * arguments unchanged and returning its result.
 */
package android.support.v4.d;

import android.graphics.Canvas;

class c_2 implements d {
    c_2() {
    }

    public void a(Object obj, int i, int i2) {
        e.a(obj, i, i2);
    }

    public boolean a(Object obj, float f) {
        return e.a(obj, f);
    }

    public boolean a(Object obj, Canvas canvas) {
        return e.a(obj, canvas);
    }

    public boolean c(Object obj) {
        return e.c(obj);
    }

    public boolean a(Object obj) {
        return e.a(obj);
    }

    public void b(Object obj) {
        e.b(obj);
    }
}
