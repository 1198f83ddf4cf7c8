/*
 * Binds one ranking row. Each of the two variables owns a dirty bit, and executeBindings
 * recomputes only the texts whose inputs changed. The name and rank number depend on the ranking
 * alone (mask 0x5), while the metric text depends on both inputs (mask 0x7). A rank type of 1
 * shows the new order count followed by unit_order; any other type, or a null rank type, shows
 * total distance followed by unit_distance. Branch bits 0x8 and 0x10 make sure that only the
 * chosen metric string is built.
 */
package com.lannevan.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannevan.api.order.entity.Ranking;
import com.lannevan.mine.BR;
import com.lannevan.mine.R;

public class MineAdapterRankingBindingImpl extends MineAdapterRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header image is an id-only view, in slot 4. Slots 0 to 3 are the root and the
        // three bound TextViews.
        sViewsWithIds.put(R.id.iv_header, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MineAdapterRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineAdapterRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvRankingNo is slot 1 and receives the rank number text.
        this.tvRankingNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls within both the 0x5 and 0x7 masks, so
                // every text is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than ranking or rankType return false and change nothing.
        if (BR.ranking == variableId) {
            setRanking((Ranking.RiderRankBean) variable);
        }
        else if (BR.rankType == variableId) {
            setRankType((com.lannevan.mine.util.RankType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRanking(@Nullable Ranking.RiderRankBean Ranking) {
        this.mRanking = Ranking;
        synchronized(this) {
            // Bit 0x1 falls within both masks, so a new ranking updates the name, the rank number
            // and the metric.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ranking);
        super.requestRebind();
    }
    public void setRankType(@Nullable com.lannevan.mine.util.RankType RankType) {
        this.mRankType = RankType;
        synchronized(this) {
            // Bit 0x2 falls only within the 0x7 mask, so a new rank type refreshes just the metric
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rankType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rankTypeTypeIsOne = false;
        int rankTypeType = 0;
        com.lannevan.api.order.entity.Ranking.RiderRankBean ranking = mRanking;
        int rankingRankIndex = 0;
        java.lang.String rankingRiderName = null;
        com.lannevan.mine.util.RankType rankType = mRankType;
        java.lang.String stringValueOfRankingRankIndex = null;
        java.lang.String stringValueOfRankingRankIndexEmptyStr = null;
        java.lang.String rankingTotalDistance = null;
        java.lang.String rankingNewOrder = null;
        java.lang.String rankingTotalDistanceUnitDistance = null;
        java.lang.String rankingNewOrderUnitOrder = null;
        java.lang.String rankTypeTypeIsOneRankingNewOrderUnitOrderRankingTotalDistanceUnitDistance = null;

        // Runs when the ranking changed or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null ranking leaves the index at 0 and the name null, so the number text
                // becomes "0" followed by empty_str. An index of 3 gives "3" followed by the
                // empty_str text.
                if (ranking != null) {
                    // read ranking.riderName
                    rankingRiderName = ranking.getRiderName();
                    // read ranking.rankIndex
                    rankingRankIndex = ranking.getRankIndex();
                }


                // read String.valueOf(ranking.rankIndex)
                stringValueOfRankingRankIndex = java.lang.String.valueOf(rankingRankIndex);
                // read String.valueOf(ranking.rankIndex) + @string/empty_str
                stringValueOfRankingRankIndexEmptyStr = (stringValueOfRankingRankIndex) + (tvRankingNo.getResources().getString(R.string.empty_str));
        }
        // The ranking bit is included because the metric string is built from ranking fields. A
        // null rank type keeps type 0, which is not 1, so the distance branch is used.
        if ((dirtyFlags & 0x7L) != 0) {

                if (rankType != null) {
                    // read rankType.type
                    rankTypeType = rankType.getType();
                }


                // read rankType.type == 1
                rankTypeTypeIsOne = (rankTypeType) == (1);
            // Recording the chosen branch in the local mask lets the block below build only the
            // string that will actually be shown.
            if((dirtyFlags & 0x7L) != 0) {
                if(rankTypeTypeIsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x18 is true when either branch bit was set in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x8L) != 0) {
                    // With a null ranking, string concatenation turns the null distance into the
                    // text "null" before unit_distance.
                    if (ranking != null) {
                        // read ranking.totalDistance
                        rankingTotalDistance = ranking.getTotalDistance();
                    }


                    // read ranking.totalDistance + @string/unit_distance
                    rankingTotalDistanceUnitDistance = (rankingTotalDistance) + (mboundView3.getResources().getString(R.string.unit_distance));
                }

                if ((dirtyFlags & 0x10L) != 0) {
                    if (ranking != null) {
                        // read ranking.newOrder
                        rankingNewOrder = ranking.getNewOrder();
                    }


                    // read ranking.newOrder + @string/unit_order
                    rankingNewOrderUnitOrder = (rankingNewOrder) + (mboundView3.getResources().getString(R.string.unit_order));
                }
        }

        // For example, type 1 with newOrder "12" shows "12" followed by unit_order, and type 2
        // with distance "5.3" shows "5.3" followed by unit_distance.
        if ((dirtyFlags & 0x7L) != 0) {

                // read rankType.type == 1 ? ranking.newOrder + @string/unit_order : ranking.totalDistance + @string/unit_distance
                rankTypeTypeIsOneRankingNewOrderUnitOrderRankingTotalDistanceUnitDistance = ((rankTypeTypeIsOne) ? (rankingNewOrderUnitOrder) : (rankingTotalDistanceUnitDistance));
        }
        // The name and rank number are rewritten only when the ranking changed or on a full
        // refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rankingRiderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankingNo, stringValueOfRankingRankIndexEmptyStr);
        }
        // The metric view is updated whenever either input changed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rankTypeTypeIsOneRankingNewOrderUnitOrderRankingTotalDistanceUnitDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ranking
        flag 1 (0x2L): rankType
        flag 2 (0x4L): null
        flag 3 (0x8L): rankType.type != 1, ranking.totalDistance + @string/unit_distance
        flag 4 (0x10L): rankType.type == 1, ranking.newOrder + @string/unit_order
      flag mapping end*/
}
