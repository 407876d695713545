/*
 * Asks the package manager for the launcher intent and builds the activity it resolves to, passing
 * that same intent. It then waits until a TextView found by id has text, and prints the title, the
 * class name and every visible text in the view tree.
 */
package com.lanlenex.note;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not a test: starts App and the launcher screen under Robolectric as
 * Android would, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        // Without this wait, the loaded data would not yet be on screen when the tree is printed.
        TestSupport.waitFor(() -> ((TextView) screen.findViewById(2131296578)).length() > 0);
        System.out.println("== " + screen.getTitle() + " (" + name + ")");
        print(screen.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden view hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // A RecyclerView has no row views until it is measured and laid out; the fixed exact
            // size makes it create the rows that fit.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            System.out.println(indent + "[" + list.getAdapter().getItemCount() + " rows]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of a list are rows, so they get "  - " added to the current indent,
                // while other groups keep the indent as it is.
                print(group.getChildAt(i), view instanceof RecyclerView ? indent + "  - " : indent);
            }
        }
    }
}
