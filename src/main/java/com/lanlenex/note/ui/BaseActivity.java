package com.lanlenex.note.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlenex.note.ErrorToastConsumer;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A screen that reads the database in the background and shows it on the main thread, and writes
 * off the main thread, until it closes; errors show ErrorToastConsumer's toast.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected final CompositeDisposable disposables = new CompositeDisposable();

    /** Shows what the source emits, each time it emits. */
    public <T> Disposable read(Flowable<T> source, Consumer<? super T> show) {
        Disposable disposable = source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show, ErrorToastConsumer.INSTANCE);
        disposables.add(disposable);
        return disposable;
    }

    /** Runs the write in the background, then done on the main thread. */
    protected void write(Action write, Action done) {
        disposables.add(Completable.fromAction(write)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done, ErrorToastConsumer.INSTANCE));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
