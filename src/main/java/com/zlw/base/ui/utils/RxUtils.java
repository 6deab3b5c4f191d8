package com.zlw.base.ui.utils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduler transformers for Observable and Single: work on the io scheduler, results on the
 * main thread, optionally ended with a lifecycle.
 */
public class RxUtils {

    public static <T> IoMain<T> ioToMain() {
        return new IoMain<>(AndroidSchedulers.mainThread(), null);
    }

    /**
     * io-to-main, ended by the lifecycle's bindToLifecycle.
     */
    public static <T> IoMain<T> bindLifecycle(LifecycleProvider<?> provider) {
        return bindLifecycle(provider.<T>bindToLifecycle());
    }

    public static <T> IoMain<T> bindLifecycle(LifecycleTransformer<T> lifecycle) {
        return new IoMain<>(AndroidSchedulers.mainThread(), lifecycle);
    }

    /**
     * Work and results both stay on the io scheduler.
     */
    public static <T> IoMain<T> applyBackgroundSchedulers() {
        return new IoMain<>(Schedulers.io(), null);
    }

    public static class IoMain<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T> {
        private final Scheduler observeOn;
        private final LifecycleTransformer<T> lifecycle;

        IoMain(Scheduler observeOn, LifecycleTransformer<T> lifecycle) {
            this.observeOn = observeOn;
            this.lifecycle = lifecycle;
        }

        /**
         * An error waits for the items before it (e.g. ApiManager's cached copy before a failed call).
         */
        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            Observable<T> o = upstream.subscribeOn(Schedulers.io()).observeOn(observeOn, true);
            return lifecycle == null ? o : o.compose(lifecycle);
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            Single<T> s = upstream.subscribeOn(Schedulers.io()).observeOn(observeOn);
            return lifecycle == null ? s : s.compose(lifecycle);
        }
    }
}
