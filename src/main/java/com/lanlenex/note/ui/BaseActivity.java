/*
 * A base screen that keeps all its subscriptions in one CompositeDisposable. read streams a
 * Flowable from the io scheduler to the main thread. write runs an Action on io and then a
 * callback on the main thread. onDestroy clears everything so no result reaches a finished screen.
 * Errors go to ErrorToastConsumer unless the caller passes its own handler. The title-bar helpers
 * set up a LayoutTitleBarBinding.
 */
package com.lanlenex.note.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlenex.note.ErrorToastConsumer;
import com.lanlenex.note.LayoutTitleBarBinding;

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
    /**
     * Every read and write subscription is added here; clear disposes them all and leaves the
     * container usable.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    /** Shows what the source emits, each time it emits. */
    public <T> Disposable read(Flowable<T> source, Consumer<? super T> show) {
        Disposable disposable = source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show, ErrorToastConsumer.INSTANCE);
        disposables.add(disposable);
        // Returned so a caller can end this one read early; it also stays in disposables.
        return disposable;
    }

    /** Runs the write in the background, then done on the main thread. */
    protected void write(Action write, Action done) {
        write(write, done, ErrorToastConsumer.INSTANCE);
    }

    /** Runs the write in the background, then done, or onError with what it threw. */
    protected void write(Action write, Action done, Consumer<Object> onError) {
        disposables.add(Completable.fromAction(write)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done, onError));
    }

    /** The title bar shows the title, and its back button closes the screen. */
    protected void showTitleBar(LayoutTitleBarBinding titleBar, String title) {
        titleBar.setTitle(title);
        // The back button only finishes the screen; a subclass that needs another step sets its
        // own listener afterwards.
        titleBar.backButton.setOnClickListener(v -> finish());
    }

    /** The title bar's right text does the action. */
    protected void showAction(LayoutTitleBarBinding titleBar, int text, View.OnClickListener action) {
        titleBar.titleView.setText(text);
        titleBar.titleView.setVisibility(View.VISIBLE);
        titleBar.titleView.setOnClickListener(action);
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops pending reads and writes from calling back into the destroyed
        // screen.
        disposables.clear();
        super.onDestroy();
    }
}
