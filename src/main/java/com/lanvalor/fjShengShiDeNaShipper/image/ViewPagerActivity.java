/*
 * Pages through the image addresses passed in the "imageList" extra, one ImageView per page loaded
 * with glide and the base mOptions.
 */
package com.lanvalor.fjShengShiDeNaShipper.image;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * 查看图片
 */
public class ViewPagerActivity extends WCBaseActivity {
    @BindView(R.id.vp_viewPage)
    ViewPager mViewPager;

    private ArrayList<String> imageList;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_view_pager;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        appBar("查看图片");
        // Unchecked cast: callers must put an ArrayList<String>, as WaybillInfoActivity does for
        // load and unload images.
        imageList = (ArrayList<String>) getIntent().getSerializableExtra("imageList");
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The identity check works because instantiateItem returns the page's ImageView
                // itself as the key object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView per page; ViewPager keeps only nearby pages and destroyItem
                // removes the others, so views are not reused.
                ImageView imageView = new ImageView(ViewPagerActivity.this);
                glide(imageList.get(position), imageView, mOptions);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
