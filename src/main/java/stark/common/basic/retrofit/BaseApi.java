/*
 * Builds Retrofit instances that parse JSON with Gson and let service methods return RxJava2
 * types, and runs such requests with a single callback. initRetrofit takes its OkHttpClient from
 * setClient, which subclasses can override. handleObservable subscribes on the io scheduler and
 * delivers on the main thread. When given an owner, it disposes the request if the owner is
 * destroyed first.
 */
package stark.common.basic.retrofit;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description: Retrofit with Gson and RxJava2 services; results come back on the main thread.
 */
public abstract class BaseApi {

    public Retrofit initRetrofit(String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in a slash, so baseUrl must end with
        // /.
        return new Retrofit.Builder().baseUrl(baseUrl).client(setClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Client of the Retrofit built by initRetrofit; subclasses add interceptors here.
     */
    public OkHttpClient setClient() {
        return new OkHttpClient.Builder().build();
    }

    /**
     * Runs the request on the io scheduler and calls back on the main thread: (true, null, data) or
     * (false, error message, null). With an owner, the request is dropped when it is destroyed.
     */
    public static <T> void handleObservable(@Nullable LifecycleOwner owner, Observable<T> observable, IObserverCallback<T> callback) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            private LifecycleEventObserver lifecycleObserver;

            @Override
            public void onSubscribe(Disposable d) {
                // With no owner, the request runs to its end regardless of any screen.
                if (owner != null) {
                    lifecycleObserver = (source, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            d.dispose();
                        }
                    };
                    owner.getLifecycle().addObserver(lifecycleObserver);
                }
            }

            @Override
            public void onNext(T t) {
                // Unhooks the lifecycle observer before the callback, so the owner no longer holds
                // it once a result has arrived.
                release();
                if (callback != null) {
                    callback.onResult(true, null, t);
                }
            }

            @Override
            public void onError(Throwable e) {
                release();
                if (callback != null) {
                    // Only the message is passed on, and Throwable.getMessage may be null.
                    callback.onResult(false, e.getMessage(), null);
                }
            }

            @Override
            public void onComplete() {
            }

            private void release() {
                // lifecycleObserver is set only when owner is non-null, so owner is never null
                // here.
                if (lifecycleObserver != null) {
                    owner.getLifecycle().removeObserver(lifecycleObserver);
                }
            }
        });
    }

    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }
}
