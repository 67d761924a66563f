/*
 * Wraps a Callback in an Observable. doBackground becomes the subscribe body on the io scheduler,
 * and accept receives each item on the main thread. Errors are only printed, except the null-item
 * error, which is turned back into accept(null). With an owner, the subscription is disposed on
 * ON_DESTROY; otherwise it runs until the emitter completes or fails.
 */
package stark.common.basic.utils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a callback's doBackground on an io thread and hands each value it emits to accept on the
 * main thread. A null value reaches accept as null. With an owner, the work is dropped when the
 * owner is destroyed.
 */
public class RxUtil {

    public static <T> void create(Callback<T> callback) {
        create(null, callback);
    }

    public static <T> void create(@Nullable LifecycleOwner owner, Callback<T> callback) {
        // callback::doBackground fits ObservableOnSubscribe, so the callback emits through the
        // emitter passed in. Nothing runs until subscribe is called.
        Disposable disposable = Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, e -> {
                    // RxJava 3 turns onNext(null) into this error
                    if (e instanceof NullPointerException && String.valueOf(e.getMessage()).startsWith("onNext called with a null value")) {
                        callback.accept(null);
                    } else {
                        e.printStackTrace();
                    }
                });
        // Without an owner the disposable is not kept, so the caller can't cancel the work.
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose();
            });
        }
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
