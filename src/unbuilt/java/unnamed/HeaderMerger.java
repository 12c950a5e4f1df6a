/*
 * Copies headers from a HeaderSource into an HttpRequest. copyHeaders only delegates to
 * mergeHeaders, which first passes every header entry to the request's appendValues, then adds
 * each default header only if the request builder's multimap has no such key yet.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension({"SMAP\nAwsHttpSigner.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AwsHttpSigner.kt\naws/smithy/kotlin/runtime/http/auth/AwsHttpSignerKt\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,208:1\n215#2,2:209\n*S KotlinDebug\n*F\n+ 1 AwsHttpSigner.kt\naws/smithy/kotlin/runtime/http/auth/AwsHttpSignerKt\n*L\n200#1:209,2\n*E\n"})
public final class HeaderMerger {
    public static final void copyHeaders(HttpRequest request, HeaderSource headerSource) {
        mergeHeaders(request, headerSource);
    }

    public static final void mergeHeaders(HttpRequest request, HeaderSource headerSource) {
        // Adapter that lets forEachEntry call appendValues for each key and value list; invoke
        // returns Unit as Function2 requires.
        final class HeaderAppender extends Lambda<Unit> implements Function2<String, List<String>, Unit> {
            final HttpRequest $this_update;

            public HeaderAppender(HttpRequest request2) {
                super(2);
                $this_update = request2;
            }

            public final void append(@NotNull String key, @NotNull List<String> values) {
                Intrinsics.p(key, "key");
                Intrinsics.p(values, "values");
                $this_update.getHeaders().appendValues(key, values);
            }

            @Override
            public Unit invoke(String str, List<String> list) {
                append(str, list);
                return Unit.INSTANCE;
            }
        }
        headerSource.getHeaderEntries().forEachEntry(new HeaderAppender(request));
        // Default headers are only added when the request does not already carry them.
        for (Map.Entry<HeaderName, List<HeaderName>> entry2 : headerSource.getDefaultHeaders().asMap().entrySet()) {
            HeaderName key = entry2.getKey();
            List<HeaderName> defaultValues = entry2.getValue();
            if (!request.getRequestBuilder().getMultiMap().containsKey(key)) {
                request.getRequestBuilder().getMultiMap().putValues(key, defaultValues);
            }
        }
    }
}
