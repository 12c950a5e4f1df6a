package unnamed;

import com.brabelio.material.fragment.PurchaseCardFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = PurchaseCardFragment.class
)
public interface FragmentInjector {
    void injectFragment(PurchaseCardFragment purchaseCardFragment);
}
