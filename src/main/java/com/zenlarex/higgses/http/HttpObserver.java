package com.zenlarex.higgses.http;

import com.zenlarex.higgses.app.App;
import com.zenlarex.higgses.manager.login.LoginManager;
import com.zenlarex.higgses.ui.account.login.LoginActivity;
import com.zenlarex.higgses.util.taost.ToastHelper;

/**
 * 请求结果回调（Java：onSuccess 的参数不带空注解，Kotlin 可以用 T 或 T? 覆写）
 */
public abstract class HttpObserver<T> {

    private final boolean showToast;

    private final boolean ignorePermission;

    public HttpObserver() {
        this(true, false);
    }

    public HttpObserver(boolean showToast) {
        this(showToast, false);
    }

    /**
     * @param showToast 失败时是否提示
     * @param ignorePermission 登录失效时不退出登录、不打开登录页
     */
    public HttpObserver(boolean showToast, boolean ignorePermission) {
        this.showToast = showToast;
        this.ignorePermission = ignorePermission;
    }

    /**
     * 成功，data 可能为空
     */
    public abstract void onSuccess(T data);

    public abstract void onFailed(HttpError error);

    public boolean isEnableShowToast() {
        return showToast;
    }

    /**
     * 处理失败：提示，登录失效时退出登录并打开登录页，然后回调 onFailed
     */
    public void handleError(HttpError error) {
        if (isEnableShowToast()) {
            ToastHelper.INSTANCE.showToast(App.Companion.getAppContext(), error.getMessage());
        }
        if (error instanceof HttpError.Auth && !ignorePermission) {
            LoginManager.INSTANCE.logout();
            LoginActivity.Companion.invoke(App.Companion.getAppContext(), LoginActivity.TARGET_NONE);
        }
        onFailed(error);
    }
}
