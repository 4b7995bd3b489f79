/*
 * bindBaseUI finds my_toolbar in the layout, clears its title and makes it the action bar, wires
 * its navigation button to finish(), then hands the binding to bindUI.
 */
package com.lp.cy.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lp.cy.R;

public abstract class BaseTitleBindActivity extends BaseBindActivity {

    protected Toolbar toolbar;


    @Override
    public void  bindBaseUI(ViewDataBinding dataBinding){
        // Every layout used with this base needs a my_toolbar view; without one, toolbar is null
        // and setTitle throws.
        toolbar = (Toolbar) dataBinding.getRoot().findViewById(R.id.my_toolbar);
        toolbar.setTitle("");

        initBaseTitle();

        context.setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initBaseTitle();

        bindUI(dataBinding);
    }

    public abstract void initBaseTitle();

    public abstract void bindUI(ViewDataBinding dataBinding);
}
