/*
 * Generated entry point in the fragment component that injects dependencies into a
 * PurchaseCardFragment instance.
 */
package unnamed;

import com.brabelio.material.fragment.PurchaseCardFragment;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = PurchaseCardFragment.class
)
public interface FragmentInjector {
    void injectFragment(PurchaseCardFragment purchaseCardFragment);
}
