/*
 * Implements the Oklab colour space on top of ColorSpace. XYZ becomes Lab through a matrix into
 * LMS, a signed cube root, and a second matrix. The reverse path inverts the second matrix, cubes
 * the result, and inverts the first. The companion builds the four matrices once and derives each
 * inverse by inverting its forward matrix, so each pair stays consistent. Methods that take Lab
 * input clamp L to 0..1 and a, b to -0.5..0.5, the same bounds that getMinValue and getMaxValue
 * report.
 */
package unnamed

import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.sign

internal class Oklab(name: String, id: Int) : ColorSpace(name, Model.Lab, id) {

    companion object {
        @JvmField
        val lmsToLab: FloatArray = floatArrayOf(
            0.21045426f, 1.9779985f, 0.025904037f,
            0.7936178f, -2.4285922f, 0.78277177f,
            -0.004072047f, 0.4505937f, -0.80867577f
        )
        @JvmField
        val labToLms: FloatArray = Matrix3.invert(lmsToLab)
        /**
         * Folds a Bradford chromatic adaptation between the D50 and D65 white points into the LMS
         * matrix, so each conversion needs a single multiply.
         */
        @JvmField
        val xyzToLms: FloatArray = Matrix3.multiply(
            floatArrayOf(
                0.818933f, 0.032984544f, 0.0482003f,
                0.36186674f, 0.9293119f, 0.26436627f,
                -0.12885971f, 0.03614564f, 0.6338517f
            ),
            Matrix3.chromaticAdaptation(
                Adaptation.Bradford.transform,
                Illuminant.D50.toXyz(),
                Illuminant.D65.toXyz()
            )
        )
        @JvmField
        val lmsToXyz: FloatArray = Matrix3.invert(xyzToLms)
    }

    /**
     * Works in place: v is overwritten and returned. The signed cube root maps -8 to -2, whereas
     * pow on a negative base with exponent 1/3 would give NaN.
     */
    override fun fromXyz(v: FloatArray): FloatArray {
        Matrix3.mul3x3Float3(xyzToLms, v)
        // signed cube root of each LMS component
        v[0] = v[0].sign * v[0].absoluteValue.pow(1.0f / 3.0f)
        v[1] = v[1].sign * v[1].absoluteValue.pow(1.0f / 3.0f)
        v[2] = v[2].sign * v[2].absoluteValue.pow(1.0f / 3.0f)
        Matrix3.mul3x3Float3(lmsToLab, v)
        return v
    }

    /**
     * Component 0 is L; components 1 and 2 are a and b.
     */
    override fun getMaxValue(component: Int): Float {
        return if (component == 0) 1.0f else 0.5f
    }

    override fun getMinValue(component: Int): Float {
        return if (component == 0) 0.0f else -0.5f
    }

    override fun isWideGamut(): Boolean {
        return true
    }

    /**
     * Returns only x and y of XYZ, packed into a Long: x's raw float bits fill the high 32 bits
     * and y's the low 32. The mask stops y's sign bit from spreading into the high half when it is
     * widened.
     */
    override fun toXyPacked(v0: Float, v1: Float, v2: Float): Long {
        val clampedV0 = MathHelper.clamp(v0, 0.0f, 1.0f)
        val clampedV1 = MathHelper.clamp(v1, -0.5f, 0.5f)
        val clampedV2 = MathHelper.clamp(v2, -0.5f, 0.5f)
        
        val l = Matrix3.row0(labToLms, clampedV0, clampedV1, clampedV2)
        val m = Matrix3.row1(labToLms, clampedV0, clampedV1, clampedV2)
        val s = Matrix3.row2(labToLms, clampedV0, clampedV1, clampedV2)
        
        // Cubing undoes the signed cube root and keeps the sign by itself, since a negative number
        // cubed stays negative.
        val lCubed = l * l * l
        val mCubed = m * m * m
        val sCubed = s * s * s
        
        val x = Matrix3.row0(lmsToXyz, lCubed, mCubed, sCubed)
        val y = Matrix3.row1(lmsToXyz, lCubed, mCubed, sCubed)
        
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or 
               (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    }

    /**
     * Clamping also writes into v, so an input a of 0.7 is stored as 0.5 before conversion, and
     * the caller's array ends up holding XYZ.
     */
    override fun toXyz(v: FloatArray): FloatArray {
        v[0] = MathHelper.clamp(v[0], 0.0f, 1.0f)
        v[1] = MathHelper.clamp(v[1], -0.5f, 0.5f)
        v[2] = MathHelper.clamp(v[2], -0.5f, 0.5f)
        
        Matrix3.mul3x3Float3(labToLms, v)
        
        val l = v[0] * v[0] * v[0]
        v[0] = l
        val m = v[1] * v[1] * v[1]
        v[1] = m
        val s = v[2] * v[2] * v[2]
        v[2] = s
        
        Matrix3.mul3x3Float3(lmsToXyz, v)
        return v
    }

    /**
     * Luminance is the Y component of XYZ, so only row1 of lmsToXyz is evaluated.
     */
    override fun getLuminance(v0: Float, v1: Float, v2: Float): Float {
        val clampedV0 = MathHelper.clamp(v0, 0.0f, 1.0f)
        val clampedV1 = MathHelper.clamp(v1, -0.5f, 0.5f)
        val clampedV2 = MathHelper.clamp(v2, -0.5f, 0.5f)
        
        val l = Matrix3.row0(labToLms, clampedV0, clampedV1, clampedV2)
        val m = Matrix3.row1(labToLms, clampedV0, clampedV1, clampedV2)
        val s = Matrix3.row2(labToLms, clampedV0, clampedV1, clampedV2)
        
        val y = Matrix3.row1(
            lmsToXyz, 
            l * l * l, 
            m * m * m, 
            s * s * s
        )
        return y
    }

    /**
     * r, g and b are fed directly into xyzToLms and so are treated as XYZ components; the
     * resulting L, a, b and alpha are handed to packColor for the destination.
     */
    override fun convert(r: Float, g: Float, b: Float, a: Float, destination: ColorSpace): Long {
        val l = Matrix3.row0(xyzToLms, r, g, b)
        val m = Matrix3.row1(xyzToLms, r, g, b)
        val s = Matrix3.row2(xyzToLms, r, g, b)
        
        // signed cube root of each LMS component
        val lPow = l.sign * l.absoluteValue.pow(1.0f / 3.0f)
        val mPow = m.sign * m.absoluteValue.pow(1.0f / 3.0f)
        val sPow = s.sign * s.absoluteValue.pow(1.0f / 3.0f)
        
        val labL = Matrix3.row0(lmsToLab, lPow, mPow, sPow)
        val labA = Matrix3.row1(lmsToLab, lPow, mPow, sPow)
        val labB = Matrix3.row2(lmsToLab, lPow, mPow, sPow)
        
        return packColor(labL, labA, labB, a, destination)
    }
}
