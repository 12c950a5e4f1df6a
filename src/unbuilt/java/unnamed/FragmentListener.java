/*
 * Entry-point interface installed in FragmentComponent; onFragment receives a
 * CriticReviewsFragment, its originating element.
 */
package unnamed;

import com.brabelio.material.fragment.CriticReviewsFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CriticReviewsFragment.class)
public interface FragmentListener {
    void onFragment(CriticReviewsFragment obj);
}
