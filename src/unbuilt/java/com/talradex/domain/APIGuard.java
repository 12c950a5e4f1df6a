/*
 * Defines a checked-exception type that carries a GuardError.Code. The code-taking constructor
 * decodes a text value, then passes it with the code to a static method that is looked up by
 * reflection and kept in ReflectionCache.methodCache under an integer key. The private helpers
 * build strings from cipherBytes or from per-character reflective helpers, and they move the
 * shared counters stateA and stateB between calls. The static initializer fills the cipher table
 * before any constructor can run.
 */
package com.talradex.domain;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.talradex.internal.ReflectionCache;
import com.talradex.internal.ErrorCodes;
import com.talradex.internal.GuardError;
import com.talradex.internal.DecodeState;

import java.lang.reflect.Method;
import java.util.Map;

public final class APIGuard extends Exception {
    /**
     * Set only by initCipher.
     */
    public static int cipherVersion = 0;
    /**
     * Final, so every constructor path that completes normally has to assign it.
     */
    final GuardError.Code code;
    /**
     * Byte table that decodeBytes reads when the requested string is longer than one byte.
     */
    public static byte[] cipherBytes = null;
    /**
     * Together with stateA, a static counter pair kept below 128 by the modulo steps; decodeString
     * reads its parity to choose a branch, and the counters carry over from one call to the next.
     */
    private static int stateB = 1;
    private static int stateA = 0;
    /**
     * Mixed into each decoded character value; each branch of decodeString combines it with a
     * different constant.
     */
    private static long xorKey = -1151328638996474184L;

    static {
        // Runs when the class loads, so cipherBytes is non-null before decodeBytes can index it.
        initCipher();
    }

