/*
 * Makes a bound fragment's toolbar the host activity's action bar. Its navigation button finishes
 * the activity when the fragment back stack is empty, pops the stack otherwise, and then hides the
 * soft keyboard. initBaseTitle and then bindUI run once the toolbar is ready.
 */
package com.lp.cy.base;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lp.cy.R;
import com.lp.cy.tools.KeyboardUtils;

public abstract class BaseTitleBindFragment extends BaseBindFragment {

    protected Toolbar toolbar;


    @Override
    public void  bindBaseUI(ViewDataBinding dataBinding){
        toolbar = (Toolbar) dataBinding.getRoot().findViewById(R.id.my_toolbar);

        toolbar.setTitle("");
        // This lets the fragment take part in the activity's options menu now that the toolbar
        // serves as the action bar.
        setHasOptionsMenu(true);

        context.setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(fm.getBackStackEntryCount()==0)
                    getActivity().finish();// 适配 fragment 回退栈
                else
                    fm.popBackStack();
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });

        initBaseTitle();
        bindUI(dataBinding);
    }

    public void setTitleBg(String color) {
        toolbar.setBackgroundColor(Color.parseColor(color));
    }

    public void setTitleBg(int color) {
        toolbar.setBackgroundColor(color);
    }



    public  abstract void initBaseTitle();

    public abstract void bindUI(ViewDataBinding dataBinding);

}
