/*
 * One-argument callback that takes a theater's performance results and either fills or hides one
 * row's movie poster strip. invoke casts its argument and returns Unit. onSponsorsLoaded binds the
 * distinct movies using the adapter's image downloader, together with the sponsorships captured at
 * construction.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.brabelio.model.core.MobileSponsorship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SponsorshipCallback extends Lambda implements Function1 {
    final MovieListViewHolder viewHolder;
    final TheatersAdapter adapter;
    final List<MobileSponsorship> mobileSponsorships;

    public SponsorshipCallback(MovieListViewHolder movieListViewHolder, TheatersAdapter theatersAdapter, List<MobileSponsorship> list) {
        super(1);
        this.viewHolder = movieListViewHolder;
        this.adapter = theatersAdapter;
        this.mobileSponsorships = list;
    }

    public final void onSponsorsLoaded(@Nullable PerformanceListResultsModel performanceListResultsModel) {
        if (performanceListResultsModel != null && !performanceListResultsModel.hasError() && performanceListResultsModel.getData() != null) {
            // The distinct movies are copied into a new list, which is then handed to the holder.
            ArrayList arrayList = new ArrayList((Collection) performanceListResultsModel.getDistinctMovies());
            // An empty movie list hides the strip, just as a null result, an error or missing data
            // does below.
            if (CollectionUtils.isNotEmpty(arrayList)) {
                this.viewHolder.bind(TheatersAdapter.getImageDownloader(this.adapter), arrayList, this.mobileSponsorships);
                return;
            } else {
                this.viewHolder.hideRecycler();
                return;
            }
        }
        this.viewHolder.hideRecycler();
    }

    @Override
    public Object invoke(Object o) {
        // A non-null argument of any other type throws ClassCastException here.
        onSponsorsLoaded((PerformanceListResultsModel) o);
        return Unit.INSTANCE;
    }
}
