/*
 * Carries a Hilt aggregated-dependency annotation that registers a generated fragment injector as
 * an entry point of the fragment component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components={"dagger.hilt.android.components.FragmentComponent"}, entryPoints={"com.brabelio.material.fragment.longclick.LongClickDeviceInfoFragment_GeneratedInjector"})
public class LongClickDeviceInfoEntryPoint {


    public LongClickDeviceInfoEntryPoint() {
    }
}
