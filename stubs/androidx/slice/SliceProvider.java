// Stands in for androidx.slice's SliceProvider (androidx.slice is not served): a content provider
// that a host asks for the slice of a URI (method "bind_slice" of call, with the URI under
// "slice_uri"), or of an intent (mapped to a URI first). The bound slice comes back under "slice".
package androidx.slice;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.IdentityHashMap;
import java.util.Map;

public abstract class SliceProvider extends ContentProvider {
    public static final String METHOD_SLICE = "bind_slice";
    public static final String METHOD_MAP_INTENT = "map_slice";
    public static final String EXTRA_BIND_URI = "slice_uri";
    public static final String EXTRA_INTENT = "slice_intent";
    public static final String EXTRA_SLICE = "slice";

    /** Bound slices by the bundle that carries them, since the stand-in Slice is no Parcelable. */
    private static final Map<Bundle, Slice> bound = new IdentityHashMap<>();

    public abstract boolean onCreateSliceProvider();

    public abstract Slice onBindSlice(Uri sliceUri);

    public Uri onMapIntentToUri(Intent intent) {
        throw new UnsupportedOperationException("This provider has not implemented intent to uri mapping");
    }

    @Override
    public final boolean onCreate() {
        return onCreateSliceProvider();
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Uri uri;
        if (METHOD_SLICE.equals(method)) {
            uri = extras.getParcelable(EXTRA_BIND_URI);
        } else if (METHOD_MAP_INTENT.equals(method)) {
            Parcelable intent = extras.getParcelable(EXTRA_INTENT);
            uri = onMapIntentToUri((Intent) intent);
        } else {
            return super.call(method, arg, extras);
        }
        // androidx.slice parcels the bound slice into this result under EXTRA_SLICE; here only the
        // URI goes in, and the slice waits in the static map until getSlice takes it, once, in
        // this process.
        Bundle result = new Bundle();
        result.putParcelable(EXTRA_BIND_URI, uri);
        synchronized (bound) {
            bound.put(result, onBindSlice(uri));
        }
        return result;
    }

    /** The slice that a call to this provider answered with. */
    public static Slice getSlice(Bundle result) {
        synchronized (bound) {
            return result == null ? null : bound.remove(result);
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return "vnd.android.slice";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
