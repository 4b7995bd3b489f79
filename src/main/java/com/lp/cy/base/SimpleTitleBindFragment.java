/*
 * Adds a middle title text and a right-hand menu text, both looked up in the toolbar, to
 * BaseTitleBindFragment. initBaseTitle finds them, paints the toolbar white and calls the
 * subclass's initTitle. The setMenu variants show or hide the menu text with a label plus an
 * optional listener or colour, and setMenuClickable switches it between enabled and greyed-out
 * colours. The optional back image pops the fragment back stack, or finishes the host activity
 * when the stack is empty.
 */
package com.lp.cy.base;

import android.graphics.Color;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import com.lp.cy.R;

public abstract class SimpleTitleBindFragment extends BaseTitleBindFragment {

    private TextView middleText;

    /**
     * Set in initBaseTitle, so the setMenu methods need it to have run, and every layout needs a
     * tv_sure view inside the toolbar.
     */
    private TextView menuTv;

    @Override
    public void initBaseTitle() {
        middleText = (TextView) toolbar.findViewById(R.id.toolbar_mid_tv);
        // The menu is the toolbar's tv_sure, as in SimpleTitleBindActivity.
        menuTv = (TextView) toolbar.findViewById(R.id.tv_sure);

        setTitleBg(Color.parseColor("#ffffff"));

        initTitle();
    }

    public void setMiddleView(boolean isShow, String name) {
        if (isShow) {
            middleText.setVisibility(View.VISIBLE);
            middleText.setText(name);
        } else {
            middleText.setVisibility(View.GONE);
        }
    }

    public void setMenu(boolean isShow, String name) {
        if (isShow) {
            menuTv.setVisibility(View.VISIBLE);
            menuTv.setText(name);
        } else {
            menuTv.setVisibility(View.GONE);
        }
    }


    public void setMenu(boolean isShow, String name, View.OnClickListener listener) {
        if (isShow) {
            menuTv.setVisibility(View.VISIBLE);
            menuTv.setText(name);
            // The caller's listener is wrapped, not set directly; hiding the menu leaves any
            // earlier listener attached.
            menuTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(view);
                }
            });
        } else {
            menuTv.setVisibility(View.GONE);
        }
    }

    public void setMenuClickable(boolean clickable){
        menuTv.setClickable(clickable);
        // A clickable menu uses #007DC7 and a disabled one #cccccc; a later setMenu call with a
        // colour overrides either.
        if(clickable){
            menuTv.setTextColor(Color.parseColor("#007DC7"));
        }else{
            menuTv.setTextColor(Color.parseColor("#cccccc"));
        }
    }

    public void setMenu(boolean isShow, String name, int color) {
        if (isShow) {
            menuTv.setVisibility(View.VISIBLE);
            menuTv.setText(name);
            menuTv.setTextColor(color);
        } else {
            menuTv.setVisibility(View.GONE);
        }
    }

    public abstract void initTitle();

    public void setLeftBackView(boolean isShow) {
        if (isShow) {

            toolbar.findViewById(R.id.img_toolbar_back).setVisibility(View.VISIBLE);
            toolbar.findViewById(R.id.img_toolbar_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(fm.getBackStackEntryCount()==0)
                        context.finish();
                    else
                    fm.popBackStack();
                }
            });
        } else {
            toolbar.findViewById(R.id.img_toolbar_back).setVisibility(View.GONE);
        }
        // The navigation icon is removed either way, so img_toolbar_back stands in for the
        // navigation button; unlike the base class's navigation listener, this one does not hide
        // the keyboard.
        toolbar.setNavigationIcon(null);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

}