    /**
     * Fails construction if the reflective call throws, because the throwable escapes through
     * rethrowUnchecked before the code field is set.
     */
    public APIGuard(@NonNull GuardError.Code code) {
        super(code.getDescription());
        try {
            Object[] objArr = new Object[1];
            // The seed adds a fixed number to a byte cast of a platform value; the output lands in
            // objArr[0].
            decodeString("", 7208 + ((byte) KeyEvent.getModifierMetaStateMask()), objArr);
            String decoded = ((String) objArr[0]).intern();
            try {
                Object[] objArr2 = {code, decoded};
                // The Method is looked up once per key and reused from the cache on later
                // constructions.
                Map<Integer, Object> map = ReflectionCache.methodCache;
                Object obj = map.get(-1675487102);
                if (obj == null) {
                    // The three resolveClass arguments mix fixed numbers with platform calls such
                    // as Color.argb(0, 0, 0, 0).
                    Class<?> cls = (Class) ReflectionCache.resolveClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 48, (char) (Color.argb(0, 0, 0, 0) + 33510), TextUtils.getOffsetBefore("", 0) + 8817);
                    obj = cls.getMethod("setCompoundDrawableTintBlendMode", Object.class, String.class);
                    map.put(-1675487102, obj);
                }
                ((Method) obj).invoke(null, objArr2);
            } catch (Throwable th) {
                // Method.invoke wraps the target's exception in an InvocationTargetException, so
                // the cause is rethrown to surface the helper's own throwable.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.code = code;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Skips the reflective step and uses the default GENERAL code.
     */
    public APIGuard(@NonNull String str) {
        super(str);
        this.code = ErrorCodes.Defaults.GENERAL;
    }

    /**
     * Generic erasure makes the cast unchecked, so checked throwables leave callers that do not
     * declare them; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    // Builds a string from cipherBytes; when the table is missing only the first byte is derived.
    private static void decodeBytes(short s, byte b, int i, Object[] objArr) {
        // Start index into the table.
        int i2 = 4 - (s * 3);
        byte[] table = cipherBytes;
        // Output length; only b == 0 gives a length of at least 1.
        int i3 = 1 - (b * 3);
        // First byte value; each later byte adds the next table entry to the running total.
        int i4 = 67 - (i * 4);
        byte[] source = new byte[i3];
        int i5 = 0;
        // With no table the first byte comes from the length plus the start index, and the start
        // index moves up by one.
        if (table == null) {
            int i6 = i2;
            i2++;
            i4 = i3 + i6;
        }
        while (true) {
            int i7 = i5 + 1;
            int i8 = i5;
            source[i8] = (byte) i4;
            // The check runs after each write, so a one-byte result returns without reading the
            // table.
            if (i7 == i3) {
                // The String(byte[], int) constructor uses 0 as the high byte, so every char is a
                // single byte zero-extended to 16 bits.
                objArr[0] = new String(source, 0);
                return;
            } else {
                i4 += table[i2];
                i2++;
                i5 = i7;
            }
        }
    }

    // Decodes each character through reflectively resolved helpers, which also advance decodeState.index.
    private static void decodeString(String str, int i, Object[] objArr) {
        try {
            char[] source = null;
            // Each non-null call also steps the shared counters.
            if (str != null) {
                int i2 = stateB + 83;
                stateA = i2 % 128;
                int i3 = i2 % 2;
                source = str.toCharArray();
            }
            char[] cArr = source;
            // decodeState carries the seed and the current index into the reflective helpers.
            DecodeState decodeState = new DecodeState();
            decodeState.seed = i;
            int length = cArr.length;
            // First pass: one long per input character, turned into chars in the second pass.
            long[] jArr = new long[length];
            decodeState.index = 0;
            // The loop ends only because the second helper call moves decodeState.index forward;
            // the loop itself never increments it.
            while (true) {
                int index = decodeState.index;
                if (index >= cArr.length) {
                    break;
                }
                int i3 = stateB + 101;
                stateA = i3 % 128;
                // The parity of the updated counter picks how the helper's result is combined with
                // xorKey; both branches use the same cached helpers.
                if (i3 % 2 != 0) {
                    char c = cArr[index];
                    Map<Integer, Object> map;
                    long value;
                    try {
                        Object[] objArr2 = {(int) c, decodeState, decodeState};
                        map = ReflectionCache.methodCache;
                        Object obj = map.get(1454624938);
                        if (obj == null) {
                            int i4 = 30 - Color.red(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> cls = (Class) ReflectionCache.resolveClass(i4, (char) (22755 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)), 11676 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameHolder = new Object[1];
                            // The method name comes from decodeBytes with all-zero arguments, so
                            // its output has one byte.
                            decodeBytes(b, b1, (byte) b1, nameHolder);
                            obj = cls.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                            map.put(1454624938, obj);
                        }
                        // The helper gets the character code plus the state object twice and
                        // returns a boxed Long.
                        value = (Long) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Reduced modulo a value derived from xorKey; the else branch uses XOR
                    // instead.
                    jArr[index] = value % (xorKey % 4785187732019152611L);
                    try {
                        Object[] objArr3 = {decodeState, decodeState};
                        // Second helper, called once per character after the value is stored.
                        Object obj2 = map.get(884236992);
                        if (obj2 == null) {
                            int i4 = TextUtils.lastIndexOf("", '0', 0, 0) + 57;
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> cls2 = (Class) ReflectionCache.resolveClass(i4, (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1), 2206 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            obj2 = cls2.getMethod("", Object.class, Object.class);
                            map.put(884236992, obj2);
                        }
                        ((Method) obj2).invoke(null, objArr3);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    char c = cArr[index];
                    Map<Integer, Object> map2;
                    long value;
                    try {
                        Object[] objArr2 = {(int) c, decodeState, decodeState};
                        map2 = ReflectionCache.methodCache;
                        Object obj = map2.get(1454624938);
                        if (obj == null) {
                            Class<?> cls = (Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 30, (char) (22755 - (KeyEvent.getMaxKeyCode() >> 16)), MotionEvent.axisFromString("") + 11677);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(b, b1, (byte) b1, nameHolder);
                            obj = cls.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                            map2.put(1454624938, obj);
                        }
                        value = (Long) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Same per-character value as above, combined by XOR with a value derived from
                    // xorKey.
                    jArr[index] = value ^ (xorKey ^ 0x426866e3a68f06e3L);
                    try {
                        Object[] objArr4 = {decodeState, decodeState};
                        Object obj3 = map2.get(884236992);
                        if (obj3 == null) {
                            Class<?> cls3 = (Class) ReflectionCache.resolveClass(56 - (android.os.Process.myTid() >> 22), (char) TextUtils.indexOf("", "", 0, 0), 2207 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            obj3 = cls3.getMethod("", Object.class, Object.class);
                            map2.put(884236992, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // Second pass: each stored long is cut to its low 16 bits as a char, with the index
            // reset so the helper walks the array again.
            char[] cArr3 = new char[length];
            decodeState.index = 0;
            while (true) {
                int index = decodeState.index;
                if (index >= cArr.length) {
                    break;
                }
                int i5 = stateB + 119;
                stateA = i5 % 128;
                if (i5 % 2 != 0) {
                    cArr3[index] = (char) (int) jArr[index];
                    try {
                        Object[] objArr5 = {decodeState, decodeState};
                        Map<Integer, Object> map3 = ReflectionCache.methodCache;
                        Object obj4 = map3.get(884236992);
                        if (obj4 == null) {
                            Class<?> cls4 = (Class) ReflectionCache.resolveClass(56 - (android.os.Process.myPid() >> 22), (char) (ViewConfiguration.getPressedStateDuration() >> 16), 2207 - View.resolveSize(0, 0));
                            obj4 = cls4.getMethod("", Object.class, Object.class);
                            map3.put(884236992, obj4);
                        }
                        ((Method) obj4).invoke(null, objArr5);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Reached only when the counter sum is odd.
                    int i8 = 18 / 0;
                } else {
                    cArr3[index] = (char) (int) jArr[index];
                    try {
                        Object[] objArr6 = {decodeState, decodeState};
                        Map<Integer, Object> map4 = ReflectionCache.methodCache;
                        Object obj5 = map4.get(884236992);
                        if (obj5 == null) {
                            Class<?> cls5 = (Class) ReflectionCache.resolveClass(56 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 2207 + TextUtils.indexOf("", "", 0));
                            obj5 = cls5.getMethod("", Object.class, Object.class);
                            map4.put(884236992, obj5);
                        }
                        ((Method) obj5).invoke(null, objArr6);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // After each character, stateB is recomputed from stateA, which changes the parity
                // that the next call or character sees.
                int i6 = stateA + 3;
                stateB = i6 % 128;
                int i7 = i6 % 2;
            }
            // Result is returned through the holder array, as in decodeBytes.
            objArr[0] = new String(cArr3);
        } catch (Throwable th) {
            // Any throwable from either pass, including unwrapped helper exceptions, leaves
            // unchecked.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Public, so a call resets the table to empty and the version to 11 at any time.
     */
    public static void initCipher() {
        cipherBytes = new byte[0];
        cipherVersion = 11;
    }
}
