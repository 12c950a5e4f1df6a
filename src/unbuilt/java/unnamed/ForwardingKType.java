/*
 * Wraps an xvb and forwards b(), c(), getAnnotations(), q() and hashCode() to it. It adds a prefix
 * in toString and applies its own rule in equals.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.reflect.KTypeProjection;

public final class ForwardingKType implements xvb {

    @bsf
    public final xvb origin;

    public ForwardingKType(@bsf xvb origin) {
        tdb.p(origin, "origin");
        this.origin = origin;
    }

    @Override
    @bsf
    public List<KTypeProjection> b() {
        return this.origin.b();
    }

    @Override
    @mxf
    public nub c() {
        return this.origin.c();
    }

    /**
     * Returns true only when tdb.g holds for this origin and obj's origin (null if obj is not a
     * ForwardingKType), both classifiers are cub instances, and tdb.g holds for their trb.d
     * values; every other path returns false.
     */
    @Override
    public boolean equals(@mxf Object obj) {
        if (obj == null) {
            return false;
        }
        ForwardingKType other = obj instanceof ForwardingKType ? (ForwardingKType) obj : null;
        if (!tdb.g(this.origin, other != null ? other.origin : null)) {
            return false;
        }
        nub classifier = c();
        if (classifier instanceof cub) {
            // When obj is a ForwardingKType, its c() forwards to its own origin's classifier.
            xvb kType = obj instanceof xvb ? (xvb) obj : null;
            nub otherClassifier = kType != null ? kType.c() : null;
            if (otherClassifier != null && otherClassifier instanceof cub) {
                return tdb.g(trb.d((cub) classifier), trb.d((cub) otherClassifier));
            }
        }
        return false;
    }

    @Override
    @bsf
    public List<Annotation> getAnnotations() {
        return this.origin.getAnnotations();
    }

    @Override
    public int hashCode() {
        // The hash depends on the origin alone; the classifier data that equals also checks does
        // not enter it.
        return this.origin.hashCode();
    }

    @Override
    public boolean q() {
        return this.origin.q();
    }

    @Override
    @bsf
    public String toString() {
        // Gives the prefix "KTypeWrapper: " followed by the origin's own toString.
        return "KTypeWrapper: " + this.origin;
    }
}
