/*
 * Binds an OrderNumRankingViewModel to nine text views of the ranking layout, filling a title, a
 * name and a value for the first three entries of the model's top-rank list. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and recomputes only the texts whose inputs changed.
 * It listens on three observables of the model (the list, the rank type and the unit) through
 * local slots 0 to 2, and each pass re-registers them against the current model. The rank type
 * picks new orders or total distance for each value, and a missing entry shows fixed no-rank or
 * empty strings.
 */
package com.lannevan.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannevan.api.order.entity.Ranking;
import com.lannevan.mine.BR;
import com.lannevan.mine.R;
import com.lannevan.mine.mvvm.viewmodel.OrderNumRankingViewModel;

public class MineFragmentOrderNumBindingImpl extends MineFragmentOrderNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the id-marked views that carry no expressions fixed slots 10 to 14 of the bindings
        // array. Slots 0 to 9 hold the root and the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_ranking, 10);
        sViewsWithIds.put(R.id.ll_ranking1, 11);
        sViewsWithIds.put(R.id.ll_ranking2, 12);
        sViewsWithIds.put(R.id.ll_ranking3, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views 1 to 3 show the second entry's title, name and value, views 4 to 6 show the first
     * entry's, and views 7 to 9 show the third entry's.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public MineFragmentOrderNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 15 slots, one for each bound or
        // id-marked view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineFragmentOrderNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding listens on: the list, the rank type and
        // the unit.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first full bind, because no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: bit 0x10 alone passes every mask
                // that leads to writing text, both 0x1f and 0x19.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits are cleared only at the start of executeBindings, so any bit still set means a
            // rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // for orderRankModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.orderRankModel == variableId) {
            setOrderRankModel((com.lannevan.mine.mvvm.viewmodel.OrderNumRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderRankModel(@Nullable com.lannevan.mine.mvvm.viewmodel.OrderNumRankingViewModel OrderRankModel) {
        this.mOrderRankModel = OrderRankModel;
        synchronized(this) {
            // Only the field and bit 0x8 change here. Listeners on the model's observables are
            // attached later, by updateRegistration inside executeBindings.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's orderRankModel property are told first, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.orderRankModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the list, 1 the rank type and
        // 2 the unit. A true result marks the binding for rebind, and any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderRankModelMTopRankList((androidx.databinding.ObservableArrayList<com.lannevan.api.order.entity.Ranking.RiderRankBean>) object, fieldId);
            case 1 :
                return onChangeOrderRankModelMRankType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeOrderRankModelMUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderRankModelMTopRankList(androidx.databinding.ObservableArrayList<com.lannevan.api.order.entity.Ranking.RiderRankBean> OrderRankModelMTopRankList, int fieldId) {
        // Only a whole-object change (BR._all) is recorded. Any other field id leaves the flags
        // untouched and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderRankModelMRankType(androidx.databinding.ObservableField<java.lang.Integer> OrderRankModelMRankType, int fieldId) {
        // Same rule as the list handler, recording bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderRankModelMUnit(androidx.databinding.ObservableField<java.lang.String> OrderRankModelMUnit, int fieldId) {
        // Same rule as the list handler, recording bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy of the model serves the whole pass. A null model leaves the list and all
        // three entries null, so every slot shows the no_rank title and empty_str name and value.
        OrderNumRankingViewModel orderRankModel = mOrderRankModel;
        ObservableArrayList<Ranking.RiderRankBean> orderRankModelTopRankList = null;
        Ranking.RiderRankBean orderRankModelTopRankListRiderThird = null;
        Ranking.RiderRankBean orderRankModelTopRankListRiderSecond = null;
        Ranking.RiderRankBean orderRankModelTopRankListRiderFirst = null;
        boolean riderThirdNull = false;
        boolean riderFirstNull = false;
        boolean riderSecondNull = false;
        String riderFirstTitle = null;
        String riderSecondTitle = null;
        String riderThirdTitle = null;
        // 0x1f covers any change: list, rank type, unit, model or full invalidation. Each of these
        // re-reads the entries, because whether an entry exists decides every one of its texts.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (orderRankModel != null) {
                orderRankModelTopRankList = orderRankModel.mTopRankList;
            }
            // Points listener slot 0 at the model's current list, so later list changes come back
            // through onFieldChange.
            updateRegistration(0, orderRankModelTopRankList);
            if (orderRankModelTopRankList != null) {
                // getFromList gives null for a missing index, so a list of fewer than three
                // entries, like a null entry, shows the slot as empty.
                orderRankModelTopRankListRiderThird = getFromList(orderRankModelTopRankList, 2);
                orderRankModelTopRankListRiderFirst = getFromList(orderRankModelTopRankList, 0);
                orderRankModelTopRankListRiderSecond = getFromList(orderRankModelTopRankList, 1);
            }
            riderThirdNull = orderRankModelTopRankListRiderThird == null;
            riderFirstNull = orderRankModelTopRankListRiderFirst == null;
            riderSecondNull = orderRankModelTopRankListRiderSecond == null;
            // mark which branches of the dependent expressions have to be read
            if ((dirtyFlags & 0x19L) != 0) {
                if (riderThirdNull) {
                    dirtyFlags |= 0x1000L | 0x1000000L;
                } else {
                    dirtyFlags |= 0x800L | 0x800000L;
                }
            }
            // Value bits are chosen on any change, because a value also depends on rank type and
            // unit. 0x20000 asks for the third entry's value; 0x40000 marks that entry as missing.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (riderThirdNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (riderFirstNull) {
                    dirtyFlags |= 0x400L | 0x100000L;
                } else {
                    dirtyFlags |= 0x200L | 0x80000L;
                }
            }
            // 0x2000000 asks for the first entry's value; 0x4000000 marks it as missing.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (riderFirstNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // 0x80 asks for the second entry's value; 0x100 marks it as missing.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (riderSecondNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (riderSecondNull) {
                    dirtyFlags |= 0x400000L | 0x10000000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x8000000L;
                }
            }
            // Titles come straight from the null checks. For example, a list of two entries gives
            // first no_one, second no_second and third no_rank.
            if ((dirtyFlags & 0x19L) != 0) {
                riderThirdTitle = riderThirdNull ? mboundView7.getResources().getString(R.string.no_rank)
                        : mboundView7.getResources().getString(R.string.no_third);
                riderFirstTitle = riderFirstNull ? mboundView4.getResources().getString(R.string.no_rank)
                        : mboundView4.getResources().getString(R.string.no_one);
                riderSecondTitle = riderSecondNull ? mboundView1.getResources().getString(R.string.no_rank)
                        : mboundView1.getResources().getString(R.string.no_second);
            }
        }
        String riderFirstName = null;
        String riderSecondName = null;
        String riderThirdName = null;
        boolean rankTypeIsOne = false;
        // 0x22a0880 joins the name bits of present entries (0x800, 0x80000, 0x200000) and their
        // value bits (0x20000, 0x2000000, 0x80). Missing entries set none of these, so no getter
        // is called on a null entry.
        if ((dirtyFlags & 0x22a0880L) != 0) {
            if ((dirtyFlags & 0x280800L) != 0) {
                if (orderRankModel != null) {
                    orderRankModelTopRankList = orderRankModel.mTopRankList;
                }
                updateRegistration(0, orderRankModelTopRankList);
                if ((dirtyFlags & 0x800L) != 0) {
                    if (orderRankModelTopRankList != null) {
                        orderRankModelTopRankListRiderThird = getFromList(orderRankModelTopRankList, 2);
                    }
                    if (orderRankModelTopRankListRiderThird != null) {
                        riderThirdName = orderRankModelTopRankListRiderThird.getRiderName();
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (orderRankModelTopRankList != null) {
                        orderRankModelTopRankListRiderFirst = getFromList(orderRankModelTopRankList, 0);
                    }
                    if (orderRankModelTopRankListRiderFirst != null) {
                        riderFirstName = orderRankModelTopRankListRiderFirst.getRiderName();
                    }
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (orderRankModelTopRankList != null) {
                        orderRankModelTopRankListRiderSecond = getFromList(orderRankModelTopRankList, 1);
                    }
                    if (orderRankModelTopRankListRiderSecond != null) {
                        riderSecondName = orderRankModelTopRankListRiderSecond.getRiderName();
                    }
                }
            }
            if ((dirtyFlags & 0x2020080L) != 0) {
                ObservableField<Integer> orderRankModelRankType = null;
                if (orderRankModel != null) {
                    orderRankModelRankType = orderRankModel.mRankType;
                }
                updateRegistration(1, orderRankModelRankType);
                // safeUnbox turns a null Integer into 0. With no model, no field or no value, the
                // type is therefore not 1 and distances are shown.
                rankTypeIsOne = ViewDataBinding.safeUnbox(orderRankModelRankType != null ? orderRankModelRankType.get() : null) == 1;
                // For each present entry the rank type picks which text to build: 0x40 or 0x20 for
                // the first entry's new orders or distance, 0x4000 or 0x2000 for the third's, and
                // 0x10000 or 0x8000 for the second's.
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (rankTypeIsOne) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (rankTypeIsOne) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if (rankTypeIsOne) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        String riderFirstNameText = null;
        String riderSecondNameText = null;
        // A missing entry's name becomes the empty_str resource, and a present entry keeps the
        // name read above.
        if ((dirtyFlags & 0x19L) != 0) {
            if (riderThirdNull) {
                riderThirdName = mboundView8.getResources().getString(R.string.empty_str);
            }
            riderFirstNameText = riderFirstNull ? mboundView5.getResources().getString(R.string.empty_str) : riderFirstName;
            riderSecondNameText = riderSecondNull ? mboundView2.getResources().getString(R.string.empty_str) : riderSecondName;
        } else {
            riderThirdName = null;
        }
        String riderFirstDistanceText = null;
        String riderFirstNewOrderText = null;
        String riderSecondDistanceText = null;
        String riderSecondNewOrderText = null;
        String riderThirdDistanceText = null;
        String riderThirdNewOrderText = null;
        // 0x1e060 is any of the six build bits chosen by rank type. The unit is read and listened
        // on through slot 2 only when at least one value text is built.
        if ((dirtyFlags & 0x1e060L) != 0) {
            ObservableField<String> orderRankModelUnit = null;
            if (orderRankModel != null) {
                orderRankModelTopRankList = orderRankModel.mTopRankList;
                orderRankModelUnit = orderRankModel.mUnit;
            }
            updateRegistration(0, orderRankModelTopRankList);
            updateRegistration(2, orderRankModelUnit);
            String riderThirdNewOrder = null;
            String riderThirdDistance = null;
            if ((dirtyFlags & 0x6000L) != 0) {
                if (orderRankModelTopRankList != null) {
                    orderRankModelTopRankListRiderThird = getFromList(orderRankModelTopRankList, 2);
                }
                if ((dirtyFlags & 0x4000L) != 0 && orderRankModelTopRankListRiderThird != null) {
                    riderThirdNewOrder = orderRankModelTopRankListRiderThird.getNewOrder();
                }
                if ((dirtyFlags & 0x2000L) != 0 && orderRankModelTopRankListRiderThird != null) {
                    riderThirdDistance = orderRankModelTopRankListRiderThird.getTotalDistance();
                }
            }
            String riderFirstDistance = null;
            String riderFirstNewOrder = null;
            if ((dirtyFlags & 0x60L) != 0) {
                if (orderRankModelTopRankList != null) {
                    orderRankModelTopRankListRiderFirst = getFromList(orderRankModelTopRankList, 0);
                }
                if ((dirtyFlags & 0x20L) != 0 && orderRankModelTopRankListRiderFirst != null) {
                    riderFirstDistance = orderRankModelTopRankListRiderFirst.getTotalDistance();
                }
                if ((dirtyFlags & 0x40L) != 0 && orderRankModelTopRankListRiderFirst != null) {
                    riderFirstNewOrder = orderRankModelTopRankListRiderFirst.getNewOrder();
                }
            }
            String riderSecondDistance = null;
            String riderSecondNewOrder = null;
            if ((dirtyFlags & 0x18000L) != 0) {
                if (orderRankModelTopRankList != null) {
                    orderRankModelTopRankListRiderSecond = getFromList(orderRankModelTopRankList, 1);
                }
                if ((dirtyFlags & 0x8000L) != 0 && orderRankModelTopRankListRiderSecond != null) {
                    riderSecondDistance = orderRankModelTopRankListRiderSecond.getTotalDistance();
                }
                if ((dirtyFlags & 0x10000L) != 0 && orderRankModelTopRankListRiderSecond != null) {
                    riderSecondNewOrder = orderRankModelTopRankListRiderSecond.getNewOrder();
                }
            }
            // Each text is the entry's raw value followed by the unit, for example distance "12.5"
            // with unit "km" gives "12.5km". New-order counts get the same unit appended.
            String orderRankModelGetUnit = orderRankModelUnit != null ? orderRankModelUnit.get() : null;
            if ((dirtyFlags & 0x8000L) != 0) {
                riderSecondDistanceText = riderSecondDistance + orderRankModelGetUnit;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                riderFirstDistanceText = riderFirstDistance + orderRankModelGetUnit;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                riderThirdNewOrderText = riderThirdNewOrder + orderRankModelGetUnit;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                riderThirdDistanceText = riderThirdDistance + orderRankModelGetUnit;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                riderSecondNewOrderText = riderSecondNewOrder + orderRankModelGetUnit;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                riderFirstNewOrderText = riderFirstNewOrder + orderRankModelGetUnit;
            }
        }
        // rank type 1 shows new orders, any other type shows the total distance
        String riderFirstValue = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            riderFirstValue = rankTypeIsOne ? riderFirstNewOrderText : riderFirstDistanceText;
        }
        String riderThirdValue = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            riderThirdValue = rankTypeIsOne ? riderThirdNewOrderText : riderThirdDistanceText;
        }
        String riderSecondValue = null;
        if ((dirtyFlags & 0x80L) != 0) {
            riderSecondValue = rankTypeIsOne ? riderSecondNewOrderText : riderSecondDistanceText;
        }
        // A missing entry chose no value bits and so still has a null value here. This block gives
        // it empty_str instead, on any change.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (riderSecondNull) {
                riderSecondValue = mboundView3.getResources().getString(R.string.empty_str);
            }
            if (riderThirdNull) {
                riderThirdValue = mboundView9.getResources().getString(R.string.empty_str);
            }
            if (riderFirstNull) {
                riderFirstValue = mboundView6.getResources().getString(R.string.empty_str);
            }
        }
        // Titles and names are written only on a list, model or full change, and values are
        // written on every change.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, riderSecondTitle);
            TextViewBindingAdapter.setText(mboundView2, riderSecondNameText);
            TextViewBindingAdapter.setText(mboundView4, riderFirstTitle);
            TextViewBindingAdapter.setText(mboundView5, riderFirstNameText);
            TextViewBindingAdapter.setText(mboundView7, riderThirdTitle);
            TextViewBindingAdapter.setText(mboundView8, riderThirdName);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            TextViewBindingAdapter.setText(mboundView3, riderSecondValue);
            TextViewBindingAdapter.setText(mboundView6, riderFirstValue);
            TextViewBindingAdapter.setText(mboundView9, riderThirdValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderRankModel.mTopRankList
        flag 1 (0x2L): orderRankModel.mRankType
        flag 2 (0x4L): orderRankModel.mUnit
        flag 3 (0x8L): orderRankModel
        flag 4 (0x10L): null
    flag mapping end*/
}
