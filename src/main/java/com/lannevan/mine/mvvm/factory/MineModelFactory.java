/*
 * Builds the module's view models through a single shared factory, and pairs each one with a new
 * model made from the same Application. getInstance creates the instance lazily under
 * double-checked locking on the volatile field. destroyInstance clears it so that the next
 * getInstance builds a new one. create tests the requested class against each supported view model
 * in a fixed order, and the first match wins.
 */
package com.lannevan.mine.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.mine.mvvm.model.ComplaintModel;
import com.lannevan.mine.mvvm.model.FeedbackModel;
import com.lannevan.mine.mvvm.model.MineModel;
import com.lannevan.mine.mvvm.model.RankingModel;
import com.lannevan.mine.mvvm.model.SettingModel;
import com.lannevan.mine.mvvm.model.SuggestionFragmentModel;
import com.lannevan.mine.mvvm.model.SuggestionHistoryModel;
import com.lannevan.mine.mvvm.viewmodel.ComplaintAppealViewModel;
import com.lannevan.mine.mvvm.viewmodel.FeedbackViewModel;
import com.lannevan.mine.mvvm.viewmodel.MineViewModel;
import com.lannevan.mine.mvvm.viewmodel.OrderNumRankingViewModel;
import com.lannevan.mine.mvvm.viewmodel.RankingViewModel;
import com.lannevan.mine.mvvm.viewmodel.SettingViewModel;
import com.lannevan.mine.mvvm.viewmodel.SuggestFragmentViewModel;
import com.lannevan.mine.mvvm.viewmodel.SuggestionHistoryViewModel;

public class MineModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static field keeps the Application alive for as long as the singleton exists.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MineModelFactory mInstance;

    private final Application mApplication;

    /**
     * Only the Application passed on the first call is used, because later calls return the
     * existing instance and ignore their argument.
     */
    public static MineModelFactory getInstance(Application application) {
        if (mInstance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // making an instance.
            synchronized (MineModelFactory.class) {
                if (mInstance == null) {
                    mInstance = new MineModelFactory(application);
                }
            }
        }
        return mInstance;
    }

    /**
     * This constructor is public, so callers can also make instances outside the shared one.
     */
    public MineModelFactory(Application mApplication) {
        this.mApplication = mApplication;
    }

    /**
     * The next getInstance call makes a new factory, and that factory may hold a different
     * Application.
     */
    public static void destroyInstance() {
        mInstance = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is this class or one of its supertypes, so
        // asking for a shared base type returns the first match in this chain.
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mApplication, new MineModel(mApplication));
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, new SettingModel(mApplication));
        } else if (modelClass.isAssignableFrom(RankingViewModel.class)) {
            return (T) new RankingViewModel(mApplication, new RankingModel(mApplication));
        } else if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel(mApplication, new FeedbackModel(mApplication));
        } else if (modelClass.isAssignableFrom(OrderNumRankingViewModel.class)) {
            // This view model gets its own new RankingModel and does not share the one made for
            // RankingViewModel.
            return (T) new OrderNumRankingViewModel(mApplication, new RankingModel(mApplication));
        } else if (modelClass.isAssignableFrom(SuggestFragmentViewModel.class)) {
            return (T) new SuggestFragmentViewModel(mApplication, new SuggestionFragmentModel(mApplication));
        } else if (modelClass.isAssignableFrom(SuggestionHistoryViewModel.class)) {
            return (T) new SuggestionHistoryViewModel(mApplication, new SuggestionHistoryModel(mApplication));
        } else if (modelClass.isAssignableFrom(ComplaintAppealViewModel.class)) {
            return (T) new ComplaintAppealViewModel(mApplication, new ComplaintModel(mApplication));
        }
        // Any class that matches none of the branches above ends up here, so a new view model
        // needs its own branch.
        throw new IllegalArgumentException("Unknown ViewModel class:" + modelClass.getName());
    }
}
