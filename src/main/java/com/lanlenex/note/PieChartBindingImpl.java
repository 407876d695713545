/*
 * Binds the pie chart screen under a LinearLayout root. The constructor maps six slots from the
 * view tree and casts slots 1 to 5 into the radio group, two radio buttons, pie chart and recycler
 * view held by PieChartBinding. It then tags the root with this binding. With no variables,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test dirtyFlags.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public class PieChartBindingImpl extends PieChartBinding  {

    /**
     * Maps view ids to array slots for mapBindings. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public PieChartBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Builds the six-slot array with no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private PieChartBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example, slot 4 is registered for R.id.pieChart and cast to PieChart here. The 0
        // says no local fields are observed.
        super(bindingComponent, view, 0
            , (PieChart) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[1]
            , (RecyclerView) bindings[5]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be retrieved from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets dirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only marks them done.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings clears the flag. The initial -1 also counts as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296490, 1);
        sViewsWithIds.put(R.id.radioButton2, 2);
        sViewsWithIds.put(R.id.radioButton1, 3);
        sViewsWithIds.put(R.id.pieChart, 4);
        sViewsWithIds.put(2131296498, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
