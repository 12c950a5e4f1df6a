/*
 * Holds only a Hilt aggregation annotation, which records the generated VprTicketOverlay injector
 * entry point as installed in Hilt's ViewComponent; the class body is empty.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = {"dagger.hilt.android.components.ViewComponent"},
        entryPoints = {"com.brabelio.material.customview.vpr.VprTicketOverlay_GeneratedInjector"}
)
public class VprTicketOverlayHiltMarker {}
