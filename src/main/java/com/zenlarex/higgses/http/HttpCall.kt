package com.zenlarex.higgses.http

import com.google.gson.Gson
import com.zenlarex.higgses.manager.login.LoginManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

/**
 * 发起请求，结果在主线程回调给 [observer]
 */
fun <T> call(observable: Observable<HttpEntity<T>>, observer: HttpObserver<in T>) {
    val token = LoginManager.getToken()
    Observable.defer {
        HttpManager.requestToken.set(token)
        observable
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ entity ->
            if (entity.code == 0) {
                val data = entity.data
                try {
                    observer.onSuccess(data)
                } catch (e: NullPointerException) {
                    // 覆写为 onSuccess(data: Any) 的回调不接受空数据，忽略
                    if (data != null) throw e
                }
            } else {
                observer.handleError(HttpError.Server(entity.message))
            }
        }, { e ->
            Timber.w(e, "[call] 请求失败")
            val error = e.toHttpError()
            if (error is HttpError.Auth && token != LoginManager.getToken()) {
                // 请求发出后登录状态已改变（如退出登录），不再处理登录失效
                observer.onFailed(error)
            } else {
                observer.handleError(error)
            }
        })
}

/**
 * 发起请求，同 [call]
 */
@JvmName("callObservable")
fun <T> Observable<HttpEntity<T>>.call(observer: HttpObserver<in T>) {
    call(this, observer)
}

private fun Throwable.toHttpError(): HttpError = when (this) {
    is HttpException -> {
        val message = try {
            response()?.errorBody()?.string()?.let { Gson().fromJson(it, HttpEntity::class.java)?.message }
        } catch (e: Exception) {
            null
        }
        if (code() == 401) {
            HttpError.Auth(message ?: "登录已失效，请重新登录")
        } else {
            HttpError.Server(message ?: "服务器异常（${code()}）")
        }
    }
    is IOException -> HttpError.Network
    else -> HttpError.Data
}
