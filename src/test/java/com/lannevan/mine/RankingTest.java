/*
 * Opens the ranking screen from the mine tab. For each of the 3 tab fragments, it selects the tab
 * and compares the page with the server's ranking for that tab. The first three riders are checked
 * on the podium views and the rest in the list, where row 0 holds rider 4.
 */
package com.lannevan.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.api.RetrofitManager;
import com.lannevan.api.order.entity.Ranking;

import org.junit.Test;

import java.util.List;

public class RankingTest extends MineTestCase {
    /**
     * Indexed by each fragment's request_rank argument: the two strings passed to rankingList for
     * that tab.
     */
    private static final String[][] TABS = {{"order", "day"}, {"order", "month"}, {"distance", "day"}};

    @Test
    public void eachTabShowsItsOwnRankingWithTheTopThreeApart() {
        openMine();
        mMine.findViewById(R.id.custom_ranking).performClick();
        RankingActivity ranking = (RankingActivity) launchNext();
        pump(1000);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ranking.findViewById(R.id.tabLayout)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
            int tab = f.getArguments().getInt("request_rank");
            ((ViewGroup) tabs.getChildAt(tab)).performClick();
            pump(200);
            List<Ranking.RiderRankBean> expected = RetrofitManager.getInstance().getBusService()
                    .rankingList(TABS[tab][0], TABS[tab][1]).blockingFirst().result.getRiderRank();
            View page = f.getView();
            int[] podium = {R.id.ll_ranking1, R.id.ll_ranking2, R.id.ll_ranking3};
            for (int i = 0; i < 3; i++) {
                // Each podium slot shows the name as child 1 and the value as child 2.
                ViewGroup place = page.findViewById(podium[i]);
                assertEquals(expected.get(i).getRiderName(), text(place.getChildAt(1)));
                assertEquals(value(expected.get(i), tab), text(place.getChildAt(2)));
            }
            RecyclerView list = page.findViewById(R.id.rv);
            // The list leaves out the podium, so it holds 3 fewer riders than the server's answer.
            assertEquals(expected.size() - 3, list.getAdapter().getItemCount());
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(String.valueOf(expected.get(3).getRankIndex()), text(row.findViewById(R.id.tv_ranking_no)));
            assertEquals(value(expected.get(3), tab), text(row.findViewById(R.id.tv_ranking_value)));
        }
        // Visiting every tab adds no fragments.
        assertEquals(3, ranking.getSupportFragmentManager().getFragments().size());
    }

    private static String value(Ranking.RiderRankBean rider, int tab) {
        // Tabs 0 and 1 rank by orders and show "单"; tab 2 ranks by distance and shows "km".
        return tab < 2 ? rider.getNewOrder() + "单" : rider.getTotalDistance() + "km";
    }
}
