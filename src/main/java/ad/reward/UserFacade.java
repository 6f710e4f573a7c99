/*
 * Wraps EarnApiClient calls with a LoadingView. Each method optionally shows a loading message,
 * issues the request, and on either outcome does nothing further if the view reports finished;
 * otherwise it hides the loading message and forwards the result to the caller's ApiCallback. The
 * task submission also writes the new coin and cash totals to UserInfoStore and records the coin
 * delta in CoinRepository before the finished check, so balances update even when the screen is
 * gone. Overloads without a showLoading flag pass true.
 */
package ad.reward;

import android.content.Context;

import com.lorveno.walk.app.App;

import d.r.a.a.db.repo.CoinRepository;
import d.r.a.a.reward.RewardTypeChecker;
import app.response.CoinBalanceResponse;
import app.response.CoinChangeResponse;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;

public class UserFacade {

    public UserFacade() {
    }

    /**
     * Every request is issued with the application context, not the view's.
     */
    public static Context getAppContext() {
        return App.getApplicationInstance().getApplicationContext();
    }

    /**
     * isFinished is checked in every callback. When it returns true, loading is not hidden and the
     * caller's callback is not invoked.
     */
    public interface LoadingView {
        void showLoading(String tips);

        void hideLoading();

        boolean isFinished();
    }

    /**
     * Only sets the user id on the shared EarnApiClient instance.
     */
    public static void runTask(String userId) {
        EarnApiClient.getInstance().setUserId(userId);
    }

    public static void login(final LoadingView loadingView, int appId, long userId, boolean isNewUser, ApiCallback<UserInfo> callback) {
        login(loadingView, true, appId, userId, isNewUser, callback);
    }

    /**
     * loadingView must be non-null even when showLoading is false, because isFinished is called on
     * it in both callbacks.
     */
    public static void login(final LoadingView loadingView, boolean showLoading, int appId, long userId, boolean isNewUser, final ApiCallback<UserInfo> callback) {

        if (showLoading) {
            loadingView.showLoading("正在登陆...");
        }
        EarnApiClient.getInstance().loginVisitor(getAppContext(), appId, userId, isNewUser, new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {


                if (loadingView.isFinished()) {
                    return;
                }

                if (showLoading) {
                    loadingView.hideLoading();
                }
                callback.onSuccess(userInfo);
            }

            @Override
            public void onError(int errorCode, String error) {

                if (loadingView.isFinished()) {
                    return;
                }

                if (showLoading) {
                    loadingView.hideLoading();
                }
                callback.onError(errorCode, error);
            }
        });


    }

    /**
     * Fetches user info with the same show, finished-check, hide and forward sequence, and the
     * same non-null loadingView requirement.
     */
    public static void login(final LoadingView loadingView, boolean showLoading, final ApiCallback<UserInfo> callback) {

        if (showLoading) {
            loadingView.showLoading("正在更新用户信息");
        }
        EarnApiClient.getInstance().getUserInfo(getAppContext(), new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {


                if (loadingView.isFinished()) {
                    return;
                }

                if (showLoading) {
                    loadingView.hideLoading();
                }
                callback.onSuccess(userInfo);
            }

            @Override
            public void onError(int errorCode, String error) {

                if (loadingView.isFinished()) {
                    return;
                }

                if (showLoading) {
                    loadingView.hideLoading();
                }
                callback.onError(errorCode, error);
            }
        });
    }




    public static void fetchData(final LoadingView loadingView, String path, int id, int scene, final ApiCallback<CoinChangeResponse> callback) {
        fetchData(loadingView, true, path, id, scene, callback);
    }

    /**
     * On success, response.data is read without a check, so success responses must carry it. The
     * store and repository writes run before the finished check. The repository entry is flagged
     * by whether the path is a daily step exchange.
     */
    public static void fetchData(final LoadingView loadingView, boolean showLoading, String path, int id, int scene, final ApiCallback<CoinChangeResponse> callback) {

        if (showLoading) {
            loadingView.showLoading("处理中...");
        }

        EarnApiClient.getInstance().submitTask(getAppContext(), path, id, scene, new ApiCallback<CoinChangeResponse>() {
            @Override
            public void onSuccess(CoinChangeResponse response) {

                UserInfoStore.updateCoinAndCash(response.data.currentCoin, response.data.currentCash);
                CoinRepository.getInstance().insertCoin(response.data.coinDelta, RewardTypeChecker.isDailyStepExchange(path));

                if (loadingView.isFinished()) {
                    return;
                }

                if (showLoading) {
                    loadingView.hideLoading();
                }
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errorCode, String error) {
                if (loadingView.isFinished()) {
                    return;
                }

                if (showLoading) {
                    loadingView.hideLoading();
                }
                callback.onError(errorCode, error);
            }
        });
    }

    public static void applyWithdraw(final LoadingView loadingView, String appId, String userId, String configId, String tag, String openId, final ApiCallback<CoinBalanceResponse> callback) {
        applyWithdraw(loadingView, true, appId, userId, configId, tag, openId, callback);
    }

    /**
     * Withdrawal request. The response is passed to the caller unchanged, and no local balance is
     * updated here.
     */
    public static void applyWithdraw(final LoadingView loadingView, boolean showLading, String appId, String userId, String configId, String tag, String openId, final ApiCallback<CoinBalanceResponse> callback) {

        if (showLading) {
            loadingView.showLoading("正在申请提现...");
        }
        EarnApiClient.getInstance().requestWithdraw(getAppContext(), appId, userId, configId, tag, openId, new ApiCallback<CoinBalanceResponse>() {
            @Override
            public void onSuccess(CoinBalanceResponse response) {
                if (loadingView.isFinished()) {
                    return;
                }

                if (showLading) {
                    loadingView.hideLoading();
                }
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errorCode, String error) {
                if (loadingView.isFinished()) {
                    return;
                }

                if (showLading) {
                    loadingView.hideLoading();
                }
                callback.onError(errorCode, error);
            }
        });
    }
}
