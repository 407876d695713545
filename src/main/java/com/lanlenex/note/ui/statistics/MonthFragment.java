/*
 * Keeps a period's two bounds in the fragment's arguments and runs this page's database reads
 * through the host activity. Each returned subscription is collected here, so that clearReads,
 * called before reading for a new choice, and the end of the view both stop them.
 */
package com.lanlenex.note.ui.statistics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanlenex.note.App;
import com.lanlenex.note.RecordDao;
import com.lanlenex.note.ui.BaseActivity;

import java.util.Date;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * A page about the records of a period (arguments "start" and "end"); what it shows is read again
 * whenever its choice changes.
 */
public abstract class MonthFragment extends Fragment {
    private final CompositeDisposable reads = new CompositeDisposable();

    /**
     * Puts both bounds into a fresh Bundle and returns the same fragment, typed as given, so the
     * call can sit inside a constructor argument list.
     */
    static <F extends MonthFragment> F of(F fragment, Date start, Date end) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("start", start);
        arguments.putSerializable("end", end);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Needs arguments holding a Date under "start", from of or copied in by the caller; with no
     * arguments at all the call throws.
     */
    protected Date start() {
        return (Date) getArguments().getSerializable("start");
    }

    protected Date end() {
        return (Date) getArguments().getSerializable("end");
    }

    protected RecordDao records() {
        return App.getInstance().getDatabase().recordDao();
    }

    /** Forgets what was read for the choice before. */
    protected void clearReads() {
        reads.clear();
    }

    /**
     * The host must be a BaseActivity, or the cast fails; the Disposable its read returns is kept
     * so that clearReads and onDestroyView can stop it.
     */
    protected <T> void read(Flowable<T> source, Consumer<? super T> show) {
        reads.add(((BaseActivity) requireActivity()).read(source, show));
    }

    @Override
    public void onDestroyView() {
        reads.clear();
        super.onDestroyView();
    }
}
