/*
 * Backs a ViewPager with photos. instantiateItem builds one ImageView per page, adds it to the
 * container and returns the view itself as the page key. isViewFromObject matches that key by
 * identity, and destroyItem removes it.
 */
package app.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One page per photo URL, each an ImageView filled by Glide.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private final Fragment fragment;
    private final List<String> urls;

    public PhotoPagerAdapter(Fragment fragment, List<String> urls) {
        this.fragment = fragment;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // The URL list is read live. Under PagerAdapter's contract, its size must not change
        // without notifyDataSetChanged.
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Glide is tied to the fragment, so pending loads follow the fragment's lifecycle rather
        // than the view's.
        Glide.with(fragment).load(urls.get(position)).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
