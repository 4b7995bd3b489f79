/*
 * Adds a middle title text, a back image and a right-hand text view to the toolbar of
 * BaseTitleBindActivity. initBaseTitle looks up these views, paints the toolbar white and calls
 * the subclass's initTitle. The setters then change the title text, its colour, the back image and
 * the background.
 */
package com.lp.cy.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lp.cy.R;

public abstract class SimpleTitleBindActivity extends BaseTitleBindActivity implements View.OnClickListener {

    /**
     * Both are set only in initBaseTitle, so the setters that use them need it to have run first.
     */
    private TextView middleText;
    private ImageView iv;

    @Override
    public void initBaseTitle() {
        middleText = (TextView) toolbar.findViewById(R.id.toolbar_mid_tv);
        iv = (ImageView) toolbar.findViewById(R.id.img_toolbar_back);

        setTitleBg(Color.parseColor("#ffffff"));
        initTitle();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public void setTitleBg(String color) {
        toolbar.setBackgroundColor(Color.parseColor(color));
    }

    public void setTitleBg(int color) {
        toolbar.setBackgroundColor(color);
    }

    public void setMiddleView(boolean isShow, String name) {
        if (isShow) {
            middleText.setVisibility(View.VISIBLE);
            middleText.setText(name);
        } else {
            middleText.setVisibility(View.GONE);
        }
    }

    public void setNullImage() {
        // Resource 0 removes the background; any drawable set through setImage stays.
        iv.setBackgroundResource(0);
    }

    public void setImage(Drawable drawable) {
        iv.setImageDrawable(drawable);
    }


    public void setMiddleViewColor(int color) {
        middleText.setTextColor(color);
    }


    public abstract void initTitle();

    public void setLeftBackView(boolean isShow) {
        if (isShow) {

            toolbar.findViewById(R.id.img_toolbar_back).setVisibility(View.VISIBLE);
            toolbar.findViewById(R.id.img_toolbar_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } else {
            toolbar.findViewById(R.id.img_toolbar_back).setVisibility(View.GONE);
        }
        // The toolbar's own navigation icon is removed in both branches, so img_toolbar_back takes
        // the place of the navigation button.
        toolbar.setNavigationIcon(null);
    }


    public TextView getRightView() {
        return (TextView) toolbar.findViewById(R.id.tv_sure);
    }

}
